/*
 * Installs itself as the process-wide default uncaught exception handler once init is called. On a
 * crash it turns the stack trace into text, logs it, writes it to a timestamped dump file and to
 * last.txt in the crash dump folder, and then kills the process. The previous default handler is
 * kept and is called only when handleException returns false, which happens only for a null
 * throwable.
 */
package com.eltevel.commlibrary.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler m_DefaultHandler;

    /*
     * @param filePath 绝对路径
     * @param text 文件内容
     */
    private void saveStringToFile(String filePath, String text) {
        try {
            // 将\n替换成\r\n
            text = text.replaceAll("\n", "\r\n");
            // Mode "rw" creates the file if needed but does not truncate it, so writing starts at
            // offset 0 over any existing bytes.
            RandomAccessFile randomFile = new RandomAccessFile(filePath, "rw");
            // A UTF-8 byte order mark goes before the text so that editors read the dump as UTF-8.
            byte[] BOM = new byte[]{(byte) 0xef, (byte) 0xbb, (byte) 0xbf};
            randomFile.write(BOM);
            byte[] textByte = text.getBytes("UTF-8");
            randomFile.write(textByte);
            randomFile.close();
        } catch (Exception e) {
            LogUtils.INSTANCE.e("CrashHandlerException", "Can't write crash dump file");
        }
    }

    public void init() {
        //默认异常处理程序
        m_DefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private boolean handleException(Throwable ex) {
        // 处理异常
        if (ex == null) {
            return false;
        }
        // 把异常以字符串的形式保存
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream cos = new PrintStream(baos);
        ex.printStackTrace(cos);
        // Converts the printed bytes back with the platform default charset, which PrintStream
        // also used to write them.
        String data = new String(baos.toByteArray());

        LogUtils.INSTANCE.e("CrashHandler", data);

        // 准备好存储目录
        File dir = new File(ConstantPool.CRASH_DUMP_PATH);

        if (!dir.exists()) {
            if (dir.mkdirs()) {

                Log.e("chuangjianwenjia", "创建文件夹 " + dir.getPath() + "成功");
            } else {
                Log.e("chuangjianwenjia", "创建文件夹 " + dir.getPath() + "失败");
            }
        }

        Log.e("chuangjianwenjia", dir.getPath() + "已存在");

        // 文件名即为当前的具体日期（精确到时分秒）
        String filePath = ConstantPool.CRASH_DUMP_PATH + "v" + ConstantPool.VERSION + "_" + getCurrTimeStr() + ".txt";

        saveStringToFile(filePath, data);

        // last文件不存在时直接写入，已存在时删除成功后重新写入
        filePath = ConstantPool.CRASH_DUMP_PATH + "last.txt";
        File file = new File(filePath);
        // If the delete fails, the previous last.txt is kept and the new dump is not written to
        // it.
        if (!file.exists() || file.delete()) {
            saveStringToFile(filePath, data);
        }
        uploadAllCrashDumpToOSS();
        return true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The process is killed after this whether or not the previous handler ran.
        if (!handleException(ex) && m_DefaultHandler != null) {// 如果用户不处理，那系统处理
            m_DefaultHandler.uncaughtException(thread, ex);
        }
        // 结束当前进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    void uploadAllCrashDumpToOSS() {
    }

    // 返回yyyyMMddHHmmss格式的当前时间
    private String getCurrTimeStr() {
        // A new formatter is made on each call; it uses the device's default locale.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        final Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }
}
