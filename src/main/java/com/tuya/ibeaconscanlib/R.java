package com.tuya.ibeaconscanlib;

public final class R {

    private R() {
    }
}
