/*
 * Carries one elevator order, T3, through ElevatorDetailsPositioningActivity under Robolectric.
 * open answers the list, the detail, the photo setting and the start call, then opens the order
 * from its row. Each test first answers the calls its own actions send. Overflow actions go
 * through more, which clicks an item in the popup last shown. Finishing goes through tv_submit_to
 * and a confirm dialog, and fault reports go through tv_submit_one. Two tests turn the network off
 * while a photo is taken and check that the photo is still uploaded, or named, when the order or
 * report is sent.
 */
package com.fk.qualityhomework.elevator

import android.content.Intent
import android.view.View
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import android.widget.EditText
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.Facilities
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Carrying out one elevator order in ElevatorDetailsPositioningActivity, opened from the task list. */
@RunWith(RobolectricTestRunner::class)
class ElevatorOrderTest {
    /**
     * The server's order detail: T3 on device D1 with code DT001, and one step S1 whose remark is
     * 正常. processes and taskInfo are empty, and tests widen them by string replace.
     */
    private val detail = Elevators.ok("""{"workerNumber":"WT3","workerTitle":"1号梯月度保养","ticketId":"T3","deviceId":"D1","deviceName":"1号梯",
        "projectId":"P1","projectName":"新服花园","position":"1栋","ticketStatus":"9","terminalSource":"44","qrCodeId":"",
        "currentUserName":"张工","currentUserCode":"zhang","currentUserId":"7","timePeriod":"2026-12-01~2026-12-20",
        "device":{"id":"D1","deviceCode":"DT001","deviceName":"1号梯"},"processes":[],"taskInfo":[],
        "steps":[{"stepId":"S1","itemIndex":"1","checkDescribe":"曳引机运行声音","operationType":"1","remark":"正常"}]}""")

