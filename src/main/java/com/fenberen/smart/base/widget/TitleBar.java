/*
 * A reusable title bar: each constructor inflates a layout into the bar and keeps references to a
 * back icon, left text, title, right text and right icon, which the setters show, hide, fill or
 * wire to clicks. Click wrappers pass the specific child view to callers through the nested
 * OnClickListener interface rather than the platform one. Some wrappers forward a click only when
 * ClickCheck.isFastClick() returns true, while others forward every click. Text setters hide their
 * view for an empty string and throw NullPointerException for null, because they call isEmpty.
 */
package com.fenberen.smart.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ClickCheck;

/**
 * 公共标题栏
 */
public class TitleBar extends RelativeLayout {

    private ImageView btnBack;
    private TextView titleText, leftText;
    private TextView rightText;
    private ImageView rightImage;
    /**
     * Stored before init() runs because init() inflates the layout with this context.
     */
    private Context mContext;

    public TitleBar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's children are added to this RelativeLayout and the
        // lookups below search the bar itself; any missing id leaves its field null and the
        // matching setters then throw.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_title_bar_layout, this, true);
        btnBack = view.findViewById(R.id.iv_back);
        leftText = view.findViewById(R.id.tv_left);
        titleText = view.findViewById(R.id.tv_title);
        rightText = view.findViewById(R.id.tv_right);
        rightImage = view.findViewById(R.id.iv_right);
    }

    /**
     * Unlike the overload that also takes an image resource, this one forwards every click without
     * consulting ClickCheck.
     */
    public void setBtnBackClickListener(final OnClickListener l) {
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(v -> l.onClick(btnBack));
    }


    public void setBtnBackClickListener(int resouceId, final OnClickListener l) {
        btnBack.setImageResource(resouceId);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(v -> {
            // The caller's listener runs only when ClickCheck.isFastClick() returns true.
            if (ClickCheck.isFastClick()) {
                l.onClick(btnBack);
            }
        });
    }

    /**
     * 右侧图片的点击
     *
     * @param l 点击回调
     */
    public void setRightImageClickListener(final OnClickListener l) {
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setOnClickListener(v -> {
            if (ClickCheck.isFastClick()) {
                l.onClick(rightImage);
            }
        });

    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon takes up no space in the layout.
     */
    public void setRightImageVisibility(boolean isVisible) {
        if (isVisible) {
            rightImage.setVisibility(View.VISIBLE);
        } else {
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the back icon btnBack; the left text view is not touched.
     */
    public void setLeftTextImageVisibility(boolean isVisible) {
        if (isVisible) {
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the single-argument overload, this one forwards every click without the ClickCheck
     * test.
     */
    public void setRightImageClickListener(int resourcId, final OnClickListener l) {
        rightImage.setImageResource(resourcId);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setOnClickListener(v -> {
            l.onClick(rightImage);
        });
    }

    public void setRightImage(int resourcId) {
        rightImage.setImageResource(resourcId);
        rightImage.setVisibility(View.VISIBLE);
    }

    public void setbtnBackImage(int resourcId) {
        btnBack.setImageResource(resourcId);
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * 右上角文字显示或隐藏
     *
     * @param visible 是否显示
     */
    public void setRightTextVisibility(boolean visible) {
        if (visible) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * 右上角文字的点击
     */
    public void setRightTextOnClickListener(final OnClickListener onClickListener) {
        // Visibility is not changed here, so the right text stays hidden until setRightText or
        // setRightTextVisibility shows it.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(rightText);
            }
        });
    }

    /**
     * 左上角文字的点击
     */
    public void setLeftTextOnClickListener(final OnClickListener onClickListener) {
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(leftText);
            }
        });
    }

    /**
     * 左边的文字
     *
     * @param str 左边显示的文字，为空时隐藏
     */
    public void setLeftText(String str) {
        if (!str.isEmpty()) {
            leftText.setText(str);
            leftText.setVisibility(View.VISIBLE);
        } else {
            leftText.setVisibility(View.GONE);
        }
    }

    /**
     * textSize is applied through setTextSize(float), which reads it as sp.
     */
    public void setLeftDrawablesText(int textSize, String text, Drawable drawable) {
        if (!text.isEmpty()) {
            leftText.setText(text);
            leftText.setTextSize(textSize);
            // setCompoundDrawables draws using the drawable's existing bounds, so they are set
            // here to a 24dp square first; the drawable must not be null.
            drawable.setBounds(0, 0, dip2px(getContext(), 24), dip2px(getContext(), 24));
            leftText.setCompoundDrawables(null, null, drawable, null);//画在右边
            leftText.setVisibility(View.VISIBLE);
        } else {
            leftText.setVisibility(View.GONE);
        }
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, 15dp gives
        // 22.5 + 0.5 = 23.0, which becomes 23.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置标题加粗
     */
    public void setTitleTextBold() {
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 设置标题字符串
     *
     * @param str 标题字符串
     */
    public TextView setTitleText(String str) {
        // The title TextView is returned so callers can style it further after setting the text.
        if (str.isEmpty()) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(str);

        }
        return titleText;
    }

    /**
     * 设置界面的标题
     *
     * @param resId 标题字符串资源
     */
    public TextView setTitleText(int resId) {
        // Resolves the resource first, so an empty string resource hides the title just as an
        // empty String does.
        String title = getContext().getString(resId);
        if (title.isEmpty()) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        return titleText;
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
        // Setting a colour also makes the right text bold.
        rightText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setRightText(String text) {
        if (text.isEmpty()) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
        }
    }

    /**
     * The value is read as sp by TextView.setTextSize(float).
     */
    public void setRightTextSize(float textSize) {
        rightText.setTextSize(textSize);
    }

    public ImageView getBtnBack() {
        return btnBack;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getRightText() {
        return rightText;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    /**
     * 自定义点击事件接口（解耦）
     */
    public interface OnClickListener {
        /**
         * btn is always the title bar's own child view that was clicked, such as btnBack or
         * rightImage.
         */
        void onClick(View btn);
    }

}
