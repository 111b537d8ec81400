/*
 * About screen. It shows the app version, opens the agreement and privacy pages in
 * WebViewActivity, opens the store page for rating and checks for updates. Each onResume asks the
 * server for version info and stores it in mRespCheckVersion. That value drives the "new version"
 * badge and the check-update click; if no answer has arrived yet, the click falls back to
 * AppUpgradeManager's own check. Views are bound with ButterKnife in onCreate and unbound in
 * onDestroy.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.req.ReqCheckVersion;
import com.fenberen.smart.http.resp.RespCheckVersion;
import com.fenberen.smart.personal.appupgrade.AppUpgradeManager;
import com.tuya.smart.api.logger.LogUtil;

/**
 * 关于界面
 */
public class PersonalAboutActivity extends BaseActivity {
    private static final String TAG = "PersonalAboutActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.frame_user_service)
    FrameLayout frameUserService;
    @BindView(R.id.frame_privacy)
    FrameLayout framePrivacy;
    @BindView(R.id.frame_encourage)
    FrameLayout frameEncourage;
    @BindView(R.id.frame_check_update)
    FrameLayout frameCheckUpdate;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_about);
        // Kept so onDestroy can unbind the views.
        mBind = ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so the badge refreshes after the user returns from
        // elsewhere.
        checkNewVersion();
    }

    private RespCheckVersion mRespCheckVersion;

    private void checkNewVersion() {
        ReqCheckVersion req = ReqCheckVersion.getCheckVersionReq();
        GRequestManager.getInstance().checkAppVersion(req, new GResultCallBack<RespCheckVersion>() {

            @Override
            public void onSuccess(RespCheckVersion entity) {
                // Stored before the null check, so the update click still gets the answer even
                // when the callback arrives after the views were unbound.
                mRespCheckVersion = entity;
                if (tvNewVersion == null) {
                    return;
                }
                // A null answer hides the badge, the same as a no-upgrade answer.
                if (entity != null && entity.getUpgrade()) {
                    tvNewVersion.setVisibility(View.VISIBLE);
                } else {
                    tvNewVersion.setVisibility(View.GONE);
                }
            }

            // On failure the previous mRespCheckVersion, possibly null, is kept.
            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }


    private void initView() {
        // Formats the version name into the c0069 string.
        String text = getString(R.string.c0069, CommonUtil.getAppVersionName(this));
        tvVersion.setText(text);
    }

    private Unbinder mBind;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBind.unbind();
    }

    /**
     * tv_version is listed here but has no case, so its clicks fall through. frame_check_update is
     * handled by the no-argument onClick below.
     */
    @OnClick({R.id.iv_back, R.id.tv_version, R.id.frame_encourage, R.id.frame_user_service, R.id.frame_privacy, R.id.frame_user_experience})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.frame_encourage:
                goEncourage();
                break;
            case R.id.frame_user_service:
                goUserService();
                break;
            case R.id.frame_privacy:
                goUserPrivacy();
                break;
            case R.id.frame_user_experience:
                goUserExperience();

                break;
        }
    }


    private void goUserExperience() {
        // Opens PersonalExperienceActivity through ActivityUtils, passing 0 and false as the extra
        // arguments.
        ActivityUtils.gotoActivity(mActivity, PersonalExperienceActivity.class, 0, false);

    }

    private void goEncourage() {
        // Without Play services, opens the store web URL and falls back to goToMarket if that
        // throws; with them, calls goToMarket directly.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        LogUtil.d(TAG, "goEncourage() called code=" + code);
        // Only ConnectionResult.SUCCESS takes the direct store call; every other code tries the
        // web page first.
        if (code != ConnectionResult.SUCCESS) {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.fenberen.smart");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, "goEncourage: " + e.getMessage());
                AppUpgradeManager.goToMarket(this, getPackageName());
            }
        } else {
            AppUpgradeManager.goToMarket(this, getPackageName());
        }
    }

    /**
     * 用户隐私
     */
    private void goUserPrivacy() {
        // Opens the page only when ClickCheck.isFastClick() returns true.
        if (ClickCheck.isFastClick()) {
            Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
            intent.putExtra("title", getResources().getString(R.string.login_privacy_link));
            intent.putExtra("url", HttpConfig.getInstance().getPrivacy());
            startActivity(intent);
        }
    }

    /**
     * 服务协议
     */
    private void goUserService() {
        // The page title and address are passed as extras named "title" and "url".
        Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.service_agreement));
        intent.putExtra("url", HttpConfig.getInstance().getService());
        startActivity(intent);
    }

    /**
     * Three cases: with no stored answer yet, it runs a fresh check through AppUpgradeManager with
     * true; an answer with an upgrade starts processExistNewVersion; any other answer shows a
     * no-update toast.
     */
    @OnClick(R.id.frame_check_update)
    public void onClick() {
        if (mRespCheckVersion == null) {
            AppUpgradeManager.getInstance().checkVersion(this, true);
            return;
        }
        if (mRespCheckVersion.getUpgrade()) {
            AppUpgradeManager.getInstance().processExistNewVersion(mRespCheckVersion, this);
        } else {
            ToastUtils.showToast(this, R.string.firmware_no_update_title);
        }
    }
}
