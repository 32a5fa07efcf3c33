/*
 * Sends a photo-taking request for this row, with the given string list and PhotodialgAdapter, to
 * the adapter's item listener; with no listener set, nothing is called.
 */
package com.fk.qualityhomework.adapter

import com.eltevel.commlibrary.adapter.PhotodialgAdapter

internal class TakePhotoAction(
    private val adapter: WorkOrderPositioningAdapter,
    private val position: Int
) : kotlin.jvm.functions.Function2<java.util.ArrayList<String>, PhotodialgAdapter, kotlin.Unit> {
    override fun invoke(list: java.util.ArrayList<String>, photoAdapter: PhotodialgAdapter) {
        adapter.mOnItemListener?.onTakeOnePhoto(position, list, photoAdapter)
    }
}
