/*
 * Tests the app's chat layer on NIMClient. It covers the SDK options and status-bar config the app
 * builds, the decryption of message text for notifications, the floating banner and system
 * notification for an arriving message, the profile and session-settings screens, and the hub's
 * chat settings (stranger messages, gesture lock, cache). Messages are injected with
 * MsgService.receive, and results are read back through the SDK's services and stored preferences.
 * A test that needs a user signs one in through AppDriver before it starts the app or opens a
 * screen.
 */
package com.seltador.bear.ec;

import static com.seltador.bear.ec.AppDriver.click;
import static com.seltador.bear.ec.AppDriver.idle;
import static com.seltador.bear.ec.AppDriver.server;
import static com.seltador.bear.ec.AppDriver.signIn;
import static com.seltador.bear.ec.AppDriver.startApp;
import static com.seltador.bear.ec.AppDriver.text;
import static com.seltador.bear.ec.AppDriver.top;
import static com.seltador.bear.ec.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.nim.uikit.PWDPreferences;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.utils.SecretUtils.AESUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.seltador.bear.ec.main.chat.NimSDKOptionConfig;
import com.seltador.bear.ec.main.chat.UserPreferences;
import com.seltador.bear.ec.main.chat.contact.activity.SessionSettingsActivity;
import com.seltador.bear.ec.main.chat.contact.activity.UserProfileActivity;
import com.seltador.bear.ec.main.user.account.StrangerNewsFragment;
import com.seltador.bear.ec.main.user.account.SwitchonthelockFragment;
import com.seltador.bear.ec.main.user.chat.ChatSettingFragment;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.CardAttachment;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.SPUtil;
import com.wangnan.library.GestureLockView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * The options were set up when the application started; the second half shows which saved
     * settings a rebuild takes over and which it fixes.
     */
    @Test
    public void optionsCarryStoragePathNotifierAndSavedStatusConfig() {
        SDKOptions options = NIMClient.getOptions();
        assertTrue(options.sdkStorageRootPath.endsWith("/nim"));
        assertTrue(options.messageNotifierCustomization != null && options.userInfoProvider != null);
        assertTrue(options.statusBarNotificationConfig.notificationFolded);

        StatusBarNotificationConfig saved = UserPreferences.getStatusConfig();
        saved.ring = false;
        saved.hideContent = true;
        saved.notificationFolded = false;
        saved.notificationColor = 7;
        // Saves a config in which four fields differ from the defaults; getSDKOptions then
        // rebuilds from it.
        UserPreferences.setStatusConfig(saved);
        StatusBarNotificationConfig rebuilt = NimSDKOptionConfig.getSDKOptions(Bears.getApplication()).statusBarNotificationConfig;
        assertFalse(rebuilt.ring);
        assertTrue(rebuilt.hideContent);
        // Folding stays on even though false was saved, and the colour and icon come from the
        // app's resources and not from the saved 7; only ring and hideContent follow the saved
        // config.
        assertTrue(rebuilt.notificationFolded);
        assertEquals(Bears.getApplication().getResources().getColor(R.color.color_blue_3a9efb), rebuilt.notificationColor);
        assertEquals(R.mipmap.ic_launcher, rebuilt.notificationSmallIconId);
    }

    @Test
    public void notifierDecryptsTextWithItsStoredPassword() throws Exception {
        // The stored password is itself encrypted; paramDecrypt gives the key that plain text
        // messages are encrypted with.
        String defaultPassword = AESUtils.paramDecrypt(PWDPreferences.getPassWord());
        IMMessage plain = MessageBuilder.createTextMessage("100001", SessionTypeEnum.P2P, AESUtils.encrypt("hello", defaultPassword));
        // This message uses its own key, which is stored in SPUtil under the message's uuid,
        // encrypted with paramEncrypt; the notifier must look it up there rather than use the
        // default key.
        IMMessage own = MessageBuilder.createTextMessage("100001", SessionTypeEnum.P2P, AESUtils.encrypt("secret note", "own-key"));
        SPUtil.put(own.getUuid(), AESUtils.paramEncrypt("own-key"));
        IMMessage card = MessageBuilder.createCustomMessage("100001", SessionTypeEnum.P2P, "", new CardAttachment("1", "A"));
        SDKOptions options = NIMClient.getOptions();
        assertEquals("hello", options.messageNotifierCustomization.makeNotifyContent("A", plain));
        assertEquals("secret note", options.messageNotifierCustomization.makeNotifyContent("A", own));
        // A custom message has no text to decrypt, so the notifier gives null.
        assertNull(options.messageNotifierCustomization.makeNotifyContent("A", card));
        StatusBarNotificationConfig hidden = UserPreferences.getStatusConfig();
        hidden.hideContent = true;
        UserPreferences.setStatusConfig(hidden);
        // With hideContent on, even a readable message gives null, so the notification does not
        // show its text.
        assertNull(options.messageNotifierCustomization.makeNotifyContent("A", plain));
    }

    /** The newest banner on the window manager. */
    private static View banner() {
        // Each banner is added to the window manager as a view, so the newest is the last in the
        // list; with none shown this throws.
        List<View> views = ((ShadowWindowManagerImpl) shadowOf((WindowManager) Bears.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews();
        return views.get(views.size() - 1);
    }

    @Test
    public void anArrivingMessageShowsABannerAndANotification() throws Exception {
        signIn("13900000004");
        startApp();
        // Banners are drawn as overlays, so the permission must be granted before the message
        // arrives.
        ShadowSettings.setCanDrawOverlays(true);
        String sent = AESUtils.encrypt("see you at 8", AESUtils.paramDecrypt(PWDPreferences.getPassWord()));
        NIMClient.getService(MsgService.class).receive("100002", "Bob", MsgTypeEnum.text, sent);
        idle();
        // The banner shows the sender's name, a colon, and the decrypted text.
        assertEquals("Bob:see you at 8", ((TextView) banner().findViewById(R.id.float_notify_text)).getText().toString());
        banner().performClick();
        // Tapping the banner opens the session with the sender.
        Intent session = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), session.getComponent().getClassName());
        assertEquals("100002", session.getStringExtra(MessageActivity.EXTRA_SESSION_ID));
        Notification notification = shadowOf((NotificationManager) Bears.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("see you at 8", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Non-text messages show a fixed label in the banner in place of their content.
        NIMClient.getService(MsgService.class).receive("100002", "Bob", MsgTypeEnum.image, "photo.jpg");
        idle();
        assertEquals("Bob:" + Bears.getApplication().getString(R.string.pic_bracket),
                ((TextView) banner().findViewById(R.id.float_notify_text)).getText().toString());
    }

    /**
     * Confirms the latest AlertDialog and runs what the confirmation posts.
     */
    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void profileAddFriendAliasAndBlacklist() throws Exception {
        // Signs in the first number; the second is only registered, so its profile is a
        // stranger's.
        signIn("13900000001");
        SignInEntity.ResultBean other = AppDriver.register("13900000002", "secret").toJavaObject(SignInEntity.ResultBean.class);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(Bears.getApplication(), UserProfileActivity.class).putExtra("account", other.getUid())).setup().get();
        waitUntil(() -> profile.findViewById(R.id.user_profile_layout).getVisibility() == View.VISIBLE);
        assertEquals("User 0002", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        // The alias row is hidden until the user is a friend.
        assertEquals(View.GONE, profile.findViewById(R.id.alias).getVisibility());

        // Adding the friend goes through FriendService, and its result shows on the screen at
        // once, hiding the add button.
        click(profile.findViewById(R.id.add_buddy));
        FriendService friends = NIMClient.getService(FriendService.class);
        assertTrue(friends.isMyFriend(other.getUid()));
        assertEquals(View.GONE, profile.findViewById(R.id.add_buddy).getVisibility());

        click(profile.findViewById(R.id.alias));
        // The alias is entered in a dialog, and the profile then shows it in place of the user's
        // name.
        AppDriver.answerDialog("Bob");
        assertEquals("Bob", friends.getFriendAlias(other.getUid()));
        assertEquals("Bob", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());

        // The switch toggles the blacklist both ways; a second tap must undo the first.
        click(profile.findViewById(R.id.sb_black_list));
        assertTrue(friends.isInBlackList(other.getUid()));
        click(profile.findViewById(R.id.sb_black_list));
        assertFalse(friends.isInBlackList(other.getUid()));

        click(profile.findViewById(R.id.begin_chat));
        Intent session = shadowOf(profile).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), session.getComponent().getClassName());
    }

    @Test
    public void sessionSettingsSwitchesAndClearHistory() {
        // Sending one message creates the session and gives it a history that clearing can empty.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("100009", SessionTypeEnum.P2P, "x"));
        SessionSettingsActivity settings = Robolectric.buildActivity(SessionSettingsActivity.class,
                new Intent(Bears.getApplication(), SessionSettingsActivity.class).putExtra("account", "100009")).setup().get();
        // Switching message alerts off must turn off notification for this account.
        click(settings.findViewById(R.id.sb_setting_msg));
        assertFalse(NIMClient.getService(FriendService.class).isNeedMessageNotify("100009"));
        click(settings.findViewById(R.id.sb_setting_top));
        assertTrue(NIMClient.getService(MsgService.class).isSessionTop("100009"));
        click(settings.findViewById(R.id.clear_history));
        positive();
        assertTrue(NIMClient.getService(MsgService.class).queryMessageList("100009").isEmpty());
    }

    /** The app from its start, on the hub's user tab, in the chat settings. */
    private static MainActivity chatSettings() throws Exception {
        SignInEntity.ResultBean user = signIn("13900000003");
        Constants.USER_ID = user.getUid();
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tab_user));
        click(activity.findViewById(R.id.linear_chat));
        assertTrue(top(activity) instanceof ChatSettingFragment);
        return activity;
    }

    @Test
    public void strangerMessageChoiceIsSavedAndReadBack() throws Exception {
        MainActivity activity = chatSettings();
        click(activity, R.id.message_text_setting);
        assertTrue(top(activity) instanceof StrangerNewsFragment);
        // The first choice is marked by default; the wait also covers the saved choice being
        // loaded.
        waitUntil(() -> top(activity).getView().findViewById(R.id.iv_sure1).getVisibility() == View.VISIBLE);
        click(activity, R.id.rl_no_receive);
        waitUntil(() -> top(activity).getView().findViewById(R.id.iv_sure3).getVisibility() == View.VISIBLE);
        click(activity, R.id.ll_back);
        click(activity, R.id.message_text_setting);
        // Leaving and reopening must read the saved choice back, with only its mark shown.
        waitUntil(() -> top(activity).getView().findViewById(R.id.iv_sure3).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, top(activity).getView().findViewById(R.id.iv_sure1).getVisibility());
    }

    /**
     * Draws a pattern: a press on the first point, a move through the center of each listed point
     * (the first included), then a release. The points are indices passed to
     * GestureLockView.center, such as 0, 1, 2, 5.
     */
    private static void draw(MainActivity activity, int... points) {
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
    public void chatLockIsSetCheckedAndRefusesAWrongPattern() throws Exception {
        MainActivity activity = chatSettings();
        click(activity, R.id.rl_safe_chat);
        assertTrue(top(activity) instanceof SwitchonthelockFragment);
        // Two points are too few for a pattern.
        draw(activity, 0, 1);
        assertEquals(activity.getString(R.string.gesture_too_short), text(activity, R.id.tvGesturesLable));
        draw(activity, 0, 1, 2, 5);
        // The second drawing must repeat the first; 4 in place of 5 makes them differ.
        draw(activity, 0, 1, 2, 4);
        assertEquals(activity.getString(R.string.gesture_not_match), text(activity, R.id.tvGesturesLable));
        // Starts setting the pattern again from the first drawing.
        click(activity, R.id.tvUpdateGesturesLable);
        draw(activity, 0, 1, 2, 5);
        draw(activity, 0, 1, 2, 5);
        assertTrue(top(activity) instanceof ChatSettingFragment);
        // Two matching drawings save the pattern, set the lock flag to 1 and return to the chat
        // settings.
        assertEquals(1, (int) SPUtil.get(Constants.USER_ID + Constants.isSwitchonthelock, 0));

        click(activity, R.id.rl_safe_chat);
        // With the lock on, the same screen now checks the pattern, and a wrong one leaves the
        // lock on.
        draw(activity, 3, 4, 5, 8);
        assertEquals(activity.getString(R.string.gesture_wrong), text(activity, R.id.tvGesturesLable));
        assertEquals(1, (int) SPUtil.get(Constants.USER_ID + Constants.isSwitchonthelock, 0));
        draw(activity, 0, 1, 2, 5);
        // The right pattern turns the lock off again.
        assertEquals(0, (int) SPUtil.get(Constants.USER_ID + Constants.isSwitchonthelock, 0));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Writes a 2000-byte file under the SDK's storage root, so that the cache holds exactly
        // that size.
        File dir = new File(NIMClient.getOptions().sdkStorageRootPath, "image");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[2000]);
        }
        MainActivity activity = chatSettings();
        assertEquals(android.text.format.Formatter.formatFileSize(activity, 2000), text(activity, R.id.tv_cache));
        click(activity, R.id.clear_cache);
        // Clearing empties the storage root entirely, the image folder included.
        assertEquals("0 B", text(activity, R.id.tv_cache));
        assertEquals(0, dir.getParentFile().listFiles().length);
    }
}
