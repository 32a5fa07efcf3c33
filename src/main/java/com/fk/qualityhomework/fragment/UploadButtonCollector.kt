/*
 * Sets the upload button from each emitted ticket list: an empty list shows the idle icon, "上传"
 * and grey text, and a non-empty list shows the upload icon, "请上传" and a different colour.
 */
package com.fk.qualityhomework.fragment

import androidx.core.content.ContextCompat
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class   UploadButtonCollector(private val fragment: OneFragment) : FlowCollector<List<ElevatorTicketItemEntity>> {
    override suspend fun emit(value: List<ElevatorTicketItemEntity>) {
        // Moves to the main thread so the views are updated there. The nested withContext calls
        // stay on that same dispatcher.
        withContext(Dispatchers.Main) {
            // For example, a month with zero matching tickets lands here, while a single ticket is
            // enough for the else branch.
            if (value.isEmpty()) {
                withContext(Dispatchers.Main) {
                    fragment.mBinding.apply {
                        ivUp.setImageResource(R.mipmap.no_up_icon)
                        tvUp.text = "上传"
                        tvUp.setTextColor(ContextCompat.getColor(fragment.mcontcext!!, R.color.color_666666))
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    fragment.mBinding.apply {
                        ivUp.setImageResource(R.mipmap.up_data_icon)
                        tvUp.text = "请上传"
                        tvUp.setTextColor(ContextCompat.getColor(fragment.mcontcext!!, R.color.color_293F66))
                    }
                }
            }
        }
    }
}
