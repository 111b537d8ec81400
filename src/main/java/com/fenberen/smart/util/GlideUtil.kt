/*
 * Wraps Glide loads into an ImageView in rounded-corner, plain, fallback-image and circular
 * variants. Each call starts its request through Glide.with(context), so the load follows that
 * context's lifecycle. Two of the variants attach one shared listener that only returns false.
 */
package com.fenberen.smart.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideUtil {
    /**
     * Returning false from both callbacks leaves Glide's normal handling in place, so the target
     * still receives the image or the error.
     */
    private val requestListener: RequestListener<Drawable>
            = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    @JvmStatic
    fun loadCornersImage(
        context: Context,
        view: ImageView,
        url: String? = "",
        topLeft: Float = 0F,
        topRight: Float = 0F,
        bottomRight: Float = 0F,
        bottomLeft: Float = 0F
    ) {
        val transformation: Transformation<Bitmap> = GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)
        val options = RequestOptions.bitmapTransform(transformation)
        // transform replaces the single transformation set above, so the bitmap is center-cropped
        // first and then its corners are rounded with the four radii.
        options.transform(CenterCrop(), transformation)
        Glide.with(context).load(url).apply(options).addListener(requestListener).into(view)
    }


    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?) {
        // A null url starts no request, so the view keeps whatever it showed before.
        url?.let {
            Glide.with(context).load(it).addListener(requestListener).into(view)
        }
    }

    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?, defaultId: Int) {
        // A null url becomes an empty string so the request still runs, and defaultId is the
        // drawable shown if the load fails.
        Glide.with(context).load(url ?: "").centerCrop()
            .error(defaultId)
            .into(view)
    }

    @JvmStatic
    fun loadCircularImage(context: Context, view: ImageView, url: String) {
        Glide.with(context).load(url).centerCrop()
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(view)
    }

}
