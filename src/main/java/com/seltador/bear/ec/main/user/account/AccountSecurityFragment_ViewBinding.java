/*
 * Connects AccountSecurityFragment to its inflated layout. The constructor looks up each required
 * view in source, stores the ones the fragment keeps as fields, and attaches debounced click
 * listeners that call the fragment's handler methods. Rows that are only clicked (back, gesture
 * lock, message, blacklist, password) are held in this class's own fields so unbind can detach
 * their listeners. unbind must follow the constructor exactly once: it nulls the fragment's view
 * fields and this object's references, and a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.user.account;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class AccountSecurityFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this reference, and its null value marks the binding as already released.
     */
    private AccountSecurityFragment target;

    private View rlAddFriendsView;
    private View llBackView;
    private View rlCodedlockView;
    private View rlMessageView;
    private View rlBlackView;
    private View rlPasswordView;

    public AccountSecurityFragment_ViewBinding(final AccountSecurityFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is missing from source or the
        // view has a different type, so the layout and the field types must stay in step.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
        target.tv_black = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tv_black'", AppCompatTextView.class);
        target.tv_codedlock = Utils.findRequiredViewAsType(source, R.id.tv_codedlock, "field 'tv_codedlock'", AppCompatTextView.class);
        View view;
        // rl_add_friends is both a field and a click target. The view is fetched untyped, cast to
        // ConstraintLayout for the field, and kept in rlAddFriendsView for unbind.
        view = Utils.findRequiredView(source, R.id.rl_add_friends, "field 'rl_add_friends' and method 'addFriends'");
        target.rl_add_friends = Utils.castView(view, R.id.rl_add_friends, "field 'rl_add_friends'", ConstraintLayout.class);
        rlAddFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFriends();
            }
        });
        target.tv_add_friends = Utils.findRequiredViewAsType(source, R.id.tv_add_friends, "field 'tv_add_friends'", AppCompatTextView.class);
        // The back row is click-only with no fragment field, and tapping it runs ll_back, which
        // pops the screen.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_codedlock, "method 'codedlock'");
        rlCodedlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codedlock();
            }
        });
        // The rl_message row is wired to bindPhone.
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'bindPhone'");
        rlMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindPhone();
            }
        });
        // Blacklist and password rows follow the same click-only pattern, forwarding to black and
        // updatePassword.
        view = Utils.findRequiredView(source, R.id.rl_black, "method 'black'");
        rlBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.black();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'updatePassword'");
        rlPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatePassword();
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_help = null;
        target.tv_status = null;
        target.tv_black = null;
        target.tv_codedlock = null;
        target.rl_add_friends = null;
        target.tv_add_friends = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which capture target.
        rlAddFriendsView.setOnClickListener(null);
        rlAddFriendsView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlCodedlockView.setOnClickListener(null);
        rlCodedlockView = null;
        rlMessageView.setOnClickListener(null);
        rlMessageView = null;
        rlBlackView.setOnClickListener(null);
        rlBlackView = null;
        rlPasswordView.setOnClickListener(null);
        rlPasswordView = null;
    }
}
