/*
 * Runs the personal settings screen, where each row opens another screen, changes a stored setting
 * or signs the user out. onCreate binds the views, shows the saved touch-response state and reads
 * the Tuya user, closing the screen and asking for a new login when there is none. onResume
 * refreshes the time zone and asks the server whether an app upgrade exists, switching which
 * version label is visible. The logout confirmation ends the Tuya session, clears the app token,
 * closes activities, refreshes home screen widgets and signs out of Facebook and Firebase. The
 * temperature row updates the unit on the server and then the label and the cached user.
 */
package com.fenberen.smart.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.activity.PersonalInfoActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.DataCleanManager;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.device.HomePageLayoutActivity;
import com.fenberen.smart.helper.StateHelper;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.ReqCheckVersion;
import com.fenberen.smart.http.resp.RespCheckVersion;
import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.enums.TempUnitEnum;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.tuyasmart.stencil.utils.PreferencesUtil;

public class PersonalSettingActivity extends BaseActivity {

    private static final String TAG = "PersonalSettingActivity";

    @BindView(R.id.fl_layout_style)
    FrameLayout flLayoutStyle;
    @BindView(R.id.fl_login_out)
    FrameLayout flLoginOut;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_zone)
    TextView mZone;
    @BindView(R.id.tv_tempunit)
    TextView mTempUnit;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.fl_unit)
    FrameLayout flUnit;
    @BindView(R.id.fl_about)
    FrameLayout flAbout;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.fl_personal_info)
    FrameLayout flPersonalInfo;
    @BindView(R.id.fl_personal_security)
    FrameLayout flPersonalSecurity;
    @BindView(R.id.frame_app_banner_setting)
    FrameLayout flBanner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    /**
     * Holds the latest upgrade check result; it is written on each successful check in onResume.
     */
    private RespCheckVersion mRespCheckVersion;
    private Unbinder mBind;
    /**
     * Used to post the delayed dismissal of the cache-cleared popup; onDestroy drops its pending
     * callbacks.
     */
    private Handler mHandler;
    /**
     * Cached Tuya user, read again in onResume; setUnit writes the new unit into it after a
     * successful change.
     */
    User user;
    /**
     * Login type read just before logout and written back by the logout success callback.
     */
    int loginType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_setting);
        LogUtils.d("133313123"+FenberenHelper.getInstance().getLoginType());
        // mBind and mHandler are set before the null-user early return, so onDestroy finds both
        // non-null even when the screen closes at once.
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();
        // The touch-response flag defaults to false when it has never been stored, which shows the
        // switch as off.
        boolean bol = (boolean) MMKVUtils.getValue("touch_response", false);
        if (bol) {
            ivSwitch.setImageResource(R.mipmap.icon_switches_on);
        } else {
            ivSwitch.setImageResource(R.mipmap.icon_sceneswitch_close);
        }
        mHandler = new Handler();
        user = TuyaHomeSdk.getUserInstance().getUser();
        // Without a logged-in user nothing on this screen can be filled in, so it closes and hands
        // off to the login flow; initView is skipped.
        if (user == null) {
            finish();
            LoginHelper.reLogin(this, false);
            return;
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = TuyaHomeSdk.getUserInstance().getUser();
        // Re-reads the user so a time zone chosen on the timezone screen shows up when returning
        // here.
        if (user != null) mZone.setText(user.getTimezoneId());
        checkNewVersion();
    }

    private void initView() {
        if (user == null) return;
        mZone.setText(user.getTimezoneId());
        // A unit code of 1 means Celsius; any other value, such as 2, is shown as Fahrenheit.
        mTempUnit.setText(user.getTempUnit() == 1 ? "\u00b0C" : "\u00b0F");

        tvCurrentVersion.setText(getString(R.string.c0069, CommonUtil.getAppVersionName(this)));
        // A failure while measuring the cache is only logged, leaving the cache size label with
        // its layout text.
        try {
            tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.fl_layout_style, R.id.fl_unit, R.id.iv_switch, R.id.fl_network_check, R.id.frame_app_message_setting,
            R.id.fl_clear_cache, R.id.fl_personal_info, R.id.fl_personal_security, R.id.frame_app_banner_setting,R.id.fl_login_out,R.id.fl_timezone})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.fl_layout_style:
                Intent intent = new Intent(mActivity, HomePageLayoutActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.fl_login_out:

                // regFrom stays 0 when no user is present, so logoutThirdPlatform then skips the
                // Facebook branch and only signs out of Firebase.
                int regFrom = 0;
                User me = TuyaHomeSdk.getUserInstance().getUser();
                if (me != null)
                    regFrom = me.getRegFrom();
                if (me != null) {
                    // Only when no user name is stored yet, the email is saved, or the mobile
                    // number when the email is empty; nothing is saved if both are empty.
                    if (TextUtils.isEmpty(MMKVUtils.getUserName(""))) {
                        String mAccount = "";
                        if (!TextUtils.isEmpty(me.getEmail())) {
                            mAccount = me.getEmail();
                        } else if (!TextUtils.isEmpty(me.getMobile())) {
                            mAccount = me.getMobile();
                        }
                        if (!TextUtils.isEmpty(mAccount))
                            MMKVUtils.saveUserName(mAccount);
                    }
                }
                loginType = FenberenHelper.getInstance().getLoginType();
                LogUtils.d("133313123"+ FenberenHelper.getInstance().getLoginType());
                // A separate copy is needed because regFrom is reassigned above and the callbacks
                // below can only capture an effectively final local.
                int finalRegFrom = regFrom;
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asConfirm("", getResources().getString(R.string.c0041),
                                getResources().getString(R.string.cancel), getResources().getString(R.string.logout),

                                () -> {
                                    // The loading popup cannot be closed with back, so it stays
                                    // until the logout callback dismisses it.
                                    final LoadingPopupView loadingView = (LoadingPopupView) new XPopup.Builder(PersonalSettingActivity.this)
                                            .dismissOnBackPressed(false)
                                            .asLoading(PersonalSettingActivity.this.getString(R.string.ty_loading),
                                                    R.layout._xpopup_center_impl_loading_custom)
                                            .show();
                                    TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
                                        @Override
                                        public void onSuccess() {
                                            if (loadingView != null) {
                                                loadingView.dismiss();
                                            }
                                            LogUtils.d("133313123"+ FenberenHelper.getInstance().getLoginType());
                                            // Writes the login type captured before logout back
                                            // into storage after the Tuya session has ended.
                                            FenberenHelper.getInstance().saveLoginType(loginType);
                                            LogUtils.d("133313123"+ FenberenHelper.getInstance().getLoginType());
                                            FenberenHelper.getInstance().removeFenberenToken();
                                            // Activities are finished before the widgets are
                                            // refreshed and the third-party sessions are signed
                                            // out.
                                            FenbeRenApp.finishAll(1, PersonalSettingActivity.this);
                                            TuyaWrapper.onLogout(PersonalSettingActivity.this);
                                            StateHelper.getInstance().unregisterDevOrGroupListener();

                                            // Refreshes the scene and device widgets so they no
                                            // longer show data from the signed-out account.
                                            WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                                            WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
                                            logoutThirdPlatform(finalRegFrom);
                                        }

                                        @Override
                                        public void onError(String errorCode, String errorMsg) {
                                            ToastUtils.showToast(mActivity, errorMsg);
                                            LogUtil.d(TAG, "onError() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                                            if (loadingView != null) {
                                                loadingView.dismiss();
                                            }
                                            FenberenHelper.getInstance().removeFenberenToken();
                                            TuyaHomeSdk.getUserInstance().removeUser();
                                            FenbeRenApp.finishAll(1, PersonalSettingActivity.this);
                                            StateHelper.getInstance().unregisterDevOrGroupListener();
                                            TuyaWrapper.onLogout(PersonalSettingActivity.this);

                                            WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                                            WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
                                            logoutThirdPlatform(finalRegFrom);
                                        }
                                    });
                                }, null,
                                false, R.layout._xpopup_center_impl_confirm_custom_logout)
                        .show();
                break;
            case R.id.frame_app_message_setting:
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "push_setting"));
                break;
            case R.id.frame_app_banner_setting:
                gotoBannerSettingActivity(this);
                break;
            case R.id.fl_timezone:
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "personal_choose_timezone"));
                break;
            case R.id.fl_unit:
                setUnit();
                break;
            case R.id.iv_switch:
                // Reads the current flag, shows the icon for the flipped value, then stores the
                // flipped value, so each tap toggles between on and off.
                boolean bol = (boolean) MMKVUtils.getValue("touch_response", false);
                ivSwitch.setImageResource(!bol ? R.mipmap.icon_switches_on : R.mipmap.icon_sceneswitch_close);
                MMKVUtils.putWithKeyValue("touch_response", !bol);
                break;
            case R.id.fl_network_check:
                startActivity(new Intent(mActivity, PersonalNetDiagnosisActivity.class));
                break;
            case R.id.fl_clear_cache:
                // The cache is cleared first so the size computed just after reflects the emptied
                // cache.
                DataCleanManager.clearAllCache(this);

                try {
                    tvCacheSize.setText(DataCleanManager.getTotalCacheSize(mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A success popup without a shadow is shown for 2000 ms and then dismissed through
                // mHandler; onDestroy removes that callback if the screen closes sooner.
                final LoadingPopupView loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .hasShadowBg(false)
                        .asLoading(getString(R.string.c0076), R.layout._xpopup_center_impl_success)
                        .show();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                }, 2000);
                break;
            case R.id.fl_personal_info:
                gotoPersonalInfoActivity(this);
                break;
            case R.id.fl_personal_security:
                gotoPersonalSecurityActivity(this);
                break;
            default:
                break;
        }
    }

    private void gotoBannerSettingActivity(Activity activity) {
        // Opens the banner settings screen with 0 and false passed to ActivityUtils.gotoActivity,
        // as every other navigation helper in this class does.
        ActivityUtils.gotoActivity(activity, PersonalBannerSettingsActivity.class, 0, false);
    }

    private void setUnit() {

        //网络错误
        if (!NetUtil.checkNet(PersonalSettingActivity.this)) {
            ToastUtils.showToast(PersonalSettingActivity.this, PersonalSettingActivity.this.getResources().getString(R.string.main_not_network_retry));
            return;
        }

        // Maps the stored unit to the row to preselect: code 1 (Celsius) gives row 0, any other
        // code gives row 1, and a missing user gives row 0.
        int tempUnit = (user == null) ? 0 : (user.getTempUnit() == 1 ? 0 : 1);
       //修改选择项的背景色、字体色
       XPopup.setPrimaryColor(PersonalSettingActivity.this.getResources().getColor(R.color.colorAccent));

        BottomListPopupView basePopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoDismiss(true)

                .asBottomList("", new String[]{"℃", "℉"},
                        null, tempUnit, false,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The loading indicator opened here is closed in both the error
                                // and success callbacks of setTempUnit.
                                ProgressUtil.showLoading(mActivity, "");
                                LogUtil.d(TAG, "onSelect() called with: position = [" + position + "], text = [" + text + "]");
                                // Row 0 is Celsius and row 1 Fahrenheit, matching the order of the
                                // labels passed to asBottomList.
                                TempUnitEnum tempUnitEnum = position == 0 ? TempUnitEnum.Celsius : TempUnitEnum.Fahrenheit;
                                TuyaHomeSdk.getUserInstance().setTempUnit(tempUnitEnum, new IResultCallback() {
                                    @Override
                                    public void onError(String code, String error) {
                                        ProgressUtil.hideLoading();
                                        ToastUtils.showToast(FenbeRenApp.getAppContext(), error);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        ProgressUtil.hideLoading();
                                        // Example: a user on Fahrenheit (code 2) picks row 0, so
                                        // the label becomes °C and the cached user gets code 1,
                                        // which initView also reads as Celsius.
                                        mTempUnit.setText(position == 0 ? "\u00b0C" : "\u00b0F");
                                        if (user != null) {
                                            user.setTempUnit(position == 0 ? 1 : 2);
                                        }
                                        // After the local user is updated, the stored user info
                                        // and the CURRENTTEMPUNIT preference are refreshed as
                                        // well.
                                        FenberenHelper.updateUserInfo();
                                        PreferencesUtil.set(Constant.CURRENTTEMPUNIT, true);
                                    }
                                });
                            }

                        },
                        R.layout._xpopup_bottom_impl_list_unit, R.layout._xpopup_adapter_text_match_unit);
        basePopupView.show();
        // The recycler view is looked up inside the popup after show() to turn its dividers off.
        VerticalRecyclerView rv = basePopupView.findViewById(R.id.recyclerView);
        rv.setupDivider(false);
    }

    /**
     * Receives the regFrom value of the user read before logout; Firebase sign-out runs for every
     * value, the Facebook logout only for one.
     */
    final void logoutThirdPlatform(int userType) {
        LogUtil.d(TAG, "logoutThirdPlatform() called with: userType = [" + userType + "]");
        // 5: registered through Facebook
        if (userType == 5) {
            LoginManager.getInstance().logOut();
        }
        FirebaseAuth.getInstance().signOut();
    }


    /**
     * Opens the personal info screen through the same ActivityUtils call used for the other rows.
     */
    public void gotoPersonalInfoActivity(Activity activity) {
        ActivityUtils.gotoActivity(activity, PersonalInfoActivity.class, 0, false);
    }


    /**
     * Opens the account security screen the same way.
     */
    public void gotoPersonalSecurityActivity(Activity activity) {
        ActivityUtils.gotoActivity(activity, PersonalSecurityActivity.class, 0, false);
    }

    private void initMenu() {
        // Turns on the up navigation in the toolbar set up by initToolbar.
        setDisplayHomeAsUpEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, which is why the version-check callback checks
        // them for null.
        mBind.unbind();
        // Passing null removes every pending callback and message, including the delayed popup
        // dismissal.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.fl_about})
    public void onClick() {
        ActivityUtils.gotoActivity(this, PersonalAboutActivity.class, 0, false);
    }

    private void checkNewVersion() {
        // Runs on every onResume, so the upgrade label reflects the latest server answer each time
        // the screen comes back into view.
        GRequestManager.getInstance().checkAppVersion(ReqCheckVersion.getCheckVersionReq(), new GResultCallBack<RespCheckVersion>() {
            @Override
            public void onSuccess(RespCheckVersion resp) {
                mRespCheckVersion = resp;
                // Views are unbound once the activity is destroyed, so there is nothing to update.
                if (tvNewVersion == null || tvCurrentVersion == null) return;
                // A null response or one without an upgrade flag shows the current version label
                // and hides the new-version label.
                if (resp != null && resp.getUpgrade()) {
                    tvNewVersion.setVisibility(View.VISIBLE);
                    tvCurrentVersion.setVisibility(View.GONE);
                } else {
                    tvNewVersion.setVisibility(View.GONE);
                    tvCurrentVersion.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errCode, String errorMsg) {

            }
        });
    }
}
