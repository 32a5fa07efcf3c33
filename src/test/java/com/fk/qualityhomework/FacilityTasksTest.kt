package com.fk.qualityhomework

import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.Facilities.answerTasks
import com.fk.qualityhomework.Facilities.ticket
import com.fk.qualityhomework.activity.BatchOrderAcceptanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The facilities work orders of the day (issue 8, jobs 1–3): the list, taking orders, assigning them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FacilityTasksTest {

    @Test
    fun myTasksOfTheDayAreListedWithTheirCounts() = AppDriver().use { d ->
        Facilities.login()
        // Order 1 waits to be taken, order 2 is being done and order 3 is closed; only order 2 is
        // given a detail.
        answerTasks(d, ticket("1", "4"), ticket("2", "9"), ticket("3", "7"), details = listOf(Facilities.detail("2", "9")))
        val screen = Facilities.open(d)
        val texts = d.texts(screen)
        println(texts)
        // single() fails unless the list was requested exactly once. The body carries the project
        // id P1, not the main code C1.
        val asked = d.backend.requestsTo("queryTemplateTaskTicket").single()
        assertTrue(asked.toString(), asked.body.contains("\"projectIdsL\":[\"P1\"]"))
        // "T1 点检1" is the workerName built from template T1 and id 1, "W1" is its workerNumber and
        // "1号楼1" is its position.
        assertTrue(texts.containsAll(listOf("T1 点检1", "W1", "1号楼1", "待接单", "接单", "T1 点检2", "待完成", "去完成")))
        // the orders are kept on the phone for offline use
        assertEquals(3, Facilities.statuses().size)
    }

    @Test
    fun takingAnOrderSendsItAndMovesItToBeDone() = AppDriver().use { d ->
        Facilities.login()
        answerTasks(d, ticket("1", "4"))
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/doTake")
        Facilities.open(d)
        d.click("接单")
        // The order is sent by its quoted id, so the body must contain "1".
        val take = d.backend.requestsTo("ticket/v1/doTake").single()
        assertTrue(take.body, take.body.contains("\"1\""))
        assertEquals("接单成功", Facilities.lastToast())
        val texts = d.texts()
        // Once taken, the order's button reads "去完成", and no "接单" remains anywhere on the screen.
        assertTrue(texts.toString(), texts.contains("去完成") && !texts.contains("接单"))
    }

    @Test
    fun ordersAreTakenInABatch() = AppDriver().use { d ->
        Facilities.login()
        // Two orders wait to be taken and order 3 is already being done.
        answerTasks(d, ticket("1", "4"), ticket("2", "4"), ticket("3", "9"))
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/doTake")
        Facilities.open(d)
        d.click("待接单")
        d.click("批量接单")
        val batch = d.current()
        assertTrue(batch is BatchOrderAcceptanceActivity)
        println(d.texts())
        d.click("全选")
        d.click("确定接单")
        println(d.texts())
        // There are two doTake requests for the two orders taken. Order 3, already at "9", is not
        // sent.
        assertEquals(2, d.backend.requestsTo("ticket/v1/doTake").size)
        // All three orders end at "9" in the local database.
        assertEquals(mapOf("1" to "9", "2" to "9", "3" to "9"), Facilities.statuses())
    }

    @Test
    fun aTemplatesOrdersAreTakenByTickingTheTemplate() = AppDriver().use { d ->
        Facilities.login()
        answerTasks(d, ticket("1", "4"), ticket("2", "4"), ticket("3", "9"))
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/doTake")
        Facilities.open(d)
        d.click("待接单")
        d.click("批量接单")
        // This ticks the template's box instead of using "全选", and the result is the same as with
        // "全选".
        d.click(R.id.iv_select)
        d.click("确定接单")
        assertEquals(2, d.backend.requestsTo("ticket/v1/doTake").size)
        assertEquals(mapOf("1" to "9", "2" to "9", "3" to "9"), Facilities.statuses())
    }

    @Test
    fun aManagerAssignsAnOrder() = AppDriver().use { d ->
        Facilities.login()
        // A single order at status "2", waiting to be assigned.
        answerTasks(d, ticket("1", "2"))
        // Two people can be chosen, with ids 8 and 9.
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/assignUser", """[{"id":"8","name":"李工","username":"li"},{"id":"9","name":"王工","username":"wang"}]""")
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/doAssign")
        Facilities.open(d)
        d.click("去指派")
        // This query carries the main code C1, whereas the list request carries P1.
        assertTrue(d.backend.requestsTo("ticket/v1/assignUser").single().query!!.contains("projectId=C1"))
        // once assigned, the order is no longer the manager's to assign
        d.answer("unite/unite-lcm/lcmTemplate/queryTemplateTaskTicket#2",
            """{"code":200,"msg":"","data":{"isManager":"1","templateTicketIListIPage":{"records":[]}}}""")
        Facilities.clickInDialog(d, "李工")
        val assign = d.backend.requestsTo("ticket/v1/doAssign").single()
        assertTrue(assign.body, assign.body.contains("\"nextDealUserId\":\"8\"") && assign.body.contains("\"id\":\"1\""))
        assertEquals("转派成功，返回列表", Facilities.lastToast())
        // The list is requested a second time after the assignment.
        assertEquals(2, d.backend.requestsTo("queryTemplateTaskTicket").size)
        assertTrue(d.texts().toString(), !d.texts().contains("去指派"))
    }

    @Test
    fun theListIsNarrowedByStatusTypeAndPlace() = AppDriver().use { d ->
        Facilities.login()
        // Only order 2 has task type "2". Orders 1 and 3 keep the default "1".
        answerTasks(d, ticket("1", "4"), ticket("2", "9", type = "2"), ticket("3", "7"))
        Facilities.open(d)
        // Only worker numbers match, that is "W" followed by one digit, so other texts with
        // digits, such as the positions, are left out.
        fun orders() = d.texts().filter { it.matches(Regex("W\\d")) }
        assertEquals(listOf("W1", "W2", "W3"), orders().sorted())
        // the bottom tabs: to do, then closed
        d.click("待处理")
        // "待处理" shows order 2 (status "9") and not order 1, which is still waiting to be taken.
        assertEquals(listOf("W2"), orders())
        d.click("已关闭")
        assertEquals(listOf("W3"), orders())
        // The status filter is reset so that the type filter is checked against all three orders.
        d.click("全部")
        // the task type
        d.click("全部类型")
        Facilities.clickIn(d, Facilities.popup(), "设备保养")
        assertEquals(listOf("W2"), orders())
        // The type button now shows the chosen type, so that text is tapped to reopen the popup.
        d.click("设备保养")
        Facilities.clickIn(d, Facilities.popup(), "设备巡检")
        assertEquals(listOf("W1", "W3"), orders().sorted())
        d.click("设备巡检")
        Facilities.clickIn(d, Facilities.popup(), "全部类型")
        // the place searched for
        d.type(R.id.ed_power_manager_search, "1号楼3")
        d.settle()
        assertEquals(listOf("W3"), orders())
        d.type(R.id.ed_power_manager_search, "")
        d.settle()
        assertEquals(3, orders().size)
    }

    @Test
    fun theListOfTheDayIsKeptForOfflineUse() = AppDriver().use { d ->
        Facilities.login()
        answerTasks(d, ticket("1", "4"), ticket("2", "9"))
        Facilities.open(d)
        // opened again without a network, the orders come from the phone
        Facilities.network(false)
        Facilities.open(d)
        // The second opening sent no request, so the count stays at one.
        assertEquals(1, d.backend.requestsTo("queryTemplateTaskTicket").size)
        assertTrue(d.texts().containsAll(listOf("W1", "W2")))
        Facilities.network(true)
    }
}
