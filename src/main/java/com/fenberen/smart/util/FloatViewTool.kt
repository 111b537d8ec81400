/*
 * Supplies the placement for a floating view, anchored to the bottom-end corner 260dp above the
 * bottom edge, and the list of activities where that view must not appear.
 */
package com.fenberen.smart.util

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.login.activity.AccountInputActivity
import com.fenberen.smart.login.activity.RegisterActivity
import com.fenberen.smart.splash.SplashActivity
import com.tuya.smart.scene.record.detail.SceneLogDetailActivity

object FloatViewTool {
    fun initLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            // topMargin and rightMargin are this new instance's own fields, which are still zero,
            // so only the bottom margin changes.
            setMargins(0, topMargin, rightMargin, SizeUtils.dp2px(260f))
        }
    }

    // 设置不需要显示悬浮窗的页面
    fun blockActivity(): List<Class<*>> {
        // Builds a new list on each call.
        return arrayListOf(
            SplashActivity::class.java,
            SelectLoginActivity::class.java,
            RegisterActivity::class.java,
            AccountInputActivity::class.java,
            SceneLogDetailActivity::class.java
        )
    }
}
