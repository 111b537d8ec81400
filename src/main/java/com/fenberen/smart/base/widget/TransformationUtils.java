/*
 * A Glide ImageViewTarget that shows the loaded bitmap and then sets the ImageView's height so
 * that the view keeps the bitmap's aspect ratio at its current width.
 */
package com.fenberen.smart.base.widget;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The bitmap is set before the null check, so a null resource clears the image and leaves
        // the height unchanged.
        view.setImageBitmap(resource);
        if (resource == null) {
            return;
        }
        int width = resource.getWidth();
        int height = resource.getHeight();
        int viewWidth = target.getWidth();
        // The 0.1 factors cancel; a view width of 540 with a 1080x720 bitmap gives f = 0.5 and a
        // height of 360. If the view has not been laid out yet, its width is 0 and so is the new
        // height.
        float f = (float) (viewWidth * 0.1) / (float) (width * 0.1);
        int viewHeight = (int) (height * f);
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = viewHeight;
        target.setLayoutParams(layoutParams);
    }
}
