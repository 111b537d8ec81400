/*
 * Shows a row with a label on the left and, on the right, either an editable field or read-only
 * text with an optional arrow. It can also show a marker icon beside the label and a thin divider
 * along the bottom. Each setter stores its value and pushes it straight into the inflated binding,
 * so init inflates first and only then applies the styled attributes. Which right-hand widget is
 * visible depends on both enableInput and showRightIcon, and whichever setter ran last wins.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.smart.R
import com.fenberen.smart.databinding.WidgetSuperItemViewBinding

class LeftRightTextItemView(context: Context,attributeSet: AttributeSet?):ConstraintLayout(context,attributeSet) {
    private var binding: WidgetSuperItemViewBinding? = null
    var leftText = ""
        set(value) {
            field = value
           binding?.tvItemLeftText?.text = value
        }
    /**
     * Only switches between the edit field and the read-only text and ignores showRightIcon, so
     * setting it after showRightIcon is true can show the edit field beside the arrow.
     */
    var enableInput:Boolean = true
        set(value) {
            field = value
            if (value){
                binding?.etItemRightText?.visibility = View.VISIBLE
                binding?.tvItemRightText?.visibility = View.GONE
            }else{
                binding?.etItemRightText?.visibility = View.GONE
                binding?.tvItemRightText?.visibility = View.VISIBLE
            }
        }
    @DrawableRes
    var leftIconMark: Int = 0
        set(value) {
            field = value
            // Any non-zero value shows the same red note drawable at the end of the label, 4dp
            // away; the given id only decides whether it appears.
            if (value != 0) {
                val drawableLeft: Drawable = resources.getDrawable(R.drawable.icon_red_note, null)
                binding?.tvItemLeftText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null)
                binding?.tvItemLeftText?.compoundDrawablePadding = SizeUtils.dp2px(4f)
            }else {
                binding?.tvItemLeftText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    var rightText = ""
        get() {
           // The backing field is never returned: the value is read from whichever right-hand
           // widget matches showRightIcon, so with the arrow hidden it is what the user typed.
           return if (showRightIcon){
                binding?.tvItemRightText?.text.toString()
            } else{
                binding?.etItemRightText?.text.toString()
            }
        }
        set(value) {
            field = value
            binding?.tvItemRightText?.text = value
            binding?.etItemRightText?.setText(value)
        }
    var rightHitText = ""
        set(value) {
            field = value
            binding?.tvItemRightText?.hint = value
            binding?.etItemRightText?.hint = value
        }
    var showRightIcon = true
        set(value) {
            field = value
            binding?.ivRightArrow?.visibility = if (value)View.VISIBLE else View.GONE
            // With the arrow hidden, enableInput chooses between the edit field and the text; with
            // the arrow shown, the read-only text is always used.
            if (!value) {
                if (enableInput) {
                    binding?.etItemRightText?.visibility = View.VISIBLE
                    binding?.tvItemRightText?.visibility = View.GONE
                }else {
                    binding?.etItemRightText?.visibility = View.GONE
                    binding?.tvItemRightText?.visibility = View.VISIBLE
                }
            } else{
                binding?.etItemRightText?.visibility = View.GONE
                binding?.tvItemRightText?.visibility = View.VISIBLE
            }
        }

    var showBottomLine = false
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Declared above init so it already exists when init configures it, because Kotlin runs
     * initializers and init blocks in source order.
     */
    private val paint = Paint()
    private val lineHeight = SizeUtils.dp2px(0.5f).toFloat()

    private var textWatcher: TextWatcher? = null

    var inputTextChange:((String) -> Unit)? = null
    set(value) {
        field = value
        // Each assignment replaces the previous watcher, so only the callback assigned last runs
        // after each edit.
        textWatcher?.let { binding?.etItemRightText?.removeTextChangedListener(it) }
        val watcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                value?.invoke(s.toString())
            }

        }
        textWatcher = watcher
        binding?.etItemRightText?.addTextChangedListener(watcher)
    }

    init {
        binding = WidgetSuperItemViewBinding.inflate(LayoutInflater.from(context),this)
        // The numeric indices are positions in the R.styleable.LeftRightTextItemView array and
        // must follow its order. showRightIcon is applied after enableInput, so with its default
        // of true the read-only text shows whatever enableInput is.
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.LeftRightTextItemView)
        enableInput = typeArray.getBoolean(0,true)
        leftText = typeArray.getString(1)?:""
        leftIconMark = typeArray.getResourceId(2,0)
        rightText = typeArray.getString(4)?:""
        rightHitText = typeArray.getString(3)?:""
        showRightIcon = typeArray.getBoolean(6,true)
        showBottomLine = typeArray.getBoolean(5,false)
        typeArray.recycle()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#DCDFDE")
        paint.strokeWidth = lineHeight
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * The divider is drawn here, after the children, so it sits on top of them and still appears
     * when a ViewGroup without a background skips onDraw.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // The line runs from the start padding to the full width and is raised by lineHeight from
        // the bottom edge, so the whole stroke stays inside the view.
        if (showBottomLine){
            canvas?.drawLine(paddingStart.toFloat(),height.toFloat()- lineHeight,width.toFloat(),height.toFloat()- lineHeight,paint)
        }
    }
}
