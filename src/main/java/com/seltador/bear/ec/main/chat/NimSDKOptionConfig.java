/*
 * Builds the options used to start the NetEase IM SDK and shows in-app floating banners for
 * incoming messages. getSDKOptions collects the storage path, notification settings, private
 * server overrides, vendor push settings and upload token scenes. It also installs a custom
 * notifier that decrypts text messages with a password looked up by message UUID. Separately,
 * initWindowManager prepares shared static window state and registers a receive-message observer.
 * That observer calls createFloatView for each message, which inflates a banner, fills it with a
 * summary prefixed by the sender's nick and opens the matching chat when tapped.
 */
package com.seltador.bear.ec.main.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.chat.session.SessionHelper;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.CardAttachment;
import com.seltador.bears.entity.RedBagAttachment;
import com.seltador.bears.entity.StickerAttachment;
import com.seltador.bears.entity.TransferAttachment;
import com.seltador.bears.entity.WebAttachment;
import com.seltador.bears.util.storage.DemoCache;
import com.seltador.bears.util.storage.SPUtil;
import com.netease.nim.uikit.PWDPreferences;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.utils.CheckisPermission;
import com.netease.nim.uikit.utils.SecretUtils.AESUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;
import java.util.List;

public class NimSDKOptionConfig {
    public static final String TEST_NOS_SCENE_KEY = "test_nos_scene_key";
    /**
     * Supplies notification text. For text messages it returns the decrypted body unless the
     * user's status config hides content. It returns null for every other message type, when
     * content is hidden, or when decryption throws. Ticker text is always null, and revoke tips
     * come from MessageRevokeTip.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {

        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
            if (message.getMsgType() == MsgTypeEnum.text) {
                if (!config.hideContent) {
                    try {
                        //密码通过UUID 拿出来
                        String passWord = (String) SPUtil.get(message.getUuid(), PWDPreferences.getPassWord());
                        // The stored value is itself encrypted, so it is decrypted first to get
                        // the key, and that key then decrypts the message content.
                        String pwd = AESUtils.paramDecrypt(passWord);
                        return AESUtils.decrypt(message.getContent(), pwd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            } else {
                return null;
            }
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage message) {
            return MessageRevokeTip.getRevokeTipContent(message, revokeAccount);
        }
    };

    public static SDKOptions getSDKOptions(Context context) {
        // A new SDKOptions is built on each call; as a side effect, the merged status bar config
        // is saved through UserPreferences.
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给 SDK 完成，需要添加以下配置。否则无需设置。
        initStatusBarNotificationConfig(options);

        // 配置保存图片，文件，log 等数据的目录
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "NETEASE";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());

        //修改新消息提醒
        options.messageNotifierCustomization = messageNotifierCustomization;

        // 多端同步未读数
        options.sessionReadAck = true;

        // 支持动图缩略图
        options.animatedImageThumbnailEnabled = true;

        // 异步初始化 SDK
        options.asyncInitSDK = true;

        // 不使用精简 IM 模式
        options.reducedIM = false;

        // 不检查 Manifest 配置
        options.checkManifestConfig = false;

        // 开启群消息已读回执
        options.enableTeamMsgAck = true;

        // 撤回消息后添加的本地 tip 计入未读数
        options.shouldConsiderRevokedMessageUnreadCount = true;

        // 优先使用私有化配置的 AppKey 与服务器地址
        configServerAddress(options);

        // 厂商推送配置项
        options.mixPushConfig = buildMixPushConfig();

        // 对于新加的 nos scene 信息可以在这里进行匹配配置
        options.mNosTokenSceneConfig = createNosTokenScene();


        return options;
    }

    private static NosTokenSceneConfig createNosTokenScene() {
        // Sets the default IM and profile upload-scene expiry values and registers one extra scene
        // under TEST_NOS_SCENE_KEY; the numbers are passed to NosTokenSceneConfig unchanged.
        NosTokenSceneConfig config = new NosTokenSceneConfig();
        config.updateDefaultIMSceneExpireTime(1);
        config.updateDefaultProfileSceneExpireTime(2);
        config.appendCustomScene(TEST_NOS_SCENE_KEY, 4);
        return config;
    }

    static String getAppCacheDir(Context context) {
        // The canonical path of the app's external cache directory is preferred. If that directory
        // is null, or resolving it throws IOException, storageRootPath stays null and the fallback
        // below is used. For example, with no external cache directory the result is the external
        // storage root, then "/" and the package name, to which getSDKOptions appends "/nim".
        String storageRootPath = null;
        try {
            // 优先使用应用的外部缓存目录
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(storageRootPath)) {
            // 回退到外部存储根目录下以包名命名的目录
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName();
        }
        return storageRootPath;
    }

    private static void configServerAddress(final SDKOptions options) {
        // 配置私有化服务器地址
        final String appKey = PrivatizationConfig.getAppKey();
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey;
        }

        final ServerAddresses serverAddresses = PrivatizationConfig.getServerAddresses();
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }
    }

    private static void initStatusBarNotificationConfig(SDKOptions options) {
        // 加载默认的 StatusBarNotificationConfig 设置项
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();

        StatusBarNotificationConfig nimConfig = UserPreferences.getStatusConfig();
        // 已保存的用户配置优先，沿用默认的入口、折叠和颜色设置
        if (nimConfig != null) {
            nimConfig.notificationEntrance = config.notificationEntrance;
            nimConfig.notificationFolded = config.notificationFolded;
            nimConfig.notificationColor = config.notificationColor;
            config = nimConfig;
        }

        // 持久化生效
        UserPreferences.setStatusConfig(config);
        options.statusBarNotificationConfig = config;
    }

    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        // Besides returning the defaults, this stores them in DemoCache, so each call replaces the
        // cached notification config.
        StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();

        notificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        notificationConfig.notificationColor = DemoCache.getContext().getResources().getColor(R.color.color_blue_3a9efb);

        // The URI names the package com.seltador.bear.ec and raw/msg. If the application id or
        // the resource name changes, the notification sound breaks.
        notificationConfig.notificationSound = "android.resource://com.seltador.bear.ec/raw/msg";

        // 通知折叠与呼吸灯配置
        notificationConfig.notificationFolded = true;
        // The LED blinks green, on for 1000 ms and off for 1500 ms in each cycle.
        notificationConfig.ledARGB = Color.GREEN;
        notificationConfig.ledOnMs = 1000;
        notificationConfig.ledOffMs = 1500;

        notificationConfig.showBadge = true;

        DemoCache.setNotificationConfig(notificationConfig);
        return notificationConfig;
    }

    private static void createFloatView(IMMessage message) {
        // Shows one banner for a message. On Android M and later it returns without showing
        // anything when the overlay permission is missing. It relies on wm and params from
        // initWindowManager, and it stores the new banner in the shared view field, replacing the
        // previous reference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!CheckisPermission.isPermission(Bears.getApplication(), "android.permission.SYSTEM_ALERT_WINDOW")) {
                return;
            }
        }
        // The banner is inflated without a parent and added straight to the window manager with
        // the shared params.
        view = LayoutInflater.from(Bears.getApplication()).inflate(R.layout.float_notify, null);
        wm.addView(view, params);
        final TextView text = view.findViewById(R.id.float_notify_text);
        HeadImageView headImage = view.findViewById(R.id.float_notify_header);

        headImage.loadBuddyAvatar(message.getFromAccount());

        // Text messages show the sender's nick and content. Other built-in types show the nick
        // followed by a bracketed type label from string resources; for example, an image reads as
        // the nick, a colon, then the pic_bracket string.
        switch (message.getMsgType()) {
            case text:
                StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
                if (config.hideContent) {
                    text.setText(message.getFromNick() + ":" + message.getContent());
                } else {
                    //密码通过UUID 拿出来
                    try {
                        String passWord = (String) SPUtil.get(message.getUuid(), PWDPreferences.getPassWord());
                        String pwd = AESUtils.paramDecrypt(passWord);
                        String decryptData = AESUtils.decrypt(message.getContent(), pwd);
                        text.setText(message.getFromNick() + ":" + decryptData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case image:
                text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.pic_bracket));
                break;
            case video:
                text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.video_bracket));
                break;
            case audio:
                text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.voice_msg_bracket));
                break;
            case location:
                text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.location_bracket));
                break;
            case file:
                text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.file_bracket));
                break;
            case robot:
                text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.robot_msg_bracket));
                break;
            default:
                // Custom messages are told apart by attachment class, checked in this order; any
                // other attachment, or none, gets the unknown label.
                MsgAttachment attachment = message.getAttachment();
                if (attachment instanceof WebAttachment) {
                    text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.link_bracket));
                } else if (attachment instanceof StickerAttachment) {
                    text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.chartlet_bracket));
                } else if (attachment instanceof CardAttachment) {
                    text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.cards_bracket));
                } else if (attachment instanceof TransferAttachment) {
                    text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.transfer_bracket));
                } else if (attachment instanceof RedBagAttachment) {
                    text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.team_rp_bracket));
                } else {
                    text.setText(message.getFromNick() + ":" + Bears.getApplication().getString(R.string.unknow_bracket));
                }
                break;
        }

        // Tapping the banner opens the chat the message belongs to: a one-to-one session for P2P
        // messages, otherwise a team session, keyed by the message's session id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    SessionHelper.startP2PSession(Bears.getApplication(), message.getSessionId());
                } else {
                    SessionHelper.startTeamSession(Bears.getApplication(), message.getSessionId());
                }
            }
        });
    }

    private static MixPushConfig buildMixPushConfig() {
        // 第三方开发者请配置成自己的
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "afbpayMiPush";
        // 华为推送
        config.hwCertificateName = "afbpayHuaWeiPush";
        // 魅族推送
        config.mzAppId = "##push_meizu_appid##";
        config.mzAppKey = "##push_meizu_appkey##";
        config.mzCertificateName = "afbpayMeiZuPush";
        // fcm 推送通道
        config.fcmCertificateName = "afbpayFCMPush";
        //vivo 推送通道
        config.vivoCertificateName = "afbpayVivoPush";
        return config;
    }

    /**
     * Shared by initWindowManager, which creates wm and params, and createFloatView, which adds
     * banners with them; view holds only the most recently shown banner.
     */
    private static View view;
    private static WindowManager wm;
    private static WindowManager.LayoutParams params;
    private static boolean showWm = true;

    /**
     * 初始化悬浮通知窗口的 WindowManager 与布局参数
     */
    public static void initWindowManager() {
        // The observer is registered as the last step, so wm and params are always set before
        // createFloatView can run from it.
        wm = (WindowManager) Bears.getApplication().getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
        // earlier versions use a system window type instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        params.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The width is the display width minus 40 pixels, so a 1080-pixel display gives 1040; the
        // height is a fixed 400 pixels, and the banner is anchored at the top.
        params.width = wm.getDefaultDisplay().getWidth() - 40;
        params.height = 400;
        params.gravity = Gravity.TOP;
        // Each message that arrives gets a banner while showWm is true.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage((List<IMMessage> messages) -> {
            for (IMMessage message : messages) {
                if (showWm) {
                    createFloatView(message);
                }
            }
        }, true);
    }
}
