/*
 * Builds bottom-sheet selection dialogs with DialogUtils.createBottomTranslateDialog: two of them
 * pick a UserProjectBean and one picks an AllpeopleBean, and each reports the result through a
 * DialogInterface. The project pickers fill the shared dataForOriginal and dataForShow lists,
 * build a ProjectAdapter over dataForShow and keep it in selectProjectAdapter. Typing in the
 * search box runs createSelectProjectSearch, which rebuilds dataForShow from dataForOriginal and
 * refreshes that adapter. Since the lists and the adapter live on this singleton, opening a new
 * project picker replaces the lists an earlier one was filtering. The people picker uses its own
 * copy of the list and its own adapter.
 */
package com.fk.qualityhomework.view.dialog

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
import com.fk.qualityhomework.adapter.AllpersonAdapter
import com.fk.qualityhomework.adapter.ProjectAdapter
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.bean.AllpeopleBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.TextUtils

object ProjectDialogUtils {

    /**
     * Holds the adapter of the most recently opened project picker, so createSelectProjectSearch
     * can refresh it; it is null before any picker opens and after that picker is dismissed.
     */
    var selectProjectAdapter: ProjectAdapter? = null
    /**
     * The full list a project picker was opened with; createSelectProjectSearch reads from it but
     * never changes it.
     */
    val dataForOriginal: MutableList<UserProjectBean> = ArrayList()
    /**
     * The list the project adapter is built over; createSelectProjectSearch clears and refills it
     * in place on each search.
     */
    val dataForShow: MutableList<UserProjectBean> = ArrayList()


    /**
     * Result callbacks for the pickers: ok gets the tapped item, cancle runs on the close button
     * or on a cancel, and okAll runs on the all-projects label.
     */
    interface DialogInterface<T> {
        fun ok(t: T)
        fun cancle()
        fun okAll();
    }


    /**
     * 选择项目
     */
    fun createSelectProject(
        isShowRightView24: Boolean,
        context: Context,
        currentSelectProject: UserProjectBean?,
        dataList: List<UserProjectBean>,
        lisenner: DialogInterface<UserProjectBean>
    ) {
        // Both lists are cleared first so that entries from an earlier picker never carry over
        // into this one.
        dataForOriginal.clear()
        dataForShow.clear()

        // 根据人员所属的项目过滤项目
        val userProjectOrderReadBean = MemCache.userProjectOrderReadBean
        userProjectOrderReadBean?.let {
            it.insProjects?.let {
                // Keeps dataList entries whose projectId appears in insProjects, in insProjects
                // order; insProjects [B, A] over dataList [A, B, C] yields [B, A]. If the cached
                // bean or its insProjects is null, both lists stay empty and the dialog shows no
                // rows.
                for (insProjectsBean in it) {
                    for (userProjectBean in dataList) {
                        if (insProjectsBean.projectId == userProjectBean.projectId) {
                            dataForOriginal.add(userProjectBean)
                            dataForShow.add(userProjectBean)
                        }
                    }
                }
            }
        }

        var currentProjectId: String? = null
        val selectProjectView = View.inflate(context, R.layout.app_main_select_project_view, null)
        val projectNameView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_project_name)
        val closeView = selectProjectView.findViewById<RelativeLayout>(R.id.msp_close)
        val searchView = selectProjectView.findViewById<AppCompatEditText>(R.id.msp_search_layout_edittext)
        val recyclerView = selectProjectView.findViewById<RecyclerView>(R.id.msp_recycview)

