/*
 * Drives the home tab of MainActivity through the MainScreen helpers, with each test holding an
 * AppDriver in use so it is closed at the end. Every test signs in with role "2", registers the
 * default backend answers and then replaces the answers it needs before or after opening the
 * screen. Checks read visible texts, the latest toast or dialog, the intents started and the
 * request bodies the backend recorded. Work orders are JSON built by MainScreen.record, and single
 * fields are changed by string replacement. These include the grab timeout, the price, the button
 * list and the deadline flags; the overdue helper also sets a delivery time a given number of
 * hours in the past.
 */
package com.eltevel.mainAppProject

import android.content.Intent
import android.net.Uri
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * The work-order list path shared by all tabs; the tests tell the tabs apart by the "type" in
     * the request body, 3 after tapping the pool tab and 1 after the to-do button.
     */
    private val myPage = "unite/newhope-server-wechatEnterprise/workticket/ticket/myPage"

    @Test
    fun takingAnOrderFromThePool() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        d.answer("$myPage#2", MainScreen.page(MainScreen.POOL))
        // A "0000" code with a null body is what the screen must treat as a successful take.
        d.answer("unite/newhope-server-wechatEnterprise/workticket/ticketAction/doTake", """{"code":"0000","message":"","body":null}""")
        val main = MainScreen.open(d)
        assertTrue(d.texts(main).contains("3栋2单元水管漏水"))

        MainScreen.tap(d, main, "接单池")
        // The last list request, not the first, is checked because opening the screen has already
        // requested the list once.
        assertTrue(d.backend.requestsTo("ticket/myPage").last().body.contains("\"type\":3"))
        assertTrue(d.texts(main).contains("1栋电梯异响"))
        MainScreen.tap(d, main, "抢单")
        // The ticketId sent must be the id of the POOL record, and success shows the toast checked
        // next.
        assertTrue(d.backend.requestsTo("ticketAction/doTake").single().body.contains("\"ticketId\":\"T200\""))
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast())
        // the pool is loaded again after the order is taken
        assertTrue(d.backend.requestsTo("ticket/myPage").last().body.contains("\"type\":3"))
    }

    @Test
    fun anOrderTakenByAnotherLeadsToMyToDoList() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        d.answer(myPage, MainScreen.page(MainScreen.POOL))
        // A non-"0000" code must surface its message in a dialog rather than a toast.
        d.answer("unite/newhope-server-wechatEnterprise/workticket/ticketAction/doTake", """{"code":"1001","message":"工单已被他人抢走","body":null}""")
        val main = MainScreen.open(d)
        MainScreen.tap(d, main, "接单池")
        MainScreen.tap(d, main, "抢单")
        assertTrue(MainScreen.dialogTexts().contains("工单已被他人抢走"))
        // The dialog's button must reload the list with type 1.
        MainScreen.tap(d, main, "查看待办")
        assertTrue(d.backend.requestsTo("ticket/myPage").last().body.contains("\"type\":1"))
    }

    @Test
    fun goingOnlineAfterTheOfflinePrompt() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        val status = "unite/unite-inspection/ticket-user/querySysUserOnlineStatus"
        // The first status answer is offline with the button shown, which must put the offline
        // label on screen and raise the prompt to switch.
        d.answer("$status#1", """{"code":200,"msg":"","data":{"onlineStatus":0,"showButton":1}}""")
        d.answer("$status#2", """{"code":200,"msg":"","data":{"onlineStatus":1,"showButton":1}}""")
        d.answer("unite/unite-inspection/ticket-user/switchUserOnlineStatus", """{"code":200,"msg":"","data":null}""")
        val main = MainScreen.open(d)
        assertTrue(d.texts(main).contains("离线"))
        assertTrue(MainScreen.dialogTexts().contains("当前为离线状态，不能接收派单，是否切换为在线？"))
        MainScreen.tap(d, main, "确定")
        // Confirming must send onlineStatus 1, and after the second status answer the label must
        // read online.
        assertTrue(d.backend.requestsTo("switchUserOnlineStatus").single().body.contains("\"onlineStatus\":1"))
        assertEquals("在线", main.findViewById<android.widget.TextView>(R.id.app_main_state).text.toString())
    }

    @Test
    fun callingTheReporterAndRoutingToTheProject() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        // The reporter's phone is looked up on the backend; login granted CALL_PHONE, so the
        // screen must start ACTION_CALL directly rather than a dial screen.
        d.answer("workticket/ticketUserInfo/getMobileByUserCode", """{"code":"0000","message":"","body":"13900000002"}""")
        d.answer("unite/newhope-server-wechatEnterprise/workticket/projectDeliver/findByProject",
            """{"code":"0000","message":"","body":{"latitude":"30.60","longitude":"104.10"}}""")
        val main = MainScreen.open(d)
        // Drains the intents started while opening, so the single() checks below see only the one
        // each tap starts.
        MainScreen.started()

        MainScreen.tap(d, main, "联系报修人")
        val call = MainScreen.started().single()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:13900000002"), call.data)

        // a work order waiting for someone to be assigned: its unanswering worker is called
        d.answer(myPage, MainScreen.page(MainScreen.record("T300", "2栋门禁损坏", 2, 1, "[]")))
        MainScreen.tap(d, main, "待我指派")
        // findViewById returns the first phone icon in the list, which is the single record
        // answered above; the number called must be that record's notHandleUserPhone.
        MainScreen.tap(d, main.mainFragment.mBinding.workRecycle.findViewById(R.id.iv_phone))
        assertEquals(Uri.parse("tel:13900000003"), MainScreen.started().single().data)

        MainScreen.tap(d, main, "导航到项目")
        // The query must carry the record's projectId P1 as its last parameter, since everything
        // after "projectId=" is compared.
        assertEquals("P1", d.backend.requestsTo("projectDeliver/findByProject").single().query?.substringAfter("projectId="))
        val route = MainScreen.started().single()
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The route URL must carry the project's longitude then latitude, percent-encoded, as
        // returned by findByProject.
        assertTrue(route.dataString!!.contains("to%5Blnglat%5D=104.10%2C30.60"))
    }

    @Test
    fun anOrderWhoseGrabTimeHasRunOutIsNotTaken() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        d.answer(myPage, MainScreen.page(MainScreen.record("T201", "2栋水泵漏水", 4, 1, "[]")
            .replace("\"takeTimeoutMillis\":\"\"", "\"takeTimeoutMillis\":\"0\"")))
        val main = MainScreen.open(d)
        MainScreen.tap(d, main, "接单池")
        MainScreen.tap(d, main, "抢单00:00:00")
        assertEquals("当前工单超过抢单时间，不可抢单", ShadowToast.getTextOfLatestToast())
        // The toast must appear and no take request may be sent.
        assertTrue(d.backend.requestsTo("ticketAction/doTake").isEmpty())
    }

    @Test
    fun aToDoWithoutButtonsIsListed() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        // Removes the btnSettingList key together with its trailing comma, so the JSON stays valid
        // while the record has no button list at all.
        d.answer(myPage, MainScreen.page(MainScreen.record("T101", "5栋灯不亮", 9, 1, "[]").replace("\"btnSettingList\":[],", "")))
        val main = MainScreen.open(d)
        assertTrue(d.texts(main).contains("5栋灯不亮"))
    }

    @Test
    fun aPriceWithOneDecimalIsShownWithTwo() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        // A one-decimal price "12.5" must be shown as "￥12.50" both on the opening list and after
        // switching tabs.
        d.answer(myPage, MainScreen.page(MainScreen.record("T102", "6栋窗户破损", 9, 1, "[]").replace("\"workPrice\":\"\"", "\"workPrice\":\"12.5\"")))
        val main = MainScreen.open(d)
        assertTrue(d.texts(main).contains("￥12.50"))
        MainScreen.tap(d, main, "待我指派")
        assertTrue(d.texts(main).contains("￥12.50"))
    }

    /** An order to assign whose deadline passed [hours] ago, flagged overdue or not by its two flags. */
    private fun overdue(id: String, status: Int, hours: Int, completionFlag: Int, replyFlag: Int) =
        MainScreen.record(id, "逾期$id", status, 1, "[]")
            .replace("\"deliveryTime\":\"\"", "\"deliveryTime\":\"" +
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - hours * 3600_000L)) + "\"")
            .replace("\"isDeadLineV2\":0", "\"isDeadLineV2\":$completionFlag")
            .replace("\"processIsDeadLineV2\":0", "\"processIsDeadLineV2\":$replyFlag")

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun overdueOrdersCountUpFromTheirDeadline() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        // The overdue records are answered only after opening, so the opening list uses the
        // defaults and the tab tap below fetches these two.
        val main = MainScreen.open(d)
        // to be finished, past due by 12 days 13 hours; to be answered, past due by 14 days 15 hours
        d.answer(myPage, MainScreen.page(overdue("T301", 9, 12 * 24 + 13, 1, 0), overdue("T302", 8, 14 * 24 + 15, 0, 1)))
        MainScreen.tap(d, main, "待我指派")
        // Each record's day and hour counts show as separate texts; T301 goes back 12*24+13 = 301
        // hours and T302 goes back 14*24+15 = 351 hours.
        assertTrue(d.texts(main).containsAll(listOf("12", "13", "14", "15")))
    }

    @Test
    fun closingTheHomeScreenStopsTheOverdueCounter() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        val main = MainScreen.open(d)
        d.answer(myPage, MainScreen.page(overdue("T303", 8, 5, 1, 1)))
        MainScreen.tap(d, main, "待我指派")
        // Position 0 is the single overdue record; the cast and timer!! require that row to be a
        // FacialDealHolder that has started a timer.
        val holder = main.mainFragment.mBinding.workRecycle.findViewHolderForAdapterPosition(0)
        val timer = (holder as com.eltevel.mainAppProject.adapter.NewMainDjdAdapter.FacialDealHolder).timer!!
        main.finish()
        // Settling after finish lets the screen's teardown run before the timer is probed.
        d.settle()
        // a cancelled Timer takes no more tasks
        val stopped = runCatching { timer.schedule(object : TimerTask() { override fun run() {} }, 0) }.isFailure
        assertTrue(stopped)
    }
}
