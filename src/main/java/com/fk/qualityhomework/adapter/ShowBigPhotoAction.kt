/*
 * Forwards a tapped photo string with this row's position to the adapter's item listener; with no
 * listener set, nothing happens.
 */
package com.fk.qualityhomework.adapter

internal class ShowBigPhotoAction(
    private val adapter: WorkOrderPositioningAdapter,
    private val position: Int
) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(it: String) {
        adapter.mOnItemListener?.showOneBigPhoto(it, position)
    }
}
