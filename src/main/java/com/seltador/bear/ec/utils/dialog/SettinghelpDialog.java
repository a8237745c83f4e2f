/*
 * Offers the help centre or cancel. The owner fragment is kept so that a tap on ly_bz can close
 * the dialog and push a HelpFragment for HELP_URL onto that fragment's stack; cancle only closes
 * the dialog.
 */
package com.seltador.bear.ec.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bears.util.CommonAPI;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Other settings of the assets: the help centre, or cancel.
 */
public class SettinghelpDialog extends Dialog {
    private final SupportFragment mOwner;
    LinearLayout ly_bz;

    public SettinghelpDialog(SupportFragment owner) {
        // The dialog is built on the owner's context, so the owner must be attached when it is
        // created.
        super(owner.getContext());
        mOwner = owner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_help);
        ButterKnife.bind(this);
        ly_bz.setOnClickListener(v -> {
            // Closes the dialog first, so it is not left showing over the help screen.
            dismiss();
            mOwner.start(HelpFragment.newInstance(CommonAPI.HELP_URL));
        });
    }

    void cancle() {
        dismiss();
    }
}
