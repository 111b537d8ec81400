/*
 * Presenter for a Google authorization screen that asks the model for an auth code and gets the
 * answer back as a Message on the handler it passes to the model. handleMessage turns what 1 into
 * a success call carrying the bean's auth code and what 2 into an error call, both on the view. It
 * also opens URLs, either in whatever app handles a view intent or through UrlRouter with an
 * optional deviceid query parameter. onDestroy stops the model and nulls mContext, so the URL
 * methods must not run after it.
 */
package com.tuya.smart.google_flip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.google_flip.bean.GoogleFlipAuthCodeBean;
import com.tuya.smart.google_flip.model.GoogleFlipModel;
import com.tuya.smart.google_flip.view.IGoogleFlipAuthView;
import com.tuyasmart.stencil.utils.ActivityUtils;

public class GoogleFlipAuthPresenter extends BasePresenter {

    private IGoogleFlipAuthView view;
    private Context mContext;
    private GoogleFlipModel model;


    public GoogleFlipAuthPresenter(Context context, IGoogleFlipAuthView view) {
        this.mContext = context;
        this.view = view;
        // The model gets this presenter's handler, which is how its results reach handleMessage
        // below.
        model = new GoogleFlipModel(context, mHandler);
    }

    public void getAuthCode() {
        model.getAuthCode();
    }

    /**
     * 系统浏览器授权
     *
     * @param url 授权地址
     */
    public void linkGoogleAssistantAuthor(String url) {
        Uri addressUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, addressUrl);
        // Launches only if some activity resolves the intent, otherwise nothing happens; the cast
        // means mContext must be an Activity, and any exception from the launch, including a
        // failed cast, is swallowed.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                ActivityUtils.startActivity((Activity) mContext, intent, 0, true);
            } catch (Exception e) {

            }
        }
    }

    //跳转去选择其他风格
    public void linkMoreOtherStyle(String url,String deviceId) {
        // An empty deviceId is passed on as null, so the url is routed without a deviceid
        // parameter.
        if (TextUtils.isEmpty(deviceId)) {
            openUrlWithWebActivity(mContext, url, null);
        } else {
            openUrlWithWebActivity(mContext, url, deviceId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
        mContext = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // Case 1 expects msg.obj to be a Result whose payload is a GoogleFlipAuthCodeBean;
                // any other payload type throws on the cast.
                Result result = (Result) msg.obj;
                GoogleFlipAuthCodeBean bean = (GoogleFlipAuthCodeBean) result.getObj();
                view.getGoogleFlipAuthCodeSuccess(bean.getAuthCode());
            }
            break;
            case 2: {
                Result result = (Result) msg.obj;
                view.getGoogleFlipAuthCodeError(result.getErrorCode(), result.getError());
            }
        }
        // The base handler still sees every message after the view has been told.
        return super.handleMessage(msg);
    }

    private void openUrlWithWebActivity(Context context, String url, final String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            UrlRouter.execute(context,url);
        } else {
            Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("deviceid", deviceId).build();
            UrlRouter.execute(context, uri.toString());
        }
    }
}
