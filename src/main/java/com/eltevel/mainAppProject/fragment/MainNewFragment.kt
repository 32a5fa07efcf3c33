/*
 * Home screen with three work-order lists and an online/offline switch, plus background loads that
 * cache the user's projects. initView wires the views and listeners once; loadData, run by
 * pull-to-refresh and by mainActivityPageMenuClick, applies a pending istag and then fires three
 * independent requests: the online status, the current list and the project caches. listType is
 * shared by the tab buttons, the adapter choice and the list request, and a list response is
 * ignored if listType changed while it was in flight. Item taps lead to grabbing an order, calling
 * a contact, opening an H5 work-order page or navigating to the project.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.IszaixianDean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean
import com.eltevel.commlibrary.bean.UserToWorkBillProjectBean
import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work4Bean
import com.eltevel.commlibrary.netWork.Work5Bean
import com.eltevel.commlibrary.netWork.Work8Bean
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.mainAppProject.R
import com.eltevel.mainAppProject.adapter.NewMainDaibanAdapter
import com.eltevel.mainAppProject.adapter.NewMainDjdAdapter
import com.eltevel.mainAppProject.databinding.MainAppNewMainFragmentBinding

/**
 * 首页：我的待办、待我指派、接单池三个工单列表，在线/离线切换；同时把用户的项目列表、
 * 工单项目树和项目已读信息存入缓存，供工作台使用。
 */
class MainNewFragment : BaseFragment<MainAppNewMainFragmentBinding>() {

    /**
     * istag lives on the companion so it can be set before any instance or view exists; loadData
     * applies it once and resets it.
     */
    companion object {
        /**
         * 推送点开首页时要显示的列表：1 我的待办，2 待我指派，3 接单池；0 不切换
         */
        var istag = 0

        fun newInstance(): MainNewFragment {
            return MainNewFragment()
        }
    }

    val TAG = "MainNewFragment"

    /**
     * Set in initView and later handed to the work-bill permission callback.
     */
    var mathActivity: FragmentActivity? = null

    // 当前列表：1 我的待办，2 待我指派，3 接单池
    var listType = 1

    // 在线状态：1 在线，0 离线
    var onlineStatus = 0

    /**
     * Created on first use in initView, so requireContext and requireActivity need the fragment to
     * be attached; the adapter receives listType's value at that moment as a plain Int.
     */
    private val daibanAdapter: NewMainDaibanAdapter by lazy {
        NewMainDaibanAdapter(requireContext(), mutableListOf(), listType, requireActivity())
    }

    private val djdAdapter: NewMainDjdAdapter by lazy {
        NewMainDjdAdapter(requireContext(), mutableListOf())
    }

    override fun getLayoutId(): Int {
        return R.layout.main_app_new_main_fragment
    }

