/*
 * Provides two error handlers for the ticket flow: one resets the fragment's upload button to the
 * idle icon, the label "上传" and grey text on the main thread, and the other discards the error.
 */
package com.fk.qualityhomework.fragment

import androidx.core.content.ContextCompat
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<List<ElevatorTicketItemEntity>>.onTicketLoadError(fragment: OneFragment, throwable: Throwable) {
    // 处理获取数据错误
    withContext(Dispatchers.Main) {
        fragment.mBinding.apply {
            ivUp.setImageResource(R.mipmap.no_up_icon)
            tvUp.text = "上传"
            // Throws if the fragment's context is null.
            tvUp.setTextColor(ContextCompat.getColor(fragment.mcontcext!!, R.color.color_666666))
        }
    }
}

// 定义扩展函数，忽略数据流异常
suspend fun FlowCollector<List<ElevatorTicketItemEntity>>.ignoreTicketLoadError(throwable: Throwable) {
    // 忽略数据流异常
}
