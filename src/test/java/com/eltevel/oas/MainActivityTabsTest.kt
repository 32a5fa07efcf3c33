/*
 * Drives the main screen under Robolectric through an AppDriver. MainScreen logs in, answers the
 * default backend calls and opens the activity. The tests then read the ViewPager's current item
 * and count the backend requests the driver recorded. Tab taps are checked against page indices 0,
 * 1 and 2, and against one extra schedule or ticket-stat request per switch. A launch with tag 3
 * is checked by the body of the ticket page request it causes.
 */
package com.eltevel.oas

import android.content.Intent
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest {

    @Test
    fun switchingTabsShowsEachPageAndReloadsIt() = AppDriver().use { d ->
        MainScreen.login("2", "3")
        MainScreen.answerDefaults(d)
        val main = MainScreen.open(d)
        val pager = main.mBinding.appMainCenterVip
        assertEquals(0, pager.currentItem)
        assertTrue(d.texts(main).contains("3栋2单元水管漏水"))

        // Counting before the tap keeps the check independent of how many schedule requests
        // opening the screen already made; the tap must add exactly one.
        val schedules = d.backend.requestsTo("queryMyScheduleData").size
        MainScreen.tap(d, main.mBinding.appMainBtnMine)
        assertEquals(1, pager.currentItem)
        assertEquals(schedules + 1, d.backend.requestsTo("queryMyScheduleData").size)
        // a second tap on the tab already shown changes nothing
        MainScreen.tap(d, main.mBinding.appMainBtnMine)
        assertEquals(schedules + 1, d.backend.requestsTo("queryMyScheduleData").size)

        val counts = d.backend.requestsTo("staffStat/todayTicketStat").size
        MainScreen.tap(d, main.mBinding.appMainBtnWork)
        assertEquals(2, pager.currentItem)
        assertEquals(counts + 1, d.backend.requestsTo("staffStat/todayTicketStat").size)

        MainScreen.tap(d, main.mBinding.appMainBtnMain)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aPushForTicketsToAcceptOpensTheOrderPool() = AppDriver().use { d ->
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        d.answer("unite/newhope-server-wechatEnterprise/workticket/ticket/myPage", MainScreen.page(MainScreen.POOL))
        MainScreen.open(d, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tag", 3))
        // The tag extra of 3 has to lead to a ticket page request whose JSON body carries type 3.
        assertTrue(d.backend.requestsTo("ticket/myPage").any { it.body.contains("\"type\":3") })
    }
}
