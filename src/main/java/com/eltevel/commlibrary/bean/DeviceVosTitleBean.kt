/*
 * Wraps a single mutable title string, which defaults to empty.
 */
package com.eltevel.commlibrary.bean

data class DeviceVosTitleBean(
    var title: String = ""
)
