/*
 * Carries one mutable flag, getDb, which is true unless passed false.
 */
package com.fk.qualityhomework.event

data class RefreshListDbEvent (var getDb:Boolean = true)
