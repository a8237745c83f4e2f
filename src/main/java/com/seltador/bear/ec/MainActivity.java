package com.seltador.bear.ec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.launcher.LauncherDelegate;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The launcher activity: in the saved language, with LauncherDelegate as its root screen. A result
 * that comes back to the activity itself (a picker started for the activity) goes on to the screen
 * on top.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if ((requestCode & 0xffff0000) == 0 && top != null) {
            top.onActivityResult(requestCode, resultCode, data);
        }
    }
}
