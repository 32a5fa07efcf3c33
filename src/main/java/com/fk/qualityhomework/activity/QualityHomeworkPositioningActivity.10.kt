package com.fk.qualityhomework.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.DataTimeUtils
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {

    companion object {
        //用来判断是否需要刷新 工单数据
        var shuaxin = 0
    }

    //判断当前是否在 同步工单数据
    private var synchronizing: Boolean = false

    /**
     * 数据排序
     */
    fun changeListCompleteOrder(list: MutableList<TemplateTicketItemEntity>) {
        // This is a shell sort with halving gaps. For 5 items the gaps are 2 and then 1, and the
        // final gap of 1 is a plain insertion sort that settles the full order.
        val n: Int = list.size
        var incr: Int = n / 2
        while (incr > 0) {
            for (i in incr until n) {
                val temp = list[i]
                var j = i - incr
                // The strict < leaves items with equal times in place within one pass, so the list
                // ends up sorted by completeTime with the latest first. Shell sort is not stable,
                // so items with equal times may still change order.
                while (j >= 0 && DataTimeUtils.toDateLong(list[j].completeTime) < (DataTimeUtils.toDateLong(temp.completeTime))) {
                    list[j + incr]= list[j]
                    j -= incr
                }
                list[j + incr] = temp
            }
            incr /= 2
        }
    }

    fun queryDataBylocal(meterId: String, name: String, path: String) {
        LogUtils.e("ssssssttttt", meterId)
        // While synchronizing is true, no local query starts and only a toast is shown.
        if (synchronizing) {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"正在同步工单详情数据，请稍后再试")
            return
        }
        //开启子线程 查询本地数据
        lifecycleScope.launch(Dispatchers.IO) {
            queryDataBylocalTask(meterId,this@QualityHomeworkPositioningActivity)
        }
    }

    /**
     * 搜索本地数据 并且直接跳转
     */
    private suspend fun queryDataBylocalTask(meterId: String,activity: QualityHomeworkPositioningActivity) {
        /*获取 详情数据列表*/
        initDetailsList()
        /*分类存放不同详情*/
        var completedList =
            queryTroubleShootingActivity.templateDataList.filter { it.type == "8" && it.templateTicketId == meterId }
        LogUtils.e("ssssss", meterId + "")
        //查询已完成

        var toBeCompletedList = mutableListOf<TemplateTicketItemEntity>()
        //查询 代完成
        //未完成
        val cantList = completedList.filter { it.isFinish == "0" }.toMutableList()
        // toBeCompletedList starts empty, so it takes cantList whenever any unfinished type "8"
        // item exists and stays empty otherwise.
        if (cantList.size > toBeCompletedList.size) {
            toBeCompletedList = cantList
        }
        //查询  待接单
        var pendingOrdersList =
            queryTroubleShootingActivity.templateDataList.filter { it.type != "8" && it.templateTicketId == meterId }
                .toMutableList()
        if (pendingOrdersList.isEmpty()) {
            // Falls back to items whose templateTicketId is the literal string "null".
            pendingOrdersList =
                queryTroubleShootingActivity.templateDataList.filter { it.type != "8" && it.templateTicketId == "null" }
                    .toMutableList()
        }

        //根据内容显示
        activity.runOnUiThread {
            activity.turnView(pendingOrdersList, toBeCompletedList, completedList)
        }
    }

    /**
     * 跳转工单
     */
    private fun turnView(pendingOrdersList: MutableList<TemplateTicketItemEntity>, toBeCompletedList: MutableList<TemplateTicketItemEntity>, completedList: List<TemplateTicketItemEntity>) {
        LogUtils.e("ssssssttttt", pendingOrdersList.size.toString())
        //无网络
        if (!OASCommonUtils.hasNetwork()) {
            // Without a network the pending list is emptied, so accepting an order is skipped. The
            // unfinished list is tried next, then the completed list, and if all three are empty
            // nothing happens.
            pendingOrdersList.clear()
        }
        if (pendingOrdersList.isNotEmpty()) {
            LogUtils.e("okkkkkkkdddd", pendingOrdersList.size.toString() + "+0000")
            //如果有网络 直接 接单
            receivingOrders(pendingOrdersList.first().id, true)

        } else {
            if (toBeCompletedList.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    turnViewTask(toBeCompletedList,this@QualityHomeworkPositioningActivity)
                }

            } else if (completedList.isNotEmpty()) {
                LogUtils.e("okkkkkkkdddd", completedList.size.toString() + "+22222")
                goToDetails(completedList.first())
            }
        }
    }

    /**
     * 扫描二维码跳转
     */
    private fun getQrCodeBinding(qrCode: String) {
        // Returns before the dialog is shown, so no dialog is left open when there is no network.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@QualityHomeworkPositioningActivity)
        val params: HashMap<String, Any> = HashMap()
        params["code"] = qrCode
        OASHttpServiceEncapsulation.queryQrcodeDetail(params,
            object : OnDataResultListener2<QueryQrcodeDetailBean> {

                override fun onSuccess(response: QueryQrcodeDetailBean?, code: Int) {
                    // The dialog is dismissed on both the success and the failure path, so it
                    // never stays open after a reply.
                    LoadingDialogUtils.dismissProgressDialog()
                    // A null response only closes the dialog, and no screen opens.
                    response?.let {
                        //先判断是 设施
                        if (it.qrcodeRelateType == "1") {
                            //去关联设备ui
                            this@QualityHomeworkPositioningActivity.let { activity ->
                                activity.startActivity(Intent(activity, AssociateQRCodeActivity::class.java).apply {
                                     // The cast throws ClassCastException at runtime if the bean
                                     // is not Serializable.
                                     putExtra(AssociateQRCodeActivity.QR_BEAN, it as Serializable)
                                })
                            }

                        } else {

                            // Any relateType other than "1", including null, opens equipment
                            // details.
                            if (it.relateType == "1") {
                                //跳转 设施详情
                                this@QualityHomeworkPositioningActivity.let { activity ->
                                    activity.startActivity(Intent(activity, FacilityDetailsActivity::class.java).apply {
                                        putExtra("ids", it.relateId)
                                    })
                                }

                            } else {
                                //跳转 设备详情

                                this@QualityHomeworkPositioningActivity.let { activity ->
                                    activity.startActivity(Intent(activity, EquipmenDetailsActivity::class.java).apply {
                                        putExtra("ids", it.relateId)
                                    })
                                }

                            }
                        }
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // A null error is shown as the text "null".
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"${error}")
                }
            })
    }


    private fun startImgRotateAnimation() {
    }

    private fun stopImgRotateAnimation() {
    }

}
