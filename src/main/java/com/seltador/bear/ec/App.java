package com.seltador.bear.ec;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.RequestOptions;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bears.app.Bears;
import com.seltador.bears.app.ConfigType;

/**
 * The application: configures Bears (context, main-thread handler, Glide options) and the language
 * library before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        Bears.init(this, statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0);
        Bears.getConfiguration().put(ConfigType.HANDLER.name(), new Handler(Looper.getMainLooper()));
        Bears.getConfiguration().put(ConfigType.GLIDE_CIRCLE_OPTION_NO_CENTER.name(), RequestOptions.circleCropTransform());
        MultiLanguageUtil.init(this);
    }
}
