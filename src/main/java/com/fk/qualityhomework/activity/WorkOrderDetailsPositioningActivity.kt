/*
 * Shows one work order and lets the user fill it in, then submits it or keeps it in Room. loadData
 * reads the order from the intent and either fetches it from the server, which stores it through
 * addListLcmTaskDetailDataDB, or reads the Room row directly with getIDDetails. setView flattens
 * that row into dataList for the adapter. Adapter callbacks start photos and previews, and
 * finished photos are routed by photo_type. On submit, submitTo validates dataList, circularUpload
 * uploads local photos pass by pass before posting the bill, and addDataInDb saves progress
 * locally when offline or on back.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.WorkOrderPositioningAdapter
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.Timer
import android.content.Intent
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.ShowBigPhoto
import com.fk.qualityhomework.view.popupwinder.MorePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import java.util.ArrayList
import java.util.HashMap
import cn.hutool.core.util.ObjectUtil
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work8Bean
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.GsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.fromJsonList
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.utils.TextUtils
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.fk.qualityhomework.util.AdapterUtil
import com.fk.qualityhomework.util.MyJavaUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import androidx.appcompat.app.AlertDialog
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import org.greenrobot.eventbus.EventBus
import com.fk.qualityhomework.util.gson
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.view.dialog.ExpressAnOpinionDialog
import com.fk.qualityhomework.view.dialog.TransferDialog
import com.eltevel.commlibrary.bean.TransferUserBean
import com.eltevel.commlibrary.utils.BtnTimeUtils

/**
 * Every check, upload and submit walks dataList by element type, so the order and types that
 * setView puts in it are what the rest of the class depends on.
 */
