/*
 * Runs a bottom-sheet picker in which the user drills down from a project's buildings to its units
 * and then to its houses, and returns the chosen path through DialogInterface. createSelectProject
 * resets the shared lists, inflates and wires the views, binds the adapter to dataShow, then calls
 * initTopTableName at building level. Each item click goes back into initTopTableName with the
 * clicked level's flag; it records that choice in selectResultData, loads the next level from
 * bean.children and copies it into dataShow. Search text filters the current level, chosen by
 * adapterFlagFromSearch, into dataShow. Choosing a house calls ok and dismisses; closing or
 * cancelling calls cancle.
 */
package com.eltevel.commlibrary.utils

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.adapter.UserPowerSelectHouseAdapter
import com.eltevel.commlibrary.bean.OASDtoBean

object SelectPowerManagerHouseDialogUtils {

    /**
     * Callback for the picker: ok receives the building, unit and house result once a house is
     * picked, and cancle runs when the close view is tapped or the dialog is cancelled.
     */
    interface DialogInterface<T> {
        fun ok(t: T)

        fun cancle()
    }

    /**
     * Level flags, compared with == to pick a branch in initTopTableName and
     * createSelectProjectSearch. They are also set on the adapter, which passes one back in
     * itemClick.
     */
    val ADAPTER_FLAG_BUILDING = "ADAPTER_FLAG_BUILDING"
    val ADAPTER_FLAG_UNIT = "ADAPTER_FLAG_UNIT"
    val ADAPTER_FLAG_HOUSE = "ADAPTER_FLAG_HOUSE"

    /**
     * Adapter, views and dialog live on the object, so they outlast any one dialog; the dismiss
     * listener nulls them again.
     */
    var selectPowerSelectHouseAdapter: UserPowerSelectHouseAdapter? = null
    var recyclerView: RecyclerView? = null

    /**
     * 选择项目Dialog
     */
    var selectProjectDialog: Dialog? = null

    var emptyTextView: AppCompatTextView? = null

    //原始数据
    var dataOriginal = OASDtoBean.PowerSelectBuildingUnitHouseBean()
    /**
     * Unfiltered list for each level. The building list comes from the project's children, while
     * the unit and house lists are refilled from the clicked bean's children on each drill-down.
     */
    var dataOriginalBuilding: MutableList<OASDtoBean.PowerSelectBuildingUnitHouseBean> = mutableListOf()
    var dataOriginalUnit: MutableList<OASDtoBean.PowerSelectBuildingUnitHouseBean> = mutableListOf()
    var dataOriginalHouse: MutableList<OASDtoBean.PowerSelectBuildingUnitHouseBean> = mutableListOf()
    /**
     * The exact list instance handed to the adapter. It is only changed in place with clear/addAll
     * and then notified, never reassigned, so the adapter always reads the current level or
     * filter.
     */
    var dataShow: MutableList<OASDtoBean.PowerSelectBuildingUnitHouseBean> = mutableListOf()

    //--------显示顶部的数据
    //选择结果
    var selectResultData = OASDtoBean.PowerSelectBuildingUnitHouseSelectResultBean()
    var searchView: AppCompatEditText? = null
    /**
     * Level that the search filters. It stays "" until the first initTopTableName call, and in
     * that state createSelectProjectSearch matches no branch.
     */
    var adapterFlagFromSearch = ""
    /**
     * 创建权限项目选择窗口
     */
    fun createSelectProject(context: Context, currentSelectHouse: OASDtoBean.PowerSelectBuildingUnitHouseBean, lisenner: DialogInterface<OASDtoBean.PowerSelectBuildingUnitHouseSelectResultBean>) {
        // The object's lists survive between dialogs, so they are emptied before the new project
        // is loaded.
        dataOriginalBuilding.clear()
        dataOriginalUnit.clear()
        dataOriginalHouse.clear()
        dataShow.clear()

        // The project bean's children are the building level, which is shown first.
        dataOriginal = currentSelectHouse
        dataOriginalBuilding.addAll(currentSelectHouse.children)

        dataShow.addAll(dataOriginalBuilding)
        // A fresh result object, so picks from a previous dialog do not carry over; only the
        // project entry is filled now.
        selectResultData = OASDtoBean.PowerSelectBuildingUnitHouseSelectResultBean()
        selectPowerSelectHouseAdapter = null
        selectResultData.project = OASDtoBean.PowerSelectBuildingUnitHouseSelectResultItemBean(currentSelectHouse.id, currentSelectHouse.name, currentSelectHouse.type)

        val selectHouseView = View.inflate(context, R.layout.app_pem_select_house_view, null)
        val closeView = selectHouseView.findViewById<RelativeLayout>(R.id.pem_close)
        searchView = selectHouseView.findViewById(R.id.pem_search_layout_edittext)

        val projectNameView = selectHouseView.findViewById<AppCompatTextView>(R.id.pem_project_name)

        recyclerView = selectHouseView.findViewById<RecyclerView>(R.id.pem_recycview)


        //-------------------------顶部的视图
        val buildingView = selectHouseView.findViewById<AppCompatTextView>(R.id.pem_lou_dong)
        val buildingLineView = selectHouseView.findViewById<View>(R.id.pem_lou_dong_line)
        val unitView = selectHouseView.findViewById<AppCompatTextView>(R.id.pem_dan_yuan)
        val unitLineView = selectHouseView.findViewById<View>(R.id.pem_dan_yuan_line)
        val houseView = selectHouseView.findViewById<AppCompatTextView>(R.id.pem_fang_jian_hao)
        val houseLineView = selectHouseView.findViewById<View>(R.id.pem_fang_jian_hao_line)

        emptyTextView = selectHouseView.findViewById(R.id.pem_empty_text)


        // The dialog must exist before the listeners below are attached to it with ?.
        selectProjectDialog = DialogUtils.createBottomTranslateDialog(selectHouseView, context, true)

        projectNameView.text = currentSelectHouse.name
        // Dismissing in code does not fire the cancel listener, so cancle is called here once; the
        // double-click guard keeps it from running twice.
        closeView.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            selectProjectDialog?.dismiss()
            selectPowerSelectHouseAdapter?.clearData()
            lisenner.cancle()
        }

