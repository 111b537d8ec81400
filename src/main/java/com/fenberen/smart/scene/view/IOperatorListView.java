/*
 * View contract for listing the task operators to choose from, with an empty state.
 */
package com.fenberen.smart.scene.view;

import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public interface IOperatorListView {
    void showOperators(List<TaskListBean> list);

    void showEmpty();
}
