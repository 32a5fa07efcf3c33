/*
 * Shows a filterable list of people for the project stored in shared preferences, with three tabs
 * that filter by source and three popup filters for role, staff type and staff status. The filters
 * are kept in the string fields roleId, userName, workState and source. Each control writes one of
 * these fields and then calls getTemplateTaskTicket, which sends all four fields plus the
 * projectId and passes the returned users to the adapter. getElevatorRoles fills the role list and
 * the fixed option lists that the popups read, and loadData runs both requests. Three LiveData
 * values hold the popup labels, and their observers restyle the filter headers whenever a label
 * changes.
 */
package com.fk.qualityhomework.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.WorkOrdertransferActivity
import com.fk.qualityhomework.adapter.PersonsAdapter
import com.fk.qualityhomework.databinding.PersonFragmentBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.PeopleBean
import com.eltevel.commlibrary.bean.PersonsItemBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils

class PersonFragment : BaseFragment<PersonFragmentBinding>() {
    /**
     * Built on first access, which happens in initView, because requireContext() throws before the
     * fragment is attached.
     */
    private val workorderAdapter: PersonsAdapter by lazy {
        PersonsAdapter(requireContext(), dataList)
    }

    //    当前选择项目
    var currentSelectBean: UserProjectBean? = null
    var dataList: MutableList<PersonsItemBean.UserInfo> = mutableListOf()
    companion object {
        fun newInstance(): PersonFragment {
            return PersonFragment()
        }

        val MY_WORK_PLATE_POWER_EC_MANAGER_KEY = "MY_WORK_PLATE_POWER_EC_MANAGER_KEY"
    }

    override fun getLayoutId(): Int {
        return R.layout.person_fragment
    }

