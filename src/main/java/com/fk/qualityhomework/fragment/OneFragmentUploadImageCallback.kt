/*
 * Uploads one image file through ObsUploadUtils and reports the outcome to OneFragment. run
 * performs the upload and may throw IOException. result passes the remote URL and local path to
 * setHttpImge when it gets an ObsResultBean. error stops the image rotation, closes the sync
 * dialog and shows a failure toast.
 */
package com.fk.qualityhomework.fragment

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.IOException

class OneFragmentUploadImageCallback(
    private val fileName: String,
    private val filePath: String,
    private val fragment: OneFragment
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // Results of any other type fall through without calling the fragment.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i("TAG", "图片上传成功 =" + obsBean.remoteUrl)
            fragment.setHttpImge(
                obsBean.remoteUrl,
                filePath
            )
        }
    }

    override fun error(t: Any?) {
        fragment.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        // Throws if the fragment's mcontcext is null, after the animation and dialog have already
        // been stopped.
        ToastUtils.showToast(fragment.mcontcext!!, "上传失败")
    }
}
