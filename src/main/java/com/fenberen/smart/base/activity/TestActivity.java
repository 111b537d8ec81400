/*
 * A test screen built on the configuration-failure layout. It fills a flex-wrapped list with fixed
 * room labels, plays Lottie animations on a tap or through start/stop buttons, and sends
 * device-category requests whose results are only logged. onCreate sets the layout, binds the
 * views and then builds the list. Binding has to follow setContentView, because the views are
 * found in the inflated window content. The five level buttons share onClick and the start/stop
 * buttons share onClick1, and each method dispatches on the clicked view's id.
 */
package com.fenberen.smart.base.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.tuya.smart.activator.core.api.ITyActiveManager;
import com.tuya.smart.activator.guide.api.bean.CategoryLevelThirdBean;
import com.tuya.smart.activator.guide.api.bean.CategoryLevelTwoBean;
import com.tuya.smart.activator.guide.api.bean.CategoryResultBean;
import com.tuya.smart.activator.guide.model.business.ActivatorGuideBusiness;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    /**
     * Filled once in initRecycleView and passed to LabelAdapter as its data.
     */
    List<String> labels;

    @BindView(R.id.level1)
    Button level1;
    @BindView(R.id.level2)
    Button level2;
    @BindView(R.id.level3)
    Button level3;
    @BindView(R.id.level4)
    Button level4;
    @BindView(R.id.level5)
    Button level5;
    @BindView(R.id.start)
    Button start;
    @BindView(R.id.stop)
    Button stop;
    @BindView(R.id.rv)
    RecyclerView recycleView;
    /**
     * Not view-bound; created in initRecycleView together with its data list.
     */
    LabelAdapter labelAdapter;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.animation_view1)
    LottieAnimationView animationView1;
    private ITyActiveManager mITyEzNoBindActiveManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_config_failure);
        // Must come after setContentView so the bound ids resolve in the inflated layout.
        // initRecycleView, called next, needs recycleView and animationView1 to be set.
        ButterKnife.bind(this);
        initRecycleView();
        // A tap on the first animation plays it. Unlike start(), it does not cancel playback
        // first.
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationView.playAnimation();
            }
        });
        ProgressUtil.showLoading(this,"");
    }

    /**
     * Builds seven fixed labels and hands them to a flexbox layout manager. Items run along rows
     * starting at the left, and each item is centred on the cross axis.
     */
    private void initRecycleView() {

        labels = new ArrayList<>();
        labels.add("live room");
        labels.add("bedroom");
        labels.add("sunny room");
        labels.add("live sunny room");
        labels.add("kichen room");
        labels.add("mamager room");
        labels.add("read room");
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);
        recycleView.setLayoutManager(layoutManager);
        // Each label is rendered with item_flex_room through LabelAdapter.convert.
        labelAdapter = new LabelAdapter(labels, R.layout.item_flex_room);
        recycleView.setAdapter(labelAdapter);



        // Raises the second animation above its siblings in drawing order, so it draws over them.
        animationView1.bringToFront();
    }

    /**
     * Handles only the five level buttons; any other id falls through to default and does nothing.
     */
    @OnClick({R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.level1:
                getLevel1();
                break;
            case R.id.level2:
                getLevel2();
                break;
            case R.id.level3:
                getLevel3();
                break;
            case R.id.level4:
                getLevel4();
                break;
            case R.id.level5:
                getLevel5();
                break;
            default:
                break;
        }
    }

    private void getLevel5() {

    }

    private void getLevel4() {
    }

    /**
     * Requests third-level category detail data. Both outcomes are only written to the debug log
     * under the BaseActivity tag, and nothing is shown on screen.
     */
    private void getLevel3() {

        ActivatorGuideBusiness.INSTANCE.getDeviceLevelThirdDetailData(1, "ifohpledojlfinow", new Business.ResultListener<CategoryLevelThirdBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, CategoryLevelThirdBean categoryLevelThirdBean, String s) {
                Log.d("BaseActivity", "onFailure() called with: businessResponse = [" + businessResponse + "], categoryLevelThirdBean = [" + categoryLevelThirdBean + "], s = [" + s + "]");
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, CategoryLevelThirdBean categoryLevelThirdBean, String s) {
                Log.d("BaseActivity", "onSuccess() called with: businessResponse = [" + businessResponse + "], categoryLevelThirdBean = [" + categoryLevelThirdBean + "], s = [" + s + "]");
            }
        });
    }

    /**
     * Requests the second-level category list. As with the other levels, success and failure are
     * only logged with the response, the list and the message.
     */
    private void getLevel2() {

        ActivatorGuideBusiness.INSTANCE.getDeviceLevelSecondData("2759012", 1, new Business.ResultListener<ArrayList<CategoryLevelTwoBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<CategoryLevelTwoBean> categoryResultBean, String s) {
                Log.d("BaseActivity", "onFailure() called with: businessResponse = [" + businessResponse + "], categoryResultBean = [" + categoryResultBean + "], s = [" + s + "]");

            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<CategoryLevelTwoBean> categoryResultBean, String s) {
                Log.d("BaseActivity", "onSuccess() called with: businessResponse = [" + businessResponse + "], categoryResultBean = [" + categoryResultBean + "], s = [" + s + "]");
            }
        });

    }

    /**
     * Requests the default category data with no arguments. Both callbacks only log the response,
     * the result bean and the message.
     */
    private void getLevel1() {

        ActivatorGuideBusiness.INSTANCE.getDeviceLevelDefaultData(new Business.ResultListener<CategoryResultBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, CategoryResultBean categoryResultBean, String s) {
                Log.d("BaseActivity", "onFailure() called with: businessResponse = [" + businessResponse + "], categoryResultBean = [" + categoryResultBean + "], s = [" + s + "]");
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, CategoryResultBean categoryResultBean, String s) {
                Log.d("BaseActivity", "onSuccess() called with: businessResponse = [" + businessResponse + "], categoryResultBean = [" + categoryResultBean + "], s = [" + s + "]");
            }
        });
    }


    /**
     * Dispatches the start and stop buttons. Both act on animationView only, never on
     * animationView1.
     */
    @OnClick({R.id.start, R.id.stop})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.start:
                start();
                break;
            case R.id.stop:
                stop();
                break;
            default:
                break;
        }
    }

    /**
     * Cancelling stops playback at the current frame.
     */
    private void stop() {
        animationView.cancelAnimation();

    }

    /**
     * Cancels any playback in progress before calling playAnimation, so each press of start begins
     * a fresh run.
     */
    private void start() {
        animationView.cancelAnimation();
        animationView.playAnimation();

    }

    /**
     * Inner, non-static adapter that binds each String to the tv_title text of the item layout it
     * is given.
     */
    public class LabelAdapter extends  BaseQuickAdapter<String,BaseViewHolder>{
        public LabelAdapter(List<String> data, int layoutResId) {
            // BaseQuickAdapter takes the layout first and the data second, the reverse of this
            // constructor's parameter order.
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String label) {

            baseViewHolder.setText(R.id.tv_title,label);
        }
    }
}
