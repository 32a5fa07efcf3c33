/*
 * Shows a live camera preview with a watermark overlay built from intent extras and the time the
 * view was set up, then captures and saves a watermarked photo. A capture click calls takePicture,
 * and only the JPEG callback acts: it passes the bytes and the current camera type to saveImage.
 * saveImage shows a progress dialog and hands the data, the same watermark text and the listener
 * lis to OASCommonUtils. The listener closes the dialog, then either returns the file to the
 * caller, opens SecondPhotoActivity, or on failure restarts the preview.
 */
package com.eltevel.commlibrary.activity

import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.databinding.ComonTake3PhotoActivityBinding
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.Pictureutil
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.CameraSurfaceView

class ComonTake6PhotoActivity : BaseActivity<ComonTake3PhotoActivityBinding>() {
    val TAG = "ComonTakePhotoActivity"
    private var mCameraSurfaceView: CameraSurfaceView? = null
    var waterMarkProjectName: String = ""
    var waterMarkUserName: String = ""
    var waterMarkDateTime: String = ""
    /**
     * Two spaces that separate the user name from the date and time, in both the on-screen and the
     * saved watermark.
     */
    var waterMarkSpace: String = "  "

    companion object {
        /**
         * Keys of the extras read in initView; the two location keys below carry the saved file's
         * path and name out of this activity.
         */
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
    }

    override fun getLayoutId(): Int {
        return R.layout.comon_take_3_photo_activity
    }

    override fun loadData() {

    }

    override fun initView() {
        // Set before any click can fire; while it is null, capture and changeFlashLight do nothing
        // through their safe calls.
        mCameraSurfaceView = mBinding.takePhotoCanmer
        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                //避免二次点击
            } else {
                // Null (no surface view) and false both show the closed-flashlight icon; only true
                // shows the open one.
                val b = changeFlashLight()
                if (b != null && b == true) {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                } else {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
                }
            }
        }
        mBinding.takePhotoBtnCapture.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                //避免二次点击
            } else {
                capture()
            }
        }

        mBinding.takePhotoBtnClosePhoto.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                //避免二次点击
            } else {
                finish()
            }
        }
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f)
        StatusBarUtil.darkMode(this, true)

        if (intent != null) {
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                // The !! throws if the extra is present but getStringExtra returns null, such as
                // when it holds a non-String value.
                waterMarkProjectName = intent.getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = intent.getStringExtra(WATER_MARK_USER_NAME)!!
            }
        }
        // Read only once here, so a saved photo carries this time, not the moment the shutter was
        // pressed.
        waterMarkDateTime = DateUtils.getCurrentDateTime2()
        mBinding.takePhotoWaterMarkText.text = "${waterMarkProjectName}\n" +
                "${waterMarkUserName}${waterMarkSpace}${waterMarkDateTime}"

        // Only warns; capturing still works and the watermark then has empty parts.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)
        ) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息")
        }

    }

    fun capture() {
        // The shutter and raw callbacks are empty; all saving work starts in jpegPictureCallback.
        mCameraSurfaceView?.takePicture(
            mShutterCallback, rawPictureCallback,
            jpegPictureCallback
        )
    }

    fun reverCanmer() {
        mCameraSurfaceView?.changeCamera()
    }

    fun changeFlashLight(): Boolean? {
        return mCameraSurfaceView?.changeCameraFlashLight()
    }

    private var mShutterCallback = Camera.ShutterCallback { }

    private var rawPictureCallback = Camera.PictureCallback { data, camera -> }

    private var jpegPictureCallback = Camera.PictureCallback { data, camera ->
        if (data != null && mCameraSurfaceView != null) {
            saveImage(data, mCameraSurfaceView?.currentCameraType!!)
            LogUtils.i(TAG, "开始保存图片")
        }
    }

    fun saveImage(data: ByteArray, cameraType: Int) {

        LoadingDialogUtils.showProgressDialog(this, "请稍后...")
        // Must stay the same as the overlay text built in initView so the saved image matches what
        // was shown.
        val takePhotoText =
            "${
                waterMarkProjectName
            }\n" + "${waterMarkUserName}${waterMarkSpace}${waterMarkDateTime}"
        // lis dismisses the dialog shown above on both success and failure.
        OASCommonUtils.saveTakePhotoImageFace(data, cameraType, takePhotoText, lis)
    }

    val lis = object : OASCommonUtils.TakePhotoInterface {
        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保持成功 =${takePhotoBean.filePath}")
            HandlerUtils.getInstance().post {
                Pictureutil.main(takePhotoBean.filePath)
            }
            // The caller chooses the exit: with poss 1 the path and name go back under result code
            // 10011; with any other value, or no extra (read as 0), SecondPhotoActivity opens with
            // them. Either way this activity then finishes.
            val poss = getIntent().getIntExtra("poss", 0)
            LoadingDialogUtils.dismissProgressDialog()
            if (poss == 1) {
                val intent = Intent()
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
                setResult(10011, intent)
                finish()
            } else {
                val intent = Intent(
                    this@ComonTake6PhotoActivity,
                    SecondPhotoActivity::class.java
                )
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
                startActivity(intent)
                finish()
            }
        }

        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
            if (mCameraSurfaceView != null) {
                // Android's Camera stops its preview after takePicture, so the preview is
                // restarted here to allow another try.
                mCameraSurfaceView?.startPreview()
            }
        }
    }

}
