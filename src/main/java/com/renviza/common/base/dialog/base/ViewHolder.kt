/*
 * ViewHolder wraps a dialog's root view and caches child lookups by id in a SparseArray. A view is
 * found once with findViewById and reused on later calls.
 */
package com.renviza.common.base.dialog.base

import android.util.SparseArray
import android.view.View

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
