/*
 * Shows a bottom project picker filled from the caller's list, with a search box that filters by
 * name, a close button and an optional all-projects entry. The list is held in object-level state:
 * dataForOriginal keeps the full list, dataForShow holds the filtered view the adapter displays,
 * and selectProjectAdapter is the adapter of the open dialog. Each call resets that state, so only
 * one picker's data lives at a time.
 */
package com.eltevel.commlibrary.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.adapter.UserSelectProjectAdapter
import com.eltevel.commlibrary.bean.UserProjectBean

/**
 * 底部弹出的项目选择：搜索、选中当前项目、选择“全部项目”
 */
object SelectUserProjectDialogUtils {

    private var selectProjectAdapter: UserSelectProjectAdapter? = null
    /**
     * Shared by every call; opening a new picker overwrites the previous picker's lists.
     */
    private val dataForOriginal: MutableList<UserProjectBean> = ArrayList()
    private val dataForShow: MutableList<UserProjectBean> = ArrayList()

    interface DialogInterface<T> {
        fun ok(t: T)
        fun cancle()
        fun okAll()
    }

    /**
     * isShowRightView24 为 true 时不显示“全部项目”
     */
    fun createSelectProject(
        isShowRightView24: Boolean,
        context: Context,
        currentSelectProject: UserProjectBean?,
        dataList: List<UserProjectBean>,
        lisenner: DialogInterface<UserProjectBean>
    ) {
        // Clearing before copying keeps items from an earlier picker out of this one.
        dataForOriginal.clear()
        dataForShow.clear()
        dataForOriginal.addAll(dataList)
        dataForShow.addAll(dataList)

        val selectProjectView = View.inflate(context, R.layout.app_main_select_project_view, null)
        val projectNameView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_project_name)
        val closeView = selectProjectView.findViewById<RelativeLayout>(R.id.msp_close)
        val searchView = selectProjectView.findViewById<AppCompatEditText>(R.id.msp_search_layout_edittext)
        val recyclerView = selectProjectView.findViewById<RecyclerView>(R.id.msp_recycview)
        val allProjectView = selectProjectView.findViewById<AppCompatTextView>(R.id.msp_search_layout_all_project_txt)
        val rightView = selectProjectView.findViewById<View>(R.id.msp_search_layout_right_view)

        val dialog = DialogUtils.createBottomTranslateDialog(selectProjectView, context, true)

        // True shows the right-side view and hides the all-projects entry, which then gets no
        // click listener.
        if (isShowRightView24) {
            rightView.visibility = View.VISIBLE
            allProjectView.visibility = View.GONE
        } else {
            rightView.visibility = View.GONE
            allProjectView.visibility = View.VISIBLE
            allProjectView.setOnClickListener {
                // The DoubleUtils guard ignores a tap that comes within 500 ms of the previous
                // accepted click.
                if (!DoubleUtils.isFastDoubleClick()) {
                    dialog.dismiss()
                    lisenner.okAll()
                }
            }
        }
        projectNameView.text = currentSelectProject?.name ?: "请选择项目"
        closeView.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                dialog.dismiss()
                lisenner.cancle()
            }
        }
        // Handles a cancel by back press or outside tap. The close button uses dismiss, which does
        // not trigger this listener, so cancle fires once on either path.
        dialog.setOnCancelListener { lisenner.cancle() }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val keyWords = searchView.text.toString()
                dataForShow.clear()
                // Matches a case-sensitive substring of name against the full list; when isEmpty3
                // accepts the keyword, every project is kept.
                dataForShow.addAll(dataForOriginal.filter { TextUtils.isEmpty3(keyWords) || it.name.contains(keyWords) })
                selectProjectAdapter?.notifyDataSetChanged()
            }
        })

        selectProjectAdapter = UserSelectProjectAdapter(context, R.layout.app_main_select_project_rv_item_view, dataForShow, currentSelectProject,
            object : OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserProjectBean> {
                override fun itemClick(t: UserProjectBean) {
                    // ok runs before dismiss, the reverse of the close button's order.
                    lisenner.ok(t)
                    dialog.dismiss()
                }
            })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = selectProjectAdapter
        val shownAdapter = selectProjectAdapter
        // Clears the adapter only if no newer picker has replaced it, so a late dismiss of an old
        // dialog keeps the current adapter.
        dialog.setOnDismissListener { if (selectProjectAdapter === shownAdapter) selectProjectAdapter = null }
        dialog.show()
        // indexOfFirst gives -1 when nothing matches, and index 0 is already at the top, so only
        // positive indexes scroll.
        val currentIndex = dataForShow.indexOfFirst { it.projectId == currentSelectProject?.projectId }
        if (currentIndex > 0) recyclerView.scrollToPosition(currentIndex)
    }
}
