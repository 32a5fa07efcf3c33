/*
 * Runs one APK download behind a non-cancelable progress dialog. onCreate registers the listener,
 * builds a NotificationHelper and then starts the download into the cache path from FileHelper.
 * The anonymous DownloadListener mirrors each callback into both the dialog and the notification.
 * Success hands the file to AppUtils.installApk, and failure moves on to DownloadFailedActivity.
 * onDestroy clears the shared listener so that later callbacks from DownloadUtils no longer reach
 * this activity.
 */
package com.eltevel.commlibrary.checkversion

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import com.eltevel.commlibrary.R
import java.io.File

class DownloadingActivity :DownloadBaseActivity(){

    private  var notification: NotificationHelper? = null

    private var dialog: AlertDialog? = null

    /**
     * Set in showLoadingDialog and updated from onDownloadProgress.
     */
    private var pb: ContentLoadingProgressBar? = null

    private var pbTxt: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingDialog()
        DownloadUtils.getInstance().setDownloadListener(downloadListener)
        val downloadPath =
            FileHelper.dealDownloadPath(
                (FileHelper.getDownloadApkCachePath(this))
            )
        notification = NotificationHelper(this)
        DownloadUtils.getInstance().startDownload(downloadPath, "OAS.apk")
    }

    // Consume every key press, including back
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    /**
     * Left empty so back never closes the screen while the download runs.
     */
    override fun onBackPressed() {
    }

    private val downloadListener=object :DownloadListener {

        override fun onDownloadSuccess(file: File?) {
            if (file != null) {
                if (notification!=null){
                    notification!!.showDownloadCompleteNotifcation("com.eltevel.oas", file)
                }
                AppUtils.installApk(this@DownloadingActivity,"com.eltevel.oas",file)
            }
            // Finishes even when file is null, which then leaves no install and no notification.
            finish()
        }

        override fun onDownloadProgress(progress: Int) {
            if (pb!=null){
                pb!!.progress=progress
            }
            if (pbTxt!=null){
                // Assumes progress runs from 0 to 100. For example, 42 shows "42/100".
                pbTxt!!.text = "$progress/100"
            }
            if (notification!=null){
                notification!!.updateNotification(progress)
            }
        }

        override fun onDownloadStart(progres: Long) {
            if (notification!=null){
                notification!!.showNotification()
            }
        }

        override fun onDownloadFail() {
            if (notification!=null){
                notification!!.showDownloadFailedNotification()
            }
            // The failure notification is shown first, then the retry screen replaces this
            // activity.
            gotoFail()
        }
    }

    fun showLoadingDialog(){
        this.dialog=AlertDialog.Builder(this).create()
        val downloadViewController = View.inflate(this, R.layout.downloading_layout, null)
        // Either view may be null if the layout lacks the id; the null checks below allow for
        // that.
        this.pb = downloadViewController?.findViewById(R.id.pb)
        this.pbTxt = downloadViewController?.findViewById(R.id.tv_progress)
        if (pb!=null){
            pb!!.progress = 0
        }
        if (pbTxt!=null){
            pbTxt!!.text = "0/100"
        }
        dialog?.setView(downloadViewController)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    override fun onDestroy() {
        try {
            if (dialog!=null&&dialog!!.isShowing){
                dialog!!.dismiss()
            }
        }catch (r:Exception) {
            r.printStackTrace()
        }
        // Clears the listener because DownloadUtils outlives this activity; otherwise it would
        // call back into a destroyed screen.
        DownloadUtils.getInstance().setDownloadListener(null)
        super.onDestroy()
    }

    fun gotoFail(){
        val intent = Intent(this, DownloadFailedActivity::class.java)
        startActivity(intent)
        finish()
    }

}
