/*
 * Runs a live scanner for QR and Code 39 codes and turns the latest scanned frame into a
 * watermarked image that is returned to the caller. initView wires the decoder, the scan callback
 * and the buttons, and reads the project and user names from the launching intent. The callback
 * keeps the most recent frame bitmap in qrCodeBitMap and the last new non-empty text in lastText.
 * saveImage needs both before it hands the bitmap and watermark to
 * OASCommonUtils.saveTakePhotoImageFace2, which reports back through lis. onResume and onPause
 * start and stop the scanner camera.
 */
package com.eltevel.commlibrary.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.databinding.ComonTake2PhotoActivityBinding
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.Arrays

/**
 * @Description:    二维码扫描页面
 */
class ComonTake2PhotoActivity : BaseActivity<ComonTake2PhotoActivityBinding>() {
    val TAG = "ComonTake2PhotoActivity"

    /**
     * Bound in initView and null before it, so every use goes through a safe call.
     */
    private var barcodeView: DecoratedBarcodeView? = null
    private var beepManager: BeepManager? = null
    /**
     * Empty means nothing has been accepted yet, and saveImage then refuses to save; it also lets
     * the callback ignore repeats of the same code.
     */
    private var lastText: String = ""

    //是否开灯
    private var isOpenFlashLight: Boolean = false

    // 水印
    var waterMarkProjectName: String = ""
    var waterMarkUserName: String = ""
    var waterMarkDateTime: String = ""
    /**
     * Set once in initView, so the watermark shows when the screen opened, not when the capture
     * button was pressed.
     */
    var waterMarkDateTime2: String = ""

    // 增加空格
    var waterMarkSpace: String = "  "

    // 二维码图片
    private var qrCodeBitMap: Bitmap? = null


    // 监听器
    val lis: OASCommonUtils.TakePhotoInterface = object :
        OASCommonUtils.TakePhotoInterface {
        // Hides the progress dialog and leaves the screen open, so the user can try the capture
        // again.
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }

        // Returns the saved file path and name, plus the text decoded at save time, under the
        // companion keys through finishResultOK.
        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保持成功 =" + takePhotoBean.filePath)
            LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)
            LogUtils.i(TAG, "图片二维码数据 =" + lastText)
            LoadingDialogUtils.dismissProgressDialog()
            val intent = Intent()
            // '- 图片保存URL
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
            // '- 图片保存名字
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
            // '- 图片二维码解析结果
            intent.putExtra(QR_CODE_ANALYSIS_RESULT, lastText)
            finishResultOK(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.comon_take_2_photo_activity

    override fun initView() {
        // '-------------- 更改状态栏的颜色
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f)
        // 改变其状态栏上字体图标
        StatusBarUtil.darkMode(this, true);
        // '-------------------------------

        barcodeView = mBinding.barcodeScanner

        // The decoder factory only looks for these two formats, so other barcode types never reach
        // the callback.
        val formats: Collection<BarcodeFormat> = Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39
        )

        barcodeView?.getBarcodeView()?.setDecoderFactory(DefaultDecoderFactory(formats))

        barcodeView?.initializeFromIntent(intent)
        // Continuous decoding calls the callback for every decoded frame instead of stopping after
        // the first one.
        barcodeView?.decodeContinuous(callback)

        barcodeView?.getViewFinder()?.setMaskColor(resources.getColor(R.color.color_tran))

        beepManager = BeepManager(this)

        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps that come too quickly after the previous one are ignored, so the torch is
                // not toggled twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!isOpenFlashLight) {
                        // 打开闪光灯
                        mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open);
                        barcodeView?.setTorchOn()
                    } else {
                        // 关闭闪光灯
                        mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close);
                        barcodeView?.setTorchOff()
                    }
                    // The flag is flipped after the action, so the branch above is chosen by the
                    // state before this tap.
                    isOpenFlashLight = !isOpenFlashLight
                }
            }
        })



        // 保存图片
        mBinding.takePhotoBtnCapture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    saveImage()
                }
            }
        })

        mBinding.takePhotoBtnClosePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    finish()
                }
            }
        })


        // '-------------------------------- 获得默认水印数据
        if (intent != null) {
            // 项目名称
            if (intent.hasExtra(WATER_MARK_PROJECT_NAME)) {
                var waterMarkProjectName1 = intent.getStringExtra(WATER_MARK_PROJECT_NAME)
                waterMarkProjectName = waterMarkProjectName1!!
            }
            // 用户名
            if (intent.hasExtra(WATER_MARK_USER_NAME)) {
                var waterMarkUserName1 = intent.getStringExtra(WATER_MARK_USER_NAME)
                waterMarkUserName = waterMarkUserName1!!
            }
        }

        // 生成水印参数
        waterMarkDateTime = DateUtils.getCurrentDateTime()
        waterMarkDateTime2 = DateUtils.getCurrentDateTime2()


        // For example, project "A", user "B" and time T give the two lines "A" and "B  T";
        // saveImage builds the same string.
        var waterMark: String = waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime2
        mBinding.takePhotoWaterMarkText.setText(waterMark)


        // This only warns the user; scanning and saving still go ahead with the empty parts.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3(waterMarkUserName)) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未获取到水印信息")
        }
        // '--------------------------------


    }

    /**
     * 二维码扫描回调
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            LogUtils.i(TAG, "result=" + result.text)

            // 保存二维码对象图片
            qrCodeBitMap = result.bitmap

            // 内容为空或与上次相同则不处理
            if (TextUtils.isEmpty3(result.text) || result.text.equals(lastText)) {
                // Repeats are dropped, so the beep and vibration fire once for each new code; the
                // same code counts again only after a different one has been read.
                return
            }
            lastText = result.text
            beepManager?.playBeepSoundAndVibrate()
            OASCommonUtils.vibrator()
        }

        fun zxingDecodeFailed() {

        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }


    }

    public fun saveImage() {

        // Both values must be present, because the watermarked image is built from the frame and
        // the result carries the decoded text.
        if (qrCodeBitMap != null && !TextUtils.isEmpty3(lastText)) {
            // '----------------- 1：主程序向图片合成接口传递生成水印需要的数据
            LoadingDialogUtils.showProgressDialog(this, "请稍后...")
            var waterMark: String =
                waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime2
            // The outcome comes back asynchronously through lis, which also hides the progress
            // dialog shown above.
            OASCommonUtils.saveTakePhotoImageFace2(qrCodeBitMap!!,
                waterMark,
                lis
            )
        } else {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "未识别到二维码")
        }
    }

    override fun onResume() {
        super.onResume()
        // If this check returns true the screen finishes, but the scanner is still resumed below.
        if (OASCommonUtils.checkUserEditPhoneIsPermisstion(javaClass.name)) {
            finish()
        }
        barcodeView?.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView?.pause()
    }


    /**
     * 按键事件优先交给扫码控件处理
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets each key first; default handling runs when there is no view or the
        // view does not use the key.
        return if (barcodeView == null) super.onKeyDown(
            keyCode,
            event
        ) else barcodeView!!.onKeyDown(
            keyCode,
            event
        ) || super.onKeyDown(
            keyCode,
            event
        )
    }

    companion object {
        /**
         * The first two keys are read from the launching intent; the last three carry the result
         * back.
         */
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
        val QR_CODE_ANALYSIS_RESULT = "QR_CODE_ANALYSIS_RESULT"
    }

    override fun loadData() {

    }
}
