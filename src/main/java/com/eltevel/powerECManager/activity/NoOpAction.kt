/*
 * A single shared () -> Unit whose call has no effect.
 */
package com.eltevel.powerECManager.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
