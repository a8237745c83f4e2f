/*
 * Shows the settings page with the current language and version code, and actions for language,
 * invite, version check, feedback and sign-out. language() lists each language of
 * MultiLanguageUtil by its name string; on a pick it stores the choice and recreates the activity.
 * check() compares the server's version_code with the build's. loginOut() posts the logout and, on
 * success, clears the stored user, signs out of NimUIKit, posts "loginOut" on EventBus and
 * replaces the whole back stack with the launcher screen.
 */
package com.seltador.bear.ec.main.user.setting;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.launcher.LaucherFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.BuildConfig;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The user's settings: the language (the activity is made again in it), inviting friends, the
 * version check (URL_Update_App), feedback, and signing out (URL_LogOut), which closes the user's
 * screens ("loginOut") and goes back to the welcome screen.
 */
public class SettingFragment extends BaseDelegate {
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    AppCompatTextView tv_language;
    AppCompatTextView tv_cur_ver;
    AppCompatTextView tv_login_out;
    TextView sb_float;
    RelativeLayout mSbFloatLayout;
    AppCompatTextView mTvVersionState;

    @Override
    public Object setLayout() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.settings);
        iv_help.setVisibility(View.GONE);
        // The floating switch row is always hidden on this screen.
        mSbFloatLayout.setVisibility(View.GONE);
        tv_language.setText(MultiLanguageUtil.getInstance().getLanguageNameId());
        // Shows the numeric VERSION_CODE, the same number that check() compares against.
        tv_cur_ver.setText(String.valueOf(BuildConfig.VERSION_CODE));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void language() {
        final List<MultiLanguageUtil.LanguageElement> languages = MultiLanguageUtil.getInstance().AllLanguage;
        String[] names = new String[languages.size()];
        for (int i = 0; i < names.length; i++) {
            // names[i] and languages.get(i) share an index, so the dialog's which picks the
            // matching LanguageElement.
            names[i] = getString(languages.get(i).NameId);
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.language)
                .setItems(names, (dialog, which) -> {
                    MultiLanguageUtil.getInstance().updateLanguage(languages.get(which).Type);
                    // Recreating the activity rebuilds its views and fragments, so they come back
                    // in the new language.
                    _mActivity.recreate();
                })
                .show();
    }

    void invite() {
        start(new ShareFragment());
    }

    void check() {
        signedPost(CommonAPI.URL_Update_App).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                // The data here is the raw reply body, so the version fields are read from its
                // "result" object, for example
                // {"result":{"version_code":12,"version_name":"1.2"}}.
                JSONObject version = JSON.parseObject(data).getJSONObject("result");
                // The view may be gone if the screen closed before the reply came.
                if (mTvVersionState != null) {
                    // Only a larger server code counts as new: server 12 against build 11 shows
                    // the new-version text with version_name, while 12 against 12 shows up to
                    // date.
                    mTvVersionState.setText(version.getIntValue("version_code") > BuildConfig.VERSION_CODE
                            ? getString(R.string.new_version, version.getString("version_name")) : getString(R.string.up_to_date));
                }
            }
        });
    }

    void feedBack() {
        start(new UserFeedBackFragment());
    }

    void loginOut() {
        // Returns without posting when checkUserLogin gives false.
        if (!checkUserLogin()) {
            return;
        }
        signedPost(CommonAPI.URL_LogOut).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                // Local sign-out happens only after the server accepts; a failed reply leaves the
                // user signed in on the device.
                SPUtil.putUser(getContext(), null);
                NimUIKit.logout();
                pop();
                EventBus.getDefault().post("loginOut");
                // Popping with a null name and the inclusive flag empties the whole back stack
                // before the launcher takes the current place.
                _mActivity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                _mActivity.startWithPop(new LaucherFragment());
            }
        });
    }

    void ll_back() {
        pop();
    }
}
