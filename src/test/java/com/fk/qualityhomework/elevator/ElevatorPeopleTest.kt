/*
 * Drives the elevator module's people tab against canned backend answers, checking the people list
 * with its source filter and the handover of one person's open orders to another. Each test
 * registers every answer it needs with the driver before Elevators.open reaches the elevator
 * screens. It then taps by visible text and checks the shown texts, the recorded request bodies
 * and the latest toast. The person helper builds the JSON rows that both tests feed to the people
 * query, so the labels the assertions look for follow from the ids passed to it.
 */
package com.fk.qualityhomework.elevator

import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.GotoTransferActivity
import com.fk.qualityhomework.activity.elevatormanagement.WorkOrdertransferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The people tab: the project's people with filters, and handing one person's open orders to another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ElevatorPeopleTest {
    /**
     * Builds one row in the people query's JSON shape. The phone is a fixed prefix with [id]
     * appended, so the list label for id "1" is the name followed by that phone in parentheses.
     * [source] fills sourceName, and the list shows it after the company, which is how the
     * third-party row is checked.
     */
    private fun person(id: String, name: String, alias: String, source: String) = """{"id":"$id","name":"$name","alias":"$alias",
        "company":"新服物业","phone":"1390000000$id","projectId":"P1","roleNames":"维保员","sourceName":"$source","staffState":"1",
        "supplierNo":"","uncompletedTicketNum":"2","workState":"1"}"""

    @Test
    fun peopleFiltersAndHandover() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets())
        // Two people, one internal and one third-party; the totals agree with the two rows.
        d.answer("unite/unite-elevator/elevator-user-info/helperQueryAllSystemUser", Elevators.ok("""{"total":2,"internalTotal":1,"thirdPartyTotal":1,
            "userInfoList":[${person("1", "王工", "wang", "内部")},${person("2", "赵工", "zhao", "第三方")}]}"""))
        d.answer("unite/unite-elevator/elevator-user-info/getRoles", Elevators.ok("[]"))
        // The open orders of the person handing over. Ticket T8 is the id the handover must later
        // send in ticketIds.
        d.answer("unite/unite-elevator/elevator-user-info/queryUserUncompletedTicket", Elevators.ok("""[{"ticketId":"T8","title":"2号梯保养",
            "workerNumber":"WT8","address":"2栋","inputTime":"2026-12-01 08:00:00","needCompleteTime":"2026-12-20 18:00:00"}]"""))
        // The receiver candidates are both people; the dialog has to drop the one handing over.
        d.answer("unite/unite-elevator/elevator-user-info/queryAllSystemUser", Elevators.ok("""[{"id":"1","name":"王工","alias":"wang"},{"id":"2","name":"赵工","alias":"zhao"}]"""))
        d.answer("unite/unite-elevator/elevator-user-info/oneClickHandover", Elevators.ok("true"))
        Elevators.open(d)
        d.click("人员")
        // Each row shows its name with its phone, and the third-party row shows its company with
        // the source in parentheses.
        assertTrue(d.texts().containsAll(listOf("王工(13900000001)", "赵工(13900000002)", "新服物业(第三方)")))
        d.click("内部员工")
        // The internal filter queries the list again, and the latest request carries source "1".
        assertTrue(d.backend.requestsTo("helperQueryAllSystemUser").last().body.contains("\"source\":\"1\""))

        val transfer = d.click("工单移交")
        assertTrue(transfer is WorkOrdertransferActivity)
        d.click("去移交")
        // Going on with no person picked is refused with a toast.
        assertEquals("请选择移交人员", ShadowToast.getTextOfLatestToast())
        d.click("王工(13900000001)")
        val handover = d.click("去移交")
        assertTrue(handover is GotoTransferActivity)
        // The open orders are fetched exactly once and keyed by the chosen person's alias, not by
        // their id.
        assertTrue(d.backend.requestsTo("queryUserUncompletedTicket").single().body.contains("\"userCode\":\"wang\""))
        assertTrue(d.texts().contains("2号梯保养"))

        // no receiver chosen yet
        d.click("移交")
        assertEquals("请选择移交对象", ShadowToast.getTextOfLatestToast())
        // Nothing is sent until a receiver is chosen.
        assertTrue(d.backend.requestsTo("oneClickHandover").isEmpty())

        d.click("移交对象")
        // the person handing over is not offered as receiver
        assertEquals(listOf("选择移交人员", "赵工"), Elevators.dialogTexts(d))
        Elevators.tapInDialog(d, "赵工")
        // Selects the order, so T8 is what goes into ticketIds.
        d.click("2号梯保养")
        d.click("移交")
        val body = d.backend.requestsTo("oneClickHandover").single().body
        // The request names the receiver by alias, the orders by ticket id and the person handing
        // over by id "1".
        assertTrue(body.contains("\"transferUserAccount\":\"zhao\"") && body.contains("\"ticketIds\":[\"T8\"]") && body.contains("\"userId\":\"1\""))
        assertEquals("移交成功", ShadowToast.getTextOfLatestToast())
    }

    /** A failed people query hides the list; the next query that succeeds shows it again. */
    @Test
    fun peopleListBackAfterFailedQuery() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets())
        // The people query fails with code 500, so the tab opens with no rows.
        d.answer("unite/unite-elevator/elevator-user-info/helperQueryAllSystemUser", """{"code":500,"msg":"服务异常"}""")
        d.answer("unite/unite-elevator/elevator-user-info/getRoles", Elevators.ok("[]"))
        Elevators.open(d)
        d.click("人员")
        assertFalse(d.texts().contains("王工(13900000001)"))
        // Registering a new answer on the same path makes the next query succeed, and tapping the
        // internal filter sends that query.
        d.answer("unite/unite-elevator/elevator-user-info/helperQueryAllSystemUser", Elevators.ok("""{"total":1,"internalTotal":1,"thirdPartyTotal":0,
            "userInfoList":[${person("1", "王工", "wang", "内部")}]}"""))
        d.click("内部员工")
        assertTrue(d.texts().contains("王工(13900000001)"))
    }
}
