/*
 * Result callback for the storage-permission check made before downloading the app. Success opens
 * the download screen, and failure asks the user to grant storage access.
 */
package com.eltevel.commlibrary.utils

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.eltevel.commlibrary.checkversion.DownloadingActivity

/**
 * 下载app权限检测回调
 */
class DownloadAppPermissionListener(private val activity: FragmentActivity):
    AppPermissionUtils.PermissionUtilsInterface {

    override fun permissionSuccessful() {
        //跳到下载界面
        activity.startActivity(Intent(activity, DownloadingActivity::class.java))
    }

    override fun permissionFail() {
        // Write access is checked first, then read access. If either is missing, the same prompt
        // leading to settings is shown. If both are granted, no dialog appears.
        if (!AppPermissionUtils.checkPermissionIsOpen(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE")){
            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", activity)
        }else if (!AppPermissionUtils.checkPermissionIsOpen(activity,
                "android.permission.READ_EXTERNAL_STORAGE")){
            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", activity)
        }
    }
}
