/*
 * Wraps runtime permission prompts through RxPermissions and reports each result to a
 * PermissionUtilsInterface. Each request method builds an RxPermissions object for the given
 * activity, asks for a fixed set of permissions and subscribes to the single combined result. That
 * result then calls exactly one of permissionSuccessful or permissionFail. The notification-policy
 * request also checks NotificationManager, and the checkPermissionIsOpen overloads only read the
 * current grant state without prompting.
 */
package com.eltevel.commlibrary.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions3.RxPermissions

object AppPermissionUtils {

    //申请存储读写权限
    fun permissionPowerEcManager(
        activity: FragmentActivity,
        lis: PermissionUtilsInterface
    ) {
        // RxPermissions is tied to this activity, so it should be called while the activity is
        // active and able to show the system dialog.
        val rxPermission = RxPermissions(activity)
        // The combined request emits true only when every listed permission is granted; one denial
        // among the two storage permissions yields false.
        rxPermission.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                //权限获取成功
                lis.permissionSuccessful()
            } else {
                //权限获取失败
                lis.permissionFail()
            }
        }
    }

    //申请拍照录像功能权限
    fun permissionPowerEcManagerTakePhoto(
        activity: FragmentActivity,
        lis: PermissionUtilsInterface
    ) {
        val rxPermission = RxPermissions(activity)
        // All four permissions must be granted. A user who allows CAMERA but denies RECORD_AUDIO
        // gets permissionFail.
        rxPermission.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        ).subscribe { granted ->
            if (granted) {
                //权限获取成功
                lis.permissionSuccessful()
            } else {
                //权限获取失败
                lis.permissionFail()
            }
        }
    }


    //申请拨打电话权限
    fun permissionPowerEcManagerWIJJ(
        activity: FragmentActivity,
        lis: PermissionUtilsInterface
    ) {
        val rxPermission = RxPermissions(activity)
        rxPermission.request(
            Manifest.permission.CALL_PHONE
        ).subscribe { granted ->
            if (granted) {
                //权限获取成功
                lis.permissionSuccessful()
            } else {
                //权限获取失败
                lis.permissionFail()
            }
        }
    }

    //申请通知策略权限
    fun permissionPowerEcManagerTONGZHI(
        activity: FragmentActivity,
        lis: PermissionUtilsInterface
    ) {
        val rxPermission = RxPermissions(activity)
        // Notification policy access is granted through a system settings screen rather than this
        // dialog, so the runtime result alone is not trusted.
        rxPermission.request(
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
        ).subscribe { granted ->
            if (granted && isNotificationPolicyGranted(activity)) {
                //权限获取成功
                lis.permissionSuccessful()
            } else {
                //权限获取失败
                lis.permissionFail()
            }
        }
    }

    //申请定位权限
    fun permissionPowerDingweiWIJJ(
        activity: FragmentActivity,
        lis: PermissionUtilsInterface
    ) {
        val rxPermission = RxPermissions(activity)
        rxPermission.request(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe { granted ->
            if (granted) {
                //权限获取成功
                lis.permissionSuccessful()
            } else {
                //权限获取失败
                lis.permissionFail()
            }
        }
    }

    //申请录音权限
    fun permissionYingshipin(
        activity: FragmentActivity,
        lis: PermissionUtilsInterface
    ) {
        val rxPermission = RxPermissions(activity)
        rxPermission.request(
            Manifest.permission.RECORD_AUDIO
        ).subscribe { granted ->
            if (granted) {
                //权限获取成功
                lis.permissionSuccessful()
            } else {
                //权限获取失败
                lis.permissionFail()
            }
        }
    }

    //检查权限是否打开
    fun checkPermissionIsOpen(activity: FragmentActivity?, permission: String): Boolean {
        // A null activity counts as not granted instead of throwing.
        if (activity == null) return false
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Overload for a plain Activity that is not a FragmentActivity, with the same null and grant
     * rules.
     */
    fun checkPermissionIsOpen(activity: Activity?, permission: String): Boolean {
        if (activity == null) return false
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isNotificationPolicyGranted(activity: Activity): Boolean {
        // Below Android M there is no notification policy access to check, so it is treated as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        // If the system service is unavailable, the check fails closed and returns false.
        val manager = activity.getSystemService(NotificationManager::class.java) ?: return false
        return manager.isNotificationPolicyAccessGranted
    }

    //权限接口
    interface PermissionUtilsInterface {
        //权限获取成功
        fun permissionSuccessful()

        //权限获取失败
        fun permissionFail()

    }
}
