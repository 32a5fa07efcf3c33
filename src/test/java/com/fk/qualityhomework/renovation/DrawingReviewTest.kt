/*
 * Tests the renovation drawing review. The cases are opening a review from the hub, approving it,
 * rejecting it with the required opinion and then calling the owner, and reminding the approver
 * after a failed review. Two edge cases are also covered: a missing history and a failed detail
 * with no message. openReview registers the detail answer just before tapping the hub row, then
 * follows the screen that starts. detail builds that answer with the chosen flowStatus value and
 * history. Approval bodies are read through Renovation.body and checked by substring, which pins
 * the status sent: 3 for a pass and 2 for a rejection.
 */
package com.fk.qualityhomework.renovation

import android.content.Intent
import android.widget.EditText
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.DrawpicDetailsActivity
import com.fk.qualityhomework.activity.DrawpicListActivity
import com.fk.qualityhomework.activity.DrawpicisFailActivity
import com.fk.qualityhomework.renovation.Renovation.VH
import com.fk.qualityhomework.renovation.Renovation.body
import com.fk.qualityhomework.renovation.Renovation.ok
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawingReviewTest {

    /**
     * A JSON string that holds escaped JSON, not an array, so historyJson reaches the app as text
     * that it must parse itself; the outer quotes belong to the value.
     */
    private val HISTORY = """"[{\"fieldName\":\"装修方案\",\"fieldType\":{\"value\":1,\"desc\":\"\"},\"results\":[\"轻装修\"]}]""""

    /**
     * flowStatus is wrapped as value and desc. Value 1 opens the review for approval, and value 2
     * shows the failed state with the button to review again. The single step has isRequired 1,
     * which the rejection test satisfies by typing an opinion. renovateId is "R" followed by the
     * id.
     */
    private fun detail(id: String, status: Int, history: String = HISTORY) = ok("""{"id":"$id","projectName":"新服花园","roomName":"3栋1单元1001","renovateType":"局部装修",
        "ticketCreateTime":"2024-08-28","ticketNeedCompleteTime":"2024-09-28","renovateId":"R$id","applyUserName":"王五","applyUserPhone":"13900000009",
        "flowStatus":{"value":$status,"desc":""},"historyJson":$history,
        "approvalStep":[{"checkCode":1,"checkDescribe":"图纸","isRequired":1,"remark":"","stepId":"S1","stepOptions":[]}]}""")

    /** The hub, then the review row: its detail screen. */
    private fun openReview(d: AppDriver, status: Int, history: String = HISTORY): DrawpicDetailsActivity {
        val hub = Renovation.openHub(d)
        d.answer(VH + "renovate-task-flow/detail", detail("F1", status, history))
        MainScreen.tap(d, hub, "3栋1单元1001")
        // The hub row opens the detail screen, and the cast fails if any other screen opened.
        return Renovation.follow(d) as DrawpicDetailsActivity
    }

    @Test
    fun reviewIsShownAndApproved() = AppDriver().use { d ->
        val review = openReview(d, 1)
        // The detail request carries taskFlowId F1.
        assertEquals("taskFlowId=F1", d.backend.requestsTo("renovate-task-flow/detail").last().query)
        // The history's field name and result are shown, parsed from the string-encoded
        // historyJson.
        assertTrue(d.texts(review).containsAll(listOf("新服花园", "3栋1单元1001", "局部装修", "装修方案", "轻装修")))

        d.answer(VH + "renovate-task-flow/approval", ok("null"))
        MainScreen.tap(d, review, "审核")
        val approve = Renovation.follow(d)
        assertTrue(d.texts(approve).containsAll(listOf("通过", "不通过")))
        MainScreen.tap(d, approve, "提交")
        val sent = body(d, "renovate-task-flow/approval")
        // A pass sends flowStatus 3 for F1 and leaves stepOptions out of the body.
        assertTrue(sent, sent.contains("\"flowStatus\":\"3\"") && sent.contains("\"id\":\"F1\"") && !sent.contains("stepOptions"))
        val result = Renovation.follow(d) as DrawpicisFailActivity
        // The result screen also opens for a pass, but without the failure message.
        assertFalse(d.texts(result).contains("审图未通过，请联系业主修改后重新提交"))
    }

    @Test
    fun rejectionNeedsTheRequiredOpinionThenCallsTheOwner() = AppDriver().use { d ->
        val review = openReview(d, 1)
        d.answer(VH + "renovate-task-flow/approval", ok("null"))
        MainScreen.tap(d, review, "审核")
        val reject = Renovation.follow(d)
        MainScreen.tap(d, reject, "不通过")
        MainScreen.tap(d, reject, "提交")
        assertEquals("请填写图纸意见", ShadowToast.getTextOfLatestToast())
        // Rejecting with no opinion only shows a toast; no approval is sent.
        assertTrue(d.backend.requestsTo("renovate-task-flow/approval").isEmpty())

        // The opinion typed in the step's field is sent as remark.
        reject.findViewById<EditText>(R.id.sec_edittext).setText("卫生间防水未标注")
        MainScreen.tap(d, reject, "提交")
        val sent = body(d, "renovate-task-flow/approval")
        assertTrue(sent, sent.contains("\"flowStatus\":\"2\"") && sent.contains("\"remark\":\"卫生间防水未标注\""))
        val result = Renovation.follow(d) as DrawpicisFailActivity
        assertTrue(d.texts(result).contains("审图未通过，请联系业主修改后重新提交"))
        MainScreen.tap(d, result, "联系业主")
        val call = MainScreen.started().single()
        // Calling the owner starts a direct call to applyUserPhone from the detail.
        assertEquals(Intent.ACTION_CALL to "tel:13900000009", call.action to call.dataString)
    }

    @Test
    fun failedReviewRemindsTheApproverAndReopens() = AppDriver().use { d ->
        val review = openReview(d, 2)
        assertTrue(d.texts(review).containsAll(listOf("审图未通过", "再次审核")))
        // The reminder answer's data is the new flow id, F2.
        d.answer(VH + "renovate-task-flow/remindApproval", ok("\"F2\""))
        MainScreen.tap(d, review, "再次审核")
        // The reminder is keyed by renovateId, which detail builds as "R" plus the flow id, giving
        // RF1 here.
        assertEquals("renovateId=RF1", d.backend.requestsTo("remindApproval").last().query)
        Renovation.follow(d)
        assertTrue(review.isFinishing)
        // The old review closes, and the detail is fetched again for F2, the id the reminder
        // returned.
        assertEquals("taskFlowId=F2", d.backend.requestsTo("renovate-task-flow/detail").last().query)
    }

    @Test
    fun reviewWithoutHistoryStillOpensForApproval() = AppDriver().use { d ->
        val review = openReview(d, 1, history = "null")
        assertTrue(d.texts(review).containsAll(listOf("新服花园", "3栋1单元1001", "局部装修")))
        MainScreen.tap(d, review, "审核")
        assertTrue(d.texts(Renovation.follow(d)).containsAll(listOf("通过", "不通过")))
    }

    @Test
    fun detailFailureWithoutMessageClosesTheLoading() = AppDriver().use { d ->
        val hub = Renovation.openHub(d)
        // A failure whose msg is null.
        d.answer(VH + "renovate-task-flow/detail", """{"code":500,"msg":null,"data":null}""")
        MainScreen.tap(d, hub, "3栋1单元1001")
        val review = Renovation.follow(d)
        assertFalse(review.isFinishing)
        // The screen stays open and the loading dialog is no longer showing.
        assertFalse(LoadingDialogUtils.progressDialog?.isShowing == true)
    }

    @Test
    fun listScreenOpensTheApprovalWithoutSteps() = AppDriver().use { d ->
        MainScreen.login()
        // Opens the list screen directly with ids F1 in its intent, without going through the hub;
        // login comes first.
        val list = Renovation.open(d, Intent(RuntimeEnvironment.getApplication(), DrawpicListActivity::class.java).putExtra("ids", "F1"))
        d.answer(VH + "renovate-task-flow/approval", ok("null"))
        MainScreen.tap(d, list, "审核")
        val approve = Renovation.follow(d)
        MainScreen.tap(d, approve, "提交")
        val sent = body(d, "renovate-task-flow/approval")
        // Approving from the list sends flowStatus 3 for the id taken from the intent.
        assertTrue(sent, sent.contains("\"flowStatus\":\"3\"") && sent.contains("\"id\":\"F1\""))
    }
}
