/*
 * Binds WalletFragment to its layout. The title and a help image are looked up by id into the
 * fragment's fields. The back, transfer and transfer-out views get debounced listeners that call
 * ll_back, transfer and transfer_out. unbind, allowed once, nulls both fields and detaches all
 * three listeners.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class WalletFragment_ViewBinding implements Unbinder {
    private WalletFragment target;

    private View backClickView;
    private View transferClickView;
    /**
     * Click views are held only so unbind can detach them; the fragment keeps no reference to
     * them.
     */
    private View transferOutClickView;

    public WalletFragment_ViewBinding(final WalletFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        // Back is resolved from R.id.ll_back here, so the layout needs that id rather than back.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
        view = Utils.findRequiredView(source, R.id.transfer, "method 'transfer'");
        transferClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transfer();
            }
        });
        // A missing transfer_out id throws after the earlier listeners are attached. Those
        // listeners then stay in place with no binder to clear them.
        view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
        transferOutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transfer_out();
            }
        });
    }

    @Override
    public void unbind() {
        WalletFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_help = null;

        // Detaching removes each listener's captured fragment reference from its view.
        backClickView.setOnClickListener(null);
        backClickView = null;
        transferClickView.setOnClickListener(null);
        transferClickView = null;
        transferOutClickView.setOnClickListener(null);
        transferOutClickView = null;
    }
}
