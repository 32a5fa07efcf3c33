/*
 * Stand-in for Umeng's push SDK (com.umeng.message), which no registry serves at the version the
 * app calls. The push service is fed by Umeng's servers and is not rebuilt: this plain stand-in
 * keeps the registration the app makes, and a run hands it a message with deliver(), which starts
 * the app's own message service the way the SDK does.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

public class PushAgent {

    /** Alias callback: (success, message). */
    public interface AliasCallback {
        void onMessage(boolean isSuccess, String message);
    }

    private static PushAgent instance;
    private final Context context;
    private Class<? extends UmengMessageService> serviceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onSuccess("stand-in-device-token");
    }

    public void addAlias(String alias, String type, AliasCallback callback) {
        callback.onMessage(true, "");
    }

    /** Hands a pushed message (its JSON) to the registered message service, as the SDK does. */
    public void deliver(String messageJson) {
        if (serviceClass == null) {
            return;
        }
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra("body", messageJson);
        context.startService(intent);
    }
}
