/*
 * Base for the personal-area screens. It keeps a stack of page views in pageCount that backView
 * pops, and it can make a "code not received" text open VerificationCodeHelpActivity with
 * verifyType attached. The fields are protected so subclasses can set them. showView is empty
 * here, so backView only changes the stack unless a subclass overrides it.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.login.activity.VerificationCodeHelpActivity;
import com.tuya.smart.api.logger.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BasePersonalActivity extends BaseActivity {


    private static final String TAG = "BasePersonalActivity";
    /**
     * Page stack: the last element is the page on screen, and the one before it is the page
     * backView goes back to.
     */
    protected List<View> pageCount = new ArrayList<>();

    protected int verifyType;
    protected TextView tvUnReceiveCode;

    /**
     * Does nothing while tvUnReceiveCode is null, so call it after that view is assigned.
     * verifyType is read when the click happens, so later changes to it are passed along.
     */
    protected void setUnReceiveCodeListener() {
        if (tvUnReceiveCode != null) {
            tvUnReceiveCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BasePersonalActivity.this, VerificationCodeHelpActivity.class);
                    intent.putExtra("verifyType", verifyType);
                    ActivityUtils.startActivity(BasePersonalActivity.this, intent, 0, false);
                }
            });
        }
    }

    /**
     * With more than one page, removes the current (last) page and shows the one before it; with one
     * page or none, finishes the activity.
     */
    protected void backView() {
        LogUtil.d(TAG, "backView() called");
        if (pageCount.size() > 1) {
            View layout1 = pageCount.get(pageCount.size() - 2);
            pageCount.remove(pageCount.get(pageCount.size() - 1));
            showView(layout1);
        } else {
            finish();
        }
    }

    protected void showView(View view) {

    }
}
