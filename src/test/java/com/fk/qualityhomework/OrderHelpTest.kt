/*
 * Each test reaches order 2's work screen through open: it signs in, answers the list, detail,
 * start-time and photo-config requests, then taps "去完成" and "开始作业". It then drives the more menu's
 * popup, dialogs or buttons on that screen. The JSON the app sent is checked field by field
 * through JSONObject.
 */
package com.fk.qualityhomework

import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.Facilities.answerTasks
import com.fk.qualityhomework.Facilities.ticket
import com.fk.qualityhomework.activity.AddCollaborativeActivity
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Help on an order (issue 8, job 6): co-workers on a repair order, handing an order over, an
 * opinion on it, and a one-tap fault report from an inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderHelpTest {

    /** A repair order (template type 3) of the current user, with its result remark and photo steps. */
    private fun repair(id: String) = Facilities.detail(id, "9").replace("\"templateType\":\"1\"", "\"templateType\":\"3\"")
        .replace("\"taskInfo\":", """"currentUserId":"7","currentUserName":"张工","currentUserCode":"zhang",
            "repairTicketContent":{"billStepVos":[{"remark":""},{"categoryId":"K1","createId":"7","files":[]}],"synergiesUsers":[]},"taskInfo":""")

    /**
     * type goes into the list's ticket so that the list matches the detail's template type. Every
     * answer is written before the list screen opens.
     */
    private fun open(d: AppDriver, detail: String, type: String = "1"): WorkOrderDetailsPositioningActivity {
        Facilities.login()
        answerTasks(d, ticket("2", "9", type = type), details = listOf(detail))
        Facilities.ok(d, "workticket/openapi/addLcmTaskStartTimeFollow")
        Facilities.ok(d, "unite/unite-lcm/open/configPhotoIsSHow", "\"1\"")
        Facilities.open(d)
        d.click("去完成")
        d.click("开始作业")
        return d.current() as WorkOrderDetailsPositioningActivity
    }

    @Test
    fun coWorkersShareTheHoursOfARepair() = AppDriver().use { d ->
        open(d, repair("2"), type = "3")
        // 张工 and zhang come from currentUserName and currentUserCode. "1.00" is the single
        // worker's share of the hours.
        assertTrue(d.texts().containsAll(listOf("处理结果", "已解决问题", "张工", "zhang", "1.00", "添加协同人")))
        // The staff list is answered before the tap, because the co-worker screen asks for it as
        // it starts.
        Facilities.ok(d, "unite/unite-system/staff/doQueryStaffList", """{"records":[{"staffId":"8","name":"李工","alias":"li"},
            {"staffId":"9","name":"王工","alias":"wang"}]}""")
        d.click("添加协同人")
        assertTrue(d.current() is AddCollaborativeActivity)
        assertTrue(d.texts().containsAll(listOf("添加协同人", "李工", "li", "王工")))
        d.click("李工")
        Facilities.clickReturning(d, "确定")
        assertTrue(d.current() is WorkOrderDetailsPositioningActivity)
        val texts = d.texts()
        // With two people the share becomes 1.00 / 2 = 0.50.
        assertTrue(texts.toString(), texts.containsAll(listOf("张工", "李工", "0.50")))
        // the result needs its photo before the repair can be finished
        Thread.sleep(1500)
        d.click(R.id.tv_submit_to)
        // The photo step has an empty files list, so submitting is refused with this toast and
        // nothing is finished.
        assertEquals("请上传图片", Facilities.lastToast())
    }

    @Test
    fun anOrderIsHandedOver() = AppDriver().use { d ->
        open(d, Facilities.detail("2", "9"))
        Facilities.ok(d, "unite/unite-inspection/ticket/v1/transferUser", """[{"roleId":"R1","roleName":"维修工","users":[
            {"alias":"li","name":"李工","roleId":"R1","staffId":"8"}]}]""")
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/transferTicket")
        d.click(R.id.iv_more)
        Facilities.clickIn(d, Facilities.popup(), "移交")
        // The transfer list query carries the project id P1.
        assertTrue(d.backend.requestsTo("transferUser").single().query!!.contains("projectId=P1"))
        Facilities.clickInDialog(d, "李工")
        val sent = JSONObject(d.backend.requestsTo("transferTicket").single().body)
        // the person is sent by name and account, with the role's id as the user id, as the app has it
        assertEquals(listOf("李工", "li", "R1"), listOf("currentUserName", "currentUserCode", "currentUserId").map { sent.getString(it) })
        // ticketId is sent as an array, even for one order.
        assertEquals("2", sent.getJSONArray("ticketId").getString(0))
    }

    @Test
    fun anOpinionIsSent() = AppDriver().use { d ->
        open(d, Facilities.detail("2", "9"))
        Facilities.ok(d, "unite/unite-lcm/ticket/v1/doIdea")
        d.click(R.id.iv_more)
        Facilities.clickIn(d, Facilities.popup(), "发表意见")
        val dialog = Facilities.dialog()!!
        assertTrue(Facilities.texts(dialog.window!!.decorView).containsAll(listOf("发表意见", "取消", "提交")))
        Facilities.clickInDialog(d, "提交")
        // With the text left empty, "提交" sends nothing.
        assertTrue(d.backend.requestsTo("doIdea").isEmpty())
        dialog.findViewById<android.widget.EditText>(R.id.et_text).setText("水泵异响")
        Facilities.clickInDialog(d, "提交")
        val sent = JSONObject(d.backend.requestsTo("doIdea").single().body)
        // actionId is compared as the number 7, while id is the string "2".
        assertEquals(listOf("水泵异响", "2", 7), listOf("content", "id", "actionId").map { sent.get(it) })
    }

    @Test
    fun aFaultIsReportedInOneTap() = AppDriver().use { d ->
        open(d, Facilities.detail("2", "9"))
        Facilities.ok(d, "unite/unite-lcm/lcmTask/generateExceptionSaveTask")
        d.click(R.id.tv_submit_one)
        // The dialog's title is the detail's facilitiesName followed by "异常".
        assertEquals(listOf("水泵房异常", "取消", "提交"), Facilities.texts(Facilities.dialog()!!.window!!.decorView))
        Facilities.clickInDialog(d, "提交")
        val sent = JSONObject(d.backend.requestsTo("generateExceptionSaveTask").single().body)
        // The content joins the checkDescribe of both steps with ";". lcmId is the facilitiesId
        // F1.
        assertEquals(listOf("水泵房异常", "压力;外观", "2", "W2", "F1"), listOf("title", "content", "ticketId", "workerNumber", "lcmId").map { sent.getString(it) })
        // D1 appears twice because a deviceId is listed for each of the device's two steps.
        assertEquals("[\"D1\",\"D1\"]", sent.getJSONArray("lcmIds").toString())
        assertEquals("提交成功", Facilities.lastToast())
        // After the report succeeds, the app goes back to the list screen.
        assertTrue(d.current() is QualityHomeworkPositioningActivity)
    }
}
