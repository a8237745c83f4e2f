/*
 * Shows a confirm dialog with a title, a message and a confirm word set by the caller. The setters
 * only store the texts and onCreate copies them into the views, so they must be called before the
 * dialog is first shown. Both buttons report to one listener, passing the clicked view. The dialog
 * never dismisses itself, so the listener must close it.
 */
package com.seltador.bear.ec.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;

/**
 * A confirmation: title, text, and the cancel (btn_cancel) and confirm (btn_editdialog_ensure)
 * buttons, both handed to the listener.
 */
public class DeleteDialog extends Dialog {
    public interface DialogEditNameListener {
        void onSetDialogNumOneListener(View v);
    }

    /**
     * May stay null; taps on the buttons are then ignored.
     */
    private DialogEditNameListener mListener;
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mStatus;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        // One handler serves both buttons, so the listener has to tell them apart by v.getId(),
        // btn_cancel or btn_editdialog_ensure.
        View.OnClickListener click = v -> {
            if (mListener != null) {
                mListener.onSetDialogNumOneListener(v);
            }
        };
        findViewById(R.id.btn_cancel).setOnClickListener(click);
        findViewById(R.id.btn_editdialog_ensure).setOnClickListener(click);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(mContent);
        ((TextView) findViewById(R.id.btn_editdialog_ensure)).setText(mStatus);
    }

    public void setTitleText(CharSequence title) {
        mTitle = title;
    }

    public void setContent(CharSequence content) {
        mContent = content;
    }

    /** The confirm button's word. */
    public void setStatus(CharSequence status) {
        mStatus = status;
    }

    public void setOnItemClickListener(DialogEditNameListener listener) {
        mListener = listener;
    }
}
