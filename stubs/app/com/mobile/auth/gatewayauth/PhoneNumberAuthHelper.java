/*
 * Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that no registry serves and that is not rebuilt. It shows no page of its own. What the carrier
 * gateway would answer is the run's input: with the system property oas.onekey.token set, the
 * pre-login succeeds and getLoginToken hands that token to the app (codes 600001, then 600000);
 * without it the environment is unavailable (600008) and the app falls back to its own login.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    private static final String VENDOR = "stand-in";
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener tokenListener;
    private final PnsReporter reporter = new PnsReporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    private static String gatewayToken() {
        return System.getProperty("oas.onekey.token");
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    public void checkEnvAvailable(int type) {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (gatewayToken() != null) {
            listener.onTokenSuccess(VENDOR);
        } else {
            listener.onTokenFailed(VENDOR, "{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}");
        }
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void getLoginToken(Context context, int timeout) {
        String token = gatewayToken();
        if (token == null) {
            tokenListener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}");
            return;
        }
        tokenListener.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"唤起授权页成功\"}");
        tokenListener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + token + "\"}");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
