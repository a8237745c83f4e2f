package com.seltador.bear.ec;

import android.content.Context;
import android.os.Bundle;

import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.launcher.LauncherDelegate;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The launcher activity: in the saved language, with LauncherDelegate as its root screen.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadRootFragment(R.id.main_container, new LauncherDelegate());
    }
}
