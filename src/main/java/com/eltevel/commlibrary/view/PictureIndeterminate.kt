/*
 * Contract exposing one call that sets animation speed from a scale factor.
 */
package com.eltevel.commlibrary.view

interface PictureIndeterminate {

    /**
     * 设置速度
     */
    fun setAnimationSpeed(scale: Float)
}
