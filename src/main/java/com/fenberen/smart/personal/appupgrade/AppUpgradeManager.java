package com.fenberen.smart.personal.appupgrade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.req.ReqCheckVersion;
import com.fenberen.smart.http.resp.RespCheckVersion;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tuya.smart.api.logger.LogUtil;

public class AppUpgradeManager {

    private static final String TAG = "AppUpgradeManager";
    private static AppUpgradeManager instance;
    /**
     * Holds the latest update popup, which refers to the activity it was built with, until recycle
     * clears it.
     */
    private ConfirmPopupView popupView;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static AppUpgradeManager getInstance() {
        if (instance == null) {
            synchronized (AppUpgradeManager.class) {
                if (instance == null) {
                    instance = new AppUpgradeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called when the home screen goes away: drops the update popup that holds that screen.
     */
    public void recycle() {
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }

    public void checkVersion(Activity context, boolean isNeedLoading) {
        // A null or finishing activity ends the check before any loading dialog or request.
        if (context == null) {
            return;
        }
        if (context.isFinishing()) {
            return;
        }
        // isNeedLoading marks a check the user started: it controls the loading dialog and also
        // whether the no-update and error toasts appear, so background checks stay silent.
        if (isNeedLoading){
            ProgressUtil.showLoading(context,"");
        }
        // 检查app version
        GRequestManager.getInstance().checkAppVersion(ReqCheckVersion.getCheckVersionReq(),new GResultCallBack<RespCheckVersion>() {
            @Override
            public void onSuccess(RespCheckVersion data) {
                // Loading is hidden on every reply, even when it was never shown.
                ProgressUtil.hideLoading();
                if (data == null){
                    return;
                }
                if (data.getUpgrade()){
                    // 存在新版本
                    if (context.isFinishing() || context.isDestroyed()) {
                        return;
                    }
                    // The activity is checked again just before this because the reply can arrive
                    // after it finished or was destroyed, and the popup needs a live activity.
                    processExistNewVersion(data,context);
                } else {
                    // 仅在显示加载框时提示
                    if (isNeedLoading)
                        ToastUtils.showToast(context, R.string.firmware_no_update_title);
                }
                LogUtil.d(TAG, "onSuccess() called with: respCheckVersionRespCommon = [" + data + "]");
            }
            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();

                LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
                // An error message is toasted only for user checks; with no message, the network
                // config is reinitialized whether or not loading was shown.
                if (!TextUtils.isEmpty(error)){
                    if (isNeedLoading)
                        ToastUtils.showToast(context, error);
                } else {
                    // 无错误信息时，重新初始化网络配置
                    HttpConfig.getInstance().initHttpConfig();
                }
            }
        });
    }

    /**
     * 处理存在新版本
     * @param data
     * @param context
     */
    public void processExistNewVersion(RespCheckVersion data,Activity context){
        // The enforce flag, inverted, sets back, outside-touch and button dismissal; e.g. enforce
        // true leaves the popup open after either button. The first lambda handles confirm and the
        // second handles cancel; false keeps the cancel button shown, and the custom layout
        // replaces the default one.
        popupView = new XPopup.Builder(context)
                .dismissOnBackPressed(!data.getEnforce())
                .dismissOnTouchOutside(!data.getEnforce())
                .isDestroyOnDismiss(true)
                .autoDismiss(!data.getEnforce())
                .asConfirm(data.getReleaseTitle(), data.getReleaseNote(),
                        context.getString(R.string.cancel), context.getString(R.string.firmware_upgrade_now),
                        () -> {
                            // 根据传递的jumpurl 来跳转
                            if (!TextUtils.isEmpty(data.getJumpUrl())){
                                // A bad URL or a missing handler app is caught and only logged,
                                // and the popup stays as it was.
                                try {
                                    Uri uri = Uri.parse(data.getJumpUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // 无跳转地址，弹出提示
                                ToastUtils.showToast(context, R.string.scene_data_is_error);
                            }
                        },
                        () -> {
                            // 强制更新时，取消后结束界面
                            if (data.getEnforce()){
                                Constant.finishActivity();
                            }
                        },
                        false, R.layout._xpopup_center_impl_update);
        popupView.show();
        // The subtitle goes into a view of the custom update layout after show(), because
        // asConfirm takes only a title and a note.
        TextView tv_sub_title = popupView.findViewById(R.id.tv_sub_title);
        tv_sub_title.setText(data.getReleaseSubtitle());

        TextView tv_content = popupView.findViewById(R.id.tv_content);
        //文本内容过多，允许滑动
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        // INVISIBLE rather than GONE keeps the title row's space in the layout.
        if (TextUtils.isEmpty(data.getReleaseTitle())){
            // 无title
            popupView.findViewById(R.id.ll_title).setVisibility(View.INVISIBLE);
        }
        // Hiding the keyboard is best effort; a failure is only logged and the popup stays up.
        try {
            CommonUtil.hideIMM(context);
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * 跳转到谷歌商店
     *
     * @param context
     * @param packageName
     */
    public static void goToMarket(Context context, String packageName) {
        // 跳转google play store的url
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Every failure to start the activity is logged and swallowed, so callers get no signal
        // that nothing opened.
        try {
            context.startActivity(intent);
        }catch (ActivityNotFoundException exception){
            // 手机没有谷歌商店
            exception.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
