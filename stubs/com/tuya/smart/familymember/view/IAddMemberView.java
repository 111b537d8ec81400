// Stand-in for the family module's "add member" view (Tuya SDK, not served).
package com.tuya.smart.familymember.view;

import android.content.Context;

import com.tuya.smart.family.base.api.bean.MemberBean;

public interface IAddMemberView {
    void setCountry(String countryName, String countryCode, boolean init);

    void loadStart();

    void loadFinish();

    void addMemberSuc(MemberBean bean);

    void addMemberFail(String errorMsg, String errorCode);

    void updateAccount(String account);

    void onGetFamilyName(String name);

    void onPickRoleViewAlpha(float value);

    void toSelectRooms(long homeId, long memberId);

    void toSelectScenes(long homeId, long memberId);

    void getRoomAuthSuc(int authCount);

    void getRoomAuthFail(String errorCode, String errorMessage);

    void getSceneAuthSuc(int authCount);

    void getSceneAuthFail(String errorCode, String errorMessage);

    void showRightSettingDialog(Context context, long homeId, long memberId, int role, int mRole, boolean autoFormRoom, boolean autoFromScene);
}
