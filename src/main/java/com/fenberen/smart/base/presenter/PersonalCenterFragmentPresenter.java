/*
 * Turns the Me tab's taps into navigation. Some rows start this app's screens through
 * ActivityUtils or ContactsActivity, and others go through the Tuya router by route name.
 * setPersonalInfo reads the signed-in user from the SDK and pushes the picture and nick name to
 * the view. The help row first asks the SDK for a domain and opens only if that lookup succeeds.
 */
package com.fenberen.smart.base.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenberen.smart.base.activity.PersonalInfoActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.personal.IPersonalCenterView;
import com.fenberen.smart.personal.activity.ContactsActivity;
import com.fenberen.smart.personal.activity.PersonalSettingActivity;
import com.fenberen.smart.personal.activity.ThirdSpeakersActivity;
import com.fenberen.smart.share.activity.ShareCodeActivity;
import com.fenberen.smart.share.activity.ShareTypeActivity;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

/**
 * The Me tab's rows: the signed-in user's picture and nick name, and the screens each row opens.
 */
public class PersonalCenterFragmentPresenter extends BasePresenter {

    protected Activity mContext;
    protected IPersonalCenterView mView;

    public PersonalCenterFragmentPresenter(Context context, IPersonalCenterView view) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mContext = (Activity) context;
        this.mView = view;
    }

    public void setPersonalInfo() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        // With no signed-in user the view is left as it is, so it keeps whatever picture and name
        // it already had.
        if (user != null) {
            mView.setUserPic(user.getHeadPic());
            mView.setNickName(user.getNickName());
        }
    }

    public void gotoPersonalInfoActivity() {
        ActivityUtils.gotoActivity(mContext, PersonalInfoActivity.class, 0, false);
    }

    public void gotoFamilyManage() {
        // Opens a screen outside this app's own activities, chosen by route name.
        UrlRouter.execute(UrlRouter.makeBuilder(mContext, "family_manage"));
    }

    public void gotoShareManage() {
        ActivityUtils.gotoActivity(mContext, ShareTypeActivity.class, 0, false);
    }

    public void gotoInviteCodePage() {
        ActivityUtils.gotoActivity(mContext, ShareCodeActivity.class, 0, false);
    }

    public void gotoMessageCenterActivity(int category) {
        UrlBuilder urlBuilder = new UrlBuilder(mContext, "messageCenter");
        // A category of -1 sends an empty string; any other value is sent as its decimal text, so
        // 3 becomes "3".
        urlBuilder.putString("category", category == -1 ? "" : String.valueOf(category));
        UrlRouter.execute(urlBuilder);
    }

    public void gotoThirdSpeakersActivity() {
        ActivityUtils.gotoActivity(mContext, ThirdSpeakersActivity.class, 0, false);
    }

    public void gotoCommunication() {
        ContactsActivity.start(mContext);
    }

    /**
     * The FAQ row: the help centre, once its domain is known.
     */
    public void gotoFeedBackActivity() {
        // The lookup runs asynchronously, and nothing opens until a callback arrives. The returned
        // domain string is not read; success alone triggers navigation.
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("help_center", "main_page", new IQurryDomainCallback() {
            @Override
            public void onSuccess(String s) {
                Bundle bundle = new Bundle();
                // Asks the help centre to show its right-hand menu.
                bundle.putBoolean("enableRightMenu", true);
                UrlRouter.execute(UrlRouter.makeBuilder(mContext, "helpCenter", bundle));
            }

            @Override
            public void onError(String code, String error) {
                // The SDK's error text is shown as is, and the user stays on the Me tab.
                ToastUtils.showToast(mContext, error);
            }
        });
    }

    public void gotoPersonalSettingActivity() {
        ActivityUtils.gotoActivity(mContext, PersonalSettingActivity.class, 0, false);
    }
}
