// Stand-in for the family module's "add member" presenter (Tuya SDK, not served): shares the home
// of the launch intent ("homeId") with an account through the SDK cloud.
package com.tuya.smart.familymember.presenter;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.family.base.api.bean.MemberBean;
import com.tuya.smart.familymember.view.IAddMemberView;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.standin.TuyaCloud;

public class AddMemberPresenter {
    private final IAddMemberView mView;
    private final long mHomeId;
    private String mAccount;
    private String mMemberName;

    public AddMemberPresenter(Context context, IAddMemberView view, Intent intent) {
        mView = view;
        mHomeId = intent.getLongExtra("homeId", 0);
    }

    public void setAccount(String account) {
        mAccount = account;
    }

    public void setMemberName(String name) {
        mMemberName = name;
    }

    public MemberBean generateMemberBean() {
        MemberBean bean = new MemberBean();
        bean.setHomeId(mHomeId);
        bean.setAccount(mAccount);
        bean.setMemberName(mMemberName);
        return bean;
    }

    /** roomIds and sceneIds (rights to single rooms and scenes) are not kept by the stand-in cloud. */
    public void addMember(MemberBean bean, Object roomIds, Object sceneIds) {
        mView.loadStart();
        TuyaCloud.addMember(bean.getHomeId(), bean.getAccount(), bean.getRole(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                mView.loadFinish();
                mView.addMemberFail(error, code);
            }

            @Override
            public void onSuccess() {
                mView.loadFinish();
                mView.addMemberSuc(bean);
            }
        });
    }
}
