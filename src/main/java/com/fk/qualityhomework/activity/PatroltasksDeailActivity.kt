/*
 * Shows one inspection ticket as an editable list of steps, checks the entered answers and photos,
 * and then either submits the ticket or voids it. loadData fetches the ticket by the "ids" extra.
 * setview flattens it into dataList, with the ticket object first and the step rows after it, and
 * hands that list to PatroltaskDeailAdapter. The adapter's callbacks write back into those same
 * step objects, switch between the normal and exception step sets, and start photo capture or
 * preview. submitTo walks dataList in order and stops at the first missing required value;
 * otherwise circularUpload serialises the steps with Gson. Photo limits, the chosen result and the
 * void text live in companion fields, so every instance shares them and they outlive a single
 * screen.
 */
package com.fk.qualityhomework.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.PatroltaskDeailAdapter
import com.fk.qualityhomework.databinding.ActivityPatroltasksdeailBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.AdapterUtil
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.MyJavaUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.DecoratioBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils

class PatroltasksDeailActivity : BaseActivity<ActivityPatroltasksdeailBinding>() {
    companion object {
        /**
         * Photo count for the step whose camera was opened last; onTakePhoto copies it from has
         * just before the picker dialog appears.
         */
        var phonstsd = 0
        /**
         * Keyed by stepId. submitTo applies photo rules only to steps whose id is present here.
         * onTakePhoto needs the tapped step's id to be present, because the lookup uses !!.
         */
        var has = HashMap<String, Int>()//每个子步骤的最多照片数量
        /**
         * Minimum photo count per stepId. submitTo reads it with !! for every photo step listed in
         * has, so this map and hasmax must carry the same keys as has.
         */
        var hasmin = HashMap<String, Int>()//每个子步骤的最少照片数量
        var hasmax = HashMap<String, Int>()//每个子步骤的最多照片数量
        /**
         * For status 7 tickets, setview sets this to the name of the option whose chooseFlag is
         * "1" on the result step.
         */
        var isdeal = ""
        /**
         * Holds the ticket's invalidContent when that text is non-empty; setview then shows only
         * the ticket row and no steps.
         */
        var zfcontent = ""
        val isMange = "345"
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_patroltasksdeail
    }

    /**
     * Built once by showDialogView and reused afterwards, so the selected reason and the typed
     * text persist between openings.
     */
    var dialog: Dialog? = null

    var lists: ArrayList<String>? = null

