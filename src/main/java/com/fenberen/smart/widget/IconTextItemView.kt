/*
 * A row widget with an icon, title, subtitle, tip and an optional bottom divider, filled from XML
 * attributes at inflation and changeable later through its properties. Each property setter stores
 * the value and pushes it straight into the inflated binding. Text views given a null or empty
 * value are hidden through setTextVisibility.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenberen.smart.R
import com.fenberen.smart.databinding.WidgetIconTextItemBinding

class IconTextItemView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    var binding: WidgetIconTextItemBinding? = null

    var titleText: String? = null
        set(value) {
            field = value.apply {
                binding?.tvTitle?.setTextVisibility(value)
            }
        }

    var subTitle: String? = null
        set(value) {
            field = value.apply {
                binding?.tvSubTitle?.setTextVisibility(value)
            }
        }

    var tipText: String? = null
        set(value) {
            field = value.apply {
                binding?.tvTipText?.setTextVisibility(value)
            }
        }

    var showBottomLine: Boolean = false
        set(value) {
            field = value.apply {
                binding?.line?.visibility = if (value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }


    var iconResource: Drawable? = null
        set(value) {
            field = value.apply {
                binding?.tvItemIcon?.setImageDrawable(value)
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributes, R.styleable.IconTextItemView
        )
        // The binding is inflated before the setters below run, so their null-safe binding calls
        // reach real views instead of being skipped.
        binding = WidgetIconTextItemBinding.inflate(LayoutInflater.from(context), this)
        iconResource = typedArray.getDrawable(0)
        // Attribute indices 4, 2 and 3 feed the title, subtitle and tip. A missing string comes
        // back as null and hides that text.
        titleText = typedArray.getString(4)
        subTitle = typedArray.getString(2)
        tipText = typedArray.getString(3)
        showBottomLine = typedArray.getBoolean(1, false)
        typedArray.recycle()
    }
}

/*
 * Sets the given text on a TextView, and hides the view with GONE when that text is null or empty.
 */
fun TextView.setTextVisibility(textInfo: String?) {
    setText(textInfo)
    visibility = if (TextUtils.isEmpty(textInfo)) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
