/*
 * Shows the ticket list for one project and lets the user narrow it by building unit, owner name
 * and ticket status, reloading from the server after each change. The filters live in fields
 * (houseids, custName, isall) that getSsdeail reads on every call to build its request map.
 * Pull-to-refresh clears them before reloading, and so does onResume after the user returns from a
 * ticket. A bottom dialog walks the user from building to unit, loading each level with its own
 * request and keeping a breadcrumb of picked levels in listTitle. Two smaller dialogs set the
 * owner name and the status, and each one reloads the list when a choice is made.
 */
package com.fk.qualityhomework.activity

import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.ChooseAHouseAdapter
import com.fk.qualityhomework.adapter.ChooseAHouseTitleAdapter
import com.fk.qualityhomework.adapter.CompletionDeailsAdapter
import com.fk.qualityhomework.adapter.DialgopensAdapter
import com.fk.qualityhomework.databinding.ActivityCompletiondeailBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.CottiedBean
import com.eltevel.commlibrary.bean.DanyuanBean
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.bean.LoudongBean
import com.eltevel.commlibrary.bean.PatrolentityBean
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

/**
 * The activity relies on mBinding, which it inherits rather than declares, and treats it as
 * non-null from initView onward through every listener and callback.
 */
class CompletionDetailActivity : BaseActivity<ActivityCompletiondeailBinding>() {
    /**
     * Each of the three dialogs is built on its first open and kept for reuse, so later opens skip
     * the setup and keep whatever the previous session left in their views.
     */
    var dialog: Dialog? = null
    var dialog2: Dialog? = null
    var dialog3: Dialog? = null
    /**
     * Set to true when a ticket row is opened. onResume then reloads once when the user comes back
     * and clears the flag, so ordinary resumes do not trigger a request.
     */
    var isfirst = false
    /**
     * Status filter sent as ticketStatus. A value of 0 means no status filter. showDialogView3
     * maps picker positions 1, 2 and 3 to 9, 7 and 72.
     */
    var isall = 0
    /**
     * Supplies dateTitle, startTime and endTime. The code reads it only when type is "0", so the
     * other mode never dereferences it.
     */
    var pairs: PatrolentityBean? = null
    /**
     * Read from the extras and passed on unchanged to SelectBuildingHouseActivity by selectHouse.
     */
    var userpreject: UserSelectProjectInfoBean? = null
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place on each non-empty
     * result rather than replaced.
     */
    var dataList = java.util.ArrayList<CottiedBean>()

    /**
     * Project id. It is sent as projectId in the list and building requests, and an empty value
     * blocks the building picker.
     */
    var ids = ""

    /**
     * The value "0" selects queryType 1 with the date range from pairs. Any other value selects
     * queryType 2 with no dates.
     */
    var type = ""

    var projectname = ""

    /**
     * Owner-name filter. It is always put into the request, even when empty.
     */
    var custName = ""

    /**
     * Id of the chosen building unit. It is sent as unitId only when non-empty.
     */
    var houseids = ""

    /**
     * Runs the reload only when isfirst was set by opening a ticket. It resets the unit and status
     * filters and their labels, but keeps custName and its label, so the reloaded list is still
     * narrowed by any owner name chosen earlier.
     */
    override fun onResume() {
        super.onResume()
        if (isfirst) {
            houseids = ""
            isall = 0
            mBinding!!.tvTaskTypeOne.text = "\u623f\u95f4\u53f7"
            mBinding!!.ivBuildingClear.visibility = View.GONE
            mBinding!!.ivTaskTypeOne.visibility = View.VISIBLE
            mBinding!!.tvTimeOne.text = "\u5de1\u67e5\u72b6\u6001"
            mBinding!!.ivTimeOne.setImageResource(R.mipmap.drop_icon)
            loadData()
            isfirst = false
        }
    }

