/*
 * Permission callback for a work-bill page that needs a non-null activity. A grant converts the
 * URL into H5 parameters and opens it in the web view. A refusal shows one dialog, chosen by the
 * first permission still closed among storage write, storage read and camera.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity

import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils

class WorkbenchesWorkBillPermissionCallback(
    private val url: String,
    private val mActivity: FragmentActivity
) :
    AppPermissionUtils.PermissionUtilsInterface {
    override fun permissionSuccessful() {
        OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))
    }

    /**
     * The checks run in a fixed order and stop at the first closed permission. For example, if
     * only camera is denied, the camera message shows. If all three are open, no dialog appears.
     */
    override fun permissionFail() {
        if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            OASCommonUtils.showPermissionDialog(
                "此功能需要授权手机存储读写权限",
                mActivity
            )
        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            OASCommonUtils.showPermissionDialog(
                "此功能需要授权手机存储读写权限",
                mActivity
            )
        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.CAMERA
            )
        ) {
            OASCommonUtils.showPermissionDialog(
                "此功能需要授权手机拍照权限",
                mActivity
            )
        }
    }
}
