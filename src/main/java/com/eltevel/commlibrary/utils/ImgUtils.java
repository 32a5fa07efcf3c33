/*
 * Shrinks images and turns views into bitmaps, with no state shared between methods.
 * compressByQuality re-encodes JPEG bytes and binary-searches the quality setting to fit a
 * kilobyte limit. compressScale and getimage encode a Bitmap to JPEG, read only its dimensions,
 * then decode again with an integer sample size taken from the longer side's ratio to 1200 or 1600
 * pixels. compressImage lowers quality in steps of ten until the encoding is at most 1024 whole
 * kilobytes.
 */
package com.eltevel.commlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 增加图片的压缩功能
 */
public class ImgUtils {

    /**
     * 质量压缩
     *
     * @param data        图片流
     * @param maxFileSize 最大可接受文件大小 kb
     * @return
     */
    public static byte[] compressByQuality(byte[] data, long maxFileSize) {
        // Null or empty input yields null, not the input array.
        if (data == null || data.length == 0) {
            return null;
        }
        // The limit arrives in kilobytes and is compared in bytes, so 200 becomes 204800; input
        // already within it is returned without decoding.
        maxFileSize *= 1024;
        byte[] result = data;
        if (result.length <= maxFileSize) {
            return result;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        // Quality 100 is tried first, so an over-limit input whose full-quality re-encoding fits
        // comes back at that quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        if (bos.size() <= maxFileSize) {
            result = bos.toByteArray();
        } else {
            bos.reset();
            // 这里就先清零实在不行
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bos);
            // When even quality 0 reaches the limit, those smallest bytes are returned, so the
            // result can exceed maxFileSize.
            if (bos.size() >= maxFileSize) {
                // 说明0就是最低的了
                result = bos.toByteArray();
            } else {
                // Binary search over quality 0 to 100, with i and j bounding the range and k the
                // midpoint; with a 204800-byte limit, if quality 50 gives 250000 bytes j becomes
                // 49, and if quality 24 then gives 150000 bytes i becomes 25, until i meets j or a
                // size matches exactly.
                int i = 0, j = quality, k = 0;
                while (i < j) {
                    k = (i + j) / 2;
                    bos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, k, bos);
                    long size = bos.size();
                    if (size == maxFileSize) {
                        break;
                    } else if (size > maxFileSize) {
                        j = k - 1;
                    } else {
                        i = k + 1;
                    }
                }
                // When the last step lowered j, bos holds an encoding that was over the limit, so
                // it is redone just below the lower bound i, the highest quality known to fit.
                if (j == k - 1) {
                    bos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(i - 1, 0), bos);
                }
                // When the last step raised i or matched exactly, bos already holds an encoding
                // within the limit at quality k, so it is used as is.
                result = bos.toByteArray();
            }
        }
        bitmap.recycle();
        return result;
    }
    /**
     * 尺寸压缩
     * @return
     */
    public static Bitmap compressScale(Bitmap image){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 尺寸压缩倍数
        int be = 1;

        // 读取图片到ByteArrayOutputStream
        image.compress(Bitmap.CompressFormat.JPEG,100, baos);
        // Integer division means re-encoding at 80 starts from 101 KB, i.e. 103424 bytes.
        if(baos.toByteArray().length/1024>100){
            // 图片大小大于100kb，这重新压缩质量
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG,80, baos);
        }
        // 把ByteArrayOutputStream转换成ByteArrayInputStream
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight; clearing the
        // flag lets the second decode return a bitmap.
        BitmapFactory.decodeStream(isBm, null, opts);
        opts.inJustDecodeBounds = false;
        int originalWidth = opts.outWidth;
        int originalHeight =opts.outHeight;
        Log.i("",originalWidth+"---------------"+originalHeight);

        float ww = 1200f;
        float hh = 1200f;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (originalWidth >= originalHeight && originalWidth > ww) {
            // The sample size is the longer side divided by 1200, truncated. For example, 3000
            // wide gives 2. Square images are scaled by their width.
            be = (int) (opts.outWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {
            be = (int) (opts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        opts.inSampleSize = be;

        // 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        isBm = new ByteArrayInputStream(baos.toByteArray());
        image = BitmapFactory.decodeStream(isBm, null, opts);
        return image;
    }
    /**
     * 生成缩略图，如果图片大于分辨率，就按比例计算
     */
    public static Bitmap getimage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG,100, baos);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(isBm, null, opts);
        opts.inJustDecodeBounds = false;
        int originalWidth = opts.outWidth;
        int originalHeight =opts.outHeight;


        float ww = 1600f;// 设置宽度为1600f
        float hh = 1600f;// 设置高度为1600f
        int be = 1;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (originalWidth > originalHeight && originalWidth > ww) {
            be = (int) (opts.outWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {
            be = (int) (opts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        opts.inSampleSize = be;

        isBm = new ByteArrayInputStream(baos.toByteArray());

        return image = BitmapFactory.decodeStream(isBm, null, opts);// 把图片已经缩放为我设定的尺寸
        }

        /**
         * 压缩图片到最大1024k
         * @param image
         * @return
         */
        public static Bitmap compressImage(Bitmap image) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            // Retries start at 90 because quality 100 was already measured; each pass re-encodes
            // the original bitmap, not the previous output.
            int options = 90;
            // Sizes are whole kilobytes by integer division, so the loop runs while the encoding
            // is at least 1025 KB, i.e. 1049600 bytes.
            while (baos.toByteArray().length / 1024 > 1024) {//循环判断如果压缩后图片是否大于1024kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
            // The decoded bitmap keeps the original width and height; only the encoded size was
            // reduced.
            return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        }

    /**
     * 将View转化为Bitmap图片
     *
     * @param v
     * @return
     */
    public static Bitmap viewToBitmap(View v) {
        // UNSPECIFIED specs let the view report its preferred size, and layout at that size must
        // happen before draw renders anything.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // The size comes from DensityUtils.dip2px of 500 and 400, not the measured size, so
        // drawing is clipped to it and uncovered area stays transparent.
        Bitmap bmp = Bitmap.createBitmap(DensityUtils.dip2px(500), DensityUtils.dip2px(400),
                Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmp);
        v.draw(cv);
        return bmp;
    }

    public static Bitmap getBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // The bitmap is built from the cache before destroyDrawingCache releases it, so this order
        // is required.
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache());
        v.destroyDrawingCache();

        return bmp;
    }
}
