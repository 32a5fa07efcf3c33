/*
 * Adapts the fragment's quanxian() into a () -> Unit by forwarding each invoke to the held
 * fragment.
 */
package com.eltevel.mainAppProject.fragment

private class WorkbenchesQuanxianAction(private val fragment: WorkbenchesFragment) : () -> Unit {
    override fun invoke() = fragment.quanxian()
}
