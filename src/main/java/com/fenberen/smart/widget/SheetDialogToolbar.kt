/*
 * Provides a sheet dialog header with a cancel label, a title and a next label. Their texts come
 * from styled attributes, and their click handlers are wired when the lambdas are assigned.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenberen.smart.R
import com.fenberen.smart.databinding.WidgetSheetDialogToolbarBinding

class SheetDialogToolbar(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    var binding: WidgetSheetDialogToolbarBinding? = null
    var nextClick:((View) ->Unit)? = null
    set(value) {
        field = value
        // setOnClickListener replaces any earlier listener, so only the latest lambda runs;
        // assigning null still leaves a listener that does nothing.
        binding?.tvNext?.setOnClickListener {
            value?.invoke(it)
        }
    }
    var cancelClick:((View) ->Unit)? = null
    set(value) {
        field = value
        binding?.tvCancel?.setOnClickListener {
            value?.invoke(it)
        }
    }

    var leftText = ""
    set(value) {
        field = value
        binding?.tvCancel?.text = value
    }

    var titleText = ""
    set(value) {
        field = value
        binding?.tvTitle?.text = value
    }
    var rightText = ""
    set(value) {
        field = value
        binding?.tvNext?.text = value
    }

    init {
        binding = WidgetSheetDialogToolbarBinding.inflate(LayoutInflater.from(context),this)
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.SheetDialogToolbar)
        // The indices are positions in the R.styleable.SheetDialogToolbar array, so they must
        // match its order.
        leftText = typeArray.getString(0)?:""
        titleText = typeArray.getString(2)?:""
        rightText = typeArray.getString(1)?:""
        typeArray.recycle()
    }
}
