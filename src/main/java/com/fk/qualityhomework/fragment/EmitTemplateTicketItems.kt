/*
 * Builds the device-grouped ticket list that OneFragment shows and emits it into a flow. It loads
 * the tickets for the displayed date and the selected item from the database, then narrows them by
 * the search box text. It adds every remaining ticket to the fragment's counter fields, then uses
 * the bottom tab and the task type to decide which tickets are kept. Kept tickets are grouped by
 * device id into ShowelevatorTaskTicketBean entries, the schedule setting drops tickets by their
 * onTimeout value, and the result is emitted once. The fragment is both input and output: its
 * filter values are read, and its counters and the loaded entities are changed.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.DataTimeUtils.Companion.toDateLong
import com.fk.qualityhomework.util.DataTimeUtils.Companion.toDateLongTow
import com.eltevel.commlibrary.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Precondition: it.mBinding must be non-null, because the displayed date is read through it with
 * !!. This function never resets the fragment counters, so each call adds to the values they
 * already hold. isAllTypes is true only when schedule, time order and task type all equal the
 * default constants checked above and the search text is null or non-empty; an empty search string
 * makes it false. When it is true, grouping by device is replaced by a single group further down.
 */
internal suspend fun FlowCollector<List<ShowelevatorTaskTicketBean>>.emitTemplateTicketItems(it: OneFragment) {
        //设置isAllTypes的值
        val isAllTypes =
            it.schedule.value == ScheduleTypeConstant().LONGEST_ISSHIFO && it.mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION && it.mTaskTypedName.value == TaskTypeConstant().ALL_TYPES && if (it.searchForText.value != null) it.searchForText.value!!.isNotEmpty() else true
        // A selected bean whose mainCode is null makes search null. The let below is then skipped,
        // list stays null, every loop does nothing, and an empty list is emitted.
        val search = if (it.currentSelectBean == null) "" else it.currentSelectBean?.mainCode
        //根据视图当前显示的时间和项目获取数据
        val list =
            search?.let { it1 ->
                ElevatorDBManager.getInstance().templateTicketItemDao()
                    .getAllByCurrentDateTime(
                        it.mBinding!!.tvMonthValue.text.toString(),
                        it1
                    )
            }
        //将状态为7的工单进度设置为1
        list?.forEach {
            // Changes the loaded entities in place, so every ticket with status 7 reaches the
            // groups with schedule 1.0, whatever value was stored.
            if (it.ticketStatus == "7") it.schedule = 1.0
        }
        val filterlist: MutableList<ElevatorTicketItemEntity> = ArrayList()
        //根据输入框去筛选数据
        list?.forEach { entity ->
            val searchText = it.searchForText.value ?: return@forEach
            // A null search text returns before this when, so every entity is skipped and
            // filterlist ends empty. An empty string keeps every entity. Otherwise an entity is
            // kept if workerName, currentUserName or workerNumber contains the text, checked
            // case-sensitively and in that order. Example: text "12" with workerName "A" and
            // workerNumber "0123" matches the third branch.
            when {
                searchText.isNotEmpty() && entity.workerName.contains(
                    searchText
                ) -> {
                    filterlist.add(entity)
                    // Returning right after the add means an entity matching several fields is
                    // still added only once.
                    return@forEach
                }
                searchText.isNotEmpty() && entity.currentUserName.contains(
                    searchText
                ) -> {
                    filterlist.add(entity)
                    return@forEach
                }
                searchText.isNotEmpty() && entity.workerNumber.contains(
                    searchText
                ) -> {
                    filterlist.add(entity)
                    return@forEach
                }
                searchText.isEmpty() -> {
                    filterlist.add(entity)
                    return@forEach
                }
                else -> {
                    // Entities that match no field are dropped here and never reach the counters.
                    return@forEach
                }
            }
        }
        // Each entry holds the tickets of one device, keyed by templateId, which is copied from
        // deviceId. The counters below are bumped for every entity in filterlist, before the tab,
        // task-type and schedule filters run, so they can differ from the sizes in the emitted
        // list.
        val addProject = mutableListOf<ShowelevatorTaskTicketBean>()
        //循环筛选出来的数据
        filterlist.forEach { elevatorTicketItemEntity ->
            //全部任务数量
            it.allNumber++
            //判断每个工单的状态 进行附属状态的  "待处理的单数(待完成，完成失败)"、"当天待工单"、"点击底部所有的条目"
            when (elevatorTicketItemEntity.ticketStatus) {
                "2" -> {
                    //待处理工单数量
                    it.pendingProcessingNumber++
                    //判断是不是在同一天
                    if (DataTimeUtils.getDateYear(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateYear(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        ) && DataTimeUtils.getDateMonth(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateMonth(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        ) && DataTimeUtils.getDateDay(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateDay(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        )
                    ) {
                        // A status 2 ticket counts as today only when the year, month and day of
                        // the displayed date (parsed with toDateLongTow) all equal those of
                        // needDateTime (parsed with toDateLong). There is no timeoutState fallback
                        // for this status.
                        it.todayPendingProcessingNumber++
                    }
                }
                //待下命令
                "4" -> {
                    // Status 4 is counted in pendingOrdersNumber, but a same-day status 4 ticket
                    // is added to todayPendingProcessingNumber, the same counter the pending
                    // statuses use.
                    it.pendingOrdersNumber++
                    if (DataTimeUtils.getDateYear(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateYear(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        ) && DataTimeUtils.getDateMonth(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateMonth(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        ) && DataTimeUtils.getDateDay(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateDay(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        )
                    ) {
                        it.todayPendingProcessingNumber++
                    }
                }
                "9" -> {
                    it.pendingProcessingNumber++
                    if (DataTimeUtils.getDateYear(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateYear(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        ) && DataTimeUtils.getDateMonth(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateMonth(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        )
                    ) {
                        // For status 9 the nested checks reduce to this: same day, or timeoutState
                        // "2" in every other case. Example: displayed date is the 5th and
                        // needDateTime is the 3rd of the same month; timeoutState "2" is counted,
                        // while "1" is not.
                        if (DataTimeUtils.getDateDay(it.mBinding!!.tvMonthValue.text.toString()
                                .toDateLongTow()) == DataTimeUtils.getDateDay(
                                elevatorTicketItemEntity.needDateTime.toDateLong()
                            )
                        ) {
                            it.todayPendingProcessingNumber++
                        } else {
                            if (elevatorTicketItemEntity.timeoutState == "2") {
                                it.todayPendingProcessingNumber++
                            }
                        }
                    } else if (elevatorTicketItemEntity.timeoutState == "2") {
                        it.todayPendingProcessingNumber++
                    }
                }
                //已完成
                "7" -> {
                    it.completedNumber++
                    if (DataTimeUtils.getDateYear(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateYear(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        )
                    ) {
                        if (DataTimeUtils.getDateMonth(it.mBinding!!.tvMonthValue.text.toString()
                                .toDateLongTow()) == DataTimeUtils.getDateMonth(
                                elevatorTicketItemEntity.needDateTime.toDateLong()
                            )
                        ) {
                            if (DataTimeUtils.getDateDay(it.mBinding!!.tvMonthValue.text.toString()
                                    .toDateLongTow()) == DataTimeUtils.getDateDay(
                                    elevatorTicketItemEntity.needDateTime.toDateLong()
                                )
                            ) {
                                it.todayCompletedNumber++
                            } else {
                                // Status 7 follows the same rule, but with timeoutState "1" or "2"
                                // as the fallback. So a completed ticket from another year with
                                // timeoutState "1" still raises todayCompletedNumber.
                                if (elevatorTicketItemEntity.timeoutState == "2" || elevatorTicketItemEntity.timeoutState == "1") {
                                    it.todayCompletedNumber++
                                }
                            }
                        } else if (elevatorTicketItemEntity.timeoutState == "2" || elevatorTicketItemEntity.timeoutState == "1") {
                            it.todayCompletedNumber++
                        }
                    } else if (elevatorTicketItemEntity.timeoutState == "2" || elevatorTicketItemEntity.timeoutState == "1") {
                        it.todayCompletedNumber++
                    }
                }
                //待完成
                ConstantKey().TO_BE_COMPLETED -> {
                    // Same counting rule as status 9. These when branches compare with ==, so if a
                    // ConstantKey value equals one of the literal codes above, the earlier branch
                    // handles it.
                    it.pendingProcessingNumber++
                    if (DataTimeUtils.getDateYear(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateYear(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        )
                    ) {
                        if (DataTimeUtils.getDateMonth(it.mBinding!!.tvMonthValue.text.toString()
                                .toDateLongTow()) == DataTimeUtils.getDateMonth(
                                elevatorTicketItemEntity.needDateTime.toDateLong()
                            )
                        ) {
                            if (DataTimeUtils.getDateDay(it.mBinding!!.tvMonthValue.text.toString()
                                    .toDateLongTow()) == DataTimeUtils.getDateDay(
                                    elevatorTicketItemEntity.needDateTime.toDateLong()
                                )
                            ) {
                                it.todayPendingProcessingNumber++
                            } else {
                                if (elevatorTicketItemEntity.timeoutState == "2") {
                                    it.todayPendingProcessingNumber++
                                }
                            }
                        } else if (elevatorTicketItemEntity.timeoutState == "2") {
                            it.todayPendingProcessingNumber++
                        }
                    } else if (elevatorTicketItemEntity.timeoutState == "2") {
                        it.todayPendingProcessingNumber++
                    }
                }
                //上传失败
                ConstantKey().TO_UP_DAT_FAIL -> {
                    // Same counting rule as status 9 and TO_BE_COMPLETED.
                    it.pendingProcessingNumber++
                    if (DataTimeUtils.getDateYear(it.mBinding!!.tvMonthValue.text.toString()
                            .toDateLongTow()) == DataTimeUtils.getDateYear(
                            elevatorTicketItemEntity.needDateTime.toDateLong()
                        )
                    ) {
                        if (DataTimeUtils.getDateMonth(it.mBinding!!.tvMonthValue.text.toString()
                                .toDateLongTow()) == DataTimeUtils.getDateMonth(
                                elevatorTicketItemEntity.needDateTime.toDateLong()
                            )
                        ) {
                            if (DataTimeUtils.getDateDay(it.mBinding!!.tvMonthValue.text.toString()
                                    .toDateLongTow()) == DataTimeUtils.getDateDay(
                                    elevatorTicketItemEntity.needDateTime.toDateLong()
                                )
                            ) {
                                it.todayPendingProcessingNumber++
                            } else {
                                if (elevatorTicketItemEntity.timeoutState == "2") {
                                    it.todayPendingProcessingNumber++
                                }
                            }
                        } else if (elevatorTicketItemEntity.timeoutState == "2") {
                            it.todayPendingProcessingNumber++
                        }
                    } else if (elevatorTicketItemEntity.timeoutState == "2") {
                        it.todayPendingProcessingNumber++
                    }
                }
            }
            //判断是否在底部的所有条目里面
            //1、如果是所有条目 那么就直接放进去 不限状态
            //2、如果是待下命令 那么状态必须是待下命令
            //3、如果是待处理的   那么状态必须是2、9、待完成、上传失败
            //4、如果是已完成 那么状态必须是已完成
            //5、如果是未完成   那么状态必须是不是已完成
            val matchesSelectedTab =
                (it.mSelectedName == BottomConstant().ALL || (it.mSelectedName == BottomConstant().PENDING_ORDERS && elevatorTicketItemEntity.ticketStatus == "4")
                        || (it.mSelectedName == BottomConstant().PENDING_PROCESSING && (elevatorTicketItemEntity.ticketStatus == "9" || elevatorTicketItemEntity.ticketStatus == "2" || elevatorTicketItemEntity.ticketStatus == ConstantKey().TO_BE_COMPLETED || elevatorTicketItemEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL))
                        || (it.mSelectedName == BottomConstant().COMPLETED && elevatorTicketItemEntity.ticketStatus == "7") || (it.mSelectedName == BottomConstant().WCOMPLETED && elevatorTicketItemEntity.ticketStatus != "7"))
            //选择了具体任务类型时 还需要终端来源匹配
            var condition = matchesSelectedTab
            // For the four task types listed, a ticket passes only if its terminalSource equals
            // the code paired with that type. Any other task type, ALL_TYPES included, leaves
            // condition as the tab match alone. Each branch starts with condition &&, so a ticket
            // that failed the tab is never set back to true.
            if (condition && it.mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_INSPECTION) {
                condition = elevatorTicketItemEntity.terminalSource == "44"
            } else if (condition && it.mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_MAINTENANCE) {
                condition = elevatorTicketItemEntity.terminalSource == "45"
            } else if (condition && it.mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_REPAIR_REPORT) {
                condition = elevatorTicketItemEntity.terminalSource == "46"
            } else if (condition && it.mTaskTypedName.value == TaskTypeConstant().ENGINEERING_EQUIPMENT_AIYJ) {
                condition = elevatorTicketItemEntity.terminalSource == "28"
            }
            //如果为true 那么根据它的设备分类的类型去分类
            if (condition) {
                //如果该集合不为空
                if (addProject.isNotEmpty()) {
                    // Records whether some group already took this entity, so the last-element
                    // check does not create a second group for the same device.
                    var issaced = false
                    // Iterating over a toList snapshot lets new groups be appended to addProject
                    // inside the loop. This avoids a ConcurrentModificationException, and a new
                    // group is not visited in the same pass.
                    addProject.toList().forEach { templateTicketItem ->
                        //判断设备分类id和之前添加进去的id是否相同 设备id相同就继续添加 如果设备类型不同就新建一个
                        if (isAllTypes) {
                            // In this mode the entity is appended to every existing group and no
                            // group is created. addProject therefore keeps only the group made
                            // from the first kept ticket, named after that ticket's device, and
                            // all later tickets land in it.
                            addProject[addProject.indexOf(templateTicketItem)].templateTaskTicketList.add(
                                elevatorTicketItemEntity
                            )
                        } else {
                            // Each group is compared by its templateId against the entity's
                            // deviceId, because the group was keyed from deviceId when it was
                            // created.
                            if (templateTicketItem.templateId.equals(elevatorTicketItemEntity.deviceId)) {
                                addProject[addProject.indexOf(templateTicketItem)].templateTaskTicketList.add(
                                    elevatorTicketItemEntity
                                )
                                issaced = true
                            }
                            // The new-group check runs only on the last snapshot element, after
                            // every group has been compared. Example: with groups A and B, an
                            // entity with deviceId B joins B and sets issaced. An entity with
                            // deviceId C matches neither, so at B (index 1 of size 2) a new group
                            // C is appended.
                            if (addProject.size == addProject.indexOf(templateTicketItem) + 1) {
                                if (templateTicketItem.templateId != elevatorTicketItemEntity.deviceId && !issaced) {
                                    // The new group takes its name, id and type from the ticket
                                    // that opened it; later tickets of the same device do not
                                    // change these.
                                    val addPlanTicketItem = ShowelevatorTaskTicketBean()
                                    addPlanTicketItem.templateName =
                                        elevatorTicketItemEntity.deviceName
                                    addPlanTicketItem.templateId = elevatorTicketItemEntity.deviceId
                                    addPlanTicketItem.templateType =
                                        elevatorTicketItemEntity.terminalSource
                                    addPlanTicketItem.templateTaskTicketList.add(elevatorTicketItemEntity)
                                    addProject.add(addPlanTicketItem)
                                }
                            }
                        }
                    }
                } else {
                    // 添加第一个数据到展示的集合
                    val addPlanTicketItem = ShowelevatorTaskTicketBean()
                    // The first kept ticket always opens the first group, whichever mode is
                    // active.
                    addPlanTicketItem.templateName = elevatorTicketItemEntity.deviceName
                    addPlanTicketItem.templateId = elevatorTicketItemEntity.deviceId
                    addPlanTicketItem.templateType = elevatorTicketItemEntity.terminalSource
                    addPlanTicketItem.templateTaskTicketList.add(elevatorTicketItemEntity)
                    addProject.add(addPlanTicketItem)
                }
            }
        }

        // Logs only the first group's ticket count, or null when addProject is empty.
        LogUtils.d(it.TAG, "showTemplateTaskTicketList.size = " + addProject.firstOrNull()?.templateTaskTicketList?.size)
        //时效筛选规则
        it.schedule.value?.let { scheduleValue ->
            if (scheduleValue == ScheduleTypeConstant().LONGEST_ISSHIFO_YES) {
                // LONGEST_ISSHIFO_YES removes tickets whose onTimeout is "2". This filter reads
                // onTimeout, not the timeoutState the counters used. It also runs after counting,
                // so the counters still include the removed tickets.
                addProject.forEach { projectTicketItem ->
                    for (i in projectTicketItem.templateTaskTicketList.size - 1 downTo 0) {
                        // Indices run from the end down to 0, so each removeAt shifts only
                        // elements already checked. Groups emptied this way stay in addProject.
                        if (projectTicketItem.templateTaskTicketList[i].onTimeout == "2") {
                            projectTicketItem.templateTaskTicketList.removeAt(i)
                        }
                    }
                }
            }
            // LONGEST_ISSHIFO_NO mirrors the filter above and removes onTimeout "1". Any other
            // schedule value, or a null one, removes nothing.
            if (scheduleValue == ScheduleTypeConstant().LONGEST_ISSHIFO_NO) {
                addProject.forEach { projectTicketItem ->
                    for (i in projectTicketItem.templateTaskTicketList.size - 1 downTo 0) {
                        if (projectTicketItem.templateTaskTicketList[i].onTimeout == "1") {
                            projectTicketItem.templateTaskTicketList.removeAt(i)
                        }
                    }
                }
            }
        }
        LogUtils.e("1111122", addProject.size.toString())
        LogUtils.d(it.TAG, "paixunhoumiian  = " + addProject.firstOrNull()?.templateTaskTicketList?.size)
        // Emits the mutable list itself, once per call. The beans and entities inside it are the
        // same objects built and changed above.
        emit(addProject)
    }
