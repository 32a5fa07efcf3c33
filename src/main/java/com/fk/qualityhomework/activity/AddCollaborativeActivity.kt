/*
 * Shows a list of staff fetched from the personnel query, from which the user picks collaborators,
 * and returns the picks to the caller. initView builds the toast and the adapter, then pre-selects
 * the collaborators passed in under "lists", minus any whose id equals "ids". loadData runs the
 * query, drops the staff matching "ids", stores the result in dataListcs, shows it and sets first
 * to 1, which turns on the search box filter. The submit button hands the adapter's selectDatas
 * back under "shujuoff" with RESULT_OK.
 */
package com.fk.qualityhomework.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.CollaborativeAdapter
import com.fk.qualityhomework.databinding.AddCollaborativeBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class AddCollaborativeActivity : BaseActivity<AddCollaborativeBinding>() {
    /**
     * Stays 0 until a query succeeds and sets it to 1; until then onTextChanged ignores typing.
     */
    var first: Int = 0
    var toast: Toast? = null
    var dataList: ArrayList<Persons.Person> = arrayListOf()
    /**
     * Full loaded list that an emptied search box restores; each successful load appends to it
     * rather than replacing it.
     */
    var dataListcs: ArrayList<Persons.Person> = arrayListOf()
    /**
     * Passed to the adapter; nothing in this class writes to it.
     */
    var has: HashMap<String, String> = HashMap()
    /**
     * Filled from the "ids" extra through a string template, so a missing extra becomes the text
     * "null" and then matches no id.
     */
    var ids = ""
    var name = ""
    var list: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons> = arrayListOf()
    /**
     * Built on first access, at the adapter assignment in initView, so toast must already be
     * assigned by then or the adapter receives null.
     */
    private val facilityDeailAdapter: CollaborativeAdapter by lazy {
        CollaborativeAdapter(this, has, dataList, toast)

    }

    override fun getLayoutId(): Int {
        return R.layout.add_collaborative

    }

    override fun initView() {
       // The toast!! here only runs on a click, by which time the assignment below has completed.
       mBinding.ivBack.setOnClickListener {

           toast!!.cancel()
           finish()
       }

        toast = Toast(this)
        val view: View =
            View.inflate(this, com.eltevel.commlibrary.R.layout.toast_layout, null)
        val tvMsg: TextView? = view.findViewById(com.eltevel.commlibrary.R.id.message)
        tvMsg?.text = "已达5人上限，无法添加"
        toast!!.view = view
        toast!!.duration = Toast.LENGTH_SHORT
        toast!!.setGravity(Gravity.CENTER, 0, 0)
        ids = "${intent.getStringExtra("ids")}"
        LogUtils.e("kkoolllll", ids)
        mBinding.tvTitle.text = "添加协同人"
        val linearLayoutManager = FoucsLinearLayoutManager(this)
        mBinding.facyContent.layoutManager = linearLayoutManager
        mBinding.facyContent.adapter = facilityDeailAdapter
        // Callers must supply "lists"; a missing extra is null, and casting null to this non-null
        // type throws.
        val list =
            intent.getSerializableExtra("lists") as ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>

        LogUtils.e("tesdachak", Gson().toJson(list))
        // Removal happens on this copy while the loop walks the original, so the list being
        // iterated is never modified.
        val listcs = arrayListOf<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>()
        listcs.addAll(list)


        if (listcs.size > 0) {
            // Drop the current user from the pre-selected collaborators
            list.forEachIndexed { indexq, cooperatepersons ->
                if (cooperatepersons.synergiesUserId == ids) {
                    listcs.remove(cooperatepersons)
                }
            }
            // Each remaining collaborator becomes a Person in selectDatas, so it shows as already
            // selected.
            listcs.forEachIndexed { index, cooperatepersons ->

                var data = Persons.Person()
                data.staffId = cooperatepersons.synergiesUserId
                data.alias = cooperatepersons.synergiesUserAccount
                data.name = cooperatepersons.synergiesUserName
                facilityDeailAdapter.selectDatas.add(data)
                facilityDeailAdapter.notifyDataSetChanged()

            }
        }
        LogUtils.e("测试", dataList.size.toString())

        facilityDeailAdapter.setOnItemClickListener(object :
            CollaborativeAdapter.OnItemClickListener {
            override fun onItemClick(position: Persons.Person) {

                LogUtils.e("sizeaddcoll", "${facilityDeailAdapter.selectDatas.size}")
            }

        })
        mBinding.searchXtrEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blocks filtering before the first load has filled the list.
                if (first == 0) {
                    return
                }
                if (s.toString().isEmpty()) {
                    facilityDeailAdapter.setData(dataListcs)
                } else {

                    // Name matches come first, then alias matches not already taken; a person
                    // whose name and alias both contain "li" appears once, in the name group.
                    val mNewDatas: ArrayList<Persons.Person> = arrayListOf()
                    name = s.toString()
                    val item = dataList.filter { it.name.contains(s.toString()) }
                    mNewDatas.addAll(item)
                    val items = dataList.filter { it.alias.contains(s.toString()) && !item.contains(it) }
                    mNewDatas.addAll(items)

                    facilityDeailAdapter.setData(mNewDatas)
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        // Sends the adapter's current selection, pre-selected entries included, as a Serializable
        // extra.
        mBinding.addSubmitTv.setOnClickListener {
            val intent = Intent()
            intent.putExtra("shujuoff", facilityDeailAdapter.selectDatas as Serializable)
            this.setResult(Activity.RESULT_OK, intent)
            finish()

        }
    }

    override fun loadData() {
        // Clears the remembered search text before refetching.
        name = ""
        getSsdeail()
    }

    fun getSsdeail() {
        // With no network it shows a message and returns before the progress dialog opens, so
        // nothing needs dismissing.
        if (!OASCommonUtils.hasNetwork(
            )
        ) {
            ToastUtils.showToast(
                this,
                "当前无网络，请稍后再试"
            )
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val paramMap: HashMap<String, Any> = HashMap()
        paramMap["name"] = ""
        // A single page of up to 1000 records; the remaining fields are sent as fixed values.
        paramMap["size"] = 1000
        paramMap["deptId"] = 104790
        paramMap["workState"] = ""
        paramMap["current"] = 1
        paramMap["source"] = 1
        paramMap["phone"] = ""
        paramMap["postId"] = ""
        paramMap["state"] = ""

        OASHttpServiceEncapsulation.Querypersonnel(
            paramMap,
            object : OnDataResultListener2<Persons> {
                override fun onSuccess(response: Persons?, code: Int) {
                    // Dismissed in both callbacks, so the dialog closes whatever the outcome.
                    LoadingDialogUtils.dismissProgressDialog()

                    // A null response leaves first at 0, so the search filter stays off.
                    response?.let { it1 ->
                        val list: ArrayList<Persons.Person> = arrayListOf()
                        // Removal works on this copy while records is iterated.
                        list.addAll(it1.records)
                        list.let { it ->
                            it1.records.forEachIndexed { indexs, person ->
                                if (ids.length < 10) {
                                    if (person.staffId == ids) {
                                        list.remove(person)
                                    }
                                }
                            }
                            var listpr: ArrayList<Persons.Person> = arrayListOf()
                            // Fresh Person objects with age set to the 1-based position among the
                            // kept staff, so the third kept person gets 3.
                            list.forEachIndexed { index, person ->
                                var persons = Persons.Person()
                                persons.staffId = person.staffId
                                persons.alias = person.alias
                                persons.age = index + 1
                                persons.name = person.name
                                listpr.add(persons)

                            }

                            // Appending means a second successful load would duplicate entries in
                            // the restore list.
                            dataListcs.addAll(listpr)
                            facilityDeailAdapter.setData(listpr)
                            first = 1
                        }


                    }

                }

                // On failure the server message is shown, or a fallback text when it is null;
                // first stays unchanged.
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(
                        this@AddCollaborativeActivity,
                        error ?: "加载失败，请稍后再试"
                    )

                }
            }
        )
    }


}
