/*
 * Calls the activity's getQrCodeBinding with meterId directly, with no database lookup first.
 */
package com.fk.qualityhomework.activity

class QueryDataByLocalMeterCoroutine(private val activity:QualityHomeworkPositioningActivity,private val meterId:String) {
    suspend fun execute(){
        activity.getQrCodeBinding(meterId)
    }
}
