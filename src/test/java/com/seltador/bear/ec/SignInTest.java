/*
 * Exercises the launcher, sign-in, registration, password reset, area-code picker and agreement
 * page of MainActivity under Robolectric, with the backend started before each test and stopped
 * after it. Verification codes are read back with server.lastCode. Sign-in counts as successful
 * when MainDelegate reaches the top of the fragment stack and the user is stored in SPUtil. Before
 * restarting the app in the same test, the stored user is cleared with SPUtil.putUser(..., null),
 * because a stored user makes startApp land on the hub, as aStoredUserStartsOnTheHub checks.
 */
package com.seltador.bear.ec;

import static com.seltador.bear.ec.AppDriver.click;
import static com.seltador.bear.ec.AppDriver.register;
import static com.seltador.bear.ec.AppDriver.server;
import static com.seltador.bear.ec.AppDriver.startApp;
import static com.seltador.bear.ec.AppDriver.text;
import static com.seltador.bear.ec.AppDriver.top;
import static com.seltador.bear.ec.AppDriver.type;
import static com.seltador.bear.ec.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.seltador.bear.ec.launcher.LaucherFragment;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bear.ec.main.base.SignInDelegate;
import com.seltador.bear.ec.main.user.account.UpdatePWDFragment;
import com.seltador.bear.ec.main.user.setting.CountryPickActivity;
import com.seltador.bears.app.Bears;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A new start of the app, on the sign-in screen in login or register mode. */
    private static MainActivity signInScreen(boolean register) {
        // The launcher needs a click on R.id.text before its login or register button is clicked.
        MainActivity activity = startApp();
        click(activity, R.id.text);
        click(activity, register ? R.id.launcher_register : R.id.launcher_login);
        // Fails here if the button led elsewhere, so callers can rely on SignInDelegate being on
        // top.
        assertTrue(top(activity) instanceof SignInDelegate);
        return activity;
    }

    /**
     * Fills in both fields and clicks login without waiting; callers then wait for the hub or for
     * a toast.
     */
    private static void logInWithPassword(MainActivity activity, String mobile, String password) {
        type(activity, R.id.et_num, mobile);
        type(activity, R.id.et_password, password);
        click(activity, R.id.btn_login);
    }

    @Test
    public void registerThenSignInByPasswordAndByCode() {
        MainActivity activity = signInScreen(true);
        assertEquals(activity.getString(R.string.register), text(activity, R.id.tvTitle));
        type(activity, R.id.et_num, "13800000001");
        click(activity, R.id.tv_code);
        // The button starts a countdown once the code request is sent, so "60 s" shows the request
        // went out before the code is read.
        waitUntil(() -> "60 s".equals(text(activity, R.id.tv_code)));
        type(activity, R.id.et_code, server.lastCode("13800000001"));
        type(activity, R.id.et_password, "secret1");
        click(activity, R.id.btn_login);
        // Registering signs the new user in directly.
        waitUntil(() -> top(activity) instanceof MainDelegate);
        assertEquals("13800000001", SPUtil.getUser().getMobile());
        click(activity.findViewById(R.id.tab_user));
        // The server gives this number the nickname "User 0001", which the user tab shows.
        assertEquals("User 0001", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());

        // Clears the stored user so the next start goes through sign-in instead of straight to the
        // hub.
        SPUtil.putUser(Bears.getApplication(), null);
        MainActivity second = signInScreen(false);
        logInWithPassword(second, "13800000001", "secret1");
        waitUntil(() -> top(second) instanceof MainDelegate);

        SPUtil.putUser(Bears.getApplication(), null);
        MainActivity third = signInScreen(false);
        // Shortcut login hides the password fields and signs in with a code alone.
        click(third, R.id.tv_shortcut_login);
        assertEquals(View.GONE, top(third).getView().findViewById(R.id.password_layout).getVisibility());
        type(third, R.id.et_num, "13800000001");
        click(third, R.id.tv_code);
        // Here the wait polls the server for the code instead of the countdown text.
        waitUntil(() -> server.lastCode("13800000001") != null);
        type(third, R.id.et_code, server.lastCode("13800000001"));
        click(third, R.id.btn_login);
        waitUntil(() -> top(third) instanceof MainDelegate);
    }

    @Test
    public void aStoredUserStartsOnTheHub() throws Exception {
        // The user is registered through AppDriver, so this test only signs in.
        register("13800000002", "secret2");
        MainActivity first = signInScreen(false);
        logInWithPassword(first, "13800000002", "secret2");
        waitUntil(() -> top(first) instanceof MainDelegate);
        // A second start with the stored user skips the launcher.
        MainActivity again = startApp();
        assertTrue(top(again) instanceof MainDelegate);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        register("13800000003", "secret3");
        MainActivity activity = signInScreen(false);
        logInWithPassword(activity, "13800000003", "wrong");
        // The toast carries the server's own text; the screen stays on sign-in and no user is
        // stored.
        waitUntil(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top(activity) instanceof SignInDelegate);
        assertNull(SPUtil.getUser());
    }

    @Test
    public void emptyNumberIsRefusedBeforeAnyRequest() throws Exception {
        MainActivity activity = signInScreen(false);
        // A password alone is not enough: the empty number is refused locally.
        type(activity, R.id.et_password, "secret");
        click(activity, R.id.btn_login);
        assertEquals(activity.getString(R.string.input_phone), ShadowToast.getTextOfLatestToast());
        // Asking for a code with no number gives the same toast. The sleep and idle allow time for
        // any background reply, and the button still reads get code, so no countdown started.
        click(activity, R.id.tv_code);
        Thread.sleep(200);
        AppDriver.idle();
        assertEquals(activity.getString(R.string.input_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.get_code), text(activity, R.id.tv_code));
    }

    @Test
    public void resetPasswordThenSignInWithTheNewOne() throws Exception {
        register("13800000004", "old-secret");
        MainActivity activity = signInScreen(false);
        click(activity, R.id.tv_forget);
        assertTrue(top(activity) instanceof UpdatePWDFragment);
        type(activity, R.id.et_phone, "13800000004");
        click(activity, R.id.tv_send_code);
        // This toast text comes from the send-code reply, so once it shows, the code is there to
        // read.
        waitUntil(() -> "The code has been sent".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et_code, server.lastCode("13800000004"));
        type(activity, R.id.et_new_password, "new-secret");
        // A confirmation that differs is refused locally before any request is sent.
        type(activity, R.id.et_confirm_password, "other");
        click(activity, R.id.btn_submit);
        assertEquals(activity.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_confirm_password, "new-secret");
        click(activity, R.id.btn_submit);
        // A successful reset returns to sign-in within the same activity, where the new password
        // then works.
        waitUntil(() -> top(activity) instanceof SignInDelegate);
        logInWithPassword(activity, "13800000004", "new-secret");
        waitUntil(() -> top(activity) instanceof MainDelegate);
    }

    @Test
    public void pickedAreaCodeFillsThePhoneArea() {
        MainActivity activity = signInScreen(false);
        click(activity, R.id.tv_phone_area);
        // The picker is started for a result, so the test builds CountryPickActivity itself from
        // the recorded intent.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // "zzz" matches no entry and shows the empty view; "852" leaves exactly one entry.
        CountryPickActivity picker = Robolectric.buildActivity(CountryPickActivity.class, request).setup().get();
        ((TextView) picker.findViewById(R.id.et_search)).setText("zzz");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.empty_view).getVisibility());
        ((TextView) picker.findViewById(R.id.et_search)).setText("852");
        assertEquals(View.GONE, picker.findViewById(R.id.empty_view).getVisibility());
        RecyclerView list = picker.findViewById(R.id.rv_city);
        // Measuring and laying out the list makes RecyclerView bind view holders; without this,
        // findViewHolderForAdapterPosition finds no holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Hong Kong 852", ((TextView) picker.findViewById(R.id.tv_region)).getText().toString());
        click(picker.findViewById(R.id.tv_finish));
        assertTrue(picker.isFinishing());
        // Delivers the picker's result intent back to the sign-in activity, which shows the code
        // as "+852".
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+852", text(activity, R.id.tv_phone_area));
    }

    @Test
    public void agreementOpensInTheWebPage() {
        MainActivity activity = startApp();
        click(activity, R.id.xieyi);
        assertTrue(top(activity) instanceof HelpFragment);
        WebView page = activity.findViewById(R.id.help_activity_webview);
        // The agreement page loads from the backend's address with a fixed path.
        assertEquals(server.url() + "gateway/app/explain/type/userAgreement", shadowOf(page).getLastLoadedUrl());
        click(activity, R.id.ll_back);
        assertTrue(top(activity) instanceof LaucherFragment);
    }

    @Test
    public void launcherFetchesAddressesAndPagesThroughMainApiUrl() {
        // HELP_URL is emptied first, so the wait can pass only once this start sets it.
        CommonAPI.HELP_URL = "";
        startApp();
        waitUntil(() -> (server.url() + "page/help").equals(CommonAPI.HELP_URL));
        assertEquals(server.url() + "page/reg_agreement", SPUtil.get(CommonAPI.desc_reg_agreement, ""));
        // The server list is awaited before checking the channel address, which ends up equal to
        // the backend's address.
        waitUntil(() -> Bears.mServerListBean != null);
        assertEquals(server.url(), SPUtil.get("channel_api_url", ""));
        assertEquals(server.url(), CommonAPI.BaseChannelUrl);
    }
}