        val allProjectView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_search_layout_all_project_txt)
        val rightView = selectProjectView.findViewById<View>(R.id.msp_search_layout_right_view)

        // 创建Dialog
        val dialog = DialogUtils.createBottomTranslateDialog(selectProjectView, context, true)

        // Only one of the right view and the all-projects label is visible, and only the label
        // gets a click handler that dismisses the dialog and calls okAll.
        if (isShowRightView24) {
            rightView.visibility = View.VISIBLE
            allProjectView.visibility = View.GONE
        } else {
            rightView.visibility = View.GONE
            allProjectView.visibility = View.VISIBLE
            allProjectView.setOnClickListener {
                // A click is ignored when DoubleUtils.isFastDoubleClick reports true, so a double
                // tap cannot deliver two callbacks.
                if (!DoubleUtils.isFastDoubleClick()) {
                    dialog.dismiss()
                    lisenner.okAll()
                }
            }
        }


        // A null current selection shows a prompt instead of a project name.
        if (currentSelectProject == null) {
            projectNameView.text = "请选择项目"
        } else {
            projectNameView.text = currentSelectProject.name
        }

        OASCommonUtils.setTextViewFontWeight(projectNameView, 500)

        //关闭
        closeView.setOnClickListener {
            // dismiss() alone does not fire the OnCancelListener, so cancle has to be called
            // explicitly here.
            if (!DoubleUtils.isFastDoubleClick()) {
                dialog.dismiss()
                lisenner.cancle()
            }

        }
        //点击窗口 屏幕
        dialog.setOnCancelListener {
            // Fires when the dialog is cancelled rather than dismissed, for example by the back
            // key or a touch outside it, so cancle is reported for those paths too.
            lisenner.cancle()
        }

        //搜索
        searchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Runs on every edit, so the list narrows with each keystroke.
                val keyWords = searchView.text.toString()
                createSelectProjectSearch(keyWords)
            }

        })
        //点击搜索
        searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search only hides the keyboard; the filtering has already been done by the text
                // watcher. Returning true marks the action as handled.
                OASCommonUtils.hideSoftkeyboard(context)
                true
            } else {
                false
            }
        }

        // 创建适配器
        selectProjectAdapter = ProjectAdapter(context, R.layout.app_main_select_project_rv_item_view, dataForShow, currentSelectProject, object :
            OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserProjectBean> {
            override fun itemClick(t: UserProjectBean) {
                // ok is called before the dismiss, so the caller receives the item before the
                // dismiss listener runs.
                lisenner.ok(t)
                dialog.dismiss()
            }

        })

        // 设置适配器
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = selectProjectAdapter
        // Captures this picker's adapter so that the dismiss check can tell whether a newer picker
        // has since replaced selectProjectAdapter.
        val shownAdapter = selectProjectAdapter
        dialog.setOnDismissListener {
            // If a second picker opened before this one closed, selectProjectAdapter now belongs
            // to that picker and is left alone.
            if (selectProjectAdapter === shownAdapter) {
                selectProjectAdapter = null
            }
        }
        // 显示
        dialog.show()
        if (currentSelectProject != null) {
            currentProjectId = currentSelectProject.projectId
        }

        // If nothing matches, or there is no current selection, this stays 0 and no scroll
        // happens.
        var currentIndex = 0

        //根据内容 的内容 设置选中项
        for (x in 0 until dataForShow.size) {
            // Looks for the current project in dataForShow; if it appears more than once, the last
            // match wins.
            if (dataForShow[x].projectId == currentProjectId) {
                currentIndex = x
            }
        }

        // Index 0 is already at the top, so only later positions need a scroll; with ids [A, B, C]
        // and current B, the list scrolls to 1.
        if (currentIndex > 0) {
            recyclerView.scrollToPosition(currentIndex)
        }
    }


    /**
     * 选择项目
     */
    fun createSelectProject2(
        isShowRightView24: Boolean,
        context: Context,
        currentSelectProject: UserProjectBean?,
        dataList: List<UserProjectBean>,
        lisenner: DialogInterface<UserProjectBean>
    ) {
        dataForOriginal.clear()
        dataForShow.clear()

        // 不过滤，全部显示
        for (userProjectBean in dataList) {
            // This variant keeps every entry of dataList, unfiltered, in its original order.
            dataForOriginal.add(userProjectBean)
            dataForShow.add(userProjectBean)
        }

        var currentProjectId: String? = null
        val selectProjectView = View.inflate(context, R.layout.app_main_select_project_view, null)
        val projectNameView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_project_name)
        val closeView = selectProjectView.findViewById<RelativeLayout>(R.id.msp_close)
        val searchView = selectProjectView.findViewById<AppCompatEditText>(R.id.msp_search_layout_edittext)
        val recyclerView = selectProjectView.findViewById<RecyclerView>(R.id.msp_recycview)

        val allProjectView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_search_layout_all_project_txt)
        val rightView = selectProjectView.findViewById<View>(R.id.msp_search_layout_right_view)

        // 创建Dialog
        val dialog = DialogUtils.createBottomTranslateDialog(selectProjectView, context, true)

        if (isShowRightView24) {
            rightView.visibility = View.VISIBLE
            allProjectView.visibility = View.GONE
        } else {
            rightView.visibility = View.GONE
            allProjectView.visibility = View.VISIBLE
            allProjectView.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    dialog.dismiss()
                    lisenner.okAll()
                }
            }
        }


        if (currentSelectProject == null) {
            projectNameView.text = "请选择项目"
        } else {
            projectNameView.text = currentSelectProject.name
        }

        OASCommonUtils.setTextViewFontWeight(projectNameView, 500)

        //关闭
        closeView.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                dialog.dismiss()
                lisenner.cancle()
            }

        }
        //点击窗口 屏幕
        dialog.setOnCancelListener {
            lisenner.cancle()
        }

        //搜索
        searchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val keyWords = searchView.text.toString()
                createSelectProjectSearch(keyWords)
            }

        })
        //点击搜索
        searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                OASCommonUtils.hideSoftkeyboard(context)
                true
            } else {
                false
            }
        }

        // 创建适配器
        selectProjectAdapter = ProjectAdapter(context, R.layout.app_main_select_project_rv_item_view, dataForShow, currentSelectProject, object :
            OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserProjectBean> {
            override fun itemClick(t: UserProjectBean) {
                lisenner.ok(t)
                dialog.dismiss()
            }

        })

        // 设置适配器
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = selectProjectAdapter
        // 显示
        val shownAdapter = selectProjectAdapter
        // Dismiss is registered before show so it also covers a picker that is closed right away;
        // see the identity check in createSelectProject.
        dialog.setOnDismissListener {
            if (selectProjectAdapter === shownAdapter) {
                selectProjectAdapter = null
            }
        }
        dialog.show()
        if (currentSelectProject != null) {
            currentProjectId = currentSelectProject.projectId
        }

        var currentIndex = 0

        //根据内容 的内容 设置选中项
        for (x in 0 until dataForShow.size) {
            // Matching is by projectId, against the full list, since no search text has been
            // entered yet.
            if (dataForShow[x].projectId == currentProjectId) {
                currentIndex = x
            }
        }

        if (currentIndex > 0) {
            recyclerView.scrollToPosition(currentIndex)
        }
    }


    /**
     * 选择人员
     */
    fun createSelectProject3(
        isShowRightView24: Boolean,
        context: Context,
        currentSelectProject: AllpeopleBean?,
        dataList: List<AllpeopleBean>,
        lisenner: DialogInterface<AllpeopleBean>
    ) {

        // Reuses the project picker layout, with people as the rows.
        val selectProjectView = View.inflate(context, R.layout.app_main_select_project_view, null)
        val projectNameView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_project_name)
        val closeView = selectProjectView.findViewById<RelativeLayout>(R.id.msp_close)
        val searchView = selectProjectView.findViewById<AppCompatEditText>(R.id.msp_search_layout_edittext)
        // The whole search area is hidden, so the search text watcher below has no visible field
        // to drive it.
        selectProjectView.findViewById<View>(R.id.msp_search_layout).visibility = View.GONE
        val recyclerView = selectProjectView.findViewById<RecyclerView>(R.id.msp_recycview)

        val allProjectView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_search_layout_all_project_txt)
        val rightView = selectProjectView.findViewById<View>(R.id.msp_search_layout_right_view)


        // 创建Dialog
        val dialog = DialogUtils.createBottomTranslateDialog(selectProjectView, context, true)

        if (isShowRightView24) {
            rightView.visibility = View.VISIBLE
            allProjectView.visibility = View.GONE
        } else {
            rightView.visibility = View.GONE
            allProjectView.visibility = View.VISIBLE
            allProjectView.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    dialog.dismiss()
                    lisenner.okAll()
                }
            }
        }
        // Both branches show the same title, so the current person only affects which row the
        // adapter marks and where the list scrolls.
        val currentPeople = currentSelectProject
        if (currentSelectProject == null) {
            projectNameView.text = "选择移交人员"
        } else {
            projectNameView.text = "选择移交人员"
        }

        OASCommonUtils.setTextViewFontWeight(projectNameView, 500)

        //关闭
        closeView.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                dialog.dismiss()
                lisenner.cancle()
            }

        }
        //点击窗口 屏幕
        dialog.setOnCancelListener {
            // Cancelling through the back key or a touch outside reports cancle, just as in the
            // project pickers.
            lisenner.cancle()
        }

        //搜索
        searchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val keyWords = searchView.text.toString()
                createSelectProjectSearch(keyWords)
            }

        })
        //点击搜索
        searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                OASCommonUtils.hideSoftkeyboard(context)
                true
            } else {
                false
            }
        }

        // 创建适配器
        val rvii: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<AllpeopleBean> = object :
            OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<AllpeopleBean> {
            // Same order as for projects: ok first, then dismiss.
            override fun itemClick(t: AllpeopleBean) {
                lisenner.ok(t)
                dialog.dismiss()
            }
        }
        // toMutableList gives the adapter a new list, so this picker leaves dataList, dataForShow
        // and selectProjectAdapter untouched.
        val allpersonAdapter = AllpersonAdapter(
            context, R.layout.app_main_select_project_rv_item_view,
            dataList.toMutableList(), currentPeople, rvii
        )
        // 设置适配器
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = allpersonAdapter
        // 显示
        dialog.show()
        var currentIndex = 0

        //根据内容 的内容 设置选中项
        for (x in 0 until dataList.size) {
            // People are matched by name, not by an id. A null current person compares its name as
            // null, so only an entry with a null name could match.
            if (dataList[x].name == currentSelectProject?.name) {
                currentIndex = x
            }
        }

        // As in the project pickers, position 0 or no match means no scroll.
        if (currentIndex > 0) {
            recyclerView.scrollToPosition(currentIndex)
        }
    }



    /**
     * 内部搜索
     */
    fun createSelectProjectSearch(keyWords: String) {
        // An input that TextUtils.isEmpty3 treats as empty restores the full list.
        if (TextUtils.isEmpty3(keyWords)) {
            dataForShow.clear()
            dataForShow.addAll(dataForOriginal)
            // 刷新列表
            selectProjectAdapter?.notifyDataSetChanged()
        } else {
            dataForShow.clear()
            // Keeps entries whose name contains the keyword exactly, case-sensitive, in original
            // order; with names "East Tower" and "West Yard", "Tower" keeps only the first.
            for (item in dataForOriginal) {
                if (item.name.contains(keyWords)) {
                    dataForShow.add(item)
                }
            }
            // 刷新列表
            selectProjectAdapter?.notifyDataSetChanged()
        }
    }
}
