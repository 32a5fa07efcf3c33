/*
 * Stateless function object used where a callback must do nothing.
 */
package com.eltevel.mainAppProject.fragment

object GotodoTakeFailNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
