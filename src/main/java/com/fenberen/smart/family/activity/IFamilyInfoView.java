package com.fenberen.smart.family.activity;

import android.content.Context;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;

import java.util.List;

/**
 * View for one family's details. getHomeId tells which home to load; doRemoveView reports whether
 * the removal succeeded.
 */
public interface IFamilyInfoView {
    void setHomeData(HomeBean homeBean);

    void setMemberData(List<MemberBean> memberBeanList);

    void doRemoveView(boolean isSuc);

    Context getContext();

    long getHomeId();

    void showToast(int strId);
}
