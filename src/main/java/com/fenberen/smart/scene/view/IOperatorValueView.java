/*
 * View contract for editing an operator's value: it opens the value screen for adding or editing,
 * reports the chosen operator and value type, and lists enum or boolean options.
 */
package com.fenberen.smart.scene.view;

import com.fenberen.smart.scene.bean.OperatorBean;
import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public interface IOperatorValueView {
    void showValueView(boolean isAdd, TaskListBean taskListBean);

    String getOperator();

    int getValueTypeChoose(ValueSchemaBean schemaBean);

    void showEnumOrBooleanValueView(List<OperatorBean> list);
}
