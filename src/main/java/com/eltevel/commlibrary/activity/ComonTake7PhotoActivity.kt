/*
 * Camera screen that takes one photo, stamps it with a watermark and returns the saved file to the
 * caller. initView wires the flash, capture and close buttons, reads the project and user names
 * from the intent, and fixes the watermark date-time once. capture hands three callbacks to the
 * CameraSurfaceView, and only the JPEG callback does work: it passes the bytes to saveImage.
 * saveImage renders a date layout into a bitmap and hands the bytes, bitmap and text to
 * OASCommonUtils, which reports back through lis. On failure lis restarts the preview; on success
 * it finishes through finishResultOK with the file path and name.
 */
package com.eltevel.commlibrary.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.databinding.ComonTake7PhotoActivityBinding
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.ImgUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.Pictureutil
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.CameraSurfaceView

/**
 * 拍照页面，拍照后加上水印保存图片
 */
class ComonTake7PhotoActivity : BaseActivity<ComonTake7PhotoActivityBinding>() {

    private var mCameraSurfaceView: CameraSurfaceView? = null
    val TAG = "ComonTakePhotoActivity"
    var waterMarkProjectName = ""
    var waterMarkUserName = ""
    /**
     * Set only once, in initView, so every capture on this screen carries the time the screen was
     * opened. The layout fields filled in saveImage are read again at each capture.
     */
    var waterMarkDateTime = ""
    var waterMarkSpace = "  "//拍摄时间和姓名之间的间隔

    companion object {
        /**
         * Keys the caller uses to pass the watermark text in.
         */
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"

        /**
         * Keys under which the saved file's path and name are put into the result intent.
         */
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
    }

    override fun getLayoutId(): Int {
        return R.layout.comon_take_7_photo_activity
    }

    override fun initView() {
        mCameraSurfaceView = mBinding!!.takePhotoCanmer
        mBinding!!.takePhotoBtnOpenCloseFlashlight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The result is null when there is no surface view; null takes the else branch
                    // and shows the closed-flashlight icon.
                    var b = changeFlashLight()
                    if (b == true) {
                        mBinding!!.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                    } else {
                        mBinding!!.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
                    }
                }
            }
        })
        mBinding!!.takePhotoBtnCapture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    capture()
                }
            }
        })
        mBinding!!.takePhotoBtnClosePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    finish()
                }
            }
        })
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0F)
        StatusBarUtil.darkMode(this, true)

        if (intent != null) {
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                // The empty defaults are kept unless the extra is present.
                waterMarkProjectName = intent.getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = intent.getStringExtra(WATER_MARK_USER_NAME)!!
            }
        }
        waterMarkDateTime = DateUtils.getCurrentDateTime2()

        // Only a warning: capturing is still allowed, and the watermark then has empty parts.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息")
        }
    }

    /**
     * 拍照第一步开始
     */
    fun capture() {
        mCameraSurfaceView?.takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback)
    }

    /**
     * 翻转摄像头
     */
    fun reverCanmer() {
        mCameraSurfaceView?.changeCamera()
    }

    /**
     * 打开或关闭闪光灯
     */
    fun changeFlashLight():Boolean? {
        return mCameraSurfaceView?.changeCameraFlashLight()
    }

    /**
     * 异步方式：
     * 第二步，回调拍摄快门消息，在这里可以实现一个shutter声音，
     */
    private var mShutterCallback = Camera.ShutterCallback { }

    /**
     * 异步方式
     * 第三步，拍摄的未压缩原数据的回调,可以为null
     */
    private var rawPictureCallback = Camera.PictureCallback { p0, p1 -> }

    /**
     * 第四步，圧縮图片的耗时过程在此回调实现,执行保存数据到文件操作
     */
    private var jpegPictureCallback =
            Camera.PictureCallback { data, camera ->
                if (data != null && mCameraSurfaceView != null) {
                    // Saving runs only when both the bytes and the view exist. The view's current
                    // camera type is passed along with the bytes.
                    saveImage(data, mCameraSurfaceView?.currentCameraType!!)
                    LogUtils.i(TAG, "开始保存图片")
                }
            }

    fun saveImage(data: ByteArray, cameraType: Int) {
        // The dialog stays up until lis dismisses it in fail or success.
        LoadingDialogUtils.showProgressDialog(this, "请稍后...")

        // With project "A" and user "B", the text is "A", a newline, then "B", two spaces and the
        // date-time read in initView.
        var time = waterMarkProjectName+"\n"+ waterMarkUserName+waterMarkSpace + waterMarkDateTime
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val watermarkView = inflater.inflate(R.layout.item_shuiyin, null)
        //这个布局就是一个普通的布局，你可以添加一些控件，来显示你的水印信息
        val watermarkTimeView = watermarkView.findViewById<TextView>(R.id.sy_time)//时间
        val watermarkDateView = watermarkView.findViewById<TextView>(R.id.sy_date)//日期
        val watermarkweekView = watermarkView.findViewById<TextView>(R.id.sy_xingqi)//星期
        // Splitting on a space needs a value with a date part and a time part. If the value has no
        // space, the [1] index throws.
        val curentDateTime = DateUtils.getCurrentDateTime3()
        watermarkDateView.text = curentDateTime.split(" ")[0]
        // Keeps only the part of the time before the first "-".
        watermarkTimeView.text = curentDateTime.split(" ")[1].split("-")[0]
        watermarkweekView.text = DateUtils.getDayOfWeek()
        //该方法是将该布局view放到bitmap上面
        val watermark = ImgUtils.getBitmap(watermarkView)
        // The result arrives through lis, which closes the dialog and either finishes the screen
        // or resumes the preview.
        OASCommonUtils.saveTakePhotoImageFace2(data, cameraType, watermark, time, lis)
    }

    override fun loadData() {
    }

    /**
     * 拍照保存结果回调
     */
    val lis = object : OASCommonUtils.TakePhotoInterface {
        // Restarting the preview lets the user retake the photo after a failed save.
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
            if (mCameraSurfaceView != null) {
                mCameraSurfaceView?.startPreview()
            }
        }

        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保持成功 =" + takePhotoBean.filePath)

            // Posted to the handler, so Pictureutil.main runs in a later message rather than
            // inside this callback. The activity is finished in the meantime.
            HandlerUtils.getInstance().post {
                Pictureutil.main(takePhotoBean.filePath)
            }

            LoadingDialogUtils.dismissProgressDialog()

            val intent = Intent()
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)

            // The caller reads the path and name from this intent using the two result keys.
            finishResultOK(intent)
        }
    }

}
