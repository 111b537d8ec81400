/*
 * Loads a three-level product category tree and publishes each level through its own LiveData,
 * with data wrapped in DataResult alongside a success or error status. Level one is shown first
 * from ProductCacheManager and then refreshed through GRequestManager. Level two is looked up in
 * the cache by the chosen level-one code and fetched over the network, either to refresh the UI
 * when nothing is cached or quietly, once per index, to update the cache. Level-three details come
 * from ActivatorGuideBusiness and are merged into the caller's bean. A loading LiveData supplied
 * by the owner is set true before the slower requests and false when they finish.
 */
package com.fenberen.smart.activator.model;

import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.lifecycle.MutableLiveData;

import com.fenberen.smart.base.mvvm.vm.DataResult;
import com.fenberen.smart.base.mvvm.vm.ResponseStatus;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.resp.GSCategoryLevelOneBean;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;
import com.fenberen.smart.http.resp.RespProduct;
import com.tuya.smart.activator.guide.api.bean.CategoryLevelThirdBean;
import com.tuya.smart.activator.guide.model.business.ActivatorGuideBusiness;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.logger.LogUtil;

import java.util.List;

public class ProductModel {
    private static final String TAG = "ProductModel";

    /**
     * Loading flag shared with the owner: true is posted before an uncached level-two fetch and
     * before every level-three request, and false is posted when they complete.
     */
    public MutableLiveData<Boolean> _loadingEvent;

    MutableLiveData<DataResult<List<GSCategoryLevelOneBean>>> levelOneBeans;

    MutableLiveData<DataResult<List<GSCategoryLevelTwoBean>>> levelTwoBeans;

    MutableLiveData<DataResult<GSCategoryLevelTwoBean>> levelThirdBean;

    /**
     * Index of the level-one entry whose level-two list was last posted; requestCategoryLevel1Data
     * resets it to 0 and requestCategoryLevel2Data compares against it to skip repeats.
     */
    private int currentLevel1Index;

    /**
     * Maps a level-one index to true once a background refresh of its cached level-two list has
     * been started, so each index is refreshed at most once for the life of this model.
     */
    private SparseBooleanArray sparseBooleanArray;

    public ProductModel(MutableLiveData<Boolean> _loadingEvent) {
        this._loadingEvent = _loadingEvent;
        levelOneBeans = new MutableLiveData<>();
        levelTwoBeans = new MutableLiveData<>();
        levelThirdBean = new MutableLiveData<>();
        sparseBooleanArray = new SparseBooleanArray();
    }

    public MutableLiveData<DataResult<List<GSCategoryLevelOneBean>>> getLevelOneBeans() {
        return levelOneBeans;
    }

    public MutableLiveData<DataResult<List<GSCategoryLevelTwoBean>>> getLevelTwoBeans() {
        return levelTwoBeans;
    }

    public MutableLiveData<DataResult<GSCategoryLevelTwoBean>> getLevelThirdBean() {
        return levelThirdBean;
    }

