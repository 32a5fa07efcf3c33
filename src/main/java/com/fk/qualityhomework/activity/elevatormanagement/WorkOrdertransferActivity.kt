/*
 * Lets the user pick one person from a server-provided user list and passes that person on for a
 * work-order transfer. initView wires up the list, three filter popups and the confirm button, and
 * loadData fetches both the user list and the role catalogue that fills the popups. Each popup
 * choice updates a LiveData label and one of the filter fields roleId, source or workState, then
 * re-queries the list after a short delay. The chosen person is held in item, which is reset when
 * a fresh list arrives. Depending on the launch type, the confirm button either starts
 * GotoTransferActivity or returns the choice as an activity result.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.WorkorderAdapter
import com.fk.qualityhomework.databinding.ActivityWorkordertransferBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.bean.PeopleBean
import com.eltevel.commlibrary.bean.PersonsItemBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class WorkOrdertransferActivity : BaseActivity<ActivityWorkordertransferBinding>() {
    /**
     * Given to the adapter when it is first created; later lists reach the adapter through
     * setData.
     */
    var dataList: MutableList<PersonsItemBean.UserInfo> = ArrayList()
    /**
     * Launch extra "ids", sent as projectId in the user query and as id in the detail queries. If
     * the extra is absent, toString() on the null result gives the text "null".
     */
    var ids:String=""
    /**
     * Row chosen in the list. It is null until a row is tapped, and it is reset to null after each
     * non-null list response, so a choice made before a filter change does not carry over.
     */
    var item:PersonsItemBean.UserInfo?=null
    /**
     * Launch extra "type", default 0. A value of 0 opens GotoTransferActivity, 1 returns result
     * code 100, and any other value returns result code 200.
     */
    var istype:Int=0
    /**
     * An empty string means no role filter. Otherwise it holds the roleId of the PeopleBean whose
     * name matched the chosen popup entry.
     */
    var roleId:String=""
    var userName:String=""//人员姓名
    /**
     * The status popup also maps any entry it does not recognise, such as 退休, to "3".
     */
    var workState:String=""//在职状态：1在职  2离职
    var source:String=""//来源：1内部人员 2第三后人员
    /**
     * Delay in milliseconds between a popup choice and the re-query it triggers.
     */
    val delayedTime: Long = 100
    /**
     * Role catalogue from getElevatorRoles, searched by name to turn a chosen role label into its
     * roleId.
     */
    open var task=ArrayList<PeopleBean>()
    /**
     * Entries for the three popups. Each list starts with its placeholder label at index 0, and
     * picking that entry clears the matching filter.
     */
    open var taskTypeList=ArrayList<String>()
    open var peopleTypeList=ArrayList<String>()
    open var peopleStatesList=ArrayList<String>()
    /**
     * Text shown on each filter button. The initial value is the placeholder, and the observers in
     * initView style a button as inactive while its placeholder is shown.
     */
    private val mTaskTypedName: MutableLiveData<String> = MutableLiveData("人员角色")
    private val mTaskTypeleixing: MutableLiveData<String> = MutableLiveData("人员类型")
    private val mTaskStates: MutableLiveData<String> = MutableLiveData("人员状态")

    /**
     * Created on first access in initView and bound to dataList. Row taps are reported back
     * through OnItemClickListener.
     */
    private val workorderAdapter: WorkorderAdapter by lazy {
        WorkorderAdapter(this, dataList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_workordertransfer
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {     finish() }
        ids= intent.getStringExtra("ids").toString()
        istype= intent.getIntExtra("type",0)
        mBinding.tvTitle.text="工单移交"
        val linearLayoutManager = FoucsLinearLayoutManager(this)
        mBinding.workorderRecy.layoutManager = linearLayoutManager

        mBinding.workorderRecy.adapter = workorderAdapter
        // A tap stores the row's UserInfo and tells the adapter which id to highlight. The choice
        // is only used when the confirm button is pressed.
        workorderAdapter.setOnItemClickListener(object : WorkorderAdapter.OnItemClickListener {
            override fun onItemClick(item2: PersonsItemBean.UserInfo) {
item=item2
                workorderAdapter.setSelected(item2.id)
            }
        })

        // Pull-to-refresh clears all three filters and their labels, ends the refresh animation at
        // once, then reloads. The role catalogue is refetched only when taskTypeList is still
        // empty.
        mBinding.refreshLayout.setOnRefreshListener {
            roleId=""
            source=""
            workState=""
            mTaskTypedName.postValue("人员角色")
            mTaskTypeleixing.postValue("人员类型")
            mTaskStates.postValue("人员状态")
            mBinding.refreshLayout.finishRefresh()

            getTemplateTaskTicket()
            if (taskTypeList.isEmpty()) {
                getElevatorRoles()
            }
        }
        // Only type 0 requires a selection. Types 1 and 2 put item into the result intent as it
        // is, which may be null. Every branch passes the same extras: "all", "ids" and "type".
        mBinding.tvGoToyj.setOnClickListener {
            if(istype==0){
                if (item==null){
                    ToastUtils.showToast(ContextUtils.getInstance().getCtx(),"请选择移交人员",)
                    return@setOnClickListener
                }
                val mIntent =Intent(this, GotoTransferActivity::class.java)
                mIntent.putExtra("all", item)
                mIntent.putExtra("ids",ids)
                mIntent.putExtra("type",istype)
                startActivity(mIntent)

            }
            else  if(istype==1){
                // Through setResult this intent only goes back to the caller as result data;
                // GotoTransferActivity is not started here.
                val mIntent = Intent(this, GotoTransferActivity::class.java)
                mIntent.putExtra("all", item)
                mIntent.putExtra("ids",ids)
                mIntent.putExtra("type",istype)
                setResult(100,mIntent);
                finish()

            }
            else {

                // Type 2, and any value other than 0 or 1, returns code 200.
                val mIntent = Intent(this, GotoTransferActivity::class.java)
                mIntent.putExtra("all", item)
                mIntent.putExtra("ids",ids)
                mIntent.putExtra("type",istype)
                setResult(200,mIntent);
                finish()
            }}
        mBinding.llPersonJuese.setOnClickListener {
            showTaskTypePopupWindow()
        }
        mBinding.llScheduleOne.setOnClickListener {
            showTaskTypePopupWindow2()
        }
        mBinding.llTimeOne.setOnClickListener {
            showTaskTypePopupWindow3()

        }
        // The placeholder label gets grey text and the off icon, and any chosen role gets blue
        // text and the on icon. The two observers below follow the same pattern for their own
        // buttons.
        mTaskTypedName.observe(this) {
            mBinding.tvTaskTypeOne.text = it
            if (it == "人员角色") {
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_off_icon)
                mBinding.tvTaskTypeOne.setTextColor(
                    ContextCompat.getColor(
                        this@WorkOrdertransferActivity,
                        R.color.color_4D6080
                    )
                )
            } else {
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_on_icon)
                mBinding.tvTaskTypeOne.setTextColor(
                    ContextCompat.getColor(
                        this@WorkOrdertransferActivity,
                        R.color.color_3370FF
                    )
                )
            }
        }
        mTaskTypeleixing.observe(this) {
            mBinding.tvScheduleOne.text = it
            if (it == "人员类型") {
                mBinding.ivScheduleOne.setImageResource(R.mipmap.task_off_icon)
                mBinding.tvScheduleOne.setTextColor(
                    ContextCompat.getColor(
                        this@WorkOrdertransferActivity,
                        R.color.color_4D6080
                    )
                )
            } else {
                mBinding.ivScheduleOne.setImageResource(R.mipmap.task_on_icon)
                mBinding.tvScheduleOne.setTextColor(
                    ContextCompat.getColor(
                        this@WorkOrdertransferActivity,
                        R.color.color_3370FF
                    )
                )
            }
        }
        mTaskStates.observe(this) {
            mBinding.tvTimeOne.text = it
            if (it == "人员状态") {
                mBinding.ivTimeOne.setImageResource(R.mipmap.task_off_icon)
                mBinding.tvTimeOne.setTextColor(
                    ContextCompat.getColor(
                        this@WorkOrdertransferActivity,
                        R.color.color_4D6080
                    )
                )
            } else {
                mBinding.ivTimeOne.setImageResource(R.mipmap.task_on_icon)
                mBinding.tvTimeOne.setTextColor(
                    ContextCompat.getColor(
                        this@WorkOrdertransferActivity,
                        R.color.color_3370FF
                    )
                )
            }
        }

    }

    /**
     * The two requests run independently, so the user list can arrive before the popups have any
     * entries.
     */
    override fun loadData() {
        getTemplateTaskTicket()//获取人员列表
        getElevatorRoles()
    }
    /**
     * The popup is anchored to cvScreenOne and marks the current label. On a pick, the label is
     * posted and the query runs 100 ms later on the HandlerUtils handler, after roleId has been
     * set inside the same delayed block.
     */
    private fun showTaskTypePopupWindow() {
        MyJavaUtils.closeKeyboard(this, currentFocus)
        val popupWindow = TaskTypePopupWindow(this, taskTypeList, mTaskTypedName.value)
        popupWindow.setOnItemClickListener { item ->
            mTaskTypedName.postValue(taskTypeList[item])
            HandlerUtils.getInstance().post(
                {
                    if (taskTypeList[item]== "人员角色"){

                        roleId=""
                    }
                    else{
                        // Scans the whole catalogue, so if two roles share a name, the roleId of
                        // the last match is used. If no role matches, roleId keeps its previous
                        // value.
                        for (items in task){
                            if (taskTypeList[item]==items.name){
                                roleId=items.roleId
                            }

                        }
                    }

                    getTemplateTaskTicket()
                }, delayedTime
            )

        }
        popupWindow.showDialog(mBinding.cvScreenOne)
    }
    /**
     * Maps the type popup to source: the placeholder clears it, 内部人员 gives "1", and every other
     * entry, here 三方人员, gives "2".
     */
    private fun showTaskTypePopupWindow2() {
        MyJavaUtils.closeKeyboard(this, currentFocus)
        val popupWindow = TaskTypePopupWindow(this, peopleTypeList, mTaskTypeleixing.value)
        popupWindow.setOnItemClickListener { item ->
            mTaskTypeleixing.postValue(peopleTypeList[item])
            HandlerUtils.getInstance().post(
                {
                    if (peopleTypeList[item]== "人员类型"){

                        source=""
                    }
                    else if(peopleTypeList[item]== "内部人员"){

                        source="1"
                    }
                    else {
                        source="2"
                    }

                    getTemplateTaskTicket()
                }, delayedTime
            )
        }
        popupWindow.showDialog(mBinding.cvScreenOne)
    }
    /**
     * Maps the status popup to workState: the placeholder gives an empty string, 在职 gives "1", 离职
     * gives "2", and anything else, here 退休, gives "3". For example, picking 离职 re-queries with
     * workState "2" plus the current roleId and source.
     */
    private fun showTaskTypePopupWindow3() {
        MyJavaUtils.closeKeyboard(this, currentFocus)
        val popupWindow = TaskTypePopupWindow(this, peopleStatesList, mTaskStates.value)
        popupWindow.setOnItemClickListener { item ->
            mTaskStates.postValue(peopleStatesList[item])
            HandlerUtils.getInstance().post(
                {
                    if (peopleStatesList[item]== "人员状态"){

                        workState=""
                    }
                    else if(peopleStatesList[item]== "在职"){

                        workState="1"
                    }
                    else if(peopleStatesList[item]== "离职"){

                        workState="2"
                    }
                    else {
                        workState="3"
                    }

                    getTemplateTaskTicket()
                }, delayedTime
            )
        }
        popupWindow.showDialog(mBinding.cvScreenOne)
    }
    /**
     * Requests facility detail for ids when a network is available. The loading dialog is
     * dismissed on both success and failure, and the response is not read.
     */
    fun getSsdeail(){
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val allPlanMap = HashMap<String, Any>()
        allPlanMap["id"]  = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(
            allPlanMap, object : OnDataResultListener2<FaliBean> {
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()

                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()

                }
            })

    }
    /**
     * Sends the same request as getSsdeail, with the same id parameter and the same dialog
     * handling.
     */
    fun setup(){
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val allPlanMap = HashMap<String, Any>()
        allPlanMap["id"]  = ids

        OASHttpServiceEncapsulation.queryFacilitiesDetailById(
            allPlanMap, object : OnDataResultListener2<FaliBean> {
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()

                }

                override fun onFail(error: String?, code: Any?) {

                    LoadingDialogUtils.dismissProgressDialog()

                }
            })

    }
    /**
     * This is the only place the three popup lists are filled. Until this call succeeds, or if it
     * fails, every filter popup is empty. It appends without clearing, so it is only called again
     * (on refresh) while the lists are still empty.
     */
    fun getElevatorRoles(){
        // The role request is sent with an empty parameter map.
        val allPlanMap = HashMap<String, Any>()


        OASHttpServiceEncapsulation.getElevatorRoles(
            allPlanMap, object : OnDataResultListener2<List<PeopleBean>> {
                override fun onSuccess(response: List<PeopleBean>?, code: Int) {
                    LogUtils.e("getElevatorRoles", "sdadad" + Gson().toJson(response))
                    // Re-parse through JSON so the elements are real PeopleBean instances
                    val mstandDetailItemBean = Gson().fromJson(
                        Gson().toJson(response),
                        Array<PeopleBean>::class.java
                    )
                    val list = mstandDetailItemBean.toList()
                    task.addAll(list)
                    taskTypeList.add("人员角色")
                    // Role names follow the placeholder in server order, so taskTypeList index 1
                    // holds list[0].name. The handlers still look roles up by name, not by index.
                    for (item in list) {
                        taskTypeList.add(item.name)
                    }
                    peopleTypeList.add("人员类型")
                    peopleTypeList.add("内部人员")
                    peopleTypeList.add("三方人员")
                    peopleStatesList.add("人员状态")
                    peopleStatesList.add("在职")
                    peopleStatesList.add("离职")
                    peopleStatesList.add("退休")


                }

                override fun onFail(error: String?, code: Any?) {
                    ToastUtils.showToast(this@WorkOrdertransferActivity, "获取人员角色失败")
                }
            })

    }
    /**
     * Fetches the users that match the current filter fields. With no network, it ends any refresh
     * and returns before showing the dialog. For example, roleId "", workState "1" and source "2"
     * ask for in-service third-party staff in any role within project ids.
     */
    private fun getTemplateTaskTicket() {

        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            return
        }
        LoadingDialogUtils.showProgressDialog(this)

        val allPlanMap = HashMap<String, Any>()
        allPlanMap["projectId"]  =ids
        allPlanMap["roleId"]  =roleId
        allPlanMap["userName"]  =userName
        allPlanMap["workState"]  =workState
        allPlanMap["source"]  =source
        // Serialised only for the log line; the request itself is sent with the map.
        val json = Gson().toJson(allPlanMap)
        LogUtils.e("ceshijjjjj",json)


        OASHttpServiceEncapsulation.helperQueryAllSystemUser(
            allPlanMap, object : OnDataResultListener2<PersonsItemBean> {
                override fun onSuccess(response: PersonsItemBean?, code: Int) {


                    LoadingDialogUtils.dismissProgressDialog()
                    // On success the list area is shown again, undoing a previous failure, even
                    // when response is null.
                    mBinding.ivEmptyBg.visibility = View.GONE
                    mBinding.refreshLayout.visibility = View.VISIBLE


                    // A null response keeps the current rows and selection. Otherwise the
                    // selection is cleared and the adapter receives a fresh copy of userInfoList.
                    if (null != response) {
                        item = null
                        val mData: MutableList<PersonsItemBean.UserInfo> = ArrayList()
                        mData.addAll(response.userInfoList)
                        workorderAdapter.setData(mData)


                    }


                }

                // On failure the list area is hidden and the empty background is shown. The
                // success path shows the list area again.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    mBinding.ivEmptyBg.visibility = View.VISIBLE
                    mBinding.refreshLayout.visibility = View.INVISIBLE

                }
            })

    }




}
