package com.fk.qualityhomework.activity.elevatormanagement

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.util.MyJavaUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ElevatorDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var workOrderDetails: ElevatorTaskDetailEntity? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a press outside the focused EditText hides the keyboard and clears focus. The event
        // still goes to super afterwards, so the tap reaches its target.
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


    private var iszhida = 0
    private var miao: String = ""


    /**
     * 返回按钮
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Only the first back press is handled here and consumed by returning true; key repeats
        // fall through to super. When iszhida is 1 the activity is not finished, and only the
        // elapsed time is saved.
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
                // The value is the current time and the total seconds joined by "&", saved under
                // gdid. For example, "1/2|3" gives 3600 + 120 + 3 = 3723. miao must already hold
                // that form when iszhida is 1, because an empty or malformed value makes split
                // indexing or toInt throw.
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
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        // ticketId is only added once details are loaded; otherwise the request is sent with an
        // empty map.
        if (workOrderDetails != null) {
            map["ticketId"] = listOf(workOrderDetails!!.workbillId)
        }
        OASHttpServiceEncapsulation.addSynergiesUser(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                // The progress dialog is dismissed on both success and failure, so it never stays
                // open after a reply.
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

        // The stored format is "longitude%latitude&time", for example "104.06%30.67&<time>", saved
        // under workid. A missing coordinate becomes an empty string.
        val build = longitude + "%" + latitude + "&" +
                DateUtils.getCurrentDateTime2()
        SpfUtils.getInstance().put(workid, build)
        val map = HashMap<String, Any>()
        // workOrderDetails must be loaded before this call; a null value throws here.
        map["id"] = workOrderDetails!!.workbillId
        map["startTicketTime"] = DateUtils.getCurrentDateTime2()
        map["startLongitude"] = SpfUtils.getInstance().get("longitude", "")
        map["startLatitude"] = SpfUtils.getInstance().get("latitude", "")
        // If no user info is cached, id, name and account are sent as empty strings.
        map["userId"] = MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.id ?: ""
        map["userName"] = MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.name ?: ""
        map["userCode"] = MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.account ?: ""
        map["content"] = "开始作业(" + DateUtils.getCurrentDateTime2() + ")"
        LogUtils.e("teswdad", Gson().toJson(map))
        OASHttpServiceEncapsulation.taskuptojwd(map, SetupjwdResultListener())


    }

    fun getConfigPhotoIsSHow() {
        val map = HashMap<String, Any>()
        OASHttpServiceEncapsulation.configPhotoIsSHow(map, ConfigPhotoIsShowResultListener())
    }


    /**
     * These fields live in the companion object, so every instance shares them for as long as the
     * process runs.
     */
    companion object {
        private val isMange: String = ""
        var iscomara = 0
        var iszhuguan = 0  //0非主管
        var shuaxin = 0
        var isopen = ""
        var gdid = ""
        var workid = ""

        var currentUserCode = ""
        var currentUserName = ""
        var currentUserId = ""

        var lcmType: Int = 0

        fun isMange(): String {
            return isMange
        }


        var phonstsd = 0
        var has: HashMap<String, Int> = HashMap()
        var hasmin: HashMap<String, Int> = HashMap()
        var hasmax: HashMap<String, Int> = HashMap()

        var lcmIds = ArrayList<String>()
        var phonstsd2 = 0
        var has2: HashMap<String, Int> = HashMap()
        var hasmin2: HashMap<String, Int> = HashMap()
        var hasmax2: HashMap<String, Int> = HashMap()
    }


    enum class PhoneType {
        ZYBZ,
        ZYRW,
        CCCC,
        XTRC
    }

}
