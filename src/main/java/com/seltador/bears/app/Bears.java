/*
 * Holds process-wide static state and helpers: the screen size and status-bar height captured by
 * init(), a shared configuration map reached through the Configurator singleton, and cached server
 * data. init() has to run first, because getApplication() reads the context it stores.
 * getHandler() and the Glide option getter read entries keyed by ConfigType names from the same
 * map. The other helpers find a followed account by session id, strip whitespace, and turn user
 * input into a loadable URL, signing some links with the stored user's id and token.
 */
package com.seltador.bears.app;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bumptech.glide.request.RequestOptions;
import com.seltador.bears.entity.AttentionBean;
import com.seltador.bears.entity.ServerListBean;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Bears {
    public static int mWidth = 0;
    public static int mHeight = 0;
    /**
     * Not measured here; init() copies it from its titleHeight argument.
     */
    public static int STATUS_BAR_HEIGHT = 0;
    public static AttentionBean mNoPublics;
    public static ServerListBean mServerListBean;


    /**
     * Returns the Configurator so callers can chain further setup. The map keeps
     * getApplicationContext(), not the caller's context itself.
     */
    public static Configurator init(Context context, int titleHeight) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        STATUS_BAR_HEIGHT = titleHeight;
        getConfiguration().put(ConfigType.APPLICATION_CONTEXT.name(), context.getApplicationContext());
        return Configurator.getInstance();
    }

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    public static HashMap<String, Object> getConfiguration() {
        return Configurator.getInstance().getBearsConfigs();
    }

    public static Context getApplication() {
        return (Context) getConfiguration().get(ConfigType.APPLICATION_CONTEXT.name());
    }

    public static <T> T getConfiguration(String key) {
        return getConfigurator().getConfiguration(key);
    }

    public static Handler getHandler() {
        return getConfiguration(ConfigType.HANDLER.name());
    }


    public static RequestOptions getGlideOptionNoCenter() {
        return getConfiguration(ConfigType.GLIDE_CIRCLE_OPTION_NO_CENTER.name());
    }


    public static String getUserId() {
        if (SPUtil.getUser() != null)
            return SPUtil.getUser().getUid();
        return "";
    }


    /**
     * Scans every entry and keeps the last one whose im_accid equals sessionId, ignoring case.
     * Returns null when nothing is cached, the list is empty or no entry matches.
     */
    public static AttentionBean.ResultBean isNoPublic(String sessionId) {
        AttentionBean.ResultBean publics = null;
        if (mNoPublics != null && mNoPublics.getResult().size() > 0) {
            for (int i = 0; i < mNoPublics.getResult().size(); i++) {
                if (sessionId.equalsIgnoreCase(mNoPublics.getResult().get(i).getIm_accid())) {
                    publics = mNoPublics.getResult().get(i);
                }
            }
        }
        return publics;
    }

    /**
     * @Description换行符 制表符 过滤
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* also covers tabs and line breaks, so every whitespace character is dropped: "a
            // b\tc\n" becomes "abc". A null input yields the empty default.
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static String urlResolution(String url) {

        String android_part = url;
        if (url.indexOf("://") != -1) {
            if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                Uri uri = Uri.parse(url);
                String action = uri.getQueryParameter("action");
                if (!TextUtils.isEmpty(action)) {
                    // Only these two actions get signed, and only when a stored user with a uid
                    // exists. Other actions, http(s) links without an action, and other schemes
                    // are returned unchanged.
                    if ("scan_code".equals(action) || "need_sign".equals(action)) {
                        SignInEntity.ResultBean userEntity = SPUtil.getUser();
                        if (userEntity != null && !TextUtils.isEmpty(userEntity.getUid())) {
                            String uid = userEntity.getUid();
                            String token = userEntity.getAcctoken();
                            long timestamp = System.currentTimeMillis();
                            String md5 = MD5.getStringMD5(uid + token + timestamp);
                            // The signature hashes uid + token + timestamp, then hashes that
                            // digest again with _app appended. The same timestamp is sent as t.
                            md5 = MD5.getStringMD5(md5 + "_app");

                            // Appending with & works here because an action query parameter was
                            // found, so the URL already has a query string.
                            android_part = url + ("&t=" + timestamp + "&uid=" + uid + "&sign_app=" + md5);

                        }

                    }
                    url = android_part;
                }
            }

        } else if (url.indexOf(".") != -1) {
            url = "http://" + url;
        } else {
            url = "https://www.baidu.com/s?wd=" + url;
        }
        return url;
    }

}
