/*
 * Centered consent popup with agree and disagree buttons and a line of two inline links. Disagree
 * reports 1 and agree reports 2 to the optional listener, and then the popup dismisses. The links,
 * for the service agreement and the privacy policy, are clickable spans appended to the
 * privacy-policy text view. Each link checks the network first and then opens WebViewActivity with
 * a title and the matching address from HttpConfig.
 */
package com.fenberen.smart.base.pop;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.HttpConfig;
import com.lxj.xpopup.core.CenterPopupView;

public class UserProtoPop extends CenterPopupView {

    private TextView tvPrivacyPolicy;
    private TextView tvAgree;
    private TextView tvDisagree;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public UserProtoPop(@NonNull Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up after super.onCreate, and they must be found before setOnClick
        // and initProtocol use them.
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        tvAgree = findViewById(R.id.tv_agree);
        tvDisagree = findViewById(R.id.tv_disagree);
        setOnClick();
        initProtocol();


    }

    private void setOnClick() {
        // With no listener, the buttons only dismiss. The listener is called before dismiss.
        tvDisagree.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                LogUtils.d("setOnClickListener");
                onItemClickListener.onItemClicked(1);
            }
            dismiss();
        });
        tvAgree.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                LogUtils.d("setOnClickListener");
                onItemClickListener.onItemClicked(2);
            }
            dismiss();
        });
    }

    protected void initProtocol() {
        SpannableString spProtocol = new SpannableString(mContext.getString(R.string.service_agreement));
        // The span covers the whole string, from 0 to its length. Exclusive bounds mean text
        // appended next to it does not become part of the link.
        spProtocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Without a connection, only a toast appears and no page opens.
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // WebViewActivity receives the page heading under the key title and the address
                // under the key url.
                intent.putExtra("title", getResources().getString(R.string.service_agreement));
                intent.putExtra("url", HttpConfig.getInstance().getService());
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in color_07C160 and drops the default underline.
                ds.setColor(getResources().getColor(R.color.color_07C160));
                ds.setUnderlineText(false);
            }
        }, 0, spProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spPrivacy = new SpannableString(mContext.getString(R.string.privacy));
        spPrivacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The page title comes from login_privacy_link, while the link text comes from
                // privacy, so the two can differ.
                intent.putExtra("title", getResources().getString(R.string.login_privacy_link));
                intent.putExtra("url", HttpConfig.getInstance().getPrivacy());
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_07C160));
                ds.setUnderlineText(false);
            }
        }, 0, spPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // These lines append to whatever text the layout already gave the view. The result is:
        // existing text, space, agreement link, space, the and_char string, space, privacy link.
        tvPrivacyPolicy.append(mContext.getString(R.string.blank_space));//空格
        tvPrivacyPolicy.append(spProtocol);
        tvPrivacyPolicy.append(mContext.getString(R.string.blank_space));//空格
        tvPrivacyPolicy.append(mContext.getString(R.string.and_char));//和
        tvPrivacyPolicy.append(mContext.getString(R.string.blank_space));//空格
        tvPrivacyPolicy.append(spPrivacy);
        // Without LinkMovementMethod the ClickableSpans would receive no taps. The transparent
        // highlight hides the background a pressed span would otherwise show.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_custom_user_protocal;
    }

    /**
     * Position 1 means disagree and 2 means agree, as sent by setOnClick.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}