    public void requestCategoryLevel1Data() {
        currentLevel1Index = 0;
        //网络请求返回前，先显示缓存的一级分类
        List<GSCategoryLevelOneBean> level1List = ProductCacheManager.getInstance().getLevel1ListNew();

        // Posting the cache first gives the UI data before the network answers; a null or empty
        // cache posts nothing here, so the UI waits for the request.
        if (level1List != null && !level1List.isEmpty()) {
            LogUtil.d(TAG, "requestCategoryLevel1Data() called 有缓存数据");
            levelOneBeans.postValue(new DataResult<>(level1List, ResponseStatus.success()));
        } else {
            LogUtil.d(TAG, "requestCategoryLevel1Data() called 无缓存数据");
        }
        GRequestManager.getInstance().getProductListing(new GResultCallBack<RespProduct>() {
            @Override
            public void onSuccess(RespProduct respProductLevelOne) {
                Log.d(TAG, "onSuccess() called with: respProductLevelOne = [" + respProductLevelOne + "]");
                try {
                    // An empty response returns without posting, so any cached list posted above
                    // stays on screen and no error status is sent.
                    if (respProductLevelOne.getCategorys() == null || respProductLevelOne.getCategorys().isEmpty()) {
                        return;
                    }
                    // The new list is cached with its version code before it is posted.
                    ProductCacheManager.getInstance().setLevel1ListNew(respProductLevelOne.getCategorys(), respProductLevelOne.getVersionCode());
                    levelOneBeans.postValue(new DataResult<>(respProductLevelOne.getCategorys(), ResponseStatus.success()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.d(TAG, "onError() called with: code = [" + errorCode + "], error = [" + error + "]");
                // Error is posted with null data even when a cached list was already shown.
                levelOneBeans.postValue(new DataResult<>(null, ResponseStatus.error()));
            }
        });
    }

    /**
     * Example: right after requestCategoryLevel1Data the stored index is 0, so a call with 0
     * returns here without posting anything.
     */
    public void requestCategoryLevel2Data(int currentLevel1Index) {
        if (currentLevel1Index == this.currentLevel1Index || ProductCacheManager.getInstance().getLevel1List() == null) {
            return;
        }

        // The index must lie inside the cached level-one list, otherwise get throws.
        String level1Code = ProductCacheManager.getInstance().getLevel1List().get(currentLevel1Index).getLevel1Code();
        List<GSCategoryLevelTwoBean> levelTwo = ProductCacheManager.getInstance().getLevelTwoBeans(level1Code);
        // Cached path: the index is updated and the list posted at once. Example: choosing index
        // 2, then 3, then 2 posts the cached list all three times, but starts a background fetch
        // only the first time 2 is chosen.
        if (levelTwo != null) {
            this.currentLevel1Index = currentLevel1Index;
            levelTwoBeans.postValue(new DataResult<>(levelTwo, ResponseStatus.success()));
            if (!sparseBooleanArray.get(currentLevel1Index)) {
                requestCategoryLevel2Data(currentLevel1Index, level1Code, false);
                // The flag is set as soon as the request starts, not on success, so a failed
                // background fetch for this index is not tried again.
                sparseBooleanArray.put(currentLevel1Index, true);
            }
        } else {
            // Uncached path: the stored index is only updated in the success callback, so after a
            // failure the same index can be requested again.
            _loadingEvent.postValue(true);
            requestCategoryLevel2Data(currentLevel1Index, level1Code, true);
        }
    }

    /**
     * Fetches level two for one level-one code; isRefreshUI decides whether the result is posted
     * and the stored index updated, or only cached.
     */
    private void requestCategoryLevel2Data(int currentLevel1Index, String levelCode, boolean isRefreshUI) {
        GRequestManager.getInstance().getProductCategoryListing(levelCode, new GResultCallBack<List<GSCategoryLevelTwoBean>>() {
            @Override
            public void onSuccess(List<GSCategoryLevelTwoBean> gsCategoryLevelTwoBeans) {
                // Every successful response is cached, whether or not the UI is refreshed.
                ProductCacheManager.getInstance().setLevelTwoBeans(levelCode, gsCategoryLevelTwoBeans);
                if (isRefreshUI) {
                    ProductModel.this.currentLevel1Index = currentLevel1Index;
                    levelTwoBeans.postValue(new DataResult<>(gsCategoryLevelTwoBeans, ResponseStatus.success()));
                    _loadingEvent.postValue(false);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // Loading false is posted on error in both modes, while on success it is posted
                // only in refresh mode.
                _loadingEvent.postValue(false);
                if (isRefreshUI) {
                    levelTwoBeans.postValue(new DataResult<>(null, ResponseStatus.error()));
                }
            }
        });
    }

    /**
     * level3Bean is changed in place with the fetched display, lead and link-mode values, then
     * posted as the result.
     */
    public void requestCategoryLevel3DataDetail(GSCategoryLevelTwoBean level3Bean, int bizType, String bizValue) {
        _loadingEvent.postValue(true);
        ActivatorGuideBusiness.INSTANCE.getDeviceLevelThirdDetailData(bizType, bizValue, new Business.ResultListener<CategoryLevelThirdBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, CategoryLevelThirdBean categoryLevelThirdBean, String s) {
                LogUtil.d(TAG, "onFailure() called with: businessResponse = [" + businessResponse + "], categoryLevelThirdBean = [" + categoryLevelThirdBean + "], s = [" + s + "]");

                _loadingEvent.postValue(false);
                levelThirdBean.postValue(new DataResult<>(null, ResponseStatus.error()));
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, CategoryLevelThirdBean categoryLevelThirdBean, String s) {
                LogUtil.d(TAG, "onSuccess() called with: businessResponse = [" + businessResponse + "], categoryLevelThirdBean = [" + categoryLevelThirdBean + "], s = [" + s + "]");
                _loadingEvent.postValue(false);
                // A null result hides the loading flag and posts nothing.
                if (categoryLevelThirdBean == null) {
                    return;
                }
                // The cache gets a new bean built from the response under bizType and bizValue,
                // separate from the caller's level3Bean.
                GSCategoryLevelTwoBean bean = new GSCategoryLevelTwoBean(categoryLevelThirdBean);
                ProductCacheManager.getInstance().setLevelThirdBean(bizType, bizValue, bean);
                level3Bean.setDisplay(categoryLevelThirdBean.getDisplay());
                level3Bean.setEnableLead(categoryLevelThirdBean.isEnableLead());
                level3Bean.setLinkModes(categoryLevelThirdBean.getLinkModes());
                levelThirdBean.postValue(new DataResult<>(level3Bean, ResponseStatus.success()));
            }
        });
    }

    public void onDestroy() {

    }
}
