package com.fk.qualityhomework.constant

/**
 * 底部导航栏常量
 */
class BottomConstant {
    /**
     * These are instance properties, so an instance is needed to read them.
     */
    val ALL = "全部"

    //可接取
    val PENDING_ORDERS = "待接单"

    //我的待处理
    val PENDING_PROCESSING = "待处理"

    //未完成
    val WCOMPLETED = "未完成"

    //我的已关闭
    val COMPLETED = "已关闭"
}
