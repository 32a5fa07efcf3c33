/*
 * Holds the app's shared constants and builds each service and H5 address on every read through
 * host, which picks the environment and formats a host name from it. Addresses are getters, so a
 * changed environment or oas.backend value applies on the next read. Local paths are plain values
 * fixed when the object initialises.
 */
package com.eltevel.commlibrary.utils

import java.io.File

/**
 * 常量：接口地址、H5 地址、页面跳转参数名等。
 *
 * 接口与 H5 的地址按当前环境（[ENVIRONMENT_TYPE]，调试版可切换）取值；系统属性 `oas.backend`
 * 设置时（例如 http://127.0.0.1:8080/），所有地址都指向它，供本机联调和测试使用。
 */
object Constants {

    /**
     * While this is false, host ignores the saved environment and uses the production one.
     */
    val IS_DEBUG = false

    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    // ---------------------------------- 环境 --------------------------------------
    const val ENVIRONMENT_TYPE = "ENVIRONMENT_TYPE"
    const val ENVIRONMENT_TYPE_DEV = "DEV"
    const val ENVIRONMENT_TYPE_TEST = "TEST"
    const val ENVIRONMENT_TYPE_UAT = "UAT"
    const val ENVIRONMENT_TYPE_WWW = "WWW"

    /**
     * 服务地址：环境名为子域名前缀，正式环境没有前缀
     */
    private fun host(name: String): String {
        // The override wins before any environment check and gets a trailing slash when it is
        // missing; every host name then resolves to that same address.
        System.getProperty("oas.backend")?.let { return if (it.endsWith("/")) it else "$it/" }
        // In debug builds the environment comes from SpfUtils and defaults to TEST, so SpfUtils
        // must be initialised before any address is read.
        val env = if (IS_DEBUG) SpfUtils.getInstance()[ENVIRONMENT_TYPE, ENVIRONMENT_TYPE_TEST] else ENVIRONMENT_TYPE_WWW
        // For example, env TEST gives the prefix "test-", so host("unite") becomes test-unite
        // under the fixed domain; WWW gives no prefix.
        val prefix = if (env == ENVIRONMENT_TYPE_WWW) "" else env.lowercase() + "-"
        return "https://$prefix$name.example/"
    }

    /**
     * Each access calls host again, so a cached copy misses a later environment change.
     */
    val UNITE_HOST_API: String get() = host("unite")
    val NEW_M_LIFE_URL_API: String get() = host("mlife")
    val NEWMAIN_GUANLI_URL: String get() = host("guanli")
    val UMENG_MESSAGE_JWD: String get() = host("jwd")
    val BuriedPointUrl: String get() = host("dig")

    /** 华为 OBS 上传 **/
    val HUA_WEI_OBS_ENDPOINT: String get() = host("obs")
    const val HUA_WEI_OBS_ACCESSKEY = "YOUR_OBS_ACCESS_KEY"
    const val HUA_WEI_OBS_SECRETKEY = "YOUR_OBS_SECRET_KEY"
    const val HUA_WEI_OBS_BUCKET_NAME = "oas-energy"

