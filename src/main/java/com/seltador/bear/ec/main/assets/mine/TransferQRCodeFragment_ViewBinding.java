/*
 * Binds TransferQRCodeFragment to its layout. The title and two image views are looked up by id
 * into the fragment's fields. The back and save views get debounced listeners that call ll_back
 * and save. unbind clears the fields and listeners once.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class TransferQRCodeFragment_ViewBinding implements Unbinder {
    private TransferQRCodeFragment target;

    private View backClickView;
    /**
     * Held only for unbind; the back and save views are not fragment fields.
     */
    private View saveClickView;

    public TransferQRCodeFragment_ViewBinding(final TransferQRCodeFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        // Cast to AppCompatImageView, so a different view class at this id makes the lookup throw.
        target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'save'");
        saveClickView = view;
        // Debounced, so a quick double tap calls save once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    public void unbind() {
        TransferQRCodeFragment target = this.target;
        // Throws on a repeat call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_help = null;
        target.erweima = null;

        // The listeners captured the fragment, so they are removed along with the fields.
        backClickView.setOnClickListener(null);
        backClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
