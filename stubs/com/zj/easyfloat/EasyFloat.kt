// Stand-in for EasyFloat (com.zj.easyfloat): a floating view built from a layout that, once shown, sits over the
// content of every activity the app resumes (except those in the black list), placed by the given layout params,
// with the click listener on it; dismiss takes it away again.
package com.zj.easyfloat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.WeakHashMap

class EasyFloat private constructor(private val layoutId: Int) : Application.ActivityLifecycleCallbacks {
    private var blackList: List<Class<*>> = emptyList()
    private var layoutParams: FrameLayout.LayoutParams? = null
    private var onCreated: ((View) -> Unit)? = null
    private var onClick: ((View) -> Unit)? = null
    private var application: Application? = null
    private val views = WeakHashMap<Activity, View>()

    companion object {
        private var shown: EasyFloat? = null

        @JvmStatic
        fun layout(layoutId: Int): EasyFloat = EasyFloat(layoutId)

        /** Takes the floating view off every activity and stops adding it. */
        @JvmStatic
        fun dismiss(activity: Activity) {
            shown?.hide()
        }
    }

    fun blackList(activities: List<Class<*>>): EasyFloat {
        blackList = activities
        return this
    }

    fun layoutParams(params: FrameLayout.LayoutParams): EasyFloat {
        layoutParams = params
        return this
    }

    /** created: told each time the view is built for an activity; click: told when it is tapped. */
    fun listener(created: ((View) -> Unit)?, click: ((View) -> Unit)?): EasyFloat {
        onCreated = created
        onClick = click
        return this
    }

    fun show(activity: Activity) {
        if (shown !== this) {
            shown?.hide()
            shown = this
            application = activity.application.also { it.registerActivityLifecycleCallbacks(this) }
        }
        attach(activity)
    }

    private fun attach(activity: Activity) {
        if (blackList.contains(activity.javaClass)) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = views.getOrPut(activity) {
            LayoutInflater.from(activity).inflate(layoutId, content, false).also { created ->
                created.setOnClickListener { v -> onClick?.invoke(v) }
                onCreated?.invoke(created)
            }
        }
        if (view.parent === content) return
        (view.parent as? ViewGroup)?.removeView(view)
        val params = layoutParams?.let { FrameLayout.LayoutParams(it) }
            ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        content.addView(view, params)
    }

    private fun hide() {
        for (view in views.values) (view.parent as? ViewGroup)?.removeView(view)
        views.clear()
        application?.unregisterActivityLifecycleCallbacks(this)
        application = null
        if (shown === this) shown = null
    }

    override fun onActivityResumed(activity: Activity) = attach(activity)

    override fun onActivityDestroyed(activity: Activity) {
        views.remove(activity)?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
