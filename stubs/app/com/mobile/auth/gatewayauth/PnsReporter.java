/* Stand-in for the carrier one-click login SDK (see PhoneNumberAuthHelper): its log switch. */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
