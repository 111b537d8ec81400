package com.fenberen.smart.base.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenberen.smart.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the Java tab fragments: EventBus registration, undone at the latest in onDestroy.
 */
public class BaseFragment extends Fragment {

    private boolean isRegisterEventBus;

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

    /**
     * Hides the host screen's tool bar, for tabs that draw their own header.
     */
    protected void hideToolBarView() {
        View toolBar = getActivity() == null ? null : getActivity().findViewById(R.id.toolbar);
        if (toolBar != null) {
            toolBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }
}
