/*
 * Drives the facilities list under Robolectric through QR code scans and checks which screen each
 * code leads to. Every test first logs in and loads the list through openList. It then sets up the
 * answers the scan will need and calls scan, which taps the floating button and returns the code
 * as the camera screen's result. The order's own code "Q2" opens that order and never queries
 * queryQrcodeDetail. Any other code is looked up through queryQrcodeDetail, and the record's
 * qrcodeRelateType and relateType (set by codeRecord) choose between the tying screen, facility
 * details and device details.
 */
package com.fk.qualityhomework

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.Facilities.answerTasks
import com.fk.qualityhomework.Facilities.ticket
import com.fk.qualityhomework.activity.AssociateQRCodeActivity
import com.fk.qualityhomework.activity.EquipmenDetailsActivity
import com.fk.qualityhomework.activity.FacilityDetailsActivity
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Scanning a code from the facilities list (issue 8, jobs 4, 8 and 9): an order's code opens the
 * order; otherwise the code's record decides: not yet tied (tie it to a device or facility), a
 * facility's or a device's (their details).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ScanTest {

    /** Taps the floating scan button (it takes touches, so it can also be dragged) and scans [code]. */
    private fun scan(d: AppDriver, code: String) {
        // The button is looked up on whatever activity is current, so this only works while the
        // facilities list is on top.
        val button = d.current().findViewById<android.view.View>(R.id.iv_scan)
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart and sharing the down time now, read as a
        // tap rather than a drag of the movable button.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 300f, 0))
        // Settling lets the click start the camera screen before the check below looks at the
        // current activity.
        d.settle()
        // The current class name is the failure message, so a wrong screen is named when this
        // fails.
        assertTrue(d.current().javaClass.simpleName, d.current() is QrCodePhotoActivity)
        // The scanned code comes back under QR_CODE_ANALYSIS_RESULT, as the camera screen's result
        // would.
        Facilities.cameraAnswers(d, Intent().putExtra(QrCodePhotoActivity.QR_CODE_ANALYSIS_RESULT, code))
    }

    private fun openList(d: AppDriver) {
        Facilities.login()
        // The list holds a single ticket built from "2" and "9" with its detail;
        // anOrdersCodeOpensTheOrder reaches it by scanning "Q2".
        answerTasks(d, ticket("2", "9"), details = listOf(Facilities.detail("2", "9")))
        // configPhotoIsSHow is answered with the JSON string "1" before the list is opened.
        Facilities.ok(d, "unite/unite-lcm/open/configPhotoIsSHow", "\"1\"")
        Facilities.open(d)
    }

    /**
     * Answers queryQrcodeDetail with one record for batch code QX (id B9, project C1). tied fills
     * qrcodeRelateType, while type and id fill relateType and relateId and stay empty for a free
     * code. In these tests tied "1" gives the tying screen; tied "2" gives facility details with
     * type "1" and device details with type "2".
     */
    private fun codeRecord(d: AppDriver, tied: String, type: String = "", id: String = "") =
        Facilities.ok(d, "unite/unite-lcm/lcmQrCode/queryQrcodeDetail", """{"batchQrcode":"QX","batchQrcodeId":"B9","projectId":"C1",
            "projectName":"新服花园","qrcodeRelateType":"$tied","relateType":"$type","relateId":"$id"}""")

    @Test
    fun anOrdersCodeOpensTheOrder() = AppDriver().use { d ->
        openList(d)
        // Q2 is resolved as the order's code without asking the server about it, as the last check
        // shows.
        scan(d, "Q2")
        assertTrue(d.current() is WorkOrderDetailsPositioningActivity)
        assertTrue(d.texts().containsAll(listOf("点检2", "开始作业")))
        assertTrue(d.backend.requestsTo("queryQrcodeDetail").isEmpty())
    }

    /**
     * Sets up a free code QX and scans it, ending on the tying screen. The facilitiesTree answer
     * has one category holding device D7 and facility F3, both with empty codes, for the tie tests
     * to pick.
     */
    private fun freeCode(d: AppDriver) {
        openList(d)
        codeRecord(d, "1")
        Facilities.ok(d, "unite/unite-lcm/category/facilitiesTree", """[{"id":"0","name":"全部","children":[
            {"id":"c1","name":"给排水","children":[],"lcmDeviceVos":[
              {"deviceId":"D7","deviceCode":"SB-7","name":"水泵A","address":"1号楼","deviceQrCode":"","batchQrcodeId":""}],
             "facilitiesVos":[{"facilitiesId":"F3","facilitiesCode":"SS-3","name":"水泵房","facilitiesQrCode":"","batchQrcodeId":""}]}]}]""")
        // addRelate is answered before the scan, so the final confirm in either tie test gets a
        // reply.
        Facilities.ok(d, "unite/unite-lcm/lcmQrCode/addRelate")
        scan(d, "QX")
        // The lookup sends the scanned code as the code query parameter.
        assertTrue(d.backend.requestsTo("queryQrcodeDetail").single().query!!.contains("code=QX"))
        assertTrue(d.current() is AssociateQRCodeActivity)
        assertTrue(d.texts().containsAll(listOf("关联二维码", "QX", "新服花园", "设施", "设备")))
    }

    @Test
    fun aFreeCodeIsTiedToADevice() = AppDriver().use { d ->
        freeCode(d)
        // devices are offered first
        assertTrue(d.backend.requestsTo("facilitiesTree").single().body.contains("\"categoryType\":2"))
        d.click("选择要关联的设施/设备")
        // The picker at first lists only the category, so confirming with nothing picked is
        // refused with a toast and the dialog stays open.
        assertEquals(listOf("选择设备", "给排水", "取消", "确定"), Facilities.texts(Facilities.dialog()!!.window!!.decorView))
        Facilities.clickInDialog(d, "确定")
        assertEquals("请选择设备", Facilities.lastToast())
        Facilities.clickInDialog(d, "给排水")
        // Opening the category lists its device with its code and the 未关联 label.
        assertTrue(Facilities.texts(Facilities.dialog()!!.window!!.decorView).containsAll(listOf("水泵A", "SB-7", "未关联")))
        Facilities.clickInDialog(d, "水泵A")
        Facilities.clickInDialog(d, "确定")
        val tie = org.json.JSONObject(d.backend.requestsTo("addRelate").single().body)
        // The tie carries the device's id, code and name from the tree, relateType 2 for a device,
        // and the batch code's id B9 and project C1 from the lookup record.
        assertEquals(listOf("D7", "SB-7", "水泵A", 2, "B9", "C1"), listOf("relateId", "relateCode", "relateName", "relateType", "qrcodeId", "projectId").map { tie.get(it) })
        assertEquals("绑定成功", Facilities.lastToast())
        // After a successful tie the app returns to the facilities list.
        assertTrue(d.current() is QualityHomeworkPositioningActivity)
    }

    @Test
    fun aFreeCodeIsTiedToAFacility() = AppDriver().use { d ->
        freeCode(d)
        // Switching to 设施 asks for the tree again with categoryType 1, so last() picks that second
        // request.
        d.click("设施")
        assertTrue(d.backend.requestsTo("facilitiesTree").last().body.contains("\"categoryType\":1"))
        d.click("选择要关联的设施/设备")
        assertTrue(Facilities.texts(Facilities.dialog()!!.window!!.decorView).contains("选择设施"))
        Facilities.clickInDialog(d, "给排水")
        Facilities.clickInDialog(d, "水泵房")
        Facilities.clickInDialog(d, "确定")
        val tie = org.json.JSONObject(d.backend.requestsTo("addRelate").single().body)
        // For the facility, relateId, relateCode and relateType come from facilitiesVos, with type
        // 1.
        assertEquals(listOf("F3", "SS-3", 1), listOf("relateId", "relateCode", "relateType").map { tie.get(it) })
        assertEquals("绑定成功", Facilities.lastToast())
    }

    @Test
    fun aFacilitysCodeShowsTheFacilityAndItsDevices() = AppDriver().use { d ->
        openList(d)
        // A tied code whose record points at facility F3 with relateType "1".
        codeRecord(d, "2", "1", "F3")
        Facilities.ok(d, "unite/unite-lcm/facilities/queryFacilitiesDetailById", """{"name":"水泵房","categoryName":"给排水","facilitiesCode":"SS-3",
            "detailedAddress":"地下一层","facilitiesDescribe":"生活水泵","runningStatusName":"正常","position":"B1"}""")
        Facilities.ok(d, "unite/unite-lcm/facilities/queryDeviceListByFacilitiesId", """[{"deviceId":"D7","name":"水泵A","deviceCode":"SB-7"}]""")
        Facilities.ok(d, "unite/unite-lcm/lcmDevice/queryDeviceDetailById", """{"deviceId":"D7","name":"水泵A","categoryName":"水泵","qrCode":"QD7",
            "deviceCode":"SB-7","position":"B1","address":"地下一层","facilitiesName":"水泵房","enablingTime":"2024-01-01",
            "warrantyStartDate":"2024-01-01","warrantyEndDate":"2026-01-01","runningStatusName":"运行","statusName":"正常"}""")
        scan(d, "QX")
        assertTrue(d.current() is FacilityDetailsActivity)
        // The facility is fetched by the record's relateId, F3.
        assertTrue(d.backend.requestsTo("queryFacilitiesDetailById").single().query!!.contains("id=F3"))
        assertTrue(d.texts().containsAll(listOf("设施详情", "水泵房", "给排水", "SS-3", "地下一层", "生活水泵", "正常", "B1", "水泵A")))
        // Tapping a device in the facility's device list opens its details, fetched by deviceId.
        d.click("水泵A")
        assertTrue(d.current() is EquipmenDetailsActivity)
        assertTrue(d.backend.requestsTo("queryDeviceDetailById").single().query!!.contains("deviceId=D7"))
        // The warranty start and end dates are shown as one text, joined by a hyphen.
        assertTrue(d.texts().containsAll(listOf("设备详情", "水泵A", "QD7", "SB-7", "2024-01-01-2026-01-01", "运行")))
    }

    @Test
    fun aDevicesCodeShowsTheDevice() = AppDriver().use { d ->
        openList(d)
        // relateType "2" sends the scan to device D7's details instead.
        codeRecord(d, "2", "2", "D7")
        Facilities.ok(d, "unite/unite-lcm/lcmDevice/queryDeviceDetailById", """{"deviceId":"D7","name":"水泵A","deviceCode":"SB-7"}""")
        scan(d, "QX")
        assertTrue(d.current() is EquipmenDetailsActivity)
        assertTrue(d.texts().containsAll(listOf("设备详情", "水泵A", "SB-7")))
    }
}
