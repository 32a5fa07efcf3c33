/*
 * On a delete click in the photo list, removes the URL at that index from the shared list, then
 * refreshes that row and the whole outer adapter.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class FileUrlClickListener(
    private val fileUrls: Ref.ObjectRef<ArrayList<String>>,
    private val photoImageAdapter: PhotoImageAdapter,
    private val adapter: WorkOrderPositioningAdapter
) : PhotoImageAdapter.OnClickListener {
    override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
        fileUrls.element.removeAt(position)
        photoImageAdapter.notifyItemChanged(position)
        // this.adapter is needed because the parameter named adapter shadows the field.
        this.adapter.notifyDataSetChanged()
    }
}
