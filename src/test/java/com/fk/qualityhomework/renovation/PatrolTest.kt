/*
 * Drives the patrol part of the renovation screens: from the hub's 装修巡查 tab to one week's house
 * list, then into a single house's inspection ticket, checking the JSON each screen posts and the
 * toasts it shows. openHouses and openHouse stack on Renovation.openHub, and each sets the reply
 * for the next request before the tap that triggers it, because the opened screen sends that
 * request while Renovation.follow lets it load. Tests vary the shared detail reply by plain string
 * replacement, and each runs in its own AppDriver, closed by use.
 */
package com.fk.qualityhomework.renovation

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.CompletionDetailActivity
import com.fk.qualityhomework.activity.PatroltasksDeailActivity
import com.fk.qualityhomework.renovation.Renovation.VH
import com.fk.qualityhomework.renovation.Renovation.body
import com.fk.qualityhomework.renovation.Renovation.ok
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A tall screen, so that every step of a house is laid out at once. */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class PatrolTest {

    /**
     * A house whose ticket has one choice step and two steps marked isRequired, 装修内容 and 现场照片,
     * both of which must be filled before submit goes through; ticketStatus 9 is the open ticket,
     * which the closed-house test swaps for 7.
     */
    private val detail = ok("""{"houseId":101,"houseName":"1栋101","inspectId":"I1","projectName":"新服花园","renovateDate":"2024-08-01",
        "needCompleteDate":"2024-08-07","taskType":1,"ticketStatus":9,"ticketStatusStr":"待完成","workerNumber":"W1","invalidContent":"",
        "normallyStep":[{"stepId":"S0","operationType":"5","checkDescribe":"巡查结果","ticketId":"TK1",
            "stepOptions":[{"stepOptionName":"一切正常","chooseFlag":""},{"stepOptionName":"存在违规装修","chooseFlag":""}]},
          {"stepId":"S1","operationType":"1","checkCode":1,"checkDescribe":"装修内容","isRequired":1,"ticketId":"TK1"},
          {"stepId":"S2","operationType":"7","checkCode":2,"checkDescribe":"现场照片","isRequired":1,"ticketId":"TK1"}],
        "exceptionStep":[],"approvalStep":[]}""")

    /** The hub's patrol tab, the week's houses, then one house. */
    private fun openHouses(d: AppDriver): CompletionDetailActivity {
        val hub = Renovation.openHub(d)
        // Set before the taps below: the house list posts selectHouseDataTicketList while it
        // loads, and the first test reads that body straight after this helper returns.
        d.answer(VH + "renovate-inspect-task/selectHouseDataTicketList",
            ok("""[{"houseId":101,"houseName":"1栋101","custName":"王五","ticketStatus":"待完成","workerNumber":"W1","inspectTaskId":"I1"}]"""))
        MainScreen.tap(d, hub, "装修巡查")
        // This week row comes from openHub's selectInspectTaskDataList reply, and its start and
        // end times become the startTime and endTime the house-list request sends.
        MainScreen.tap(d, hub, "8月第1周巡查")
        return Renovation.follow(d) as CompletionDetailActivity
    }

    private fun openHouse(d: AppDriver): PatroltasksDeailActivity {
        val houses = openHouses(d)
        d.answer(VH + "renovate-inspect-task/selectInspectTicketDetail", detail)
        MainScreen.tap(d, houses, "1栋101")
        return Renovation.follow(d) as PatroltasksDeailActivity
    }

    @Test
    fun weekListsItsHousesWithFilters() = AppDriver().use { d ->
        val houses = openHouses(d)
        var sent = body(d, "selectHouseDataTicketList")
        // The body is the assertion message, so a failure prints what was sent; projectId P1 is
        // the project openHub stored, and queryType 1 marks the weekly list, against 2 for the
        // acceptance list.
        assertTrue(sent, listOf("\"projectId\":\"P1\"", "\"startTime\":\"2024-08-01\"", "\"endTime\":\"2024-08-07\"", "\"queryType\":1").all { sent.contains(it) })
        assertTrue(d.texts(houses).containsAll(listOf("装修巡查", "8月第1周巡查", "1栋101", "王五", "待完成")))

        MainScreen.tap(d, houses, "巡查状态")
        MainScreen.tap(d, houses, "已关闭")
        sent = body(d, "selectHouseDataTicketList")
        // Picking 已关闭 reloads at once, asking for ticketStatus 7 together with closeType 0.
        assertTrue(sent, sent.contains("\"ticketStatus\":7") && sent.contains("\"closeType\":0"))

        // Both replies must be in place before 房间号 opens the picker; here the list filters by
        // unitId as soon as a unit is chosen, and the label joins building and unit.
        d.answer("unite/unite-data/house/buildings", ok("""[{"id":"B1","name":"1栋","code":"B1"}]"""))
        d.answer("unite/unite-data/house/units", ok("""[{"id":"U1","name":"1单元","code":"U1"}]"""))
        MainScreen.tap(d, houses, "房间号")
        MainScreen.tap(d, houses, "1栋")
        MainScreen.tap(d, houses, "1单元")
        assertTrue(d.texts(houses).contains("1栋1单元"))
        assertTrue(body(d, "selectHouseDataTicketList").contains("\"unitId\":\"U1\""))
    }

    @Test
    fun houseIsSubmittedOnlyWithTheRequiredTextAndPhoto() = AppDriver().use { d ->
        val house = openHouse(d)
        assertEquals("workerNumber=W1", d.backend.requestsTo("selectInspectTicketDetail").last().query)
        assertTrue(d.texts(house).containsAll(listOf("新服花园", "1栋101", "装修巡查", "装修内容", "现场照片")))
        MainScreen.tap(d, house, "提交")
        assertEquals("请填写全部带*必填内容", ShadowToast.getTextOfLatestToast())

        house.findViewById<EditText>(R.id.et_text).setText("水电改造")
        MainScreen.tap(d, house, "提交")
        assertEquals("请填写全部带*必填内容", ShadowToast.getTextOfLatestToast())
        // With the required photo still missing, the check stops the submit before any
        // finishInspectTicket request is sent.
        assertTrue(d.backend.requestsTo("finishInspectTicket").isEmpty())

        // the photo row's camera hands back a watermarked photo
        MainScreen.tap(d, house.findViewById(R.id.rl_pic))
        MainScreen.tap(d, house, "拍照")
        // single() fails unless the 拍照 tap left exactly one started activity to hand a result back
        // for.
        val camera = MainScreen.started().single()
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(16)) }
        // Robolectric does not pass results between activities by itself, so the camera's answer
        // is delivered to the house screen by hand, then idled so the photo row takes it; only the
        // file's name is checked later.
        shadowOf(house).receiveResult(camera, Activity.RESULT_OK, Intent()
            .putExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL, photo.path)
            .putExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME, photo.name))
        MainScreen.idle(d)

        d.answer(VH + "renovate-inspect-task/finishInspectTicket", ok("null"))
        MainScreen.tap(d, house, "提交")
        val sent = body(d, "finishInspectTicket")
        assertTrue(sent, listOf("\"ticketId\":\"TK1\"", "\"workerNumber\":\"W1\"", "\"inspectId\":\"I1\"", "\"remark\":\"水电改造\"",
            photo.name).all { sent.contains(it) })
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(house.isFinishing)
    }

    @Test
    fun closedHouseShowsItsChosenResult() = AppDriver().use { d ->
        val houses = openHouses(d)
        // a radio step with no child steps, shown read-only
        d.answer(VH + "renovate-inspect-task/selectInspectTicketDetail", detail.replace("\"ticketStatus\":9", "\"ticketStatus\":7")
            .replace("\"operationType\":\"1\"", "\"operationType\":\"5\",\"stepOptions\":[{\"stepOptionName\":\"水电改造\",\"chooseFlag\":\"1\"}]"))
        MainScreen.tap(d, houses, "1栋101")
        val house = Renovation.follow(d) as PatroltasksDeailActivity
        assertTrue(d.texts(house).toString(), d.texts(house).any { it.contains("装修内容") && it.contains("水电改造") })
    }

    @Test
    fun houseIsInvalidatedWithAReason() = AppDriver().use { d ->
        val house = openHouse(d)
        d.answer(VH + "renovate-inspect-task/renovateOrderInvalid", ok("null"))
        MainScreen.tap(d, house, "作废")
        MainScreen.tap(d, house, "其他原因（需要填写作废原因）")
        MainScreen.tap(d, house, "提交")
        // Choosing 其他原因 asks for a typed reason, so submitting it empty is refused and no request
        // goes out.
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast())
        assertTrue(d.backend.requestsTo("renovateOrderInvalid").isEmpty())

        MainScreen.tap(d, house, "业主已停止装修")
        MainScreen.tap(d, house, "提交")
        val sent = body(d, "renovateOrderInvalid")
        // The ticket is invalidated by id TK1, the steps' ticketId, not by the inspect id I1.
        assertTrue(sent, listOf("\"content\":\"业主已停止装修\"", "\"id\":\"TK1\"", "\"finishUserId\":\"7\"", "\"finishUserName\":\"张工\"").all { sent.contains(it) })
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast())
        assertTrue(house.isFinishing)
    }
}
