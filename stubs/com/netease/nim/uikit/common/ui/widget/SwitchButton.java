package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for UIKit's SwitchButton: an on/off toggle (green track when on, grey when off) that
 * flips on a tap and tells its listener.
 */
public class SwitchButton extends View {
    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnChangedListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            setCheck(!checked);
            if (listener != null) {
                listener.OnChanged(this, checked);
            }
        });
    }

    public void setCheck(boolean check) {
        checked = check;
        invalidate();
    }

    public boolean isCheck() {
        return checked;
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The new state is drawn at once, with no sliding knob animation like UIKit's switch has.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setColor(checked ? Color.rgb(46, 158, 79) : Color.rgb(189, 189, 189));
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }
}
