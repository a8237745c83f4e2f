/*
 * A chat settings screen that mixes device-local preferences with the NIM SDK's storage. Earpiece
 * mode goes through UserPreferences. The input mode (1 voice and text, 2 text, 3 voice) and a
 * picked background image URI go to SPUtil under this class's keys. The cache size is the
 * recursive total of the SDK storage root. Clearing the cache empties that folder and then shows
 * the new total. Stranger messages and the chat lock open their own screens.
 */
package com.seltador.bear.ec.main.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.UserPreferences;
import com.seltador.bear.ec.main.user.account.StrangerNewsFragment;
import com.seltador.bear.ec.main.user.account.SwitchonthelockFragment;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

import java.io.File;

/**
 * Chat settings: earpiece mode, the chat's stored files (size, clear), the chat background, how
 * messages are entered (voice and text, text, voice), stranger messages and the chat lock.
 */
public class ChatSettingFragment extends BaseDelegate {
    /**
     * Key for the picked image's content URI, stored as a string.
     */
    private static final String KEY_CHAT_BACKGROUND = "chat_background";
    /**
     * Key for the input mode, 1, 2 or 3; a missing entry reads as 1.
     */
    private static final String KEY_INPUT_MODE = "chat_input_mode";
    /**
     * Request code that onActivityResult checks for the image picker.
     */
    private static final int REQUEST_BACKGROUND = 1;
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    SwitchButton sb_setting_earpiece;
    AppCompatTextView tv_cache;
    AppCompatImageView icon_1;
    AppCompatImageView icon_2;
    AppCompatImageView icon_3;
    RelativeLayout message_text_setting;
    RelativeLayout rl_safe_chat;

    @Override
    public Object setLayout() {
        return R.layout.fragment_chat_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.user_chat);
        iv_help.setVisibility(View.GONE);
        sb_setting_earpiece.setCheck(UserPreferences.isEarPhoneModeEnable());
        // Each toggle writes the preference at once; there is no save step.
        sb_setting_earpiece.setOnChangedListener((v, on) -> UserPreferences.setEarPhoneModeEnable(on));
        showCacheSize();
        // Reading the mode also writes it back, because showInputMode always stores its argument.
        showInputMode((int) SPUtil.get(KEY_INPUT_MODE, 1));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private File cacheDir() {
        // The root folder the NIM SDK was configured to store files in; both the size display and
        // the clear action act on it.
        return new File(NIMClient.getOptions().sdkStorageRootPath);
    }

    /**
     * Sums file lengths depth-first. A plain file returns its own length, and a missing path or
     * failed listing counts as 0. For example, a folder with a 3 KB file and a subfolder holding a
     * 1 KB file totals 4 KB.
     */
    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * Empties dir depth-first but leaves dir itself, so the SDK root folder remains.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                // A folder can be deleted only once it is empty, which is why the recursive call
                // runs first.
                child.delete();
            }
        }
    }

    private void showCacheSize() {
        // Formatter renders the byte total as a short, human-readable size.
        tv_cache.setText(Formatter.formatFileSize(getContext(), size(cacheDir())));
    }

    private void showInputMode(int mode) {
        // Saves the mode before redrawing, so a tap is stored at once.
        SPUtil.put(KEY_INPUT_MODE, mode);
        // Exactly one icon shows for modes 1 to 3; any other value hides all three.
        icon_1.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
        icon_2.setVisibility(mode == 2 ? View.VISIBLE : View.INVISIBLE);
        icon_3.setVisibility(mode == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    void ll_back() {
        pop();
    }

    void clear_cache() {
        delete(cacheDir());
        // The size is recomputed from disk after deleting, so anything left behind is still
        // counted.
        showCacheSize();
        ShowToast.showShortToast(getString(R.string.cache_cleared));
    }

    void chat_background() {
        // Opens a system picker for any image type; the choice comes back through
        // onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_BACKGROUND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a URI is saved; cancelling keeps the previous background.
        if (requestCode == REQUEST_BACKGROUND && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Only the URI string is kept; the image itself is not copied here.
            SPUtil.put(KEY_CHAT_BACKGROUND, data.getData().toString());
            ShowToast.showShortToast(getString(R.string.chat_background_set));
        }
    }

    void ll_voice_and_txt() {
        showInputMode(1);
    }

    void ll_txt() {
        showInputMode(2);
    }

    void ll_audio() {
        showInputMode(3);
    }

    void chat_message_text_setting() {
        start(new StrangerNewsFragment());
    }

    void rl_safe_chat() {
        start(new SwitchonthelockFragment());
    }
}
