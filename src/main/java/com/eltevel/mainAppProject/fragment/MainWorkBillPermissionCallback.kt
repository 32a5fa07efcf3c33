/*
 * Handles the outcome of a permission request for a work-bill page. When permission is granted, it
 * turns the URL into H5 parameters and opens it in the app's web view. When permission is refused,
 * it shows one explanatory dialog for the first missing permission, checking storage write, then
 * storage read, then camera.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity

import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils

class MainWorkBillPermissionCallback(
    private val url: String,
    private val mActivity: FragmentActivity?
) : AppPermissionUtils.PermissionUtilsInterface {

    override fun permissionSuccessful() {
        OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))
    }

    /**
     * The activity may be null when this object is built, but this path asserts it with !!, so a
     * refusal needs a live activity. Only one dialog appears per call, and none appears if all
     * three permissions are already open.
     */
    override fun permissionFail() {
        if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            OASCommonUtils.showPermissionDialog(
                "此功能需要授权手机存储读写权限",
                mActivity!!
            )
        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            OASCommonUtils.showPermissionDialog(
                "此功能需要授权手机存储读写权限",
                mActivity!!
            )
        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity!!,
                Manifest.permission.CAMERA
            )
        ) {
            OASCommonUtils.showPermissionDialog(
                "此功能需要授权手机拍照权限",
                mActivity!!
            )
        }
    }
}
