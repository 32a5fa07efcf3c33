/*
 * Shows one elevator warning sub-work-order and lets the user fill in and submit its disposition
 * form. loadData reads the intent extras and calls getDetails. getDetails fetches the order by
 * number, stores it in an ElevatorTaskDetailEntity, parses forewarnSubWorkbill back into
 * elevatorTask, fills mlist with photo URLs, and then either locks the form for display or leaves
 * it editable. Click handlers in initView store each choice as "1", "0" or "" in fields such as
 * falsePositive and duplicateElevator, and show or hide the rows that depend on it. The submit
 * button checks those fields in a fixed order, then sumbto posts the snapshot built by
 * getTaskInfo. The device code comes from a QR lookup (getQrCodeBinding) or a code search with a
 * picker dialog (getBinamma), and both set relateCode and deviceId.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.DialgpaibanLLAdapter
import com.fk.qualityhomework.adapter.DialgpaibankkAdapter
import com.fk.qualityhomework.adapter.PhotoImageAdapter
import com.fk.qualityhomework.databinding.ActivityElevatorwarningBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.bean.BianmaBean
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.MediaBean
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean
import com.eltevel.commlibrary.bean.Worksgdans
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * The form state lives in the fields of this activity rather than in the views. The choice fields
 * use "" for "not chosen yet", and both the submit checks and getTaskInfo read them at submit
 * time.
 */
