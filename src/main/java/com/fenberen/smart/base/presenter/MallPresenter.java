/*
 * Presenter for a mall screen that only stores its view and activity and adds no behaviour beyond
 * BasePresenter.
 */
package com.fenberen.smart.base.presenter;

import android.app.Activity;
import android.content.Context;

import com.fenberen.smart.base.view.IMallVIew;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

public class MallPresenter extends BasePresenter {

    private IMallVIew iMallVIew;
    private Context mContext;

    public MallPresenter(IMallVIew iMallVIew, Activity mContext) {
        this.iMallVIew = iMallVIew;
        this.mContext = mContext;

    }
}
