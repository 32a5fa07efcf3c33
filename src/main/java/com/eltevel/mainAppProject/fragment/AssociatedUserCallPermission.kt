/*
 * Permission callback that, once permission is granted, dials the given phone number through the
 * fragment's callPhoneNumber. On refusal it shows a dialog asking for the phone-call permission,
 * but only if the CALL_PHONE permission is still not open for mathActivity.
 */
package com.eltevel.mainAppProject.fragment

import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils

class AssociatedUserCallPermission(
    private val fragment: MainNewFragment,
    private val phone: String,
) : AppPermissionUtils.PermissionUtilsInterface {
    override fun permissionSuccessful() {
        fragment.callPhoneNumber(phone)
    }

    override fun permissionFail() {
        if (!AppPermissionUtils.checkPermissionIsOpen(
                fragment.mathActivity!!,
                "android.permission.CALL_PHONE"
            )
        ) {
            OASCommonUtils.showPermissionDialog("此功能需要授权手机拨打电话权限", fragment.mathActivity!!)
        }
    }
}
