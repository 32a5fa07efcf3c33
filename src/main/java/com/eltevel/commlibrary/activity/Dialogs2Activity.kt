/*
 * Small dialog-style window pinned to the top of the screen that closes itself about one second
 * after it opens. initView sets the window to full width, aligns it to the top with a 100-pixel
 * offset, and posts a delayed finish through HandlerUtils.
 */
package com.eltevel.commlibrary.activity

import android.view.Gravity
import android.view.WindowManager
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.databinding.DialogsActivityBinding
import com.eltevel.commlibrary.utils.HandlerUtils

class Dialogs2Activity : BaseActivity<DialogsActivityBinding>() {
    var dataList : MutableList<EquanBean> =  ArrayList()
    var ids :String =""
    override fun getLayoutId(): Int { return R.layout.dialogs_activity }

    override fun initView() {
        val window = window
        val wl = window.attributes
        wl.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        wl.gravity = Gravity.TOP
        // With top gravity, y moves the window 100 pixels down from the top edge.
        wl.y = 100
        wl.width=WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = wl
        // The empty click listener makes the frame clickable, so taps on it are taken by the view.
        mBinding.framt.setOnClickListener {  }
        var activity = this
        // Finish is posted with a 1000 ms delay.
        HandlerUtils.getInstance().post({
                                            activity!!.finish()
        },1000)
    }

    override fun loadData() {
    }


}
