/*
 * Receives Umeng push deliveries, rebuilds the "body" extra of each intent as a UMessage and
 * routes it by display type: custom messages are only logged, while notification messages are
 * handled on the main thread. For a notification, when the app is in the foreground it opens
 * DialogsActivity with the title and text. Otherwise it posts a system notification whose tap
 * opens PushMessageNotificationClickActivity and whose dismissal goes through Umeng's dismiss
 * intent. In both cases a sound clip picked from the message's sound field is played. onCreate
 * must run before onMessage, because the handler and context it sets are dereferenced with !!.
 */
package com.eltevel.oas.umengpush

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.oas.DialogsActivity
import com.eltevel.oas.R
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengMessageService
import com.umeng.message.common.UPushNotificationChannel
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import java.util.Locale

/**
 * @Description: 处理接收到的从 Umeng SDK 服务端发来的推送消息的module
 */
class PushMessageCustomMessageService : UmengMessageService() {

    val TAG: String = "PushMessageCustomMessageService"
    /**
     * Set to the service itself in onCreate and used to start DialogsActivity from the posted
     * task.
     */
    var context: Context? = null
    /**
     * Bound to the main looper in onCreate, so the display and sound work runs on the UI thread
     * whatever thread calls onMessage.
     */
    var mHandler: Handler? = null;

    companion object {
        // Shared by every instance of the service, so a dialog opened in the last five seconds
        // holds back the next one.
        private var index = 0
    }

