/*
 * Tests the maintenance schedule tab: the month calendar with its counts, batch scheduling of an
 * unscheduled elevator, moving a scheduled elevator's date, and the editor refusing to save
 * without a morning or afternoon slot. Both tests list one unscheduled elevator JSON and a
 * scheduled copy made from it by text replacement. Dates are taken from whatever the dialogs or
 * the editor show, matched against the date pattern, so no fixed day is hard-coded. Each save or
 * move is checked as the single request sent to its path.
 */
package com.fk.qualityhomework.elevator

import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ElevatorScheduleTest {
    /**
     * Elevator D1 with an empty schedulingDate; it is the row the batch test schedules.
     */
    private val elevator = """{"id":"D1","deviceName":"1号梯","deviceCode":"DT001","projectId":"P1","projectName":"新服花园","zoneName":"成都片区",
        "schedulingId":"S1","schedulingDate":"","schedulingStatus":1,"position":"1栋","activationDate":"2020-01-01","contact":"王师傅","supplierName":"迅达电梯","airConditioningInstalled":false,"orderNum":1}"""

    /** The scheduled elevator's date: the editor moves it only to an earlier day, so it lies ahead of the days offered first. */
    private val scheduledDay = java.time.LocalDate.now().plusDays(10).toString()

    /**
     * Turns the row into elevator D2 by replacing text. The last replace swaps the empty date for
     * scheduledDay with a 09:00 to 12:00 slot, which makes it the scheduled row the editor opens.
     */
    private val scheduled = elevator.replace("D1", "D2").replace("1号梯", "2号梯").replace("DT001", "DT002")
        .replace("\"schedulingDate\":\"\"", "\"schedulingDate\":\"$scheduledDay\",\"schedulingStartTime\":\"09:00:00\",\"schedulingEndTime\":\"12:00:00\",\"actualSchedulingMonth\":\"202612\",\"schedulingStatus\":2")

    /**
     * Used with matches, which needs the whole text to fit, so only day labels in yyyy-MM-dd form
     * are picked and not other texts that contain digits.
     */
    private val date = Regex("\\d{4}-\\d{2}-\\d{2}")

    @Test
    fun editorAsksForTheSlot() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets())
        // The calendar answer has no dated entries; only the list answer with D2 matters to this
        // test.
        d.answer("unite/unite-elevator/elevatorScheduling/queryFinishSchedulingDate", Elevators.ok("""{"count":1,"unScheduling":0,"scheduling":1,
            "dateNums":[],"schedulingDateList":[]}"""))
        d.answer("unite/unite-data/house/buildings", Elevators.ok("""[{"id":"B1","name":"1栋"}]"""))
        d.answer("unite/unite-elevator/elevatorScheduling/queryElevatorSchedulingTable", Elevators.ok("""[{"title":"第一次","orderNum":"1","actualSchedulingMonth":"202612"}]"""))
        d.answer("unite/unite-elevator/elevatorScheduling/queryElevatorSchedulingList", Elevators.ok("""{"count":1,"unScheduling":0,"scheduling":1,"schedulingList":[$scheduled]}"""))
        d.answer("unite/unite-elevator/elevatorScheduling/modifyScheduling", Elevators.ok("true"))
        Elevators.open(d)
        d.click("保养")
        d.click("批量排班")
        // Tapping the scheduled elevator opens its editor with the slot not chosen.
        d.click("2号梯")
        // confirming without the morning or afternoon slot
        d.click("确定")
        assertEquals("请选择排班保养上下午时间", ShadowToast.getTextOfLatestToast())
        // Confirming without a slot only shows a toast; no modify request is sent.
        assertTrue(d.backend.requestsTo("elevatorScheduling/modifyScheduling").isEmpty())
    }

    /** The schedule tab: the month's calendar, scheduling elevators in a batch and moving one date. */
    @Test
    fun calendarAndBatchScheduling() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets())
        // Totals of 3, 1 and 2, and one day with num 2, which the calendar marks.
        d.answer("unite/unite-elevator/elevatorScheduling/queryFinishSchedulingDate", Elevators.ok("""{"count":3,"unScheduling":1,"scheduling":2,
            "dateNums":[{"date":"2026-12-18","num":2}],"schedulingDateList":[{"schedulingDate":"2026-12-18","unScheduling":"0","schedulingListVos":[]}]}"""))
        d.answer("unite/unite-data/house/buildings", Elevators.ok("""[{"id":"B1","name":"1栋"}]"""))
        d.answer("unite/unite-elevator/elevatorScheduling/queryElevatorSchedulingTable", Elevators.ok("""[{"title":"第一次","orderNum":"1","actualSchedulingMonth":"202612"}]"""))
        // Both elevators are listed: D1 for the batch and D2 for the move.
        d.answer("unite/unite-elevator/elevatorScheduling/queryElevatorSchedulingList", Elevators.ok("""{"count":1,"unScheduling":1,"scheduling":0,"schedulingList":[$elevator,$scheduled]}"""))
        d.answer("unite/unite-elevator/elevatorScheduling/saveScheduling", Elevators.ok("true"))
        d.answer("unite/unite-elevator/elevatorScheduling/modifyScheduling", Elevators.ok("true"))
        Elevators.open(d)
        d.click("保养")
        // the month's calendar marks the day with two scheduled elevators; the counts are all, unscheduled, scheduled
        val two = d.texts()
        // "排2" is the mark for num 2. The counts show as bare numbers, so containsAll only proves
        // that they appear somewhere on screen.
        assertTrue(two.contains("排2") && two.containsAll(listOf("3", "1", "2")))

        val batch = d.click("批量排班")
        assertTrue(d.texts().containsAll(listOf("1号梯", "DT001")))
        // Selects the first row, D1, by clicking its iv_change view, found through the first child
        // of the batch list.
        batch.findViewById<RecyclerView>(R.id.batch_recy).getChildAt(0).findViewById<View>(R.id.iv_change).performClick()
        d.click("去排班")
        Elevators.tapInDialog(d, "确定")
        // Confirming before a day is picked shows a toast and keeps the dialog open. The dialog's
        // texts then supply the first day on offer.
        assertEquals("请选择保养日期", ShadowToast.getTextOfLatestToast())
        val day = Elevators.dialogTexts(d).first { it.matches(date) }
        Elevators.tapInDialog(d, day)
        // The morning slot, sent as start time 09:00:00.
        Elevators.tapInDialog(d, "上午")
        Elevators.tapInDialog(d, "确定")
        val saved = d.backend.requestsTo("elevatorScheduling/saveScheduling").single().body
        assertTrue(saved.contains("\"deviceId\":\"D1\"") && saved.contains("\"schedulingDate\":\"$day\"") && saved.contains("\"schedulingStartTime\":\"09:00:00\""))
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast())

        // a scheduled elevator moves to another date in the editor
        d.click("2号梯")
        // Any shown date other than the current one. scheduledDay lies ahead of the first days
        // offered, so this picks an earlier day.
        val newDay = d.texts().first { it.matches(date) && it != scheduledDay }
        d.click(newDay)
        d.click("下午")
        d.click("确定")
        val moved = d.backend.requestsTo("elevatorScheduling/modifyScheduling").single().body
        // The afternoon slot is sent as start time 13:00:00, and the move goes out as a single
        // modify request for D2.
        assertTrue(moved.contains("\"deviceId\":\"D2\"") && moved.contains("\"schedulingDate\":\"$newDay\"") && moved.contains("\"schedulingStartTime\":\"13:00:00\""))
    }
}
