/*
 * Runs one beacon scan started from the mine tab against Robolectric's Bluetooth shadow. The test
 * enables the default adapter and grants the scan permissions, then clears the scanner's static
 * instance field so getInstance builds a scanner on this run's adapter. It plants a scan result in
 * the platform scanner's shadow. A listener collects found beacons and the stop signal. After
 * iBeacon() starts the scan, one idle delivers the result; advancing the clock 61 seconds must
 * then stop the scan and leave no active scans.
 */
package com.eltevel.mainAppProject

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import com.eltevel.testing.AppDriver
import com.tuya.ibeaconscanlib.ble.BLEScanner
import com.tuya.ibeaconscanlib.ble.ThingBleScanBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IBeaconScanTest {

    @Test
    fun aBeaconTheScanSeesReachesTheListenerUntilTheScanTimesOut() = AppDriver().use { d ->
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // the scanner is made once per process; this run's Bluetooth adapter makes a new one
        BLEScanner::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MainScreen.login()
        MainScreen.answerDefaults(d)
        val main = MainScreen.open(d)
        // The scan is reached from the mine tab's fragment, so that tab is opened first.
        MainScreen.tap(d, main.mBinding.appMainBtnMine)

        val uuid = "fda50693-a4e2-4fb1-afcf-c6eb07647825"
        // The UUID string becomes 16 bytes by dropping the dashes and reading each pair of hex
        // digits, for example "fd" to 0xFD, which is -3 as a Byte, placed between a fixed prefix
        // and a fixed suffix.
        val record = byteArrayOf(0x02, 0x01, 0x06, 0x1A, 0xFF.toByte(), 0x4C, 0x00, 0x02, 0x15) +
            uuid.replace("-", "").chunked(2).map { it.toInt(16).toByte() } + byteArrayOf(0x27, 0x11, 0x00, 0x07, 0xC5.toByte())
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01")
        // Reads the private mBluetoothScanner field to reach the platform scanner whose shadow
        // holds scan results and active scans.
        val scanner = BLEScanner::class.java.getDeclaredField("mBluetoothScanner").apply { isAccessible = true }
            .get(BLEScanner.getInstance()) as BluetoothLeScanner
        // a beacon in range: the Bluetooth shadow reports it to the scan started next
        shadowOf(scanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -61, 0))
        val found = ArrayList<ThingBleScanBean>()
        var stopped = false
        BLEScanner.getInstance().setOnIBeaconScanListener(object : BLEScanner.OnIBeaconScanListener {
            override fun onIBeaconDeviceFound(beaconDevice: ThingBleScanBean) { found.add(beaconDevice) }
            override fun onStop() { stopped = true }
        })

        main.mineFragment.iBeacon()
        // iBeacon() must start scanning before any looper work runs, while the result itself
        // arrives only after the idle below.
        assertTrue(BLEScanner.getInstance().isScanning)
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one beacon; its address, UUID, major, minor and RSSI must
        // match the device and record planted above.
        val beacon = found.single()
        assertTrue(beacon.isIBeacon)
        assertEquals("AA:BB:CC:DD:EE:01", beacon.address)
        assertEquals(uuid, beacon.uuidStr)
        assertEquals(10001, beacon.major)
        assertEquals(7, beacon.minor)
        assertEquals(-61, beacon.rssi)

        // Advancing the main looper 61 seconds runs the scanner's delayed work, after which the
        // listener's onStop must have fired and the shadow must show no scan still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(stopped)
        assertTrue(shadowOf(scanner).activeScans.isEmpty())
    }
}
