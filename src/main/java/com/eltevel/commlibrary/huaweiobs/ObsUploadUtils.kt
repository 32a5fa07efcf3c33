/*
 * Uploads local files to an OBS bucket under a date-based key prefix, with public-read access.
 * uploadFile opens a client for each call, puts one object, closes the client and returns the
 * object key and URL. uploadFileList works through a list one file per recursive call, using the
 * singleton's shared index and result list. When the index passes the end, it hands the listener a
 * copy of the results and resets both. Because this state lives in the object, one list upload has
 * to finish before the next one starts.
 */
package com.eltevel.commlibrary.huaweiobs

import com.obs.services.LogConfigurator
import com.obs.services.ObsClient
import com.obs.services.model.AccessControlList
import com.obs.services.model.PutObjectRequest
import com.eltevel.commlibrary.bean.OASDtoBean.ObsResultBean
import com.eltevel.commlibrary.bean.OASDtoBean.ObsUploadBean
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.DateUtils
import java.io.File
import java.io.IOException

/**
 * @des obs 华为文件上传工具
 */
object ObsUploadUtils {

    /**
     * Results gathered across the recursive calls of uploadFileList; cleared after the listener is
     * told or when an upload throws.
     */
    val fileUploadResultData: MutableList<ObsResultBean> = ArrayList()
    //文件需要上传索引
    var uploadFileListIndex = 0;

    fun  initObs(){
        // Logging is only set up in debug builds: at most 5 rolled files of 10485760 bytes (10 ×
        // 1024 × 1024) each.
        if (Constants.IS_DEBUG){
            LogConfigurator.setLogLevel(LogConfigurator.INFO)
            LogConfigurator.setLogFileRolloverCount(5);
            LogConfigurator.setLogFileSize(10485760);
            LogConfigurator.setLogFileDir(Constants.APP_OBS_FILE_PATH);
            LogConfigurator.enableLog();
        }
    }

    //上传单个文件
    @Throws(IOException::class)
    fun uploadFile(fileName: String, filePath: String): ObsResultBean {
        var endPoint = Constants.HUA_WEI_OBS_ENDPOINT
        var ak = Constants.HUA_WEI_OBS_ACCESSKEY
        var sk = Constants.HUA_WEI_OBS_SECRETKEY
        var obsClient = ObsClient(ak, sk, endPoint)

        var request = PutObjectRequest();
        request.bucketName = Constants.HUA_WEI_OBS_BUCKET_NAME;
        // For "a.jpg" the key becomes "energy/meter/" followed by the current date-time string and
        // then "/a.jpg".
        request.objectKey = getObsUploadPreFileDirectory()+fileName
        request.file = File(filePath);
        // 设置对象访问权限为公共读
        request.acl = AccessControlList.REST_CANNED_PUBLIC_READ;
        // The client is closed in finally whether putObject returns or throws, and any exception
        // still reaches the caller.
        var putObjectResult = try { obsClient.putObject(request) } finally { obsClient.close() }

        var result = ObsResultBean()
        result.objectKey = (putObjectResult.objectKey)
        result.remoteUrl = (putObjectResult.objectUrl)

        return result
    }

    //获取文件上传路径
    fun getObsUploadPreFileDirectory():String{
        return "energy/meter/${DateUtils.getCurrentDateTime()}/"
    }

    //上传多个文件
    @Throws(IOException::class)
    fun uploadFileList(fileUploadData:MutableList<ObsUploadBean>,lis:ObsUploadUtilsInterface){

        // For 2 items, calls at index 0 and 1 upload, and the third call sees 2 > 1 and reports.
        // An empty list gives 0 > -1 and reports an empty result at once. A copy is passed so that
        // the clear below does not empty the listener's list.
        if (uploadFileListIndex > fileUploadData.size-1){
            var list:MutableList<ObsResultBean> = ArrayList()
            list.addAll(fileUploadResultData)
            lis.mutUploadFileSuccess(list)
            uploadFileListIndex = 0
            fileUploadResultData.clear()
        }else{
            // Files upload one at a time, in order. On an exception the index and collected
            // results are reset, and the exception reaches the caller.
            var item = fileUploadData.get(uploadFileListIndex)

            try {
                fileUploadResultData.add(
                   uploadFile(item.fileName,item.filePath)
                )
            } catch (e: Exception) {
                uploadFileListIndex = 0
                fileUploadResultData.clear()
                throw e
            }

            // Each file adds one level of recursion before the final report.
            uploadFileListIndex++
            uploadFileList(fileUploadData,lis)
        }



    }

    interface ObsUploadUtilsInterface{

        //成功
        fun mutUploadFileSuccess(datas:List<ObsResultBean>)

        //失败
        fun mutUploadFileFail()
    }
}
