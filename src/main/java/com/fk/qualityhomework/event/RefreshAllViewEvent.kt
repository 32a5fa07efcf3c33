/*
 * Data class holding one mutable type string, empty unless given.
 */
package com.fk.qualityhomework.event

data class RefreshAllViewEvent (var type:String = "")
