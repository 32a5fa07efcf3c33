/*
 * Circular progress ring: a full grey circle is drawn as the track, then a round-capped arc over
 * it whose sweep is proportional to a percentage. Callers push a new percentage and arc colour
 * through setProgress, which schedules a redraw; onDraw recomputes the geometry from the current
 * size on every pass, so it adapts to any layout size.
 */
package com.fk.qualityhomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fk.qualityhomework.R;

public class CircleProgressBar extends View {
    private Paint progressPaint = new Paint();
    private Paint bgPaint = new Paint();
    /**
     * Percentage in the range 0 to 100; onDraw maps it to degrees as progress * 360 / 100.
     */
    private double progress;
    private int progressColor;
    private int bgColor;
    private int progressWidth;
    public CircleProgressBar(Context arg_context) {
        this(arg_context, null);
    }
    public CircleProgressBar(Context arg_context, AttributeSet arg_attrs) {
        this(arg_context, arg_attrs, 0);
    }
    public CircleProgressBar(Context arg_context, AttributeSet arg_attrs, int arg_defStyleAttr) {
        super(arg_context, arg_attrs, arg_defStyleAttr);
        progressPaint.setAntiAlias(true);
        // Stroke width in pixels, shared by the track and the arc.
        progressWidth = 8;
        bgColor = arg_context.getResources().getColor(R.color.color_E5E5E5);
        progressColor = arg_context.getResources().getColor(R.color.color_FF4747);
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
        // Subtracting half the stroke keeps the stroke inside the view. For example, a 100x80 view
        // gives a centre of (50, 40) and a radius of 40 - 4 = 36, so the stroke spans 32 to 40
        // from the centre.
        int radius = Math.min(centre_x,centre_y) - progressWidth/2;

        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(progressWidth);
        canvas.drawCircle(centre_x,centre_y,radius,bgPaint);
        //设置进度条

        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);

        // Square bounding box of the same circle, so the arc lies exactly over the track.
        RectF progressArea = new RectF(centre_x - radius , centre_y - radius,centre_x + radius ,centre_y + radius);
        //画弧
        canvas.drawArc(progressArea, -90,(int) (progress * 360.0 / 100.0), false, progressPaint);

    }
    /**
     * Replaces both the percentage and the arc colour. invalidate makes onDraw run again with the
     * new values.
     */
    public void setProgress(double arg_progress,int arg_color) {
        progress = arg_progress;
        progressColor = arg_color;
        invalidate();//android 强制重绘
    }

}
