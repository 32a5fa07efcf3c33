/*
 * Permission callback for the elevator management feature. After a grant, it first fetches the
 * user's system roles and then navigates to the elevator screen whether that fetch succeeds or
 * fails. After a refusal, it shows a dialog for the first missing permission among storage write,
 * storage read and camera.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.bean.UserInfo
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils

/**
 * Opens the elevator management screen through the ARouter path below once permissions are
 * granted, after storing the user's elevator role types under "userinfot" (e.g. "1,3"), which the
 * elevator screens read.
 */
class WorkbenchesDtglPermissionCallback(
    private val mActivity: FragmentActivity
) : AppPermissionUtils.PermissionUtilsInterface {

    override fun permissionSuccessful() {
        // The roles request goes out with an empty parameter map, and navigation happens only
        // inside its callbacks, so the screen opens after the request answers.
        OASHttpServiceEncapsulation.getUserSystemRoles(HashMap(), object : OnDataResultListener2<List<UserInfo>> {
            override fun onSuccess(data: List<UserInfo>?, code: Int) {
                // A null list is stored as an empty string. Each roleType is turned into text with
                // toString before joining.
                SpfUtils.getInstance().put("userinfot", data.orEmpty().joinToString(",") { it.roleType.toString() })
                ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorManagementsActivity").navigation()
            }

            // On failure "userinfot" is not written, so the screen finds whatever an earlier call
            // stored, or nothing.
            override fun onFail(errorMsg: String?, code: Any?) {
                ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorManagementsActivity").navigation()
            }
        })
    }

    /**
     * Only one dialog appears per call. Both storage checks share the same message, and nothing is
     * shown when all three permissions are open.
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
