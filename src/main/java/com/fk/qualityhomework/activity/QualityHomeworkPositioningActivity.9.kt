package com.fk.qualityhomework.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.TextUtils

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>(){
    private val TAG = ""
    override fun viewModelId(): Int {
        return 0
    }

    var value: List<LcmTaskDetailBean.DeviceVos>? = null

    var isSetDb = false

    var isGetList = false


     private fun getAllTemplateTicketItem(templateId: String) {
        // This blocks a second load while one is running. Both error and result clear the flag, so
        // the next call can load again.
        if (isSetDb) {
            return
        }
        isSetDb = true
        var b = true
        // The counters are reset before the background query starts.
        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<ShowTemplateTaskTicketBean>> {
            override fun run(): List<ShowTemplateTaskTicketBean> {
                // b ends up false only when all three sort and type settings are at their defaults
                // and the search text is an empty string; only then are tickets grouped by
                // templateId.
                if (schedule.value == ScheduleTypeConstant().DEFAULT_COLLATION &&
                    mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION &&
                    mTaskTypedName.value == TaskTypeConstant().ALL_TYPES) {
                    b = searchForText.value?.isEmpty() != true
                }
                //查询当前模板编号  所有的模板任务票
                val allByTemplateId = QualityHomeworkDBManager.instance.templateTicketItemDao().getAllByTemplateId(templateId)
                val value1: MutableList<TemplateTicketItemEntity> = mutableListOf()
                if (allByTemplateId != null) {
                    for (bean in allByTemplateId) {
                        // A null search text matches neither branch, so no ticket passes. An empty
                        // string keeps all tickets, and any other text keeps those whose position
                        // contains it.
                        if (searchForText.value?.isNotEmpty() == true && bean.position.contains(searchForText.value!!)) {//判断位置是否包含搜索内容
                            value1.add(bean)
                        } else if (searchForText.value?.isEmpty() == true) {
                            value1.add(bean)
                        }

                    }
                }
                //按照全部 未完成 办理中  已完成状态进行筛选
                val list = ArrayList<ShowTemplateTaskTicketBean>()
                for (bean in value1) {
                    // && binds tighter than ||, so each line pairs one tab with one ticketStatus.
                    // The PENDING_PROCESSING tab accepts five different statuses, and ALL accepts
                    // every status.
                    val flag = mSelectedName == BottomConstant().ALL || mSelectedName == BottomConstant().PENDING_ORDERS && bean.ticketStatus == "4"
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus == "9"
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus == "2"
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus==ConstantKey().TO_BE_COMPLETED
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus==ConstantKey().TO_UP_DAT_FAIL
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus==ConstantKey().TO_UP_DAT_FAILLSS
                            || mSelectedName == BottomConstant().COMPLETED && bean.ticketStatus == "7"

                    var insertTaskTemp = flag
                    //按照设备检测 设备维护   设备报修  工程设备巡检 对任务类型进行筛选
                    if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_INSPECTION) {
                        insertTaskTemp = bean.templateType == "1"
                    } else if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_MAINTENANCE) {
                        insertTaskTemp = bean.templateType == "2"
                    } else if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_REPAIR_REPORT) {
                        insertTaskTemp = bean.templateType == "3"
                    } else if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().ENGINEERING_EQUIPMENT_CHECK) {
                        insertTaskTemp = bean.templateType == "4"
                    }
                    if (insertTaskTemp) {
                        var isOnlyItemAdd = false
                        if(list.size <= 0) {
                            val templateTaskTicketBean = ShowTemplateTaskTicketBean()
                            templateTaskTicketBean.templateName = bean.templateName
                            templateTaskTicketBean.templateId = bean.templateId
                            templateTaskTicketBean.templateType = bean.templateType
                            templateTaskTicketBean.templateTaskTicketList.add(bean)
                            list.add(templateTaskTicketBean)
                        } else {
                            for(item in list.withIndex()) {
                                // When b is true no second group is ever created, so every
                                // matching ticket goes into the single group opened by the first
                                // match, whatever its templateId.
                                if(b) {
                                    list[item.index].templateTaskTicketList.add(bean);
                                } else {
                                    // With grouping on, a ticket joins the group with its
                                    // templateId. A new group is opened only after the last group
                                    // is reached with no match. For example, templateIds A, B, A
                                    // give two groups, [A, A] and [B].
                                    if(item.value.templateId == bean.templateId) {
                                        list[item.index].templateTaskTicketList.add(bean)
                                        isOnlyItemAdd = true
                                    }
                                    if(list.size == item.index+1) {
                                        if(item.value.templateId != bean.templateId && !isOnlyItemAdd) {
                                            val templateTaskTicketBean = ShowTemplateTaskTicketBean()
                                            templateTaskTicketBean.templateName = bean.templateName
                                            templateTaskTicketBean.templateId = bean.templateId
                                            templateTaskTicketBean.templateType = bean.templateType
                                            templateTaskTicketBean.templateTaskTicketList.add(bean)
                                            list.add(templateTaskTicketBean)
                                        }
                                    }
                                }

                            }

                        }
                    }

                }

                //按照时间排序
                if (mTimeName.value != TimeTypeConstant().DEFAULT_COLLATION) {
                    //还没到期  升序
                    if (mTimeName.value == TimeTypeConstant().DUE) {
                        // This is a Shell sort on each group, ascending by needDateTime, done in
                        // place. The gap halves each pass, so 10 tickets use gaps 5, 2 and 1, and
                        // the final pass with gap 1 is a plain insertion sort.
                        for (bean in list) {
                            val len: Int = bean.templateTaskTicketList.size
                            var gap = len / 2
                            while (gap > 0) {
                                for (i in gap until len) {
                                    val temp = bean.templateTaskTicketList[i]
                                    var preIndex = i - gap
                                    while (preIndex >= 0
                                        && DataTimeUtils.toDateLong(bean.templateTaskTicketList[preIndex].needDateTime) > DataTimeUtils.toDateLong(temp.needDateTime)
                                    ) {
                                        bean.templateTaskTicketList[preIndex+gap] = bean.templateTaskTicketList[preIndex]
                                        preIndex -= gap
                                    }
                                    bean.templateTaskTicketList[preIndex+gap] = temp
                                }
                                gap = gap / 2
                            }
                        }
                    }
                    //最新任务  降序
                    else if (mTimeName.value == TimeTypeConstant().LATEST_TASKS) {
                        // The same Shell sort, but the comparison is reversed, so it sorts
                        // descending by startDateTime and the newest start comes first.
                        for (bean in list) {
                            val len: Int = bean.templateTaskTicketList.size
                            var gap = len / 2
                            while (gap > 0) {
                                for (i in gap until len) {
                                    val temp = bean.templateTaskTicketList[i]
                                    var preIndex = i - gap
                                    while (preIndex >= 0
                                        && DataTimeUtils.toDateLong(bean.templateTaskTicketList[preIndex].startDateTime) < DataTimeUtils.toDateLong(temp.startDateTime)
                                    ) {
                                        bean.templateTaskTicketList[preIndex+gap] = bean.templateTaskTicketList[preIndex]
                                        preIndex -= gap
                                    }
                                    bean.templateTaskTicketList[preIndex+gap] = temp
                                }
                                gap = gap / 2
                            }
                        }
                    }
                    // 最长停滞 升序
                    else if (mTimeName.value == TimeTypeConstant().LONGEST_STAGNATION) {
                        for (bean in list) {
                            // Ascending startDateTime puts the earliest started tickets first.
                            changeListOrder(bean.templateTaskTicketList)
                        }

                    }
                }
                //按照 高到低   低到高排序
                schedule.value?.run {
                    if (this == ScheduleTypeConstant().LOW_TALL) {
                        for (bean in list) {
                            //计算列表长度，-1是为了防止数组越界
                            for (i in bean.templateTaskTicketList.indices) {
                                //每一趟一次向后比较

                                for (j in 0 until bean.templateTaskTicketList.size - i - 1) {
                                    //让当前元素和下一个元素进行比较如果大于下一个元素，则交换两值的位置
                                    if (bean.templateTaskTicketList[j].schedule > bean.templateTaskTicketList[j + 1].schedule) {
                                        //声明第三值
                                        val templateTicketItemEntity = bean.templateTaskTicketList[j + 1]
                                        bean.templateTaskTicketList[j + 1] = bean.templateTaskTicketList[j]
                                        bean.templateTaskTicketList[j] = templateTicketItemEntity
                                    }
                                }
                            }
                        }
                    }
                    //高到底排序
                    if (this == ScheduleTypeConstant().TALL_LOW) {
                        for (bean in list) {
                            //计算列表长度，-1是为了防止数组越界
                            for (i in bean.templateTaskTicketList.indices) {
                                //每一趟一次向后比较
                                for (j in 0 until bean.templateTaskTicketList.size - i - 1) {
                                    //让当前元素和下一个元素进行比较如果小于下一个元素，则交换两值的位置
                                    if (bean.templateTaskTicketList[j].schedule < bean.templateTaskTicketList[j + 1].schedule) {
                                        //声明第三值
                                        val templateTicketItemEntity = bean.templateTaskTicketList[j + 1]
                                        bean.templateTaskTicketList[j + 1] = bean.templateTaskTicketList[j]
                                        bean.templateTaskTicketList[j] = templateTicketItemEntity
                                    }
                                }
                            }
                        }
                    }
                }

                return list
            }

            override fun error(throwable: Any?) {
                // The progress dialog is dismissed here only when isGetList is false.
                if(!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false
            }

            override fun result(data: List<ShowTemplateTaskTicketBean>) {
                if(!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false
            }
        })
    }

    /**
     * 扫一扫  扫一扫二维码
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (Activity.RESULT_OK != resultCode) return
        if (data != null) {
            when (requestCode) {
                1000 -> {
                    LoadingDialogUtils.showProgressDialog(this,"正在识别...")

                    // hasExtra guards a missing key and gives "". If the key is present but its
                    // value is null, toString() gives the text "null".
                    val locationUrl = if(data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    else
                        ""
                    val locationName = if(data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    else
                        ""
                    val result = if(data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)) {
                        data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT).toString()
                    } else {
                        ""
                    }
                    if(TextUtils.isEmpty2(locationUrl)) {
                    }
                    LoadingDialogUtils.dismissProgressDialog()
                    LogUtils.i(TAG,"图片路径地址 =$locationUrl")
                    LogUtils.i(TAG,"图片解析成功 =$result")
                    // An empty QR result ends here, so no lookup is made.
                    if(TextUtils.isEmpty2(result)) return
                    queryDataBylocal(result!!,locationName,locationUrl)

                }

            }

        }
    }

    var mTimeName = MutableLiveData<String>()

    var mTaskTypedName = MutableLiveData<String>()

    /** 选中tab  */
    var mSelectedName = ""


    /**
     * 按照开始时间升序排序
     */
    fun changeListOrder(list: MutableList<TemplateTicketItemEntity>) {
        val len: Int = list.size
        var gap = len / 2 //初始步长
        while (gap > 0) {
            for (i in gap until len) {
                val temp = list[i]
                var preIndex = i - gap //直接插入排序的初始下标
                while (preIndex >= 0
                    && DataTimeUtils.toDateLong(list[preIndex].startDateTime) > DataTimeUtils.toDateLong(temp.startDateTime)
                ) {
                    list[preIndex+gap] = list[preIndex]
                    preIndex -= gap
                }
                list[preIndex+gap] = temp
            }
            gap = gap / 2 //希尔增量
        }
    }

    var allNumber = 0

    var pendingOrdersNumber = 0

    var pendingProcessingNumber = 0

    var completedNumber  = 0

    var todayPendingProcessingNumber = 0

    var todayCompletedNumber = 0

    companion object {
        var shuaxin = 0
    }
}
