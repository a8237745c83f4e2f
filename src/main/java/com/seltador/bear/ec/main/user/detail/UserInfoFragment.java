/*
 * Shows the signed-in user's profile and lets them change the picture, nickname, sex and region.
 * onBindView, and each later onUserInfoUpdated call, copy userInfo into the views. Each edit
 * dialog builds a SignInEntity.ResultBean holding just the changed field and hands it to save(),
 * which posts it as JSON and, on a success reply, toasts and calls updateUserInfo. The picture
 * goes another way: setHead opens the gallery under REQUEST_HEAD, and onActivityResult uploads the
 * first picked file and then also calls updateUserInfo.
 */
package com.seltador.bear.ec.main.user.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.image.GlideLoad;
import com.seltador.bears.util.toast.ShowToast;

import java.io.File;
import java.util.List;

/**
 * The user's profile: picture (picked and uploaded to URL_Update_Avatar), nickname, sex and
 * region (each saved through the channel's api/user/upinfo), account, QR code and real-name state.
 */
public class UserInfoFragment extends BaseDelegate {
    /**
     * Request code that ties the gallery result in onActivityResult to setHead; results with any
     * other code are ignored there.
     */
    private static final int REQUEST_HEAD = 1;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatImageView iv_user_head;
    AppCompatTextView tv_nickname;
    AppCompatTextView tv_account;
    AppCompatTextView tv_sex;
    AppCompatImageView img_code;
    AppCompatTextView tv_adress;
    LinearLayout rl_verify;
    AppCompatTextView tv_verify;

    @Override
    public Object setLayout() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.profile);
        iv_help.setVisibility(View.GONE);
        // Fills the views from the current userInfo at once, by the same method that runs when the
        // user data changes.
        onUserInfoUpdated();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    protected void onUserInfoUpdated() {
        // Nothing is shown while no user is loaded; the views keep their layout text.
        if (userInfo == null) {
            return;
        }
        GlideLoad.loadImage(getContext(), userInfo.getAvatar(), iv_user_head);
        tv_nickname.setText(userInfo.getNickname());
        tv_account.setText(userInfo.getMobile());
        // Sex is kept as a string: empty shows nothing, "2" shows female, and any other value,
        // such as "1" or "0", shows male.
        tv_sex.setText(TextUtils.isEmpty(userInfo.getSex()) ? "" : getString("2".equals(userInfo.getSex()) ? R.string.female : R.string.male));
        tv_adress.setText(userInfo.getAddress());
        // Only the exact string "1" counts as verified; null or any other value shows not
        // verified.
        tv_verify.setText("1".equals(userInfo.getIs_name_verify()) ? R.string.authenticated : R.string.not_verified);
    }

    /** Saves the changed fields of the user, then reads the user back. */
    private void save(SignInEntity.ResultBean changes) {
        // Returns without posting when checkUserLogin2Login gives false.
        if (!checkUserLogin2Login()) {
            return;
        }
        // Only the fields set on changes carry a value; fastjson leaves null fields out by
        // default, so a nickname change sends just the nickname inside data.
        signedPost(CommonAPI.BaseChannelUrl + "api/user/upinfo")
                .params("channel_name", CommonAPI.CHANNEL_NAME)
                .params("data", JSONObject.toJSONString(changes))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(getString(R.string.user_info_update_success));
                        // The views are not edited here; the new value shows once the user is read
                        // back.
                        updateUserInfo();
                    }
                });
    }

    void nickname() {
        final EditText input = new EditText(getContext());
        // The box starts with the current name, so userInfo must not be null when this dialog
        // opens.
        input.setText(userInfo.getNickname());
        new AlertDialog.Builder(getContext()).setTitle(R.string.nickname).setView(input)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    // A name of only spaces counts as empty: the toast asks for a name, the button
                    // still closes the dialog, and nothing is saved.
                    if (TextUtils.isEmpty(input.getText().toString().trim())) {
                        ShowToast.showShortToast(getString(R.string.input_nickname));
                        return;
                    }
                    SignInEntity.ResultBean changes = new SignInEntity.ResultBean();
                    changes.setNickname(input.getText().toString().trim());
                    save(changes);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void updateSex() {
        new AlertDialog.Builder(getContext()).setTitle(R.string.sex)
                .setItems(new String[]{getString(R.string.male), getString(R.string.female)}, (dialog, which) -> {
                    SignInEntity.ResultBean changes = new SignInEntity.ResultBean();
                    // The list index maps to the stored code: which 0 (male) gives "1" and which 1
                    // (female) gives "2", matching how onUserInfoUpdated reads it back.
                    changes.setSex(String.valueOf(which + 1));
                    save(changes);
                })
                .show();
    }

    void settingAddress() {
        // The same list gives both the dialog items and the saved value, so index which picks
        // exactly the string that was shown.
        final List<String> regions = MultiLanguageUtil.getInstance().getMMRegionCity1List(getContext());
        new AlertDialog.Builder(getContext()).setTitle(R.string.area)
                .setItems(regions.toArray(new String[0]), (dialog, which) -> {
                    SignInEntity.ResultBean changes = new SignInEntity.ResultBean();
                    changes.setAddress(regions.get(which));
                    save(changes);
                })
                .show();
    }

    void settingCode() {
        start(new MyQRCodeFragment());
    }

    void setHead() {
        // Opens the gallery for images only, with at most one pick; the result comes back to
        // onActivityResult under REQUEST_HEAD.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REQUEST_HEAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Returns on any other request code, a cancel, an empty pick, or a user who is not signed
        // in; otherwise only the first picked item is used.
        if (requestCode != REQUEST_HEAD || resultCode != Activity.RESULT_OK || picked.isEmpty() || !checkUserLogin2Login()) {
            return;
        }
        // The local path of the picked image is sent as the file field avatar.
        signedPost(CommonAPI.URL_Update_Avatar).params("avatar", new File(picked.get(0).getPath()))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // The toast shows the server's own msg from the reply envelope.
                        ShowToast.showShortToast(msg);
                        updateUserInfo();
                    }
                });
    }

    void ll_back() {
        pop();
    }
}
