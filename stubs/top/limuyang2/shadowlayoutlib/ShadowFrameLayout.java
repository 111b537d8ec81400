// Stand-in for LShadowLayout's ShadowFrameLayout (top.limuyang2.shadowlayoutlib): a FrameLayout that draws a soft
// grey shadow with rounded corners behind each of its visible children.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowPaint.setColor(0xFFFFFFFF);
        shadowPaint.setShadowLayer(6 * density, 0, 2 * density, 0x33000000);
        // Shadow layers are drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            canvas.drawRoundRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), radius, radius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
