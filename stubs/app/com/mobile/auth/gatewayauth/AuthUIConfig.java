/* Stand-in for the carrier one-click login SDK (see PhoneNumberAuthHelper): the look of its page, which the stand-in does not show. */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    /**
     * Every setter drops its argument and returns the same builder, and create() gives an empty
     * config, whereas the SDK's builder carries each value into the page settings it creates.
     */
    public static class Builder {
        public Builder setStatusBarHidden(boolean arg0) {
            return this;
        }

        public Builder setLightColor(boolean arg0) {
            return this;
        }

        public Builder setLogoHidden(boolean arg0) {
            return this;
        }

        public Builder setSloganHidden(boolean arg0) {
            return this;
        }

        public Builder setNavColor(int arg0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int arg0) {
            return this;
        }

        public Builder setSloganOffsetY(int arg0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int arg0) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String arg0) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int arg0) {
            return this;
        }

        public Builder setLogBtnText(String arg0) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int arg0) {
            return this;
        }

        public Builder setNumberSizeDp(int arg0) {
            return this;
        }

        public Builder setNumberColor(int arg0) {
            return this;
        }

        public Builder setLogBtnTextColor(int arg0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean arg0) {
            return this;
        }

        public Builder setUncheckedImgPath(String arg0) {
            return this;
        }

        public Builder setCheckedImgPath(String arg0) {
            return this;
        }

        public Builder setProtocolLayoutGravity(int arg0) {
            return this;
        }

        public Builder setProtocolGravity(int arg0) {
            return this;
        }

        public Builder setPrivacyState(boolean arg0) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean arg0) {
            return this;
        }

        public Builder setCheckboxHidden(boolean arg0) {
            return this;
        }

        public Builder setPrivacyTextSizeDp(int arg0) {
            return this;
        }

        public Builder setAppPrivacyColor(int arg0, int arg1) {
            return this;
        }

        public Builder setAppPrivacyOne(String arg0, String arg1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String arg0, String arg1) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String arg0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String arg0) {
            return this;
        }

        public Builder setWebNavColor(int arg0) {
            return this;
        }

        public Builder setWebNavTextColor(int arg0) {
            return this;
        }

        public Builder setWebNavReturnImgPath(String arg0) {
            return this;
        }

        public Builder setNavReturnHidden(boolean arg0) {
            return this;
        }

        public Builder setSloganTextColor(int arg0) {
            return this;
        }

        public Builder setSloganTextSizeDp(int arg0) {
            return this;
        }

        public Builder setScreenOrientation(int arg0) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
