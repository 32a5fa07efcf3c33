/*
 * Holds one check item's max, min, option, option list, standard value and T as read-only
 * properties with data-class equality.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import java.util.ArrayList

data class MyItemCheckValue(
    val max: String,
    val min: String,
    val option: String,
    val optionValueList: ArrayList<ElevatorTaskDeail.Option>,
    val standardValue: String,
    val T: String

)
