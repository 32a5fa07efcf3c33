/*
 * A single shared BLE scanner. It runs a low-latency scan, wraps each result in a ThingBleScanBean
 * and passes it to one listener, either every result or only iBeacons. startScan refuses to run
 * while a scan is active or when PermissionUtils.isSupportBLE returns false. Otherwise it starts
 * the system scan and posts a delayed stopScan on the main looper. stopScan is the only place that
 * clears mScanning. It is reached by the timeout, by a scan failure or by a caller, and each time
 * it notifies onStop. The listener is read for each result, so it can be replaced during a scan.
 */
package com.tuya.ibeaconscanlib.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tuya.ibeaconscanlib.permission.PermissionUtils;
import com.eltevel.commlibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BLEScanner {

    private static final String TAG = "BluetoothScanner";

    private final BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothScanner;
    /**
     * Bound to the main looper, so the timeout stop runs there whatever thread started the scan.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnIBeaconScanListener mOnIBeaconScanListener;
    /**
     * Blocks overlapping scans; true from a successful startScan until stopScan.
     */
    private boolean mScanning;
    private ScanCallback mScanCallback;
    // 单例
    private static BLEScanner instance;

    // 获取单例实例的方法
    public static BLEScanner getInstance() {
        // Creates the instance on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new BLEScanner();
        }
        return instance;
    }

    /**
     * Reads the default adapter once; the scanner is fetched again each time a scan starts.
     */
    private BLEScanner() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 获取藍牙掃描器
        mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
    }

    /**
     * 检查蓝牙是否打开
     *
     * @return boolean
     */
    public boolean isBluetoothEnabled() {
        // Reflects the adapter's state at the time of the call.
        return mBluetoothAdapter.isEnabled();
    }

    public boolean isScanning() {
        return mScanning;
    }

    public void setOnIBeaconScanListener(OnIBeaconScanListener mOnIBeaconScanListener) {
        this.mOnIBeaconScanListener = mOnIBeaconScanListener;
    }

    /**
     * No iBeacon filtering, with a 60 second timeout.
     */
    public void startScan() {
        // 默认扫描 60s
        startScan(false, 60L);
    }

    public void startScan(boolean needFilterIBeacon) {
        startScan(needFilterIBeacon, 60L);
    }

    public void startScan(boolean needFilterIBeacon, long timeout) {

        if (mScanning) {
            Log.e(TAG, "[startScan] is already start scan");
            return;
        }
        if (!PermissionUtils.isSupportBLE()) {
            Log.e(TAG, "[startScan] NO PermissionUtils");
            return;
        }
        LogUtils.INSTANCE.i(TAG, "Starting Bluetooth scan...");
        // A ScanFilter with nothing set matches every device, so iBeacon filtering is done in
        // onScanResult instead.
        ScanFilter scanFilter = new ScanFilter.Builder()
                .build();

        List<ScanFilter> filters = new ArrayList<>();
        filters.add(scanFilter);

        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        // A new callback for each scan. It is kept in a field so stopScan can hand the same object
        // back to the system scanner.
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ThingBleScanBean scanBleDeviceBean = new ThingBleScanBean(result);
                LogUtils.INSTANCE.d(TAG, "[onScanResult] device:" + scanBleDeviceBean.getAddress());

                // Results are dropped while no listener is set, though each one is still parsed
                // and logged.
                if (mOnIBeaconScanListener != null) {
                    // 这里需要过滤出是 iBeacon 的设备
                    if (needFilterIBeacon) {
                        if (scanBleDeviceBean.isIBeacon()) {
                            LogUtils.INSTANCE.d(TAG, "iBeacon: " + scanBleDeviceBean.getAddress() + ", bytes:" + Arrays.toString(scanBleDeviceBean.getRecord()));
                            mOnIBeaconScanListener.onIBeaconDeviceFound(scanBleDeviceBean);
                        }
                    } else {
                        mOnIBeaconScanListener.onIBeaconDeviceFound(scanBleDeviceBean);
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e(TAG, "Bluetooth scan failed with error code: " + errorCode);
                // A failed scan ends the same way as a timeout, including the onStop call to the
                // listener.
                BLEScanner.this.stopScan();
            }
        };
        // 开始扫描
        mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
        // Results arrive on mScanCallback from here on.
        mBluetoothScanner.startScan(filters, settings, mScanCallback);
        // The timeout is in seconds: 60 becomes a 60000 ms delay on the main looper. The delayed
        // stopScan is cancelled when the scan is stopped.
        mScanning = true;
        //Android 定时器
        mHandler.postDelayed(this::stopScan, timeout * 1000);
    }

    public void stopScan() {
        if (!mScanning) {
            return;
        }
        // The null token removes everything queued on this handler, which here is the pending
        // timeout stop.
        mHandler.removeCallbacksAndMessages(null);
        LogUtils.INSTANCE.i(TAG, "Stopping Bluetooth scan...");
        if (mOnIBeaconScanListener != null) {
            // onStop is called before the system scan is actually stopped.
            mOnIBeaconScanListener.onStop();
        }
        mBluetoothScanner.stopScan(mScanCallback);
        // Cleared last, so that a new startScan is allowed only after the stop has finished.
        mScanning = false;
    }

    /**
     * onIBeaconDeviceFound receives every result, or only iBeacons, depending on
     * needFilterIBeacon. onStop fires once for each scan that stops.
     */
    public interface OnIBeaconScanListener {
        void onIBeaconDeviceFound(ThingBleScanBean beaconDevice);
        void onStop();
    }
}
