/*
 * Handles the OkHttp reply for an uploaded meter photo and turns it into UI feedback on
 * EntryMeterActivity. Each outcome is posted to the main thread through HandlerUtils, with a 150
 * ms delay for failures and 500 ms for a successful reply, and each outcome ends by dismissing the
 * loading dialog. A usable prediction opens a confirm dialog that can write a value into the
 * meter-reading field. Every other case shows the same toast asking for manual entry.
 */
package com.eltevel.powerECManager.activity

import com.alibaba.fastjson.JSONObject
import com.eltevel.commlibrary.bean.Picsureslt
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.LoadingDialog2
import com.eltevel.powerECManager.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Holds the loading dialog and the activity so the callback can close the dialog and update that
 * activity's views after the network call ends.
 */
class EntryMeterActivityUploadImageCallback(
    private val loadingDialog2: LoadingDialog2,
    private val activity: EntryMeterActivity
) : Callback {
    /**
     * A transport failure also calls setImageView with the activity's current picpaths and
     * picnames and then setViews, which the non-2xx branch in onResponse does not do.
     */
    override fun onFailure(call: Call, e: IOException) {
        com.eltevel.commlibrary.utils.HandlerUtils.getInstance().post({
            LogUtils.e("yyyooyoyyoyoy", "sdadadadad222")
            loadingDialog2.dismiss()
            ToastUtils.showToast(
                ContextUtils.getInstance().ctx,
                "识别失败请手动输入表读数"
            )
            activity.setImageView(activity.picpaths, activity.picnames)
            activity.setViews()
        }, 150)

    }

    /**
     * The body is read once, on the OkHttp thread before the block posted with a 500 ms delay. A
     * null body throws at the `!!`.
     */
    override fun onResponse(call: Call, response: Response) {
        // Only a 2xx reply is parsed; any other status goes to the else branch, which closes the
        // response without reading it.
        if (response.isSuccessful) {
            val responseData = response.body!!.string()
            com.eltevel.commlibrary.utils.HandlerUtils.getInstance().post({
                // Parsing runs inside the posted block, so a parse exception from fastjson is
                // thrown on the main thread and is not caught here.
                val picsureslt: Picsureslt = JSONObject.parseObject(
                    responseData,
                    Picsureslt::class.java
                )
                LogUtils.e("yyyooyoyyoyoy", picsureslt.prediction.length.toString())
                // A prediction of 7 or more characters is rejected outright, so "1234567" shows
                // the toast while "123456" goes on to the checks below.
                if (picsureslt.prediction.length < 7) {
                    if (picsureslt.prediction != "" && !picsureslt.prediction.equals("")
                    ) {
                        // A non-empty prediction must pass isNumericWithRegex. An empty one skips
                        // this check and fails in parseInt below.
                        if (!activity.isNumericWithRegex(picsureslt.prediction)) {
                            HandlerUtils.getInstance().post({
                                loadingDialog2.dismiss()
                                ToastUtils.showToast(
                                    ContextUtils.getInstance().ctx,
                                    "识别失败请手动输入表读数"
                                )
                            }, 150)
                            // Returns from the outer 500 ms block, so a non-numeric prediction
                            // never reaches parseInt or the dialog.
                            return@post
                        }
                    }
                    try {
                        // Any parse failure falls into the catch below, so no confirm dialog
                        // is shown.
                        val i = Integer.parseInt(picsureslt.prediction)
                        loadingDialog2.dismiss()
                        // For prediction "12345" the dialog title is the dialog_itshi_leave_tong
                        // string followed by "/12345". One button callback does nothing.
                        DialogUtils.showSelectEictDialog(
                            activity,
                            activity.getString(R.string.dialog_itshi_leave_tong) + "/" + i,
                            "手动修改",
                            "确定",
                            {},
                            {
                                // The other callback writes the string it receives into
                                // etMeterReading.
                                activity.mBinding.etMeterReading.setText(it)
                            }
                        )
                    } catch (e: Exception) {
                        loadingDialog2.dismiss()
                        ToastUtils.showToast(
                            ContextUtils.getInstance().ctx,
                            "识别失败请手动输入表读数"
                        )
                    }
                } else {
                    HandlerUtils.getInstance().post({
                        loadingDialog2.dismiss()
                        ToastUtils.showToast(
                            ContextUtils.getInstance().ctx,
                            "识别失败请手动输入表读数"
                        )
                    }, 150)

                }
            }, 500)
        } else {
            // The response is closed here because its body is never read on this path.
            response.close()
            com.eltevel.commlibrary.utils.HandlerUtils.getInstance().post({
                LogUtils.e("yyyooyoyyoyoy", "sdadadadad333")
                loadingDialog2.dismiss()
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "识别失败请手动输入表读数"
                )
            }, 150)

        }

    }
}
