/*
 * Drives an elapsed-time display from a shared seconds counter. On each run it splits the counter
 * into hours, minutes and seconds, and shows them on the submit button on the UI thread. It then
 * stores a compact copy in the activity and advances the counter by one.
 */
package com.fk.qualityhomework.activity

import android.text.Html
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/* Ticks once per run, showing the elapsed time as hh:mm:ss on the submit button. */
class ElapsedTimerTask(private val seconds: Ref.IntRef, private val activity: WorkOrderDetailsPositioningActivity) : TimerTask() {

    override fun run() {
        // Example: 3725 seconds gives hh 1, mm 2 and ss 5, shown as 01:02:05.
        val hh = seconds.element / 3600
        val mm = seconds.element % 3600 / 60
        val ss = seconds.element % 60
        activity.runOnUiThread {
            activity.mBinding.tvSubmitTo.setText(
                    Html.fromHtml(
                            StringBuffer().append("<font color='#ffffff'>完成作业<br></font>").append("<font color='#FFEB32'>" + String.format("%02d:%02d:%02d", hh, mm, ss) + "</font>").toString()
                    )
            )
        }
        // This copy uses the h/m|s layout, without zero padding, so 3725 becomes "1/2|5".
        activity.miao = "$hh/$mm|$ss"
        // The counter is advanced after formatting, so the first run shows the starting value.
        seconds.element = seconds.element + 1
    }
}
