// Stand-in for XPopup's popup views (com.lxj.xpopup.core): a subclass gives its content layout in
// getImplLayoutId() and finds its views in onCreate(); show() puts it in a PopupWindow under the
// anchor view (or centred on the screen without one), dismiss() closes it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

open class BasePopupView(context: Context) : FrameLayout(context) {
    var atView: View? = null
    private var popupWindow: PopupWindow? = null
    private var created = false

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    protected open fun onDismiss() {}

    open fun show(): BasePopupView {
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            created = true
            onCreate()
        }
        val window = PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true
        window.setOnDismissListener { onDismiss() }
        val anchor = atView
        if (anchor != null) window.showAsDropDown(anchor) else window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        popupWindow = window
        return this
    }

    open fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}

/** The drop-down filter panel base: a BasePopupView shown under its anchor. */
open class PartShadowPopupView(context: Context) : BasePopupView(context)
