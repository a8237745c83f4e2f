/*
 * Connects StrangerNewsFragment to its layout, assigning required views to the fragment's fields
 * and attaching debounced click listeners to the back control and three option rows. Each row
 * forwards to a fragment method: rl_receive_remind to rl_validation_message, rl_receive_no_remind
 * to rl_receive_no_remind, and rl_no_receive to rl_no_receive. The three iv_sure image views are
 * bound without listeners. unbind may run once after construction; it nulls every fragment field
 * set here, detaches the four listeners and clears this object's references.
 */
package com.seltador.bear.ec.main.user.account;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class StrangerNewsFragment_ViewBinding implements Unbinder {
    private StrangerNewsFragment target;

    private View llBackView;
    private View rlReceiveRemindView;
    private View rlReceiveNoRemindView;
    private View rlNoReceiveView;

    public StrangerNewsFragment_ViewBinding(final StrangerNewsFragment target, View source) {
        this.target = target;

        View view;
        // The back control is cast to ConstraintLayout for the field and also kept in llBackView
        // so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", ConstraintLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        // The row with id rl_receive_remind calls rl_validation_message, not a method named after
        // its own id, and the description string passed to the lookup names that method too.
        view = Utils.findRequiredView(source, R.id.rl_receive_remind, "field 'rl_receive_remind' and method 'rl_validation_message'");
        target.rl_receive_remind = Utils.castView(view, R.id.rl_receive_remind, "field 'rl_receive_remind'", RelativeLayout.class);
        rlReceiveRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_validation_message();
            }
        });
        // Each row view is held both in the fragment field and in this class's field. The
        // fragment's reference is nulled in unbind separately from the listener removal.
        view = Utils.findRequiredView(source, R.id.rl_receive_no_remind, "field 'rl_receive_no_remind' and method 'rl_receive_no_remind'");
        target.rl_receive_no_remind = Utils.castView(view, R.id.rl_receive_no_remind, "field 'rl_receive_no_remind'", RelativeLayout.class);
        rlReceiveNoRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_receive_no_remind();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_no_receive, "field 'rl_no_receive' and method 'rl_no_receive'");
        target.rl_no_receive = Utils.castView(view, R.id.rl_no_receive, "field 'rl_no_receive'", RelativeLayout.class);
        rlNoReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_no_receive();
            }
        });
        // These three image views have no click handling, and a missing id or a
        // non-AppCompatImageView view fails the lookup with the quoted description.
        target.iv_sure1 = Utils.findRequiredViewAsType(source, R.id.iv_sure1, "field 'iv_sure1'", AppCompatImageView.class);
        target.iv_sure2 = Utils.findRequiredViewAsType(source, R.id.iv_sure2, "field 'iv_sure2'", AppCompatImageView.class);
        target.iv_sure3 = Utils.findRequiredViewAsType(source, R.id.iv_sure3, "field 'iv_sure3'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        StrangerNewsFragment target = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_back = null;
        target.tv_title = null;
        target.iv_help = null;
        target.rl_receive_remind = null;
        target.rl_receive_no_remind = null;
        target.rl_no_receive = null;
        target.iv_sure1 = null;
        target.iv_sure2 = null;
        target.iv_sure3 = null;

        // Listeners are detached through this class's own view references, since the fragment's
        // fields were nulled just above.
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlReceiveRemindView.setOnClickListener(null);
        rlReceiveRemindView = null;
        rlReceiveNoRemindView.setOnClickListener(null);
        rlReceiveNoRemindView = null;
        rlNoReceiveView.setOnClickListener(null);
        rlNoReceiveView = null;
    }
}
