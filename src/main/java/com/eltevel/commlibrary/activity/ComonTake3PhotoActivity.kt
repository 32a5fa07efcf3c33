/*
 * Runs a camera screen that takes a photo, stamps it with a watermark and returns the saved file
 * to the caller. initView binds the CameraSurfaceView, wires the flashlight, shutter and close
 * buttons, and builds the watermark text from intent extras plus the current time. Pressing the
 * shutter calls capture, whose JPEG callback passes the image bytes and the current camera type to
 * saveImage. saveImage shows a progress dialog and hands everything to OASCommonUtils, whose
 * callback lis either finishes with the file path and name or shows the error and resumes preview.
 * Both outcomes dismiss the dialog that saveImage opened.
 */
package com.eltevel.commlibrary.activity

import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.view.View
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

class ComonTake3PhotoActivity : BaseActivity<ComonTake3PhotoActivityBinding>() {
    val TAG = "ComonTakePhotoActivity"
    var waterMarkProjectName = ""
    var waterMarkUserName = ""
    /**
     * Set only in initView, so a saved photo carries the time the screen opened, not the time of
     * capture.
     */
    var waterMarkDateTime = ""
    /**
     * Stays null until initView binds it, so every camera method checks it first and does nothing
     * without it.
     */
    private var mCameraSurfaceView: CameraSurfaceView? = null
    /**
     * Separates the user name from the date-time on the watermark's second line.
     */
    var waterMarkSpace: String = "  "

    override fun getLayoutId(): Int {
        return R.layout.comon_take_3_photo_activity
    }

    override fun loadData() {

    }

    override fun initView() {
        mCameraSurfaceView = mBinding.takePhotoCanmer
        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    val b = changeFlashLight()
                    // A null result (no camera view) is treated like false and shows the
                    // closed-flashlight icon.
                    if (b != null && b) {
                        mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                    } else {
                        mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
                    }
                }
            }
        })

        mBinding.takePhotoBtnCapture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    capture()
                }
            }
        })

        mBinding.takePhotoBtnClosePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    finish()
                }
            }
        })
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f)
        StatusBarUtil.darkMode(this, true)

        if (intent != null) {
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                // A missing extra leaves the empty default in place.
                waterMarkProjectName = intent.getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = intent.getStringExtra(WATER_MARK_USER_NAME)!!
            }
        }
        waterMarkDateTime = DateUtils.getCurrentDateTime()
        // For example, project "A", user "B" and time T give the text "A\nB  T".
        mBinding.takePhotoWaterMarkText.text = waterMarkProjectName +
                "\n" + waterMarkUserName +
                waterMarkSpace + waterMarkDateTime
        // Only warns the user; capture still works, and a missing part is left blank in the
        // watermark.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息")
        }
    }

    //拍摄图片
    private var mShutterCallback = Camera.ShutterCallback {
        //do nothing
    }
    private var rawPictureCallback = Camera.PictureCallback({ _, _ ->
        //do nothing
    })
    /**
     * Saves only when image bytes arrive and the view still exists; the camera type is read at
     * that moment and passed on with the bytes.
     */
    private var jpegPictureCallback = Camera.PictureCallback { bs, camera ->
        if (bs != null&&mCameraSurfaceView!=null){
            val cameraType=mCameraSurfaceView?.currentCameraType
            saveImage(bs,cameraType!!)
            LogUtils.i(TAG,"开始保存图片")
        }
    }

    fun capture() {
        if (mCameraSurfaceView == null) {
            return
        }
        // The shutter and raw callbacks do nothing; only the JPEG callback leads on to saving.
        mCameraSurfaceView?.takePicture(
            mShutterCallback,
            rawPictureCallback,
            jpegPictureCallback
        )
    }

    fun reverCanmer() {
        if (mCameraSurfaceView == null) {
            return
        }
        mCameraSurfaceView?.changeCamera()
    }

    fun changeFlashLight():Boolean? {
        if (mCameraSurfaceView == null) {
            return null
        }
        return mCameraSurfaceView?.changeCameraFlashLight()
    }

    /**
     * Result callback for saveTakePhotoImageFace; either path closes the progress dialog that
     * saveImage showed.
     */
    val lis: OASCommonUtils.TakePhotoInterface =
        object : OASCommonUtils.TakePhotoInterface {
            override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
                LogUtils.i(TAG, "图片保持成功 =" + takePhotoBean.filePath)
                LoadingDialogUtils.dismissProgressDialog()
                val intent = Intent()
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
                // Returns the saved file's path and name to the caller under the two keys in the
                // companion object.
                finishResultOK(intent)
            }

            override fun fail(msg: String) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
                if (mCameraSurfaceView != null) {
                    // Android's Camera stops its preview after taking a picture, so it is
                    // restarted here to let the user try again.
                    mCameraSurfaceView?.startPreview()
                }
            }
        }

    fun saveImage(data: ByteArray, cameraType: Int) {
        LoadingDialogUtils.showProgressDialog(this, "请稍后...")
        // Built the same way as the text shown on screen in initView, so the saved photo matches
        // the preview label.
        val bottomStr = waterMarkProjectName +
                "\n" + waterMarkUserName +
                waterMarkSpace + waterMarkDateTime
        OASCommonUtils.saveTakePhotoImageFace(data, cameraType, bottomStr, lis)
    }

    companion object {
        //项目名称
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"

        //用户名称
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"

        /**
         * Keys for the result extras that lis.success sets before finishing.
         */
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
    }
}
