/*
 * Runs a countdown on a TextView: it shows the remaining seconds and keeps the view disabled, then
 * puts back the re-request text and enables the view when the count ends.
 */
package com.fenberen.smart.personal.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.fenberen.smart.R;

/**
 * 获取验证码倒计时
 */

public class GetCodeCountDownTimer extends CountDownTimer {

    /**
     * Sixty seconds with one-second ticks, for callers that pass these values.
     */
    public static final long MILLIS_IN_FUTURE = 1000 * 60;

    public static final long COUNTDOWN_INTERVAL = 1000;

    private TextView textView;
    private Context context;

    public GetCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 59,400 ms gives 59. Any tick under 1000 ms gives 0 and
        // re-enables the view before onFinish runs.
        long m = millisUntilFinished / 1000;
        if (m > 0) {
            textView.setText(context.getString(R.string.retry_later, m));
            textView.setEnabled(false);
        } else {
            textView.setText(R.string.login_reget_code);
            textView.setEnabled(true);
        }
    }

    @Override
    public void onFinish() {
        textView.setText(R.string.login_reget_code);
        textView.setEnabled(true);
    }
}
