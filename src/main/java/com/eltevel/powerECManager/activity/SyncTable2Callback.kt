/*
 * Uploads one meter reading together with its child meters. run loads every powerTable row whose
 * parentMeterId equals pow.meterId and returns them after pow itself. result turns each entity
 * into a map of reading fields, stores the list under "relationList" in the activity's shared
 * paramsAll, and posts paramsAll through saveReadingDetail. After each response, the activity's
 * saveSuccess flag, upSyncTableSize counter and upSyncTable method carry the sync forward, so this
 * callback is one step of a sequence driven by the activity.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.UserSaveReadingDetail
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity

class SyncTable2Callback(
    private val pow: PowerTableEntity,
    private val activity: EnergyManageActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerTableEntity>?> {
    override fun run(): List<PowerTableEntity> {
        val list =
            PowerDBManager.getInstance().powerTable().findAll("parentMeterId", pow.meterId)
        val powList: MutableList<PowerTableEntity> = ArrayList()
        // pow always comes first, so the returned list is never empty and the children follow in
        // the order findAll returns them.
        powList.add(pow)
        if (list != null) {
            powList.addAll(list)
        }
        return powList
    }

    override fun result(t: List<PowerTableEntity>?) {
        // A null or empty list sends no request, so upSyncTable is not called from here.
        if (!t.isNullOrEmpty()) {
            var relationList: MutableList<HashMap<String, Any?>>? = null
            for (pow in t) {
                val map = HashMap<String, Any?>()
                // thisMonthReading and projectId are turned into strings through templates, so a
                // null value would appear as the text "null".
                map["thisMonthReading"] = "${pow.thisMonthReading}"
                map["thisMonthReadingDate"] = pow.thisMonthReadingDate
                map["meterId"] = pow.meterId
                map["meterNo"] = pow.meterNo
                map["img"] = pow.img
                map["meterName"] = pow.meterName
                map["meterType"] = pow.meterType
                map["projectId"] = "${pow.projectId}"
                map["projectName"] = pow.projectName

                // The list is created for the first map and appended to afterwards, so after the
                // loop it holds one map per entity in t, in the same order.
                if (relationList == null || relationList.isEmpty()) {
                    relationList = ArrayList()
                    relationList.add(map)
                } else {
                    relationList.add(map)
                }
            }

            if (relationList != null) {
                // Writing into activity.paramsAll replaces any relationList left from a previous
                // meter, while the other keys in paramsAll are sent unchanged.
                activity.paramsAll["relationList"] = relationList
            }

            // saveSuccess is reset before the request and set to true only when the response code
            // is 200.
            activity.saveSuccess = false
            val all = activity.paramsAll.toString()
            LogUtils.e("ttsfsf", all)
            OASHttpServiceEncapsulation.saveReadingDetail(activity.paramsAll,  object : OnDataResultListener2<UserSaveReadingDetail> {
                override fun onSuccess(
                    userSaveReadingDetail: UserSaveReadingDetail?,
                    code: Int
                ) {
                    // Only code 200 counts as saved, and each entity in t is then passed to
                    // changeFailTable with true. Any other code closes the progress dialog and
                    // shows the server message.
                    if (code == 200) {
                        activity.saveSuccess = true
                        for (pow in t) {
                            activity.changeFailTable(true, pow)
                        }
                    } else {
                        LoadingDialogUtils.dismissSyncProgressDialog()
                        ToastUtils.showToast(
                            ContextUtils.getInstance().ctx,
                            "数据同步失败" + userSaveReadingDetail?.msg
                        )
                    }
                    // The counter grows by the number of entries in paramsAll, not by the number
                    // of meters; both outcomes then hand t to upSyncTable.
                    activity.upSyncTableSize += activity.paramsAll.size
                    activity.upSyncTable(t)
                }

                override fun onFail(error: String?, code: Any?) {
                    error?.let { ToastUtils.showToast(ContextUtils.getInstance().ctx, it) }
                    // A request failure adds 1 and still calls upSyncTable, so the sequence moves
                    // on after a failed request.
                    activity.upSyncTableSize += 1
                    activity.upSyncTable(t)
                }

            })
        }
    }

    /**
     * This handler closes the progress dialog and shows a failure toast without calling
     * upSyncTable.
     */
    override fun error(t: Any?) {
        LoadingDialogUtils.dismissSyncProgressDialog()
        ToastUtils.showToast(ContextUtils.getInstance().ctx, "数据同步失败")
    }
}
