/*
 * Bank card form built on PayAccountFormDelegate: it supplies the kind "bank" and the account
 * parameters, with no QR picture, so qrcodeView stays the base class's null. account() requires
 * the holder's name, bank, branch and card number in that order, and toasts the first one that is
 * missing.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.seltador.bear.ec.R;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Adds a bank card: holder's name, bank, branch and card number.
 */
public class BankPayFragment extends PayAccountFormDelegate {
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tv_finish;
    AppCompatTextView tvReport;
    AppCompatEditText etRealName;
    AppCompatEditText etBank;
    AppCompatEditText etZhihang;
    AppCompatEditText etBankAccount;
    Button sureBtn;
    View mLayoutSoft;

    @Override
    public Object setLayout() {
        return R.layout.fragment_bank_pay;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.add_bank_card);
        tv_finish.setText(R.string.user_pay_manage);
        iv_help.setVisibility(View.GONE);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    protected String payType() {
        return "bank";
    }

    @Override
    protected HttpParams account() {
        String name = etRealName.getText().toString().trim();
        String bank = etBank.getText().toString().trim();
        String branch = etZhihang.getText().toString().trim();
        String number = etBankAccount.getText().toString().trim();
        // Each check returns null after its toast, which makes submit() in the base class stop
        // before any request is sent.
        if (TextUtils.isEmpty(name)) {
            ShowToast.showShortToast(getString(R.string.input_real_name));
            return null;
        }
        if (TextUtils.isEmpty(bank)) {
            ShowToast.showShortToast(getString(R.string.select_card_bank));
            return null;
        }
        if (TextUtils.isEmpty(branch)) {
            ShowToast.showShortToast(getString(R.string.select_card_bank_branch));
            return null;
        }
        if (TextUtils.isEmpty(number)) {
            ShowToast.showShortToast(getString(R.string.input_bank_card_num));
            return null;
        }
        // Bank and branch travel as one JSON string: bank "X" and branch "Y" give an
        // account_ext_info of {"bank_name":"X","bank_sub_name":"Y"}.
        JSONObject ext = new JSONObject();
        ext.put("bank_name", bank);
        ext.put("bank_sub_name", branch);
        HttpParams params = new HttpParams();
        params.put("account_name", name);
        params.put("account_no", number);
        // The nickname is always the holder's name, since this form has no nickname field.
        params.put("account_nick", name);
        params.put("account_ext_info", ext.toJSONString());
        // No buy or sale status and no remark are sent for bank cards.
        return params;
    }
}
