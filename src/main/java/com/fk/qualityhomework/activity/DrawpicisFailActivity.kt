/*
 * Shows a drawing-review result screen whose look depends on the "ids" extra and lets the user
 * phone the number passed in the "phone" extra. initView reads both extras into fields, switches
 * the layout to its pass state when ids is "3", and wires the submit button to a permission
 * request that dials the number when granted or explains the missing call permission otherwise.
 * Two request methods send ids as "id" to queryFacilitiesDetailById behind the same offline guard
 * and progress dialog.
 */
package com.fk.qualityhomework.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.FacilityDeailAdapter
import com.fk.qualityhomework.databinding.ActivityDrawpicisfailBinding
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class DrawpicisFailActivity : BaseActivity<ActivityDrawpicisfailBinding>() {
    var dataList: MutableList<EquanBean> = mutableListOf()
    var ids = ""
    var phone = ""
    /**
     * Built on first access and handed dataList at that moment.
     */
    private val facilityDeailAdapter by lazy {
        FacilityDeailAdapter(this, dataList)
    }

    override fun getLayoutId() = R.layout.activity_drawpicisfail

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null yields
        // the text "null", so ids and phone are never null but can hold "null".
        ids = intent.getStringExtra("ids").toString()
        phone = intent.getStringExtra("phone").toString()
        mBinding.tvTitle.text = "装修审图"
        // Only the exact value "3" switches to the pass state: tips and the layno row are hidden
        // and the image becomes shentutopass; any other value keeps the layout as inflated.
        if (ids == "3") {
            mBinding.tvTips.visibility = View.GONE
            mBinding.layno.visibility = View.GONE
            mBinding.tushent.setImageResource(R.mipmap.shentutopass)
        }
        mBinding.tvSubmitTo.setOnClickListener {
            AppPermissionUtils.permissionPowerEcManagerWIJJ(this, object :
                AppPermissionUtils.PermissionUtilsInterface {
                override fun permissionSuccessful() {
                    callPhoneNumber(phone)
                }

                // The explanatory dialog appears only when CALL_PHONE is still not granted, so a
                // failure reported while that permission is already open shows nothing.
                override fun permissionFail() {
                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            this@DrawpicisFailActivity,
                            Manifest.permission.CALL_PHONE
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "此功能需要授权手机拨打电话权限",
                            this@DrawpicisFailActivity
                        )
                    }
                }
            })
        }
    }

    fun callPhoneNumber(phoneNumber: String) {
        // ACTION_CALL places the call at once rather than opening the dialer, which is why the
        // button goes through the CALL_PHONE permission first; a phone of "12345" becomes the URI
        // "tel:12345".
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    override fun loadData() {

    }


    fun getSsdeail() {
        // Without a network the method toasts and returns before the progress dialog is shown, so
        // no dialog is left open.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        // The progress dialog shown above is dismissed in both callbacks, so it closes on success
        // and on failure alike.
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map, object :
            OnDataResultListener2<FaliBean> {
            override fun onSuccess(response: FaliBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()

            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()

            }

        })
    }

    /**
     * Sends the same request as getSsdeail, with the same offline guard and dialog handling.
     */
    fun setup() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map, object :
            OnDataResultListener2<FaliBean> {
            override fun onSuccess(response: FaliBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()

            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()

            }

        })
    }

}
