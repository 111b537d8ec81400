/*
 * This lets a subclass bind the views of a BaseDialog through a ViewHolder. It is Parcelable but
 * writes no data. A listener rebuilt by CREATOR runs none of the subclass's binding and only
 * dismisses the dialog.
 */
package com.renviza.common.base.dialog.base

import android.os.Parcel
import android.os.Parcelable

abstract class ViewHandlerListener : Parcelable {

    /**
     * This receives the dialog so the binding code can dismiss it.
     */
    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog<*>)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ViewHandlerListener> =
            object : Parcelable.Creator<ViewHandlerListener> {

                override fun createFromParcel(source: Parcel): ViewHandlerListener {
                    // The rebuilt listener dismisses as soon as it is asked to bind views.
                    return object : ViewHandlerListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                            dialog.dismiss()
                        }
                    }
                }

                override fun newArray(size: Int): Array<ViewHandlerListener?> = arrayOfNulls(size)
            }
    }
}
