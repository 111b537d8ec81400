package com.fenberen.smart.family.activity;

import android.content.Context;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

/**
 * View for the family index: shows the home list, or the empty view.
 */
public interface IFamilyIndexView {

    void setFamilyList(List<HomeBean> list);

    void showFamilyEmptyView();

    Context getContext();
}
