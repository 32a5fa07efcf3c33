/*
 * Permission callback that, once granted, dials the record's notHandleUserPhone through the
 * fragment. On failure it re-checks CALL_PHONE on mathActivity and shows the permission dialog
 * only when the permission is still closed, so nothing appears if it is already open.
 */
package com.eltevel.mainAppProject.fragment

import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.OASCommonUtils

class CallPhoneClickPermission(
    private val fragment: MainNewFragment,
    private val item: Workstutased.Record,
) : AppPermissionUtils.PermissionUtilsInterface {
    override fun permissionSuccessful() {
        fragment.callPhoneNumber(item.notHandleUserPhone)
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
