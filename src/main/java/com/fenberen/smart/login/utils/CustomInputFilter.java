/*
 * Limits an EditText to mMax UTF-16 chars by trimming each insertion from its end until the
 * combined text fits. It shows toastText through the application context at most once every 3000
 * ms.
 */
package com.fenberen.smart.login.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.base.utils.ToastUtils;

public class CustomInputFilter implements InputFilter {
    private final int mMax;

    private long lastToastTime;
    private String toastText;
    public CustomInputFilter(int max,String toastText) {
        mMax = max;
        this.toastText=toastText;

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source means a deletion, which can only shorten the text, so it passes
        // unchanged.
        if (source.length() == 0) {
            return source;
        }
        try {
            boolean flag;

            do {
                flag = false;

                SpannableStringBuilder discardSb = new SpannableStringBuilder(dest);
                String string = discardSb.replace(dstart, dend, source.subSequence(start, end)).toString();
                // Example: mMax 5, dest "abcd" with the caret at the end, and "xyz" typed or
                // pasted give 7, then 6, then 5 chars, so only "x" is kept.
                if (string.length() > mMax) {
                    flag = true;
                    end--;
                    source = source.subSequence(start, end);

                    if (System.currentTimeMillis() - lastToastTime > 3000) {
                        ToastUtils.showToast(FenbeRenApp.getInstance(), toastText);
                        lastToastTime = System.currentTimeMillis();
                    }
                }
            } while (flag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The trimmed source replaces the inserted text; when an exception is printed, the text
        // trimmed so far is still returned.
        return source;
    }

    public int getMax() {
        return mMax;
    }
}
