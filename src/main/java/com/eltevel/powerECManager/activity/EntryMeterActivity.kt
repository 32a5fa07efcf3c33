/*
 * Lets the user enter the current reading of one meter, photograph it through a QR-code camera
 * screen, save it locally and then upload the readings of a whole group of associated meters. The
 * shown meter is held in powerTableEntity, its photo in picpaths and picnames, and the group in
 * associationPower. Tab clicks swap the current meter through chengTabPower, which reruns
 * setViews. saveReading validates the input, updates the meter row and inserts a reading record.
 * upEnergyData starts the upload: pending QR bindings go first, then upPowerTableData sends photos
 * until upImgSize reaches the pending count, submits the readings, and changeFailTable writes the
 * outcome back.
 */
package com.eltevel.powerECManager.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.commlibrary.bean.BindingQrCodeBean
import com.eltevel.commlibrary.bean.UserReadingRecordBean
import com.eltevel.commlibrary.bean.UserSaveReadingDetail
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.LoadingDialog2
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.adapter.DeviceCopyHistoryAdapter
import com.eltevel.powerECManager.adapter.PowerMenuAdapter
import com.eltevel.powerECManager.databinding.EntryMeterActivityBinding
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerMenuBean
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import com.eltevel.powerECManager.db.entity.ReadingRecordEntity
import com.eltevel.powerECManager.utils.ShowBigPhoto
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 抄表：录入本期读数并拍照（扫表上二维码核对），本地保存，关联表都抄完后上传照片和读数
 */
class EntryMeterActivity : BaseActivity<EntryMeterActivityBinding>() {

    val TAG = "EntryMeterActivity"
    /**
     * Message code posted to myHandler, which runs upPowerTableData when it receives it.
     */
    val UP_POWER_TABLE_MSG = 1

    override fun getLayoutId(): Int = R.layout.entry_meter_activity

    /**
     * The meter currently shown, assigned from the "data" extra in loadData and replaced by
     * chengTabPower. Click handlers and the associationPower observer read it, so it has to be set
     * before any of them fires.
     */
    lateinit var powerTableEntity: PowerTableEntity

    /** 当前表及与它关联的父表、子表 */
    val associationPower: MutableLiveData<List<PowerTableEntity>> = MutableLiveData()
    val adapter = DeviceCopyHistoryAdapter(R.layout.item_device_copy_history, mutableListOf())
    /**
     * One tab per associated meter. A tab's position equals that meter's index in
     * associationPower, and the click handler relies on this.
     */
    private val menuAdapter = PowerMenuAdapter(R.layout.item_power_menu, mutableListOf())

    /** 当前项目是否开通拍照识别读数 */
    var ispic = false
    /**
     * Path of the photo for the current meter, with picnames as the matching file name. An empty
     * path blocks saveReading, and a tap on ivPhoto then falls back to the server image.
     */
    var picpaths = ""
    var picnames = ""

    /** 本期用量 */
    private var usage = ""
    /**
     * Read-only view of usage; saveReading stores it as the record's used amount.
     */
    val chaobi: String
        get() = usage
    /**
     * Photo-upload counter that upPowerTableData compares with the number of pending photos. Both
     * failure paths of upQRCodeData reset it to 0 before starting that loop.
     */
    var upImgSize = 0
    /**
     * A getter, so every read takes the clock anew; each upQRCodeData entry and each save gets its
     * own timestamp.
     */
    val dateTime: String
        get() = DateUtils.getCurrentDateTime2()

