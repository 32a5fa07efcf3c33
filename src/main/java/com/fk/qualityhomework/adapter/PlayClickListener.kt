/*
 * On a play click, removes the file URL at that position from the shared step. It then refreshes
 * that position in the photo adapter and redraws the whole outer adapter.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import kotlin.jvm.internal.Ref

class PlayClickListener(private val itemData:Ref.ObjectRef<ElevatorTaskDeail.Step>,private val photoImageAdapter:PhotoImageAdapter,private val adapter:ElevatorPositioningAdapter) : PhotoImageAdapter.OnClickListener{
    override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
        itemData.element.fileUrls.removeAt(position)
        photoImageAdapter.notifyItemChanged(position)
        this@PlayClickListener.adapter.notifyDataSetChanged()
    }
}
