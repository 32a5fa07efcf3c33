/*
 * Shows a retry prompt after a download has failed. Confirming opens DownloadingActivity, which
 * starts the download again, and closes this screen. Cancelling, whether by button or by a dialog
 * cancel event, ends in cancle, which acts on the type held by the DownloadUtils singleton. The
 * NotificationHelper is used only on cancle's type 2 path.
 */
package com.eltevel.commlibrary.checkversion

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog

class DownloadFailedActivity :DownloadBaseActivity(){

    private  var notification: NotificationHelper? = null

    /**
     * Kept so gotoUpdate and cancle can dismiss the dialog before the activity finishes.
     */
    private var downloadFailedDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDefaultDialog()
        notification = NotificationHelper(this)
    }

    // Consume every key press, including back
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    fun showDefaultDialog(){
        downloadFailedDialog = AlertDialog.Builder(this)
            .setMessage("下载失败确认重试？")
            .setPositiveButton("确认") { dialog, which ->
                gotoUpdate()
            }
            .setNegativeButton("取消") { dialog, which ->
                cancle()
            }
            .setOnCancelListener{
                cancle()
            }
            .create()
        downloadFailedDialog!!.setCanceledOnTouchOutside(false)
        downloadFailedDialog!!.setCancelable(true)
        downloadFailedDialog!!.show()
    }

    fun gotoUpdate(){
        try {
            val intent = Intent(this, DownloadingActivity::class.java)
            startActivity(intent)
            // The dialog is dismissed before finish so the activity does not close with its window
            // still showing.
            if (downloadFailedDialog!=null){
                downloadFailedDialog!!.dismiss()
            }
            finish()
        }catch (r:Exception) {
            r.printStackTrace()
        }

    }

    // Type 1 just closes this screen; type 2 tears down the notification and kills the process
    fun cancle(){
        try {
            // For any type other than 1 or 2, neither branch runs and the activity stays open.
            if (DownloadUtils.getInstance().type==1){
                if (downloadFailedDialog!=null){
                    downloadFailedDialog!!.dismiss()
                }
                finish()
            }else if (DownloadUtils.getInstance().type==2){
                if (downloadFailedDialog!=null){
                    downloadFailedDialog!!.dismiss()
                }
                if(notification!=null) {
                    notification!!.onDestroy()
                }
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }catch (r:Exception) {
            r.printStackTrace()
        }

    }
}
