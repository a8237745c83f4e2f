/*
 * Puts a clear icon at the end of an EditText and shows it only while the field holds text. A
 * TextWatcher calls showClear after each change, and showClear keeps the other three compound
 * drawables. onTouchEvent treats a finger lifted over the icon's area as a tap on it and empties
 * the field.
 */
package com.seltador.bear.ec.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.seltador.bear.ec.R;

/**
 * An EditText with a clear button at its end, shown while it holds text; a tap on it empties the
 * field.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        // The icon is sized to the text size in pixels; for example, 42px text gives a 42 by 42
        // icon. Bounds are needed because setCompoundDrawables uses them as given.
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden; the watcher shows the icon on the next change that leaves text in the
        // field.
        showClear(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Slot 2 is the right drawable; slots 0, 1 and 3 are put back as they were.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch counts, only while the icon is showing, and only at an x past
        // the width minus the total right padding, which is the icon and its padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Setting empty text runs the watcher, which hides the icon again.
            setText("");
            // The event is consumed here, so the field does not also handle it as a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
