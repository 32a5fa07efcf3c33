/*
 * Groups a card title with its list of ElevatorTaskDeail.Step1 entries.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.bean.ElevatorTaskDeail

data class LcmStepBean(
    val cardTitle: String,
    val steps: List<ElevatorTaskDeail.Step1>
)
