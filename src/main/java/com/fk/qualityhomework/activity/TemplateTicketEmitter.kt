/*
 * Builds the grouped ticket list for the positioning screen from the local database and emits it
 * into a flow. The extension function loads template tickets for the shown month and the selected
 * item's main code, and marks completed and synchronized tickets. It keeps the tickets that match
 * the position search and raises the activity's counter fields for each kept ticket. Tickets that
 * also pass the bottom tab and task type filters are put into per-template groups, or into a
 * single group when a non-default filter is active. Each group's list is then sorted in place by
 * the chosen time order and progress order. The counters are only incremented here, so the caller
 * has to zero them before each run.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads its inputs from activity state: schedule, mTimeName, mTaskTypedName, searchForText,
 * mSelectedName and the text of tvMonthValue. It finishes with a single emit of the result, which
 * is an empty list when nothing is loaded or nothing passes the filters.
 */
internal suspend fun QualityHomeworkPositioningActivity.emitTemplateTicketItems(
    collector: FlowCollector<MutableList<ShowTemplateTaskTicketBean>>
) {
    // Holds the groups. When grouping by template, there is one bean per distinct templateId, in
    // order of first appearance.
    var showTemplateTaskTicketList: MutableList<ShowTemplateTaskTicketBean> =
        mutableListOf()
    // 为 false 时按模板分组，为 true 时工单加入每个分组
    var filterConditions = !(schedule.value == ScheduleTypeConstant().DEFAULT_COLLATION
            && (mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION)
            && (mTaskTypedName.value == TaskTypeConstant().ALL_TYPES)
            && (searchForText.value?.isEmpty() == true))

    // With no selection, the DAO is queried with an empty code. With a selection whose mainCode is
    // null, workId is null, the query is skipped and an empty list is emitted.
    val workId = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
    val templateDatas = workId?.let {
        // The month filter is the text shown in tvMonthValue, passed unchanged to the DAO together
        // with the code.
        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
            .getAllByCurrentDateTime(
                mBinding.tvMonthValue.text.toString(),
                it
            )
    }
    /**
     * 将已完成工单的进度置为1.0
     */
    templateDatas?.let {
        for (i in it) {
            if (i.ticketStatus == "7") {
                i.schedule = 1.0
            }
            // A ticket counts as synchronized when a task detail row exists for its workerNumber.
            // This flag and the schedule change are set only on the loaded objects; nothing in
            // this function writes them back.
            i.isSynchronized = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(i.workerNumber) != null
        }
    }
    var templateTicketItemEntities: MutableList<TemplateTicketItemEntity> = mutableListOf()
    templateDatas?.let {
        for ((index, value) in it.withIndex()) {
            // A null search value drops every ticket, and an empty one keeps all of them. A
            // non-empty value keeps tickets whose position contains it, matched case-sensitively.
            val dsValue = searchForText.value
            if (dsValue != null) {
                if (dsValue.isNotEmpty() && value.position.contains(
                        dsValue,
                        ignoreCase = false
                    )
                ) {
                    templateTicketItemEntities.add(value)
                } else if (dsValue.isEmpty()) {
                    templateTicketItemEntities.add(value)
                }
            }
        }
    }

    // Counters are raised for every searched ticket before the tab and task type checks, so the
    // totals do not depend on the selected tab or type.
    for (value in templateTicketItemEntities) {
        // A ticket whose status matches none of the branches below still raises allNumber but no
        // other counter.
        allNumber++
        if (value.ticketStatus == "2") {//待处理
            // For statuses 2 and 4, a ticket counts toward the today total only when the year,
            // month and day of its needDateTime all equal those of the date parsed from
            // tvMonthValue. The shown text is parsed with toDateLongTow and the ticket date with
            // toDateLong.
            pendingProcessingNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {

                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {

                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayPendingProcessingNumber++
                    }
                }
            }
        } else if (value.ticketStatus == "4"){//待接单
            // Status 4 raises its own pendingOrdersNumber, yet a same-day hit goes into
            // todayPendingProcessingNumber, which it shares with the pending statuses.
            pendingOrdersNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {

                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {

                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayPendingProcessingNumber++
                    }
                }
            }
        } else if (value.ticketStatus == "9"){
            // Status 9 and the three ConstantKey statuses below count toward today when the need
            // date is the shown day. On any other day, month or year they count only when
            // timeoutState is 2. For example, a status 9 ticket due in another year with
            // timeoutState 2 still adds one.
            pendingProcessingNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {
                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {
                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayPendingProcessingNumber++
                    } else {
                        //非当日
                        if (value.timeoutState == "2") {
                            todayPendingProcessingNumber++
                        }
                    }
                } else {
                    //非当月
                    if (value.timeoutState == "2") {
                        todayPendingProcessingNumber++
                    }
                }
            } else {
                //非当年
                if (value.timeoutState == "2") {
                    todayPendingProcessingNumber++
                }
            }
        } else if (value.ticketStatus == "7"){//已完成
            // Completed tickets count toward todayCompletedNumber on the shown day, or on any
            // other date when timeoutState is 1 or 2. Unlike the pending branches, timeoutState 1
            // is accepted here.
            completedNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {
                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {

                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayCompletedNumber++
                    } else {
                        //非当日
                        if (value.timeoutState == "2" || value.timeoutState == "1") {
                            todayCompletedNumber++
                        }
                    }
                } else {
                    //非当月
                    if (value.timeoutState == "2" || value.timeoutState == "1") {
                        todayCompletedNumber++
                    }
                }
            } else {
                //非当年
                if (value.timeoutState == "2" || value.timeoutState == "1") {
                    todayCompletedNumber++
                }
            }
        } else if (value.ticketStatus == ConstantKey().TO_BE_COMPLETED) {//待完成
            // Follows the same timeout rule as status 9 and adds to the same two pending counters.
            pendingProcessingNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {
                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {

                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayPendingProcessingNumber++
                    } else {
                        //非当日
                        if (value.timeoutState == "2") {
                            todayPendingProcessingNumber++
                        }
                    }
                } else {
                    //非当月
                    if (value.timeoutState == "2") {
                        todayPendingProcessingNumber++
                    }
                }
            } else {
                //非当年
                if (value.timeoutState == "2") {
                    todayPendingProcessingNumber++
                }
            }
        } else if (value.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {//待上传(失败)
            // Both upload-failed statuses follow the same timeout rule and feed the pending
            // totals, not a separate counter.
            pendingProcessingNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {
                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {

                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayPendingProcessingNumber++
                    } else {
                        //非当日
                        if (value.timeoutState == "2") {
                            todayPendingProcessingNumber++
                        }
                    }
                } else {
                    //非当月
                    if (value.timeoutState == "2") {
                        todayPendingProcessingNumber++
                    }
                }
            } else {
                //非当年
                if (value.timeoutState == "2") {
                    todayPendingProcessingNumber++
                }
            }
        } else if (value.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {//待上传 (失败(历史))
            // This is the last counted status. Any status after it reaches only allNumber and,
            // under the ALL tab, the grouping step.
            pendingProcessingNumber++
            if ((DataTimeUtils.getDateYear(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(value.needDateTime))
            ) {
                if ((DataTimeUtils.getDateMonth(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(value.needDateTime))
                ) {

                    if ((DataTimeUtils.getDateDay(DataTimeUtils.toDateLongTow(mBinding.tvMonthValue.text.toString())))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(value.needDateTime))
                    ) {
                        todayPendingProcessingNumber++
                    } else {
                        //非当日
                        if (value.timeoutState == "2") {
                            todayPendingProcessingNumber++
                        }
                    }
                } else {
                    //非当月
                    if (value.timeoutState == "2") {
                        todayPendingProcessingNumber++
                    }
                }
            } else {
                //非当年
                if (value.timeoutState == "2") {
                    todayPendingProcessingNumber++
                }
            }
        }

        // The bottom tab decides which statuses reach grouping. ALL takes every status, including
        // ones no counter branch matched. PENDING_PROCESSING takes 9, 2 and the three ConstantKey
        // statuses, but not 4.
        if (mSelectedName == BottomConstant().ALL ||
            (mSelectedName == BottomConstant().PENDING_ORDERS && value.ticketStatus == "4") ||
            (mSelectedName == BottomConstant().PENDING_PROCESSING && value.ticketStatus == "9") ||
            (mSelectedName == BottomConstant().PENDING_PROCESSING && value.ticketStatus == "2") ||
            (mSelectedName == BottomConstant().PENDING_PROCESSING && value.ticketStatus == ConstantKey().TO_BE_COMPLETED) ||
            (mSelectedName == BottomConstant().PENDING_PROCESSING && value.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) ||
            (mSelectedName == BottomConstant().PENDING_PROCESSING && value.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) ||
            (mSelectedName == BottomConstant().COMPLETED && value.ticketStatus == "7")
        ) {
            // Each specific task type keeps only one templateType, from 1 to 4. Any other
            // mTaskTypedName value, such as ALL_TYPES, keeps every ticket. The continue skips only
            // grouping, because the counters were already raised.
            if (mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_INSPECTION) {
                if (value.templateType != "1") {
                    continue
                }

            } else if (mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_MAINTENANCE) {
                if (value.templateType != "2") {
                    continue
                }

            } else if (mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_REPAIR_REPORT) {
                if (value.templateType != "3") {
                    continue
                }

            } else if (mTaskTypedName.value == TaskTypeConstant().ENGINEERING_EQUIPMENT_CHECK) {
                if (value.templateType != "4") {
                    continue
                }

            }
            // With filterConditions true, the first ticket creates a group from its template.
            // Every later ticket is appended to all existing groups and no new group is made, so
            // the filtered view ends up as one group named after the first ticket's template.
            if (showTemplateTaskTicketList.isNotEmpty()) {
                var flagSearchForRes = false;
                // 遍历副本，循环中可能新增分组
                for ((index: Int, v) in showTemplateTaskTicketList.toList().withIndex()) {
                    if(filterConditions){
                        showTemplateTaskTicketList[index].templateTaskTicketList.add(value)
                    }else{
                        if (v.templateId == value.templateId) {
                            showTemplateTaskTicketList[index].templateTaskTicketList.add(value)
                            flagSearchForRes = true;
                        }
                        // A new group is made only at the last index, after no group has matched.
                        // Example: with groups A and B, a ticket of template C misses at indexes 0
                        // and 1, and index 1 is the last, so C is appended. A ticket of A sets the
                        // flag at index 0, so no group is added.
                        if ((showTemplateTaskTicketList.size == (index + 1)) && ((v.templateId != value.templateId) && !flagSearchForRes)) {
                            val templateBean = ShowTemplateTaskTicketBean()
                            templateBean.templateName = value.templateName
                            templateBean.templateId = value.templateId
                            templateBean.templateType = value.templateType
                            templateBean.templateTaskTicketList.add(value)
                            // The appended group is not visited in this pass, because the loop
                            // walks a snapshot taken before the add.
                            showTemplateTaskTicketList.add(templateBean)
                        }
                    }
                }
            } else {
                val templateBean = ShowTemplateTaskTicketBean()
                templateBean.templateName = value.templateName
                templateBean.templateId = value.templateId
                templateBean.templateType = value.templateType
                templateBean.templateTaskTicketList.add(value)
                showTemplateTaskTicketList.add(templateBean)
            }
        }
    }
    // Logs only the size of the first group, or null when there are no groups.
    LogUtils.d(TAG, "showTemplateTaskTicketList.size = ${showTemplateTaskTicketList.firstOrNull()?.templateTaskTicketList?.size}")
    //显示配置 排序
    //时间排序
    if(mTimeName.value != TimeTypeConstant().DEFAULT_COLLATION){
        if (mTimeName.value == TimeTypeConstant().DUE) {
            for (i in showTemplateTaskTicketList) {
                //执行希尔排序
                val n = i.templateTaskTicketList.size
                // The gap starts at half the size and halves each round, ending with a gap-1 pass
                // that is a plain insertion sort. For 5 tickets the gaps are 2 and then 1; a list
                // of 0 or 1 tickets is left as it is.
                var gap = n / 2
                while (gap > 0) {
                    for (j in gap until n) {
                        // 插入元素
                        val num = i.templateTaskTicketList[j]
                        var k = j - gap
                        // DUE orders tickets by needDateTime ascending, earliest first. Each
                        // comparison parses both date strings again.
                        while (k >= 0 && DataTimeUtils.toDateLong(i.templateTaskTicketList[k].needDateTime) > DataTimeUtils.toDateLong(
                                num.needDateTime
                            )
                        ) {
                            i.templateTaskTicketList[k + gap] = i.templateTaskTicketList[k]
                            k -= gap
                        }
                        // The held ticket goes into the slot freed after shifting later-dated
                        // entries up by one gap.
                        i.templateTaskTicketList[k + gap] = num
                    }
                    gap /= 2
                }
            }
        } else if (mTimeName.value == TimeTypeConstant().LATEST_TASKS) {
            for (i in showTemplateTaskTicketList) {
                //执行希尔排序
                val n = i.templateTaskTicketList.size
                var gap = n / 2
                while (gap > 0) {
                    for (j in gap until n) {
                        // 插入元素
                        val num = i.templateTaskTicketList[j]
                        var k = j - gap
                        // The < comparison leaves startDateTime descending, so LATEST_TASKS puts
                        // the newest start first.
                        while (k >= 0 && DataTimeUtils.toDateLong(i.templateTaskTicketList[k].startDateTime) < DataTimeUtils.toDateLong(
                                num.startDateTime
                            )
                        ) {
                            i.templateTaskTicketList[k + gap] = i.templateTaskTicketList[k]
                            k -= gap
                        }
                        i.templateTaskTicketList[k + gap] = num
                    }
                    gap /= 2
                }
            }
        } else if (mTimeName.value == TimeTypeConstant().LONGEST_STAGNATION) {
            for (i in showTemplateTaskTicketList) {
                //执行希尔排序
                val n = i.templateTaskTicketList.size
                var gap = n / 2
                while (gap > 0) {
                    for (j in gap until n) {
                        // 插入元素
                        val num = i.templateTaskTicketList[j]
                        var k = j - gap
                        // LONGEST_STAGNATION orders startDateTime ascending, so the oldest start
                        // comes first.
                        while (k >= 0 && DataTimeUtils.toDateLong(i.templateTaskTicketList[k].startDateTime) > DataTimeUtils.toDateLong(
                                num.startDateTime
                            )
                        ) {
                            i.templateTaskTicketList[k + gap] = i.templateTaskTicketList[k]
                            k -= gap
                        }
                        i.templateTaskTicketList[k + gap] = num
                    }
                    gap /= 2
                }
            }

        }
    }
    LogUtils.d(TAG, "showTemplateTaskTicketList.size = ${showTemplateTaskTicketList.firstOrNull()?.templateTaskTicketList?.size}")
    //进度排序
    if (schedule.value != null) {
        if (schedule.value == ScheduleTypeConstant().LOW_TALL) {
            for (i in showTemplateTaskTicketList) {
                //执行希尔排序
                val n = i.templateTaskTicketList.size
                var gap = n / 2
                while (gap > 0) {
                    for (j in gap until n) {
                        // 插入元素
                        val num = i.templateTaskTicketList[j]
                        var k = j - gap
                        // LOW_TALL orders tickets by schedule ascending. Completed tickets compare
                        // using the 1.0 forced on them earlier.
                        while (k >= 0 && i.templateTaskTicketList[k].schedule > num.schedule) {
                            i.templateTaskTicketList[k + gap] = i.templateTaskTicketList[k]
                            k -= gap
                        }
                        i.templateTaskTicketList[k + gap] = num
                    }
                    gap /= 2
                }
            }
        }
        if (schedule.value == ScheduleTypeConstant().TALL_LOW) {
            for (i in showTemplateTaskTicketList) {
                //执行希尔排序
                val n = i.templateTaskTicketList.size
                var gap = n / 2
                while (gap > 0) {
                    for (j in gap until n) {
                        // 插入元素
                        val num = i.templateTaskTicketList[j]
                        var k = j - gap
                        // TALL_LOW reverses the comparison, so higher schedule values come first.
                        while (k >= 0 && i.templateTaskTicketList[k].schedule < num.schedule) {
                            i.templateTaskTicketList[k + gap] = i.templateTaskTicketList[k]
                            k -= gap
                        }
                        i.templateTaskTicketList[k + gap] = num
                    }
                    gap /= 2
                }
            }
        }
    }

    LogUtils.d(TAG, "showTemplateTaskTicketList.size = ${showTemplateTaskTicketList.firstOrNull()?.templateTaskTicketList?.size}")
    // Emits the same mutable list that was built and sorted here, so the collector gets these
    // group objects and their ticket lists directly.
    collector.emit(showTemplateTaskTicketList)
}
