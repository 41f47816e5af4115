package com.example.mylibrary.ErWeiMa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描框: darkens the screen around a centred square and marks the points the decoder reports as
 * possible parts of a code. The points come in camera-frame coordinates; the frame is landscape and
 * shown turned 90 degrees clockwise, as CaptureActivity displays it.
 */
public final class ViewfinderView extends View {
    // 只保留最近的点
    private static final int MAX_POINTS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();
    private int frameWidth;
    private int frameHeight;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 相机预览帧的大小, needed to place the result points on the screen.
     */
    public final void setFrameSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
    }

    /**
     * Called from the decoding thread, so the list is guarded and the redraw is posted.
     */
    public final void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
            if (possibleResultPoints.size() > MAX_POINTS) {
                possibleResultPoints.remove(0);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // 扫描框为较短边的三分之二
        int side = Math.min(width, height) * 2 / 3;
        Rect frame = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        // 扫描框外的阴影
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // 扫描框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#3abc07"));
        canvas.drawRect(frame, paint);

        // 可能的结果点: frame (x, y) turned clockwise lands at (frameHeight - y, x) on screen
        if (frameWidth > 0 && frameHeight > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.YELLOW);
            synchronized (possibleResultPoints) {
                for (ResultPoint point : possibleResultPoints) {
                    float x = (frameHeight - point.getY()) * width / frameHeight;
                    float y = point.getX() * height / frameWidth;
                    canvas.drawCircle(x, y, 6, paint);
                }
            }
        }
    }
}
