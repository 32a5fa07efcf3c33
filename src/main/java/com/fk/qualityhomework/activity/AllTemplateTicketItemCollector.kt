/*
 * Collects lists of grouped template tickets from a flow and redraws the positioning activity's
 * list on the main thread. Each emission clears the activity's database flag, hides the loading
 * dialog unless a list fetch is marked, and sets the empty image against the refresh layout. It
 * then picks an adapter. With the default schedule, time and task-type filters and empty search
 * text, the tickets of every group are flattened into the list adapter. Otherwise only the first
 * group's tickets go to the search adapter. With empty search text it then rebuilds the header and
 * bottom views, and if a reload was requested it fetches again.
 */
package com.fk.qualityhomework.activity

import android.view.View
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class AllTemplateTicketItemCollector(private val activity: QualityHomeworkPositioningActivity) :
    FlowCollector<List<ShowTemplateTaskTicketBean>> {
    override suspend fun emit(value: List<ShowTemplateTaskTicketBean>) {
        // The collector may run off the main thread, but every step below touches views, adapters
        // or activity state, so the whole body runs on Main.
        withContext(Dispatchers.Main) {
            activity.isSetDb = false
            // While isGetList is true the dialog stays up for that fetch.
            if (!activity.isGetList) LoadingDialogUtils.dismissProgressDialog()
            //判断是否要空布局
            if (value != null && value!!.isEmpty()) {
                activity.mBinding.ivEmptyBg.visibility = View.VISIBLE
                activity.mBinding.refreshLayout.visibility = View.INVISIBLE
            } else {
                activity.mBinding.ivEmptyBg.visibility = View.GONE
                activity.mBinding.refreshLayout.visibility = View.VISIBLE
            }
            // A null search text fails the last test, so it takes the search branch, the same as
            // non-empty text.
            if (activity.schedule.value == ScheduleTypeConstant().DEFAULT_COLLATION && activity.mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION && activity.mTaskTypedName.value == TaskTypeConstant().ALL_TYPES && activity.searchForText.value?.isEmpty() == true) {
                // Default filters and no search text: show the full grouped list
                activity.showData = value
                var showList: MutableList<TemplateTicketItemEntity> = mutableListOf()
                // The groups are flattened in order, so groups holding 2 and 3 tickets give 5
                // rows, the first group's rows first.
                for (item in value) {
                    for (item2 in item.templateTaskTicketList) {
                        showList.add(item2)
                    }
                }
                // The adapter is reassigned only when it differs, so a repeat emission keeps the
                // current adapter.
                if (activity.mBinding.myrecyclerview.adapter != activity.listAdapter) {
                    activity.mBinding.myrecyclerview.adapter = activity.listAdapter
                }
                // listViewNotChange is one-shot: only the next emission passes through
                // setDataNoShow, and after that it is setData.
                if (activity.listViewNotChange) {
                    activity.listViewNotChange = false
                    var list: MutableList<TemplateTicketItemEntity> = mutableListOf()
                    for (item in value) {
                        for (item2 in item.templateTaskTicketList) {
                            list.add(item2)
                        }
                    }
                    activity.listAdapter.setDataNoShow(list)
                } else {
                    activity.listAdapter.setData(showList)
                }
                // A non-empty value whose groups all hold no tickets still shows the empty image.
                if (showList.isEmpty()) {
                    activity.mBinding.ivEmptyBg.visibility = View.VISIBLE
                    activity.mBinding.refreshLayout.visibility = View.INVISIBLE
                } else {
                    activity.mBinding.ivEmptyBg.visibility = View.GONE
                    activity.mBinding.refreshLayout.visibility = View.VISIBLE
                }
            } else {
                if (activity.mBinding.myrecyclerview.adapter != activity.searchadapter) {
                    activity.mBinding.myrecyclerview.adapter = activity.searchadapter
                }
                // Only the first group is shown, so groups A with 3 tickets and B with 2 display
                // A's 3.
                if(!value.isNullOrEmpty()&& null!=value!!.first()!!.templateTaskTicketList){
                    activity.mBinding.ivEmptyBg.visibility = View.GONE
                    activity.mBinding.refreshLayout.visibility = View.VISIBLE
                    activity.searchadapter.setData(value!!.first()!!.templateTaskTicketList)
                }else{
                    activity.mBinding.ivEmptyBg.visibility = View.VISIBLE
                    activity.mBinding.refreshLayout.visibility = View.INVISIBLE
                    activity.searchadapter.setData(mutableListOf())
                }
            }
            // The header and bottom views are rebuilt only for an empty string, not for null
            // search text.
            if (activity.searchForText.value?.isEmpty() == true) {
                activity.setBottomView()
                activity.setHeaderView()
            }
            if (activity.reloadAgain) {
                // The flag is cleared before the fetch, so the next emission does not start
                // another one.
                activity.reloadAgain = false
                activity.getAllTemplateTicketItem()
            }
        }
    }
}
