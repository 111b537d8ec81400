/*
 * Security screen callbacks: show the user's email and phone, and receive model results.
 */
package com.fenberen.smart.base.view;

import com.tuya.smart.android.mvp.bean.Result;

public interface IPersonalSecurityView {

    void setUserEmail(String email);
    void setUserPhone(String phone);
    void modelResult(int what, Result result);

}
