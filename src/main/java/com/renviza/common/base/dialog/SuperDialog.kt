/*
 * Builds a message dialog with an optional title, warning icon, message and up to two buttons.
 * Callers chain setters after init, and these only record text, colors, listeners and show flags
 * in fields. When convertView runs, those fields set each view's visibility, text and background,
 * and decide whether the divider line shows. Each button click runs its listener and then
 * dismisses the dialog.
 */
package com.renviza.common.base.dialog

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.renviza.common.base.R
import com.renviza.common.base.dialog.base.BaseDialog
import com.renviza.common.base.dialog.base.ViewHandlerListener
import com.renviza.common.base.dialog.base.ViewHolder
import com.renviza.common.base.util.createColorStateList

class SuperDialog : BaseDialog<SuperDialog>() {
    override fun layoutRes() = R.layout.layout_message_ios_dialog

    companion object {
        /**
         * init uses this for both the width scale and the dim amount.
         */
        private const val DEFAULT_WITH_SCALE = 0.8F
        @JvmStatic
        @JvmOverloads
        fun init(
            fragmentManager: FragmentManager,
            owner: LifecycleOwner? = null
        ): SuperDialog {
            val superDialog = SuperDialog().apply {
                this.lifecycleOwner = owner
                setFragmentManager(fragmentManager)
                setWidthScale(DEFAULT_WITH_SCALE)
                setCancelableOutside(false)
                setKeepWidthScale(true)
                setDimAmount(DEFAULT_WITH_SCALE)
                setStyle(STYLE_NO_TITLE, R.style.customDialog)
            }
            return superDialog
        }
    }


    override fun layoutView(): View? = null

    /**
     * When true, the message TextView gets LinkMovementMethod so clickable spans in messageText
     * respond to taps.
     */
    private var hasMessageSpan = false
    /**
     * convertView recomputes this before reading it, so the initial value has no effect there.
     */
    private var isSingleBtn = true
    private var isShowTitle = false
    private var titleText: CharSequence = ""
    private var isShowMessage = false
    private var messageText: CharSequence = ""
    private var isShowNegBtn = false
    private var isShowPosBtn = false

    private var negativeButtonText: CharSequence = ""
    private var negativeButtonClickListener: View.OnClickListener? = null
    @ColorInt
    private var negativeButtonColor: Int = Color.parseColor("#666666")

    private var positiveButtonText: CharSequence = ""
    private var positiveButtonClickListener: View.OnClickListener? = null

    @ColorInt
    private var positiveButtonColor: Int = Color.parseColor("#00c1bc")

    /**
     * 0 means no icon: convertView then leaves the icon view's visibility and image as the layout
     * sets them.
     */
    private var iconResourceId: Int? = 0

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(
                holder: ViewHolder,
                dialog: BaseDialog<*>
            ) {
                // False only when both buttons were set. Example: with only setPositiveButton
                // called this is true, so the divider is hidden and the positive button gets the
                // single background.
                isSingleBtn = !(isShowNegBtn && isShowPosBtn)

                val titleTv = holder.getView<TextView>(R.id.title_tv).apply {
                    visibility = if (isShowTitle) View.VISIBLE else View.GONE
                    text = titleText
                }
                holder.getView<AppCompatImageView>(R.id.icon_warning).apply {
                    iconResourceId?.let {
                        // Only a nonzero id makes the icon visible; nothing here hides it again.
                        if (it != 0) {
                            visibility = View.VISIBLE
                            setImageResource(it)
                        }
                    }
                }


                val msgTv = holder.getView<TextView>(R.id.msg_tv).apply {
                    visibility = if (isShowMessage) View.VISIBLE else View.GONE
                    if (hasMessageSpan) {
                        // A transparent highlight keeps tapped links from showing a colored
                        // selection.
                        highlightColor =
                            ContextCompat.getColor(requireContext(), android.R.color.transparent)
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                    text = messageText
                }
                // With no title above it, the message gets a 20dp top margin. The cast assumes
                // msg_tv's parent is a LinearLayout.
                if (!isShowTitle && isShowMessage) {
                    val messageLayoutParam = msgTv.layoutParams as LinearLayout.LayoutParams
                    messageLayoutParam.setMargins(0, SizeUtils.dp2px(20f), 0, 0)
                    msgTv.layoutParams = messageLayoutParam
                }
                // The divider shows only when both buttons are shown.
                holder.getView<View>(R.id.line).visibility =
                    if (isSingleBtn) View.GONE else View.VISIBLE

                holder.getView<TextView>(R.id.neg_btn).apply {
                    visibility = if (isShowNegBtn) View.VISIBLE else View.GONE
                    setBackgroundResource(
                        if (isSingleBtn) R.drawable.selector_ios_dialog_single
                        else R.drawable.selector_ios_dialog_left
                    )
                    text = negativeButtonText
                    setTextColor(createColorStateList(negativeButtonColor, 0.6F))
                    // The listener runs first and the dialog is dismissed after it; a null
                    // listener just dismisses.
                    setOnClickListener {
                        negativeButtonClickListener?.onClick(it)
                        dialog.dismiss()
                    }
                }
                holder.getView<TextView>(R.id.pos_btn).apply {
                    visibility = if (isShowPosBtn) View.VISIBLE else View.GONE
                    setBackgroundResource(
                        if (isSingleBtn) R.drawable.selector_ios_dialog_single
                        else R.drawable.selector_ios_dialog_right
                    )
                    text = positiveButtonText
                    setTextColor(createColorStateList(positiveButtonColor, 0.6F))
                    setOnClickListener {
                        positiveButtonClickListener?.onClick(it)
                        dialog.dismiss()
                    }
                }
            }

        }
    }


    /**
     * Each setter only stores state and returns this for chaining. Call them before the view is
     * converted, because the fields are read when convertView runs.
     */
    fun setTitle(title: CharSequence): SuperDialog {
        this.isShowTitle = true
        this.titleText = title
        return this
    }

    fun setMessage(msg: CharSequence): SuperDialog {
        this.isShowMessage = true
        this.messageText = msg
        return this
    }

    fun setWarningIcon(@DrawableRes res: Int): SuperDialog {
        this.iconResourceId = res
        return this
    }

    /**
     * Needed when messageText holds clickable spans; without it, taps on them do nothing.
     */
    fun setMessageSpan(hasSpan: Boolean): SuperDialog {
        this.hasMessageSpan = hasSpan
        return this
    }


    @JvmOverloads
    fun setNegativeButton(
        text: CharSequence,
        listener: View.OnClickListener? = null,
        @ColorInt color: Int = negativeButtonColor
    ): SuperDialog {
        this.isShowNegBtn = true
        this.negativeButtonText = text
        this.negativeButtonClickListener = listener
        this.negativeButtonColor = color
        return this
    }


    @JvmOverloads
    fun setPositiveButton(
        text: CharSequence,
        listener: View.OnClickListener? = null,
        @ColorInt color: Int = positiveButtonColor
    ): SuperDialog {
        this.isShowPosBtn = true
        this.positiveButtonText = text
        this.positiveButtonClickListener = listener
        this.positiveButtonColor = color
        return this
    }

}
