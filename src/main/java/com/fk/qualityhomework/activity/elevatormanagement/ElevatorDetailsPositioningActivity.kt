package com.fk.qualityhomework.activity.elevatormanagement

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

class ElevatorDetailsPositioningActivity: BaseActivity<ActivityWorkOrderPositioningDetailsBinding>()  {

    /**
     * These fields live on the class, not the instance, so every instance shares them and their
     * values stay in place after the activity closes until something overwrites them.
     */
    companion object {

        private var iscomara = 0//是否拍照  1 照片   2  视频
        private var iszhuguan = 0//是否拍照   1 主管照片

        //任务ID
        private var gdid: String = ""
        //当前工单的id
        private var workid: String = ""
        //当前用户的账号
        private var currentUserCode: String = ""
        //当前用户的名字
        private var currentUserName: String = ""
        //当前用户的id
        private var currentUserId: String = ""

        //是否为常开
        private var isopen: String = ""

        private var has = HashMap<String, Int>()// 记录遥控器试验结果
        private var hasmin = HashMap<String, Int>()
        private var hasmax = HashMap<String, Int>()
        private var lcmIds = ArrayList<String>()//记录楼层id
        //轿顶检查
        private var has2 = HashMap<String, Int>()// 记录遥控器试验结果
        private var hasmin2 = HashMap<String, Int>()
        private var hasmax2 = HashMap<String, Int>()

        private val isMange = "345"

        private var lcmType = 0 //电梯类型  1 一体遥控器电梯   2 手机遥控器电梯   3 对讲系统电梯
        private var phonstsd = 0 //判断当前上传张数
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

    var workOrderDetails: ElevatorTaskDetailEntity? = null
    var workerId: String? = null
    var workerNumber: String? = null

    private var cuttout: Int = 0
    var isshow = false//是否照片
    var isfeishu = 0 //是否喷漆
    private var lists: ArrayList<String>? = null
    var listtt: ArrayList<String>? = null
    var adaptertt: PhotodialgAdapter? = null

    /**
     * java.util.Timer starts its background thread when it is constructed, so each instance of
     * this activity starts its own thread.
     */
    private val timer = Timer()
    /**
     * Built lazily so the adapter is created on first use rather than while the activity is still
     * being constructed.
     */
    val adapter by lazy { ElevatorPositioningAdapter(this,this) }
    // 检查照片按照部位设置的数据
    var dataList: MutableList<Any> = mutableListOf()
    var stepVoData: ElevatorTaskDeail.Step = ElevatorTaskDeail.Step()
    // 检查照片按照部位设置的数据 位置
    var stepVoPosition = 0
    // 项目切换
    private var currentSelectBean: UserProjectBean? = null
    // 是否是检查管理员
    var iszhida = 0

    /**
     * This is evaluated once, when the activity is constructed, so it keys on the phone number
     * signed in at that moment. A null phone still yields a key, because a Kotlin template renders
     * null as the text "null".
     */
    private val localSelectProjectKey: String =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE${MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.phone}"
    //当前 上传大小
    var photosize = 0

    var showErrorPosition = 0
    //是否显示右上角提示弹窗
    private var showThisTipDialog = false

    private var showThisTipAllDialog = true//是否显示总弹窗

    private var upImage32 = true//消防照片必须上传32张

    var min = 0

    val TAG = "ElevatorDetailsPositioningActivity"


    /**
     * This callback receives the result of taking a photo. A saved photo goes straight on to
     * upload.
     */
    private val lis = object : OASCommonUtils.TakePhotoInterface {

        override fun success(
            takePhotoBean: OASDtoBean.TakePhotoBean
        ) {
            LogUtils.i(TAG, "图片保存成功 =" + takePhotoBean.filePath)
            LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)

            uploadNettedImage(takePhotoBean.fileName, takePhotoBean.filePath, 2)
        }

        // The progress dialog is dismissed before the toast so the loading overlay does not stay
        // on screen after a failed capture.
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_order_positioning_details
    }


}
