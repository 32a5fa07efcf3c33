package com.fk.qualityhomework.elevator

import android.content.Intent
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ElevatorOrderTest {
    private val detail = Elevators.ok("""{"workerNumber":"WT3","workerTitle":"1号梯月度保养","ticketId":"T3","deviceId":"D1","deviceName":"1号梯",
        "projectId":"P1","projectName":"新服花园","position":"1栋","ticketStatus":"9","terminalSource":"45","qrCodeId":"",
        "currentUserName":"张工","currentUserCode":"zhang","currentUserId":"7","timePeriod":"2026-12-01~2026-12-20",
        "device":{"id":"D1","deviceCode":"DT001","deviceName":"1号梯"},"processes":[],"taskInfo":[],
        "steps":[{"stepId":"S1","itemIndex":"1","checkDescribe":"曳引机运行声音","operationType":"1","remark":"正常"}]}""")

    @Test
    fun carryOut() = AppDriver().use { d ->
        Elevators.login()
        d.answer("unite/unite-elevator/elevatorTemplate/getDetailByOrderNo", detail)
        d.answer("unite/unite-elevator/elevatorTemplate/submitTask", Elevators.OK)
        d.answer("workticket/openapi/addLcmTaskStartTimeFollow", Elevators.OK)
        d.answer("unite/unite-lcm/open/configPhotoIsSHow", Elevators.ok("true"))
        d.launch(Intent(RuntimeEnvironment.getApplication(), ElevatorDetailsPositioningActivity::class.java)
            .putExtra(Constants.WORKERNUMBER, "WT3").putExtra(Constants.WORKERID, "T3").putExtra(Constants.DETAILSTYPE, "9").putExtra("ispoen", "1"))
        d.settle()
        println("TEXTS " + d.texts())
        d.backend.requests.forEach { println("REQ $it") }
        d.click(com.fk.qualityhomework.R.id.rl_bottom_bar)
        println("TEXTS2 " + d.texts())
        d.click(com.fk.qualityhomework.R.id.tv_submit_to)
        println("DLG " + Elevators.dialogTexts(d))
        Elevators.tapInDialog(d, "确定")
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        d.backend.requests.forEach { println("REQ2 $it") }
    }
}
