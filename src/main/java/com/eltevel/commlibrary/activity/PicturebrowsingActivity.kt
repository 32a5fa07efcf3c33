/*
 * Screen with a transparent status bar and a vertical list of DicRoleBean items shown through
 * PicturebrowsingAdapter with the item_picture_brow row layout. initView lets the layout draw
 * under the status bar, and loadData builds a one-item list and attaches the layout manager and
 * adapter to the RecyclerView.
 */
package com.eltevel.commlibrary.activity

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.PicturebrowsingAdapter
import com.eltevel.commlibrary.bean.DicRoleBean
import com.eltevel.commlibrary.databinding.PicturebrowActivityBinding

class PicturebrowsingActivity : BaseActivity<PicturebrowActivityBinding>(){
    lateinit var  adapter: PicturebrowsingAdapter
    override fun getLayoutId(): Int {
        return R.layout.picturebrow_activity

    }

    override fun initView() {
        // On API 21 and later, content is laid out behind a transparent status bar, and
        // LAYOUT_STABLE keeps the inset values stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT}        }

    override fun loadData() {

        var xiaoZuPlan =ArrayList< DicRoleBean>()
        var ers= DicRoleBean()
        ers.name="测试"
        ers.type="测试"
        ers.remark="测试"
        xiaoZuPlan.add(ers)


        //初始化列表
        mBinding.myrecyclerview.layoutManager= LinearLayoutManager(this)
        // The lateinit adapter is set only here, so reading it before loadData runs throws.
        adapter= PicturebrowsingAdapter(R.layout.item_picture_brow,xiaoZuPlan)
        mBinding.myrecyclerview.adapter=adapter
    }
}