class WorkOrderDetailsPositioningActivity :
    BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {


    /**
     * Companion members are static, so they are shared by every instance and keep the last order's
     * values until something overwrites them.
     */
    companion object {

        /**
         * When 1, the photo callbacks open DialogUtils.webViewSelectFile2. Any other value goes
         * straight to takePhoto4.
         */
        var iscomara = 0
        /**
         * Set in setView to the lcmType of the last device in deviceListVos and sent as "type" by
         * setonebaoxiu.
         */
        var lcmType = 0
        /**
         * Photo slots for the current pick: read from has for a step photo, or 9 minus the real
         * entries for the single fault list.
         */
        var phonstsd = 0
        /**
         * Slots for the repair ticket photo step, read from has2 by that step's categoryId in
         * onTakeXTRPhoto.
         */
        var phonstsd2 = 0

        /**
         * Work order id copied from workerId. It is the SharedPreferences key for the saved
         * "datetime&seconds" timer, which setView resumes and addDataInDb or a successful submit
         * clears.
         */
        var gdid: String = ""
        /**
         * Work bill number copied from workerNumber. setupjwd stores the start position under it,
         * and workid + "sos" holds the finish time.
         */
        var workid: String = ""

        /**
         * Filled from the server detail in addListLcmTaskDetailDataDB. For repair templates,
         * setView fills them by splitting detail.currentUser as "id,name,code".
         */
        var currentUserCode: String = "" // 当前用户Code
        var currentUserName: String = "" // 当前用户名
        var currentUserId: String = "" // 当前用户Id

        /**
         * Keyed by stepId and read into phonstsd by onTakePhoto. A step must have an entry before
         * its photo button is used, because the lookup is asserted non-null. submitTo only checks
         * photo counts for steps found here.
         */
        var has: HashMap<String, Int> = HashMap()
        /**
         * Minimum and maximum photo counts per stepId for operationType "7" steps. submitTo
         * asserts both exist for any step listed in has.
         */
        var hasmin: HashMap<String, Int> = HashMap()
        var hasmax: HashMap<String, Int> = HashMap()
        /**
         * Rebuilt in setView with one deviceId per step row, so duplicates are kept. Sent as
         * "lcmIds" by setonebaoxiu.
         */
        var lcmIds = arrayListOf<String>()


        /**
         * Keyed by the categoryId of the repair content's second bill step. onTakeXTRPhoto asserts
         * the entry exists.
         */
        var has2: HashMap<String, Int> = HashMap()
        private var hasmin2: HashMap<String, Int> = HashMap()
        private var hasmax2: HashMap<String, Int> = HashMap()

        /**
         * A detailsType equal to this value makes addDataInDb close without touching Room. It also
         * makes setView hide the bottom bar without checking the upload state.
         */
        const val isMange = "345"

    }


    /**
     * Photo adapter handed over by onTakeOnePhoto. For CCCC photos, uploadNettedImage replaces its
     * data with the newest photo.
     */
    var adaptertt: PhotodialgAdapter? = null
    /**
     * Project choice parsed in initView from the per-phone key; it may be null. setfeishushenpi
     * does nothing without it, and the preview retake callbacks pass its name to takePhoto4.
     */
    var currentSelectBean: UserProjectBean? = null

    /**
     * Counts calls to uploadNettedImage. The loading dialog is dismissed only when this equals
     * photosize.
     */
    var cuttout: Int = 0

    /**
     * ISTYPE extra. When it is 1, loadData fetches from the server first.
     */
    var isfeishu: Int = 0

    /**
     * Set to 1 when the server detail had no Room row yet. Then the back paths do not store the
     * timer, submitTo does not store the finish time, and the offline upload helpers finish
     * instead of saving locally.
     */
    var isnobendi = 0

    /**
     * isShowButton of the only device, set only when the order has exactly one device.
     */
    var isshow = false
    /**
     * 1 once work has started, either because the start bar was tapped or because a saved timer
     * was found. Back then saves progress through addDataInDb and stores the elapsed seconds.
     */
    var iszhida: Int = 0
    private var lists: ArrayList<String>? = null
    /**
     * Single-photo list pushed into adaptertt. It is recreated empty on each onTakeOnePhoto.
     */
    var listtt: ArrayList<String>? = null
    var min: Int = 0

    var photosize: Int = 0

    /**
     * Position over dataList of the last step whose numeric entry is out of range, set by
     * submitTo.
     */
    internal var showErrorPosition: Int = 0

    /**
     * Set by submitTo when a numeric entry is outside min or max. It makes submitTo show
     * showTipDialog instead of the confirm dialog.
     */
    private var showThisTipDialog: Boolean = false

    var stepVoPosition: Int = 0
    /**
     * Room row currently shown, set by setView. The submit, report, upload and transfer paths
     * assert it is non-null.
     */
    var workOrderDetails: LcmTaskDetailEntity? = null

    /**
     * WORKERID extra, sent as ticketId by setonebaoxiu and setfeishushenpi.
     */
    var workerId: String? = null

    /**
     * WORKERNUMBER extra, used to look up the Room rows and sent as orderNo to the server.
     */
    var workerNumber: String? = null
    val TAG: String = "WorkOrderDetailsPositioningActivity"
    var waterMarkSpace: String = "  "
    /**
     * Date stamped on photos whose upload index is not 1.
     */
    var waterMarkDateTime: String = ""
    var contenttoot = ""
    /**
     * PHONT_TIME extra from the camera result. It is stamped on photos uploaded with index 1.
     */
    var phototime: String = ""
    /**
     * DETAILSTYPE extra. "7" and "202" are read-only, "9" and "200" show the start bar first, and
     * isMange skips local saving.
     */
    var detailsType: String = ""
    /**
     * Controls tvSubmitOne in setView. It is cleared for repair templates, for workBillMethod "4"
     * and for template "3".
     */
    var isonestep = true
    var miao = " "
    var isfish = true
    /**
     * Name of a PhoneType that chooses which list a finished photo joins. It is set by the
     * callback that started the photo.
     */
    var photo_type: String = ""

    /**
     * Rows in setView order: the entity first, then either the repair content for template "3", or
     * the TaskInfo list, a DeviceVosTitleBean and each DeviceVos followed by its StepVos.
     */
    var dataList: MutableList<Any> = arrayListOf()


    /**
     * Created on first use. The activity is passed in twice.
     */
    val adapter: WorkOrderPositioningAdapter by lazy {
        WorkOrderPositioningAdapter(this, this)
    }


    /**
     * Cleared when the user confirms the range warning, so the repeated submitTo skips it.
     */
    private var showThisTipAllDialog: Boolean = true //全局提示框是否显示
    /**
     * Step whose photo was last requested. setStepPhoto adds photos only to the row with the same
     * stepId and deviceId.
     */
    var stepVoData: LcmTaskDetailBean.DeviceVos.StepVo =
        LcmTaskDetailBean.DeviceVos.StepVo()

    // 按当前登录用户手机号区分的已选项目缓存键
    private val localSelectProjectKey: String =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

    /**
     * One timer for the screen. timerTask schedules on it and onDestroy cancels it.
     */
    private val timer = Timer()//一个定时器对象
    /**
     * Lets only the first offline upload attempt save or finish. Later offline attempts do
     * nothing.
     */
    var upImage32 = true

    /**
     * Photo callback. Failure closes the loading dialog and toasts. Success passes index 2 to
     * uploadNettedImage, so step photos get waterMarkDateTime rather than phototime.
     */
    val lis: OASCommonUtils.TakePhotoInterface = object : OASCommonUtils.TakePhotoInterface {
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }

        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保存成功 =" + takePhotoBean.filePath)
            LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)
            uploadNettedImage(
                takePhotoBean.fileName,
                takePhotoBean.filePath,
                2
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_work_order_positioning_details

    /**
     * Photo targets: ZYBZ adds to a step, ZYRW sets the type "2" task photo, CCCC fills the single
     * fault list, and XTRC adds to the repair photo step.
     */
    enum class PhoneType {
        ZYBZ, ZYRW, CCCC,XTRC;
    }

    /**
     * Wires the list, toolbar, adapter callbacks and submit buttons, and loads the saved project
     * choice.
     */
    override fun initView() {
        // 初始化 RecyclerView
        val layoutManager = FoucsLinearLayoutManager(this)
        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.layoutManager = layoutManager

        // Same as the back key in onKeyDown. Once work has started, the order is saved through
        // addDataInDb instead of simply finishing, and the elapsed seconds are stored under gdid.
        mBinding.ivBack.setOnClickListener {
            if (iszhida == 1) {
                addDataInDb(ConstantKey().TO_BE_COMPLETED)
            } else {
                finish()
            }
            if (iszhida == 1) {
                // miao is "hours/minutes|seconds"; convert it to seconds
                val shengyu =
                miao.split("/")[0].toInt() * 3600 +
                    miao.split("/")[1].split("|")[0].toInt() * 60 +
                    miao.split("|")[1].toInt()
                if(isnobendi == 0){
                    // Stored as "currentDateTime&seconds". setView finds it on the next visit and
                    // jisuantime adds the time spent away.
                    SpfUtils.getInstance().put(gdid, "${DateUtils.getCurrentDateTime2()}&${shengyu}")
                }
            }
        }

        // The popup's item clicks go to MoreItemClickListener, which gets this activity.
        mBinding.ivMore.setOnClickListener {
            val popupWindow = MorePopupWindow(this)
            popupWindow.setOnItemClickListener(MoreItemClickListener(this))
            popupWindow.showDialog(mBinding.ivMore)
        }

        adapter.setOnItemListener(object : WorkOrderPositioningAdapter.OnItemListener {
            override fun onPhotoClick(position: Int) {
                // The task info photo goes to setPhoto when it returns.
                photo_type = PhoneType.ZYRW.name
                takePhoto4(workOrderDetails?.projectName ?: "")
            }

            override fun onScanClick(position: Int) {
                qrCodePhoto2(workOrderDetails?.projectName ?: "","${workOrderDetails?.batchQrcode ?: ""}")
            }

            override fun showBigPhoto(url: String, position: Int) {
                photo_type = PhoneType.ZYRW.name
                // A path without "http" is a local file and opens in the ShowBigPhoto dialog. A
                // remote URL opens BigImageActivity. Read-only details ("7", "202") pass false and
                // get no showChange extra.
                if(!url.contains("http")){
                    LogUtils.e("ddddddddsssss", detailsType + "")
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        if (detailsType == "7" || detailsType == "202") false else true,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                }else{
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    LogUtils.e("ssdadaaaaaaaaaaaaaaarrrrrrr", detailsType + "")
                    intent.putExtra("imgurl", url)
                    if (detailsType != "7" && detailsType != "202") {
                        intent.putExtra("showChange", "show")
                    }
                    // When it returns RESULT_OK, onActivityResult takes a new photo for the
                    // project.
                    startActivityForResult(intent, 2023)
                }
            }

            // Like showBigPhoto, but only "7" counts as read-only and the result code is 2024,
            // which onActivityResult has no branch for.
            override fun showOneBigPhoto(url: String, position: Int) {
                if (!url.contains("http")) {
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        if (detailsType == "7") false else true,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                } else {
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    startActivityForResult(intent, 2024)
                }
            }

            // Needs a network. workBillMethod "4" or "2" opens facility details, and anything else
            // opens equipment details; both are keyed by facilitiesId.
            override fun showtiaozhao(item: LcmTaskDetailEntity) {
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(
                        this@WorkOrderDetailsPositioningActivity, "当前无网络，请稍后再试"
                    )
                    return
                }
                if (item.workBillMethod == "4" || item.workBillMethod == "2") {
                    val intent = Intent(
                        this@WorkOrderDetailsPositioningActivity,
                        FacilityDetailsActivity::class.java
                    )
                    intent.putExtra("ids", item.facilitiesId)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this@WorkOrderDetailsPositioningActivity,
                        EquipmenDetailsActivity::class.java
                    )
                    intent.putExtra("ids", item.facilitiesId)
                    startActivity(intent)
                }
            }

            // Both the device toggle and the step toggle rebuild the visible rows with changeView.
            override fun showDeviceView(mItem: LcmTaskDetailBean.DeviceVos) {
                changeView()
            }

            override fun showAssignmentSteps() {
                changeView()
            }

            // The adapter passes the remaining co-workers, and their man-hours are split again.
            override fun deletextritem(position: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>) {
                setStepXTRList2(position)
            }

            override fun onTakeXTRPhoto(position: Int, data: LcmTaskDetailBean.RepairTicketContentEntity) {
                // billStepVos needs at least two entries. The adapter keys the remaining photo
                // slots by the photo step's categoryId, so they are read back by the same key.
                val bId = data.billStepVos[1].categoryId
                // The asserted lookups throw if has2 has no entry for this categoryId.
                phonstsd2 = has2!!.get(bId)!!
                LogUtils.e("titisdasd", position.toString() + "")
                // The same switch as the other photo callbacks: iscomara 1 opens the file picker
                // dialog with its own callback, otherwise the camera opens.
                if (iscomara == 1) {
                    DialogUtils.webViewSelectFile2(this@WorkOrderDetailsPositioningActivity, XtrPhotoDialogCallback(this@WorkOrderDetailsPositioningActivity))
                } else {
                    photo_type = PhoneType.XTRC.name
                    takePhoto4(workOrderDetails?.projectName ?: "")
                }
            }

            override fun onTakeOnePhoto(
                position: Int,
                data: ArrayList<String>,
                adapter: PhotodialgAdapter
            ) {
                adaptertt = adapter
                listtt = ArrayList()
                val newList: ArrayList<String> = ArrayList()
                for (item in data) {
                    if (item != "123") {
                        newList.add(item)
                    }
                }
                // Placeholder entries equal to "123" are not counted. For example, three photos
                // plus a placeholder leave 9 - 3 = 6 slots.
                phonstsd = 9 - newList.size
                if (iscomara == 1) {
                    DialogUtils.webViewSelectFile2(this@WorkOrderDetailsPositioningActivity, TakeOnePhotoDialogListener(this@WorkOrderDetailsPositioningActivity))
                } else {
                    photo_type = PhoneType.CCCC.name
                    takePhoto4(workOrderDetails?.projectName ?: "")
                }
            }

            override fun onTakePhoto(
                position: Int,
                data: LcmTaskDetailBean.DeviceVos.StepVo
            ) {
                // Remembers the step so setStepPhoto can find its row when the photo comes back.
                stepVoPosition = position
                stepVoData = data
                // The asserted lookup throws if has has no entry for this stepId.
                phonstsd = has!!.get(data.stepId)!!
                LogUtils.e("titisdasd", position.toString() + "")
                if (iscomara == 1) {
                    DialogUtils.webViewSelectFile2(this@WorkOrderDetailsPositioningActivity, OnTakePhotoCallback(this@WorkOrderDetailsPositioningActivity))
                } else {
                    photo_type = PhoneType.ZYBZ.name
                    takePhoto4(workOrderDetails?.projectName ?: "")
                }
            }

            override fun onInput(position: Int, stepId: String, data: String) {}

            // Also records the step, so a retake from the preview targets it. The local preview is
            // never changeable here.
            override fun showPhoto(
                position: Int,
                data: LcmTaskDetailBean.DeviceVos.StepVo,
                url: String
            ) {
                stepVoPosition = position
                stepVoData = data
                LogUtils.e("eerrrrrree", url + "----" + position)
                if (!url.contains("http")) {
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        false,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                } else {
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    intent.putExtra("index", position)
                    startActivityForResult(intent, 2024)
                }
            }

            // Same preview switch as showPhoto, but no step is recorded.
            override fun showOnePhoto(position: Int, url: String) {
                if (!url.contains("http")) {
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        false,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                } else {
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    intent.putExtra("index", position)
                    startActivityForResult(intent, 2024)
                }
            }
        })

        val selectProject = SpfUtils.getInstance().get(localSelectProjectKey, "")
        // The project name becomes the label for retakes started from previews.
        currentSelectBean = Gson().fromJson(selectProject, UserProjectBean::class.java)

        // isFastClick drops repeated taps before validation starts.
        mBinding.tvSubmitTo.setOnClickListener { _ ->
            if (isFastClick()) {
                return@setOnClickListener
            }
            submitTo()
        }
        // The one-click fault report needs a network and a loaded workOrderDetails.
        mBinding.tvSubmitOne.setOnClickListener { _ ->
            if (isFastClick()) {
                return@setOnClickListener
            }
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnClickListener
            }
            // The dialog title is the facility name followed by "异常". The photo list starts empty
            // and is filled by the dialog.
            val newArrayList = java.util.ArrayList<String>()
            // The dialog title is the facility name followed by "异常"; its submit button sends the
            // title and photos through setonebaoxiu.
            DialogUtils.showOneClickEictDialog(this, (workOrderDetails!!.facilitiesName + "异常"), newArrayList, "取消", "提交",
                SubmitListAction(this), ShowToastAction, ImageClickAction(this), SubmitToCancelAction, PhotoSelectAction(this))
        }
    }

    private val changeList = ArrayList<String>()

    fun getViewBinding(): ActivityWorkOrderPositioningDetailsBinding = ActivityWorkOrderPositioningDetailsBinding.inflate(layoutInflater)

    /**
     * Posts a one-click fault report built from setView's results: content is contenttoot and
     * lcmIds is the device id list. Success closes the screen and sets
     * QualityHomeworkPositioningActivity.shuaxin to 1. Failure only toasts the error.
     */
    fun setonebaoxiu(list: ArrayList<String>, title: String) {
        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["content"] = contenttoot
        map["title"] = title
        map["files"] = list
        map["ticketId"] = workerId.toString()
        map["workerNumber"] = workerNumber.toString()
        // Facility id, address and workBillMethod come from workOrderDetails, which must be
        // loaded.
        map["lcmId"] = workOrderDetails!!.facilitiesId
        map["type"] = lcmType
        map["address"] = workOrderDetails!!.facilitiesAddress
        map["workBillMethod"] = workOrderDetails!!.workBillMethod
        map["lcmIds"] = lcmIds
        LogUtils.e("params", map.toString())

        OASHttpServiceEncapsulation.transonebaoxiu(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "提交成功")
                finish()
                QualityHomeworkPositioningActivity.shuaxin = 1
            }
            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error + "")
            }
        })
    }

    /**
     * Sends an approval for this ticket with the current user id, but only when a project is
     * selected. Success closes the screen and sets the list screen's shuaxin flag.
     */
    private fun setfeishushenpi() {
        if (ObjectUtil.isNotEmpty(currentSelectBean)) {
            LoadingDialogUtils.showProgressDialog(this)
            val map: HashMap<String, Any?> = HashMap()
            map["workBillMethod"] = workOrderDetails!!.workBillMethod
            map["ticketId"] = workerId + ""
            map["currentUserId"] = currentUserId
            OASHttpServiceEncapsulation.setFeishuShenpi(map, object : OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "提交成功")
                    finish()
                    QualityHomeworkPositioningActivity.shuaxin = 1
                }
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error)
                }
            })
        }
    }

    // Steps of devices already listed in the adapter are left out
    private fun changeView() {
        // Rebuilds the visible rows from dataList. The entity, TaskInfo lists and the device title
        // always stay. Devices and steps stay only while isShowAssignmentSteps is true.
        val list: MutableList<Any> = ArrayList()
        for (o in dataList) {
            if (o is LcmTaskDetailEntity) {
                list.add(o)
            } else if (o is List<*>) {
                if (!o.isEmpty() && o.first() is LcmTaskDetailBean.TaskInfo) {
                    list.add(o)
                }
            } else if (o is DeviceVosTitleBean) {
                list.add(o)
            } else if (o is LcmTaskDetailBean.DeviceVos) {
                if (adapter.isShowAssignmentSteps) {
                    list.add(o)
                }
            } else if (o is LcmTaskDetailBean.DeviceVos.StepVo && adapter.isShowAssignmentSteps) {
                var i = 0
                for (vos in adapter.getListDeviceVos()) {
                    // A match on any listed device hides this step. i only records whether a match
                    // was found.
                    if (vos.deviceId == o.deviceId) {
                        i = 1
                    }
                }
                if (i == 0) {
                    list.add(o)
                }
            }
        }
        // dataList itself is left unchanged, so submitTo can show every row again.
        adapter.setData(list)
    }

    /**
     * The intent extras are read before any lookup, because the lookups use workerNumber. If
     * ISTYPE is present but not 1, no detail is loaded here. Without ISTYPE, the Room row is read
     * first.
     */
    override fun loadData() {
        if (intent.hasExtra(Constants.WORKERNUMBER)) {
            workerNumber = intent.getSerializableExtra(Constants.WORKERNUMBER).toString()
            workid = workerNumber!!
            LogUtils.e("gongdanxianqg", workerNumber.toString())
        }
        if (intent.hasExtra(Constants.WORKERID)) {
            workerId = intent.getStringExtra(Constants.WORKERID).toString()
            gdid = workerId!!
            LogUtils.e("gongdanxianqg", workerId.toString())
        }
        if (intent.hasExtra(Constants.DETAILSTYPE)) {
            detailsType = intent.getStringExtra(Constants.DETAILSTYPE).toString()
            LogUtils.e("dasdjadjad",detailsType)
        }
        if (intent.hasExtra(Constants.ISTYPE)) {
            isfeishu = intent.getIntExtra(Constants.ISTYPE,0)
            if (isfeishu == 1) {
                getDetails()
            }
        } else {
            getIDDetails()
        }
        // The request runs on its own, and both of its callbacks are empty.
        getConfigPhotoIsSHow()
    }

    /**
     * Reads the Room row for workerNumber off the UI thread as a list of zero or one entity.
     * result then shows it or, when the list is empty and online, fetches it from the server.
     */
    private fun getIDDetails() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): List<LcmTaskDetailEntity?> {
                val orderInfoDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo =
                    orderInfoDao.getByWorkbillNo((if (workerNumber == null) "" else workerNumber)!!)
                val list: MutableList<LcmTaskDetailEntity?> = java.util.ArrayList()
                if (byWorkbillNo == null) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有数据")
                } else {
                    list.add(byWorkbillNo)
                }
                return list
            }
            override fun result(t: Any) {
                // Casts to the typed overload below.
                result(t as List<LcmTaskDetailEntity>)
            }

            fun result(response: List<LcmTaskDetailEntity>) {
                LogUtils.e("RoomDbOpratorUtils", Gson().toJson(response).toString() + "")
                // An empty list means no local row matched this work bill number, so the detail is
                // fetched from the server instead when a network is available.
                if (response.isEmpty()) {
                    if (OASCommonUtils.hasNetwork()) {
                        getDetails()
                    }
                } else {
                    // Errors while building the view, such as bad stored JSON, are caught and
                    // shown as a data error toast.
                    try {
                        val wb = response.first()
                        setView(wb)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "数据异常")
                    }
                }
            }

            override fun error(t: Any?) {
                LogUtils.e("RoomDbOpratorUtils", "" + t)
            }
        })
    }

    /**
     * Offline, this falls back to the Room row. Online, success stores the detail through
     * addListLcmTaskDetailDataDB, which reads Room again, so the screen is drawn from Room in both
     * cases.
     */
    private fun getDetails() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            getIDDetails()
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any?> = HashMap()
        if (workerNumber != null) {
            map["orderNo"] = workerNumber
        }
        LogUtils.e("getDetails",map.toString())

        OASHttpServiceEncapsulation.lcmTaskDetail(map, object : OnDataResultListener2<LcmTaskDetailBean> {
            override fun onSuccess(response: LcmTaskDetailBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                if (response != null) {
                    addListLcmTaskDetailDataDB(response)
                }
            }
            override fun onFail(error: String?, code: Any?) {
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "服务器返回code500,网络异常")
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * Copies the server header fields onto the existing Room row or onto a new entity. Only a new
     * entity gets processes, devices, task info and repair content and is inserted. An existing
     * row is changed only in memory, so Room keeps its stored answers.
     */
    private fun addListLcmTaskDetailDataDB(response: LcmTaskDetailBean) {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                val date = Date(System.currentTimeMillis())
                // Only the date part, in yyyy-MM-dd, is kept as currentDateTime.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val mtime = simpleDateFormat.format(date).toString() + ""
                val orderInfoDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo =
                    orderInfoDao.getByWorkbillNo((if (workerNumber == null) "" else workerNumber)!!)
                val wb: LcmTaskDetailEntity = if (byWorkbillNo == null) {
                    LcmTaskDetailEntity()
                } else {
                    byWorkbillNo
                }
                wb.currentDateTime = mtime
                wb.batchQrcode = response.batchQrcode
                wb.categoryId = response.categoryId
                wb.categoryName = response.categoryName
                wb.facilitiesAddress = response.facilitiesAddress
                wb.facilitiesId = response.facilitiesId
                wb.facilitiesName = response.facilitiesName
                wb.projectId = response.projectId
                wb.projectName = response.projectName
                wb.qrCodeId = response.qrCodeId
                wb.runningStatus = response.runningStatus
                wb.templateId = response.templateId
                wb.templateName = response.templateName
                wb.workBillMethod = response.workBillMethod
                wb.workStatus = response.workStatus
                wb.workbillId = response.workbillId
                wb.workbillNo = response.workbillNo
                wb.workbillName = response.workbillName
                wb.checkStepFlag = response.checkStepFlag
                wb.timePeriod = response.timePeriod
                wb.ticketStatus = response.ticketStatus
                wb.ticketUploadState = response.ticketUploadState
                wb.templateType = response.templateType
                wb.currentDealWith = response.currentDealWith
                // These are companion fields, so every instance sees the new user values.
                currentUserName = response.currentUserName
                currentUserCode = response.currentUserCode
                currentUserId = response.currentUserId
                if (byWorkbillNo == null) {
                    // Marks the order as fetched from the server during this visit, which changes
                    // how the back, submit and offline upload paths behave.
                    isnobendi = 1
                    wb.processes = Gson().toJson(response.processes)
                    wb.deviceListVos = Gson().toJson(response.deviceListVos)
                    wb.taskInfo = Gson().toJson(response.taskInfo)
                    wb.synergiesUsers = Gson().toJson(response.repairTicketContent)
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(wb)
                }
                return wb
            }

            override fun result(t: Any) {
                LogUtils.e("dadada","dddsda")
                // Reads Room again so setView gets the stored row.
                getIDDetails()
            }

            override fun error(t: Any?) {}
        })
    }

    /** 设置界面数据 */
    @SuppressLint("SimpleDateFormat", "SetTextIl8n")
    private fun setView(detail: LcmTaskDetailEntity) {
        mBinding.tvTitle.text = detail.workbillName
        workOrderDetails = detail
        dataList.clear()
        dataList.add(detail)
        LogUtils.e("cesjjj",workOrderDetails!!.taskInfo)
        val timeliu = SpfUtils.getInstance().get(gdid, "")
        LogUtils.e("oknkjjjjfff",timeliu)
        // A stored value under gdid means work had already started, so both bars switch and the
        // timer resumes from the stored total.
        if(timeliu.isNotEmpty() && iszhida==0){
            LogUtils.e("dddddddcccc","0000$workerId")
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.VISIBLE
            iszhida=1
            jisuantime(timeliu)
        }else if(iszhida==0 && detailsType=="9" || iszhida==0 && detailsType=="200") {
            adapter.setData(dataList, detailsType, detail.qrCodeId)
            LogUtils.e("dddddddcccc","1111$workerId")
            mBinding.rlBottomBar.visibility = View.VISIBLE
            mBinding.rlBottom.visibility = View.GONE
            // Tapping starts work. iszhida becomes 1, so the second setView pass skips this
            // branch. The timer then starts at 0 and setupjwd records the start position.
            mBinding.rlBottomBar.setOnClickListener {
                iszhida=1
                setView(detail)
                timerTask(0)
                setupjwd()
            }
            // The rest of setView is skipped until the start bar is tapped.
            return
        }else if(detailsType=="7" || detailsType=="202"){
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.GONE
            LogUtils.e("dddddddcccc","2222$workerId")
        }else{
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.VISIBLE
            LogUtils.e("dddddddcccc","3333$workerId")
        }

        LogUtils.e("ccajdajda",detail.synergiesUsers+"------"+detail.workbillId)
        if (detail.templateType == "3") {
            //协同维修
            try {
                LogUtils.e("tejkkkkdasd",detail.currentUser)
                if(detail.currentUser!=""){
                    // currentUser is split as "id,name,code", so it needs at least three parts. A
                    // failure is caught by the surrounding try.
                    var list=detail.currentUser.split(",")
                    currentUserCode=list[2]
                    currentUserName=list[1]
                    currentUserId=list[0]
                    LogUtils.e("cucornt","${list[1]}------${list[2]}"+"iii"+workOrderDetails!!.templateType)
                }


                // synergiesUsers holds the repair content JSON. It is listed only when it has bill
                // steps.
                var repairTicketContent: LcmTaskDetailBean.RepairTicketContentEntity =
                    Gson().fromJson(
                        detail.synergiesUsers,
                        LcmTaskDetailBean.RepairTicketContentEntity::class.java
                    )
                if (repairTicketContent.billStepVos.isNotEmpty()) {
                    dataList.add(repairTicketContent)
                }
                mBinding.tvSubmitOne.visibility = View.GONE
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            isonestep = false
            mBinding.tvSubmitTo.text = "完成"
        } else {
            //-----------------------------------------------------------------------------------------------------------
            //以下是自动巡检
            //-----------------------------------------------------------------------------------------------------------
            if (detail.taskInfo.isNotEmpty()){
            // The task info list is added as one row, which is why the other methods test for a
            // List whose first element is a TaskInfo.
            val  list: List<LcmTaskDetailBean.TaskInfo> = fromJsonList(detail.taskInfo)
                if (list.isNotEmpty()) {
                    dataList.add(list)
                } }
            if (detail.deviceListVos.isNotEmpty()) {
                val deviceVosTitleBean = DeviceVosTitleBean()
                dataList.add(deviceVosTitleBean)
                LogUtils.e("shifouxians","${workOrderDetails!!.workBillMethod}---${workOrderDetails!!.templateType}---$detailsType")
                var deviceListVos = detail.deviceListVos
                var listVos: List<LcmTaskDetailBean.DeviceVos> =
                    fromJsonList(deviceListVos)

                // workBillMethod "4" and template "3" clear isonestep, which hides the one-click
                // report button.
                if (workOrderDetails!!.workBillMethod == "4") {
                    isonestep = false
                }else{
                    if (workOrderDetails!!.templateType=="3"){
                        isonestep = false
                    }
                }

                // contenttoot joins checkDescribe values with ";" except after each device's last
                // step. For example, steps A and B on one device and C on another give "A;BC".
                contenttoot = ""
                lcmIds.clear()
                listVos.forEach { itemVos ->
                    dataList.add(itemVos)
                    lcmType = itemVos.lcmType
                    itemVos.stepVos.forEachIndexed { index2, itemStepVo ->
                        itemStepVo.itemIndex = (index2 + 1).toString()

                        if (index2 == itemVos.stepVos.size - 1) {
                            contenttoot = contenttoot + "${itemStepVo.checkDescribe}"
                            lcmIds.add("${itemStepVo.deviceId}")
                        } else {
                            contenttoot = contenttoot + "${itemStepVo.checkDescribe}" + ";"
                            lcmIds.add("${itemStepVo.deviceId}")
                        }

                        dataList.add(itemStepVo)
                    }
                }
                // Only a single-device order copies the device's isShowButton.
                if (listVos.size == 1){
                    isshow = listVos[0].isShowButton
                }


            }
        }
        workOrderDetails?.let { adapter.setShowAddress(it) }
        LogUtils.e("qrCodeId222211111",detail.qrCodeId)
        // The adapter gets the full list together with detailsType and the QR code id.
        adapter.setData(dataList, detailsType,detail.qrCodeId)
        if (isonestep) {
            mBinding.tvSubmitOne.visibility = View.VISIBLE
        } else {
            mBinding.tvSubmitOne.visibility = View.GONE
        }
        LogUtils.e("qrCodeId222211111",detailsType)
        //查看当前工单在上传中是否掉线，
        if (workOrderDetails!!.ticketUploadState != "1" && detailsType != isMange) {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity>
                {
                override fun run(): TemplateTicketItemEntity {
                    // A missing row becomes a blank entity, so result gets a value to check.
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getByWorkbillNumber(workOrderDetails!!.workbillNo) ?: TemplateTicketItemEntity()
                }

                override fun result(obsBean: TemplateTicketItemEntity) {
                    if (obsBean != null) {
                        if(obsBean.ticketStatus=="7"||obsBean.ticketUploadState=="1"){
                            mBinding.rlBottom.visibility = View.GONE
                        }
                    }
                }
                override fun error(t: Any?) {

                }
            }
            )
        } else {
            mBinding.rlBottom.visibility = View.GONE
        }
    }

    /**
     * Splits "datetime&seconds" and restarts the timer at the stored seconds plus the seconds
     * since that time. For example, 300 stored seconds saved 120 seconds ago start the count at
     * 420.
     */
    @SuppressLint("SimpleDateFormat")
    fun  jisuantime(time:String){
        var yue=time.split("&")[0]
        var zhi=time.split("&")[1]
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
        val minus:Long= simpleDateFormat.parse(yue)?.time ?:0

        var juli:Long=(System.currentTimeMillis()-minus)/1000+zhi.toInt()
        timerTask(juli.toInt())
    }

    //计时器
    fun timerTask(index: Int) {
        // 使用Ref.IntRef代替Int
        val cIndex = Ref.IntRef()
        // The counter is a mutable holder, so the task can keep increasing the value across ticks.
        cIndex.element = index
        // Ticks every 1000 ms starting now. Each call adds another task to the same timer.
        timer.scheduleAtFixedRate(ElapsedTimerTask(cIndex, this), 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops every task scheduled on the timer.
        timer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results that carry data are handled.
        if (Activity.RESULT_OK != resultCode) return
        if (data == null) return
        when (requestCode) {
            //条形码
            1000 -> {
                // Scan result. The path and name are passed on, but only a non-empty decoded text
                // is compared with the order's QR code.
                LoadingDialogUtils.showProgressDialog(this, "正在识别...")
                val absolutePath =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                            .toString()
                    } else {
                        ""
                    }
                val fileName =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)
                            .toString()
                    } else {
                        ""
                    }
                var analysisResult = ""
                if (data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)) {
                    analysisResult =
                        data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)
                            .toString()
                }
                TextUtils.isEmpty2(absolutePath)
                LoadingDialogUtils.dismissProgressDialog()
                LogUtils.i(TAG, "图片路径地址 =$absolutePath")
                LogUtils.i(TAG, "图片解析成功 =$analysisResult")
                //对比批量码
                if (!TextUtils.isEmpty2(analysisResult)) {
                    contrastBatchQrcode(analysisResult, fileName, absolutePath)
                }
            }

            // Camera result. It is applied with index 1, so a step photo is stamped with
            // phototime.
            1001 -> { //拍照
                val absolutePath =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                            .toString()
                    } else {
                        ""
                    }
                val fileName =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)
                            .toString()
                    } else {
                        ""
                    }
                if (data.hasExtra(ComonTake4PhotoActivity.PHONT_TIME)){
                    phototime = data.getStringExtra(ComonTake4PhotoActivity.PHONT_TIME).toString()
                }

                TextUtils.isEmpty2(absolutePath)
                LogUtils.e("psjjnff", absolutePath)
                uploadNettedImage("$fileName", absolutePath, 1)
            }
            //开始扫描二维码
            2023 -> {
                //开始进行扫码
                currentSelectBean?.name?.let { takePhoto4(it) }
            }
            // The picked co-workers are serialized Persons.Person values. setStepXTRList adds the
            // current user first and splits the man-hours.
            1002 -> {
                if (data.hasExtra("shujuoff")) {
                    val list =
                        data.getSerializableExtra("shujuoff") as ArrayList<Persons.Person>
                    setStepXTRList(list)
                }
            }
        }

    }

    //对比二维码
    private fun contrastBatchQrcode(qrText: String?, fileName: String, filePath: String) {
        //根据相对应的QRText手动寻找数据
        workOrderDetails?.let {
            // When the scanned text matches qrCodeId, every type "1" task in the adapter's
            // TaskInfo lists is marked complete and the list JSON is written back onto
            // workOrderDetails. Any other text only shows a mismatch toast.
            LogUtils.e("ddasdasdas",workOrderDetails!!.qrCodeId.toString())
            if(workOrderDetails!!.qrCodeId == qrText ) {
                var dataList = adapter.getData()
                dataList.forEachIndexed { index, any ->
                    if (any is List<*>) {
                        val taskInfo = any
                        if (taskInfo.isNotEmpty()) {
                            taskInfo.forEachIndexed { position, any1 ->
                                if (any1 is LcmTaskDetailBean.TaskInfo) {
                                    if (any1.type == "1") {
                                        any1.completeFlag = "1"
                                    }
                                }
                            }
                            workOrderDetails!!.taskInfo = Gson().toJson(taskInfo)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
           else{
                ToastUtils.showToast(this,"二维码不匹配")
           }
        }
       }

    /**
     * Nothing is sent over the network here. The photo path joins the list chosen by photo_type,
     * on the UI thread when online. cuttout counts every call, and the loading dialog closes only
     * when it reaches photosize.
     */
    fun uploadNettedImage(fileName: String, filePath: String, index: Int) {
        cuttout++
        if (!OASCommonUtils.hasNetwork()) {
            // CCCC adds the photo to the single fault list. Any unmatched value changes no data
            // but still counts toward photosize.
            if (photo_type == PhoneType.ZYRW.name) {
                setPhoto(fileName, filePath)
            } else if (photo_type == PhoneType.ZYBZ.name) {
                setStepPhoto(fileName, filePath, index)
            } else if (photo_type == PhoneType.XTRC.name) {
                setStepXTRPhoto(fileName, filePath, index)
            } else if (photo_type == PhoneType.CCCC.name) {
                listtt!!.clear()
                listtt!!.add(filePath)
                adaptertt!!.setdata(listtt!!)
            }

            if (cuttout == photosize) {
                LoadingDialogUtils.dismissProgressDialog()
            }
            return
        }
        // run just executes the block. The change is posted to the UI thread because the adapter
        // is notified.
        run {
            // apply the photo to the list on the UI thread
            runOnUiThread {
                when (photo_type) {
                    PhoneType.ZYRW.name -> setPhoto(fileName, filePath)
                    PhoneType.ZYBZ.name -> setStepPhoto(fileName, filePath, index)
                    PhoneType.XTRC.name -> setStepXTRPhoto(fileName, filePath, index)
                    PhoneType.CCCC.name -> {
                        listtt!!.clear()
                        listtt!!.add(filePath)
                        adaptertt!!.setdata(listtt!!)
                    }
                }
                if (cuttout == photosize) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Every type "2" task in each list in the adapter data is marked done with this path. The list
     * JSON is then stored back on workOrderDetails so addDataInDb can save it.
     */
    fun setPhoto(fileName: String, filePath: String) {
        val list = adapter.getData()
        for (list2 in list) {
            if (list2 is List<*> && (list2 ).isNotEmpty()) {
                val taskInfos = list2
                    .filterIsInstance(LcmTaskDetailBean.TaskInfo::class.java)
                taskInfos.forEach {
                    if (it.type == "2") {
                        it.completeFlag = "1"
                        it.imgUrl = filePath
                    }
                }
                workOrderDetails!!.taskInfo = Gson().toJson(list2)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends the path to the step matching stepVoData, along with a FileAndTime stamped with
     * phototime for index 1 and with waterMarkDateTime otherwise.
     */
    internal fun setStepPhoto(fileName: String, filePath: String, index: Int) {
        val list = adapter.getData()
        for (list2 in list) {
            if (list2 is LcmTaskDetailBean.DeviceVos.StepVo) {
                val stepVo = list2
                if (stepVo.stepId == stepVoData.stepId && stepVo.deviceId == stepVoData.deviceId) {
                    stepVo.fileUrl.add(filePath)
                    val fileAndTime = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                    fileAndTime.fileDateTime = phototime
                    if (index != 1) {
                        fileAndTime.fileDateTime = waterMarkDateTime
                    }
                    fileAndTime.file = filePath
                    stepVo.fileAndTimes.add(fileAndTime)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Appends to the second bill step of every repair content, so each content needs at least two
     * bill steps. The time stamp follows the same index rule as setStepPhoto.
     */
    internal fun setStepXTRPhoto(fileName: String, filePath: String, index: Int) {
        val list = adapter.getData()
        for (list2 in list) {
            if (list2 is LcmTaskDetailBean.RepairTicketContentEntity) {
                val stepVo = list2
                stepVo.billStepVos[1].files.add(filePath)
                val fileAndTime = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                if (index != 1) {
                    fileAndTime.fileDateTime = waterMarkDateTime
                } else {
                    fileAndTime.fileDateTime = phototime
                }
                fileAndTime.file = filePath
                stepVo.billStepVos[1].fileAndTimes.add(fileAndTime)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Adds the current user at the front of the picked list itself and splits one unit of
     * man-hours equally. The first person also takes the rounding remainder. If formatDecimal
     * gives "0.33" for three people, the remainder is about 0.01, so the first gets 0.34 and the
     * others 0.33.
     */
    private fun setStepXTRList(list: ArrayList<Persons.Person>) {
        val cooperateList = ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>()
        list.add(
            0,
            Persons.Person(
                currentUserName,
                "",
                currentUserId, currentUserCode
            )
        )
        val items= list.size
        var size: String =MyJavaUtils.formatDecimal(1 / items.toDouble())
        var remainder = (BigDecimal("1.00")
            .subtract(BigDecimal((size.toFloat() * items).toString()))).toFloat()

        LogUtils.e("sdadasdada", "size:${size}   remainder:${remainder}")
        val person1Hour = (size.toFloat().plus(remainder))// 百分比四舍五入
        val personHour = (size.toFloat())
        list.forEachIndexed { index, staff ->
            cooperateList.add(LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons().apply {
                synergiesUserAccount = staff.alias
                synergiesUserId = staff.staffId.toString()
                synergiesUserName = staff.name
                ticketId = gdid
                manHour = if (index == 0) {
                    DecimalFormat("0.00").format(person1Hour)
                } else {
                    DecimalFormat("0.00").format(personHour)
                }
            })
        }

        // The new co-workers replace the old ones on every repair content in the adapter data.
        adapter.getData().forEach {
            if (it is LcmTaskDetailBean.RepairTicketContentEntity)
            {
                it.synergiesUsers.clear()
                it.synergiesUsers.addAll(cooperateList)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Splits the man-hours again with the same rule after a co-worker is removed, and writes the
     * shares onto the remaining entries.
     */
    private fun setStepXTRList2(list: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>) {
        val items= list.size
        LogUtils.e("sdadasdada", "list:${list.size}")
        var size: String =MyJavaUtils.formatDecimal(1 / items.toDouble())
        var remainder = (BigDecimal("1.00")
            .subtract(BigDecimal((size.toFloat() * items).toString()))).toFloat()

        LogUtils.e("sdadasdada", "size:${size}   remainder:${remainder}")
        val person1Hour = (size.toFloat().plus(remainder))// 百分比四舍五入
        val personHour = (size.toFloat())
        list.forEachIndexed { index, staff ->
            staff.manHour = if (index == 0) {
                DecimalFormat("0.00").format(person1Hour)
            } else {
                DecimalFormat("0.00").format(personHour)
            }
        }
        LogUtils.e("sdadasdada", "list:${list.size}")
        adapter.notifyDataSetChanged()
    }

    /**
     * Checks dataList in order and stops at the first gap, scrolling to it. It checks unfinished
     * tasks, repair content without co-workers or photos, and then each step by operationType.
     * Out-of-range numbers only set a flag: while the warning is enabled, showTipDialog appears
     * first, and otherwise a confirm dialog runs setUpData.
     */
    private fun submitTo() {
        showThisTipDialog = false
        showErrorPosition = 0
        // The full dataList is shown again, so the error positions counted over dataList point
        // into the full list.
        adapter.cleanUpDevice()
        adapter.setData(dataList)
        var position = 0
        dataList.forEach {
            if (it is List<*>) {
                if (it.isNotEmpty()) {
                    val item = it.first()
                    // 如果该板块是任务板块
                    if (item is LcmTaskDetailBean.TaskInfo) {
                        (it as List<LcmTaskDetailBean.TaskInfo>).forEach { taskInfosX ->
                            if (taskInfosX.completeFlag != "1") {
                                // An unfinished task that is not type "1" fails. An unfinished
                                // type "1" task fails unless the order's qrCodeId is empty.
                                if (taskInfosX.type != "1") {
                                    ToastUtils.showToast(this, taskInfosX.content + "未完成")
                                    // Scrolls to row 1, where the task list sits right after the
                                    // entity.
                                    AdapterUtil().smoothMoveToPosition(
                                        mBinding.rvContent,
                                        1)
                                    adapter.setShowErrorView(1)
                                    return
                                }else{
                                    if(workOrderDetails?.qrCodeId?.isEmpty() != true){
                                        ToastUtils.showToast(this, taskInfosX.content + "未完成")
                                        AdapterUtil().smoothMoveToPosition(
                                            mBinding.rvContent,
                                            1)
                                        adapter.setShowErrorView(1)
                                        return
                                    }
                                }
                            }
                            if (taskInfosX.type == "2") {

                            }
                        }
                    }
                }
            }
            position++
        }
        position = 0
        dataList.forEach {
            if (it is LcmTaskDetailBean.RepairTicketContentEntity) {
                if (it.synergiesUsers.isEmpty()) {
                    ToastUtils.showToast(this, "请选择协同人")
                    return
                }
                // The repair photo step needs at least one photo and no fewer than adapter.min.
                if (it.billStepVos[1].files.size==0||        it.billStepVos[1].files.size<  adapter.min) {
                    ToastUtils.showToast(this, "请上传图片")
                    return
                }
            }
            if (it is LcmTaskDetailBean.DeviceVos.StepVo) {
                // Types "1" to "3" need text, "4" to "6" need a chosen option, and "7" needs
                // photos. position counts every dataList element, so it matches the row index.
                when (it.operationType) {
                    "1" -> {
                        if (it.checkRemarks.isEmpty()) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "2" -> {
                        if (it.checkRemarks.isEmpty()) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "3" -> {
                        if (it.checkRemarks.isEmpty()) {
                            adapterShowIndex(position)//照顾该说明当前是输入框
                            return
                        }
                        // Text with "-" is checked only against min. Otherwise max is checked
                        // first and then min. For example, with min "10" and max "20", "25" and
                        // "5" both set the flag while "15" passes.
                        if (it.checkRemarks != "-" && it.checkRemarks.isNotEmpty()) {
                            if (it.checkRemarks.contains("-")) {
                                if (it.min.isNotEmpty()) {
                                    if (it.checkRemarks.toDouble() < it.min.toDouble()) {
                                        showThisTipDialog = true
                                        showErrorPosition = position
                                    }
                                }
                            } else {
                                if (it.max.isNotEmpty() && it.checkRemarks.toDouble() > it.max.toDouble()) {
                                    showThisTipDialog = true
                                    showErrorPosition = position
                                } else if (it.min.isNotEmpty()) {
                                    if (it.checkRemarks.toDouble() < it.min.toDouble()) {
                                        showThisTipDialog = true
                                        showErrorPosition = position
                                    }
                                }
                            }
                        }
                    }
                    "4" -> {
                        var have = false
                        it.optionVos.forEach { optionVos ->
                            if (optionVos.chooseFlag == "1") {
                                have = true
                            }
                        }
                        if (!have) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "5" -> {
                        var have = false
                        it.optionVos.forEach { optionVos ->
                            if (optionVos.chooseFlag == "1") {
                                have = true
                            }
                        }
                        if (!have) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "6" -> {
                        var have = false
                        it.optionVos.forEach { optionVos ->
                            if (optionVos.chooseFlag == "1") {
                                have = true
                            }
                        }
                        if (!have) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "7" -> {
                        // A step with no photos fails at once. A step with photos fails when the
                        // count is below both hasmin and hasmax. For example, with min 2 and max
                        // 5, one photo asks for 2.
                        has.forEach { x ->
                            if (has.containsKey(it.stepId)) {
                                if (it.fileUrl.isNotEmpty()) {
                                    if (it.fileUrl.size < hasmin[it.stepId]!! && it.fileUrl.size - 1 < hasmin[it.stepId]!! && (it.fileUrl.size < hasmax[it.stepId]!!)) {
                                        adapterShowIndex2(
                                            position,
                                            hasmin[it.stepId]!!
                                        )
                                        return
                                    }
                                } else {
                                    adapterShowIndex(position)
                                    return
                                }
                            }
                        }
                    }
                }
            }
            position++
        }
        // The range warning appears only until the user confirms it once.
        if (showThisTipAllDialog) {
            if (showThisTipDialog) {
                showTipDialog()
                return
            }
        }
        // Cancel closes the loading dialog. Confirm starts the upload and, for orders already in
        // Room, stores the finish time under workid + "sos".
        DialogUtils.showSelectcontent2Dialog(
            this,
            "完成作业",
            "确定要完成作业吗",
            getString(R.string.dialog_str_cancel),
            getString(R.string.confirm),
            {
                LoadingDialogUtils.dismissProgressDialog()
            },
            {
                setUpData()
                if (isnobendi==0) {
                    SpfUtils.getInstance().put(Companion.workid + "sos", DateUtils.getCurrentDateTime2())
                }
            }
        )
    }

    /**
     * Scrolls to the row, highlights it and asks the user to fill in everything.
     */
    private fun adapterShowIndex(index: Int) {
        AdapterUtil().smoothMoveToPosition(mBinding.rvContent, index)
        adapter.setShowErrorView(index)
        ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "请填写全部内容")
    }

    /**
     * Same as adapterShowIndex, but the toast names the minimum photo count.
     */
    private fun adapterShowIndex2(index: Int, min: Int) {
        AdapterUtil().smoothMoveToPosition(mBinding.rvContent, index)
        adapter.setShowErrorView(index)
        ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "照片至少上传${min}张")
    }

    /**
     * Confirming clears showThisTipAllDialog and calls submitTo again, so the range warning is
     * skipped. DoubleUtils drops fast repeats.
     */
    private fun showTipDialog() {
        val view = View.inflate(this, R.layout.dialog_view, null)
        val exitDialog: AlertDialog = DialogUtils.createAlertComeDialog(this, view, false)
        val view1 = view.findViewById<View>(R.id.exit_view_btn_cancel)
        view1.setOnClickListener(DoOnClickListener(exitDialog, this@WorkOrderDetailsPositioningActivity))
        val view2 = view.findViewById<View>(R.id.exit_view_btn_ok)
        view2.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
                exitDialog.dismiss()
                showThisTipAllDialog = false
                submitTo()
            }
        }
        exitDialog.show()
    }

    private fun setUpData() {
        dataList.forEach {
            if (it is List<*> && it.isNotEmpty() && it.first() is LcmTaskDetailBean.TaskInfo) {
                (it as List<LcmTaskDetailBean.TaskInfo>).forEachIndexed { index, taskInfo ->
                    if (taskInfo.type == "2") {
                    }
                }
            }
        }

        dataList.forEach {
            if (it is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (it.operationType == "7") {
                }
            }
        }
        // Hands over to circularUpload.
        circularUpload()
    }

    /**
     * Each pass uploads the first local photo it finds and returns. Task info photos come first,
     * then the photo steps, then the repair photos. Only when everything is a URL is the bill
     * submitted online or saved with TO_UP_DAT_FAIL offline.
     */
    private fun circularUpload() {
        dataList.forEach { it_ ->
            if (it_ is List<*>) {
                if (it_.isNotEmpty() && it_.first() is LcmTaskDetailBean.TaskInfo) {
                    (it_ as List<LcmTaskDetailBean.TaskInfo>).forEachIndexed { index, taskInfo ->
                        if (taskInfo.type == "2") {
                            // A path without "http" is treated as local and not yet uploaded.
                            if (!taskInfo.imgUrl.contains("http")) {
                                val substring = taskInfo.imgUrl.substring(
                                    taskInfo.imgUrl.lastIndexOf("/") + 1
                                )
                                uploadImage(substring, taskInfo.imgUrl)
                                // Waits for this upload: setHttpImge starts the next pass.
                                return
                            }
                        }
                    }
                }
            }
        }
        dataList.forEach {
            if (it is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (it.operationType == "7" && it.fileUrl.isNotEmpty()) {
                    // Only the first path is checked, so a step whose first photo is a URL counts
                    // as uploaded.
                    if (!it.fileUrl[0].contains("http")) {
                        // All photos of this step are queued 50 ms apart. setHttpImge2 submits
                        // when the last index returns, so this path does not come back to
                        // circularUpload.
                        lists = arrayListOf()
                        it.fileUrl.forEachIndexed { index, s ->
                            HandlerUtils.getInstance().post({
                                val substring = s.substring(
                                    s.lastIndexOf("/") + 1
                                )
                                uploadImage2(substring, s, index)
                            }, 50)
                        }
                        return
                    }
                }
            }
        }
        dataList.forEachIndexed { index, it_ ->
            if (it_ is LcmTaskDetailBean.RepairTicketContentEntity) {
                try {
                    if (it_.billStepVos[1].files.isNotEmpty()) {
                        if (!it_.billStepVos[1].files[0].contains("http")) {
                            // Each repair photo goes to uploadImage2 with its index in the file
                            // list.
                            it_.billStepVos[1].files
                                .forEachIndexed { index, s ->
                                    val substring = s.substring(
                                        s.lastIndexOf("/") + 1
                                    )
                                    uploadImage2(substring, s, index)
                                }
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        if (!OASCommonUtils.hasNetwork()) {
            //没网络 不能提交  走本地保存
            LogUtils.e("OASCommonUtils.hasNetwork()----", "wieshhsdsdadsda")
            addDataInDb(ConstantKey().TO_UP_DAT_FAIL)
        } else {
            LoadingDialogUtils.showProgressDialog(this)
            LogUtils.e("tijiaobaocuo----", "chulaimei")
            //提交数据
            val s = SpfUtils.getInstance().get(workid, "")
            LogUtils.e("cuocjjjjd", s)
            val bean = LcmTaskDetailBean()
            workOrderDetails?.run {
                bean.categoryId = categoryId
                bean.categoryName = categoryName
                bean.projectId = projectId
                bean.templateId = templateId
                bean.templateName = templateName
                bean.workBillMethod = workBillMethod
                bean.workbillId = workbillId
                bean.workbillNo = workbillNo
                bean.templateType = templateType
                // The finish time is taken at submit time, not from workid + "sos".
                bean.completeDateTime = DateUtils.getCurrentDateTime2()
                // The stored value must look like "lng%lat&time". For example, "104.0%30.5&T"
                // gives longitude "104.0", latitude "30.5" and time "T". A value without "%" or
                // "&" throws on index [1].
                bean.startLongitude = s.split("%")[0]
                bean.startLatitude = s.split("%")[1].split("&")[0]
                bean.startTicketTime = s.split("%")[1].split("&")[1]
                // The end position is the location currently stored in preferences.
                bean.endLongitude = SpfUtils.getInstance().get("longitude", "")
                bean.endLatitude = SpfUtils.getInstance().get("latitude", "")
                bean.endLatitude = SpfUtils.getInstance().get("latitude", "")
                bean.taskInfo = getTaskInfo()
                bean.deviceListVos = getDeviceListVos()
                bean.repairTicketContent = getXTR()
            }
            LogUtils.e("tijiaobaocuo----", Gson().toJson(bean))
            // The bean carries header fields from workOrderDetails, plus the live task, device and
            // repair objects from dataList.
            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(bean), object :
                OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    ToastUtils.showToast(
                        this@WorkOrderDetailsPositioningActivity,
                        "上传成功！"
                    )
                    LoadingDialogUtils.dismissProgressDialog()
                    EventBus.getDefault().post(CloseWebViewEvent())
                    SpfUtils.getInstance().put(workid, "")
                    SpfUtils.getInstance().put(gdid, "")
                    SpfUtils.getInstance().put(workid + "sos", "")
                    // setSuccessDb then marks the Room row with status "7" and closes the screen.
                    setSuccessDb()
                }

                override fun onFail(error: String, code: Any?) {
                    // With no network, the local save and its toast happen only when isnobendi is
                    // 0. With a network, the failure refreshes the views and shows the error; the
                    // screen stays open.
                    if (!OASCommonUtils.hasNetwork()) {
                        // Set only here, when a submit fails while offline.
                        isfish = false
                        if (isnobendi == 0) {
                            //没网络 不能提交  走本地保存
                            ToastUtils.showToast(
                                this@WorkOrderDetailsPositioningActivity,
                                "本地已保存，请在有网环境上传数据"
                            )
                            addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                        }

                    } else {
                        LoadingDialogUtils.dismissProgressDialog()
                        EventBus.getDefault().post(RefreshAllViewEvent())
                        ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error)
                    }
                }
            })
        }

    }

    /**
     * 接受任务详情中的下行数据
     */
    private fun getTaskInfo(): List<LcmTaskDetailBean.TaskInfo> {
        // Returns the first TaskInfo list from dataList itself, so callers see the live objects.
        // If there is none, it returns a new empty list.
        val newList = arrayListOf<LcmTaskDetailBean.TaskInfo>()
        dataList.forEach {
            if (it is List<*>) {
                if (it.isNotEmpty() && it.first() is LcmTaskDetailBean.TaskInfo) {
                    return it as List<LcmTaskDetailBean.TaskInfo>
                }
            }
        }
        return newList
    }

    /**
     * 上报的设备项目
     */
    private fun getDeviceListVos(): List<LcmTaskDetailBean.DeviceVos> {
        // Each device's stepVos are the same objects listed as separate rows in dataList, so
        // answers given on step rows are included.
        val newList = arrayListOf<LcmTaskDetailBean.DeviceVos>()
        dataList.forEach {
            if (it is LcmTaskDetailBean.DeviceVos) {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * 协同人的数据
     */
    private fun getXTR(): LcmTaskDetailBean.RepairTicketContentEntity {
        // Merges the bill steps and co-workers of all repair contents into a new entity for the
        // submit.
        val entity = LcmTaskDetailBean.RepairTicketContentEntity()
        dataList.forEachIndexed { index, it_ ->
            if (it_ is LcmTaskDetailBean.RepairTicketContentEntity) {
                entity.billStepVos.addAll(it_.billStepVos)
                entity.synergiesUsers.addAll(it_.synergiesUsers)
            }
        }
        return entity
    }

    private fun getXTR2(): LcmTaskDetailBean.RepairTicketContentEntity {
        // Same as getXTR but without co-workers. addDataInDb stores it as synergiesUsers.
        val entity = LcmTaskDetailBean.RepairTicketContentEntity()
        dataList.forEachIndexed { index, it_ ->
            if (it_ is LcmTaskDetailBean.RepairTicketContentEntity) {
                entity.billStepVos.addAll(it_.billStepVos)
            }
        }
        return entity
    }

    /**
     * 单个文件上传
     */
    fun uploadImage(fileName: String, filePath: String) {
        // Offline, only the first attempt saves locally with TO_UP_DAT_FAILLSS, or finishes when
        // the order came from the server. Online, UploadImageCallback runs through
        // RoomDbOpratorUtils.otherOperation with the name and path.
        if (!OASCommonUtils.hasNetwork()) {
            if (upImage32) {
                upImage32 = false
                //没网络 不能提交  走本地保存
                if (isnobendi == 0) {
                    ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
            addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                }else{
                    finish()
                }
            }

        } else {
            LoadingDialogUtils.showProgressDialog(this,"请稍候...")
            RoomDbOpratorUtils.otherOperation(
                UploadImageCallback(
                    fileName,
                    filePath,
                    this@WorkOrderDetailsPositioningActivity
                )
            )

        }
    }

    /**
     * 上传图片
     *      fileName 图片名称
     *      filePath 图片路径
     */
    fun uploadImage2(fileName: String, filePath: String, index: Int) {
        // Same offline rule as uploadImage. Online, SecondImageUploadCallback gets the photo's
        // index so the URL can be put back at that position.
        if (!OASCommonUtils.hasNetwork()) {
            if (upImage32){
                upImage32=false
                if (isnobendi==0) {
                    ToastUtils.showToast(
                            this@WorkOrderDetailsPositioningActivity,
                            "本地已保存，请在有网环境上传数据"
                    )
                    addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                }else{
                    finish()
                }

            }

            return
        }
        LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity, "请稍候...")
        RoomDbOpratorUtils.otherOperation(
                SecondImageUploadCallback(
                        fileName,
                        filePath,
                        this,
                        index
                )
        )
    }

    /**
     * 图片上传结果，将返回的image网络地址赋值给某图片
     *      remoteUrl 上传成功的网络地址
     *      filePath  本地路径
     *   目的，将上传成功后的网络地址与URI路径对上号，再继续 circularUpload
     */
    fun setHttpImge(remoteUrl: String, filePath: String) {
        // Swaps the local path for the URL in matching type "2" tasks, then starts the next upload
        // pass. If no task matches, the path stays local and the next pass picks it again.
        dataList.forEachIndexed { _pos, `object` ->
            //待办事项列表
            if (`object` is List<*>) {
                if (`object`.isNotEmpty()) {
                    if (`object`[0] is LcmTaskDetailBean.TaskInfo) {
                        val from2 = (`object` as List<LcmTaskDetailBean.TaskInfo>)
                        for (pos in from2.indices) {
                            if (from2[pos].type == "2" && from2[pos].imgUrl == filePath) {
                                from2[pos].imgUrl = remoteUrl
                            }
                        }
                    }
                }
            }
        }
        circularUpload()
    }

    /**
     * 图片上传结果，将返回的image网络地址按位置赋值给图片步骤，
     * 最后一张上传完成后提交工单（无网络时保存到本地数据库）
     *      remoteUrl 上传成功的网络地址
     *      position  图片的位置
     */
    fun setHttpImge2(remoteUrl: String, filePath: String?, position: Int) {
        // Only a StepVo with operationType "7" whose file at position is filePath takes the URL.
        // The submit fires at the first photo step whose last index is position, whatever order
        // the other uploads finish in.
        dataList.forEachIndexed { _position, item ->
            if (item is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (item.operationType == "7") {
                    // getOrNull prevents an index error on steps that have fewer photos than
                    // position.
                    if (item.fileUrl.getOrNull(position) == filePath) {
                        item.fileUrl[position] = remoteUrl
                    }
                    // The submit below starts once any step's last index has come back.
                    if (position == (item.fileUrl.size - 1)) {
                        LoadingDialogUtils.dismissProgressDialog()
                        if (!OASCommonUtils.hasNetwork()) {
                            ToastUtils.showToast(
                                    this@WorkOrderDetailsPositioningActivity,
                                    "本地已保存，请在有网环境上传数据"
                            )

                            addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                            return
                        } else {
                            LogUtils.e("tijiaobaocuo----", "chulaimei")
                            // Unlike the submit in circularUpload, this bean has no start or end
                            // position and no completion time.
                            val bean = LcmTaskDetailBean().apply {
                                workOrderDetails?.let {
                                    categoryId = it.categoryId
                                    categoryName = it.categoryName
                                    projectId = it.projectId
                                    templateId = it.templateId
                                    templateName = it.templateName
                                    workBillMethod = it.workBillMethod
                                    workbillId = it.workbillId
                                    workbillNo = it.workbillNo
                                    templateType = it.templateType
                                    taskInfo = this@WorkOrderDetailsPositioningActivity.getTaskInfo()
                                    deviceListVos = this@WorkOrderDetailsPositioningActivity.getDeviceListVos()
                                    repairTicketContent = getXTR()
                                }
                            }
                            LogUtils.e("tijiaobaocuo----", Gson().toJson(bean))
                            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(
                                    Gson().toJson(bean),
                                    object : OnDataResultListener2<Any> {
                                        override fun onSuccess(response: Any?, code: Int) {
                                            ToastUtils.showToast(
                                                    this@WorkOrderDetailsPositioningActivity,
                                                    "上传成功！"
                                            )
                                            LoadingDialogUtils.dismissProgressDialog()
                                            EventBus.getDefault().post(CloseWebViewEvent())
                                            SpfUtils.getInstance().put(workid, "")
                                            SpfUtils.getInstance().put(gdid, "")
                                            SpfUtils.getInstance().put(workid + "sos", "")
                                            setSuccessDb()
                                        }

                                        // Offline failures keep the data locally. An online
                                        // failure saves nothing: it refreshes all views and shows
                                        // the error; the screen stays open.
                                        override fun onFail(error: String?, code: Any?) {
                                            if (!OASCommonUtils.hasNetwork()) {
                                                ToastUtils.showToast(
                                                        this@WorkOrderDetailsPositioningActivity,
                                                        "本地已保存，请在有网环境上传数据"
                                                )

                                                addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                                            } else {
                                                LoadingDialogUtils.dismissProgressDialog()
                                                EventBus.getDefault().post(RefreshAllViewEvent())
                                                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "$error")
                                            }
                                        }
                                    })
                        }
                    }
                }
            }

        }
    }

    /**
     * 上传失败则将数据保存到数据库中
     */
    fun addDataInDb(key: String) {
        // Saves the current answers and progress to Room and closes the screen. Manager mode
        // closes without saving. The detail row gets status key and the current JSON only when the
        // ticket list row has status "9", TO_BE_COMPLETED or TO_UP_DAT_FAIL. Progress is then
        // recomputed from the detail row's JSON.
        LogUtils.e("kjjjfffffss", key.toString())
        if (detailsType == isMange) {
            finishViewDoNotNetworkRefresh()
            LogUtils.e("kkkiijjscxian", "zheli")
        } else {
            if (workOrderDetails != null) {
                LogUtils.e("kkkiijjscxian", "ererr")
                RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity> {
                    override fun run(): LcmTaskDetailEntity {
                        // Both rows are looked up by the same work bill number inside the
                        // background operation.
                        val byWorkbillNo = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(workOrderDetails!!.workbillNo)
                        val byWorkbillNumber = QualityHomeworkDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(workOrderDetails!!.workbillNo)

                        //修改正常巡检的数据
                        if (byWorkbillNumber != null) {
                            if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                                //待完成的
                                QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                byWorkbillNo?.let {
                                    it.ticketStatus = key
                                    it.taskInfo = Gson().toJson(getTaskInfo())
                                    it.deviceListVos = Gson().toJson(getDeviceListVos())
                                    it.synergiesUsers = Gson().toJson(getXTR2())
                                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(it)
                                }
                            }
                        }
                        //修改巡检表的数据
                        byWorkbillNo?.let {
                            // Progress counts tasks, with type "1" counted only when the order has
                            // a qrCodeId, and every step. A step is done when it has text, a
                            // chosen option or a photo, depending on operationType. For example, 2
                            // of 2 tasks and 3 of 4 steps give 5/6, about 0.83, with status
                            // TO_BE_COMPLETED.
                            val list = gson.fromJson<List<LcmTaskDetailBean.TaskInfo>>(it.taskInfo, TaskInfoListType())
                            val list2 = gson.fromJson<List<LcmTaskDetailBean.DeviceVos>>(it.deviceListVos, DeviceVosListType())
                            var countTemp = 0
                            var countAll = 0
                            list.forEach { item ->
                                if (item.type != "1"||it.qrCodeId.isNotEmpty() ) {
                                    countAll++
                                    if (item.completeFlag == "1") {
                                        //如果完成
                                        countTemp++
                                    }
                                }
                            }
                            list2.forEach { item ->
                                item.stepVos.forEach { item2 ->
                                    countAll++
                                    if (item2.operationType == "1"
                                            || item2.operationType == "2"
                                            || item2.operationType == "3") {
                                        //输入框
                                        if (item2.checkRemarks.isNotEmpty()) {
                                            countTemp++
                                        }
                                    } else if (item2.operationType == "4"
                                            || item2.operationType == "5"
                                            || item2.operationType == "6") {
                                        //选择题
                                        var flag = false
                                        item2.optionVos.forEach { item3 ->
                                            if (item3.chooseFlag == "1") {
                                                flag = true
                                            }
                                        }
                                        if (flag) {
                                            countTemp++
                                        }
                                    } else if (item2.operationType == "7") {
                                        //图片
                                        if (item2.fileUrl.isNotEmpty()) {
                                            countTemp++
                                        }
                                    }
                                }
                            }
                            //算出进度值保存，判断状态值保存
                            if (countTemp != 0 && countAll != 0) {
                                val sstt = countTemp.toDouble() / countAll
                                it.schedule = sstt
                                if (countTemp == countAll) {
                                    //全都完成了
                                    it.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                } else {
                                    //没全部完成
                                    it.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                }
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(it)
                                //修改正常巡检的数据
                                if (byWorkbillNumber != null) {
                                    // The list row is updated when its status is one of the three
                                    // open values, or whenever the key is TO_UP_DAT_FAILLSS.
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED||byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL||key==ConstantKey().TO_UP_DAT_FAILLSS) {
                                        //待完成的
                                        byWorkbillNumber.schedule = sstt
                                        if (countTemp == countAll) {
                                            //全都完成了
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                        } else {
                                            //没全部完成
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                        }
                                        QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                        // A failed-submit save sets TO_UP_DAT_FAILLSS on the list
                                        // row after the computed status.
                                        if (key==ConstantKey().TO_UP_DAT_FAILLSS){
                                            byWorkbillNumber.ticketStatus=ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                                    .update(byWorkbillNumber)}
                                    }
                                }
                            }
                            else{
                                //如果完成数或总数为0，那么设置进度为零，状态为待完成
                                it.schedule = 0.0
                                // With nothing done, or nothing to count, the detail row gets
                                // progress 0 and TO_BE_COMPLETED.
                                it.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(it)
                                //修改正常巡检的数据
                                if (byWorkbillNumber != null) {
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED||byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL||key==ConstantKey().TO_UP_DAT_FAILLSS) {
                                        //待完成的
                                        byWorkbillNumber.schedule = 0.0
                                        // For template "3", the list row becomes TO_UP_DAT_FAIL
                                        // unless the key is TO_BE_COMPLETED. Other templates get
                                        // TO_BE_COMPLETED.
                                        if (byWorkbillNumber.templateType=="3"){
                                            if (key!=ConstantKey().TO_BE_COMPLETED){
                                                byWorkbillNumber.ticketStatus=ConstantKey().TO_UP_DAT_FAIL
                                                QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                            }
                                            LogUtils.e("dadadagfff", ("11111"))
                                        }else{
                                            byWorkbillNumber.ticketStatus=ConstantKey().TO_BE_COMPLETED
                                            QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                        }
                                        if (key==ConstantKey().TO_UP_DAT_FAILLSS){
                                            byWorkbillNumber.ticketStatus=ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                                    .update(byWorkbillNumber)}
                                        LogUtils.e("dadadagfff", ("222222"))
                                    }
                                }
                            }

                        }
                        // A blank entity stands in when no detail row exists for the work bill
                        // number, so result still closes the view.
                        return byWorkbillNo ?: LcmTaskDetailEntity()
                    }

                    override fun result(bean: LcmTaskDetailEntity) {
                        LogUtils.e(TAG, bean.toString())
                        finishViewDoNotNetworkRefresh()
                    }

                    override fun error(msg: Any?) {}
                })
            }
            // With no order loaded there is nothing to save, so the screen just closes.
            if (workOrderDetails == null) {
                this@WorkOrderDetailsPositioningActivity.finish()

            }
            // A failed-submit save clears the saved timer under gdid.
            if (key==ConstantKey().TO_UP_DAT_FAILLSS){
                SpfUtils.getInstance().put(gdid, "")
            }
        }
    }

    /**
     * Refuses to transfer a ticket whose list row has status "7". Otherwise it loads the candidate
     * users.
     */
    internal fun showTransferDB() {
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity> {
                override fun run(): TemplateTicketItemEntity {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getByWorkbillNumber(workOrderDetails!!.workbillNo) ?: TemplateTicketItemEntity()
                }

                override fun result(obsBean: TemplateTicketItemEntity) {
                    if (obsBean?.ticketStatus == "7") {
                        ToastUtils.showToast(
                            this@WorkOrderDetailsPositioningActivity,
                            "已完成工单不能移交"
                        )
                    } else {
                        getTransfer()
                    }
                }

                override fun error(t: Any?) {
                }

            })
        }
    }

    /**
     * Asks for the transfer users of the selected project and opens the dialog with them. A
     * failure only closes the loading dialog.
     */
    private fun getTransfer() {
        // Ignore repeated taps
        if (!BtnTimeUtils.isFastClick()) {
            return
        }
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any?> = HashMap()
        if (currentSelectBean != null) {
            map["projectId"] = currentSelectBean!!.projectId
        }
        OASHttpServiceEncapsulation.transferUser(map,
            object : OnDataResultListener2<List<TransferUserBean>> {
                override fun onSuccess(response: List<TransferUserBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (response != null) {
                        showTransferDialog(response)
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

            })
    }

    /**
     * Picking a user sends their alias, roleId and name as the new handler for this workbillId.
     * Success refreshes other views but leaves this screen open.
     */
    private fun showTransferDialog(transferUserBeans: List<TransferUserBean>) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        val dialog = TransferDialog(this, transferUserBeans)
        dialog.setOnItemClickListener {
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
            val map: HashMap<String, Any?> = HashMap()
            if (workOrderDetails != null) {
                map["currentUserCode"] = it.alias
                map["currentUserId"] = it.roleId
                map["currentUserName"] = it.name
                map["ticketId"] = listOf(workOrderDetails!!.workbillId)
            }
            OASHttpServiceEncapsulation.transferTicket(
                map,
                object : OnDataResultListener2<Any> {
                    override fun onSuccess(response: Any?, code: Int) {
                        LoadingDialogUtils.dismissProgressDialog()
                        EventBus.getDefault().post(RefreshAllViewEvent())
                    }

                    override fun onFail(error: String?, code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()
                    }
                }
            )
        }
        dialog.show()
    }

    /**
     * After a successful submit, marks the Room row finished with status "7" and checkStepFlag
     * "修改". It then refreshes and closes, even when no row exists.
     */
    private fun setSuccessDb() {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
            override fun run(): LcmTaskDetailEntity? {
                val entity: LcmTaskDetailEntity? =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(workOrderDetails!!.workbillNo)
                if (entity != null) {
                    entity.checkStepFlag = "修改"
                    entity.ticketStatus = "7"
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(entity)
                }
                return entity
            }

            override fun result(lcmTaskDetailEntity: LcmTaskDetailEntity?) {
                EventBus.getDefault().post(RefreshAllViewEvent())
                finish()
            }

            override fun error(t: Any?) {
            }
        })
    }

    /**
     * Deletes both the list row and the detail row for workerNumber, clears the saved start and
     * timer values, refreshes and closes.
     */
    internal fun deListDb() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                    .deleteByWorkerNumber(workerNumber ?: "")
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                    .deleteByWorkerNumber(workerNumber ?: "")
                return ""
            }

            override fun result(detail: Any) {
                EventBus.getDefault().post(RefreshAllViewEvent())
                SpfUtils.getInstance().put(workid, "")
                SpfUtils.getInstance().put(gdid, "")
                finish()
            }

            override fun error(t: Any?) {
                LogUtils.e("RoomDbOpratorUtils", t.toString())
            }
        })
    }

    /**
     * The screen closes right away. The lookup finishes later and posts RefreshAllViewNetworkEvent
     * with the list row unless that row has status "7".
     */
    private fun finishViewDoNotNetworkRefresh() {
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity> {
                override fun run(): TemplateTicketItemEntity {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getByWorkbillNumber(workOrderDetails!!.workbillNo) ?: TemplateTicketItemEntity()
                }

                override fun result(obsBean: TemplateTicketItemEntity) {
                    if (obsBean?.ticketStatus != "7") {
                        EventBus.getDefault()
                            .post(RefreshAllViewNetworkEvent("", obsBean ?: TemplateTicketItemEntity()))
                    }
                }

                override fun error(t: Any?) {
                }

            })
        }
        this.finish()
    }

    /**
     * Needs a network both to open the dialog and to send. The typed text is posted as actionId 7
     * with ticketType "001" for this workbillId, and either result only closes the loading dialog.
     */
    internal fun showExpressAnOpinion() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        val dialog = ExpressAnOpinionDialog(this, "发表意见")
        dialog.setOnItemClickListener {
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            dialog.dismiss()
            MyJavaUtils.closeKeyboard(this, currentFocus)
            LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
            val map: HashMap<String, Any?> = HashMap()
            if (workOrderDetails != null) {
                map["actionId"] = 7
                map["content"] = it
                map["id"] = workOrderDetails!!.workbillId
                map["ticketType"] = "001"
            }
            OASHttpServiceEncapsulation.doIdea(
                map,
                object : OnDataResultListener2<Any> {
                    override fun onSuccess(response: Any?, code: Int) {
                        LoadingDialogUtils.dismissProgressDialog()
                    }

                    override fun onFail(error: String?, code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()
                    }
                }
            )
        }
        dialog.show()
    }

    /**
     * Fetches the detail again by orderNo to refresh processes. They are stored in Room and on the
     * adapter's entity rows.
     */
    internal fun getProcesses() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any?> = HashMap()
        if (workerNumber != null) {
            map["orderNo"] = workerNumber
        }
        OASHttpServiceEncapsulation.lcmTaskDetail(
            map,
            object : OnDataResultListener2<LcmTaskDetailBean> {
                override fun onSuccess(response: LcmTaskDetailBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (response != null) {
                        setProcesses(response)
                        chengProcesses(response)
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

            })
    }

    /**
     * A new row is inserted with processes, devices and task info. An existing row gets its header
     * fields and processes updated and saved, so its stored answers stay.
     */
    private fun setProcesses(response: LcmTaskDetailBean) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                val dd = java.util.Date(System.currentTimeMillis())
                val simpleDateFormats1 = SimpleDateFormat("yyyy-MM-dd")
                val currentDateTime = simpleDateFormats1.format(dd)
                val entity: LcmTaskDetailEntity? =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(workerNumber ?: "")
                val setData: LcmTaskDetailEntity = entity ?: LcmTaskDetailEntity()
                setData.currentDateTime = currentDateTime
                setData.batchQrcode = response.batchQrcode
                setData.categoryId = response.categoryId
                setData.categoryName = response.categoryName
                setData.facilitiesAddress = response.facilitiesAddress
                setData.facilitiesId = response.facilitiesId
                setData.facilitiesName = response.facilitiesName
                setData.projectId = response.projectId
                setData.projectName = response.projectName
                setData.qrCodeId = response.qrCodeId
                setData.runningStatus = response.runningStatus
                setData.templateId = response.templateId
                setData.templateName = response.templateName
                setData.workBillMethod = response.workBillMethod
                setData.workStatus = response.workStatus
                setData.workbillId = response.workbillId
                setData.workbillNo = response.workbillNo
                setData.workbillName = response.workbillName
                setData.checkStepFlag = response.checkStepFlag
                setData.ticketUploadState = response.ticketUploadState
                setData.currentDealWith = response.currentDealWith
                if (entity == null) {
                    setData.processes = Gson().toJson(response.processes)
                    setData.deviceListVos = Gson().toJson(response.deviceListVos)
                    setData.taskInfo = Gson().toJson(response.taskInfo)
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(setData)
                } else {
                    setData.processes = Gson().toJson(response.processes)
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(setData)
                }
                return setData
            }

            override fun result(t: Any) {
            }

            override fun error(t: Any?) {
            }
        })
    }

    /**
     * Only entity rows change. The processes JSON is written onto them and the list redraws.
     */
    private fun chengProcesses(response: LcmTaskDetailBean) {
        for (o in adapter.getData()) {
            if (o is LcmTaskDetailEntity) {
                o.processes = Gson().toJson(response.processes)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * A touch outside the focused EditText hides the keyboard and clears focus. The event is still
     * dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    MyJavaUtils.closeKeyboard(this, currentFocus)
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back press is handled. It matches ivBack and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            if (iszhida == 1) {
                addDataInDb(ConstantKey().TO_BE_COMPLETED)
            } else {
                this.finish()
            }
            if (iszhida ==1){
                // For example, "1/2|3" gives 3600 + 120 + 3 = 3723 seconds.
                val gz = miao.split("/")[0].toInt()*3600+miao.split("/")[1].split("|")[0].toInt()*60+miao.split("|")[1].toInt()
                if (isnobendi == 0){
                    SpfUtils.getInstance().put(gdid,DateUtils.getCurrentDateTime2()+"&"+gz)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Requests adding a co-worker for this workbillId and toasts the result.
     */
    private fun addCollaborative(ids: String, name: String) {
        LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
        val map: HashMap<String, Any?> = HashMap()

        workOrderDetails?.let {
            //此时等同于主单号
            map["ticketId"] = listOf(it.workbillId)
        }

        OASHttpServiceEncapsulation.addSynergiesUser(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "添加成功")

            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error + "")
            }
        })

    }

    /**
     * Requests removing a co-worker for this workbillId and toasts the result.
     */
    private fun deleteCollaborative(ids: String, name: String) {
        LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
        val map: HashMap<String, Any?> = HashMap()
        workOrderDetails?.let {
            //此时等同于主单号
            map["ticketId"] = listOf(it.workbillId)
        }
        OASHttpServiceEncapsulation.deleteSynergiesUser(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "删除成功")
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error + "")
            }
        })

    }

    /**
     * Stores the start position and time under workid as "lng%lat&time", the format circularUpload
     * splits on submit. It then reports the start with the logged-in user's id, name and account,
     * and ignores the reply.
     */
    fun setupjwd() {
        var currentLongitude = SpfUtils.getInstance().get("longitude", "")
        val currentLatitude = SpfUtils.getInstance().get("latitude", "")
        SpfUtils.getInstance().put(workid, "$currentLongitude%$currentLatitude&${DateUtils.getCurrentDateTime2()}")
        val mapK = HashMap<String, Any?>()
        mapK["id"] = workOrderDetails!!.workbillId
        mapK["startTicketTime"] = DateUtils.getCurrentDateTime2()
        mapK["startLongitude"] = SpfUtils.getInstance().get("longitude", "")
        mapK["startLatitude"] = SpfUtils.getInstance().get("latitude", "")

        mapK["userId"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id ?: ""
        mapK["userName"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name ?: ""
        mapK["userCode"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.account ?: ""

        mapK["content"] = "开始作业" + "(" + DateUtils.getCurrentDateTime2() + ")"
        LogUtils.e("teswdad", Gson().toJson(mapK))

        OASHttpServiceEncapsulation.taskuptojwd(mapK, object : OnDataResultListener2<Work8Bean> {
            override fun onSuccess(response: Work8Bean?, code: Int) {
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
    }

    /**
     * Sends the photo display setting request. Both callbacks are empty.
     */
    fun getConfigPhotoIsSHow() {
        val map = HashMap<String, Any?>()
        OASHttpServiceEncapsulation.configPhotoIsSHow(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
    }
}
