/*
 * Runs the merchant-related settings screens against a backend that AppDriver starts before each
 * test and stops after it, with one user signed in by phone number. settings() starts the app,
 * waits until the fetched configuration has filled CommonAPI.HELP_URL and opens SettingFragment;
 * back() returns there and checks that it did. Tests click rows, compare fragment types and
 * web-view URLs, and change server-side state (review, bar, service account) between UI steps to
 * see how the app reacts. waitUntil is used where a result depends on a network reply, idle()
 * where only posted UI work must run.
 */
package com.seltador.bear.ec;

import static com.seltador.bear.ec.AppDriver.click;
import static com.seltador.bear.ec.AppDriver.idle;
import static com.seltador.bear.ec.AppDriver.server;
import static com.seltador.bear.ec.AppDriver.signIn;
import static com.seltador.bear.ec.AppDriver.startApp;
import static com.seltador.bear.ec.AppDriver.text;
import static com.seltador.bear.ec.AppDriver.top;
import static com.seltador.bear.ec.AppDriver.type;
import static com.seltador.bear.ec.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.seltador.bear.ec.main.assets.kefu.CustomerServiceFragment;
import com.seltador.bear.ec.main.assets.setting.RateFragment;
import com.seltador.bear.ec.main.assets.setting.SettingFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.business.BusinessApplicationFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.business.OpenBusinessFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.AliPayFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.C2CPayManagerFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.security.SecurityFragment;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantTest {
    /**
     * The signed-in account; its uid addresses the server records changed by reviewMerchant and
     * read by user().
     */
    private SignInEntity.ResultBean user;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        user = signIn("13500000001");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** The app from its start (its configuration fetched), on the assets settings. */
    private static MainActivity settings() {
        MainActivity activity = startApp();
        // HELP_URL stays empty until the configuration arrives; waiting for it keeps the URL
        // assertions from seeing an unloaded value.
        waitUntil(() -> !CommonAPI.HELP_URL.isEmpty());
        click(activity.findViewById(R.id.tv_finish));
        assertTrue(top(activity) instanceof SettingFragment);
        return activity;
    }

    private static void back(MainActivity activity) {
        activity.onBackPressed();
        idle();
        // Checking for the settings fragment after every back catches a screen that pushed an
        // extra fragment or did not pop.
        assertTrue(top(activity) instanceof SettingFragment);
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        MainActivity activity = settings();
        // Each pair is a settings row id and the fragment class expected on top after clicking it.
        Object[][] rows = {{R.id.security_center, SecurityFragment.class}, {R.id.payment_management, C2CPayManagerFragment.class},
                {R.id.help_center, HelpFragment.class}, {R.id.rate_description, RateFragment.class},
                {R.id.apply_business, OpenBusinessFragment.class}, {R.id.fragment_account_setting_service, CustomerServiceFragment.class}};
        for (Object[] row : rows) {
            click(activity, (Integer) row[0]);
            assertEquals(row[1], top(activity).getClass());
            // The merchant screen fills id_ll_ok only after it has loaded; waiting for that text
            // keeps back() from popping it mid-load.
            if (row[1] == OpenBusinessFragment.class) {
                waitUntil(() -> !text(activity, R.id.id_ll_ok).isEmpty());
            }
            back(activity);
        }
        click(activity, R.id.payment_method);
        // payment_method opens a list dialog; its first item leads to the AliPay form.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        idle();
        assertTrue(top(activity) instanceof AliPayFragment);
        back(activity);
        click(activity, R.id.fragment_account_setting_other);
        // The "other" row opens a dialog whose ly_bz entry shows the help page, loaded from the
        // server's page/help address.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_bz));
        assertTrue(top(activity) instanceof HelpFragment);
        assertEquals(server.url() + "page/help", shadowOf((WebView) activity.findViewById(R.id.help_activity_webview)).getLastLoadedUrl());
    }

    @Test
    public void ratePageLoadsTheConfiguredAddress() {
        MainActivity activity = settings();
        click(activity, R.id.rate_description);
        assertEquals(server.url() + "page/merchant_rate", shadowOf((WebView) activity.findViewById(R.id.web_rates)).getLastLoadedUrl());
    }

    @Test
    public void merchantApplicationReviewAndLeave() throws Exception {
        MainActivity activity = settings();
        click(activity, R.id.apply_business);
        // The submit button reads open_business only once the merchant state has loaded, so the
        // click below acts on that state.
        waitUntil(() -> activity.getString(R.string.open_business).equals(text(activity, R.id.tvSumbit)));
        AppDriver.guardedClick(activity, R.id.tvSumbit);
        assertTrue(top(activity) instanceof BusinessApplicationFragment);
        click(activity, R.id.tvSumbit);
        // An empty form is refused with the real-name prompt before anything is sent.
        assertEquals(activity.getString(R.string.input_real_name), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.etRealName, "Li Lei");
        type(activity, R.id.etIdCard, "110101199001011234");
        // The partner list fills asynchronously; the backend is expected to supply 3 entries
        // before the form is submitted.
        waitUntil(() -> ((android.widget.ListView) activity.findViewById(R.id.gvPartner)).getCount() == 3);
        click(activity, R.id.tvSumbit);
        // Submitting leads to a status view with under_review shown; going back lands on a screen
        // whose success view becomes visible.
        waitUntil(() -> top(activity).getView().findViewById(R.id.under_review).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        idle();
        waitUntil(() -> top(activity).getView().findViewById(R.id.success).getVisibility() == View.VISIBLE);

        // The server approves the application; two backs then return toward the assets page, where
        // item_6 is shown only once the user is a merchant.
        server.reviewMerchant(user.getUid(), true);
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        waitUntil(() -> activity.findViewById(R.id.item_6).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.tv_finish));
        click(activity, R.id.apply_business);
        // For an approved merchant the same button reads cancel_business and update_tvSumbit is
        // shown.
        assertEquals(activity.getString(R.string.cancel_business), text(activity, R.id.tvSumbit));
        assertEquals(View.VISIBLE, top(activity).getView().findViewById(R.id.update_tvSumbit).getVisibility());
        AppDriver.guardedClick(activity, R.id.tvSumbit);
        // Confirming the cancel returns to settings; user_type "1" on the server and item_6 hidden
        // show the merchant status was removed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_editdialog_ensure));
        waitUntil(() -> top(activity) instanceof SettingFragment);
        assertEquals("1", server.user(user.getUid()).getString("user_type"));
        assertEquals(View.GONE, activity.findViewById(R.id.item_6).getVisibility());
    }

    @Test
    public void aUserWhoMayNotApplyIsToldSoAndSentBack() {
        // Barred before start-up, so the first status fetch already reports that this user may not
        // apply.
        server.barMerchant(user.getUid());
        MainActivity activity = settings();
        click(activity, R.id.apply_business);
        waitUntil(() -> top(activity) instanceof SettingFragment);
        assertEquals(activity.getString(R.string.you_have_no_to_apply_buss), ShadowToast.getTextOfLatestToast());
        // The latest dialog must be closed after the refusal, so no loading dialog is left over
        // the settings.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customerServiceChatOrEmptyView() throws Exception {
        MainActivity activity = settings();
        click(activity, R.id.fragment_account_setting_service);
        waitUntil(() -> top(activity).getView().findViewById(R.id.service_layout).getVisibility() == View.VISIBLE);
        assertEquals("Customer service", text(activity, R.id.service_name));
        click(activity, R.id.service_contact);
        // Contacting support starts the chat activity with the service account's session id,
        // "service_1", as its extra.
        Intent session = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), session.getComponent().getClassName());
        assertEquals("service_1", session.getStringExtra(MessageActivity.EXTRA_SESSION_ID));

        back(activity);
        // With no service account on the server, the next fetch finds nothing and the screen
        // should show empty_view instead of service_layout.
        server.setService(null);
        click(activity, R.id.fragment_account_setting_service);
        // No view condition marks the reply here, so a short sleep lets the background request
        // answer and idle() then runs the posted UI update.
        Thread.sleep(300);
        idle();
        assertEquals(View.VISIBLE, top(activity).getView().findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, top(activity).getView().findViewById(R.id.service_layout).getVisibility());
    }
}
