/*
 * Camera screen that overlays a two-line watermark of project name, user name and time on the
 * preview, takes a photo and returns the saved file's path and name to the caller. initView reads
 * the watermark values from the launching intent and wires the buttons. capture asks the
 * CameraSurfaceView for a picture, and only the JPEG callback acts, handing the bytes and current
 * camera type to saveImage. saveImage shows a progress dialog and passes bytes and watermark text
 * to OASCommonUtils, whose listener lis either finishes with the result or shows the error and
 * restarts preview.
 */
package com.eltevel.commlibrary.activity

import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.databinding.ComonTakePhotoActivityBinding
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

class ComonTakePhotoActivity : BaseActivity<ComonTakePhotoActivityBinding>() {
    companion object {
        /**
         * Intent extra keys the caller sets to supply the watermark project name and user name.
         */
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"
        /**上传文件地址*/
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        /**上传文件名称*/
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
    }

    private var mCameraSurfaceView: CameraSurfaceView? = null
    val TAG = "ComonTakePhotoActivity"
    var waterMarkProjectName = "" //项目名称
    var waterMarkUserName = "" //用户名称
    var waterMarkDateTime = "" //时间
    /**
     * Two spaces between the user name and the time on the watermark's second line.
     */
    var waterMarkSpace = "  " //间隔

    override fun getLayoutId(): Int { return R.layout.comon_take_photo_activity }

    override fun initView() {
        mCameraSurfaceView = mBinding.takePhotoCanmer
        //打开关闭闪光灯
        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener {
            // Fast repeated taps are ignored. changeFlashLight returns null when no surface view
            // is set, and null fails the == true check, so the closed icon is shown.
            if(!DoubleUtils.isFastDoubleClick()){
                val isOpen = changeFlashLight()
                if(isOpen==true){
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                }else{
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
                }
            }
        }
        //拍照
        mBinding.takePhotoBtnCapture.setOnClickListener {
            if(!DoubleUtils.isFastDoubleClick()){
                capture()
            }
        }
        //关闭
        mBinding.takePhotoBtnClosePhoto.setOnClickListener {
            if(!DoubleUtils.isFastDoubleClick()){
                finish()
            }
        }

        // Black status bar with dark-mode styling, matching the black camera screen.
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0.0F)
        StatusBarUtil.darkMode(this, true)

        if(intent!=null){
            // Each value is replaced only when its key is present; otherwise it stays an empty
            // string.
            if(intent.hasExtra(WATER_MARK_PROJECT_NAME)){
                waterMarkProjectName = intent.getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if(intent.hasExtra(WATER_MARK_USER_NAME)){
                waterMarkUserName = intent.getStringExtra(WATER_MARK_USER_NAME)!!
            }
        }
        // Set once when the screen opens and not refreshed in saveImage, so the saved watermark
        // shows the open time, not the shutter time.
        waterMarkDateTime = DateUtils.getCurrentDateTime()
        // Same format as the text saveImage burns into the photo, so the preview matches the
        // result, e.g. "Proj\nUser  <time>".
        mBinding.takePhotoWaterMarkText.setText(
            "${waterMarkProjectName}\n$waterMarkUserName${waterMarkSpace}$waterMarkDateTime")

        //缺少水印信息时提示
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息")
        }

    }

    override fun loadData() {

    }

    //拍照
    fun capture() {
        // Does nothing if the surface view is null. The shutter and raw callbacks are empty, so
        // all work happens in the JPEG callback.
        mCameraSurfaceView?.takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback)
    }

    private var mShutterCallback = object : Camera.ShutterCallback {
        override fun onShutter() {
        }
    }

    private var rawPictureCallback = object : Camera.PictureCallback {
        override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        }
    }

    private var jpegPictureCallback = object : Camera.PictureCallback {
        override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
            if (data != null && mCameraSurfaceView != null) {
                // Skipped when the JPEG data is null, so the progress dialog never opens and no
                // result is returned.
                saveImage(data, mCameraSurfaceView?.currentCameraType!!)
                LogUtils.i(TAG, "开始保存图片")
            }
        }
    }

    //翻转摄像头
    fun reverCanmer() {
        mCameraSurfaceView?.changeCamera()
    }

    //开启关闭闪光灯 true 为闪光灯开启状态，false为闪光灯关闭状态
    fun changeFlashLight():Boolean? {
        return mCameraSurfaceView?.changeCameraFlashLight()
    }

    //保存图片
    fun saveImage(data: ByteArray, cameraType: Int) {
        // Both listener branches dismiss this dialog, so each save attempt closes it.
        LoadingDialogUtils.showProgressDialog(this,"请稍后...")
        //拼接水印文字
        val waterMarkAllText = "$waterMarkProjectName\n$waterMarkUserName${waterMarkSpace}$waterMarkDateTime"

        //执行保存图片
        OASCommonUtils.saveTakePhotoImageFace(
            data, cameraType,
            waterMarkAllText,
            lis)
    }

    //照片保存结果监听
    val lis = object : OASCommonUtils.TakePhotoInterface {
        // On success, the file path and name are put under the two location keys and returned
        // through finishResultOK, which closes the screen.
        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保持成功 =${takePhotoBean.filePath}")
            LoadingDialogUtils.dismissProgressDialog()

            //参数返回并关闭界面
            val intent = Intent()
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL,takePhotoBean.filePath)
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME,takePhotoBean.fileName)
            finishResultOK(intent)
        }

        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()

            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
            // Taking a picture stops the camera preview, so it is restarted here to let the user
            // try again.
            mCameraSurfaceView?.startPreview() //拍照失败后继续预览
        }
    }
}
