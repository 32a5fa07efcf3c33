/*
 * Watches a numeric input field. After each edit, the text is saved as the step's remark and
 * stored back at position in the adapter's mData. While typing, any digits past six after the
 * first decimal point are cut off.
 */
package com.fk.qualityhomework.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import kotlin.jvm.internal.Ref

class RemarkLimitWatcher(private val itemData:Ref.ObjectRef<ElevatorTaskDeail.Step>,private val adapter:ElevatorPositioningAdapter,private val position:Int,private val holder:RecyclerView.ViewHolder) : TextWatcher{
    override fun afterTextChanged(editText: Editable?) {
        itemData.element.remark = editText.toString()
        adapter.mData[position] = itemData.element
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str: String = s.toString()
        if (str.contains(".")) {
            val index =str.indexOf(".") //获取小数点数值前的位置
            // Example: "3.1234567" has index 1 and length 9, so pos is 7. Then substring(0, 8)
            // keeps "3.123456", and the cursor moves to its end.
            val pos = str.length - index - 1 //保证pos为小数点位数
            //最多保留6位小数
            if (pos > 6) {
                // The cast needs holder to be a JobStepsItemInputNumberHolder, and any other
                // holder type throws here.
                val p = (holder as ElevatorPositioningAdapter.JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                val nst = str.substring(0, index + 6 + 1)
                p.setText(nst)
                (holder as ElevatorPositioningAdapter.JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text).setSelection(index + 6 + 1)
            }
        }
    }
}