    // ---------------------------------- H5 --------------------------------------
    val SS_BASE_HOST_API: String get() = host("h5") + "ss/"
    val FX_BASE_HOST_API: String get() = host("h5") + "fx/"
    val PAIBAN_GUANLI_URL: String get() = host("h5")
    val DICHAN_H5: String get() = host("dichan")
    val QUANXIAN_H5: String get() = host("h5") + "workbill/index.html#/permission-apply?params="
    val OUT_CutH5: String get() = host("h5") + "workbill/index.html#/project-cut"
    val LOGIN_AGREEMENT_URL: String get() = host("h5") + "agreement/user.html"
    val LOGIN_PRIVATE_URL: String get() = host("h5") + "agreement/privacy.html"
    /**
     * Base of the work-order single-page app; the URLs below append a route and a status query to
     * it.
     */
    private val WORK_BILL_H5: String get() = host("h5") + "workbill/index.html#/"
    val MY_WORK_BILL_PENDING_ORDERS_DTJ: String get() = WORK_BILL_H5 + "pending-orders?status=DTJ"
    val MY_WORK_BILL_PENDING_ORDERS_DZP: String get() = WORK_BILL_H5 + "pending-orders?status=DZP"
    val MY_WORK_BILL_PENDING_ORDERS_URL: String get() = WORK_BILL_H5 + "pending-orders?status=DJD"
    val MY_WORK_BILL_PENDING_ORDERS_DHF: String get() = WORK_BILL_H5 + "pending-orders?status=DHF"
    val MY_WORK_BILL_WAIT_FINISHED_URL: String get() = WORK_BILL_H5 + "wait-finished?status=DWC"
    val MY_WORK_BILL_PENDING_ORDERS_DPJ: String get() = WORK_BILL_H5 + "pending-orders?status=DPJ"
    val MY_WORK_BILL_PENDING_ORDERS_DGB: String get() = WORK_BILL_H5 + "pending-orders?status=DGB"
    val MY_WORK_BILL_PENDING_ORDERS_YSJ: String get() = WORK_BILL_H5 + "pending-orders?status=YSJ"
    val MY_WORK_BILL_PENDING_ORDERS_SJDW: String get() = WORK_BILL_H5 + "pending-orders?status=SJDW"
    val MY_WORK_BILL_PENDING_ORDERS_DGJ: String get() = WORK_BILL_H5 + "pending-orders?status=DGJ"

    // ---------------------------------- 本地目录 --------------------------------------
    val APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH: String = ConstantPool.APP_PATH + "photo"
    val APP_POWER_EC_MANAGER_UPDATE_APK_PATH: String = ConstantPool.APK_PATH
    val APP_OBS_FILE_PATH: String = ConstantPool.APP_PATH + "obs" + File.separator

    /** 阿里一键登录错误码与说明，由 OASCommonUtils.initAliPhoneNumberErrorCode 填充 **/
    val aliPhoneNumberErrorCodeMap: HashMap<String, String> = HashMap()

    // ---------------------------------- 外部链接、推送打开的页面 --------------------------------------
    const val GO_IN_APP_PAGE = "GO_IN_APP_PAGE"
    const val GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1 = "GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1"
    const val GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_2 = "GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_2"
    const val GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_3 = "GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_3"
    const val GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_4 = "GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_4"
    const val FEISHU_TYPE = "FEISHU_TYPE"
    const val FEISHU_IDS = "FEISHU_IDS"
    const val UMENT_CHSANGTYPE = "UMENT_CHSANGTYPE"

    const val OUT_URL_OPEN_APP_PAGE_ENERGY_MANAGER = "checkMeter"
    const val OUT_URL_OPEN_APP_PAGE_TOCOMPLETELCM = "toCompleteLCM"
    const val OUT_URL_OPEN_APP_PAGE_COMPLETEPATROL = "toCompletePatrol"
    const val OUT_URL_OPEN_APP_PAGE_COMPLETEREVIEW = "toCompleteReview"
    const val OUT_URL_OPEN_APP_PAGE_ELEVATOR = "toCompleteElevator"

    /** H5 跳原生页面（toAppPage）的参数名 **/
    const val PATH = "path"
    const val PROJECT_ID = "projectId"
    const val MONTH = "month"
    const val WORKERNUMBER = "workerNumber"
    const val WORKERID = "workerId"
    const val TERMINALSOURCE = "terminalSource"
    const val taskFlowId = "taskFlowId"
    /**
     * Same string as WORKERNUMBER, so both constants name one key.
     */
    const val workerNumber = "workerNumber"

    /** 工单详情页的参数名 **/
    const val ISTYPE = "isType"
    const val DETAILSTYPE = "detailsType"
    const val MEDIABEAN = "MEDIABEAN"
}
