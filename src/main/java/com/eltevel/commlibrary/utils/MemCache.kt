/*
 * Process-wide holder for login tokens, work-order project lists, roles and other session data. It
 * is kept only in memory, so every value is lost when the process ends.
 */
package com.eltevel.commlibrary.utils

import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.bean.RolesBean
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean
import com.eltevel.commlibrary.bean.UserToWorkBillProjectBean
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean

/**
 * 内存缓存
 */
object MemCache {

    /**
     * 联合登录授权后的token信息
     */
    var userUniteTokenInfo: ResponeUniteUserAccessTokenBean? = null

    /**
     * 工单系统登录后返回的token信息
     */
    var userToWorkBillTokenBean: UserToWorkBillTokenBean? = null

    /**
     * 用户项目列表（工单系统）
     */
    var userWorkBillProjectDataList: List<UserToWorkBillProjectBean>? = null

    /**
     * 用户角色（工单系统）
     */
    var myRolesBean: List<RolesBean>? = null

    /**启动页登录弹窗协议标记**/
    var splashLoginDialogAgreement: Boolean = false

    /**
     * PZ工单系统登录后返回的token信息
     */
    var pzTokenBean: UserToWorkBillTokenBean? = null

    /**用户项目订单已读信息**/
    var userProjectOrderReadBean: UserProjectOrderReadBean? = null

    /**
     * Clears only the two token fields. Project lists, roles, the PZ token, read info and the URL
     * parameter maps keep their values.
     */
    fun clearAllMemCache(){
        userUniteTokenInfo = null
        userToWorkBillTokenBean = null
    }

    /**
     * Neither URL parameter map is reset by clearAllMemCache.
     */
    var outUrlParams: HashMap<String, Any>? = null

    var outLcmUrlParams: HashMap<String, Any>? = null

}
