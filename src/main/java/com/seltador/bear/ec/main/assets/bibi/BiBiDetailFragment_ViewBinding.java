/*
 * Binds the BiBi detail fragment's trade form. Twenty-one views are looked up in the given root
 * and stored into the target. Three of them get debounced click listeners that call delete, add
 * and tvBuy on the target. The three private view fields exist only so that unbind can remove
 * those listeners after it has nulled the target's fields. Construction must come before any use
 * of the target's view fields, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.seltador.bear.ec.main.assets.bibi;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class BiBiDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings were already released.
     */
    private BiBiDetailFragment target;

    private View view2131429370;

    private View view2131429229;

    private View view2131429202;

    /**
     * Any id that is missing or has an unexpected class throws IllegalStateException at that
     * lookup, leaving only the earlier fields assigned.
     */
    public BiBiDetailFragment_ViewBinding(final BiBiDetailFragment target, View source) {
        this.target = target;

        View view;
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", AppCompatTextView.class);
        // castView checks this view against AppCompatImageView, so the layout element with id
        // tv_sub must be an image view or a subclass; a plain text view there would throw.
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'delete'");
        target.tv_sub = Utils.castView(view, R.id.tv_sub, "field 'tv_sub'", AppCompatImageView.class);
        view2131429370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
        // et_number, edBuyCount and edBuyCnPrice are bound as AppCompatEditText and get no
        // listener from this binding.
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", AppCompatEditText.class);
        // tv_add follows the same image-view rule as tv_sub, and its clicks go to add.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'add'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", AppCompatImageView.class);
        view2131429229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", AppCompatTextView.class);
        target.edBuyCount = Utils.findRequiredViewAsType(source, R.id.edBuyCount, "field 'edBuyCount'", AppCompatEditText.class);
        target.edBuyCnPrice = Utils.findRequiredViewAsType(source, R.id.edBuyCnPrice, "field 'edBuyCnPrice'", AppCompatEditText.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvServiceCharge, "field 'tvServiceCharge'", AppCompatTextView.class);
        target.tvServiceChargePrice = Utils.findRequiredViewAsType(source, R.id.tvServiceChargePrice, "field 'tvServiceChargePrice'", AppCompatTextView.class);
        target.tvPayOutCount = Utils.findRequiredViewAsType(source, R.id.tvPayOutCount, "field 'tvPayOutCount'", AppCompatTextView.class);
        target.tvDealPrice = Utils.findRequiredViewAsType(source, R.id.tvDealPrice, "field 'tvDealPrice'", AppCompatTextView.class);
        target.tvCnyDealPrice = Utils.findRequiredViewAsType(source, R.id.tvCnyDealPrice, "field 'tvCnyDealPrice'", AppCompatTextView.class);
        // Both order lists must be RecyclerViews in the layout; this binding sets no adapter or
        // layout manager on them.
        target.rvSale = Utils.findRequiredViewAsType(source, R.id.rvSale, "field 'rvSale'", RecyclerView.class);
        target.rvBuy = Utils.findRequiredViewAsType(source, R.id.rvBuy, "field 'rvBuy'", RecyclerView.class);
        // The submit view's handler is tvBuy rather than a method named after the field, so
        // renaming either the field or the method means updating this binding to match.
        view = Utils.findRequiredView(source, R.id.tvSumbit, "field 'tvSumbit' and method 'tvBuy'");
        target.tvSumbit = Utils.castView(view, R.id.tvSumbit, "field 'tvSumbit'", AppCompatTextView.class);
        view2131429202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvBuy();
            }
        });
        // The six tip and unit views are display-only and are bound last.
        target.tvPayCountTip = Utils.findRequiredViewAsType(source, R.id.tvPayCountTip, "field 'tvPayCountTip'", AppCompatTextView.class);
        target.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", AppCompatTextView.class);
        target.tvCanUseTip = Utils.findRequiredViewAsType(source, R.id.tvCanUseTip, "field 'tvCanUseTip'", AppCompatTextView.class);
        target.tvBuyTotalTip = Utils.findRequiredViewAsType(source, R.id.tvBuyTotalTip, "field 'tvBuyTotalTip'", AppCompatTextView.class);
        target.tvChangeTip = Utils.findRequiredViewAsType(source, R.id.tvChangeTip, "field 'tvChangeTip'", AppCompatTextView.class);
        target.tvCountUit = Utils.findRequiredViewAsType(source, R.id.tvCountUit, "field 'tvCountUit'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before nulling so the field clears below still have a reference to
        // work on.
        BiBiDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalCount = null;
        target.tv_sub = null;
        target.et_number = null;
        target.tv_add = null;
        target.tvPayPrice = null;
        target.edBuyCount = null;
        target.edBuyCnPrice = null;
        target.tvServiceCharge = null;
        target.tvServiceChargePrice = null;
        target.tvPayOutCount = null;
        target.tvDealPrice = null;
        target.tvCnyDealPrice = null;
        target.rvSale = null;
        target.rvBuy = null;
        target.tvSumbit = null;
        target.tvPayCountTip = null;
        target.tvPayPriceTip = null;
        target.tvCanUseTip = null;
        target.tvBuyTotalTip = null;
        target.tvChangeTip = null;
        target.tvCountUit = null;

        // Each anonymous listener holds the fragment, so removing it stops these three views from
        // keeping the fragment alive after unbind.
        view2131429370.setOnClickListener(null);
        view2131429370 = null;
        view2131429229.setOnClickListener(null);
        view2131429229 = null;
        view2131429202.setOnClickListener(null);
        view2131429202 = null;
    }
}
