/*
 * Callback that calls setZx_STATE on the held fragment each time it is invoked.
 */
package com.eltevel.mainAppProject.fragment

class GetZxStateSuccessReset(
    private val fragment: MainNewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setZx_STATE()
    }
}