        // Runs when the dialog is cancelled rather than dismissed in code, so this path also
        // reports cancle.
        selectProjectDialog?.setOnCancelListener {
            selectPowerSelectHouseAdapter?.clearData()
            lisenner.cancle()
        }

        // Drops the views, adapter and dialog once this dialog is gone, so the context is not kept.
        selectProjectDialog?.setOnDismissListener { dialog ->
            if (selectProjectDialog === dialog) {
                selectPowerSelectHouseAdapter = null
                recyclerView = null
                emptyTextView = null
                searchView = null
                selectProjectDialog = null
            }
        }

        //----输入监听
        searchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Reads the field's text instead of s. Any setText("") done by initTopTableName or the
            // tabs also lands here, which restores the full list of the current level.
            override fun afterTextChanged(s: Editable) {

                var s = searchView?.text.toString()
                createSelectProjectSearch(s)

            }

        })
        // Only the IME search action is consumed, and it just hides the keyboard, because
        // filtering already happens on every text change.
        searchView?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                OASCommonUtils.hideSoftkeyboard(context)
                return@setOnEditorActionListener true  // 消费事件
            }
            false  // 不消费事件
        }

        //---创建recycleview
        selectPowerSelectHouseAdapter = UserPowerSelectHouseAdapter(context, R.layout.app_power_select_house_rv_item_view, dataShow, object : OASRecyclerViewAdapterInterface.SelectHouseRecyclerViewItemInterface<OASDtoBean.PowerSelectBuildingUnitHouseBean> {
            override fun itemClick(adapterFlag: String, bean: OASDtoBean.PowerSelectBuildingUnitHouseBean) {
                initTopTableName(context, bean, adapterFlag,
                    buildingView, buildingLineView, unitView, unitLineView, houseView, houseLineView,lisenner)
            }

        }).also {
            // The first list shown is the building level.
            it.adapterFlag = ADAPTER_FLAG_BUILDING
        }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = selectPowerSelectHouseAdapter

        //---显示
        selectProjectDialog?.show()

        // Called with a new bean and the building flag. When its name counts as empty for
        // TextUtils.isEmpty2, only the building tab is shown, highlighted and set as the search
        // level.
        initTopTableName(context, OASDtoBean.PowerSelectBuildingUnitHouseBean(), ADAPTER_FLAG_BUILDING,
            buildingView, buildingLineView, unitView, unitLineView,
            houseView, houseLineView,lisenner)
    }

    /**
     * Moves the picker one level down according to adapterFlag. With the building flag and a named
     * bean it stores the building and lists its units; with the unit flag it stores the unit and
     * lists its houses; with the house flag it stores the house and finishes. The header tabs are
     * updated to match each step.
     */
    fun initTopTableName(context: Context, bean: OASDtoBean.PowerSelectBuildingUnitHouseBean, adapterFlag: String,
                                 buildingView: AppCompatTextView,
                                 buildingLineView: View,
                                 unitView: AppCompatTextView,
                                 unitLineView: View,
                                 houseView: AppCompatTextView,
                                 houseLineView: View ,lisenner: DialogInterface<OASDtoBean.PowerSelectBuildingUnitHouseSelectResultBean>) {
        // Initial entry: only the building tab is visible and underlined, and later levels stay
        // hidden.
        if (adapterFlag == ADAPTER_FLAG_BUILDING) {
            //楼栋
            if (TextUtils.isEmpty2(bean.name)) {
                //进入
                buildingView.text = "选择楼栋"
                buildingView.setTextColor(context.resources.getColor(R.color.color_3370FF))
                buildingLineView.visibility = View.VISIBLE
                unitView.visibility = View.GONE
                unitLineView.visibility = View.GONE
                houseView.visibility = View.GONE
                houseLineView.visibility = View.GONE
                adapterFlagFromSearch = ADAPTER_FLAG_BUILDING
            } else {
                // A building was clicked: its name replaces the tab title and the unit tab becomes
                // the active one.
                buildingView.text = bean.name
                buildingView.setTextColor(context.resources.getColor(R.color.color_293F66))
                buildingLineView.visibility = View.INVISIBLE
                unitView.visibility = View.VISIBLE
                unitLineView.visibility = View.VISIBLE
                unitView.text = "选择单元"
                unitView.setTextColor(context.resources.getColor(R.color.color_3370FF))
                houseView.visibility = View.GONE
                houseLineView.visibility = View.GONE

                // Only the building entry is overwritten here. Unit or house entries from an
                // earlier pass stay in selectResultData until a new pick replaces them.
                selectResultData.building = OASDtoBean.PowerSelectBuildingUnitHouseSelectResultItemBean(bean.id, bean.name, bean.type)
                // The listener is replaced on every pass. Tapping the building tab returns to the
                // full building list without clearing the stored building.
                buildingView.setOnClickListener {
                    if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
                    dataShow.clear()
                    dataShow.addAll(dataOriginalBuilding)
                    adapterFlagFromSearch = ADAPTER_FLAG_BUILDING
                    selectPowerSelectHouseAdapter?.adapterFlag = ADAPTER_FLAG_BUILDING
                    selectPowerSelectHouseAdapter?.currentSelectBean = selectResultData
                    selectPowerSelectHouseAdapter?.notifyDataSetChanged()
                    buildingView.setTextColor(context.resources.getColor(R.color.color_3370FF))
                    buildingLineView.visibility = View.VISIBLE
                    unitView.visibility = View.GONE
                    unitLineView.visibility = View.GONE
                    houseView.visibility = View.GONE
                    houseLineView.visibility = View.GONE
                    searchView?.setText("")
                    checkRecycleviewIsEmpty()
                }


                // The units are the clicked building's children. They are copied into
                // dataOriginalUnit so that search and the unit tab can restore them later.
                dataShow.clear()
                dataOriginalUnit.clear()
                bean.children.forEach {
                    dataOriginalUnit.add(it)
                }
                //刷新
                adapterFlagFromSearch = ADAPTER_FLAG_UNIT
                // The flag is set on the adapter before notifyDataSetChanged, so rows are bound
                // for the unit level.
                selectPowerSelectHouseAdapter?.adapterFlag = adapterFlagFromSearch
                selectPowerSelectHouseAdapter?.currentSelectBean = selectResultData
                dataShow.addAll(dataOriginalUnit)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
            }

        } else if (adapterFlag == ADAPTER_FLAG_UNIT) {
            ////单元
            buildingView.setTextColor(context.resources.getColor(R.color.color_293F66))
            // A unit was clicked: both earlier tabs now show picked names in the inactive color,
            // and the house tab becomes the active prompt.
            buildingLineView.visibility = View.INVISIBLE
            unitView.text = bean.name
            unitView.setTextColor(context.resources.getColor(R.color.color_293F66))
            unitView.visibility = View.VISIBLE
            unitLineView.visibility = View.INVISIBLE
            houseView.visibility = View.VISIBLE
            houseLineView.visibility = View.VISIBLE
            houseView.text = "选择房间号"
            houseView.setTextColor(context.resources.getColor(R.color.color_3370FF))

            // Only the unit entry is overwritten; any earlier house entry stays until a house is
            // picked.
            selectResultData.unit = OASDtoBean.PowerSelectBuildingUnitHouseSelectResultItemBean(bean.id, bean.name, bean.type)
            // Same return-to-buildings action as in the building branch, attached again here.
            buildingView.setOnClickListener {
                if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
                dataShow.clear()
                dataShow.addAll(dataOriginalBuilding)
                adapterFlagFromSearch = ADAPTER_FLAG_BUILDING
                selectPowerSelectHouseAdapter?.adapterFlag = ADAPTER_FLAG_BUILDING
                selectPowerSelectHouseAdapter?.currentSelectBean = selectResultData
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
                buildingView.setTextColor(context.resources.getColor(R.color.color_3370FF))
                buildingLineView.visibility = View.VISIBLE
                unitView.visibility = View.GONE
                unitLineView.visibility = View.GONE
                houseView.visibility = View.GONE
                houseLineView.visibility = View.GONE
                searchView?.setText("")
                checkRecycleviewIsEmpty()
            }


            // Returns to the stored unit list of the current building and hides the house tab,
            // leaving selectResultData.unit unchanged.
            unitView.setOnClickListener {
                if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
                dataShow.clear()
                dataShow.addAll(dataOriginalUnit)
                adapterFlagFromSearch = ADAPTER_FLAG_UNIT
                selectPowerSelectHouseAdapter?.adapterFlag = ADAPTER_FLAG_UNIT
                selectPowerSelectHouseAdapter?.currentSelectBean = selectResultData
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
                unitView.setTextColor(context.resources.getColor(R.color.color_3370FF))
                unitLineView.visibility = View.VISIBLE
                houseView.visibility = View.GONE
                houseLineView.visibility = View.GONE
                searchView?.setText("")
                checkRecycleviewIsEmpty()
            }

            // The houses are the clicked unit's children, kept in dataOriginalHouse for search and
            // for later use.
            dataShow.clear()
            dataOriginalHouse.clear()
            bean.children.forEach {
                dataOriginalHouse.add(it)
            }

            dataShow.addAll(dataOriginalHouse)
            //刷新
            adapterFlagFromSearch = ADAPTER_FLAG_HOUSE
            selectPowerSelectHouseAdapter?.adapterFlag = adapterFlagFromSearch
            selectPowerSelectHouseAdapter?.currentSelectBean = selectResultData
            selectPowerSelectHouseAdapter?.notifyDataSetChanged()

        } else if (adapterFlag == ADAPTER_FLAG_HOUSE) {

            // Final level: the house completes the result, the listener receives it, and the
            // dismiss listener then clears the stored views and adapter.
            selectResultData.house = OASDtoBean.PowerSelectBuildingUnitHouseSelectResultItemBean(bean.id, bean.name, bean.type)
            lisenner.ok(selectResultData)
            selectPowerSelectHouseAdapter?.clearData()
            selectProjectDialog?.dismiss()
        }
        // Runs after every branch. Clearing the search text resets any filter through
        // afterTextChanged, and the empty check switches between the list and the empty text.
        searchView?.setText("")
        checkRecycleviewIsEmpty()
    }


    /**
     * Shows the empty text instead of the list whenever dataShow has no items.
     */
    fun checkRecycleviewIsEmpty() {
        if (dataShow.size <= 0) {
            emptyTextView?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            emptyTextView?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Filters the current level by name. Empty keywords, as judged by TextUtils.isEmpty3, restore
     * that level's full list. Otherwise the match is a case-sensitive substring test that keeps
     * the original order; for example, "2" against A1, A2, B12 leaves A2 and B12.
     */
    fun createSelectProjectSearch(keyWords:String){
        if(TextUtils.isEmpty3(keyWords)){
            if (adapterFlagFromSearch == ADAPTER_FLAG_BUILDING) {
                dataShow.clear()
                dataShow.addAll(dataOriginalBuilding)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
            } else if (adapterFlagFromSearch == ADAPTER_FLAG_UNIT) {
                dataShow.clear()
                dataShow.addAll(dataOriginalUnit)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
            } else if (adapterFlagFromSearch == ADAPTER_FLAG_HOUSE) {
                dataShow.clear()
                dataShow.addAll(dataOriginalHouse)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
            }
        }else{
            //本地开始查询
            if (adapterFlagFromSearch == ADAPTER_FLAG_BUILDING) {
                // Matches are collected first and only then replace dataShow, so the source list
                // is never the list being cleared.
                var result = arrayListOf<OASDtoBean.PowerSelectBuildingUnitHouseBean>()
                dataOriginalBuilding.forEach{

                    if(it.name.contains(keyWords)){
                        result.add(it)

                    }
                }

                dataShow.clear()
                dataShow.addAll(result)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()

            } else if (adapterFlagFromSearch == ADAPTER_FLAG_UNIT) {
                // Same filter over the unit list of the building picked last.
                var result = arrayListOf<OASDtoBean.PowerSelectBuildingUnitHouseBean>()
                dataOriginalUnit.forEach{

                    if(it.name.contains(keyWords)){
                        result.add(it)

                    }
                }

                dataShow.clear()
                dataShow.addAll(result)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
            } else if (adapterFlagFromSearch == ADAPTER_FLAG_HOUSE) {
                // Same filter over the house list of the unit picked last.
                var result = arrayListOf<OASDtoBean.PowerSelectBuildingUnitHouseBean>()
                dataOriginalHouse.forEach{

                    if(it.name.contains(keyWords)){
                        result.add(it)

                    }
                }

                dataShow.clear()
                dataShow.addAll(result)
                selectPowerSelectHouseAdapter?.notifyDataSetChanged()
            }
        }
    }


}
