/*
 * Shows a camera preview with a watermark overlay, takes a JPEG when the capture button is
 * pressed, and returns the saved file's path and name as the activity result. initView reads the
 * project and user names from the intent and stamps the date and time once. capture triggers the
 * camera, jpegPictureCallback passes the bytes to saveImage, and saveImage hands them with the
 * watermark text to OASCommonUtils. The save reports back through lis, which either finishes with
 * the result or shows the error and restarts the preview.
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
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.CameraSurfaceView

class ComonTake5PhotoActivity : BaseActivity<ComonTake3PhotoActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.comon_take_3_photo_activity
    val TAG = "ComonTakePhotoActivity"
    private var mCameraSurfaceView: CameraSurfaceView? = null


    override fun initView() {
        mCameraSurfaceView = mBinding.takePhotoCanmer

        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener {
            // Each button ignores taps that DoubleUtils reports as too quick, so a double tap
            // cannot toggle the flash twice, fire two captures or finish twice.
            if (!DoubleUtils.isFastDoubleClick()) {
                val b = changeFlashLight()
                // changeFlashLight returns null when there is no surface view; comparing with true
                // makes null show the closed icon.
                if (b == true) {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                } else {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)

                }
            }
        }

        mBinding.takePhotoBtnCapture.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                capture()
            }
        }


        mBinding.takePhotoBtnClosePhoto.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                finish()
            }
        }

        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f)
        StatusBarUtil.darkMode(this, true)


        if (intent != null) {
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                waterMarkProjectName = intent.getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = intent.getStringExtra(WATER_MARK_USER_NAME)!!
            }
        }

        // The timestamp is set only here, so every photo taken in this session carries the time
        // the screen opened, not the time of the shot.
        waterMarkDateTime = DateUtils.getCurrentDateTime2()
        mBinding.takePhotoWaterMarkText.text = "${waterMarkProjectName}\n${waterMarkUserName}${waterMarkSpace}${waterMarkDateTime}"


        // A missing name only shows a toast; capture still works and the blank part is left out of
        // the watermark.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息")
        }
    }

    /**
     * 拍照
     */
    fun capture() {
        // All three callbacks are passed, but only jpegPictureCallback does any work.
        mCameraSurfaceView?.takePicture(
            mShutterCallback,
            rawPictureCallback,
            jpegPictureCallback
        )
    }

    /**
     * 转换摄像头
     */
    fun reverCanmer() {
        mCameraSurfaceView?.changeCamera()
    }

    /**
     * 开关闪光灯
     */
    fun changeFlashLight(): Boolean? {
        return mCameraSurfaceView?.changeCameraFlashLight()
    }

    override fun loadData() {

    }

    /**
     * 快门声音的回调
     */
    private val mShutterCallback = Camera.ShutterCallback {
        // do nothing
    }

    /**
     * 针对系统相机的回调
     */
    private val rawPictureCallback = Camera.PictureCallback { data, camera -> }


    /**
     * 相机获取的照片数据的回调
     * 在这里可以拿到拍摄的照片
     */
    private val jpegPictureCallback = Camera.PictureCallback { data, camera ->
        data?.let {
            // The camera type is read when the picture arrives and is passed through to the save
            // routine together with the image bytes.
            mCameraSurfaceView?.let {
                saveImage(data, mCameraSurfaceView?.currentCameraType!!)
                LogUtils.i(TAG, "开始保存图片")
            }
        }
    }

    /**
     * 水印内容
     */
    var waterMarkProjectName = ""
    var waterMarkUserName = ""
    var waterMarkDateTime = ""
    var waterMarkSpace = "  "

    /**
     * 照片保存成功或者失败的监听回调
     */
    val lis =
        object :
            OASCommonUtils.TakePhotoInterface {
            // Restarting the preview lets the user shoot again, because the legacy Camera API
            // stops the preview after takePicture.
            override fun fail(msg: String) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
                mCameraSurfaceView?.startPreview()
            }

            override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
                LogUtils.i(TAG, "图片保持成功 =${takePhotoBean.filePath}")
                LoadingDialogUtils.dismissProgressDialog()
                val intent = Intent()
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
                // The caller reads the result back under the two companion keys
                // WATER_MARK_IMAGE_LOCATION_URL and WATER_MARK_IMAGE_LOCATION_NAME.
                finishResultOK(intent)
            }

        }

    /**
     * 添加水印并保存图片
     */
    fun saveImage(data: ByteArray, cameraType: Int) {
        // The dialog shown here is closed only by lis, in either success or fail.
        LoadingDialogUtils.showProgressDialog(this@ComonTake5PhotoActivity, "请稍后...")
        // Built in the same format as the on-screen overlay text, so the saved watermark matches
        // what the user saw.
        val waterText =
            "${waterMarkProjectName}\n${waterMarkUserName}${waterMarkSpace}${waterMarkDateTime}"
        OASCommonUtils.saveTakePhotoImageFace(
            data, cameraType, waterText, lis
        )
    }


    /**
     * The first two keys are extras read from the starting intent; the last two are extras written
     * into the result intent.
     */
    companion object {
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"

        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
    }
}
