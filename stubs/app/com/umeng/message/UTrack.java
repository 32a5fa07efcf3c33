/* Stand-in for Umeng's push SDK (see PushAgent): the show statistics go to Umeng's servers, which are not rebuilt. */
package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage msg, Notification notification) {
    }
}
