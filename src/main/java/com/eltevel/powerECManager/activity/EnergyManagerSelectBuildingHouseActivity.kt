/*
 * Lets the user drill down a project's stored building and house tree, then returns the chosen
 * node along with a dash-joined name path. loadData reads a project id from the intent and loads
 * the saved tree JSON from a Room table. It passes the parsed root to showData, which fills three
 * shared lists with the root's children. Row and breadcrumb clicks go through adapterItemClick: a
 * node with children becomes a new breadcrumb in topSelectData and its children become the current
 * level, a leaf is only marked selected, and a breadcrumb click cuts the path back. The search box
 * filters the current level by houseName, and the OK button builds the result from the breadcrumbs
 * plus the last leaf.
 */
package com.eltevel.powerECManager.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.adapter.EnergySelectBuildingHouseAdapter
import com.eltevel.powerECManager.databinding.EnergyManagerSelectBuildingHouseActivityBinding
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.view.EnergyManagerSelectBuildingHouseView
import java.io.Serializable

class EnergyManagerSelectBuildingHouseActivity : BaseActivity<EnergyManagerSelectBuildingHouseActivityBinding>() {

    val TAG ="EnergyManagerSelectBuildingHouseActivity"
    /**
     * Created in initView over dataListShow, so every change to that list here is followed by
     * notifyDataSetChanged.
     */
    var energySelectBuildingHouseAdapter: EnergySelectBuildingHouseAdapter? = null

    /**
     * Leaf picked at the current level; every click clears it first, so it holds a bean only while
     * the latest click was on a node without children.
     */
    var lastSelecItem :UserSelectProjectInfoBean? = null

    /**
     * PROJECT_ID and PROJECT_NAME are read as input extras in loadData; the two other keys name
     * the extras put on the intent the OK button returns.
     */
    companion object{
         val PROJECT_ID="PROJECT_ID"
        val  PROJECT_NAME="PROJECT_NAME"

        val SELECT_BUILDING_HOUSE_DATA_KEY="SELECT_BUILDING_HOUSE_DATA_KEY";
        val SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY="SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY";
    }

    override fun getLayoutId(): Int {
        return R.layout.energy_manager_select_building_house_activity
    }

    /**
     * Rows the adapter shows: either the whole current level or the search matches taken from
     * dataListOriginalForSearch.
     */
    val dataListShow: MutableList<UserSelectProjectInfoBean> = ArrayList()
    //原始 数据
    val dataListOriginal: MutableList<UserSelectProjectInfoBean> = ArrayList()
    //原始 数据 搜索
    val dataListOriginalForSearch: MutableList<UserSelectProjectInfoBean> = ArrayList()




