/*
 * Image view that zooms with two fingers and drags with one. On the first touch it copies the
 * current image matrix and switches to MATRIX scale type. After that, both the scale listener and
 * the move branch post their changes onto the same matrix and apply it. lastX and lastY are
 * updated on every event, so each drag moves the image by the finger's travel since the previous
 * event.
 */
package com.eltevel.powerECManager.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、单指拖动的图片控件（查看大图）
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * The transform built up over every gesture; it is replaced only on the first touch.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event and is applied around the
                // pinch focus. Two events of 1.1 give about 1.21 overall.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScaleType() != ScaleType.MATRIX) {
            // 首次触摸时从当前显示位置开始缩放
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        // Translation is skipped while a pinch is in progress or more than one finger is down, so
        // zooming does not also drag the image.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        int index = 0;
        // When pointer 0 lifts, the finger that stays down is index 1 for this event. Tracking it
        // stops a jump: if A lifts at x=100 while B stays at x=300, the next move would otherwise
        // shift the image about 200 pixels.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0) {
            index = 1;
        }
        lastX = event.getX(index);
        lastY = event.getY(index);
        // Consuming every event keeps ACTION_MOVE events coming for the whole gesture.
        return true;
    }
}
