/*
 * Full-screen, swipeable preview of a list of image files, each loaded by Glide onto a black
 * background. openActivity packs the list, the start index and a toolbar color into the intent and
 * starts the screen for a result under REQUEST_CODE. onCreate reads them back and builds the pager
 * in code, not from a layout. It keeps the title in step with the page shown.
 */
package com.eltevel.commlibrary.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.eltevel.commlibrary.view.Image
import java.io.File

/**
 * 左右滑动预览相册图片，从 position 那张开始，标题显示“第几张/共几张”
 */
class RvPreviewActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE = 11200
        private const val IMAGES = "IMAGES"
        private const val POSITION = "POSITION"
        private const val TOOL_BAR_COLOR = "TOOL_BAR_COLOR"

        fun openActivity(
            isSingle: Boolean, activity: Activity, images: ArrayList<Image>?, selectImages: ArrayList<Image>,
            isViewImage: Boolean, maxSelectCount: Int, position: Int,
            toolBarColor: Int, bottomBarColor: Int, statusBarColor: Int
        ) {
            val intent = Intent(activity, RvPreviewActivity::class.java)
            // A null list is sent as an empty one, so the pager then has no pages.
            intent.putParcelableArrayListExtra(IMAGES, images ?: ArrayList())
            intent.putExtra(POSITION, position)
            intent.putExtra(TOOL_BAR_COLOR, toolBarColor)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getParcelableArrayListExtra<Image>(IMAGES) ?: ArrayList()
        val pager = ViewPager(this)
        // A view without an id does not have its state saved, so the pager gets a generated id.
        pager.id = View.generateViewId()
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            // Each page's key object is the ImageView that instantiateItem returned, so a view
            // matches only its own page.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                Glide.with(this@RvPreviewActivity).load(File(images[position].path)).into(imageView)
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                title = "${position + 1}/${images.size}"
            }
        })
        setContentView(pager)
        val position = intent.getIntExtra(POSITION, 0)
        pager.currentItem = position
        // Sets the title for the start page directly; for example, position 2 of 5 images reads
        // 3/5.
        title = "${position + 1}/${images.size}"
        // The extra defaults to black when absent, and the tint applies only if this screen has an
        // action bar.
        supportActionBar?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(intent.getIntExtra(TOOL_BAR_COLOR, Color.BLACK)))
    }
}
