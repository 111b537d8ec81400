// Stand-in for the family module's home settings screen (Tuya SDK, not served): names the home
// given as "familyBean", lists its rooms, and can remove the home; the caller gets result 2002
// (reload) when it closes.
package com.tuya.smart.family.main.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.family.bean.FamilyBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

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
        Button remove = new Button(this);
        remove.setText("Remove home");
        remove.setOnClickListener(v -> TuyaHomeSdk.newHomeInstance(bean.getHomeId()).dismissHome(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                text.setText(error);
            }

            @Override
            public void onSuccess() {
                finish();
            }
        }));
        root.addView(text);
        root.addView(remove);
        setContentView(root);
    }
}
