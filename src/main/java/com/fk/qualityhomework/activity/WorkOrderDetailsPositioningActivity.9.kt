package com.fk.qualityhomework.activity

import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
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

class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var workOrderDetails: LcmTaskDetailEntity? = null
    private fun addCollaborative(ids: String, name: String) {
        LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
        val map: MutableMap<String, Any?> = HashMap()

        // When workOrderDetails is null the request goes out without a ticketId.
        workOrderDetails?.let {
            //此时等同于主单号
            map["ticketId"] = listOf(it.workbillId)
        }

        OASHttpServiceEncapsulation.addSynergiesUser(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                // The dialog is dismissed on both success and failure so it never stays open.
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "添加成功")

            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                // A null error shows as the text "null", because String? plus "" converts it.
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error + "")
            }
        })

    }

    private fun deleteCollaborative(ids: String, name: String) {
        LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
        val map: MutableMap<String, Any?> = HashMap()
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


    fun setupjwd() {
        var currentLongitude = SpfUtils.getInstance().get("longitude", "")
        val currentLatitude = SpfUtils.getInstance().get("latitude", "")
        // Stored under the current workid as longitude, '%', latitude, '&', current time; a reader
        // should split on '&' before '%'. This local record is written before the upload, so it
        // stays even if the request fails.
        SpfUtils.getInstance().put(workid, "$currentLongitude%$currentLatitude&${DateUtils.getCurrentDateTime2()}")
        val mapK = HashMap<String, Any?>()
        // Requires workOrderDetails to be set before this runs; the !! throws otherwise.
        mapK["id"] = workOrderDetails!!.workbillId
        mapK["startTicketTime"] = DateUtils.getCurrentDateTime2()
        mapK["startLongitude"] = SpfUtils.getInstance().get("longitude", "")
        mapK["startLatitude"] = SpfUtils.getInstance().get("latitude", "")

        // Any missing link in the user chain sends an empty string instead of null.
        mapK["userId"] = MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.id ?: ""
        mapK["userName"] = MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.name ?: ""
        mapK["userCode"] = MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.account ?: ""

        mapK["content"] = "开始作业" + "(" + DateUtils.getCurrentDateTime2() + ")"
        LogUtils.e("teswdad", Gson().toJson(mapK))

        // Both outcomes are ignored, so a failed upload shows nothing to the user.
        OASHttpServiceEncapsulation.taskuptojwd(mapK, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
    }

    fun getConfigPhotoIsSHow() {
        val map = HashMap<String, Any?>()
        // Sent with an empty parameter map; the result is not used.
        OASHttpServiceEncapsulation.configPhotoIsSHow(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
            }

            override fun onFail(error: String?, code: Any?) {
            }
        })
    }

    enum class PhoneType {
        ZYBZ, ZYRW, CCCC, XTRC
    }

    /**
     * These values live in the companion, so they are shared by every instance and outlive any one
     * screen.
     */
    companion object {
        var lcmType = 0
        var iscomara = 0//isfirst
        var phonstsd = 0//是否需要上传水印照片类型  false 不需要  true需要
        var phonstsd2 = 0//是否打开上传照片限制
        var gdid = ""//工单GD号
        var workid = ""//工单id
        var currentUserCode = ""
        var currentUserName = ""
        var currentUserId = ""
        var lcmIds = ArrayList<String>()
        var has: HashMap<String, Int> = HashMap()//before
        var has2: HashMap<String, Int> = HashMap()//当前页
        var hasmin: HashMap<String, Int> = HashMap()//before
        var hasmin2: HashMap<String, Int> = HashMap()//当前页
        var hasmax: HashMap<String, Int> = HashMap()//before
        var hasmax2: HashMap<String, Int> = HashMap()//当前页
        val isMange = "" //是否打开照片管理
    }
}
