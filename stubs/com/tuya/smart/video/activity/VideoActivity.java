// Stand-in for the media viewer screen (Tuya SDK, not served): a plain screen that names the
// picture(s) or video it was opened for; nothing is fetched or played.
package com.tuya.smart.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tuya.smart.video.bean.MediaType;
import com.tuya.smart.video.bean.PicsBean;

/**
 * The intent carries the media string and the type's name; onCreate shows one text line, and for
 * PICS it names the selected picture's position and URL from the JSON.
 */
public class VideoActivity extends Activity {
    private static final String EXTRA_DATA = "media_data";
    private static final String EXTRA_TYPE = "media_type";

    public static Intent getVideoActivity(String data, MediaType type, Bundle extras, Context context) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtras(extras);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_TYPE, type.name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra(EXTRA_DATA);
        MediaType type = MediaType.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        String text;
        if (type == MediaType.PICS) {
            PicsBean bean = new Gson().fromJson(data, PicsBean.class);
            text = "Picture " + (bean.getSelectIndex() + 1) + " of " + bean.getUrls().size() + ": "
                    + bean.getUrls().get(bean.getSelectIndex());
        } else {
            text = (type == MediaType.VIDEO ? "Video: " : "Picture: ") + data;
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
