/*
 * Holds a title together with its list of ElevatorTaskDeail.Task entries.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.bean.ElevatorTaskDeail

data class LcmProcessBean(
    val title: String,
    val tasksteps: List<ElevatorTaskDeail.Task>
)
