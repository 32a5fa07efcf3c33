/*
 * Holds one BLE scan result together with fields parsed from its raw advertisement bytes. The
 * constructor copies RSSI, address and type, then runs the parsers. Major and minor come from a
 * search for the 0x02 0x15 marker, the UUID from the first manufacturer-specific entry, and
 * txPower and battery from fixed offsets. parseBattery runs after isIBeacon is set, because it
 * returns early for non-iBeacons. Setters overwrite fields without parsing again. getRecord,
 * getType and getName read the live ScanResult or device, not the stored fields.
 */
package com.tuya.ibeaconscanlib.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

import com.eltevel.commlibrary.utils.LogUtils;

import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class ThingBleScanBean {
    private static final String TAG = "ThingBleScanBean";
    // ibeacon 特征信息
    private boolean isIBeacon;
    // uuid
    private String uuidStr;
    private UUID uuid;
    /**
     * -1 stays when the marker is not found or the record is too short to hold the value.
     */
    private int major = -1;
    private int minor = -1;
    private int rssi;
    // ibeacon 电量
    private float battery;
    /**
     * Signed byte read from record[29]; stays 0 when the record has 29 bytes or fewer.
     */
    private int txPower;

    // 广播原始数据
    private byte[] record;

    // 扫描结果
    private ScanResult scanResult;
    // 设备信息
    private BluetoothDevice bluetoothDevice;
    private String address;
    private int type;
    @Deprecated
    private String name;


    public ThingBleScanBean(ScanResult scanResult) {
        this.scanResult = scanResult;
        // The ScanResult must carry a scan record; its raw bytes feed every parser below.
        this.record = scanResult.getScanRecord().getBytes();
        this.bluetoothDevice = scanResult.getDevice();
        this.parseMajorAndMinorFromScanRecord(record);
        this.rssi = scanResult.getRssi();
        // Must be set before parseBattery, which checks it.
        this.isIBeacon = isIBeaconFromScanRecord(record);
        this.address = bluetoothDevice.getAddress();
        this.type = bluetoothDevice.getType();
        this.parseUUIDFromScanRecord(scanResult.getScanRecord());
        this.parseTxPower(record);
        this.parseBattery(record);
    }

    public int getTxPower() {
        return txPower;
    }

    public void setTxPower(int txPower) {
        this.txPower = txPower;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    /**
     * Read from the ScanResult and not from the record field, so setRecord does not change what
     * this returns.
     */
    public byte[] getRecord() {
        return scanResult.getScanRecord().getBytes();
    }

    public void setRecord(byte[] record) {
        this.record = record;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Read from the device, so setType only changes the type field, which appears in toString.
     */
    public int getType() {
        return bluetoothDevice.getType();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Deprecated
    public String getName() {
        return bluetoothDevice.getName();
    }

    @Deprecated
    public void setName(String name) {
        this.name = name;
    }

    public boolean isIBeacon() {
        return isIBeacon;
    }

    public void setIBeacon(boolean IBeacon) {
        isIBeacon = IBeacon;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public String getUuidStr() {
        return uuidStr;
    }

    public void setUuidStr(String uuidStr) {
        this.uuidStr = uuidStr;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public float getBattery() {
        return battery;
    }

    public void setBattery(float battery) {
        this.battery = battery;
    }

    @Override
    public String toString() {
        return "ThingBleScanBean{" +
                "isIBeacon=" + isIBeacon +
                ", uuidStr='" + uuidStr + '\'' +
                ", uuid=" + uuid +
                ", major=" + major +
                ", minor=" + minor +
                ", rssi=" + rssi +
                ", scanResult=" + scanResult +
                ", record=" + Arrays.toString(record) +
                ", bluetoothDevice=" + bluetoothDevice +
                ", address='" + address + '\'' +
                ", type=" + type +
                ", battery=" + battery +
                ", txPower=" + txPower +
                '}';
    }

    /**
     * Checks fixed positions: indexes 5 and 6 must be 0x4c and 0x00, and 7 and 8 must be 0x02 and
     * 0x15. The length must be above 9.
     */
    private boolean isIBeaconFromScanRecord(byte[] scanRecord) {
        return scanRecord != null && scanRecord.length > 9 &&
                scanRecord[5] == (byte)0x4c && scanRecord[6] == (byte)0x00 &&
                scanRecord[7] == (byte)0x02 && scanRecord[8] == (byte)0x15;
    }

    private void parseMajorAndMinorFromScanRecord(byte[] advertisedData) {
        if (advertisedData == null) {
            return;
        }
        boolean patternFound = false;
        // Offsets 2 to 5 are tried, so the marker is looked for at indexes 4-5 up to 7-8.
        int startByte = 2;

        // 查找 iBeacon 标识 0x02 0x15
        while (startByte <= 5 && startByte + 3 < advertisedData.length) {
            // & 0xff turns signed bytes into 0-255 before comparing, so 0x02 and 0x15 match as
            // written.
            if ((advertisedData[startByte + 2] & 0xff) == 0x02 && (advertisedData[startByte + 3] & 0xff) == 0x15) {
                patternFound = true;
                break;
            }
            startByte++;
        }
        // Index startByte + 23 must exist; for startByte 5 the record needs at least 29 bytes.
        if (patternFound && startByte + 23 < advertisedData.length) {
            // Big-endian pairs: bytes 0x01 0x02 give 1 * 256 + 2 = 258. With startByte 5, major
            // uses indexes 25-26 and minor uses 27-28.
            this.major = (advertisedData[startByte + 20] & 0xff) * 0x100 + (advertisedData[startByte + 21] & 0xff);
            this.minor = (advertisedData[startByte + 22] & 0xff) * 0x100 + (advertisedData[startByte + 23] & 0xff);
        }
    }

    private void parseUUIDFromScanRecord(ScanRecord record) {
        SparseArray<byte[]> manufacturerData = record.getManufacturerSpecificData();
        // Only valueAt(0) is used, which is the entry with the lowest key in the SparseArray.
        if (manufacturerData != null && manufacturerData.size() > 0) {
            // 获取第一个数组的值并截取下标 2 到 18 的 16 个字节
            byte[] firstArray = manufacturerData.valueAt(0);
            // At least 18 bytes are needed; copyOfRange excludes its end index, so bytes 2 to 17
            // become the UUID.
            if (firstArray != null && firstArray.length >= 18) {
                byte[] last16Bytes = Arrays.copyOfRange(firstArray, 2, 18);
                this.uuid = bytesToUuid(last16Bytes);
                this.uuidStr = this.uuid.toString();
            }
        }
    }

    private static UUID bytesToUuid(byte[] bytes) {
        // ByteBuffer is big-endian by default: the first 8 bytes form the high half and the next 8
        // the low half.
        ByteBuffer bb = ByteBuffer.wrap(bytes);
        long high = bb.getLong();
        long low = bb.getLong();
        return new UUID(high, low);
    }

    private void parseTxPower(byte[] record) {
        if (record != null && record.length > 29) {
            // Kept as a signed byte, so 0xC5 becomes -59.
            this.txPower = record[29];
        }
    }


    /**
     * 将字节数组转换为十六进制字符串。
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder hexStringBuilder = new StringBuilder();
        // Each byte gives two uppercase hex digits, and a negative byte is shown unsigned: -1
        // gives "FF". An empty array gives "".
        for (byte b : bytes) {
            hexStringBuilder.append(String.format("%02X", b));
        }
        return hexStringBuilder.toString();
    }

    private void parseBattery(byte[] record) {

        // Non-iBeacons keep battery at 0.
        if (!isIBeacon) {
            return;
        }

        // Index 54 is read below, so at least 55 bytes are needed.
        if (record.length < 55) {
            LogUtils.INSTANCE.e(TAG, "[parseBattery] data length error");
            return;
        }

        // 提取 53 和 54 位的数据
        byte[] batteryArr = new byte[2];
        // Stored in reverse order, so the logged hex shows record[54], the high byte, first.
        batteryArr[1] = record[53]; // 53 位
        batteryArr[0] = record[54]; // 54 位

        LogUtils.INSTANCE.d(TAG, "[ThingBleScanBean] batteryArr:" + bytesToHex(batteryArr));

        // Little-endian, with record[53] low and record[54] high. For example, 0x2C and 0x01 give
        // 256 + 44 = 300, then 300 / 135 = 2.2222.
        this.battery = ((record[54] & 0xff) * 256 + (record[53] & 0xff));
        this.battery = this.battery /135f;

        // Rounds to at most two decimals, so 2.2222 becomes "2.22". Locale.ROOT keeps '.' as the
        // separator, which Float.parseFloat requires to read it back.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String formattedNumber = decimalFormat.format(this.battery);
        this.battery =  Float.parseFloat(formattedNumber);
        LogUtils.INSTANCE.d(TAG, "[ThingBleScanBean] battery:" + this.battery);
    }
}
