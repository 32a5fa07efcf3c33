/*
 * Shows the image file at a stored path in a full-screen, zoomable dialog. The constructor keeps
 * the context and path. showDetailPhoto inflates dialog_img, decodes the file without downsampling
 * and puts it into that layout's ZoomImageView. It then shows the dialog and stretches its window
 * to fill the screen. Tapping the back view or the content view closes it.
 */
package com.eltevel.powerECManager.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.eltevel.powerECManager.R;

public class ShowBigPhoto {

    private Context context;
    private String path;

    public ShowBigPhoto(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /**
     * 显示放大的图片
     */
    public void showDetailPhoto() {
        // Final so that both click handlers below can dismiss this same dialog.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        View contentView = View.inflate(context, R.layout.dialog_img, null);
        contentView.findViewById(R.id.iv_back).setOnClickListener((v) -> dialog.dismiss());
        ZoomImageView zoomImageView = contentView.findViewById(R.id.bigimg);
        // decodeBigPhoto returns null when path is null, leaving the view without a bitmap.
        zoomImageView.setImageBitmap(decodeBigPhoto());
        dialog.setContentView(contentView);
        // Full-screen sizing is applied only after this call, by setPromptWin.
        dialog.show();
        // 设置全屏显示
        setPromptWin(dialog);
        // A tap anywhere on the content view also closes the dialog, not only the back view.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 设置全屏
     *
     * @param dialog
     */
    private void setPromptWin(Dialog dialog) {
        // The window's current attributes are changed and then written back with setAttributes,
        // because changing the object alone does not resize the window.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(p);
    }

    // 初始化图片view控件
    private ZoomImageView getView() {
        // Builds a ZoomImageView that fills its parent and holds the same decoded bitmap, apart
        // from the one inflated from dialog_img.
        ZoomImageView imageView = new ZoomImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setImageBitmap(decodeBigPhoto());
        return imageView;
    }

    // 按原尺寸解码图片
    private Bitmap decodeBigPhoto() {
        Bitmap bm = null;
        if (path != null) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            bm = BitmapFactory.decodeFile(path);
            // inSampleSize 1 keeps every pixel, so a 4000x3000 file gives a 4000x3000 bitmap. With
            // inJustDecodeBounds false, decodeFile returns pixels and not only the bounds.
            newOpts.inSampleSize = 1;
            newOpts.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(path, newOpts);
        }
        // Null when path is null, or when BitmapFactory cannot decode the file.
        return bm;
    }
}
