/*
 * Shows a bottom-sheet dialog for picking one facility (type 1) or one device (type 2) from a tree
 * of FacilitiesTreeBean nodes. The user moves through the tree by tapping category rows, and a
 * breadcrumb row tracks the path. Typing in the search box switches to a flat result list instead.
 * The singleton keeps the current selection and the flattened search source in shared fields that
 * each showView call resets. On confirm, the chosen item goes to the listener registered through
 * setOnItemClickListener, after an extra confirmation if the item already carries a batchQrcodeId.
 */
package com.fk.qualityhomework.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.SelectFacilitiesOrDeviceListAdapter
import com.fk.qualityhomework.adapter.SelectFacilitiesOrDeviceTitleAdapter
import com.eltevel.commlibrary.bean.FacilitiesTreeBean
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.ToastUtils

object SelectFacilitiesOrDeviceDialogView {
    /**
     * Held by the singleton, so it survives between dialogs and receives results from whichever
     * dialog is confirmed next; it should be set before the user can press confirm.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Last device tapped in either the tree list or the search list; the confirm button reads it
     * when the type is 2.
     */
    var selectedDeviceVo: FacilitiesTreeBean.LcmDeviceVo? = null
    var selectedFacilitiesVo: FacilitiesTreeBean.FacilitiesVo? = null
    /**
     * Every device in the tree, flattened by getDeviceList; it is only the search source and is
     * filled only for type 2.
     */
    var listDeviceVo: MutableList<FacilitiesTreeBean.LcmDeviceVo> =
        mutableListOf<FacilitiesTreeBean.LcmDeviceVo>()
    /**
     * Facility counterpart of listDeviceVo, filled only for type 1.
     */
    var listFacilitiesVo: MutableList<FacilitiesTreeBean.FacilitiesVo> =
        mutableListOf<FacilitiesTreeBean.FacilitiesVo>()

