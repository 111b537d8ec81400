// Stand-in for the UI kit's compound-drawable tint helper (Tuya SDK, not served).
package com.tuya.smart.uispecs.component.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

public class TextViewDrawableShader {
    /** drawables: left, top, right, bottom (null for none). */
    public static void setDrawable(TextView view, Drawable[] drawables, ColorStateList tint) {
        Drawable[] d = new Drawable[4];
        for (int i = 0; i < 4 && i < drawables.length; i++) {
            if (drawables[i] != null) {
                d[i] = DrawableCompat.wrap(drawables[i].mutate());
                DrawableCompat.setTintList(d[i], tint);
            }
        }
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
    }
}
