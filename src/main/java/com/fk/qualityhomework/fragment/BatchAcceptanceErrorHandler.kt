/*
 * Switches to the main thread and hands the fragment the shared list of tickets gathered so far.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class BatchAcceptanceErrorHandler(
    private val list: Ref.ObjectRef<MutableList<ElevatorTicketItemEntity>>,
    private val fragment: OneFragment,
) {
    /**
     * The collector and throwable are ignored, so the list is shown the same way whatever the
     * error.
     */
    suspend operator fun invoke(it: FlowCollector<ElevatorTicketItemEntity>, e: Throwable?) {
        withContext(Dispatchers.Main) {
            fragment.showBatchAcceptanceList(list)
        }
    }
}
