package com.eltevel.oas.utils

import com.eltevel.commlibrary.netWork.service.OASHttpService
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.QualityHomeworkDBManager

/**
 * 壳子的公共方法
 */
object AppComonUtils {

    /**
     * 退出登录：取消进行中的请求，关闭本用户的本地库，清除内存和本地保存的登录信息
     */
    fun exit() {
        OASHttpService.cancleNetWorkRequest()
        PowerDBManager.clearData()
        QualityHomeworkDBManager.clearData()
        ElevatorDBManager.clearData()
        MemCache.clearAllMemCache()
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", null)
    }
}
