/*
 * Permission callback for the quality homework feature. A grant routes to the quality homework
 * activity by its ARouter path. A refusal walks storage write, storage read and camera in order
 * and shows a dialog for the first permission still closed.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils

class WorkbenchesPzzzPermissionCallback(
    private val mActivity: FragmentActivity
) : AppPermissionUtils.PermissionUtilsInterface {

    override fun permissionSuccessful() {
        ARouter.getInstance().build("/qualityhomework/activity/QualityHomeworkActivity").navigation()
    }

    /**
     * The two storage checks share one message, only the first failing check shows a dialog, and
     * nothing appears when every permission is open.
     */
    override fun permissionFail() {
        if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mActivity)
        } else if (!AppPermissionUtils.checkPermissionIsOpen(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mActivity)
        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                mActivity,
                Manifest.permission.CAMERA
            )
        ) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", mActivity)
        }
    }
}
