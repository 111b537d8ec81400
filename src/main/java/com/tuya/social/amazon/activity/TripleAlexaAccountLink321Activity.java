/*
 * Entry activity for Alexa account-link redirects. Each incoming intent, whether from onCreate or
 * onNewIntent, goes to a RedirectIntentDispatcher, which decides where to route it.
 */
package com.tuya.social.amazon.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.android.common.utils.L;
import com.tuya.social.amazon.triple.IDispatcher;
import com.tuya.social.amazon.triple.RedirectIntentDispatcher;
import com.tuyasmart.stencil.base.activity.BaseActivity;

public class TripleAlexaAccountLink321Activity extends BaseActivity {

    private final static String TAG = TripleAlexaAccountLink321Activity.class.getSimpleName();
    private IDispatcher mRouteDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity instance and reused for later intents delivered through
        // onNewIntent.
        mRouteDispatcher = new RedirectIntentDispatcher(this);
        dealIntent(getIntent(), mRouteDispatcher);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dealIntent(intent, mRouteDispatcher);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    protected void dealIntent(Intent intent, IDispatcher dispatcher) {
        // Covers a call made before onCreate has set the field.
        if (dispatcher == null) {
            dispatcher = new RedirectIntentDispatcher(this);
        }
        try {
            dispatcher.dispatch(intent);
        } catch (Exception e) {
            L.e(TAG, e.getMessage());
        }
    }
}
