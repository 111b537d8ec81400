/*
 * Lets a subclass bind the views of a bottom-sheet dialog through a ViewHolder. It is Parcelable
 * so it can travel with the dialog's state, but nothing is written to the parcel. A listener
 * rebuilt by CREATOR therefore has none of the subclass's logic and only dismisses the dialog.
 */
package com.renviza.common.base.dialog.base

import android.os.Parcel
import android.os.Parcelable

abstract class BottomSheetViewHandlerListener : Parcelable {

    /**
     * The dialog is passed in so the binding code can dismiss it or reach its members.
     */
    abstract fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>)

    override fun describeContents() = 0

    /**
     * This writes nothing, so createFromParcel has no subclass state to read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetViewHandlerListener> =
            object : Parcelable.Creator<BottomSheetViewHandlerListener> {

                override fun createFromParcel(source: Parcel): BottomSheetViewHandlerListener {
                    return object : BottomSheetViewHandlerListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                            dialog.dismiss()
                        }
                    }
                }

                override fun newArray(size: Int): Array<BottomSheetViewHandlerListener?> = arrayOfNulls(size)
            }
    }
}
