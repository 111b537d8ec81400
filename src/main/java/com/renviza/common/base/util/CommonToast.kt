/*
 * Shows a short text toast for any caller. Below Android 11 it inflates toast_view, puts the text
 * into tv_message and centers the toast on screen. From Android 11 on it uses the plain system
 * toast. In both paths the toast is built and shown in runMain.
 */
package com.renviza.common.base.util

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.StringUtils
import com.renviza.common.base.R

import kotlin.jvm.JvmStatic

object CommonToast {

    /**
     * 自定义布局的toast
     */
    @JvmStatic
    fun showToast(ctx: Context?, str: String) {
        // A null context is only logged, and no toast is shown.
        if (ctx == null) {
            Log.i("common toast", "context is empty")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runMain {
                //Android 11 及以上使用系统默认样式的 Toast
                Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show()
            }
        } else {
            runMain {
                //创建一个默认的 Toast ，用于配置参数
                val toast = Toast.makeText(ctx, str, Toast.LENGTH_SHORT)
                //用布局加载器，将自定义布局添加给 Toast
                val layout = LayoutInflater.from(ctx).inflate(R.layout.toast_view, null) as LinearLayout
                // Only tv_message inside the inflated layout gets the text, so the layout must contain
                // that id.
                val textView = layout.findViewById(R.id.tv_message) as TextView
                textView.text = str
                //设置相对于屏幕居中显示
                toast.setGravity(Gravity.CENTER, 0, 0)
                //设置 Toast 要显示的视图
                toast.setView(layout)
                toast.show()
            }

        }
    }

    /**
     * Resolves the resource id through StringUtils, then uses the string overload; ctx can't be
     * null on this path.
     */
    @JvmStatic
    fun showToast(ctx: Context, strId: Int) {
        showToast(ctx, StringUtils.getString(strId))
    }

}
