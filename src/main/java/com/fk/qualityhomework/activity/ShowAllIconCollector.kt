package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Switches the "select all" icon according to the emitted selection state.
 */
class ShowAllIconCollector(private val activity: BatchOrderAcceptanceActivity) :
    FlowCollector<Boolean> {
    /**
     * true shows the checked icon, false the unchecked one.
     */
    override suspend fun emit(value: Boolean) {
        activity.mBinding.ivAll.setImageResource(
            if (value) R.mipmap.multiple_choice_on else R.mipmap.multiple_choice_off
        )
    }
}
