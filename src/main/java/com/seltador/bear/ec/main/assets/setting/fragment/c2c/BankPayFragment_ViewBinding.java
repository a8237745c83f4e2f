/*
 * Wires a BankPayFragment to its inflated layout. The constructor finds each required view under
 * source and fills the fragment's fields. It sends clicks on the finish text, the confirm button
 * and the back area to tv_finish, submit and ll_back. The three views given listeners are also
 * kept here so unbind can detach them. unbind is valid once after construction: it nulls the
 * fragment's view fields and listeners, and a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class BankPayFragment_ViewBinding implements Unbinder {
    private BankPayFragment target;

    private View tvFinishView;
    private View sureBtnView;
    private View llBackView;

    public BankPayFragment_ViewBinding(final BankPayFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another type, so a layout
        // lacking any of these views fails at bind time rather than later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'tv_finish'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_finish();
            }
        });
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", AppCompatTextView.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", AppCompatEditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", AppCompatEditText.class);
        target.etZhihang = Utils.findRequiredViewAsType(source, R.id.etZhihang, "field 'etZhihang'", AppCompatEditText.class);
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.etBankAccount, "field 'etBankAccount'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'submit'");
        target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
        sureBtnView = view;
        // The debouncing listener ignores a repeat tap made before the first has been handled, so
        // rapid taps do not call submit repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit();
            }
        });
        // This view is fetched with findRequiredView and no cast. Only its presence is checked,
        // not its class.
        target.mLayoutSoft = Utils.findRequiredView(source, R.id.fragment_bank_soft_layout, "field 'mLayoutSoft'");
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ll_back();
            }
        });
    }

    @Override
    public void unbind() {
        BankPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind throw.
        this.target = null;

        target.tv_title = null;
        target.iv_help = null;
        target.tv_finish = null;
        target.tvReport = null;
        target.etRealName = null;
        target.etBank = null;
        target.etZhihang = null;
        target.etBankAccount = null;
        target.sureBtn = null;
        target.mLayoutSoft = null;

        // Removing the listeners drops their captured reference to the fragment, which would
        // otherwise stay reachable from these views.
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
