/*
 * Stand-in for Umeng's device-risk add-on (com.uyumao.nns.zmd), which no registry serves. It only
 * collects device data for Umeng's servers, so its switches have nothing to act on here.
 */
package com.uyumao.nns.zmd;

public class ZmdManager {

    public static void disableCollectAid() {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
