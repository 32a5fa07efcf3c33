/*
 * Keeps a step's checkRemarks in step with its text field: after every edit the whole text becomes
 * checkRemarks and the step is stored back at its position in the adapter's data, which must be
 * mutable at runtime for the cast to work. The before and on-change hooks do nothing.
 */
package com.fk.qualityhomework.adapter

import android.text.TextWatcher

import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import kotlin.jvm.internal.Ref

internal class StepRemarkWatcher(
    private val itemData: Ref.ObjectRef<LcmTaskDetailBean.DeviceVos.StepVo>,
    private val adapter: WorkOrderPositioningAdapter,
    private val position: Int
) : TextWatcher {
    override fun afterTextChanged(editText: android.text.Editable?) {
        itemData.element.checkRemarks = editText.toString()
        (adapter.mData as MutableList<Any>)[position] = itemData.element
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
