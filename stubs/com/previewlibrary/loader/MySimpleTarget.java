// Stand-in for ZoomPreviewPicture's MySimpleTarget (com.previewlibrary): told whether a preview image loaded.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
