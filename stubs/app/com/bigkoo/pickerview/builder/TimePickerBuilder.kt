// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; no registry serves it): the
// builder of a year-month-day picker, built on Android's DatePickerDialog.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private val options = TimePickerView.Options()

    fun setType(type: BooleanArray) = apply { options.type = type }
    fun setCancelColor(color: Int) = apply { options.cancelColor = color }
    fun setSubmitColor(color: Int) = apply { options.submitColor = color }
    /**
     * Title colours are kept but this stub's dialog never applies them, unlike the library, which
     * colours its title bar.
     */
    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }
    fun setTitleColor(color: Int) = apply { options.titleColor = color }
    fun setSubmitText(text: String) = apply { options.submitText = text }
    fun setCancelText(text: String) = apply { options.cancelText = text }
    fun setDate(date: Calendar?) = apply { options.date = date }
    fun setRangDate(start: Calendar?, end: Calendar?) = apply { options.start = start; options.end = end }
    fun setTitleText(text: String) = apply { options.title = text }

    fun build(): TimePickerView = TimePickerView(context, listener, options)
}
