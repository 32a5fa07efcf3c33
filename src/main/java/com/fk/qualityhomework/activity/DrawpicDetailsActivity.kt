/*
 * Shows one renovation drawing-review task. initView reads "ids" and "currentFlowId" from the
 * intent and wires the back and submit buttons, then loadData calls getDails. getDails queries the
 * detail by taskFlowId and fills the header texts, the history-field list and the result section,
 * which depends on flowStatus. Only that response fills phone, mlist and renovateId, so the submit
 * button works from whatever values the last successful response left. When the button reads
 * "再次审核", SetUPload asks for approval again and reopens this screen with the returned id.
 * Otherwise the button opens DrawpicSenconendActivity.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.PicuretuAdapter
import com.fk.qualityhomework.adapter.TwoDeailAdapter
import com.fk.qualityhomework.databinding.DrawpicDetailsBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.gson
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.Hostjson
import com.eltevel.commlibrary.bean.ReviewdetailDean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList

class DrawpicDetailsActivity : BaseActivity<DrawpicDetailsBinding>() {
    /**
     * This list is handed to PicuretuAdapter when the adapter is built; later rows arrive through
     * adapter.setData.
     */
    var dataList = ArrayList<Hostjson>()
    var ids:String=""
    var currentFlowId:String=""
    /**
     * Filled from the detail response and sent by SetUPload; it stays empty until a response
     * arrives.
     */
    var renovateId:String=""
    var phone:String=""
    /**
     * Approval steps from the response, passed on as Serializable to DrawpicSenconendActivity.
     */
    var mlist = ArrayList<ReviewdetailDean.ApprovalStep>()
    override fun getLayoutId(): Int {
        return R.layout.drawpic_details
    }
    /**
     * Lazy, so the adapter is first built in initView while dataList is still empty.
     */
    private val adapter by lazy {
        PicuretuAdapter(this@DrawpicDetailsActivity,dataList)
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        ids= intent.getStringExtra("ids").toString()
        LogUtils.e("jdajdada",ids)
        currentFlowId= "${intent.getStringExtra("currentFlowId")}"
        mBinding.tvTitle.text="装修审图"
        mBinding.tvSubmitTo.setOnClickListener {
            // The button text selects the action. It is set to "再次审核" only in the not-passed case
            // when this detail is the current flow node.
            if (mBinding.tvSubmitTo.text=="再次审核"){
                SetUPload()
            }else{
                startActivity(
                    Intent(this, DrawpicSenconendActivity::class.java).putExtra("ids", ids).putExtra("phone", phone)
                        .putExtra("mlist", mlist as Serializable)
                )
            }
        }
        mBinding.myRecycle.layoutManager = FoucsLinearLayoutManager(this)
        mBinding.myRecycle.adapter = adapter

    }


    override fun loadData() {
        getDails()
    }


    fun getDails(){
        // With no network, a toast is shown, and neither the loading dialog nor the request is
        // started.
        if(!OASCommonUtils.hasNetwork()){
            ToastUtils.showToast(this,"当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = hashMapOf<String, Any>("taskFlowId" to ids)
        OASHttpServiceEncapsulation.queryReviewDetailById(
            map,
            object : OnDataResultListener2<ReviewdetailDean> {
                override fun onSuccess(response: ReviewdetailDean?, code: Int) {
                    LogUtils.e("processList","1111111")
                    LoadingDialogUtils.dismissProgressDialog()
                    // On a null response the loading dialog is still dismissed, but no view
                    // changes.
                    response?.apply {
                        LogUtils.e("processList","22222222")
                        mlist = response.approvalStep
                        phone = response.applyUserPhone
                        //重新审核参数
                        this@DrawpicDetailsActivity.renovateId=response.renovateId

                        mBinding.tvSsname.text = projectName
                        mBinding.tvSsflname.text = roomName
                        mBinding.tvSsbh.text = renovateType
                        mBinding.tvSsms.text = ticketCreateTime
                        mBinding.tvSsadress.text = ticketNeedCompleteTime


                        // List<Hostjson> type for Gson
                        val listType = object : GsonParameterizedType<List<Hostjson>>() {
                            override fun getActualTypeArguments(): Array<Type> = arrayOf(Hostjson::class.java)
                            override fun getOwnerType(): Nothing? = null
                            override fun getRawType(): Type = List::class.java
                        }
                        // Gson returns null for a null historyJson, so the elvis falls back to an
                        // empty list.
                        val jsonArray = gson.fromJson<List<Hostjson>>(historyJson,listType) ?: emptyList()
                        LogUtils.e("processList","1111"+Gson().toJson(jsonArray))
                        for (item in jsonArray){
                            if (item.fieldName=="工程审图是否需要"){
                                if (item.results.isNotEmpty()){
                                    val box = item.results[0]
                                }
                            }
                        }
                        //只要返回了审图模块，就显示
                        mBinding.layShentumokuai.visibility=View.VISIBLE
                        // On an empty list the adapter keeps its earlier rows and the wutuo view
                        // is hidden.
                        if (jsonArray.isNotEmpty()){
                            adapter.setData(jsonArray)
                        }else{
                            mBinding.wutuo.visibility=View.GONE
                        }


                        // Status 3 shows a passed result and hides the bottom bar. Status 2 shows
                        // a failed result with the approval steps. Any other value hides the
                        // llCengt section.
                        when (flowStatus.value){
                            3->{
                                mBinding.llCengt.visibility=View.VISIBLE
                                mBinding.wtgNO.visibility=View.GONE
                                mBinding.tvStResult.text = "审核通过"
                                mBinding.tvStResult.setTextColor(resources.getColor(R.color.color_green))
                                //去除再次审核
                                mBinding.rlBottom.visibility = View.GONE
                            }

                            2->{
                                mBinding.llCengt.visibility=View.VISIBLE
                                mBinding.wtgNO.visibility=View.VISIBLE
                                //仅对当前节点开启“再次审核功能”其余历史审核节点关闭并隐藏
                                if (ids==currentFlowId){
                                    mBinding.tvSubmitTo.text=("再次审核")
                                }else{
                                    mBinding.rlBottom.visibility = View.GONE
                                }
                                mBinding.tvStResult.text = "审图未通过"
                                mBinding.tvStResult.setTextColor(resources.getColor(R.color.color_red))
                                // A fresh TwoDeailAdapter is bound to myRecondcly on each
                                // response. The approval-step list is cast to MutableList for it.
                                val adapter1 = TwoDeailAdapter(
                                    this@DrawpicDetailsActivity,
                                    response.approvalStep as MutableList<ReviewdetailDean.ApprovalStep>
                                )
                                LogUtils.e("dasdad",response.approvalStep.toString())
                                mBinding.myRecondcly.layoutManager =
                                    FoucsLinearLayoutManager(this@DrawpicDetailsActivity)
                                mBinding.myRecondcly.adapter = adapter1
                            }
                            else -> {        mBinding.llCengt.visibility=View.GONE      }
                        }
                    }
                }

                // The error toast uses the application context from ContextUtils, not this
                // activity.
                override fun onFail(error: String?, code: Any?) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx,error)
                    LoadingDialogUtils.dismissProgressDialog()
                }
            }
        )
    }
    fun SetUPload(){
        if(!OASCommonUtils.hasNetwork()){
            ToastUtils.showToast(this,"当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        // The request carries only renovateId. It is still empty if no detail response has
        // arrived.
        val map = hashMapOf<String, Any>("renovateId" to renovateId)
        OASHttpServiceEncapsulation.queryremindApproval(
            map,
            object : OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // The response is cast to String and used as the new task id. The new screen
                    // gets no currentFlowId, so its extra is the text "null". finish() closes this
                    // instance so back does not return to it.
                    response?.apply {
                        startActivity(
                            Intent(this@DrawpicDetailsActivity, DrawpicDetailsActivity::class.java).putExtra("ids", response as String))
                        finish()
                    }
                }
                // On failure the loading dialog is dismissed and the error is toasted, and this
                // screen stays open.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(ContextUtils.getInstance().ctx,error)
                }
            }
        )
    }
}
