/*
 * This is a dismiss callback that can be put in a parcel alongside dialog state. No fields are
 * written, so CREATOR can only rebuild a generic listener that logs on dismiss. Whatever a
 * subclass did on dismiss is not restored.
 */
package com.renviza.common.base.dialog.base

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

abstract class OnDialogDismissListener : DialogInterface.OnDismissListener, Parcelable {

    override fun describeContents() = 0

    /**
     * This writes nothing, so parcel round-trips keep no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnDialogDismissListener> =
            object : Parcelable.Creator<OnDialogDismissListener> {

                override fun createFromParcel(source: Parcel): OnDialogDismissListener {
                    // The rebuilt listener only writes an info log line.
                    return object : OnDialogDismissListener() {
                        override fun onDismiss(dialog: DialogInterface) {
                            Log.i("======","======2")
                        }
                    }
                }

                override fun newArray(size: Int): Array<OnDialogDismissListener?> = arrayOfNulls(size)
            }
    }
}
