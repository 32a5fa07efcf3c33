package com.eltevel.mainAppProject.fragment

import android.view.View

import com.eltevel.commlibrary.utils.DoubleUtils

/**
 * The only effect of a click is the isFastDoubleClick call. Nothing else changes.
 */
class WorkbenchesTopProjectClickListener2 : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // The click is accepted but triggers no action
        }
    }
}
