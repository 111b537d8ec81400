/*
 * Extends the confirm popup with a visible input field, a length counter, a delete icon and a tips
 * line, all of which are inherited views. initPopupContent fills the hint, prefill text and length
 * filter, then disables confirm. onTextChanged then drives the confirm button state, the tips
 * visibility based on the host Context's activity class, the delete icon and a two-colour
 * "count/max" counter. Confirm passes the trimmed text to OnInputConfirmListener and dismisses
 * only when popupInfo.autoDismiss is set. Fields such as maxLen and inputContent have to be set
 * before initPopupContent runs to have any effect.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.fenberen.smart.R;
import com.fenberen.smart.activator.ActivateSucessActivity;
import com.fenberen.smart.device.MoveDeviceActivity;
import com.fenberen.smart.login.utils.CustomInputFilter;
import com.fenberen.smart.share.activity.ShareToOtherDetailsActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Description: 带有输入框的确认和取消对话框
 */
public class GSInputConfirmPopupView extends GSConfirmPopupView implements View.OnClickListener, TextWatcher {
    OnCancelListener cancelListener;
    OnInputConfirmListener inputConfirmListener;
    public CharSequence inputContent;
    public int maxLen;
    /**
     * Stored by the two-argument setMaxLen; both filter branches in initPopupContent install the
     * same filter.
     */
    private boolean mIsBootom = false;
    private Context mContext;

    public int getMaxLen() {
        return maxLen;
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public void setMaxLen(int maxLen, boolean mIsBootom) {
        this.maxLen = maxLen;
        this.mIsBootom = mIsBootom;
    }

    public GSInputConfirmPopupView(Context context, int implLayoutId) {
        super(context, implLayoutId);
        mContext = context;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        et_input.setVisibility(VISIBLE);
        // The hint is drawn at a fixed 13 dp, since the true flag makes AbsoluteSizeSpan use dip
        // units.
        if (!TextUtils.isEmpty(hint)) {
            SpannableString text = new SpannableString(hint);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
            text.setSpan(ass, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            et_input.setHint(new SpannedString(text));
        }
        if (maxLen > 0) {
            tv_text_nums.setText("0/" + maxLen);
        }
        // The listener is registered before the prefill below, so setText already updates the
        // counter and the delete icon.
        et_input.addTextChangedListener(this);
        if (!TextUtils.isEmpty(inputContent)) {
            et_input.setText(inputContent);
            et_input.setSelection(inputContent.length());
        }
        // When inputContent and etContent are both set, etContent is written last and stays in the
        // field.
        if (!TextUtils.isEmpty(etContent)) {
            et_input.setText(etContent);
            et_input.setSelection(etContent.length());
        }
        // Offsets the popup content down 80 pixels.
        getPopupContentView().setTranslationY(80);

        // 设置输入框光标的颜色，传递你需要的颜色值
        XPopupUtils.setCursorDrawableColor(et_input, XPopup.getPrimaryColor());

        // Any nonzero maxLen, negative ones included, replaces all filters on the field with a
        // CustomInputFilter that carries message c0042.
        if (maxLen != 0) {
            if (mIsBootom) {
                et_input.setFilters(new InputFilter[]{new CustomInputFilter(maxLen, this.getContext().getString(R.string.c0042))});
            } else {
                et_input.setFilters(new InputFilter[]{new CustomInputFilter(maxLen, this.getContext().getString(R.string.c0042))});
            }
        }

        // Confirm starts disabled and grey, and a later edit that leaves text in the field enables
        // it.
        tv_confirm.setEnabled(false);
        tv_confirm.setTextColor(getContext().getResources().getColor(R.color.color_C2C5C4));
        mDeleteView.setOnClickListener(this);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        et_input.setHintTextColor(Color.parseColor("#888888"));
        et_input.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        et_input.setHintTextColor(Color.parseColor("#888888"));
        et_input.setTextColor(Color.parseColor("#dddddd"));
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.inputConfirmListener = inputConfirmListener;
    }

    /**
     * The cancel and confirm buttons are matched by reference and the delete icon by id; clearing
     * the field runs onTextChanged, which disables confirm again.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tv_confirm) {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(et_input.getText().toString().trim());
            }
            if (popupInfo.autoDismiss) dismiss();
        } else if (v.getId() == R.id.iv_delete) {
            et_input.setText("");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
            tv_confirm.setEnabled(true);
            // Only an ActivateSucessActivity host shows tip c0279 once the length reaches maxLen;
            // for example, with maxLen 10 the tip appears at the tenth character.
            if (mContext instanceof ActivateSucessActivity) {
                if (s.toString().length() >= maxLen) {
                    tv_tips.setVisibility(VISIBLE);
                    tv_tips.setText(mContext.getString(R.string.c0279));
                } else {
                    tv_tips.setVisibility(GONE);
                }
            } else {
                tv_tips.setVisibility(GONE);
            }
            if (mContext instanceof ShareToOtherDetailsActivity) {
                tv_confirm.setTextColor(getContext().getResources().getColor(R.color.color_F4992D));
            } else {
                tv_confirm.setTextColor(getContext().getResources().getColor(R.color.color_2C302E));
            }
        } else {
            // On empty text the tips line stays hidden for ActivateSucessActivity and
            // MoveDeviceActivity hosts and shows for every other host.
            if (mContext instanceof ActivateSucessActivity || mContext instanceof MoveDeviceActivity) {
                tv_tips.setVisibility(GONE);
            } else {
                tv_tips.setVisibility(VISIBLE);
            }
            tv_confirm.setEnabled(false);
            tv_confirm.setTextColor(getContext().getResources().getColor(R.color.color_C2C5C4));
        }
        if (TextUtils.isEmpty(s)) {
            mDeleteView.setVisibility(GONE);
        } else {
            mDeleteView.setVisibility(VISIBLE);
        }

        // The counter is rebuilt on every change from two spans; with maxLen 20 and 20 characters
        // it reads "20/20", with the count in red 0xffe45353 and the rest in grey 0xff989d9b.
        if (tv_text_nums != null) {
            tv_text_nums.setText("");
            SpannableString spannableString = new SpannableString(String.valueOf(s.length()));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(s.length() == maxLen ? 0xffe45353 : 0xff989d9b);
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableString2 = new SpannableString("/" + maxLen);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(0xff989d9b);
            spannableString2.setSpan(foregroundColorSpan2, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text_nums.append(spannableString);
            tv_text_nums.append(spannableString2);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
