/*
 * Handles an Alexa bind redirect that arrives as an app link. The constructor pulls code and state
 * from the link URI. conditionMatch accepts the intent only when the app-link check passes and
 * both parameters are present. access then forwards the two values to AmazonBindProcessActivity as
 * a bind result.
 */
package com.tuya.social.amazon.triple;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.social.amazon.activity.AmazonBindProcessActivity;
import com.tuyasmart.stencil.utils.ActivityUtils;

public class AlexaRedirectWithAppLinksFlow extends AbsFlow {

    private IAppLinks mAppLinks;

    private final Uri mAppLinkData;

    private String code = "";
    private String state = "";


    public AlexaRedirectWithAppLinksFlow(AppCompatActivity activity, Intent intent) {
        super(activity, intent);
        mAppLinks = new AlexaBindRedirectAppLinks();
        // mInComingIntent is set by the superclass constructor, so it is available here; without
        // an intent there is no URI.
        mAppLinkData = mInComingIntent != null ? mInComingIntent.getData() : null;
        initQueryParams();
    }

    private void initQueryParams() {
        // getQueryParameter returns null for an absent key and replaces the empty defaults, so
        // conditionMatch can detect missing parameters.
        code = mAppLinkData != null ? mAppLinkData.getQueryParameter("code") : null;
        state = mAppLinkData != null ? mAppLinkData.getQueryParameter("state") : null;
    }

    @Override
    public boolean conditionMatch() {

        // mAppLinkData is derived from the intent, so this returns false exactly when the intent
        // is null.
        if (mInComingIntent == null && mAppLinkData == null) {
            return false;
        }

        return mAppLinks.isAppLinks(mInComingIntent) &&
                code != null && state != null;

    }

    @Override
    public void access() {

        Intent targetIntent = new Intent();
        targetIntent.setClass(mActivity, AmazonBindProcessActivity.class);
        targetIntent.putExtra("code", code);
        targetIntent.putExtra("state", state);
        targetIntent.putExtra("type", "bind_result");
        // CLEAR_TOP reuses an existing AmazonBindProcessActivity in the task and finishes the
        // activities above it, instead of stacking a new one.
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(mActivity, targetIntent, 0, true);
    }


}
