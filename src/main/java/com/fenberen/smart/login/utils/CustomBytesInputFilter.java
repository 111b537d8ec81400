/*
 * Caps an EditText's content by its UTF-8 byte length rather than its character count. Each
 * insertion is trimmed from its end until the resulting text fits within mMax bytes, and a
 * throttled toast tells the user why. The toast uses the application context and can be shown at
 * the bottom of the screen.
 */
package com.fenberen.smart.login.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.base.utils.ToastUtils;

import java.nio.charset.StandardCharsets;

public class CustomBytesInputFilter implements InputFilter {
    private final int mMax;

    /**
     * Time of the last toast in milliseconds; toasts are at least 3000 ms apart, however much text
     * is trimmed.
     */
    private long lastToastTime;
    private String toastText;
    private boolean mIsBootom = false;


    public CustomBytesInputFilter(int max, String toastText) {
        mMax = max;
        this.toastText = toastText;
    }

    public CustomBytesInputFilter(int max, String toastText, boolean isBootom) {
        mMax = max;
        this.toastText = toastText;
        mIsBootom = isBootom;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions give an empty source and are let through unchanged.
        if (source.length() == 0) {
            return source;
        }
        try {
            boolean flag;

            do {
                flag = false;

                // Builds the text as it would be after the edit, with dest's dstart..dend range
                // replaced by the inserted part.
                SpannableStringBuilder discardSb = new SpannableStringBuilder(dest);
                String string = discardSb.replace(dstart, dend, source.subSequence(start, end)).toString();
                // Example with mMax 6: dest "abcd" (4 bytes) plus inserted "é€" (2 + 3 bytes)
                // makes 9 bytes, so € is dropped. "abcdé" is 6 bytes, the loop stops, and "é" is
                // returned.
                if (string.getBytes(StandardCharsets.UTF_8).length > mMax) {
                    flag = true;
                    end--;
                    source = source.subSequence(start, end);

                    if (System.currentTimeMillis() - lastToastTime > 3000) {
                        if (mIsBootom) {
                            ToastUtils.showToastBottom(FenbeRenApp.getInstance(), toastText);
                        } else {
                            ToastUtils.showToast(FenbeRenApp.getInstance(), toastText);
                        }
                        lastToastTime = System.currentTimeMillis();
                    }

                }
            } while (flag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The returned, possibly shortened, source replaces the inserted text; after an exception,
        // whatever had been trimmed by then is returned.
        return source;
    }

    public int getMax() {
        return mMax;
    }
}
