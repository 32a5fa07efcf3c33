/*
 * Callback that triggers a click on the fragment's mydaban view, running that view's click
 * listener.
 */
package com.eltevel.mainAppProject.fragment

class GotodoTakeFailClickDaban(private val fragment: MainNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.mydaban.performClick()
    }
}
