package com.fk.qualityhomework.renovation

import android.app.Activity
import android.content.Intent
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.activity.DrawingReviewActivity
import org.robolectric.RuntimeEnvironment

/**
 * The renovation hub as the workbench tile opens it: a signed-in user, the workbench's chosen
 * project, and the stand-in answering what the hub asks for when it opens.
 */
object Renovation {
    const val VH = "unite/unite-vacant-house/"

    fun ok(data: String) = """{"code":200,"msg":"","data":$data}"""

    /** A drawing-review row (flow status 1 待审核, 2 未通过, 3 已通过). */
    fun review(id: String, room: String, status: Int) = """{"id":"$id","currentFlowId":"$id","roomName":"$room","ownerName":"王五",
        "ownerPhone":"13900000009","applyUserName":"王五","applyUserPhone":"13900000009","auditStaffName":"张工","auditStaffCode":"7",
        "auditTime":"","createTime":"2024-08-28","houseId":"H101","ownerId":1,"renovateId":"R$id","ticketId":"T$id","workerNumber":"W$id",
        "flowStatus":{"value":$status,"desc":""}}"""

    fun openHub(d: AppDriver): DrawingReviewActivity {
        MainScreen.login()
        SpfUtils.getInstance().put(MainScreen.SELECT_KEY, """{"projectId":"P1","name":"新服花园"}""")
        d.answer(VH + "renovate-task-flow/list", ok("""{"current":1,"pages":1,"size":30,"total":1,"orders":[],"searchCount":true,
            "records":[${review("F1", "3栋1单元1001", 2)}]}"""))
        d.answer(VH + "renovate-task-flow/count", ok("""{"approvalInCount":5,"approvalNoCount":2}"""))
        d.answer(VH + "renovate-inspect-task/selectApprovalStatics", ok("""{"countSize":10,"finishSize":3}"""))
        d.answer("unite/unite-energy/queryNewHouseTreeByProjectId", ok("""{"projectId":"P1","houseId":"P1","houseName":"新服花园","hasChild":true,
            "children":[{"houseId":"B1","houseName":"1栋","hasChild":true,"children":[{"houseId":"H101","houseName":"101"}]}]}"""))
        d.answer(VH + "renovate-inspect-task/selectInspectTaskDataList",
            ok("""[{"dateTitle":"8月第1周巡查","startTime":"2024-08-01","endTime":"2024-08-07","ticketCompleteCount":1,"ticketCount":4}]"""))
        return open(d, Intent(RuntimeEnvironment.getApplication(), DrawingReviewActivity::class.java)) as DrawingReviewActivity
    }

    /** Starts [intent] as the app would and lets it load. */
    fun open(d: AppDriver, intent: Intent): Activity {
        val activity = d.launch(intent)
        MainScreen.idle(d)
        return activity
    }

    /** Opens the one activity the app started since the last look. */
    fun follow(d: AppDriver): Activity = open(d, MainScreen.started().single())

    fun body(d: AppDriver, path: String) = d.backend.requestsTo(path).last().body
}
