package com.fk.qualityhomework.util

/**
 * 本地工单状态（ticketStatus），只存在本地库，与服务端的 "2"/"4"/"7"/"9" 不重合。
 */
class ConstantKey {
    // 待完成：已在本地填写，步骤未做完
    val TO_BE_COMPLETED = "100"

    // 待上传：本地已做完，等待上传
    val TO_UP_DAT_FAIL = "101"

    // 待上传：上传失败(历史)
    val TO_UP_DAT_FAILLSS = "102"

    // 稽查中
    val TICKET_JC = "103"
}
