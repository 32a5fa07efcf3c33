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

class WorkOrderDetailsPositioningActivity :
    BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {


    /**
     * Members here belong to the class, not to an instance, so every instance of this activity
     * shares their values, and they outlive each launch for as long as the process lives.
     */
    companion object {

        private var iscomara = 0
        private var lcmType = 0
        private var phonstsd = 0
        private var phonstsd2 = 0

        private var gdid: String = ""
        private var workid: String = ""

        private var currentUserCode: String = "" // 当前用户Code
        private var currentUserName: String = "" // 当前用户名
        private var currentUserId: String = "" // 当前用户Id

        private var has: HashMap<String, Int> = HashMap()
        private var hasmin: HashMap<String, Int> = HashMap()
        private var hasmax: HashMap<String, Int> = HashMap()
        private var lcmIds = arrayListOf<String>()


        private var has2: HashMap<String, Int> = HashMap()
        private var hasmin2: HashMap<String, Int> = HashMap()
        private var hasmax2: HashMap<String, Int> = HashMap()

        private const val isMange = "345"

    }


    var adaptertt: PhotodialgAdapter? = null
    private var currentSelectBean: UserProjectBean? = null

    private var cuttout: Int = 0

    var isfeishu: Int = 0

    var isnobendi = 0

    var isshow = false
    var iszhida: Int = 0
    private var lists: ArrayList<String>? = null
    var listtt: ArrayList<String>? = null
    var min: Int = 0

    var photosize: Int = 0

    internal var showErrorPosition: Int = 0

    private var showThisTipDialog: Boolean = false

    var stepVoPosition: Int = 0
    var workOrderDetails: LcmTaskDetailEntity? = null

    var workerId: String? = null

    var workerNumber: String? = null
    val TAG: String = "WorkOrderDetailsPositioningActivity"
    var waterMarkSpace: String = "  "
    var waterMarkDateTime: String = ""
    var contenttoot = ""
    var phototime: String = ""
    var detailsType: String = ""
    var isonestep = true
    var miao = " "
    var isfish = true
    var photo_type: String = ""

    var dataList: List<Any> = arrayListOf()


    /**
     * Built on first access rather than during construction, so the activity is fully initialised
     * before it is passed in.
     */
    val adapter: WorkOrderPositioningAdapter by lazy {
        WorkOrderPositioningAdapter(this, this)
    }


    private var showThisTipAllDialog: Boolean = true //全局提示框是否显示
    var stepVoData: LcmTaskDetailBean.DeviceVos.StepVo =
        LcmTaskDetailBean.DeviceVos.StepVo()

    // 按当前登录用户手机号区分的已选项目缓存键
    private val localSelectProjectKey: String =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.phone

    /**
     * java.util.Timer starts its worker thread when constructed, so that thread exists as soon as
     * this activity object does, whether or not a task is ever scheduled.
     */
    private val timer = Timer()//一个定时器对象
    var upImage32 = true

    private val lis: OASCommonUtils.TakePhotoInterface = object : OASCommonUtils.TakePhotoInterface {
        // Dismisses the loading dialog before the toast so a failed capture does not leave it on
        // screen; the toast uses the context held by ContextUtils, not this activity.
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }

        // Hands the saved photo's name and path straight to the upload; nothing here checks that
        // either is non-empty.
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

}
