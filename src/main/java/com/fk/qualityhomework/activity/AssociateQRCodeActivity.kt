/*
 * Links a QR code batch to one device or one facility of its project. initView restores the cached
 * project and reads the QR detail from the intent. loadData then fetches the tree of the current
 * type. The two type buttons switch facilitiesAndDeviceType, clear the stale tree and fetch again.
 * select opens a picker over mData, and the picked node goes to addRelate, which posts the binding
 * and closes the screen on success.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.ActivityAssociateQrCodeBinding
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.view.dialog.SelectFacilitiesOrDeviceDialogView
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.FacilitiesTreeBean
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class AssociateQRCodeActivity : BaseActivity<ActivityAssociateQrCodeBinding>() {

    /**
     * 项目数据key
     */
    val localSelectProjectKey =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

    var currentSelectBean: UserProjectBean? = null
    var qrcodeDetailBean: QueryQrcodeDetailBean? = null
    /**
     * One value drives both requests: it is sent as categoryType when fetching the tree and as
     * relateType when binding, so the picked node and the relate type match.
     */
    var facilitiesAndDeviceType = 2// 2:设备（默认） 1:设施
    /**
     * Holds the last fetched tree for the current type; it is emptied on a type switch so the
     * picker never shows nodes of the other type.
     */
    var mData: List<FacilitiesTreeBean> = ArrayList()

    var dialog: SelectFacilitiesOrDeviceDialogView? = null

    companion object {
        /**
         * Intent extra key under which callers pass a Serializable QueryQrcodeDetailBean.
         */
        val QR_BEAN = "qr_code"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_associate_qr_code
    }

    override fun initView() {
        mBinding.click = ProxyClick()
        mBinding.tvTitle.text = "关联二维码"
        // The empty default means no cached project; in that case currentSelectBean stays null.
        val cache = SpfUtils.getInstance().get(localSelectProjectKey, "")
        if (!TextUtils.isEmpty2(cache)) {
            currentSelectBean = Gson().fromJson(cache, UserProjectBean::class.java)
        }

        // Without this extra, qrcodeDetailBean is null and projectId and qrcodeId fall back to an
        // empty string in both requests.
        this.qrcodeDetailBean = intent.getSerializableExtra(QR_BEAN) as QueryQrcodeDetailBean?
        qrcodeDetailBean?.apply {
            mBinding.tvBatchQrcode.text = batchQrcode
            mBinding.tvProjectName.text = projectName
        }
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        getFacilitiesTree()
    }

    /**
     * Receives the node picked in the dialog. Only LcmDeviceVo and FacilitiesVo fill the relate
     * fields; any other type is sent without relateCode, relateId or relateName.
     */
    private fun addRelate(children: Any) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        // Both callbacks dismiss this progress dialog.
        LoadingDialogUtils.showProgressDialog(this)

        val params = HashMap<String, Any?>()
        params["projectId"] = qrcodeDetailBean?.projectId ?: ""
        params["qrcodeId"] = qrcodeDetailBean?.batchQrcodeId ?: ""
        if (children is FacilitiesTreeBean.LcmDeviceVo) {
            params["relateCode"] = children.deviceCode
            params["relateId"] = children.deviceId
            params["relateName"] = children.name
        }
        if (children is FacilitiesTreeBean.FacilitiesVo) {
            params["relateCode"] = children.facilitiesCode
            params["relateId"] = children.facilitiesId
            params["relateName"] = children.name
        }
        // relateType comes from the selected tab, not from the class of the children argument.
        params["relateType"] = facilitiesAndDeviceType

        OASHttpServiceEncapsulation.addRelate(params, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // The event is posted before finish so other subscribed screens reload their data.
                EventBus.getDefault().post(RefreshAllViewEvent())
                ToastUtils.showToast(this@AssociateQRCodeActivity, "绑定成功")
                finish()
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@AssociateQRCodeActivity, "绑定失败")
            }

        })
    }

    /**
     * Fetches the tree for the current type. The radio icons update only on success, so a failed
     * fetch leaves the previous icons showing.
     */
    private fun getFacilitiesTree() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val params = HashMap<String, Any?>()
        params["categoryType"] = facilitiesAndDeviceType
        params["projectId"] = qrcodeDetailBean?.projectId ?: ""

        OASHttpServiceEncapsulation.getFacilitiesTree(params, object : OnDataResultListener2<List<FacilitiesTreeBean>> {
            override fun onSuccess(response: List<FacilitiesTreeBean>?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // For example, after changeFacilities sets the type to 1, this takes the else
                // branch and marks the facilities icon selected.
                if (facilitiesAndDeviceType == 2) {
                    mBinding.ivDevice.setImageResource(R.mipmap.selected_binding_on_icon)
                    mBinding.ivFacilities.setImageResource(R.mipmap.radio_off_icon)
                } else {
                    mBinding.ivFacilities.setImageResource(R.mipmap.selected_binding_on_icon)
                    mBinding.ivDevice.setImageResource(R.mipmap.radio_off_icon)
                }
                // A null response keeps the previous mData, which is empty after a type switch.
                if (response != null)
                    mData = response
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    inner class ProxyClick {

        fun changeFacilities() {
            if (BtnTimeUtils.isFastClick()) {
                // The list is reset only when the type actually changes; tapping the active type
                // fetches again but keeps the current list until the response arrives.
                if (facilitiesAndDeviceType != 1) mData = ArrayList()
                facilitiesAndDeviceType = 1
                getFacilitiesTree()
            }
        }

        fun changeDevice() {
            if (BtnTimeUtils.isFastClick()) {
                // This mirrors changeFacilities, with type 2 for devices.
                if (facilitiesAndDeviceType != 2) mData = ArrayList()
                facilitiesAndDeviceType = 2
                getFacilitiesTree()
            }
        }

        /**
         * Opens the picker for the current tree, and only when isFastClick returns true.
         */
        fun select() {
            if (BtnTimeUtils.isFastClick()) {
                // Returns silently while the tree is empty, for example before the first fetch
                // finishes or after a type switch whose fetch failed.
                if (mData.isNullOrEmpty()) {
                    return
                }

                // The listener is attached after showView, and its binding callback forwards the
                // picked node to addRelate.
                dialog = SelectFacilitiesOrDeviceDialogView.apply {
                    showView(
                        this@AssociateQRCodeActivity,
                        this@AssociateQRCodeActivity.mData,
                        this@AssociateQRCodeActivity.facilitiesAndDeviceType
                    )
                    setOnItemClickListener(object : SelectFacilitiesOrDeviceDialogView.OnItemClickListener {
                        override fun binding(children: Any) {
                            addRelate(children)
                        }
                    })
                }
            }
        }
    }
}
