/*
 * Saves one page of task details through the activity, then either requests the next page or ends
 * the pull-to-refresh sync. run() starts one IO coroutine per response index on the activity's
 * lifecycleScope, all sharing one list. It blocks in runBlocking until every coroutine finishes,
 * then returns that list, which result() only logs.
 */
package com.fk.qualityhomework.activity

import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

internal class LcmTaskDetailSyncCallback(
    private val response: MutableList<LcmTaskDetailBean>,
    private val activity: QualityHomeworkPositioningActivity,
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    override fun run(): Any {
        var list: MutableList<LcmTaskDetailEntity> = arrayListOf()
        val dataList = response.indices.map { index ->
            //异步开启多个协程执行操作
            activity.lifecycleScope.async(Dispatchers.IO) {
                activity.saveLcmTaskDetail(response, index, list)
            }
        }
        runBlocking {
            dataList.awaitAll()
        }
        return list
    }

    override fun result(t: Any) {
        LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
        // A full page is taken to mean more may follow. For example, with a page size of 20, a
        // reply of 20 beans advances lcmTaskDetailPage and fetches again, while 7 beans finish the
        // refresh and clear synchronizing.
        if (response.size >= activity.lcmTaskDetailPageSize) {
            activity.lcmTaskDetailPage += 1
            activity.getListLcmTaskDetail()
        } else {
            activity.mBinding.refreshLayout.finishRefresh()
            activity.synchronizing = false
        }
    }

    override fun error(t: Any?) {
        activity.mBinding.refreshLayout.finishRefresh()
        activity.isGetList = false
        activity.synchronizing = false
    }

}
