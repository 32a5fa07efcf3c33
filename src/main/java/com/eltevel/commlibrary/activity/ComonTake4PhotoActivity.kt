/*
 * Runs a camera screen that takes a photo and stamps it with a watermark. The watermark is built
 * from a project name and a user name taken from the launching intent, plus the time the screen
 * opened. initView wires the flash, capture and close buttons and builds the on-screen watermark
 * label. capture asks CameraSurfaceView for a picture, and its JPEG callback hands the bytes and
 * the current camera type to saveImage. OASCommonUtils does the saving and reports back through
 * lis. On failure the preview restarts so the user can retry; on success the activity finishes
 * with the file path, name and watermark time.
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

class ComonTake4PhotoActivity : BaseActivity<ComonTake3PhotoActivityBinding>() {
    private var mCameraSurfaceView: CameraSurfaceView? = null
    val TAG = "ComonTakePhotoActivity"
    /**
     * The shutter and raw callbacks do nothing; only jpegPictureCallback acts on the capture.
     */
    private var mShutterCallback = Camera.ShutterCallback {
    }
    private var rawPictureCallback = Camera.PictureCallback { bytes, camera ->
    }

    /**
     * These stay empty when the intent lacks the matching extra, which leaves blank watermark text
     * and triggers the warning toast in initView.
     */
    var waterMarkProjectName: String = ""// 水印项目名字
    var waterMarkUserName: String = ""// 水印用户名字
    var waterMarkDateTime: String = ""// 水印照片时间
    var waterMarkSpace: String = "  "// 水印间隔

    override fun getLayoutId(): Int {
        return R.layout.comon_take_3_photo_activity
    }

    /**
     * The camera calls this with the encoded bytes; null data is skipped. The camera type is read
     * here, at capture time, so saving sees whichever camera was active when the shot was taken.
     */
    private var jpegPictureCallback = Camera.PictureCallback { data, ca ->
        data?.let {
            mCameraSurfaceView?.apply {
                var current = mCameraSurfaceView?.currentCameraType!!
                saveImage(data, current);
                LogUtils.i(TAG, "开始保存图片");
            }
        }
    }

    /**
     * The first two keys are read from the launching intent; the last three are written into the
     * result intent in lis.success.
     */
    companion object {
        // 水印项目名字
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"

        // 水印用户名字
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"

        // 水印照片地址
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"

        // 水印照片名字
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"

        val PHONT_TIME = "PHONT_TIME"
    }

    override fun initView() {
        mCameraSurfaceView = mBinding.takePhotoCanmer
        // 改变闪光灯
        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // changeFlashLight returns null without a surface view, and null == true is false, so
            // that case shows the closed-flash icon.
            if (changeFlashLight() == true) { // 灯亮
                mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
            } else {
                mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
            }
        }
        mBinding.takePhotoBtnCapture.setOnClickListener {// 拍照
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            capture()
        }
        mBinding.takePhotoBtnClosePhoto.setOnClickListener {// 关闭拍照
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            finish()
        }

        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f)
        StatusBarUtil.darkMode(this, true)

        // Defaults are replaced only when the extra is present; the !! assumes a present extra
        // holds a non-null String.
        intent?.apply {
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                waterMarkProjectName = getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = getStringExtra(WATER_MARK_USER_NAME)!!
            }

        }
        // 水印时间
        waterMarkDateTime = DateUtils.getCurrentDateTime2()
        mBinding.takePhotoWaterMarkText.text =
            waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime

        // This only warns; capturing is still allowed with blank watermark parts.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx!!, "未获取到水印信息")
        }
    }

    // 拍照
    fun capture() {
        if (mCameraSurfaceView == null) return
        mCameraSurfaceView?.apply {
            takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback);
        }
    }

    // 改变摄像头位置
    fun reverCanmer() {
        if (mCameraSurfaceView == null) return
        mCameraSurfaceView?.apply {
            changeCamera()
        }
    }

    // 改变闪关灯
    fun changeFlashLight(): Boolean? {
        if (mCameraSurfaceView == null) return null
        return mCameraSurfaceView?.changeCameraFlashLight()
    }

    /**
     * The progress dialog shown here is dismissed in both lis.fail and lis.success. The watermark
     * text matches the label built in initView, so the saved image shows what the user saw.
     */
    fun saveImage(data: ByteArray, cameraType: Int) {// cameraType摄像头类型
        LoadingDialogUtils.showProgressDialog(this@ComonTake4PhotoActivity, "请稍后...")
        var waterText = waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime
        OASCommonUtils.saveTakePhotoImageFace(data, cameraType, waterText, lis)
    }

    /**
     * This is the result handler passed to OASCommonUtils.saveTakePhotoImageFace; exactly one of
     * its methods is expected per save.
     */
    val lis = object : OASCommonUtils.TakePhotoInterface {
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx!!, msg)

            // The preview is restarted so the user can take another shot after a failed save.
            if (mCameraSurfaceView != null) {
                mCameraSurfaceView?.apply {
                    startPreview()
                }
            }
        }

        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保存成功 =" + takePhotoBean.filePath)
            // Pictureutil.main is posted to run later, so the dismiss and finish below do not wait
            // for it.
            HandlerUtils.getInstance().post {
                Pictureutil.main(takePhotoBean.filePath)
            }
            LoadingDialogUtils.dismissProgressDialog()
            val intent = Intent()
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
            intent.putExtra(PHONT_TIME, waterMarkDateTime)

            // The intent carries the saved file's path and name plus the watermark time under the
            // companion keys.
            finishResultOK(intent)
        }

    }

    override fun loadData() {
    }
}
