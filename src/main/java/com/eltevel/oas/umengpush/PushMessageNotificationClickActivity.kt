/*
 * Opened by a notification tap; it shows no UI of its own. It reads the raw message JSON from the
 * "body" extra, rebuilds a UMessage, picks a MainActivity tab from the "toAppModule" extra and
 * then finishes. finish() runs on every path, including a missing extra and a parse failure.
 */
package com.eltevel.oas.umengpush

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.oas.MainActivity
import com.umeng.message.entity.UMessage
import org.json.JSONObject

/**
 * @Description: 通知点击后跳转的Activity
 */
class PushMessageNotificationClickActivity: AppCompatActivity() {

    val TAG : String = "PushMessageNotificationClickActivity";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG, "")

        if (intent != null
            && intent.hasExtra(EXTRA_BODY)) {
            // The body is the raw message JSON put here by the service's getClickPendingIntent.
            val body: String? = intent.getStringExtra(EXTRA_BODY)
            LogUtils.i(TAG, "body=$body")

            if (body != null) {
                try {
                    val message = UMessage(JSONObject(body))
                    LogUtils.i(TAG, "message=" + message.extra)
                    // If the key is absent this is null and nothing is launched.
                    var toAppModule = message.extra.get("toAppModule")
                    if (toAppModule!=null){
                        // "" and "home" map to tag 1, "ticketMyAssign" to 2 and "ticketMyAccept"
                        // to 3. Any other value launches nothing. Each branch also passes the
                        // title as "bean".
                        when(toAppModule){
                            ""->{
                                val intent = Intent(this,MainActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("bean",message.title)
                                intent.putExtra("tag",1)
                                this.startActivity(intent);
                            }
                            "home"->{
                                val intent = Intent(this,MainActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("bean",message.title)
                                intent.putExtra("tag",1)
                                this.startActivity(intent);
                            }
                            "ticketMyAssign"->{
                                val intent = Intent(this,MainActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("bean",message.title)
                                intent.putExtra("tag",2)
                                this.startActivity(intent);
                            }
                            "ticketMyAccept"->{
                                val intent = Intent(this,MainActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("bean",message.title)
                                intent.putExtra("tag",3)
                                this.startActivity(intent);
                            }
                        }
                    }
                } catch (e: Exception) {
                    // JSON and launch errors are only printed, and the activity still finishes
                    // below.
                    e.printStackTrace()
                }
            }
        }
        finish()
    }

    companion object {
        /**
         * This key is shared with the service, which uses it to store the raw message on the click
         * intent.
         */
        val EXTRA_BODY: String = "body"
    }
}
