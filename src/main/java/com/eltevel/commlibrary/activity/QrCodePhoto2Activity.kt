/*
 * Runs a continuous barcode scanner screen that, once a QR or CODE_39 code with new text is
 * decoded, stamps a watermark onto the decoded frame's bitmap and returns the saved image path,
 * file name and decoded text to the caller. initView reads the project name, user name and code
 * number from the launching intent, sets up the scanner and the buttons, and fixes the watermark
 * timestamp. Both the scan callback and the capture button hand the bitmap and watermark text to
 * OASCommonUtils.saveTakePhotoImageFace2 with the shared listener lis. The success path of lis
 * ends the activity with a result, and the scanner view is resumed and paused along with the
 * activity.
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
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.Arrays

class QrCodePhoto2Activity : BaseActivity<QrCodePhotoActivityBinding>() {
    val TAG: String = "ComonTake2PhotoActivity"
    /**
     * Mirrors the torch state and is flipped after each accepted tap, so the next tap does the
     * opposite.
     */
    private var isOpenFlashLight = false

    private var barcodeView: DecoratedBarcodeView? = null
    /**
     * Last accepted decoded text, returned as QR_CODE_ANALYSIS_RESULT; it starts empty, so the
     * first result that passes the TextUtils.isEmpty3 check counts as new.
     */
    private var lastText: String = ""
    private var beepManager: BeepManager? = null

    /**
     * Frame bitmap of the most recent decode, overwritten on every result, including repeats of
     * lastText.
     */
    private var qrCodeBitMap: Bitmap? = null

    var waterMarkProjectName = ""
    var waterMarkUserName = ""
    var waterMarkDateTime = ""
    var waterMarkSpace = "  "
    var qrNumber = ""

    /**
     * These keys name both the intent extras read in initView and the result extras put by lis.
     */
    companion object {
        val WATER_MARK_PROJECT_NAME = "WATER_MARK_PROJECT_NAME"
        val WATER_MARK_USER_NAME = "WATER_MARK_USER_NAME"
        val WATER_MARK_IMAGE_LOCATION_URL = "WATER_MARK_IMAGE_LOCATION_URL"
        val WATER_MARK_IMAGE_LOCATION_NAME = "WATER_MARK_IMAGE_LOCATION_NAME"
        val QR_CODE_ANALYSIS_RESULT = "QR_CODE_ANALYSIS_RESULT"
        val QR_CODE_NUMBER = "QR_CODE_NUMBER"
    }

    private val callback =
        object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                LogUtils.i(TAG, "result=" + result.text)
                qrCodeBitMap = result.bitmap //保存二维码
                // Beep, vibration and saving happen only for text that passes the
                // TextUtils.isEmpty3 check and differs from lastText, so holding the camera on one
                // code triggers one save.
                if (
                    !TextUtils.isEmpty3(result.text)
                    && result
                        .text
                        .equals(lastText) == false
                ) {
                    //相同的内容，就不要进行保持图片了。进行过滤下，不然图片保持多张...

                    lastText = result.text

                    beepManager?.playBeepSoundAndVibrate()

                    OASCommonUtils.vibrator()
                    // For project "P", user "U" and time T this gives "P\nU  T", the same text
                    // initView shows on screen.
                    val markText =
                        waterMarkProjectName +
                                "\n" +
                                waterMarkUserName +
                                waterMarkSpace +
                                waterMarkDateTime

                    // No progress dialog is shown on this path, although lis dismisses one on both
                    // success and fail.
                    OASCommonUtils.saveTakePhotoImageFace2(qrCodeBitMap!!, markText, lis)

                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            }

            fun zxingDecodeFailed() {
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.qr_code_photo_activity

    }

    override fun initView() {
        //设置状态栏的颜色
        StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0.0f)
        StatusBarUtil.darkMode(this, true)

        barcodeView = mBinding.barcodeScanner

        //条形码格式的二维码识别
        val formats =
            Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)

        // Only QR_CODE and CODE_39 are decoded, so other formats never reach callback.
        barcodeView?.getBarcodeView()?.setDecoderFactory(DefaultDecoderFactory(formats));
        //根据intent初始化扫描设置
        barcodeView?.initializeFromIntent(intent)
        //设置连续扫描
        barcodeView?.decodeContinuous(callback)
        //设置遮罩颜色
        barcodeView?.getViewFinder()?.setMaskColor(
            this
                .getResources()
                .getColor(R.color.color_tran)
        );
        beepManager = BeepManager(this)


        mBinding.takePhotoBtnOpenCloseFlashlight.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // Acts only when DoubleUtils.isFastDoubleClick returns false; the same guard wraps
                // the capture and close buttons.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (isOpenFlashLight) {
                        mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_close)
                        barcodeView?.setTorchOff()
                    } else {
                        mBinding.takePhotoBtnOpenCloseFlashlightImage.setImageResource(R.mipmap.take_photoface_flashlight_open)
                        barcodeView?.setTorchOn()
                    }
                    isOpenFlashLight = !isOpenFlashLight
                }
            }

        })

        mBinding.takePhotoBtnCapture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    saveImage()
                }
            }

        })


        //退出
        mBinding.takePhotoBtnClosePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    finish()
                }
            }

        })



        //获取下传递过来的信息

        if (getIntent() != null) {
            //项目名称
            if (getIntent().hasExtra(WATER_MARK_PROJECT_NAME)) {
                // Each extra is read only when present, and a missing one keeps its empty default;
                // the !! expects a present extra to hold a String.
                waterMarkProjectName = getIntent().getStringExtra(WATER_MARK_PROJECT_NAME)!!
            }
            //用户名称
            if (getIntent().hasExtra(WATER_MARK_USER_NAME)) {
                waterMarkUserName = getIntent().getStringExtra(WATER_MARK_USER_NAME)!!
            }

            //二维码编号
            if (getIntent().hasExtra(QR_CODE_NUMBER)) {
                qrNumber = getIntent().getStringExtra(QR_CODE_NUMBER)!!
            }
        }

        //时间 时分秒
        waterMarkDateTime = com.eltevel.commlibrary.utils.DateUtils.getCurrentDateTime2()

        mBinding.qarNumber.setText( qrNumber )
        // The preview is built like markText, using the timestamp taken once above, so saved
        // images carry the time the screen opened rather than the time the code was read.
        mBinding.takePhotoWaterMarkText.setText(

            waterMarkProjectName
                    + "\n" + waterMarkUserName
                    + waterMarkSpace
                    + waterMarkDateTime
        )

        // Missing names only raise a toast; scanning and saving still go ahead with those parts
        // empty.
        if (TextUtils.isEmpty3(waterMarkProjectName)
            || TextUtils.isEmpty3(waterMarkUserName)
        ) {
            val ctx = ContextUtils.getInstance().getCtx()
            ToastUtils.showToast(ctx, "未获取到水印信息")
        }

    }


    override fun loadData() {
    }


    //摄像界面回调
    val lis: OASCommonUtils.TakePhotoInterface = object : OASCommonUtils.TakePhotoInterface {
        // Ends the activity with the file path, the file name and lastText as result extras.
        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            //成功
            com.eltevel.commlibrary.utils.LogUtils.i(TAG, "图片保持成功 =" + takePhotoBean.filePath)
            com.eltevel.commlibrary.utils.LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)
            com.eltevel.commlibrary.utils.LogUtils.i(TAG, "图片二维码数据 =" + lastText)
            //返回图片地址
            LoadingDialogUtils.dismissProgressDialog()
            var intent: Intent = Intent()
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_URL, takePhotoBean.filePath)
            intent.putExtra(WATER_MARK_IMAGE_LOCATION_NAME, takePhotoBean.fileName)
            intent.putExtra(QR_CODE_ANALYSIS_RESULT, lastText)
            finishResultOK(intent)
        }

        // On failure the screen stays open, and lastText is already set, so the same code will not
        // trigger another automatic save, but the capture button can retry.
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            val ctx = ContextUtils.getInstance().getCtx()
            ToastUtils.showToast(ctx, msg)
        }
    }


    /**
     * Manual save needs both a decoded bitmap and accepted text, which exist only after callback
     * has accepted a code; otherwise a toast reports that no code was recognised.
     */
    fun saveImage() {
        //有二维码图片和二维码数据
        if (qrCodeBitMap != null && !TextUtils.isEmpty3(lastText)){

            LoadingDialogUtils.showProgressDialog(this, "请稍后...")
            val markText =
                waterMarkProjectName +
                        "\n" +
                        waterMarkUserName +
                        waterMarkSpace +
                        waterMarkDateTime

            OASCommonUtils.saveTakePhotoImageFace2(qrCodeBitMap!!, markText, lis)


        }else{
            val ctx = ContextUtils.getInstance().getCtx()
            ToastUtils.showToast(ctx, "未识别到二维码")
        }
    }

    override fun onResume() {
        super.onResume()
        val className = this.javaClass.getName() //获取当前的类名...
        // When OASCommonUtils.checkUserEditPhoneIsPermisstion returns true for this class name the
        // activity finishes, yet barcodeView.resume still runs afterwards.
        if (OASCommonUtils.checkUserEditPhoneIsPermisstion(className)) {
            finish()
        }
        barcodeView?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the scanner here, which pairs with the resume call in onResume.
        barcodeView?.pause()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (barcodeView == null) {
            return super.onKeyDown(keyCode, event)
        }
        // Keys go to the scanner view first, and the activity's default handling runs only when
        // the scanner view returns false.
        return barcodeView?.onKeyDown(keyCode, event)!! || super.onKeyDown(keyCode, event)
    }
}
