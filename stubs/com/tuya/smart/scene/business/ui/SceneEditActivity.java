// Stand-in for the scene bizbundle's editor (Tuya SDK, not served): a name, and for each ticked
// device of the home whether the scene turns it on or off. Save stores the scene (one switch action
// per ticked device, plus the scene's actions on anything the list doesn't show) in the SDK cloud and
// returns RESULT_OK with its id under "sceneId".
package com.tuya.smart.scene.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.standin.TuyaCloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneEditActivity extends Activity {
    public static final String EXTRA_HOME_ID = "homeId";
    public static final String EXTRA_SCENE_ID = "sceneId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long homeId = getIntent().getLongExtra(EXTRA_HOME_ID, 0);
        NormalScene scene = TuyaCloud.scene(getIntent().getStringExtra(EXTRA_SCENE_ID));
        HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
        List<DeviceBean> devices = home == null ? new ArrayList<>() : home.getDeviceList();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(scene == null ? "New scene" : "Edit scene");
        EditText name = new EditText(this);
        name.setHint("Scene name");
        LinearLayout picker = new LinearLayout(this);
        picker.setOrientation(LinearLayout.VERTICAL);
        List<CheckBox> ticked = new ArrayList<>();
        List<CheckBox> turnOn = new ArrayList<>();
        for (DeviceBean device : devices) {
            LinearLayout row = new LinearLayout(this);
            CheckBox b = new CheckBox(this);
            b.setText(device.getName());
            CheckBox on = new CheckBox(this);
            on.setText("Turn on");
            on.setChecked(true);
            row.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(on);
            picker.addView(row);
            ticked.add(b);
            turnOn.add(on);
        }
        TextView error = new TextView(this);
        Button save = new Button(this);
        save.setText("Save");
        List<SceneTask> kept = new ArrayList<>();
        if (scene != null) {
            name.setText(scene.getName());
            for (SceneTask task : scene.getActions()) {
                int i = devices.size() - 1;
                while (i >= 0 && !devices.get(i).getDevId().equals(task.getEntityId())) i--;
                if (i < 0) {
                    kept.add(task);
                    continue;
                }
                ticked.get(i).setChecked(true);
                turnOn.get(i).setChecked(!Boolean.FALSE.equals(task.getExecutorProperty().values().iterator().next()));
            }
        }
        save.setOnClickListener(v -> {
            List<SceneTask> actions = new ArrayList<>(kept);
            for (int i = 0; i < devices.size(); i++) {
                if (!ticked.get(i).isChecked()) continue;
                DeviceBean device = devices.get(i);
                SceneTask task = new SceneTask();
                task.setActionExecutor("dpIssue");
                task.setEntityId(device.getDevId());
                task.setEntityName(device.getName());
                Map<String, Object> dps = new HashMap<>();
                dps.put(String.valueOf(device.getSwitchDp()), turnOn.get(i).isChecked());
                task.setExecutorProperty(dps);
                actions.add(task);
            }
            if (TextUtils.isEmpty(name.getText()) || actions.size() == kept.size()) {
                error.setText("A name and a device are needed");
                return;
            }
            NormalScene saved = scene != null ? scene : new NormalScene();
            saved.setName(name.getText().toString());
            saved.setActions(actions);
            TuyaCloud.saveScene(homeId, saved);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCENE_ID, saved.getId()));
            finish();
        });
        root.addView(title);
        root.addView(name);
        root.addView(picker);
        root.addView(error);
        root.addView(save);
        setContentView(root);
    }
}
