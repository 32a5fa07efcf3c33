/*
 * Runs a form where a user applies for roles and projects, then submits the request to the server.
 * loadData starts up to three requests, for all projects, the user's own projects and a role list.
 * Each request adds a key to listHttp and removes it when it completes. dismissHttpProgressDialog
 * acts only once that list is empty, and then preselects the user's projects. Two bottom dialogs
 * are built once and reused. Each copies its confirmed picks into selectedList or selectedRoles,
 * and upData turns those into the request body. Leaving or submitting while isLogin is true and
 * mine is false clears the login and returns to the login screen.
 */
package com.eltevel.mainAppProject.activity

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.AllProjectBean
import com.eltevel.commlibrary.bean.DicRoleBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.mainAppProject.R
import com.eltevel.mainAppProject.adapter.PermissionApplicationAdapter
import com.eltevel.mainAppProject.adapter.PermissionApplicationProjectAdapter
import com.eltevel.mainAppProject.databinding.ActivityPermissionApplicationBinding

class PermissionApplicationActivity : BaseActivity<ActivityPermissionApplicationBinding>() {
    val TAG = "PermissionApplicationActivity"
    /**
     * Decides where roles come from (getDicRole or getRolesByType), which payload shape upData
     * builds and its type value ("1" or "2"). It is overwritten by the intent extra, which
     * defaults to false when absent.
     */
    var isLogin = true
    /**
     * Together with isLogin, decides whether finishing this screen also logs the user out. It is
     * true only when both intent extras say so.
     */
    var mine = true
    /**
     * Sent as the type parameter of getRolesByType. It is an empty string when the extra is
     * missing.
     */
    var applicationType = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_permission_application

    }

    override fun initView() {
        // Any exception while reading extras or filling the profile fields is swallowed, so later
        // fields may stay unfilled with no error shown.
        try {
            isLogin = PermissionApplicationActivity@ intent.getBooleanExtra("isLogin", false)
            mine = PermissionApplicationActivity@ intent.getBooleanExtra("mine", false)
            applicationType = intent.getStringExtra("applicationType") ?: ""
            mBinding.edPhone.setText(MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone ?: "")
            mBinding.tvName.setText(MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name ?: "")
            mBinding.tvDeptName.setText(MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.deptName ?: "")

        }catch (e:Exception){}
        // Each click handler ignores rapid repeat taps through DoubleUtils, so a dialog is not
        // opened twice or a submit sent twice.
        mBinding.llSelectCharacter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    showCharacterDialog()
                }
            }
        })
        mBinding.llSelectItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    showProjectDialog()
                }
            }
        })

        mBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    finish()
                    // Leaving the application during login logs the user out and returns to login
                    if (isLogin && !mine){
                        // This logout sequence is repeated in dispatchKeyEvent and in upData's
                        // success callback, so changes must be made in all three places.
                        MemCache.userUniteTokenInfo = null
                        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", null)
                        OASActivityManager.removeAllActivityAndFinish()
                        MemCache.splashLoginDialogAgreement = true
                        ARouter.getInstance()
                            .build("/OASAppProject/LoginActivity")
                            .navigation()
                    }

                }
            }
        })

        mBinding.tvSubmitTo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Roles are checked before projects, so only the first missing choice is
                    // reported in a toast; upData runs only when both lists are non-empty.
                    if (selectedRoles.isEmpty()){
                        ToastUtils.showToast(this@PermissionApplicationActivity,"请选择角色")
                    }else{
                        if (selectedList.isEmpty()){
                            ToastUtils.showToast(this@PermissionApplicationActivity,"请选择所属项目")
                        }else{
                            upData()
                        }
                    }
                }
            }
        })


    }

    /**
     * For the back key, super is never called. A key-down returns false without doing anything,
     * and only the key release finishes the screen, so the logout runs once per press.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action != KeyEvent.ACTION_UP) return false
            finish()
            if (isLogin&& !mine){
                MemCache.userUniteTokenInfo = null
                SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", null)
                OASActivityManager.removeAllActivityAndFinish()
                MemCache.splashLoginDialogAgreement = true
                ARouter.getInstance()
                    .build("/OASAppProject/LoginActivity")
                    .navigation()
            }
          return false
        } else {
            return super.dispatchKeyEvent(event)
        }
    }
    /**
     * Builds the submit body. With isLogin, applyBelong is a list of role names. Otherwise
     * applyRoles is a list of maps with appName, roleId and roleName. For example, two selected
     * roles give two entries.
     */
    private fun upData() {
        LoadingDialogUtils.showProgressDialog(this)
        var map1 =HashMap<String, Any>()
        map1["type"] = if (isLogin)"1" else "2"
        if (isLogin){
            var roldList = ArrayList<String?>()
            for (bean in selectedRoles){
                roldList.add(bean.name)
            }
            map1["applyBelong"] = roldList
        }else{
            var roldList = ArrayList<HashMap<String, Any?>>()
            for (bean in selectedRoles){
                var  roleMap = HashMap<String, Any?>()
                roleMap["appName"]= bean.appName
                roleMap["roleId"]= bean.roleId
                roleMap["roleName"]= bean.name
                roldList.add(roleMap)
            }
            if (isLogin){
                map1["applyBelong"] = roldList
            }else{
                map1["applyRoles"] = roldList
            }

        }

        // Every selected project becomes a map with its projectId as id, its name and a fixed type
        // "1". For example, picking three projects sends a projects list of three maps.
        var projectsList = ArrayList<HashMap<String, Any?>>()
        for (bean in selectedList){
            var  map = HashMap<String, Any?>()
            map["id"]= bean.projectId
            map["projectName"]= bean.name
            map["type"]= "1"
            projectsList.add(map)
        }
        map1["projects"] = projectsList

        // On success the screen finishes, with the logout path when it applies, before the
        // progress dialog is dismissed. On failure the screen stays open and shows the returned
        // message, so the user can retry.
        OASHttpServiceEncapsulation.addRoleAndProject(map1, object : OnDataResultListener2<Any> {
            override fun onSuccess(data: Any?, responseCode: Int) {
                ToastUtils.showToast(this@PermissionApplicationActivity,"提交成功")
                finish()
                if (isLogin && !mine){
                    MemCache.userUniteTokenInfo = null
                    SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", null)
                    OASActivityManager.removeAllActivityAndFinish()
                    MemCache.splashLoginDialogAgreement = true
                    ARouter.getInstance()
                        .build("/OASAppProject/LoginActivity")
                        .navigation()
                }
                LoadingDialogUtils.dismissProgressDialog()
            }

            override fun onFail(msg: String?, responseCode: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@PermissionApplicationActivity, "" + msg)
            }
        })
    }




    var projectDialog: Dialog? = null
    /**
     * Full project list from queryAllProjectList. It is null until that request succeeds, and it
     * stays null when the server returns null.
     */
    var listAllProject: List<AllProjectBean>? = null
    /**
     * Confirmed project picks. The picks made inside the dialog reach this list only when the
     * confirm button is pressed.
     */
    var selectedList: MutableList<AllProjectBean> = mutableListOf()
    /**
     * The user's own projects from queryStaffProjectList. They are used to preselect entries and
     * to fill the initial project text.
     */
    var listMyAllProject: List<AllProjectBean>? = null
    val permissionApplicationProjectAdapter = PermissionApplicationProjectAdapter(this)
    /**
     * The dialog is inflated once. Project data reaches the adapter only at that moment, or
     * through search. Later opens only hand selectedList back to the adapter before showing it
     * again.
     */
    private fun showProjectDialog() {
        if (projectDialog == null) {
            var view = View.inflate(this, R.layout.dialog_apply_for_role_permissions, null)
            projectDialog = DialogUtils.createBottomTranslateDialog(view, this, true)
            var rvRes = view.findViewById<RecyclerView>(R.id.rv_content)
            rvRes.layoutManager = LinearLayoutManager(this)
            rvRes.adapter = permissionApplicationProjectAdapter
            listAllProject?.let {
                if (it.isNotEmpty()) {
                    permissionApplicationProjectAdapter.setData(it)
                }
            }
            listMyAllProject?.let {
                if (it.isNotEmpty()) {
                    permissionApplicationProjectAdapter.setMyProjectList(it)
                }
            }
            permissionApplicationProjectAdapter.setSelectedList(selectedList)
            view.findViewById<EditText>(R.id.msp_search_layout_edittext).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                // Filters listAllProject by case-sensitive substring on name and replaces the
                // adapter data. Empty text matches every project. For example, typing "Park" keeps
                // "North Park" but not "north park".
                override fun afterTextChanged(s: Editable?) {
                    var listSearch = mutableListOf<AllProjectBean>()
                    listAllProject?.let { it ->
                        for (data in it) {
                            if (data.name.contains(s.toString())) {
                                listSearch.add(data)
                            }
                        }
                    }
                    permissionApplicationProjectAdapter.setData(listSearch)

                }
            })
            // Replaces the confirmed selection with copies of the adapter's picks, so that later
            // changes inside the dialog do not alter selectedList until confirm is pressed again.
            view.findViewById<TextView>(R.id.tv_determine).setOnClickListener {
                selectedList.clear()
                permissionApplicationProjectAdapter.selectedListData.forEach {
                    selectedList.add(it.copy())
                }
                // hide rather than dismiss keeps the dialog instance for reuse by the next
                // showProjectDialog call.
                projectDialog?.hide()
                setProjectText(selectedList)
            }
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                projectDialog?.hide()
            }

            projectDialog?.show()
        } else {
            permissionApplicationProjectAdapter.setSelectedList(selectedList)
            projectDialog?.show()
        }
    }
    var selectedRoles: MutableList<DicRoleBean> = mutableListOf()
    /**
     * Joins project names with commas, for example A and B give "A,B", and shows a placeholder
     * when the list is empty. One line of text is aligned right; wrapped text is aligned left.
     */
    private fun setProjectText(list: List<AllProjectBean>) {
        var name = ""
        list.forEachIndexed { index, it ->
            name = name + it.name
            if (list.size != index + 1) {
                name += ","
            }
        }
        if (name.isNullOrEmpty()) {
            mBinding.tvProjectName.text = "请选择"
        } else {
            mBinding.tvProjectName.text = name
        }
        if (mBinding.tvProjectName.lineCount <= 1) {
            mBinding.tvProjectName.gravity = Gravity.RIGHT
        } else {
            mBinding.tvProjectName.gravity = Gravity.LEFT
        }

    }
    var characterDialog: Dialog? = null
    /**
     * Holds the role picks made inside the dialog. selectedRoles receives copies of them only when
     * confirm is pressed.
     */
    var permissionApplicationAdapter = PermissionApplicationAdapter(this)
    /**
     * Role choices for the dialog. getDicRole or getRolesByType fills it, depending on isLogin.
     */
    var listRoles: MutableList<DicRoleBean>? = null
    /**
     * Same lazy build-once pattern as showProjectDialog. Roles reach the adapter only when the
     * dialog is first created, and later opens re-send selectedRoles.
     */
    private fun showCharacterDialog() {
        if (characterDialog == null) {
            var view = View.inflate(this, R.layout.dialog_change_role, null)
            characterDialog = DialogUtils.createBottomTranslateDialog(view, this, true)
            var rvRes = view.findViewById<RecyclerView>(R.id.rv_list)
            rvRes.layoutManager = LinearLayoutManager(this)
            rvRes.adapter = permissionApplicationAdapter
            listRoles?.let {
                if (it.isNotEmpty()) {
                    permissionApplicationAdapter.setData(it)
                }
            }
            permissionApplicationAdapter.setSelected(selectedRoles)
            view.findViewById<TextView>(R.id.tv_determine).setOnClickListener {
                selectedRoles.clear()
                permissionApplicationAdapter.selectedRoles.forEach {
                    selectedRoles.add(it.copy())
                }

                // Builds the comma-joined role text the same way setProjectText does for projects,
                // for example "Admin,Viewer". The same single-line rule picks right or left
                // alignment.
                var roleSelectedNames = ""
                selectedRoles.forEachIndexed { index, role ->
                    roleSelectedNames = roleSelectedNames + role.name
                    if (selectedRoles.size != index + 1) {
                        roleSelectedNames += ","
                    }
                }
                if (roleSelectedNames.isNullOrEmpty()) {
                    mBinding.tvRole.text = "请选择"
                } else {
                    mBinding.tvRole.text = roleSelectedNames
                }
                if (mBinding.tvRole.lineCount <= 1) {
                    mBinding.tvRole.gravity = Gravity.RIGHT
                } else {
                    mBinding.tvRole.gravity = Gravity.LEFT
                }


                characterDialog?.hide()
            }
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                characterDialog?.hide()
            }

            characterDialog?.show()
        } else {
            permissionApplicationAdapter.setSelected(selectedRoles)
            characterDialog?.show()
        }
    }

    /**
     * Starts the project requests and one of the two role requests. Every path through each
     * request ends in dismissHttpProgressDialog, which waits until listHttp is empty.
     */
    override fun loadData() {
        queryMyAllProjectList()
        queryAllProjectList()
        if (isLogin){
            getDicRole()
        }else{
            getRolesByType()
        }
    }
    /**
     * Keys of requests still in flight. Success and failure both remove their key, so one failed
     * request does not block the preselection step.
     */
    var listHttp:MutableList<String> =mutableListOf()
    private fun queryAllProjectList() {

        LoadingDialogUtils.showProgressDialog(this)
        listHttp.add("queryAllProjectList")
        OASHttpServiceEncapsulation.queryAllProjectList(HashMap(), object : OnDataResultListener2<List<AllProjectBean>> {
            override fun onSuccess(data: List<AllProjectBean>?, responseCode: Int) {
                // An empty response is stored as a new empty list, a null response as null, and
                // anything else as is.
                if (data!=null && data.isEmpty()){
                    listAllProject= mutableListOf()
                }else{
                    listAllProject=data
                }
                listHttp.remove("queryAllProjectList")
                dismissHttpProgressDialog()
            }

            override fun onFail(
                msg: String?, responseCode: Any?
            ) {

                listHttp.remove("queryAllProjectList")
                dismissHttpProgressDialog()
            }
        })
    }
    // Runs once every pending request has finished: preselects the user's own projects
    private fun dismissHttpProgressDialog(){
        // Returns early while any request is still pending, so the steps below run only after the
        // last callback.
        if (listHttp.isNotEmpty()){
            return
        }
        LoadingDialogUtils.dismissProgressDialog()
        // Keeps every entry of listAllProject whose projectId matches one of the user's projects.
        // A user project missing from the full list is left out of selectedList.
        selectedList.clear()
        listMyAllProject?.forEach {
            listAllProject?.forEach {it2->
                if (it2.projectId ==it.projectId){
                    selectedList.add(it2)
                }
            }
        }
        // The label is built from listMyAllProject's projectName field, not from selectedList. So
        // it can name projects that matched nothing in the full list.
        var name = ""
        listMyAllProject?.forEachIndexed { index, it ->
            name = name + it.projectName
            if (listMyAllProject?.size != index + 1) {
                name += ","
            }
        }
        if (name.isNullOrEmpty()) {
            mBinding.tvProjectName.text = "请选择"
        } else {
            mBinding.tvProjectName.text = name
        }
        if (mBinding.tvProjectName.lineCount <= 1) {
            mBinding.tvProjectName.gravity = Gravity.RIGHT
        } else {
            mBinding.tvProjectName.gravity = Gravity.LEFT
        }


    }

    private fun queryMyAllProjectList() {
        LoadingDialogUtils.showProgressDialog(this)
        listHttp.add("queryMyAllProjectList")
        val map=HashMap<String, Any>()
        // Kotlin's toString on a null id yields the text "null". So the request is still sent when
        // there is no cached user.
        map["staffId"]= MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id.toString()
        OASHttpServiceEncapsulation.queryStaffProjectList(map,  object : OnDataResultListener2<List<AllProjectBean>> {
            override fun onSuccess(data: List<AllProjectBean>?, responseCode: Int) {

                if (data!=null && data.isEmpty()){
                    listMyAllProject= mutableListOf()
                }else{
                    listMyAllProject=data
                }
                listHttp.remove("queryMyAllProjectList")
                dismissHttpProgressDialog()
            }

            override fun onFail(
                msg: String?, responseCode: Any?
            ) {

                listHttp.remove("queryMyAllProjectList")
                dismissHttpProgressDialog()
            }
        })
    }
    private fun getDicRole() {
        LoadingDialogUtils.showProgressDialog(this)
        listHttp.add("getDicRole")
        OASHttpServiceEncapsulation.getDicRole(HashMap(), object : OnDataResultListener2<List<String>> {
            override fun onSuccess(data: List<String>?, responseCode: Int) {

                // Each returned string is wrapped as a DicRoleBean with only name set. That is
                // enough for the isLogin payload, which sends names only. A null response leaves
                // an empty list.
                listRoles=mutableListOf()
                data?.forEach {
                    listRoles?.add(DicRoleBean(name=it))
                }
                listHttp.remove("getDicRole")
                dismissHttpProgressDialog()
            }

            override fun onFail(
                msg: String?, responseCode: Any?
            ) {

                listHttp.remove("getDicRole")
                dismissHttpProgressDialog()
            }
        })
    }
    private fun getRolesByType() {
        LoadingDialogUtils.showProgressDialog(this)
        listHttp.add("getRolesByType")
        val map=HashMap<String, Any>()
        // Queries roles for the applicationType taken from the intent. These beans carry appName
        // and roleId, which the non-login payload sends.
        map["type"]= applicationType
        OASHttpServiceEncapsulation.getRolesByType(map,  object : OnDataResultListener2<MutableList<DicRoleBean>> {
            override fun onSuccess(data: MutableList<DicRoleBean>?, responseCode: Int) {

                if (data!=null && data.isEmpty()){
                    listRoles=mutableListOf()
                }else{
                    // A null response leaves listRoles null, so the role dialog opens with no
                    // data.
                    listRoles=data
                }
                listHttp.remove("getRolesByType")
                dismissHttpProgressDialog()
            }

            override fun onFail(
                msg: String?, responseCode: Any?
            ) {

                listHttp.remove("getRolesByType")
                dismissHttpProgressDialog()
            }
        })
    }
}