    override fun initView() {
        // The "DTproject" preference holds the selected project as JSON; when it is empty,
        // currentSelectBean stays null and getTemplateTaskTicket returns without sending a
        // request.
        val Project = SpfUtils.getInstance().get("DTproject", "") as String
        if (!TextUtils.isEmpty2(Project)) {
            currentSelectBean = Gson().fromJson(Project, UserProjectBean::class.java)
        }
        val mFoucs = FoucsLinearLayoutManager(requireContext())
        mBinding.personRecy.layoutManager = mFoucs
        mBinding.personRecy.adapter = workorderAdapter
        workorderAdapter.setOnItemClickListener(object : PersonsAdapter.OnItemClickListener {
            override fun onItemClick(item: PersonsItemBean.UserInfo) {
            }
        })
        // Requires a stored project, since the !! throws when currentSelectBean is null; the
        // transfer screen receives its projectId under "ids" along with type 0.
        mBinding.gotoyj.setOnClickListener {
            val intent = Intent(requireActivity(), WorkOrdertransferActivity::class.java)
            intent.putExtra("ids", currentSelectBean!!.projectId)
            intent.putExtra("type", 0)
            startActivity(intent)
        }

        // Resets the role, name and status filters and their labels but leaves source alone, so
        // the selected tab keeps applying; setText("") also fires the TextWatcher, which posts one
        // more delayed request after the direct call below.
        mBinding.refreshLayout.setOnRefreshListener {
            roleId = ""
            userName = ""
            workState = ""
            mBinding.edPowerManagerSearch.setText("")
            mTaskTypedName.postValue("人员角色")
            mTaskTypeleixing.postValue("人员类型")
            mTaskStates.postValue("人员状态")
            // The spinner is stopped before the request starts, so the loading dialog is the only
            // progress shown.
            mBinding.refreshLayout.finishRefresh()
            getTemplateTaskTicket()
        }

        // The three tab handlers differ only in the source value and in which underline and text
        // pair is highlighted; an empty source removes the source filter.
        mBinding.rel1.setOnClickListener {
            source = ""
            mBinding.xian1.visibility = View.VISIBLE
            mBinding.xian2.visibility = View.GONE
            mBinding.xian3.visibility = View.GONE
            mBinding.num1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3370FF))
            mBinding.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3370FF))
            mBinding.num2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.text2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.num3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.text3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            getTemplateTaskTicket()
        }

        // "1" is the same value that the type popup writes for "内部员工". The popup and the tabs
        // share source, so whichever one was used last decides the filter.
        mBinding.rel2.setOnClickListener {
            source = "1"
            mBinding.xian1.visibility = View.GONE
            mBinding.xian2.visibility = View.VISIBLE
            mBinding.xian3.visibility = View.GONE
            mBinding.num2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3370FF))
            mBinding.text2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3370FF))
            mBinding.num1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.num3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.text3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            getTemplateTaskTicket()
        }
        // "2" is the same value that the type popup writes for "外部员工".
        mBinding.rel3.setOnClickListener {
            source = "2"
            mBinding.xian1.visibility = View.GONE
            mBinding.xian2.visibility = View.GONE
            mBinding.xian3.visibility = View.VISIBLE
            mBinding.num3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3370FF))
            mBinding.text3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3370FF))
            mBinding.num1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.num2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            mBinding.text2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_294266))
            getTemplateTaskTicket()
        }
        mBinding.rel4.setOnClickListener {
        }


        // All three headers open the same popup class, each with its own option list and its
        // current label preselected.
        mBinding.llPersonJuese.setOnClickListener {
            showTaskTypePopupWindow()
        }
        mBinding.llScheduleOne.setOnClickListener {
            showTaskTypePopupWindow2()
        }
        mBinding.llTimeOne.setOnClickListener {
            showTaskTypePopupWindow3()
        }
        // A label equal to the placeholder shows the off icon in grey, and any other value shows
        // the on icon in blue; activity?.let skips the colour lookup while the fragment is
        // detached.
        mTaskTypedName.observe(this) {
            mBinding.tvTaskTypeOne.text = it
            if (it == "人员角色") {
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_off_icon)
                activity?.let { it1 ->
                    mBinding.tvTaskTypeOne.setTextColor(
                        ContextCompat.getColor(it1, R.color.color_4D6080)
                    )
                }
            } else {
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_on_icon)
                activity?.let { it1 ->
                    mBinding.tvTaskTypeOne.setTextColor(
                        ContextCompat.getColor(
                            it1, R.color.color_3370FF
                        )
                    )
                }
            }
        }


        mTaskTypeleixing.observe(this) {
            mBinding.tvScheduleOne.text = it
            if (it == "人员类型") {
                mBinding.ivScheduleOne.setImageResource(R.mipmap.task_off_icon)
                activity?.let { it1 ->
                    mBinding.tvScheduleOne.setTextColor(
                        ContextCompat.getColor(it1, R.color.color_4D6080)
                    )
                }
            } else {
                mBinding.ivScheduleOne.setImageResource(R.mipmap.task_on_icon)
                activity?.let { it1 ->
                    mBinding.tvScheduleOne.setTextColor(
                        ContextCompat.getColor(it1, R.color.color_3370FF)
                    )
                }
            }
        }

        mTaskStates.observe(this) {
            mBinding.tvTimeOne.text = it
            if (it == "人员状态") {
                mBinding.ivTimeOne.setImageResource(R.mipmap.task_off_icon)
                activity?.let { it1 ->
                    mBinding.tvTimeOne.setTextColor(
                        ContextCompat.getColor(it1, R.color.color_4D6080)
                    )
                }
            } else {
                mBinding.ivTimeOne.setImageResource(R.mipmap.task_on_icon)
                activity?.let { it1 ->
                    mBinding.tvTimeOne.setTextColor(
                        ContextCompat.getColor(it1, R.color.color_3370FF)
                    )
                }
            }
        }
        // The watcher filters the list by name as the user types.
        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                //s 输入框中原来的内容
                //start 字符串的开始位置
                //count 第start个字符开始，count个字符发生改变
                //after 第start个字符开始，after个字符将要替换 count个字符
            }

            // Fires on every edit. Each call stores the text and posts its own request 100 ms
            // later, so typing three characters sends three requests, and each one reads whatever
            // userName holds when it runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userName = s.toString()
                HandlerUtils.getInstance().post({
                  getTemplateTaskTicket()
                }, delayedTime)
            }

            override fun afterTextChanged(s: Editable?) {
                // s 输入结束后的内容
            }
        })

    }

    /**
     * 取消搜索文本改变的监听器延时
     */
    val delayedTime: Long = 100

    /**
     * Role options stay empty until getElevatorRoles succeeds.
     */
    private fun showTaskTypePopupWindow() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        var numberPicker = TaskTypePopupWindow(
            requireActivity(),
            taskTypeList, mTaskTypedName.value
        )
        // The label is posted at once, while roleId is resolved after the delay.
        numberPicker.setOnItemClickListener {
            mTaskTypedName.postValue(taskTypeList[it])
            HandlerUtils.getInstance().post({
                //                选择任务类型后刷新任务列表
                if (taskTypeList[it] == "人员角色") {
                    roleId = ""
                } else {
                    // Looks up the roleId by display name. If two roles share a name, the last
                    // match wins; if none matches, roleId keeps its previous value.
                    for (bean in task) {
                        if (taskTypeList[it] == bean.name) {
                            roleId = bean.roleId
                        }
                    }
                }
                getTemplateTaskTicket()
            }, delayedTime)
        }
        numberPicker.showDialog(mBinding.cvScreenOne)
    }

    /**
     * Only the placeholder clears source, "内部员工" maps to "1", and every other option maps to "2".
     */
    private fun showTaskTypePopupWindow2() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        var numberPicker = TaskTypePopupWindow(
            requireActivity(),
            peopleTypeList, mTaskTypeleixing.value
        )
        numberPicker.setOnItemClickListener {
            mTaskTypeleixing.postValue(peopleTypeList[it])
            HandlerUtils.getInstance().post({
                //                选择任务类型后刷新任务列表
                if (peopleTypeList[it] == "人员类型") {
                    source = ""
                }else if (peopleTypeList[it] == "内部员工"){
                    source = "1"
                }else{
                    source = "2"
                }
                getTemplateTaskTicket()
            }, delayedTime)
        }
        numberPicker.showDialog(mBinding.cvScreenOne)
    }

    /**
     * "在职" maps to "1" and "离职" to "2"; any other non-placeholder choice, including "退休", maps to
     * "3".
     */
    private fun showTaskTypePopupWindow3() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        var numberPicker = TaskTypePopupWindow(
            requireActivity(),
            peopleStatesList, mTaskStates.value
        )
        numberPicker.setOnItemClickListener {
            mTaskStates.postValue(peopleStatesList[it])
            HandlerUtils.getInstance().post({
                if (peopleStatesList[it] == "人员状态"){
                    workState = ""
                }else if (peopleStatesList[it] == "在职"){
                    workState = "1"
                }else if (peopleStatesList[it] == "离职"){
                    workState = "2"
                }else{
                    workState = "3"
                }
                getTemplateTaskTicket()
            }, delayedTime)
        }
        numberPicker.showDialog(mBinding.cvScreenOne)
    }


    /**
     * An empty string means no filter for that field, and all four fields are sent as they are.
     * Tab counts are refreshed only when all four are empty.
     */
    var roleId= ""
    var userName = ""
    var workState = ""
    var source =""
    /**
     * task holds the role beans used for the name-to-roleId lookup. Each of the three string lists
     * holds popup options with its placeholder at index 0.
     */
    var task : ArrayList<PeopleBean> = arrayListOf()
    var taskTypeList: ArrayList<String> = arrayListOf()
    var peopleTypeList: ArrayList<String> = arrayListOf()
    var peopleStatesList: ArrayList<String> = arrayListOf()
    /**
     * The initial values are the placeholder strings that the observers and popup handlers compare
     * against, so these literals must match exactly.
     */
    private val mTaskTypedName: MutableLiveData<String> = MutableLiveData("人员角色")
    private val mTaskTypeleixing: MutableLiveData<String> = MutableLiveData("人员类型")
    private val mTaskStates: MutableLiveData<String> = MutableLiveData("人员状态")

    /**
     * Both requests run asynchronously, so the user list can arrive before or after the role
     * options.
     */
    override fun loadData() {
        getTemplateTaskTicket()
        getElevatorRoles()
    }

    /**
     * Re-reads the stored project before reloading, so a project saved after initView is picked
     * up; if the preference is empty, the previous bean is kept.
     */
    override fun mainActivityPageMenuClick() {
        val Project = SpfUtils.getInstance().get("DTproject", "") as String
        if (!TextUtils.isEmpty2(Project)) {
            currentSelectBean = Gson().fromJson(Project,
                UserProjectBean::class.java)
        }
        loadData()
    }

    /**
     * Reloads with the project already held, without reading preferences again.
     */
    override fun mainPageMenuClick() {
        loadData()
    }

    /**
     * 获取人员信息
     */
    private fun getTemplateTaskTicket() {
        // Each early return ends the pull-to-refresh so the spinner does not hang.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(requireContext(), "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            return
        }
        if (currentSelectBean == null) {
            mBinding.refreshLayout.finishRefresh()
            return
        }
        // Both callbacks dismiss this dialog.
        LoadingDialogUtils.showProgressDialog(requireActivity())
        val map = HashMap<String, Any>()
        // Without a project, set by initView or by mainActivityPageMenuClick, the request is
        // skipped and the refresh is ended above.
        map["projectId"] = currentSelectBean!!.projectId
        map["roleId"] = roleId
        map["userName"] = userName
        map["workState"] = workState
        map["source"] = source
        // The JSON string is used only for the log line; the request takes the map itself.
        val jsonObject = Gson().toJson(map)
        LogUtils.e("ceshijjjjj", jsonObject)

        // Queries all users matching the four filters within the project.
        OASHttpServiceEncapsulation.helperQueryAllSystemUser(map,
            object : OnDataResultListener2<PersonsItemBean> {
                override fun onSuccess(response: PersonsItemBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // A null response only dismisses the dialog, and the current list and
                    // visibility stay as they were.
                    if (response != null) {
                        mBinding.ivEmptyBg.visibility = View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE

                          // Counts are taken only from an unfiltered result. For example, after
                          // tab two sets source to "1", the three numbers keep the totals from the
                          // last unfiltered load.
                          if (source.isEmpty() && workState.isEmpty() && userName.isEmpty() && roleId.isEmpty()) {
                              mBinding.num1.text = response.total.toString()
                              mBinding.num2.text = response.internalTotal.toString()
                              mBinding.num3.text = response.thirdPartyTotal.toString()
                          }
                        // Copies userInfoList into a new list before handing it to the adapter.
                        val data: MutableList<PersonsItemBean.UserInfo> = mutableListOf()
                        data.addAll(response.userInfoList)
                        workorderAdapter.setData(data)
                    }
                }

                // On failure the list is replaced by the empty background; INVISIBLE keeps the
                // refresh layout's space in the layout.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    mBinding.ivEmptyBg.visibility = View.VISIBLE
                    mBinding.refreshLayout.visibility = View.INVISIBLE
                }

            })
    }

    /**
     * Sends an empty map and rebuilds every popup option list from the returned roles.
     */
    fun getElevatorRoles() {
        val map = HashMap<String, Any>()
        OASHttpServiceEncapsulation.getElevatorRoles(map,
            object : OnDataResultListener2<List<PeopleBean>> {
                override fun onSuccess(response: List<PeopleBean>?, code: Int) {
                    LogUtils.e("getElevatorRoles","sdadad"+Gson().toJson(response))
                    // The round trip through Gson turns the response into a typed array of
                    // PeopleBean.
                    val  projectList:List<PeopleBean> = Gson().fromJson(Gson().toJson(response), Array<PeopleBean>::class.java).toList()
                    // Clearing first keeps repeated loadData calls from appending duplicate
                    // options.
                    peopleStatesList.clear()
                    taskTypeList.clear()
                    peopleTypeList.clear()
                    task.clear()
                    task.addAll(projectList)
                    // The placeholder goes at index 0, and picking it clears the role filter.
                    taskTypeList.add("人员角色")
                    for (bean in projectList) {
                        taskTypeList.add(bean.name)
                    }
                    // The type and status options are fixed, but they are filled only here, so
                    // they too stay empty until this request succeeds.
                    peopleTypeList.add("人员类型")
                    peopleTypeList.add("内部员工")
                    peopleTypeList.add("外部员工")
                    peopleStatesList.add("人员状态")
                    peopleStatesList.add("在职")
                    peopleStatesList.add("离职")
                    peopleStatesList.add("退休")

                }

                // On failure the option lists keep whatever they held before.
                override fun onFail(error: String?, code: Any?) {
                }
            })
    }
}
