/*
 * Shows a dialog pinned to the bottom of the screen where the user edits one integer data-point
 * value, either with plus and minus buttons or by typing, and then confirms it to a listener.
 * initView reads min, max and step from the item's property text and takes the start value from
 * its dps. initData puts that value in the field, and initListener wires the buttons and a
 * TextWatcher that clamps typed input. Every text change updates which of the plus and minus
 * buttons is visible. Cancel, and confirm when a listener is set, close the dialog through the
 * slide-down animation.
 */
package com.tuya.smart.androidstandardpanel.defaultpanel.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.tuya.smart.androiddefaultpanel.bean.DefaultPanelItemBean;
import com.tuya.smart.androiddefaultpanelbase.bean.property.PanelValueBean;
import com.tuya.smart.androiddefaultpanelbase.common.utils.AnimationUtil;
import com.tuya.smart.androiddefaultpanelbase.common.utils.LogUtil;
import com.tuya.smart.androiddefaultpanelbase.common.utils.ToastUtil;
import com.tuya.smart.androiddefaultpanelbase.util.PropertyUtils;
import com.tuya.smart.androidstandardpanel.R;

/**
 * 值DP底部弹框
 */
public class ValueBottomDialog extends DialogFragment {

    public static final String TAG = "ValueBottomDialog";

    /**
     * The limits are copied from the parsed property in initView, so they read 0 until the view
     * has been created.
     */
    public int mValueSchemaBeanMin;
    public int mValueSchemaBeanMax;
    public int mValueSchemaBeanStep;

    public AppCompatImageButton mIvAdd;
    public AppCompatImageButton mIvSub;
    public AppCompatEditText mEtNum;
    public AppCompatTextView mTvConfirm;

    /**
     * Holds the starting text, which is the item's dps in string form. initView sets it and
     * initData writes it into the field.
     */
    public String mValue;
    public View rootView = null;
    public String mTitle;

    public DefaultPanelItemBean defaultPanelItemBean;
    public ValueBottomDialogListener mValueBottomDialogListener;

    /**
     * Used when the dialog is re-created; onCreate then takes the title and the item from the saved
     * state. The listener is not saved.
     */
    public ValueBottomDialog() {
    }

