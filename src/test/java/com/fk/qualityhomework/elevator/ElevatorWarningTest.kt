/*
 * Tests the AI warning order reached from the task list through its two outcomes: a false alarm,
 * and a real alarm handled as a duplicate that must name a related repair order. The open helper
 * serves the task list and the order detail and opens the order. It then looks the elevator up by
 * typing part of its code and pressing the keyboard's search key, and picks the match from the
 * results dialog, so both tests start from the same point. submitted reads the body of the one
 * request sent to submitTask, so each test also checks that exactly one submission went out.
 */
package com.fk.qualityhomework.elevator

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorWarningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An AI elevator warning (terminal source 28), handled in ElevatorWarningActivity from the task list. */
@RunWith(RobolectricTestRunner::class)
class ElevatorWarningTest {
    private fun open(d: AppDriver): ElevatorWarningActivity {
        // One order, T5, with terminal source 28, which the class comment ties to these warnings.
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets(Elevators.record("T5", "1号梯困人预警", "9", "28")))
        // The detail carries the warning's sub-order with one picture URL, which the false-alarm
        // submission must echo in fileUrls.
        d.answer("unite/unite-elevator/elevatorTemplate/getDetailByOrderNo", Elevators.ok("""{"workerNumber":"WT5","ticketId":"T5",
            "deviceName":"1号梯","projectId":"P1","projectName":"新服花园","terminalSource":"28","ticketStatus":"9",
            "forewarnSubWorkbill":{"id":"F1","fileUrls":["http://img.example/warn.jpg"]}}"""))
        d.answer("unite/unite-elevator/elevator-devices/phoneQueryDeviceByDeviceCode", Elevators.ok("""[{"id":"D1","deviceCode":"DT001"}]"""))
        d.answer("unite/unite-elevator/elevatorTemplate/submitTask", Elevators.ok("true"))
        Elevators.open(d)
        val warning = d.click("1号梯困人预警") as ElevatorWarningActivity
        // the elevator is found by its code typed on the keyboard's search key
        warning.findViewById<EditText>(R.id.sebeibm).apply { setText("DT00"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        d.settle()
        assertTrue(d.backend.requestsTo("phoneQueryDeviceByDeviceCode").single().query!!.contains("DT00"))
        // Picks the full code from the results; falseAlarm later finds it in deviceCode.
        Elevators.tapInDialog(d, "DT001")
        return warning
    }

    private fun submitted(d: AppDriver) = d.backend.requestsTo("elevatorTemplate/submitTask").single().body

    @Test
    fun falseAlarm() = AppDriver().use { d ->
        val warning = open(d)
        // Answering yes to the false-alarm question is sent as falsePositive "1".
        d.click("是")
        d.click("问题已处理")
        d.click("提交")
        val body = submitted(d)
        assertTrue(body.contains("\"falsePositive\":\"1\"") && body.contains("\"content\":\"问题已处理\""))
        assertTrue(body.contains("\"deviceCode\":\"DT001\"") && body.contains("\"fileUrls\":[\"http://img.example/warn.jpg\"]"))
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast())
        // A successful submit also closes the warning screen.
        assertTrue(warning.isFinishing)
    }

    @Test
    fun processedWithRelatedRepairOrder() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryAiRefTicket", Elevators.ok("""{"records":[{"id":"R7","workerNumber":"WX007"}]}"""))
        open(d)
        // Answering no sends falsePositive "0". The two layouts tapped next by id are the choices
        // that lead to duplicateElevator "1" and isWeiXiuTicket "1" in the body.
        d.click("否")
        d.click(R.id.lay_xz3)
        d.click(R.id.lay_xz11)
        d.click("问题已处理")
        d.click("提交")
        // a duplicate warning needs its repair order
        assertEquals("请选择关联工单编号", ShadowToast.getTextOfLatestToast())
        assertTrue(d.backend.requestsTo("elevatorTemplate/submitTask").isEmpty())

        d.click("请选择关联工单")
        // The related orders are fetched for the order's project, P1.
        assertTrue(d.backend.requestsTo("elevatorTemplate/queryAiRefTicket").single().query!!.contains("projectId=P1"))
        Elevators.tapInDialog(d, "WX007")
        d.click("提交")
        val body = submitted(d)
        assertTrue(body.contains("\"falsePositive\":\"0\"") && body.contains("\"duplicateElevator\":\"1\""))
        // The chosen repair order is sent by its worker number.
        assertTrue(body.contains("\"refWorkerNumber\":\"WX007\"") && body.contains("\"isWeiXiuTicket\":\"1\""))
    }
}
