// Stand-in for the scene bizbundle's log screen (Tuya SDK, not served): the cloud keeps no run log,
// so it lists the home's scenes and automations with their state.
package com.tuya.smart.scene.logs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.standin.TuyaCloud;

public class SceneLogsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("Scenes of home " + getIntent().getLongExtra("homeId", 0));
        for (NormalScene s : TuyaCloud.scenes(getIntent().getLongExtra("homeId", 0))) {
            text.append('\n').append(s.getName()).append(s.getConditions().isEmpty() ? "" : s.isEnabled() ? " (on)" : " (off)");
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
