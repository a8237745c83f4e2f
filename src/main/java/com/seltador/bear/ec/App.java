/*
 * Sets up shared state once per process in onCreate. Bears gets the context, the status bar
 * height, a main-thread handler and a circle-crop Glide option. Then the language library, the
 * HTTP client, the IM cache and the IM client are initialised, in that order.
 */
package com.seltador.bear.ec;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.netease.nimlib.sdk.NIMClient;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bears.app.Bears;
import com.seltador.bears.app.ConfigType;
import com.seltador.bear.ec.main.chat.NimSDKOptionConfig;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.DemoCache;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: configures Bears (context, main-thread handler, Glide options), the language
 * library, OkGo's client and the IM before any screen starts. The client sends a request for
 * CommonAPI.BASE_URL... to CommonAPI.BASE_URL_CONFIG... (the main_api_url setting) instead.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // getIdentifier returns 0 when the system dimension is absent, and the height passed to
        // Bears is then 0.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        Bears.init(this, statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0);
        Bears.getConfiguration().put(ConfigType.HANDLER.name(), new Handler(Looper.getMainLooper()));
        Bears.getConfiguration().put(ConfigType.GLIDE_CIRCLE_OPTION_NO_CENTER.name(), RequestOptions.circleCropTransform());
        MultiLanguageUtil.init(this);
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            // The prefix is checked and BASE_URL_CONFIG is read again on every request, so a value
            // assigned later applies to every request sent after it. For example, BASE_URL + "a/b"
            // is sent as BASE_URL_CONFIG + "a/b", while any other URL passes unchanged.
            if (url.startsWith(CommonAPI.BASE_URL)) {
                request = request.newBuilder().url(CommonAPI.BASE_URL_CONFIG + url.substring(CommonAPI.BASE_URL.length())).build();
            }
            return chain.proceed(request);
        }).build());
        DemoCache.setContext(this);
        NIMClient.init(this, NimSDKOptionConfig.getSDKOptions(this));
        NimSDKOptionConfig.initWindowManager();
    }
}
