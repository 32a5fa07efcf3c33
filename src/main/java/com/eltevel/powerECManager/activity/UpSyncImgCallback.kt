/*
 * Uploads the image of one meter per pass, using activity.upImgSize as the index into syncImgData.
 * run sends the local image file through ObsUploadUtils under localImgName followed by
 * activity.imgDateTime. When the upload gives an ObsResultBean, a nested database task writes the
 * remote URL into that meter's powerTable row. Its result then bumps syncIndex and upImgSize,
 * copies the URL onto every list item with the same meterId, and calls upSyncImg for the next
 * image. Failures close the progress dialog and show a toast.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity

class UpSyncImgCallback : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    private var syncImgData: MutableList<PowerTableEntity>
    private val activity: EnergyManageActivity

    constructor(syncImgData: MutableList<PowerTableEntity>, activity: EnergyManageActivity) {
        this.syncImgData = syncImgData
        this.activity = activity
    }


        override fun run(): Any {
            // upImgSize must be a valid index into syncImgData. The object name joins the two
            // strings directly, so a localImgName of "a" with an imgDateTime of "_1" gives "a_1".
            return ObsUploadUtils.uploadFile(
                syncImgData[activity.upImgSize].localImgName
                        + activity.imgDateTime,
                syncImgData[activity.upImgSize].localImg
            )
        }

        override fun error(t: Any?) {
            LogUtils.i(activity.TAG, "图片上传失败 =$t")
            LoadingDialogUtils.dismissSyncProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "数据同步失败(图片上传失败)")
        }

        override fun result(obsBean: Any){
            // Anything other than an ObsResultBean only closes the progress dialog, so the chain
            // stops without a toast.
            if (obsBean is OASDtoBean.ObsResultBean) {
                LogUtils.i(activity.TAG, "图片上传成功 =${obsBean.remoteUrl}")
                RoomDbOpratorUtils.otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
                    override fun run(): Any {
                        // The stored row is looked up by meterId rather than taken from
                        // syncImgData; if no row matches, only the in-memory list receives the
                        // URL.
                        val find = PowerDBManager.getInstance().powerTable()
                            .find("meterId", syncImgData[activity.upImgSize].meterId)

                        if(find != null){
                            find.img = obsBean.remoteUrl
                            PowerDBManager.getInstance().powerTable().update(find)
                        }


                        LogUtils.e(
                            "ceasdjadjad",
                            "${syncImgData[activity.upImgSize].meterId}"+"+图片地址："+obsBean.remoteUrl
                        )
                        return ""
                    }

                    override fun error(t: Any?) {
                        LogUtils.i(activity.TAG, "图片上传失败 =$t")
                        LoadingDialogUtils.dismissSyncProgressDialog()
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "数据同步失败(图片上传失败)")
                    }

                    override fun result(t: Any) {
                        activity.syncIndex += 1


                        // The match uses upImgSize before it is advanced, so every entry sharing
                        // the uploaded meter's meterId gets the URL, not just the one at that
                        // index.
                        for (datum in syncImgData) {
                            if(syncImgData[activity.upImgSize].meterId == datum.meterId){
                                datum.img = obsBean.remoteUrl
                            }
                        }
                        // upImgSize advances only after the list is updated, and upSyncImg is then
                        // called with the same list to continue.
                        activity.upImgSize += 1
                        activity.upSyncImg(syncImgData)
                    }

                })
            } else {
                LoadingDialogUtils.dismissSyncProgressDialog()
            }
        }



    }
