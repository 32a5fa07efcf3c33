/*
 * Binds pec_main_activity as the layout, and its initView and loadData steps do nothing.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.databinding.PecMainActivityBinding

class MainActivity : BaseActivity<PecMainActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.pec_main_activity
    }

    override fun initView() {
    }

    override fun loadData() {
    }
}