    override fun initView() {
        mathActivity = requireActivity()
        mBinding.mainName.text = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name ?: ""
        // Pull-to-refresh reruns all of loadData, not only the list.
        mBinding.appMainRefresh.setOnRefreshListener { loadData() }
        mBinding.workRecycle.layoutManager = LinearLayoutManager(requireContext())
        // The to-do adapter is attached first; loadList swaps in the assign adapter when listType
        // is 2.
        mBinding.workRecycle.adapter = daibanAdapter

        mBinding.mydaban.setOnClickListener { selectList(1) }
        mBinding.myzp.setOnClickListener { selectList(2) }
        mBinding.myjdc.setOnClickListener { selectList(3) }

        mBinding.layLeft.setOnClickListener {
            // The dialog appears only when the user is not already online; its handlers are
            // separate objects, one of which receives this fragment.
            if (onlineStatus != 1) {
                DialogUtils.showSelectcontentDialog(requireActivity(), "提示", "确定切换为在线状态吗？",
                    getString(R.string.dialog_str_cancel), getString(R.string.confirm), InitView1NoOp, InitView1ZxReset(this))
            }
        }
        mBinding.layRight.setOnClickListener {
            // Going offline is offered only while online.
            if (onlineStatus == 1) {
                DialogUtils.showSelectcontentDialog(requireActivity(), "提示", "切换为离线后将不再接收派单，确定切换吗？",
                    getString(R.string.dialog_str_cancel), getString(R.string.confirm), InitView2NoOp, InitView2ZxReset(this))
            }
        }

        daibanAdapter.setOnItemClickListener(object : NewMainDaibanAdapter.OnItemClickListener {
            override fun onItemClick(record: Workstutased.Record, relid: String, btnname: String) {
                // The checks run in order: button text starting with 抢单 grabs the order, a relid
                // equal to that exact path calls the associated user, and anything else opens the
                // H5 page.
                if (btnname.startsWith("抢单")) {
                    gotodoTake(record)
                } else if (relid == "ADMIN_/HOPE-NEWMANAGE/OPERATION/ACCEPTANCE") {
                    associatedUserCall(record)
                } else {
                    workBillGotoWebView(workBillUrl(record))
                }
            }

            override fun onXingqingClick(record: Workstutased.Record) {
                workBillGotoWebView(workBillUrl(record))
            }
        })
        daibanAdapter.setOnItemLongClickListener(object : NewMainDaibanAdapter.OnItemLongClickListener {
            override fun OnItemLongClick(record: Workstutased.Record) {
                goToProject(record)
            }
        })
        djdAdapter.setOnItemClickListener(object : NewMainDjdAdapter.OnItemClickListener {
            override fun onItemClick(mData: Workstutased.Record) {
                workBillGotoWebView(workBillUrl(mData))
            }

            override fun onCallphoneClick(mData: Workstutased.Record) {
                // Dialing waits for the permission request, whose callback carries this record.
                AppPermissionUtils.permissionPowerEcManagerWIJJ(requireActivity(), CallPhoneClickPermission(this@MainNewFragment, mData))
            }

            override fun onZHIpaiClick(mData: Workstutased.Record) {
                workBillGotoWebView(workBillUrl(mData))
            }
        })
        djdAdapter.setOnItemLongClickListener(object : NewMainDjdAdapter.OnItemLongClickListener {
            override fun OnItemLongClick(mData: Workstutased.Record) {
                goToProject(mData)
            }
        })
    }

    override fun loadData() {
        // Only 1 to 3 select a list, and 0 or any other value leaves listType as it is; for
        // example, istag 2 shows the assign list once, and later refreshes keep whichever tab the
        // user picks.
        if (istag in 1..3) {
            listType = istag
            istag = 0
        }
        // The three calls run independently, and their callbacks may arrive in any order.
        getZxState()
        loadList()
        doQueryProjectList()
    }

    override fun onDestroy() {
        daibanAdapter.closeTime()
        daibanAdapter.cancelAllTimers()
        djdAdapter.closeTime()
        djdAdapter.cancelAllTimers()
        super.onDestroy()
    }

    override fun mainPageMenuClick() {
    }

    // 推送点开首页时由 MainActivity 调用；视图还没建好时，istag 留给 loadData
    override fun mainActivityPageMenuClick() {
        LogUtils.i(TAG, "mainActivityPageMenuClick")
        if (view == null) return
        loadData()
    }

    fun selectList(type: Int) {
        listType = type
        loadList()
    }

