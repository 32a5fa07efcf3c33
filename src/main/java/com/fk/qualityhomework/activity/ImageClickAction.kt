/*
 * Handles a tap on an image. A path containing "http" opens BigImageActivity for a result. Any
 * other path is shown in a ShowBigPhoto dialog, and that dialog's item click calls takePhoto4 with
 * the current selection's name.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import com.fk.qualityhomework.util.ShowBigPhoto

/**
 * 图片点击查看/拍照。
 * 功能：地址含 "http" 时跳转 BigImageActivity，否则弹窗 ShowBigPhoto → takePhoto4。
 */
internal class ImageClickAction(private val activity: WorkOrderDetailsPositioningActivity) :
    (String) -> Unit {

    override fun invoke(imagePath: String) {
        if (imagePath.contains("http")) {
            val intent = Intent()
            intent.setClass(activity, BigImageActivity().javaClass)
            intent.putExtra("imgurl", imagePath)
            intent.putExtra("index2", 2)
            // The showChange extra is added only when detailsType is not "7". The same test
            // supplies ShowBigPhoto's boolean below.
            if (activity.detailsType != "7") intent.putExtra("showChange", "show")
            // The result comes back to the activity's onActivityResult under request code 2024.
            activity.startActivityForResult(intent, 2024)
        } else {
            ShowBigPhoto(
                activity,
                imagePath,
                activity.detailsType != "7",
                ShowBigPhoto.OnItemClickListener {
                    // Nothing happens when currentSelectBean or its name is null.
                    activity.currentSelectBean?.name?.let { name -> activity.takePhoto4(name) }
                }).showDetailPhoto()
        }
    }
}
