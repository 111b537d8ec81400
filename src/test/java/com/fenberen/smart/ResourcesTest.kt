package com.fenberen.smart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every layout that has a binding class in the build through that class: a view
 * binding's bind() finds each view it needs with the type it casts to, and a data binding's Impl
 * finds its tagged and id views (the root tag, binding_N tags and includes) through mapBindings,
 * reached through DataBindingUtil and the app's binder mapper (merge layouts with a parent).
 * The app's own host runs, as some widgets read the application while they inflate.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val packages = listOf("com.fenberen.smart.databinding", "com.renviza.common.base.databinding")

    private fun bindingClass(layout: String, suffix: String): Class<*>? {
        val name = layout.split('_').filter { it.isNotEmpty() }
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + suffix
        return packages.firstNotNullOfOrNull { runCatching { Class.forName("$it.$name") }.getOrNull() }
    }

    @Test
    fun everyBoundLayoutInflatesThroughItsBinding() {
        val failures = mutableListOf<String>()
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val layout = field.name
            val binding = bindingClass(layout, "Binding") ?: continue
            // an activity each: a layout's <fragment> may be inflated once per activity
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val context = controller.create().get()
            val inflater = context.layoutInflater
            val parent = FrameLayout(context)
            try {
                if (ViewDataBinding::class.java.isAssignableFrom(binding)) { // also a ViewBinding: first
                    val impl = bindingClass(layout, "BindingImpl") ?: continue
                    val merge = impl.constructors.any { it.parameterTypes.contains(Array<View>::class.java) }
                    val made = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), parent, merge)
                    assertTrue("binder gave $made", impl.isInstance(made))
                } else if (ViewBinding::class.java.isAssignableFrom(binding)) {
                    val merge = binding.methods.any { it.name == "inflate" && it.parameterCount == 2 && it.parameterTypes[1] == ViewGroup::class.java }
                    val root = if (merge) binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                        else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, parent, false)
                    assertTrue(binding.isInstance(root))
                } else continue
                checked++
            } catch (e: Throwable) {
                failures += "$layout: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals("layouts that do not bind:\n" + failures.joinToString("\n"), 0, failures.size)
        assertTrue("only $checked layouts bound", checked > 200)
    }
}
