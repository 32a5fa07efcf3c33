/*
 * Shows the details of the Codebean passed in the intent, collects one device photo, uploads it
 * and then links the device to the code held in ids. A photo comes either from the gallery, where
 * it is watermarked and reported through lis, or back through onActivityResult; both paths end in
 * uploadNettedImage. A successful upload stores the remote address in fileUrl and shows it. The
 * confirm button calls sendup only once fileUrl is non-empty, so the upload must finish before the
 * relation can be sent.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.ActivityCodes2Binding
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.bean.Codebean
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import android.net.Uri
import android.provider.MediaStore

class AddCodetwoActivity : com.eltevel.commlibrary.activity.BaseActivity<ActivityCodes2Binding>(){
    var device: Codebean? = null
    /**
     * Goes between the user name and the timestamp in the gallery watermark text.
     */
    var waterMarkSpace = "  "
    /**
     * An empty string means no image yet, and the confirm button refuses to send; it is filled
     * from the existing device picture or from a finished upload.
     */
    var fileUrl: String = ""
    /**
     * Sent unchanged as the qrcode field by sendup.
     */
    var ids: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_codes2
    }

    override fun initView() {
        // The non-null cast throws if the "device" extra is missing, so callers must always supply
        // it.
        device = intent.getSerializableExtra("device") as Codebean
        // If the extra is absent, calling toString on null yields the text "null", and that text
        // is what gets stored.
        ids = intent.getStringExtra("ids").toString()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvTitle.text = "关联电梯设备"
        mBinding.tvSbname.text = device!!.deviceName
        mBinding.tvEwmname.text = device!!.projectName
        mBinding.tvSbbh.text = device!!.deviceCode
        mBinding.tvAdress.text = device!!.address
        mBinding.tvWzms.text = device!!.supplierName
        mBinding.tvSbzt.text = device!!.runningStatus
        mBinding.tvGzzt.text = device!!.status
        // devicePictureUrl may be null here. When it is non-empty, it is shown and reused as
        // fileUrl, so saving needs no new upload.
        if(!device!!.devicePictureUrl.isNullOrEmpty()){
                // These per-request options add RoundedCorners(50) on top of the default options
                // set on the Glide request below.
                val options = RequestOptions()
                    .transform(RoundedCorners(50))
                  Glide.with(this).setDefaultRequestOptions(
                    RequestOptions()
                        .dontTransform() // 不要对图片进行任何转换
                        .placeholder(R.drawable.ic_image) // 占位图
                        .error(R.drawable.ic_img_load_fail) // 错误图像
                        .override(800, 1200) // 图片的指定大小
                ).load(
                    device!!.devicePictureUrl
                ).apply(options).into(mBinding.ivUpimage)
                fileUrl =device!!.devicePictureUrl!!
        }
        // The dialog has three outcomes: cancel shows a toast, photo calls takePhoto4, and file
        // opens the gallery picker.
        mBinding.ivUpimage.setOnClickListener{
            DialogUtils.webViewSelectFile2(
                this,
                object : DialogUtils.DialogInterface3 {
                    override fun cancle() {
                        ToastUtils.showToast(this@AddCodetwoActivity, "取消操作")
                    }
                    override fun selectPhoto() {
                        takePhoto4(device?.projectName?:"")
                    }

                    override fun selectFile() {
                        // The picker is limited to one image, so the loop below runs at most once
                        // per selection.
                        PictureSelector.create(this@AddCodetwoActivity)
                            .openGallery(SelectMimeType.ofImage())//设置图片选择类型，默认为图片文件
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    if (result != null && result.size > 0) {
                                        for (worker: LocalMedia? in result) {
                                            // Decoding, watermarking and uploading run in a task
                                            // posted with a 50 ms delay rather than inside the
                                            // picker callback.
                                            HandlerUtils.getInstance().post({
                                                val uri = Uri.parse(worker?.availablePath)
                                                val bitmap = MediaStore.Images.Media.getBitmap(
                                                    applicationContext.contentResolver, uri
                                                )
                                                val current = DateUtils.getCurrentDateTime2()
                                                LoadingDialogUtils.showProgressDialog(this@AddCodetwoActivity, "请稍后...")
                                                // The watermark is the project name, a newline, the
                                                // user name, two spaces and the time; with project
                                                // "A" and user "B" it reads "A\nB  " followed by the
                                                // time. A null project name becomes the text "null".
                                                // The outcome arrives through lis.
                                                OASCommonUtils.saveTakePhotoImageFace2(
                                                    bitmap!!,
                                                    device?.projectName + "\n" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name + waterMarkSpace  + current,
                                                    lis
                                                )
                                                LogUtils.e("Piiisd111111",result?.get(0)!!.getFileName().toString())
                                            }, 50)
                                        }
                                    }
                                }

                                override fun onCancel() {}
                            })
                        LoadingDialogUtils.dismissProgressDialog()
                    }
                })
        }
        // Closes the activities that OASActivityManager tracks and then this screen, without
        // sending anything.
        mBinding.btnLeftText.setOnClickListener{
            OASActivityManager.close()
            finish()
        }
        mBinding.btnRightText.setOnClickListener{
            if (fileUrl.equals("")){
                ToastUtils.showToast(ContextUtils.getInstance().getCtx(), "请先上传设备图片")
                return@setOnClickListener
            }
            sendup()
        }

    }

    override fun loadData() {
        // Only warns; nothing here stops the user from continuing offline.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
        }
    }

    /**
     * Runs ObsUploadUtils.uploadFile inside the run block of RoomDbOpratorUtils.otherOperation and
     * receives its return value in result. Any result that is not an ObsResultBean is ignored.
     */
    fun uploadNettedImage(fileName: String, filePath: String,index:Int) {
        RoomDbOpratorUtils.otherOperation<Any>(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                return ObsUploadUtils.uploadFile(fileName, filePath)
            }

            override fun result(obsBean: Any) {
                if (obsBean is OASDtoBean.ObsResultBean) {
                    val resultBean = obsBean
                    LogUtils.i("TAG", "图片上传成功 =" + resultBean.remoteUrl)

                    // Setting fileUrl is what lets the confirm button call sendup.
                    fileUrl = resultBean.remoteUrl
                    val options = RequestOptions()
                        .transform(RoundedCorners(50))
                      Glide.with(this@AddCodetwoActivity).setDefaultRequestOptions(
                        RequestOptions()
                            .dontTransform() // 不要对图片进行任何转换
                            .placeholder(R.drawable.ic_image) // 占位图
                            .error(R.drawable.ic_img_load_fail) // 错误图像
                            .override(800, 1200) // 图片的指定大小
                    ).load(
                        resultBean.remoteUrl
                    ).apply(options).into(
                        mBinding.ivUpimage
                    )
                    LoadingDialogUtils.dismissProgressDialog()


                }
            }

            // The progress dialog opened before the watermark step is closed here on failure, and
            // fileUrl keeps its previous value.
            override fun error(t: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(ContextUtils.getInstance().ctx, "图片上传失败")
            }
        })
    }

    /**
     * Callback for saveTakePhotoImageFace2. Success passes the saved local file on to the upload,
     * and failure closes the dialog and shows the message.
     */
    val lis: OASCommonUtils.TakePhotoInterface = object : OASCommonUtils.TakePhotoInterface {
        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().getCtx(), msg)
        }

        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i("TAG", "图片保存成功 =" + takePhotoBean.filePath)
            LogUtils.i("TAG", "图片名字 =" + takePhotoBean.fileName)
            uploadNettedImage(takePhotoBean.fileName, takePhotoBean.filePath,2)
        }
    }

    /**
     * Ignores any result that is not RESULT_OK or has no data. Request code 1001 is the only one
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (null != data) {
            when (requestCode) {
                1001 -> {
                    // 自定义相机拍照 ，返回本地路径
                    var filePath = ""
                    var fileName = ""
                    var photoTime = ""
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                        filePath = data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    }
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        fileName = data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    }
                    if (data.hasExtra(ComonTake4PhotoActivity.PHONT_TIME)) {
                        photoTime = data.getStringExtra(ComonTake4PhotoActivity.PHONT_TIME).toString()
                    }
                    LogUtils.e("psjjnff",filePath)
                    uploadNettedImage(fileName, filePath,1)

                }
            }
        }
    }
    /**
     * Builds the relation body from fileUrl, ids and the device fields. Gson by default leaves out
     * map entries whose value is null, so a null projectId or id is not sent at all.
     */
    fun sendup(){
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any?>()
        map["fileUrl"] = fileUrl
        map["projectId"] = device!!.projectId
        map["qrcode"] = ids
        map["relateCode"] = device!!.deviceCode
        map["relateId"] = device!!.id
        map["relateName"] =device!!.deviceName
        // Produces JSON such as {"fileUrl":"…","qrcode":"…","relateCode":"…",…}; a HashMap does
        // not keep the order of its keys.
        var json = Gson().toJson(map)
        LogUtils.e("addcode2",json)
        OASHttpServiceEncapsulation.elevatoraddRelate(json,
            object : OnDataResultListener2<Any> {
                override fun onSuccess(
                    response: Any?,
                    code: Int
                ) {
                    ToastUtils.showToast(this@AddCodetwoActivity, "上传成功！")
                    LoadingDialogUtils.dismissProgressDialog()
                    // On success every activity that OASActivityManager tracks is finished, and
                    // then this screen.
                    OASActivityManager.removeAllActivityAndFinish2()
                   finish()
                }

                // The dialog is closed and the server's error text is shown, leaving the screen
                // open so the user can retry.
                override fun onFail(error: String?,code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()
                        ToastUtils.showToast(ContextUtils.getInstance().getCtx(), error)
                }
            })
    }
}
