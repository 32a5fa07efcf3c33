// Stand-in for XPopup (com.github.li-xiaojun:XPopup; served only by JitPack): a builder that shows a
// custom popup view in a PopupWindow, dropped down under the view given to atView.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView

object XPopup {
    class Builder(context: Context) {
        private var atView: View? = null

        fun atView(view: View): Builder {
            atView = view
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.atView = atView
            return popupView
        }
    }
}