public class ElevatorWarningActivity :
    BaseActivity<ActivityElevatorwarningBinding>() {
    var photoImageAdapter: PhotoImageAdapter? = null
    /**
     * Incremented once on every uploadNettedImage call.
     */
    var cuttout: Int = 0
    /**
     * Built on the first showDialogView call and reused afterwards, so its adapter stays bound to
     * dataList2.
     */
    var dialog2: Dialog? = null
    /**
     * Built on the first showDialogView2 call and reused afterwards, so its adapter stays bound to
     * dataList3.
     */
    var dialog3: Dialog? = null
    /**
     * Assigned only in the success callback of getDetails. getTaskInfo dereferences it with !!, so
     * a submit requires the details to have loaded first.
     */
    var elevatorTask: ElevatorTaskDeail.ForewarnSubWorkbill? = null
    /**
     * Set to 1 when the saved "userinfot" string contains the character 1 anywhere. For example,
     * "21" also sets it. getDetails reads it together with ispoen when it decides on read-only
     * display.
     */
    var iszhuguan: Int = 0
    var max: Int = 0
    var photosize: Int = 0
    /**
     * sumbto copies templateId, workerNumber, ticketId and terminalSource from this entity. While
     * it is null, sumbto sends no workbill at all.
     */
    var workOrderDetails: ElevatorTaskDetailEntity? = null
    var workerId: String? = null
    var workerNumber: String? = null
    var waterMarkSpace: String = "  "
    var waterMarkDateTime: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_elevatorwarning
    }

    override fun initView() {
        // An empty string is the default, so a missing preference leaves iszhuguan at 0.
        val userinfot = SpfUtils.getInstance().get("userinfot", "")
        LogUtils.e("itroletype", userinfot)
        if (userinfot.contains("1")) {
            iszhuguan = 1
        }
        mBinding!!.ivBack.setOnClickListener { view -> finish() }
        // The order number is also written to a static field of
        // ElevatorDetailsPositioningActivity, so that value outlives this screen.
        if (getIntent().hasExtra(Constants.WORKERNUMBER)) {
            workerNumber = getIntent().getSerializableExtra(Constants.WORKERNUMBER).toString()
            ElevatorDetailsPositioningActivity.workid = workerNumber!!
            LogUtils.e("gongdanxianqg", workerNumber.toString())
        }

        // An intent that carries "ispoen" must also carry Constants.WORKERNUMBER, because
        // workerNumber is dereferenced with !! two lines down.
        if (getIntent().hasExtra("ispoen")) {
            ispoen = getIntent().getStringExtra("ispoen").toString()
            ElevatorDetailsPositioningActivity.workid = workerNumber!!
            LogUtils.e("ispoen", ispoen)
        }

        // Choosing option 1 sets falsePositive to "1", resets every dependent choice image and
        // hides every dependent row. It clears isWeiXiuTicket and duplicateElevator. It leaves
        // isArtificial, isTrapped, the related order and the two money inputs as they were, and
        // getTaskInfo still sends those values.
        mBinding!!.layXz1.setOnClickListener {
            mBinding!!.digImage1.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage2.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage3.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage4.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage11.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage12.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.laycf.visibility = View.GONE
            mBinding!!.layiswx.visibility = View.GONE
            mBinding!!.layWxj.visibility = View.GONE
            mBinding!!.layglgd.visibility = View.GONE
            mBinding!!.layWwj.visibility = View.GONE
            mBinding!!.layiskr.visibility = View.GONE

            mBinding!!.layisrw.visibility = View.GONE
            falsePositive = "1"
            isWeiXiuTicket = ""
            duplicateElevator=""
        }

        // falsePositive "0" only reveals the duplicate row and the repair-ticket row. The deeper
        // rows stay hidden until option 3 or option 4 is chosen.
        mBinding!!.layXz2.setOnClickListener {
            falsePositive = "0"
            mBinding!!.digImage2.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage1.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.laycf.visibility = View.VISIBLE
            mBinding!!.layiswx.visibility = View.VISIBLE
        }


        // Marking the order as a duplicate shows the related-order picker row. It hides and
        // empties both money inputs and resets isArtificial and isTrapped to "", so the submit
        // checks that depend on them no longer apply.
        mBinding!!.layXz3.setOnClickListener {
            duplicateElevator = "1"
            mBinding!!.digImage3.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage4.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.layisrw.visibility = View.GONE
            mBinding!!.layiskr.visibility = View.GONE
            mBinding!!.layglgd.visibility = View.VISIBLE
            mBinding!!.layWxj.visibility = View.GONE
            mBinding!!.layWwj.visibility = View.GONE
            mBinding!!.etwx.setText("")
            mBinding!!.etww.setText("")
            mBinding!!.digImage5.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage6.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage7.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.digImage8.setImageResource(R.mipmap.yuan_wxz)
            isArtificial = ""
            isTrapped = ""
        }

        // Marking the order as not a duplicate clears the related order (refTicketId,
        // refWorkerNumber and its label). A previously picked order is therefore not submitted.
        // The condolence row stays hidden until isTrapped is set to "1".
        mBinding!!.layXz4.setOnClickListener {
            duplicateElevator = "0"
            mBinding!!.digImage4.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage3.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.layisrw.visibility = View.VISIBLE
            mBinding!!.layiskr.visibility = View.VISIBLE
            mBinding!!.layglgd.visibility = View.GONE
            mBinding!!.layWxj.visibility = View.VISIBLE
            refTicketId = ""
            refWorkerNumber = ""
            mBinding!!.tvgdbh.setText("请选择")
        }
        mBinding!!.layXz5.setOnClickListener {
            isArtificial = "1"
            mBinding!!.digImage5.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage6.setImageResource(R.mipmap.yuan_wxz)
        }
        mBinding!!.layXz6.setOnClickListener {
            isArtificial = "0"
            mBinding!!.digImage6.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage5.setImageResource(R.mipmap.yuan_wxz)
        }
        // isTrapped "1" reveals the condolence-money row, and its value becomes required at
        // submit.
        mBinding!!.layXz7.setOnClickListener {
            isTrapped = "1"
            mBinding!!.digImage7.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage8.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.layWwj.visibility = View.VISIBLE
        }
        // Emptying etww here keeps an amount typed earlier from reaching getTaskInfo once the row
        // is hidden.
        mBinding!!.layXz8.setOnClickListener {
            isTrapped = "0"
            mBinding!!.digImage8.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage7.setImageResource(R.mipmap.yuan_wxz)
            mBinding!!.layWwj.visibility = View.GONE
            mBinding!!.etww.setText("")
        }

        // Required whenever falsePositive is "0", whatever the duplicate choice is.
        mBinding!!.layXz11.setOnClickListener {
            isWeiXiuTicket = "1"
            mBinding!!.digImage11.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage12.setImageResource(R.mipmap.yuan_wxz)
        }
        mBinding!!.layXz12.setOnClickListener {
            isWeiXiuTicket = "0"
            mBinding!!.digImage12.setImageResource(R.mipmap.yuan_xuanzhong)
            mBinding!!.digImage11.setImageResource(R.mipmap.yuan_wxz)
        }
        // The list is fetched again on every tap before the picker shows, so it reflects the
        // server's current records for the project.
        mBinding!!.layglgd.setOnClickListener {
            getGDLIEBIAO()
        }
        // Keeps the description trimmed on every edit and updates the character counter.
        mBinding!!.digEttext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The text is trimmed after each change. For example, "  abc " becomes "abc" and the
            // counter reads 3/500. A space typed at the end is removed at once. The count shown is
            // the trimmed length, and nothing in this watcher caps the text at 500.
            override fun afterTextChanged(editable: Editable) {
                // 获取 EditText 中的文本
                val originalText = editable.toString()
                // 计算去除首尾空白后的字符数量
                val charCountWithoutSpaces = originalText.trim { it <= ' ' }.length
                // 移除 TextWatcher，以防止在修改文本时触发循环
                mBinding!!.digEttext.removeTextChangedListener(this)
                // 设置文本为去除首尾空白后的内容
                val trimmedText = originalText.trim { it <= ' ' }
                editable.replace(0, editable.length, trimmedText)
                // 重新添加 TextWatcher
                mBinding!!.digEttext.addTextChangedListener(this)
                // 显示字符数量
                mBinding!!.editnumber.setText("$charCountWithoutSpaces/500")            }
        })
        // The caret is moved to the end of the preset text. Setting the text also runs the
        // watcher, which updates the counter.
        mBinding!!.kujj.setOnClickListener {
            mBinding!!.digEttext.setText("问题已处理")
            mBinding!!.digEttext.setSelection(mBinding!!.digEttext.getText().toString().length)
        }
        mBinding!!.laysmewm.setOnClickListener {
            qrCodePhoto2(prijectname,"AI电梯预警")
        }
        // Checks run in this order and stop at the first failure with a toast. sumbto runs only
        // when all of them pass.
        mBinding!!.btnRightText.setOnClickListener {
            if (falsePositive.equals("")) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请选择误报选项"
                )
                return@setOnClickListener
            }

            // A non-empty field alone is not enough. The next check also requires the code to have
            // been confirmed.
            if (mBinding!!.sebeibm.text.length == 0) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请先扫码或者输入电梯设备编码"
                )
                return@setOnClickListener
            }

            // Typing into sebeibm never sets relateCode. Only a pick in the search dialog or a
            // successful QR lookup sets it. Editing the text after that keeps the earlier
            // relateCode, and that value is what getTaskInfo sends.
            if (relateCode.length == 0) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请正确输入设备编码，点软键盘的搜索"
                )
                return@setOnClickListener
            }

            // The watcher trims the text, so a description of only spaces counts as empty here.
            if (mBinding!!.digEttext.text.toString().length == 0) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请输入完成描述"
                )
                return@setOnClickListener
            }

            // Only real photos count here. The "123" placeholder stays in mlist; getTaskInfo sends
            // fileUrls without it.
            if (mlist.none { it != "123" }) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请上传图片"
                )
                return@setOnClickListener
            }

            // Example: falsePositive "0" with duplicateElevator "" passes this check and the next
            // one, because both need "1" or "0", and then stops at the duplicate-choice check.
            if (falsePositive.equals("0") && duplicateElevator.equals("1") && refWorkerNumber.length == 0) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请选择关联工单编号"
                )
                return@setOnClickListener
            }

            // The maintenance fund is required only on the not-a-duplicate path. Option 3 empties
            // etwx, so a value left from this path is not sent.
            if (falsePositive.equals("0") && duplicateElevator.equals("0") && mBinding!!.etwx.text.toString().length == 0) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请输入维修金"
                )
                return@setOnClickListener
            }
            if (falsePositive.equals("0") && duplicateElevator.equals("")) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请选择是否重复电梯工单"
                )
                return@setOnClickListener
            }

            if (falsePositive.equals("0") && isWeiXiuTicket.equals("")) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请选择是否创建维修工单"
                )
                return@setOnClickListener
            }
            if (falsePositive.equals("0") && duplicateElevator.equals("0") && isArtificial.equals("")) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请选择是否人为故障"
                )
                return@setOnClickListener
            }

            if (falsePositive.equals("0") && duplicateElevator.equals("0") && isTrapped.equals("")) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请选择是否困人"
                )
                return@setOnClickListener
            }

            // This check is not gated on duplicateElevator, but option 3 resets isTrapped to "".
            // It can therefore fail only on the not-a-duplicate path.
            if (falsePositive.equals("0") && isTrapped.equals("1") && mBinding!!.etww.text.toString().length == 0) {
                ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "请输入慰问金"
                )
                return@setOnClickListener
            }

            sumbto()

        }
        mBinding!!.btnLeftText.setOnClickListener { finish() }
        // The search key is required here because setupEditorAction starts the code lookup only
        // for IME_ACTION_SEARCH.
        mBinding!!.sebeibm.imeOptions = EditorInfo.IME_ACTION_SEARCH  // 设置搜索按键
        setupEditorAction(mBinding!!.sebeibm)

    }

    private fun hideKeyboard(view: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 设置搜索键监听
     */
    private fun setupEditorAction(editText: EditText) {
        // Every editor action returns true, so the keyboard's default handling never runs for this
        // field, including actions other than search.
        editText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                LogUtils.e("sdadad","sdadadsdasd")
                // The query is trimmed, so "  " counts as empty and leaves the keyboard open.
                val query = view.text.toString().trim()
                if (query.length == 0) {
                    ToastUtils.showToast(
                        ContextUtils.getInstance().ctx,
                        "请输入电梯设备编码"
                    )
                } else {
                    // The keyboard is hidden right after the request starts, not after it returns.
                    getBinamma(query)
                    hideKeyboard(editText)
                }
                true  // 返回 true 表示事件被处理
            } else {
                LogUtils.e("sdadad","111111")
                true
            }
        }
    }

    /**
     * Reads the extras that the submit needs, then loads the details. A missing extra leaves its
     * field at the empty default.
     */
    override fun loadData() {

        if (getIntent().hasExtra(Constants.WORKERNUMBER)) {
            workerNumber = getIntent().getSerializableExtra(Constants.WORKERNUMBER).toString()
            // workid is the value that getTaskInfo sends as the workbill's workerNumber.
            workid = workerNumber!!
            LogUtils.e("gongdanxianqg", workerNumber.toString())
        }

        if (getIntent().hasExtra(Constants.WORKERID)) {
            workerId = getIntent().getStringExtra(Constants.WORKERID).toString()
            // ticketId is taken from the WORKERID extra, not from the server response, and
            // getTaskInfo sends it as is.
            ticketId = workerId!!
            LogUtils.e("gongdanxianqg", workerId.toString())
        }

        // The extra keys "prijectId" and "prijectname" are matched exactly as spelled, so the
        // sending screen must use the same strings.
        if (getIntent().hasExtra("prijectId")) {
            prijectId = getIntent().getStringExtra("prijectId").toString()
            LogUtils.e("prijectId", prijectId)
        }

        if (getIntent().hasExtra("prijectname")) {
            prijectname = getIntent().getStringExtra("prijectname").toString()
            LogUtils.e("prijectname", prijectname.toString())
        }

        if (getIntent().hasExtra(Constants.WORKERID)) {
            workerId = getIntent().getStringExtra(Constants.WORKERID).toString()
            ticketId = workerId!!
            LogUtils.e("gongdanxianqg", workerId.toString())
        }
        // detailsType "7" switches getDetails to read-only display. It is also passed to
        // PhotoImageAdapter.
        if (getIntent().hasExtra(Constants.DETAILSTYPE)) {
            detailsType =
                getIntent().getStringExtra(Constants.DETAILSTYPE).toString()
            LogUtils.e("dasdjadjad", detailsType)
        }

        // Called last, so that detailsType and the other fields are already set when the response
        // arrives.
        getDetails()
    }

    //上传图片
    fun uploadNettedImage(fileName: String, filePath: String, index: Int) {
        cuttout++
        /**
         * 本地保存数据
         */
        RoomDbOpratorUtils.otherOperation(
            ElevatorWarningUploadCallback(
                fileName,
                filePath,
                this@ElevatorWarningActivity,
                index
            )
        )
    }

    /**
     * Holds photo paths or URLs plus at most one "123" placeholder at the end. PhotoImageAdapter
     * is built over this same list, so every change must be followed by a notify.
     */
    var mlist = ArrayList<String>()
    var dataList: List<EquanBean> = ArrayList()

    // 添加照片，数量不足 6 张时在末尾保留添加占位项 "123"
    internal fun setStepPhoto(fileName: String?, filePath: String, index: Int) {

        // Example: ["a","123"] plus "b" gives ["a","b","123"]. Five real photos plus a sixth gives
        // six entries and no placeholder.
        mlist.removeAll { it == "123" }

        mlist.add(filePath)
        if (mlist.size < 6) {
            mlist.add("123")
        }

        // photoImageAdapter is created only in the success callback of getDetails. Calling this
        // method before the details load throws on the !!.
        photoImageAdapter!!.notifyDataSetChanged()


    }

    var detailsType = ""

    /**
     * Fetches the order, rebuilds the local entity, then configures the form and the photo grid
     * from the response.
     */
    private fun getDetails() {
        LoadingDialogUtils.showProgressDialog(this)
        var map = HashMap<String, Any>()
        // When no order number was passed, an empty map is sent.
        if (workerNumber != null) map.put("orderNo", workerNumber!!)
        LogUtils.e("ElevatorWarningActivity", map.toString())
        OASHttpServiceEncapsulation.getDetailByOrderno(map, object : OnDataResultListener2<ElevatorTaskDeail> {
            override fun onSuccess(response: ElevatorTaskDeail?, code: Int) {

                LoadingDialogUtils.dismissProgressDialog()
                // The entity gets today's date as yyyy-MM-dd text in the device's default time
                // zone.
                val currentTimeMillis = System.currentTimeMillis()
                val date = Date(currentTimeMillis)
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val currentDateTime = formatter.format(date)
                // This local value shadows the field of the same name until it is assigned to the
                // field further down.
                val workOrderDetails = ElevatorTaskDetailEntity()
                workOrderDetails.currentDateTime = (currentDateTime)
                // A null response body throws here, before any view is touched.
                workOrderDetails.batchQrcode = response!!.batchQrcode
                workOrderDetails.ticketId = (response.ticketId)
                workOrderDetails.qrCodeId = (response.qrCodeId)
                workOrderDetails.templateId = (response.templateId)
                workOrderDetails.batchQrcode = (response.batchQrcode)
                workOrderDetails.workerNumber = (response.workerNumber)
                workOrderDetails.workerTitle = (response.workerTitle)
                workOrderDetails.projectId = (response.projectId)
                workOrderDetails.projectName = (response.projectName)
                workOrderDetails.terminalSource = (response.terminalSource)
                workOrderDetails.ticketUploadState = (response.ticketUploadState)
                workOrderDetails.deviceId = (response.deviceId)
                workOrderDetails.deviceName = (response.deviceName)
                workOrderDetails.timePeriod = (response.timePeriod)
                workOrderDetails.position = (response.position)
                workOrderDetails.ticketStatus = (response.ticketStatus)
                workOrderDetails.categoryName = (response.currentUserName)

                // The current user's name, code and id are written to static fields of
                // ElevatorDetailsPositioningActivity.
                ElevatorDetailsPositioningActivity.currentUserName = (response.currentUserName)
                ElevatorDetailsPositioningActivity.currentUserCode = (response.currentUserCode)
                ElevatorDetailsPositioningActivity.currentUserId = (response.currentUserId)


                // Nested objects are stored as JSON strings. elevatorTask is parsed back from that
                // string, so it is a separate copy, not the response's own object.
                workOrderDetails.device = Gson().toJson(response.device)
                workOrderDetails.processes = Gson().toJson(response.processes)
                workOrderDetails.steps = Gson().toJson(response.steps)
                workOrderDetails.taskInfo = Gson().toJson(response.taskInfo)
                workOrderDetails.forewarnSubWorkbill =
                    Gson().toJson(response.forewarnSubWorkbill)
                this@ElevatorWarningActivity.workOrderDetails = workOrderDetails

                LogUtils.e(
                    "ElevatorWarningActivity",
                    this@ElevatorWarningActivity.workOrderDetails!!.forewarnSubWorkbill
                )

                elevatorTask = Gson().fromJson(
                    workOrderDetails.forewarnSubWorkbill,
                    ElevatorTaskDeail.ForewarnSubWorkbill::class.java
                )

                // fileUrls must be non-null. Server URLs are appended without a placeholder. For
                // example, two URLs give a two-entry mlist and no "123". With no URLs, only the
                // placeholder is added.
                if (!elevatorTask?.fileUrls!!.isEmpty()) {
                    this@ElevatorWarningActivity.mlist.addAll(elevatorTask?.fileUrls!!)
                } else {
                    this@ElevatorWarningActivity.mlist.add("123")
                }
                // && binds tighter than ||, so the screen turns read-only either when detailsType
                // is "7", or when the user is a supervisor and ispoen is "2".
                if (detailsType.equals("7") || (iszhuguan == 1) && (ispoen.equals("2"))) {
                    mBinding!!.laysmewm.visibility = View.GONE
                    mBinding!!.rlBottom.visibility = View.GONE
                    mBinding!!.tvgdbh.text = elevatorTask!!.refWorkerNumber
                    mBinding!!.digEttext.setText(elevatorTask!!.content)
                    mBinding!!.digEttext.isEnabled = false
                    mBinding!!.kujj.isClickable = false

                    mBinding!!.layXz1.isClickable = false
                    mBinding!!.layXz2.isClickable = false
                    mBinding!!.layXz3.isClickable = false
                    mBinding!!.layXz4.isClickable = false
                    mBinding!!.layXz5.isClickable = false
                    mBinding!!.layXz6.isClickable = false
                    mBinding!!.layXz7.isClickable = false
                    mBinding!!.layXz8.isClickable = false
                    mBinding!!.layXz11.isClickable = false
                    mBinding!!.layXz12.isClickable = false
                    mBinding!!.layglgd.isClickable = false

                    mBinding!!.laykjhh.visibility = View.GONE
                    // An empty device code is displayed as "无" in the disabled field.
                    if(response.deviceCode.length==0){
                        mBinding!!.sebeibm.setText("无")
                    }else{
                        mBinding!!.sebeibm.setText(response.deviceCode)
                    }

                    mBinding!!.sebeibm.isEnabled = false


                    // falsePositive "1" leaves all dependent rows hidden. Otherwise every row is
                    // shown first and then narrowed by the stored choices below.
                    if (elevatorTask!!.falsePositive.equals("1")) {
                        mBinding!!.digImage1.setImageResource(R.mipmap.yuan_xuanzhong)
                        mBinding!!.digImage2.setImageResource(R.mipmap.yuan_wxz)
                    } else {
                        mBinding!!.digImage2.setImageResource(R.mipmap.yuan_xuanzhong)
                        mBinding!!.digImage1.setImageResource(R.mipmap.yuan_wxz)
                        mBinding!!.laycf.visibility = View.VISIBLE
                        mBinding!!.layiswx.visibility = View.VISIBLE
                        mBinding!!.layWxj.visibility = View.VISIBLE
                        mBinding!!.layWwj.visibility = View.VISIBLE
                        mBinding!!.layiskr.visibility = View.VISIBLE
                        mBinding!!.layisrw.visibility = View.VISIBLE


                        // In this branch the related-order row ends up visible, because it is set
                        // back to VISIBLE at the end, while the other dependent rows are hidden.
                        if (elevatorTask!!.duplicateElevator =="1"){
                            mBinding!!.digImage3.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage4.setImageResource(R.mipmap.yuan_wxz)
                            mBinding!!.layiskr.visibility = View.GONE
                            mBinding!!.layglgd.visibility = View.GONE
                            mBinding!!.layisrw.visibility = View.GONE
                            mBinding!!.layWwj.visibility = View.GONE
                            mBinding!!.layWxj.visibility = View.GONE
                            mBinding!!.layglgd.visibility=View.VISIBLE
                        }else{
                            mBinding!!.digImage4.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage3.setImageResource(R.mipmap.yuan_wxz)
                            mBinding!!.layglgd.visibility= View.GONE
                        }

                        // A stored repair-ticket choice of "1" also shows the related order number
                        // and its row, even when the order is not a duplicate.
                        if (elevatorTask!!.isWeiXiuTicket =="1"){
                            mBinding!!.digImage11.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage12.setImageResource(R.mipmap.yuan_wxz)
                            mBinding!!.tvgdbh.text = elevatorTask!!.refWorkerNumber
                            mBinding!!.layglgd.visibility=View.VISIBLE
                        }else{
                            mBinding!!.digImage12.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage11.setImageResource(R.mipmap.yuan_wxz)
                        }

                        if (elevatorTask!!.isArtificial=="1"){
                            mBinding!!.digImage5.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage6.setImageResource(R.mipmap.yuan_wxz)
                        }else{
                            mBinding!!.digImage6.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage5.setImageResource(R.mipmap.yuan_wxz)
                        }

                        // The maintenance fund is displayed and both money inputs are disabled
                        // whatever the trapped choice is.
                        mBinding!!.etwx.setText(elevatorTask!!.maintenanceFund)

                        mBinding!!.etwx.isEnabled = false
                        mBinding!!.etww.isEnabled = false

                        if (elevatorTask!!.isTrapped=="1"){
                            mBinding!!.digImage7.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage8.setImageResource(R.mipmap.yuan_wxz)
                            mBinding!!.layWwj.visibility = View.VISIBLE
                            mBinding!!.etww.setText(elevatorTask!!.condolenceMoney)

                            mBinding!!.etww.isEnabled = false

                        }else{
                            mBinding!!.digImage8.setImageResource(R.mipmap.yuan_xuanzhong)
                            mBinding!!.digImage7.setImageResource(R.mipmap.yuan_wxz)
                            mBinding!!.layWwj.visibility = View.GONE
                        }
                    }
                }

                // The grid has three columns over mlist, which is filled by this point. A new
                // adapter and new click listeners are created on every successful load.
                val gridLayoutManager =
                    GridLayoutManager(this@ElevatorWarningActivity, 3)
                mBinding!!.elePhoto.layoutManager = gridLayoutManager
                photoImageAdapter = PhotoImageAdapter(
                    this@ElevatorWarningActivity,
                    this@ElevatorWarningActivity.mlist,
                    detailsType
                )
                mBinding!!.elePhoto.adapter = photoImageAdapter


                // Each of the three listener objects receives this activity, and they handle the
                // adapter's three click callbacks.
                photoImageAdapter!!.setOnClickListener(ElevatorWarningPlayClickListener(this@ElevatorWarningActivity))

                photoImageAdapter!!.setOnClickListener2(ElevatorWarningDeleteClickListener(this@ElevatorWarningActivity))

                photoImageAdapter!!.setOnClickListener3(ElevatorWarningPhotoClickListener(this@ElevatorWarningActivity))

            }

            // The toast shows the same text for any failure, and the form stays without an
            // adapter.
            override fun onFail(error: String?, code: Any?) {
                ToastUtils.showToast(
                    this@ElevatorWarningActivity,
                    "服务器返回code500,网络异常"
                )
                LoadingDialogUtils.dismissProgressDialog()
            }

        })
    }


    /**
     * The dialog adapter holds this list by reference, so it is cleared and refilled in place and
     * never replaced.
     */
    var dataList2: ArrayList<Worksgdans.Record> = ArrayList()
    /**
     * refTicketId and refWorkerNumber are set together by a pick in showDialogView and cleared
     * together by option 4.
     */
    var refTicketId: String = ""
    var refWorkerNumber: String = ""
    /**
     * dataList2 is refilled with the returned records. dialog2 is built on the first call, and
     * later calls refresh its list and show it again.
     */
    private fun getGDLIEBIAO() {
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        // prijectId is "" when the extra was missing, and the request is sent anyway.
        map["projectId"] = prijectId
        LogUtils.e("ElevatorWarningActivity", map.toString())
        OASHttpServiceEncapsulation.elevatorTemplatequeryAiRefTicket(
            map,
            object : OnDataResultListener2<Worksgdans> {
                override fun onSuccess(response: Worksgdans?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    dataList2.clear()
                    // A null response throws here, and the progress dialog has already been
                    // dismissed.
                    dataList2.addAll(response!!.records)
                    showDialogView()
                }

                override fun onFail(error: String?, code: Any?) {
                    ToastUtils.showToast(
                        this@ElevatorWarningActivity,
                        "服务器返回code500,网络异常"
                    )
                    LoadingDialogUtils.dismissProgressDialog()
                }
            });

    }

    /**
     * The first call builds a full-width bottom dialog. Later calls only notify its existing
     * adapter, which is valid because dataList2 is refilled in place.
     */
    private fun showDialogView() {
        if (this.dialog2 == null) {
            this.dialog2 = Dialog(this, R.style.common_bottom_dialog)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_yujingchange_talk_new, null)
            dialog2?.setContentView(view)
            val dialogWindow = dialog2?.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.setAttributes(lp)
            val lay_close = view.findViewById<LinearLayout>(R.id.lay_close)
            val dilog_recyclerview = view.findViewById<RecyclerView>(R.id.dilog_recyclerview)
            dilog_recyclerview.layoutManager = FoucsLinearLayoutManager(this)
            val dialgpaiban5Adapter = DialgpaibankkAdapter(this, dataList2)
            dialgpaiban5Adapter.setOnItemClickListener(object : DialgpaibankkAdapter.OnItemClickListener {
                // Both the id and the number are kept, because getTaskInfo sends both.
                override fun onItemClick(bean: Worksgdans.Record, position: Int) {
                    refTicketId = bean.id
                    refWorkerNumber = bean.workerNumber
                    mBinding!!.tvgdbh.text = bean.workerNumber
                    dialog2?.dismiss()
                }
            })

            dilog_recyclerview.adapter = dialgpaiban5Adapter
            // Because the dialog is not cancelable, it closes only through lay_close or a pick.
            dialog2?.setCancelable(false)
            lay_close.setOnClickListener { dialog2?.dismiss() }
            dialog2?.show()
        } else {
            // The list is found by id inside the dialog, because the adapter created above is not
            // kept in a field.
            dialog2?.findViewById<RecyclerView>(R.id.dilog_recyclerview)?.adapter?.notifyDataSetChanged()
            dialog2?.show()
        }
    }

    /**
     * Refilled in place by getBinamma, for the same reason as dataList2.
     */
    var dataList3: ArrayList<BianmaBean> = ArrayList()


    /**
     * Set only by a pick in showDialogView2 or by getQrCodeBinding. The submit checks require it,
     * and getTaskInfo sends it as deviceCode.
     */
    var relateCode: String = ""

    /**
     * Uses the same layout as showDialogView, with the title replaced. Later calls only notify the
     * adapter and show the dialog again.
     */
    private fun showDialogView2() {
        if (this.dialog3 == null) {
            this.dialog3 = Dialog(this, R.style.common_bottom_dialog)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_yujingchange_talk_new, null)
            dialog3?.setContentView(view)
            val dialogWindow = dialog3?.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.setAttributes(lp)
            val uiTextView = view.findViewById<TextView>(R.id.dialog_titles)
            uiTextView.text = "选择设备编码"
            val lay_close = view.findViewById<LinearLayout>(R.id.lay_close)
            val dilog_recyclerview = view.findViewById<RecyclerView>(R.id.dilog_recyclerview)
            dilog_recyclerview.layoutManager = FoucsLinearLayoutManager(this)
            val dialgpaiban5Adapter = DialgpaibanLLAdapter(this, dataList3)
            dialgpaiban5Adapter.setOnItemClickListener(object : DialgpaibanLLAdapter.OnItemClickListener {
                // The picked code, the device id and the field text are set together, and the
                // cursor goes to the end of the code.
                override fun onItemClick(bean: BianmaBean, position: Int) {
                    relateCode = bean.deviceCode
                    deviceId = bean.id
                    mBinding!!.sebeibm.setText(bean.deviceCode)
                    mBinding!!.sebeibm.setSelection(bean.deviceCode.length)
                    dialog3?.dismiss()
                }
            })
            dilog_recyclerview.adapter = dialgpaiban5Adapter
            dialog3?.setCancelable(false)
            lay_close.setOnClickListener { dialog3?.dismiss() }
            dialog3?.show()
        } else {
            dialog3?.findViewById<RecyclerView>(R.id.dilog_recyclerview)?.adapter?.notifyDataSetChanged()
            dialog3?.show()
        }
    }


    /**
     * Forwards a saved photo to uploadNettedImage with index 2. A failure only closes the progress
     * dialog and shows the message.
     */
    val lis: OASCommonUtils.TakePhotoInterface = object : OASCommonUtils.TakePhotoInterface {

        override fun success(takePhotoBean: OASDtoBean.TakePhotoBean) {
            LogUtils.i("TAG", "图片保存成功 =" + takePhotoBean.filePath)
            LogUtils.i("TAG", "图片名字 =" + takePhotoBean.fileName)
            uploadNettedImage(
                takePhotoBean.fileName,
                takePhotoBean.filePath,
                2
            )
        }

        override fun fail(msg: String) {
            LoadingDialogUtils.dismissProgressDialog()
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }

    }


    /**
     * A result that is not RESULT_OK, or one without data, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (data != null) {


            when (requestCode) {
                // Reads the decoded QR text and starts a device lookup only when it is non-empty.
                // The progress dialog opens and closes within this branch.
                1000 -> {
                    LoadingDialogUtils.showProgressDialog(this, "正在识别...")
                    var location = ""
                    if (data.hasExtra(ComonTake2PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_URL)) { //本地图片路径地址
                        location =
                            data.getStringExtra(ComonTake2PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_URL)
                                .toString()
                    }
                    var locationName = ""
                    if (data.hasExtra(ComonTake2PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        locationName =
                            data.getStringExtra(ComonTake2PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_NAME)
                                .toString()
                    }
                    var name = ""
                    if (data.hasExtra(ComonTake2PhotoActivity.Companion.QR_CODE_ANALYSIS_RESULT)) { //解析出的二维码结果
                        name =
                            data.getStringExtra(ComonTake2PhotoActivity.Companion.QR_CODE_ANALYSIS_RESULT)
                                .toString()
                    }
                    val tempLocation = location
                    if (!TextUtils.isEmpty2(tempLocation)) {

                    }
                    LoadingDialogUtils.dismissProgressDialog()
                    LogUtils.i("TAGsssss", "图片路径地址 =$location")
                    LogUtils.i("TAGsssss", "图片解析成功 =$name")

                    if (!TextUtils.isEmpty2(name)) {
                        getQrCodeBinding(name)
                    }
                }

                // The photo path and the PHONT_TIME value are passed on as path and name. Both are
                // "" when the extra is missing, and the upload is still called.
                1001 -> {
                    var location = ""
                    if (data.hasExtra(ComonTake4PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_URL)) { //本地图片路径地址
                        location =
                            data.getStringExtra(ComonTake4PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_URL)
                                .toString()
                    }
                    var locationNames = ""
                    if (data.hasExtra(ComonTake4PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        locationNames =
                            data.getStringExtra(ComonTake4PhotoActivity.Companion.WATER_MARK_IMAGE_LOCATION_NAME)
                                .toString()
                    }

                    var name = ""
                    if (data.hasExtra(ComonTake4PhotoActivity.Companion.PHONT_TIME)) {
                        name =
                            data.getStringExtra(ComonTake4PhotoActivity.Companion.PHONT_TIME)
                                .toString()
                    }
                    val tempLocation = location
                    if (!TextUtils.isEmpty2(tempLocation)) {

                    }

                    LogUtils.e("psjjnff", location)

                    uploadNettedImage(name, location, 1)

                }

                // Only reads the "shujuoff" list.
                1002 -> {


                    if (data.hasExtra("shujuoff")) {
                        val kkk = data.getSerializableExtra("shujuoff") as ArrayList<Persons.Person>
                    }


                }
            }

        }

    }

    //上传提报数据
    fun sumbto() {
        LoadingDialogUtils.showProgressDialog(this)
        var elevatorTaskDeail = ElevatorTaskDeail()
        if (workOrderDetails != null) {
            // projectId comes from the intent extra, while the other ids come from the loaded
            // entity.
            elevatorTaskDeail.projectId = prijectId
            elevatorTaskDeail.templateId = workOrderDetails!!.templateId
            elevatorTaskDeail.workerNumber = workOrderDetails!!.workerNumber
            elevatorTaskDeail.ticketId = workOrderDetails!!.ticketId
            elevatorTaskDeail.terminalSource = workOrderDetails!!.terminalSource
            elevatorTaskDeail.forewarnSubWorkbill = getTaskInfo()
            // getTaskInfo builds a new object on each call, so the logged object is a second copy,
            // not the one that is sent.
            LogUtils.e("getTaskInfo----", Gson().toJson(getTaskInfo()))
        }
        LogUtils.e("tijiaobaocuo----", Gson().toJson(elevatorTaskDeail))
        val depOnResult: OnDataResultListener2<Any?> = object : OnDataResultListener2<Any?> {
            override fun onSuccess(response: Any?, code: Int) {
                ToastUtils.showToast(
                    this@ElevatorWarningActivity,
                    "上传成功！"
                )
                LoadingDialogUtils.dismissProgressDialog()
                EventBus.getDefault().post(CloseWebViewEvent())
                EventBus.getDefault().post(RefreshAllViewEvent())
                finish()
            }

            // Offline failure only shows a toast and the screen stays up. A failure while online
            // posts a refresh, shows the error and keeps the screen open.
            override fun onFail(error: String?, code: Any?) {
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(
                        this@ElevatorWarningActivity,
                        "本地已保存，请在有网环境上传数据"
                    )
                    LoadingDialogUtils.dismissProgressDialog()
                } else {
                    LoadingDialogUtils.dismissProgressDialog()
                    EventBus.getDefault().post(RefreshAllViewEvent())
                    ToastUtils.showToast(this@ElevatorWarningActivity, "$error")
                }

            }
        }
        // The body is sent as a ready JSON string, not as the object itself.
        OASHttpServiceEncapsulation.submitElevatorTaskWorkbill(
            Gson().toJson(elevatorTaskDeail),
            depOnResult
        )
    }

    /**
     * Combines three sources: the input views, the choice fields of this activity, and
     * elevatorTask, whose ids, timestamps and photo limits are passed through unchanged.
     */
    private fun getTaskInfo(): ElevatorTaskDeail.ForewarnSubWorkbill {
        val workbill = ElevatorTaskDeail.ForewarnSubWorkbill()
        workbill.condolenceMoney =  (mBinding!!.etww.text.toString())
        workbill.content =  (mBinding!!.digEttext.text.toString())
        workbill.createId = (elevatorTask!!.createId)
        workbill.createTime = (elevatorTask!!.createTime)
        workbill.deviceCode =  (relateCode)
        workbill.deviceId =  (deviceId)
        workbill.duplicateElevator =  (duplicateElevator)
        workbill.falsePositive =  (falsePositive)
        // Placeholders are dropped. For example, ["a","b","123"] is sent as ["a","b"].
        workbill.fileUrls =   ArrayList(mlist.filter { it != "123" })
        workbill.id =  (elevatorTask!!.id)
        workbill.isArtificial = (isArtificial)
        workbill.isDeleted =  (elevatorTask!!.isDeleted)
        workbill.isTrapped = (isTrapped)
        workbill.isWeiXiuTicket =  (isWeiXiuTicket)
        workbill.maintenanceFund =  (mBinding!!.etwx.text.toString())
        workbill.maxPhotoNums =  (elevatorTask!!.maxPhotoNums)
        workbill.minPhotoNums =  (elevatorTask!!.minPhotoNums)
        workbill.modifyId =  (elevatorTask!!.modifyId)
        workbill.modifyTime =  (elevatorTask!!.modifyTime)
        workbill.refTicketId =  (refTicketId)
        // ticketId and workid come from the intent extras, not from elevatorTask.
        workbill.ticketId =  (ticketId)
        workbill.refWorkerNumber =  (refWorkerNumber)
        workbill.workerNumber =  (workid)
        return workbill;
    }

    /**
     * The choice fields below hold "1", "0", or "" for "not chosen". They are set only by the
     * click handlers in initView.
     */
    var prijectId: String = ""
    var workid = ""
    var ticketId = ""
    var deviceId = ""
    var prijectname: String = ""
    var ispoen: String = ""
    var isArtificial: String = ""
    var isWeiXiuTicket:String = ""
    var isTrapped:String = ""
    var falsePositive: String = ""
    var duplicateElevator: String = ""

    /**
     * Resolves a scanned QR code to a device. Offline, it only shows a toast and sends no request.
     */
    private fun getQrCodeBinding(qrCode: String) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(
                this@ElevatorWarningActivity,
                "当前无网络，请稍后再试"
            )
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorWarningActivity)
        val params = HashMap<String, Any>()
        params["code"] = qrCode
        OASHttpServiceEncapsulation.elevatorqueryQrcodeDetail(
            params,
            object : OnDataResultListener2<QueryQrcodeDetailBean?> {
                override fun onSuccess(bean: QueryQrcodeDetailBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (bean != null) {
                        // Both values are dereferenced with !!, so a response without them throws.
                        // A null bean leaves the current code unchanged.
                        relateCode = bean.relateCode!!
                        deviceId = bean.relateId!!
                        mBinding!!.sebeibm.setText(relateCode)
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(
                        this@ElevatorWarningActivity,
                        error + ""
                    )
                }


            })
    }

    /**
     * 根据设备编码获取设备
     */
    fun getBinamma(str: String) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(
                this,
                "当前无网络，请稍后再试"
            )
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map = HashMap<String, Any>()
        // The key is sent exactly as spelled here.
        map["deviceCOde"] = str
        OASHttpServiceEncapsulation.phoneQueryDeviceByDeviceCode(
            map,
            object : OnDataResultListener2<List<BianmaBean>?> {


                override fun onSuccess(response: List<BianmaBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // A null response shows nothing. An empty list still opens the picker, with no
                    // rows.
                    if (response != null) {
                        dataList3.clear()
                        dataList3.addAll(response)
                        showDialogView2()
                    }
                }

                // A failure only closes the progress dialog, with no toast.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

            })

    }
}
