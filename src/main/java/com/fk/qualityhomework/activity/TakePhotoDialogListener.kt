/*
 * Handles the photo dialog's three choices for the detail activity: cancel shows a toast, camera
 * capture goes to takePhoto7, and gallery picks are watermarked one by one. Gallery results reset
 * the activity's photosize and cuttout, which the upload callback compares to decide when to close
 * the loading dialog. Each stamped image goes to saveTakePhotoImageFace3 together with
 * activity.lis.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.ImgUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.TextView

class TakePhotoDialogListener(private val activity: PatroltasksDeailActivity) : DialogUtils.DialogInterface3 {
    override fun cancle() {
        ToastUtils.showToast(activity, "取消操作")
    }
    override fun selectPhoto() {
        activity.photo_type = PatroltasksDeailActivity.PhoneType.ZYBZ.name
        // A missing work order or project name is passed as an empty string.
        activity.takePhoto7(activity.workOrderDetails?.projectName ?: "")
    }
    override fun selectFile() {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(PatroltasksDeailActivity.phonstsd) // 你可以根据需求设置最大选择数量
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result does nothing, so the counters keep their previous
                        // values.
                        if (result!=null&&result!!.size > 0){
                            activity.photo_type = PatroltasksDeailActivity.PhoneType.ZYBZ.name
                            // photosize holds the number of picked images and cuttout restarts at
                            // 0, and the loading dialog closes once the two are equal.
                            activity.photosize=result.size
                            activity.cuttout=0
                            for (udt in result) {
                                // Each image is posted as its own task with a delay argument of
                                // 50L. Three picks therefore queue three tasks, each showing the
                                // loading dialog and saving one stamped copy.
                                HandlerUtils.getInstance().post({
                                    val u = Uri.parse(udt.availablePath)
                                    val bitmap = MediaStore.Images.Media.getBitmap(activity.applicationContext.contentResolver, u)
                                    val datetime2 = DateUtils.getCurrentDateTime2()
                                    LoadingDialogUtils.showProgressDialog(activity, "请稍后...")
                                    // The text has two lines: the project name, then the user
                                    // name, spacing and time. A null project or user name is
                                    // concatenated as the text null, as Kotlin does for a null
                                    // String.
                                    val waterMarkInfo = activity.workOrderDetails?.projectName + "\n" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name + activity.waterMarkSpace + datetime2
                                    //添加水印
                                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    val inflate = inflater.inflate(R.layout.item_shuiyin, null)
                                    val timeText: TextView = inflate.findViewById(R.id.sy_time)
                                    val year_monthText: TextView = inflate.findViewById(R.id.sy_date)
                                    val weekText: TextView = inflate.findViewById(R.id.sy_xingqi)
                                    val value = DateUtils.getCurrentDateTime3()
                                    // The date view gets the text before the first space, and the
                                    // time view gets the text after it up to the first hyphen, so
                                    // a value A B-C shows A and B.
                                    year_monthText.text = value.split(" ")[0]
                                    timeText.text = value.split(" ")[1].split("-")[0]
                                    weekText.text = DateUtils.getDayOfWeek()
                                    val b = ImgUtils.getBitmap(inflate)
                                    OASCommonUtils.saveTakePhotoImageFace3(bitmap!!, waterMarkInfo, b!!, activity.lis)
                                    val localMedia = result[0]
                                    LogUtils.e("Piiisd111111", "${localMedia.fileName.toString()}")
                                }, 50L)
                            }
                        }
                    }
                    override fun onCancel() {

                    }
                })
        // This line runs as soon as forResult returns, not from onResult.
        LoadingDialogUtils.dismissProgressDialog()
    }
}
