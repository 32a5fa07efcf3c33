/*
 * Downloads an image from a URL on its own background thread with OkHttp, decodes it into a Bitmap
 * and saves it as a JPEG in the public Pictures folder. The call returns at once and reports
 * nothing back: an HTTP error, undecodable data or an I/O failure is only logged. Files are named
 * by the current time in milliseconds.
 */
package com.eltevel.commlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader {
        private static final String TAG = "ImageDownloader";

        public static void downloadImage(String imageUrl) {
            // Each call starts a new thread and builds its own OkHttpClient, so concurrent
            // downloads share no client.
            new Thread(() -> {
                OkHttpClient client = new OkHttpClient();

                // 创建请求
                Request request = new Request.Builder()
                        .url(imageUrl)
                        .build();

                // 发送请求
                try (Response response = client.newCall(request).execute()) {

                    // isSuccessful is true for status codes 200 to 299; any other code is logged
                    // with its number.
                    if (response.isSuccessful()) {
                        // 获取响应的二进制数据
                        InputStream inputStream = response.body().byteStream();

                        // 使用 BitmapFactory 将二进制数据转换为 Bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                        // 保存到本地
                        if (bitmap != null) {
                            saveImageToStorage(bitmap);
                        } else {
                            Log.e(TAG, "Failed to decode image");
                        }
                    } else {
                        Log.e(TAG, "Failed to download image: " + response.code());
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Error downloading image", e);
                }
            }).start();
        }

        private static void saveImageToStorage(Bitmap bitmap) {
            // The directory is not created here; if it is missing, FileOutputStream throws an
            // IOException that is caught and logged.
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(directory, System.currentTimeMillis() + "_image.jpg");

            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting; the image is re-encoded as JPEG
                // whatever its source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                Log.d(TAG, "Image saved to: " + file.getAbsolutePath());
            } catch (IOException e) {
                Log.e(TAG, "Error saving image", e);
            }
        }
}
