/*
 * Shows the current project's meters from the local Room database, refreshes them from the server,
 * filters them by building, meter property, search text and reading-state tab, and drives QR-code
 * scanning and the upload of unreported readings. initView resolves the project through
 * initProject and then wires the listeners. loadData first shows cached rows through
 * queryDataByCurrent, then starts four requests whose results go to RoomDbOpratorUtils operations.
 * queryDataByCurrent replaces allPower, and showList derives every count and the visible list from
 * it. Sync runs as a chain: syncData sends pending QR bindings, syncImg collects unreported meters
 * into needSyncPowerBeanList, upSyncImg handles the photo phase using upImgSize, and upSyncTable
 * submits one meter per call, indexed by upSyncTableSize.
 */
package com.eltevel.powerECManager.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.commlibrary.bean.BindingQrCodeBean
import com.eltevel.commlibrary.bean.PowerQRCodeBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.UserProjectPowerBean
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.adapter.PowerManageListAdapter
import com.eltevel.powerECManager.databinding.EnergyManageActivityBinding
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import com.eltevel.powerECManager.view.ScheduleTypePopupWindow
import java.io.File

/**
 * 能耗管理：当前项目的表计列表（服务端同步入库）、楼栋/表属性/抄表状态筛选、扫码抄表、未上报数据同步
 */
class EnergyManageActivity : BaseActivity<EnergyManageActivityBinding>() {

    val TAG = "EnergyManageActivity"

    override fun getLayoutId(): Int = R.layout.energy_manage_activity

    /** 当前项目 */
    var xianmuid = ""
    /**
     * Filled in initProject by matching xianmuid against the cached project lists, and passed to
     * the building picker and to the scan.
     */
    var projectName = ""
    /**
     * Sent with the meter list request; when neither the intent nor an outside link supplies it,
     * it defaults to DateUtils.getCurrentDateTimett().
     */
    var month = ""

    /** 当前项目是否开通拍照识别读数 */
    var ispic = false
    /**
     * reading, imgName and imgPath come from a scan result (request 1000); reading is reset to
     * empty on every scan.
     */
    var reading = ""
    var imgName = ""
    var imgPath = ""
    /**
     * Set to 1 when recognizeReading finds the meter row and to 0 when that lookup fails.
     */
    var existsData = 0
    /**
     * Set by queryQrCode to the matching QR row, or to null when no row matches.
     */
    var myQRCodeEntity: PowerQRCodeEntity? = null

    /** 同步：待上报的表计、上传进度 */
    var needSync = false
    /**
     * Filled by syncImg with the project's unreported meters; upSyncTable reads it by position
     * with upSyncTableSize, so it must not change while a sync runs.
     */
    val needSyncPowerBeanList: MutableList<PowerTableEntity> = mutableListOf()
    val workstate: MutableList<String> = mutableListOf()
    /**
     * Cleared at the start of each meter's submission in upSyncTable.
     */
    val paramsAll = HashMap<String, Any>()
    /**
     * Chooses the closing dialog of upSyncTable: "completed" when true, "failed" otherwise.
     */
    var saveSuccess = false
    /**
     * Stamped once per sync in syncImg, before the photo phase starts.
     */
    var imgDateTime = ""
    /**
     * upImgSize is compared with the list size in upSyncImg, and syncIndex feeds the "(n/total)"
     * photo progress text; syncImg resets both to 0.
     */
    var upImgSize = 0
    var upSyncTableSize = 0
    var syncIndex = 0

    /** 项目下全部表计及筛选条件 */
    private var allPower: List<PowerTableEntity> = listOf()
    /**
     * 0 all, 1 not read, 2 not uploaded, 3 uploaded; this follows the order of the tab lists in
     * initView, and showList maps each value to a list.
     */
    private var tabIndex = 0
    /**
     * Leaf house ids from the building picker; an empty list means no building filter. Ids are
     * compared as strings against houseId.toString().
     */
    private var houseIds: List<String> = listOf()
    /**
     * Selected meter property; empty means no filter, otherwise it must equal getPowerType()
     * exactly.
     */
    private var properties = ""
    private val adapter = PowerManageListAdapter(R.layout.item_power_manage, mutableListOf())

    /**
     * Message codes for myHandler, so the outcome of queryQrCode is acted on through the main
     * looper.
     */
    private val MSG_OPEN_ASSOCIATION = 1
    private val MSG_QUERY_METER = 2
    private val MSG_QR_NOT_FOUND = 3