    /**
     * Bound to the main looper, so a message posted from a network callback runs upPowerTableData
     * on the UI thread. Returning true marks every message as handled, whatever its code.
     */
    val myHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == UP_POWER_TABLE_MSG) upPowerTableData()
        true
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tabMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.tabMenu.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { _, _, position ->
            associationPower.value?.getOrNull(position)?.let {
                menuAdapter.setIndex(position)
                chengTabPower(it)
            }
        }
        mBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        mBinding.rvHistory.adapter = adapter
        // Each edit recomputes usage through setChaobi, so the usage text follows the field
        // keystroke by keystroke.
        mBinding.etMeterReading.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setChaobi(s.toString())
            }
        })
        mBinding.ivTakePhoto.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) qrCodePhoto(powerTableEntity.projectName)
        }
        // A local photo takes priority. Without one, the big-image screen opens only when the
        // stored img starts with "http"; otherwise the tap does nothing.
        mBinding.ivPhoto.setOnClickListener {
            if (!TextUtils.isEmpty2(picpaths)) {
                ShowBigPhoto(this, picpaths).showDetailPhoto()
            } else if (powerTableEntity.img.startsWith("http")) {
                ARouter.getInstance().build("/pwerECManager/activity/BigImageActivity").withSerializable("imgurl", powerTableEntity.img).navigation()
            }
        }
        mBinding.tvSave.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) saveReading()
        }
        // Rebuilds the tabs whenever the meter group changes. indexOf relies on PowerTableEntity
        // equality and gives -1 when the current meter has no equal in the list.
        associationPower.observe(this) { list ->
            menuAdapter.setList(list.mapIndexed { index, power -> PowerMenuBean(power.meterNo, power.meterId, index) })
            menuAdapter.setIndex(list.indexOf(powerTableEntity))
        }
    }

    override fun loadData() {
        // The cast throws if the "data" extra is absent or of another type; nothing here recovers
        // from that.
        powerTableEntity = intent.getSerializableExtra("data") as PowerTableEntity
        ispic = intent.getBooleanExtra("ispic", false)
        // 识别出的读数作为本期读数带入
        val reading = intent.getStringExtra("reading") ?: ""
        // The recognised reading replaces thisMonthReading only if it is a plain decimal and not
        // exactly "0". For example, "0.0" and "12.5" pass, while "" and "1,234" do not.
        if (isNumericWithRegex(reading) && reading != "0") powerTableEntity.thisMonthReading = reading
        picpaths = intent.getStringExtra("picpath") ?: ""
        picnames = intent.getStringExtra("picname") ?: ""
        RoomDbOpratorUtils.roomDataOperation(SearchPowerAssCallback(powerTableEntity, this))
        setViews()
        // History is fetched only when online, and only the first page of ten records; a failed
        // request is ignored.
        if (OASCommonUtils.hasNetwork()) {
            val map = HashMap<String, Any>()
            map["meterId"] = powerTableEntity.meterId
            map["current"] = 1
            map["size"] = 10
            OASHttpServiceEncapsulation.getReadingRecord(map, object : OnDataResultListener2<UserReadingRecordBean> {
                override fun onSuccess(response: UserReadingRecordBean?, code: Int) {
                    // Records pass through a Gson round trip to become ReadingRecordEntity
                    // objects. A null response serialises to "null", which Gson parses back to a
                    // null list.
                    val records: List<ReadingRecordEntity>? = Gson().fromJson(Gson().toJson(response?.records), object : TypeToken<List<ReadingRecordEntity>>() {}.type)
                    RoomDbOpratorUtils.roomDataOperation(SaveReadingRecordCallback(records, this@EntryMeterActivity))
                }

                override fun onFail(error: String?, code: Any?) {
                }
            })
        }
    }

    /** 按当前表刷新表头、照片、二维码和抄表记录 */
    fun setViews() {
        mBinding.tvMeterNo.text = powerTableEntity.meterNo
        mBinding.tvMeterInfo.text = "${powerTableEntity.houseNameAbbr}  ${powerTableEntity.meterType}  ${powerTableEntity.getPowerType()}"
        mBinding.tvPreviousReading.text = "上期读数：${powerTableEntity.previousReading}  ${powerTableEntity.previousReadingDate}"
        // Photo sources are tried in order: the path already in picpaths, then the entity's saved
        // localImg, then the placeholder icon. Loading localImg also copies it into picpaths
        // through setImageView, so a saved photo satisfies the photo check in saveReading.
        if (!TextUtils.isEmpty2(picpaths)) {
            setImageView(picpaths, picnames)
        } else if (!TextUtils.isEmpty2(powerTableEntity.localImg)) {
            setImageView(powerTableEntity.localImg, powerTableEntity.localImgName)
        } else {
            mBinding.ivPhoto.setImageResource(R.mipmap.view_photos_icon)
        }
        setSaveText()
        RoomDbOpratorUtils.roomDataOperation(PowerQrCodeLookupCallback(powerTableEntity, this))
        RoomDbOpratorUtils.roomDataOperation(LocalReadingRecordCallback(powerTableEntity, this))
    }

    /** 切换到关联表中的另一块表 */
    fun chengTabPower(power: PowerTableEntity) {
        powerTableEntity = power
        // Clearing the photo first stops the previous meter's picture from being shown or saved
        // for the new meter. setViews then reloads the new meter's own localImg if it has one.
        picpaths = ""
        picnames = ""
        setViews()
    }

    /**
     * Keeps the photo path and name together with the displayed bitmap. BitmapFactory.decodeFile
     * returns null for a missing or unreadable file, which leaves ivPhoto empty while picpaths
     * still holds the path.
     */
    fun setImageView(filePath: String, fileName: String) {
        picpaths = filePath
        picnames = fileName
        mBinding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(filePath))
    }

    fun setSaveText() {
        // saveReading sets readingState to 0, so a saved meter shows the modify caption and any
        // other state shows the save caption.
        mBinding.tvSave.text = if (powerTableEntity.readingState == 0) "修改读数" else "保存"
    }

    fun setChaobi(reading: String) {
        val current = reading.toBigDecimalOrNull()
        val previous = powerTableEntity.previousReading.toBigDecimalOrNull()
        // Usage is current minus previous, computed in BigDecimal. For 1234.5 − 1200.50 the result
        // is 34.00, which stripTrailingZeros turns into 34 and toPlainString prints as "34". For
        // 1300 − 1200 the stripped value is 1E+2, and toPlainString prints it back as "100". A
        // non-numeric side leaves usage empty; a negative result is shown as it is.
        usage = if (current != null && previous != null) current.subtract(previous).stripTrailingZeros().toPlainString() else ""
        mBinding.tvChaobi.text = "本期用量：$chaobi"
    }

    fun isNumericWithRegex(str: String): Boolean {
        // Accepts digits with an optional fraction: "12" and "12.05" pass, while "", "-1", ".5"
        // and "5." fail.
        return Regex("^[0-9]+(\\.[0-9]+)?$").matches(str)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1000 that carries data is handled; anything
        // else is ignored.
        if (requestCode != 1000 || resultCode != Activity.RESULT_OK || data == null) return
        val filePath = data.getStringExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_URL) ?: ""
        val fileName = data.getStringExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME) ?: ""
        val jiexi = JiexiQrCodeCallback(data.getStringExtra(QrCodePhotoActivity.QR_CODE_ANALYSIS_RESULT) ?: "", this, filePath, fileName)
        // A meter that already has a QR code goes straight to JiexiQrCodeCallback with the scanned
        // text.
        if (powerTableEntity.hasQrCode == 1) {
            RoomDbOpratorUtils.roomDataOperation(jiexi)
            return
        }
        // 表还没有二维码：扫到的是空码时关联到本表
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<PowerQRCodeEntity?> by jiexi {
            override fun result(t: PowerQRCodeEntity?) {
                // A code whose refMeterId is empty or "0" counts as unbound, and the user may bind
                // it to this meter or cancel; cancel does nothing. Every other outcome, null
                // included, goes to jiexi.result.
                if (t != null && (t.refMeterId.isEmpty() || t.refMeterId == "0")) {
                    DialogUtils.showSelectDialog(this@EntryMeterActivity, getString(R.string.dialog_str_qr_blank), getString(R.string.dialog_str_associate_Now),
                        getString(R.string.dialog_str_cancel), BindQrCodeAction(t, this@EntryMeterActivity, filePath, fileName), NoOpAction)
                } else {
                    jiexi.result(t)
                }
            }
        })
    }

    /** 照片送识别读数 */
    fun uploadImage(file: File, fileName: String, loadingDialog2: LoadingDialog2) {
        // enqueue returns at once, and the callback receives the loading dialog.
        aiReadingCall(file, fileName).enqueue(EntryMeterActivityUploadImageCallback(loadingDialog2, this))
    }

    fun changeMyPowerQRCodeEntity(bean: PowerTableEntity, isUp: Boolean, powerBean: PowerQRCodeEntity, filePath: String, fileName: String) {
        RoomDbOpratorUtils.roomDataOperation(ChangeMyQrCodeEntityCallback(bean, isUp, this, powerBean, filePath, fileName))
    }

    fun changeQRDB(bean: PowerTableEntity, isUp: Boolean, powerBean: PowerQRCodeEntity, filePath: String, fileName: String) {
        RoomDbOpratorUtils.roomDataOperation(ChangeQrDbCallback(powerBean, bean, isUp, this, filePath, fileName))
    }

    /**
     * 校验读数后本地保存（表计状态改为已抄未上报，并记一条抄表记录）
     */
    private fun saveReading() {
        // Checks run in order and only the first failure is shown. An empty field asks for a
        // reading, "12a" is rejected as malformed, 1199 against a previous 1200 is refused, and a
        // missing photo is checked last.
        val reading = mBinding.etMeterReading.text.toString().trim()
        val previous = powerTableEntity.previousReading.toBigDecimalOrNull()
        val message = when {
            TextUtils.isEmpty2(reading) -> "请输入本期读数"
            !isNumericWithRegex(reading) -> "请输入正确的读数"
            // toBigDecimal cannot throw here because the regex check has already passed. If
            // previousReading is not a number, the comparison is skipped.
            previous != null && reading.toBigDecimal() < previous -> "本期读数不能小于上期读数"
            TextUtils.isEmpty2(picpaths) -> "请先拍照"
            else -> ""
        }
        if (message.isNotEmpty()) {
            ToastUtils.showToast(this, message)
            return
        }
        // power is the same object as powerTableEntity, so the edits below also change the
        // in-memory meter.
        val power = powerTableEntity
        power.thisMonthReading = reading
        power.thisMonthReadingDate = dateTime
        // readingState 0 marks the meter as read, and uploadState 1 marks it as waiting for
        // upload. upPowerTableData and changeFailTable select meters by uploadState == 1.
        power.readingState = 0
        power.uploadState = 1
        power.localImg = picpaths
        power.localImgName = picnames
        val record = ReadingRecordEntity()
        record.meterId = power.meterId
        record.meterNo = power.meterNo
        record.meterName = power.meterName
        record.ownerName = power.ownerName
        record.currentReading = reading
        record.currentReadDate = power.thisMonthReadingDate
        record.currentUsed = chaobi
        record.previousReading = power.previousReading
        record.previousReadDate = power.previousReadingDate
        record.operateUserName = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name ?: ""
        record.readingState = 0
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                // The stored row is looked up by meterId and updated field by field. If no row
                // exists, only the reading record is inserted.
                PowerDBManager.instance.powerTable().find("meterId", power.meterId)?.let {
                    it.thisMonthReading = power.thisMonthReading
                    it.thisMonthReadingDate = power.thisMonthReadingDate
                    it.readingState = 0
                    it.uploadState = 1
                    it.localImg = power.localImg
                    it.localImgName = power.localImgName
                    PowerDBManager.instance.powerTable().update(it)
                }
                PowerDBManager.instance.readingRecordTable().insert(record)
                return ""
            }

            override fun result(t: Any) {
                ToastUtils.showToast(this@EntryMeterActivity, "保存成功")
                setSaveText()
                // Only meters in the group with readingState 1 are passed to SetViewsMenuAction,
                // together with the tab adapter.
                SetViewsMenuAction(associationPower.value?.filter { it.readingState == 1 }, this@EntryMeterActivity, menuAdapter).invoke()
            }

            override fun error(t: Any?) {
                ToastUtils.showToast(this@EntryMeterActivity, "保存失败")
            }
        })
    }

    /** 关联表都已抄完：上传；无网络时留在本地待同步 */
    fun upEnergyData() {
        // When offline nothing is sent; changeFailTable(false) keeps the local photos and the
        // pending state.
        if (!OASCommonUtils.hasNetwork()) {
            changeFailTable(false)
            return
        }
        // The progress dialog opened here is closed by changeFailTable.
        LoadingDialogUtils.showProgressDialog(this, "数据上传中...")
        RoomDbOpratorUtils.roomDataOperation(PendingQrCodeCallback(this))
    }

    /** 补传未上报的二维码关联 */
    fun upQRCodeData(powerQRCodeList: List<PowerQRCodeEntity>) {
        val map = HashMap<String, Any>()
        // Each pending binding is sent as its id, its refMeterId and a timestamp read separately
        // for each entry.
        map["qoList"] = powerQRCodeList.map { hashMapOf("id" to it.id, "operateTime" to dateTime, "refMeterId" to it.refMeterId) }
        OASHttpServiceEncapsulation.bindingQrCode(map, object : OnDataResultListener2<BindingQrCodeBean> {
            override fun onSuccess(response: BindingQrCodeBean?, code: Int) {
                // Only code 200 counts as success. A non-200 code or a failed request still starts
                // the photo loop from zero, so readings go up even when the bindings do not.
                if (code == 200) {
                    RoomDbOpratorUtils.roomDataOperation(UpQrCodeDataCallback(powerQRCodeList, this@EntryMeterActivity))
                } else {
                    upImgSize = 0
                    myHandler.sendEmptyMessage(UP_POWER_TABLE_MSG)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                upImgSize = 0
                myHandler.sendEmptyMessage(UP_POWER_TABLE_MSG)
            }
        })
    }

    /** 逐张上传关联表的照片，传完后提交读数 */
    private fun upPowerTableData() {
        // Photos still to send: meters waiting for upload that have a local image.
        val imgDataList = associationPower.value.orEmpty().filter { it.uploadState == 1 && it.localImg.isNotEmpty() }
        // While fewer photos than pending have been counted, one round goes to
        // UpPowerTableImgDataCallback and this call ends. For example, three pending photos with
        // upImgSize 0 start the callback. Once the count reaches 3, or when nothing is pending,
        // the readings are submitted.
        if (upImgSize < imgDataList.size) {
            RoomDbOpratorUtils.otherOperation(UpPowerTableImgDataCallback(imgDataList, this))
            return
        }
        val map = HashMap<String, Any>()
        // Every meter in the group is submitted, not only the pending ones, with the server-side
        // img field and projectId as a string.
        map["relationList"] = associationPower.value.orEmpty().map {
            hashMapOf("thisMonthReading" to it.thisMonthReading, "thisMonthReadingDate" to it.thisMonthReadingDate, "meterId" to it.meterId,
                "meterNo" to it.meterNo, "img" to it.img, "meterName" to it.meterName, "meterType" to it.meterType,
                "projectId" to "${it.projectId}", "projectName" to it.projectName)
        }
        OASHttpServiceEncapsulation.saveReadingDetail(map, object : OnDataResultListener2<UserSaveReadingDetail> {
            override fun onSuccess(response: UserSaveReadingDetail?, code: Int) {
                // Only code 200 counts as success; any other code takes the failure path.
                changeFailTable(code == 200)
            }

            override fun onFail(error: String?, code: Any?) {
                error?.let { ToastUtils.showToast(this@EntryMeterActivity, it) }
                changeFailTable(false)
            }
        })
    }

    /**
     * 写回上传结果：成功则清掉本地照片、记下服务端照片；失败保留本地照片和未上报状态，回列表后可同步
     */
    fun changeFailTable(isSuccess: Boolean) {
        // Pending meters are chosen before the database job runs. On success each gets uploadState
        // 0 in memory and in the database, and its local photo fields are cleared. On failure the
        // row takes the in-memory values, with uploadState still 1 and the local photo kept.
        val pending = associationPower.value.orEmpty().filter { it.uploadState == 1 }
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                for (value in pending) {
                    if (isSuccess) value.uploadState = 0
                    PowerDBManager.instance.powerTable().find("meterId", value.meterId)?.let {
                        it.uploadState = value.uploadState
                        it.readingState = value.readingState
                        it.thisMonthReading = value.thisMonthReading
                        it.thisMonthReadingDate = value.thisMonthReadingDate
                        it.img = value.img
                        it.localImg = if (isSuccess) "" else value.localImg
                        it.localImgName = if (isSuccess) "" else value.localImgName
                        PowerDBManager.instance.powerTable().update(it)
                    }
                }
                return ""
            }

            override fun result(t: Any) {
                LoadingDialogUtils.dismissProgressDialog()
                // The refresh broadcast goes out after both outcomes; on failure the screen also
                // closes after the toast.
                sendBroadcast(Intent("android.intent.action.refreshdata"))
                if (isSuccess) {
                    DialogUtils.showPromptDialog(this@EntryMeterActivity, "关联电表下的数据都抄完了", getString(R.string.dialog_str_got_it), ShowFinishDialogAction)
                } else {
                    ToastUtils.showToast(this@EntryMeterActivity, "数据未上传，已保存在本地，请稍后同步")
                    finish()
                }
            }

            override fun error(t: Any?) {
                // A database error only closes the progress dialog, with no message and without
                // finishing the screen.
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    companion object {
        /** 电表照片识别读数的请求（设置了 oas.backend 时发往它） */
        fun aiReadingCall(file: File, fileName: String): Call {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, file.asRequestBody("image/*".toMediaTypeOrNull())).build()
            // The host comes from the oas.backend system property when it is set, and from the
            // built-in default otherwise. Trimming the trailing slash avoids a double slash before
            // the path.
            val host = System.getProperty("oas.backend") ?: "http://reading-pic.example/"
            val request = Request.Builder().url(host.trimEnd('/') + "/api/predict/nhs_ai_cv_platform_ver1/meter_reading/predict").post(body).build()
            // A new OkHttpClient is built for each call, and the Call is returned unstarted;
            // uploadImage enqueues it.
            return OkHttpClient().newCall(request)
        }
    }
}
