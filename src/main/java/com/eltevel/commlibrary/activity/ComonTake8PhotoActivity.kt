/*
 * Runs a camera screen that takes a photo through a CameraSurfaceView, stamps it with a watermark
 * and hands the saved file back to the caller. initView wires the buttons and reads the project
 * and user names from the intent. It also records the date text before any capture, so those
 * fields must be set first. The capture button calls takePicture, and the JPEG callback passes the
 * bytes to saveImage, which sends them with the watermark to OASCommonUtils.saveTakePhotos. The
 * lis callback then either returns the file path and name through finishResultOK, or shows the
 * error and restarts the preview for another try.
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

class ComonTake8PhotoActivity : BaseActivity<ComonTake3PhotoActivityBinding>() {
    private var mCameraSurfaceView: CameraSurfaceView? = null;//相机预览类

    val TAG = "ComonTakePhotoActivity";
    companion object {
        /**
         * These keys serve both directions: the first two are read from the launching intent, and
         * the last two are written into the result intent.
         */
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME";//水印信息  项目名称
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME";//水印信息  用户名称
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL";//返回的图片文件路径
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME";//返回的图片文件名称
    }

    /**
     * These stay empty when the extras are absent; the warning toast in initView does not block
     * capture, so the watermark is then built from empty parts.
     */
    var waterMarkProjectName = "";//水印信息  项目名称
    var waterMarkUserName = "";//水印信息  用户名称
    var waterMarkDateTime = "";//水印信息  日期和时间
    var waterMarkSpace = "  ";//水印信息  用户名称与日期之间的间隔


    /**
     * BaseActivity重写的方法
     */
    override fun getLayoutId(): Int {
        return R.layout.comon_take_3_photo_activity
    }

    override fun initView() {
        mCameraSurfaceView = mBinding.takePhotoCanmer;

        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                val isopen = changeFlashLight();
                // A null result means there is no surface view, and it is treated like "off", so
                // the closed-flashlight icon is shown.
                if (isopen != null && isopen) {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open);
                } else {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close);
                }
            }
        }
        mBinding.takePhotoBtnCapture.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                capture();
            }
        }
        mBinding.takePhotoBtnClosePhoto.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                finish();
            }
        };

        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f);//顶部状态栏设置为黑色，并将字体设置为白色
        StatusBarUtil.darkMode(this, true);//顶部状态栏设置为黑色，并将字体设置为白色

        if (intent != null) {
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                // The extra must hold a non-null String when present, because the !! throws if
                // hasExtra is true but the value is null.
                waterMarkProjectName = intent.getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = intent.getStringExtra(WATER_MARK_USER_NAME)!!
            }
        }
        // The date and time are taken once when the screen opens, so every photo taken here
        // carries that same time, not the moment of capture.
        waterMarkDateTime = DateUtils.getCurrentDateTime2();
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息");
        }
    }

    /******************************************************************************/
    /**
     * 基础相机拍照方法
     */
    private var mShutterCallback = Camera.ShutterCallback {
        //快门按下，这里为空
    }//拍照快门时的回调
    private var rawPictureCallback =
        Camera.PictureCallback { bytes, camera ->
            // 不管
        }//原始相素格式拍摄图片时的回调函数
    /**
     * Only this callback saves anything; the shutter and raw callbacks do nothing.
     */
    private var jpegPictureCallback =
        Camera.PictureCallback { bytes, camera ->
            //拍照结束 保存图片
            if (bytes != null && mCameraSurfaceView != null) {
                // The current camera type is passed on so the saver can tell which camera produced
                // the bytes.
                saveImage(bytes, mCameraSurfaceView?.getCurrentCameraType()!!);

                LogUtils.i(TAG, "开始保存图片");
            }
        };//jpeg图像数据拍摄完成时回调函数

    /**
     * 拍摄并保存图片
     */
    fun capture() {
        if (mCameraSurfaceView == null) {
            return;
        }

        mCameraSurfaceView?.let {
            it.takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback);
        }
    }

    /**
     * 切换摄像头
     */
    fun reverCanmer() {
        if (mCameraSurfaceView == null) {
            return;
        }

        mCameraSurfaceView?.let {
            it.changeCamera();
        }
    }

    /**
     * 开关手电筒
     */
    fun changeFlashLight(): Boolean? {
        // Returns null when there is no surface view; otherwise it returns the view's new
        // flashlight state.
        if (mCameraSurfaceView == null) {
            return null;
        }

        mCameraSurfaceView?.let {
            return it.changeCameraFlashLight();
        }
        return null;
    }


    /******************************************************************************/
    /**
     * 相机图片保存方法
     */
    fun saveImage(data: ByteArray, cameraType: Int) {//保存用户拍照的图片
        //开启dialog
        LoadingDialogUtils.showProgressDialog(this, "请稍后...");

        // The project name goes on the first line, then the user name, two spaces and the date.
        // For example, project "A", user "B" and date "D" give "A\nB  D".
        val waterMark =
            "${waterMarkProjectName}" + "\n${waterMarkUserName}" + "${waterMarkSpace}${waterMarkDateTime}";//水印信息
        // The loading dialog opened above stays up until lis receives success or fail, and each of
        // those dismisses it.
        OASCommonUtils.saveTakePhotos(data, cameraType, waterMark, lis);//图片保存
    }

    /**
     * 图片保存的回调
     */
    val lis = object : OASCommonUtils.TakePhotoInterface {
        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保存成功 =" + takePhotoBean.filePath);
            // Pictureutil.main is posted to the handler rather than called here, so the dialog is
            // dismissed and the result is sent without waiting for it.
            HandlerUtils.getInstance().post {
                Pictureutil.main(takePhotoBean.filePath)
            }

            //dismiss菊花icon
            LoadingDialogUtils.dismissProgressDialog();

            val intent = Intent();
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath);
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName);
            finishResultOK(intent);
        }

        // The activity stays open on failure so the user can retake the photo.
        override fun fail(msg: String) {
            //dismiss菊花icon
            LoadingDialogUtils.dismissProgressDialog();

            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg);

            //继续开启预览界面，方便拍摄
            if (mCameraSurfaceView != null) {
                mCameraSurfaceView?.let {
                    // The preview is restarted here so the user can shoot again.
                    it.startPreview();
                }
            }
        }
    };

    override fun loadData() {
    }

}
