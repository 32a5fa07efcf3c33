/*
 * Passes the photo list and dialog adapter, with the row position fixed at construction, to
 * onTakeOnePhoto. Nothing happens when the adapter has no listener.
 */
package com.fk.qualityhomework.adapter

import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import kotlin.jvm.internal.Lambda

internal class TakePhotoHandler(private val adapter: ElevatorPositioningAdapter, private val position: Int) :Lambda<Unit>(2),Function2<ArrayList<String>, PhotodialgAdapter, Unit> {

    override fun invoke(p1: ArrayList<String>, p2: PhotodialgAdapter) {
        adapter.mOnItemListener?.onTakeOnePhoto( position, p1, p2)

    }


}
