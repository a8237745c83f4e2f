/*
 * Binds HangQingDetailFragment to its layout. Fifteen views are looked up by id and cast into the
 * fragment's fields, among them the chart view and the empty-state layout. Four clickable views
 * (loading text, buy, sell and back) get debounced listeners that call the fragment's handlers.
 * The binder keeps the target and those four views, so that unbind can null every bound field and
 * detach every listener, once only.
 */
package com.seltador.bear.ec.main.assets.hangqing;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.wordplat.ikvstockchart.InteractiveKLineView;

public class HangQingDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the single allowed unbind call.
     */
    private HangQingDetailFragment target;

    private View tvLoadingClickView;
    private View tvBuyClickView;
    private View tvSellClickView;
    /**
     * Only tvLoadingClickView also backs a fragment field; the other three views are held here
     * only so unbind can detach them.
     */
    private View backClickView;

    public HangQingDetailFragment_ViewBinding(final HangQingDetailFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        // The cast class must match the view class in the layout; otherwise the lookup throws
        // IllegalStateException with the quoted description.
        target.kLineView = Utils.findRequiredViewAsType(source, R.id.kLineView, "field 'kLineView'", InteractiveKLineView.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", AppCompatTextView.class);
        target.tvMA = Utils.findRequiredViewAsType(source, R.id.tvMA, "field 'tvMA'", AppCompatTextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", AppCompatTextView.class);
        target.tvStockIndex = Utils.findRequiredViewAsType(source, R.id.tvStockIndex, "field 'tvStockIndex'", AppCompatTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
        target.tvFuV = Utils.findRequiredViewAsType(source, R.id.tvFuV, "field 'tvFuV'", AppCompatTextView.class);
        target.tvLiangV = Utils.findRequiredViewAsType(source, R.id.tvLiangV, "field 'tvLiangV'", AppCompatTextView.class);
        target.tvGaoV = Utils.findRequiredViewAsType(source, R.id.tvGaoV, "field 'tvGaoV'", AppCompatTextView.class);
        target.tvDiV = Utils.findRequiredViewAsType(source, R.id.tvDiV, "field 'tvDiV'", AppCompatTextView.class);
        // The description names both the field and the handler, so a missing id reports both
        // bindings in its error.
        view = Utils.findRequiredView(source, R.id.tvLoading, "field 'tvLoading' and method 'tvLoading'");
        target.tvLoading = Utils.castView(view, R.id.tvLoading, "field 'tvLoading'", AppCompatTextView.class);
        tvLoadingClickView = view;
        // DebouncingOnClickListener ignores repeat clicks that land before it re-enables. A fast
        // double tap therefore calls tvLoading once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLoading();
            }
        });
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rvTime, "field 'rvTime'", RecyclerView.class);
        target.rlNothingLayout = Utils.findRequiredViewAsType(source, R.id.rlNothingLayout, "field 'rlNothingLayout'", RelativeLayout.class);
        target.rlKline = Utils.findRequiredViewAsType(source, R.id.rlKline, "field 'rlKline'", ConstraintLayout.class);
        // Only the click is bound here; the buy view is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tvBuy, "method 'tvBuy'");
        tvBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvBuy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSell, "method 'tvSell'");
        tvSellClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSell();
            }
        });
        // The view id is back while the handler is ll_back. Renaming the id in the layout requires
        // changing this lookup.
        view = Utils.findRequiredView(source, R.id.back, "method 'll_back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
    }

    @Override
    public void unbind() {
        HangQingDetailFragment target = this.target;
        // A second unbind throws here because the first one nulled the field before doing any
        // other work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.kLineView = null;
        target.tvShow = null;
        target.tvMA = null;
        target.tvVolume = null;
        target.tvStockIndex = null;
        target.tvPrice = null;
        target.tvFuV = null;
        target.tvLiangV = null;
        target.tvGaoV = null;
        target.tvDiV = null;
        target.tvLoading = null;
        target.rvTime = null;
        target.rlNothingLayout = null;
        target.rlKline = null;

        // Listeners are removed after the fields are cleared. Each one captured the fragment, so
        // leaving them in place would keep the fragment reachable from these views.
        tvLoadingClickView.setOnClickListener(null);
        tvLoadingClickView = null;
        tvBuyClickView.setOnClickListener(null);
        tvBuyClickView = null;
        tvSellClickView.setOnClickListener(null);
        tvSellClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
