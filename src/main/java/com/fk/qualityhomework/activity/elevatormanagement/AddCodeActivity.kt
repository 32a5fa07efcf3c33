/*
 * Shows the devices not yet linked to the code given by the "ids" intent extra, in a list whose
 * adapter is built lazily around dataList. getSbdeail queries those devices: on a non-empty result
 * the rows are appended to dataList and handed to the adapter, while an empty result or a failure
 * hides the list and shows the empty-state view. Tapping a row opens AddCodetwoActivity with that
 * device and the same ids. setup separately fills the facility detail fields, using ids as the
 * facility id.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.AddcodesAdapter
import com.fk.qualityhomework.databinding.ActivityAddcodesBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.Codebean
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class AddCodeActivity : BaseActivity<ActivityAddcodesBinding>() {

    /**
     * Read in initView, then sent as qrId in getSbdeail, as id in setup, and forwarded to
     * AddCodetwoActivity.
     */
    var ids: String = ""
    /**
     * The adapter is built on this same list, and each successful getSbdeail call appends its rows
     * after the ones already here.
     */
    var dataList: MutableList<Codebean> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_addcodes
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // If the extra is missing, toString on the null value gives the text "null", not an empty
        // string, and that text is what the requests send.
        ids = intent.getStringExtra("ids").toString()
        mBinding.tvTitle.text = "未关联电梯列表"

        //测试编辑
        mBinding.ivEdits.setOnClickListener {
            ToastUtils.showToast(this, "打印没")
            // The field must be made focusable in touch mode before requestFocus can take effect,
            // and showSoftInput with SHOW_IMPLICIT then asks for the keyboard on it.
            mBinding.tvSsadress.isFocusableInTouchMode = true
            mBinding.tvSsadress.isFocusable = true
            mBinding.tvSsadress.requestFocus()
            val systemService: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            systemService.showSoftInput(mBinding.tvSsadress, InputMethodManager.SHOW_IMPLICIT)

        }

        //设置布局管理器
        val layoutManager = FoucsLinearLayoutManager(this)
        mBinding.facyContent.layoutManager = layoutManager
        //设置Adapter
        mBinding.facyContent.adapter = addcodesAdapter
        addcodesAdapter.setOnItemClickListener(object : AddcodesAdapter.OnItemClickListener {
            //item中的点击
            override fun onItemClick(item: Codebean) {
                // The cast to Serializable throws ClassCastException if Codebean does not
                // implement Serializable.
                var intent = Intent(this@AddCodeActivity, AddCodetwoActivity::class.java)
                intent.putExtra("device", item as Serializable)
                intent.putExtra("ids", ids)
                startActivity(intent)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity is handed to addActivity2 each time it comes back
        // to the foreground.
        OASActivityManager.addActivity2(this@AddCodeActivity)

    }

    override fun loadData() {
        getSbdeail()
    }


    //查询未关联的设备列表
    fun getSbdeail() {
        var mapLogin = HashMap<String, Any>()
        mapLogin["qrId"] = ids
        OASHttpServiceEncapsulation.queryUnRelateDeviceById(mapLogin,
            object : OnDataResultListener2<List<Codebean>> {
                override fun onSuccess(response: List<Codebean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // The !! throws if onSuccess delivers a null list.
                    val detailBean: List<Codebean> = response!!
                    if (detailBean.isNotEmpty()) {
                        mBinding.noshuju.visibility = View.GONE
                        mBinding.facyContent.visibility = View.VISIBLE
                        // With two rows already held and three returned, dataList holds five after
                        // this.
                        dataList.addAll(detailBean)
                        addcodesAdapter.setData(dataList)
                    } else {
                        mBinding.facyContent.visibility = View.GONE
                        mBinding.noshuju.visibility = View.VISIBLE
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // Only the failure path hides layGlsb; the success path leaves it as it was.
                    mBinding.layGlsb.visibility = View.GONE
                    mBinding.facyContent.visibility = View.GONE
                    mBinding.noshuju.visibility = View.VISIBLE
                    if (!error.isNullOrEmpty()) {
                        ToastUtils.showToast(this@AddCodeActivity, error)
                    }

                }
            })

    }

    //查询设施详情并显示
    fun setup() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        // The dialog opens only after the network check, so the early return leaves none open, and
        // both callbacks dismiss it.
        LoadingDialogUtils.showProgressDialog(this)
        var mapLogin = HashMap<String, Any>()
        mapLogin["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(mapLogin,
            object : OnDataResultListener2<FaliBean> {
                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // A null response leaves every detail field unchanged.
                    if (response != null) {
                        val detailBean: FaliBean? = response
                        mBinding.tvSsname.text = detailBean!!.name
                        mBinding.tvSsflname.text = detailBean.categoryName
                        mBinding.tvSsbh.text = detailBean.facilitiesCode

                        mBinding.tvSswzms.text = detailBean.detailedAddress
                        mBinding.tvSsms.text = detailBean.facilitiesDescribe
                        mBinding.tvSszt.text = detailBean.runningStatusName

                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()

                }
            })
    }

    //未关联电梯
    private val addcodesAdapter by lazy {
        // Passing dataList itself means the adapter and this activity share one list instance.
        AddcodesAdapter(this, dataList)
    }

}