    /**
     * 当前列表：待我指派用 NewMainDjdAdapter，我的待办和接单池用 NewMainDaibanAdapter
     */
    fun loadList() {
        // Colors the selected tab blue and the other two grey; for example, listType 3 highlights
        // myjdc.
        val selected = mapOf(1 to mBinding.mydaban, 2 to mBinding.myzp, 3 to mBinding.myjdc)
        selected.forEach { (type, tab) ->
            tab.setTextColor(resources.getColor(if (type == listType) R.color.color_3370FF else R.color.color_666666))
        }
        // The adapter changes before the request, so that adapter's previous rows stay visible
        // until the response arrives.
        mBinding.workRecycle.adapter = if (listType == 2) djdAdapter else daibanAdapter
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        // The request is always page 1 with 20 records, so at most 20 rows show.
        map["pageSize"] = 20
        map["type"] = listType
        // Captured so the callback can tell whether the user switched tabs in the meantime.
        val requestType = listType
        OASHttpServiceEncapsulation.homeAcceptancePool(map, object : OnDataResultListener2<Work5Bean> {
            override fun onSuccess(response: Work5Bean?, code: Int) {
                // The refresh spinner stops before the staleness check, so it ends even when the
                // response is dropped.
                mBinding.appMainRefresh.finishRefresh()
                // For example, the user taps tab 2 and then tab 3 before tab 2 answers; the tab 2
                // response is ignored because listType is now 3.
                if (requestType != listType) return
                // The body is serialized back to JSON and parsed as Workstutased to get typed
                // records.
                val page = Gson().fromJson(Gson().toJson(response?.body), Workstutased::class.java)
                val records = page?.records ?: arrayListOf()
                if (listType == 2) djdAdapter.setData2(records) else daibanAdapter.setData2(records)
                // A null page or null records gives an empty list, which shows the empty
                // background.
                mBinding.ivEmptyBg.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(error: String?, code: Any?) {
                mBinding.appMainRefresh.finishRefresh()
                // requireContext throws once the fragment is detached, so failures arriving after
                // that show nothing.
                if (!isAdded) return
                ToastUtils.showToast(requireContext(), error ?: "加载失败")
            }
        })
    }

    /**
     * 抢单；失败时提示原因，可去看我的待办
     */
    fun gotodoTake(record: Workstutased.Record) {
        val map = HashMap<String, Any>()
        // The grab request sends only the record's id, as ticketId.
        map["ticketId"] = record.id
        OASHttpServiceEncapsulation.GotodoTake(map, object : OnDataResultListener2<Work8Bean> {
            override fun onSuccess(response: Work8Bean?, code: Int) {
                ToastUtils.showToast(requireContext(), "抢单成功")
                loadList()
            }

            override fun onFail(error: String?, code: Any?) {
                if (!isAdded) return
                // The dialog shows the server's reason, and its second handler receives this
                // fragment.
                DialogUtils.showSelectcontentDialog(requireActivity(), "抢单失败", error ?: "",
                    getString(R.string.dialog_str_cancel), "查看待办", GotodoTakeFailNoOp, GotodoTakeFailClickDaban(this@MainNewFragment))
            }
        })
    }

    // 联系报修人：先查号码，授权拨号后拨打
    fun associatedUserCall(record: Workstutased.Record) {
        val map = HashMap<String, Any>()
        map["workerNumber"] = record.workerNumber
        OASHttpServiceEncapsulation.pageAssociatedUserInfo(map, object : OnDataResultListener2<Work8Bean> {
            override fun onSuccess(response: Work8Bean?, code: Int) {
                // A null body ends the call silently; otherwise the body's string form is used as
                // the phone number.
                val phone = response?.body?.toString() ?: return
                AppPermissionUtils.permissionPowerEcManagerWIJJ(requireActivity(), AssociatedUserCallPermission(this@MainNewFragment, phone))
            }

            override fun onFail(error: String?, code: Any?) {
                if (!isAdded) return
                ToastUtils.showToast(requireContext(), error ?: "")
            }
        })
    }

    fun callPhoneNumber(phone: String) {
        // ACTION_CALL dials without a confirm screen and needs CALL_PHONE to be granted, or
        // startActivity throws a SecurityException.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    // 导航到工单所在项目
    fun goToProject(record: Workstutased.Record) {
        val map = HashMap<String, Any>()
        map["projectId"] = record.projectId
        // The address lookup runs by projectId, and the listener gets both the record and this
        // fragment.
        OASHttpServiceEncapsulation.findByProjectAdress(map, GaodeAddressListener(record, this))
    }

    // 工单的 H5 列表页，按工单状态
    fun workBillUrl(record: Workstutased.Record): String {
        // Statuses 2, 8 and 9 each have their own page, and every other status shares the
        // pending-orders page.
        val url = when (record.ticketStatus) {
            2 -> Constants.MY_WORK_BILL_PENDING_ORDERS_DZP
            8 -> Constants.MY_WORK_BILL_PENDING_ORDERS_DHF
            9 -> Constants.MY_WORK_BILL_WAIT_FINISHED_URL
            else -> Constants.MY_WORK_BILL_PENDING_ORDERS_URL
        }
        // For example, status 9 with projectId p1 gives MY_WORK_BILL_WAIT_FINISHED_URL +
        // "&projectId=p1".
        return url + "&projectId=" + record.projectId
    }

    fun workBillGotoWebView(url: String) {
        // Returns early when detached, because requireActivity below would throw.
        if (activity == null) return
        // Only the storage write permission is checked here; when it is missing, confirming the
        // dialog requests the photo permissions with a callback that holds url and mathActivity,
        // instead of opening the page directly.
        if (!AppPermissionUtils.checkPermissionIsOpen(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogUtils.showSelectcontentDialog(requireActivity(), "权限告知",
                "此功能需要授权手机存储读写权限，拍照权限，授权后将可以上传作业图片",
                getString(R.string.dialog_str_cancel), getString(R.string.confirm), WorkBillNoOp
            ) {
                AppPermissionUtils.permissionPowerEcManagerTakePhoto(requireActivity(), MainWorkBillPermissionCallback(url, mathActivity))
            }
        } else {
            OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))
        }
    }

    /**
     * 查询在线状态；离线时提示切换为在线
     */
    fun getZxState() {
        OASHttpServiceEncapsulation.querySysUserOnlineStatus(HashMap(), object : OnDataResultListener2<IszaixianDean> {
            override fun onSuccess(response: IszaixianDean?, code: Int) {
                // A null response leaves the previous state and the UI untouched.
                if (response == null) return
                onlineStatus = response.onlineStatus
                // showButton 1 shows the switch area, and any other value hides it.
                mBinding.zaixiansf.visibility = if (response.showButton == 1) View.VISIBLE else View.GONE
                mBinding.appMainState.text = if (onlineStatus == 1) "在线" else "离线"
                // When online, tvzaix is blue and tvlix is grey; when offline, the two colors
                // swap.
                mBinding.tvzaix.setTextColor(resources.getColor(if (onlineStatus == 1) R.color.color_3370FF else R.color.color_999999))
                mBinding.tvlix.setTextColor(resources.getColor(if (onlineStatus == 1) R.color.color_999999 else R.color.color_3370FF))
                // loadData calls this on every refresh, so the prompt reappears on each refresh
                // while the user is offline and the switch is shown.
                if (onlineStatus != 1 && response.showButton == 1) {
                    DialogUtils.showSelectcontentDialog(requireActivity(), "提示", "当前为离线状态，不能接收派单，是否切换为在线？",
                        getString(R.string.dialog_str_cancel), getString(R.string.confirm), GetZxStateSuccessNoOp, GetZxStateSuccessReset(this@MainNewFragment))
                }
            }

            // Failures are ignored, and the last shown state stays.
            override fun onFail(error: String?, code: Any?) {
            }
        })
    }

    /**
     * 在线、离线互相切换，成功后重新查询状态
     */
    fun setZx_STATE() {
        val map = HashMap<String, Any>()
        // Sends the opposite of the current state: onlineStatus 1 sends 0, and 0 or any other
        // value sends 1.
        map["onlineStatus"] = if (onlineStatus == 1) 0 else 1
        OASHttpServiceEncapsulation.switchUserOnlineStatus(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                // The state is queried again rather than flipped locally, so the UI shows the
                // server's state.
                getZxState()
            }

            override fun onFail(error: String?, code: Any?) {
                if (!isAdded) return
                ToastUtils.showToast(requireContext(), error ?: "")
            }
        })
    }

    /**
     * 用户的项目列表、工单项目树和项目已读信息，工作台的项目选择、工单权限和设备设施入口读它们
     */
    fun doQueryProjectList() {
        val map = HashMap<String, Any>()
        // A missing user id anywhere in the chain becomes the string "null" through toString.
        map["staffId"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id.toString()
        OASHttpServiceEncapsulation.doQueryProjectListByStaffIdEncapsulation(map, object : OnDataResultListener2<List<UserProjectBean>> {
            override fun onSuccess(response: List<UserProjectBean>?, code: Int) {
                // Stored as JSON in preferences; a null response is stored as the empty array
                // "[]".
                SpfUtils.getInstance().put("APP_USER_CUTTENT_ALL_PROJECT_PRE", Gson().toJson(response ?: listOf<UserProjectBean>()))
            }

            // Failures of these three loads are ignored, so any earlier cached values stay.
            override fun onFail(error: String?, code: Any?) {
            }
        })
        OASHttpServiceEncapsulation.getZoneProjectListByOrgEncapsulation(HashMap(), object : OnDataResultListener2<Work4Bean> {
            override fun onSuccess(response: Work4Bean?, code: Int) {
                // The body is round-tripped through Gson into a list of UserToWorkBillProjectBean;
                // a null body leaves MemCache holding null.
                MemCache.userWorkBillProjectDataList = Gson().fromJson(Gson().toJson(response?.body),
                    object : TypeToken<List<UserToWorkBillProjectBean>>() {}.type)
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
        OASHttpServiceEncapsulation.getUserProjectOrderRead(HashMap(), object : OnDataResultListener2<UserProjectOrderReadBean> {
            override fun onSuccess(response: UserProjectOrderReadBean?, code: Int) {
                // Stored even when null, which replaces any earlier value.
                MemCache.userProjectOrderReadBean = response
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
    }
}
