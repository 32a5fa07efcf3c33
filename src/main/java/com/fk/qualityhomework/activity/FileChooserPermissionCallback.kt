/*
 * Handles the result of a permission request made before opening a WebView file chooser in
 * DrawingReviewActivity. On success it opens the selection dialog, passing true only when the
 * chooser's mode equals 1. On failure it answers and clears the pending WebView callback, then
 * explains the first denied permission it finds.
 */
package com.fk.qualityhomework.activity

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.tencent.smtt.sdk.WebChromeClient

class FileChooserPermissionCallback(private val activity: DrawingReviewActivity,
                                    private val fileChooserParams: WebChromeClient.FileChooserParams?,
                                    private val mActivity:DrawingReviewActivity) : AppPermissionUtils.PermissionUtilsInterface {
    override fun permissionSuccessful() {
        // A null params object yields false, because null == 1 is false.
        activity.selectDialog(fileChooserParams?.mode==1)
    }

    override fun permissionFail() {
        // Sending null before dropping the callback ends the page's file request instead of
        // leaving it pending.
        activity.webViewFilePathCallback?.onReceiveValue(null)
        activity.webViewFilePathCallback = null
        // The checks run in order (write storage, read storage, camera) and return at the first
        // denied one, so at most one dialog appears.
        if (!AppPermissionUtils.checkPermissionIsOpen(mActivity as FragmentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mActivity)
            return
        }
        if (!AppPermissionUtils.checkPermissionIsOpen(mActivity as FragmentActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mActivity)
            return
        }
        if (!AppPermissionUtils.checkPermissionIsOpen(mActivity as FragmentActivity, Manifest.permission.CAMERA)) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", mActivity)
            return
        }
    }
}
