/*
 * Custom toolbar view that inflates its layout into itself and exposes title, back-click handler
 * and back-button visibility as properties. Each setter stores the value and pushes it into the
 * inflated views. Initial title and back visibility come from XML attributes in init.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenberen.smart.R
import com.fenberen.smart.databinding.WidgetToolbarBinding

class WidgetToolBar(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    var titleName: String = ""
        set(value) {
            field = value
            // The binding is assigned in init before these setters run, so attribute values reach
            // the views.
            binding?.tvTitle?.text = value
        }
    var backClick: ((View)->Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the listener; assigning null leaves a listener that does
            // nothing on click.
            binding?.ivBack?.setOnClickListener {
                value?.invoke(it)
            }
        }
    var disableBack: Boolean = false
        set(value) {
            field = value
            binding?.ivBack?.visibility = if (field) View.GONE else View.VISIBLE
        }
    var binding: WidgetToolbarBinding? =null

    fun setBackClick(click: () -> Unit) {
        backClick = { click() }
    }

    init {
        binding= WidgetToolbarBinding.inflate(LayoutInflater.from(context),this)
        val typed = context.obtainStyledAttributes(attributeSet,R.styleable.WidgetToolBar)
        titleName = typed.getString(R.styleable.WidgetToolBar_toolbar_title).orEmpty()
        disableBack = typed.getBoolean(R.styleable.WidgetToolBar_toolbar_disable_back,false)
        // The typed array must not be read after recycle.
        typed.recycle()
    }
}
