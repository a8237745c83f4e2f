/*
 * Binds TransferFragment to its layout. The title, the total price text and a list are looked up
 * by id into the fragment's fields. The back, transfer and transfer-out views get debounced
 * listeners that call ll_back, transfer and transfer_out. unbind, valid only once, nulls the three
 * fields and detaches the three listeners.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class TransferFragment_ViewBinding implements Unbinder {
    private TransferFragment target;

    private View backClickView;
    private View transferClickView;
    /**
     * The three click views are held only so unbind can remove their listeners; none of them is a
     * fragment field.
     */
    private View transferOutClickView;

    public TransferFragment_ViewBinding(final TransferFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The id is back while the handler is ll_back. The quoted description is what the error
        // names if the id is missing.
        view = Utils.findRequiredView(source, R.id.back, "method 'll_back'");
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
        view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
        transferOutClickView = view;
        // Repeat taps that arrive before the debounce resets call transfer_out only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transfer_out();
            }
        });
    }

    @Override
    public void unbind() {
        TransferFragment target = this.target;
        // The target is nulled before the fields, so a repeated call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.total_price = null;
        target.list = null;

        // Removing each listener drops its captured fragment reference from the view.
        backClickView.setOnClickListener(null);
        backClickView = null;
        transferClickView.setOnClickListener(null);
        transferClickView = null;
        transferOutClickView.setOnClickListener(null);
        transferOutClickView = null;
    }
}
