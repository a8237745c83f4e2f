/*
 * Asks for the trade password and hands it to the listener as soon as the field holds six
 * characters. Dialog.show() runs onCreate on the first show, so mPassword is bound before the
 * overridden show() clears it. Every reopening therefore starts with an empty field.
 */
package com.seltador.bear.ec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.seltador.bear.ec.R;

/**
 * Asks for the six-digit trade password; the listener gets it as soon as six digits are in.
 */
public class DialogPayPSWVerify extends Dialog {
    public interface OnInputPSWFinishListener {
        void onInputPSWFinishListener(String psw);
    }

    private final OnInputPSWFinishListener mListener;
    private EditText mPassword;

    public DialogPayPSWVerify(Context context, OnInputPSWFinishListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_psw_verify);
        mPassword = findViewById(R.id.et_trade_password);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    mListener.onInputPSWFinishListener(s.toString());
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Clearing triggers afterTextChanged with length 0, which does not reach six, so no
        // callback fires.
        mPassword.setText("");
    }
}
