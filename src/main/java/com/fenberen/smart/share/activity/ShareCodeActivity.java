/*
 * Lets the user join a home by typing a six-character invite code. The code view opens the
 * keyboard 500 ms after creation, and a full code triggers joinHomeByInviteCode. On success the
 * screen closes, refreshes the home list, and compares the new list with a snapshot taken before
 * the refresh. The comparison finds the joined home and records it through ScoreUtils. A global
 * layout listener shrinks the top margins while the keyboard is open, so the code field stays
 * visible. Back and destroy cancel the pending keyboard task.
 */
package com.fenberen.smart.share.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ScoreUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCodeActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.codeEditView)
    CustomCodeEditView codeEditView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Refers to this activity, for use inside the anonymous listeners below.
     */
    private Activity mActivity;

    private int scrollToPosition = 0;
    /**
     * Runs the delayed keyboard request; its queue is cleared on back and in onDestroy, so the
     * keyboard is not requested after leaving.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        ButterKnife.bind(this);
        mActivity = this;
        initView();
        addLayoutListener(llContainer, codeEditView);
        mHandler = new Handler(Looper.getMainLooper());
        // The keyboard is requested after a 500 ms delay rather than at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                codeEditView.showIMM();
            }
        },500);
    }


    private void initView() {
        // Every edit hides the previous error. Once exactly six characters are entered, for
        // example "12345" followed by "6", the keyboard hides and the join starts.
        codeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void input(String value) {

            }

            @Override
            public void afterTextChanged(String value) {
                tvTips.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(value) && value.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    addHome(value);
                }
            }
        });

    }


    /**
     * On failure the server's error text shows under the code field, and the user can edit the
     * code to try again.
     */
    private void addHome(String code) {
        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(code, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                tvTips.setText(error);
                tvTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                ToastUtils.showToast(mActivity, R.string.c0152);
                finish();
                // Copies the cached list before the refresh, so the comparison sees the homes from
                // before the join.
                List<HomeBean> currentBeans = new ArrayList<>(FenberenHelper.getInstance().getCachedHomeList());
                FenberenHelper.getInstance().updateHomeListFromServer(new FenberenHelper.OnQueryHomeListCallback() {
                    @Override
                    public void onGetHomeListSuccess(List<HomeBean> homeBeans) {
                        long addHomeId = getAddHomeId(currentBeans, homeBeans);
                        // A result of 0 means no new home was found, and nothing is recorded.
                        if (addHomeId != 0) {
                            ScoreUtils.setJoinShareHomeId(addHomeId);
                        }
                    }

                    @Override
                    public void onGetHomeDetailSuccess(HomeBean homeBean) {

                    }

                    @Override
                    public void onGetHomeListEmpty() {

                    }

                    @Override
                    public void onGetHomeListError() {

                    }

                    @Override
                    public void onGetHomeDetailsError() {

                    }
                });
            }
        });
    }

    /**
     * Returns the id of the first home in the new list that is not in the old list, or 0 when
     * there is none. For example, old ids [1, 2] and new ids [1, 2, 3] give 3. The check is a
     * nested scan over both lists.
     */
    private long getAddHomeId(List<HomeBean> oldHomeBeans, List<HomeBean> newHomeBeans) {
        for (int i = 0; i < newHomeBeans.size(); i++) {
            long homeId = newHomeBeans.get(i).getHomeId();
            boolean oldHasHomeId = false;
            for (int j = 0; j < oldHomeBeans.size(); j++) {
                if (homeId == (oldHomeBeans.get(j).getHomeId())) {
                    oldHasHomeId = true;
                    break;
                }
            }
            if (!oldHasHomeId) {
                return homeId;
            }
        }
        return 0;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Drops the pending keyboard request before closing, so it does not fire on a finished
        // screen.
        mHandler.removeCallbacksAndMessages(null);
        CommonUtil.hideIMM(this);
        finish();
    }

    /**
     * On each layout pass, the keyboard height is the root view height minus the bottom of the
     * visible frame. For example, a root of 2340 px with a visible bottom at 1500 px gives 840 px,
     * above 300 px, so the compact 10 dp margins are used. Otherwise the 51 dp and 60 dp margins
     * are used.
     */
    public void addLayoutListener(View main, final View codeView) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                main.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = main.getRootView().getHeight();
                //获取键盘高度
                int keyboardHeight = screenHeight - r.bottom;

                LogUtil.d("BaseActivity", "onGlobalLayout() called" + " dp=" + CommonUtil.px2dip(mActivity, main.getRootView().getHeight()));
                // A root view taller than 2960 px skips the adjustment, so the default margins
                // stay.
                if (main.getRootView().getHeight() > 2960) {
                    //大屏 调过监听
                    return;
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
                LinearLayout.LayoutParams paramsText = (LinearLayout.LayoutParams) tvSubTitle.getLayoutParams();
                if (keyboardHeight > 300) {
                    // Returns early when the icon already has the target margin. setLayoutParams
                    // requests another layout pass, and that pass calls this listener again, so
                    // without the check it would repeat.
                    if (params.topMargin == ScreenUtils.dip2px(mActivity, 10)) return;
                    params.topMargin = ScreenUtils.dip2px(mActivity, 10);
                    paramsText.topMargin = ScreenUtils.dip2px(mActivity, 10);
                } else {
                    if (params.topMargin == ScreenUtils.dip2px(mActivity, 51)) return;
                    params.topMargin = ScreenUtils.dip2px(mActivity, 51);
                    paramsText.topMargin = ScreenUtils.dip2px(mActivity, 60);

                }
                ivIcon.setLayoutParams(params);
                tvSubTitle.setLayoutParams(paramsText);

            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the pending keyboard request and hides the keyboard before the activity goes
        // away.
        mHandler.removeCallbacksAndMessages(null);
        CommonUtil.hideIMM(this);
        super.onDestroy();
    }
}
