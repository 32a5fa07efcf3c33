/*
 * Shows a drawing-review list screen. It reads the "ids" extra, wires back, submit and item-click
 * navigation, fills the RecyclerView adapter with two fixed ReviewDrawListBean entries, and on
 * loadData requests facility details. The id read in initView is the only state the request
 * methods share; each puts it under "id" in its request map, so ids must be set before any of them
 * runs. The submit button forwards that same id to DrawpicSenconendActivity, while item clicks
 * open DrawpicDetailsActivity with an empty id. Each request shows or closes the loading dialog
 * through LoadingDialogUtils.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.DrawlistAdapter
import com.fk.qualityhomework.databinding.ActivityDrawlistBinding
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

class DrawpicListActivity: BaseActivity<ActivityDrawlistBinding>() {

    /**
     * Id for this screen, taken from the launching intent. It stays empty until initView runs,
     * then is passed unchanged to the next screen and to every request.
     */
    var ids = ""
    var dataList: ArrayList<ReviewDrawListBean> = arrayListOf()
    /**
     * Built on first use over the same dataList object, so the first access in initView fixes
     * which list the adapter is given.
     */
    private val adapter: DrawlistAdapter by lazy {
        DrawlistAdapter(this, dataList)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_drawlist
    }

    override fun initView() {

        mBinding.ivBack.setOnClickListener { finish() }
        // Calling toString on a missing extra yields the text "null" rather than null, so ids is
        // never null after this line.
        ids = intent.getStringExtra("ids").toString()
        mBinding.tvTitle.text = "装修审图"
        mBinding.tvSubmitTo.setOnClickListener {
            val intent = Intent(this, DrawpicSenconendActivity::class.java)
            intent.putExtra("ids", ids)
            startActivity(intent)
        }
        val layoutManager = FoucsLinearLayoutManager(this)
        mBinding.zxRecycle.layoutManager = layoutManager
        mBinding.zxRecycle.adapter = adapter
        adapter.setOnItemClickListener(object : DrawlistAdapter.OnItemClickListener {
            override fun onItemClick(item: ReviewDrawListBean) {
                val intent = Intent(this@DrawpicListActivity, DrawpicDetailsActivity::class.java)
                // The clicked item is not passed on, and the details screen always receives an
                // empty id.
                intent.putExtra("ids", "")
                startActivity(intent)
            }
        })
        val arrayList: ArrayList<ReviewDrawListBean> = arrayListOf()
        arrayList.add(ReviewDrawListBean("张三", "2019","1","2024"))
        arrayList.add(ReviewDrawListBean("李四", "2019","0","2024"))
        // These two fixed entries are what the list shows, since nothing in loadData changes the
        // adapter.
        adapter.setData(arrayList)
    }

    override fun loadData() {
        getSsdeail()


    }
    /**
     * 设施详情
     */
    fun getSsdeail(){
        // The return inside run leaves getSsdeail itself, so with no network the dialog is never
        // shown and no request is sent.
        if (!OASCommonUtils.hasNetwork()) run {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map,
            object : OnDataResultListener2<FaliBean> {
                // Both outcomes only close the dialog, and the facility response is not read.
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }
    /**
     * 设备详情
     */
    fun getSbdeail(){
        val map = HashMap<String, Any>()
        map["id"] = ids
        OASHttpServiceEncapsulation.queryDeviceListByFacilitiesId(map,
            object : OnDataResultListener2<List<EquanBean>> {

                override fun onSuccess(response: List<EquanBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // A non-empty device list only logs the first device's name, while an empty
                    // one hides layGlsb.
                    if (response!!.isNotEmpty()){
                        LogUtils.e("namerrrrr",response.get(0).name)
                    }else{
                        mBinding.layGlsb.visibility = View.GONE
                    }
                }
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }




    /**
     * Repeats the network check, dialog and facility-detail request of getSsdeail with the same
     * id.
     */
    fun setup() {
        if (!OASCommonUtils.hasNetwork()) run {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map,
            object : OnDataResultListener2<FaliBean> {
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

}
