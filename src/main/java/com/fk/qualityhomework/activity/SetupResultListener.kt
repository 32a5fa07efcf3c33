/*
 * Result listener that only closes the shared loading dialog on both success and failure, ignoring
 * the returned bean, message and tag.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils

class SetupResultListener : OnDataResultListener2<FaliBean> {
    override fun onSuccess(bean: FaliBean?, tag: Int) {
        LoadingDialogUtils.dismissProgressDialog()
    }
    override fun onFail(msg: String?, tag: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
    }
}
