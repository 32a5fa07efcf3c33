/*
 * Holds app-wide settings used across the library: a log tag, a version number, a debug flag,
 * server and socket endpoints, and a tree of storage directories. Each directory path is built
 * once at class load by concatenating onto its parent, and every one ends with the platform
 * separator, so callers append a file name directly. The non-final fields can be reassigned at
 * runtime, while the final paths stay fixed after they are first computed.
 */
package com.eltevel.commlibrary.utils;

import android.os.Environment;

import java.io.File;

public class ConstantPool {
    public static final String TAG = "FaceToFace";
    /**
     * Used by the crash handler as the "v1_" prefix of each dump file name.
     */
    public static final int VERSION = 1;

    public static boolean IS_DEBUG = true;

    public static String BASE_URL = "http://api.example/";

    public static String BASE_URL_TEMP = "http://temp.example/openAPI/";
    public static String SOCKET_IP = "10.216.2.82";
    public static int SOCKET_PORT = 10014;
    public static String RTC_URL = "ws://203.0.113.10:8188";

    public static int PATCH_STATUS = -1;


    /**
     * Resolved from the public Downloads directory when the class is first loaded, so every path
     * below it lives under Downloads.
     */
    public static final String SDCARD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator;   //sd卡路径
    public static final String APP_PATH = SDCARD_PATH.concat("New_hope_oas" + File.separator);
    //更新路径
    public static final String APK_PATH = APP_PATH.concat("apk" + File.separator);
    public static String VERSION_URL = "http://update.example/";
    //崩溃日志文件夹
    public static final String CRASH_DUMP_PATH = APP_PATH.concat("crashDump" + File.separator);;
    //日志文件夹
    public static final String LOG_PATH = APP_PATH.concat("log" + File.separator);
    //考勤文件夹
    public static final String ATT_PATH = APP_PATH.concat("att" + File.separator);
    //考勤本地缓存文件
    public static final String ATT_RECORD_FILE = ATT_PATH.concat("record.txt");
    //考勤照片缓存文件夹
    public static final String ATT_PHOTO_PATH = ATT_PATH.concat("photo" + File.separator);

    public static final String DB_PATH = APP_PATH.concat("db" + File.separator);

    /**
     * Images and videos share the same parent media folder and differ only in the last segment.
     */
    public static final String MEDIA_IMAGE_PATH = APP_PATH.concat("媒体" + File.separator).concat("图片" + File.separator);
    public static final String MEDIA_VIDEO_PATH = APP_PATH.concat("媒体" + File.separator).concat("视频" + File.separator);


}
