/*
 * Forwards a photo string and the position fixed at construction to showOneBigPhoto, and does
 * nothing when the adapter has no listener.
 */
package com.fk.qualityhomework.adapter

import kotlin.jvm.internal.Lambda

internal class BigPhotoHandler(private val adapter: ElevatorPositioningAdapter, private val position: Int) :Lambda<Unit>(1),Function1<String, Unit> {

    override fun invoke(p1: String) {
        adapter.mOnItemListener?.showOneBigPhoto(p1, position)
    }
}
