/*
 * The centred counterpart of BaseBottomSheetDialog: a dialog fragment whose subclass gives a
 * layout id or a view and a view handler, and whose callers chain setters and call show(). With a
 * lifecycle owner set, show() queues the dialog in DialogManager, which shows it while the owner
 * is resumed; otherwise it is shown at once through the stored FragmentManager. The width is a
 * share of the screen width (widthScale), or wraps the content.
 */
package com.renviza.common.base.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * T is the concrete subclass itself, so every setter returns it and chained calls keep its type.
 */
abstract class BaseDialog<T : BaseDialog<T>> : DialogFragment() {

    private var fragmentManager: FragmentManager? = null
    var lifecycleOwner: LifecycleOwner? = null
    private var dialogConfig: DialogConfig? = null

    private var widthScale = 0f
    private var keepWidthScale = false
    private var widthWrapContent = false
    private var cancelableOutside = true
    private var dimAmount = 0.4f
    private var animStyle = 0

    protected var viewHandlerListener: ViewHandlerListener? = null

    protected fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /** Share of the screen width the dialog takes, e.g. 0.8f. */
    fun setWidthScale(scale: Float): T {
        widthScale = scale
        return this as T
    }

    /** Keeps the share of the phone's width in landscape: the scale applies to the shorter side. */
    fun setKeepWidthScale(isKeep: Boolean): T {
        keepWidthScale = isKeep
        return this as T
    }

    fun setWidthWrapContent(wrap: Boolean): T {
        widthWrapContent = wrap
        return this as T
    }

    fun setCancelableOutside(cancelableOutside: Boolean): T {
        this.cancelableOutside = cancelableOutside
        return this as T
    }

    fun setDimAmount(dimAmount: Float): T {
        this.dimAmount = dimAmount
        return this as T
    }

    fun setAnimStyle(animStyleRes: Int): T {
        animStyle = animStyleRes
        return this as T
    }

    /** Needs setFragmentManager first; a failed show is printed and nothing shows. */
    open fun show(): T {
        val owner = lifecycleOwner
        if (owner != null) {
            if (dialogConfig == null) {
                dialogConfig = DialogConfig.builder(this, fragmentManager!!, owner, tag ?: "BaseDialog")
            }
            DialogManager.instance.show(dialogConfig!!)
        } else {
            try {
                fragmentManager!!.beginTransaction().remove(this).commit()
                super.show(fragmentManager!!, "BaseDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return this as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewHandlerListener == null) {
            viewHandlerListener = viewHandler()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutRes = layoutRes()
        val view = layoutView()
        return if (layoutRes > 0) {
            inflater.inflate(layoutRes, container, false)
        } else view ?: throw IllegalArgumentException("请先设置LayoutRes或View!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandlerListener?.convertView(ViewHolder.create(view), this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        dialog?.window?.run {
            val metrics = resources.displayMetrics
            val base = if (keepWidthScale) minOf(metrics.widthPixels, metrics.heightPixels) else metrics.widthPixels
            val width = when {
                widthWrapContent -> WindowManager.LayoutParams.WRAP_CONTENT
                widthScale > 0 -> (base * widthScale).toInt()
                else -> WindowManager.LayoutParams.WRAP_CONTENT
            }
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes = attributes.apply { dimAmount = this@BaseDialog.dimAmount }
            if (animStyle != 0) {
                setWindowAnimations(animStyle)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogConfig?.let { DialogManager.instance.remove(it) }
    }

    @LayoutRes
    protected abstract fun layoutRes(): Int

    protected abstract fun layoutView(): View?

    protected abstract fun viewHandler(): ViewHandlerListener?
}
