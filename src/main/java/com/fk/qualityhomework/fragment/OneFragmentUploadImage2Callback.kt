/*
 * Uploads one image file through ObsUploadUtils and reports back to OneFragment with the position
 * given at construction. run performs the upload and may throw IOException. result forwards the
 * remote URL, local path and position to setHttpImge2 when it receives an ObsResultBean. error
 * stops the image rotation, closes the sync dialog and shows a failure toast.
 */
package com.fk.qualityhomework.fragment

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.IOException

class OneFragmentUploadImage2Callback(
    private val fileName: String,
    private val filePath: String,
    private val fragment: OneFragment,
    val position:Int
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // Any other result type is ignored, and no fragment callback is made.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i("TAG", "图片上传成功 =" + obsBean.remoteUrl)
            fragment.setHttpImge2(
                obsBean.remoteUrl,
                filePath,
                position
            )
        }
    }

    override fun error(t: Any?) {
        fragment.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        // Throws if the fragment's mcontcext is null. The animation and dialog are already stopped
        // by then.
        ToastUtils.showToast(fragment.mcontcext!!, "上传失败")
    }
}
