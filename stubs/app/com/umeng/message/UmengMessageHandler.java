/* Stand-in for Umeng's push SDK (see PushAgent): builds the intent fired when a notification is dismissed. */
package com.umeng.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public static final String ACTION_DISMISS = "com.umeng.message.action.DISMISS";

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent(ACTION_DISMISS).setPackage(context.getPackageName());
        intent.putExtra("body", msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, msg.getRaw().toString().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
