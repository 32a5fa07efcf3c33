/*
 * Function object whose invocation does nothing, for places that require a () -> Unit action.
 */
package com.fk.qualityhomework.fragment

internal object QrCodeNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
