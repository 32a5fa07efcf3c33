package com.eltevel.commlibrary.utils

import android.app.Activity
import com.eltevel.commlibrary.view.EnergyManagerUploadDataLoadingDialog
import com.eltevel.commlibrary.view.LoadingDialog

object LoadingDialogUtils {
    /**
     * Shared across calls; a new instance is built when none exists or it belongs to another activity.
     */
    var progressDialog: LoadingDialog? = null
    var syncprogressDialog: EnergyManagerUploadDataLoadingDialog? = null
    fun showProgressDialog(activity: Activity){
        try {
            // Showing a dialog on a finishing or destroyed activity throws, so nothing is shown
            // then.
            if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                return
            }
            if (progressDialog?.ownerActivity != activity) {
                if (progressDialog?.isShowing == true) runCatching { progressDialog?.dismiss() }
                progressDialog = LoadingDialog(activity)
                progressDialog?.setOwnerActivity(activity)
            }
            // Repeated calls leave an already visible dialog alone.
            if (progressDialog?.isShowing == false) progressDialog?.show()
        }catch (e:Exception){
            e?.printStackTrace()
        }

    }

    /**
     * 显示等待对话框
     */
    fun showProgressDialog(activity: Activity, msg:String) {
        try {
            // A visible dialog is dropped so a new one is built for this activity; a hidden one is
            // reused only for the activity it belongs to.
            dismissProgressDialog()
            if (progressDialog?.ownerActivity != activity) {
                progressDialog = LoadingDialog(activity)
                progressDialog?.setOwnerActivity(activity)
            }
            progressDialog?.setMessage(msg)
            progressDialog?.show()

        }catch (e:Exception){
            e?.printStackTrace()
        }

    }
    /**
     * 显示同步上传的等待对话框
     */
    fun showSyncProgressDialog(activity: Activity, msg:String) {
        try {
            // Same rule as the plain dialog: a visible one is dropped and rebuilt, a hidden one is
            // reused only for the activity it belongs to.
            dismissSyncProgressDialog()
            if (syncprogressDialog?.ownerActivity != activity) {
                syncprogressDialog = EnergyManagerUploadDataLoadingDialog(activity)
                syncprogressDialog?.setOwnerActivity(activity)
            }
            syncprogressDialog?.setMessage(msg)
            syncprogressDialog?.show()

        }catch (e:Exception){
            e?.printStackTrace()
        }

    }
    /**
     * 设置上传过程的弹窗内容
     */
    fun setSyncMessage(msg:String) {
        try {
            // Does nothing when no sync dialog exists.
            syncprogressDialog?.setMessage(msg)
        }catch (e:Exception){
            e?.printStackTrace()
        }

    }
    /**
     *关闭同步的加载框中
     */
    fun dismissSyncProgressDialog() {
        try {
            if (syncprogressDialog != null) {
                if (syncprogressDialog!!.isShowing) {
                    syncprogressDialog?.dismiss()
                    // The reference is cleared only if it was showing; a hidden dialog stays for
                    // reuse.
                    syncprogressDialog = null
                }
            }
        }catch (e:Exception){
            e?.printStackTrace()
        }

    }
    /**
     *关闭框中
     */
    fun dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog?.dismiss()
                    // The reference is cleared only if it was showing; a hidden dialog stays for
                    // reuse.
                    progressDialog = null
                }
            }
        }catch (e:Exception){
            e?.printStackTrace()
        }

    }

}
