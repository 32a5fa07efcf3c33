/*
 * Opens the photo or file chooser dialog when a photo slot is tapped. It does nothing if
 * detailsType is null, if iszhuguan is 1, or if detailsType equals
 * ElevatorDetailsPositioningActivity.isMange. The dialog answers through
 * ElevatorWarningPhotoDialogCallback.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.view.View

import com.fk.qualityhomework.adapter.PhotoImageAdapter
import com.eltevel.commlibrary.utils.DialogUtils

class ElevatorWarningPhotoClickListener(private val activity: ElevatorWarningActivity) :
    PhotoImageAdapter.OnClickListener {
    override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
        if (activity.detailsType != null) {
            if (activity.iszhuguan==1){
                return
            }
            if (activity.detailsType != ElevatorDetailsPositioningActivity.isMange) {
                DialogUtils.webViewSelectFile2(activity, ElevatorWarningPhotoDialogCallback(activity))
            }
        }
    }

}
