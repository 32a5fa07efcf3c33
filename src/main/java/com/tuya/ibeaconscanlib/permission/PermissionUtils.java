package com.tuya.ibeaconscanlib.permission;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Bluetooth permission checks for the iBeacon scan. From Android 12 a scan needs BLUETOOTH_SCAN and
 * BLUETOOTH_CONNECT; before that it needs the fine location permission.
 */
public class PermissionUtils {

    public static final int REQUEST_BLUETOOTH_PERMISSION = 1001;

    private static String[] bluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static boolean isBluetoothPermissionGranted(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : bluetoothPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestBluetoothPermission(Activity activity) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, bluetoothPermissions(), REQUEST_BLUETOOTH_PERMISSION);
        }
    }

    /**
     * A device without a Bluetooth adapter, or with Bluetooth off (no LE scanner then), cannot scan.
     */
    public static boolean isSupportBLE() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.getBluetoothLeScanner() != null;
    }
}
