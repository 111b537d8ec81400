/*
 * Shows the create-account screen by inflating activity_create_account. The title bar hides its
 * left text and image and gets a close icon on the right that simply finishes the activity. The
 * status bar is tinted with the color_07C160 resource, and needLogin answers false.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.widget.TitleBar;

public class CreateAccountActivity extends BaseActivity {

    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setLeftTextImageVisibility(false);
        titleBar.setRightImageClickListener(R.mipmap.icon_input_close, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.setstatusBarColor(this, R.color.color_07C160);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
