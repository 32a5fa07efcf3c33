// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; no registry serves it): the
// listener told the picked date.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
