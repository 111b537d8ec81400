/*
 * Model contract for reading the nickname and mobile, renaming the nickname, and logging out.
 */
package com.fenberen.smart.personal;

import com.tuya.smart.android.mvp.model.IModel;

public interface IPersonalInfoModel extends IModel {

    String getNickName();

    void reNickName(String newNickName);

    String getMobile();

    void logout();

}
