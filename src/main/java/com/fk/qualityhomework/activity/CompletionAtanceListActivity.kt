/*
 * Shows a list of ReviewDrawListBean rows in a RecyclerView, seeded with two fixed rows built in
 * initView. The "ids" extra read from the launching intent is kept in the ids field. It is
 * forwarded to DrawpicSenconendActivity when the submit view is tapped, and sent as the "id"
 * parameter of every request. loadData starts getSsdeail, which checks the network and shows a
 * progress dialog before calling OASHttpServiceEncapsulation. Each request callback closes that
 * dialog on both success and failure.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.DrawlistAdapter
import com.fk.qualityhomework.databinding.ActivityCompletiontanceBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.bean.ReviewDrawListBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * 装修完工验收列表
 *
 */
 class CompletionAtanceListActivity : BaseActivity<ActivityCompletiontanceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_completiontance
    }
    var dataList=ArrayList<ReviewDrawListBean>()
    var ids:String=""
    /**
     * Built lazily on first access, which happens in initView; it is handed the same dataList
     * instance.
     */
    private val adapter by lazy { DrawlistAdapter(this, dataList) }
    override fun initView() {

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // When the extra is missing, getStringExtra returns null and Kotlin's toString on null
        // yields the text "null", so ids is never null here.
        ids=intent.getStringExtra("ids").toString()
        mBinding.tvTitle.text="装修完工验收"
        mBinding.tvSubmitTo.setOnClickListener {
            val oriintent= Intent(this,DrawpicSenconendActivity::class.java)
            oriintent.putExtra("ids",ids)
            startActivity(oriintent)
        }
        val manager = FoucsLinearLayoutManager(this)
        mBinding.zxRecycle.setLayoutManager(manager)
        mBinding.zxRecycle.setAdapter(adapter)

         // Every item opens PatroltasksDeailActivity with an empty "ids" extra, whichever row was
         // tapped.
         adapter.setOnItemClickListener(object :DrawlistAdapter.OnItemClickListener{
            override fun onItemClick(item: ReviewDrawListBean) {
                val oriintent= Intent(this@CompletionAtanceListActivity,PatroltasksDeailActivity::class.java)
                oriintent.putExtra("ids","")
                startActivity(oriintent)
            }

        })
        var list=ArrayList<ReviewDrawListBean>()
        list.add(ReviewDrawListBean("张三","2019","1","2024"))
        list.add(ReviewDrawListBean("李四","2019","0","2024"))
       // Rows here are built in place, so the list shows these two entries until setData is called
       // again.
       adapter.setData(list)

    }


    override fun loadData() {
        getSsdeail()
    }
    //设施详情
    fun getSsdeail() {
        // Returning before the dialog is shown means no progress dialog is left open when offline.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val params = HashMap<String, Any>()
        params["id"] = ids
        // Both callbacks only dismiss the dialog; the FaliBean response and error are not read.
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(params, object :OnDataResultListener2<FaliBean> {
            override fun onSuccess(response: FaliBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()

            }

        })
    }

    //设备列表
    fun getSbdeail() {
        val params = HashMap<String, Any>()
        params["id"] = ids
        OASHttpServiceEncapsulation.queryDeviceListByFacilitiesId(params, object :OnDataResultListener2<List<EquanBean>> {
            override fun onSuccess(response: List<EquanBean>?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // A non-empty device list logs the first device's name; an empty one hides
                // layGlsb.
                if (response!!.isNotEmpty()) {
                    LogUtils.e("namerrrrr", response[0].name)
                } else {
                    mBinding.layGlsb.visibility =View. GONE

                }

            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }

        })
    }
//设施详情
fun setup() {
    // Sends the same facility-detail request as getSsdeail, with the same network check and dialog
    // handling.
    if (!OASCommonUtils.hasNetwork()) {
        ToastUtils.showToast(this, "当前无网络，请稍后再试")
        return
    }
    LoadingDialogUtils.showProgressDialog(this)
    val params = HashMap<String, Any>()
    params["id"] = ids
    OASHttpServiceEncapsulation.queryFacilitiesDetailById(params, object :OnDataResultListener2<FaliBean> {
        override fun onSuccess(response: FaliBean?, code: Int) {
            LoadingDialogUtils.dismissProgressDialog()
        }

        override fun onFail(error: String?, code: Any?) {
            LoadingDialogUtils.dismissProgressDialog()

        }

    })
}

}
