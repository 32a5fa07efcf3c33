/*
 * Decides whether permission display applies, from a JSON list of roles saved under "Roles_Key"
 * through SpfUtils.
 */
package com.eltevel.commlibrary.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.RolesBean

class EmpowerUtils {

    //获取判断 是否需要显示权限
    fun getEmpower():Boolean{
        val rolesList = SpfUtils.getInstance().get("Roles_Key", "")
        var isRoles = true
        if (rolesList.isNotEmpty()) {
            val list = Gson().fromJson<ArrayList<RolesBean>>(
                rolesList,
                object : TypeToken<ArrayList<RolesBean>>() {}.type
            )
            var haslist = false
            for (bean in list) {
                if (bean.type  == "1"  ){
                    haslist = true
                    break
                }
            }
            // True when no roles are saved or none has type "1"; a single role with type "1" makes
            // it false.
            isRoles = !haslist
        }
        return isRoles
    }
}
