/*
 * AliPay account form built on PayAccountFormDelegate: it supplies the kind "alipay", the image
 * view for the uploaded QR picture and the account parameters. The name, account number and
 * uploaded QR path are required. The buy and sale switches are sent as "1" or "0", and keepOneOn
 * stops both from being off.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.lzy.okgo.model.HttpParams;
import com.seltador.bear.ec.R;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Adds an AliPay account: name, account, nickname, remark and its QR picture.
 */
public class AliPayFragment extends PayAccountFormDelegate {
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tv_finish;
    AppCompatTextView tvReport;
    AppCompatEditText etRealName;
    AppCompatEditText etAliNum;
    AppCompatEditText etNickName;
    AppCompatEditText etRemark;
    AppCompatImageView addQrCode;
    Button sureBtn;
    AppCompatTextView tvQrTitle;
    LinearLayout mLayout;
    Switch switchBuy;
    Switch switchSale;

    @Override
    public Object setLayout() {
        return R.layout.fragment_alipay;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.add_alipay);
        tv_finish.setText(R.string.user_pay_manage);
        iv_help.setVisibility(View.GONE);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    protected String payType() {
        return "alipay";
    }

    @Override
    protected ImageView qrcodeView() {
        return addQrCode;
    }

    @Override
    protected HttpParams account() {
        String name = etRealName.getText().toString().trim();
        String number = etAliNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ShowToast.showShortToast(getString(R.string.input_real_name));
            return null;
        }
        if (TextUtils.isEmpty(number)) {
            ShowToast.showShortToast(getString(R.string.input_account2));
            return null;
        }
        // mQrcodePath is set only once an upload succeeds in the base class, so a picture that was
        // picked but not yet uploaded still fails here.
        if (TextUtils.isEmpty(mQrcodePath)) {
            ShowToast.showShortToast(getString(R.string.add_qrcode));
            return null;
        }
        HttpParams params = new HttpParams();
        params.put("account_name", name);
        params.put("account_no", number);
        // The emptiness test uses the untrimmed text. A nickname of two spaces is not empty, so it
        // is sent trimmed as an empty string; only a truly blank field falls back to the real
        // name.
        params.put("account_nick", TextUtils.isEmpty(etNickName.getText()) ? name : etNickName.getText().toString().trim());
        params.put("remark", etRemark.getText().toString().trim());
        params.put("account_qrcode_path", mQrcodePath);
        params.put("status_buy", switchBuy.isChecked() ? "1" : "0");
        params.put("status_sale", switchSale.isChecked() ? "1" : "0");
        return params;
    }

    void setHead() {
        // Opens the gallery for one image; the upload happens in the base class's
        // onActivityResult.
        pickQrcode();
    }

    void changeBuySaleStatus(Switch view, boolean isChecked) {
        // Both switches are passed along with the one just changed, so turning off the last one
        // that is on turns it back on.
        keepOneOn(switchBuy, switchSale, view);
    }
}
