/*
 * Wraps a password EditText with a clear icon, a show/hide icon, a warning line and an underline,
 * which are inflated from a layout into this RelativeLayout and bound by ButterKnife. Typed
 * characters are masked as '*' by a custom TransformationMethod, and the eye icon swaps that for
 * plain display. Each edit runs afterTextChanged, which shows or hides both icons, tests the text
 * against PWD_REGEX, updates the warning when enabled and reports the result to an optional
 * OnInputSatisfyListener. Because the bound fields are set only in init, the two-argument and
 * three-argument constructors are the ones that leave the view usable.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.ReplacementTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.login.utils.CustomInputFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可切换明文/密文显示的密码输入框
 */
public class CustomPasswordInputView extends RelativeLayout implements TextWatcher {
    /**
     * Same regex that afterTextChanged checks, so isFormatSatisfy agrees with the value passed to
     * the listener.
     */
    public static final String PATTERN_STR = Constant.PWD_REGEX;

    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.iv_clear_password)
    ImageView ivClearPassword;
    @BindView(R.id.iv_visible)
    ImageView ivVisible;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_msg_waring)
    TextView tvMsgWaring;
    @BindView(R.id.line)
    View line;

    View view;
    Context context;
    private boolean showWaring;
    private boolean showLine;
    private boolean isPasswordVisible;

    public CustomPasswordInputView(Context context) {
        super(context);
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomPasswordInputView);
        // Both flags come from styleable index 3 and default to true when the attribute is absent.
        showWaring = a.getBoolean(3, true);
        showLine = a.getBoolean(3, true);

        // Falls back to the string input_password when the hint attribute is missing or empty.
        String hintAttr = a.getString(1);
        a.getString(0);
        a.recycle();

        String hint = TextUtils.isEmpty(hintAttr) ? context.getString(R.string.input_password) : hintAttr;
        view = inflate(context, R.layout.custom_password_input_view, this);
        // Fills the @BindView fields, so none of them may be touched before this line.
        ButterKnife.bind(view);

        // When warnings are on, the message starts INVISIBLE so its space stays reserved;
        // otherwise it is GONE and never takes space.
        tvMsgWaring.setVisibility(showWaring ? INVISIBLE : GONE);
        line.setVisibility(showLine ? VISIBLE : GONE);
        tvPassword.setHint(hint);
        tvPassword.addTextChangedListener(this);
        //以下代码是用来实现默认显示密文，和点小图标后显示明文功能
        tvPassword.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return new PasswordCharSequence(source);
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        // Caps input at MAX_ACCOUNT_PWD_LEN, and the filter is given message c0028; a later
        // setFilters call replaces this cap.
        tvPassword.setFilters(new InputFilter[]{new CustomInputFilter(Constant.MAX_ACCOUNT_PWD_LEN, FenbeRenApp.getInstance().getString(R.string.c0028))});

        // The clear icon shows only while the field has focus and holds text, and losing focus
        // always hides it.
        tvPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (TextUtils.isEmpty(tvPassword.getText())) {
                        ivClearPassword.setVisibility(GONE);
                    } else {
                        ivClearPassword.setVisibility(VISIBLE);
                    }
                } else {
                    ivClearPassword.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Mask view of the text: length matches the source but every charAt is '*', so "abc" displays
     * as "***"; subSequence returns the real characters.
     */
    private class PasswordCharSequence implements CharSequence {

        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        //返回原始字符长度
        public int length() {
            return mSource.length();
        }

        //返回原始字符
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }

        //每个字符都显示为 *
        public char charAt(int index) {
            return '*';
        }

    }

    public class WordReplacement extends ReplacementTransformationMethod {
        String strWord = null;

        @Override
        protected char[] getOriginal() {
            for (char i = 0; i < 256; i = (char) (i + 1)) {
                strWord += String.valueOf(i);
            }
            return strWord.toCharArray();
        }

        @Override
        protected char[] getReplacement() {
            char[] DIGITS = new char[255];
            for (int i = 0; i < 255; i++) {
                DIGITS[i] = '*';
            }
            return DIGITS;
        }
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The clear icon empties the field, which runs afterTextChanged and hides both icons. The eye
     * icon flips isPasswordVisible and installs either plain display or a fresh '*' mask.
     */
    @OnClick({R.id.iv_clear_password, R.id.iv_visible})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_password:
                tvPassword.setText("");
                break;
            case R.id.iv_visible:
                isPasswordVisible = !isPasswordVisible;
                tvPassword.setTransformationMethod(isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : new TransformationMethod() {
                    @Override
                    public CharSequence getTransformation(CharSequence source, View view) {
                        return new PasswordCharSequence(source);
                    }

                    @Override
                    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

                    }
                });

                // Moves the cursor to the end of the text after the display mode changes.
                tvPassword.setSelection(tvPassword.getText().length());
                ivVisible.setImageResource(isPasswordVisible ? R.mipmap.icon_eyes_open : R.mipmap.icon_eyes_close);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Always returns false; nothing in this view checks for special characters.
     */
    public boolean isContainsSpecialCharacter() {
        return false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field hides both icons with INVISIBLE, which keeps their layout space.
        int visible = editable.toString().length() > 0 ? VISIBLE : INVISIBLE;
        ivClearPassword.setVisibility(visible);
        ivVisible.setVisibility(visible);
        // True when PWD_REGEX finds no match, so despite its name it marks a wrong format; the
        // listener receives the negation, meaning whether a match was found.
        Boolean isAccountFormatCorrect = !this.isMatcherFinded(Constant.PWD_REGEX,
                editable.toString());
        // Example: non-empty text that does not match shows message c0010, while clearing the
        // field hides the warning whatever the match result.
        if (showWaring) {
            tvMsgWaring.setVisibility(isAccountFormatCorrect ? VISIBLE : INVISIBLE);
            if (TextUtils.isEmpty(editable.toString())) {
                tvMsgWaring.setVisibility(INVISIBLE);
            } else {
                tvMsgWaring.setText(R.string.c0010);
            }
        }
        if (onInputSatisfyListener != null) {
            onInputSatisfyListener.onInputSatisfy(!isAccountFormatCorrect);
        }
    }

    private OnInputSatisfyListener onInputSatisfyListener;

    public OnInputSatisfyListener getOnInputSatisfyListener() {
        return onInputSatisfyListener;
    }

    public void setOnInputSatisfyListener(OnInputSatisfyListener onInputSatisfyListener) {
        this.onInputSatisfyListener = onInputSatisfyListener;
    }

    /**
     * Compiles the pattern on every call and uses find(), so a match anywhere in the input counts
     * unless the regex itself is anchored.
     */
    public static boolean isMatcherFinded(final String patternStr, final CharSequence input) {
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    public String getText() {
        return tvPassword.getText().toString();
    }

    /**
     * Ignored when warnings were turned off through the attribute; otherwise it shows the given
     * text until the next edit rewrites the warning.
     */
    public void setErrorHint(String text) {
        if (showWaring) {
            tvMsgWaring.setVisibility(VISIBLE);
            tvMsgWaring.setText(text);
        }
    }

    public EditText getEditTextView() {
        return tvPassword;
    }

    public boolean isFormatSatisfy() {
        return isMatcherFinded(PATTERN_STR, tvPassword.getText().toString());
    }

    public interface OnInputSatisfyListener {
        void onInputSatisfy(boolean formatSatisfy);
    }

    /**
     * Replaces every current filter, including the length cap set in init.
     */
    public void setFilters(InputFilter[] filters) {
        tvPassword.setFilters(filters);
    }

}
