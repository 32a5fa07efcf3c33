/*
 * Filters and stores a repair ticket remark. onTextChanged deletes typed emoji in place and shows
 * a toast. afterTextChanged then runs the text through DialogUtils.stringFilter, writes it back
 * only when it differs, moves the cursor to the end, saves it as the first billStepVo's remark and
 * puts the entity back into the adapter's data.
 */
package com.fk.qualityhomework.adapter

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.EditText

import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils

import kotlin.jvm.internal.Ref

internal class RepairRemarkWatcher(
    private val et: Ref.ObjectRef<EditText>,
    private val itemData: Ref.ObjectRef<LcmTaskDetailBean.RepairTicketContentEntity>,
    private val adapter: WorkOrderPositioningAdapter,
    private val position: Int
) : TextWatcher {
    override fun afterTextChanged(editText: Editable?) {
        val str = et.element.text.toString()
        val string2 = editText.toString()
        val stringFilter = DialogUtils.stringFilter(string2)
        // setText fires this watcher again, so skipping it when the field already holds the
        // filtered text avoids a needless nested pass.
        if (str != stringFilter) {
            et.element.setText(stringFilter)
        }
        et.element.setSelection(stringFilter!!.length)
        // billStepVos must hold at least one entry, otherwise this index throws.
        itemData.element.billStepVos[0].remark = stringFilter
        (adapter.mData as MutableList<Any>)[position] = itemData.element
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // reject emoji characters typed into the remark
        if (count - before >= 1) {
            if (com.eltevel.commlibrary.utils.TextUtils.isEmoji(
                    charSequence!!.subSequence(
                        start + before,
                        start + count
                    ).toString()
                )
            ) {
                com.eltevel.commlibrary.utils.ToastUtils.showToast(
                    ContextUtils.getInstance().ctx,
                    "不能输入表情"
                )
                // Assumes the EditText hands over a SpannableStringBuilder; deleting from it edits
                // the field's text directly.
                val edt = charSequence as SpannableStringBuilder
                edt.delete(start + before, start + count)
            }
        }
    }
}
