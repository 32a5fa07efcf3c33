/*
 * Opens BigImageActivity for a tapped photo whose mlist entry contains "http". It passes the URL
 * and the position and waits for the result under request code 2024. Taps are ignored when
 * detailsType is null or equals ElevatorDetailsPositioningActivity.isMange.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.content.Intent
import android.view.View

import com.fk.qualityhomework.activity.BigImageActivity
import com.fk.qualityhomework.adapter.PhotoImageAdapter
import com.eltevel.commlibrary.utils.LogUtils

class ElevatorWarningPlayClickListener(private val activity: ElevatorWarningActivity) :
    PhotoImageAdapter.OnClickListener {
    override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
        LogUtils.e("sdadadadddd", "索引$position")
        if (activity.detailsType != null) {
            if (activity.detailsType == ElevatorDetailsPositioningActivity.isMange) {
                return
            }
            // Entries without "http", such as "123" or local paths, open nothing.
            if (activity.mlist[position].contains("http")) {
                val intent = Intent(activity, BigImageActivity().javaClass)
                intent.putExtra("imgurl", activity.mlist[position])
                intent.putExtra("index2", 2)
                // For detailsType "7" the viewer receives no showChange extra. Every other type
                // gets "show".
                if (activity.detailsType != "7") {
                    intent.putExtra("showChange", "show")
                }
                intent.putExtra("index", position)
                activity.startActivityForResult(intent, 2024)
            }
        }
    }
}
