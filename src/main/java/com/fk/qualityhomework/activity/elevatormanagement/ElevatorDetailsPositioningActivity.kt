/*
 * Shows one elevator work order and lets the worker fill it in, attach photos and submit it.
 * loadData reads the order number from the intent, and getDetails fetches the order and copies it
 * into an ElevatorTaskDetailEntity. setView then flattens it into dataList for
 * ElevatorPositioningAdapter: the entity, a TaskInfo list, a title bean and the Steps. Photo
 * actions set photo_type and stepVoData before the camera or file picker runs, so
 * uploadNettedImage knows which item gets the new path. Submitting first validates dataList, then
 * circularUpload replaces local photo paths with remote URLs one batch at a time and sends the
 * whole order. Companion fields are static and shared with other classes, and one Timer drives
 * both the elapsed-time and deadline displays.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlin.jvm.internal.Ref
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.ElevatorPositioningAdapter
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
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
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.Toast
import com.fk.qualityhomework.activity.BigImageActivity
import com.fk.qualityhomework.activity.EquipmenDetailsActivity
import com.fk.qualityhomework.activity.FacilityDetailsActivity
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.ShowBigPhoto
import com.fk.qualityhomework.view.popupwinder.MorePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import java.io.ByteArrayOutputStream
import java.io.File
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.Constants
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import android.annotation.SuppressLint
import android.app.Activity
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.fromJsonList
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.utils.TextUtils
import java.text.ParseException
import java.util.Locale
import java.util.TimerTask
import com.fk.qualityhomework.util.AdapterUtil
import com.fk.qualityhomework.util.MyJavaUtils
import com.eltevel.commlibrary.bean.ElevatorTaskDeail.Step
import com.eltevel.commlibrary.bean.ElevatorTaskDeail.TaskInfo
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.RepairTicketContentEntity
import com.eltevel.commlibrary.utils.DoubleUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.utils.HandlerUtils
import org.greenrobot.eventbus.EventBus
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.view.dialog.ExpressAnOpinionDialog
import com.fk.qualityhomework.view.dialog.TransferDialog
import com.eltevel.commlibrary.bean.TransferUserBean
import com.eltevel.commlibrary.utils.BtnTimeUtils
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText

/**
 * The binding type fixes which views mBinding exposes, so getLayoutId must return the layout that
 * matches ActivityWorkOrderPositioningDetailsBinding.
 */
class ElevatorDetailsPositioningActivity: BaseActivity<ActivityWorkOrderPositioningDetailsBinding>()  {

    /**
     * These values live for the whole process, not for one activity instance. A new screen still
     * sees what the last one left unless it reassigns them, and loadData only reassigns gdid and
     * workid when the matching extra is present.
     */
    companion object {

        /**
         * Only the value 1 is tested in this class: it sends both take-photo buttons to the
         * select-file dialog, and any other value goes straight to takePhoto4.
         */
        var iscomara = 0//是否拍照  1 照片   2  视频
        /**
         * initView sets this to 1 when the stored role string contains "1", and nothing here sets
         * it back to 0, so it stays 1 for later screens in the same process.
         */
        var iszhuguan = 0//是否拍照   1 主管照片

        //任务ID
        var gdid: String = ""
        //当前工单的id
        var workid: String = ""
        //当前用户的账号
        var currentUserCode: String = ""
        //当前用户的名字
        var currentUserName: String = ""
        //当前用户的id
        var currentUserId: String = ""

        //是否为常开
        var isopen: String = ""

        /**
         * Keyed by step id. onTakePhoto reads an entry with !!, so any step whose photo button can
         * be pressed must already have one. Submission checks a step's photo count against hasmin
         * and hasmax only when its id is present here.
         */
        var has = HashMap<String, Int>()// 记录遥控器试验结果
        /**
         * Minimum photo count per step id. It is read with !! during submission once `has`
         * contains that id, so the two maps must be filled together.
         */
        var hasmin = HashMap<String, Int>()
        /**
         * Maximum photo count per step id, read with !! beside hasmin during submission.
         */
        var hasmax = HashMap<String, Int>()
        var lcmIds = ArrayList<String>()//记录楼层id
        //轿顶检查
        private var has2 = HashMap<String, Int>()// 记录遥控器试验结果
        private var hasmin2 = HashMap<String, Int>()
        private var hasmax2 = HashMap<String, Int>()

        /**
         * When detailsType equals this value, setView hides the bottom bar and addDataInDb closes
         * the screen without touching the database.
         */
        val isMange = "345"

        var lcmType = 0 //电梯类型  1 一体遥控器电梯   2 手机遥控器电梯   3 对讲系统电梯
        /**
         * Set in two ways. onTakeOnePhoto sets it to 9 minus the number of real photos, and
         * onTakePhoto sets it to the step's entry in `has`.
         */
        var phonstsd = 0 //判断当前上传张数
        private var phonstsd2 = 0 //判断当前上传张数

        private var shuaxin = 0 //刷新弹窗

    }

    //水印输入
    var waterMarkSpace: String = "  "
    //水印时间
    var waterMarkDateTime: String = ""
    // 输入框水印内容
    var contenttoot: String = ""
    //工单类型
    var detailsType: String = ""

    //是否 为阶梯式
    var isonestep: Boolean = true
    //秒
    var miao: String = " "
    //是否 检查 管理员权限
    var isfish: Boolean = true
    //定位拍照   1 第一次  2  阶梯检查  3  0%遥控  4  消防
    var photo_type: String = ""

    /**
     * Set only by setView, which runs when getDetails succeeds online. The offline path through
     * getIDDetails never calls setView, so it stays null there, and the many !! uses below depend
     * on setView having run.
     */
    var workOrderDetails: ElevatorTaskDetailEntity? = null
    /**
     * Taken from the WORKERID extra and copied into the companion gdid, which is also the
     * SharedPreferences key for the saved elapsed time.
     */
    var workerId: String? = null
    /**
     * Taken from the WORKERNUMBER extra and copied into workid. It is the orderNo for server calls
     * and the key for the local database rows.
     */
    var workerNumber: String? = null

    /**
     * Counts uploadNettedImage calls. On the offline path the progress dialog is dismissed only
     * when this equals photosize, so photosize must hold the expected batch size before the photos
     * arrive.
     */
    var cuttout: Int = 0
    var isshow = false//是否照片
    var isfeishu = 0 //是否喷漆
    /**
     * circularUpload replaces this with a new empty list before it uploads a step's photos.
     */
    private var lists: ArrayList<String>? = null
    /**
     * Set by onTakeOnePhoto. The offline CCCC branch of uploadNettedImage uses it with !!, so that
     * callback must have run first.
     */
    var listtt: ArrayList<String>? = null
    /**
     * The dialog adapter passed to onTakeOnePhoto. uploadNettedImage pushes the new photo list
     * into it with !!.
     */
    var adaptertt: PhotodialgAdapter? = null

    /**
     * The elapsed-time task and timerTask share this one Timer. Once cancel runs (in onDestroy, or
     * when the deadline count reaches zero), java.util.Timer rejects any further scheduling with
     * IllegalStateException.
     */
    private val timer = Timer()
    /**
     * Built on first access. initView attaches it to the RecyclerView before any data arrives.
     */
    val adapter by lazy { ElevatorPositioningAdapter(this,this) }
    // 检查照片按照部位设置的数据
    var dataList: MutableList<Any> = mutableListOf()
    /**
     * The step whose photo button was tapped last. setStepPhoto matches stepId and stepOptionId
     * against it, so the new file lands on that step.
     */
    var stepVoData: ElevatorTaskDeail.Step = ElevatorTaskDeail.Step()
    // 检查照片按照部位设置的数据 位置
    var stepVoPosition = 0
    // 项目切换
    var currentSelectBean: UserProjectBean? = null
    // 是否是检查管理员
    var iszhida = 0

