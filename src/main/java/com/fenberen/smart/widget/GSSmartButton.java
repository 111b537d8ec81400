/*
 * A pill-style option button that inflates gs_config_smart_button into itself and takes its label
 * from styleable index 0. openOrClose switches between two looks. The open look shows the icon,
 * uses the accent colour and the selected background, and stops taking clicks. The closed look
 * hides the icon, uses dark text and the plain background, and makes the button clickable again.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberen.smart.R;

/**
 * Description: <TextView内置icon的样式><br>
 */
public class GSSmartButton extends RelativeLayout {
    TextView textView;
    ImageView imageView;

    public final void openOrClose(boolean isOpen) {
        if (isOpen) {
            open();
        } else {
            close();
        }
    }

    public final void open() {
        imageView.setVisibility(VISIBLE);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        textView.setBackgroundResource(R.drawable.gs_config_smart_button_bg_selected);
        // While open, the button ignores taps until close is called, so a selected option cannot
        // be tapped again.
        setClickable(false);
    }

    public final void close() {
        imageView.setVisibility(GONE);
        textView.setTextColor(getContext().getResources().getColor(R.color.color_2C302E));
        textView.setBackgroundResource(R.drawable.gs_config_smart_button_bg);
        setClickable(true);
    }

    public GSSmartButton(Context context) {
        // Both shorter constructors chain to the three-argument one, so the layout is inflated
        // whichever is used.
        this(context, null);
    }

    public GSSmartButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSSmartButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.gs_config_smart_button, this);
        textView = findViewById(R.id.tv);
        imageView = findViewById(R.id.iv);
        if (context != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GSSmartButton);
            // Null attrs, as passed by the one-argument constructor, yield no label string and
            // leave the text empty.
            textView.setText(a.getString(0));
            a.recycle();
        }
    }
}
