/*
 * Abstract fragment base: subclasses supply a layout id, build views in initView and load data in
 * initData. onCreateView inflates the layout and runs initView; the framework then calls
 * onViewCreated, which runs initData, so views exist before data loads. Flags track attachment and
 * EventBus registration.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseAppFragment extends Fragment {
    /**
     * Set in onCreate, so it is null before onCreate runs.
     */
    protected Context mContext;
    protected boolean isAttached;
    protected boolean isRegisterEventBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View mView = inflater.inflate(getLayoutResId(), container, false);
        initView(mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData();

    protected abstract void initView(View mView);

    /**
     * The flag makes repeated calls register only once; if register throws, for example when the
     * class has no subscriber methods, the flag stays false.
     */
    protected void registerEventBus() {
        if (!isRegisterEventBus) {
            try {
                EventBus.getDefault().register(this);
                isRegisterEventBus = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters only if this instance registered; the flag resets only after success.
     */
    protected void unregisterEventBus() {
        if (isRegisterEventBus) {
            try {
                EventBus.getDefault().unregister(this);
                isRegisterEventBus = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }
}
