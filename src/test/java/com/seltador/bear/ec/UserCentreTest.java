/*
 * Robolectric tests drive the app's user tab end to end against a backend that setUp starts, and
 * signs in a user, before each test; tearDown stops that backend. Each test opens the tab with
 * userTab and acts through the AppDriver helpers: clicks, typing, dialog answers and list picks.
 * It then checks the fragment on top, toasts, stored preferences and the server's records, read
 * through the static server. Many steps wait with waitUntil on a visible result before asserting,
 * so later steps see the updated screen.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;

import com.seltador.bear.ec.launcher.LaucherFragment;
import com.seltador.bear.ec.main.assets.kefu.CustomerServiceFragment;
import com.seltador.bear.ec.main.assets.mine.TransferQRCodeFragment;
import com.seltador.bear.ec.main.assets.mine.WalletFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.C2CPayManagerFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentH5Fragment;
import com.seltador.bear.ec.main.chat.contact.activity.OfficialActivity;
import com.seltador.bear.ec.main.user.account.AccountSecurityFragment;
import com.seltador.bear.ec.main.user.chat.ChatSettingFragment;
import com.seltador.bear.ec.main.user.detail.MyQRCodeFragment;
import com.seltador.bear.ec.main.user.detail.UserInfoFragment;
import com.seltador.bear.ec.main.user.setting.SettingFragment;
import com.seltador.bear.ec.main.user.setting.UserFeedBackFragment;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.storage.SPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scanner.ScanActivity;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    /**
     * The signed-in user; its uid and acctoken are compared with saved file names, server records
     * and the parameters of signed web pages.
     */
    private SignInEntity.ResultBean user;

    @Before
    public void setUp() throws Exception {
        // The backend is started before signIn, and tearDown stops it after every test.
        AppDriver.startBackend();
        user = signIn("13200000001");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** The app from its start, on the user tab. */
    private static MainActivity userTab() {
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tab_user));
        return activity;
    }

    /**
     * Clicks row index (zero-based, as ListView positions are) of the most recent dialog, which
     * must be an AlertDialog or the cast throws; idle then runs the work the click posted.
     */
    private static void pick(int index) {
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
        idle();
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = userTab();
        // Each row pairs a view id on the user tab with the fragment class expected on top after
        // clicking it.
        Object[][] rows = {{R.id.cd_head, UserInfoFragment.class}, {R.id.sb_service_contact, CustomerServiceFragment.class},
                {R.id.img_code, MyQRCodeFragment.class}, {R.id.linear_code, TransferQRCodeFragment.class},
                {R.id.favorites_layout, HelpFragment.class}, {R.id.linear_anquan, AccountSecurityFragment.class},
                {R.id.linear_chat, ChatSettingFragment.class}, {R.id.linear_setting, SettingFragment.class},
                {R.id.my_wallet_layout, WalletFragment.class}, {R.id.my_wallet_pay_manage, C2CPayManagerFragment.class}};
        for (Object[] row : rows) {
            click(activity.findViewById((Integer) row[0]));
            assertEquals(row[1], top(activity).getClass());
            waitUntil(() -> true);
            // Going back, then idling, returns to the user tab, so each row's assertion sees only
            // the screen that row opened.
            activity.onBackPressed();
            idle();
        }
        // This row starts an Activity rather than a fragment, so it is checked through the intent
        // Robolectric recorded, not through top().
        click(activity.findViewById(R.id.linear_tongzhi));
        assertEquals(OfficialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qrCodesAreSavedToTheGallery() {
        MainActivity activity = userTab();
        // Each pair is a view id and a file-name prefix; the saved image is named prefix + uid +
        // ".png", e.g. uid 100001 gives "my_code_100001.png" and "transfer_code_100001.png".
        for (Object[] screen : new Object[][]{{R.id.img_code, "my_code_"}, {R.id.linear_code, "transfer_code_"}}) {
            click(activity.findViewById((Integer) screen[0]));
            // Saving is only tried once the QR image has a drawable.
            waitUntil(() -> ((android.widget.ImageView) top(activity).getView().findViewById(R.id.erweima)).getDrawable() != null);
            AppDriver.guardedClick(activity, R.id.save);
            assertEquals(activity.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast());
            // Matches DISPLAY_NAME exactly; a count of 1 also fails if the same image was stored
            // twice.
            try (android.database.Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{screen[1] + user.getUid() + ".png"}, null)) {
                assertEquals(1, saved.getCount());
            }
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void profileChangesOutliveARestart() {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.cd_head));
        // Nickname comes from a text dialog, sex and address from list dialogs; each change is
        // awaited before the next starts.
        click(activity, R.id.cl_nickname);
        AppDriver.answerDialog("Lily");
        waitUntil(() -> "Lily".equals(text(activity, R.id.tv_nickname)));
        click(activity, R.id.rl_sex);
        pick(1);
        waitUntil(() -> activity.getString(R.string.female).equals(text(activity, R.id.tv_sex)));
        click(activity, R.id.rl_adress);
        pick(2);
        waitUntil(() -> "Guangdong".equals(text(activity, R.id.tv_adress)));

        // A second startApp gives a new activity, so these values must come from stored or server
        // state, not from the first activity's views.
        MainActivity again = userTab();
        // The nickname is read on the user tab itself, before the profile screen is opened.
        assertEquals("Lily", ((android.widget.TextView) again.findViewById(R.id.tv_nickname)).getText().toString());
        click(again.findViewById(R.id.cd_head));
        assertEquals(again.getString(R.string.female), text(again, R.id.tv_sex));
        assertEquals("Guangdong", text(again, R.id.tv_adress));
        assertEquals("2", server.user(user.getUid()).getString("sex"));
    }

    @Test
    public void avatarIsUploaded() throws Exception {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.cd_head));
        // Three arbitrary bytes are enough to give the picker result a real file to upload.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        click(activity, R.id.rl_setting_head);
        // The intent the avatar row started for a result; it is answered with RESULT_OK and the
        // temp file's Uri, as a picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> SPUtil.getUser().getAvatar() != null && !SPUtil.getUser().getAvatar().isEmpty());
        // Success means the stored avatar points into this backend's files/avatar/ area, i.e. the
        // upload went through the server.
        assertTrue(SPUtil.getUser().getAvatar().startsWith(server.url() + "files/avatar/"));
    }

    @Test
    public void languageSwitchesToTraditionalChinese() {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.linear_setting));
        click(activity, R.id.linear_language);
        // Row index 2 leads to saved language type 3, traditional Chinese, as the next assertion
        // checks.
        pick(2);
        idle();
        assertEquals(3, com.pelnodor.languagelib.MultiLanguageUtil.getInstance().getSaveLangTypeOrSystemType());
        MainActivity shown = AppDriver.current();
        // The language change leaves a different MainActivity current, which must show the new
        // locale and still have SettingFragment on top.
        assertTrue(shown != activity);
        assertEquals(Locale.TRADITIONAL_CHINESE, shown.getResources().getConfiguration().getLocales().get(0));
        assertTrue(top(shown) instanceof SettingFragment);
        assertEquals(shown.getString(R.string.setting_traditional_chinese), text(shown, R.id.tv_language));
    }

    @Test
    public void versionCheckSaysUpToDateOrNamesTheNewOne() {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.linear_setting));
        click(activity, R.id.rl_about_check_layout);
        // The first check expects the up-to-date text with the version the server offers before
        // the change.
        waitUntil(() -> activity.getString(R.string.up_to_date).equals(text(activity, R.id.rl_about_check_text)));
        // Offering version code 999 makes the next check report "9.9.9" as a new version.
        server.setLatestVersion(999, "9.9.9");
        click(activity, R.id.rl_about_check_layout);
        waitUntil(() -> activity.getString(R.string.new_version, "9.9.9").equals(text(activity, R.id.rl_about_check_text)));
    }

    @Test
    public void feedbackNeedsContent() {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.linear_setting));
        click(activity, R.id.linear_feed_back);
        // With empty content, finishing only shows the input_feedback toast and stays on the
        // screen.
        click(activity, R.id.tv_finish);
        assertEquals(activity.getString(R.string.input_feedback), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_content, "Works well");
        click(activity, R.id.tv_finish);
        // Leaving the feedback screen is the sign that the submission finished; the server's first
        // stored feedback must then be this text.
        waitUntil(() -> !(top(activity) instanceof UserFeedBackFragment));
        assertEquals("Works well", server.feedbacks().getJSONObject(0).getString("content"));
    }

    @Test
    public void signingOutShowsTheWelcomeScreen() {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.linear_anquan));
        // SettingFragment is pushed over the security screen, so sign-out starts with several
        // fragments stacked.
        AppDriver.open(activity, new SettingFragment());
        click(activity, R.id.tv_login_out);
        waitUntil(() -> top(activity) instanceof LaucherFragment);
        assertNull(SPUtil.getUser());
        // After sign-out, the stored user is gone and only the launcher fragment is left in the
        // manager.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void scannedAddressOpensSignedWhenAsked() {
        MainActivity activity = userTab();
        click(activity.findViewById(R.id.zing_layout));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // An address with action=need_sign must be opened signed: uid, t and sign_app are added to
        // it.
        String code = server.url() + "page/help?action=need_sign";
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanActivity.EXTRA_RESULT, code));
        idle();
        assertTrue(top(activity) instanceof PaymentH5Fragment);
        Uri opened = Uri.parse(shadowOf((WebView) activity.findViewById(R.id.web_payment)).getLastLoadedUrl());
        assertEquals(user.getUid(), opened.getQueryParameter("uid"));
        String t = opened.getQueryParameter("t");
        // sign_app = MD5(MD5(uid + acctoken + t) + "_app"), with t taken from the loaded URL; the
        // inner hash uses the same formula the backend checks on signed calls.
        assertEquals(MD5.getStringMD5(MD5.getStringMD5(user.getUid() + user.getAcctoken() + t) + "_app"), opened.getQueryParameter("sign_app"));

        activity.onBackPressed();
        click(activity.findViewById(R.id.zing_layout));
        scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Without need_sign, the scanned address is loaded exactly as scanned, with nothing added.
        String other = server.url() + "page/help?action=view";
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanActivity.EXTRA_RESULT, other));
        idle();
        assertEquals(other, shadowOf((WebView) activity.findViewById(R.id.web_payment)).getLastLoadedUrl());
    }
}
