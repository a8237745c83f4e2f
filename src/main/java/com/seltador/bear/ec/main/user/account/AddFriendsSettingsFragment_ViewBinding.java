/*
 * Connects AddFriendsSettingsFragment to its layout. Each required view is looked up in source and
 * assigned to the fragment, and three of them get debounced click listeners forwarding to back,
 * rl_validation_message and rl_question_answering. The constructor runs first. unbind then nulls
 * the fragment's fields, removes the listeners and releases this object's references, and it
 * throws IllegalStateException if called a second time.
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

public class AddFriendsSettingsFragment_ViewBinding implements Unbinder {
    private AddFriendsSettingsFragment target;

    private View llBackView;
    private View rlValidationMessageView;
    private View rlQuestionAnsweringView;

    public AddFriendsSettingsFragment_ViewBinding(final AddFriendsSettingsFragment target, View source) {
        this.target = target;

        View view;
        // ll_back is fetched once and used three ways: cast to ConstraintLayout for the fragment
        // field, kept in llBackView for unbind, and given the listener that calls back().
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
        // The two option rows share their id, field and handler names. Both are cast to
        // RelativeLayout, which must match the view type in the layout.
        view = Utils.findRequiredView(source, R.id.rl_validation_message, "field 'rl_validation_message' and method 'rl_validation_message'");
        target.rl_validation_message = Utils.castView(view, R.id.rl_validation_message, "field 'rl_validation_message'", RelativeLayout.class);
        rlValidationMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_validation_message();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_question_answering, "field 'rl_question_answering' and method 'rl_question_answering'");
        target.rl_question_answering = Utils.castView(view, R.id.rl_question_answering, "field 'rl_question_answering'", RelativeLayout.class);
        rlQuestionAnsweringView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_question_answering();
            }
        });
        // iv_sure1 and iv_sure2 are bound as fields only, with no listeners, so unbind just nulls
        // them.
        target.iv_sure1 = Utils.findRequiredViewAsType(source, R.id.iv_sure1, "field 'iv_sure1'", AppCompatImageView.class);
        target.iv_sure2 = Utils.findRequiredViewAsType(source, R.id.iv_sure2, "field 'iv_sure2'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        AddFriendsSettingsFragment target = this.target;
        // target doubles as the released flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_back = null;
        target.tv_title = null;
        target.iv_help = null;
        target.rl_validation_message = null;
        target.rl_question_answering = null;
        target.iv_sure1 = null;
        target.iv_sure2 = null;

        // The listeners are detached through this class's own references, because the fragment's
        // fields were nulled just above.
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlValidationMessageView.setOnClickListener(null);
        rlValidationMessageView = null;
        rlQuestionAnsweringView.setOnClickListener(null);
        rlQuestionAnsweringView = null;
    }
}
