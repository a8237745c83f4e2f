/*
 * Wires a RateFragment to its layout: the constructor looks up three required views by id, casts
 * each and stores it in the fragment's fields, and routes debounced clicks on the back area to
 * ll_back(). unbind() reverses that exactly once, clearing the fragment's fields and the click
 * listener.
 */
package com.seltador.bear.ec.main.assets.setting;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

/**
 * Binds RateFragment's annotated views and its back handler, as ButterKnife's processor would.
 */
public class RateFragment_ViewBinding implements Unbinder {
    private RateFragment target;

    private View llBack;

    public RateFragment_ViewBinding(final RateFragment target, View source) {
        this.target = target;
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.web_rates = Utils.findRequiredViewAsType(source, R.id.web_rates, "field 'web_rates'", WebView.class);
        // Kept in a field only so that unbind() can remove the listener later.
        llBack = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_back();
            }
        });
    }

    @Override
    public void unbind() {
        RateFragment target = this.target;
        // The first unbind sets target to null, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_help = null;
        target.tv_title = null;
        target.web_rates = null;

        llBack.setOnClickListener(null);
        llBack = null;
    }
}
