/*
 * Gathers the meters linked to one meter through parentMeterId and publishes them to the
 * activity's associationPower. run reads the power table, and result assigns the list. error
 * closes the progress dialog and finishes the activity.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity

/**
 * @参数：关联电表根据ID查询电表回调
 *
 */
class SearchPowerAssCallback(private val powerBean: PowerTableEntity?,private val activity: EntryMeterActivity) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerTableEntity>> {
    override fun run(): List<PowerTableEntity> {

        val mPower = mutableListOf<PowerTableEntity>()
        // powerBean must not be null. A parentMeterId other than "0" or empty marks a child meter.
        // The list is then the meter itself, its siblings under the same parent, and the parent
        // last, e.g. [self, sibling1, sibling2, parent].
        if (powerBean!!.parentMeterId != "0" && powerBean.parentMeterId != "") {
//            parentMeterId大于0表示这个电表是一个关联电表
            val parentPower =
                PowerDBManager.instance.powerTable().find("meterId", powerBean.parentMeterId)

//            这个电表还有一个大于0的幼表
            val parentPower1 =
                PowerDBManager.instance.powerTable().findAll("parentMeterId", powerBean.parentMeterId)
            mPower.add(powerBean)
            val siblingPower = parentPower1?.filter { it.meterId != powerBean.meterId }
            if (siblingPower != null) {
                mPower.addAll(siblingPower)
            }
            if (parentPower != null) {
                mPower.add(parentPower)
            }
        } else {
//            这个电表就是幼表
            val parentPower1 =
                PowerDBManager.instance.powerTable().findAll("parentMeterId", powerBean.meterId)
            // Otherwise the meter is treated as a parent: its children come first and the meter
            // itself is appended last.
            if (parentPower1 != null) {
                mPower.addAll(parentPower1)
            }
            mPower.add(powerBean)
        }
        return mPower
    }

    override fun result(subPower: List<PowerTableEntity>) {
        activity.associationPower.value = subPower
    }

    override fun error(t: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        activity.finish()
    }
}
