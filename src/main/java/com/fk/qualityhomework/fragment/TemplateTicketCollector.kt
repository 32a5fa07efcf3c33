/*
 * Collects lists of ticket groups and draws them into the fragment's RecyclerView on the main
 * thread. When the schedule, time and task-type filters hold their default values and the search
 * text is empty, every group's tickets are flattened into listAdapter. Otherwise only the first
 * group's tickets go to searchadapter. Each emission also switches between the empty-state image
 * and the refresh layout, clears isSetDb, and dismisses the loading dialog unless isGetList is
 * set. A pending reloadAgain request starts one more fetch after the result is drawn.
 */
package com.fk.qualityhomework.fragment

import android.view.View
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.google.gson.Gson
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TemplateTicketCollector(
    private val fragment: OneFragment,
) : FlowCollector<List<ShowelevatorTaskTicketBean>> {

    override suspend fun emit(value: List<ShowelevatorTaskTicketBean>) {
        // The flow may emit on a background dispatcher, so all fragment state and view changes are
        // moved to the main dispatcher.
        withContext(Dispatchers.Main) {

            fragment.isSetDb = false
            if (!fragment.isGetList)
                LoadingDialogUtils.dismissProgressDialog()
            // This is a first empty-state toggle based on group count; each branch below sets it
            // again from the tickets it actually shows.
            if (value.isNullOrEmpty()) {
                fragment.mBinding.ivEmptyBg.visibility = View.VISIBLE
                fragment.mBinding.refreshLayout.visibility = View.INVISIBLE
            } else {
                fragment.mBinding.ivEmptyBg.visibility = View.GONE
                fragment.mBinding.refreshLayout.visibility = View.VISIBLE
            }
            // A null searchForText makes `?.isEmpty() == true` false, so null search text takes
            // the search branch, as any non-default filter does.
            if (fragment.schedule.value == ScheduleTypeConstant().LONGEST_ISSHIFO && fragment.mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION && fragment.mTaskTypedName.value == TaskTypeConstant().ALL_TYPES && fragment.searchForText.value?.isEmpty() == true){
                LogUtils.e("tttjjjttt","0000000")
                fragment.showData = value.toMutableList()
                // Flattening keeps group order: groups holding 2 and 3 tickets give a 5-item list.
                val datalist = ArrayList<ElevatorTicketItemEntity>()
                value.forEach {
                    it.templateTaskTicketList.forEach { list ->
                        datalist.add(list)
                    }
                }
                // Setting an adapter makes the RecyclerView rebuild its views, so the adapter is
                // reassigned only when a different one is attached.
                if (fragment.mBinding.myrecyclerview.adapter != fragment.listAdapter) {
                    fragment.mBinding.myrecyclerview.adapter = fragment.listAdapter
                }
                // listViewNotChange is a one-shot flag: it is cleared here, so only this emission
                // uses setDataNoShow and later ones use setData.
                if (fragment.listViewNotChange){
                    fragment.listViewNotChange = false
                    val datalist = ArrayList<ElevatorTicketItemEntity>()
                    value.forEach {
                        it.templateTaskTicketList.forEach { list ->
                            datalist.add(list)
                        }
                    }
                    fragment.listAdapter!!.setDataNoShow(datalist)
                }else{
                    fragment.listAdapter!!.setData(datalist)
                }
                // The empty state depends on the flattened tickets, so groups that all have empty
                // ticket lists still show the empty image.
                if (datalist.isEmpty()){
                    fragment.mBinding.ivEmptyBg.visibility = View.VISIBLE
                    fragment.mBinding.refreshLayout.visibility = View.INVISIBLE
                }else{
                    fragment.mBinding.ivEmptyBg.visibility = View.GONE
                    fragment.mBinding.refreshLayout.visibility = View.VISIBLE
                }
            }else{
                LogUtils.e("tttjjjttt", Gson().toJson(value))
                if (fragment.mBinding.myrecyclerview.adapter != fragment.searchadapter) {
                    fragment.mBinding.myrecyclerview.adapter = fragment.searchadapter
                }
                // Only the first group is read: if its list is empty, the empty state shows even
                // when later groups have tickets.
                if (value.isEmpty() || value.first().templateTaskTicketList.size == 0) {
                    fragment.mBinding.ivEmptyBg.visibility = View.VISIBLE
                    fragment.mBinding.refreshLayout.visibility = View.INVISIBLE
                    // The list is cleared so that results from an earlier search do not stay
                    // visible.
                    fragment.searchadapter!!.setData(emptyList())
                    LogUtils.e("tttjjjttt","222222")
                } else {
                    fragment.mBinding.ivEmptyBg.visibility = View.GONE
                    fragment.mBinding.refreshLayout.visibility = View.VISIBLE
                    fragment.searchadapter!!.setData(value.first().templateTaskTicketList)
                    LogUtils.e("tttjjjttt","333333")
                }
            }
            // The header and footer are rebuilt only for non-null empty search text, in the order
            // bottom first, then header.
            if (fragment.searchForText.value?.isEmpty() == true) {
                //针对工单列表数据表头部和底部
                fragment.setBottomView()
                fragment.setHeaderView()
            }
            // The flag is cleared before the refetch so that the next emission does not trigger
            // another reload.
            if (fragment.reloadAgain) {
                fragment.reloadAgain = false
                fragment.getAllTemplateTicketItem()
            }
        }
    }

}
