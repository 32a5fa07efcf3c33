// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; no registry serves it): the
// year-month-day picker shown as Android's DatePickerDialog, limited to the range and starting at
// the date the builder set; "submit" hands the picked day to the listener.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    private val context: Context,
    private val listener: OnTimeSelectListener,
    private val options: Options
) {
    class Options {
        var type = booleanArrayOf(true, true, true, false, false, false)
        var cancelColor: Int? = null
        var submitColor: Int? = null
        var titleBgColor: Int? = null
        var titleColor: Int? = null
        var submitText = "确定"
        var cancelText = "取消"
        var date: Calendar? = null
        var start: Calendar? = null
        var end: Calendar? = null
        var title: String? = null
    }

    /**
     * Only year, month and day are shown whatever the type flags say, unlike the library, which
     * shows just the flagged wheel columns.
     */
    fun show() {
        val c = options.date ?: Calendar.getInstance()
        val d = DatePickerDialog(context, { view, year, month, day ->
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(year, month, day)
            listener.onTimeSelect(picked.time, view)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        options.start?.let { d.datePicker.minDate = it.timeInMillis }
        options.end?.let { d.datePicker.maxDate = it.timeInMillis }
        options.title?.let { d.setTitle(it) }
        d.setButton(DialogInterface.BUTTON_POSITIVE, options.submitText, d)
        d.setButton(DialogInterface.BUTTON_NEGATIVE, options.cancelText, d)
        d.show()
        options.submitColor?.let { d.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
        options.cancelColor?.let { d.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
    }
}
