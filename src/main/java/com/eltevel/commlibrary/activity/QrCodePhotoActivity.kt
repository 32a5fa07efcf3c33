/*
 * Scans QR and Code 39 codes with a live camera view and saves the decoded frame as a watermarked
 * photo, then returns the photo's path, name and decoded text to the caller as a result. The
 * watermark text is built from the project name and user name passed in by intent, plus the time
 * the screen was opened. The scan callback and the capture button both store the photo through
 * OASCommonUtils.saveTakePhotoImageFace2, and both use the shared listener lis. That listener
 * either finishes the activity with a result or shows the error message.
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
import com.eltevel.commlibrary.databinding.QrCodePhotoActivityBinding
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
 * 二维码拍照
 */
class QrCodePhotoActivity : BaseActivity<QrCodePhotoActivityBinding>() {
    val TAG = "ComonTake2PhotoActivity"
    private var barcodeView: DecoratedBarcodeView? = null
    private var beepManager: BeepManager? = null
    /**
     * Records whether the torch is on; each accepted tap on the flashlight button flips it once.
     */
    private var isOpenFlashLight = false

    var waterMarkProjectName = ""
    var waterMarkUserName = ""
    var waterMarkDateTime = ""
    /**
     * Two spaces that separate the user name from the date-time in the watermark.
     */
    var waterMarkSpace = "  "
    var qrNumber = ""
    /**
     * Replaced on every decode callback, even when the text repeats, so a manual capture saves the
     * newest frame.
     */
    private var qrCodeBitMap: Bitmap? = null
    /**
     * Starts empty, so any non-empty first result counts as new; it is compared against each
     * result so that one code is not saved again.
     */
    private var lastText: String = ""


    override fun getLayoutId(): Int {
        return R.layout.qr_code_photo_activity
    }

    override fun initView() {
        //黑色
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0f)
        StatusBarUtil.darkMode(this, true)
        // Only these two formats are handed to the decoder, so other barcode types are not
        // decoded.
        val formats =
            Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        barcodeView = mBinding.barcodeScanner
        barcodeView?.barcodeView?.decoderFactory =
            DefaultDecoderFactory(formats)
        // Options in the launching intent are applied first; decodeContinuous then delivers every
        // result to callback instead of stopping after the first one.
        barcodeView?.initializeFromIntent(intent)
        barcodeView?.decodeContinuous(callback)
        barcodeView?.viewFinder?.setMaskColor(resources.getColor(R.color.color_tran))

        beepManager = BeepManager(this)
        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // Example: while false, a tap shows the open icon, turns the torch on and sets the
                // flag to true; the next tap reverses all three.
                if (!isOpenFlashLight) {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                    barcodeView?.setTorchOn()
                } else {
                    mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
                    barcodeView?.setTorchOff()
                }
                isOpenFlashLight = !isOpenFlashLight
            }
        })
        mBinding.takePhotoBtnCapture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                saveImage()
            }
        })
        mBinding.takePhotoBtnClosePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                finish()
            }
        })
        // Each extra is read only after hasExtra confirms it. The !! throws if a key is present
        // but holds no String value.
        if (null != intent) {
            if (intent.hasExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME)) {
                waterMarkProjectName =
                    intent.getStringExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME)!!
            }
            if (intent.hasExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME)) {
                waterMarkUserName =
                    intent.getStringExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME)!!
            }
            if (intent.hasExtra(QR_CODE_NUMBER)) {
                qrNumber =
                    intent.getStringExtra(QR_CODE_NUMBER)!!
            }
        }
        // Taken once here, so every save made from this screen stamps the time the screen opened,
        // not the time of capture.
        waterMarkDateTime = DateUtils.getCurrentDateTime()
        mBinding.qarNumber.setText(qrNumber)
        // Example: project "P", user "U" and time T give the two-line preview "P" then "U  T", the
        // same string that is saved later.
        mBinding.takePhotoWaterMarkText.setText(waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime)

        // When either name is empty the user is only warned; scanning and saving still go ahead.
        if (TextUtils.isEmpty3(waterMarkProjectName) || TextUtils.isEmpty3
                (waterMarkUserName)
        ) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx!!, "未获取到水印信息")
        }
    }

    /**
     * A save needs both a frame and a non-empty lastText, so it works only after at least one code
     * has been recognised. The progress dialog shown here is dismissed by lis on success or
     * failure.
     */
    fun saveImage() {
        if (null != qrCodeBitMap && !TextUtils.isEmpty3(lastText)) {
            LoadingDialogUtils.showProgressDialog(this, "请稍后...")
            val saveWaterMarkString =
                waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime
            OASCommonUtils.saveTakePhotoImageFace2(
                qrCodeBitMap!!,
                saveWaterMarkString,
                lis
            )
        } else {
            ToastUtils.showToast(ContextUtils.getInstance().ctx!!, "未识别到二维码")
        }
    }

    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            LogUtils.i(TAG, "result=${result.text}")
            qrCodeBitMap = result.bitmap
            // A newly recognised code saves the watermarked photo straight away
            if (!TextUtils.isEmpty3(result.text) && result.text != lastText) {
                // Stored before saving, so later frames of the same code do not start more saves;
                // a different code does start another save.
                lastText = result.text
                beepManager?.playBeepSoundAndVibrate()
                OASCommonUtils.vibrator()
                val saveWaterMarkString =
                    waterMarkProjectName + "\n" + waterMarkUserName + waterMarkSpace + waterMarkDateTime
                OASCommonUtils.saveTakePhotoImageFace2(
                    qrCodeBitMap!!,
                    saveWaterMarkString,
                    lis
                )
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }

        fun zxingDecodeFailed() {
        }
    }

    /**
     * Carries the save outcome for both the scan and button paths; on success it passes the path,
     * file name and lastText back under the companion keys.
     */
    val lis: OASCommonUtils.TakePhotoInterface =
        object : OASCommonUtils.TakePhotoInterface {
            override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
                LogUtils.i(TAG, "图片保持成功 =" + takePhotoBean.filePath)
                LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)
                LogUtils.i(TAG, "图片二维码数据 =" + lastText)
                LoadingDialogUtils.dismissProgressDialog()
                val intent = Intent()
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
                intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
                intent.putExtra(QR_CODE_ANALYSIS_RESULT, lastText)
                finishResultOK(intent)
            }

            // On failure the activity stays open, so the user can scan or capture again.
            override fun fail(msg: String) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(ContextUtils.getInstance().ctx!!, msg)
            }
        }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; when the check returns true the activity finishes. The scanner
        // is still resumed on the next line.
        if (OASCommonUtils.checkUserEditPhoneIsPermisstion(QrCodePhotoActivity::class.java.name)) {
            finish()
        }
        // Restarts the camera that onPause stopped; the two calls are kept in pairs across the
        // lifecycle.
        barcodeView?.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView?.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to the barcode view first, and the default handling runs only if that view
        // does not consume them.
        return if (barcodeView != null) {
            barcodeView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun loadData() {
    }

    /**
     * The first two keys and QR_CODE_NUMBER are read from the launching intent; the other three
     * name the extras in the returned result.
     */
    companion object {
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
        val QR_CODE_ANALYSIS_RESULT = "QR_CODE_ANALYSIS_RESULT"
        val QR_CODE_NUMBER = "QR_CODE_NUMBER"
    }

}
