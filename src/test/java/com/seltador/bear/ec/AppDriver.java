package com.seltador.bear.ec;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app in tests: starts the backend stand-in and points the app at it, starts the app
 * past the launcher, clicks, types and waits for replies on the main looper.
 */
public final class AppDriver {
    public static BackendServer server;
    /** The last app started: after Activity.recreate() it holds the new activity. */
    public static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    public static BackendServer startBackend() throws IOException {
        try {
            // A click whose handler threw in an earlier test leaves ButterKnife's click guard shut.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The language library keeps one process-wide store: each test starts following the system.
        com.pelnodor.languagelib.CommSharedUtil.getInstance(Bears.getApplication())
                .putInt(com.pelnodor.languagelib.MultiLanguageUtil.SAVE_LANGUAGE, 0);
        server = new BackendServer(0).start();
        CommonAPI.BASE_URL_CONFIG = server.url();
        CommonAPI.BaseChannelUrl = server.url();
        SPUtil.put("main_api_url", server.url());
        SPUtil.put("channel_api_url", server.url());
        return server;
    }

    /** Lets the app's requests still on the way end and their replies run. */
    public static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /**
     * Stops the backend stand-in once the app's replies have run in this test: a reply that came
     * later would run while the next test is set up.
     */
    public static void stopBackend() {
        settle();
        server.stop();
    }

    /** Starts MainActivity and skips the launcher's count. */
    public static MainActivity startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(activity, R.id.tv_launcher_timer);
        return activity;
    }

    /** The activity the last app runs now (made again by recreate()). */
    public static MainActivity current() {
        idle();
        return controller.get();
    }

    public static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    public static void click(MainActivity activity, int id) {
        click(top(activity).getView().findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(MainActivity activity, int id, String text) {
        ((TextView) top(activity).getView().findViewById(id)).setText(text);
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) top(activity).getView().findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One call straight to the backend stand-in, as another client would make it. */
    public static JSONObject post(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** Registers a number on the backend stand-in; gives the signed-in user. */
    public static JSONObject register(String mobile, String password) throws IOException {
        post("api/user/sendPhoneVcode", "mobile", mobile, "area", "86");
        return post("api/user/register", "username", mobile, "area", "86", "vcode", server.lastCode(mobile),
                "passwd", password).getJSONObject("result");
    }

    /** Registers a number and stores its user as the app's signed-in user. */
    public static SignInEntity.ResultBean signIn(String mobile) throws IOException {
        SignInEntity.ResultBean user = register(mobile, "secret").toJavaObject(SignInEntity.ResultBean.class);
        SPUtil.putUser(Bears.getApplication(), user);
        return user;
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the latest dialog's text box and presses its positive button. */
    public static void answerDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A click on a handler that refuses a second click within half a second. */
    public static void guardedClick(MainActivity activity, int id) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(activity, id);
    }

    /** Opens a screen the way the screen on top would. */
    public static void open(MainActivity activity, me.yokeyword.fragmentation.SupportFragment screen) {
        ((me.yokeyword.fragmentation.SupportFragment) top(activity)).start(screen);
        idle();
    }

    /** A signed-in user whose phone is verified and, when one is given, with that trade password. */
    public static SignInEntity.ResultBean verifiedUser(String mobile, String tradePassword) throws IOException {
        SignInEntity.ResultBean user = signIn(mobile);
        String[] signed = signed(user);
        post("api_trade/userSecure/sendPhoneVcode", append(signed, "mobile", mobile));
        JSONObject result = post("api_trade/userSecure/mobileAuthorize", append(signed, "mobile", mobile, "vcode", server.lastCode(mobile)));
        if (tradePassword != null) {
            post("api_trade/userSecure/setTradePasswd", append(signed, "trade_passwd", tradePassword));
        }
        user = server.user(user.getUid()).toJavaObject(SignInEntity.ResultBean.class);
        SPUtil.putUser(Bears.getApplication(), user);
        return user;
    }

    /** The uid, t and sign of a signed call. */
    public static String[] signed(SignInEntity.ResultBean user) {
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        return new String[]{"uid", user.getUid(), "t", t, "sign", com.seltador.bears.util.string.MD5.getStringMD5(user.getUid() + user.getAcctoken() + t)};
    }

    public static String[] append(String[] first, String... more) {
        String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }
}
