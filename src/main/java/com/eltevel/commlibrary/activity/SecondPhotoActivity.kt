/*
 * Shows locally stored images in a swipeable pager with a "current/total" counter, and lets the
 * user add or replace an image through ComonTake6PhotoActivity. The path from the launching intent
 * becomes the first page. Each path that comes back is appended to pagesview, and intpager then
 * rebuilds every page from that list. path always holds the newest image, and the replace action
 * removes that image rather than the page being viewed.
 */
package com.eltevel.commlibrary.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.PagerAdapter
import com.eltevel.commlibrary.databinding.SecondPhotoactivityBinding
import com.eltevel.commlibrary.utils.LogUtils

import java.io.File

class SecondPhotoActivity : BaseActivity<SecondPhotoactivityBinding>() {
    /**
     * Ordered file paths, one per pager page; initView and onActivityResult append to it and
     * intpager reads it.
     */
    private val pagesview: MutableList<String> = ArrayList()
    lateinit var adapter: PagerAdapter
    var path=""
    override fun loadData() {

    }

    override fun initView() {
        // If the extra is absent, toString turns the null into the text "null", and that text is
        // still added as a page.
        path= intent.getStringExtra("WATER_MARK_IMAGE_LOCATION_URL").toString();
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView: View = window.decorView
            // Lets content draw behind the status bar, which is made transparent on the next
            // lines.
            val option: Int = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.setSystemUiVisibility(option)
            window.statusBarColor = Color.TRANSPARENT
        }
        mBinding.picLiuTo.setOnClickListener {
            val intent = Intent(this, ComonTake6PhotoActivity::class.java)
            intent.putExtra("poss", 1)
            // Request code 10011 adds an image without removing any.
            startActivityForResult(intent, 10011)
        }
        mBinding.takeclosePhoto.setOnClickListener {
            // Drops the first entry equal to the current path once the replacement arrives through
            // onActivityResult; the replacement is appended at the end.
            val intent = Intent(this, ComonTake6PhotoActivity::class.java)
            intent.putExtra("poss", 1)
            startActivityForResult(intent, 10012)
        }

        mBinding.btnCloseFrame.setOnClickListener {
            finish()
        }
        // The incoming image becomes the first page.
        pagesview.add(path)
        intpager()

    }

    override fun getLayoutId(): Int {
        return R.layout.second_photoactivity;
    }

    override fun onResume() {
        super.onResume()


    }

    fun intpager() {
        LogUtils.e("jjjjdsdad", path);

        // The counter restarts at one on every rebuild; with three paths it reads "1/3".
        mBinding.tvNum.text = "1/" + pagesview.size
        var inflater = LayoutInflater.from(this)
        val views = java.util.ArrayList<View>()
        //创建图片展示的页面:
        for (i in pagesview.indices) {
            val imageView = inflater.inflate(R.layout.viewpager_guide, null)
            val image = imageView.findViewById<View>(R.id.viewpager_iv) as ImageView
            Glide.with(this).load(File(pagesview[i])).into(image)
            views.add(imageView)
        }
        adapter = PagerAdapter(views, this)
        mBinding.vpImage.setAdapter(adapter)
        mBinding.vpImage.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                mBinding.tvNum.text = "${i + 1}/${pagesview.size}"
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

//水印图片path
        if (resultCode == 10011) {
            // For example, with pages [a, b] and path b, a returned c gives [a, c].
            if (requestCode == 10012) pagesview.remove(path)
            path = data?.getStringExtra(
                ComonTake6PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL
            ).toString()
            LogUtils.e("huitiaoshh", path + "1111");

            pagesview.add(path)
            intpager()
        }
    }


}
