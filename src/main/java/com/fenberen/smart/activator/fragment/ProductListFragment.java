/*
 * Shows a two-pane product catalogue: a left list of first-level categories and a right two-column
 * grid holding each category's header followed by its products. processLevelOneData flattens the
 * categories into rightDataList and records each header's index in subTitlePositions. leftClick
 * uses those indexes to smooth-scroll the grid, while the scroll listener maps the first visible
 * grid item back to a category and moves the left selection; mPrimaryClicked and mLastGroupName
 * keep the two directions from fighting. Tapping a product opens NetworkConfigurationActivity from
 * cached detail, or requests the detail and lets a LiveData observer open it. A Bluetooth banner
 * shows while Bluetooth is off.
 */
package com.fenberen.smart.activator.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.NetworkConfigurationActivity;
import com.fenberen.smart.activator.adapter.ProductListLeftAdapter;
import com.fenberen.smart.activator.adapter.ProductListRightAdapter;
import com.fenberen.smart.activator.pop.OpenBlePop;
import com.fenberen.smart.activator.vm.ProductListViewModel;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.mvvm.fragment.BaseViewBindFragment;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.FragmentProductListBinding;
import com.fenberen.smart.http.resp.GSCategoryLevelOneBean;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.api.logger.LogUtil;
import com.tuyasmart.stencil.utils.ActivityUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductListFragment extends BaseViewBindFragment<FragmentProductListBinding, ProductListViewModel> implements ProductListRightAdapter.IHandClickCallBack, View.OnClickListener {
    private static final String TAG = "ProductListFragment";
    /**
     * Cleared and refilled rather than reassigned, so the instance handed to the left adapter is
     * the one updated; after a load it holds every category plus one trailing empty bean.
     */
    private ArrayList<GSCategoryLevelOneBean> mLevel1Names;
    /**
     * Category names in the same order as mLevel1Names but without the trailing empty bean, so
     * index i names the category at left row i.
     */
    private ArrayList<String> mLevel1NamesStrings;
    /**
     * Flattened grid data: for each category a header item, then its products, with placeholders
     * padding the last category.
     */
    private ArrayList<GSCategoryLevelTwoBean> rightDataList;
    /**
     * Index in rightDataList of each category's header; categories with 3 and 5 products give 0
     * and 4.
     */
    private List<Integer> subTitlePositions;
    /**
     * Category the left selection was last synced to, from a scroll or a left click.
     */
    private String mLastGroupName;

    private ProductListLeftAdapter activatorAllHandLeftAdapter;
    private ProductListRightAdapter activatorAllHandRightAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * True while a left-click scroll is travelling, so scroll events do not move the left
     * selection under the user.
     */
    private boolean mPrimaryClicked;
    /**
     * Starts at 0, so a first visible position of 0 is not treated as a change until another
     * position has been seen.
     */
    private int mFirstVisiblePosition;
    private Handler handler;
    /**
     * Request code for the Bluetooth enable request, matched in onActivityResult.
     */
    public static final int BACK_CODE = 4113;

    public static ProductListFragment createInstance() {
        return new ProductListFragment();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        LogUtil.d(TAG, "initialize() called with: savedInstanceState = [" + savedInstanceState + "]");
        handler = new Handler(Looper.getMainLooper());
        DataReportUtils.getInstance().report(FireBaseEvent.add_device_main_page);
        mLevel1Names = new ArrayList<>();
        mLevel1NamesStrings = new ArrayList<>();
        rightDataList = new ArrayList<>();
        subTitlePositions = new ArrayList<>();

        activatorAllHandLeftAdapter = new ProductListLeftAdapter(getContext(), mLevel1Names, this);
        activatorAllHandRightAdapter = new ProductListRightAdapter(rightDataList, this);

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Items of type 1 (headers) fill both columns of the 2-span grid; every other item takes
        // one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                GSCategoryLevelTwoBean item = activatorAllHandRightAdapter.getData().get(position);
                if (item.getItemType() == 1) {
                    return 2;//设置头部分割线占一行
                } else {
                    return 1;//设置其他的每行占1个
                }
            }
        });
        binding.rvConfigAllDmsRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvConfigAllDmsRvRight.setLayoutManager(gridLayoutManager);


        binding.rvConfigAllDmsRvLeft.setAdapter(activatorAllHandLeftAdapter);
        binding.rvConfigAllDmsRvRight.setAdapter(activatorAllHandRightAdapter);
        binding.rvConfigAllDmsRvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 when nothing is laid out, which the check below filters out.
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                gridLayoutManager.findFirstCompletelyVisibleItemPosition();


                List<GSCategoryLevelTwoBean> data = activatorAllHandRightAdapter.getData();
                String currentGroupName = "";
                boolean isRefreshUI = false;
                // Runs only when the top item changes, so small scrolls within one item do no
                // work.
                if (mFirstVisiblePosition != firstPosition && firstPosition >= 0) {
                    mFirstVisiblePosition = firstPosition;
                    // A header carries its own name, while products and placeholders carry the
                    // category name stamped by setGroupName or the padding loop.
                    if (data.get(mFirstVisiblePosition).isHeader()) {
                        currentGroupName = data.get(mFirstVisiblePosition).getName();
                    } else {
                        currentGroupName = data.get(mFirstVisiblePosition).getGroupName();
                    }

                    LogUtil.d(TAG, "onScrolled() called with: firstPosition = [" + firstPosition + "], currentGroupName = [" + currentGroupName + "], mLastGroupName = [" + mLastGroupName + "]+mPrimaryClicked=" + mPrimaryClicked);
                    // Repeated items from the same category leave isRefreshUI false, so the left
                    // list is touched only at category boundaries.
                    if (TextUtils.isEmpty(mLastGroupName) || !mLastGroupName.equals(currentGroupName)) {
                        mLastGroupName = currentGroupName;
                        isRefreshUI = true;
                    }

                }

                if (isRefreshUI) {
                    List<String> names = mLevel1NamesStrings;
                    for (int i = 0; i < names.size(); i++) {
                        // The loop does not stop at the first match; with duplicate names each is
                        // applied in turn and the last one stays selected.
                        if (names.get(i).equals(mLastGroupName)) {//找到当前数据源位置
                            // During a click-driven scroll the selection is already set, so the
                            // flag is cleared only once the scroll reaches the clicked category.
                            if (mPrimaryClicked) {
                                if (activatorAllHandLeftAdapter.getCheckedPosition() == i) {
                                    mPrimaryClicked = false;
                                }
                            } else {
                                activatorAllHandLeftAdapter.setCheckedPosition(i);
                                LogUtil.d(TAG, "onScrolled() called with: activatorAllHandLeftAdapter setCheckedPosition i=" + i);
                            }

                        }
                    }
                }


            }
        });

        binding.flBluetooth.setOnClickListener(this);
        viewModel.getProductModel().getLevelOneBeans().observe(getViewLifecycleOwner(), listDataResult -> {
            LogUtil.d(TAG, "observe() getLevelOneBeans called with: observe listDataResult= [" + listDataResult + "]");
            // A successful response rebuilds both lists; a failure is shown only on a fresh start,
            // since a restored bundle may already have drawn data.
            if (listDataResult.getResponseStatus().isSuccess()) {
                LogUtil.d(TAG, "initialize() called with: savedInstanceState = [" + listDataResult + "]");
                processLevelOneData(listDataResult.getResult());
            } else if (savedInstanceState == null) {
                ToastUtils.showToast(getActivity(), getString(R.string.get_data_failure));
            }
        });

        viewModel.getProductModel().getLevelThirdBean().observe(getViewLifecycleOwner(), result -> {
            LogUtil.d(TAG, "observe() getLevelThirdBean called with: observe result= [" + result + "]");
            // Detail responses arrive here after gotoConfigTipsView missed the cache; the detail
            // is passed to the next screen as fastjson text under "thirdBean".
            if (result.getResponseStatus().isSuccess()) {
                Intent startIntent = new Intent(getActivity(), NetworkConfigurationActivity.class);
                startIntent.putExtra("thirdBean", JSON.toJSONString(result.getResult()));
                startActivity(startIntent);
                MMKVUtils.saveActivateStartTime(System.currentTimeMillis());
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.get_data_failure));
            }
        });

        // Sets the banner before the first onResume check as well.
        updateBlueToothView();
    }

    private void processLevelOneData(List<GSCategoryLevelOneBean> bean) {
        mLevel1Names.clear();
        rightDataList.clear();
        subTitlePositions.clear();
        mLevel1NamesStrings.clear();
        // Index the next header will occupy in rightDataList.
        int position = 0;

        for (int i = 0; i < bean.size(); i++) {
            mLevel1Names.add(bean.get(i));
            mLevel1NamesStrings.add(bean.get(i).getName());
            GSCategoryLevelTwoBean levelTwoTitleBean = new GSCategoryLevelTwoBean();
            levelTwoTitleBean.setItemType(1);
            levelTwoTitleBean.setName(bean.get(i).getName());
            rightDataList.add(levelTwoTitleBean);
            List<GSCategoryLevelTwoBean> levelTwoBeans = bean.get(i).getListings();
            setGroupName(levelTwoBeans, bean.get(i).getName());
            rightDataList.addAll(levelTwoBeans);
            subTitlePositions.add(position);
            // Skips past the header and its products: a header at 0 with 3 products puts the next
            // header at 4.
            position = position + levelTwoBeans.size() + 1;

            // Pads only the last category, up to ten grid items after its header; placeholders
            // come after the final header, so subTitlePositions is unaffected.
            if (i == bean.size() - 1 && levelTwoBeans.size() < 10) {
                int count = 10 - levelTwoBeans.size();
                for (int j = 0; j < count; j++) {
                    GSCategoryLevelTwoBean levelTwoBean = new GSCategoryLevelTwoBean();
                    levelTwoBean.setPlaceHold(true);
                    // Placeholders carry the last category's name so onScrolled still maps them to
                    // that category.
                    levelTwoBean.setGroupName(bean.get(i).getName());
                    rightDataList.add(levelTwoBean);
                }
            }

        }

        // Added to the left list only, so it has one more row than mLevel1NamesStrings has names;
        // with an empty response it is the only row.
        mLevel1Names.add(new GSCategoryLevelOneBean());
        activatorAllHandLeftAdapter.notifyDataSetChanged();
        activatorAllHandRightAdapter.notifyDataSetChanged();
    }

    /**
     * Same header-or-group rule as onScrolled, used by leftClick to read the category at the top
     * of the grid.
     */
    private String groupNameAt(int pos) {
        GSCategoryLevelTwoBean item = activatorAllHandRightAdapter.getData().get(pos);
        return item.isHeader() ? item.getName() : item.getGroupName();
    }

    /**
     * Writes the category name onto each product bean in place, mutating the beans from the
     * response.
     */
    private void setGroupName(List<GSCategoryLevelTwoBean> levelTwoBeans, String testType) {
        for (int i = 0; i < levelTwoBeans.size(); i++) {
            levelTwoBeans.get(i).setGroupName(testType);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last level-one result as Gson JSON under "levelOneV2"; any failure is printed
        // and ignored so saving state does not throw.
        try {
            if (viewModel.getProductModel().getLevelOneBeans().getValue() != null) {
                String result = GsonUtils.buildGson().toJson(viewModel.getProductModel().getLevelOneBeans().getValue().getResult());
                outState.putString("levelOneV2", result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fresh data is requested every time; a later successful response rebuilds the lists
        // again, and processLevelOneData clears first, so nothing is duplicated.
        viewModel.getProductModel().requestCategoryLevel1Data();
        // On recreation the saved JSON redraws the catalogue at once, without waiting for the
        // network.
        if (savedInstanceState != null) {
            try {
                String content = savedInstanceState.getString("levelOneV2");
                if (!TextUtils.isEmpty(content)) {
                    Type listType = new TypeToken<ArrayList<GSCategoryLevelOneBean>>() {
                    }.getType();
                    List<GSCategoryLevelOneBean> list = new Gson().fromJson(content, listType);
                    processLevelOneData(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The selection and mLastGroupName are set before scrolling. As a result, onScrolled treats
     * the target group as already current and only clears mPrimaryClicked on arrival. When the
     * target group is already at the top of the grid, mPrimaryClicked is not set at all.
     */
    @Override
    public void leftClick(int position) {
        activatorAllHandLeftAdapter.setCheckedPosition(position);
        int first = gridLayoutManager.findFirstVisibleItemPosition();
        // Example: if the grid's top item belongs to the clicked category, no scroll crossing
        // happens and the flag stays false; otherwise it blocks scroll-driven selection until
        // arrival.
        mPrimaryClicked = !(first >= 0 && mLevel1NamesStrings.get(position).equals(groupNameAt(first)));
        mLastGroupName = mLevel1NamesStrings.get(position);

        //滚动到指定长度
        TopSmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
        // Targets that category's header so it lands at the top of the grid.
        smoothScroller.setTargetPosition(subTitlePositions.get(position));
        Objects.requireNonNull(binding.rvConfigAllDmsRvRight.getLayoutManager()).startSmoothScroll(smoothScroller);

    }

    @Override
    public void rightClick(GSCategoryLevelTwoBean bean) {
        // Ignores null beans, padding placeholders, beans without a pid and products whose type is
        // not 1.
        if (bean == null || bean.isPlaceHold() || TextUtils.isEmpty(bean.getPid()) || bean.getProductType() != 1) {
            return;
        }
        gotoConfigTipsView(bean, 1, bean.getPid(), bean.getModel());
    }

    /**
     * Snapping to start lands the target header at the top of the grid rather than just inside the
     * visible area.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    @Override
    protected FragmentProductListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProductListBinding.inflate(inflater, container, false);
    }

    @Override
    protected ProductListViewModel createViewModel() {
        return new ProductListViewModel();
    }


    @Override
    public void showEmptyUI(Boolean isEmpty) {

    }

    @Override
    public void showLoadingUI(Boolean isLoading) {
        // Also hides the loader when the activity is gone, so showLoading never gets a null
        // activity.
        if (isLoading && getActivity() != null) {
            ProgressUtil.showLoading(getActivity(), "");
        } else {
            ProgressUtil.hideLoading();
        }
    }

    /**
     * The banner and its companion view are always toggled together.
     */
    public void updateBlueToothView() {
        if (!BluetoothUtils.isBluetoothEnabled()) {
            binding.flBluetooth.setVisibility(View.VISIBLE);
            binding.viewBluetooth.setVisibility(View.VISIBLE);
        } else {
            binding.flBluetooth.setVisibility(View.GONE);
            binding.viewBluetooth.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Bluetooth can change while the fragment is hidden, so the banner is rechecked each time
        // it returns.
        updateBlueToothView();
    }

    /**
     * Launches the system Bluetooth-enable request under BACK_CODE; the outcome is handled in
     * onActivityResult.
     */
    private final void requestBluetoothPermission() {
        Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        ActivityUtils.startActivityForResult(this.getActivity(), enableBtIntent, BACK_CODE, 0, false);
    }

    @Override
    public void onClick(View view) {
        // Only the Bluetooth banner is wired to this listener; it opens the OpenBlePop dialog.
        if (view.getId() == R.id.fl_bluetooth) {
            new XPopup.Builder(getActivity())
                    .asCustom(new OpenBlePop(requireActivity()))
                    .show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Rechecks Bluetooth on any result code, since the adapter state, not the answer, decides
        // the banner.
        if (requestCode == BACK_CODE) {
            updateBlueToothView();
        }
    }

    public void gotoConfigTipsView(GSCategoryLevelTwoBean bean, int type, String pid, String model) {
        // The event is reported before the null check, so it is sent even when bean is null.
        DataReportUtils.getInstance().report(FireBaseEvent.choose_product, "product_model_E0006", model);
        if (bean != null) {
            // On a cache hit the cached display, lead flag and link modes are copied onto the
            // tapped bean and the screen opens directly; on a miss the request's response is
            // handled by the getLevelThirdBean observer in initialize.
            GSCategoryLevelTwoBean cacheThirdDetailData = viewModel.getMemoryCacheThirdDetailData(type, pid);
            if (cacheThirdDetailData != null) {
                bean.setDisplay(cacheThirdDetailData.getDisplay());
                bean.setEnableLead(cacheThirdDetailData.isEnableLead());
                bean.setLinkModes(cacheThirdDetailData.getLinkModes());
                Intent startIntent = new Intent(getActivity(), NetworkConfigurationActivity.class);
                startIntent.putExtra("thirdBean", JSON.toJSONString(bean));
                startActivity(startIntent);
                MMKVUtils.saveActivateStartTime(System.currentTimeMillis());
            } else {
                viewModel.getProductModel().requestCategoryLevel3DataDetail(bean, type, pid);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes fragment destruction on to the view model.
        viewModel.onDestroy();
    }


}
