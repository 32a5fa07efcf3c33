/*
 * A file-private singleton () -> Unit whose invoke has an empty body, so calling it has no effect.
 */
package com.eltevel.mainAppProject.fragment

private object WorkbenchesWorkBillEmptyAction : () -> Unit {
    override fun invoke() {}
}