    /**
     * mData must be non-empty, since first() throws on an empty list; only its first element's
     * children form the tree root. Type values other than 1 or 2 leave the title at its layout
     * default and make every confirm and search branch do nothing.
     */
    fun showView(context: Context, mData: List<FacilitiesTreeBean>, facilitiesAndDeviceType: Int) {
        val mView =
            View.inflate(context, R.layout.dialog_select_facilities_and_equipment, null)
        val dialog = DialogUtils.createBottomTranslateDialog(mView, context, true)
        // The singleton fields would otherwise keep the previous dialog's selection and search
        // items, so they are cleared before any new data is added.
        selectedDeviceVo = null
        selectedFacilitiesVo = null
        listDeviceVo.clear()
        listFacilitiesVo.clear()
        if (facilitiesAndDeviceType == 1) {
            mView.findViewById<TextView>(R.id.tv_title_name).setText("选择设施")
        } else if (facilitiesAndDeviceType == 2) {
            mView.findViewById<TextView>(R.id.tv_title_name).setText("选择设备")
        }
        //标题适配器
        val titleAdapter = SelectFacilitiesOrDeviceTitleAdapter(context)

        val listAdapter = SelectFacilitiesOrDeviceListAdapter(context)

        val searchAdapter = SelectFacilitiesOrDeviceListAdapter(context)

        // The breadcrumb always ends with the "title" string placeholder, and visited Children
        // nodes are inserted before it. For example, starting from ["title"], opening A then B
        // gives [A, B, "title"].
        val titleData = ArrayList<Any>()
        titleData.add("title")
        val listData = ArrayList<Any>()
        val searchData = ArrayList<Any>()
        //设置主列表数据
        mData.first().children?.forEach { listData.add(it) }

        if (facilitiesAndDeviceType == 2) {
            // Collects every device at any depth so search can match items that are not on the
            // visible level.
            getDeviceList(mData.first().children) { list -> listDeviceVo.addAll(list) }
        }
        if (facilitiesAndDeviceType == 1) {
            getFacilitiesVoList(mData.first().children) { list -> listFacilitiesVo.addAll(list) }
        }

        val titleRv = mView.findViewById<RecyclerView>(R.id.rv_title)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        titleRv.layoutManager = manager
        titleRv.adapter = titleAdapter
        titleAdapter.setData(titleData)
        titleAdapter.setOnItemClickListener(object :
            SelectFacilitiesOrDeviceTitleAdapter.OnItemClickListener {
            // A String at position means the trailing placeholder was tapped, so the list is not
            // reloaded. Position 0 reloads the root level; any other position p loads the contents
            // of titleData[p-1]. For example, with [A, B, "title"] and B tapped (p=1), A's
            // contents are shown.
            override fun selectedClick(children: FacilitiesTreeBean.Children, position: Int) {
                if (titleData[position] !is String) {
                    // Going back up the tree drops any pending selection, so confirm cannot bind
                    // an item from a level no longer shown.
                    selectedDeviceVo = null
                    selectedFacilitiesVo = null
                    if (position == 0) {
                        listData.clear()
                        mData.first().children?.forEach { listData.add(it) }
                        listAdapter.setData(listData)
                    } else {
                        val bean = titleData[position - 1] as FacilitiesTreeBean.Children
                        // A node with no sub-categories is a leaf holding devices or facilities.
                        // The list is replaced only when the list for the current type is
                        // non-empty, otherwise the old rows stay.
                        if (bean.children.isNullOrEmpty()) {
                            if (facilitiesAndDeviceType == 2 && !bean.lcmDeviceVos.isNullOrEmpty()) {
                                listData.clear()
                                val sortedBy =
                                    bean.lcmDeviceVos.sortedBy { it.deviceQrCode.isNotEmpty() }
                                sortedBy.forEach { listData.add(it) }

                                listAdapter.setData(listData)
                            }
                            if (facilitiesAndDeviceType == 1 && !bean.facilitiesVos.isNullOrEmpty()) {
                                listData.clear()
                                val sortedBy =
                                    bean.facilitiesVos.sortedBy { it.facilitiesQrCode.isNotEmpty() }
                                sortedBy.forEach { listData.add(it) }

                                listAdapter.setData(listData)
                            }
                        } else {
                            listData.clear()
                            bean.children?.forEach { listData.add(it) }
                            listAdapter.setData(listData)
                        }
                    }
                }
                // Rebuilds the breadcrumb by copying nodes up to the one whose id matches the
                // tapped node, replacing that node with the placeholder and dropping everything
                // after it. For example, [A, B, "title"] with B tapped becomes [A, "title"]. If no
                // id matches, all Children entries are kept and the placeholder is lost.
                val list = ArrayList<Any>()
                for (data in titleData) {
                    if (data is FacilitiesTreeBean.Children) {
                        if (data.id == children.id) {
                            list.add("title")
                            break
                        } else {
                            list.add(data)
                        }
                    }
                }
                titleData.clear()
                titleData.addAll(list)
                titleAdapter.setData(titleData)
            }

        })

        val listRv = mView.findViewById<RecyclerView>(R.id.rv_list)
        listRv.layoutManager = LinearLayoutManager(context)
        listRv.adapter = listAdapter
        listAdapter.setData(listData)
        listAdapter.setOnItemClickListener(object :
            SelectFacilitiesOrDeviceListAdapter.OnItemClickListener {
            // Tapping a category either descends into its sub-categories or, for a leaf, shows its
            // devices or facilities. In both cases the node is appended to the breadcrumb just
            // before the placeholder.
            override fun selectedClick(children: FacilitiesTreeBean.Children) {
                if (children.children.isNullOrEmpty()) {
                    if (facilitiesAndDeviceType == 2) {
                        // When a leaf is empty for the current type, a toast is shown and neither
                        // the list nor the breadcrumb changes, so the user stays on the current
                        // level.
                        if (children.lcmDeviceVos.isNullOrEmpty()) {
                            ToastUtils.showToast(context, "当前分类下暂无设备")
                            return
                        }
                        listData.clear()
                        val sortedBy = children.lcmDeviceVos.sortedBy { it.deviceQrCode.isNotEmpty() }
                        sortedBy.forEach { listData.add(it) }
                    } else if (facilitiesAndDeviceType == 1) {
                        if (children.facilitiesVos.isNullOrEmpty()) {
                            ToastUtils.showToast(context, "当前分类下暂无设施")
                            return
                        }
                        listData.clear()
                        val sortedBy =
                            children.facilitiesVos.sortedBy { it.facilitiesQrCode.isNotEmpty() }
                        sortedBy.forEach { listData.add(it) }
                    }
                    listAdapter.setData(listData)

                    titleData.add(titleData.size - 1, children)
                    titleAdapter.setData(titleData)
                } else {
                    listData.clear()
                    children.children?.forEach { listData.add(it) }
                    listAdapter.setData(listData)

                    titleData.add(titleData.size - 1, children)
                    titleAdapter.setData(titleData)
                }
            }

            // Tapping a device row only records it; binding happens on confirm.
            override fun selectedDeviceClick(children: FacilitiesTreeBean.LcmDeviceVo) {
                selectedDeviceVo = children
            }

            override fun selectedFacilitiesClick(children: FacilitiesTreeBean.FacilitiesVo) {
                selectedFacilitiesVo = children
            }

        })

        dialog.show()

        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }

        // Confirm requires a selection of the dialog's type. An item with a non-empty
        // batchQrcodeId opens a second dialog, and binding happens only after that dialog's OK.
        mView.findViewById<TextView>(R.id.tv_determine).setOnClickListener {
            if (facilitiesAndDeviceType == 2) {
                val device = selectedDeviceVo
                if (device == null) {
                    ToastUtils.showToast(context, "请选择设备")
                } else {
                    if (device.batchQrcodeId.isNullOrEmpty()) {
                        dialog.dismiss()
                        // The listener receives the LcmDeviceVo as Any, so a receiver must check
                        // the runtime type (FacilitiesVo for type 1).
                        mOnItemClickListener?.binding(device)
                    } else {
                        val inflate = View.inflate(context, R.layout.dialog_tip_view, null)
                        val alertDialog = DialogUtils.createAlertComeDialog(context, inflate, false)
                        val title = inflate.findViewById<AppCompatTextView>(R.id.view_title)
                        title.text = "该设备已关联二维码，确认替换？"

                        inflate.findViewById<View>(R.id.view_btn_cancel).setOnClickListener {
                            // Taps that DoubleUtils flags as fast repeats are ignored, so a double
                            // tap cannot dismiss twice or bind twice.
                            if (!DoubleUtils.isFastDoubleClick()) {
                                alertDialog.dismiss()
                            }
                        }
                        inflate.findViewById<View>(R.id.view_btn_ok).setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                alertDialog.dismiss()
                                // Both dialogs are closed before the callback, and the outer
                                // dialog is kept open if the user cancels the prompt.
                                dialog.dismiss()
                                mOnItemClickListener?.binding(device)
                            }
                        }
                        alertDialog.show()
                    }
                }
            } else if (facilitiesAndDeviceType == 1) {
                val facilities = selectedFacilitiesVo
                if (facilities == null) {
                    ToastUtils.showToast(context, "请选择设施")
                } else {
                    if (facilities.batchQrcodeId.isNullOrEmpty()) {
                        dialog.dismiss()
                        mOnItemClickListener?.binding(facilities)
                    } else {
                        val inflate = View.inflate(context, R.layout.dialog_tip_view, null)
                        val alertDialog = DialogUtils.createAlertComeDialog(context, inflate, false)
                        val title = inflate.findViewById<AppCompatTextView>(R.id.view_title)
                        title.text = "该设备已关联二维码，确认替换？"

                        inflate.findViewById<View>(R.id.view_btn_cancel).setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                alertDialog.dismiss()
                            }
                        }
                        inflate.findViewById<View>(R.id.view_btn_ok).setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                alertDialog.dismiss()
                                dialog.dismiss()
                                mOnItemClickListener?.binding(facilities)
                            }
                        }
                        alertDialog.show()
                    }
                }
            }
        }
        val searchRv = mView.findViewById<RecyclerView>(R.id.rv_search)
        val searchManager = LinearLayoutManager(context)
        searchRv.layoutManager = searchManager
        searchRv.adapter = searchAdapter
        // Search rows are leaf items only, so category taps are ignored. Item taps set the same
        // selection fields that the tree list sets, so confirm treats both sources alike.
        searchAdapter.setOnItemClickListener(object :
            SelectFacilitiesOrDeviceListAdapter.OnItemClickListener {
            override fun selectedClick(children: FacilitiesTreeBean.Children) {}

            override fun selectedDeviceClick(children: FacilitiesTreeBean.LcmDeviceVo) {
                selectedDeviceVo = children
            }

            override fun selectedFacilitiesClick(children: FacilitiesTreeBean.FacilitiesVo) {
                selectedFacilitiesVo = children
            }

        })
        val mspSearchLayoutEdittext =
            mView.findViewById<EditText>(R.id.msp_search_layout_edittext)
        mspSearchLayoutEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Clearing the text restores the tree and breadcrumb views and empties the results.
            // Any other text hides the tree and filters the flattened list by case-sensitive
            // substring match on name.
            override fun afterTextChanged(p0: Editable?) {
                val content = p0.toString()
                if (content.isEmpty()) {
                    mView.findViewById<RecyclerView>(R.id.rv_title).visibility = View.VISIBLE
                    mView.findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
                    mView.findViewById<RecyclerView>(R.id.rv_search).visibility = View.GONE
                    mView.findViewById<LinearLayoutCompat>(R.id.iv_empty_bg).visibility = View.GONE
                    searchData.clear()
                    searchAdapter.setData(searchData)
                    searchRv.scrollToPosition(0)
                } else {
                    mView.findViewById<RecyclerView>(R.id.rv_title).visibility = View.GONE
                    mView.findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
                    mView.findViewById<RecyclerView>(R.id.rv_search).visibility = View.VISIBLE

                    searchData.clear()
                    if (facilitiesAndDeviceType == 2) {
                        val mListDeviceVo = ArrayList<FacilitiesTreeBean.LcmDeviceVo>()
                        // For example, the query "pump" matches "Water pump 1" but not "Pump 2",
                        // because contains is case-sensitive here.
                        for (lcmDeviceVo in listDeviceVo) {
                            if (lcmDeviceVo.name.contains(content)) {
                                mListDeviceVo.add(lcmDeviceVo)
                            }
                        }
                        val sortedBy =
                            mListDeviceVo.sortedBy { it.deviceQrCode.isNotEmpty() }
                        sortedBy.forEach { searchData.add(it) }
                    }
                    if (facilitiesAndDeviceType == 1) {
                        val mFacilitiesVoList = ArrayList<FacilitiesTreeBean.FacilitiesVo>()
                        for (facilitiesVo in listFacilitiesVo) {
                            if (facilitiesVo.name.contains(content)) {
                                mFacilitiesVoList.add(facilitiesVo)
                            }
                        }
                        val sortedBy =
                            mFacilitiesVoList.sortedBy { it.facilitiesQrCode.isNotEmpty() }
                        sortedBy.forEach { searchData.add(it) }
                    }
                    // The empty-state view shows only while a non-empty query has zero matches;
                    // the empty-text branch above always hides it.
                    if (searchData.isNullOrEmpty()) {
                        mView.findViewById<LinearLayoutCompat>(R.id.iv_empty_bg).visibility =
                            View.VISIBLE
                    } else {
                        mView.findViewById<LinearLayoutCompat>(R.id.iv_empty_bg).visibility =
                            View.GONE
                    }
                    searchAdapter.setData(searchData)
                    // New results start from the top instead of keeping the scroll offset from the
                    // previous query.
                    searchRv.scrollToPosition(0)
                }
            }
        })
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        /**
         * Receives an LcmDeviceVo for type 2 or a FacilitiesVo for type 1, and is called at most
         * once per confirm.
         */
        fun binding(children: Any)
    }

    /**
     * Walks the tree depth-first, calling the callback once per node that has a non-empty device
     * list, parent before descendants. A null or empty child list ends that branch.
     */
    private fun getDeviceList(
        children: List<FacilitiesTreeBean.Children>?,
        lcmDeviceVo: (List<FacilitiesTreeBean.LcmDeviceVo>) -> Unit
    ) {
        children?.forEach { item ->
            if (!item.lcmDeviceVos.isNullOrEmpty()) {
                lcmDeviceVo(item.lcmDeviceVos)
            }
            if (!item.children.isNullOrEmpty()) {
                getDeviceList(item.children, lcmDeviceVo)
            }
        }
    }

    /**
     * Same depth-first walk as getDeviceList, but over facilitiesVos; each non-empty list is
     * passed to the callback as a whole.
     */
    private fun getFacilitiesVoList(
        children: List<FacilitiesTreeBean.Children>?,
        facilitiesVoListener: (List<FacilitiesTreeBean.FacilitiesVo>) -> Unit
    ) {
        children?.forEach { item ->
            if (!item.facilitiesVos.isNullOrEmpty()) {
                facilitiesVoListener(item.facilitiesVos)
            }
            if (!item.children.isNullOrEmpty()) {
                getFacilitiesVoList(item.children, facilitiesVoListener)
            }
        }
    }
}