    /**
     * Each code maps to one reaction: offer to associate a blank QR code, look up the meter
     * through another database operation, or report that the code was not found. The lambda
     * returns true, marking the message as handled.
     */
    val myHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_OPEN_ASSOCIATION -> DialogUtils.showSelectDialog(this, getString(R.string.dialog_str_qr_blank), getString(R.string.dialog_str_associate_Now),
                getString(R.string.dialog_str_cancel), HandleMessageOpenAssociation(this), HandleMessageNoOp1)
            MSG_QUERY_METER -> RoomDbOpratorUtils.roomDataOperation(HandleMessageQueryCallback(this))
            MSG_QR_NOT_FOUND -> DialogUtils.showPromptDialog(this, "未查询到该二维码", getString(R.string.dialog_str_got_it), HandleMessageNoOp2)
        }
        true
    }

    /** 关联二维码、抄表后刷新列表 */
    private val refreshReceiver = object : BroadcastReceiver() {
        // Any broadcast with the filtered action rereads the database; the intent's contents are
        // not read.
        override fun onReceive(context: Context?, intent: Intent?) {
            queryDataByCurrent()
        }
    }

    /** App 的网络变化通知 */
    private val netListener = HasNetListener()

    /**
     * initProject runs first so that xianmuid and projectName are set before any listener or
     * loadData reads them.
     */
    override fun initView() {
        initProject()
        // This listener, refreshReceiver and myHandler's pending messages are all released in
        // onDestroy.
        ModeInterfaceManager.iNetWorkListenerObservable.add(netListener)
        val filter = IntentFilter("android.intent.action.refreshdata")
        // From API 33 a receiver registered for a non-system action must declare an export flag;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(refreshReceiver, filter)

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.myrecyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.myrecyclerview.adapter = adapter
        // Opens the entry page for the tapped meter, passing its workState as type, an empty
        // reading and the current ispic flag.
        adapter.setOnItemClickListener { _, _, position ->
            if (DoubleUtils.isFastDoubleClick()) return@setOnItemClickListener
            val item = adapter.getItem(position)
            ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity").withString("type", item.workState)
                .withString("reading", "").withBoolean("ispic", ispic).withSerializable("data", item).navigation()
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reruns loadData; load-more is off because findAll returns the whole
        // project at once.
        mBinding.refreshLayout.setOnRefreshListener { loadData() }

        // The three lists are parallel: entry i of tabs, markers and names belongs to the same
        // tab, and i becomes tabIndex.
        val tabs = listOf(mBinding.llTabAll, mBinding.llTabNocopy, mBinding.llTabNoupload, mBinding.llTabUploaded)
        val selected = listOf(mBinding.ivAllSelected, mBinding.ivNocopySelected, mBinding.ivNouploadSelected, mBinding.ivUploadedSelected)
        val names = listOf(mBinding.tvAllName, mBinding.tvNocopyName, mBinding.tvNouploadName, mBinding.tvUploadedName)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                tabIndex = index
                selected.forEachIndexed { i, v -> v.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
                names.forEachIndexed { i, v -> v.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.color_3370FF else R.color.color_999999)) }
                showList()
            }
        }

        // Every edit filters again in memory only; no database or network call is made.
        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                showList()
            }
        })

        // Opens the building picker with request code 1001; onActivityResult applies its answer.
        mBinding.llBuildingHouse.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            val intent = Intent(this, EnergyManagerSelectBuildingHouseActivity::class.java)
            intent.putExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_ID, xianmuid)
            intent.putExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_NAME, projectName)
            startActivityForResult(intent, 1001)
        }
        // Clearing restores the placeholder text and empties houseIds so that every building
        // passes the filter again.
        mBinding.ivBuildingClear.setOnClickListener {
            houseIds = listOf()
            mBinding.tvHouseName.text = "楼栋单元"
            mBinding.ivBuildingClear.visibility = View.GONE
            mBinding.ivBuildingDrop.visibility = View.VISIBLE
            showList()
        }
        mBinding.llBuildingHouse2.setOnClickListener {
            // The same supplier is read on selection, so the position indexes the list the popup
            // showed.
            val names2 = PropertiesNameSupplier()
            val popupWindow = ScheduleTypePopupWindow(this, names2, properties)
            popupWindow.setOnItemClickListener { position ->
                properties = names2[position]
                mBinding.meterNames.text = properties
                mBinding.ivBuildingClear2.visibility = View.VISIBLE
                mBinding.ivBuildingDrop2.visibility = View.GONE
                showList()
            }
            popupWindow.showDialog(mBinding.llBuildingHouse2)
        }
        mBinding.ivBuildingClear2.setOnClickListener {
            properties = ""
            mBinding.meterNames.text = "表属性"
            mBinding.ivBuildingClear2.visibility = View.GONE
            mBinding.ivBuildingDrop2.visibility = View.VISIBLE
            showList()
        }

        mBinding.ivScan.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            qrCodePhoto(projectName)
        }
        mBinding.tvDataSync.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            syncData()
        }
    }

    /**
     * 项目：外部链接/H5 带入的项目，否则为工作台选中的项目
     */
    private fun initProject() {
        // Intent extras are read first; when the page was opened from an outside link, the cached
        // link parameters replace them and are then cleared so they apply only once.
        xianmuid = intent.getStringExtra(Constants.PROJECT_ID) ?: ""
        month = intent.getStringExtra(Constants.MONTH) ?: ""
        if (intent.getStringExtra(Constants.GO_IN_APP_PAGE) == Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1) {
            MemCache.outUrlParams?.let {
                xianmuid = it[Constants.PROJECT_ID]?.toString() ?: ""
                month = it[Constants.MONTH]?.toString() ?: ""
            }
            MemCache.outUrlParams = null
        }
        // The selected project is stored per user, under a key ending in the phone number; Gson
        // returns null for the empty default.
        val selectProject: UserProjectBean? = Gson().fromJson(SpfUtils.getInstance().get("APP_USER_CUTTENT_SELECT_PROJECT_PRE"
                + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone, ""), UserProjectBean::class.java)
        // The workbench selection is used only when neither the intent nor the link supplied a
        // project.
        if (TextUtils.isEmpty2(xianmuid)) xianmuid = selectProject?.projectId ?: ""
        val allProject: ArrayList<UserProjectBean>? = Gson().fromJson(SpfUtils.getInstance().get("APP_USER_CUTTENT_ALL_PROJECT_PRE", ""), UserProjectBeanListTypeToken().type)
        // The cached full list is searched first; the selected project's name is used only when
        // its id matches. For example, xianmuid P2 with a list lacking P2 and a selection of P1
        // gives an empty name.
        projectName = allProject?.firstOrNull { it.projectId == xianmuid }?.name ?: selectProject?.takeIf { it.projectId == xianmuid }?.name ?: ""
        if (TextUtils.isEmpty2(month)) month = DateUtils.getCurrentDateTimett()
        mBinding.buildName.text = projectName
        mBinding.tvMonthValue.text = month
    }

    /**
     * 先显示本地缓存，再从服务端同步表计、二维码、楼栋树和拍照识别配置
     */
    override fun loadData() {
        if (TextUtils.isEmpty2(xianmuid)) {
            ToastUtils.showToast(this, "请选择项目")
            return
        }
        // Cached rows are shown before any request, so the list is not blank offline or while
        // waiting.
        queryDataByCurrent()
        // Offline, the refresh spinner is stopped here because no request will stop it.
        if (!OASCommonUtils.hasNetwork()) {
            mBinding.refreshLayout.finishRefresh()
            ToastUtils.showToast(this, "当前无网络，显示本地数据")
            return
        }
        // On the failure path this dialog is closed by queryDataByProjectName.
        LoadingDialogUtils.showProgressDialog(this, "加载中...")
        val map = HashMap<String, Any>()
        map["projectId"] = xianmuid
        map["month"] = month
        OASHttpServiceEncapsulation.getPowerManagerList(map, object : OnDataResultListener2<List<UserProjectPowerBean>> {
            override fun onSuccess(response: List<UserProjectPowerBean>?, code: Int) {
                RoomDbOpratorUtils.roomDataOperation(DealResponseCallback(response, this@EnergyManageActivity))
            }

            override fun onFail(error: String?, code: Any?) {
                // On failure the spinner and dialog are closed and the cached rows are read again.
                queryDataByProjectName()
                error?.let { ToastUtils.showToast(this@EnergyManageActivity, it) }
            }
        })
        val projectMap = HashMap<String, Any>()
        projectMap["projectId"] = xianmuid
        // The QR list, house tree and recognition-config requests ignore failures and depend only
        // on the project id, or on nothing.
        OASHttpServiceEncapsulation.getQRCodeList(projectMap, object : OnDataResultListener2<List<PowerQRCodeBean>> {
            override fun onSuccess(response: List<PowerQRCodeBean>?, code: Int) {
                RoomDbOpratorUtils.roomDataOperation(DealQRResponseCallback(response, this@EnergyManageActivity))
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
        OASHttpServiceEncapsulation.queryNewHouseTreeByProjectId(projectMap, object : OnDataResultListener2<UserSelectProjectInfoBean> {
            override fun onSuccess(response: UserSelectProjectInfoBean?, code: Int) {
                RoomDbOpratorUtils.roomDataOperation(EnergyManageActivityLoadProjectInfoToSave(response, xianmuid))
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
        OASHttpServiceEncapsulation.getAiConfigProjectIdList(HashMap(), object : OnDataResultListener2<List<String>> {
            override fun onSuccess(response: List<String>?, code: Int) {
                // True only when the project id is in the returned list; a null response gives
                // false. A failed request keeps the previous value.
                ispic = response?.contains(xianmuid) == true
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
    }

    fun loadPowerManagerListInfoToSave(saveEntities: MutableList<PowerTableEntity>) {
        RoomDbOpratorUtils.roomDataOperation(LoadPowerManagerListCallback(saveEntities, this))
    }

    fun saveDBPowerQRCode(saveEntities: MutableList<PowerQRCodeEntity>) {
        RoomDbOpratorUtils.roomDataOperation(SaveDbPowerQrCodeCallback(saveEntities, this))
    }

    /** 服务端数据入库后 */
    fun queryDataByProjectName() {
        // Closes both loading indicators before rereading, so it serves as the end of a load.
        LoadingDialogUtils.dismissProgressDialog()
        mBinding.refreshLayout.finishRefresh()
        queryDataByCurrent()
    }

    /** 从库里重新读取当前项目的表计，按当前筛选条件显示 */
    fun queryDataByCurrent() {
        // findAll runs in run(), then result() swaps allPower and redraws; an error leaves the
        // previous list on screen.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerTableEntity>> {
            override fun run(): List<PowerTableEntity> {
                return PowerDBManager.getInstance().powerTable().findAll("projectId", xianmuid)
            }

            override fun result(t: List<PowerTableEntity>) {
                allPower = t
                showList()
            }

            override fun error(t: Any?) {
            }
        })
    }

    private fun showList() {
        val keyWords = mBinding.edPowerManagerSearch.text.toString()
        // An empty filter passes every row. With houseIds ["12"], no property and the keyword
        // "A3", a row passes when its houseId is 12 and its meterNo, houseNameAbbr or meterType
        // contains "A3".
        val filterList = allPower.filter {
            (houseIds.isEmpty() || houseIds.contains(it.houseId.toString()))
                    && (TextUtils.isEmpty2(properties) || it.getPowerType() == properties)
                    && (TextUtils.isEmpty3(keyWords) || it.meterNo.contains(keyWords) || it.houseNameAbbr.contains(keyWords) || it.meterType.contains(keyWords))
        }
        // Tab 1 is readingState 1, while tabs 2 and 3 use the entity's showViewVis() and
        // hideUpload(); the four counts are computed independently from filterList.
        val noCopyList = filterList.filter { it.readingState == 1 }
        val noUploadList = filterList.filter { it.showViewVis() }
        val uploadedList = filterList.filter { it.hideUpload() }
        mBinding.tvAllNumber.text = filterList.size.toString()
        mBinding.tvNocopyNumber.text = noCopyList.size.toString()
        mBinding.tvNouploadNumber.text = noUploadList.size.toString()
        mBinding.tvUploadedNumber.text = uploadedList.size.toString()
        val showList = when (tabIndex) {
            1 -> noCopyList
            2 -> noUploadList
            3 -> uploadedList
            else -> filterList
        }
        adapter.setList(showList)
        mBinding.ivEmptyBg.visibility = if (showList.isEmpty()) View.VISIBLE else View.GONE
        // Counted over allPower, not filterList, so the banner ignores filters. With 3 unreported
        // meters and a building filter hiding all of them, it still says 3.
        val unSync = allPower.count { it.showViewVis() }
        mBinding.ivRedPointNoupload.visibility = if (unSync > 0) View.VISIBLE else View.GONE
        // needSync keeps the banner visible even when the count is 0.
        mBinding.rlSyncView.visibility = if (unSync > 0 || needSync) View.VISIBLE else View.GONE
        mBinding.tvDataSync.text = "有${unSync}条抄表数据未上报，点击同步"
    }

    /** 读数只认纯数字（识别结果会被转成整数） */
    fun isNumericWithRegex(str: String): Boolean {
        // Requires one or more ASCII digits only: "0125" passes, while "", "12.5" and "-3" fail.
        return Regex("^[0-9]+$").matches(str)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // For request 1000 the photo path and name are kept for recognition, and the decoded text
        // is looked up; a missing text becomes an empty string.
        if (requestCode == 1000) {
            imgPath = data.getStringExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_URL) ?: ""
            imgName = data.getStringExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME) ?: ""
            reading = ""
            queryQrCode(data.getStringExtra(QrCodePhotoActivity.QR_CODE_ANALYSIS_RESULT) ?: "")
        } else if (requestCode == 1001) {
            // The picker must return this extra, because the non-null cast throws when it is
            // absent.
            val result = data.getSerializableExtra(EnergyManagerSelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_DATA_KEY) as UserSelectProjectInfoBean
            val houseName = data.getStringExtra(EnergyManagerSelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY)
            // An empty house name leaves the building filter and its view unchanged.
            if (!TextUtils.isEmpty2(houseName)) {
                mBinding.tvHouseName.text = houseName
                mBinding.ivBuildingClear.visibility = View.VISIBLE
                mBinding.ivBuildingDrop.visibility = View.GONE
                houseIds = result.leafHouseIdList
                showList()
            }
        }
    }

    /**
     * 扫到的二维码：未入库提示，未关联电表去关联，已关联则查表抄表（开通识别的项目先识别读数）
     */
    private fun queryQrCode(qrCodeNo: String) {
        // A QR code is found only if an earlier loadData stored it, so lookup works offline.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<PowerQRCodeEntity> {
            override fun run(): PowerQRCodeEntity {
                return PowerDBManager.getInstance().powerQRCodeTable().find("qrCodeNo", qrCodeNo)
            }

            override fun result(t: PowerQRCodeEntity) {
                myQRCodeEntity = t
                when {
                    // An empty or "0" refMeterId means no linked meter. For example, "0" opens the
                    // association dialog; "M5" with ispic and a network starts recognition; "M5"
                    // offline sends MSG_QUERY_METER.
                    t.refMeterId.isEmpty() || t.refMeterId == "0" -> myHandler.sendEmptyMessage(MSG_OPEN_ASSOCIATION)
                    ispic && OASCommonUtils.hasNetwork() -> recognizeReading(t.refMeterId)
                    else -> myHandler.sendEmptyMessage(MSG_QUERY_METER)
                }
            }

            override fun error(t: Any?) {
                myQRCodeEntity = null
                myHandler.sendEmptyMessage(MSG_QR_NOT_FOUND)
            }
        })
    }

    /** 照片送识别，结果由 UploadImageCallback 带到抄表页 */
    private fun recognizeReading(meterId: String) {
        // Looks up the meter row by meterId before the photo is sent for recognition.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<PowerTableEntity> {
            override fun run(): PowerTableEntity {
                return PowerDBManager.getInstance().powerTable().find("meterId", meterId)
            }

            override fun result(t: PowerTableEntity) {
                existsData = 1
                // The new photo replaces the row's image only when the meter is unread or already
                // has a local image; only the in-memory row changes here.
                if (t.readingState == 1 || t.localImg.isNotEmpty()) {
                    t.localImgName = imgName
                    t.localImg = imgPath
                }
                // The request is asynchronous; the row and this activity go to
                // UploadImageCallback.
                EntryMeterActivity.aiReadingCall(File(imgPath), imgName).enqueue(UploadImageCallback(t, this@EnergyManageActivity))
            }

            override fun error(t: Any?) {
                existsData = 0
                ToastUtils.showToast(this@EnergyManageActivity, "未查询到仪表数据")
            }
        })
    }

    /**
     * 同步：先补传未上报的二维码关联，再上传照片（syncImg/upSyncImg），最后逐表提交读数（upSyncTable）
     */
    private fun syncData() {
        // Without a network nothing starts and no dialog opens.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        // This dialog is closed in syncImg when there is nothing to do or on error, or at the end
        // of upSyncTable.
        LoadingDialogUtils.showSyncProgressDialog(this, "数据同步中...")
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerQRCodeEntity>> {
            override fun run(): List<PowerQRCodeEntity> {
                // QR rows with uploadState 1 are the associations still to be sent.
                return PowerDBManager.getInstance().powerQRCodeTable().findAll("uploadState", 1)
            }

            override fun result(t: List<PowerQRCodeEntity>) {
                if (t.isEmpty()) {
                    syncImg()
                    return
                }
                val map = HashMap<String, Any>()
                // Every entry carries its id and refMeterId, each with its own operateTime stamp
                // taken when the entry is built.
                map["qoList"] = t.map { hashMapOf("id" to it.id, "operateTime" to DateUtils.getCurrentDateTime2(), "refMeterId" to it.refMeterId) }
                OASHttpServiceEncapsulation.bindingQrCode(map, object : OnDataResultListener2<BindingQrCodeBean> {
                    override fun onSuccess(response: BindingQrCodeBean?, code: Int) {
                        // Only code 200 runs the success callback; any other code or a failure
                        // goes on to the photos, so a binding error never stops the reading
                        // upload.
                        if (code == 200) RoomDbOpratorUtils.roomDataOperation(UpSyncQrOnSuccessCallback(t, this@EnergyManageActivity))
                        else syncImg()
                    }

                    override fun onFail(error: String?, code: Any?) {
                        syncImg()
                    }
                })
            }

            override fun error(t: Any?) {
                syncImg()
            }
        })
    }

    /** 取出本项目已抄未上报的表计，开始上传照片 */
    fun syncImg() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerTableEntity>> {
            override fun run(): List<PowerTableEntity> {
                // The filter runs on the database thread, leaving only the meters that showList
                // counts as unreported.
                return PowerDBManager.getInstance().powerTable().findAll("projectId", xianmuid).filter { it.showViewVis() }
            }

            override fun result(t: List<PowerTableEntity>) {
                needSyncPowerBeanList.clear()
                needSyncPowerBeanList.addAll(t)
                // With nothing to send, the sync ends here and the banner flag is cleared.
                if (t.isEmpty()) {
                    needSync = false
                    LoadingDialogUtils.dismissSyncProgressDialog()
                    ToastUtils.showToast(this@EnergyManageActivity, "暂无需要同步的数据")
                    queryDataByCurrent()
                    return
                }
                // Counters are reset before the photo phase so that a previous sync's progress
                // does not carry over.
                imgDateTime = DateUtils.getCurrentDateTime()
                upImgSize = 0
                syncIndex = 0
                upSyncImg(needSyncPowerBeanList)
            }

            override fun error(t: Any?) {
                LoadingDialogUtils.dismissSyncProgressDialog()
            }
        })
    }

    fun upSyncImg(syncImgData: MutableList<PowerTableEntity>) {
        // While upImgSize is below the list size, a photo step runs; once it is not, the reading
        // phase starts at meter 0.
        if (upImgSize < syncImgData.size) {
            LoadingDialogUtils.setSyncMessage("正在上传照片(${syncIndex + 1}/${syncImgData.size})")
            RoomDbOpratorUtils.otherOperation(UpSyncImgCallback(syncImgData, this))
        } else {
            upSyncTableSize = 0
            upSyncTable(syncImgData)
        }
    }

    /** 逐表提交读数；upSyncTableSize 为已提交的表数，全部提交后结束同步 */
    fun upSyncTable(list: List<PowerTableEntity>) {
        // Each call submits one meter at index upSyncTableSize; with 4 meters, indexes 0 to 3 are
        // sent and the fifth call ends the sync.
        if (upSyncTableSize < needSyncPowerBeanList.size) {
            LoadingDialogUtils.setSyncMessage("正在同步数据(${upSyncTableSize + 1}/${needSyncPowerBeanList.size})")
            paramsAll.clear()
            RoomDbOpratorUtils.roomDataOperation(SyncTable2Callback(needSyncPowerBeanList[upSyncTableSize], this))
        } else {
            needSync = false
            LoadingDialogUtils.dismissSyncProgressDialog()
            // The closing dialog depends only on saveSuccess, and the list is then reread to show
            // the new states.
            DialogUtils.showPromptDialog(this, if (saveSuccess) "数据同步完成" else "数据同步失败，请稍后再试", getString(R.string.dialog_str_got_it), NoOpAction2)
            queryDataByCurrent()
        }
    }

    fun changeFailTable(isSuccess: Boolean, value: PowerTableEntity) {
        RoomDbOpratorUtils.roomDataOperation(ChangeFailTableCallback(value, isSuccess, this))
    }

    /**
     * Releases everything registered in initView; removing the handler's messages stops a pending
     * dialog from opening after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(refreshReceiver)
        ModeInterfaceManager.iNetWorkListenerObservable.remove(netListener)
        myHandler.removeCallbacksAndMessages(null)
    }
}
