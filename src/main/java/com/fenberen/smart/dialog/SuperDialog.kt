/*
 * A centered popup that takes its texts from a DialogParam pushed into a data-binding layout. init
 * inflates the binding and adds it to the popup container, and later assignments to param refresh
 * it. createDialog builds one, wires both buttons to dismiss before calling the caller's listener,
 * and shows it through XPopup.
 */
package com.fenberen.smart.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fenberen.smart.databinding.DialogFenberenCommonViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmStatic

class SuperDialog(context: Context) : CenterPopupView(context) {

    /**
     * The default value is stored without running the setter, so only later assignments reach the
     * binding.
     */
    var param: DialogParam = DialogParam()
        set(value) {
            field = value
            binding?.param = value
            // notifyChange makes every bound expression re-evaluate, not only those that read
            // param.
            binding?.notifyChange()
        }

    var binding: DialogFenberenCommonViewBinding? = null

    init {
        binding = DialogFenberenCommonViewBinding.inflate(LayoutInflater.from(context), null, false)
        centerPopupContainer.addView(binding?.root)
    }

    companion object {

        @JvmStatic
        fun createDialog(context: Context,
                         param: DialogParam,
                         cancelClick: View.OnClickListener?,
                         confirmClick: View.OnClickListener?
        ) {
            val dialog = SuperDialog(context)
            dialog.param = param
            dialog.binding?.tvCancel?.setOnClickListener {
                // Dismissing first closes the popup even when cancelClick is null.
                dialog.dismiss()
                cancelClick?.onClick(it)
            }
            dialog.binding?.tvConfirm?.setOnClickListener {
                dialog.dismiss()
                confirmClick?.onClick(it)
            }
            XPopup.Builder(context).asCustom(dialog).show()
        }
    }
}
