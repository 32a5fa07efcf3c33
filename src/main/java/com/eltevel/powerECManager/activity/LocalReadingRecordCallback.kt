/*
 * Loads the stored reading records for one meter number and shows them in the activity's list. It
 * also chooses the value for the reading field. run filters all records by meterNo. result fills
 * the adapter, picks a reading from the first record or the meter entity, and passes the field
 * text to setChaobi. error falls back to thisMonthReading without calling setChaobi.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import com.eltevel.powerECManager.db.entity.ReadingRecordEntity

internal class LocalReadingRecordCallback(
    private val bean: PowerTableEntity?,
    private val activity: EntryMeterActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any>{
    override fun result(t: Any) {
        // The cast relies on run returning a list of ReadingRecordEntity.
        val list = t as MutableList<ReadingRecordEntity>
        activity.adapter.setList(list)
        if(list.isNotEmpty())
        {
            list.first().let {
                if(!TextUtils.isEmpty2(it.currentReading))
                {
                    // The larger value wins. With thisMonthReading "120.5", a record of "118"
                    // keeps 120.5. A record of "130" is shown and also written back to
                    // thisMonthReading.
                    if (activity.powerTableEntity.thisMonthReading.toFloat() > it.currentReading.toFloat())
                        activity.mBinding.etMeterReading.setText("${activity.powerTableEntity.thisMonthReading}")
                    else
                    {
                        activity.mBinding.etMeterReading.setText(it.currentReading)
                        activity.powerTableEntity.thisMonthReading = it.currentReading
                    }
                    activity.setSaveText()
                }else
                    activity.mBinding.etMeterReading.setText(activity.powerTableEntity.thisMonthReading)
            }
        }else
        {
            activity.mBinding.etMeterReading.setText(activity.powerTableEntity.thisMonthReading)
        }
        // Reads the field after whichever branch above set it.
        activity.setChaobi(activity.mBinding.etMeterReading.text.toString())
    }
    override fun error(t: Any?) {
        activity.mBinding.etMeterReading.setText(activity.powerTableEntity.thisMonthReading)
    }
    override fun run(): Any {
        val newList = mutableListOf<ReadingRecordEntity>()
        val list = mutableListOf<ReadingRecordEntity>()
        PowerDBManager.instance.readingRecordTable().findAll().filter { bean?.meterNo == it.meterNo }.let {
            list.addAll(it)
        }
        if(list.size>0)
        {
            newList.addAll(list)
        }
        return newList
    }
}
