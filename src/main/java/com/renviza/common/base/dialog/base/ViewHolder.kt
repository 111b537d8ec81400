/*
 * ViewHolder wraps a dialog's root view and caches child lookups by id in a SparseArray. A view is
 * found once with findViewById and reused on later calls.
 */
package com.renviza.common.base.dialog.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class ViewHolder private constructor(val convertView: View) {

    private val views: SparseArray<View> = SparseArray()

    /**
     * The result is an unchecked cast to T. A wrong T fails when the caller uses the view, and an
     * id with no match gives null.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = this.views[viewId]
        if (view == null) {
            view = this.convertView.findViewById(viewId)
            this.views.put(viewId, view)
        }
        return view as T
    }

    companion object {
        fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

}

/*
 * These are shortcuts that fetch a cached view from ViewHolder and set one property on it. Every
 * call goes through getView, so an unknown id has the same null outcome as getView.
 */
/**
 * textId is a string resource id, which TextView.setText(Int) resolves.
 */
fun ViewHolder.setText(viewId: Int, textId: Int) {
    this.getView<TextView>(viewId).setText(textId)
}

fun ViewHolder.setText(viewId: Int, text: CharSequence) {
    this.getView<TextView>(viewId).text = text
}

fun ViewHolder.setTextColor(viewId: Int, @ColorInt colorId: Int) {
    this.getView<TextView>(viewId).setTextColor(colorId)
}

fun ViewHolder.setOnClickListener(viewId: Int, clickListener: View.OnClickListener) {
    this.getView<View>(viewId).setOnClickListener(clickListener)
}

fun ViewHolder.setBackgroundResource(viewId: Int, @DrawableRes resId: Int) {
    this.getView<View>(viewId).setBackgroundResource(resId)
}

fun ViewHolder.setBackgroundColor(viewId: Int, @ColorInt colorId: Int) {
    this.getView<View>(viewId).setBackgroundColor(colorId)
}