    override fun initView() {
        mBinding!!.ivBack.setOnClickListener { v: View? -> finish() }
        // A missing extra turns into the text "null" instead of a null value, because Kotlin's
        // toString on a null String? returns "null".
        ids = intent.getStringExtra("ids").toString()
        type = intent.getStringExtra("type").toString()
        projectname = intent.getStringExtra("type").toString()
        pairs = intent.getSerializableExtra("pairs") as PatrolentityBean?
        userpreject =
            intent.getSerializableExtra("userpreject") as UserSelectProjectInfoBean?
        LogUtils.e("icjkksdm", userpreject.toString())
        // The mode decides the page title and whether the date prompt from pairs.dateTitle is
        // shown. pairs!! is only reached in the "0" branch.
        if (type == "0") {
            mBinding!!.tvTitle.text = "\u88c5\u4fee\u5de1\u67e5"
            mBinding!!.loyHitPrompt.visibility = View.VISIBLE
            mBinding!!.tvHitPrompt1.visibility = View.VISIBLE
            mBinding!!.tvHitPrompt1.text = pairs!!.dateTitle
        } else {
            mBinding!!.tvTitle.text = "\u88c5\u4fee\u5b8c\u5de5\u9a8c\u6536"
            mBinding!!.tvHitPrompt1.visibility = View.GONE
            mBinding!!.loyHitPrompt.visibility = View.GONE
        }
        // The building picker needs the project id, because getloudong sends it as projectId. With
        // an empty id, only a toast is shown.
        mBinding!!.llTaskTypeOne.setOnClickListener { v: View? ->
            if (TextUtils.isEmpty2(ids)) {
                ToastUtils.showToast(ContextUtils.getInstance().ctx, "\u9879\u76eeId\u4e0d\u80fd\u4e3a\u7a7a")
            } else {
                getloudong()
            }
        }
        // Clearing the unit restores the default label and the dropdown icon, empties houseids and
        // reloads. The owner and status filters are kept.
        mBinding!!.ivBuildingClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The reset and reload only run when DoubleUtils.isFastDoubleClick returns false.
                if (!DoubleUtils.isFastDoubleClick()) {
                    mBinding!!.tvTaskTypeOne.text = "\u623f\u95f4\u53f7"
                    mBinding!!.ivBuildingClear.visibility = View.GONE
                    mBinding!!.ivTaskTypeOne.visibility = View.VISIBLE
                    houseids = ""
                    getSsdeail()
                }
            }
        })
        // Clearing the owner name works the same way as clearing the unit: it restores the label
        // and icons, empties custName and reloads with the other filters kept.
        mBinding!!.ivYezhuClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    mBinding!!.tvScheduleOne.text = "\u4e1a\u4e3b\u59d3\u540d"
                    mBinding!!.ivYezhuClear.visibility = View.GONE
                    mBinding!!.ivYezhu.visibility = View.VISIBLE
                    mBinding!!.ivYezhu.setImageResource(R.mipmap.drop_icon)
                    custName = ""
                    getSsdeail()
                }
            }
        })
        // The arrow icon is flipped to its "up" state before the dialog opens. showDialogView2
        // switches it back when the dialog is confirmed or cancelled.
        mBinding!!.llScheduleOne.setOnClickListener { v: View? ->
            mBinding!!.ivYezhu.setImageResource(R.mipmap.drop_up_icon)
            showDialogView2()
        }
        val manager = FoucsLinearLayoutManager(this)
        mBinding!!.dailRecyclerview.layoutManager = manager
        mBinding!!.dailRecyclerview.adapter = adapter
        // Opens the ticket detail with the row's workerNumber passed under the key "ids". It then
        // sets isfirst so that onResume refreshes the list when the user returns.
        adapter.setOnItemClickListener(object : CompletionDeailsAdapter.OnItemClickListener {
            override fun onItemClick(item: CottiedBean) {
                val intent = Intent(this@CompletionDetailActivity, PatroltasksDeailActivity::class.java)
                intent.putExtra("ids", item.workerNumber)
                startActivity(intent)
                isfirst = true
            }
        })
        // Pull-to-refresh resets all three filters and their labels, then reloads. finishRefresh
        // is called right away, without waiting for the request. The request carries no page
        // parameters, so setNoMoreData(true) turns off load-more.
        mBinding!!.refreshLayout.setOnRefreshListener {
            mBinding!!.tvScheduleOne.text = "\u4e1a\u4e3b\u59d3\u540d"
            mBinding!!.ivYezhuClear.visibility = View.GONE
            mBinding!!.ivYezhu.visibility = View.VISIBLE
            mBinding!!.ivYezhu.setImageResource(R.mipmap.drop_icon)
            mBinding!!.tvTaskTypeOne.text = "\u623f\u95f4\u53f7"
            mBinding!!.ivBuildingClear.visibility = View.GONE
            mBinding!!.ivTaskTypeOne.visibility = View.VISIBLE
            mBinding!!.tvTimeOne.text = "\u5de1\u67e5\u72b6\u6001"
            mBinding!!.ivTimeOne.setImageResource(R.mipmap.drop_icon)
            custName = ""
            houseids = ""
            isall = 0
            loadData()
            mBinding!!.refreshLayout.finishRefresh()
            mBinding!!.refreshLayout.setNoMoreData(true)
        }
        mBinding!!.llTimeOne.setOnClickListener { v: View? ->
            mBinding!!.ivTimeOne.setImageResource(R.mipmap.drop_up_icon)
            showDialogView3()
        }
    }

    /**
     * The first load and every reload both go through getSsdeail, which reads the current filter
     * fields.
     */
    override fun loadData() {
        getSsdeail()
    }

    override fun getLayoutId(): Int = R.layout.activity_completiondeail

    /**
     * Built on first use with dataList, the same list that onSuccess refills before calling
     * setData.
     */
    private val adapter: CompletionDeailsAdapter by lazy { CompletionDeailsAdapter(this,dataList) }
    /**
     * Builds the request map from the mode and the current filters, then replaces the list on
     * success. The method returns early with a toast when there is no network, so no progress
     * dialog is shown in that case. Example: with type "1", houseids "", isall 72 and custName "",
     * it sends projectId, queryType 2, ticketStatus 72, closeType 2 and an empty custName.
     */
    fun getSsdeail() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "\u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val arg = java.util.HashMap<String, Any>()
        arg["projectId"] = ids
        if (type == "0") {
            arg["startTime"] = pairs!!.startTime
            arg["endTime"] = pairs!!.endTime
            arg["queryType"] = 1
        } else {
            arg["queryType"] = 2
        }
        // Without a chosen unit, unitId is left out entirely rather than sent empty.
        if (houseids != "") {
            arg["unitId"] = houseids
        }
        // Any non-zero status also sends closeType. Example: isall 9 sends ticketStatus 9 and
        // closeType 0.
        if (isall != 0) {
            arg["ticketStatus"] = isall
            arg["closeType"] = 0
            // 72 is the only status that raises closeType to 2. ticketStatus is put again with the
            // same value.
            if (isall == 72) {
                arg["closeType"] = 2
                arg["ticketStatus"] = isall
            }
        }
        arg["custName"] = custName
        // The JSON is only logged. The request itself receives the map.
        val test = Gson().toJson(arg)
        LogUtils.e("canshu", test)
        OASHttpServiceEncapsulation.selectHouseDataTicketList(
            arg,
            object : OnDataResultListener2<List<CottiedBean>> {
                // On failure, the progress dialog is closed and the list already on screen stays
                // as it is.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "\u5931\u8d25")
                }

                // A non-empty result replaces the rows and shows the list. An empty result hides
                // the list and shows the empty background instead. dataList is not cleared in that
                // case, so the old rows stay in the adapter behind the hidden view.
                override fun onSuccess(response: List<CottiedBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (response!!.size != 0) {
                        LogUtils.e("jjsdad", response.size.toString())
                        dataList.clear()
                        dataList.addAll(response)
                        adapter.setData(dataList)
                        mBinding!!.refreshLayout.visibility = View.VISIBLE
                        mBinding!!.ivEmptyBg.visibility = View.GONE
                    } else {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, "\u6682\u65e0\u6570\u636e")
                        mBinding!!.refreshLayout.visibility = View.GONE
                        mBinding!!.ivEmptyBg.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Queries devices with ids as the id. An empty result hides layGlsb. The method never opens
     * the progress dialog, but it closes it on either outcome.
     */
    fun getSbdeail() {
        val arg = java.util.HashMap<String, Any>()
        arg["id"] = ids
        OASHttpServiceEncapsulation.queryDeviceListByFacilitiesId(
            arg,
            object : OnDataResultListener2<List<EquanBean>> {
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

                override fun onSuccess(response: List<EquanBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (!response!!.isEmpty()) {
                        LogUtils.e("namerrrrr", response[0].name)
                    } else {
                        //数据为空
                        mBinding!!.layGlsb.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Queries facility details for ids behind a network check and the progress dialog. Both
     * outcomes only close the dialog, and the response is not read.
     */
    fun setup() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "\u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val args = java.util.HashMap<String, Any>()
        args["id"] = ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(
            args,
            object : OnDataResultListener2<FaliBean> {
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

                override fun onSuccess(response: FaliBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    /**
     * Starts the house picker with request code 1001. onActivityResult handles the result under
     * that same code.
     */
    fun selectHouse() {
        val intent = Intent(this, SelectBuildingHouseActivity::class.java)
        intent.putExtra(SelectBuildingHouseActivity.PROJECT_ID, userpreject)
        intent.putExtra(SelectBuildingHouseActivity.PROJECT_NAME, projectname)
        startActivityForResult(intent, 1001)
    }

    /**
     * Only a RESULT_OK reply with non-null data for request 1001 is handled. Every other reply is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK != resultCode) return
        if (data != null) {
            if (requestCode == 1001) {
                val projectInfoBean =
                    data.getSerializableExtra(SelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_DATA_KEY)!! as UserSelectProjectInfoBean?
                LogUtils.d("llllsdad", GsonUtils.toJsonForLogString(projectInfoBean))
                // A valid result empties houseids and updates only the label. No unit id is read
                // from the result, and no reload is started here.
                if (projectInfoBean != null) {
                    houseids = ""
                    val selectHouseName = data.getSerializableExtra(
                        SelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY
                    )
                    LogUtils.d("kkjjddsad", selectHouseName.toString())
                    // A missing name extra still becomes the text "null" through toString, so that
                    // case also reaches the label.
                    if (!TextUtils.isEmpty2(selectHouseName.toString())) {
                        // Names of 10 or more characters keep only their last 10. Example: a
                        // 12-character name shows characters 2 through 11. A name of exactly 10
                        // characters is shown whole.
                        if (selectHouseName.toString().length < 10) {
                            mBinding!!.tvTaskTypeOne.text = selectHouseName.toString()
                        } else {
                            val substring = selectHouseName.toString().substring(
                                selectHouseName.toString().length - 10,
                                selectHouseName.toString().length
                            )
                            mBinding!!.tvTaskTypeOne.text = substring
                        }
                        mBinding!!.ivBuildingClear.visibility = View.VISIBLE
                        mBinding!!.ivTaskTypeOne.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * loudonglist is cleared before the request so that repeated opens do not pile up buildings.
     * The dialog opens only when at least one building comes back.
     */
    fun getloudong() {
        loudonglist.clear()
        val args = java.util.HashMap<String, Any>()
        args["projectId"] = ids
        OASHttpServiceEncapsulation.Housebuildings(
            args,
            object : OnDataResultListener2<List<LoudongBean>> {
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

                override fun onSuccess(response: List<LoudongBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (!response!!.isEmpty()) {
                        val list = java.util.ArrayList<Any>()
                        loudonglist.addAll(response)
                        list.addAll(response)
                        showDialogView()
                    }
                }
            })
    }

    /**
     * Loads the units of the tapped building into unitlist and shows them in the open picker. It
     * depends on chooseAHouseAdapter and rvDialogList already being set up by showDialogView. The
     * list is cleared before the request, so a failure leaves it empty.
     */
    fun getdanyuan(id: String) {
        unitlist.clear()
        val args = java.util.HashMap<String, Any>()
        args["buildingId"] = id
        OASHttpServiceEncapsulation.Houseunits(
            args,
            object : OnDataResultListener2<List<DanyuanBean>> {
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

                override fun onSuccess(response: List<DanyuanBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // An empty response shows an empty list along with a toast, so the buildings
                    // do not stay visible under the unit breadcrumb.
                    val list = java.util.ArrayList<Any>()
                    if (!response!!.isEmpty()) {
                        list.addAll(response)
                        unitlist.addAll(list)
                        chooseAHouseAdapter!!.setData(unitlist)
                        rvDialogList?.scrollToPosition(0)
                    } else if (list.isEmpty()) {
                        chooseAHouseAdapter!!.setData(list)
                        ToastUtils.showToast(this@CompletionDetailActivity, "\u6682\u65e0\u5355\u5143\u6570\u636e")
                    }
                }
            })
    }

    /**
     * Loads the rooms of a unit into the picker. roomlist is only replaced on a non-empty result,
     * while an empty result just clears the displayed rows.
     */
    fun getRoomnum(id: String) {
        val arg = HashMap<String, Any?>()
        arg["unitId"] = id
        OASHttpServiceEncapsulation.Houserooms(arg, object : OnDataResultListener2<List<RoomBean>> {
            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            override fun onSuccess(response: List<RoomBean>?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                val list = java.util.ArrayList<Any>()
                if (!response!!.isEmpty()) {
                    list.addAll(response)
                    roomlist.clear()
                    roomlist.addAll(list)
                    chooseAHouseAdapter!!.setData(list)
                    rvDialogList?.scrollToPosition(0)
                } else if (response.isEmpty()) {
                    chooseAHouseAdapter!!.setData(list)
                    ToastUtils.showToast(this@CompletionDetailActivity, "\u6682\u65e0\u623f\u95f4\u6570\u636e")
                }
            }
        })
    }

    /**
     * These three views belong to the building dialog. They stay null until showDialogView builds
     * it, which is why every use goes through ?.
     */
    var etInput: EditText? = null
    var rvDialogList: RecyclerView? = null
    var rvDialogTitle: RecyclerView? = null
    val chooseAHouseAdapter: ChooseAHouseAdapter by lazy {
        ChooseAHouseAdapter(
            this
        )
    }
    /**
     * Breadcrumb shown in the title row. It starts as [titleTextBuilding] and becomes
     * [LoudongBean, titleTextUnit] after a building is picked. The unit-pick handler casts element
     * 0 to LoudongBean, which relies on this order.
     */
    val listTitle: MutableList<Any> = java.util.ArrayList()
    val chooseAHouseTitleAdapter: ChooseAHouseTitleAdapter by lazy {
        ChooseAHouseTitleAdapter(
            this
        )
    }
    /**
     * The title click handler tells these three strings apart by equality, so each must stay
     * distinct.
     */
    val titleTextBuilding = "\u9009\u62e9\u697c\u680b"
    val titleTextUnit = "\u9009\u62e9\u5355\u5143"
    val titleTextRoomNumber = "\u9009\u62e9\u623f\u53f7"

    /**
     * These are typed as MutableList<Any> so they can be fed straight into the untyped picker
     * adapter. loudonglist and unitlist are also the full source lists that the search filters
     * from.
     */
    var loudonglist: MutableList<Any> = java.util.ArrayList()
    var unitlist: MutableList<Any> = java.util.ArrayList()//单元的查询list保存
    var roomlist: MutableList<Any> = java.util.ArrayList()

    /**
     * The first call inflates the dialog, binds both lists and wires search, title and item
     * clicks. Later calls reset the breadcrumb to the building title, show loudonglist again and
     * re-show the dialog.
     */
    private fun showDialogView() {
        if (dialog == null) {
            dialog = Dialog(this, R.style.common_bottom_dialog)
            val layoutInflater = LayoutInflater.from(this)
            val view = layoutInflater.inflate(R.layout.dialog_binding_house_new, null)
            dialog?.setContentView(view)
            val window = dialog?.window
            window?.setGravity(Gravity.BOTTOM)
            val attributes = window?.attributes
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = attributes
            rvDialogList = view.findViewById(R.id.rv_list)
            rvDialogList?.adapter = chooseAHouseAdapter
            rvDialogList?.layoutManager = LinearLayoutManager(this)
            chooseAHouseAdapter!!.setData(loudonglist)
            rvDialogList?.scrollToPosition(0)
            chooseAHouseAdapter!!.setTitleList(listTitle)
            rvDialogTitle = view.findViewById(R.id.rv_title)
            rvDialogTitle?.adapter = chooseAHouseTitleAdapter
            rvDialogTitle?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            listTitle.clear()
            listTitle.add(titleTextBuilding)
            chooseAHouseTitleAdapter!!.setData(listTitle)
            etInput = view.findViewById(R.id.et_input)
            // Both locals are captured by the watcher, so they live as long as the dialog, not one
            // keystroke. searchForList keeps the last source list that was used.
            var searchForList: List<Any> = java.util.ArrayList()
            var searchJob: Job? = null
            etInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Empty text does nothing here. The click handlers restore the full list
                    // separately after clearing the input.
                    if (s.toString().isNotEmpty()) {
                        val newList: MutableList<Any> = java.util.ArrayList()
                        // Filter the shown list by the typed text off the main thread
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch(Dispatchers.IO) {
                            // When the picker is empty there is no item to tell the level from, so
                            // the last source list is shown unfiltered.
                            if (chooseAHouseAdapter!!.mData.isEmpty()) {
                                withContext(Dispatchers.Main) {
                                    chooseAHouseAdapter!!.setData(searchForList)
                                    rvDialogList?.scrollToPosition(0)
                                }
                                return@launch
                            }
                            // The level is decided by the type of the first shown item. Each
                            // search filters the full level list again rather than the rows
                            // already narrowed. For any other item type, the previous
                            // searchForList is used.
                            val any = chooseAHouseAdapter!!.mData.first()
                            if (any is LoudongBean) {
                                searchForList = loudonglist.toMutableList()
                            } else if (any is DanyuanBean) {
                                searchForList = unitlist.toMutableList()
                            }
                            // Keeps every item whose name contains the typed text, matching
                            // case-sensitively. onCompletion then posts the matches on the main
                            // thread. Example: with the names "A1", "B2" and "C12", typing "2"
                            // keeps "B2" and "C12".
                            searchForList.asFlow()
                                .catch {}.onCompletion {
                                    withContext(Dispatchers.Main) {
                                        chooseAHouseAdapter!!.setData(newList)
                                        rvDialogList?.scrollToPosition(0)
                                    }
                                }.collect { value ->
                                    if (value is LoudongBean) {
                                        if (value.name.contains(s.toString())) {
                                            newList.add(value)
                                        }
                                    } else if (value is DanyuanBean) {
                                        if (value.name.contains(s.toString())) {
                                            newList.add(value)
                                        }
                                    }
                                }
                        }
                    }
                }
            })
            dialog?.show()
            chooseAHouseTitleAdapter!!.setItemOnClickListener(object :
                ChooseAHouseTitleAdapter.ItemOnClickListener {
                // Tapping a breadcrumb clears the search and shows the matching full list. Both
                // the building title and a picked LoudongBean show loudonglist, and the unit title
                // shows unitlist.
                override fun ItemOnClick(data: Any) {
                    etInput?.setText("")
                    if (data is String) {
                        if (data == titleTextBuilding) {
                            chooseAHouseAdapter!!.setData(loudonglist)
                            rvDialogList?.scrollToPosition(0)
                        } else if (data == titleTextUnit) {
                            chooseAHouseAdapter!!.setData(unitlist)
                            rvDialogList?.scrollToPosition(0)
                        }
                    } else if (data is LoudongBean) {
                        LogUtils.e("tejjdasdja", loudonglist.size.toString())
                        chooseAHouseAdapter!!.setData(loudonglist)
                        rvDialogList?.scrollToPosition(0)
                    } else if (data is DanyuanBean) {
                        chooseAHouseAdapter!!.setData(unitlist)
                        rvDialogList?.scrollToPosition(0)
                    }
                    chooseAHouseTitleAdapter!!.notifyDataSetChanged()
                }
            })
            chooseAHouseAdapter!!.setItemOnClickListener(object : ChooseAHouseAdapter.ItemOnClickListener {
                override fun ItemOnClick(data: Any) {
                    // The title highlight is reset and the search cleared before the pick is
                    // handled, so the next level opens unfiltered.
                    chooseAHouseTitleAdapter!!.showPosition(-1)
                    etInput?.setText("")
                    // A building pick turns the breadcrumb into [building, unit title], scrolls to
                    // the newest crumb and loads that building's units.
                    if (data is LoudongBean) {
                        listTitle.clear()
                        listTitle.add(data)
                        listTitle.add(titleTextUnit)
                        chooseAHouseTitleAdapter!!.setData(listTitle)
                        rvDialogTitle?.scrollToPosition(listTitle.size - 1)
                        getdanyuan(data.id)
                    } else if (data is DanyuanBean) {
                        val loudongBean = listTitle[0] as LoudongBean
                        mBinding!!.ivBuildingClear.visibility = View.VISIBLE
                        mBinding!!.ivTaskTypeOne.visibility = View.GONE
                        // Unit names longer than 8 characters show only their last 6. Example: a
                        // 10-character name shows characters 4 through 9. Shorter names are
                        // prefixed with the building name.
                        if (data.name.length > 8) {
                            val substring =
                                data.name.substring(data.name.length - 6, data.name.length)
                            mBinding!!.tvTaskTypeOne.text = substring
                        } else {
                            mBinding!!.tvTaskTypeOne.text = loudongBean.name + data.name
                        }
                        houseids = data.id
                        getSsdeail()
                        dialog?.dismiss()
                    }
                }
            })
        } else {
            // On reopen, the breadcrumb is reset in place and the title adapter is only notified,
            // while the list adapter is given loudonglist again.
            listTitle.clear()
            listTitle.add(titleTextBuilding)
            chooseAHouseTitleAdapter!!.notifyDataSetChanged()
            chooseAHouseAdapter!!.setData(loudonglist)
            dialog?.show()
        }
    }

    /**
     * Asks for an owner name. Confirming with text stores it in custName, reloads and shows it in
     * the chip. Confirming with empty text only shows a toast and leaves the dialog open.
     */
    private fun showDialogView2() {
        if (dialog2 == null) {
            dialog2 = Dialog(this, R.style.common_bottom_dialog)
            val layoutInflater = LayoutInflater.from(this)
            val view = layoutInflater.inflate(R.layout.dialog_binding_yezhu_new, null)
            dialog2?.setContentView(view)
            val window = dialog2?.window
            window?.setGravity(Gravity.BOTTOM)
            val attributes = window?.attributes
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = attributes
            val etInputs: EditText = view.findViewById(R.id.et_inputs)
            val tv_cancel: TextView = view.findViewById(R.id.tv_cancel)
            val tv_sure: TextView = view.findViewById(R.id.tv_sure)
            tv_sure.setOnClickListener { v: View? ->
                val s = etInputs.text.toString()
                if (s.length > 0) {
                    custName = s
                    getSsdeail()
                    dialog2?.dismiss()
                    mBinding!!.tvScheduleOne.text = custName
                    mBinding!!.ivYezhuClear.visibility = View.VISIBLE
                    mBinding!!.ivYezhu.visibility = View.GONE
                } else {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "\u8bf7\u8f93\u5165\u59d3\u540d")
                }
                // The arrow icon is reset on every confirm tap, even when the input was empty and
                // the dialog stays open.
                mBinding!!.ivYezhu.setImageResource(R.mipmap.drop_icon)
            }
            tv_cancel.setOnClickListener { v: View? ->
                mBinding!!.ivYezhu.setImageResource(R.mipmap.drop_icon)
                dialog2?.dismiss()
            }
            // With cancelable set to false, back and outside taps do nothing, so the dialog only
            // closes through its two buttons, which both reset the arrow.
            dialog2?.setCancelable(false)
            dialog2?.show()
        } else {
            dialog2?.show()
        }
    }

    /**
     * Picks a status filter. The title depends on type, and the four rows map to isall as 0, 9, 7
     * and 72. Each pick updates the label, reloads and dismisses the dialog.
     */
    private fun showDialogView3() {
        if (dialog3 == null) {
            dialog3 = Dialog(this, R.style.common_bottom_dialog)
            val layoutInflater = LayoutInflater.from(this)
            val view = layoutInflater.inflate(R.layout.dialog_binding_state_new, null)
            dialog3?.setContentView(view)
            val window = dialog3?.window
            window?.setGravity(Gravity.BOTTOM)
            val attributes = window?.attributes
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = attributes
            val lay_close: LinearLayout = view.findViewById(R.id.lay_close)
            val titles: TextView = view.findViewById(R.id.dialog_titles)
            if (type == "0") {
                titles.text = "\u9009\u62e9\u88c5\u4fee\u5de1\u67e5\u72b6\u6001"
            } else {
                titles.text = "\u9009\u62e9\u88c5\u4fee\u5b8c\u5de5\u72b6\u6001"
            }
            val dilog_recyclerview: RecyclerView = view.findViewById(R.id.dilog_recyclerview)
            val list = java.util.ArrayList<String>()
            list.add("\u5168\u90e8\u72b6\u6001")
            list.add("\u5f85\u5b8c\u6210")
            list.add("\u5df2\u5173\u95ed")
            list.add("\u5df2\u4f5c\u5e9f")
            // The adapter is local to the first build. Because the dialog is reused, the row
            // passed to setposition stays marked on later opens.
            val adapter = DialgopensAdapter(this, list)
            dilog_recyclerview.layoutManager = FoucsLinearLayoutManager(this)
            dilog_recyclerview.adapter = adapter
            adapter.setOnItemClickListener(object : DialgopensAdapter.OnItemClickListener {
                override fun onItemClick(item: String, position: Int) {
                    adapter.setposition(position)
                    // Position 0 clears the filter (isall 0) and puts back the default label, so
                    // getSsdeail sends neither ticketStatus nor closeType.
                    if (position == 0) {
                        isall = 0
                        mBinding!!.tvTimeOne.text = "\u5de1\u67e5\u72b6\u6001"
                    } else if (position == 1) {
                        isall = 9
                        mBinding!!.tvTimeOne.text = "\u5f85\u5b8c\u6210"
                    } else if (position == 2) {
                        isall = 7
                        mBinding!!.tvTimeOne.text = "\u5df2\u5173\u95ed"
                    } else if (position == 3) {
                        isall = 72
                        mBinding!!.tvTimeOne.text = "\u5df2\u4f5c\u5e9f"
                    }
                    getSsdeail()
                    mBinding!!.ivTimeOne.setImageResource(R.mipmap.drop_icon)
                    dialog3?.dismiss()
                }
            })
            // Closing without picking leaves isall and the list unchanged and only resets the
            // arrow.
            lay_close.setOnClickListener { v: View? ->
                mBinding!!.ivTimeOne.setImageResource(R.mipmap.drop_icon)
                dialog3?.dismiss()
            }
            // This dialog can also be dismissed with back or an outside tap, which do not go
            // through the close row.
            dialog3?.setCancelable(true)
            dialog3?.show()
        } else {
            dialog3?.show()
        }
    }
}
