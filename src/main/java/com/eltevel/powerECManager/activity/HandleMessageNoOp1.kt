/*
 * Holds a shared lambda that does nothing when it is invoked.
 */
package com.eltevel.powerECManager.activity

val HandleMessageNoOp1: ()->Unit = {}
