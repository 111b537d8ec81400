/*
 * Robolectric tests of linking Alexa. openLinkPage signs in, starts the bind through the bind
 * manager, whose callback must report not yet linked, and builds the link page from the intent
 * that call starts. redirect checks that the package manager sends a redirect intent to the App
 * Link screen, which finishes at once and starts the result page. One test delivers the page's own
 * outgoing intent as the redirect and expects a link; the other changes the state parameter and
 * expects none.
 */
package com.tuya.social.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberen.smart.UserTap;
import com.tuya.smart.bind.TuyaSocialLoginBindManager;
import com.tuya.smart.group.GroupCreationTest;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.social.auth.manager.api.SocialAuthManagerClient;
import com.tuya.social.amazon.activity.AmazonBindProcessActivity;
import com.tuya.social.amazon.activity.TripleAlexaAccountLink321Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Linking Alexa: the bind manager, AmazonManager, the App Link redirect and the triple flows. */
@RunWith(RobolectricTestRunner.class)
public class AlexaLinkTest {

    /** Starts the link from a screen as the Me tab's voice assistant page does; returns the Alexa link page. */
    private static Activity openLinkPage() {
        long homeId = GroupCreationTest.signInWithHome();
        Activity speakers = Robolectric.buildActivity(Activity.class).setup().get();
        TuyaSocialLoginBindManager.Companion.getInstance().alexaBind(speakers, String.valueOf(homeId), new ITuyaResultCallback<Boolean>() {
            @Override public void onSuccess(Boolean linked) { assertFalse(linked); }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The bind opens the page with type goto_link; the redirect screen later opens the same
        // activity with type bind_result.
        Intent page = shadowOf(speakers).getNextStartedActivity();
        assertEquals("goto_link", page.getStringExtra("type"));
        return Robolectric.buildActivity(AmazonBindProcessActivity.class, page).setup().get();
    }

    /** Delivers a redirect to the App Link screen; returns the link page the flow opens. */
    private static Activity redirect(Activity from, Intent appLink) {
        // Resolving through the package manager proves the manifest routes this intent to the App
        // Link screen, not just that the class can be built.
        ResolveInfo target = from.getPackageManager().resolveActivity(appLink, 0);
        assertEquals(TripleAlexaAccountLink321Activity.class.getName(), target.activityInfo.name);
        TripleAlexaAccountLink321Activity link = Robolectric.buildActivity(TripleAlexaAccountLink321Activity.class, appLink).setup().get();
        assertTrue(link.isFinishing());
        Intent result = shadowOf(link).getNextStartedActivity();
        assertEquals("bind_result", result.getStringExtra("type"));
        return Robolectric.buildActivity(AmazonBindProcessActivity.class, result).setup().get();
    }

    @Test
    public void theRedirectOfTheAuthorizationLinksAlexa() {
        Activity page = openLinkPage();
        UserTap.INSTANCE.tap(((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        // The intent the page starts after the tap is passed on unchanged as the redirect, so it
        // must already carry the code and state.
        redirect(page, shadowOf(page).getNextStartedActivity());
        assertTrue(SocialAuthManagerClient.isLinked(SocialAuthManagerClient.ALEXA));
    }

    @Test
    public void aRedirectWithAnotherStateLinksNothing() {
        Activity page = openLinkPage();
        UserTap.INSTANCE.tap(((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        Uri sent = shadowOf(page).getNextStartedActivity().getData();
        // Clears the query, then adds back the sent code and a state of someone-else, so any other
        // parameters are dropped.
        Uri forged = sent.buildUpon().clearQuery().appendQueryParameter("code", sent.getQueryParameter("code"))
                .appendQueryParameter("state", "someone-else").build();
        // setPackage keeps resolution inside the app, and the result page must show the failure
        // text while Alexa stays unlinked.
        Activity result = redirect(page, new Intent(Intent.ACTION_VIEW, forged).setPackage(page.getPackageName()));
        ViewGroup shown = (ViewGroup) ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Could not link Alexa. Please try again.", ((TextView) shown.getChildAt(0)).getText().toString());
        assertFalse(SocialAuthManagerClient.isLinked(SocialAuthManagerClient.ALEXA));
    }
}
