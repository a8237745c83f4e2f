package com.seltador.bear.ec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs MainActivity under Robolectric, its host here, and prints what
 * each screen it reaches shows. Not part of the test suite (its name ends in neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        show(activity);
    }

    static void show(MainActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        StringBuilder text = new StringBuilder("\n=== " + top.getClass().getSimpleName() + " ===\n");
        collect(top.getView(), text);
        System.out.println(text);
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (shown != null && shown.length() > 0) {
                text.append("  ").append(view.isClickable() ? "[" + shown + "]" : shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
