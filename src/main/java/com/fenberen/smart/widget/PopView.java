package com.fenberen.smart.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The sign-in screen's confirm popup (before a third-party sign-in): the app's confirm layout
 * without the input; its setters return it so it is built in one chain.
 */
public class PopView extends GSConfirmPopupView {

    public PopView(@NonNull Context context) {
        super(context, R.layout._xpopup_center_impl_confirm_custom);
    }

    @Override
    public PopView setConfirmText(CharSequence confirmText) {
        super.setConfirmText(confirmText);
        return this;
    }

    @Override
    public PopView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super.setListener(confirmListener, cancelListener);
        return this;
    }
}
