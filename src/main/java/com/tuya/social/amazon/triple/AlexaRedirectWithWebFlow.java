/*
 * Handles a bind redirect delivered as intent extras. It matches when the intent carries code,
 * state, scope and type, and it then forwards all extras unchanged to AmazonBindProcessActivity.
 */
package com.tuya.social.amazon.triple;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.social.amazon.activity.AmazonBindProcessActivity;
import com.tuyasmart.stencil.utils.ActivityUtils;

public class AlexaRedirectWithWebFlow extends AbsFlow {

    public AlexaRedirectWithWebFlow(AppCompatActivity activity, Intent intent) {
        super(activity, intent);
    }

    @Override
    public boolean conditionMatch() {
        return mInComingIntent != null && mInComingIntent.hasExtra("code") &&
                mInComingIntent.hasExtra("state") &&
                mInComingIntent.hasExtra("scope") &&
                mInComingIntent.hasExtra("type");
    }

    @Override
    public void access() {

        Intent targetIntent = new Intent();
        targetIntent.setClass(mActivity, AmazonBindProcessActivity.class);
        // Falls back to an empty Bundle so putExtras never receives null; a matched intent always
        // has extras, so the fallback applies only if access runs without a match.
        targetIntent.putExtras(mInComingIntent != null && mInComingIntent.getExtras() != null ?
                mInComingIntent.getExtras() : new Bundle());
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(mActivity, targetIntent, 0, true);
    }
}
