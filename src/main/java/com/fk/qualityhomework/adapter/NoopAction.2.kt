/*
 * Shared callback taking no arguments; invoking it does nothing.
 */
package com.fk.qualityhomework.adapter

import kotlin.jvm.functions.Function0

internal object NoopAction : Function0<Unit> {
    override fun invoke() { }
}
