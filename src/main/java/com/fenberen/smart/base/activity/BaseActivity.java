package com.fenberen.smart.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.CommonUtil;
import com.renviza.common.base.util.CommonToast;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the Java screens: the toolbar, EventBus registration (undone in onDestroy), the
 * keyboard, and the static show/hide helpers that screens and views call.
 */
public class BaseActivity extends com.renviza.common.base.BaseActivity {

    protected Activity mActivity;
    protected Toolbar mToolBar;
    private boolean isRegisterEventBus;
    protected long lastToast;
    /** Whether leaving the screen plays the slide-back transition (LoginActivity reads it). */
    protected boolean mNeedDefaultAni = true;

    public static void setViewGone(View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setViewInvisible(View view) {
        if (view != null && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void setViewVisible(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /** Screens that a signed-out user may open (sign-up, password reset, widget jumps) say false. */
    public boolean needLogin() {
        return true;
    }

    /** Takes the layout's toolbar (id toolbar) as this screen's action bar, when it has one. */
    protected void initToolbar() {
        if (mToolBar == null) {
            mToolBar = findViewById(R.id.toolbar);
        }
        if (mToolBar != null && getSupportActionBar() == null) {
            setSupportActionBar(mToolBar);
        }
    }

    /** Shows the back arrow, which closes the screen. */
    protected void setDisplayHomeAsUpEnabled() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (mToolBar != null) {
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    protected void finishActivity() {
        finish();
    }

    protected void hideIMM() {
        CommonUtil.hideIMM(this);
    }

    protected void registerEventBus() {
        if (!isRegisterEventBus) {
            EventBus.getDefault().register(this);
            isRegisterEventBus = true;
        }
    }

    protected void unregisterEventBus() {
        if (isRegisterEventBus) {
            EventBus.getDefault().unregister(this);
            isRegisterEventBus = false;
        }
    }

    /** The over-length toast, at most one per 3000 ms, so typing past the limit does not stack toasts. */
    protected void toastMaxLimit() {
        if (System.currentTimeMillis() - lastToast > 3000) {
            doHuweiToastCovered();
            CommonToast.showToast(this, getString(R.string.login_passwork_max_lenght));
            lastToast = System.currentTimeMillis();
        }
    }

    /** On Huawei phones a toast can cover the keyboard: hide the keyboard of a focused password field. */
    public void doHuweiToastCovered() {
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            View v = getWindow().getDecorView().findFocus();
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }
}
