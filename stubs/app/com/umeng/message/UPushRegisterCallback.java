/* Stand-in for Umeng's push SDK (see PushAgent): the registration callback. */
package com.umeng.message;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
