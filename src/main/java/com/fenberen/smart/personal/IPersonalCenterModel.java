/*
 * Model contract that supplies a nickname, a user name and a picture string for display.
 */
package com.fenberen.smart.personal;

import com.tuya.smart.android.mvp.model.IModel;

public interface IPersonalCenterModel extends IModel {

    String getNickName();

    String getUserName();

    String getUserPic();
}
