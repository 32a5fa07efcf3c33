/*
 * Removes the clicked photo from a step by deleting the same index from fileUrl and fileAndTimes,
 * so the two lists stay aligned, then refreshes that row and the whole outer adapter.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import kotlin.jvm.internal.Ref

internal class StepClickListener(
    private val itemData: Ref.ObjectRef<LcmTaskDetailBean.DeviceVos.StepVo>,
    private val photoImageAdapter: PhotoImageAdapter,
    private val adapter: WorkOrderPositioningAdapter
) : PhotoImageAdapter.OnClickListener {
    override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
        itemData.element.fileUrl.removeAt(position)
        itemData.element.fileAndTimes.removeAt(position)
        photoImageAdapter.notifyItemChanged(position)
        this.adapter.notifyDataSetChanged()
    }
}