    /**
     * Tests may pass a changed detail; all other answers stay the same.
     */
    private fun open(d: AppDriver, detail: String = this.detail): ElevatorDetailsPositioningActivity {
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets(Elevators.record("T3", "1号梯月度保养", "9")))
        d.answer("unite/unite-elevator/elevatorTemplate/getDetailByOrderNo", detail)
        d.answer("unite/unite-lcm/open/configPhotoIsSHow", Elevators.ok("true"))
        d.answer("workticket/openapi/addLcmTaskStartTimeFollow", Elevators.OK)
        Elevators.open(d)
        return d.click("1号梯月度保养") as ElevatorDetailsPositioningActivity
    }

    private fun more(d: AppDriver, item: Int) {
        // The menu items live in a PopupWindow, so the click is made on that popup's content view
        // rather than through the activity.
        d.click(R.id.iv_more)
        Thread.sleep(1100)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        // Settling lets whatever the item opens come up before the test goes on.
        d.settle()
    }

    @Test
    fun startOpinionAndSubmit() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/ticket/v1/doIdea", Elevators.OK)
        d.answer("unite/unite-elevator/elevatorTemplate/submitTask", Elevators.OK)
        open(d)
        assertTrue(d.texts().containsAll(listOf("1号梯", "1栋", "新服花园")))
        // The photo setting is asked for once, on opening.
        assertEquals(1, d.backend.requestsTo("open/configPhotoIsSHow").size)

        // Tapping the bottom bar starts the order and sends the start request, whose body contains
        // 开始作业.
        d.click(R.id.rl_bottom_bar)
        assertTrue(d.backend.requestsTo("addLcmTaskStartTimeFollow").single().body.contains("开始作业"))

        more(d, R.id.ll_express_an_opinion)
        // The opinion is typed and submitted on the dialog's own views, then settled so that
        // doIdea is sent.
        Elevators.dialog().findViewById<EditText>(R.id.et_text).setText("钢丝绳需更换")
        Elevators.dialog().findViewById<View>(R.id.tv_submit_to).performClick()
        d.settle()
        val idea = d.backend.requestsTo("ticket/v1/doIdea").single().body
        assertTrue(idea.contains("\"content\":\"钢丝绳需更换\"") && idea.contains("\"id\":\"T3\""))

        d.click(R.id.tv_submit_to)
        // Finishing must ask for confirmation before submitTask is sent.
        assertTrue(Elevators.dialogTexts(d).contains("确定要完成作业吗"))
        Elevators.tapInDialog(d, "确定")
        val submit = d.backend.requestsTo("elevatorTemplate/submitTask").single().body
        // The submitted task carries the work number and the step's remark from the detail.
        assertTrue(submit.contains("\"workerNumber\":\"WT3\"") && submit.contains("\"remark\":\"正常\""))
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rejectedSubmitKeepsTheOrderOpen() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/submitTask", """{"code":500,"msg":"工单已关闭","data":null}""")
        val order = open(d)
        d.click(R.id.rl_bottom_bar)
        d.click(R.id.tv_submit_to)
        Elevators.tapInDialog(d, "确定")
        // Only one submit is sent for the refusal.
        assertEquals(1, d.backend.requestsTo("elevatorTemplate/submitTask").size)
        // the server's refusal is shown and the filled order stays on screen
        assertEquals("工单已关闭", ShadowToast.getTextOfLatestToast())
        assertTrue(!order.isFinishing)
    }

    @Test
    fun transfer() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/ticket/v1/transferUser", Elevators.ok("""[{"roleId":"R1","roleName":"维保","users":[{"alias":"li","name":"李工","id":"U2"}]}]"""))
        d.answer("unite/unite-elevator/ticket/v1/transferTicket", Elevators.ok("true"))
        val order = open(d)
        more(d, R.id.ll_transfer)
        Elevators.tapInDialog(d, "李工")
        val body = d.backend.requestsTo("ticket/v1/transferTicket").single().body
        // ticketId is sent as an array holding T3.
        assertTrue(body.contains("\"currentUserCode\":\"li\"") && body.contains("\"ticketId\":[\"T3\"]"))
        assertEquals("移交成功", ShadowToast.getTextOfLatestToast())
        // After a successful transfer the order screen is finishing.
        assertTrue(order.isFinishing)
    }

    @Test
    fun faultReport() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/generateExceptionSaveTask", Elevators.ok("true"))
        val order = open(d)
        d.click(R.id.tv_submit_one)
        // The report dialog is titled with the device's name followed by 异常.
        assertTrue(Elevators.dialogTexts(d).contains("1号梯异常"))
        Elevators.dialog().findViewById<EditText>(com.eltevel.commlibrary.R.id.et_titltetext).setText("轿厢异响")
        Elevators.tapInDialog(d, "提交")
        val body = d.backend.requestsTo("elevatorTemplate/generateExceptionSaveTask").single().body
        // The typed title, the device code and the work number all go into the report.
        assertTrue(body.contains("\"title\":\"轿厢异响\"") && body.contains("\"deviceCode\":\"DT001\"") && body.contains("\"workerNumber\":\"WT3\""))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(order.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun aTaskPhotoTakenOfflineIsSentWithItsServerAddress() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/submitTask", Elevators.OK)
        // Adds one taskInfo entry of type 2, the 拍铭牌 photo, to the empty list.
        open(d, detail.replace("\"taskInfo\":[]", "\"taskInfo\":[{\"type\":\"2\",\"content\":\"拍铭牌\",\"completeFlag\":\"0\",\"imgUrl\":\"\"}]"))
        d.click(R.id.rl_bottom_bar)
        // taken offline, the photo stays on the phone until the order is finished
        Facilities.network(false)
        d.click("拍铭牌")
        shoot(d, Facilities.photo())
        // The network is back before finishing, so the kept photo can be uploaded on submit.
        Facilities.network(true)
        d.click(R.id.tv_submit_to)
        Elevators.tapInDialog(d, "确定")
        val sent = JSONObject(d.backend.requestsTo("elevatorTemplate/submitTask").single().body)
        val url = sent.getJSONArray("taskInfo").getJSONObject(0).getString("imgUrl")
        // The task's imgUrl must be an address on the backend.
        assertTrue(url, url.startsWith(d.backend.url))
    }

    @Test
    fun aFaultPhotoTakenOfflineIsSentWithTheReport() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/generateExceptionSaveTask", Elevators.ok("true"))
        open(d)
        d.click(R.id.tv_submit_one)
        Facilities.network(false)
        // the camera cell of the report's photo list
        Elevators.dialog().findViewById<View>(R.id.rl_pic).performClick()
        // The photo cell first offers a choice, and 拍照 opens the camera.
        Elevators.tapInDialog(d, "拍照")
        val photo = Facilities.photo("fault.png")
        shoot(d, photo)
        Facilities.network(true)
        Elevators.tapInDialog(d, "提交")
        // The report body names the photo's file.
        assertTrue(d.backend.requestsTo("elevatorTemplate/generateExceptionSaveTask").single().body.contains(photo.name))
    }

    /** The camera the order opened answers with [photo]. */
    private fun shoot(d: AppDriver, photo: java.io.File) = Facilities.cameraAnswers(d, Intent()
        .putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL, photo.path).putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME, photo.name))
}
