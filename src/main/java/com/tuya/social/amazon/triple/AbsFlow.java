package com.tuya.social.amazon.triple;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One way an Alexa redirect can arrive. The dispatcher runs access() of the first flow whose
 * conditionMatch() holds.
 */
public abstract class AbsFlow {

    protected final AppCompatActivity mActivity;
    protected final Intent mInComingIntent;

    public AbsFlow(AppCompatActivity activity, Intent intent) {
        mActivity = activity;
        mInComingIntent = intent;
    }

    public abstract boolean conditionMatch();

    public abstract void access();
}
