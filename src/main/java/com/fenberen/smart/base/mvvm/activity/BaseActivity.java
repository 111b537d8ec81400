package com.fenberen.smart.base.mvvm.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base of the view-binding screens, on the Java screens' base: onCreate first builds the content
 * (initContentView: binding, view model, observers), then lets the screen set itself up
 * (initialize), like the mvvm BaseFragment.
 */
public abstract class BaseActivity extends com.fenberen.smart.base.activity.BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initialize(savedInstanceState);
    }

    protected abstract void initContentView();

    protected abstract void initialize(@Nullable Bundle savedInstanceState);
}
