package com.fenberen.smart

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every layout that has a binding class in the build through that class: a view
 * binding's bind() finds each view it needs with the type it casts to, and a data binding's Impl
 * finds its tagged and id views (the root tag, binding_N tags and includes) through mapBindings.
 * A layout that needs a class not yet in the build (build/excludes.txt, missing widgets) waits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val packages = listOf("com.fenberen.smart.databinding", "com.renviza.common.base.databinding")

    private fun bindingClass(layout: String, suffix: String): Class<*>? {
        val name = layout.split('_').filter { it.isNotEmpty() }
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + suffix
        return packages.firstNotNullOfOrNull { runCatching { Class.forName("$it.$name") }.getOrNull() }
    }

    @Test
    fun everyBoundLayoutInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val context = controller.create().get()
        val inflater = context.layoutInflater
        val pending = mutableListOf<String>()
        val failures = mutableListOf<String>()
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val layout = field.name
            val binding = bindingClass(layout, "Binding") ?: continue
            val parent = FrameLayout(context)
            try {
                if (ViewBinding::class.java.isAssignableFrom(binding)) {
                    val merge = binding.methods.any { it.name == "inflate" && it.parameterCount == 2 && it.parameterTypes[1] == ViewGroup::class.java }
                    val root = if (merge) binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                        else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, parent, false)
                    assertTrue(binding.isInstance(root))
                } else if (ViewDataBinding::class.java.isAssignableFrom(binding)) {
                    val impl = bindingClass(layout, "BindingImpl") ?: continue
                    val view = inflater.inflate(field.getInt(null), parent, false)
                    val made = if (view.tag == "layout/${layout}_0") {
                        impl.getConstructor(androidx.databinding.DataBindingComponent::class.java, View::class.java).newInstance(null, view)
                    } else { // a merge layout: its top views carry layout/<name>_<slot>
                        inflater.inflate(field.getInt(null), parent, true)
                        val views = Array(parent.childCount) { parent.getChildAt(it) }
                        impl.getConstructor(androidx.databinding.DataBindingComponent::class.java, Array<View>::class.java).newInstance(null, views)
                    }
                    (made as ViewDataBinding).executePendingBindings()
                } else continue
                checked++
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                if (cause is ClassNotFoundException || cause is NoClassDefFoundError) pending += "$layout: $cause"
                else failures += "$layout: $cause"
            }
        }
        println("ResourcesTest: $checked layouts bound; waiting for classes: " + pending.joinToString("; "))
        assertEquals("layouts that do not bind:\n" + failures.joinToString("\n"), 0, failures.size)
        assertTrue("only $checked layouts bound", checked > 200)
    }
}
