/*
 * Turns the result of the binding request into one call to changeMyPowerQRCodeEntity. It passes
 * true only when the request succeeds with code 200.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.BindingQrCodeBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

internal class BindingQrCodeCallback(
    private val activity:EntryMeterActivity,
    private val powerBean:PowerQRCodeEntity,
    private val filePath:String,
    private val fileName:String
): OnDataResultListener2<BindingQrCodeBean> {
    override fun onSuccess(response: BindingQrCodeBean?, code: Int) {
        // Any other success code counts as not uploaded, even when a response is present. For
        // example, 201 passes false.
        if(code == 200)
            activity.changeMyPowerQRCodeEntity(activity.powerTableEntity,true,powerBean,filePath,fileName)
        else
            activity.changeMyPowerQRCodeEntity(activity.powerTableEntity,false,powerBean,filePath,fileName)
    }
    override fun onFail(error: String?, code: Any?) {
        // A null error message skips the toast, but the false call still runs.
        if(error!=null)
            ToastUtils.showToast(ContextUtils.getInstance().ctx,error)
        activity.changeMyPowerQRCodeEntity(activity.powerTableEntity,false,powerBean,filePath,fileName)
    }
}
