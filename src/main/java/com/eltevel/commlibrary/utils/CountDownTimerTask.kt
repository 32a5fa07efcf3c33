/*
 * Counts the shared countdown down by one per tick and reports each new value on the main thread.
 */
package com.eltevel.commlibrary.utils

import java.util.TimerTask

/**
 * 倒计时定时任务
 */
class CountDownTimerTask: TimerTask() {

    override fun run() {
        // Example: at 3, a tick reports 2 and the next reports 1. The tick after that sees 1 and
        // clears the timer, so 0 is never reported.
        if (OASCommonUtils.timerCount == 1) {
            OASCommonUtils.clearTimer()
        } else {
            OASCommonUtils.timerCount = (OASCommonUtils.timerCount - 1)
            HandlerUtils.getInstance().post {
                OASCommonUtils.timerTaskLis?.timerIntervar(OASCommonUtils.timerCount)
            }
        }
    }
}
