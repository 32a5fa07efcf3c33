/*
 * Lets the user pick one meter, from the project's meters returned by getALlUnAssociation, and
 * bind to it the QR code entity passed in the intent. loadData reads the project and QR code
 * extras, loads those meters from the local database into allPower and powerList, and an observer
 * on powerList builds or refreshes the list adapter. Typed keywords and a building/house picker,
 * started for result, both filter allPower into powerList. Pressing associate posts the binding to
 * the server; on code 200 or on failure, the meter row and then the QR code row are updated in the
 * database, a refresh broadcast is sent and the screen closes.
 */
package com.eltevel.powerECManager.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.BindingQrCodeBean
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.adapter.AssociationPowerAdapter
import com.eltevel.powerECManager.databinding.AssociationActivityBinding
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class AssociationActivity : BaseActivity<AssociationActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.association_activity
    }

    val TAG = "AssociationActivity"

    /**
     * Set from the intent in loadData, or empty when the extra is missing; the house picker
     * refuses to open while it is empty, and it is written into the QR code row on association.
     */
    var projectId = ""
    var projectName = ""

    /**
     * Full unfiltered meter list that both searches filter from; it is filled only by addAll in
     * loadDBPower's result.
     */
    var allPower : MutableList<PowerTableEntity> = arrayListOf()
    /**
     * What the list shows; every assignment goes through the observer registered in loadData.
     */
    var powerList : MutableLiveData<List<PowerTableEntity>> = MutableLiveData()

    /**
     * The QR code being bound; its id is sent to the server and its row is rewritten afterwards.
     */
    var myQRCodeEntity : PowerQRCodeEntity? = null

    override fun initView() {

        // Start with the close icon hidden, no row marked as checked and the empty view hidden.
        mBinding.showClose = false
        mBinding.isCheck = false
        mBinding.showEmpty = false

        // Pull to refresh does not reload the database: it resets the house label and clears the
        // search field, which fires afterTextChanged and reruns searchByKeyWords with empty text.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.tvHouseName.text = "全部"
            mBinding.ivBuildingDrop.visibility = View.VISIBLE
            mBinding.edPowerManagerSearch.setText("")
            mBinding.refreshLayout.setNoMoreData(true)
            mBinding.refreshLayout.finishRefresh()
        }

        mBinding.ivBack.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                finish()
            }
        }
        mBinding.tvHouseName.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                if (TextUtils.isEmpty2(projectId)) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "请选择项目")
                } else {
                    selectHouse()
                }
            }
        }

        // Clearing the house filter also clears the search text, so the watcher refilters the
        // list.
        mBinding.ivBuildingClear.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                mBinding.tvHouseName.text = "全部"
                mBinding.showClose = false
                mBinding.edPowerManagerSearch.setText("")
            }
        }

        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            // Runs on every edit, including the setText("") calls from refresh and clear, and
            // filters by the field's whole current text.
            override fun afterTextChanged(s: Editable) {
                val searchContent = mBinding.edPowerManagerSearch.text.toString()
                searchByKeyWords(searchContent)
            }
        })

        // The search key only hides the keyboard and consumes the action, since filtering already
        // happened while typing.
        mBinding.edPowerManagerSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                OASCommonUtils.hideSoftkeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }

        mBinding.associationPower.setOnClickListener {
            if(!DoubleUtils.isFastDoubleClick()) {

                // With no adapter yet the list has not loaded, so the tap is ignored.
                var recycleAdapter : RecyclerView.Adapter<*> = mBinding.myrecyclerview.adapter ?: return@setOnClickListener
                var myAdapter = recycleAdapter as AssociationPowerAdapter

                // -1 means no row has been tapped; the item click listener in loadData sets it.
                var selectIndex = myAdapter.selectIndex

                if(selectIndex == -1) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx,"请选择一个仪表")
                    return@setOnClickListener
                }

                var itemBean = myAdapter.getItem(selectIndex)

                if(myQRCodeEntity == null) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx,"当前数据有误，请重启后再试")
                    return@setOnClickListener
                }


                // Body shape: {"qoList":[{"id", "operateTime", "refMeterId"}]}, a single entry for
                // the chosen meter.
                var postParams = HashMap<String, Any>()

                var qoList = ArrayList<HashMap<String,Any?>>()
                var childMap = HashMap<String,Any?>()
                // A null or empty QR code id is sent as "".
                childMap["id"] = if (myQRCodeEntity?.id.isNullOrEmpty()) "" else myQRCodeEntity?.id
                childMap["operateTime"] = getDateTime()
                childMap["refMeterId"] = itemBean.meterId
                qoList.add(childMap)
                postParams["qoList"] = qoList


                OASHttpServiceEncapsulation.bindingQrCode(postParams, object : OnDataResultListener2<BindingQrCodeBean> {
                    override fun onSuccess(response: BindingQrCodeBean?, code: Int) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and leaves the screen open without touching the database.
                        if(code == 200) {
                            ToastUtils.showToast(ContextUtils.getInstance().ctx,"关联成功")
                            changeMyPowerQRCodeEntity(itemBean, true)
                        }else{
                            response?.let {
                                ToastUtils.showToast(ContextUtils.getInstance().ctx,it.msg)
                            }
                        }
                    }
                    // On a failed request the association is still saved locally with uploadState
                    // 1, and the chain then closes the screen.
                    override fun onFail(error: String?, code: Any?) {
                        changeMyPowerQRCodeEntity(itemBean,false)
                    }
                })

            }
        }

    }

    /**
     * Finds the meter row by meterId and sets hasQrCode to 1, with uploadState 0 when the server
     * accepted and 1 otherwise. Both result and error continue to changeQRDB, so the QR code row
     * is written even if this step fails.
     */
    private fun changeMyPowerQRCodeEntity(bean: PowerTableEntity,isUp : Boolean){
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any>{
            override fun run(): Any {
                // When no row matches, nothing is updated but the chain still continues.
                var dbPowerEntity = PowerDBManager.instance.powerTable().find("meterId",bean.meterId)
                if(dbPowerEntity != null) {
                    dbPowerEntity.hasQrCode = 1
                    if(isUp) {
                        dbPowerEntity.uploadState = 0
                    }else{
                        dbPowerEntity.uploadState = 1
                    }
                    PowerDBManager.instance.powerTable().update(dbPowerEntity)
                }
                return ""
            }
            override fun result(t: Any) {
                changeQRDB(bean,isUp)
            }
            override fun error(t: Any?) {
                changeQRDB(bean,isUp)
            }
        })
    }

    /**
     * Writes the chosen meterId and the current project id and name onto myQRCodeEntity, using the
     * same 0/1 uploadState rule, and updates its row; if the entity is null no row is written.
     */
    private fun changeQRDB(bean: PowerTableEntity,isUp : Boolean) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {

                myQRCodeEntity?.refMeterId = bean.meterId
                myQRCodeEntity?.refProjectId = projectId
                myQRCodeEntity?.refProjectName = projectName
                if(isUp){
                    myQRCodeEntity?.uploadState = 0
                }else{
                    myQRCodeEntity?.uploadState = 1
                }
                myQRCodeEntity?.let {
                    PowerDBManager.instance.powerQRCodeTable().update(it)
                }

                return ""
            }

            override fun result(t: Any) {
                // The broadcast and finish happen on both result and error, so the screen always
                // closes once this step ends.
                var intent = Intent("android.intent.action.refreshdata")
                sendBroadcast(intent)
                finish()
            }

            override fun error(t: Any?) {
                var intent = Intent("android.intent.action.refreshdata")
                sendBroadcast(intent)
                finish()
            }
        })
    }

    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss", a 19-character string in the device's
     * default time zone.
     */
    private fun getDateTime(): String {
        val date: Date = Date()
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateTimeFormat.format(date)
    }

    override fun loadData() {
        projectId = intent.getStringExtra("projectId") ?: ""
        projectName = intent.getStringExtra("projectName") ?: ""

        // The activity requires the qrCodeEntity extra; this non-null cast throws if it is absent.
        myQRCodeEntity = intent.getSerializableExtra("qrCodeEntity") as PowerQRCodeEntity

        // The first emission creates the adapter with its click listener and returns; later
        // emissions only call setList. showEmpty is true for a null or empty list.
        powerList.observe(this){
            mBinding.showEmpty = it == null || it.size == 0
            val recycleAdapter : RecyclerView.Adapter<*> = mBinding.myrecyclerview.adapter ?: kotlin.run {
                val myAdapter = AssociationPowerAdapter(R.layout.item_power_association, it.toMutableList())
                mBinding.myrecyclerview.adapter = myAdapter
                myAdapter.setOnItemClickListener { adapter, _, position ->
                    val myAdapterMy = (adapter as AssociationPowerAdapter)
                    // Tapping a row records its position, and isCheck turns true once any row is
                    // selected.
                    myAdapterMy.selectIndex = position
                    mBinding.isCheck = myAdapterMy.selectIndex != -1
                }
                return@observe
            }

            val myAdapter = recycleAdapter as AssociationPowerAdapter
            myAdapter.setList(it)
        }

        loadDBPower()
    }

    /**
     * Empty keywords restore the full list; otherwise a meter matches when meterNo, houseNameAbbr
     * or meterType contains the text, case-sensitively, so "A1" matches meterNo "A101" but not
     * "a101". It always filters allPower, so typing replaces any house filter.
     */
    private fun searchByKeyWords(keyWords : String) {

        if(TextUtils.isEmpty3(keyWords)) {
            powerList.value = allPower
            return
        }

        var myPowList = allPower.filter { it.meterNo.contains(keyWords) || it.houseNameAbbr.contains(keyWords) || it.meterType.contains(keyWords)}
        LogUtils.d(TAG,"---searchloadDBPower---"+myPowList.size)
        powerList.value = myPowList.toMutableList()
    }


    /**
     * An empty id list leaves the shown list unchanged; house ids are compared as strings via
     * houseId.toString().
     */
    private fun searchByHouseId(houseId: List<String>) {
        if(houseId.size==0){
            return
        }
        var myPowList = allPower.filter { houseId.contains(it.houseId.toString())}
        LogUtils.d(TAG,"---searchloadDBPower---"+myPowList.size)
        powerList.value = myPowList.toMutableList()
    }


    /**
     * Loads meters for projectId through getALlUnAssociation; the result is both shown and
     * appended to allPower, while an error is ignored and the list stays empty.
     */
    private fun loadDBPower() {

        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerTableEntity>>{
            override fun run(): List<PowerTableEntity> {
                // The cast requires the query to return a MutableList.
                var lst = PowerDBManager.instance.powerTable().getALlUnAssociation(projectId = projectId) as MutableList<PowerTableEntity>
                LogUtils.d(TAG,"---loadDBPower---"+lst.size)
                return lst
            }

            override fun result(t: List<PowerTableEntity>) {
                powerList.value = t
                allPower.addAll(t)
            }

            override fun error(t: Any?) {
            }
        })

    }


    /**
     * Request code 1001 is the one onActivityResult handles.
     */
    fun selectHouse() {
        val intent = Intent(this, EnergyManagerSelectBuildingHouseActivity::class.java)
        intent.putExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_ID, projectId)
        intent.putExtra(EnergyManagerSelectBuildingHouseActivity.PROJECT_NAME, projectName)
        startActivityForResult(intent, 1001)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (data != null) {
            if (requestCode == 1001) {
                // The selection data extra must be present; the !! throws otherwise.
                val result = data.getSerializableExtra(EnergyManagerSelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_DATA_KEY)!! as UserSelectProjectInfoBean
                LogUtils.d(TAG, GsonUtils.toJsonForLogString(result))
                val houseName = data.getSerializableExtra(EnergyManagerSelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY)
                // Only a non-empty house name shows the close icon and label and filters by the
                // leaf house ids of the selection.
                if (!TextUtils.isEmpty2(houseName.toString())) {
                    mBinding.showClose = true
                    mBinding.tvHouseName.text = houseName.toString()
                    searchByHouseId(result.leafHouseIdList.toMutableList())
                }
            }
        }
    }

}