    /**
     * The item's property must be text that PropertyUtils.toPanelValue can turn into min, max and
     * step, because initView reads it unconditionally.
     */
    public ValueBottomDialog(String mTitle, DefaultPanelItemBean defaultPanelItemBean, ValueBottomDialogListener valueBottomDialogListener) {
        this.mTitle = mTitle;
        this.defaultPanelItemBean = defaultPanelItemBean;
        this.mValueBottomDialogListener = valueBottomDialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on re-creation. The item is then rebuilt from the two
        // strings that onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
            defaultPanelItemBean = new DefaultPanelItemBean(savedInstanceState.getString("dps"), savedInstanceState.getString("property"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", mTitle);
        // Concatenating with an empty string stores the dps as text, which is the form onCreate
        // passes back to the item constructor.
        outState.putString("dps", defaultPanelItemBean.getDps() + "");
        outState.putString("property", defaultPanelItemBean.getProperty());
    }

    private void onCancelClick(View view) {
        slideDown();
    }

    /**
     * Returns null instead of 0 when the field is empty, is a lone minus sign or is not a number.
     * Confirm uses this to tell an empty field from zero.
     */
    public Object getCurrentObjectValue() {
        try {
            return Integer.parseInt(mEtNum.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empty or unparsable text counts as 0 here, so the plus and minus buttons and the visibility
     * checks start from 0.
     */
    public int getCurrentValue() {
        try {
            return Integer.parseInt(mEtNum.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content, and
        // onCreateView runs before that happens.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.tuya_standard_panel_layout_value_bottom_dialog, container, false);
        // The entry animation runs on the same rootView that slideDown later animates out.
        AnimationUtil.slideToUp(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. It is anchored to the bottom at full width, with no
        // padding and a transparent background, so the inflated layout spans edge to edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        decorView.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(mTitle);

        AppCompatTextView tvCancel = view.findViewById(R.id.tvCancel);
        tvCancel.setText(R.string.tuya_standard_panel_cancel);
        tvCancel.setOnClickListener(this::onCancelClick);
        // The order matters. initView fills the view fields and limits that initData reads, and
        // the watcher is attached only after initData's setText, so the starting value is not
        // clamped.
        initView(view);
        initData();
        initListener();
    }

    private void initData() {
        // Input is capped at the number of digits in max. For example, max 100 allows 3
        // characters.
        int length = String.valueOf(mValueSchemaBeanMax).length();
        mEtNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        mEtNum.setText(mValue);
        setChangeButtonState();
    }

    private void initListener() {
        mIvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value goes through setText, so the TextWatcher clamps it. For example,
                // with value 98, step 5 and max 100, pressing add gives 103, which becomes 100.
                setNumValue(String.valueOf((getCurrentValue() - mValueSchemaBeanStep)));
            }
        });

        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNumValue(String.valueOf((getCurrentValue() + mValueSchemaBeanStep)));
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed value below min is raised to min before it is used.
                if (getCurrentObjectValue() != null && getCurrentValue() < mValueSchemaBeanMin) {
                    setNumValue(mValueSchemaBeanMin);
                }
                if (mValueBottomDialogListener != null) {
                    // The value must be an exact multiple of step. With step 5, the value 12
                    // leaves a remainder of 2, so a toast is shown and the dialog closes without
                    // calling the listener. An empty field skips this check and passes null to the
                    // listener.
                    if (getCurrentObjectValue() != null && Integer.parseInt(getCurrentObjectValue().toString()) % mValueSchemaBeanStep != 0) {
                        ToastUtil.showCommonToast(getActivity(), getString(R.string.tuya_standard_panel_invalid_dp));
                        slideDown();
                    } else {
                        mValueBottomDialogListener.onClick(getCurrentObjectValue());
                        slideDown();
                    }
                }
            }
        });

        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone minus sign are skipped, so the user can start typing a
                // negative number without parseInt failing.
                if (!TextUtils.isEmpty(s) && !("-".equals(s.toString()))) {
                    // A value above max is replaced at once. For example, with max 100, typing 150
                    // becomes 100.
                    if (Integer.parseInt(s.toString()) > mValueSchemaBeanMax) {
                        setNumValue(mValueSchemaBeanMax);
                    } else if (Integer.parseInt(s.toString()) < mValueSchemaBeanMin
                            && s.length() >= String.valueOf(mValueSchemaBeanMax).length()) {
                        // A value below min is raised only when the text is as long as max's
                        // digits, so partial input can keep growing. With min 10 and max 100,
                        // typing 5 is kept so that 50 can follow, but 005 becomes 10.
                        setNumValue(mValueSchemaBeanMin);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d(TAG, "afterTextChanged: s=" + s.toString());
                // This runs after every change, including setText calls from the buttons and from
                // clamping, so button visibility always follows the field.
                setChangeButtonState();
            }
        });
    }

    private void initView(View view) {
        mIvAdd = view.findViewById(R.id.iv_add);
        mIvSub = view.findViewById(R.id.iv_sub);
        mEtNum = view.findViewById(R.id.et_num);
        mTvConfirm = view.findViewById(R.id.tvConfirm);
        mTvConfirm.setVisibility(View.VISIBLE);

        // The property text is parsed once, and only its min, max and step are kept.
        PanelValueBean valueSchemaBean = PropertyUtils.toPanelValue(defaultPanelItemBean.getProperty());
        mValueSchemaBeanMin = valueSchemaBean.getMin();
        mValueSchemaBeanMax = valueSchemaBean.getMax();
        mValueSchemaBeanStep = valueSchemaBean.getStep();

        mValue = defaultPanelItemBean.getDps() + "";

        LogUtil.d(TAG, "initView: mValueSchemaBeanMin=" + mValueSchemaBeanMin);
        LogUtil.d(TAG, "initView: mValueSchemaBeanMax=" + mValueSchemaBeanMax);
        LogUtil.d(TAG, "initView: mValueSchemaBeanStep=" + mValueSchemaBeanStep);
    }

    private void setNumValue(String value) {
        mEtNum.setText(value);
        // After setting the text from code, the cursor is moved to the end so that further typing
        // appends.
        mEtNum.setSelection(mEtNum.getText().length());
    }

    private void setNumValue(int value) {
        setNumValue(String.valueOf(value));
    }

    private void setChangeButtonState() {
        // Each button is hidden at its own limit and visible otherwise.
        mIvAdd.setVisibility(getCurrentValue() >= mValueSchemaBeanMax ? View.INVISIBLE : View.VISIBLE);
        mIvSub.setVisibility(getCurrentValue() <= mValueSchemaBeanMin ? View.INVISIBLE : View.VISIBLE);
    }

    private void slideDown() {
        // Does not dismiss directly. It passes dismiss to AnimationUtil.slideToDown as the
        // callback for the exit animation on rootView.
        AnimationUtil.slideToDown(rootView, ValueBottomDialog.this::dismiss);
    }

    /**
     * Receives an Integer, or null when the field held no parsable number at confirm.
     */
    public interface ValueBottomDialogListener {
        void onClick(Object value);
    }

}
