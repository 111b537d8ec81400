/*
 * Builds a bottom-sheet dialog fragment whose look and behaviour come from one parcelable settings
 * object, so the settings survive fragment recreation. Subclasses supply a layout id or a view and
 * an optional view handler, callers chain setters and then call show(). show() either hands the
 * dialog to DialogManager, when a lifecycle owner and a level of zero or more are set, or shows it
 * directly through the stored FragmentManager. The lifecycle callbacks then read the settings in
 * order: onCreate restores them, onCreateView inflates, onViewCreated wires views and the
 * keyboard, onStart styles the window, the show listener sizes the sheet and onDismiss tears down.
 */
package com.renviza.common.base.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renviza.common.base.R

/**
 * T is the concrete subclass itself, so every setter can return `this as T` and chained calls keep
 * the subclass type.
 */
abstract class BaseBottomSheetDialog<T : BaseBottomSheetDialog<T>> : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_PARAMS = "key_params"
        private const val KEY_VIEW_HANDLER = "view_handler"
        private const val KEY_DISMISS_LISTENER = "dismiss_listener"

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 10dp gives
         * 27.5 + 0.5 = 28 px.
         */
        private fun dp2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }
    }

    /**
     * Holds the references that cannot go into a Parcel; they are not written by writeToParcel, so
     * after recreation they are null.
     */
    open class UnParcelableParams(
        var fragmentManager: FragmentManager? = null,
        var lifecycleOwner: LifecycleOwner? = null,
        var view: View? = null
    )

    /**
     * Every field is written and read in the same fixed order; adding a field means adding it at
     * the same position in both writeToParcel and createFromParcel.
     */
    data class BaseDialogParams(
        var layoutRes: Int = 0,
        var widthScale: Float = 0f,
        var widthDp: Float = 0f,
        var heightScale: Float = 0f,
        var heightDp: Float = 0f,
        var keepWidthScale: Boolean = false,
        var keepHeightScale: Boolean = false,
        var verticalMargin: Float = 0f,
        var gravity: Int = Gravity.BOTTOM,
        var tag: String = "LDialog",
        var cancelable: Boolean = true,
        var cancelableOutside: Boolean = true,
        @DrawableRes
        var backgroundDrawableRes: Int = 0,
        var animStyle: Int = 0,
        @IdRes
        var needKeyboardViewId: Int = 0,
        var dimAmount: Float = 0.4f,
        var peekHeight: Int = 0,
        var isFullScreen: Boolean = false
    ) : UnParcelableParams(), Parcelable {

        /**
         * Starts from a default instance, so the fields inherited from UnParcelableParams stay
         * null. Booleans come back from ints where any non-zero value means true.
         */
        companion object CREATOR : Parcelable.Creator<BaseDialogParams> {
            override fun createFromParcel(parcel: Parcel): BaseDialogParams {
                return BaseDialogParams().apply {
                    layoutRes = parcel.readInt()
                    widthScale = parcel.readFloat()
                    widthDp = parcel.readFloat()
                    heightScale = parcel.readFloat()
                    heightDp = parcel.readFloat()
                    keepWidthScale = parcel.readInt() != 0
                    keepHeightScale = parcel.readInt() != 0
                    verticalMargin = parcel.readFloat()
                    gravity = parcel.readInt()
                    tag = parcel.readString()!!
                    cancelable = parcel.readInt() != 0
                    cancelableOutside = parcel.readInt() != 0
                    backgroundDrawableRes = parcel.readInt()
                    animStyle = parcel.readInt()
                    needKeyboardViewId = parcel.readInt()
                    dimAmount = parcel.readFloat()
                    peekHeight = parcel.readInt()
                    isFullScreen = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<BaseDialogParams?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * tag is never null here, which the `!!` in createFromParcel relies on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(layoutRes)
                writeFloat(widthScale)
                writeFloat(widthDp)
                writeFloat(heightScale)
                writeFloat(heightDp)
                writeInt(if (keepWidthScale) 1 else 0)
                writeInt(if (keepHeightScale) 1 else 0)
                writeFloat(verticalMargin)
                writeInt(gravity)
                writeString(tag)
                writeInt(if (cancelable) 1 else 0)
                writeInt(if (cancelableOutside) 1 else 0)
                writeInt(backgroundDrawableRes)
                writeInt(animStyle)
                writeInt(needKeyboardViewId)
                writeFloat(dimAmount)
                writeInt(peekHeight)
                writeInt(if (isFullScreen) 1 else 0)
            }
        }


    }

    //-------------------------start_生命周期--------------------------
    protected lateinit var mContext: Context
    /**
     * Runs during construction of the base class, before subclass properties are initialised, so
     * layoutRes() and layoutView() must not depend on subclass state.
     */
    protected var baseParams = BaseDialogParams().apply {
        layoutRes = layoutRes()
        view = layoutView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Needs setFragmentManager before the call on the direct path. Otherwise the `!!` throws, and
     * the exception is caught and only printed, so nothing shows.
     */
    open fun show(): T {
        initDialogConfig()
        // The managed path is taken only when initDialogConfig built a config, that is with a
        // lifecycle owner and a level of at least 0; the default level of -1 always picks the
        // direct path.
        if (dialogConfig != null) {
            DialogManager.instance.show(dialogConfig!!)
        } else {
            try {
                // Removes any earlier attachment of this same fragment first, so a repeated show()
                // does not add it to the manager twice.
                baseParams.fragmentManager?.beginTransaction()?.remove(this)?.commit()
                super.show(baseParams.fragmentManager!!, baseParams.tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return this as T
    }

    /**
     * On recreation the constructor-time params are replaced by the saved ones; if none were
     * saved, defaults are used and the view reference is lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created in onCreateDialog for the style to apply.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)

        if (savedInstanceState != null) {
            // A restored params object carries no view, so a dialog that relied on layoutView()
            // with layoutRes 0 reaches the exception in onCreateView.
            baseParams = savedInstanceState.getParcelable(KEY_PARAMS) ?: BaseDialogParams()
            viewHandlerListener = savedInstanceState.getParcelable(KEY_VIEW_HANDLER)
            onDialogDismissListener = savedInstanceState.getParcelable(KEY_DISMISS_LISTENER)
        }
    }

    /**
     * 未设置 layoutRes 时使用传入的 View。
     * 如果 弹窗被销毁 dialogFragment 会重新走这方法。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A positive layoutRes wins over a supplied view; with neither, the fragment cannot build
        // its content and throws.
        return if (baseParams.layoutRes > 0) {
            inflater.inflate(baseParams.layoutRes, container)
        } else if (baseParams.view != null) {
            baseParams.view!!
        } else {
            throw IllegalArgumentException("请先设置LayoutRes或View!")
        }
    }

    /**
     * The view handler runs before initView, so initView sees whatever the handler set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandlerListener?.convertView(ViewHolder.create(view), this)

        initView(view)

        // Auto-opening the keyboard happens only in portrait and only when an EditText id was
        // given. The cast fails if the id is missing from the layout or is not an EditText.
        if (resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT && baseParams.needKeyboardViewId != 0
        ) {
            // Waits for the first global layout so focus is requested once the field is laid out.
            with((view.findViewById<View>(baseParams.needKeyboardViewId) as EditText)) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        //这里显示键盘
                        this@BaseBottomSheetDialog.showSoftInput(this@with) //显示软键盘 showSoftInput
                        // Removing itself makes the keyboard request happen once, not on every
                        // later layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    /**
     * 显示软键盘
     */
    private fun showSoftInput(view: View) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            // Focus is forced on first, since the field must hold focus for the forced soft input
            // toggle to target it.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            it.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    // 状态、切换软键盘状态
    private fun toggleSoftInput() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.toggleSoftInput(0, 0)
        }
    }

    /**
     * 关闭软键盘
     * */
    private fun hideSoftInput() {
        // Only acts when the configured field actually holds focus, so dismissing without the
        // keyboard open does not toggle it on.
        if (baseParams.needKeyboardViewId != 0) {
            val edt = view?.findViewById<EditText?>(baseParams.needKeyboardViewId)
            if (edt?.isFocused == true) {
                edt.clearFocus()
                KeyboardUtil.hideSoftInputByToggle(dialog?.window)
            }
        }
    }

    /**
     * Both listener types are Parcelable, so they are saved with the params and restored in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_PARAMS, baseParams)
        outState.putParcelable(KEY_VIEW_HANDLER, viewHandlerListener)
        outState.putParcelable(KEY_DISMISS_LISTENER, onDialogDismissListener)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                attributes = attributes.apply {
                    dimAmount = baseParams.dimAmount
                    // A share of the screen wins over a size in dp; with neither, the sheet keeps its
                    // full-size window. A kept scale applies to the phone's own width (the shorter
                    // side) or height (the longer side) in landscape too.
                    val metrics = resources.displayMetrics
                    if (baseParams.widthScale > 0f) {
                        val base = if (baseParams.keepWidthScale) minOf(metrics.widthPixels, metrics.heightPixels) else metrics.widthPixels
                        width = (base * baseParams.widthScale).toInt()
                    } else if (baseParams.widthDp > 0f) {
                        width = dp2px(mContext, baseParams.widthDp)
                    }
                    if (baseParams.heightScale > 0f) {
                        val base = if (baseParams.keepHeightScale) maxOf(metrics.widthPixels, metrics.heightPixels) else metrics.heightPixels
                        height = (base * baseParams.heightScale).toInt()
                    } else if (baseParams.heightDp > 0f) {
                        height = dp2px(mContext, baseParams.heightDp)
                    }
                    gravity = baseParams.gravity
                    verticalMargin = baseParams.verticalMargin
                }
                // A value of 0 clears the window background instead of applying a resource;
                // animStyle 0 leaves the default window animations.
                if (baseParams.backgroundDrawableRes == 0) {
                    setBackgroundDrawable(null)
                } else {
                    setBackgroundDrawableResource(baseParams.backgroundDrawableRes)
                }
                if (baseParams.animStyle != 0) {
                    setWindowAnimations(baseParams.animStyle)
                }
            }
        }
        // A non-cancelable dialog also ignores outside touches, so cancelableOutside only matters
        // when cancelable is true.
        if (baseParams.cancelable.not()) {
            isCancelable = baseParams.cancelable
        } else {
            dialog?.setCanceledOnTouchOutside(baseParams.cancelableOutside)
        }
    }

    /**
     * Sizing is deferred to the show listener because the sheet container is looked up in the
     * shown dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                setupFullHeight(it as BottomSheetDialog)
            }
        }
    }

    /**
     * BottomSheetBehavior is read from the Material sheet container with id design_bottom_sheet.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        // Full screen takes priority over peekHeight: the sheet fills its parent and peeks at the
        // full screen height. A peekHeight of 0 or less keeps the behaviour's own value.
        if (baseParams.isFullScreen) {
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.peekHeight = ScreenUtils.getScreenHeight()
        } else if (baseParams.peekHeight > 0) {
            behavior.peekHeight = baseParams.peekHeight
        }
        // Always opens expanded, whatever peek height was chosen.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hides the keyboard before the base dismissal while the view still exists, then drops the
     * config from DialogManager and finally notifies the caller's listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideSoftInput()
        super.onDismiss(dialog)
        if (dialogConfig != null) {
            DialogManager.instance.remove(dialogConfig!!)
        }
        onDialogDismissListener?.onDismiss(dialog)
    }
    //-------------------------end_生命周期--------------------------

    //-------------------------start_具体逻辑相关--------------------------
    protected var viewHandlerListener: BottomSheetViewHandlerListener? = viewHandler()
    private var onDialogDismissListener: OnDialogDismissListener? = null
    protected var dialogConfig: DialogConfig? = null

    /**
     * -1 means unmanaged; setDialogLevel with 0 or more, plus a lifecycle owner, routes show()
     * through DialogManager.
     */
    protected var level: Int = -1
    protected var cleanAllDialog = false

    fun setDialogLevel(level: Int) {
        this.level = level
    }

    fun setCleanAll(cleanAll: Boolean) {
        this.cleanAllDialog = cleanAll
    }

    protected fun setFragmentManager(fragmentManager: FragmentManager) {
        baseParams.fragmentManager = fragmentManager
    }

    protected fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        baseParams.lifecycleOwner = lifecycleOwner
    }

    /**
     * Builds the config at most once per instance, so level and cleanAll changes after the first
     * show() are not picked up. The fragment manager must be set when a lifecycle owner is, or the
     * `!!` throws.
     */
    private fun initDialogConfig() {
        if (baseParams.lifecycleOwner != null && level >= 0 && dialogConfig == null) {
            dialogConfig = DialogConfig.builder(
                this as DialogFragment,
                baseParams.fragmentManager!!,
                baseParams.lifecycleOwner!!,
                baseParams.tag
            ).apply {
                dialogLevel = this@BaseBottomSheetDialog.level
                cleanAllDialog = this@BaseBottomSheetDialog.cleanAllDialog
            }
        }
    }

    /**
     * The tag is the fragment tag on the direct path and is passed to DialogConfig on the managed
     * path.
     */
    fun setTag(tag: String): T {
        baseParams.tag = tag
        return this as T
    }

    fun setDismissListener(onDialogDismissListener: OnDialogDismissListener): T {
        this.onDialogDismissListener = onDialogDismissListener
        return this as T
    }

    fun setGravity(gravity: Int): T {
        baseParams.gravity = gravity
        return this as T
    }

    fun setWidthScale(scale: Float): T {
        baseParams.widthScale = scale
        return this as T
    }

    fun setWidthDp(dp: Float): T {
        baseParams.widthDp = dp
        return this as T
    }

    fun setHeightScale(scale: Float): T {
        baseParams.heightScale = scale
        return this as T
    }

    fun setHeightDp(dp: Float): T {
        baseParams.heightDp = dp
        return this as T
    }

    fun setKeepWidthScale(isKeep: Boolean): T {
        baseParams.keepWidthScale = isKeep
        return this as T
    }

    fun setKeepHeightScale(isKeep: Boolean): T {
        baseParams.keepHeightScale = isKeep
        return this as T
    }

    fun setVerticalMargin(verticalMargin: Float): T {
        baseParams.verticalMargin = verticalMargin
        return this as T
    }

    /**
     * Setters only record values in baseParams; each takes effect when its lifecycle step reads
     * it, so window settings such as this one apply at the next onStart.
     */
    fun setCancelableAll(cancelable: Boolean): T {
        baseParams.cancelable = cancelable
        return this as T
    }

    fun setCancelableOutside(cancelableOutside: Boolean): T {
        baseParams.cancelableOutside = cancelableOutside
        return this as T
    }

    fun setBackgroundDrawableRes(@DrawableRes resId: Int): T {
        baseParams.backgroundDrawableRes = resId
        return this as T
    }

    fun setAnimStyle(animStyleRes: Int): T {
        baseParams.animStyle = animStyleRes
        return this as T
    }

    fun setDimAmount(dimAmount: Float): T {
        baseParams.dimAmount = dimAmount
        return this as T
    }

    fun setNeedKeyboardEditTextId(viewId: Int): T {
        baseParams.needKeyboardViewId = viewId
        return this as T
    }

    /**
     * Read in the show listener, so it must be set before show(); a value of 0 or less leaves the
     * default peek height.
     */
    fun setPeekHeight(peekHeight: Int): T {
        baseParams.peekHeight = peekHeight
        return this as T
    }

    fun setFullScreen(isFullScreen: Boolean): T {
        baseParams.isFullScreen = isFullScreen
        return this as T
    }

    //-------------------------end_具体逻辑相关--------------------------

    /**
     * 初始化 Dialog View
     */
    open fun initView(view: View) {}

    /**
     * 设置具体布局LayoutRes
     *
     * @return ViewRes
     */
    @LayoutRes
    protected abstract fun layoutRes(): Int

    /**
     * 设置具体自定义View
     *
     * @return View View
     */
    protected abstract fun layoutView(): View?

    /**
     * 提供弹窗 View 的处理监听
     *
     * @return BottomSheetViewHandlerListener
     */
    protected abstract fun viewHandler(): BottomSheetViewHandlerListener?

}
