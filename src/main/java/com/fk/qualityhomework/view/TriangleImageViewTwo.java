/*
 * ImageView that paints a white upward triangle over a blurred shadow of the same triangle, then
 * its image on top. The shadow path is kept in a field and rebuilt in onSizeChanged whenever the
 * size changes. The white triangle, by contrast, is built anew on each draw, so both shapes line
 * up because they use the same points.
 */
package com.fk.qualityhomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TriangleImageViewTwo extends AppCompatImageView {

    private Paint paint;
    private Paint shadowPaint;

    /**
     * Blur radius of the shadow; with both offsets at 0 the shadow spreads evenly around the
     * triangle.
     */
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    /**
     * Reused between draws and filled only in onSizeChanged. Until the first size change it is
     * empty, so nothing is drawn for the shadow.
     */
    private Path trianglePath;

    public TriangleImageViewTwo(Context context) {
        super(context);
        init();
    }

    public TriangleImageViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleImageViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowColor = Color.parseColor("#40000000");
        shadowRadius = 3; // 阴影半径
        shadowDx = 0; // X轴方向阴影偏移
        shadowDy = 0; // Y轴方向阴影偏移
        shadowPaint.setColor(shadowColor);
        // The shadow layer blurs whatever shape this paint draws. The paint is also filled with
        // the same colour, so the triangle's outline is softened.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        // 初始化三角形路径
        trianglePath = new Path();




        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制阴影
        canvas.drawPath(trianglePath, shadowPaint);
        // The white triangle is drawn after the shadow and covers its centre, leaving only the
        // blurred edge visible.
        Path path = new Path();
        path.moveTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth() / 2, 0);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 更新三角形路径
        trianglePath.reset();
        // Same points as the white triangle in onDraw, here taken from the new width and height.
        trianglePath.moveTo(0, h);
        trianglePath.lineTo(w, h);
        trianglePath.lineTo(w / 2, 0);
        trianglePath.close();
    }


}
