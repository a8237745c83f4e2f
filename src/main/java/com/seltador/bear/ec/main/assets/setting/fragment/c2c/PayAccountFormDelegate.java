/*
 * Base for the pay-account forms: subclasses give the kind, the form parameters and optionally the
 * QR image view, and this class runs the submit flow. submit() validates the form and login. It
 * then asks for the trade password, sends the user to phone validation, or opens a dialog to set a
 * trade password first. A successful setting goes through setTradePassword, which records the
 * password locally and calls submit() again, now reaching the verify dialog. The entered password
 * triggers onInputPSWFinishListener, which posts the account and, on success, broadcasts the
 * returned PayInfoEntity and pops.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.dialog.DialogPay;
import com.seltador.bear.ec.dialog.DialogPayPSWVerify;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.assets.setting.fragment.security.PhoneValidationActivity;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PayInfoEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.DataHandler;
import com.seltador.bears.util.image.GlideLoad;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * What the AliPay, WeChat and bank account forms share: the QR picture upload, the trade password
 * (set first when there is none) and adding the account with URL_SetPayAccount.
 */
public abstract class PayAccountFormDelegate extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {
    private static final int REQUEST_QRCODE = 1;
    /**
     * Server path of the uploaded QR picture; it stays null until an upload succeeds.
     */
    protected String mQrcodePath;
    /**
     * Both dialogs are created on first use and reused on later submits.
     */
    private DialogPay mDialogPay;
    private DialogPayPSWVerify mVerify;

    /** The kind sent as pay_account_type. */
    protected abstract String payType();

    /** The form's fields, or null (after a toast) when one is missing. */
    protected abstract HttpParams account();

    /** The view that shows the uploaded QR picture. */
    protected ImageView qrcodeView() {
        // Forms that show a QR picture override this so that the upload result is displayed.
        return null;
    }

    protected void pickQrcode() {
        // Picks one image only, under REQUEST_QRCODE, so onActivityResult can tell this result
        // apart.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REQUEST_QRCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Only a successful REQUEST_QRCODE result with at least one picked image, from a logged-in
        // user, goes on to the upload.
        if (requestCode != REQUEST_QRCODE || resultCode != Activity.RESULT_OK || picked.isEmpty() || !checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_UploadQRcode)
                .params("file", new File(picked.get(0).getPath()))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // The stored path and the display URL both come from the same upload
                        // response.
                        mQrcodePath = DataHandler.getData2Obj(data).getString("account_qrcode_path");
                        GlideLoad.loadImage(getContext(), DataHandler.getData2Obj(data).getString("account_qrcode_url"), qrcodeView());
                    }
                });
    }

    /** Keeps the account serving buying or selling: the last one on cannot be turned off. */
    protected void keepOneOn(Switch buy, Switch sale, Switch changed) {
        // Example: buy is on, sale is off, and the user turns buy off. Both are now off, so buy is
        // switched back on and the toast is shown.
        if (!buy.isChecked() && !sale.isChecked()) {
            changed.setChecked(true);
            ShowToast.showShortToast(getString(R.string.buy_or_sell_needed));
        }
    }

    void submit() {
        // account() only validates here; its parameters are built again when the password arrives.
        if (account() == null || !checkUserLogin2Login()) {
            return;
        }
        // A trade password flag of "1" means one exists; without one, a verified phone ("1") is
        // needed before a password can be set.
        if ("1".equals(userInfo.getIs_trade_passwd())) {
            if (mVerify == null) {
                mVerify = new DialogPayPSWVerify(getContext(), this);
            }
            mVerify.show();
        } else if (!"1".equals(userInfo.getIs_mobile_verify())) {
            ShowToast.showShortToast(getString(R.string.cannot_set_pwd_with_no_phone));
            PhoneValidationActivity.start(getContext());
        } else {
            if (mDialogPay == null) {
                mDialogPay = new DialogPay(getContext(), null, this::setTradePassword);
            }
            mDialogPay.show();
            mDialogPay.setDialogPaySetPSWShowState(View.VISIBLE);
            mDialogPay.setDialogPayPSWShowState(View.GONE);
            mDialogPay.setmTvTitle(getString(R.string.set_tran_pwd));
        }
    }

    private void setTradePassword(String password) {
        signedPost(CommonAPI.URL_SetTradePasswd)
                .params("trade_passwd", password)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        userInfo.setIs_trade_passwd("1");
                        SPUtil.putUser(getContext(), userInfo);
                        EventBus.getDefault().post(new SecurityStatus(1, getString(R.string.tsetup)));
                        mDialogPay.dismiss();
                        // Re-runs submit() with the flag now "1", so the user goes straight on to
                        // the verify dialog.
                        submit();
                    }
                });
    }

    @Override
    public void onInputPSWFinishListener(String psw) {
        mVerify.dismiss();
        // Read again here so that the request carries the form as it stands when the password is
        // entered.
        HttpParams account = account();
        signedPost(CommonAPI.URL_SetPayAccount)
                .params("pay_account_type", payType())
                .params("trade_passwd", psw)
                .params(account)
                .execute(new StringDataCallBack<PayInfoEntity>(getContext(), this, PayInfoEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, PayInfoEntity data) {
                        ShowToast.showShortToast(getString(R.string.account_add_success));
                        // The returned PayInfoEntity is posted on EventBus, which makes a
                        // registered C2CPayManagerFragment reload its list.
                        EventBus.getDefault().post(data);
                        hideSoftInput();
                        pop();
                    }
                });
    }

    void tv_finish() {
        // Opens a new account list screen on top of the form rather than popping back.
        start(new C2CPayManagerFragment());
    }

    void ll_back() {
        hideSoftInput();
        pop();
    }
}
