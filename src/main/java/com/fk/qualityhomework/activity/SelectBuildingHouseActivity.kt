/*
 * Lets the user walk down a tree of UserSelectProjectInfoBean nodes and return the chosen node,
 * plus a dash-joined name path, to the caller. loadData reads the root node from the intent, and
 * showData lists the root's children. Tapping an item that has children adds a breadcrumb
 * SelectBuildingHouseView to the top layout and lists that item's children; tapping a breadcrumb
 * cuts the trail back and lists that level. Tapping a childless item only marks it selected. The
 * three bean lists always hold the current level: the adapter renders dataListShow, and the search
 * box refills dataListShow from the other two.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.EnergySelectBuildingHouseAdapter2
import com.fk.qualityhomework.databinding.SelectBuildingHouseActivityBinding
import com.fk.qualityhomework.view.SelectBuildingHouseView
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils

class SelectBuildingHouseActivity : BaseActivity<SelectBuildingHouseActivityBinding>(){

    /**
     * Log tag used when the OK button logs the built name.
     */
    val TAG = "EnergyManagerSelectBuildingHouseActivity"
    var energySelectBuildingHouseAdapter: EnergySelectBuildingHouseAdapter2? = null
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    val dataListShow: MutableList<UserSelectProjectInfoBean> = ArrayList()
    /**
     * Children of the level now shown; the search box restores dataListShow from this list when
     * cleared.
     */
    val dataListOriginal: MutableList<UserSelectProjectInfoBean> = ArrayList()
    /**
     * Copy of dataListOriginal that the keyword filter runs over; every path refills it together
     * with dataListOriginal.
     */
    val dataListOriginalForSearch: MutableList<UserSelectProjectInfoBean> = ArrayList()
    /**
     * Root node from the intent, kept so a breadcrumb reset can rebuild the top level.
     */
    var projectBuildingHouseData = UserSelectProjectInfoBean()
    /**
     * Breadcrumb views in order; index 0 is the first level drilled into.
     */
    val topSelectData: MutableList<SelectBuildingHouseView> = ArrayList()
    /**
     * Childless item picked last; cleared at the start of every item click, so drilling deeper
     * drops it.
     */
    var lastSelecItem:UserSelectProjectInfoBean?=null
    /**
     * Node returned on OK: the root, the level last opened, or the selected leaf.
     */
    var mySelectBean:UserSelectProjectInfoBean = UserSelectProjectInfoBean()

    override fun getLayoutId(): Int {
        return R.layout.select_building_house_activity
    }

    override fun initView() {
        StatusBarUtil.darkMode(window, Color.parseColor("#FFFFFF"), 0f)
        //状态栏字体颜色改成深色
        StatusBarUtil.darkMode(this, true)
        // Back arrow closes without setting a result.
        mBinding.oasToobar.setLis { finish() }
        TextUtils.setBold(mBinding.emsbhBtnOk)
        mBinding.emsbhSearchLayoutEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit re-filters, including the setText("") done in adapterItemClick.
            override fun afterTextChanged(s: Editable) {
                val s1: String = mBinding.emsbhSearchLayoutEdittext.text.toString()
                createSelectBuildingHouseSearch(s1)
            }
        })
        mBinding.emsbhSearchLayoutEdittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int,event: KeyEvent?): Boolean {
                // Done only hides the keyboard; filtering already happened in afterTextChanged.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    OASCommonUtils.hideSoftkeyboard2(mBinding.emsbhSearchLayoutEdittext, this@SelectBuildingHouseActivity)
                    return true
                }
                return false
            }
        })
        mBinding.emsbhRecycview.layoutManager = LinearLayoutManager(this)
        energySelectBuildingHouseAdapter = EnergySelectBuildingHouseAdapter2(this, R.layout.select_building_house_activity_item, dataListShow, object : OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserSelectProjectInfoBean> {
            override fun itemClick(tempBean: UserSelectProjectInfoBean) {
                adapterItemClick(tempBean, false, -1)
            }
        })
        mBinding.emsbhRecycview.adapter = energySelectBuildingHouseAdapter
        mBinding.emsbhBtnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When DoubleUtils reports a fast repeat click, the tap is ignored.
                if (DoubleUtils.isFastDoubleClick()) {
                } else {
                    val selectHouseName = StringBuilder()
                    // Joins breadcrumb names and then the leaf; for breadcrumbs "A", "B" and leaf
                    // "101" this yields "A-B-101".
                    if (topSelectData.size > 0) {
                        for (selectBuildingHouseView in topSelectData) {
                            selectHouseName.append(selectBuildingHouseView.getDataBean().houseName).append("-")
                        }
                    }
                    if(lastSelecItem!=null){
                        selectHouseName.append(lastSelecItem?.houseName)
                    }
                    var selectHouseNameStr:String
                    // Without a leaf the text ends in "-", e.g. "A-B-", which is cut to "A-B";
                    // with no breadcrumbs and no leaf the result is empty.
                    if (selectHouseName.endsWith("-")) {
                        selectHouseNameStr = selectHouseName.substring(0, selectHouseName.lastIndexOf("-"))
                    }else{
                        selectHouseNameStr = selectHouseName.toString()
                    }
                    LogUtils.i(TAG, "selectHouseName=$selectHouseNameStr")
                    val intent = Intent()
                    intent.putExtra(SELECT_BUILDING_HOUSE_DATA_KEY, mySelectBean)
                    intent.putExtra(SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY, selectHouseNameStr)
                    finishResultOK(intent)
                }
            }
        })
    }

    override fun loadData() {
        var extra:UserSelectProjectInfoBean ?= null
        // PROJECT_ID is required: without it extra stays null and the !! below throws.
        if (intent != null && intent.hasExtra(PROJECT_ID)) {
            extra= intent.getSerializableExtra(PROJECT_ID) as UserSelectProjectInfoBean
        }
        if (intent != null && intent.hasExtra(PROJECT_NAME)) {
            val projectName = intent.getStringExtra(PROJECT_NAME)!!
            mBinding.oasToobar.setTitle(projectName)
        }
        showData(extra!!)
    }

    fun createSelectBuildingHouseSearch(keyWords: String) {
        // Empty text restores the whole current level instead of filtering.
        if (TextUtils.isEmpty3(keyWords)) {
            dataListShow.clear()
            dataListShow.addAll(dataListOriginal)
            energySelectBuildingHouseAdapter?.notifyDataSetChanged()
        } else {
            val temList =
                dataListOriginalForSearch.filter { bean ->
                    bean.houseName.contains(keyWords)
                }.toMutableList()
            dataListShow.clear()
            dataListShow.addAll(temList)
            energySelectBuildingHouseAdapter?.notifyDataSetChanged()
        }
        // Swaps the list for the empty-state text when the filter matches nothing.
        checkHasData()
    }

    /**
     * isTopItemClick tells a breadcrumb tap (with topItemIndex) from a list tap (topItemIndex
     * unused). Items with children change the level; childless items are selected.
     */
    fun adapterItemClick(bean: UserSelectProjectInfoBean, isTopItemClick: Boolean, topItemIndex: Int) {
        lastSelecItem = null
        mBinding.emsbhSearchLayoutEdittext.clearFocus()
        OASCommonUtils.hideSoftkeyboard2(mBinding.emsbhSearchLayoutEdittext, this@SelectBuildingHouseActivity)
        if (bean.children.size> 0) {
            // Clearing the text fires the watcher, which briefly restores the old level; the steps
            // below then clear and refill the lists.
            mBinding.emsbhSearchLayoutEdittext.setText("")
            if (isTopItemClick) {
                // Index 0 or out of range goes back to the root, dropping every breadcrumb.
                if (topItemIndex <= 0 || topItemIndex >= topSelectData.size) {
                    topSelectData.clear()
                    dataListOriginal.clear()
                    dataListOriginalForSearch.clear()
                    dataListShow.clear()
                    mBinding.emsbhSelectItemLayout.removeAllViews()
                    // Like the other two paths, this one resets isSelect on the root
                    // children.
                    if (projectBuildingHouseData.children.size > 0) {
                        for (selectBuildingHouseBean in projectBuildingHouseData.children) {
                            selectBuildingHouseBean.isSelect = false
                            dataListOriginal.add(selectBuildingHouseBean)
                        }
                    }
                    mySelectBean = projectBuildingHouseData
                    dataListShow.addAll(dataListOriginal)
                    dataListOriginalForSearch.addAll(dataListOriginal)
                    energySelectBuildingHouseAdapter?.notifyDataSetChanged()
                    checkHasData()
                } else {
                    var tempTopSelectItemData = UserSelectProjectInfoBean()
                    val temList: MutableList<SelectBuildingHouseView> = ArrayList()
                    // Keeps breadcrumbs 0 through topItemIndex-1 and lists the children of the
                    // last one kept. With three breadcrumbs and topItemIndex 2, breadcrumbs 0 and
                    // 1 stay and breadcrumb 1's children are shown.
                    val realSelectItem = topItemIndex - 1
                    for (i in topSelectData.indices) {
                        if (i <= realSelectItem) {
                            val selectBuildingHouseView = topSelectData[i]
                            temList.add(selectBuildingHouseView)
                            // After the loop this holds the last kept breadcrumb's bean.
                            tempTopSelectItemData = selectBuildingHouseView.getDataBean()
                        }
                    }
                    topSelectData.clear()
                    topSelectData.addAll(temList)
                    // The layout is rebuilt from topSelectData so that only the kept breadcrumbs
                    // stay on screen.
                    mBinding.emsbhSelectItemLayout.removeAllViews()
                    for (selectBuildingHouseView in topSelectData) {
                        mBinding.emsbhSelectItemLayout.addView(selectBuildingHouseView)
                    }
                    dataListOriginalForSearch.clear()
                    dataListOriginal.clear()
                    dataListShow.clear()
                    if (tempTopSelectItemData.children.size>0) {
                        for (selectBuildingHouseBean in tempTopSelectItemData.children) {
                            selectBuildingHouseBean.isSelect = false
                            dataListOriginal.add(selectBuildingHouseBean)
                        }
                    }
                    mySelectBean = tempTopSelectItemData
                    dataListOriginalForSearch.addAll(dataListOriginal)
                    dataListShow.addAll(dataListOriginal)
                    energySelectBuildingHouseAdapter?.notifyDataSetChanged()
                    checkHasData()
                }
            } else {
                val selectBuildingHouseView = SelectBuildingHouseView(this)
                selectBuildingHouseView.setDataBean(bean)
                // The new breadcrumb's index equals its position in topSelectData, which the
                // breadcrumb branch above relies on.
                selectBuildingHouseView.setItemIndex(topSelectData.size)
                // Breadcrumb taps come back into this method as top clicks.
                selectBuildingHouseView.setLis() { tempBean, tempIndex -> adapterItemClick(tempBean, true, tempIndex) }
                topSelectData.add(selectBuildingHouseView)
                mBinding.emsbhSelectItemLayout.removeAllViews()
                for (selectBuildingHouseView in topSelectData) {
                    mBinding.emsbhSelectItemLayout.addView(selectBuildingHouseView)
                }
                dataListOriginal.clear()
                dataListOriginalForSearch.clear()
                dataListShow.clear()
                for (selectBuildingHouseBean in bean.children) {
                    // Clears marks from an earlier visit to the same children.
                    selectBuildingHouseBean.isSelect =false
                    dataListOriginal.add(selectBuildingHouseBean)
                }
                mySelectBean = bean
                dataListShow.addAll(dataListOriginal)
                dataListOriginalForSearch.addAll(dataListOriginal)
                energySelectBuildingHouseAdapter?.notifyDataSetChanged()
                checkHasData()
            }
        } else {
            val temList: MutableList<UserSelectProjectInfoBean> = ArrayList()
            // Clears every mark on the level, including items hidden by the current filter, so at
            // most one stays selected.
            for (originalBean in dataListOriginal) {
                originalBean.isSelect = false
            }
            for (selectBuildingHouseBean in dataListShow) {
                // Matches by houseId, so the shown bean rather than the passed one becomes
                // mySelectBean.
                if (selectBuildingHouseBean.houseId == bean.houseId) {
                    selectBuildingHouseBean.isSelect = true
                    mySelectBean = selectBuildingHouseBean
                } else {
                    selectBuildingHouseBean.isSelect = false
                }
                temList.add(selectBuildingHouseBean)
            }
            // temList holds the same beans in the same order, so refilling dataListShow only
            // changes their flags.
            dataListShow.clear()
            dataListShow.addAll(temList)
            energySelectBuildingHouseAdapter?.notifyDataSetChanged()

            lastSelecItem = bean

        }
    }

    fun showData(bean: UserSelectProjectInfoBean) {
        // Unlike the breadcrumb paths, this keeps the children's existing isSelect values.
        projectBuildingHouseData = bean
        dataListOriginal.clear()
        dataListOriginalForSearch.clear()
        dataListShow.clear()
        if (projectBuildingHouseData.children.size>0) {
            for (selectBuildingHouseBean in projectBuildingHouseData.children) {
                dataListOriginal.add(selectBuildingHouseBean)
            }
        }
        mySelectBean = projectBuildingHouseData
        dataListShow.addAll(dataListOriginal)
        dataListOriginalForSearch.addAll(dataListOriginal)
        energySelectBuildingHouseAdapter?.notifyDataSetChanged()
        checkHasData()
    }

    /**
     * Shows either the list or the empty text, depending on whether dataListShow has entries.
     */
    fun checkHasData() {
        if (dataListShow.size > 0) {
            mBinding.emsbhRecycview.visibility = View.VISIBLE
            mBinding.emsbhEmptyText.visibility = View.GONE
        } else {
            mBinding.emsbhRecycview.visibility = View.GONE
            mBinding.emsbhEmptyText.visibility = View.VISIBLE
        }
    }

    companion object{
        //传入
        //UserSelectProjectInfoBean
        val PROJECT_ID = "PROJECT_ID"
        //传入
        //项目名称，用作标题
        val PROJECT_NAME = "PROJECT_NAME"
        //返回
        //UserSelectProjectInfoBean
        val SELECT_BUILDING_HOUSE_DATA_KEY = "SELECT_BUILDING_HOUSE_DATA_KEY"
        //返回
        //选中的楼栋房屋名称
        val SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY = "SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY"
    }

}
