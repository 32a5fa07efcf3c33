/*
 * Drives a workbench screen made of a project switcher, a grid of work-order status counts and a
 * grid of feature entries, and sends each tap to an H5 page or a native screen. loadData is the
 * hub. It first rebuilds the switcher from the project list cached in SpfUtils. When online, it
 * then requests the status counts (homeAcceptanceAllnum) and the schedule flag (getispaiban), and
 * that flag's result makes setRead rebuild the feature grid. The chosen project lives in
 * currentSelectBean, where null stands for all projects, and is saved as JSON under
 * localSelectProjectKey so it survives reloads. Feature taps check the project label text, role
 * types held in MemCache and runtime permissions before opening anything, while a switcher tap
 * asks for location permission, starts an AMap client that reports each fix, and opens the project
 * selection dialog.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.Qxh5Dean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean
import com.eltevel.commlibrary.bean.WorkBeans
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.netWork.Dargdbean
import com.eltevel.commlibrary.netWork.DingweiRepos
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work6Bean
import com.eltevel.commlibrary.netWork.WorkBaseErrorBean
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SelectUserProjectDialogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.CustomRefreshHeader
import com.eltevel.mainAppProject.R
import com.eltevel.mainAppProject.adapter.MygongdanAdapter
import com.eltevel.mainAppProject.adapter.WorkbenchesAdapter
import com.eltevel.mainAppProject.databinding.WorkbenchesFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class WorkbenchesFragment : BaseFragment<WorkbenchesFragmentBinding>() {

    companion object {
        /**
         * Takes no arguments, so every piece of state comes from MemCache and SpfUtils once
         * loading starts.
         */
        fun newInstance(): WorkbenchesFragment {
            return WorkbenchesFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.workbenches_fragment
    }

    val TAG = "MineFragment"
    /**
     * Set from the schedule endpoint in getispaiban; setRead adds the 排班管理 entry only while it is
     * true.
     */
    var ispaiban: Boolean = false

    /**
     * Selected project; null means all projects. It is written by the selection dialog, by
     * initTopProjectView when exactly one project exists, and by loadLocationSelectProject from
     * the saved JSON, and read by most of the permission checks and URL builders below.
     */
    var currentSelectBean: UserProjectBean? = null

    /**
     * List handed to workbenchesAdapter when it is created; getispaiban clears it before setRead
     * gives the adapter a freshly built list through setData.
     */
    var worklist: MutableList<WorkBeans> = mutableListOf()
    var projectId: String = ""
    /**
     * Initial list for mygongdanAdapter; homeAcceptanceAllnum later hands the adapter a filtered
     * list through setData instead of filling this one.
     */
    var mygdlist: MutableList<Dargdbean> = mutableListOf()
   /**
    * Scratch list rebuilt by setRead; only whether it ends up non-empty matters, so repeated 设备设施
    * entries do not change the result.
    */
   var  worklist2:MutableList<WorkBeans> = mutableListOf()

    /**
     * Pull-to-refresh simply reruns loadData, and loadData is what ends the refresh animation: at
     * once when offline, or right after it has started the two requests when online.
     */
    fun initRefreshLayout() {
        mBinding.appMainRefresh.setRefreshHeader(
            CustomRefreshHeader
                (activity, 0)
        )
        mBinding.appMainRefresh.setEnableScrollContentWhenLoaded(true)
        mBinding.appMainRefresh.setEnableScrollContentWhenRefreshed(true)
        mBinding. appMainRefresh.setEnableRefresh(true)
        mBinding.appMainRefresh.setOnRefreshListener { refreshLayout ->
            LogUtils.i(TAG, "下拉刷新")
            loadData()
        }

    }

      /**
       * Kept so that dingwei can stop and destroy the previous client before building a new one on
       * the next switcher tap.
       */
      var mLocationClient: AMapLocationClient? = null

    /**
     * Wires the top status grid, the bottom feature grid and the switcher listener; the listener
     * is kept in projectLayoutClick because initTopProjectView swaps it out and back depending on
     * the project count.
     */
    override fun initView() {
        initRefreshLayout()
//        界面头部功能入口设置
        val layoutForm = GridLayoutManager(requireContext(), 4)
        // Both grids use four columns, so eight entries fill two rows.
        mBinding.mygdRecycle.layoutManager = layoutForm
        mBinding.mygdRecycle.adapter = mygongdanAdapter
        // Top grid: each status name maps to its own Constants URL with getWorkBillParams
        // appended, for example "&projectId=all" when no single project is chosen. Every branch
        // first requires checkUserHasWorkBillPermisstion, and a name not listed here does nothing.
        mygongdanAdapter.setOnItemClickListener(object : MygongdanAdapter.OnItemClickListener {

            override fun onItemClick(item: Dargdbean) {
                // Matching is on the exact name text carried by the Dargdbean item, so any other
                // text falls through every branch.
                if (item.name == "待提交") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_DTJ + getWorkBillParams())
                } else if (item.name == "待指派") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_DZP + getWorkBillParams())
                } else  if (item.name == "待接单") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_URL + getWorkBillParams())
                } else if(item.name == "待回复"){
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_DHF + getWorkBillParams())
                } else  if (item.name == "待完成") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_WAIT_FINISHED_URL + getWorkBillParams())
                }else  if (item.name == "待评价") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_DPJ + getWorkBillParams())
                } else  if (item.name == "待关闭") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_DGB + getWorkBillParams())
                } else  if (item.name == "已升级") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_YSJ + getWorkBillParams())
                } else  if (item.name == "升级到我") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_SJDW + getWorkBillParams())
                } else  if (item.name == "待跟进") {
                    if (!checkUserHasWorkBillPermisstion()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无工单权限 ，请联系管理员")
                        return
                    }
                    workBillGotoWebView(Constants.MY_WORK_BILL_PENDING_ORDERS_DGJ + getWorkBillParams())

                }


            }

        })
