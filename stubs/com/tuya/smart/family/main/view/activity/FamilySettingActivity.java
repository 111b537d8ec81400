// Stand-in for the family module's home settings screen (Tuya SDK, not served): names the home
// given as "familyBean", lists its rooms, renames it (its owner or an administrator), and removes it
// (its owner) or leaves it (the others); the caller gets result 2002 (reload) when it closes.
package com.tuya.smart.family.main.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.family.bean.FamilyBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.standin.TuyaCloud;

public class FamilySettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FamilyBean bean = (FamilyBean) getIntent().getSerializableExtra("familyBean");
        setResult(AddFamilyActivity.RESULT_UPDATE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(bean.getFamilyName() + "\nRooms: " + TextUtils.join(", ", bean.getRooms())
                + (TextUtils.isEmpty(bean.getAddress()) ? "" : "\n" + bean.getAddress()));
        HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(bean.getHomeId());
        EditText name = new EditText(this);
        name.setText(bean.getFamilyName());
        Button rename = new Button(this);
        rename.setText("Rename");
        Button remove = new Button(this);
        boolean owner = home.getRole() == 2;
        remove.setText(owner ? "Remove home" : "Leave home");
        IResultCallback done = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                text.setText(error);
            }

            @Override
            public void onSuccess() {
                finish();
            }
        };
        rename.setOnClickListener(v -> {
            String newName = name.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) text.setText("Enter a name");
            else TuyaHomeSdk.newHomeInstance(bean.getHomeId()).updateHome(newName, home.getLon(), home.getLat(), home.getGeoName(), done);
        });
        remove.setOnClickListener(v -> {
            if (owner) TuyaHomeSdk.newHomeInstance(bean.getHomeId()).dismissHome(done);
            else TuyaCloud.removeMember(bean.getHomeId(), TuyaHomeSdk.getUserInstance().getUser().getUid(), done);
        });
        root.addView(text);
        if (home.getRole() >= 1) {
            root.addView(name);
            root.addView(rename);
        }
        root.addView(remove);
        setContentView(root);
    }
}
