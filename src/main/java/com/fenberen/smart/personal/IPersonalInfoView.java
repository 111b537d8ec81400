/*
 * View callbacks for a changed nickname and for logout.
 */
package com.fenberen.smart.personal;

import com.tuya.smart.android.mvp.view.IView;

public interface IPersonalInfoView extends IView {
    void reNickName(String s);

    void onLogout();
}
