/*
 * Shows a short-lived banner with a title and content taken from the launching intent, pinned to
 * the top of the window at full width; tapping it opens the main route, and it closes itself one
 * second after setup.
 */
package com.eltevel.oas

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.oas.databinding.DialogssActivityBinding

class DialogsActivity : BaseActivity<DialogssActivityBinding>() {
    var dataList: List<EquanBean> = ArrayList()

    var ids: String = ""


    override fun getLayoutId(): Int {
        return R.layout.dialogss_activity
    }

    override fun loadData() {
    }

    override fun initView() {
        val title: String? = intent.getStringExtra("title")
        val content: String? = intent.getStringExtra("content")

        // These attribute changes only take effect once the object is assigned back to
        // window.attributes below.
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.type = 1003
        val gravity = Gravity.TOP
        layoutParams.gravity = gravity
        layoutParams.y = 0

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

        window.attributes = layoutParams
        mBinding.framt.setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/OASAppProject/MainActivity").navigation()
        })

        mBinding.titles.setText(title)
        mBinding.contents.setText(content)
        // The 1000 ms delay counts from initView, so a tap must land within that second to open
        // the main route.
        HandlerUtils.getInstance().post(Runnable {
            finish()

        }, 1000)




    }


}
