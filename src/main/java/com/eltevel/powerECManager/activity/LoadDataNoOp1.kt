/*
 * Holds an internal lambda that does nothing when it is invoked.
 */
package com.eltevel.powerECManager.activity

internal val LoadDataNoOp1: ()->Unit = {}
