/*
 * Binds the history-transaction fragment's views. The constructor stores fourteen views into the
 * target and attaches eight debounced click listeners. Five of those sit on views it also stores,
 * and three (btn_editdialog_ensure, btn_cancel and filter) sit on views it keeps only privately.
 * Each listener forwards to a no-argument method on the target. unbind clears the fourteen fields,
 * then removes all eight listeners, and throws if the bindings were already cleared.
 */
package com.seltador.bear.ec.main.assets.bibi;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class HistoryTransactionFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeat unbind is detected.
     */
    private HistoryTransactionFragment target;

    private View view2131429397;

    private View view2131429398;

    private View view2131429399;

    private View view2131427553;

    private View view2131427941;

    private View view2131427589;

    private View view2131427583;

    private View view2131428003;

    /**
     * Lookups throw IllegalStateException, naming the quoted field or method, on a missing id or
     * wrong type, and binding stops at that view.
     */
    public HistoryTransactionFragment_ViewBinding(final HistoryTransactionFragment target, View source) {
        this.target = target;

        View view;
        target.icon_arrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'icon_arrow'", AppCompatImageView.class);
        target.popwindow = Utils.findRequiredViewAsType(source, R.id.popwindow, "field 'popwindow'", LinearLayout.class);
        // type_all, type_buy and type_sale each call the target method matching their own name.
        view = Utils.findRequiredView(source, R.id.type_all, "field 'type_all' and method 'type_all'");
        target.type_all = Utils.castView(view, R.id.type_all, "field 'type_all'", AppCompatTextView.class);
        view2131429397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.type_all();
            }
        });
        view = Utils.findRequiredView(source, R.id.type_buy, "field 'type_buy' and method 'type_buy'");
        target.type_buy = Utils.castView(view, R.id.type_buy, "field 'type_buy'", AppCompatTextView.class);
        view2131429398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.type_buy();
            }
        });
        view = Utils.findRequiredView(source, R.id.type_sale, "field 'type_sale' and method 'type_sale'");
        target.type_sale = Utils.castView(view, R.id.type_sale, "field 'type_sale'", AppCompatTextView.class);
        view2131429399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.type_sale();
            }
        });
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", AppCompatEditText.class);
        target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", AppCompatEditText.class);
        // Clicks on begin go to setBegin and clicks on end go to setEnd, the handlers not named
        // after their field.
        view = Utils.findRequiredView(source, R.id.begin, "field 'begin' and method 'setBegin'");
        target.begin = Utils.castView(view, R.id.begin, "field 'begin'", AppCompatTextView.class);
        view2131427553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBegin();
            }
        });
        view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'setEnd'");
        target.end = Utils.castView(view, R.id.end, "field 'end'", AppCompatTextView.class);
        view2131427941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setEnd();
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // The field swipeLayout is bound from the id sw_refresh, so a rename on one side needs the
        // other kept in step.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvTokenTip = Utils.findRequiredViewAsType(source, R.id.tvTokenTip, "field 'tvTokenTip'", AppCompatTextView.class);
        target.isGone = Utils.findRequiredViewAsType(source, R.id.isGone, "field 'isGone'", LinearLayout.class);
        // Views bound only for a click are looked up without a cast, since no target field
        // receives them. Their description names just the method, for the error message.
        view = Utils.findRequiredView(source, R.id.btn_editdialog_ensure, "method 'btn_sure'");
        view2131427589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
        view2131427583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_cancel();
            }
        });
        // The filter view's click calls target.popwindow(), the method that shares its name with
        // the LinearLayout field popwindow bound above.
        view = Utils.findRequiredView(source, R.id.filter, "method 'popwindow'");
        view2131428003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.popwindow();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the field clears after this.target is
        // nulled.
        HistoryTransactionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_arrow = null;
        target.popwindow = null;
        target.type_all = null;
        target.type_buy = null;
        target.type_sale = null;
        target.grid = null;
        target.min = null;
        target.max = null;
        target.begin = null;
        target.end = null;
        target.rv_list = null;
        target.swipeLayout = null;
        target.tvTokenTip = null;
        target.isGone = null;

        view2131429397.setOnClickListener(null);
        view2131429397 = null;
        view2131429398.setOnClickListener(null);
        view2131429398 = null;
        view2131429399.setOnClickListener(null);
        view2131429399 = null;
        view2131427553.setOnClickListener(null);
        view2131427553 = null;
        view2131427941.setOnClickListener(null);
        view2131427941 = null;
        // The last three listeners are on views the target never stores, so these private fields
        // are the only handles left to detach them.
        view2131427589.setOnClickListener(null);
        view2131427589 = null;
        view2131427583.setOnClickListener(null);
        view2131427583 = null;
        view2131428003.setOnClickListener(null);
        view2131428003 = null;
    }
}
