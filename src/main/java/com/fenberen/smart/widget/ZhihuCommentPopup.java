/*
 * Bottom popup that inflates custom_bottom_popup, caps its height at 70 percent of the screen and
 * logs each dismissal.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;

public class ZhihuCommentPopup extends BottomPopupView {
    private ArrayList<String> data;
    VerticalRecyclerView recyclerView;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        // Logs at error level under the tag "tag" and does not call the superclass method.
        Log.e("tag", "知乎评论 onDismiss");
    }

    @Override
    protected int getMaxHeight() {
        // A 2000 px tall screen gives 1400 px; the float product is truncated toward zero.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    public ZhihuCommentPopup(@NonNull Context context) {
        super(context);
    }
}
