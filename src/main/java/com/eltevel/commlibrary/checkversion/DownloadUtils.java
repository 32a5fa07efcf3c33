/*
 * One process-wide instance holds the url, release notes and upgrade type from the last version
 * check, plus one listener. startDownload streams the response into a file on a new thread. Each
 * event is posted to a main-looper Handler, and the listener is read only when that post runs, so
 * a listener set or cleared later still decides who hears it.
 */
package com.eltevel.commlibrary.checkversion;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 安装包下载：版本检测时记下下载地址、更新说明和升级类型（1 提醒升级，2 强制升级），
 * 下载页调用 startDownload 在后台线程下载，进度和结果回到主线程交给 DownloadListener。
 */
public class DownloadUtils {

    private static volatile DownloadUtils INSTANCE;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String downloadUrl = "";
    private String content = "";
    private int type = 0;
    private DownloadListener downloadListener;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static DownloadUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (DownloadUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadUtils();
                }
            }
        }
        return INSTANCE;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * 把 downloadUrl 的文件下载为 path/fileName
     */
    public void startDownload(String path, String fileName) {
        // Captures the url now, so a later setDownloadUrl does not change a download already
        // running.
        final String url = downloadUrl;
        new Thread(() -> {
            File file = new File(path, fileName);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A non-2xx status or a missing body goes to the catch below, which reports
                    // failure.
                    throw new java.io.IOException("下载失败：" + response.code());
                }
                // contentLength is -1 when the server sends no length; onDownloadStart then gets
                // -1 and progress stays 0.
                long total = body.contentLength();
                post(() -> { if (downloadListener != null) downloadListener.onDownloadStart(total); });
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Whole percent written; for example, 4,500,000 of 9,000,000 bytes gives
                        // 50. The multiply is done in long, so large files do not overflow.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posts only when the percent changes, so at most about 101 progress
                        // events reach the main thread.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(() -> { if (downloadListener != null) downloadListener.onDownloadProgress(progress); });
                        }
                    }
                }
                post(() -> { if (downloadListener != null) downloadListener.onDownloadSuccess(file); });
            } catch (Exception e) {
                // Any failure, including a write error, removes the partial file before it is
                // reported.
                file.delete();
                post(() -> { if (downloadListener != null) downloadListener.onDownloadFail(); });
            }
        }).start();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
