/*
 * Shows the amount and watches the pay-password field, handing its text to the listener the moment
 * it reaches six characters. The set-password button checks for six digits and a matching
 * confirmation before calling the same listener. Part visibility and the title are kept in fields
 * and pushed to the views by apply(), so the setters work before or after onCreate. Before the
 * layout exists apply() does nothing, and onCreate calls it once to apply any earlier values.
 */
package com.seltador.bear.ec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bears.util.toast.ShowToast;

/**
 * The trade password dialog in two parts, each shown or hidden by its own call: paying (the
 * amount and the password, handed on at six digits) and setting one (a new six-digit password
 * twice). The listener gets the password.
 */
public class DialogPay extends Dialog {
    public interface OnPayDialogListener {
        void onSetPayPSWListener(String psw);
    }

    private final String mMoney;
    private final OnPayDialogListener mListener;
    /**
     * Both states start at 0, which is View.VISIBLE, so both parts show until a setter is called.
     */
    private int mPayState;
    private int mSetState;
    private String mTitle;

    public DialogPay(Context context, String money, OnPayDialogListener listener) {
        super(context);
        mMoney = money;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ((TextView) findViewById(R.id.tv_money)).setText(mMoney);
        ((EditText) findViewById(R.id.et_pay_password)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes exactly six. Typing from 5 to 6 characters
                // fires; going from 6 to 7 does not; deleting back from 7 to 6 fires again.
                if (s.length() == 6) {
                    mListener.onSetPayPSWListener(s.toString());
                }
            }
        });
        findViewById(R.id.btn_set_password).setOnClickListener(v -> {
            String password = ((EditText) findViewById(R.id.et_new_password)).getText().toString();
            // matches() needs the whole string to be six digits, so "12345a" and "1234567" both
            // get the rule toast.
            if (!password.matches("\\d{6}")) {
                ShowToast.showShortToast(getContext().getString(R.string.trade_password_rule));
            } else if (!TextUtils.equals(password, ((EditText) findViewById(R.id.et_confirm_password)).getText())) {
                ShowToast.showShortToast(getContext().getString(R.string.password_mismatch));
            } else {
                mListener.onSetPayPSWListener(password);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        apply();
    }

    /** The paying part: a View visibility. */
    public void setDialogPayPSWShowState(int visibility) {
        mPayState = visibility;
        apply();
    }

    /** The setting part: a View visibility. */
    public void setDialogPaySetPSWShowState(int visibility) {
        mSetState = visibility;
        apply();
    }

    public void setmTvTitle(String title) {
        mTitle = title;
        apply();
    }

    private void apply() {
        // Before onCreate has set the layout, the lookup finds no view, so the stored states wait
        // until onCreate calls apply().
        if (findViewById(R.id.ll_pay_password) == null) {
            return;
        }
        findViewById(R.id.ll_pay_password).setVisibility(mPayState);
        findViewById(R.id.ll_set_password).setVisibility(mSetState);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(mTitle);
    }
}
