/*
 * Adapts BaseDialog to data binding: whenever the base dialog hands over its converted view, the
 * view is bound with DataBindingUtil, kept in binding and passed to the subclass's bindingView. S
 * is the concrete subclass itself, passed through to BaseDialog.
 */
package com.renviza.common.base.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renviza.common.base.dialog.base.BaseDialog
import com.renviza.common.base.dialog.base.ViewHandlerListener
import com.renviza.common.base.dialog.base.ViewHolder

abstract class CompatDialog<V : ViewDataBinding, S : CompatDialog<V, S>> : BaseDialog<S>() {
    /**
     * Null until convertView has run.
     */
    var binding: V? = null

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                binding = DataBindingUtil.bind(holder.convertView)
                bindingView(binding)
            }
        }
    }

    abstract fun bindingView(binding: V?)
}
