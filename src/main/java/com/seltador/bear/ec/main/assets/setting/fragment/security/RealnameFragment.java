/*
 * Collects a real-name check: a name, an ID number and three gallery photos, sent together in one
 * post signed like BaseDelegate.signedPost. On opening it asks URL_getAuthorizeInfo for the
 * current state. If the status is "0" or "1", it disables the submit button and labels it. Each
 * picker request code also serves as the index of its photo path and image view, so
 * onActivityResult stores and shows a picture without branching. commit checks the inputs in order
 * and then uploads. On success it posts SecurityStatus 2 on the global EventBus and pops.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.AuthorizeInfoEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * Real-name verification: name, ID number and three photos (holding the card, its front, its
 * back), uploaded to URL_USER_Authorize; while one is under review or accepted, the form is shut.
 */
public class RealnameFragment extends BaseDelegate {
    /**
     * Request codes 1 to 3 double as indexes into mPhotos and the views array in onActivityResult.
     * The range check there depends on them staying contiguous, REQUEST_SC lowest and
     * REQUEST_CARDF highest.
     */
    private static final int REQUEST_SC = 1;
    private static final int REQUEST_CARDZ = 2;
    private static final int REQUEST_CARDF = 3;
    AppCompatTextView tv_sct;
    AppCompatTextView tv_p;
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    RelativeLayout rl_sc;
    RelativeLayout rl_cardf;
    RelativeLayout rl_cardz;
    AppCompatImageView iv_cardz;
    AppCompatImageView iv_cardf;
    AppCompatImageView iv_sc;
    AppCompatEditText edit_name;
    AppCompatEditText edit_number;
    Button btn_commit;
    AppCompatImageView iv_card1;
    AppCompatImageView iv_card2;
    AppCompatImageView iv_card3;
    RelativeLayout Rl_card1;
    RelativeLayout Rl_card2;
    RelativeLayout Rl_card3;
    /**
     * Four slots so that codes 1 to 3 can index directly; slot 0 stays unused. A null entry means
     * that photo has not been picked.
     */
    private final String[] mPhotos = new String[4];

    @Override
    public Object setLayout() {
        return R.layout.fragment_realname;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.real_name_verification);
        iv_help.setVisibility(View.GONE);
        // Without a signed-in user the sign-in screens open and the status is never fetched, so
        // the form stays enabled.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_getAuthorizeInfo)
                .execute(new StringDataCallBack<AuthorizeInfoEntity>(getContext(), this, AuthorizeInfoEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, AuthorizeInfoEntity data) {
                        String status = data.getResult().getStatus();
                        // The reply may arrive after the view is unbound, which nulls btn_commit.
                        // Any status other than "0" or "1" leaves the form usable.
                        if (btn_commit != null && ("0".equals(status) || "1".equals(status))) {
                            btn_commit.setEnabled(false);
                            // "0" shows the under-review label and "1" the authenticated label.
                            btn_commit.setText("0".equals(status) ? R.string.audit_ing : R.string.authenticated);
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void pick(int requestCode) {
        // Only one image can be chosen, so onActivityResult reads just the first item.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(requestCode);
    }

    void sc() {
        pick(REQUEST_SC);
    }

    void cardz() {
        pick(REQUEST_CARDZ);
    }

    void cardf() {
        pick(REQUEST_CARDF);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Cancelled picks, empty results and request codes outside 1 to 3 are ignored. This also
        // keeps the array indexes below in range.
        if (resultCode != Activity.RESULT_OK || picked.isEmpty() || requestCode < REQUEST_SC || requestCode > REQUEST_CARDF) {
            return;
        }
        // For example, REQUEST_CARDZ = 2 stores the path in mPhotos[2] and shows it in views[2],
        // which is iv_cardz.
        mPhotos[requestCode] = picked.get(0).getPath();
        // The null at index 0 keeps the view positions aligned with the request codes.
        AppCompatImageView[] views = {null, iv_sc, iv_cardz, iv_cardf};
        views[requestCode].setImageBitmap(BitmapFactory.decodeFile(mPhotos[requestCode]));
    }

    void commit() {
        String name = edit_name.getText().toString().trim();
        String number = edit_number.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ShowToast.showShortToast(getString(R.string.input_real_name));
        } else if (TextUtils.isEmpty(number)) {
            ShowToast.showShortToast(getString(R.string.input_id_number));
        } else if (mPhotos[REQUEST_SC] == null || mPhotos[REQUEST_CARDZ] == null || mPhotos[REQUEST_CARDF] == null) {
            ShowToast.showShortToast(getString(R.string.upload_id_photos));
        } else if (checkUserLogin2Login()) {
            // t is in seconds and sign is MD5(uid + acctoken + t), the same fields signedPost
            // adds. They are built here directly on the upload request.
            long t = System.currentTimeMillis() / 1000;
            // The button is dimmed and disabled to block repeat uploads. Only an error enables it
            // again; on success the screen pops.
            setBtnBgEnabled(false, btn_commit);
            OkGo.<String>post(CommonAPI.URL_USER_Authorize)
                    .params("uid", userInfo.getUid())
                    .params("t", t)
                    .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                    .params("name", name)
                    .params("id_card", number)
                    .params("card_hand", new File(mPhotos[REQUEST_SC]))
                    .params("card_front", new File(mPhotos[REQUEST_CARDZ]))
                    .params("card_back", new File(mPhotos[REQUEST_CARDF]))
                    .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                        @Override
                        public void onSuccess(String msg, String code, String data) {
                            ShowToast.showShortToast(msg);
                            EventBus.getDefault().post(new SecurityStatus(2, getString(R.string.audit_ing)));
                            pop();
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            // The button is re-enabled only if the view is still bound when the
                            // error arrives.
                            if (btn_commit != null) {
                                setBtnBgEnabled(true, btn_commit);
                            }
                        }
                    });
        }
    }

    /**
     * Pops without sending any status.
     */
    void back() {
        pop();
    }
}
