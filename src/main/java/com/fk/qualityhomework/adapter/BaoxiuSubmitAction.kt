/*
 * Callback that takes a list of strings and a title, removes every "123" entry from that same list
 * in place, logs the result, and passes list, title, the current content text and the current
 * item's deviceId to the adapter's setonebaoxiu.
 */
package com.fk.qualityhomework.adapter

import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.utils.LogUtils

import kotlin.jvm.internal.Ref

internal class BaoxiuSubmitAction(
    private val adapter: WorkOrderPositioningAdapter,
    private val content: Ref.ObjectRef<String>,
    private val mItem: Ref.ObjectRef<LcmTaskDetailBean.DeviceVos>
) : kotlin.jvm.functions.Function2<java.util.ArrayList<String>, String, kotlin.Unit> {
    override fun invoke(list: java.util.ArrayList<String>, title: String) {
        // drop the "123" placeholder entries before submitting
        val iterator = list.iterator()
        // Removing through the iterator, not the list, avoids a ConcurrentModificationException
        // during the loop; the Ref fields are read only now, so any value assigned to them after
        // construction is the one used.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next == "123") {
                iterator.remove()
            }
        }
        LogUtils.e("listitosnd", list.toString() + "----" + title)
        adapter.setonebaoxiu(
            list,
            title,
            content.element,
            mItem.element.deviceId
        )
    }
}
