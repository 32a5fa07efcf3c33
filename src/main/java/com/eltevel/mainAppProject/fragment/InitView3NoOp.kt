/*
 * Stateless function object used as a callback that does nothing.
 */
package com.eltevel.mainAppProject.fragment

object InitView3NoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
