/*
 * A settings-style row that shows either a selection icon or a switch, along with a subtitle,
 * status text and tip. It is configured from XML and can be updated through its properties. Each
 * setter stores its value and updates the inflated binding at once. itemEnable and iconAlpha both
 * feed refreshItemEnable, which picks the icon image from their combination. Init inflates first
 * and then assigns every property, so each setter's side effect runs with the attribute value.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenberen.smart.R
import com.fenberen.smart.databinding.WidgetItemSelectViewBinding

class ItemSelectView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    companion object {
        const val TYPE_SELECT = 0
        const val TYPE_SWITCH = 1
    }

    var viewBinding: WidgetItemSelectViewBinding? = null
    var subTitle = ""
        set(value) {
            field = value.apply {
                viewBinding?.selectViewTvSubTitle?.text = value
            }
        }
    var statusText = ""
        set(value) {
            field = value.apply {
                viewBinding?.selectViewTvSubTitleStatus?.text = value
                // Empty status text hides the view with GONE instead of leaving a blank line.
                viewBinding?.selectViewTvSubTitleStatus?.visibility = if (TextUtils.isEmpty(value)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    var statusTextColor = Color.parseColor("#B5B5B5")
        set(value) {
            field = value.apply {
                viewBinding?.selectViewTvSubTitleStatus?.setTextColor(value)
            }
        }
    var tipText = ""
        set(value) {
            field = value.apply {
                viewBinding?.selectViewTvTips?.text = value
                viewBinding?.selectViewTvTips?.visibility = if (TextUtils.isEmpty(value)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    var iconAlpha = false
        set(value) {
            field = value
            refreshItemEnable()
        }
    var itemEnable = false
        set(value) {
            field = value
            // The switch's enabled state follows itemEnable, and refreshItemEnable then
            // redraws the select icon too.
            viewBinding?.ivSwitchButton?.isEnabled = value
            refreshItemEnable()
        }
    var clickCallBack: ((ItemSelectView) -> Unit)? = null
        set(value) {
            field = value.apply {
                // The listener reads clickCallBack at click time, so a later reassignment takes
                // effect. Setting it to null leaves a listener that does nothing. The cast
                // requires the binding root to be this ItemSelectView.
                viewBinding?.root?.setOnClickListener {
                    clickCallBack?.invoke(it as ItemSelectView)
                }
            }
        }
    var styleType: Int = 0
        set(value) {
            field = value.apply {
                // Values other than the two constants leave the visibility of both views
                // unchanged.
                when(value){
                    TYPE_SELECT ->{
                        viewBinding?.ivSwitchButton?.visibility = View.GONE
                        viewBinding?.selectViewIvIcon?.visibility = View.VISIBLE
                    }
                    TYPE_SWITCH ->{
                        viewBinding?.ivSwitchButton?.visibility = View.VISIBLE
                        viewBinding?.selectViewIvIcon?.visibility = View.GONE
                    }
                }
            }
        }

    init {
        viewBinding = WidgetItemSelectViewBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItemSelectView
        )
        itemEnable = typedArray.getBoolean(1, false)
        // The attribute default here is true, unlike the field's false. This call triggers a
        // second icon refresh, so the image reflects both flags.
        iconAlpha = typedArray.getBoolean(0, true)
        subTitle = typedArray.getString(5) ?: ""
        statusText = typedArray.getString(2) ?: ""
        statusTextColor =
            typedArray.getColor(3, Color.parseColor("#B5B5B5"))
        tipText = typedArray.getString(6) ?: ""
        styleType = typedArray.getInt(4, TYPE_SELECT)
        typedArray.recycle()
    }

    private fun refreshItemEnable() {
        // A disabled item always shows icon_un_selected, and an enabled one picks by iconAlpha.
        // For example, itemEnable true with iconAlpha false gives icon_un_aplha_selected.
        val iconAlphaResId = if (iconAlpha) {
            R.drawable.icon_aplha_selected
        } else {
            R.drawable.icon_un_aplha_selected
        }
        viewBinding?.selectViewIvIcon?.setImageResource(
            if (itemEnable) {
                iconAlphaResId
            } else {
                R.drawable.icon_un_selected
            }
        )
    }

}
