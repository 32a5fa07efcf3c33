/*
 * Shows one facility's details and the devices attached to it, looked up by the id passed in the
 * launching intent. initView reads that id and wires the back button, the edit button and the
 * device list, and loadData then fires two lookups with it. One lookup fills the facility text
 * fields; the other fills dataList, which the adapter displays. Tapping a device opens
 * EquipmenDetailsActivity with that device's id under the same "ids" key. Both lookups dismiss the
 * shared loading dialog in each of their callbacks.
 */
package com.fk.qualityhomework.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.FacilityDeailAdapter
import com.fk.qualityhomework.databinding.FacilityDetailsBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class FacilityDetailsActivity :BaseActivity<FacilityDetailsBinding>(){
    /**
     * Backing list handed to the adapter when it is created; the device lookup appends to it, so
     * it holds every device received since the activity started.
     */
    var dataList: MutableList<EquanBean> = mutableListOf()
    /**
     * Facility id sent as "id" in both lookups; it stays empty until initView reads it from the
     * intent.
     */
    var ids:String=""
    /**
     * Created lazily on first use in initView, so it keeps a reference to the dataList instance
     * that exists at that moment.
     */
    private val facilityDeailAdapter: FacilityDeailAdapter by lazy {
        FacilityDeailAdapter( this,dataList)
    }
    override fun getLayoutId(): Int {
        return R.layout.facility_details
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener{
            finish()
        }
        // A missing extra gives null, which toString turns into the text "null" rather than
        // leaving ids empty.
        ids= intent.getStringExtra("ids").toString()
        mBinding.tvTitle.setText("设施详情")
        // Makes the address field editable on demand: the field is made focusable, given focus,
        // and then the soft keyboard is requested for it.
        mBinding.ivEdits.setOnClickListener{
            ToastUtils.showToast(this,"打印没")
            mBinding.tvSsadress.isFocusableInTouchMode = true

            mBinding.tvSsadress.setFocusable(true)
            mBinding.tvSsadress.requestFocus()
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(mBinding.tvSsadress,InputMethodManager.SHOW_IMPLICIT)
        }

        val manager : RecyclerView.LayoutManager = FoucsLinearLayoutManager(this)
        mBinding.facyContent.setLayoutManager(manager)
        mBinding.facyContent.setAdapter(facilityDeailAdapter)
        // Each item carries its own deviceId, which becomes the "ids" extra that the next screen
        // reads.
        facilityDeailAdapter.setOnItemClickListener(object :FacilityDeailAdapter.OnItemClickListener{
            override fun onItemClick(item: EquanBean) {
                    val intent =
                        Intent(this@FacilityDetailsActivity, EquipmenDetailsActivity::class.java)
                    intent.putExtra("ids", item.deviceId)
                    this@FacilityDetailsActivity.startActivity(intent)
            }

        })
    }

    /**
     * Both lookups are issued back to back and neither waits for the other, so their results can
     * arrive in either order.
     */
    override fun loadData() {
            getSsdeail()
            getSbdeail()
    }
    /**
     * Returns early with a toast when there is no network, before any dialog is shown or any
     * request is made.
     */
    fun getSsdeail(){
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] =ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(
            map,
            object : OnDataResultListener2<FaliBean?> {
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // A null response leaves every field as it was; only the dialog is dismissed.
                    response?.apply {
                        mBinding.tvSsname.setText(name)
                        mBinding.tvSsflname.setText(categoryName)
                        mBinding.tvSsbh.setText(facilitiesCode)
                        mBinding.tvSswzms.setText(detailedAddress)
                        mBinding.tvSsms.setText(facilitiesDescribe)
                        mBinding.tvSszt.setText(runningStatusName)
                        mBinding.tvSsadress.setText(position)
                        // Places the cursor after the last character of the address, so typing
                        // continues at its end.
                        mBinding.tvSsadress.setSelection(position.length)
                    }

                }

                override fun onFail(error: String, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()

                }
            }
        )
    }
    /**
     * Unlike getSsdeail, it has no network check and never shows the loading dialog; it only
     * dismisses it.
     */
    fun getSbdeail(){
        val map = HashMap<String, Any>()
        map["id"] =ids
        OASHttpServiceEncapsulation.queryDeviceListByFacilitiesId(
            map,
            object : OnDataResultListener2<List<EquanBean>?> {
                override fun onSuccess(response: List<EquanBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // The device section is shown only when at least one device arrives; a null or
                    // empty list hides it, and so does a failure.
                    if (!response.isNullOrEmpty()){
                        LogUtils.e("namerrrrr",response.get(0).name)
                        mBinding.layGlsb.visibility=View.VISIBLE
                        // Appends rather than replaces, then passes the same list back to the
                        // adapter so it redraws.
                        dataList.addAll(response)
                        facilityDeailAdapter.setData(dataList)
                    }else{
                        mBinding.layGlsb.visibility=View.GONE
                    }


                }

                override fun onFail(error: String, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    mBinding.layGlsb.visibility=View.GONE
                }
            }
        )
    }
    /**
     * Repeats getSsdeail's facility lookup but fills only six text fields, leaving the address
     * field and its cursor untouched.
     */
    fun setup(){
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(
            map,
            object : OnDataResultListener2<FaliBean?> {
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    response?.apply {
                        mBinding.tvSsname.setText(name)
                        mBinding.tvSsflname.setText(categoryName)
                        mBinding.tvSsbh.setText(facilitiesCode)
                        mBinding.tvSswzms.setText(detailedAddress)
                        mBinding.tvSsms.setText(facilitiesDescribe)
                        mBinding.tvSszt.setText(runningStatusName)
                    }
                }

                override fun onFail(error: String, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            }
        )
    }
}
