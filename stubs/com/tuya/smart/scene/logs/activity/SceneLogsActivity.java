// Stand-in for the scene bizbundle's log screen (Tuya SDK, not served): the runs of the home's
// scenes and automations that the cloud stand-in logged, newest first: when, which scene, and
// whether all its actions were carried out.
package com.tuya.smart.scene.logs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tuya.standin.TuyaCloud;

import java.util.List;

public class SceneLogsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<TuyaCloud.Run> runs = TuyaCloud.runs(getIntent().getLongExtra("homeId", 0));
        StringBuilder text = new StringBuilder(runs.isEmpty() ? "No scene has run yet" : "Scene log");
        for (TuyaCloud.Run r : runs) {
            text.append("\n\n").append(DateFormat.format("yyyy-MM-dd HH:mm:ss", r.time)).append("  ").append(r.name).append('\n')
                    .append(r.done == r.actions ? "Succeeded" : "Failed: " + (r.actions - r.done) + " of " + r.actions + " actions not carried out");
        }
        TextView view = new TextView(this);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
