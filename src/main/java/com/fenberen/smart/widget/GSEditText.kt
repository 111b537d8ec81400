/*
 * A compound input field that inflates a data-bound layout and drives it through one shared
 * InputBean. Layout attributes set the first hint and whether the password eye shows. After init,
 * hintText writes into the bean and text reads the bean's current input, so the view and layout
 * stay in step through the bean.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenberen.smart.R
import com.fenberen.smart.databinding.WidgetInputTextBinding

class GSEditText(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_PASSWORD = 1
    }

    var binding: WidgetInputTextBinding? = null
    private val inputBean = InputBean()

    var hintText: String? = ""
        set(value) {
            field = value.apply {
                inputBean.hitText.set(value)
            }
        }

    val text: String?
        get() {
            return inputBean.inputText.get()
        }

    init {
        binding = WidgetInputTextBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GSEditText
        )
        inputBean.hitText.set(typedArray.getString(0))
        // Index 1 picks the type. A value other than the two constants leaves showEye at the
        // bean's default of true.
        when (typedArray.getInt(1, TYPE_NORMAL)) {
            TYPE_NORMAL -> run {
                inputBean.showEye.set(false)
            }
            TYPE_PASSWORD -> run {
                inputBean.showEye.set(true)
            }
        }
        typedArray.recycle()
        binding?.inputModel = inputBean
    }
}
