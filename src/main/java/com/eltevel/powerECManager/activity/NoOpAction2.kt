/*
 * Another shared () -> Unit instance that does nothing when invoked.
 */
package com.eltevel.powerECManager.activity

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
