/* Stand-in for the carrier one-click login SDK (see PhoneNumberAuthHelper): a result, read from its JSON. */
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
