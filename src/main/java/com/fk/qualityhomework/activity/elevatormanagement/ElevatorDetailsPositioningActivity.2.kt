package com.fk.qualityhomework.activity.elevatormanagement

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.Toast
import com.fk.qualityhomework.activity.BigImageActivity
import com.fk.qualityhomework.activity.EquipmenDetailsActivity
import com.fk.qualityhomework.activity.FacilityDetailsActivity
import com.fk.qualityhomework.adapter.ElevatorPositioningAdapter
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.ShowBigPhoto
import com.fk.qualityhomework.view.popupwinder.MorePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File

class ElevatorDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    var workOrderDetails: ElevatorTaskDetailEntity? = null
    private  var iszhida=0;
    /**
     * photo_type holds one of these names, which marks what kind of photo takePhoto4 is taking.
     */
    enum class PhoneType { ZYBZ, ZYRW, CCCC ,XTRC}
    private var miao: String = ""
    private val localSelectProjectKey: String = UserInfo.LOCAL_SELECT_PULING_PROJECT



    var currentSelectBean: UserProjectBean? = null

    override fun initView() {
        val itroletype=SpfUtils.getInstance().get("userinfot","");
        LogUtils.e("itroletype",itroletype)
        // This is a substring match, so any stored role text containing the digit 1 sets
        // iszhuguan. This screen only ever sets it to 1, never back to 0.
        if(itroletype.contains("1")){
            iszhuguan=1
        }
        val layoutManager = FoucsLinearLayoutManager(this@ElevatorDetailsPositioningActivity)
        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.layoutManager = layoutManager
        mBinding.ivBack.setOnClickListener { view: View? ->
            if(iszhida!=1){
                finish()}
            if(iszhida==1){
                // "hours/minutes|seconds" converted to total seconds
                val ettime=miao.split("/")[0].toInt()*60*60+miao.split("/")[1].split("|")[0].toInt()*60+
                        miao.split("|")[1].toInt()
                SpfUtils.getInstance().put(gdid, DateUtils.getCurrentDateTime2()+"&"+ettime)

            }

        }
        mBinding.ivMore.setOnClickListener { view: View? ->
            val window = MorePopupWindow(this@ElevatorDetailsPositioningActivity)
            window.setOnItemClickListener(object : MorePopupWindow.OnItemClickListener{
                override fun onPhotoGolleClick() {
                    UploadingCache.getInstance().removeWorkOrder(
                        workOrderDetails?.batchNo ?: ""
                    )
                    Toast.makeText(this@ElevatorDetailsPositioningActivity, "删除了缓存", Toast.LENGTH_SHORT).show()
                    // Clearing this batch's cache also deletes the entire images directory,
                    // including files cached for other work orders.
                    SysUtils.deleteFile(getExternalFilesDir("images"))


                }

            })
            window.showDialog(mBinding.ivMore)
        }


        adapter.setOnItemListener(object : ElevatorPositioningAdapter.OnItemListener {
            override fun onInput(position: Int, stepId: String, data: String) {

            }

            override fun showOnePhoto(position: Int, url: String) {
                // A URL containing "http" is opened in BigImageActivity. Anything else is treated
                // as a local file and shown in the ShowBigPhoto dialog.
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    intent.putExtra("imgurl",url)
                    intent.putExtra("index2",2)
                    // The "showChange" extra is omitted when detailsType is "7", so the viewer
                    // gets no change option.
                    if(detailsType!="7"){
                        intent.putExtra("showChange","show")
                    }
                    intent?.putExtra("index",position)
                    startActivityForResult(intent,2024)
                }else {
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url, false,object : ShowBigPhoto.OnItemClickListener {
                        override fun onChangeClick() {
                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }

            }

            override fun showPhoto(position: Int, data: ElevatorTaskDeail.Step, url: String) {
                stepVoPosition=position
                stepVoData=data
                LogUtils.e("eerrrrrree",url+"----"+position)
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    intent.putExtra("imgurl",url)
                    intent.putExtra("index2",2)
                    if(detailsType!="7"){
                        intent.putExtra("showChange","show")
                    }
                    intent?.putExtra("index",position)
                    startActivityForResult(intent,2024)
                }else {
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url, false,object :
                        ShowBigPhoto.OnItemClickListener {
                        override fun onChangeClick() {

                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }
            }



            override fun onTakeOnePhoto( position: Int, data: ArrayList<String>, adapter: PhotodialgAdapter) {
                adaptertt=adapter
                // listtt is reset on every call, so nothing from an earlier photo selection
                // carries over.
                listtt= arrayListOf()
                val data2: ArrayList<String> = arrayListOf()
                // "123" marks the placeholder item, not a real photo
                for ((index,rt) in data.withIndex()) {
                    if (data[index]!="123") {
                        data2.add(data[index])
                    }
                }

                // This is the number of photo slots left out of 9, with the "123" placeholder not
                // counted. Three real photos plus the placeholder leave 6.
                phonstsd = 9 - data2.size
                // With iscomara == 1 the photo comes from the file-select dialog. Otherwise
                // photo_type is set first and the camera is opened through takePhoto4.
                if(iscomara==1){
                    DialogUtils.webViewSelectFile2(
                        this@ElevatorDetailsPositioningActivity,
                        object :DialogUtils.DialogInterface3 {

                            override fun OnDel(imgPath: String){
                                var photoPath = imgPath
                                LogUtils.e("dseafafasfaf",photoPath)
                                val exists=File(photoPath).exists()
                                if(exists){
                                    // A path under "images" is redirected to the same file name
                                    // inside photo_dir. Any other path is copied through
                                    // Cache.saveFile, but only when photo_dir does not exist yet.
                                    if(photoPath.contains("images")){
                                        val file=File(photoPath).name
                                        photoPath=photo_dir+"/"+file
                                    }else{
                                        val file=File(photo_dir).exists()
                                        if(!file){
                                            photoPath = Cache.saveFile(photoPath)
                                        }else {

                                        }

                                    }
                                    val bmp = BitmapFactory.decodeFile(photoPath)
                                    LogUtils.e(photoPath,bmp)
                                    val bos = ByteArrayOutputStream()
                                    // Quality 30 keeps the JPEG small before it is Base64-encoded
                                    // into the upload payload.
                                    bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos)
                                    val byteArray2=bos.toByteArray()
                                    LogUtils.e("dweqwe",byteArray2)
                                    val str2 = String(Base64Utils.encode(byteArray2))
                                    LogUtils.e("dweqwe",str2)
                                    val filename = File(photoPath).name
                                    list = File(photoPath)
                                    list2=filename

                                    LogUtils.e(photoPath,photoPath)
                                    LogUtils.e(list,list)
                                    LogUtils.e(filename,filename)
                                    // Once more than 50 entries are cached, the first work order
                                    // returned by allCacheWorkNo is evicted. The whole images
                                    // directory is also deleted, not just that order's files.
                                    if(UploadingCache.getInstance().cacheCount>50){
                                        val workNo: String = UploadingCache.getInstance().allCacheWorkNo()[0]
                                        UploadingCache.getInstance().removeWorkOrder(workNo)
                                        SysUtils.deleteFile(getExternalFilesDir("images"))
                                    }
                                    if (!photoPath.isEmpty()) {
                                        UploadingCache.getInstance().addToCache(
                                            adaptertt, position,
                                            workOrderDetails?.batchNo?:"", if(Build.VERSION.SDK_INT>28){list2}else list, filename
                                        )
                                    }
                                    // The compressed Base64 image is placed in
                                    // ElevatorpositioningVo after it has been queued in the upload
                                    // cache.
                                    ElevatorpositioningVo.setData(str2, filename, "JPEG")
                                }else{
                                    Toast.makeText(this@ElevatorDetailsPositioningActivity,"图片获取失败,请重新拍照",Toast.LENGTH_SHORT).show()
                                }

                            }

                        })
                }else{
                    photo_type = PhoneType.CCCC.name
                    takePhoto4(workOrderDetails?.projectName?:"")
                }



            }

            override fun onTakePhoto( position: Int, data: ElevatorTaskDeail.Step) {
                //拍照
                stepVoPosition=position
                stepVoData=data
                // Every step must have an entry in has keyed by its stepId. A missing key throws
                // on the second !!.
                phonstsd = has!!.get(data.stepId)!!
                LogUtils.e("titisdasd",position.toString())
                if(iscomara==1){
                    DialogUtils.webViewSelectFile2(
                        this@ElevatorDetailsPositioningActivity,
                        object :DialogUtils.DialogInterface3 {

                            override fun OnDel(imgPath: String){
                                var photoPath = imgPath
                                LogUtils.e("dseafafasfaf",photoPath)
                                val exists=File(photoPath).exists()
                                if(exists){
                                    if(photoPath.contains("images")){
                                        val file=File(photoPath).name
                                        photoPath=photo_dir+"/"+file
                                    }else{
                                        val file=File(photo_dir).exists()
                                        if(!file){
                                            photoPath = Cache.saveFile(photoPath)
                                        }else {

                                        }

                                    }
                                    val bmp = BitmapFactory.decodeFile(photoPath)
                                    LogUtils.e(photoPath,bmp)
                                    val bos = ByteArrayOutputStream()
                                    bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos)
                                    val byteArray2=bos.toByteArray()
                                    LogUtils.e("dweqwe",byteArray2)
                                    val str2 = String(Base64Utils.encode(byteArray2))
                                    LogUtils.e("dweqwe",str2)
                                    val filename = File(photoPath).name
                                    list = File(photoPath)
                                    list2=filename

                                    LogUtils.e(photoPath,photoPath)
                                    LogUtils.e(list,list)
                                    LogUtils.e(filename,filename)
                                    // Same eviction rule as the single-photo path: past 50 cached
                                    // entries, the oldest-listed work order and the images
                                    // directory are cleared.
                                    if(UploadingCache.getInstance().cacheCount>50){
                                        val workNo: String = UploadingCache.getInstance().allCacheWorkNo()[0]
                                        UploadingCache.getInstance().removeWorkOrder(workNo)
                                        SysUtils.deleteFile(getExternalFilesDir("images"))
                                    }
                                    if (!photoPath.isEmpty()) {
                                        UploadingCache.getInstance().addToCache(
                                            adaptertt, position,
                                            workOrderDetails?.batchNo?:"", if(Build.VERSION.SDK_INT>28){list2}else list, filename
                                        )
                                    }
                                    ElevatorpositioningVo.setData(str2, filename, "JPEG")
                                }else{
                                    Toast.makeText(this@ElevatorDetailsPositioningActivity,"图片获取失败,请重新拍照",Toast.LENGTH_SHORT).show()
                                }

                            }

                        })
                }else{
                    photo_type = PhoneType.ZYBZ.name
                    takePhoto4(workOrderDetails?.projectName?:"")
                }

            }

            override fun showAssignmentSteps() {
                changeView()
            }

            override fun onScanClick(position: Int) {
                //扫码
                qrCodePhoto2(workOrderDetails?.projectName?:"",workOrderDetails?.batchQrcode?:"")
            }

            override fun onPhotoClick(position: Int) {
                photo_type = PhoneType.ZYRW.name
                takePhoto4(workOrderDetails?.projectName?:"")
            }

            override fun showBigPhoto(url: String,position:Int) {
                //查看大图
                photo_type = PhoneType.ZYRW.name
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    LogUtils.e("ssdadaaaaaaaaaaaaaaarrrrrrr",detailsType)
                    intent.putExtra("imgurl",url)
                    // Unlike the step viewers, this one also hides the change option for
                    // detailsType "202". It uses request code 2023 instead of 2024.
                    if(detailsType!="7"&&detailsType!="202"){
                        intent.putExtra("showChange","show")
                    }
                    startActivityForResult(intent,2023)
                }else {
                    LogUtils.e("ddddddddsssss",detailsType)
                    // The third argument mirrors the extra above: false for detailsType "7" or
                    // "202", true otherwise.
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url,if(detailsType=="7"||detailsType=="202")false else true,object :
                        ShowBigPhoto.OnItemClickListener {
                        override fun onChangeClick() {

                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }

            }

            override fun showOneBigPhoto(url: String, position: Int) {
                if(url.contains("http")){
                    val intent = Intent()
                    intent.setClass(this@ElevatorDetailsPositioningActivity, BigImageActivity().javaClass)
                    intent.putExtra("imgurl",url)
                    intent.putExtra("index2",2)
                    if(detailsType!="7"){
                        intent.putExtra("showChange","show")
                    }
                    startActivityForResult(intent,2024)
                }else {
                    ShowBigPhoto(this@ElevatorDetailsPositioningActivity, url, detailsType!="7",object :
                        ShowBigPhoto.OnItemClickListener {
                        override fun onChangeClick() {

                            currentSelectBean?.name?.let { takePhoto4(it) };
                        }

                    }).showDetailPhoto()
                }
            }

            override fun showDeviceView(mItem: ElevatorTaskDeail.Device) {
                changeView()
            }

            override fun showtiaozhao(item: ElevatorTaskDetailEntity) {
                // Device details need a network connection. Offline, only a toast is shown.
                if (!OASCommonUtils.hasNetwork()){
                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity,"当前无网络，请稍后再试")
                } else {

                    // workBillMethod "4" or "2" opens the facility screen. Every other value opens
                    // the equipment screen. Both receive item.device as "ids".
                    if (item.workBillMethod == "4"||item.workBillMethod=="2") {
                        val intent = Intent(this@ElevatorDetailsPositioningActivity,  FacilityDetailsActivity::class.java)
                        intent.putExtra("ids",item.device)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@ElevatorDetailsPositioningActivity, EquipmenDetailsActivity::class.java)
                        LogUtils.e("shebeixinxi",Gson().toJson(item.device))
                        intent.putExtra("ids",item.device)
                        startActivity(intent)
                    }
                }


            }

        })

        val currentSelectProjectData = SpfUtils.getInstance().get(localSelectProjectKey, "")
        // With no saved project the stored value is "". Gson returns null for that, so
        // currentSelectBean stays null and the change actions do nothing.
        currentSelectBean = Gson().fromJson(currentSelectProjectData, UserProjectBean::class.java)


        mBinding.tvSubmitTo.setOnClickListener {

            LogUtils.e("workOrderDetails?.batchNo?:eeee",workOrderDetails?.batchNo?:"")
            if (iscomara != 1) {
                // Each list item that has a stepValue or does not show a photo starts takePhoto4
                // with type CCCC. This runs once per such item, before the cache is checked.
                for ((index, rt) in adapter.mList.withIndex()) {
                    if(adapter.mList[index].stepValue.isNullOrEmpty()&&adapter.mList[index].isShowPhoto()){

                    }else{
                        photo_type = PhoneType.CCCC.name
                        takePhoto4(workOrderDetails?.projectName?:"")
                    }


                }

            }
            // With no cached photos, the adapter data is saved, a success toast is shown and the
            // screen closes at once. Otherwise each cached photo is sent to the step list endpoint
            // in turn.
            UploadingCache.getInstance().getCache(workOrderDetails?.batchNo?:"").apply {
                if (!this.isNullOrEmpty()) {

                    var updatadasta : String? = null

                    var updatadastga : ArrayList<String> = arrayListOf()
                    LogUtils.e("sdafsdf",this?.size.toString())
                    for ((index,rt) in this?.withIndex()) {
                        // The shared ElevatorpositioningVo is reloaded with each cached item's
                        // data, name and suffix just before its request is made.
                        ElevatorpositioningVo.setData(
                            this[index].getData(), this[index].getFilename(), this[index].getSuffix()
                        )


                        HttpCommon.execute(ptUrl+"workbillMobile/step/list",
                            ElevatorpositioningVo.data,object : HttpCallback<List<ElevatorpositioningModel>> {

                                override fun onSuccess(data: List<ElevatorpositioningModel>) {
                                    LogUtils.e("sdtyuiakhfdja;sf","-----"+index+"---"+this@apply.size)
                                    updatadasta=data?.get(0)?.stepAttachment

                                    updatadastga= ArrayList()

                                    // An empty stepAttachment drops the cached photo at this index
                                    // for the batch. The callback then reports the step's position
                                    // with an empty photo list.
                                    if(updatadasta.isNullOrEmpty()){
                                        UploadingCache.getInstance()
                                            .removePhoto(workOrderDetails?.batchNo?:"", index)


                                        var ii=1
                                        // ii becomes the 1-based position of the first step in
                                        // data whose stepId matches the response. A match at index
                                        // 2 gives 3. With no match it ends at data.size + 1. With
                                        // empty data it stays 1.
                                        if(this@ElevatorDetailsPositioningActivity.data.size!=0){
                                            for ((index,rt) in this@ElevatorDetailsPositioningActivity.data.withIndex()) {
                                                if(data[0].stepId==this@ElevatorDetailsPositioningActivity.data[index].stepId){
                                                    break
                                                }
                                                if(this@ElevatorDetailsPositioningActivity.data[index].stepId==data[0].stepId){
                                                }else{
                                                    ii++
                                                }
                                            }
                                        }

                                        onitemsss?.onTakeOnePhoto(ptdetailsPosition,updatadastga,photodialgadapter,ii)


                                    }

                                    // This block runs when the callback for the last cached item
                                    // returns. It is keyed on that item's index, not on how many
                                    // callbacks have already completed.
                                    if(index==this@apply.size-1){
                                        val jsonStr = Gson().toJson(this@apply)
                                        SpfUtils.getInstance().put(
                                            workOrderDetails?.batchNo + "_photo.txt",
                                            jsonStr
                                        )
                                        // The screen closes only when the last response had no
                                        // stepAttachment and the cache for this batch is now
                                        // empty. Otherwise the adapter data is saved and the
                                        // screen stays open.
                                        if(updatadasta.isNullOrEmpty()) {
                                            if (!UploadingCache.getInstance()
                                                    .getCache(
                                                        workOrderDetails?.batchNo
                                                            ?: ""
                                                    ).isNullOrEmpty()
                                            ) {
                                            } else {
                                                val list = getAdapterData(0)
                                                val json = GsonUtil.getInstance().toJson(list)
                                                LogUtils.e("jsonsss", json)
                                                SpfUtils.getInstance()
                                                    .put(workOrderDetails?.batchNo
                                                        ?: "" + "_patrol_data.txt", json)
                                                finish()
                                            }

                                        }else{
                                            val list = getAdapterData(0)
                                            val json = GsonUtil.getInstance().toJson(list)
                                            LogUtils.e("jsonsss", json)
                                            SpfUtils.getInstance().put(workOrderDetails?.batchNo?:"" + "_patrol_data.txt", json)

                                        }

                                    }

                                }

                                override fun onError(resultCode: String?, errorMsg: String) {
                                    if(errorMsg.contains("token有误")){
                                        // errocode makes the token-expiry logout, broadcast and
                                        // finish run once, even when several queued uploads fail
                                        // the same way.
                                        if(!errocode){
                                            errocode=true
                                            Toast.makeText(this@ElevatorDetailsPositioningActivity,"身份过期，请重新登录",Toast.LENGTH_SHORT).show()
                                            ActivityManager.logout(this@ElevatorDetailsPositioningActivity)
                                            sendBroadcast(Intent().setAction(BroadCastActions.LOGIN_OUT_SUCCESS))
                                            finish()
                                        }
                                    }
                                }

                            },true)
                    }

                }else{
                    val list = getAdapterData(0)
                    val json = GsonUtil.getInstance().toJson(list)
                    LogUtils.e("jsonsss", json)
                    SpfUtils.getInstance().put(workOrderDetails?.batchNo?:"" + "_patrol_data.txt", json)
                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "提交成功")
                    ElevatorCacheList.getInstance().init()
                    ElevatorCacheList.getInstance().add(MousCache(workOrderDetails?.batchNo?:"", this@ElevatorDetailsPositioningActivity.toString()))
                    baseActivity.finish()

                }
            }

        }
        mBinding.tvSubmitOne.setOnClickListener {

        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this activity and keep their values
         * after it finishes.
         */
        private var iszhuguan=0
        private var gdid: String = ""
        /**
         * has maps a stepId to the number of photo slots left for that step. onTakePhoto reads it
         * directly.
         */
        var has: HashMap<String, Int>? = HashMap()
    }


}
