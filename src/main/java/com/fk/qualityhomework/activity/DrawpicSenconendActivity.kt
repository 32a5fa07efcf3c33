/*
 * Shows the approval steps handed over by the launching screen and submits the review decision.
 * initView copies the "ids", "phone" and "mlist" extras into fields and puts the steps into
 * dataList, which SenconedAdapter shares. tiupan then sends id and flowStatus through
 * queryApproval. flowStatus lives in the companion object, so every instance shares it, and it is
 * reset to "3" whenever a screen opens. Only the value "2" makes tiupan check required remarks and
 * attach the steps. A 200 response moves on to DrawpicisFailActivity and closes this screen.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.SenconedAdapter
import com.fk.qualityhomework.databinding.ActivityDrawpicsecoendBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.ReviewdetailDean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class DrawpicSenconendActivity: BaseActivity<ActivityDrawpicsecoendBinding>() {
    companion object{
        /**
         * Status code shared across the whole process and sent as flowStatus. "2" is the only
         * value tiupan treats specially.
         */
        var flowStatus = "3"
    }
    var dataList: MutableList<ReviewdetailDean.ApprovalStep> = mutableListOf()
    var ids = ""
    var phone= ""
    var mlist= ""
    /**
     * Holds the same dataList instance that initView fills from the "mlist" extra.
     */
    private val senconedAdapter: SenconedAdapter by lazy {
        SenconedAdapter(this, dataList)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_drawpicsecoend
    }


    override fun initView() {

        mBinding.ivBack.setOnClickListener { finish() }
        // Resetting here keeps a value left by an earlier instance from carrying into this one.
        flowStatus = "3"
        mBinding.tvTitle.text = "装修审图"
        // Every starter passes "ids". The list screens pass neither "phone" nor "mlist", which then
        // leave phone and the steps empty.
        ids = intent.getStringExtra("ids").toString()
        phone = intent.getStringExtra("phone") ?: ""
        val intent = intent
        // The element type is not checked by this cast.
        val ist = intent.getSerializableExtra("mlist") as ArrayList<ReviewdetailDean.ApprovalStep>? ?: arrayListOf()
        dataList.addAll(ist)




        val layoutManager = FoucsLinearLayoutManager(this)
        mBinding.myRecond.layoutManager = layoutManager
        mBinding.myRecond.adapter = senconedAdapter
        senconedAdapter.setData(dataList)

        mBinding.tvSubmitTo.setOnClickListener { tiupan()}
    }

    override fun loadData() {

    }
    /**
     * 提交
     */
    fun tiupan(){

        // Validation runs only for status "2". The first step with isRequired equal to 1 and an
        // empty remark stops the submit with a toast naming its checkDescribe, before any dialog
        // is shown. A step with isRequired 0 and an empty remark passes.
        if (flowStatus == "2") {
            for ((index,remark) in dataList.withIndex()) {
                if (remark.isRequired == 1) { // 必填项的意见不能为空
                    if (remark.remark.isEmpty()) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "请填写" + remark.checkDescribe + "意见")
                        return
                    }
                }

            }
        }

        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        map["flowStatus"] = flowStatus
        if (flowStatus == "2"){
            // Steps go out only with status "2"; otherwise the request carries just id and
            // flowStatus.
            map["stepOptions"] = dataList
        }
        // The JSON string is only logged, and queryApproval receives the map itself.
        val params =Gson().toJson(map)
        LogUtils.e("params",params)
        OASHttpServiceEncapsulation.queryApproval(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // Any other code just closes the dialog and stays on this screen without a
                // message.
                if (code == 200){
                    val intent = Intent(this@DrawpicSenconendActivity, DrawpicisFailActivity::class.java)
                    // The next screen receives the status, not the record id, under the "ids" key.
                    intent.putExtra("ids", flowStatus)
                    intent.putExtra("phone", phone)
                    startActivity(intent)
                    finish()
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                // A null error shows the text "null".
                ToastUtils.showToast(ContextUtils.getInstance().ctx, error.toString())
            }
        })
    }
}
