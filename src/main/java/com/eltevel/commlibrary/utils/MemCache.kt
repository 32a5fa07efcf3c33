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
    @get:JvmName("userUniteTokenInfo")
    @set:JvmName("userUniteTokenInfo")
    var userUniteTokenInfo: ResponeUniteUserAccessTokenBean? = null

    /**
     * 工单系统登录后返回的token信息
     */
    @get:JvmName("userToWorkBillTokenBean")
    @set:JvmName("userToWorkBillTokenBean")
    var userToWorkBillTokenBean: UserToWorkBillTokenBean? = null

    /**
     * 用户项目列表（工单系统）
     */
    @get:JvmName("userWorkBillProjectDataList")
    var userWorkBillProjectDataList: List<UserToWorkBillProjectBean>? = null

    /**
     * 用户角色（工单系统）
     */
    @set:JvmName("myRolesBean")
    var myRolesBean: List<RolesBean>? = null

    /**启动页登录弹窗协议标记**/
    @get:JvmName("splashLoginDialogAgreement")
    @set:JvmName("splashLoginDialogAgreement")
    var splashLoginDialogAgreement: Boolean = false

    /**
     * PZ工单系统登录后返回的token信息
     */
    @get:JvmName("pzTokenBean")
    @set:JvmName("pzTokenBean")
    var pzTokenBean: UserToWorkBillTokenBean? = null

    /**用户项目订单已读信息**/
    @get:JvmName("userProjectOrderReadBean")
    var userProjectOrderReadBean: UserProjectOrderReadBean? = null

    /**
     * Only the two token fields are reset here; project list, roles, PZ token, read info, URL
     * params and the agreement flag keep their values.
     */
    fun clearAllMemCache(){
        userUniteTokenInfo = null
        userToWorkBillTokenBean = null
    }

    @get:JvmName("outUrlParams")
    @set:JvmName("outUrlParams")
    var outUrlParams: HashMap<String, Any>? = null

    @set:JvmName("outLcmUrlParams")
    var outLcmUrlParams: HashMap<String, Any>? = null

    // Get and set functions for the callers that use the Java accessor names
    fun getUserUniteTokenInfo() = userUniteTokenInfo
    fun setUserUniteTokenInfo(value: ResponeUniteUserAccessTokenBean?) { userUniteTokenInfo = value }
    fun getUserToWorkBillTokenBean() = userToWorkBillTokenBean
    fun setUserToWorkBillTokenBean(value: UserToWorkBillTokenBean?) { userToWorkBillTokenBean = value }
    fun getUserWorkBillProjectDataList() = userWorkBillProjectDataList
    fun setMyRolesBean(value: List<RolesBean>?) { myRolesBean = value }
    fun getSplashLoginDialogAgreement() = splashLoginDialogAgreement
    fun setSplashLoginDialogAgreement(value: Boolean) { splashLoginDialogAgreement = value }
    fun getPzTokenBean() = pzTokenBean
    fun setPzTokenBean(value: UserToWorkBillTokenBean?) { pzTokenBean = value }
    fun getUserProjectOrderReadBean() = userProjectOrderReadBean
    fun getOutUrlParams() = outUrlParams
    fun setOutUrlParams(value: HashMap<String, Any>?) { outUrlParams = value }
    fun setOutLcmUrlParams(value: HashMap<String, Any>?) { outLcmUrlParams = value }
}
