/*
 * Centered popup showing a title and body text given to the constructor, with a close button. The
 * text is applied in onCreate once the layout views are found; the close button and onDestroy both
 * dismiss it, and onDismiss notifies an optional Dismiss listener set through setmDismiss.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomerTextNoticePop extends CenterPopupView {
    private Context mContext;
    private String path;
    private ImageView close;

    private Dismiss mDismiss;
    private TextView content;
    private TextView title;
    private String strTitle;
    private String strContent;

    public CustomerTextNoticePop(@NonNull Context context, String strTitle, String strContent) {
        super(context);
        mContext = context;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    public void setmDismiss(Dismiss mDismiss) {
        this.mDismiss = mDismiss;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.image_close);
        content = findViewById(R.id.content);
        title = findViewById(R.id.tv_title);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The constructor's strings are applied only here, so they must be set before the popup is
        // created; a null string shows as empty text.
        content.setText(strContent);
        title.setText(strTitle);
    }

    // 当窗体消失的时候，回调此方法
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mDismiss != null) {
            mDismiss.setOnDismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup as part of destruction, after the base class's own cleanup.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_custom_text_notice_popup;
    }

    /**
     * Callback that onDismiss invokes when the popup closes.
     */
    public interface Dismiss {
        void setOnDismiss();
    }


}
