/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.fk.qualityhomework.adapter

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Unit>(0), Function0<Unit>  {
    override fun invoke() {}
}
