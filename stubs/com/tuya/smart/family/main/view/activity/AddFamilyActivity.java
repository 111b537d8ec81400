// Stand-in for the family module's "add home" screen (Tuya SDK, not served): a home name, created in
// the SDK cloud; the caller gets result 2001 with the new home as "familybean". Opened with the
// "complete_family" action and a "home_id", it renames that home instead and answers 2002.
package com.tuya.smart.family.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.family.bean.FamilyBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;

public class AddFamilyActivity extends Activity {
    static final int RESULT_ADD_FAMILY_SUC = 2001;
    static final int RESULT_UPDATE = 2002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long homeId = getIntent().getLongExtra("home_id", 0);
        boolean complete = "complete_family".equals(getIntent().getAction()) && homeId != 0;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint("Home name");
        TextView error = new TextView(this);
        Button save = new Button(this);
        save.setText(complete ? "Save" : "Create home");
        if (complete) {
            HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
            if (home != null) name.setText(home.getName());
        }
        save.setOnClickListener(v -> {
            String text = name.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                error.setText("Enter a name");
                return;
            }
            if (complete) {
                HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
                TuyaHomeSdk.newHomeInstance(homeId).updateHome(text, home.getLon(), home.getLat(), home.getGeoName(), new IResultCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        error.setText(msg);
                    }

                    @Override
                    public void onSuccess() {
                        setResult(RESULT_UPDATE);
                        finish();
                    }
                });
                return;
            }
            TuyaHomeSdk.getHomeManagerInstance().createHome(text, 0, 0, "", new ArrayList<>(), new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    FamilyBean family = new FamilyBean();
                    family.setHomeId(bean.getHomeId());
                    family.setFamilyName(bean.getName());
                    family.setFamilyStatus(bean.getHomeStatus());
                    setResult(RESULT_ADD_FAMILY_SUC, new Intent().putExtra("familybean", family));
                    finish();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    error.setText(errorMsg);
                }
            });
        });
        root.addView(name);
        root.addView(error);
        root.addView(save);
        setContentView(root);
    }
}
