/*
 * A string callback that ignores its argument and returns nothing.
 */
package com.fk.qualityhomework.adapter

import kotlin.jvm.internal.Lambda

internal object ItemTextIgnorer :  Lambda<Unit>(1),  Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
