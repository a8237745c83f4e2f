/*
 * Connects a UserFragment to its inflated layout. The constructor looks up seven views by id and
 * stores them in the fragment's fields. It then attaches debounced click listeners to ten more
 * views, each of which forwards to a fragment method. Each clickable view is also kept in a
 * view7f0b field so that unbind can detach its listener later. The constructor needs the inflated
 * root view, and unbind may run only once, because a second call throws.
 */
package com.seltador.bear.ec.main.user;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private UserFragment target;

    /**
     * Each of these ten fields holds one view that received a click listener, kept only so that
     * unbind can remove that listener again.
     */
    private View view7f0b013a;
    private View view7f0b060e;
    private View view7f0b033e;
    private View view7f0b088e;
    private View view7f0b0296;
    private View view7f0b03f0;
    private View view7f0b03fb;
    private View view7f0b03f2;
    private View view7f0b03f8;
    private View view7f0b03f3;

    /**
     * source must be the root of the inflated layout. Every lookup is required, so a missing id or
     * a view of the wrong class throws instead of leaving a null field. The string argument names
     * the field or method in that error.
     */
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help'");
        target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
        target.tv_nickname = Utils.castView(view, R.id.tv_nickname, "field 'tv_nickname'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        // The cast requires the element with this id to be a MyWalletLayout or a subclass; a plain
        // layout would fail here at bind time.
        view = Utils.findRequiredView(source, R.id.my_wallet_layout, "field 'mMyWalletLayout'");
        target.mMyWalletLayout = Utils.castView(view, R.id.my_wallet_layout, "field 'mMyWalletLayout'", MyWalletLayout.class);
        view = Utils.findRequiredView(source, R.id.my_wallet_pay_manage, "field 'mWalletPayManage'");
        target.mWalletPayManage = Utils.castView(view, R.id.my_wallet_pay_manage, "field 'mWalletPayManage'", TextView.class);

        // From here on, views are not stored in the fragment. Each listener calls a no-argument
        // fragment method, and ButterKnife's debouncing listener drops rapid repeat taps, so a
        // double tap does not run the handler twice.
        view = Utils.findRequiredView(source, R.id.cd_head, "method 'userInfo'");
        view7f0b013a = view;
        // target is final so the anonymous listener can capture it, which means each listener
        // keeps the fragment reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.userInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_service_contact, "method 'contactService'");
        view7f0b060e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.contactService();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_code, "method 'qecode'");
        view7f0b033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.qecode();
            }
        });
        view = Utils.findRequiredView(source, R.id.zing_layout, "method 'zing'");
        view7f0b088e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.zing();
            }
        });
        view = Utils.findRequiredView(source, R.id.favorites_layout, "method 'favorites'");
        view7f0b0296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.favorites();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_anquan, "method 'account'");
        view7f0b03f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.account();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_tongzhi, "method 'tongzhi'");
        view7f0b03fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.tongzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_chat, "method 'chat'");
        view7f0b03f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_setting, "method 'startSetting'");
        view7f0b03f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.startSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_code, "method 'code'");
        view7f0b03f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.code();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything else, so any later call fails
        // at the check below.
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected once the
        // fragment's view is destroyed, even if the fragment itself lives on.
        target.iv_help = null;
        target.ll_back = null;
        target.tv_title = null;
        target.tv_nickname = null;
        target.iv_head = null;
        target.mMyWalletLayout = null;
        target.mWalletPayManage = null;

        // Removing each listener drops the anonymous listener's reference to the fragment. Nulling
        // the field afterwards means this binding holds no view either. Each view was set in the
        // constructor, so none of these calls can meet null on the first unbind.
        view7f0b013a.setOnClickListener(null);
        view7f0b013a = null;
        view7f0b060e.setOnClickListener(null);
        view7f0b060e = null;
        view7f0b033e.setOnClickListener(null);
        view7f0b033e = null;
        view7f0b088e.setOnClickListener(null);
        view7f0b088e = null;
        view7f0b0296.setOnClickListener(null);
        view7f0b0296 = null;
        view7f0b03f0.setOnClickListener(null);
        view7f0b03f0 = null;
        view7f0b03fb.setOnClickListener(null);
        view7f0b03fb = null;
        view7f0b03f2.setOnClickListener(null);
        view7f0b03f2 = null;
        view7f0b03f8.setOnClickListener(null);
        view7f0b03f8 = null;
        view7f0b03f3.setOnClickListener(null);
        view7f0b03f3 = null;
    }
}
