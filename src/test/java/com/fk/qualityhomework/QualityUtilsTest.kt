package com.fk.qualityhomework

import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.DateUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.util.fromJson
import com.fk.qualityhomework.util.fromJsonList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The package's shared helpers (groundwork of issue 8), as the screens use them. */
class QualityUtilsTest {

    @Test
    fun serverTimesAndPageDatesAreRead() {
        val t = DataTimeUtils.toDateLong("2026-03-05 08:30:00")
        assertEquals(listOf(2026, 3, 5), listOf(DataTimeUtils.getDateYear(t), DataTimeUtils.getDateMonth(t), DataTimeUtils.getDateDay(t)))
        assertEquals("08:30", DataTimeUtils.toDateStrTimeDivide(t))
        assertEquals("03-05 08:30", DataTimeUtils.toDateStrMoon(t))
        assertEquals("2026-03-05 08:30", DataTimeUtils.toDateStrThree(t))
        // a date alone is its midnight; nothing readable is 0
        assertEquals(DataTimeUtils.toDateLongTow("2026-03-05"), DataTimeUtils.toDateLong("2026-03-05"))
        assertEquals("2026-03-05", DataTimeUtils.toDateStrTow(DataTimeUtils.toDateLongTow("2026-03-05")))
        assertEquals(0L, DataTimeUtils.toDateLong(""))
        assertEquals(0L, DataTimeUtils.toDateLong(null))
        assertEquals(0L, DataTimeUtils.toDateLongTow("soon"))
    }

    @Test
    fun storedJsonIsReadBackAsLists() {
        val steps: List<LcmTaskDetailBean.TaskInfo> = """[{"type":"1","content":"到场打卡","completeFlag":"1"}]""".fromJsonList()
        assertEquals("到场打卡", steps.single().content)
        // a subclass naming only the element type reads a list of it
        val again: List<LcmTaskDetailBean.TaskInfo> = """[{"type":"2"}]""".fromJson(object : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {})
        assertEquals("2", again.single().type)
    }

    @Test
    fun hoursAreSharedToTwoPlaces() {
        assertEquals("0.33", MyJavaUtils.formatDecimal(1 / 3.0))
        assertEquals("0.50", MyJavaUtils.formatDecimal(0.5))
        assertEquals("0.17", MyJavaUtils.formatDecimal(1 / 6.0))
    }

    @Test
    fun aMonthIsLaidOutFromSunday() {
        // March 2026 starts on a Sunday and has 31 days; February had 28
        val march = DateUtils.getDayOfMonthFormat(2026, 3)
        assertArrayEquals(intArrayOf(1, 2, 3, 4, 5, 6, 7), march[0])
        assertArrayEquals(intArrayOf(29, 30, 31, 1, 2, 3, 4), march[4])
        val april = DateUtils.getDayOfMonthFormat(2026, 4)
        assertArrayEquals(intArrayOf(29, 30, 31, 1, 2, 3, 4), april[0])
    }
}
