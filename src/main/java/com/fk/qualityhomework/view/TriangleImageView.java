/*
 * ImageView that paints a solid white upward-pointing triangle filling its bounds, then draws its
 * normal image content on top of it.
 */
package com.fk.qualityhomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TriangleImageView extends ImageView {

    private Paint paint;

    public TriangleImageView(Context context) {
        super(context);
        init();
    }

    public TriangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // The base runs along the bottom edge and the apex sits at the top centre. For example, a
        // 40x20 view gives the points (0,20), (40,20) and (20,0). With an odd width, integer
        // division moves the apex half a pixel left.
        path.moveTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth() / 2, 0);
        path.close();
        canvas.drawPath(path, paint);
        // The superclass draws after the triangle, so any image appears over the white shape.
        super.onDraw(canvas);
    }

}
