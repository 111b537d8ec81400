// Stand-in for the QR scanner screen (Tuya SDK, not served): there is no camera here, so the code's
// text is typed into a field and "Scan" hands it to dealDecodeMsg as a decoded code would be.
package com.tuya.smart.multimedia.qrcode.android;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {
    protected abstract void dealDecodeMsg(String result);

    public void onSuccess() {
    }

    public void onError(String code, String error) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setHint("QR code text");
        Button scan = new Button(this);
        scan.setText("Scan");
        scan.setOnClickListener(v -> dealDecodeMsg(code.getText().toString()));
        root.addView(code);
        root.addView(scan);
        setContentView(root);
    }
}