    /**
     * 接收友盟的消息
     */
    override fun onMessage(context: Context?, intent: Intent?) {
        // Exceptions from a missing body, bad JSON or the dispatch are caught and printed. Work
        // posted to mHandler runs later and is outside this try.
        try {

            val message =
                UMessage(JSONObject(intent!!.getStringExtra("body"))) // 将intent中的body读出来，并且转成json，放入到UMessage中
            // Display types other than "notification" and "custom" are dropped without any output.
            if ("notification" == message.display_type) { // 通知
                handleNotificationMessage(message)
            } else if ("custom" == message.display_type) {  //自定义消息
                handleCustomMessage(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mHandler = Handler(Looper.getMainLooper())
        context = this
    }

    /**
     * 处理自定义消息
     */
    private fun handleCustomMessage(message: UMessage) {
        // Nothing is shown for custom messages; the raw JSON is only written to the log.
        val content = message.raw
        LogUtils.i(TAG,"handleCustomMessage="+content)
    }

    /**
     * 处理通知消息
     * 接收到通知时，对通知进行展示或其他一些操作
     */
    private fun handleNotificationMessage(msg: UMessage) {
        LogUtils.i(TAG, "handleCustomMessage=" + msg.raw)
        // The dialog or notification step and the sound step run together as a single task on the
        // main looper.
        mHandler!!.post {
            LogUtils.e("iijjjjdddddd","iiiiiiisss")
            // 如果是程序处于前台
            if (OASCommonUtils.isAppOnForeground()) { // 将当前应用的信息显示在 Dialog 对话框上
                // A dialog starts only while the shared gate is 0, and the gate is set to 1 right
                // after the activity starts.
                if (index ==0){
                    val d = Intent(this, DialogsActivity::class.java)
                    d.putExtra("title",msg.title)
                    d.putExtra("content",msg.text)
                    // NEW_TASK is needed because the activity is started from a service context
                    // rather than from an activity.
                    d.flags =   Intent.FLAG_ACTIVITY_NEW_TASK
                    context!!.startActivity(d)
                    index=1
                }
                // A reset is queued for every foreground push, not only for the push that opened a
                // dialog. For example, a push at t=0 opens a dialog, a push at t=3s is skipped,
                // and the reset queued at t=0 reopens the gate at t=5s.
                HandlerUtils.getInstance().post({
                    index=0
                },5000)
            } else { // 如果程序不是处于前台，只显示通知，点击跳转到 PushMessageNotificationClickActivity
                val mNotificationManager:NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
                val builder: Notification.Builder
                // From Android O a notification needs a channel, so Umeng's default channel id is
                // used there.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    val defaultChannel = UPushNotificationChannel.getDefaultMode(this);
                    builder = Notification.Builder(this, defaultChannel.id);
                } else builder = Notification.Builder(this)

                builder.setContentTitle(msg.title).setContentText(msg.text)
                    .setTicker(msg.ticker).setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.oas_log_icon).setAutoCancel(true)

                // The notification is built first; the tap and dismiss intents are then set on the
                // built object rather than on the builder.
                var notification: Notification = builder.notification
                val pendingIntent = getClickPendingIntent(this, msg)
                notification.deleteIntent = getDismissPendingIntent(this, msg)
                notification.contentIntent = pendingIntent
                // Elapsed milliseconds are truncated to Int, so two pushes a moment apart get
                // different ids. After about 24.8 days of uptime (2,147,483,648 ms) the value
                // wraps to negative numbers.
                val realTimeInt = SystemClock.elapsedRealtime().toInt()

                mNotificationManager.notify(realTimeInt, notification); // 通知的唯一标识，保证多条推送消息独立存在通知栏
                // Reports the display to Umeng together with the notification that was shown.
                UTrack.getInstance().trackMsgShow(msg, notification);
            }
            // The sound plays in both branches. The match is a case-insensitive substring test and
            // the first matching branch wins; any value that matches no name, including an empty
            // one, falls through to tasktipss.
            var sound = msg.sound.lowercase(Locale.getDefault());
            if (sound.contains("ticketaccept")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketaccept)
                // Each player releases itself when playback ends, so players created by repeated
                // pushes do not pile up.
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else if (sound.contains("ticketassign")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketassign)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else if (sound.contains("ticketcompletetimeout")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketcompletetimeout)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }

            else if (sound.contains("tickethangup")) {
                var mplayer = MediaPlayer.create(this, R.raw.tickethangup)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }

            else if (sound.contains("ticketnearcompletetimeout")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketnearcompletetimeout)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else if (sound.contains("ticketremind")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketremind)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else if (sound.contains("ticketrepairhouse")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketrepairhouse)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else if (sound.contains("ticketreplay")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketreplay)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else if (sound.contains("ticketresponetimeout")) {
                var mplayer = MediaPlayer.create(this, R.raw.ticketresponetimeout)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
            else {
                // Fallback clip for sound values that match none of the named clips.
                var mplayer = MediaPlayer.create(this, R.raw.tasktipss)
                mplayer.setOnCompletionListener { it.release() }
                mplayer.start()
            }
        }
    }



    /**
     * 获取通知的 Intent
     */
    fun getClickPendingIntent(context:Context, msg:UMessage): PendingIntent {
        // An explicit component plus the package limits delivery to this app's click activity.
        val intent = Intent(context, PushMessageNotificationClickActivity::class.java)
        intent.setPackage(context.packageName)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(PushMessageNotificationClickActivity.EXTRA_BODY, msg.raw.toString());
        // CANCEL_CURRENT replaces any earlier pending intent with the same request code, so the
        // extras are always the current message. From M the intent is also marked immutable.
        var flags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT;
        }
        // The time in milliseconds, truncated to Int, is used as the request code, so each
        // notification usually gets its own pending intent and does not cancel the intent of an
        // earlier notification.
        val currentTimeMillis = System.currentTimeMillis();
        val pendingIntent =
            PendingIntent.getActivity(context, currentTimeMillis.toInt(), intent, flags);
        return pendingIntent;
    }

    fun getDismissPendingIntent(context:Context?, msg:UMessage?):PendingIntent? {
        // Delegates to a new UmengMessageHandler, so dismissal handling is left to the SDK.
        return UmengMessageHandler().getDismissPendingIntent(context, msg);
    }



    /**
     * Builds a two-button dialog that cannot be cancelled and shows it as an overlay window, which
     * a service context needs. Both button handlers are empty, so either button only closes the
     * dialog.
     */
    private fun justShowDialog() {
        val dialog = AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle("service中弹出Dialog了")
            .setMessage("是否关闭dialog？")
            .setPositiveButton(
                "确定"
            ) { dialog, which -> }
            .setNegativeButton("取消") { dialog, which -> }
            .create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        //这里一定要注意版本的匹配使用正确的 type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialog.window!!.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            dialog.window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        dialog.show()
    }
}
