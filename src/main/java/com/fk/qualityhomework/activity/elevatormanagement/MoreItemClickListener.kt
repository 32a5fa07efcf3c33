/*
 * Forwards the two menu choices of the more-actions popup to the matching methods of the
 * positioning activity, with no state of its own.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.view.popupwinder.MorePopupWindow

class MoreItemClickListener(
    private val activity: ElevatorDetailsPositioningActivity
) : MorePopupWindow.OnItemClickListener {
    override fun onTransferClick() {
        activity.showTransferDB()
    }

    override fun onExpressAnOpinionClick() {
        activity.showExpressAnOpinion()
    }
}
