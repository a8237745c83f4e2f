/*
 * Draws nine circles in a 3x3 grid, with point p at column p%3 and row p/3. A drag adds each point
 * it passes within an eighth of the smaller side, once each. A new touch clears the old pattern
 * and the error colour, and lifting reports the digits unless no point was hit.
 */
package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GestureLockView (com.wangnan.library, not served): a 3x3 grid of points; a drag
 * through them draws a pattern, handed to the listener as the points' digits ("0" to "8") in
 * order when the finger lifts.
 */
public class GestureLockView extends View {
    public interface GestureLockListener {
        void onComplete(String result);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> path = new ArrayList<>();
    private GestureLockListener listener;
    private boolean error;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setGestureLockListener(GestureLockListener listener) {
        this.listener = listener;
    }

    /** Marks the drawn pattern as refused (red) until the next drawing. */
    public void showErrorStatus() {
        error = true;
        invalidate();
    }

    public void clearView() {
        path.clear();
        error = false;
        invalidate();
    }

    /** The centre of point 0 to 8, as {x, y}. */
    public float[] center(int point) {
        float w = getWidth() / 3f;
        float h = getHeight() / 3f;
        return new float[]{(point % 3 + 0.5f) * w, (point / 3 + 0.5f) * h};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearView();
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                StringBuilder result = new StringBuilder();
                for (int point : path) {
                    result.append(point);
                }
                if (listener != null && result.length() > 0) {
                    listener.onComplete(result.toString());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void hit(float x, float y) {
        for (int point = 0; point < 9; point++) {
            float[] c = center(point);
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            if (!path.contains(point) && Math.hypot(x - c[0], y - c[1]) < radius) {
                path.add(point);
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 12f;
        for (int point = 0; point < 9; point++) {
            float[] c = center(point);
            paint.setColor(path.contains(point) ? (error ? Color.rgb(211, 47, 47) : Color.rgb(30, 111, 217)) : Color.rgb(158, 158, 158));
            canvas.drawCircle(c[0], c[1], radius, paint);
        }
        for (int i = 1; i < path.size(); i++) {
            float[] a = center(path.get(i - 1));
            float[] b = center(path.get(i));
            canvas.drawLine(a[0], a[1], b[0], b[1], paint);
        }
    }
}
