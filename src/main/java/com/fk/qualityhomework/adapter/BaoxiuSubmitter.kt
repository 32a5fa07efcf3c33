/*
 * Filters a list of file strings and hands it, with a text and the current device's id, to the
 * adapter's setonebaoxiu.
 */
package com.fk.qualityhomework.adapter

import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.utils.LogUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class BaoxiuSubmitter(private val adapter: ElevatorPositioningAdapter, private val content: Ref.ObjectRef<String>, private val mItem: Ref.ObjectRef<ElevatorTaskDeail.Device>) :Lambda<Unit>(2), Function2<ArrayList<String>, String, Unit> {

    override fun invoke(p1: ArrayList<String>, p2: String) {
        // Removes in place, so the caller's list also loses every "123" entry.
        p1.removeAll { fileUrl -> fileUrl == "123" }
        LogUtils.e("listitosnd", "$p1----$p2")
        adapter.setonebaoxiu(p1, p2, content.element, mItem.element.id)
    }

}