    /**
     * Cached the same way by showDialogView2 for completion-acceptance tickets.
     */
    var dialog2: Dialog? = null
    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // getStringExtra returns null when the extra is missing, and toString then yields the text
        // "null", which getSsdeail would send as workerNumber.
        ids = intent.getStringExtra("ids").toString()
        mBinding.tvTitle.text = "装修巡查"
        mBinding.tvSubmitTo.setOnClickListener {
            var intent = Intent(this, DrawpicSenconendActivity::class.java)
            intent.putExtra("ids", ids)
            startActivity(intent)
        }
        //装修巡查
        mBinding.rvPatrol.adapter = adapter
        mBinding.rvPatrol.layoutManager = FoucsLinearLayoutManager(this)
        adapter.setOnItemListener(object : PatroltaskDeailAdapter.OnItemListener {

            override fun showDeviceView(mItem: LcmTaskDetailBean.DeviceVos) {

            }

            override fun onInput(position: Int, stepId: String, data: String) {

            }

            override fun onPhotoClick(position: Int) {

            }

            override fun onScanClick(position: Int) {

            }

            // Position 1 rebuilds the list from normallyStep and any other value rebuilds it from
            // exceptionStep. In both cases the first step is skipped and the ticket stays at row
            // 0. The value is kept in iszhengc, which getDeviceListVos later uses to mark the
            // first or second option of the operationType "5" step. This needs workOrderDetails to
            // be loaded already.
            override fun onzhengchangClick(position: Int) {
                iszhengc = position
                dataList.clear()
                dataList.add(workOrderDetails!!)
                if (position == 1) {
                    if (workOrderDetails!!.normallyStep.isNotEmpty()) {
                        workOrderDetails!!.normallyStep.forEachIndexed { index, any ->
                            var stepVo = any as DecoratioBean.NormallyStep
                            if (index != 0)
                                dataList.add(stepVo)
                        }
                    }
                    adapter.setData(dataList, detailsType)
                } else {
                    if (workOrderDetails!!.exceptionStep.isNotEmpty()) {
                        workOrderDetails!!.exceptionStep.forEachIndexed { index, any ->
                            var stepVo = any as DecoratioBean.NormallyStep
                            if (index != 0)
                                dataList.add(stepVo)
                        }
                    }
                    adapter.setData(dataList, detailsType)
                }
            }

            // Remembers the step so that setStepPhoto attaches the resulting photo to it, and
            // publishes that step's limit from has through phonstsd before the picker opens.
            override fun onTakePhoto(position: Int, data: DecoratioBean.NormallyStep) {
                stepVoData = data
                phonstsd = has[data.stepId]!!
                LogUtils.e("titisdasd", "${position}")
                DialogUtils.webViewSelectFile2(this@PatroltasksDeailActivity, TakePhotoDialogListener(this@PatroltasksDeailActivity))
            }

            override fun onTakeOnePhoto(
                position: Int,
                data: ArrayList<String>,
                adapter: PhotodialgAdapter
            ) {

            }

            override fun onTakeXTRPhoto(
                position: Int,
                data: LcmTaskDetailBean.RepairTicketContentEntity
            ) {
            }

            override fun showtiaozhao(item: LcmTaskDetailEntity) {

            }

            override fun deletextritem(position: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>) {


            }

            override fun showOneBigPhoto(url: String, position: Int) {

            }

            override fun showBigPhoto(url: String, position: Int) {

            }

            override fun showOnePhoto(position: Int, url: String) {

            }
            override fun showAssignmentSteps() {

            }

            // Only http addresses open the full-size viewer; local paths do nothing here.
            // showChange is left out when the ticket status text is "7", and the viewer is started
            // with request code 2024.
            override fun showPhoto(position: Int, data: DecoratioBean.NormallyStep, url: String) {
                stepVoData = data
                LogUtils.e("eerrrrrree", "$url----$position")
                if (url.contains("http")) {
                    val intent = Intent()
                    intent.setClass(
                        this@PatroltasksDeailActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    intent.putExtra("index", position)
                    startActivityForResult(intent, 2024)
                }
            }

        })

        // A tap runs the checks in submitTo, which uploads only when they all pass.
        mBinding.tvSubmitTo.setOnClickListener { submitTo() }


        // Voiding needs a network. Tickets with taskType 2 get the two-reason dialog, and all
        // other tickets get the four-reason dialog.
        mBinding.tvSubmitFei.setOnClickListener {
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnClickListener
            }
            if (workOrderDetails != null && workOrderDetails!!.taskType == 2) {
                showDialogView2()
            } else {
                showDialogView()
            }

        }

    }

    override fun loadData() {
        getSsdeail()
    }


    //查询详情
    fun getSsdeail() {
        // Fetches the ticket by workerNumber. With no network it returns before sending any
        // request, so the list stays empty. A null response only dismisses the loader and leaves
        // workOrderDetails unset.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        val map = HashMap<String, Any>()
        map["workerNumber"] = ids
        OASHttpServiceEncapsulation.queryselectInspectTicketDetail(map, object :
            OnDataResultListener2<DecoratioBean> {
            override fun onSuccess(response: DecoratioBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                if (response != null) {
                    workOrderDetails = response
                    // The status is stored as text, so ticketStatus 7 becomes "7"; the adapter and
                    // showPhoto compare against this string.
                    detailsType = "${response!!.ticketStatus}"
                    setview(response)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                ToastUtils.showToast(ContextUtils.getInstance().ctx, error)
                LoadingDialogUtils.dismissProgressDialog()
            }

        })
    }

    /**
     * cuttout counts calls to uploadNettedImage, and in the offline path it is compared with
     * photosize to decide when the loader can be dismissed.
     */
    var cuttout = 0
    var photosize = 0
    /**
     * Photo callback: a saved file goes straight to uploadNettedImage, and a failure clears the
     * loader and shows the message.
     */
    val lis = object : OASCommonUtils.TakePhotoInterface {

        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i(TAG, "图片保存成功 =" + takePhotoBean.filePath)
            LogUtils.i(TAG, "图片名字 =" + takePhotoBean.fileName)
            uploadNettedImage(takePhotoBean.fileName, takePhotoBean.filePath)
        }

        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }
    }
    /**
     * 上传图片
     */
    fun uploadNettedImage(fileName: String, filePath: String) {
        // The counter increases before the network check, so offline and online calls are both
        // counted. Offline, a ZYBZ photo is attached to the current step locally, and the loader
        // closes once the count reaches photosize; with a batch of 3, that happens on the third
        // call. Online, the work is passed to UploadNettedImageCallback through
        // RoomDbOpratorUtils.otherOperation.
        cuttout += 1
        if (!OASCommonUtils.hasNetwork()) {
            if (photo_type == PhoneType.ZYBZ.name) setStepPhoto(fileName, filePath)
            if (cuttout == photosize)
                LoadingDialogUtils.dismissProgressDialog()
            return
        }
        val callBack = UploadNettedImageCallback(fileName, filePath, this)

        RoomDbOpratorUtils.otherOperation(callBack)

    }

    /**
     * Appends the path to every row whose stepId and stepOptionId both equal those of stepVoData,
     * then redraws the whole list, because the positions of the matching rows are not tracked.
     */
    internal fun setStepPhoto(fileName: String, filePath: String) {
        adapter.getData().forEach {
            if (it is DecoratioBean.NormallyStep) {
                if (it.stepId == stepVoData.stepId && it.stepOptionId == stepVoData.stepOptionId) {
                    it.fileUrls.add(filePath)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    var workOrderDetails: DecoratioBean? = null
    /**
     * Row 0 is the ticket object itself and later rows are NormallyStep objects. submitTo and both
     * step-list builders skip row 0 through their type checks.
     */
    var dataList = mutableListOf<Any>()
    var ids = ""
    var detailsType = ""
    val adapter by lazy {
        PatroltaskDeailAdapter(this, this)
    }
    val TAG = "PatroltasksDeailActivity"
    /**
     * Flattens a ticket into dataList. A non-empty invalidContent leaves only the ticket row. For
     * taskType 2 the rows come from approvalStep: with status 7 the first step is dropped and each
     * kept step's checkCode is set to its index, otherwise every step is kept. Other types use
     * normallyStep and always drop the first step. For example, four approval steps with status 7
     * give the rows ticket, step 1, step 2 and step 3, with checkCode 1 to 3.
     */
    private fun setview(detail: DecoratioBean) {
        dataList.clear()
        dataList.add(detail)
        if (detail.invalidContent.isNotEmpty() && detail.invalidContent.length > 0) {
            zfcontent = detail.invalidContent
        } else if (detail.taskType == 2) {
            mBinding.tvTitle.setText("装修完工验收")
            if (detail.approvalStep.isNotEmpty()) {
                detail.approvalStep.forEachIndexed { index, any ->
                    var stepVo = any
                    if (detail.ticketStatus == 7) {
                        // Exact match on the acceptance result step's description; the normal-step
                        // branch below uses contains instead.
                        if (stepVo.checkDescribe == "巡查验收结果") {
                            stepVo.stepOptions.forEach { option ->
                                if (option.chooseFlag == "1") {
                                    isdeal = option.stepOptionName
                                }
                            }
                        }

                        if (index != 0) {
                            stepVo.checkCode = index
                            dataList.add(stepVo)
                        }

                    } else {
                        dataList.add(stepVo)
                    }
                }
            }
        } else {
            if (detail.normallyStep.isNotEmpty()) {
                detail.normallyStep.forEachIndexed { index, any ->
                    var stepVo = any
                    if (detail.ticketStatus == 7) {
                        if (stepVo.checkDescribe.contains("巡查结果")) {
                            stepVo.stepOptions.forEach { option ->
                                if (option.chooseFlag == "1") {
                                    isdeal = option.stepOptionName
                                }
                            }
                        }
                        if (index != 0) {
                            stepVo.checkCode = index
                            dataList.add(stepVo)
                        }

                    } else {
                        // Outside status 7 the first normal step is still skipped, the same way
                        // onzhengchangClick skips it.
                        if (index != 0)
                            dataList.add(stepVo)
                    }
                }
            }
        }
        LogUtils.e("yinfjjjf", detailsType.toString())
        adapter.setData(dataList, detailsType)
        // Statuses 7 and 72 hide the bottom bar, so the ticket can be viewed but cannot be
        // submitted or voided from this screen.
        if (detail.ticketStatus == 7 || detail.ticketStatus == 72) {
            mBinding.rlBottom.visibility = View.GONE
        }
    }

    /**
     * Requests the facilities detail by ids after a network check and shows the loader;
     * SetupResultListener handles the reply.
     */
    fun setup() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        map["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map, SetupResultListener())

    }

    /**
     * The step that last opened the camera or a preview; setStepPhoto matches rows against its
     * stepId and stepOptionId.
     */
    var stepVoData = DecoratioBean.NormallyStep()
    /**
     * Of these constants, only ZYBZ is read here, where the offline upload path compares it with
     * photo_type.
     */
    enum class PhoneType {
        ZYBZ, ZYRW, CCCC, XTRC
    }

    /**
     * Set by onzhengchangClick. getDeviceListVos marks the first option of the operationType "5"
     * step when this is 1 and the second option otherwise.
     */
    var iszhengc = 1//1 正常 2 异常
    var photo_type: String = ""
    /**
     * Only RESULT_OK with request code 1001 is handled. The watermarked image's path and name are
     * read when those extras are present and are then uploaded; when an extra is absent the value
     * stays an empty string.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {

                    //照片不为空后
                    1001 -> {
                        if (data != null) {
                            var url = ""
                            var name = ""
                            if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                                url =
                                    "" + data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                            }
                            if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                                name =
                                    "" + data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)
                            }
                            TextUtils.isEmpty2(url)
                            LogUtils.e("psjjnff", url)
                            uploadNettedImage(name, url)
                        }

                    }
                }
            }
        }
    }


    /**
     * Validates the rows in list order and returns at the first row that lacks required input,
     * scrolling to it. Numeric range breaches only set a flag. After the loop, a flagged breach
     * opens one confirmation dialog unless it was already confirmed; otherwise setUpData uploads
     * the data.
     */
    private fun submitTo() {
        showErrorPosition = 0
        showThisTipDialog = false
        // Pushes the current rows back into the adapter before the checks start.
        adapter.setData(dataList, detailsType)
        LogUtils.e("shifoushuaxin", "\$77777")
        dataList.forEachIndexed { index, any ->
            if (any is DecoratioBean.NormallyStep) {
                val stepVo = any
                when (stepVo.operationType) {
                    "1" -> {
                        // Types "1" and "2" are text answers: an empty remark on a step with
                        // isRequired 1 stops the check.
                        if (stepVo.remark.length == 0 && stepVo.isRequired == 1) {
                            adapterShowIndex(index)
                            return
                        }
                    }
                    "2" -> {

                        if (stepVo.remark.length == 0 && stepVo.isRequired == 1) {
                            adapterShowIndex(index)
                            return
                        }
                    }
                    "3" -> {
                        if (stepVo.remark.length == 0 && stepVo.isRequired == 1) {
                            adapterShowIndex(index)
                            return
                        }
                        // Range check on a numeric remark; a lone "-" is skipped. A remark that
                        // contains a minus sign is compared only with min, and any other remark is
                        // compared with max first and then with min. With min "0" and max "10",
                        // "-2" and "12" are flagged and "5" is not. When several rows are flagged,
                        // only the last index is kept.
                        if (!stepVo.remark.equals("-") && stepVo.remark.isNotEmpty() && stepVo.remark.length > 0) {
                            if (stepVo.remark.contains("-")) {
                                if (stepVo.min.length > 0 && stepVo.remark.toDouble() < stepVo.min.toDouble()) {
                                    showThisTipDialog = true
                                    showErrorPosition = index
                                }
                            } else {
                                if (stepVo.max.length > 0 && stepVo.remark.toDouble() > stepVo.max.toDouble()) {
                                    showThisTipDialog = true
                                    showErrorPosition = index
                                } else {
                                    if (stepVo.min.length > 0 && stepVo.remark.toDouble() < stepVo.min.toDouble()) {
                                        showThisTipDialog = true
                                        showErrorPosition = index

                                    }
                                }

                            }
                        }


                    }

                    "4" -> {

                        // Choice types "4", "5" and "6" each need at least one option with
                        // chooseFlag "1", whether or not isRequired is set.
                        var isSelected = false
                        stepVo.stepOptions.forEach { option ->
                            if (option.chooseFlag == "1") {
                                isSelected = true
                            }
                        }

                        if (!isSelected) {
                            adapterShowIndex(index)
                            return
                        }


                    }
                    "5" -> {
                        var isSelected = false
                        stepVo.stepOptions.forEach { option ->
                            if (option.chooseFlag == "1") {
                                isSelected = true
                            }
                        }

                        if (!isSelected) {
                            adapterShowIndex(index)
                            return
                        }
                    }
                    "6" -> {
                        var isSelected = false
                        stepVo.stepOptions.forEach { option ->
                            if (option.chooseFlag == "1") {
                                isSelected = true
                            }
                        }
                        if (!isSelected) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "7" -> {

                        // Photo rows: for a step listed in has, having no photos stops the check,
                        // and so does a count below hasmin while it is also below hasmax. With
                        // hasmin 2, hasmax 5 and one photo, the toast asks for at least 2. The
                        // plain return exits submitTo itself, because forEach is inline.
                        has.forEach { (t, u) ->
                            if (has.containsKey(stepVo.stepId)) {
                                if (stepVo.fileUrls.isEmpty()) {
                                    adapterShowIndex(index)
                                    return
                                } else {
                                    if (stepVo.fileUrls.size < hasmin[stepVo.stepId]!! && (stepVo.fileUrls.size - 1) < hasmin[stepVo.stepId]!! && stepVo.fileUrls.size < hasmax[stepVo.stepId]!!) {
                                        adapterShowIndex2(index, hasmin[stepVo.stepId]!!)
                                        return
                                    }
                                    return@forEach
                                }
                            }
                        }
                    }
                }
            }

        }

        // showThisTipAllDialog becomes false once the user confirms the dialog, so the second pass
        // through submitTo goes straight to setUpData.
        if (showThisTipAllDialog) {
            if (showThisTipDialog) {
                showTipDialog()
                return
            }
        }
        setUpData()

    }


    /**
     * Index of the last row whose value fell outside min or max; submitTo resets it at the start
     * of each pass.
     */
    var showErrorPosition = 0

    /**
     * Scrolls to the offending row, asks the adapter to mark it, and shows the generic toast about
     * required fields.
     */
    private fun adapterShowIndex(index: Int) {
        AdapterUtil().smoothMoveToPosition(
            mBinding.rvPatrol,
            index
        )
        adapter.setShowErrorView(index)
        ToastUtils.showToast(this, "请填写全部带*必填内容")
    }

    /**
     * Works like adapterShowIndex, but the toast states the minimum photo count.
     */
    private fun adapterShowIndex2(index: Int, min: Int) {
        AdapterUtil().smoothMoveToPosition(
            mBinding.rvPatrol,
            index
        )
        adapter.setShowErrorView(index)
        ToastUtils.showToast(this, "照片至少上传${min}张")
    }

    /**
     * Confirmation for out-of-range numbers. Cancel is handled by TipDialogClickListener. Confirm
     * is guarded against double taps, disables this dialog for later passes, and runs submitTo
     * again.
     */
    private fun showTipDialog() {
        val view = View.inflate(this, R.layout.dialog_view, null)
        val exitDialog = DialogUtils.createAlertComeDialog(this, view, false)
        val cancelBtn = view.findViewById<View>(R.id.exit_view_btn_cancel)
        cancelBtn.setOnClickListener(TipDialogClickListener(exitDialog, this))
        val okBtn = view.findViewById<View>(R.id.exit_view_btn_ok)
        okBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    LoadingDialogUtils.showProgressDialog(this@PatroltasksDeailActivity)

                    exitDialog.dismiss()
                    showThisTipAllDialog = false
                    submitTo()
                }
            }
        })
        exitDialog.show()
    }

    /**
     * Reached only after validation passes; it ends by handing off to circularUpload.
     */
    private fun setUpData() {
        dataList.forEachIndexed { index, any ->
            if (any is DecoratioBean.NormallyStep) {
                if (any.operationType == "7") {


                }
            }
        }
        circularUpload()
    }

    /**
     * Builds the submit body from workOrderDetails: houseId, inspectId, workerNumber, the step
     * list, and the ticketId of the first approval step or first normal step, depending on
     * taskType. With no network it returns without showing a message. On success it closes the
     * screen.
     */
    private fun circularUpload() {
        if (!OASCommonUtils.hasNetwork()) {
            LogUtils.e("OASCommonUtils.hasNetwork()----", "wieshhsdsdadsda")
            return
        }
        val map = HashMap<String, Any?>()
        LoadingDialogUtils.showProgressDialog(this)
        if (workOrderDetails != null && workOrderDetails != null) {
            map["houseId"] = workOrderDetails!!.houseId
            map["inspectId"] = workOrderDetails!!.inspectId
            if (workOrderDetails!!.taskType == 2) {//完工验收
                map["stepOptions"] = getDeviceListwangong()
                map["ticketId"] =
                    workOrderDetails!!.approvalStep[0].ticketId
            } else {
                map["stepOptions"] = getDeviceListVos()
                map["ticketId"] =
                    workOrderDetails!!.normallyStep[0].ticketId
            }
            map["workerNumber"] = workOrderDetails!!.workerNumber
        }

        LogUtils.e("tijiaobaocuo----", "${Gson().toJson(map)}")
        // The body is sent as a JSON string, not as a map.
        OASHttpServiceEncapsulation.submitfinishInspectTicket(Gson().toJson(map), object :
            OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                ToastUtils.showToast(this@PatroltasksDeailActivity, "保存成功！")
                LoadingDialogUtils.dismissProgressDialog()
                finish()
            }

            override fun onFail(error: String?, code: Any?) {
                // The network is checked again when the request fails, so a connection lost during
                // the request produces the saved-locally message instead of the generic failure
                // message.
                if (!OASCommonUtils.hasNetwork()) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(this@PatroltasksDeailActivity, "本地已保存，请在有网环境上传数据")
                } else {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "提交失败")

                }
            }
        })

    }

    /**
     * Builds the list for ordinary tickets. The last normal step with operationType "5" is marked
     * from iszhengc and placed first, followed by every step row in dataList. The marked step is
     * the same object that workOrderDetails holds, so its flag stays set there.
     */
    private fun getDeviceListVos(): List<DecoratioBean.NormallyStep> {
        val normallyStep2: MutableList<DecoratioBean.NormallyStep> = ArrayList()
        var normallyStep = DecoratioBean.NormallyStep()
        workOrderDetails!!.normallyStep.forEachIndexed { index, any ->
            var stepVo = any
            if (stepVo.operationType == "5") {
                normallyStep = stepVo
            }
        }

        var json = Gson().toJson(normallyStep)
        LogUtils.e("dadadad", json)
        if (iszhengc == 1) {
            // iszhengc 1 sets stepOptions[0] and any other value sets stepOptions[1]; the other
            // option's flag is left as it was.
            normallyStep.stepOptions[0].chooseFlag = "1"
        } else {
            normallyStep.stepOptions[1].chooseFlag = "1"

        }
        var json2 = Gson().toJson(normallyStep)
        LogUtils.e("cnimasaa", json2)
        normallyStep2.add(normallyStep)
        dataList.forEach {
            if (it is DecoratioBean.NormallyStep) {
                val stepVo = it
                normallyStep2.add(stepVo)
            }
        }
        return normallyStep2
    }

    /**
     * For completion-acceptance tickets the payload is just the step rows in display order, and
     * the ticket row is excluded by the type check.
     */
    private fun getDeviceListwangong(): List<DecoratioBean.NormallyStep> {
        val normallyStep2: MutableList<DecoratioBean.NormallyStep> = ArrayList()

        dataList.forEach {

            if (it is DecoratioBean.NormallyStep) {

                normallyStep2.add(it)
            }
        }

        return normallyStep2
    }


    /**
     * view 转 bitmap
     */
    fun viewToBitmap(view: View): Bitmap? {
        // A view that has not been laid out has no size yet, so a layout listener is registered
        // and null is returned for now. Otherwise an ARGB_8888 bitmap of the view's size is drawn;
        // a 1080 by 200 view takes 1080 × 200 × 4 = 864,000 bytes.
        if (view.width == 0 || view.height == 0) { // empty 空view的处理
            val observer = view.viewTreeObserver
            observer.addOnGlobalLayoutListener(ViewToBitmapLayoutListener(view, this))
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    var waterMarkSpace = "  "
    var view_shuiyin: View? = null
        private set
    /**
     * Four-reason void dialog, built on the first call and cached in dialog. Each row highlights
     * its own icon and text and sets yuanyin; the fourth row reveals the text box and takes its
     * contents instead. Submitting posts the reason together with the ticket id and the current
     * user's id, account and name.
     */
    private fun showDialogView() {
        if (dialog == null) {
            dialog = Dialog(this, com.fk.qualityhomework.R.style.common_bottom_dialog)
            var dialogView =
                LayoutInflater.from(this)
                    .inflate(com.fk.qualityhomework.R.layout.dialog_binding_baofei_new, null)
            dialog?.setContentView(dialogView)
            var window = dialog?.window
            window?.setGravity(Gravity.BOTTOM)
            var params = window?.attributes
            // Full width at the bottom of the screen, with the height following the content.
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = (WindowManager.LayoutParams.WRAP_CONTENT)
            window?.attributes = params
            val xiano = dialogView.findViewById<View>(com.fk.qualityhomework.R.id.xiano)

            val dig_ettext =
                dialogView.findViewById(com.fk.qualityhomework.R.id.dig_ettext) as EditText
            val lay_close =
                dialogView.findViewById(com.fk.qualityhomework.R.id.lay_close) as LinearLayout

            val tv_submit_to =
                dialogView.findViewById(com.fk.qualityhomework.R.id.dig_submit_to) as TextView

            val dig_lay1 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_lay1) as LinearLayout
            val dig_lay2 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_lay2) as LinearLayout
            val dig_lay3 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_lay3) as LinearLayout
            val dig_lay4 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_lay4) as LinearLayout

            val dig_image1 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_image1) as ImageView
            val dig_image2 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_image2) as ImageView
            val dig_image3 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_image3) as ImageView
            val dig_image4 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_image4) as ImageView

            val dig_text1 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_text1) as TextView
            val dig_text2 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_text2) as TextView
            val dig_text3 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_text3) as TextView
            val dig_text4 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_text4) as TextView
            var strBui = StringBuffer()
                .append("<font color='#ff3876c2'>其他原因</font>")
                .append("<font color='#999999'>（需要填写作废原因）</font>")


            // The label is built from HTML, so its two parts get separate colours, with the hint
            // part shown in grey.
            dig_text4.text= Html.fromHtml(strBui.toString())
            dig_ettext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {  }

                // When characters are added overall, only the part beyond the replaced length is
                // tested, and it is removed if it is an emoji. Replacing 1 character with 3
                // (before 1, count 3) checks positions start+1 to start+3.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (count - before >= 1) {
                        val s1 = s!!.subSequence(start + before, start + count).toString()
                        if (TextUtils.isEmoji(s1)) {
                            ToastUtils.showToast(ContextUtils.getInstance().ctx, "不能输入表情")
                            (s as SpannableStringBuilder).delete(start + before, start + count)

                        }
                    }
                }

                // Keeps yuanyin in step with the box as the user types, so the submit handler
                // reads it without looking up the view.
                override fun afterTextChanged(s: Editable) {
                    yuanyin = s.toString()
                }

            })
            dig_lay1.setOnClickListener {
                dig_image1.setImageResource(R.mipmap.yuan_xuanzhong)
                dig_image2.setImageResource(R.mipmap.yuan_wxz)
                dig_image3.setImageResource(R.mipmap.yuan_wxz)
                dig_image4.setImageResource(R.mipmap.yuan_wxz)
                dig_text1.setTextColor(resources.getColor(R.color.color_bilus))
                dig_text2.setTextColor(resources.getColor(R.color.color_333333))
                dig_text3.setTextColor(resources.getColor(R.color.color_333333))
                dig_text4.setTextColor(resources.getColor(R.color.color_333333))
                yuanyin = dig_text1.text.toString()
                xiano.visibility = View.GONE
                dig_ettext.visibility = View.GONE
            }
            dig_lay2.setOnClickListener {
                dig_image2.setImageResource(R.mipmap.yuan_xuanzhong)
                dig_image1.setImageResource(R.mipmap.yuan_wxz)
                dig_image3.setImageResource(R.mipmap.yuan_wxz)
                dig_image4.setImageResource(R.mipmap.yuan_wxz)
                dig_text2.setTextColor(resources.getColor(R.color.color_bilus))
                dig_text1.setTextColor(resources.getColor(R.color.color_333333))
                dig_text3.setTextColor(resources.getColor(R.color.color_333333))
                dig_text4.setTextColor(resources.getColor(R.color.color_333333))
                yuanyin = dig_text2.text.toString()
                xiano.visibility = View.GONE
                dig_ettext.visibility = View.GONE
            }
            dig_lay3.setOnClickListener {
                dig_image3.setImageResource(R.mipmap.yuan_xuanzhong)
                dig_image1.setImageResource(R.mipmap.yuan_wxz)
                dig_image2.setImageResource(R.mipmap.yuan_wxz)
                dig_image4.setImageResource(R.mipmap.yuan_wxz)
                dig_text3.setTextColor(resources.getColor(R.color.color_bilus))
                dig_text1.setTextColor(resources.getColor(R.color.color_333333))
                dig_text2.setTextColor(resources.getColor(R.color.color_333333))
                dig_text4.setTextColor(resources.getColor(R.color.color_333333))
                yuanyin = dig_text3.text.toString()
                xiano.visibility = View.GONE
                dig_ettext.visibility = View.GONE
            }
            dig_lay4.setOnClickListener {
                dig_image4.setImageResource(R.mipmap.yuan_xuanzhong)
                dig_image1.setImageResource(R.mipmap.yuan_wxz)
                dig_image2.setImageResource(R.mipmap.yuan_wxz)
                dig_image3.setImageResource(R.mipmap.yuan_wxz)
                dig_text4.setTextColor(resources.getColor(R.color.color_bilus))
                dig_text1.setTextColor(resources.getColor(R.color.color_333333))
                dig_text2.setTextColor(resources.getColor(R.color.color_333333))
                dig_text3.setTextColor(resources.getColor(R.color.color_333333))
                // Takes whatever text is already in the box; later typing updates yuanyin through
                // afterTextChanged.
                yuanyin = dig_ettext.text.toString()
                xiano.visibility= View.VISIBLE
                dig_ettext.visibility = View.VISIBLE
            }
            lay_close.setOnClickListener {
                dialog?.dismiss()
            }
            tv_submit_to.setOnClickListener {
                // The typed reason is required only while the free-text option is showing.
                if (dig_ettext.visibility == View.VISIBLE && yuanyin == "") {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "请输入原因")
                    return@setOnClickListener
                }

                MyJavaUtils.closeKeyboard(this, this.currentFocus)
                LoadingDialogUtils.showProgressDialog(this)
                val params = HashMap<String, Any>()
                // Values come from MemCache, and a missing user field becomes the text "null"
                // through the string templates. The ticket id comes from the first approval step
                // for taskType 2 and from the first normal step otherwise.
                if (workOrderDetails != null) {
                    params["finishUserId"] =
                        "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id}"
                    params["content"] = yuanyin
                    if (workOrderDetails!!.taskType == 2)
                        params["id"] =
                            workOrderDetails!!.approvalStep[0].ticketId
                    else
                        params["id"] =
                            workOrderDetails!!.normallyStep[0].ticketId
                    params["finishUserCode"] =
                        "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.account}"
                    params["finishUserName"] =
                        "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name}"
                }
                LogUtils.e("zuofeiparams", "$params")
                // ShowDialogViewListener receives the void result.
                OASHttpServiceEncapsulation.DorenovateOrderInvalid(
                    params,
                    ShowDialogViewListener(this)
                )
            }

            dialog?.show()
        } else {

            dialog!!.show()
        }
    }


    private var showThisTipDialog = false
    private var showThisTipAllDialog = true
    /**
     * Reason sent when voiding. It starts with a preset value, so submitting without choosing
     * still sends text, and both dialogs share it.
     */
    var yuanyin = "此房间不是装修房屋"

    /**
     * Two-reason variant for taskType 2, cached in dialog2. It builds the dialog, filters emoji
     * and submits in the same way as showDialogView, and ShowDialogView2Listener handles the
     * reply.
     */
    private fun showDialogView2() {
        if (dialog2 == null) {
            dialog2 = Dialog(this, com.fk.qualityhomework.R.style.common_bottom_dialog)
            var dialogView =
                LayoutInflater.from(this)
                    .inflate(com.fk.qualityhomework.R.layout.dialog_binding_wgbaofei_new, null)
            dialog2?.setContentView(dialogView)
            var window = dialog2?.window
            window?.setGravity(Gravity.BOTTOM)
            var params = window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = (WindowManager.LayoutParams.WRAP_CONTENT)
            window?.attributes = params
            val xiano = dialogView.findViewById<View>(com.fk.qualityhomework.R.id.xiano)


            val dig_ettext =
                dialogView.findViewById(com.fk.qualityhomework.R.id.dig_ettext) as EditText
            val lay_close =
                dialogView.findViewById(com.fk.qualityhomework.R.id.lay_close) as LinearLayout

            val tv_submit_to =
                dialogView.findViewById(com.fk.qualityhomework.R.id.dig_submit_to) as TextView

            val dig_lay1 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_lay1) as LinearLayout

            val dig_lay4 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_lay4) as LinearLayout


            val dig_image1 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_image1) as ImageView

            val dig_image4 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_image4) as ImageView


            val dig_text1 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_text1) as TextView

            val dig_text4 = dialogView.findViewById(com.fk.qualityhomework.R.id.dig_text4) as TextView
            var strBui = StringBuffer()
                .append("<font color='#ff3876c2'>其他原因</font>")
                .append("<font color='#999999'>（需要填写作废原因）</font>")


            dig_text4.text= Html.fromHtml(strBui.toString())
            dig_ettext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {  }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (count - before >= 1) {
                        val s1 = s!!.subSequence(start + before, start + count).toString()
                        if (TextUtils.isEmoji(s1)) {
                            ToastUtils.showToast(ContextUtils.getInstance().ctx, "不能输入表情")
                            (s as SpannableStringBuilder).delete(start + before, start + count)

                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    yuanyin = s.toString()
                }

            })
            dig_lay1.setOnClickListener {
                dig_image1.setImageResource(R.mipmap.yuan_xuanzhong)
                dig_image4.setImageResource(R.mipmap.yuan_wxz)
                dig_text1.setTextColor(resources.getColor(R.color.color_bilus))
                dig_text4.setTextColor(resources.getColor(R.color.color_333333))
                yuanyin = dig_text1.text.toString()
                xiano.visibility = View.GONE
                dig_ettext.visibility = View.GONE
            }

            // Selecting the free-text option reuses any text already typed into the box and shows
            // the box again.
            dig_lay4.setOnClickListener {
                dig_image1.setImageResource(R.mipmap.yuan_wxz)
                dig_image4.setImageResource(R.mipmap.yuan_xuanzhong)
                dig_text1.setTextColor(resources.getColor(R.color.color_333333))
                dig_text4.setTextColor(resources.getColor(R.color.color_bilus))
                yuanyin = dig_ettext.text.toString()
                xiano.visibility= View.VISIBLE
                dig_ettext.visibility = View.VISIBLE
            }
            lay_close.setOnClickListener {
                dialog2?.dismiss()
            }
            tv_submit_to.setOnClickListener {
                if (dig_ettext.visibility == View.VISIBLE && yuanyin == "") {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "请输入原因")
                    return@setOnClickListener
                }

                MyJavaUtils.closeKeyboard(this, this.currentFocus)
                LoadingDialogUtils.showProgressDialog(this)
                val params = HashMap<String, Any>()
                if (workOrderDetails != null) {
                    params["finishUserId"] =
                        "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id}"
                    params["content"] = yuanyin
                    if (workOrderDetails!!.taskType == 2)
                        params["id"] =
                            workOrderDetails!!.approvalStep[0].ticketId
                    else
                        params["id"] =
                            workOrderDetails!!.normallyStep[0].ticketId
                    params["finishUserCode"] =
                        "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.account}"
                    params["finishUserName"] =
                        "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name}"
                }

                OASHttpServiceEncapsulation.DorenovateOrderInvalid(
                    params,
                    ShowDialogView2Listener(this)
                )
            }

            dialog2?.show()
        } else {

            dialog2!!.show()
        }
    }

}
