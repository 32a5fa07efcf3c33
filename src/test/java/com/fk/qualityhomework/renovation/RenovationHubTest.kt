/*
 * Covers the renovation hub as openHub leaves it: the review list and its counts, the 美居 web tab,
 * the patrol tab and the acceptance screen it opens, the house picker, and the room, status and
 * date filters that reload the reviews. Each check reads either the hub's visible texts or the
 * last body posted to a path, through Renovation's helpers.
 */
package com.fk.qualityhomework.renovation

import android.app.DatePickerDialog
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.renovation.Renovation.VH
import com.fk.qualityhomework.renovation.Renovation.body
import com.fk.qualityhomework.renovation.Renovation.ok
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RenovationHubTest {

    @Test
    fun hubShowsReviewsCountsAndPatrols() = AppDriver().use { d ->
        val hub = Renovation.openHub(d)
        // 共计5个待审，2个未通过 is built from the count reply's approvalInCount and approvalNoCount, and
        // the row with flow status 2 shows as 未通过.
        assertTrue(d.texts(hub).containsAll(listOf("新服花园", "3栋1单元1001", "王五", "未通过", "共计5个待审，2个未通过")))
        val list = body(d, "renovate-task-flow/list")
        assertTrue(list, list.contains("\"projectId\":\"P1\"") && list.contains("\"flowStatus\":[1,2,3]") && list.contains("\"page\":1"))

        MainScreen.tap(d, hub, "美居")
        val web = hub.mBinding.webViewContainer.getChildAt(0) as com.tencent.smtt.sdk.WebView
        // The URL carries the project name and id openHub stored, plus source=2.
        assertTrue(web.isShown && web.url.contains("renovation.html#/index?projectName=新服花园&projectId=P1&source=2"))

        MainScreen.tap(d, hub, "装修巡查")
        // 1户 and 4户 are the week's ticketCompleteCount and ticketCount; （3/10） is finishSize over
        // countSize from selectApprovalStatics.
        assertTrue(d.texts(hub).containsAll(listOf("8月第1周巡查", "1户", "4户", "去完成", "装修完工验收", "（3/10）")))

        d.answer(VH + "renovate-inspect-task/selectHouseDataTicketList", ok("[]"))
        MainScreen.tap(d, hub, "装修完工验收")
        val acceptance = Renovation.follow(d)
        assertTrue(d.texts(acceptance).contains("装修完工验收"))
        val sent = body(d, "selectHouseDataTicketList")
        // The acceptance list asks with queryType 2 and no date range, unlike the week list's
        // queryType 1.
        assertTrue(sent, sent.contains("\"queryType\":2") && !sent.contains("startTime"))
    }

    @Test
    fun housePickerHandsTheChosenHouseBack() = AppDriver().use { d ->
        val hub = Renovation.openHub(d)
        hub.selectHouse()
        val request = MainScreen.started().single()
        val picker = Renovation.open(d, request)
        assertTrue(d.texts(picker).containsAll(listOf("新服花园", "1栋")))
        MainScreen.tap(d, picker, "1栋")
        MainScreen.tap(d, picker, "101")
        MainScreen.tap(d, picker, "确定")
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        // Robolectric does not hand the picker's result back on its own, so its result code and
        // intent are passed to the hub by hand.
        shadowOf(hub).receiveResult(request, result.resultCode, result.resultIntent)
        assertTrue(d.texts(hub).contains("1栋-101"))
        assertEquals(listOf("H101"), hub.houseids)
    }

    @Test
    fun roomAndStatusFiltersNarrowTheReviews() = AppDriver().use { d ->
        val hub = Renovation.openHub(d)
        d.answer("unite/unite-data/house/buildings", ok("""[{"id":"B1","name":"1栋","code":"B1"}]"""))
        d.answer("unite/unite-data/house/units", ok("""[{"id":"U1","name":"1单元","code":"U1"}]"""))
        d.answer("unite/unite-data/house/rooms", ok("""[{"id":"R1001","name":"1001","type":"room"}]"""))
        MainScreen.tap(d, hub, "房间号")
        MainScreen.tap(d, hub, "1栋")
        // Units are asked for by the picked building's id.
        assertEquals("buildingId=B1", d.backend.requestsTo("house/units").last().query)
        MainScreen.tap(d, hub, "1单元")
        MainScreen.tap(d, hub, "1001")
        assertTrue(d.texts(hub).contains("1001"))
        // The room filter sends the room's id, R1001, not its name.
        assertTrue(body(d, "renovate-task-flow/list").contains("\"houseIds\":[\"R1001\"]"))

        // 未通过 is flow status 2, as the rows and the detail screen read it
        MainScreen.tap(d, hub, "审核状态")
        MainScreen.tap(d, hub, "未通过")
        assertTrue(body(d, "renovate-task-flow/list").contains("\"flowStatus\":[2]"))
        assertTrue(d.texts(hub).contains("未通过"))
    }

    @Test
    fun pickedDateReloadsTheReviewsFromTheFirstPage() = AppDriver().use { d ->
        val hub = Renovation.openHub(d)
        hub.page = 2 // as a pull-up leaves it (the list has no footer here to pull)
        hub.showMonthSelectedDialog() // its label sits in a bar this layout keeps hidden
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(2024, 7, 28)
        MainScreen.tap(d, hub, "完成")
        val sent = body(d, "renovate-task-flow/list")
        assertTrue(sent, sent.contains("\"createTime\":\"2024-08-28\"") && sent.contains("\"page\":1"))
    }
}
