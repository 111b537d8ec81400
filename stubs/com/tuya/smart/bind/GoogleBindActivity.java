// Stand-in for the Google Assistant link screen (Tuya SDK and Google's sign-in, neither served): it
// names the account and links or unlinks Google Assistant for it in the social-auth stand-in.
package com.tuya.smart.bind;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.social.auth.manager.api.SocialAuthManagerClient;

public class GoogleBindActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        Button link = new Button(this);
        root.addView(text);
        root.addView(link);
        setContentView(root);
        String user = TuyaHomeSdk.getUserInstance().getUser().getUsername();
        boolean linked = SocialAuthManagerClient.isLinked(SocialAuthManagerClient.GOOGLE);
        text.setText("Google Assistant for " + user + (linked ? ": linked" : ": not linked"));
        link.setText(linked ? "Unlink" : "Link");
        link.setOnClickListener(v -> {
            SocialAuthManagerClient.setLinked(SocialAuthManagerClient.GOOGLE, !linked);
            finish();
        });
    }
}
