/*
 * Fragment that only inflates set_pwd_fragment and keeps its root in mContentView, with no
 * listeners or state of its own.
 */
package com.fenberen.smart.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberen.smart.R;
import com.fenberen.smart.base.fragment.BaseFragment;

public class SetPwdFragment extends BaseFragment {
    private View mContentView;

    public static SetPwdFragment newInstance() {
        // An empty Bundle is still attached, so arguments are never null and the framework can
        // recreate the fragment through the no-argument constructor.
        Bundle args = new Bundle();

        SetPwdFragment fragment = new SetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mContentView =  inflater.inflate(R.layout.set_pwd_fragment, container, false);
        return mContentView;
    }
}
