/*
 * View contract for a scene list that receives manual scenes and automations as separate lists,
 * plus the load result and home data.
 */
package com.fenberen.smart.scene.view;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public interface ISceneListFragmentView {

    void showSceneListView(List<SceneBean> sceneBeans, List<SceneBean> autoBeans);

    void showEmptyView();

    void loadFinish(boolean result);

    void updateRoomData(HomeBean homeBean);
}
