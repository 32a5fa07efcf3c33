/*
 * Checks the elevator task list under Robolectric. Its rows are built from queryTemplateTaskTicket
 * records, and each row's action sends its own request. acceptAssignAndOpen answers the list,
 * take, assignee and assign calls before opening, then takes T1, assigns T2 and opens T3.
 * batchAcceptance filters to orders waiting to be taken and takes all of them at once.
 */
package com.fk.qualityhomework.elevator

import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.BatchOrderElevatorAcceptanceActivity
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The task tab of ElevatorManagementsActivity: the order list and what its rows do. */
@RunWith(RobolectricTestRunner::class)
class ElevatorManagementsTest {
    private fun answerList(d: AppDriver) {
        // Three orders, T1, T2 and T3, with statuses "4", "2" and "9"; the first two give rows
        // with 接单 and 去指派.
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets(
            Elevators.record("T1", "1号梯半月保养", "4"), Elevators.record("T2", "1号梯季度保养", "2"), Elevators.record("T3", "1号梯月度保养", "9")))
    }

    @Test
    fun acceptAssignAndOpen() = AppDriver().use { d ->
        answerList(d)
        d.answer("unite/unite-elevator/ticket/v1/doTake", Elevators.OK)
        d.answer("unite/unite-elevator/ticket/v1/assignUser", Elevators.ok("""[{"id":"U2","name":"李工","username":"li"}]"""))
        d.answer("unite/unite-elevator/ticket/v1/doAssign", Elevators.OK)
        val list = Elevators.open(d)
        val texts = d.texts(list)
        assertTrue(texts.containsAll(listOf("1号梯半月保养", "接单", "1号梯季度保养", "去指派", "1号梯月度保养")))
        // The list request filters by project P1 through projectIdsL.
        assertTrue(d.backend.requestsTo("elevatorTemplate/queryTemplateTaskTicket").single().body.contains("\"projectIdsL\":[\"P1\"]"))

        d.click("接单")
        assertTrue(d.backend.requestsTo("ticket/v1/doTake").single().body.contains("\"id\":\"T1\""))
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast())
        // Taking an order reloads the list, so two list requests have been made.
        assertEquals(2, d.backend.requestsTo("elevatorTemplate/queryTemplateTaskTicket").size)

        d.click("去指派")
        // The assignee dialog lists the users from assignUser; picking one sends doAssign with
        // that user's id, U2.
        Elevators.tapInDialog(d, "李工")
        val assign = d.backend.requestsTo("ticket/v1/doAssign").single().body
        assertTrue(assign.contains("\"id\":\"T2\"") && assign.contains("\"nextDealUserId\":\"U2\""))
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast())

        val order = d.click("1号梯月度保养")
        assertTrue(order is ElevatorDetailsPositioningActivity)
        // The order screen receives T3's work number in the workerNumber extra.
        assertEquals("WT3", order.intent.getStringExtra("workerNumber"))
    }

    @Test
    fun batchAcceptance() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets(
            Elevators.record("T1", "1号梯半月保养", "4"), Elevators.record("T4", "1号梯年度保养", "4"), Elevators.record("T3", "1号梯月度保养", "9")))
        d.answer("unite/unite-elevator/ticket/v1/doTake", Elevators.OK)
        Elevators.open(d)
        d.click("待接单")
        val batch = d.click("批量接单")
        assertTrue(batch is BatchOrderElevatorAcceptanceActivity)
        // only orders waiting to be taken are offered (the first group shows its order)
        val offered = d.texts()
        // Either of the two waiting orders may be the one shown, but the "9" order must not be.
        assertTrue((offered.contains("1号梯年度保养") || offered.contains("1号梯半月保养")) && !offered.contains("1号梯月度保养"))
        d.click("全选")
        d.click("确定接单")
        // Each doTake request carries one id. The set compares the ids regardless of their order,
        // and it passes only if both T1 and T4 were taken.
        assertEquals(setOf("\"id\":\"T1\"", "\"id\":\"T4\""),
            d.backend.requestsTo("ticket/v1/doTake").map { Regex("\"id\":\"T\\d\"").find(it.body)!!.value }.toSet())
        assertEquals("已完成接单", ShadowToast.getTextOfLatestToast())
    }
}
