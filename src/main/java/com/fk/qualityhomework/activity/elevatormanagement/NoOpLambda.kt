/*
 * A shared lambda that does nothing, for callers that need an empty callback.
 */
package com.fk.qualityhomework.activity.elevatormanagement

internal val NoOp: () -> Unit = {}