    /**
     * Wires the toolbar back button, search box, list adapter and OK button; the bound lists stay
     * empty until loadData fills them.
     */
    override fun initView() {
        StatusBarUtil.darkMode(window, Color.parseColor("#FFFFFF"), 0.0f);
        StatusBarUtil.darkMode(this, true);

        mBinding.oasToobar.setLis { finish() }

        TextUtils.setBold(mBinding.emsbhBtnOk)

        // Each edit reruns the search with the whole field text, so clearing the field brings back
        // the full current level.
        mBinding.emsbhSearchLayoutEdittext.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val text = mBinding.emsbhSearchLayoutEdittext.text.toString()
                createSelectBuildingHouseSearch(text)
            }

        })

        mBinding.emsbhSearchLayoutEdittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // For action id 6 the keyboard is hidden and the event consumed; any other action
                // returns false so the default handling runs.
                if (actionId == 6) {
                    OASCommonUtils.hideSoftkeyboard2(mBinding.emsbhSearchLayoutEdittext, this@EnergyManagerSelectBuildingHouseActivity)
                    return true
                }
                return false
            }
        })

        mBinding.emsbhRecycview.layoutManager = LinearLayoutManager(this)

        // Row clicks enter adapterItemClick as non-breadcrumb clicks, so the index argument is
        // unused and passed as -1.
        energySelectBuildingHouseAdapter = EnergySelectBuildingHouseAdapter(this@EnergyManagerSelectBuildingHouseActivity, R.layout.energy_manager_select_building_house_activity_item, dataListShow, object : OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserSelectProjectInfoBean> {
            override fun itemClick(tempBean: UserSelectProjectInfoBean) {
                adapterItemClick(tempBean,false,-1)
            }

        })

        val emsbhSelectItemLayout = mBinding.emsbhSelectItemLayout

        mBinding.emsbhRecycview.adapter = energySelectBuildingHouseAdapter

        mBinding.emsbhBtnOk.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                // Taps that DoubleUtils flags as too fast are dropped, so one press sends one
                // result.
                if(DoubleUtils.isFastDoubleClick()){
                    return
                }
                // Example: breadcrumbs A and B with leaf 101 gives A-B-101; with no leaf it builds
                // A-B- and the trailing dash is cut to give A-B; with neither the name is empty.
                val tempStr = StringBuilder()
                if(topSelectData.size >0){
                    for(item in topSelectData){
                        tempStr.append(item.getDataBean().houseName).append("-")
                    }
                }
                if(!(lastSelecItem== null)){
                    tempStr.append(lastSelecItem?.houseName)
                }

                var selectHouseName:String = ""
                if(tempStr.endsWith("-")){
                    val index = tempStr.lastIndexOf("-")
                     val subString = tempStr.substring(0,index)
                    selectHouseName =subString
                }else{
                    selectHouseName =tempStr.toString()
                }

                LogUtils.i(TAG, "selectHouseName=$selectHouseName")
                //返回 数据
                val intent =Intent().apply {
                    // mySelectBean is the leaf if the latest click picked one, otherwise the node
                    // whose children are shown, which is the root at the top level.
                    putExtra(SELECT_BUILDING_HOUSE_DATA_KEY,mySelectBean as Serializable)
                    putExtra(SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY,selectHouseName)
                }

                finishResultOK(intent)

            }

        })
    }

    /**
     * Without a PROJECT_ID extra the id stays empty, and the table is searched for that empty id.
     */
    override fun loadData() {

        var projectId =""
        if(!(getIntent() == null)){

            if(intent.hasExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_ID)){
                projectId=intent.getStringExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_ID)!!
            }
        }

        if(!(getIntent() == null)){
            if(intent.hasExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_NAME)){
                var projectName = intent.getStringExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_NAME)!!
                mBinding.oasToobar.setTitle(projectName)
            }
        }

        // The lookup runs in run() and its value is handed to result(); error() does nothing, so a
        // failed read leaves the lists empty.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<UserSelectProjectInfoBean>{
            override fun run(): UserSelectProjectInfoBean {


                val findEntity =
                    PowerDBManager.getInstance().selectProjectBuildingUnitTable().find("projectId", projectId)
                // With no stored row a fresh bean is returned instead of parsing JSON.
                if(findEntity == null){
                    return UserSelectProjectInfoBean()
                }else{
                    return  Gson().fromJson(findEntity.projectData,UserSelectProjectInfoBean::class.java)
                }
            }

            override fun result(t: UserSelectProjectInfoBean) {
                // A root with an empty houseId only shows a toast and never reaches showData, so
                // no level is displayed.
                if(TextUtils.isEmpty2(t.houseId)){
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "请选择项目")
                    return
                }
                showData(t)
            }

            override fun error(t: Any?) {

            }

        })
    }

    /**
     * Matching is a case-sensitive substring test on houseName over the current level only, since
     * the search copy is rebuilt on each level change.
     */
    fun createSelectBuildingHouseSearch(keyWords: String) {
        if(TextUtils.isEmpty3(keyWords)){
            dataListShow.clear()
            dataListShow.addAll(dataListOriginal)
            energySelectBuildingHouseAdapter?.notifyDataSetChanged();

        }
          else{
            val templist: MutableList<UserSelectProjectInfoBean> = ArrayList()
            for(bean in dataListOriginalForSearch){
                if(bean.houseName.contains(keyWords)){
                    templist.add(bean)
                }
            }

            dataListShow.clear()
            dataListShow.addAll(templist)
            energySelectBuildingHouseAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Breadcrumb views, one per node drilled into, in order; each view's index equals its position
     * here, and a breadcrumb click uses it to cut this list.
     */
    val topSelectData = mutableListOf<EnergyManagerSelectBuildingHouseView>()

    /**
     * isTopItemClick marks a breadcrumb click and topItemIndex is that view's position; row clicks
     * pass false and -1.
     */
    fun adapterItemClick(bean:UserSelectProjectInfoBean,isTopItemClick:Boolean,topItemIndex:Int){
        // Cleared on every click, so the OK button only appends a leaf chosen by the latest click.
        lastSelecItem = null
        mBinding.emsbhSearchLayoutEdittext.clearFocus()
        OASCommonUtils.hideSoftkeyboard2(mBinding.emsbhSearchLayoutEdittext, this)
        // Leaf case: only the select flags of the current level change, while breadcrumbs and
        // level contents stay as they are.
        if(bean.children.size <=0){
            //没有子集
            val templist: MutableList<UserSelectProjectInfoBean> = ArrayList()
            // Every row of the level is cleared first, so exactly one row has
            // select=true. mySelectBean becomes the row whose houseId matches.
            dataListOriginal.forEach { it.isSelect = false }
            for(tempBean in dataListShow){

                if(tempBean.houseId == bean.houseId){
                    tempBean.isSelect=true
                    mySelectBean=tempBean
                }else{
                    tempBean.isSelect=false
                }
                templist.add(tempBean)
            }

            dataListShow.clear()
            dataListShow.addAll(templist)
            energySelectBuildingHouseAdapter?.notifyDataSetChanged()
            // Set only here, so the OK button's name ends with this leaf.
            lastSelecItem=bean
        }
        else{

            //清空搜索輸入框
            mBinding.emsbhSearchLayoutEdittext.setText("")

            // Breadcrumbs are created only for beans with children, so their clicks reach this
            // branch. Clearing the search box above fires the text watcher, but the lists are
            // rebuilt below anyway.
            if(isTopItemClick){
                // Example: with breadcrumbs A, B, C, a click on C (index 2) keeps A and B and
                // shows B's children, the level C was picked from. Index 0, or any index not below
                // the size, takes the else branch back to the root level.
                if(topItemIndex>0 && topItemIndex<topSelectData.size){

                    val tempData = mutableListOf<EnergyManagerSelectBuildingHouseView>()

                    var selectItemData = UserSelectProjectInfoBean()
                    for(i in 0 until topSelectData.size){

                        if(i<=topItemIndex-1){
                            tempData.add(topSelectData[i])
                            selectItemData=topSelectData[i].getDataBean();
                        }
                    }

                    // The layout is emptied and refilled from the trimmed list, so the views on
                    // screen keep the same order as topSelectData.
                    topSelectData.clear()
                    topSelectData.addAll(tempData)
                    mBinding.emsbhSelectItemLayout.removeAllViews()
                    for(tempItem in topSelectData){
                        mBinding.emsbhSelectItemLayout.addView(tempItem)
                    }

                    dataListOriginalForSearch.clear()
                    dataListOriginal.clear()
                    dataListShow.clear()

                    for( tempItem in selectItemData.children){
                        tempItem.isSelect=false
                        dataListOriginal.add(tempItem)
                    }
                    // The parent of the shown level becomes the selection, replacing any leaf
                    // picked before.
                    mySelectBean = selectItemData

                    dataListOriginalForSearch.addAll(dataListOriginal)
                    dataListShow.addAll(dataListOriginal)
                    energySelectBuildingHouseAdapter?.notifyDataSetChanged()

                    checkHasData()
                }else{
                    // Back to the root: builds the same state as showData, but from the cached
                    // root without reading the table again.
                    topSelectData.clear()
                    dataListOriginal.clear()
                    dataListOriginalForSearch.clear()
                    dataListShow.clear()

                    mBinding.emsbhSelectItemLayout.removeAllViews()
                    if(projectBuildingHouseData.children.size >0){
                        for(tempItem in projectBuildingHouseData.children){
                            dataListOriginal.add(tempItem)
                        }
                    }
                    mySelectBean = projectBuildingHouseData
                    dataListShow.addAll(dataListOriginal)
                    dataListOriginalForSearch.addAll(dataListOriginal)
                    energySelectBuildingHouseAdapter?.notifyDataSetChanged()
                    checkHasData()
                }
            }else{
                // Drilling down: the new breadcrumb gets an index equal to the count before it is
                // added, which matches its position in topSelectData.
                val topView = EnergyManagerSelectBuildingHouseView(this@EnergyManagerSelectBuildingHouseActivity)
                topView.setDataBean(bean)
                topView.setItemIndex(topSelectData.size)

                topView.setLis { tempTopBean, index ->
                    adapterItemClick(tempTopBean,true,index)
                }

                topSelectData.add(topView)

                mBinding.emsbhSelectItemLayout.removeAllViews()
                for(tempItem in topSelectData){
                    mBinding.emsbhSelectItemLayout.addView(tempItem)
                }

                dataListOriginal.clear()
                dataListOriginalForSearch.clear()
                dataListShow.clear()

                // The children's select flags are reset so no row of the new level appears chosen.
                for( tempItem in bean.children){
                    tempItem.isSelect=false
                    dataListOriginal.add(tempItem)
                }

                mySelectBean = bean

                dataListShow.addAll(dataListOriginal)
                dataListOriginalForSearch.addAll(dataListOriginal)
                energySelectBuildingHouseAdapter?.notifyDataSetChanged()
                checkHasData()

            }
        }
    }

    /**
     * Root of the tree from loadData; the reset-to-root branch reuses it.
     */
    var projectBuildingHouseData=UserSelectProjectInfoBean()

    /**
     * Node returned by the OK button; it is set on every level change and on each leaf pick.
     */
    var mySelectBean =UserSelectProjectInfoBean()

    /**
     * Sets the root and fills all three lists with its children, so the search copy and the shown
     * list start out equal to the level.
     */
    fun showData(bean:UserSelectProjectInfoBean){
        projectBuildingHouseData= bean
        dataListOriginal.clear()
        dataListOriginalForSearch.clear()
        dataListShow.clear()

        if(projectBuildingHouseData.children.size >0){
            for(tempItem in projectBuildingHouseData.children){
                dataListOriginal.add(tempItem)
            }
        }

        mySelectBean = projectBuildingHouseData
        dataListShow.addAll(dataListOriginal)

        dataListOriginalForSearch.addAll(dataListOriginal)
        energySelectBuildingHouseAdapter?.notifyDataSetChanged()
        checkHasData()
    }




    /**
     * Called after each level change; search and leaf clicks don't call it, so the visibility
     * stays as the last level change set it.
     */
    fun checkHasData(){
        if(dataListShow.size >0){
            mBinding.emsbhRecycview.visibility=View.VISIBLE
            mBinding.emsbhEmptyText.visibility=View.GONE
        }
        else{
            mBinding.emsbhRecycview.visibility=View.GONE
            mBinding.emsbhEmptyText.visibility=View.VISIBLE
        }
    }
}
