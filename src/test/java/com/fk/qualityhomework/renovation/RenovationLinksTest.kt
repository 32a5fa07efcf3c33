/*
 * Opens app links through the link screen and checks which screen each one ends on and the query
 * its detail request carries. Both detail replies are set up front, so either screen can load
 * whichever link opens first.
 */
package com.fk.qualityhomework.renovation

import android.content.Intent
import android.net.Uri
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.oas.OutUrlOpenAppActivity
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.activity.DrawpicDetailsActivity
import com.fk.qualityhomework.activity.PatroltasksDeailActivity
import com.fk.qualityhomework.renovation.Renovation.VH
import com.fk.qualityhomework.renovation.Renovation.ok
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The toCompletePatrol and toCompleteReview links, from the link screen to the screen they name. */
@RunWith(RobolectricTestRunner::class)
class RenovationLinksTest {

    /**
     * The value is what settle() returns, not the launched link screen, so the type checks see the
     * screen the link led to.
     */
    private fun open(d: AppDriver, link: String) = d.run {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), OutUrlOpenAppActivity::class.java))
        settle()
    }

    @Test
    fun patrolAndReviewLinksOpenTheirScreens() = AppDriver().use { d ->
        MainScreen.login()
        MainScreen.answerDefaults(d)
        d.answer(VH + "renovate-inspect-task/selectInspectTicketDetail", ok("""{"houseName":"1栋101","taskType":1,"normallyStep":[]}"""))
        d.answer(VH + "renovate-task-flow/detail", ok("""{"projectName":"新服花园","roomName":"1001","renovateType":"","ticketCreateTime":"",
            "ticketNeedCompleteTime":"","applyUserPhone":"139","renovateId":"R7","flowStatus":{"value":1,"desc":""},"historyJson":"[]","approvalStep":[]}"""))

        assertTrue(open(d, "oas://open/toCompletePatrol?workerNumber=W7") is PatroltasksDeailActivity)
        // The link's workerNumber W7 passes straight through as the detail query.
        assertEquals("workerNumber=W7", d.backend.requestsTo("selectInspectTicketDetail").last().query)
        // the review link carries no currentFlowId
        assertTrue(open(d, "oas://open/toCompleteReview?taskFlowId=F7") is DrawpicDetailsActivity)
        // Likewise taskFlowId F7 is sent as the flow-detail query.
        assertEquals("taskFlowId=F7", d.backend.requestsTo("renovate-task-flow/detail").last().query)
    }
}
