/*
 * Action run after the meter menu is set up. With a non-empty entity list it shows a toast,
 * selects and scrolls to the menu items matching the first entity, and switches the activity to
 * that meter. With a null or empty list it falls back to activity.upEnergyData().
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.adapter.PowerMenuAdapter
import com.eltevel.powerECManager.db.entity.PowerTableEntity

/**
 * @参数：是否默认选择电表回调方法提出来
 */
internal class SetViewsMenuAction(
    private val powerTableEntities: List<PowerTableEntity>?,
    private val activity: EntryMeterActivity,
    private val menuAdapter: PowerMenuAdapter
) : () -> Unit {
    override fun invoke() {
        if (powerTableEntities != null && powerTableEntities.size >= 1) {
            ToastUtils.showToast(ContextUtils.getInstance().getCtx(),activity.getString(R.string.dialog_str_test_omission))
            val defaultPower = powerTableEntities[0].meterId
            var index = 0
            val readListIterator = menuAdapter.data.listIterator()
            // The whole adapter list is walked with a running index. For each item whose meterNo
            // equals the first entity's meterId, setIndex, scrollToPosition and chengTabPower are
            // called with that position.
            while (readListIterator.hasNext()) {
                val next = readListIterator.next()
                if (next.meterNo == defaultPower) {
                    menuAdapter.setIndex(index)
                    activity.mBinding.tabMenu.scrollToPosition(index)
                    activity.chengTabPower(powerTableEntities[0])
                }
                index++
            }
            // These two lines only log the activity's chaobi value and the current reading text.
            LogUtils.e("sdad", "chaobi" + activity.chaobi)
            val readings = activity.mBinding.etMeterReading.text
            LogUtils.e("sdad", "chaobi2" + readings)
        } else {
//                或者还是刚进来时候走的一个方式
            activity.upEnergyData()
        }
    }

}
