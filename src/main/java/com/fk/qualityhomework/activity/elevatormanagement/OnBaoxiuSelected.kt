/*
 * Selection callback that receives a list and a title, edits the list in place, and then passes
 * both to the activity.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.utils.LogUtils

/**
 * 选择结果回调：移除值为 "123" 的项后交给页面处理
 */
class OnBaoxiuSelected(private val activity: ElevatorDetailsPositioningActivity) : Function2<ArrayList<String>, String, Unit> {

    override fun invoke(list: ArrayList<String>, title: String) {
        // Removes every matching entry, not only the first, so the caller's own list changes too.
        list.removeAll { li -> li == "123" }
        LogUtils.e("listitosnd", "$list----$title")
        activity.setonebaoxiu(list, title)

    }

}
