/*
 * Caps text length in UTF-16 chars, but instead of showing a toast it calls an optional
 * FilterListener when an insertion is trimmed, so the owner decides how to react.
 */
package com.fenberen.smart.login.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class CustomCallbackInputFilter implements InputFilter {
    private final int mMax;

    /**
     * Throttle timestamp; listener calls are at least 2000 ms apart.
     */
    private long lastToastTime;
    private String toastText;
    private FilterListener filterListener;

    public FilterListener getFilterListener() {
        return filterListener;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public CustomCallbackInputFilter(int max, String toastText) {
        this.mMax = max;
        this.toastText = toastText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.length() == 0) {
            return source;
        }
        try {
            boolean flag;
            do {
                flag = false;
                SpannableStringBuilder discardSb = new SpannableStringBuilder(dest);
                String string = discardSb.replace(dstart, dend, source.subSequence(start, end)).toString();
                // Counts chars, not bytes, so a character outside the Basic Multilingual Plane
                // counts as two. Example: mMax 11, a dest of 10 chars, and a pasted "123" give 13,
                // then 12, then 11 chars, so only "1" is inserted.
                if (string.length() > mMax) {
                    flag = true;
                    end--;
                    source = source.subSequence(start, end);

                    if (System.currentTimeMillis() - lastToastTime > 2 * 1000) {
                        // The timestamp moves only when a listener is set, so with no listener the
                        // text is still trimmed, silently.
                        if (null != filterListener) {
                            lastToastTime = System.currentTimeMillis();
                            filterListener.onFilterValid();
                        }
                    }
                }
            } while (flag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return source;
    }

    public int getMax() {
        return mMax;
    }


    /**
     * Called at most once per 2-second window when an insertion had to be cut to fit mMax.
     */
    public interface FilterListener {
        void onFilterValid();
    }
}
