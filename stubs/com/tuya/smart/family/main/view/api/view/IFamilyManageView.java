// Stand-in for the family module's home list view (Tuya SDK, not served).
package com.tuya.smart.family.main.view.api.view;

import com.tuya.smart.family.bean.FamilyBean;

import java.util.List;

public interface IFamilyManageView {
    void updateData(List<FamilyBean> familyBeans);

    void saveSuc();

    void saveFail(String errorCode, String error);

    void toAddFamily(FamilyBean bean);

    void toFamilySetting(FamilyBean bean);
}
