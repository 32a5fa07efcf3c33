/*
 * Supplies the two meter property labels: sub-meter first, then main meter.
 */
package com.eltevel.powerECManager.activity

internal val PropertiesNameSupplier: () -> List<String> = {listOf("分表", "总表")}
