/*
 * Stand-in for the beautify library's MosaicView (not served): shows a picture and paints a
 * mosaic over it where the finger drags; clear and undo remove the strokes.
 */
package com.yyx.beautifylib.view.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MosaicView extends View {
    private static final int BLOCK = 16;

    private final List<Path> strokes = new ArrayList<>();
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private final Paint mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mosaicPaint.setStyle(Paint.Style.STROKE);
        mosaicPaint.setStrokeCap(Paint.Cap.ROUND);
        mosaicPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setImageBitmap(Bitmap source) {
        bitmap = source;
        strokes.clear();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / BLOCK),
                Math.max(1, source.getHeight() / BLOCK), false);
        Bitmap mosaic = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
        mosaicPaint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        mosaicPaint.setStrokeWidth(Math.max(source.getWidth(), source.getHeight()) / 12f);
        requestLayout();
        invalidate();
    }

    public Bitmap getImageBitmap() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, mosaicPaint);
        }
        return result;
    }

    public void clear() {
        strokes.clear();
        invalidate();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    private void updateMatrix() {
        toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, mosaicPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateMatrix();
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(point[0], point[1]);
                path.lineTo(point[0] + 0.1f, point[1]);
                strokes.add(path);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).lineTo(point[0], point[1]);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
