package com.fenberen.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

/**
 * The app's confirm popup: XPopup's title/content/cancel/confirm dialog in the app's layout, which
 * also holds an input field (et_input, hidden until a subclass shows it) with its hint, initial
 * text, length counter (tv_text_num), tip (tv_tips) and clear icon (iv_delete).
 */
public class GSConfirmPopupView extends ConfirmPopupView {

    protected EditText et_input;
    protected TextView tv_text_nums;
    protected TextView tv_tips;
    protected View mDeleteView;
    protected CharSequence hint;
    protected CharSequence etContent;

    public GSConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public GSConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        setTitleContent(title, content);
        this.hint = hint;
        return this;
    }

    /** Text the input field starts with. */
    public GSConfirmPopupView setEtContent(CharSequence etContent) {
        this.etContent = etContent;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        et_input = findViewById(R.id.et_input);
        tv_text_nums = findViewById(R.id.tv_text_num);
        tv_tips = findViewById(R.id.tv_tips);
        mDeleteView = findViewById(R.id.iv_delete);
        // a plain confirm has no input; GSInputConfirmPopupView shows it
        for (View v : new View[]{et_input, mDeleteView, tv_tips}) {
            if (v != null) v.setVisibility(GONE);
        }
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        if (tv_title != null) tv_title.setTextColor(Color.parseColor("#2C302E"));
        if (tv_content != null) tv_content.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        if (tv_title != null) tv_title.setTextColor(Color.parseColor("#EEEEEE"));
        if (tv_content != null) tv_content.setTextColor(Color.parseColor("#BBBBBB"));
    }
}
