/*
 * Backs an account-security screen. On construction it reads the signed-in user from the Tuya SDK
 * once and pushes that user's email and phone into the view. Each action method then opens the
 * matching screen from the hosting Activity, and the cached user decides whether the email and
 * phone actions bind or change.
 */
package com.fenberen.smart.base.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.view.IPersonalSecurityView;
import com.fenberen.smart.personal.activity.PersonalBindEmailActivity;
import com.fenberen.smart.personal.activity.PersonalBindPhoneActivity;
import com.fenberen.smart.personal.activity.PersonalCancelAccountActivity;
import com.fenberen.smart.personal.activity.PersonalChangeEmailActivity;
import com.fenberen.smart.personal.activity.PersonalChangePasswordActivity;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class PersonalSecurityPresenter extends BasePresenter {
    private static final String TAG = "LoginThirdPresenter";
    public static final int MSG_LOGIN_SUCCESS = 15;
    public static final int MSG_LOGIN_FAILURE = 16;


    protected Activity mContext;
    protected IPersonalSecurityView mView;
    protected User user;

    public PersonalSecurityPresenter(Context context, IPersonalSecurityView mView) {
        // The context must be an Activity, since navigation starts screens from it; any other
        // Context throws ClassCastException here.
        this.mContext = (Activity) context;
        this.mView = mView;
        // init writes into the view, so mView must be assigned before this call.
        init();
    }

    private void init() {
        // The user is read only here, so later account changes are not seen until a new presenter
        // is built.
        user = TuyaHomeSdk.getUserInstance().getUser();
        LogUtils.d("userString==" + JSON.toJSONString(user));
        // With no signed-in user the view fields are left untouched.
        if (user != null) {
            mView.setUserEmail(user.getEmail());
            mView.setUserPhone(user.getMobile());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
        // No message codes are handled locally; every message goes to the base class.
        return super.handleMessage(msg);
    }


    /**
     * 绑定邮箱或修改邮箱
     */
    public void bindOrChangeEmail() {
        // A null user or an empty email both count as no email bound.
        if (user == null || TextUtils.isEmpty(user.getEmail())) {//绑定邮箱
            ActivityUtils.gotoActivity(mContext, PersonalBindEmailActivity.class, 0, false);
        } else {//修改邮箱
            ActivityUtils.gotoActivity(mContext, PersonalChangeEmailActivity.class, 0, false);
        }
    }

    /**
     * 绑定手机号
     */
    public void bindOrChangePhone() {
        // When a mobile number is already present, this method does nothing.
        if (user == null || TextUtils.isEmpty(user.getMobile())) {//绑定手机号
            ActivityUtils.gotoActivity(mContext, PersonalBindPhoneActivity.class, 0, false);
        }
    }

    /**
     * 修改密码
     */
    public void changePassword() {
        ActivityUtils.gotoActivity(mContext, PersonalChangePasswordActivity.class, 0, false);
    }

    /**
     * 注销账户
     */
    public void cancelAccount() {
        ActivityUtils.gotoActivity(mContext, PersonalCancelAccountActivity.class, 0, false);
    }
}
