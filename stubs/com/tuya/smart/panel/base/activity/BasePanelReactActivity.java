// Stand-in for the panel kit's React Native panel screen (Tuya SDK, not served): the subclass picks
// a delegate, which draws the plain panel.
package com.tuya.smart.panel.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.panel.reactnative.delegate.BasePanelReactDelegate;

public abstract class BasePanelReactActivity extends AppCompatActivity {
    protected abstract BasePanelReactDelegate createReactActivityDelegate();

    protected abstract String getMainComponentName();

    protected abstract String getPageName();

    protected boolean isUseCustomTheme() {
        return false;
    }

    public void initSystemBarColor() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBarColor();
        createReactActivityDelegate().onCreate(savedInstanceState);
    }
}
