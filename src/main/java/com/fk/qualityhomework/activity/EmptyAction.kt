/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.fk.qualityhomework.activity

/**
 * 空操作 Lambda。
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
