/*
 * Shows a bottom-anchored, full-width dialog holding a NumberPicker filled from an AlertPickBean,
 * and reports the outcome through AlertPickCallBack. showAlertPickDialog shows the dialog, sets
 * its layout, wires both buttons, then has initData load the bean's values and initial index. On
 * confirm, the picker index is looked up in the bean's key list, so values and keys act as
 * parallel lists.
 */
package com.fenberen.smart.base.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.AlertPickBean;
import com.fenberen.smart.widget.NumberPicker;

import java.util.List;

public class AlertPickDialog {

    private static final String TAG = "ChooseDialog";

    /**
     * confirm receives the key for the chosen row. cancel fires only from the cancel button, since
     * touching outside closes the dialog without calling either method.
     */
    public interface AlertPickCallBack {
        void confirm(String key);

        void cancel();
    }

    public static void showAlertPickDialog(Activity activity, AlertPickBean alertPickBean, AlertPickCallBack alertPickCallBack) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog_alert)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();

        // The layout is set on the window after show(), so it is not replaced by the content
        // AlertDialog installs when first shown; the view lookups below depend on it.
        window.setContentView(R.layout.dialog_action_item);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_style);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.getDecorView().setPadding(0, 0, 0, 0);

        NumberPicker numberPicker = dialog.findViewById(R.id.np_choose);
        TextView tvSure = dialog.findViewById(R.id.tv_sure);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With values [Low, High] and keys [a, b], picking High confirms b. A key list
                // shorter than the value list throws IndexOutOfBoundsException here.
                alertPickCallBack.confirm(alertPickBean.getRangeKeys().get(numberPicker.getValue()));
                dialog.cancel();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertPickCallBack.cancel();
                dialog.cancel();
            }
        });
        tvSure.setText(alertPickBean.getConfirmText());
        tvCancel.setText(alertPickBean.getCancelText());
        tvTitle.setText(alertPickBean.getTitle());
        initData(numberPicker, alertPickBean);
    }

    private static void initData(NumberPicker numberPicker, AlertPickBean alertPickBean) {
        List<String> list = alertPickBean.getRangeValues();
        String[] stringList = new String[list.size()];

        stringList=list.toArray(stringList);
        numberPicker.setDisplayedValues(stringList);
        // Indices run up to size - 1, and the bean's selected index must fall in that range.
        numberPicker.setMaxValue(stringList.length-1);
        numberPicker.setValue(alertPickBean.getSelected());
        numberPicker.setWrapSelectorWheel(alertPickBean.isLoop());
    }
}
