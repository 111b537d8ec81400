/*
 * Draws six bordered boxes in a row and lays a transparent, cursorless number field over the whole
 * view, so touches and keystrokes go to the field while the boxes show its characters. After each
 * edit showCode redraws every box with the digit at its index and a grey or green border, then the
 * listener gets afterTextChanged and, at six characters, input. updateTextViewError redraws the
 * boxes in red without touching the field, and the next edit's redraw replaces that.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-box verification code input: one hidden field takes the digits and each box shows one.
 * Every change reaches afterTextChanged; the sixth digit also reaches input. updateTextViewError
 * marks the boxes red until the code is edited again.
 */
public class CustomCodeEditView extends FrameLayout {

    /**
     * Sets both the number of boxes and the field's length filter, so the two always agree.
     */
    private static final int CODE_LENGTH = 6;
    /**
     * Border colours: grey for an empty box, green for a filled one, and red, which overrides both
     * while the error state is shown.
     */
    private static final int COLOR_EMPTY = Color.parseColor("#CCCCCC");
    private static final int COLOR_FILLED = Color.parseColor("#07C160");
    private static final int COLOR_ERROR = Color.parseColor("#FA5151");

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    /**
     * Null until setOnInputEndCallBack is called; edits made before then only redraw the boxes.
     */
    private inputEndListener listener;

    /**
     * input has an empty default body, so a subclass need only override afterTextChanged.
     */
    public abstract static class inputEndListener {
        /** The code once all six digits are in. */
        public void input(String code) {
        }

        /** The code after every change. */
        public abstract void afterTextChanged(String code);
    }

    public CustomCodeEditView(Context context) {
        this(context, null);
    }

    public CustomCodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Square 44dp boxes with 4dp margin on each side take 6 × 52 = 312dp in all.
        int size = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#2C302E"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(dp(4), 0, dp(4), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row);

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text and no cursor hide the field; it still takes focus and keystrokes
        // because it covers the row.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed or pasted text beyond six characters is cut off, so the code shown in the boxes
        // never exceeds their count.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                showCode(code, false);
                if (listener != null) {
                    listener.afterTextChanged(code);
                    // Fires on every edit that leaves six characters, so deleting and retyping the
                    // last digit calls input twice.
                    if (code.length() == CODE_LENGTH) {
                        listener.input(code);
                    }
                }
            }
        });
        // Draws six empty grey boxes before any text arrives.
        showCode("", false);
    }

    public void setOnInputEndCallBack(inputEndListener listener) {
        this.listener = listener;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void clearText() {
        // setText goes through the watcher, so the boxes clear and the listener receives
        // afterTextChanged("").
        editText.setText("");
    }

    /** Shows code in the error colour. */
    public void updateTextViewError(String code) {
        // The field keeps its text; the boxes show the given code, which need not match it, until
        // the next edit redraws them.
        showCode(code, true);
    }

    public void showIMM() {
        // Focus comes first because showSoftInput acts on the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void showCode(String code, boolean error) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boolean filled = i < code.length();
            boxes[i].setText(filled ? String.valueOf(code.charAt(i)) : "");
            // A new drawable for each box and call, because one shared drawable would give every
            // box the same stroke colour.
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(6));
            border.setStroke(dp(1), error ? COLOR_ERROR : filled ? COLOR_FILLED : COLOR_EMPTY);
            boxes[i].setBackground(border);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 4dp at density 2.625 is 10.5,
        // plus 0.5 gives 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
