/*
 * Runs the work after an item is picked. A one-value flow builds an entity with
 * SearchElevatorDialog.getSelectNullEntity, then writes it to the database through NodeTaskFdUtil.
 * After that it clears the shared flag and closes the dialog.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 选中条目后业务
 */
class ChangeItemTask(
    private val itemData: ElevatorTicketItemEntity,
    private val activity: BatchOrderElevatorAcceptanceActivity,
    private val isChange: Ref.BooleanRef
) {
    suspend fun run() {
        // 把耗时操作放到flow中运行
        flow {
            // 耗时操作
            emit(SearchElevatorDialog.getSelectNullEntity(itemData))
        }
            .map { bean ->
                // 根据id更新数据库
                NodeTaskFdUtil().updateElevatorTicketItemEntityByIdAndDb(bean)
            }.collect {
                // 更新完成后关闭弹窗
                isChange.element = false
                // The flag is reset and the dialog closed only after the database update in map
                // has returned; if the update throws, neither happens.
                activity.searchElevatorDialog?.dismiss()
            }
    }
}
