/*
 * The waiting dialog the MV base screens show between their view model's showDialog and
 * dismissDialog events: the loading animation (base_dialog_progress_lottie) on a transparent,
 * untitled dialog. Built with newBuilder(context); noClose() keeps back and outside taps from
 * closing it.
 */
package com.renviza.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.airbnb.lottie.LottieDrawable
import com.renviza.common.base.databinding.BaseDialogProgressLottieBinding

class ProgressDialog private constructor(context: Context, cancelable: Boolean) : Dialog(context) {

    private val binding = BaseDialogProgressLottieBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        binding.avProgress.setAnimation(R.raw.refreshing)
        binding.avProgress.repeatCount = LottieDrawable.INFINITE
    }

    override fun show() {
        super.show()
        binding.avProgress.playAnimation()
    }

    override fun dismiss() {
        binding.avProgress.cancelAnimation()
        super.dismiss()
    }

    class Builder(private val context: Context) {
        private var cancelable = true

        fun noClose(): Builder {
            cancelable = false
            return this
        }

        fun get(): ProgressDialog = ProgressDialog(context, cancelable)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
