/*
 * Connects the launcher fragment's layout to its fields and click handlers. The constructor looks
 * up five required views in the given root and stores each into a field of the target. It also
 * keeps its own reference to each view so that unbind can later detach the click listener. Every
 * click goes through a debouncing listener that forwards to a method on the target. The
 * constructor runs once after the layout exists, and unbind runs once when the views go away; a
 * second unbind throws.
 */
package com.seltador.bear.ec.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class LaucherFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, and that null is what marks the
     * bindings as cleared.
     */
    private LaucherFragment target;

    private View view2131428242;

    private View view2131429516;

    private View view2131428312;

    private View view2131429074;

    private View view2131428313;

    /**
     * Utils throws IllegalStateException, naming the quoted field and method, if any of the five
     * ids is missing from source or has the wrong class. Any fields already set stay set.
     */
    public LaucherFragment_ViewBinding(final LaucherFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'onClick'");
        target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        view2131428242 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted
        // to the main thread runs, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'userProtocol'");
        target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", LinearLayout.class);
        view2131429516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userProtocol();
            }
        });
        view = Utils.findRequiredView(source, R.id.launcher_login, "field 'mIvLogin' and method 'login'");
        target.mIvLogin = Utils.castView(view, R.id.launcher_login, "field 'mIvLogin'", TextView.class);
        view2131428312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        // This view calls the argument-free onClick overload, while iv_bg calls the one taking the
        // View, so the target must provide both.
        view = Utils.findRequiredView(source, R.id.text, "field 'mTvAgree' and method 'onClick'");
        target.mTvAgree = Utils.castView(view, R.id.text, "field 'mTvAgree'", TextView.class);
        view2131429074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.launcher_register, "field 'mIvRegister' and method 'register'");
        target.mIvRegister = Utils.castView(view, R.id.launcher_register, "field 'mIvRegister'", TextView.class);
        view2131428313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register();
            }
        });
    }

    @Override
    public void unbind() {
        LaucherFragment target = this.target;
        // A second call fails here before touching anything, because the first call has already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bg = null;
        target.xieyi = null;
        target.mIvLogin = null;
        target.mTvAgree = null;
        target.mIvRegister = null;

        // The anonymous listeners capture target, so a view that outlives the fragment would keep
        // it reachable unless its listener is removed.
        view2131428242.setOnClickListener(null);
        view2131428242 = null;
        view2131429516.setOnClickListener(null);
        view2131429516 = null;
        view2131428312.setOnClickListener(null);
        view2131428312 = null;
        view2131429074.setOnClickListener(null);
        view2131429074 = null;
        view2131428313.setOnClickListener(null);
        view2131428313 = null;
    }
}
