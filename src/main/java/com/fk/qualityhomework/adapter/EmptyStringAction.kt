/*
 * Shared callback that accepts a string and does nothing with it.
 */
package com.fk.qualityhomework.adapter

import kotlin.jvm.functions.Function1

internal object EmptyStringAction : Function1<String, Unit> {
    override fun invoke(it: String) { }
}
