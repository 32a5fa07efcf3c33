/*
 * Keeps a step's remark in line with a text field. After each edit, the text is written into the
 * shared step, which is then stored at position in the adapter's mData. The other two callbacks do
 * nothing.
 */
package com.fk.qualityhomework.adapter

import android.text.Editable
import android.text.TextWatcher
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import kotlin.jvm.internal.Ref

class RemarkWatcher(private val itemData:Ref.ObjectRef<ElevatorTaskDeail.Step>,private val adapter:ElevatorPositioningAdapter,private val position: Int) : TextWatcher {
    override fun afterTextChanged(editText: Editable?) {
        itemData.element.remark = editText.toString()
        adapter.mData[position] = itemData.element
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
