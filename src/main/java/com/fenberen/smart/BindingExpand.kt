/*
 * Data-binding adapters that let layout XML attributes load images through GlideUtil, strike
 * through text or toggle password masking. Corner radii are written in dp and converted to pixels
 * with SizeUtils.dp2px before they reach GlideUtil.
 */
package com.fenberen.smart

import android.graphics.Paint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.smart.util.GlideUtil

object BindingExpand {


    @BindingAdapter(value = ["glideSrc"])
    @JvmStatic
    fun loadImage(imageView: AppCompatImageView, url: String?) {
        // A null url is passed straight to GlideUtil without a check.
        GlideUtil.loadImage(imageView.context,imageView,url)
    }

    @BindingAdapter(value = ["circleSrc"])
    @JvmStatic
    fun loadCircleImage(imageView: AppCompatImageView, url: String?) {
        // A null or empty url returns early, so the view keeps whatever image it already shows.
        if(TextUtils.isEmpty(url)) return
        GlideUtil.loadCircularImage(imageView.context, imageView, url ?: "")
    }

    @BindingAdapter(
        value = ["no_device_src"]
    )
    @JvmStatic
    fun loadImageDefaultOnDevice(imageView: AppCompatImageView, url: String?) {
        // A null url becomes an empty string, and icon_no_device is passed as the drawable to show
        // instead.
        GlideUtil.loadImage(imageView.context, imageView, url ?: "", R.drawable.icon_no_device)
    }

    /**
     * With requireAll false the adapter runs when any one of these attributes is set. Corners left
     * unset arrive as 0 and stay square.
     */
    @BindingAdapter(
        value = ["cornersSrc", "topLeft", "topRight", "bottomLeft", "bottomRight"],
        requireAll = false
    )
    @JvmStatic
    fun loadCornersImage(
        imageView: AppCompatImageView,
        url: String?,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        // dp2px rounds to a whole pixel before toFloat. For example, 8 dp at density 2 becomes 16
        // px.
        GlideUtil.loadCornersImage(
            imageView.context,
            imageView,
            url,
            SizeUtils.dp2px(topLeft).toFloat(),
            SizeUtils.dp2px(topRight).toFloat(),
            SizeUtils.dp2px(bottomLeft).toFloat(),
            SizeUtils.dp2px(bottomRight).toFloat()
        )
    }

    /**
     * Both attributes must be present, or data binding will not use this adapter.
     */
    @BindingAdapter(value = ["cornersSrc2", "cornerSize"], requireAll = true)
    @JvmStatic
    fun loadCornersImage2(imageView: AppCompatImageView, url: String?, cornerSize: Float = 0f) {
        val px = SizeUtils.dp2px(cornerSize).toFloat()
        // The single converted radius is applied to all four corners.
        GlideUtil.loadCornersImage(
            imageView.context,
            imageView,
            url,
            px,
            px, px, px
        )
    }

    @BindingAdapter(value = ["textUnderline"], requireAll = true)
    @JvmStatic
    fun textUnderline(textView: AppCompatTextView, line: Boolean) {
        // The strike-through flag is added to the existing paint flags, which are kept.
        // Passing false leaves the paint as it was, so a flag set earlier is not cleared.
        if (line) {
            textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            textView.invalidate()
        }
    }

    @BindingAdapter(value = ["showPasswordEditText"], requireAll = true)
    @JvmStatic
    fun hideEditText(edit: AppCompatEditText, show: Boolean) {
        // Each branch swaps in a shared singleton transformation, which changes how the existing
        // text is drawn but not the text itself.
        if (show) {
            //设置密码可见
            edit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            edit.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

}
