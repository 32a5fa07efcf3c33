/*
 * Shows one device's details, taken either from JSON carried in the "ids" extra or from a server
 * lookup by id. initView stores the extra and, when it is longer than 100 characters, parses it as
 * ElevatorTaskDeail.Device, fills the text views and hides two sections. loadData needs ids
 * already set by initView: it skips the request for JSON input and otherwise calls
 * queryDeviceDetailById with deviceId, filling the same views from EquanBean fields on success.
 */
package com.fk.qualityhomework.activity

import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.EquipmentDetails2Binding
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class EquipmenDetailsActivity : BaseActivity<EquipmentDetails2Binding>() {
    var ids = ""
    override fun getLayoutId() = R.layout.equipment_details2

    override fun initView() {
        // A missing extra becomes the text "null", which is short, so it takes the server path and
        // is sent as the deviceId.
        ids = intent.getStringExtra("ids").toString()
        LogUtils.e("sheshie", ids)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvTitle.text = "设备详情"
        // A long extra carries the whole device as JSON instead of its id
        if (ids.length > 100) {
            // Gson throws JsonSyntaxException if the text is not valid JSON.
            val beans = Gson().fromJson(ids, ElevatorTaskDeail.Device::class.java)
            mBinding.tvSbname.text = beans.deviceName
            mBinding.tvFlname.text = beans.category
            mBinding.tvEwmname.text = beans.qrCode
            mBinding.tvSbbh.text = beans.deviceCode
            mBinding.tvAdress.text = beans.position
            mBinding.tvWzms.text = beans.address
            mBinding.tvSsss.text = beans.floorName
            mBinding.tvQyrq.text = beans.activationDate
            // Warranty is shown as start and end joined by a dash, so "S" and "E" give "S-E".
            mBinding.tvZbrq.text = beans.warrantyStartDate + "-" + beans.warrantyEndDate
            mBinding.tvSbzt.text = beans.runningStatus
            mBinding.tvGzzt.text = beans.status
            // These two sections are hidden only for JSON input; the server path leaves them
            // visible.
            mBinding.llProcessedBy2.visibility =View.GONE
            mBinding.xixixx.visibility =View.GONE
        }
    }

    override fun loadData() {
        // The network check comes before the JSON check, so when offline the toast appears even
        // though initView already filled the views from JSON.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        // Same 100-character rule as initView; the views are already filled, so no request is
        // made.
        if (ids.length > 100) {
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["deviceId"] = ids
        OASHttpServiceEncapsulation.queryDeviceDetailById(map, object :
            OnDataResultListener2<EquanBean> {
            override fun onSuccess(response: EquanBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // A null response or a deviceId of "0" counts as no device: the views keep their
                // current text and a toast is shown instead.
                if (response != null && response.deviceId != "0") {
                    mBinding.tvSbname.text = response.name
                    mBinding.tvFlname.text = response.categoryName
                    mBinding.tvEwmname.text = response.qrCode
                    mBinding.tvSbbh.text = response.deviceCode
                    mBinding.tvAdress.text = response.position
                    mBinding.tvWzms.text = response.address
                    mBinding.tvSsss.text = response.facilitiesName
                    mBinding.tvQyrq.text = response.enablingTime
                    // Same start-dash-end format as the JSON path, read from the response fields.
                    mBinding.tvZbrq.text = response.warrantyStartDate + "-" + response.warrantyEndDate
                    mBinding.tvSbzt.text = response.runningStatusName
                    mBinding.tvGzzt.text = response.statusName
                } else {
                    ToastUtils.showToast(this@EquipmenDetailsActivity, "设备信息是空哦")
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                // The failure toast shows the error text passed by the service, and the views are
                // left unfilled.
                ToastUtils.showToast(this@EquipmenDetailsActivity, error)

            }

        })
    }


}
