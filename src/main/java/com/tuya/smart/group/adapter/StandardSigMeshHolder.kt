/*
 * Caches the five child views of one row of the standard SigMesh item layout, looking each one up
 * by id once when the holder is created so that StandardSigMeshAdapter can bind rows without
 * repeated lookups.
 */
package com.tuya.smart.group.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.smart.group.R

class StandardSigMeshHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imgIcon = itemView.findViewById<ImageView>(R.id.imgIcon)
    val imgDevice = itemView.findViewById<SimpleDraweeView>(R.id.imgDevice)
    val tvDeviceName = itemView.findViewById<TextView>(R.id.tvDeviceName)
    val tvOnLine = itemView.findViewById<TextView>(R.id.tvOnLine)
    val tvRoomName = itemView.findViewById<TextView>(R.id.tvRoomName)
}
