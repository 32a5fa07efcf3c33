/*
 * Opens a preview when a photo is clicked. Paths containing http open a full-screen activity, and
 * other paths open a dialog; both offer replacing the photo unless detailsType is "7".
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.content.Intent

import com.fk.qualityhomework.activity.BigImageActivity
import com.fk.qualityhomework.util.ShowBigPhoto

class PhotoClickLambda(private val activity: ElevatorDetailsPositioningActivity,) : Function1<String, Unit> {
    override fun invoke(path: String) {
        // The text http may appear anywhere in the path, so https paths also take this branch.
        if (path.contains("http")) {
            val intent2 = Intent()
            intent2.setClass(activity, BigImageActivity()::class.java)
            intent2.putExtra("imgurl", path)
            intent2.putExtra("index2", 2)
            if (activity.detailsType != "7") {
                intent2.putExtra(
                    "showChange",
                    "show",
                )
            }
            // The activity's onActivityResult receives the outcome under request code 2024.
            activity.startActivityForResult(
                intent2,
                2024
            )
        } else {
            val isShowChange = activity.detailsType != "7"
            // Replacing a local photo retakes it using the selected bean's name; if there is no
            // selection or no name, nothing happens.
            val clickListener = ShowBigPhoto.OnItemClickListener {
                activity.currentSelectBean?.name?.let { activity.takePhoto4(it) }
            }
            ShowBigPhoto(
                activity, path, isShowChange, clickListener
            ).showDetailPhoto()
        }
    }
}
