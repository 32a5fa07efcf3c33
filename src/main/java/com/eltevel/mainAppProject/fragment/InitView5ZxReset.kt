/*
 * Callback that calls the held fragment's setZx_STATE whenever it is invoked.
 */
package com.eltevel.mainAppProject.fragment

class InitView5ZxReset(
    private val fragment: MainNewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setZx_STATE()
    }
}
