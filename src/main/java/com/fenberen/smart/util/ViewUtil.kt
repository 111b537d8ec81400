/*
 * Small view helpers for text styles, collapsing-toolbar scrolling, dialog layout and form input.
 * The scroll helper watches which child of a container is on screen and writes a section event
 * into the app's common repository, so the tab for that section can follow the scrolling.
 */
package com.fenberen.smart.util

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableField
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.fenberen.smart.R
import com.fenberen.smart.dialog.DialogParam
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.SectionViewEvent

object ViewUtil {

    /**
     * @description 标题文本配置加粗样式
     */
    @JvmStatic
    fun setTextBoldStyle(text: AppCompatTextView) {
        text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * @description 普通文本配置常规样式
     */
    @JvmStatic
    fun setTextNormalStyle(text: AppCompatTextView) {
        text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) //0
    }

    @JvmStatic
    fun setCollapsingToolbarLayoutScrollEnabled(
        collapsingToolbarLayout: CollapsingToolbarLayout,
        enabled: Boolean
    ) {
        // Throws ClassCastException if the layout is not a direct child of an AppBarLayout.
        val layoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        layoutParams.let {
            //noinspection WrongConstant
            layoutParams.scrollFlags =
                if (enabled) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP else AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            // Reassigning the params is what makes the view pick up the new flags.
            collapsingToolbarLayout.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun showLine(paramDialogParam: DialogParam): Boolean {
        // True only when both texts are empty; the non-short-circuit and still reads both getters.
        return TextUtils.isEmpty(paramDialogParam.cancelText) and TextUtils.isEmpty(
            paramDialogParam.confirmText
        )
    }

    @JvmStatic
    fun scrollChangeListener(
        scrollView: NestedScrollView,
        containerView: LinearLayout,
        rect: Rect
    ) {
        // Below API 23 no listener is registered and no section events are sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val childCount=containerView.childCount
                    if (childCount > 0) {
                        // Children are checked in layout order and the first one with any visible
                        // part decides; the loop stops there even if its id matches neither
                        // section.
                        for (index in 0 until childCount){
                           val childView= containerView.getChildAt(index)
                            //判断view是否展示
                            if (childView.getLocalVisibleRect(rect)) {
                                //通知scroll tab定位
                                if (R.id.room_recommend==childView.id){
                                    RepositoryTool.getAppCommonRepository().viewTargetEvent.value=SectionViewEvent.RECOMMEND
                                }
                                if (R.id.rv_list==childView.id){
                                    RepositoryTool.getAppCommonRepository().viewTargetEvent.value=SectionViewEvent.DEVICES
                                }
                                break
                            }
                        }
                    }
                }

            })
        }
    }

    @JvmStatic
    fun inputValueNull(inputValue: ObservableField<String>):Boolean{
        // Null and empty text both count as no input.
        return TextUtils.isEmpty(inputValue.get())
    }
}
