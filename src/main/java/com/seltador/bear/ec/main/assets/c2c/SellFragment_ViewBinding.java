/*
 * Attaches a SellFragment to its inflated layout. The constructor looks up each required view by
 * id in the given root and stores it in the fragment's fields. It also wires debounced click
 * listeners on the sell text and the sell-type layout to the fragment's handlers. unbind undoes
 * this exactly once. The constructor must run before the fragment reads those fields.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class SellFragment_ViewBinding implements Unbinder {
    /**
     * The live fragment until unbind runs; a null value is how a second unbind is detected.
     */
    private SellFragment target;

    private View tvSellClickView;
    /**
     * Kept only so unbind can remove its listener, because the fragment has no field for this
     * layout.
     */
    private View sellTypeLayoutClickView;

    public SellFragment_ViewBinding(final SellFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException quoting the description when the id is absent
        // or the view has another class. Views bound before that failure stay set on the fragment,
        // and no binder is returned to clear them.
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'tvMarketPrice'", TextView.class);
        target.edExchange = Utils.findRequiredViewAsType(source, R.id.edExchange, "field 'edExchange'", EditText.class);
        target.edBuy = Utils.findRequiredViewAsType(source, R.id.edBuy, "field 'edBuy'", EditText.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tvCharge, "field 'tvCharge'", TextView.class);
        // The view is looked up once and reused for both the field and the listener, so both refer
        // to the same view.
        view = Utils.findRequiredView(source, R.id.tvSell, "field 'tvSell' and method 'tvSell'");
        target.tvSell = Utils.castView(view, R.id.tvSell, "field 'tvSell'", TextView.class);
        tvSellClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSell();
            }
        });
        target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
        target.pay_rv = Utils.findRequiredViewAsType(source, R.id.pay_rv, "field 'pay_rv'", RecyclerView.class);
        target.tvGT = Utils.findRequiredViewAsType(source, R.id.tvGT, "field 'tvGT'", TextView.class);
        target.mTvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'mTvMoneyUnit'", TextView.class);
        target.mTvAllMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_all_money_unit, "field 'mTvAllMoneyUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_sell_type_layout, "method 'selleType'");
        sellTypeLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selleType();
            }
        });
    }

    @Override
    public void unbind() {
        SellFragment target = this.target;
        // Copying to a local and nulling the field first makes any later call fail at this check,
        // before any other field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMarketPrice = null;
        target.edExchange = null;
        target.edBuy = null;
        target.tvCharge = null;
        target.tvSell = null;
        target.pay_layout = null;
        target.pay_rv = null;
        target.tvGT = null;
        target.mTvMoneyUnit = null;
        target.mTvAllMoneyUnit = null;

        // Each listener captured the fragment, so removing it drops that reference from the view.
        tvSellClickView.setOnClickListener(null);
        tvSellClickView = null;
        sellTypeLayoutClickView.setOnClickListener(null);
        sellTypeLayoutClickView = null;
    }
}
