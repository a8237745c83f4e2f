/*
 * Walks one fixed path through the app and prints, at each stop, the visible text of the top
 * fragment, so the screens can be read in order. start drives the path with the AppDriver helpers.
 * show settles the app, takes the top fragment and hands its view to collect, which walks the view
 * tree depth first and appends one line for each text it finds.
 */
package com.seltador.bear.ec;

import static com.seltador.bear.ec.AppDriver.click;
import static com.seltador.bear.ec.AppDriver.server;
import static com.seltador.bear.ec.AppDriver.top;
import static com.seltador.bear.ec.AppDriver.type;
import static com.seltador.bear.ec.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltador.bear.ec.main.MainDelegate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the backend stand-in, points the app at it, runs MainActivity
 * under Robolectric, its host here, and prints what each screen it reaches shows, from the launcher
 * through registration to the hub's two tabs. Not part of the test suite (its name ends in neither
 * Test nor Tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.startBackend();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        show(activity);
        // Advances the main looper clock by four seconds, so work the launcher posted with a delay
        // of up to that long runs before the second show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        show(activity);
        click(activity, R.id.text);
        click(activity, R.id.launcher_register);
        type(activity, R.id.et_num, "13800138000");
        click(activity, R.id.tv_code);
        waitUntil(() -> server.lastCode("13800138000") != null);
        type(activity, R.id.et_code, server.lastCode("13800138000"));
        type(activity, R.id.et_password, "secret");
        show(activity);
        click(activity, R.id.btn_login);
        waitUntil(() -> top(activity) instanceof MainDelegate);
        show(activity);
        click(activity.findViewById(R.id.tab_user));
        show(activity);
        AppDriver.stopBackend();
    }

    /**
     * Each block starts with the top fragment's simple class name between "===" markers, followed
     * by its indented lines.
     */
    static void show(MainActivity activity) {
        AppDriver.settle();
        Fragment top = top(activity);
        StringBuilder text = new StringBuilder("\n=== " + top.getClass().getSimpleName() + " ===\n");
        collect(top.getView(), text);
        System.out.println(text);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. A TextView prints its
     * text, or its hint when the text is empty, wrapped in brackets when the view is clickable.
     * For example, an empty field with hint "Phone" prints "  Phone", and a clickable "Login"
     * prints "  [Login]".
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            // The hint can be null or empty, and then nothing is printed for that view.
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
