/*
 * Lets the user pick images from a three-column grid whose first cell is a camera entry, and
 * returns the chosen images to the caller. images starts with a placeholder Image for the camera
 * cell, and ImageModel then fills it asynchronously with the first folder's images. The
 * ImageAdapter is created 500 ms later on a handler, and each load refreshes the adapter if it
 * exists. Tapping a photo opens RvPreviewActivity, and onActivityResult either restores the
 * placeholder or reloads the whole list. The submit button returns the adapter's selected images
 * in the result intent.
 */
package com.eltevel.commlibrary.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.ImageAdapter
import com.eltevel.commlibrary.bean.Folder
import com.eltevel.commlibrary.databinding.SelechangeLayoutBinding
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.Image
import com.eltevel.commlibrary.view.ImageCaptureManager
import com.eltevel.commlibrary.view.SpacingItemDecoration

import java.io.IOException

class SelechangeActivity : BaseActivity<SelechangeLayoutBinding>() {
    companion object {
        val WEBVIEW_URL = "WEBVIEW_URL"
    }

    override fun getLayoutId(): Int {
        return R.layout.selechange_layout
    }

    val TAG = "SelechangeActivity"
    /**
     * Folders delivered by ImageModel; only the first one is shown.
     */
    private var mFolders: ArrayList<Folder>? = null


    var mAdapter: ImageAdapter? = null
    private var captureManager: ImageCaptureManager? = null;


    @SuppressLint("ResourceAsColor")
    override fun initView() {

        StatusBarUtil.darkMode(
            window,
            Color.parseColor("#FFFFFF"),
            0f
        )
        StatusBarUtil.darkMode(this, true)

        initTooBar()
        toolBarColor= ContextCompat.getColor(this,R.color.blue)
        val rv_image = findViewById<RecyclerView>(R.id.rv_image)
        rv_image.setLayoutManager(GridLayoutManager(this, 3))
        val spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.dp2)
        rv_image.addItemDecoration(SpacingItemDecoration(spacingInPixels))
        captureManager = ImageCaptureManager(this)
        images = ArrayList<Image>()
        // Placeholder in slot 0, which the adapter's position 0 shows as the camera cell.
        val images1 = Image("空", 100, "拍照")
        images!!.add(images1)
        LoadingDialogUtils.showProgressDialog(this, "请稍后...")
        loadImageForSDCard()
        // The adapter is built 500 ms after loading starts. It shows whatever images holds at that
        // moment and is refreshed again when loading finishes.
        HandlerUtils.getInstance().post({
            LoadingDialogUtils.dismissProgressDialog()
            mAdapter = ImageAdapter(this, maxcount,mBinding.tvConfirm)
            rv_image.setAdapter(mAdapter)
            mAdapter!!.refresh(images);
            mAdapter!!.setOnClickListener(object : ImageAdapter.OnClickListener {

                override fun onPlayClick(adapter: ImageAdapter, view: View?, position: Int) {
                    // Position 0 is the camera cell; while the placeholder is present, a photo at
                    // position n is images entry n.
                    if (position == 0) {
                        openCamera()
                    } else {
                        if (images!=null&&!images!!.isEmpty()){
                            // Removing the placeholder shifts every photo down by one, so position
                            // - 1 points the preview at the same image; for example, tapping
                            // position 3 opens index 2. onActivityResult puts the placeholder back
                            // when the preview returns.
                            images!!.removeAt(0)
                            RvPreviewActivity.openActivity(
                                false,
                                this@SelechangeActivity,
                                images,
                                mAdapter!!.selectImages,
                                false,
                                9,
                                position - 1,
                                toolBarColor, toolBarColor, toolBarColor
                            )
                        }
                    }
                }
            })

        }, 500)
        Log.e("terwrew", "22222");
        mBinding.tvSubmitGo.setOnClickListener {
            // Submitting needs at least one selected image; the selection is passed back as
            // parcelables under ComonTake4PhotoActivity's key.
            if (mAdapter!!.selectImages.size == 0) {
                ToastUtils.showToast(this, "至少选择一张图片上传")
            } else {
                val intent = Intent()
                intent.putParcelableArrayListExtra(
                    ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL,
                    mAdapter!!.selectImages
                )
                finishResultOK(intent)
            }
        }
    }

    fun initTooBar() {
        mBinding.appToobarBackLl.setOnClickListener {
            finish()
        }
        // This button only warns when nothing is selected; it returns no result.
        mBinding.btnConfirm.setOnClickListener {
            if (mAdapter!!.selectImages.size == 0) {
                ToastUtils.showToast(this, "至少选择一张图片上传")
            }
        }

    }
    var toolBarColor=0
    /**
     * Selection limit handed to ImageAdapter when it is created.
     */
    var maxcount = 5


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the preview re-inserts at index 0 the camera placeholder that onPlayClick
        // removed; the adapter is not refreshed here.
        if (requestCode == RvPreviewActivity.REQUEST_CODE) {
            Log.e("reeterterte", "4353535");

            images!!.add(0, Image("", System.currentTimeMillis(), "拍照"))
        } else {
            Log.e("terwrew", "3233333");
            images!!.clear()
            val images1 = Image("空", 100, "拍照")
            images!!.add(images1)
            loadImageForSDCard()
            // Loading is asynchronous, so this refresh shows only the placeholder until the
            // callback appends the images and refreshes again.
            mAdapter!!.refresh(images)
        }
    }

    var images: ArrayList<Image>? = null

    private fun loadImageForSDCard() {
        // The result is handled through runOnUiThread before images and the adapter are touched.
        // Images are appended rather than replaced, so callers clear the list before reloading.
        ImageModel.loadImageForSDCard(this) { data ->
            runOnUiThread {
                mFolders = data
                // Only the first folder's images are appended after whatever images already holds.
                val folder = mFolders!![0]
                for (image in folder.images) {
                    images!!.add(image)
                }
                mAdapter?.refresh(images)
            }
        }
    }


    fun openCamera() {
        try {
            // ImageCaptureManager builds the capture intent; an IOException from it, or no app to
            // handle it, is logged and nothing is started.
            val intent = captureManager!!.dispatchTakePictureIntent()
            startActivityForResult(intent, 1002)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e)
        }
    }

    override fun loadData() {

    }


}
