package com.wordplat.ikvstockchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.wordplat.ikvstockchart.entry.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for InteractiveKLineView (com.wordplat, not served): draws the candles it is handed,
 * each a wick from low to high and a body from open to close, green rising and red falling,
 * scaled to the range of all of them.
 */
public class InteractiveKLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Entry> entries = new ArrayList<>();

    public InteractiveKLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntries(List<Entry> candles) {
        entries.clear();
        entries.addAll(candles);
        invalidate();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entries.isEmpty()) {
            return;
        }
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (Entry entry : entries) {
            max = Math.max(max, entry.high);
            min = Math.min(min, entry.low);
        }
        float range = max > min ? max - min : 1;
        float width = (float) getWidth() / entries.size();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            paint.setColor(entry.close >= entry.open ? Color.rgb(46, 158, 79) : Color.rgb(211, 47, 47));
            float x = width * i + width / 2;
            canvas.drawLine(x, y(entry.high, max, range), x, y(entry.low, max, range), paint);
            canvas.drawRect(x - width / 3, y(Math.max(entry.open, entry.close), max, range),
                    x + width / 3, y(Math.min(entry.open, entry.close), max, range) + 1, paint);
        }
    }

    private float y(float value, float max, float range) {
        return (max - value) / range * getHeight();
    }
}