    /**
     * Built once per instance from the logged-in user's phone. A Kotlin template prints a null
     * part as the text "null", so the key still has a value without a user.
     */
    private val localSelectProjectKey: String =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone}"
    //当前 上传大小
    var photosize = 0

    /**
     * dataList index of the number step last found out of range. submitTo resets it to 0 on each
     * pass, and the tip dialog scrolls there on cancel.
     */
    var showErrorPosition = 0
    //是否显示右上角提示弹窗
    private var showThisTipDialog = false

    /**
     * Cleared when the user confirms the range tip dialog. Later passes through submitTo then skip
     * the tip and go straight to the completion dialog for the rest of this screen's life.
     */
    private var showThisTipAllDialog = true//是否显示总弹窗

    /**
     * Makes uploadImage and uploadImage2 show the offline toast only once per screen, even if each
     * photo of a batch calls them.
     */
    private var upImage32 = true//消防照片必须上传32张

    var min = 0

    val TAG = "ElevatorDetailsPositioningActivity"


    /**
     * A camera callback. A saved photo is passed to uploadNettedImage with index 2, so
     * setStepXTRPhoto stamps it with waterMarkDateTime rather than with the file name. A failure
     * clears the progress dialog and shows the message.
     */
    val lis = object : OASCommonUtils.TakePhotoInterface {

        override fun success(
            takePhotoBean: OASDtoBean.TakePhotoBean
        ) {
            LogUtils.i(TAG, "图片保存成功 =" + takePhotoBean.filePath)
            LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)

            uploadNettedImage(takePhotoBean.fileName, takePhotoBean.filePath, 2)
        }

        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_order_positioning_details
    }

    /**
     * photo_type stores one of these names, and uploadNettedImage uses it to route a new photo.
     * ZYRW goes to the task-info photo, ZYBZ to the tapped step, XTRC to the repair ticket, and
     * CCCC to the single-fault dialog list.
     */
    enum class PhoneType { ZYBZ, ZYRW, CCCC ,XTRC}

    override fun initView() {
        // contains matches "1" anywhere in the stored text, so values such as "21" also set
        // iszhuguan.
        val itroletype=SpfUtils.getInstance().get("userinfot","");
        LogUtils.e("itroletype",itroletype)
        if(itroletype.contains("1")){
            iszhuguan=1
        }
        val layoutManager = FoucsLinearLayoutManager(this@ElevatorDetailsPositioningActivity)
        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.layoutManager = layoutManager
        // With iszhida 0 the icon just closes the screen. Once work has started, it only saves the
        // time and leaves the screen open.
        mBinding.ivBack.setOnClickListener { view: View? ->
            if(iszhida!=1){
                finish()}
            if(iszhida==1){
                // "hours/minutes|seconds" converted to total seconds
                val ettime=miao.split("/")[0].toInt()*60*60+miao.split("/")[1].split("|")[0].toInt()*60+
                        miao.split("|")[1].toInt()
                // Saved as "<current time>&<seconds>", the same shape jisuantime splits on "&".
                // For example, miao "1/05|30" gives 3600 + 300 + 30 = 3930 seconds.
                SpfUtils.getInstance().put(gdid, DateUtils.getCurrentDateTime2()+"&"+ettime)

            }

        }
        // The menu's item listener gets this activity, so its choices can call the internal
        // methods below, such as showTransferDB, deListDb and showExpressAnOpinion.
        mBinding.ivMore.setOnClickListener { view: View? ->
            val window = MorePopupWindow(this@ElevatorDetailsPositioningActivity)
            window.setOnItemClickListener(MoreItemClickListener(this@ElevatorDetailsPositioningActivity))
            window.showDialog(mBinding.ivMore)
        }


        adapter.setOnItemListener(object : ElevatorPositioningAdapter.OnItemListener {
            override fun onInput(position: Int, stepId: String, data: String) {

            }

            // Remote URLs open BigImageActivity with request code 2024. onActivityResult has no
            // case for 2024, so nothing runs when it returns. Local paths open ShowBigPhoto, where
            // a tap retakes the photo.
            override fun showOnePhoto(position: Int, url: String) {
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    intent.putExtra("imgurl",url)
                    intent.putExtra("index2",2)
                    // showChange is left out for detailsType "7", so that viewer is opened without
                    // it.
                    if(detailsType!="7"){
                        intent.putExtra("showChange","show")
                    }
                    intent?.putExtra("index",position)
                    startActivityForResult(intent,2024)
                }else {
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url, false,object : ShowBigPhoto.OnItemClickListener {
                        override fun onItemClick() {
                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }

            }

            override fun showPhoto(position: Int, data: ElevatorTaskDeail.Step, url: String) {
                stepVoPosition=position
                stepVoData=data
                LogUtils.e("eerrrrrree",url+"----"+position)
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    intent.putExtra("imgurl",url)
                    intent.putExtra("index2",2)
                    if(detailsType!="7"){
                        intent.putExtra("showChange","show")
                    }
                    intent?.putExtra("index",position)
                    startActivityForResult(intent,2024)
                }else {
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url, false,object :
                        ShowBigPhoto.OnItemClickListener {
                        override fun onItemClick() {

                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }
            }



            // Records the dialog adapter and starts a fresh listtt. The offline CCCC upload later
            // fills both.
            override fun onTakeOnePhoto( position: Int, data: ArrayList<String>, adapter: PhotodialgAdapter) {
                adaptertt=adapter
                listtt= arrayListOf()
                val data2: ArrayList<String> = arrayListOf()
                // "123" marks the placeholder item, not a real photo
                for ((index,rt) in data.withIndex()) {
                    if (data[index]!="123") {
                        data2.add(data[index])
                    }
                }

                // data ["a", "b", "123"] keeps 2 real photos after the placeholder is dropped, so
                // phonstsd becomes 7.
                phonstsd = 9 - data2.size
                if(iscomara==1){
                    DialogUtils.webViewSelectFile2(this@ElevatorDetailsPositioningActivity, TakeOnePhotoDialogListener(this@ElevatorDetailsPositioningActivity))
                }else{
                    // CCCC makes uploadNettedImage put the new file into listtt and the dialog
                    // adapter instead of into a step.
                    photo_type = PhoneType.CCCC.name
                    takePhoto4(workOrderDetails?.projectName?:"")
                }



            }

            override fun onTakePhoto( position: Int, data: ElevatorTaskDeail.Step) {
                //拍照
                stepVoPosition=position
                stepVoData=data
                // The double !! throws if `has` is null or has no entry for this step id.
                phonstsd = has!!.get(data.stepId)!!
                LogUtils.e("titisdasd",position.toString())
                if(iscomara==1){
                    DialogUtils.webViewSelectFile2(this@ElevatorDetailsPositioningActivity, TakePhotoDialogListener(this@ElevatorDetailsPositioningActivity))
                }else{
                    // ZYBZ makes uploadNettedImage call setStepPhoto, which adds the file to the
                    // step stored in stepVoData just above.
                    photo_type = PhoneType.ZYBZ.name
                    takePhoto4(workOrderDetails?.projectName?:"")
                }

            }

            override fun showAssignmentSteps() {
                // changeView rebuilds the adapter's list. Devices and steps appear or vanish
                // according to adapter.isShowAssignmentSteps.
                changeView()
            }

            override fun onScanClick(position: Int) {
                //扫码
                qrCodePhoto2(workOrderDetails?.projectName?:"",workOrderDetails?.batchQrcode?:"")
            }

            // ZYRW sends the new photo to setPhoto, which marks every type "2" task entry as
            // complete.
            override fun onPhotoClick(position: Int) {
                photo_type = PhoneType.ZYRW.name
                takePhoto4(workOrderDetails?.projectName?:"")
            }

            override fun showBigPhoto(url: String,position:Int) {
                //查看大图
                photo_type = PhoneType.ZYRW.name
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    LogUtils.e("ssdadaaaaaaaaaaaaaaarrrrrrr",detailsType)
                    intent.putExtra("imgurl",url)
                    // Both "7" and "202" leave out the change option. When the viewer returns OK,
                    // request 2023 makes onActivityResult start a retake.
                    if(detailsType!="7"&&detailsType!="202"){
                        intent.putExtra("showChange","show")
                    }
                    startActivityForResult(intent,2023)
                }else {
                    LogUtils.e("ddddddddsssss",detailsType)
                    // The third argument is false for "7" and "202", the same two codes the remote
                    // branch checks.
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url,if(detailsType=="7"||detailsType=="202")false else true,object :
                        ShowBigPhoto.OnItemClickListener {
                        override fun onItemClick() {

                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }

            }

            override fun showOneBigPhoto(url: String, position: Int) {
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    intent.putExtra("imgurl",url)
                    intent.putExtra("index2",2)
                    if(detailsType!="7"){
                        intent.putExtra("showChange","show")
                    }
                    startActivityForResult(intent,2024)
                }else {
                    // Here only "7" turns off the retake option in the local viewer.
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url, detailsType!="7",object :
                        ShowBigPhoto.OnItemClickListener {
                        override fun onItemClick() {

                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }
            }

            override fun showDeviceView(mItem: ElevatorTaskDeail.Device) {
                changeView()
            }

            // Opening device details needs the network. workBillMethod "4" or "2" opens
            // FacilityDetailsActivity and any other value opens EquipmenDetailsActivity. Both
            // receive the device JSON string that getDetails stored.
            override fun showtiaozhao(item: ElevatorTaskDetailEntity) {
                if (!OASCommonUtils.hasNetwork()){
                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity,"当前无网络，请稍后再试")
                } else {

                    if (item.workBillMethod == "4"||item.workBillMethod=="2") {
                        val intent = Intent(this@ElevatorDetailsPositioningActivity,  FacilityDetailsActivity::class.java)
                        intent.putExtra("ids",item.device)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@ElevatorDetailsPositioningActivity, EquipmenDetailsActivity::class.java)
                        LogUtils.e("shebeixinxi",Gson().toJson(item.device))
                        intent.putExtra("ids",item.device)
                        startActivity(intent)
                    }
                }


            }

        })

        val currentSelectProjectData = SpfUtils.getInstance().get(localSelectProjectKey, "")
        // Gson returns null for an empty string, which leaves currentSelectBean null when no
        // project has been stored.
        currentSelectBean = Gson().fromJson(currentSelectProjectData, UserProjectBean::class.java)


        mBinding.tvSubmitTo.setOnClickListener {
            // Validation, photo uploads and the final submit all start here, in submitTo.
            submitTo()
        }
        mBinding.tvSubmitOne.setOnClickListener {
            // 一键报修: the dialog's submit hands the photos and title to setonebaoxiu.
            DialogUtils.showOneClickEictDialog(this, (workOrderDetails?.deviceName ?: "") + "异常", arrayListOf(), "取消", "提交",
                OnBaoxiuSelected(this), showToast, PhotoClickLambda(this), NoOp, PhotoListLambda(this))
        }
    }

    /**
     * Sends the one-click report for this order. It needs workOrderDetails and a device JSON that
     * parses to a Device with deviceCode, because both are read with !!.
     */
    fun setonebaoxiu( list: java.util.ArrayList<String>, title: String) {
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        var params = HashMap<String, Any>();
        params["content"] =  contenttoot
        params["title"] =  title
        params["files"] =   list
        params["ticketId"] =  workerId.toString()
        params["workerNumber"] =workerNumber.toString()
        params["address"] =workOrderDetails!!.position
        params["deviceId"] =  workOrderDetails!!.deviceId
       // workOrderDetails.device is the Device that getDetails serialised, parsed back here to
       // read its code.
       var divce = Gson().fromJson(workOrderDetails!!.device,ElevatorTaskDeail.Device::class.java)
        params["deviceCode"] =  divce!!.deviceCode
        LogUtils.e("params", params.toString());
        OASHttpServiceEncapsulation.dttransonebaoxiu(params, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "提交成功")
                // On success the screen closes and ElevatorManagementsActivity.shuaxin is set to
                // 1. On failure the dialog is cleared and the screen stays open.
                finish()
                ElevatorManagementsActivity.shuaxin = 1

            }

            override fun onFail(error: String, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "$error")
            }
        })

    }

    /**
     * Each extra overwrites its field only when present. getDetails and getConfigPhotoIsSHow then
     * start together, and neither waits for the other.
     */
    override fun loadData() {

        //跳转页面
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
            LogUtils.e("dasdjadjad", detailsType)
        }
       // The extra key is spelled "ispoen". The value "2" makes setView hide both bottom bars.
       if (intent.hasExtra("ispoen")) {
            isopen = intent.getStringExtra("ispoen").toString()
            LogUtils.e("dasdjadjad", detailsType)
        }

        getDetails()
        getConfigPhotoIsSHow()
    }

    /**
     * Used when there is no network. It reads the local row for workerNumber on the database
     * thread, but it only logs or toasts and never calls setView, so the list stays empty.
     */
    private fun getIDDetails() {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<LcmTaskDetailEntity>> {
            override fun run(): List<LcmTaskDetailEntity> {
                val lcmTaskDetailDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val detail2 = lcmTaskDetailDao.getByWorkbillNo(workerNumber ?: "")
                var detail = ArrayList<LcmTaskDetailEntity>()
                // A missing row gives an empty result, so result also shows the no-data toast.
                if (detail2 == null) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有数据")
                }else{
                    detail.add(detail2)
                }

                return detail
            }

            override fun result(detail: List<LcmTaskDetailEntity>) {
                LogUtils.e("RoomDbOpratorUtils", "${Gson().toJson(detail)}")
                if (detail.isEmpty()) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有数据")
                }
            }

            override fun error(error: Any?) {
                LogUtils.e("RoomDbOpratorUtils", "$error")
            }
        })
    }

    /**
     * Offline, this shows a toast, tries the local row and stops. Online, it requests the order by
     * number and builds a fresh entity for setView, which is not written to the database here.
     */
    private fun getDetails() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            getIDDetails()
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        var map = HashMap<String, Any>()
        if (workerNumber != null) {
            // orderNo is left out when workerNumber is null, so the request then goes without an
            // order number.
            map["orderNo"] = workerNumber!!
        }
        LogUtils.e("getDetails", map.toString())
        OASHttpServiceEncapsulation.getDetailByOrderno(map, object : OnDataResultListener2<ElevatorTaskDeail> {

            override fun onSuccess(response: ElevatorTaskDeail, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                val time = Date(System.currentTimeMillis())
                val sDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDateT = sDateFormat.format(time) // 当前日期

                // 创建实体对象
                val ele = ElevatorTaskDetailEntity()
                ele.currentDateTime = currentDateT
                ele.batchQrcode = response.batchQrcode
                ele.ticketId = response.ticketId
                ele.qrCodeId = response.qrCodeId
                ele.templateId = response.templateId
                ele.batchQrcode = response.batchQrcode
                ele.workerNumber = response.workerNumber
                ele.workerTitle = response.workerTitle
                ele.projectId = response.projectId
                ele.projectName = response.projectName
                ele.terminalSource = response.terminalSource
                ele.ticketUploadState = response.ticketUploadState
                ele.deviceId = response.deviceId
                ele.deviceName = response.deviceName
                ele.timePeriod = response.timePeriod
                ele.position = response.position
                ele.ticketStatus = response.ticketStatus
                ele.categoryName = response.currentUserName
                ele.currentUserName = response.currentUserName

                // These companion values set the current user's identity. setStepXTRList inserts
                // them as the first collaborator.
                Companion.currentUserName = response.currentUserName
                Companion.currentUserCode = response.currentUserCode
                Companion.currentUserId = response.currentUserId

                // Nested objects are stored as JSON strings, the same way the database entity
                // holds them, so setView can read both through fromJsonList.
                val device = Gson().toJson(response.device)
                val processes = Gson().toJson(response.processes)
                val steps = Gson().toJson(response.steps)
                val taskInfo = Gson().toJson(response.taskInfo)
                val forewarnSubWorkbill = Gson().toJson(response.forewarnSubWorkbill)

                ele.device = device
                ele.processes = processes
                ele.steps = steps
                ele.taskInfo = taskInfo
                ele.forewarnSubWorkbill = forewarnSubWorkbill

                setView(ele)

            }

            override fun onFail(error: String, code: Any?) {

                // The same fixed message is shown whatever error text the server returns.
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "服务器返回code500,网络异常")
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * Fills the existing local row, or a new entity, with the response's plain fields. result then
     * reruns getIDDetails.
     */
    private fun addListLcmTaskDetailDataDB(response: LcmTaskDetailBean) {

        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

            override fun run(): Any {
                val time = Date(System.currentTimeMillis())
                val sDateFormat = SimpleDateFormat("yyyy-MM-dd" )
                val currentDateT = sDateFormat.format(time) // 当前日期

                val lcmTaskDetailDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                var lcm1 = lcmTaskDetailDao.getByWorkbillNo(workerNumber ?: "")
                var lcm2 =   lcm1 ?:  LcmTaskDetailEntity()
                lcm2.currentDateTime = currentDateT
                lcm2.batchQrcode = response.batchQrcode
                lcm2.categoryId = response.categoryId
                lcm2.categoryName = response.categoryName
                lcm2.facilitiesAddress = response.facilitiesAddress
                lcm2.facilitiesId = response.facilitiesId
                lcm2.facilitiesName = response.facilitiesName
                lcm2.projectId = response.projectId
                lcm2.projectName = response.projectName
                lcm2.qrCodeId = response.qrCodeId
                lcm2.runningStatus = response.runningStatus
                lcm2.templateId = response.templateId

                lcm2.templateName = response.templateName
                lcm2.workBillMethod = response.workBillMethod
                lcm2.workStatus = response.workStatus
                lcm2.workbillId = response.workbillId
                lcm2.workbillNo = response.workbillNo
                lcm2.workbillName = response.workbillName
                lcm2.checkStepFlag = response.checkStepFlag
                lcm2.timePeriod = response.timePeriod
                lcm2.ticketStatus = response.ticketStatus
                lcm2.ticketUploadState = response.ticketUploadState
                lcm2.templateType = response.templateType
                lcm2.currentDealWith = response.currentDealWith

                Companion.currentUserName = response.currentUserName
                Companion.currentUserCode = response.currentUserCode
                Companion.currentUserId = response.currentUserId
                // The nested JSON (processes, devices, task info, collaborators) is written only
                // for a new entity, so a row that already exists keeps its locally edited
                // progress.
                if (lcm1==null){
                    lcm2.processes = Gson().toJson(response.processes)
                    lcm2.deviceListVos = Gson().toJson(response.deviceListVos)
                    lcm2.taskInfo = Gson().toJson(response.taskInfo)
                    lcm2.synergiesUsers  = Gson().toJson(response.repairTicketContent)

                }


                return  lcm2
            }

            override fun result(t: Any) {
                LogUtils.e("dadada", "dddsda")
                getIDDetails()
            }

            override fun error(error: Any?) {

            }
        })
    }

    /**
     * Builds a filtered copy of dataList for the adapter. The entity, the TaskInfo list and the
     * title are always kept. Devices and steps are kept only while isShowAssignmentSteps is true,
     * and items of any other type are dropped. dataList itself is left whole, which submitTo
     * relies on.
     */
    private fun changeView() {
        val dataList2 = ArrayList<Any>()
        for(data in dataList){
            if(data is ElevatorTaskDetailEntity){
                dataList2.add(data)
            }else if(data is List<*>) {
                if(data.isNotEmpty()){
                    // Only lists headed by a TaskInfo are kept, so an empty or differently typed
                    // list is skipped.
                    if(data.first() is ElevatorTaskDeail.TaskInfo){
                        dataList2.add(data)
                    }
                }
            }
            else if(data is DeviceVosTitleBean){
                dataList2.add(data)
            }else if(data is ElevatorTaskDeail.Device){
                if(adapter.isShowAssignmentSteps){
                    dataList2.add(data)
                }
            }else if(data is ElevatorTaskDeail.Step){
                if(adapter.isShowAssignmentSteps){
                    dataList2.add(data)
                }
            }
        }
        adapter.setData(dataList2)
    }

    @SuppressLint("SetTextI18n")
    private fun setView(detail: ElevatorTaskDetailEntity) {
        // deviceName is the title when present, and otherwise the order title.
        if (detail.deviceName.isNotEmpty()) mBinding.tvTitle.text = detail.deviceName else mBinding.tvTitle.text =
            detail.workerTitle
        workOrderDetails = detail
        // Cleared first, so calling setView again rebuilds the list instead of adding to it.
        dataList.clear()
        dataList.add(detail)
        LogUtils.e("cesjjj", detail.taskInfo)
        // "7", "202" or isopen "2" hides both bottom bars. Every other case shows the submit bar
        // and hides the start bar.
        if (detailsType == "7" || detailsType == "202" || isopen == "2") {
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.GONE
            LogUtils.e("dddddddcccc", "2222$workerId")
        } else {
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.VISIBLE
            LogUtils.e("dddddddcccc", "3333$workerId")
        }
        isonestep = false
        mBinding.tvSubmitTo.text = "完成"
        // An order in progress ("9") starts with the start bar: tapping it logs the start
        // (taskuptojwd) and runs the elapsed time on the submit button.
        if (detailsType == "9" && iszhida == 0) {
            mBinding.rlBottomBar.visibility = View.VISIBLE
            mBinding.rlBottom.visibility = View.GONE
            mBinding.rlBottomBar.setOnClickListener {
                iszhida = 1
                mBinding.rlBottomBar.visibility = View.GONE
                mBinding.rlBottom.visibility = View.VISIBLE
                // A new counter starts at 0 and the task runs every second on the shared timer.
                // The bar hides itself on the tap, so one visit can start it only once.
                timer.scheduleAtFixedRate(ElapsedTimerTask(Ref.IntRef(), this), 0, 1000)
                // setupjwd records the start location and time locally and reports the start to
                // the server.
                setupjwd()
            }
        }
        // 任务信息
        if (detail.taskInfo.isNotEmpty()) {
            val taskInfoList: List<*> =
                fromJsonList<ElevatorTaskDeail.TaskInfo>(detail.taskInfo)
            if (taskInfoList.isNotEmpty()) {
                // The whole TaskInfo list is added as one element. That is why later methods test
                // for a List whose first item is a TaskInfo, and why submitTo expects it at
                // position 1.
                dataList.add(taskInfoList)
            }
        }

        // 步骤
        if (detail.steps.isNotEmpty()) {
            // This title item comes right before the steps. Each Step then becomes its own list
            // entry, so one row maps to one step.
            dataList.add(DeviceVosTitleBean())
            LogUtils.e("shifouxians", "${workOrderDetails!!.workBillMethod}---${workOrderDetails!!.templateType}---$detailsType")
            val stepVoList =
                fromJsonList<ElevatorTaskDeail.Step>(detail.steps)
            if (workOrderDetails!!.terminalSource != "44") {
                isonestep = false
            }
            contenttoot = detail.deviceName
            for (stepVo in stepVoList) {
                dataList.add(stepVo)
            }
        }
        if (workOrderDetails != null) adapter.setShowAddress(workOrderDetails!!)
        LogUtils.e("qrCodeId222211111", detail.qrCodeId)
        // The adapter gets dataList itself, not a copy, so changes the adapter makes to items are
        // what submitTo later checks and uploads.
        adapter.setData(dataList, detailsType, detail.qrCodeId)

        // Only terminalSource "44" shows the one-click report button.
        if (workOrderDetails!!.terminalSource == "44") {
            mBinding.tvSubmitOne.visibility = View.VISIBLE
        } else {
            mBinding.tvSubmitOne.visibility = View.GONE
        }
        LogUtils.e("qrCodeId222211111", detailsType)
        // Upload state "1" or the manager type hides submission at once. Otherwise the local
        // elevator ticket row decides, on the database thread.
        if (workOrderDetails!!.ticketUploadState == "1" || detailsType == isMange) {
            mBinding.rlBottom.visibility = View.GONE
        } else {
            RoomDbOpratorUtils
                .otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTicketItemEntity> {
                    override fun run(): ElevatorTicketItemEntity {
                        // A missing row is replaced by an empty entity, so result always gets an
                        // object and the fields of that empty entity decide the outcome.
                        return ElevatorDBManager.getInstance().templateTicketItemDao()
                            .getByWorkbillNumber(workOrderDetails!!.workerNumber) ?: ElevatorTicketItemEntity()
                    }

                    override fun result(obsBean: ElevatorTicketItemEntity) {
                        if (obsBean != null) {
                            if (obsBean.ticketStatus == "7" || obsBean.ticketUploadState == "1") {
                                mBinding.rlBottom.visibility = View.GONE
                            }
                        }
                    }

                    override fun error(throwable: Any?) {}
                })
        }
    }

    //获取时限
    @Throws(ParseException::class)
    fun jisuantime(time: String) {
        // Expects "yyyy-MM-dd HH:mm:ss&<seconds>". Without "&", data[1] is out of range, and a
        // badly formatted date makes parse throw ParseException.
        val data = time.split("&")
        val wokeTime = data[0]
        val shixian = data[1]
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = simpleDateFormat.parse(wokeTime)
        val desTime = date?.time ?: 0L
        val curTime = System.currentTimeMillis()
        // Example: if the saved time was 600 s ago and 3930 seconds were saved with it, the
        // countdown starts at 600 + 3930 = 4530.
        val setTime =
            ((curTime - desTime) / 1000 + shixian.toInt()).toInt()
        timerTask(setTime)
    }

    //有规律的时间【设置倒计时总时长】【设置间隔时间】
    @SuppressLint("SetTextI18n")
    fun timerTask(minute: Int) {
        // The argument counts seconds, not minutes. Each tick splits it into hours, minutes and
        // the seconds left over minus one, then decreases it by one.
        var index = minute
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (index > 0) {
                    var index_H: Int //时
                    var index_M: Int //分
                    // Example: index 3661 gives H = 1, M = 1 and S = 1 − 1 = 0, so the label reads
                    // 1 hour 1 minute.
                    index_H = (index / 3600)
                    index_M = (index - 3600 * index_H).toInt() / 60
                    var index_S = index - index_H * 3600 - index_M * 60 //秒
                    // When the seconds part was 0, S drops to −1 and the else branch adjusts the
                    // minute and hour. H can then fall below 0 and show the overtime text.
                    index_S = index_S - 1
                    if (index_S >= 0) {
                        if (index_M < 0) {
                            index_M = 59
                        }
                    } else {
                        index_M = index_M - 1
                        if (index_M >= 0) {
                            index_M = 59
                        } else {
                            index_H = index_H - 1
                            index_M = 59
                        }
                    }
                    if (index_H >= 0) {
                        //计数中
                        runOnUiThread {
                            if (index_M >= 0) {
                                //当状态不等于待核单、已完工 时
                                if (index_S >= 0 && index_H != 239 &&
                                    workOrderDetails!!.taskStatusName != "待核单" &&
                                    workOrderDetails!!.taskStatusName != "已完工"
                                ) {
                                    // An hour value of 47 shows a fixed 48-hour label, and an hour
                                    // value of 239 shows a fixed 10-day label, instead of the
                                    // computed hours and minutes.
                                    if (index_H == 47) {
                                        mBinding.shixian.text = "时限：48时00分"
                                    } else if (index_H >= 0 && index_M >= 0) {
                                        mBinding.shixian.text = "时限：" + index_H + "时" + index_M + "分"
                                    } else {
                                        mBinding.shixian.text = "工单已超时"
                                    }
                                } else if (index_H == 239 &&
                                    workOrderDetails!!.taskStatusName != "待核单" &&
                                    workOrderDetails!!.taskStatusName != "已完工"
                                ) {
                                    mBinding.shixian.text = "时限：10天"
                                } else {
                                    mBinding.shixian.text = "工单时限已结束"
                                }
                            } else {
                                mBinding.shixian.text = "工单已超时"
                            }
                        }
                    } else {
                        runOnUiThread {
                            mBinding.shixian.text = "工单已超时"
                        }
                    }
                    index--
                } else {
                    runOnUiThread { mBinding.shixian.text = "工单已超时" }
                    // Cancelling the shared timer also stops the elapsed-time task that the start
                    // bar scheduled.
                    timer.cancel()
                }
            }
        }, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending timer task, so no tick writes to the views after the screen is gone.
        timer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with an Intent is handled, so a cancelled camera or viewer does
        // nothing.
        if (Activity.RESULT_OK != resultCode) return
        if (data == null) return
        when (requestCode) {
            // Scan photo: only a non-empty QR result is compared, by contrastBatchQrcode. The
            // image path and name are passed along but not stored.
            1000 -> {
                LoadingDialogUtils.showProgressDialog(this, "正在识别...")
                // 水印上传图片地址
                val mWaterMarkImageLocationUrlStr =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    else ""
                // 图片名称
                val sWaterMarkImageLocationNameStr =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    else ""
                // 二维码扫描结果
                val scanResult =
                    if (data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT))
                        data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT).toString()
                    else ""
                TextUtils.isEmpty2(mWaterMarkImageLocationUrlStr)
                LoadingDialogUtils.dismissProgressDialog()
                LogUtils.i(TAG, "图片路径地址 =$mWaterMarkImageLocationUrlStr")
                LogUtils.i(TAG, "图片解析成功 =$scanResult")
                if (!TextUtils.isEmpty2(scanResult)) {
                    contrastBatchQrcode(scanResult, sWaterMarkImageLocationNameStr, mWaterMarkImageLocationUrlStr)
                }
            }
            // Watermarked photo: the Chinese time text is passed as the file name with index 1.
            // For the repair ticket, setStepXTRPhoto then stores that text as the photo's time.
            1001 -> {
                // 水印上传图片地址
                val mWaterMarkImageLocationUrlStr =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL))
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    else ""
                // 图片名称
                val sWaterMarkImageLocationNameStr =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    else ""
                // 中文时间
                val chineseWaterTime =
                    if (data.hasExtra(ComonTake4PhotoActivity.PHONT_TIME))
                        data.getStringExtra(ComonTake4PhotoActivity.PHONT_TIME).toString()
                    else ""
                TextUtils.isEmpty2(mWaterMarkImageLocationUrlStr)
                LogUtils.e("psjjnff", mWaterMarkImageLocationUrlStr)
                uploadNettedImage(chineseWaterTime, mWaterMarkImageLocationUrlStr, 1)
            }
            // The returned people become the repair ticket's collaborators, with the hours split
            // by setStepXTRList.
            1002 -> {
                if (data.hasExtra("shujuoff")) {
                    val personsList = data.getSerializableExtra("shujuoff") as ArrayList<Persons.Person>
                    setStepXTRList(personsList)
                }
            }
            // Request 2023 comes from the remote viewer in showBigPhoto. An OK result retakes the
            // photo, but only when a project is selected.
            2023 -> currentSelectBean?.name?.let { takePhoto4(it) }
        }
    }

    /**
     * 对比图片二维码解析内容是否一致
     */
    private fun contrastBatchQrcode(qrText: String?, fileName: String, photoUrlPath: String) {
        // Nothing happens before setView has run. A match marks every type "1" task entry in each
        // non-empty adapter list as complete, then copies that list back into
        // workOrderDetails.taskInfo.
        if (workOrderDetails != null) {
            LogUtils.e("ddasdasdas", workOrderDetails!!.qrCodeId.toString())
            // A null qrText matches only if qrCodeId is null too. Any other difference shows the
            // mismatch toast.
            if (workOrderDetails!!.qrCodeId == qrText) {
                for ((integ, value) in adapter.getData().withIndex()) {
                    if (value is List<*> && value.isNotEmpty()) {
                        for (`object` in value) {
                            if (`object` is ElevatorTaskDeail.TaskInfo) {
                                if (`object`.type == "1") {
                                    `object`.completeFlag = "1"
                                }
                            }
                        }
                        workOrderDetails!!.taskInfo = Gson().toJson(value)
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showToast(this, "二维码不匹配")
            }
        }
    }

    // 无网络时直接把图片写入本地数据源，有网络时交给回调处理
    fun uploadNettedImage(fileName: String, filePath: String, index: Int) {
        // Counted whether online or offline, but only the offline branch compares it with
        // photosize.
        cuttout++
        if (!OASCommonUtils.hasNetwork()) {
            // photo_type picks where the image goes; CCCC adds it to the single fault list. null
            // writes nothing on this offline path.
            if (photo_type == PhoneType.ZYRW.name) setPhoto(fileName, filePath) else if (photo_type == PhoneType.ZYBZ.name) setStepPhoto(
                fileName,
                filePath,
                index
            ) else if (photo_type == PhoneType.XTRC.name) setStepXTRPhoto(fileName, filePath, index) else if (photo_type == PhoneType.CCCC.name) {
                // The list is cleared first, so the fault dialog shows only the newest photo.
                listtt!!.clear()
                listtt!!.add(filePath)
                adaptertt!!.setdata(listtt!!)
            }
            if (cuttout == photosize) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        } else {
            // Online, the file name, path and index go to NettedImageUploadCallback through
            // RoomDbOpratorUtils.otherOperation instead of being written straight into the list.
            RoomDbOpratorUtils.otherOperation(NettedImageUploadCallback(fileName, filePath, this, index))
        }
    }

    /**
     * 设置 工单任务信息  填充数据到数据源 并 更新 list列表  已脱网
     */
    fun setPhoto(fileName: String, filePath: String) {
        for (value in adapter.getData()) {
            if (value is List<*> && value.isNotEmpty()) {
                for (`object` in value) {
                    if (`object` is ElevatorTaskDeail.TaskInfo) {
                        if (`object`.type == "2") {
                            `object`.completeFlag = "1"
                            `object`.imgUrl = filePath
                        }
                    }
                }
                workOrderDetails!!.taskInfo = Gson().toJson(value)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends the path to each adapter step whose stepId and stepOptionId match stepVoData, so
     * repeated shots pile up on that step. No count limit is applied here.
     */
    fun setStepPhoto(fileName: String, filePath: String, index: Int) {
        for (`object` in adapter.getData()) {
            if (`object` is ElevatorTaskDeail.Step) {
                if (`object`.stepId == stepVoData.stepId && `object`.stepOptionId == stepVoData.stepOptionId) {
                    `object`.fileUrls.add(filePath)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Needs a second billStepVos entry on every RepairTicketContentEntity, or the index [1]
     * throws. files and fileAndTimes are appended together so their positions match.
     */
    fun setStepXTRPhoto(fileName: String, filePath: String, index: Int) {
        for (o in adapter!!.getData()) {
            if (o is RepairTicketContentEntity) {
                val entity = o
                entity.billStepVos[1].files.add(filePath)
                val time = FileAndTime()
                // Index 1, from request 1001, stamps the photo with the fileName argument, which
                // holds the watermark time. Any other index uses waterMarkDateTime.
                if (index != 1) {
                    time.fileDateTime = waterMarkDateTime
                } else {
                    time.fileDateTime = fileName
                }
                time.file = filePath
                entity.billStepVos[1].fileAndTimes.add(time)

            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Puts the current user first in the caller's own list, then splits one hour among everyone
     * and gives any rounding remainder to that first person.
     */
    private fun setStepXTRList(list: ArrayList<Persons.Person>) {
        val list1 = ArrayList<RepairTicketContentEntity.Cooperatepersons>()
         list.add(0,
        Persons.Person(currentUserName, "",currentUserId, currentUserCode)
         )
        // Example: if formatDecimal turns 1/3 into "0.33", the remainder is about 1.00 − 0.99 =
        // 0.01. The first person then gets "0.34" and the others "0.33".
        var size =  1.0/list.size.toDouble()
        val df = DecimalFormat("0.00")
        var sizeStr = MyJavaUtils.formatDecimal(size)
        //每人平均分配工时，余数补给第一个人
        var bigDecimal = BigDecimal("1.00").subtract(BigDecimal((sizeStr.toFloat() * list.size).toString()))

        var remainder = bigDecimal.toFloat()
        LogUtils.e("sdadasdada", "size:" + sizeStr + "   remainder:" + remainder)
        val filesize2 = sizeStr.toFloat() + remainder
        val size1 = sizeStr.toFloat()

        var i = 0

        for (person in list) {
            val cooperatepersons = RepairTicketContentEntity.Cooperatepersons()
            cooperatepersons.synergiesUserAccount = person.alias
            cooperatepersons.synergiesUserId = person.staffId.toString()
            cooperatepersons.synergiesUserName = person.name
            // Each collaborator is tied to the order through the companion gdid.
            cooperatepersons.ticketId = gdid
            if (i == 0) {
                val s = df.format(filesize2)
                cooperatepersons.manHour = s
            } else {
                val s = df.format(size1)
                cooperatepersons.manHour = s
            }
            list1.add(cooperatepersons)
            i++
        }



        // Replaces, rather than adds to, the collaborator list of every repair ticket item in the
        // adapter.
        for (o in adapter!!.getData()) {
            if (o is RepairTicketContentEntity) {
                o.synergiesUsers.clear()
                o.synergiesUsers.addAll(list1)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Splits the same way over an existing collaborator list, changing only manHour. No user is
     * inserted and the adapter list is not replaced.
     */
    private fun setStepXTRList2(list: ArrayList<RepairTicketContentEntity.Cooperatepersons>) {
        LogUtils.e("sdadasdada", "list:" + list.size)

        var size = 1.0 / list.size.toDouble()
        val df = DecimalFormat("0.00")
        var sizeStr = MyJavaUtils.formatDecimal(size)
        //每人平均分配工时，余数补给第一个人
        var bigDecimal = BigDecimal("1.00").subtract(BigDecimal((sizeStr.toFloat() * list.size).toString()))

        var remainder = bigDecimal.toFloat()
        LogUtils.e("sdadasdada", "size:" + sizeStr + "   remainder:" + remainder)
        val filesize2 = sizeStr.toFloat() + remainder
        val size1 = sizeStr.toFloat()

        var i = 0

        for (person in list) {
            if (i == 0) {
                val s = df.format(filesize2)
                person.manHour = s
            } else {
                val s = df.format(size1)
                person.manHour = s
            }
            i++
        }
        LogUtils.e("sdadasdada", "list:" + list.size)

        adapter!!.notifyDataSetChanged()
    }

    /**
     * Runs in two stages. The first returns at the first missing required item. The second only
     * flags number steps that are out of range, and a flag sends the user to the tip dialog before
     * confirmation.
     */
    private fun submitTo() {

        showThisTipDialog = false
        showErrorPosition = 0

        //重新填充数据
        adapter?.cleanUpDevice()
        adapter?.setData(dataList)

        for (o in dataList) {
            if (o is List<*>) {
                if (o.isNotEmpty()) {
                    // The task list sits at position 1, straight after the entity, which is why
                    // the error view is shown at 1.
                    if (o.first() is TaskInfo) {
                        val infos = o as List<TaskInfo>

                        for (info in infos) {
                            // A completed entry passes whatever its type.
                            if (info.completeFlag == "1") {
                                if (info.type == "2") {
                                }

                            } else {
                                //非设备项未完成直接提示
                                if (info.type != "1") {
                                    ToastUtils.showToast(this, info.content + "未完成")
                                    val adapterUtil = AdapterUtil()
                                    adapterUtil.smoothMoveToPosition(mBinding.rvContent, 1)
                                    adapter?.setShowErrorView(1)
                                    return
                                }
                                //设备项只有工单二维码为空时才算通过
                                if (workOrderDetails?.qrCodeId?.isEmpty() != true) {
                                    ToastUtils.showToast(this, info.content + "未完成")
                                    val adapterUtil = AdapterUtil()
                                    adapterUtil.smoothMoveToPosition(
                                        mBinding.rvContent,
                                        1
                                    )
                                    adapter?.setShowErrorView(1)
                                    return
                                }
                              }

                        }


                    }
                }
            }
        }

        // Counts dataList positions so the highlight and scroll land on the failing row.
        var index = 0
        for (o in dataList) {
            if (o is RepairTicketContentEntity) {
                val entity = o
                if (entity.synergiesUsers.isEmpty()){
                    ToastUtils.showToast(this, "请选择协同人")
                    return
                }

                // A repair ticket needs at least one collaborator, and at least adapter.min files
                // in its second step. A second step with no files always fails, and a missing
                // second step throws.
                if (entity.billStepVos[1].files.size == 0
                    || entity.billStepVos[1].files.size < adapter!!.min
                ) {
                    ToastUtils.showToast(this, "请上传图片")
                    return
                }
            } else if (o is Step) {
                when (o.operationType) {
                    "1" //文字
                    -> {
                        // Text and number steps fail on an empty remark, and remark is read with
                        // !!.
                        if (o.remark!!.isEmpty()) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "2" //数字
                    -> {
                        if (o.remark!!.isEmpty()) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "3" //数字范围
                    -> {


                        //当用户选择了不在框内再显示提示弹框
                        if (o.remark!!.isEmpty()) {
                            adapterShowIndex(index)
                            return
                        } else if (o.remark != "-" && o.remark!!.isNotEmpty()) {
                            if (o.remark!!.contains("-")) {
                                if (o.min!!.isNotEmpty() && o.remark!!.toDouble() < o.min!!.toDouble()) {
                                    showThisTipDialog = true
                                    // A later out-of-range step overwrites this, so the tip dialog
                                    // scrolls to the last one found.
                                    showErrorPosition = index
                                }
                            } else if (o.max!!.isNotEmpty() && o.remark!!.toDouble() > o.max!!.toDouble()) {
                                showThisTipDialog = true
                                showErrorPosition = index
                            } else if (o.min!!.isNotEmpty() && o.remark!!.toDouble() < o.min!!.toDouble()) {
                                showThisTipDialog = true
                                showErrorPosition = index
                            }
                        }

                    }

                    "4" //单选
                    -> {
                        // Single, multiple and any-choice steps all need at least one option with
                        // chooseFlag "1".
                        var isOk = false
                        for (vo in o.optionVos) {
                            if (vo.chooseFlag == "1") {
                                isOk = true
                            }
                        }
                        if (!isOk) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "5" //多选
                    -> {
                        var isOk = false
                        for (vo in o.optionVos) {
                            if (vo.chooseFlag == "1") {
                                isOk = true
                            }
                        }
                        if (!isOk) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "6" //任选
                    -> {
                        var isOk = false
                        for (vo in o.optionVos) {
                            if (vo.chooseFlag == "1") {
                                isOk = true
                            }
                        }
                        if (!isOk) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "7" //拍照识别
                    -> {
                        // The check runs once per entry in `has`, but tests only this step's id,
                        // so every pass gives the same result. An empty `has` skips the photo
                        // check entirely.
                        for (entry in has) {
                            //如果存在该id
                            if (has.containsKey(o.stepId)) {
                                //开始判断已插入多少张图
                                if (o.fileUrls.isNotEmpty()) {
                                    // Example: hasmin 3, hasmax 9 and 2 photos gives 2 < 3, 1 < 3
                                    // and 2 < 9, so the step is highlighted with a message asking
                                    // for at least 3 photos.
                                    if (o.fileUrls.size < hasmin[o.stepId]!!) {
                                        if (o.fileUrls.size - 1 < hasmin[o.stepId]!!) {
                                            if (o.fileUrls.size < hasmax[o.stepId]!!) {
                                                adapterShowIndex2(index, hasmin[o.stepId]!!)
                                                return
                                            }
                                        }
                                    }
                                } else {
                                    adapterShowIndex(index)
                                    return

                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            index++
        }

        // The tip appears only while it has not yet been confirmed in this screen. Confirming it
        // reruns submitTo, which then reaches the completion dialog.
        if (showThisTipAllDialog && showThisTipDialog) {
            showTipDialog()
        } else {
            DialogUtils.showSelectcontent2Dialog(
                this,
                "完成作业",
                "确定要完成作业吗",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                { LoadingDialogUtils.dismissProgressDialog() },
                {
                    // Confirming starts setUpData, which leads to circularUpload and the photo
                    // uploads.
                    setUpData()
                })
        }

    }

    /**
     * Scrolls to the row, marks it as the error row and shows the fill-in message. The caller
     * returns right after.
     */
    private fun adapterShowIndex(index: Int) {
        val adapterUtil = AdapterUtil()
        adapterUtil.smoothMoveToPosition(mBinding.rvContent, index)
        adapter?.setShowErrorView(index)
        ToastUtils.showToast(this, "请填写全部内容")
    }

    /**
     * Same as adapterShowIndex, but the message names the minimum photo count.
     */
    private fun adapterShowIndex2(index: Int, min: Int) {
        val adapterUtil = AdapterUtil()
        adapterUtil.smoothMoveToPosition(mBinding.rvContent, index)
        adapter?.setShowErrorView(index)
        ToastUtils.showToast(this, "照片至少上传" + min + "张")
    }

    /**
     * 界面提示选项提示
     */
    private fun showTipDialog() {
        val exitDialogView =
            View.inflate(this, R.layout.dialog_view, null)
        val exitDialog = DialogUtils.createAlertComeDialog(this, exitDialogView, false)

        val exitViewBtnCancel = exitDialogView
            .findViewById<View>(R.id.exit_view_btn_cancel)
        // Cancel scrolls to and marks the last out-of-range row. isFastDoubleClick ignores a
        // repeated tap.
        exitViewBtnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    exitDialog.dismiss()
                    //定位到超出范围的选项
                    AdapterUtil().smoothMoveToPosition(mBinding.rvContent, showErrorPosition)
                    adapter?.setShowErrorView(showErrorPosition)
                }
            }
        })
        val exitViewBtnOk = exitDialogView.findViewById<View>(R.id.exit_view_btn_ok)
        exitViewBtnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //关闭连续点击
                if (!DoubleUtils.isFastDoubleClick()) {
                    //弹出加载dialog
                    LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
                    exitDialog.dismiss()

                    // Cleared before calling submitTo again, so that pass goes to the completion
                    // dialog instead of showing this tip again.
                    showThisTipAllDialog = false

                    submitTo()
                }
            }
        })
        exitDialog.show()
    }

    private fun setUpData() {
        for (i in dataList.indices) {
            var data1 = dataList.get(i)
            if (data1 is List<*> && data1.size > 0 && data1.get(0) is ElevatorTaskDeail.TaskInfo) {
                for (info in data1 as List<ElevatorTaskDeail.TaskInfo>) {
                    if (info.type == "2") {
                    }
                }
            }
        }
        for (i in dataList.indices) {
            var data1 = dataList.get(i)
            if (data1 is ElevatorTaskDeail.Step) {
                if (data1.operationType == "7") {
                }
            }
        }
        // Sending the order happens through circularUpload, which keeps uploading local photos
        // until none are left.
        circularUpload()
    }

    /**
     * Each pass sends the first local task photo, or else the local step or repair-ticket files,
     * and returns before submitting while any of them is still local. A path counts as already
     * uploaded once it contains "http", so the check must run on the stored path and not on a copy.
     */
    private fun circularUpload() {

        for (i in dataList.indices) {
            var data1 = dataList.get(i)
            if (data1 is List<*>) {
                var data11 = (data1 as List<ElevatorTaskDeail.TaskInfo>)
                if (data11.size > 0 && data11.get(0) is ElevatorTaskDeail.TaskInfo) {
                    for (i1 in data11.indices) {
                        if (data11.get(i1).type == "2") {    //照片
                            // An image path counts as already uploaded as soon as it contains
                            // "http".
                            if (!data11.get(i1).imgUrl.contains("http")) {
                                var chInd =
                                    data11.get(i1).imgUrl.lastIndexOf("/")
                                var chN = data11.get(i1).imgUrl.substring(chInd + 1)

                                // Returns before the steps; setHttpImge starts the next pass
                                // once this photo is uploaded.
                                uploadImage(chN, data11.get(i1).imgUrl)
                                return
                            }
                        }
                    }
                }
            }
        }


        for (i3 in dataList.indices) {  //设备巡检步骤执行上传--循环主要为了简单判断照片是否存在
            var data1 = dataList.get(i3)
            //设备巡检步骤执行上传
            //巡检步骤
            if (data1 is ElevatorTaskDeail.Step) {
                if (data1.operationType == "7") {
                    if (data1.fileUrls.size >0) {
                        // Only the first file is tested. If it is local, every file of this step
                        // is uploaded, and setHttpImge2 submits the order once the callback for
                        // the last index arrives, instead of coming back here.
                        if (!data1.fileUrls[0].contains("http")) {
                            lists = ArrayList()
                            for (i2 in data1.fileUrls.indices) {  //Step中的文件
                                var chInd = data1.fileUrls[i2].lastIndexOf("/")
                                var imgN = data1.fileUrls[i2].substring(chInd + 1)
                                var position = i2
                                var img = data1.fileUrls[i2]

                                HandlerUtils.getInstance().post({
                                    uploadImage2(imgN, img, position)
                                }, 50)
                            }
                            return
                        }
                    }
                }
            }
        }

//巡检故障步骤  循环主要为了简单判断照片是否存在
        for (i3 in dataList.indices) {
            var data1 = dataList.get(i3)
            if (data1 is LcmTaskDetailBean.RepairTicketContentEntity) {
                // The catch stops a repair ticket without a second step from ending the whole
                // submission.
                try {
                    var Vos = data1.billStepVos
                    var vo = Vos.get(1)
                    var files: MutableList<String> = vo.files
                    if (files.size > 0 && files.get(0)
                            .contains("http").not()
                    ) {
                        var position: Int = 0
                        for (element in files) {
                            var chInd = element.lastIndexOf("/")
                            var imgN = element.substring(chInd + 1)
                            // These uploads start one after another with no delay, each carrying
                            // its position in the list.
                            uploadImage2(imgN, element, position)
                            position += 1
                        }
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Offline, the upload methods have already shown the local-save toast, so this returns
        // without a message.
        if (OASCommonUtils.hasNetwork().not()) {
            LogUtils.e("OASCommonUtils.hasNetwork()----","wieshhsdsdadsda")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        LogUtils.e("tijiaobaocuo----", "chulaimei")
        var cuoBao = SpfUtils.getInstance().get(workid, "")
        LogUtils.e("cuocjjjjd", cuoBao)
        // Holds the ids, the live task list and all steps. Unlike the path in setHttpImge2, no
        // forewarnSubWorkbill is added here.
        var elevator = ElevatorTaskDeail()
        if (workOrderDetails != null) {
            elevator.projectId = workOrderDetails!!.projectId
            elevator.templateId = workOrderDetails!!.templateId
            elevator.workerNumber = workOrderDetails!!.workerNumber
            elevator.ticketId = workOrderDetails!!.ticketId
            elevator.terminalSource = workOrderDetails!!.terminalSource
            elevator.taskInfo = getTaskInfo()
            elevator.steps = getDeviceListVos()
            var cuoBao = Gson().toJson(getTaskInfo())
            LogUtils.e("getTaskInfo----", cuoBao)
        }

        var cuoBao4 = Gson().toJson(elevator)
        LogUtils.e("tijiaobaocuo----", cuoBao4)
        OASHttpServiceEncapsulation.submitElevatorTaskWorkbill(
            Gson().toJson(elevator), object : OnDataResultListener2<Any?> {
                override fun onFail(error: String?, code: Any?) {
                    // With no network, the failure is treated as saved locally and this screen
                    // stays open. Any other failure shows the error and keeps the screen open.
                    if (OASCommonUtils.hasNetwork().not()) {
                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "本地已保存，请在有网环境上传数据")
                        isfish = false
                        LoadingDialogUtils.dismissProgressDialog()
                    } else {
                        LoadingDialogUtils.dismissProgressDialog()
                        EventBus.getDefault().post(RefreshAllViewEvent())
                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "$error")
                    }
                }

                override fun onSuccess(respone: Any?, code: Int) {
                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "上传成功！")
                    LoadingDialogUtils.dismissProgressDialog()
                    // After success, the web view and the lists are told to close or refresh
                    // before this screen finishes.
                    EventBus.getDefault().post(CloseWebViewEvent())
                    EventBus.getDefault().post(RefreshAllViewEvent())

                    finish()
                }
            }
        )
    }

    /**
     * Offline, the path stays local so the next submit retries it, and the toast appears once per
     * screen. Online, UploadImageCallback takes over.
     */
    fun uploadImage(fileName: String, filePath: String) {
        if (OASCommonUtils.hasNetwork().not()) {
            if (upImage32) {
                ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
                upImage32 = false
            }
            return
        }
        LoadingDialogUtils.showProgressDialog(this, "请稍候...")
        RoomDbOpratorUtils.otherOperation(UploadImageCallback(fileName, filePath, this))
    }

    /**
     * The same offline handling as uploadImage. The index goes to ImageUploadCallback, so the
     * reply can update the right position.
     */
    fun uploadImage2(fileName: String, filePath: String, index: Int) {
        if (OASCommonUtils.hasNetwork().not()) {
            if (upImage32) {
                ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
                LogUtils.e("lllloooooppppp","lllloooooppppp")
                upImage32 = false
            }
            return
        }
        LoadingDialogUtils.showProgressDialog(this, "请稍候...")
        RoomDbOpratorUtils.otherOperation(ImageUploadCallback(fileName, filePath, this, index))
    }

    /**
     * Swaps a local photo path for its remote URL so the next pass sees "http" and skips it, then
     * starts that pass. This only touches type "2" entries in lists headed by
     * ElevatorTaskDeail.TaskInfo.
     */
    internal fun setHttpImge(remoteUrl: String, filePath: String) {
        if (dataList != null) {
            var dataListN = dataList
            for (i1 in dataListN.indices) {
                if (dataListN[i1] is List<*>) {
                    var listva = dataListN[i1] as List<*>
                    if (listva.size > 0 && listva[0] is ElevatorTaskDeail.TaskInfo) {
                        for (i3 in (listva as List<ElevatorTaskDeail.TaskInfo>).indices) {
                            // Matches by the exact local path, so every type "2" entry holding
                            // that path gets the URL.
                            if ((dataListN[i1] as List<ElevatorTaskDeail.TaskInfo>).get(i3).type == "2" && (dataListN[i1] as List<ElevatorTaskDeail.TaskInfo>).get(
                                    i3
                                ).imgUrl == filePath
                            ) {
                                (dataListN[i1] as List<ElevatorTaskDeail.TaskInfo>).get(i3).imgUrl =
                                    remoteUrl
                            }
                        }
                    }
                }
            }
        }
        circularUpload()
    }

    /**
     * Returns the TaskInfo list held in dataList itself, not a copy, so it carries the latest
     * completion flags and URLs. It returns an empty list when there is none.
     */
    private fun getTaskInfo(): List<ElevatorTaskDeail.TaskInfo> {
        for (j1 in dataList.indices) {
            if (dataList[j1] is List<*>) {
                var listva = dataList[j1] as List<*>
                if (listva.size > 0 && listva[0] is ElevatorTaskDeail.TaskInfo) {  //巡检任务详情
                    return listva as List<ElevatorTaskDeail.TaskInfo>
                }
            }
        }
        return mutableListOf()
    }

    /**
     * A new list holding the same Step objects, in dataList order.
     */
    private fun getDeviceListVos(): MutableList<ElevatorTaskDeail.Step> {
        var list = mutableListOf<ElevatorTaskDeail.Step>()
        for (i in dataList.indices) {
            if (dataList[i] is ElevatorTaskDeail.Step) {     //巡检步骤
                list.add(dataList[i] as ElevatorTaskDeail.Step)
            }
        }
        return list
    }

    /**
     * Copies only the content field. When several items match, the last one wins, and with none
     * the content stays at its default.
     */
    private fun getXTR(): ElevatorTaskDeail.ForewarnSubWorkbill {
        var forewarnSubWorkbill = ElevatorTaskDeail.ForewarnSubWorkbill()
        dataList.let {
            for (i in it) {
                when (i) {
                    //巡检结果
                    is ElevatorTaskDeail.ForewarnSubWorkbill -> {
                        forewarnSubWorkbill.content = i.content
                    }
                }
            }
        }
        return forewarnSubWorkbill
    }

    /**
     * 获取故障步骤步骤
     */

    private fun getXTR2(): LcmTaskDetailBean.RepairTicketContentEntity {
        var BillStepVos = mutableListOf<Any>()
        var repairTicketContentEntity = LcmTaskDetailBean.RepairTicketContentEntity()
        dataList.let {
            for (i in it) {
                when (i) {
                    is LcmTaskDetailBean.RepairTicketContentEntity -> {
                        if (i.billStepVos != null && i.billStepVos.size > 0) {
                            repairTicketContentEntity.billStepVos.addAll(i.billStepVos)
                        }

                    }
                }
            }

        }
        return repairTicketContentEntity
    }

    //如果有图片文件上传图片到服务器
    fun setHttpImge2(remoteUrl: String, filePath: String, position: Int) {
        // Each uploaded image reports its index. The operationType "7" step holding that local
        // path at that index gets the remote URL in its place.
        for (item in dataList) {
            if (item is ElevatorTaskDeail.Step) {
                // getOrNull keeps a position beyond the list from throwing. The path must still
                // match, so a stale reply changes nothing.
                if (item.operationType == "7" && item.fileUrls.getOrNull(position) == filePath) {
                    if (item.fileUrls.isNotEmpty()) {
                        item.fileUrls[position] = remoteUrl
                    }
                    // The submit fires when the callback for the last index arrives, whatever the
                    // order in which the other callbacks finish.
                    if (position == item.fileUrls.size - 1) {
                        LoadingDialogUtils.dismissProgressDialog()
                        if (OASCommonUtils.hasNetwork()) {
                            LogUtils.e("tijiaobaocuo----", "chulaimei")
                            var yjmdlxgzd = ElevatorTaskDeail()
                            if (workOrderDetails != null) {
                                yjmdlxgzd.run {
                                    projectId = workOrderDetails!!.projectId
                                    templateId = workOrderDetails!!.templateId
                                    workerNumber = workOrderDetails!!.workerNumber
                                    ticketId = workOrderDetails!!.ticketId
                                    terminalSource = workOrderDetails!!.terminalSource
                                    taskInfo = this@ElevatorDetailsPositioningActivity.getTaskInfo()
                                    steps = getDeviceListVos()
                                    // This path also sends the forewarn content, which
                                    // circularUpload's submit leaves out.
                                    forewarnSubWorkbill = getXTR()
                                }
                            }
                            LogUtils.e("tijiaobaocuo----", Gson().toJson(yjmdlxgzd))
                            OASHttpServiceEncapsulation.submitElevatorTaskWorkbill(Gson().toJson(yjmdlxgzd), object : OnDataResultListener2<Any> {
                                // Here success only shows a toast and closes the web view. This
                                // screen stays open and no refresh event is posted.
                                override fun onSuccess(response: Any?, code: Int) {
                                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "上传成功！")
                                    LoadingDialogUtils.dismissProgressDialog()
                                    EventBus.getDefault().post(CloseWebViewEvent())
                                }

                                // Offline, only the local-save toast is shown and the screen stays
                                // open. Online, the lists are told to refresh, the error is shown
                                // and the screen stays open.
                                override fun onFail(err: String?, code: Any?) {
                                    if (!OASCommonUtils.hasNetwork()) {
                                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "本地已保存，请在有网环境上传数据")
                                    } else {
                                        LoadingDialogUtils.dismissProgressDialog()
                                        EventBus.getDefault().post(RefreshAllViewEvent())
                                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "$err")
                                    }
                                }
                            })
                        } else {
                            ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
                            return
                        }
                    }
                }
            }

        }
    }

    /**
     * Writes the current answers and a progress value to the local rows for this order, then
     * closes the screen. The manager type closes the screen without any writes.
     */
    private fun addDataInDb(taskStatus: String) {
        LogUtils.e("kjjjfffffss", taskStatus.toString())
        if (detailsType == isMange) {
            finishViewDoNotNetworkRefresh()
            LogUtils.e("kkkiijjscxian", "zheli")

            return
        }
        if (workOrderDetails != null) {
            LogUtils.e("kkkiijjscxian", "ererr")

            RoomDbOpratorUtils.roomDataOperation(
                object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity> {
                    override fun run(): LcmTaskDetailEntity {
                        val byWorkbillNo =
                            QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                .getByWorkbillNo(workOrderDetails!!.workbillNo)
                        val byWorkbillNumber =
                            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                .getByWorkbillNumber(workOrderDetails!!.workbillNo)
                        if (byWorkbillNumber != null) {
                            // The current task list, steps and repair ticket are copied into the
                            // detail row only when the template row's status is "9",
                            // TO_BE_COMPLETED or TO_UP_DAT_FAIL.
                            if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED
                                || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL
                            ) {
                                QualityHomeworkDBManager.getInstance()
                                    .templateTicketItemDao()
                                    .update(byWorkbillNumber)
                                if (byWorkbillNo != null) {
                                    byWorkbillNo.ticketStatus = taskStatus
                                    byWorkbillNo.taskInfo = Gson().toJson(getTaskInfo())
                                    byWorkbillNo.deviceListVos = Gson().toJson(getDeviceListVos())
                                    byWorkbillNo.synergiesUsers = Gson().toJson(getXTR2())
                                    QualityHomeworkDBManager.getInstance()
                                        .lcmTaskDetailDao()
                                        .update(byWorkbillNo)
                                }
                            }
                        }
                        if (byWorkbillNo != null) {
                            //在这里处理任务单子保存
                            var taskInfo: List<LcmTaskDetailBean.TaskInfo> = getGson().fromJson(
                                byWorkbillNo.taskInfo,
                                object : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {}
                            )
                            var DeviceVos: List<LcmTaskDetailBean.DeviceVos> = getGson().fromJson(
                                byWorkbillNo.deviceListVos,
                                object : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {}
                            )
                            //任务项一共多少条，完成了几条
                            var jindu = 0
                            var completeItem = 0

                            taskInfo.forEach { item ->
                                if (!(item.type == "1" && byWorkbillNo.qrCodeId.isEmpty())) {

                                    completeItem++
                                    if (item.completeFlag == "1") {
                                        jindu++
                                    }

                                }
                            }

                            DeviceVos.forEach {

                                it.stepVos.forEach stepVos@{ itemStepVos ->
                                    completeItem++
                                    if (itemStepVos.operationType == "1" || itemStepVos.operationType == "2" || itemStepVos.operationType == "3") {
                                        if (itemStepVos.checkRemarks.isNotEmpty()) {
                                            jindu++
                                        }
                                    } else if (itemStepVos.operationType == "4" || itemStepVos.operationType == "5" ||
                                        itemStepVos.operationType == "6"
                                    ) {
                                        var aaaaa = false
                                        itemStepVos.optionVos.forEach {
                                            if (it.chooseFlag == "1") {
                                                aaaaa = true
                                            }
                                        }
                                        if (aaaaa) {
                                            jindu++
                                        }

                                    } else if (itemStepVos.operationType == "7") {
                                        if (itemStepVos.fileUrl.isNotEmpty()) {
                                            jindu++
                                        }
                                    }

                                }

                            }

                            // A total of zero would make the division below undefined, so zero
                            // progress is saved as 0.0 with the to-be-completed status.
                            if (jindu == 0 || completeItem == 0) {

                                byWorkbillNo.schedule = 0.0
                                byWorkbillNo.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                    .update(byWorkbillNo)
                                if (byWorkbillNumber != null) {
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED
                                        || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || taskStatus == ConstantKey().TO_UP_DAT_FAILLSS
                                    ) {
                                        byWorkbillNumber.schedule = 0.0
                                        // For templateType "3", the fail status is written only
                                        // when taskStatus is not TO_BE_COMPLETED. Other templates
                                        // always get TO_BE_COMPLETED.
                                        if(byWorkbillNumber.templateType == "3"){
                                            if (taskStatus != ConstantKey().TO_BE_COMPLETED) {
                                                byWorkbillNumber.ticketStatus =
                                                    ConstantKey().TO_UP_DAT_FAIL
                                                QualityHomeworkDBManager.getInstance()
                                                    .templateTicketItemDao()
                                                    .update(byWorkbillNumber)
                                            }
                                            LogUtils.e("dadadagfff","11111")
                                        }else{
                                            byWorkbillNumber.ticketStatus =
                                                ConstantKey().TO_BE_COMPLETED
                                            QualityHomeworkDBManager.getInstance()
                                                .templateTicketItemDao()
                                                .update(byWorkbillNumber)
                                        }


                                        if (taskStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
                                            byWorkbillNumber.ticketStatus =
                                                ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance()
                                                .templateTicketItemDao()
                                                .update(byWorkbillNumber)
                                        }
                                        LogUtils.e("dadadagfff","222222")

                                    }
                                }
                            } else {

                                // Example: 4 counted items and 2 done give 0.5 and
                                // TO_BE_COMPLETED. All 4 done give 1.0 and TO_UP_DAT_FAIL.
                                var zjindu = jindu.toDouble() / completeItem.toDouble()
                                byWorkbillNo.schedule = zjindu
                                if (jindu == completeItem) {
                                    byWorkbillNo.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                } else {
                                    byWorkbillNo.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                }
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                    .update(byWorkbillNo)

                                if (byWorkbillNumber != null) {
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED
                                        || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || taskStatus == ConstantKey().TO_UP_DAT_FAILLSS
                                    ) {
                                        byWorkbillNumber.schedule = zjindu
                                        if (jindu == completeItem) {
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                        } else {
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                        }
                                        QualityHomeworkDBManager.getInstance()
                                            .templateTicketItemDao()
                                            .update(byWorkbillNumber)
                                        // A taskStatus of TO_UP_DAT_FAILLSS is written in a second
                                        // update, after the status chosen above.
                                        if (taskStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
                                            byWorkbillNumber.ticketStatus =
                                                ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance()
                                                .templateTicketItemDao()
                                                .update(byWorkbillNumber)
                                        }
                                    }
                                }
                            }


                        }
                        // When no detail row exists for the workbillNo, nothing above was changed
                        // and an empty entity is returned.
                        return byWorkbillNo ?: LcmTaskDetailEntity()
                    }

                    override fun result(S: LcmTaskDetailEntity) {
                        LogUtils.e(TAG, S.toString())
                        // Only a successful database pass closes the screen through
                        // finishViewDoNotNetworkRefresh. error does nothing.
                        finishViewDoNotNetworkRefresh()
                    }

                    override fun error(throwable: Any?) {

                    }
                })
        }

        //防止前面没有数据  所以需要我们在this达到这里时  也需要true结束刷新
        if (workOrderDetails == null) {
            finish()
        }

        if (taskStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
            // This status clears the saved elapsed-time record kept under gdid.
            SpfUtils.getInstance().put(gdid, "")
        }
    }

    /**
     * Marks the local detail row with "修改" and status "7". A missing row returns an empty entity
     * unsaved, yet result still refreshes and closes.
     */
    private fun setSuccessDb() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity> {
            override fun run(): LcmTaskDetailEntity {
                val lcmTaskDetailDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo = lcmTaskDetailDao.getByWorkbillNo(workOrderDetails!!.workbillNo) ?: return LcmTaskDetailEntity()
                byWorkbillNo.checkStepFlag = "修改"
                byWorkbillNo.ticketStatus = "7"
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(byWorkbillNo)
                return byWorkbillNo
            }

            override fun result(lcmTaskDetailEntity: LcmTaskDetailEntity) {
                EventBus.getDefault().post(RefreshAllViewEvent())
                finish()
            }

            override fun error(t: Any?) {

            }
        })
    }

    /**
     * 关闭页面，工单未完成时发送网络刷新事件
     */
    private fun finishViewDoNotNetworkRefresh() {
        // finish() below runs right away. The lookup finishes later and posts the network refresh
        // event only when the row's status is not "7".
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity> {
                override fun run(): TemplateTicketItemEntity {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(workOrderDetails!!.workbillNo) ?: TemplateTicketItemEntity()
                }

                override fun result(obsBean: TemplateTicketItemEntity) {
                    if ("7" != obsBean?.ticketStatus) {
                        EventBus.getDefault().post(RefreshAllViewNetworkEvent(data = obsBean ?: TemplateTicketItemEntity()))
                    }
                }

                override fun error(t: Any?) {}
            })
        }
        finish()
    }

    /**
     * 移交前查询数据库
     */
    internal fun showTransferDB() {
        // A local row with status "7" blocks the transfer. Any other status, or a missing row,
        // goes on to getTransfer.
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTicketItemEntity> {
                override fun run(): ElevatorTicketItemEntity {
                    return ElevatorDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(workOrderDetails!!.workerNumber) ?: ElevatorTicketItemEntity()
                }

                override fun result(obsBean: ElevatorTicketItemEntity) {
                    if ("7" == obsBean?.ticketStatus) {
                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "已完成工单不能移交")
                    } else {
                        getTransfer()
                    }
                }

                override fun error(t: Any?) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "网络异常")
                }
            })
        }
    }

    private fun getTransfer() {
        // Goes on only when BtnTimeUtils.isFastClick() returns true.
        if (!BtnTimeUtils.isFastClick()) {
            return
        }
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        val map = HashMap<String, Any?>()
        val currentSelectBean = this.currentSelectBean
        if (currentSelectBean != null) {
            map["projectId"] = currentSelectBean.projectId
        }
        OASHttpServiceEncapsulation.elevatortransferUser(map, object : OnDataResultListener2<List<TransferUserBean>> {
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

    private fun showTransferDialog(transferUserBeans: List<TransferUserBean>) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        // The network is checked again when the dialog opens and again when a user is picked,
        // because the connection may drop while the list is shown.
        val dialog = TransferDialog(this@ElevatorDetailsPositioningActivity, transferUserBeans)
        dialog.setOnItemClickListener { user ->
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
            val map = HashMap<String, Any?>()
            if (workOrderDetails != null) {
                // The picked user's alias, roleId and name are sent as the new handler, with the
                // ticket id wrapped in a one-element list.
                map["currentUserCode"] = user.alias
                map["currentUserId"] = user.roleId
                map["currentUserName"] = user.name
                map["ticketId"] = listOf(workOrderDetails!!.ticketId)
            }
            OASHttpServiceEncapsulation.elevatortransferTicket(map, TransferCallback(this@ElevatorDetailsPositioningActivity))
        }
        dialog.show()
    }

    /**
     * 删除数据库。
     */
    internal fun deListDb() {
        // Deletes both local tables' rows for workerNumber. Then it clears the location record
        // under workid and the time record under gdid, refreshes the lists and closes.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                ElevatorDBManager.getInstance().templateTicketItemDao().deleteByWorkerNumber(workerNumber?:"")
                ElevatorDBManager.getInstance().lcmTaskDetailDao().deleteByWorkerNumber(workerNumber?:"")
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

    internal fun showExpressAnOpinion() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        val dialog = ExpressAnOpinionDialog(this@ElevatorDetailsPositioningActivity, "发表意见")
        dialog.setOnItemClickListener {
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            dialog.dismiss()
            // The keyboard is closed before the progress dialog, so it does not stay over the
            // loading view.
            MyJavaUtils.closeKeyboard(this@ElevatorDetailsPositioningActivity, currentFocus)
            LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
            val map = HashMap<String, Any?>()
            if (workOrderDetails != null) {
                // These fields are added only with an order loaded. Otherwise an empty map is
                // sent.
                map["actionId"] = 7
                map["content"] = it
                map["id"] = workOrderDetails!!.ticketId
                map["ticketType"] = "001"
            }
            OASHttpServiceEncapsulation.elevatordoIdea(map, ExpressOpinionCallback(this@ElevatorDetailsPositioningActivity))
        }
        dialog.show()
    }

    /**
     * Fetches the order details again so the process history can be stored and shown.
     */
    private fun getProcesses() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        val map = HashMap<String, Any?>()
        if (workerNumber != null) {
            map["orderNo"] = workerNumber
        }
        OASHttpServiceEncapsulation.lcmTaskDetail(map, object : OnDataResultListener2<LcmTaskDetailBean> {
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

    private fun setProcesses(response: LcmTaskDetailBean) {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                //数据库操作。
                val date = Date(System.currentTimeMillis())
                val format = "yyyy-MM-dd"
                val formatter = SimpleDateFormat(format)
                val s = formatter.format(date)
                val lcmTaskDetailDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo = lcmTaskDetailDao.getByWorkbillNo(workerNumber?:"")
                val entity = byWorkbillNo ?: LcmTaskDetailEntity()
                entity.currentDateTime = s
                entity.batchQrcode = response.batchQrcode
                entity.categoryId = response.categoryId
                entity.categoryName = response.categoryName
                entity.facilitiesAddress = response.facilitiesAddress
                entity.facilitiesId = response.facilitiesId
                entity.facilitiesName = response.facilitiesName
                entity.projectId = response.projectId
                entity.projectName = response.projectName
                entity.qrCodeId = response.qrCodeId
                entity.runningStatus = response.runningStatus
                entity.templateId = response.templateId
                entity.templateName = response.templateName
                entity.workBillMethod = response.workBillMethod
                entity.workStatus = response.workStatus
                entity.workbillId = response.workbillId
                entity.workbillNo = response.workbillNo
                entity.workbillName = response.workbillName
                entity.checkStepFlag = response.checkStepFlag
                entity.ticketUploadState = response.ticketUploadState
                entity.currentDealWith = response.currentDealWith
                // A new row gets all nested JSON and is inserted. An existing row only has its
                // plain fields and processes refreshed, so locally edited tasks and steps are
                // kept.
                if (byWorkbillNo == null) {
                    val jsonString = Gson().toJson(response.processes)
                    entity.processes = jsonString
                    val deviceListVos = Gson().toJson(response.deviceListVos)
                    entity.deviceListVos = deviceListVos
                    val taskInfo = Gson().toJson(response.taskInfo)
                    entity.taskInfo = taskInfo
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(entity)
                } else {
                    val jsonString = Gson().toJson(response.processes)
                    entity.processes = jsonString
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(entity)
                }
                return entity
            }

            override fun result(t: Any) {

            }

            override fun error(t: Any?) {

            }
        })
    }

    /**
     * 只更改 流程数据
     * @param response
     */
    private fun chengProcesses(response: LcmTaskDetailBean) {
        // Only adapter items that are LcmTaskDetailEntity get the new processes JSON.
        for (o in adapter.getData()) {
            if (o is LcmTaskDetailEntity) {
                o.processes = Gson().toJson(response.processes)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * A touch that starts outside the focused EditText's visible area closes the keyboard and
     * clears focus. The event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.y.toInt())) {
                    MyJavaUtils.closeKeyboard(this, currentFocus)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 返回按钮
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Only the first back press of a press is handled, and true consumes it. Once work has
        // started, the time is saved and the screen stays open, the same as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {//直达
            if (iszhida != 1) {
                finish()
            }
            if (iszhida == 1) {

                // miao has the form "h/m|s"; it is stored as total seconds
                val miaoshu =
                    miao.split("/")[0].toInt() * 3600 + miao.split("/")[1].split("|")[0].toInt() * 60 + miao.split(
                        "|"
                    )[1].toInt()
                SpfUtils.getInstance().put(gdid, DateUtils.getCurrentDateTime2() + "&" + miaoshu)
            }
            return true
        }


        return super.onKeyDown(keyCode, event)
    }

    /**
     * 添加协同
     */
    private fun addCollaborative(ids: String, name: String) {
        // The request carries only the order's workbillId as a one-element list, and the toast
        // reports the outcome.
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        if (workOrderDetails != null) {
            map["ticketId"] = listOf(workOrderDetails!!.workbillId)
        }
        OASHttpServiceEncapsulation.addSynergiesUser(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(
                    this@ElevatorDetailsPositioningActivity,
                    "添加成功"
                )
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "$error")
            }

        })

    }

    /**
     * 删除协同
     */
    private fun deleteCollaborative(ids: String, name: String) {
        // Sends the same one-element workbillId list as addCollaborative, to the delete endpoint.
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        if (workOrderDetails != null) {
            map["ticketId"] = listOf(workOrderDetails!!.workbillId)
        }
        OASHttpServiceEncapsulation.deleteSynergiesUser(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "删除成功")
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "$error")
            }

        })
    }

    fun setupjwd() {
        val longitude = SpfUtils.getInstance().get("longitude", "")
        val latitude = SpfUtils.getInstance().get("latitude", "")

        // Saved under workid as "<longitude>%<latitude>&<time>".
        val build = longitude + "%" + latitude + "&" +
                DateUtils.getCurrentDateTime2()
        SpfUtils.getInstance().put(workid, build)
        val map = HashMap<String, Any>()
        // workOrderDetails is read with !!. This is reached only from the start bar that setView
        // shows, so an order is loaded by then.
        map["id"] = workOrderDetails!!.workbillId
        map["startTicketTime"] = DateUtils.getCurrentDateTime2()
        map["startLongitude"] = SpfUtils.getInstance().get("longitude", "")
        map["startLatitude"] = SpfUtils.getInstance().get("latitude", "")
        map["userId"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id ?: ""
        map["userName"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name ?: ""
        map["userCode"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.account ?: ""
        map["content"] = "开始作业(" + DateUtils.getCurrentDateTime2() + ")"
        LogUtils.e("teswdad", Gson().toJson(map))
        OASHttpServiceEncapsulation.taskuptojwd(map, SetupJwdCallback())


    }

    fun getConfigPhotoIsSHow() {
        val map = HashMap<String, Any>()
        // Sends an empty request, and ConfigPhotoCallback handles whatever comes back.
        OASHttpServiceEncapsulation.configPhotoIsSHow(map, ConfigPhotoCallback())
    }
}
