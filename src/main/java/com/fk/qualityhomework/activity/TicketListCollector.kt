/*
 * Updates the activity's upload button each time a list of items waiting for upload arrives,
 * switching icon, label and text color between an idle look for an empty list and a prompting look
 * otherwise. Collection may run on any dispatcher, while the view changes are moved to the main
 * thread.
 */
package com.fk.qualityhomework.activity

import androidx.core.content.ContextCompat
import com.fk.qualityhomework.R
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TicketListCollector(private val activity: QualityHomeworkPositioningActivity) :
    FlowCollector<List<TemplateTicketItemEntity>> {
    override suspend fun emit(value: List<TemplateTicketItemEntity>) {
        withContext(Dispatchers.Main) {
            // An empty list means nothing waits for upload, so the button shows no_up_icon, the
            // plain "上传" label and the grey color.
            if (value.isEmpty()) {
                withContext(Dispatchers.Main) {
                    activity.mBinding.ivUp.setImageResource(R.mipmap.no_up_icon)
                    activity.mBinding.tvUp.setText("上传")
                    activity.mBinding.tvUp.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_666666
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    activity.mBinding.ivUp.setImageResource(R.mipmap.up_data_icon)
                    activity.mBinding.tvUp.setText("请上传")
                    activity.mBinding.tvUp.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_293F66
                        )
                    )
                }
            }
        }
    }
}
