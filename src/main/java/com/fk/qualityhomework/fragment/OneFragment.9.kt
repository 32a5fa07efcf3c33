package com.fk.qualityhomework.fragment

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.TextUtils

class OneFragment : BaseFragment<OneFragmentBinding>() {

    private val TAG = javaClass.simpleName

    private var allNumber = 0

    private var pendingOrdersNumber = 0

    private var pendingProcessingNumber = 0

    private var completedNumber = 0

    private var todayPendingProcessingNumber = 0

    private var todayCompletedNumber = 0

    private var mTaskTypedName = MutableLiveData<String>()

    private var mTimeName = MutableLiveData<String>()

    private var mSelectedName: String? = null

    /**
     * Saves the downloaded details for one template, then rebuilds the list from the database. An
     * insert error still triggers the rebuild, so the list shows whatever rows were already
     * stored.
     */
    private fun addListLcmTaskDetailDataDB(response: List<LcmTaskDetailBean>, templateId: String) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Boolean> {
            override fun run(): Boolean {
                // Store the downloaded task details of this template locally
                ElevatorDBManager.getInstance().templateTicketItemDao()
                    .insertLcmTaskDetailList(response, templateId)
                return true
            }

            override fun result(data: Boolean?) {
                getAllTemplateTicketItem(templateId)
            }

            override fun error(t: Any) {
                getAllTemplateTicketItem(templateId)
            }
        })
    }

    private fun getAllTemplateTicketItem(templateId: String
    ) {
        // Only one query runs at a time. A call made while one is running is dropped, not queued.
        // The flag is cleared in both result and error, so a failed query does not block later
        // ones.
        if (isSetDb) {
            return
        }
        isSetDb = true

        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<MutableList<ShowelevatorTaskTicketBean>> {
            override fun run(): MutableList<ShowelevatorTaskTicketBean> {
                // When set, a matching task is added to every group instead of only its device's group
                var allTemplatetime = !(schedule.value == ScheduleTypeConstant().DEFAULT_COLLATION
                        && mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION
                        && mTaskTypedName.value == TaskTypeConstant().ALL_TYPES
                        && searchForText.value?.isEmpty() == true)

                val allTasks: List<ElevatorTicketItemEntity>? =
                    ElevatorDBManager.getInstance().templateTicketItemDao()
                        .getAllByTemplateId(templateId)

                // Tasks whose worker name matches the search text (all tasks for an empty search)
                val sortTasks: MutableList<ElevatorTicketItemEntity> = ArrayList()
                // When the search text is null the block is skipped for every task, so nothing is
                // shown. The name match is case-sensitive.
                allTasks?.forEach { entity ->
                    searchForText.value?.run {
                        if (this.isNotEmpty() && entity.workerName?.contains(this) == true) {
                            sortTasks.add(entity)
                        } else if (this.isEmpty()) {
                            sortTasks.add(entity)
                        }

                    }
                }

                // Tasks grouped by device
                val mTaskList: MutableList<ShowelevatorTaskTicketBean> = ArrayList()

                sortTasks.forEach { task ->
                    // Filter by the selected bottom tab and the ticket status
                    val showTask = if (mSelectedName == BottomConstant().ALL) {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_ORDERS && task.ticketStatus == "4") {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == "9") {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == "2") {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == ConstantKey().TO_BE_COMPLETED) {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                        true
                    } else if (mSelectedName == BottomConstant().COMPLETED && task.ticketStatus == "7") {
                        true
                    } else if (mSelectedName == BottomConstant().WCOMPLETED && task.ticketStatus != "7") {
                        true
                    } else {
                        false
                    }

                    // Filter by the selected task type through the terminal source
                    val showTask2 = if (showTask && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_INSPECTION) {
                        task.terminalSource == "44"
                    } else if (showTask && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_MAINTENANCE) {
                        task.terminalSource == "45"
                    } else if (showTask && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_REPAIR_REPORT) {
                        task.terminalSource == "46"
                    } else if (showTask && mTaskTypedName.value == TaskTypeConstant().ENGINEERING_EQUIPMENT_AIYJ) {
                        task.terminalSource == "28"
                    } else {
                        showTask
                    }

                    if (showTask2) {
                        // The first shown task always opens the first group, labelled with its
                        // device.
                        if (mTaskList.size > 0) {
                            var isHaveMetch = false
                            mTaskList.forEachIndexed { index, all ->
                                if (allTemplatetime) {
                                    mTaskList[index].templateTaskTicketList.add(task)
                                } else {
                                    // A group's templateId holds a device id, so tasks join by
                                    // device.
                                    if (all.templateId == task.deviceId) {
                                        mTaskList[index].templateTaskTicketList.add(task)
                                        isHaveMetch = true
                                    }

                                    // No group for this device yet: start a new one after the last group
                                    if (mTaskList.size == index + 1) {
                                        if (all.templateId != task.deviceId) {
                                            if (!isHaveMetch) {
                                                val showelevatorTaskTicketBean =
                                                    ShowelevatorTaskTicketBean()
                                                showelevatorTaskTicketBean.templateName =
                                                    task.deviceName
                                                showelevatorTaskTicketBean.templateId =
                                                    task.deviceId
                                                showelevatorTaskTicketBean.templateType =
                                                    task.terminalSource
                                                showelevatorTaskTicketBean.templateTaskTicketList.add(
                                                    task
                                                )
                                                mTaskList.add(showelevatorTaskTicketBean)
                                            }
                                        }
                                    }


                                }
                            }


                        } else {
                            val showelevatorTaskTicketBean = ShowelevatorTaskTicketBean()
                            showelevatorTaskTicketBean.templateName = task.deviceName
                            showelevatorTaskTicketBean.templateId = task.deviceId
                            showelevatorTaskTicketBean.templateType = task.terminalSource
                            showelevatorTaskTicketBean.templateTaskTicketList.add(task)
                            mTaskList.add(showelevatorTaskTicketBean)
                        }
                    }

                }


                // The time sort runs first and the progress sort second. The progress bubble sort
                // is stable, so progress becomes the primary key and time orders tasks with equal
                // progress.
                mTaskList.forEach { showelevatorTaskTicketBean ->
                    // Sort by time
                    if (mTimeName.value != TimeTypeConstant().DEFAULT_COLLATION) {
                        if (mTimeName.value == TimeTypeConstant().DUE) {
                            // Earliest due time first
                            val size = showelevatorTaskTicketBean.templateTaskTicketList.size
                            // Shell sort with halving gaps, for example a size of 5 gives gaps 2
                            // then 1. Lists with fewer than 2 tasks are left as they are. Tasks
                            // with equal times may swap places.
                            var gap = size / 2
                            while (gap > 0) {
                                for (i in gap until size) {
                                    val tmp = showelevatorTaskTicketBean.templateTaskTicketList[i]
                                    var j = i
                                    // Due times are parsed again on every comparison.
                                    while (j - gap >= 0 && DataTimeUtils.toDateLong(showelevatorTaskTicketBean.templateTaskTicketList[j - gap].needDateTime) > DataTimeUtils.toDateLong(
                                            tmp.needDateTime
                                        )
                                    ) {
                                        showelevatorTaskTicketBean.templateTaskTicketList[j] =
                                            showelevatorTaskTicketBean.templateTaskTicketList[j - gap]
                                        j -= gap
                                    }
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = tmp
                                }
                                gap /= 2
                            }

                        } else if (mTimeName.value == TimeTypeConstant().LATEST_TASKS) {
                            // Latest start time first
                            val size = showelevatorTaskTicketBean.templateTaskTicketList.size
                            var gap = size / 2
                            while (gap > 0) {
                                for (i in gap until size) {
                                    val tmp = showelevatorTaskTicketBean.templateTaskTicketList[i]
                                    var j = i
                                    // The reversed comparison moves later start times forward.
                                    while (j - gap >= 0 && DataTimeUtils.toDateLong(showelevatorTaskTicketBean.templateTaskTicketList[j - gap].startDateTime) < DataTimeUtils.toDateLong(
                                            tmp.startDateTime
                                        )
                                    ) {
                                        showelevatorTaskTicketBean.templateTaskTicketList[j] =
                                            showelevatorTaskTicketBean.templateTaskTicketList[j - gap]
                                        j -= gap
                                    }
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = tmp
                                }
                                gap /= 2
                            }
                        } else if (mTimeName.value == TimeTypeConstant().LONGEST_STAGNATION) {
                            // Earliest start time first
                            val size = showelevatorTaskTicketBean.templateTaskTicketList.size
                            var gap = size / 2
                            while (gap > 0) {
                                for (i in gap until size) {
                                    val tmp = showelevatorTaskTicketBean.templateTaskTicketList[i]
                                    var j = i
                                    while (j - gap >= 0 && DataTimeUtils.toDateLong(showelevatorTaskTicketBean.templateTaskTicketList[j - gap].startDateTime) > DataTimeUtils.toDateLong(
                                            tmp.startDateTime
                                        )
                                    ) {
                                        showelevatorTaskTicketBean.templateTaskTicketList[j] =
                                            showelevatorTaskTicketBean.templateTaskTicketList[j - gap]
                                        j -= gap
                                    }
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = tmp
                                }
                                gap /= 2
                            }

                        }

                    }


                    // Sort by progress, ascending
                    if (schedule.value == ScheduleTypeConstant().LOW_TALL) {
                        // Each pass moves the largest remaining progress value to the end, so pass
                        // i can stop i places early.
                        for (i in showelevatorTaskTicketBean.templateTaskTicketList.indices) {
                            for (j in 0 until showelevatorTaskTicketBean.templateTaskTicketList.size - i - 1) {
                                if (showelevatorTaskTicketBean.templateTaskTicketList[j].schedule
                                    > showelevatorTaskTicketBean.templateTaskTicketList[j + 1].schedule
                                ) {
                                    val temp =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j + 1];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j + 1] =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = temp;
                                }
                            }
                        }
                    }

                    // Sort by progress, descending
                    if (schedule.value == ScheduleTypeConstant().TALL_LOW) {
                        // Same passes as the ascending sort, with the comparison reversed.
                        for (i in showelevatorTaskTicketBean.templateTaskTicketList.indices) {
                            for (j in 0 until showelevatorTaskTicketBean.templateTaskTicketList.size - i - 1) {
                                if (showelevatorTaskTicketBean.templateTaskTicketList[j].schedule
                                    < showelevatorTaskTicketBean.templateTaskTicketList[j + 1].schedule
                                ) {
                                    val temp =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j + 1];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j + 1] =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = temp;
                                }
                            }
                        }
                    }
                }
                return mTaskList
            }


            override fun result(data: MutableList<ShowelevatorTaskTicketBean>?) {
                // While isGetList is true the loading dialog is left open here, so its owner can
                // dismiss it.
                if (!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false
            }

            override fun error(t: Any) {
                if (!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false

            }


        })


    }



    /**
     * Sorts the given list in place by start time, earliest first. Shell sort with halving gaps,
     * for example a size of 6 gives gaps 3 then 1. Empty and single-item lists are unchanged, and
     * equal start times may swap.
     */
    fun changeListOrder(list: MutableList<ElevatorTicketItemEntity>){
        val size = list.size
        var gap = size / 2

        while (gap > 0) {
            for (i in gap until size) {
                val tmp = list[i]
                var j = i
                while (j - gap >= 0 && DataTimeUtils.toDateLong(list[j - gap].startDateTime) > DataTimeUtils.toDateLong(
                        tmp.startDateTime
                    )
                ) {
                    list[j] = list[j - gap]
                    j -= gap
                }
                list[j] = tmp
            }
            gap /= 2
        }

    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures are ignored, and so is any request code other than 1000.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (null != data && requestCode == 1000) {
            LoadingDialogUtils.showProgressDialog(requireActivity(), "\u6b63\u5728\u8bc6\u522b...")
            // A missing extra leaves an empty string. An extra that is present but null becomes
            // the text "null" through toString().
            var path = ""
            if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                path = data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
            }
            var name = ""
            if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                name = data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
            }
            var result = ""
            if (data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)) {
                result = data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT).toString()
            }

            TextUtils.isEmpty2(path)

            // The dialog is closed before the local lookup starts, so it does not cover
            // queryDataBylocal.
            LoadingDialogUtils.dismissProgressDialog()
            LogUtils.i(
                TAG,
                "\u56fe\u7247\u8def\u5f84\u5730\u5740 =$path"
            )
            LogUtils.i(TAG, "\u56fe\u7247\u89e3\u6790\u6210\u529f =$result")


            // The local lookup needs the decoded code text. Path and name are passed along even
            // when empty.
            if (!TextUtils.isEmpty2(result)) {
                queryDataBylocal(result, name, path)
            }


        }


    }


    /**
     * When true, query callbacks do not dismiss the loading dialog.
     */
    var isGetList = false



    companion object {
        /**
         * Kept in the companion, so every OneFragment instance shares one value, and it outlives
         * any single fragment.
         */
        private  var shuaxin = 0

        fun newInstance(): OneFragment {
            return OneFragment()
        }

         fun getShuaxin(): Int {
             return shuaxin
        }

          fun setShuaxin(shuaxin: Int) {
             this.shuaxin = shuaxin
        }

    }


    /**
     * Set while a list query is running and cleared by its result or error. Calls made while it is
     * set return at once.
     */
    var isSetDb = false

}
