/*
 * Shows a screen with two actions: logging out and then re-logging in, or opening
 * AddFamilyActivity with empty_family_key set to true. The back key is swallowed, so these buttons
 * are the only way off the screen. The ButterKnife binding is created in onCreate right after the
 * layout is set and released in onDestroy.
 */
package com.fenberen.smart.family.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.LoginHelper;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.family.main.view.activity.AddFamilyActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class FamilyEmptyActivity extends BaseActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_empty);
        // This must follow setContentView, because the binding looks the buttons up in the
        // window's view tree.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is non-null here because onCreate always assigns it.
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        //拦截back键
    }

    @OnClick(R.id.activity_family_logout_btn)
    public void onLogoutClick() {
        // Asks the SDK to log the user out, and both callback results are ignored.
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
        // reLogin runs as soon as the logout request is made, without waiting for either callback.
        LoginHelper.reLogin(this, false);
    }

    @OnClick(R.id.activity_family_empty_btn)
    public void onFamilyEmptyClick() {
        Intent intent = new Intent(this, AddFamilyActivity.class);
        // The extra tells AddFamilyActivity it was opened with empty_family_key true.
        intent.putExtra("empty_family_key", true);
        ActivityUtils.startActivity(this, intent, 3, false);
    }
}
