/*
 * Guards a numeric step field: onTextChanged cuts the text to six digits after the decimal point
 * by rewriting the EditText and moving the cursor to the end, and afterTextChanged copies the
 * field's text into the step's checkRemarks and stores the step back into the adapter's data at
 * its position. The holder must be a JobStepsItemInputNumberHolder, otherwise the casts throw.
 */
package com.fk.qualityhomework.adapter

import android.text.TextWatcher
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import kotlin.jvm.internal.Ref

internal class DecimalInputWatcher(
    private val itemData: Ref.ObjectRef<LcmTaskDetailBean.DeviceVos.StepVo>,
    private val adapter: WorkOrderPositioningAdapter,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : TextWatcher {
    override fun afterTextChanged(editText: android.text.Editable?) {
        // Reads the field itself: after the nested setText in onTextChanged, editText still holds
        // the uncut text.
        itemData.element.checkRemarks = (holder as WorkOrderPositioningAdapter.JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(
            R.id.et_text
        ).text.toString()
        (adapter.mData as MutableList<Any>)[position] = itemData.element
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val toString = s.toString()
        // keep at most six digits after the decimal point
        if (toString.contains(".")) {
            val toShort = toString.indexOf(".")
            // Example: for "1.23456789" the dot is at index 1, so 10 - 1 - 1 = 8 digits follow;
            // substring(0, 8) keeps "1.234567".
            if (toString.length - toShort - 1 > 6) {
                // The setText below fires this watcher again, but the shortened text has at most
                // six decimals, so this branch is skipped on that nested call and the recursion
                // stops.
                val substring = toString.substring(0, toShort + 7)

                (holder as WorkOrderPositioningAdapter.JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(
                    R.id.et_text
                ).setText(substring)

                (holder as WorkOrderPositioningAdapter.JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(
                    R.id.et_text
                ).setSelection(substring.length)
            }
        }

    }
}
