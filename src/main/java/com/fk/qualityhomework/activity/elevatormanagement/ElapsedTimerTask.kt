/*
 * Renders a running elapsed-time clock. Each run splits the shared second counter into hours,
 * minutes and seconds, shows them on the activity's submit view, stores them in the activity's
 * miao field and then advances the counter by one.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.text.Html
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ElapsedTimerTask(
    private val seconds: Ref.IntRef,
    private val activity: ElevatorDetailsPositioningActivity
) : TimerTask() {
    override fun run() {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, which is shown as 01:02:05
        // and stored as "1/2|5".
        val hrs = seconds.element / 3600
        val mins = (seconds.element % 3600) / 60
        val secs = (seconds.element % 60)

        // The view update is posted to the UI thread because TimerTask runs on a timer thread;
        // hrs, mins and secs are computed before posting, so the later increment does not change
        // what is shown.
        activity.runOnUiThread {
            val stringBuffer = StringBuffer().append("<font color='#ffffff'>完成作业<br></font>")
                .append("<font color='#FFEB32'>" + String.format("%02d:%02d:%02d", hrs, mins, secs) + "</font>")

            activity.mBinding.tvSubmitTo.text = Html.fromHtml(stringBuffer.toString()) // 在UI线程更新TextView内容
        }
        activity.miao = "$hrs/$mins|$secs"
        seconds.element++
    }
}
