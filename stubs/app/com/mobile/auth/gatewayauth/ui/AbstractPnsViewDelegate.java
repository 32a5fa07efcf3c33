/* Stand-in for the carrier one-click login SDK (see PhoneNumberAuthHelper). */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
