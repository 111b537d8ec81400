package com.tuya.social.amazon.triple;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hands a redirect to the app link flow or, failing that, the web flow. A redirect neither flow
 * takes closes the screen.
 */
public class RedirectIntentDispatcher implements IDispatcher {

    private final AppCompatActivity mActivity;

    public RedirectIntentDispatcher(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void dispatch(Intent intent) {
        AbsFlow[] flows = {new AlexaRedirectWithAppLinksFlow(mActivity, intent), new AlexaRedirectWithWebFlow(mActivity, intent)};
        for (AbsFlow flow : flows) {
            if (flow.conditionMatch()) {
                flow.access();
                return;
            }
        }
        mActivity.finish();
    }
}
