/*
 * Appends timestamped entries to one file per day under the crash-dump directory, and deletes file
 * trees. saveLog makes the folders, names the file by yyyyMMdd, prefixes the message with the
 * current time and passes it to the File overload of logSave, which opens the file in read-write
 * mode, seeks to its end and writes. Open or write failures are printed, not rethrown.
 */
package com.eltevel.commlibrary.utils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogingSave {


    /**
     * writeUTF puts a two-byte length before the modified UTF-8 bytes, so each entry is preceded
     * by binary length data; an entry encoding to more than 65535 bytes throws
     * UTFDataFormatException, caught below.
     */
    private static void logSave(File file,String log)
    {
        RandomAccessFile logFile = null;
        try {
            // 以可读写的方式打开文件
            logFile = new RandomAccessFile(file, "rw");
            // 文件长度，字节数
            long fileLength = logFile.length();
            // 将写文件指针移到文件尾。
            logFile.seek(fileLength);
            log += "\r\n";

            logFile.writeUTF(log);
            Log.e("jjdjadasdad","进来没");
        } catch (IOException e) {
            Log.e("jjdjadasdad","进来没1");
            e.printStackTrace();
        } finally {
            if (logFile != null) {
                try {
                    logFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same append as the File overload, taking a path string instead.
     */
    private static void logSave(String file,String log)
    {
        RandomAccessFile logFile = null;
        try {
            // 以可读写的方式打开文件
            logFile = new RandomAccessFile(file, "rw");
            // 文件长度，字节数
            long fileLength = logFile.length();
            // 将写文件指针移到文件尾。
            logFile.seek(fileLength);
            log += "\r\n";

            logFile.writeUTF(log);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (logFile != null) {
                try {
                    logFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Children are deleted depth-first before their directory, since delete fails on a non-empty
     * directory.
     */
    public static void deleteFile(File file) {

        if (file.isDirectory()) { // 处理目录

            File files[] = file.listFiles();

            for (int i = 0; i < files.length; i++) {

                deleteFile(files[i]);

            }

            file.delete();

        } else { // 如果是文件，删除

            if (file.exists())                    //判断是否存在
                 file.delete();                    //删除

        }

    }
    public static void saveLog(String log) {
        String str=ConstantPool.CRASH_DUMP_PATH;
        File pathfile =new File(str);

        if (!pathfile.exists()) {
            if (pathfile.mkdirs()) {
                Log.e("chuangjianwenjia", "创建文件夹 " + pathfile.getPath() + "成功");
            } else {
                Log.e("chuangjianwenjia", "创建文件夹 " + pathfile.getPath() + "失败");
            }
        }

        // Appended straight onto the path string with no separator added in front.
        str+="Acme_SaveLog"+File.separator;



        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // One timestamp serves both the file name and the entry prefix, so an entry written around
        // midnight lands in the file of its own day.
        long currentTimeMillis = System.currentTimeMillis();
        String name = dateFormat.format(currentTimeMillis);



        File f1 = new File(str);

        File file1 = new File(str+name+".txt");




        // Failures here are only logged; the "rw" open in logSave still creates a missing file if
        // its folder exists.
        try
        {
            if (!f1.exists())
            { Log.e("jjdjadasdad","进来没3");
                f1.mkdirs();
            }
            if (!file1.exists())
                { Log.e("jjdjadasdad","进来没4");
                file1.createNewFile();
            }
        }
        catch (IOException e)
        {Log.e("jjdjadasdad","进来没5");
            e.printStackTrace();
        }
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String log1 =dateFormat1.format(currentTimeMillis) + "    "+log;
        logSave(file1, log1);
    }
}
