// Stand-in for the family module's home list presenter (Tuya SDK, not served): the account's homes
// and invitations from the SDK cloud, their order, a home's detail, and joining a home by invitation code.
package com.tuya.smart.family.presenter;

import android.content.Context;

import com.tuya.smart.family.bean.FamilyBean;
import com.tuya.smart.family.main.view.api.view.IFamilyManageView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyManagePresenter {
    private final Context mContext;
    private final IFamilyManageView mView;

    public FamilyManagePresenter(Context context, IFamilyManageView view) {
        mContext = context;
        mView = view;
    }

    static void fill(FamilyBean bean, HomeBean home) {
        bean.setHomeId(home.getHomeId());
        bean.setFamilyName(home.getName());
        bean.setAddress(home.getGeoName());
        bean.setFamilyStatus(home.getHomeStatus());
        List<String> rooms = new ArrayList<>();
        for (RoomBean room : home.getRooms()) rooms.add(room.getName());
        bean.setRooms(rooms);
    }

    public void getFamilyData() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                List<FamilyBean> list = new ArrayList<>();
                for (HomeBean home : homeBeans) {
                    FamilyBean bean = new FamilyBean();
                    fill(bean, home);
                    list.add(bean);
                }
                mView.updateData(list);
            }

            @Override
            public void onError(String errorCode, String error) {
                mView.saveFail(errorCode, error);
            }
        });
    }

    /** Saves the order of the home list as the user sorted it. */
    public void sortFamily(List<FamilyBean> list) {
        List<Long> ids = new ArrayList<>();
        for (FamilyBean bean : list) ids.add(bean.getHomeId());
        TuyaHomeSdk.getHomeManagerInstance().sortHome(ids, new IResultCallback() {
            @Override
            public void onError(String errorCode, String error) {
                mView.saveFail(errorCode, error);
            }

            @Override
            public void onSuccess() {
                mView.saveSuc();
            }
        });
    }

    /** Loads the home; its owner or an administrator completes a home still without address or rooms first, others open their settings. */
    public void getHomeData(long homeId, FamilyBean bean) {
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean home) {
                fill(bean, home);
                if (home.isAdmin() && (bean.getAddress() == null || bean.getAddress().isEmpty()) && bean.getRooms().isEmpty()) {
                    mView.toAddFamily(bean);
                } else {
                    mView.toFamilySetting(bean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                mView.saveFail(errorCode, errorMsg);
            }
        });
    }

    public void joinFamily() {
        FamilyDialogUtils.simpleInputDialog(mContext, "Join a home", "Invitation code", "",
                mContext.getString(android.R.string.cancel), mContext.getString(android.R.string.ok),
                new FamilyDialogUtils.InputDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public boolean onConfirm(String code) {
                        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(code, new IResultCallback() {
                            @Override
                            public void onError(String errorCode, String error) {
                                mView.saveFail(errorCode, error);
                            }

                            @Override
                            public void onSuccess() {
                                mView.saveSuc();
                                getFamilyData();
                            }
                        });
                        return false;
                    }
                });
    }
}
