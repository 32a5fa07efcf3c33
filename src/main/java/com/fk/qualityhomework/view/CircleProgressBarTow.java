/*
 * Circular progress ring like the single-stroke variant, except that the grey track is drawn 10
 * pixels thicker than the blue arc. Because both are drawn on the same radius, the arc sits
 * centred inside the track. setProgress changes only the percentage; the arc colour stays the one
 * chosen in the constructor.
 */
package com.fk.qualityhomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fk.qualityhomework.R;

public class CircleProgressBarTow extends View {
    private Paint progressPaint = new Paint();
    private Paint bgPaint = new Paint();
    private double progress;
    private int progressColor;
    private int bgColor;
    private int progressWidth;
    public CircleProgressBarTow(Context arg_context) {
        this(arg_context, null);
    }
    public CircleProgressBarTow(Context arg_context, AttributeSet arg_attrs) {
        this(arg_context, arg_attrs, 0);
    }
    public CircleProgressBarTow(Context arg_context, AttributeSet arg_attrs, int arg_defStyleAttr) {
        super(arg_context, arg_attrs, arg_defStyleAttr);
        progressPaint.setAntiAlias(true);
        // Arc stroke width in pixels; the track uses this width plus 10.
        progressWidth = 20;
        bgColor = arg_context.getResources().getColor(R.color.color_E5E5E5);
        progressColor = arg_context.getResources().getColor(R.color.color_3470FF);
        progress = 0;

        bgPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre_x = getWidth()/2;
        int centre_y = getHeight()/2;
        // The radius is reduced by half of the wider track stroke so that the track fits inside
        // the view. For example, a 200x200 view gives a radius of 100 - 15 = 85. The 20-pixel arc
        // on that radius then leaves 5 pixels of track showing on each side.
        int radius = Math.min(centre_x,centre_y) - (progressWidth+10)/2;

        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(progressWidth+10);
        canvas.drawCircle(centre_x,centre_y,radius,bgPaint);
        //设置进度条

        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);

        RectF progressArea = new RectF(centre_x - radius , centre_y - radius,centre_x + radius ,centre_y + radius);
        //画弧
        canvas.drawArc(progressArea, -90,(int) (progress * 360.0 / 100.0), false, progressPaint);

    }
    /**
     * Only the percentage changes here, and the view is redrawn.
     */
    public void setProgress(double arg_progress) {
        progress = arg_progress;
        invalidate();//android 强制重绘
    }

}
