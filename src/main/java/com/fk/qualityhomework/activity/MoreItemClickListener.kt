/*
 * Forwards the two items of MorePopupWindow to the owning activity: transfer opens showTransferDB
 * and express-an-opinion opens showExpressAnOpinion.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.view.popupwinder.MorePopupWindow

class MoreItemClickListener(private val activity: WorkOrderDetailsPositioningActivity) :
    MorePopupWindow.OnItemClickListener {
    override fun onTransferClick() {
        activity.showTransferDB()
    }

    override fun onExpressAnOpinionClick() {
        activity.showExpressAnOpinion()
    }
}
