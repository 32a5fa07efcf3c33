/*
 * Lets a user hand another user's uncompleted tickets in one project over to a chosen target user.
 * loadData reads the project id, a type flag and the handing-over user from the launching intent,
 * stores that user's alias under the "gototrans" preference key, and fetches that user's tickets
 * into dataList, which the adapter shows. Tapping yjdx loads the project's users into a picker
 * whose choice becomes currentSelectBean. The right button checks for a person, a target and at
 * least one ticket before setup sends all listed ticket ids to the handover call.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.GototransAdapter
import com.fk.qualityhomework.databinding.ActivityGototransferBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.AllpeopleBean
import com.eltevel.commlibrary.bean.PepticketBean
import com.eltevel.commlibrary.bean.PersonsItemBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils

class GotoTransferActivity: BaseActivity<ActivityGototransferBinding>()   {
    /**
     * Handover target. getSbdeail sets a placeholder bean before the first pick, so the right
     * button treats both null and that placeholder's name as no target chosen.
     */
    var currentSelectBean: AllpeopleBean? = null
    /**
     * Comes from the intent or a result with code 100. Only 0 makes loadData take the intent's
     * user as itemry.
     */
    var istype=0
    var  itemdx: AllpeopleBean? = null
    /**
     * Handing-over user. Its id is sent as userId in setup, and its name is left out of the target
     * picker.
     */
    var  itemry: PersonsItemBean.UserInfo?=null
    /**
     * Backing list shared with the adapter; getSsdeail clears and refills this same instance on
     * every load.
     */
    var dataList = mutableListOf<PepticketBean>()
    /**
     * Sent as projectId by all three requests. A missing extra becomes the text "null" because
     * toString is called on a nullable value.
     */
    var  ids=""
    /**
     * Created on first access, which happens in initView when it is attached to gotoRecy.
     */
    private val gototransAdapter by lazy {
        GototransAdapter(this, dataList)
    }
    override fun getLayoutId(): Int {
         return R.layout.activity_gototransfer
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 设置 RecyclerView
        mBinding.gotoRecy.layoutManager = FoucsLinearLayoutManager(this)
        mBinding.gotoRecy.adapter = gototransAdapter

        // 移交人员
        mBinding.yjry.setOnClickListener {
        }

        mBinding.yjdx.setOnClickListener {
            getSbdeail()
        }

        // 返回按钮
        mBinding.btnLeftText.setOnClickListener {
            finish()
        }

        // 移交按钮
        mBinding.btnRightText.setOnClickListener {
            // The checks run in this order and stop at the first failure, so setup only runs when
            // the person, target and ticket list are all set.
            if (itemry==null){
                ToastUtils.showToast(this, "请选择移交人员")
                return@setOnClickListener
            }
            if (currentSelectBean == null|| currentSelectBean?.name=="没有选择人员"){
                ToastUtils.showToast(this, "请选择移交对象")
                return@setOnClickListener
            }

            // The adapter's data must be non-null here. An empty list means there is nothing to
            // hand over.
            if (gototransAdapter.data!!.isEmpty()){
                ToastUtils.showToast(this, "请选择移交的工单")
                return@setOnClickListener
            }
            setup()
        }
    }


    override fun loadData() {
       // The launching intent must carry a UserInfo under "all", otherwise this non-null cast
       // fails.
       val info=intent.getSerializableExtra("all")as PersonsItemBean.UserInfo

        ids=intent.getStringExtra("ids").toString()
        istype = intent.getIntExtra("type", 0)

        // 设置标题和员工信息
        mBinding.tvTitle.text = "去移交"
        // For any other type, itemry stays null and the preference keeps whatever alias was stored
        // earlier, which getSsdeail then sends as userCode.
        if (istype == 0) {
            mBinding.tvYjry.text = info.name
            SpfUtils.getInstance().put("gototrans", info.alias)
            itemry = info
        }
        getSsdeail()
    }

    fun getSsdeail() {
        // Returns before the loading dialog is shown, so there is nothing to dismiss.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this) // 显示加载中
        val params = HashMap<String, Any>()
        params["projectId"]=ids
        // The user code is read back from the preference rather than from itemry, so every caller
        // must store the alias before calling this.
        params["userCode"]=SpfUtils.getInstance().get("gototrans","")
        val jsonParams = Gson().toJson(params)
        LogUtils.e("gotopull",jsonParams)
        OASHttpServiceEncapsulation.queryUserUncompletedTicket(
            params,
            object : com.eltevel.commlibrary.netWork.OnDataResultListener2<MutableList<PepticketBean>> {

                override fun onSuccess(response: MutableList<PepticketBean>, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog() // 隐藏加载框
                    // Both branches hand the same dataList to the adapter. For example, three
                    // tickets show the list, while zero tickets clear it and show the noshuju
                    // view.
                    if (response.size != 0) {
                        mBinding.gotoRecy.visibility = View.VISIBLE
                        mBinding.noshuju.visibility = View.GONE
                        dataList.clear()
                        dataList.addAll(response)
                        gototransAdapter.setData(dataList)
                    } else {
                        dataList.clear()
                        gototransAdapter.setData(dataList)
                        mBinding.gotoRecy.visibility = View.GONE
                        mBinding.noshuju.visibility = View.VISIBLE
                    }
                }

                // On failure the previously loaded tickets stay on screen.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog() // 取消加载中
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "失败")
                }
            }
        )
    }

    fun setup(){

        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val params = HashMap<String, Any>()
        val ticketIds = mutableListOf<Any>()

        // 添加选中的工单ID到列表中
        gototransAdapter.data?.forEach {
            ticketIds.add(it.ticketId )
        }

        // 请求参数设置
        params["projectId"]=ids
        // These non-null assertions rely on the right-button checks that run before setup is
        // called.
        params["transferUserAccount"] = currentSelectBean!!.alias
        params["ticketIds"] = ticketIds
        params["transferUserName"] = currentSelectBean!!.name
        params["transferUserId"] = currentSelectBean!!.id
        params["userId"] = itemry!!.id

        // 调用接口
        OASHttpServiceEncapsulation.oneClickHandover(params, object : OnDataResultListener2<Any> {
            // On success the screen closes.
            override fun onSuccess(result: Any, code: Int) {
                LoadingDialogUtils.dismissProgressDialog() // 隐藏加载框
                ToastUtils.showToast(
                    this@GotoTransferActivity,
                    "移交成功"
                )
                finish()
            }

            // On failure the screen stays open and shows the returned error text.
            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog() // 隐藏加载框
                ToastUtils.showToast(
                    this@GotoTransferActivity,
                    "${error}"
                )
            }
        })
    }



    // 处理 Activity 返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled here. Other codes only reach the superclass.
        if (requestCode == 100) {
            // 从 Intent 中获取返回的数据
            itemry = data?.getSerializableExtra("all") as PersonsItemBean.UserInfo
            istype = data?.getIntExtra("type", 0) ?: 0
            // The new alias must be stored before getSsdeail, which reads it as userCode.
            SpfUtils.getInstance().put("gototrans", itemry!!.alias)
            // 设置员工的名字
            mBinding.tvYjry.text = itemry?.name
            // The previous person's ticked tickets are not handed over for the new one.
            gototransAdapter.data?.clear()
            // Reloads the ticket list for the newly chosen person.
            getSsdeail()
        }
    }

    /**
     * Loads the project's users and opens the target picker. Unlike the other two requests, it
     * does not check the network first.
     */
    fun getSbdeail(){
        val params = HashMap<String, Any>()
        params["projectId"] = ids
        LoadingDialogUtils.showProgressDialog(this) // 显示加载中
        OASHttpServiceEncapsulation.queryAllSystemUser(params,object : OnDataResultListener2<List<AllpeopleBean>> {
            override fun onSuccess(response: List<AllpeopleBean>, code: Int) {
                LoadingDialogUtils.dismissProgressDialog() // 隐藏加载框
                // An empty response only dismisses the loading dialog, and no picker opens.
                if (response.isNotEmpty()){
                    val fitList = mutableListOf<AllpeopleBean>()
                    for (i in response) {
                        // The handing-over person is left out by name, so any user with the same
                        // name is excluded too; when itemry is not set, no one is left out.
                        if (i.name!=itemry?.name){
                            fitList.add(i)
                        }
                    }
                    // The placeholder is created once and passed to the picker as the current
                    // selection. Later opens pass the last real pick instead.
                    if(currentSelectBean == null){
                        currentSelectBean = AllpeopleBean().apply {

                            name = "没有选择人员"
                        }
                    }
                    ProjectDialogUtils.createSelectProject3(true,this@GotoTransferActivity, currentSelectBean, fitList, object : ProjectDialogUtils.DialogInterface<AllpeopleBean> {
                        override fun cancle() {
                            LogUtils.i("", "关闭弹窗SelectUserProjectDialogUtils")
                        }
                        // Only a confirmed pick replaces the target and its label. Cancelling
                        // keeps the previous target.
                        override fun ok(selectProject: AllpeopleBean) {
                            currentSelectBean = selectProject
                            mBinding.tvYjdx.text = currentSelectBean?.name
                        }
                        override fun okAll() {

                        }
                    })

                }
            }

            // Failure is silent apart from closing the loading dialog.
            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog() // 取消加载中
            }
        })

    }

}
