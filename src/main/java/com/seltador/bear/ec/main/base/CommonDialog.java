/*
 * Shows a modal question with cancel and confirm buttons from the dialog_delete layout. The title
 * can be set before or after the views exist. Confirm closes the dialog before calling the
 * listener given to the constructor.
 */
package com.seltador.bear.ec.main.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.seltador.bear.ec.R;

/**
 * A question with cancel and confirm; confirm tells the listener.
 */
public class CommonDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirmListener();
    }

    private final OnConfirmListener mListener;
    private String mTitle;

    public CommonDialog(Context context, OnConfirmListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title set before onCreate was kept only in mTitle, so it is applied here once the
        // layout exists.
        setContentView(R.layout.dialog_delete);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(mTitle);
        ((TextView) findViewById(R.id.btn_editdialog_ensure)).setText(R.string.sure);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_editdialog_ensure).setOnClickListener(v -> {
            // The dismiss call comes first, so the listener is told only after the dialog has been
            // asked to close.
            dismiss();
            mListener.onConfirmListener();
        });
    }

    public void setmTvTitle(String title) {
        mTitle = title;
        // Before onCreate the layout is not set, so this lookup can give null. The stored mTitle
        // then covers that case.
        TextView view = findViewById(R.id.tv_dialog_title);
        if (view != null) {
            view.setText(title);
        }
    }
}
