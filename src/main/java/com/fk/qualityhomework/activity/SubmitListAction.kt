/*
 * Removes every "123" entry from the given list in place, logs what is left together with the
 * title, then passes both to setonebaoxiu.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.utils.LogUtils

/**
 * 移除占位图 "123" 后调用 setonebaoxiu()。
 */
internal class SubmitListAction(private val activity: WorkOrderDetailsPositioningActivity) :
    (ArrayList<String>, String) -> Unit {

    override fun invoke(list: ArrayList<String>, title: String) {
        list.removeAll { it == "123" }
        LogUtils.e("listitosnd", "$list----$title")
        activity.setonebaoxiu(list, title)
    }
}
