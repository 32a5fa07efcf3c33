/*
 * Receives select-all flags and swaps the header icon in the activity's binding, showing the on
 * image for true and the off image for false.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect select-all state to update the header multi-choice icon.
 */
internal class ShowAllCheckCollector(
    private val activity: BatchOrderElevatorAcceptanceActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.mBinding.ivAll.setImageResource(
            if (value) R.mipmap.multiple_choice_on else R.mipmap.multiple_choice_off,
        )
    }
}
