// Stand-in for the Alexa plug-in's link screen (Tuya SDK and Amazon's sign-in, neither served).
// "goto_link": the Link button stands in for Amazon's authorization page and answers the way Amazon
// does, with an App Link redirect (code and state) that the app's Alexa redirect screen receives.
// "bind_result": the code is accepted when its state is the one this screen sent, and Alexa is then
// linked for the account. "bind_status_true": names the linked skill.
package com.tuya.social.amazon.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.social.auth.manager.api.SocialAuthManagerClient;

import java.util.UUID;

public class AmazonBindProcessActivity extends Activity {
    /** The state of the authorization this screen started; a redirect must bring it back. */
    static String sPendingState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        show(intent);
    }

    private void show(Intent intent) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        root.addView(text);
        String type = intent.getStringExtra("type");
        if ("bind_result".equals(type)) {
            String state = intent.getStringExtra("state");
            boolean ok = intent.getStringExtra("code") != null && state != null && state.equals(sPendingState);
            if (ok) {
                sPendingState = null;
                SocialAuthManagerClient.setLinked(SocialAuthManagerClient.ALEXA, true);
            }
            text.setText(ok ? "Alexa is linked" : "Could not link Alexa. Please try again.");
        } else if ("bind_status_true".equals(type)) {
            text.setText("Linked with the Alexa skill " + intent.getStringExtra("skill"));
        } else {
            text.setText("Link " + TuyaHomeSdk.getUserInstance().getUser().getUsername() + " with Alexa");
            Button link = new Button(this);
            link.setText("Link");
            link.setOnClickListener(v -> {
                sPendingState = UUID.randomUUID().toString();
                Uri redirect = new Uri.Builder().scheme("https").authority("fenberen.applink.smart321.com")
                        .path("/triple/alexa").appendQueryParameter("code", UUID.randomUUID().toString())
                        .appendQueryParameter("state", sPendingState).build();
                startActivity(new Intent(Intent.ACTION_VIEW, redirect).setPackage(getPackageName()));
            });
            root.addView(link);
        }
        setContentView(root);
    }
}
