/*
 * Holds three meter-type label strings as instance properties, so reading them requires an
 * instance.
 */
package com.eltevel.powerECManager.view

class ScheduleTypeConstant {
    val ALL_METER: String = "全部"
    val WATER_METER: String = "水表"
    val ELECTRICITY_METER: String = "电表"
}
