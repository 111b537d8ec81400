/*
 * View contract that is given a picture, a nickname and a user name to show.
 */
package com.fenberen.smart.personal;

public interface IPersonalCenterView {

    void setUserPic(String pic);

    void setNickName(String nickName);

    void setUserName(String userName);
}
