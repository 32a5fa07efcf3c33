/*
 * Shows a two-page swipeable details screen and loads the records for the project id passed in the
 * launching intent. initView puts the two fragments into a ViewPager through FragmentAdapter, then
 * recolours three header labels and toggles three underline views whenever the selected page
 * changes. loadData runs getSsdeail, which checks the network, shows a loading dialog and posts
 * the request parameters. On success it replaces picdataList and hands it to the lazily created
 * CustomPagerAdapter.
 */
package com.fk.qualityhomework.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.CustomPagerAdapter
import com.eltevel.commlibrary.adapter.FragmentAdapter
import com.fk.qualityhomework.databinding.ViewpagerDetailsBinding
import com.fk.qualityhomework.fragment.OneFragment
import com.fk.qualityhomework.fragment.TwoFragment
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.DrawedBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ViewpagerDetailsActivity:BaseActivity<ViewpagerDetailsBinding>() {
    var picdataList: MutableList<DrawedBean.Record> = mutableListOf()
    /**
     * Built on first access and given the same picdataList instance that onSuccess clears and
     * refills, so both hold one list.
     */
    private val adapter: CustomPagerAdapter by lazy {
        CustomPagerAdapter(this, this.picdataList)
    }
    /**
     * Project id read in initView; if the extra is absent, toString on null gives the text "null",
     * which is then sent as projectId.
     */
    var ids: String = ""
    override fun getLayoutId(): Int = R.layout.viewpager_details

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }


        // Insertion order fixes the page order: position 0 is oneFragment and position 1 is
        // twoFragment.
        fragmentList.add(oneFragment)
        fragmentList.add(twoFragment)
        ids = intent.getStringExtra("ids").toString()
        mBinding.tvTitle.text = "设施详情"
        mBinding.viewpager.adapter = fragmentList?.let { FragmentAdapter(supportFragmentManager, it) }
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // With only two pages, any position other than 0 selects the second header; tvMeiju
            // and xian3 stay unselected in both branches.
            override fun onPageSelected(position: Int) {
              if (position==0){
                  mBinding.tvShentu.setTextColor(resources.getColor(R.color.xuanzhong))
                  mBinding.tvXuncha.setTextColor(resources.getColor(R.color.color_333333))
                  mBinding.tvMeiju.setTextColor(resources.getColor(R.color.color_333333))
                  mBinding.xian1.visibility=View.VISIBLE
                  mBinding.xian2.visibility=View.INVISIBLE
                  mBinding.xian3.visibility=View.INVISIBLE
              }else{
                  mBinding.tvShentu.setTextColor(resources.getColor(R.color.color_333333))
                  mBinding.tvXuncha.setTextColor(resources.getColor(R.color.xuanzhong))
                  mBinding.tvMeiju.setTextColor(resources.getColor(R.color.color_333333))
                  mBinding.xian1.visibility=View.INVISIBLE
                  mBinding.xian2.visibility=View.VISIBLE
                  mBinding.xian3.visibility=View.INVISIBLE
              }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Property initializers run at construction, so both fragments exist before initView adds them
     * to fragmentList.
     */
    var oneFragment: OneFragment = OneFragment.newInstance()
    var twoFragment: TwoFragment = TwoFragment.newInstance()
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    override fun loadData() {
        getSsdeail()
    }

    fun getSsdeail() {
        // Returns before the loading dialog is shown, so nothing needs dismissing on this path.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }

        LoadingDialogUtils.showProgressDialog(this)
        val requestParameters= hashMapOf<String, Any?>()
        requestParameters["createTime"] = "2024-09-06"
        requestParameters["projectId"] = ids
        // Gson writes the list and the empty int array as JSON arrays; str is used only for the
        // log line below.
        requestParameters["flowStatus"] =  listOf(1,2,3)
        requestParameters["houseIds"] = intArrayOf()
        var str= Gson().toJson(requestParameters)
        LogUtils.e( "tokkdad", str)
        OASHttpServiceEncapsulation.listByProjectId(
            requestParameters,
            object : OnDataResultListener2<DrawedBean> {
                // Dismisses the dialog on every success. Null records keep the old list but still
                // refresh the adapter, and a null response shows a toast through the
                // application-wide context.
                override fun onSuccess(response: DrawedBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    response?.let {
                        it.records?.let { list ->
                            picdataList.clear()
                            picdataList.addAll(list)
                        }
                        adapter.setData(picdataList)
                    } ?: run {
                        ToastUtils.showToast(
                            ContextUtils.getInstance().ctx,
                            "暂无数据"
                        )
                    }
                }

                // Only the dialog is closed here; error and code are ignored and picdataList stays
                // as it was.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }
}
