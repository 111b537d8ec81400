// Stand-in for the scene bizbundle's editor (Tuya SDK, not served): a name, one device of the home,
// and whether the scene turns it on or off. Save stores the scene (one switch action on that
// device) in the SDK cloud and returns RESULT_OK with its id under "sceneId".
package com.tuya.smart.scene.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
        RadioGroup picker = new RadioGroup(this);
        for (int i = 0; i < devices.size(); i++) {
            RadioButton b = new RadioButton(this);
            b.setId(i + 1);
            b.setText(devices.get(i).getName());
            picker.addView(b);
        }
        CheckBox turnOn = new CheckBox(this);
        turnOn.setText("Turn on");
        turnOn.setChecked(true);
        TextView error = new TextView(this);
        Button save = new Button(this);
        save.setText("Save");
        if (scene != null) {
            name.setText(scene.getName());
            if (!scene.getActions().isEmpty()) {
                SceneTask task = scene.getActions().get(0);
                for (int i = 0; i < devices.size(); i++) {
                    if (devices.get(i).getDevId().equals(task.getEntityId())) picker.check(i + 1);
                }
                turnOn.setChecked(!Boolean.FALSE.equals(task.getExecutorProperty().values().iterator().next()));
            }
        }
        save.setOnClickListener(v -> {
            int picked = picker.getCheckedRadioButtonId();
            if (TextUtils.isEmpty(name.getText()) || picked < 1) {
                error.setText("A name and a device are needed");
                return;
            }
            DeviceBean device = devices.get(picked - 1);
            SceneTask task = new SceneTask();
            task.setActionExecutor("dpIssue");
            task.setEntityId(device.getDevId());
            task.setEntityName(device.getName());
            Map<String, Object> dps = new HashMap<>();
            dps.put(String.valueOf(device.getSwitchDp()), turnOn.isChecked());
            task.setExecutorProperty(dps);
            List<SceneTask> actions = new ArrayList<>();
            actions.add(task);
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
        root.addView(turnOn);
        root.addView(error);
        root.addView(save);
        setContentView(root);
    }
}
