// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup): a centred progress popup showing a title, in the layout
// given (its tv_title shows the title) or in a built-in spinner-and-text one.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {
    protected CharSequence title;
    private TextView tv_title;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        // With no layout id this stub builds the spinner box in code, where XPopup's
        // LoadingPopupView inflates its own built-in loading layout instead.
        if (bindLayoutId != 0) {
            super.addInnerContent();
            tv_title = XPopupUtils.findByName(this, "tv_title");
            return;
        }
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 16);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xDD333333);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(c));
        tv_title = new TextView(c);
        tv_title.setTextColor(0xFFFFFFFF);
        tv_title.setPadding(0, pad / 2, 0, 0);
        box.addView(tv_title);
        centerPopupContainer.addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) showTitle();
        return this;
    }

    @Override
    protected void initPopupContent() {
        if (tv_title != null) showTitle();
    }

    private void showTitle() {
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_title.setText(title);
    }
}
