/*
 * Settings row that inflates item_setting into itself and fills an icon, a title, a dot badge and
 * a bottom line from XML attributes. After creation, showMessageTip toggles a red dot and
 * setItemTvDotCount shows a capped count in the badge text.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberen.smart.R;

public class SettingItemView extends ConstraintLayout {
    View view;
    ImageView itemImageView;
    TextView itemTitleView,itemTvDot;
    View itemLine;
    View itemRedDot;


    public SettingItemView(@NonNull Context context) {
        super(context);
        init(context, null);

    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);

    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating with this as root attaches the layout and returns this container, so the
        // lookups search its children.
        view = View.inflate(context, R.layout.item_setting, this);
        itemImageView =  view.findViewById(R.id.item_image);
        itemTitleView = view.findViewById(R.id.item_title);
        itemTvDot = view.findViewById(R.id.tv_dot);
        itemLine = view.findViewById(R.id.item_line);
        itemRedDot = view.findViewById(R.id.view_hot_dot);
        // Attributes are read by index into the SettingItemView styleable, so the indices must
        // match that array's order. The defaults are no title, image 0, dot hidden and line shown.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        String title = typedArray.getString(3);
        int imageResId = typedArray.getResourceId(1, 0);
        boolean isShowDot = typedArray.getBoolean(0, false);
        boolean isShowLine = typedArray.getBoolean(2, true);
        itemImageView.setImageResource(imageResId);
        itemTitleView.setText(title);
        itemLine.setVisibility(isShowLine? VISIBLE :  GONE);
        itemTvDot.setVisibility(isShowDot? VISIBLE : GONE);
        // Recycling hands the TypedArray back for reuse, so it must come after the last read.
        typedArray.recycle();

    }

    /**
     * Takes a boxed Boolean; null throws NullPointerException when it is unboxed.
     */
    public void showMessageTip(Boolean isShow) {
        itemRedDot.setVisibility(isShow ? VISIBLE : GONE);
    }


    /**
     * Zero or a negative count hides the badge. 1 to 98 show the number, so 5 shows "5", and 99 or
     * more shows "99+".
     */
    public void setItemTvDotCount(int count){
        if (count>0) {
            itemTvDot.setVisibility(VISIBLE);
            if (count>=99){
                itemTvDot.setText("99+");
            }else{
                itemTvDot.setText(count+"");
            }
        }else {
            itemTvDot.setVisibility(GONE);
        }
    }
}