/*
   以下是底部功能入口  底部功能入口为特别设置的
 */
        val layoutFormworkRecycle = GridLayoutManager(requireContext(), 4)
        // Bottom grid: its entries come from setRead, and each branch below applies its own mix of
        // project, role, network and permission checks.
        mBinding.workRecycle.layoutManager = layoutFormworkRecycle
        mBinding.workRecycle.adapter = workbenchesAdapter
        workbenchesAdapter.setOnItemClickListener(object :
            WorkbenchesAdapter.OnItemClickListener {
            override fun onItemClick(item: WorkBeans) {
                // A false result from BtnTimeUtils.isFastClick() drops the tap before any branch
                // runs.
                if (!BtnTimeUtils.isFastClick()) return
                // When offline, 设备设施 goes straight to getPZZZ with no label or role check, and
                // getPZZZ still needs a non-null currentSelectBean. When online, the label must
                // name a single project and a role of type "2" is needed; otherwise the
                // QUANXIAN_H5 page opens.
                if (item.name =="设备设施" ) {  //设备设施
                    if (!OASCommonUtils.hasNetwork()) {
                    getPZZZ()
                                    }else{
                        // These entry checks test the label text, not currentSelectBean: 全部项目 and
                        // 暂无项目 are the two texts that initTopProjectView and the dialog write when
                        // no single project applies.
                        if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text || "暂无项目" == mBinding.appMainProjectLayoutProjectName.text) {
                            activity?.let {
                                ToastUtils.showToast(it, "请选择项目")
                            }
                            return
                        }
                        // Any one role of type "2" is enough; the loop does not stop early, and a
                        // null role list leaves the flag false.
                        var havaQuanxian = false
                        MemCache.myRolesBean?.forEach { roses->
                            if(roses.type == "2"){  //type = 2  品质作业的权限
                                havaQuanxian = true
                            }
                        }
                        if(havaQuanxian){
                            getPZZZ()
                        }else{
                            // Opens the QUANXIAN_H5 page with the JSON built by getWorkBillParams2
                            // appended directly after the base URL.
                            workBillGotoWebView(Constants.QUANXIAN_H5+ getWorkBillParams2())
                        }
                    }


                }
                else if(item.name =="能耗管理"){  //能耗管理

                    // 能耗管理 checks for role type "3" and has no network check, because goToNYGL
                    // does the project-label check itself. The no-role branch calls startWebView
                    // directly, so it skips the storage-permission step in workBillGotoWebView.
                    var havaQuanxian = false
                    MemCache.myRolesBean?.forEach { roses->
                        if(roses.type == "3"){
                            havaQuanxian =true
                        }
                    }
                    if(havaQuanxian){
                        goToNYGL()
                    }else{
                        OASCommonUtils.startWebView(OASCommonUtils.getH5Params(Constants.QUANXIAN_H5+ getWorkBillParams2()))
                    }

                }
                else if (item.name =="装修管理" ){ //装修管理
                  // 装修管理 needs only a single project; getZXGL adds no role check.
                  if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text || "暂无项目" == mBinding.appMainProjectLayoutProjectName.text) {
                       activity?.let {
                          ToastUtils.showToast(it, "请选择项目")
                      }
                        return

                      }
                    getZXGL()

                }
                else if (item.name =="电梯管理" ){ //电梯管理
                    // Same single-project rule for 电梯管理, applied before getDTGL requests the photo
                    // permissions.
                    if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text || "暂无项目" == mBinding.appMainProjectLayoutProjectName.text) {
                        activity?.let {
                            ToastUtils.showToast(it, "请选择项目")
                       }
                  return
                    }
                  getDTGL()

                }
                else if (item.name =="品质作业" ){  //品质作业
                    // When offline, goToPZZZ is called without the role check, though it still
                    // rejects 全部项目 and 暂无项目 on its own.
                    if (!OASCommonUtils.hasNetwork()) {
                        goToPZZZ()
                    }
                    else{
                        if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text ||
                            "暂无项目" == mBinding.appMainProjectLayoutProjectName.text
                        ) {
                            activity?.let {
                                ToastUtils.showToast(it, "请选择项目")
                            }
                            return
                        }
                        var havaQuanxian = false
                        MemCache.myRolesBean?.forEach { roses->
                            if(roses.type == "2"){  //type = 2  品质作业的权限
                                havaQuanxian =true
                            }
                        }
                        if(havaQuanxian){
                            goToPZZZ()
                        }else{
                            workBillGotoWebView(Constants.QUANXIAN_H5+ getWorkBillParams2())
                        }
                    }

                }
                else if (item.name == "在线房修"){
                    // 在线房修 has no project or role check; getDichanToken exchanges the unified
                    // token and opens the page from its network callback.
                    getDichanToken()

                }else if(item.name == "排班管理"){
                    // This entry exists only when ispaiban was true at the last setRead.
                    goToPBGL()
                }else if(item.name =="常见问题"){
                    goToWTFK()
                }else if(item.name =="门禁设备"){
                    // goToMJSB and goToCCSB read currentSelectBean with !!, and this label check
                    // is the only guard in front of them.
                    if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text ||
                        "暂无项目" == mBinding.appMainProjectLayoutProjectName.text
                    ) {
                        activity?.let {
                            ToastUtils.showToast(it, "请选择项目")
                        }
                        return
                    }
                    goToMJSB()
                }else if(item.name =="车场设备"){
                    if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text ||
                        "暂无项目" == mBinding.appMainProjectLayoutProjectName.text
                    ) {
                        activity?.let {
                            ToastUtils.showToast(it, "请选择项目")
                        }
                        return
                    }
                    goToCCSB()
                }
            }
        })
 /*    底部功能入口设置结束*/

 /*
 头部按钮 设置
  */
        projectLayoutClick = (object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                 if (!AppPermissionUtils.checkPermissionIsOpen(requireActivity(),
                          Manifest.permission.ACCESS_FINE_LOCATION
                  )
              ) {
                      DialogUtils.showSelectcontentDialog(
                          requireActivity(),
                          "定位权限告知",
                          "申请定位权限方便分配任务，提供工单服务，方便您及时处理",
                          getString(R.string.dialog_str_cancel),
                          getString(R.string.confirm),
                          {
                          },
                          {
                              LogUtils.e("jnkkltjhas","111111")
                              quanxian()
                          }
                      )
                  } else {
                      quanxian()
                  }
            }})
        mBinding.appMainProjectLayout.setOnClickListener(projectLayoutClick)

    }

    /**
     * The project switcher set in initView. initTopProjectView replaces it while there are none or
     * one project, and puts it back once there are several.
     */
    var projectLayoutClick: View.OnClickListener? = null


     /**
      * Runs the location permission request, and on success dingwei starts locating and opens the
      * project dialog. On failure, the settings prompt appears only if fine location is still not
      * granted.
      */
     fun quanxian(){
         AppPermissionUtils.permissionPowerDingweiWIJJ(
             requireActivity(),
             object : AppPermissionUtils.PermissionUtilsInterface {
                 override fun permissionSuccessful() {
                     LogUtils.e("dingjjsd","0000000")
                     dingwei()
                 }
                 override fun permissionFail() {
                     LogUtils.e("dingjjsd","111111")
                     if (!AppPermissionUtils.checkPermissionIsOpen(
                             requireActivity(),
                             Manifest.permission.ACCESS_FINE_LOCATION
                         )
                     ) {
                         OASCommonUtils.showPermissionDialog(
                             "此功能需要授权手机定位权限",
                             requireActivity()
                         )
                     }
                 }
             })

     }


    /**
     * Replaces any running location client with a new one, stores each successful fix and reports
     * it, then opens the project dialog straight away. The dialog does not wait for a fix, so it
     * opens even when locating fails.
     */
    private  fun dingwei(){
        // Stopping and destroying the old client first keeps repeated switcher taps from leaving
        // several clients polling.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(requireContext())
        mLocationClient!!.setLocationListener { location ->
            LogUtils.e("teddddaasd","location.errorCode=${location?.errorCode}")
            // A null location or any non-zero errorCode is ignored; the next attempt comes from
            // the client's own interval.
            if (null != location &&location.errorCode==0) {
                val latitude=location.latitude
                val weidu=location.longitude
                val adress=location.address
                // Coordinates are saved as strings under "latitude" and "longitude", so 30.5 is
                // stored as "30.5".
                SpfUtils.getInstance().put("latitude",latitude.toString())
                SpfUtils.getInstance().put("longitude",weidu.toString())
                getSHIbieinfo(latitude, weidu,adress)
                LogUtils.e("dingjjsd","33333333")
            }}
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // 60000 ms gives one fix per minute while the client runs; the code here stops it only
        // when dingwei is called again.
        option.interval = 60000
        mLocationClient!!.setLocationOption(option)

        // 启动定位
        mLocationClient!!.startLocation()
        //用户选择所属项目列表 的接口方法
        initSelectProjectDialog()
    }




    /**
     * Built once when the fragment object is created, from the phone cached at that moment. A null
     * phone gives the suffix "null", and a phone "p1" gives
     * "APP_USER_CUTTENT_SELECT_PROJECT_PREp1".
     */
    val localSelectProjectKey = "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone
    /**
     * Project choices, refilled from the "APP_USER_CUTTENT_ALL_PROJECT_PRE" cache by
     * initTopProjectView and passed to the selection dialog; its size decides how the switcher
     * behaves.
     */
    val userProjectDataList: MutableList<UserProjectBean> = mutableListOf();

    // 用户选择所属项目列表 的接口方法
    fun initSelectProjectDialog() {
        // Returns early when detached, since requireActivity below would throw.
        if (activity == null) return
        // Restores the saved choice first, so the dialog receives the current selection as its
        // preset.
        loadLocationSelectProject()
        SelectUserProjectDialogUtils.createSelectProject(
            false,
            requireActivity(),
            currentSelectBean,
            userProjectDataList,
            object : SelectUserProjectDialogUtils.DialogInterface<UserProjectBean> {
                override fun cancle() {
                    LogUtils.i(TAG, "关闭弹窗SelectUserProjectDialogUtils");
                }

                // Persists the chosen project, updates the label and reloads; loadData's
                // initTopProjectView reads the same JSON back, so the choice survives the reload.
                override fun ok(t: UserProjectBean) {
                    LogUtils.i(TAG, GsonUtils.toJsonForLogString(t))
                    // UI 修改
                    SpfUtils.getInstance()
                        .put(localSelectProjectKey, Gson().toJson(t))
                    mBinding.appMainProjectLayoutProjectName.setText(t.name)
                    currentSelectBean = t
                    loadData()
                }

                // "All projects" is represented by a null currentSelectBean and an empty saved
                // value. The loading dialog shown here is dismissed when homeAcceptanceAllnum's
                // request completes, or at once when offline.
                override fun okAll() {
                    currentSelectBean = null
                    SpfUtils.getInstance()
                        .put(localSelectProjectKey, "")
                    mBinding.appMainProjectLayoutProjectName.setText("全部项目")
                    LoadingDialogUtils.showProgressDialog(requireActivity())
                    loadData()
                }

            }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    //    主页底部的菜单被点击了
    override fun mainPageMenuClick() {
    }

    //    主页底部的菜单被点击了
    override fun mainActivityPageMenuClick() {
        // Reloads the whole screen whenever the main activity reports a bottom-menu tap.
        LogUtils.i(TAG, "mainActivityPageMenuClick");

        loadData()

    }

    /**
     * Always rebuilds the switcher first, so currentSelectBean and the label are current before
     * any request reads them. When offline, it only closes the refresh and loading states and
     * calls ObsUploadUtils.initObs. When online, it starts the two requests on the main thread.
     */
    override fun loadData() {
        initTopProjectView(true)
        if (!OASCommonUtils.hasNetwork()) {
            mBinding.appMainRefresh.finishRefresh()
            mBinding.appMainRefresh.finishLoadMore()
            LoadingDialogUtils.dismissProgressDialog()
            ObsUploadUtils.initObs()//这个huawei的obs可以调用，
        } else {
            // Both doOnNext steps run on the main thread in order: the counts request, then the
            // schedule request, then finishRefresh, which ends the animation before either
            // response arrives. The subscription is kept in rxjavaObservableDoNext.
            rxjavaObservableDoNext = (
                    Observable.just("")
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext {
                                homeAcceptanceAllnum()
                            }
                            .doOnNext {
                                getispaiban()
                                mBinding.appMainRefresh.finishRefresh()

                            }.subscribe()
            )
        }
    }
    /**
     * Rebuilds the bottom menu, and 设备设施 heads it when the label reads 全部项目 or when the selected
     * project has a positive num in MemCache.userProjectOrderReadBean. For example, a selected
     * project with num 3 and ispaiban false gives nine entries starting with 设备设施, while num 0
     * gives eight. ispaiban true adds 排班管理 after 在线房修.
     */
    private fun setRead(){
        worklist2.clear()
        val readNumBean =
            MemCache.userProjectOrderReadBean
        var whetherRead = false
        readNumBean?.insProjects?.forEach { bean ->
            if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text){
                if(bean.num >0){
                    whetherRead = true
                }               
            }
            // Only the entry whose projectId equals the selected one can add 设备设施 here; a num of 0
            // or a missing entry adds nothing.
            if (currentSelectBean != null && currentSelectBean?.projectId == bean.projectId) {
                //判断如果他的工单数量大于0，那么设备设施就显示出来
                if (bean.num > 0) {
                    worklist2.add(WorkBeans(name="设备设施"))
                }
            }

        }
        // Under 全部项目, 设备设施 is added whatever the counts are.
        if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text){
            LogUtils.e("tjssss","222222")
            worklist2.add(WorkBeans(name="设备设施"))

        }
        else{
            if (whetherRead) {
                mBinding.workBillTopWaitFinishedRedPoint.visibility = View.VISIBLE

            } else {
                mBinding.workBillTopWaitFinishedRedPoint.visibility = View.GONE

            }
        }

        val data: MutableList<WorkBeans> = ArrayList()
        // worklist2 is rebuilt on each call, so an entry added above puts 设备设施 at the head of
        // the menu.
        if(worklist2.size !=0 ){
            data.add(WorkBeans(name="设备设施"))
        }
        data.add(WorkBeans(name="能耗管理"))
        data.add(WorkBeans(name="装修管理"))
        data.add(WorkBeans(name="电梯管理"))
        data.add(WorkBeans(name="品质作业"))
        data.add(WorkBeans(name="在线房修"))
        if(ispaiban == true){
            data.add(WorkBeans(name="排班管理"))
        }
        data.add(WorkBeans(name="门禁设备"))
        data.add(WorkBeans(name="车场设备"))
        data.add(WorkBeans(name="常见问题"))
        // Hands the adapter the new list; worklist itself stays as getispaiban cleared it.
        workbenchesAdapter.setData(data)
    }

    /**
     * Returns true when no project is selected. Otherwise the selection's mainCode or
     * mainDataBigDataId, as strings, must equal the code of some child in
     * MemCache.userWorkBillProjectDataList, and a null list means false. For example, mainCode
     * "A1" with a child code "A1" under any parent gives true.
     */
    fun checkUserHasWorkBillPermisstion(): Boolean {
        if (currentSelectBean == null) {
            return true
        }
        // toString() on a null field gives the text "null", which then matches only a child whose
        // code is that text.
        val code = currentSelectBean?.mainCode.toString()
        val dataBigDataId = currentSelectBean?.mainDataBigDataId.toString()
        var hasPermisstion = false;
        if(MemCache.userWorkBillProjectDataList != null){
            MemCache.userWorkBillProjectDataList?.forEach { item ->
                item.children.forEach { itemChild ->
                    if (itemChild.code == code || itemChild.code == dataBigDataId) {
                        hasPermisstion = true
                        // return@forEach ends only the current inner lambda call and the loops
                        // keep running, which leaves the result unchanged because the flag is
                        // never reset.
                        return@forEach
                    }
                }
            }
        }
        return hasPermisstion
    }

    /**
     * isInint 为 true 时先从本地缓存读取用户项目列表
     */
    fun initTopProjectView(isInint: Boolean) {
        // With isInint true, the full project list is reloaded from its JSON cache, and an empty
        // or missing cache keeps whatever the list already holds. Malformed cached JSON makes
        // Gson.fromJson throw.
        if (isInint) {
            // 本地缓存
            val localAllProjectData = SpfUtils.getInstance().get(
                "APP_USER_CUTTENT_ALL_PROJECT_PRE",
                ""
            );
            if (!TextUtils.isEmpty2(localAllProjectData)) {
                val dataModelBeanListType = object :
                    TypeToken<MutableList<UserProjectBean>>() {}.type
                var userDataBean =
                    Gson().fromJson<MutableList<UserProjectBean>>(localAllProjectData, dataModelBeanListType)
                userProjectDataList.clear()
                userProjectDataList.addAll(userDataBean)
            }
        }
        mBinding.llChangeLayout.visibility = View.VISIBLE
        // 如果用户项目列表为0个
        if (userProjectDataList.size == 0) {
            // No projects: shows 暂无项目, disables switching, clears the saved choice, hides the
            // change row and the red point, and shows the apply-for row instead.
            mBinding.appMainProjectLayoutProjectName.setText("暂无项目")
            // Replacing the listener set in initView disables switching until there are several
            // projects again.
            mBinding.appMainProjectLayout.setOnClickListener(
                View.OnClickListener { }
            )
            mBinding.appMainProjectLayoutProjectJiaobiao.visibility = View.INVISIBLE
            SpfUtils.getInstance()
                .put(
                    localSelectProjectKey, ""
                )
            mBinding.llChangeLayout.visibility = View.GONE
            mBinding.workBillTopWaitFinishedRedPoint.visibility = View.GONE
            mBinding.llApplyFor.visibility = View.VISIBLE
        } else {
            mBinding.llApplyFor.visibility = View.GONE
            mBinding.appMainProjectLayoutProjectJiaobiao.visibility = View.VISIBLE
            // 如果只有一个项目，则显示为项目名字，不需要切换
            if (userProjectDataList.size == 1) {
                // Exactly one project: it is selected and saved automatically and the switcher is
                // disabled, so that project is the one every entry uses.
                val userProjectDetailBean = userProjectDataList.get(0)
                mBinding.appMainProjectLayoutProjectName.setText(userProjectDetailBean.name)
                mBinding.appMainProjectLayout.setOnClickListener(
                    View.OnClickListener { }
                )
                currentSelectBean = userProjectDetailBean
                SpfUtils.getInstance()
                    .put(localSelectProjectKey, Gson().toJson(userProjectDetailBean))
                mBinding.llChangeLayout.visibility = View.GONE
                mBinding.workBillTopWaitFinishedRedPoint.visibility = View.GONE
            } else {
                // Several projects: restores the switcher listener from initView, then takes the
                // saved choice. An empty saved value leaves currentSelectBean as it was, for
                // example null after okAll, and the label then shows 全部项目.
                mBinding.appMainProjectLayout.setOnClickListener(projectLayoutClick)
                loadLocationSelectProject()
                // 显示选中的项目名字 没有则显示全部项目
                var projectName: String? = null
                if (currentSelectBean != null) {
                    projectName = currentSelectBean!!.name
                }
                if (TextUtils.isEmpty2(projectName)) {
                    mBinding.appMainProjectLayoutProjectName.setText("全部项目")
                } else {
                    mBinding.appMainProjectLayoutProjectName.setText(projectName)
                }
            }
        }
    }


    /**
     * 工单首页各中心通行接口
     * webview 打开工单页面
     */
    fun workBillGotoWebView(url: String) {
        // Opens a work-order H5 page through getH5Params, checking only WRITE_EXTERNAL_STORAGE. If
        // that is missing, an explanation dialog appears, and its confirm button requests the
        // photo permissions with a callback that opens the same url on success; cancel opens
        // nothing.
        if (activity == null) return
        if (!AppPermissionUtils.checkPermissionIsOpen(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            DialogUtils.showSelectcontentDialog(
                requireActivity(),
                "权限告知",
                "此功能需要授权手机存储读写权限，拍照权限，授权后将可以上传作业图片",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {
                },
                {
                    AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                        requireActivity(),
                        WorkbenchesWorkBillPermissionCallback(url, requireActivity())
                    )
                }
            )
        } else {
            // 打开工单
            OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))
        }
    }

    // 授权后打开网页的回调
    private class WorkBillGotoWebViewPermissionCallback(val url: String, val activity: Activity) :
        AppPermissionUtils.PermissionUtilsInterface {
        /**
         * Opens the URL captured when the callback was built.
         */
        override fun permissionSuccessful() {

            OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))
        }

        /**
         * Shows the settings prompt only when CAMERA is still denied; any other refusal leaves the
         * page closed with no message.
         */
        override fun permissionFail() {
            if (!AppPermissionUtils.checkPermissionIsOpen(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                OASCommonUtils.showPermissionDialog(
                    "此功能需要授权手机拍照权限",
                    activity
                )
            }
        }
    }



    /**
     * 获取当前用户工单登录的 参数
     */
    fun getWorkBillParams(): String {
        // Builds the projectId query part, which is "&projectId=all" when nothing is selected.
        // Otherwise it takes the first child code equal to mainCode or mainDataBigDataId: children
        // "B", "A1", "X" with mainCode "A1" and mainDataBigDataId "X" give "&projectId=A1". No
        // match gives "&projectId=" with an empty value.
        val workBillParams: String
        if (currentSelectBean == null) {
            workBillParams = "&projectId=all"
        } else {
            val code = currentSelectBean?.mainCode.toString()
            val dataBigDataId = currentSelectBean?.mainDataBigDataId.toString()
            var firstKey: String = ""
            MemCache.userWorkBillProjectDataList?.forEach { item ->
                item.children.forEach { itemChild ->
                    if (itemChild.code == code || itemChild.code == dataBigDataId) {
                        // The isEmpty3 check is what keeps the first match; once firstKey holds a
                        // code, later matches are passed over.
                        if (TextUtils.isEmpty3(firstKey)) {
                            firstKey = itemChild.code
                        }
                    }
                }
            }
            workBillParams = "&projectId=$firstKey"
        }
        return workBillParams
    }

    /**
     * 获得全局记录的选中的项目
     */
    fun loadLocationSelectProject() {
        // Replaces currentSelectBean only when a saved value exists; an empty value leaves the
        // in-memory selection as it is instead of clearing it.
        val selectProjectStr =
            SpfUtils.getInstance().get(localSelectProjectKey, "")
        if (!TextUtils.isEmpty2(selectProjectStr)) {
            currentSelectBean = Gson().fromJson(selectProjectStr, UserProjectBean::class.java)
        }
    }
    /*
    品质作业
     */
    private  fun goToPZZZ() {
        // Rejects 全部项目 and 暂无项目 itself, since the grid's offline path reaches here without that
        // check.
        if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text ||
            "暂无项目" == mBinding.appMainProjectLayoutProjectName.text
        ) {
            activity?.let {
                ToastUtils.showToast(it, "请选择项目")
            }
            return
        }
        // The grid handler has already passed BtnTimeUtils.isFastClick() for this tap.
            var newToken
                    = MemCache.pzTokenBean
            // Without a cached token, one is fetched and this method is called again from the
            // success callback (go = true) once a token arrives. A failed fetch opens nothing.
            if (newToken == null) {
                engineerAssGetTokenExternal(true)
                return
            }
            // Parameters go into the URL as raw JSON after "params=", for example
            // {"projectId":"p1","projectName":"n1","token":"t1"}, and a null token is left out of
            // the map.
            var hashMap: HashMap<String, Any?> = HashMap()
            if (currentSelectBean != null) {
                hashMap.put("projectId", currentSelectBean?.projectId)
                hashMap.put("projectName", currentSelectBean?.name)
            }
            newToken?.token?.let { hashMap.put("token", it) }
            var params = Gson().toJson(hashMap)
            // Opened through workBillGotoWebView, so the storage-permission step applies here too.
            workBillGotoWebView(Constants.SS_BASE_HOST_API + "/inspection.html#/index?params=" + params)

    }
    /*
    跳转到排班页面
     */

   private fun goToPBGL() {
           // The session id is read from MemCache at call time, and a null value is written into
           // the URL as "null".
           var url = Constants.PAIBAN_GUANLI_URL + "visitor/engineeringAssistant.html#/workforce-manage?cloudSessionId=" + MemCache.userUniteTokenInfo?.authUserInfo?.cloudSessionId + "&cloudUserId=&appOs=msh-app_android"
           workBillGotoWebView(url)

    }
    /*
    门禁设备
     */
    private fun goToMJSB(){
        // Throws if currentSelectBean is null, which is why callers check the label first.
        var url = Constants.PAIBAN_GUANLI_URL + "visitor/visitor.html#/equipmentAccess?projectId=" + currentSelectBean!!.projectId
        workBillGotoWebView(url)
    }

    /*
    车场设备
     */
    private fun goToCCSB(){
        var url = Constants.PAIBAN_GUANLI_URL + "visitor/visitor.html#/equipmentCar?projectId=" + currentSelectBean!!.projectId
        workBillGotoWebView(url)
    }

    /**
     * Opens a fixed page directly, without getH5Params or any permission step.
     */
    private fun goToWTFK(){
            OASCommonUtils.startWebView("https://workspace.example/docx/TqJZdNrjkoQyR0xqjxtcsrgcncb")

    }
    /*
    设备设施：校验所选项目和工单权限后进入品质作业页面
     */
    private fun getPZZZ(){

            // Needs a real selection and not just a label text, because the next check compares
            // projectIds.
            if (currentSelectBean == null) {
                activity?.let {
                    ToastUtils.showToast(
                        it,
                        "请选择项目"
                    )
                }
               return
            }
            var hasQuanxianDaiban = false
            // any returns null when insProjects is null, and "== true" turns that into false, so a
            // missing read bean or list means no access.
            hasQuanxianDaiban =
                MemCache.userProjectOrderReadBean !=null &&
                        MemCache.userProjectOrderReadBean!!.insProjects?.any() {
                        currentSelectBean != null && it.projectId == currentSelectBean!!.projectId
                } == true
            if (!hasQuanxianDaiban) {
                activity?.let {
                    ToastUtils.showToast(
                        it,
                        "暂无工单权限"
                    )
                }
                return
            }
        // Same storage check and explanation dialog as workBillGotoWebView, but the success path
        // navigates to the quality homework route instead of a web page.
        if (!AppPermissionUtils.checkPermissionIsOpen(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            DialogUtils.showSelectcontentDialog(
                requireActivity(),
                "权限告知",
                "此功能需要授权手机存储读写权限，拍照权限，授权后将可以上传作业图片",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {
                },
                {
                    AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                        requireActivity(),
                        WorkbenchesPzzzPermissionCallback(requireActivity())
                    )
                }
            )
        }else {
            ARouter.getInstance()
                .build("/qualityhomework/activity/QualityHomeworkActivity")
                .navigation()

        }
        }

    /**
     * Granting opens the quality homework route; on refusal, the settings prompt appears only when
     * CAMERA is still denied.
     */
    private class GetPzzzPermissionCallback(val activity: Activity) :
        AppPermissionUtils.PermissionUtilsInterface {
        override fun permissionSuccessful() {
            ARouter.getInstance()
                .build("/qualityhomework/activity/QualityHomeworkActivity")
                .navigation()
        }
        override fun permissionFail() {
            if (!AppPermissionUtils.checkPermissionIsOpen(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                OASCommonUtils.showPermissionDialog(
                    "此功能需要授权手机拍照权限",
                    activity
                )
            }

        }
    }

    /**
     * Storage-permission gate in front of the DrawingReviveActivity route: the dialog's confirm
     * button requests the photo permissions and cancel does nothing.
     */
    private fun getZXGL(){
        if (!AppPermissionUtils.checkPermissionIsOpen(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            DialogUtils.showSelectcontentDialog(
                requireActivity(),
                "权限告知",
                "此功能需要授权手机存储读写权限，拍照权限，授权后将可以上传作业图片",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {
                },
                {
                    AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                        requireActivity(),
                        WorkbenchesZxglPermissionCallback(requireActivity())
                    )
                }
            )
        }else {
            ARouter.getInstance()
                .build("/qualityhomework/activity/DrawingReviveActivity")
                .navigation()

        }
    }

    /**
     * Same pattern as GetPzzzPermissionCallback, for the DrawingReviveActivity route.
     */
    private class ZxglPermissionCallback(val activity: Activity) :
        AppPermissionUtils.PermissionUtilsInterface {
        override fun permissionSuccessful() {
            ARouter.getInstance()
                .build("/qualityhomework/activity/DrawingReviveActivity")
                .navigation()
        }
        override fun permissionFail() {
            if (!AppPermissionUtils.checkPermissionIsOpen(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                OASCommonUtils.showPermissionDialog(
                    "此功能需要授权手机拍照权限",
                    activity
                )
            }

        }
    }

    /*
    电梯管理
     */
    private  fun getDTGL(){
        // Requests the photo permissions directly, with no explanation dialog. The success
        // callback opens the elevator management screen.
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(
            requireActivity(),
            WorkbenchesDtglPermissionCallback(requireActivity())
        )
    }
     private class  DtglPermissionCallback(private val activity: Activity) :
         AppPermissionUtils.PermissionUtilsInterface {
        override fun permissionSuccessful() {
        }

        /**
         * Prompts for camera settings only when CAMERA is still denied.
         */
        override fun permissionFail() {
            if (!AppPermissionUtils.checkPermissionIsOpen(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                OASCommonUtils.showPermissionDialog(
                    "此功能需要授权手机拍照权限",
                    activity
                )
            }

        }
    }

    /**
     * Runs the label check, then the storage-permission gate, then navigates to the
     * EnergyManageActivity route.
     */
    private fun goToNYGL(){
        if ("全部项目" == mBinding.appMainProjectLayoutProjectName.text ||
            "暂无项目" == mBinding.appMainProjectLayoutProjectName.text
        ) {
            activity?.let {
                    ToastUtils.showToast(it, "请选择项目")
                    }
            return
            }
        if (!AppPermissionUtils.checkPermissionIsOpen(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            DialogUtils.showSelectcontentDialog(
                requireActivity(),
                "权限告知",
                "此功能需要授权手机存储读写权限，拍照权限，授权后将可以上传作业图片",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {
                },
                {
                    AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                        requireActivity(),
                        WorkbenchesGoToNyglPermissionCallback(requireActivity())
                    )
                }
            )
        }else {
                ARouter.getInstance()
                    .build("/pwerECManager/activity/EnergyManageActivity")
                    .navigation()

        }
    }
    /**
     * Granting opens the EnergyManageActivity route; on refusal, the camera settings prompt
     * appears only when CAMERA is still denied.
     */
    private class NygglPermissionCallback(val activity: Activity) :
        AppPermissionUtils.PermissionUtilsInterface {
        override fun permissionSuccessful() {
            ARouter.getInstance()
                .build("/pwerECManager/activity/EnergyManageActivity")
                .navigation()
        }
        override fun permissionFail() {
            if (!AppPermissionUtils.checkPermissionIsOpen(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                OASCommonUtils.showPermissionDialog(
                    "此功能需要授权手机拍照权限",
                    activity
                )
            }

        }
    }

    /**
     * Fetches the token for the quality pages, sending the cached user id as staffId, where a null
     * id is sent as "null". Success stores the response in both MemCache token fields and logs
     * them. With go true and a non-null response it calls goToPZZZ again, which now finds the
     * cached token, so the retry happens once. A failure is ignored.
     */
    fun engineerAssGetTokenExternal(go:Boolean =false) {
        val engineerAssGetTokenExternalParam = HashMap<String, Any>()
        engineerAssGetTokenExternalParam.put(
            "staffId",
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id.toString()
        )

        OASHttpServiceEncapsulation.engineerAssGetTokenExternal(
            engineerAssGetTokenExternalParam,
            object : OnDataResultListener2<UserToWorkBillTokenBean> {
                override fun onFail(error: String?, code: Any?) {
                }

                override fun onSuccess(response: UserToWorkBillTokenBean?, code: Int) {
                    MemCache.pzTokenBean = response
                    MemCache.userToWorkBillTokenBean = response
                    printUserInfo()
                    if(go && response != null){
                        goToPZZZ()
                    }
                }
            })
    }
    /**
     * Logs both cached token objects through GsonUtils.toJsonForLogString under TAG.
     */
    fun printUserInfo(){
        LogUtils.i(TAG, "userUniteTokenInfo=" + GsonUtils.toJsonForLogString(MemCache.userUniteTokenInfo))
        LogUtils.i(TAG, "userToWorkBillTokenBean=" + GsonUtils.toJsonForLogString(MemCache.userToWorkBillTokenBean))
    }
    /**
     * 获取在线房修token实现免登
     */
    fun getDichanToken() {
        // Without a unified access token, nothing happens and no message is shown.
        if (MemCache.userUniteTokenInfo == null || TextUtils.isEmpty(MemCache.userUniteTokenInfo!!.accessToken)) {
            return
        }
        val token = MemCache.userUniteTokenInfo!!.accessToken
        // A new OkHttpClient is built on each call, and the request runs asynchronously, so the
        // page opens later from DichanTokenCallback on an OkHttp callback thread.
        val client = OkHttpClient()
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userType", "staff")
            .addFormDataPart("token", token)
            .addFormDataPart("clientId", "YOUR_CLIENT_ID")
            .build()
        // The same token goes both in the form field and in the newhope-unite-auth header.
        val request: Request = Request.Builder()
            .url(Constants.DICHAN_H5 + "unite/unite-auth/token/uniteToXwy")
            .header("newhope-unite-auth", token)
            .header("Content-Type", "multipart/form-data")
            .post(requestBody)
            .build()
        client.newCall(request).enqueue(DichanTokenCallback())
    }

    /**
     * Turns the exchange response into a login URL for the house-repair page; network failures are
     * dropped without any message.
     */
    private class DichanTokenCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {}
        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // string() reads the whole body and closes it, and a null body ends the callback.
                val body = response.body?.string() ?: return
                val jsonObject = JSONObject(body)
                // getJSONObject and getString throw JSONException when "body", "token", "userType"
                // or "clientId" is missing.
                val jsonObjectBody = jsonObject.getJSONObject("body")
                val token = jsonObjectBody.getString("token")
                val userType = jsonObjectBody.getString("userType")
                val clientId = jsonObjectBody.getString("clientId")
                OASCommonUtils.startWebView(OASCommonUtils.getH5Params(
                    (Constants.DICHAN_H5
                            + "mason/login?token=" + token
                            + "&userType=" + userType
                            + "&clientId=" + clientId
                            + "&hideNav=false"
                            + "&appOs=msh-app_android"
                            + "&appScheme={appScheme}"
                            + "&cloudSessionId=" + MemCache.userUniteTokenInfo?.authUserInfo?.cloudSessionId
                            + "&cloudUserId=")))
            } else {
                // An unsuccessful response is closed and nothing opens.
                response.close()
            }
        }
    }

    /**
     * Builds the JSON appended to the QUANXIAN_H5 page: the cached work-bill token, or an empty
     * string when absent, plus a Qxh5Dean made from the user's name, id and phone. The !! on each
     * of those throws when any is missing.
     */
    fun getWorkBillParams2(): String {
        val qxh5Dean = Qxh5Dean(
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name!!,
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id!!,
            Qxh5Dean.AuthUser(MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone!!), )

        var  sentryParams: HashMap<String, Any> = HashMap()
        sentryParams.put("token", MemCache.userToWorkBillTokenBean?.token ?: "")
        sentryParams.put("sentryParams", qxh5Dean)
        return Gson().toJson(sentryParams)
    }




     /**
      * Created on first access in initView, and requireContext makes that access throw if the
      * fragment is not attached.
      */
     private val mygongdanAdapter: MygongdanAdapter by lazy {
                MygongdanAdapter(requireContext(), mygdlist)
     }

     private val workbenchesAdapter: WorkbenchesAdapter by lazy {
                WorkbenchesAdapter(requireContext(), worklist)


     }

    /**
     * Requests the status counts for the project ids that apply: every child code when no project
     * is selected, or only the selected project's matching codes otherwise. Any response, success
     * or failure, closes the loading dialog, including the one okAll opened.
     */
    fun homeAcceptanceAllnum() {
        val hashMap: HashMap<String, Any> = HashMap()
        if (currentSelectBean == null) { // 说明选择了所有项目
            hashMap.put("projectIds", getWorkBillProjectAllIds())
            LogUtils.e("ijnfjfjf","222222")
        } else {
            hashMap.put("projectIds", getWorkBillProjectOneIds()) // 获取当前单项目下所有项目Id
            LogUtils.e("ijnfjfjf","111111")
        }


        LogUtils.e("到底多大", Gson().toJson(hashMap))
        OASHttpServiceEncapsulation.homeAcceptanceAllnum(hashMap,
            object : OnDataResultListener2<Work6Bean?> {
                override fun onSuccess(response: Work6Bean?, code: Int) {
        // 关闭指定的loading弹窗
                    LoadingDialogUtils.dismissProgressDialog()
                    LogUtils.e("ookkmjjjjuu","111111")
                    // Hides the status section when the body is null or empty or when every item
                    // has num 0. For example, nums 2, 0 and 5 leave two tiles and keep the section
                    // visible.
                    if (response != null && response.body != null) {
                        LogUtils.e("sdsdds112dasd",response.body.size.toString())
                        if(response.body.size==0){
                            mBinding.laymywodr.visibility=View.GONE

                        }else{
                            mBinding.laymywodr.visibility=View.VISIBLE
                            val body: List<Dargdbean?> = response.body
                            val newList: MutableList<Dargdbean> = mutableListOf()
                            body.forEach {
                                if(it?.num!=0){
                                    newList.add(it!!)
                                }
                            }
                            LogUtils.e("wocmjdhasdj",newList.size.toString())
                            if(newList.size==0){
                                mBinding.laymywodr.visibility=View.GONE
                            }
                            // setData runs even with an empty list, which clears the grid while
                            // the section is hidden.
                            mygongdanAdapter.setData(newList)
                        }
                    }else{
                        mBinding.laymywodr.visibility=View.GONE
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LogUtils.e("terjjkkdda", "0202000")
                    LoadingDialogUtils.dismissProgressDialog()
                    mBinding.laymywodr.visibility=View.GONE
                }
            })
    }
    /**
     * Flattens every child code in MemCache.userWorkBillProjectDataList into one list; a null list
     * yields an empty list, so the request then names no projects.
     */
    fun getWorkBillProjectAllIds(): MutableList<String> {
        var projectAllIds: MutableList<String> = mutableListOf<String>()
        if (MemCache.userWorkBillProjectDataList != null) {
            MemCache.userWorkBillProjectDataList!!.forEach { item ->
                item.children.forEach { itemChild ->
                    projectAllIds.add(itemChild.code.toString())
                }
            }
        } else {
            LogUtils.e("injjmk","进这里来了")

        }

        return projectAllIds
    }

    /**
     * Uses the same match as checkUserHasWorkBillPermisstion but collects every matching child
     * code, so a code found under several parents appears several times.
     */
    fun getWorkBillProjectOneIds(): MutableList<String> {
        val code = currentSelectBean?.mainCode.toString()
        val dataBigDataId = currentSelectBean?.mainDataBigDataId.toString()
        var projectAllIds = mutableListOf<String>()
        if (MemCache.userWorkBillProjectDataList != null) {
            MemCache.userWorkBillProjectDataList!!.forEach { item ->
                item.children.forEach { itemChild ->
                    if (itemChild.code == code || itemChild.code == dataBigDataId) {
                        projectAllIds.add(itemChild.code.toString())
                    }
                }
            }
        }
        return projectAllIds
    }
 /*
 判断是否显示排班管理
  */
    fun getispaiban() {
        // Asks whether schedule management should show, sending an empty map. Only a body equal to
        // "true" turns it on, and a null body keeps the previous value. setRead then rebuilds the
        // menu in both cases, while a failure only logs and leaves the menu unchanged.
        var map: kotlin.collections.HashMap<String, Any> = HashMap()
        LogUtils.e("minedata", Gson().toJson(map))
        OASHttpServiceEncapsulation.queryMyScheduleisShow(map, object :
            OnDataResultListener2<WorkBaseErrorBean?> {
            override fun onSuccess(response: WorkBaseErrorBean?, code: Int) {
                worklist.clear()
                LogUtils.e("terjjkkdda", Gson().toJson(response!!.body))
               if(response!!.body !=null){
                   ispaiban = response!!.body == "true"
               }
                setRead()

            }

            override fun onFail(error: String?, code: Any?) {
                LogUtils.e("terjjkkdda", "0202000")
            }
        })

    }
   /*
   地址的识别定位
    */
    fun getSHIbieinfo(jindu: Double, weidu: Double,adress:String) {
        // This call only reports the position to the server: a success is logged, a failure
        // dropped.
        val map = HashMap<String, Any>()
        // dingwei passes the latitude as jindu and the longitude as weidu, so each key gets the
        // matching coordinate, and formattedAddress carries the AMap address text.
        map["longitude"] = weidu  // 经度
        map["latitude"] = jindu
        map["formattedAddress"] = adress
        OASHttpServiceEncapsulation.getdingweiloap(map, WorkbenchesShibieInfoResultListener())
    }

}
