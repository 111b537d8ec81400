/*
 * Handles text decoded by the QR scanner inherited from CaptureActivity, and dealDecodeMsg picks
 * one of three outcomes. Text containing "http" is opened as a link via ACTION_VIEW. Text
 * containing "token=" authorizes a desktop login through the Tuya user API for the current home.
 * Any other text is shown as a toast before the screen closes.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.renviza.common.base.util.CommonToast;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;
import com.tuya.smart.scan.model.IScanView;

/**
 * 电脑端登录扫描
 */
public class QRLoginActivity extends CaptureActivity implements IScanView {

    @Override
    protected void dealDecodeMsg(String result) {
        LogUtils.d("dealDecodeMsg===" + result);
        if (TextUtils.isEmpty(result)) { return; }
        // The http test runs first, so a URL that also carries "token=" is opened as a link and
        // not used for login.
        if (result.contains("http")) {
            Uri ur = Uri.parse(result);

            Intent intent = new Intent(Intent.ACTION_VIEW, ur);
            startActivity(intent);
        } else if (result.contains("token=")) {
            // Splitting on "token=" makes token[1] the text after the first marker; for example,
            // "login?token=ab12" gives "ab12".
            String[] token = result.split("token=", -1);
            long mHomeId = FenberenHelper.getInstance().getCurrentHomeId();
            String countryCode = TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
            LogUtils.d("countryCode" + countryCode);
            LogUtils.d("mHomeId" + mHomeId);
            TuyaHomeSdk.getUserInstance().QRcodeAuth(countryCode, mHomeId, token[1], new IBooleanCallback() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onError(String code, String error) {
                    LogUtils.d("code===" + code);
                    LogUtils.d("error===" + error);
                    CommonToast.showToast(QRLoginActivity.this, error);
                }
            });
        } else  if (result != null && result.length() > 0) {
            CommonToast.showToast(this, result);
            finish();
        }
    }
}
