package com.eltevel.mainAppProject.activity

import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.mainAppProject.R
import com.eltevel.mainAppProject.databinding.MainAppMainActivityBinding

/**
 * The module's own entry (route /mainAppProject/activity/MainActivity). It binds
 * main_app_main_activity; initView and loadData do nothing here.
 */
class MainActivity : BaseActivity<MainAppMainActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_app_main_activity
    }

    override fun initView() {
    }

    override fun loadData() {
    }
}
