/*
 * Drives the account-security screens of MainActivity under Robolectric. Before each test the
 * AppDriver backend is started and the user for mobile 13700000001 is signed in, and the backend
 * is stopped after each test. Each test walks a screen path with click, guardedClick and type, and
 * uses waitUntil for replies that arrive asynchronously. Where it can, a test then checks the same
 * outcome in three places: the visible view, the server's user record read through server.user,
 * and the user stored locally in SPUtil. The tests share only the user field set in setUp and the
 * static helpers for reaching account security, drawing gestures and following started activities.
 */
package com.seltador.bear.ec;

import static com.seltador.bear.ec.AppDriver.click;
import static com.seltador.bear.ec.AppDriver.guardedClick;
import static com.seltador.bear.ec.AppDriver.idle;
import static com.seltador.bear.ec.AppDriver.open;
import static com.seltador.bear.ec.AppDriver.server;
import static com.seltador.bear.ec.AppDriver.signIn;
import static com.seltador.bear.ec.AppDriver.startApp;
import static com.seltador.bear.ec.AppDriver.text;
import static com.seltador.bear.ec.AppDriver.top;
import static com.seltador.bear.ec.AppDriver.type;
import static com.seltador.bear.ec.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.seltador.bear.ec.main.assets.setting.fragment.security.LoginGesturesFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.security.PhoneValidationActivity;
import com.seltador.bear.ec.main.assets.setting.fragment.security.RealnameFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.security.SecurityFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.security.TransactionPWDActivity;
import com.seltador.bear.ec.main.user.account.AccountSecurityFragment;
import com.seltador.bear.ec.main.user.account.AddFriendsSettingsFragment;
import com.seltador.bear.ec.main.user.account.GesturesDetailsFragment;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.SPUtil;
import com.wangnan.library.GestureLockView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * User signed in during setUp; its uid keys the server record that tests read back after each
     * change.
     */
    private SignInEntity.ResultBean user;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        user = signIn("13700000001");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** The app from its start, on account security (the user tab's row). */
    private static MainActivity accountSecurity() {
        // The account security row sits on the user tab, so the tab is clicked first.
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tab_user));
        click(activity.findViewById(R.id.linear_anquan));
        // Fails here if the row led elsewhere, so every caller can rely on AccountSecurityFragment
        // being on top.
        assertTrue(top(activity) instanceof AccountSecurityFragment);
        return activity;
    }

    /**
     * Traces a gesture on the GestureLockView of the top fragment. It sends a DOWN at the centre
     * of the first point, then a MOVE through the centre of each point in order, the first
     * included, then an UP, and finally idles. The points are indexes as view.center takes them,
     * so calls with 0, 1, 2, 5 and 0, 1, 2, 4 differ only in the last cell.
     */
    static void draw(MainActivity activity, int... points) {
        GestureLockView view = top(activity).getView().findViewById(R.id.vGestures);
        float[] start = view.center(points[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, start[0], start[1], 0));
        for (int point : points) {
            float[] c = view.center(point);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, c[0], c[1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Test
    public void gestureLoginIsSetShownOnAndTurnedOff() {
        MainActivity activity = accountSecurity();
        // A newly signed-in user starts with gesture login shown as not set up.
        assertEquals(activity.getString(R.string.notsetup), text(activity, R.id.tv_codedlock));
        guardedClick(activity, R.id.rl_codedlock);
        assertTrue(top(activity) instanceof LoginGesturesFragment);
        // The two draws differ in their last cell, so the confirmation fails and the label reports
        // the mismatch instead of saving.
        draw(activity, 0, 1, 2, 5);
        draw(activity, 0, 1, 2, 4);
        assertEquals(activity.getString(R.string.gesture_not_match), text(activity, R.id.tvGesturesLable));
        // Restarts the setup, so the next two draws count as a new first pattern and its
        // confirmation.
        click(activity, R.id.tvUpdateGesturesLable);
        // The same pattern drawn twice completes the setup and returns to account security.
        draw(activity, 0, 1, 2, 5);
        draw(activity, 0, 1, 2, 5);
        waitUntil(() -> top(activity) instanceof AccountSecurityFragment);
        // Once a gesture is set, the status text is hidden rather than given new text.
        assertEquals(View.GONE, top(activity).getView().findViewById(R.id.tv_codedlock).getVisibility());

        // SecurityFragment, opened directly, shows the gesture switch checked, which reflects the
        // setting just saved.
        open(activity, new SecurityFragment());
        SwitchButton gesture = top(activity).getView().findViewById(R.id.sb_gesture_msg);
        assertEquals(View.VISIBLE, gesture.getVisibility());
        assertTrue(gesture.isCheck());
        guardedClick(activity, R.id.ll_back);

        // With a gesture set, the same row opens the details screen instead of the setup screen.
        guardedClick(activity, R.id.rl_codedlock);
        assertTrue(top(activity) instanceof GesturesDetailsFragment);
        click(activity, R.id.rl_close_gesture);
        // Closing the gesture is asynchronous, so the wait covers both the screen change and the
        // is_gesture_on flag on the server.
        waitUntil(() -> top(activity) instanceof AccountSecurityFragment
                && "0".equals(server.user(user.getUid()).getString("is_gesture_on")));
        // The not-set-up text returns only after a later refresh, hence a second wait;
        // is_gesture_passwd is cleared on the server as well.
        waitUntil(() -> activity.getString(R.string.notsetup).equals(text(activity, R.id.tv_codedlock)));
        assertEquals("0", server.user(user.getUid()).getString("is_gesture_passwd"));
    }

    /**
     * Takes the next start recorded by the shadow of from, checks that it targets type, and builds
     * and sets up that activity from the same intent. Each call consumes one recorded start, so
     * calls must follow the order in which the activities were started.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Being declared in this class, it shadows the statically imported AppDriver.type, so every
     * type call in this file, including those on MainActivity, sets the text directly here.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void phoneThenTradePasswordSetAndChanged() {
        MainActivity activity = startApp();
        open(activity, new SecurityFragment());
        // With no verified phone, the row refuses with a toast and starts PhoneValidationActivity,
        // which follow then picks up.
        guardedClick(activity, R.id.transaction_password);
        assertEquals(activity.getString(R.string.cannot_set_pwd_with_no_phone), ShadowToast.getTextOfLatestToast());
        PhoneValidationActivity phone = follow(activity, PhoneValidationActivity.class);
        // The phone field arrives prefilled with the signed-in user's number.
        assertEquals("13700000001", ((TextView) phone.findViewById(R.id.et_phone)).getText().toString());
        click(phone.findViewById(R.id.tv_send_code));
        // Polls until the server has issued a code, then types that same code.
        waitUntil(() -> server.lastCode("13700000001") != null);
        type(phone, R.id.et_code, server.lastCode("13700000001"));
        click(phone.findViewById(R.id.btn_submit));
        // The activity finishes once the server accepts the code; the verify flag then shows in
        // the stored user and on the security screen.
        waitUntil(phone::isFinishing);
        assertEquals("1", SPUtil.getUser().getIs_mobile_verify());
        assertEquals(activity.getString(R.string.authenticated), text(activity, R.id.phone_authentication_status));

        // PhoneValidationActivity itself starts TransactionPWDActivity, so the start is read from
        // phone, not from activity.
        TransactionPWDActivity set = follow(phone, TransactionPWDActivity.class);
        // A first-time set hides the old-password field.
        assertEquals(View.GONE, set.findViewById(R.id.et_old_password).getVisibility());
        // Five digits break the trade password rule and are refused locally by a toast; six
        // matching digits are accepted.
        type(set, R.id.et_new_password, "12345");
        click(set.findViewById(R.id.btn_submit));
        assertEquals(set.getString(R.string.trade_password_rule), ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_new_password, "123456");
        type(set, R.id.et_confirm_password, "123456");
        click(set.findViewById(R.id.btn_submit));
        waitUntil(set::isFinishing);
        assertEquals("1", server.user(user.getUid()).getString("is_trade_passwd"));
        assertEquals(activity.getString(R.string.tsetup), text(activity, R.id.transaction_password_status));

        // Now that a password is set, the row opens TransactionPWDActivity directly, this time
        // using the old-password field.
        guardedClick(activity, R.id.transaction_password);
        TransactionPWDActivity change = follow(activity, TransactionPWDActivity.class);
        // A wrong old password brings the server's message as a toast and leaves the activity
        // open; only the old password is then retyped.
        type(change, R.id.et_old_password, "000000");
        type(change, R.id.et_new_password, "654321");
        type(change, R.id.et_confirm_password, "654321");
        click(change.findViewById(R.id.btn_submit));
        waitUntil(() -> "Wrong trade password".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_old_password, "123456");
        click(change.findViewById(R.id.btn_submit));
        waitUntil(change::isFinishing);
    }

    @Test
    public void realNameFormRefusesGapsThenGoesUnderReview() throws Exception {
        MainActivity activity = startApp();
        open(activity, new SecurityFragment());
        guardedClick(activity, R.id.verified);
        assertTrue(top(activity) instanceof RealnameFragment);
        // An empty form is refused on the name first.
        click(activity, R.id.btn_commit);
        assertEquals(activity.getString(R.string.input_real_name), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_name, "Li Lei");
        type(activity, R.id.edit_number, "110101199001011234");
        // With the name and ID number filled in, the next thing refused is the missing photos.
        click(activity, R.id.btn_commit);
        assertEquals(activity.getString(R.string.upload_id_photos), ShadowToast.getTextOfLatestToast());
        // For each of the three photo rows, the loop writes a small temp file and clicks the row.
        // It checks that a content pick was requested, then returns the file's URI as the result
        // of that request.
        for (int id : new int[]{R.id.rl_sc, R.id.rl_cardz, R.id.rl_cardf}) {
            File photo = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
            click(activity, id);
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        // With all fields and photos present, submitting returns to SecurityFragment, and the
        // status later turns to under review.
        click(activity, R.id.btn_commit);
        waitUntil(() -> top(activity) instanceof SecurityFragment);
        waitUntil(() -> activity.getString(R.string.audit_ing).equals(text(activity, R.id.verified_status)));
    }

    @Test
    public void addFriendChoiceIsSaved() {
        MainActivity activity = accountSecurity();
        guardedClick(activity, R.id.rl_add_friends);
        assertTrue(top(activity) instanceof AddFriendsSettingsFragment);
        // The first option is shown ticked on entry.
        assertEquals(View.VISIBLE, top(activity).getView().findViewById(R.id.iv_sure1).getVisibility());
        // Choosing question answering moves the tick to the second option and saves "0" both on
        // the server and in the stored user.
        click(activity, R.id.rl_question_answering);
        waitUntil(() -> top(activity).getView().findViewById(R.id.iv_sure2).getVisibility() == View.VISIBLE);
        assertEquals("0", server.user(user.getUid()).getString("add_friend_type"));
        assertEquals("0", SPUtil.getUser().getAdd_friend_type());
    }
}
