/*
 * Copies an image file into a fixed pictures folder on external storage. main builds the
 * destination path, creates the folder when absent and calls copyImage, which streams bytes
 * through a 1 KB buffer into picture.jpg, overwriting it on every call. Errors are printed, not
 * rethrown.
 */
package com.eltevel.commlibrary.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具类
 */
public class Pictureutil {


    public static void copyImage(File source, File destination) {
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(source);
            // If the source cannot be opened, this line is never reached, so no empty target file
            // is created.
            fos = new FileOutputStream(destination);

            // 指定一个缓冲区大小
            byte[] buffer = new byte[1024];
            int length;

            // 循环读取源文件并写入目标文件
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so a failure closing one still closes the
            // other.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Takes one String, not String[], so this is an ordinary static method rather than a program
     * entry point.
     */
    public static void main(String str) {

        try{
        // 源文件路径
        File sourceFile = new File(str);
        // 目标文件夹路径
        String destinationDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"pictures";
            Log.e("destinationDir:",destinationDir);
            // 确保目标文件夹存在
            File destImageDir = new File(destinationDir);
            if (!destImageDir.exists()) {
                destImageDir.mkdirs();
            }
            Log.e("destinationDir:",destImageDir.exists()+"1111");
            // 目标文件路径
            File destinationFile = new File(destImageDir, "picture.jpg");

            // 复制图片文件
            copyImage(sourceFile, destinationFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
