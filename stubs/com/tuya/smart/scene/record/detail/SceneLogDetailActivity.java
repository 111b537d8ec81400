// Stand-in for the scene bizbundle's log detail screen (Tuya SDK, not served): the app only names
// it among screens without its floating button; it shows the scene id it is given.
package com.tuya.smart.scene.record.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SceneLogDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Scene " + getIntent().getStringExtra("sceneId"));
        setContentView(view);
    }
}
