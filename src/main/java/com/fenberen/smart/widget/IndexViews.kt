/*
 * Draws a row of indicator dots with one highlighted, sized only from the dot count. Setting size
 * requests a new layout because the width depends on it. Changing the colors or currentIndex only
 * redraws. onMeasure and getPointX use the same 8dp slot spacing.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.smart.R

class IndexViews(context: Context, attributes: AttributeSet) : View(context, attributes) {
    var selectColor = default_select_color
        set(value) {
            field = value.apply {
                invalidate()
            }
        }
    var normalColor = default_normal_color
        set(value) {
            field = value.apply {
                invalidate()
            }
        }
    var currentIndex = 0
        set(value) {
            field = value.apply {
                invalidate()
            }
        }
    private val pointSize = SizeUtils.dp2px(8f)
    private val pointRadius = SizeUtils.dp2px(3f).toFloat()
    /**
     * The dot count drives the measured width as well as the drawing, so its setter calls
     * requestLayout rather than invalidate.
     */
    var size = 0
        set(value) {
            field = value.apply {
                requestLayout()
            }
        }
    private val paint = Paint()

    companion object {
        val default_select_color = Color.parseColor("#FF5A59")
        val default_normal_color = Color.parseColor("#66000000")
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributes, R.styleable.IndexViews
        )
        currentIndex = typedArray.getInt(0, 0)
        size = typedArray.getInt(3, 0)
        selectColor = typedArray.getColor(2, selectColor)
        normalColor = typedArray.getColor(1, normalColor)
        typedArray.recycle()
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * when size = 0, width,height = 8dp
     * when size = 1, width=height=8dp
     * when size > 1, width=(size*2-1)*pointSize
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super result is replaced right after, and the incoming specs are ignored. For size 3
        // the width is 5 slots of 8dp, which is 40dp, and the height is 8dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when {
            size == 0 -> {
                setMeasuredDimension(pointSize, pointSize)
            }
            else -> {
                setMeasuredDimension((size * 2 - 1) * pointSize, pointSize)
            }
        }
    }

    /**
     * 绘制小圆点
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Zero or one dot draws nothing, though onMeasure still reserves one 8dp slot.
        if (size == 0 || size == 1) {
            return
        }
        if (canvas != null) {
            paint.color = normalColor
            for (i in 0 until size) {
                if (currentIndex != i) {
                    canvas.drawCircle(getPointX(i), pointRadius, pointRadius, paint)
                }
            }
            // The selected dot is painted last, so it sits on top in the selected color.
            paint.color = selectColor
            canvas.drawCircle(getPointX(currentIndex), pointRadius, pointRadius, paint)
        }
    }

    /**
     * 获取位置
     */
    private fun getPointX(index: Int): Float {
        return if (index == 0) {
            pointRadius
        } else {
            // Dots sit every two slots with a blank slot between them. With 8dp slots and a 3dp
            // radius, index 2 is centered at 35dp. Index 0 gives 3dp either way.
            index * 2 * pointSize + pointRadius
        }
    }
}
