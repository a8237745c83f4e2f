/*
 * Wires the assets fragment to its layout by looking up nineteen required views and storing each
 * into the target. Eight of them also get debounced click listeners, each calling the target
 * method of the same name: tv_title, tv_finish and item_1 through item_6. Views used only for
 * display are fetched and cast in one call. Clickable views are fetched untyped first, so the same
 * View can take the listener and be kept in a private field. unbind nulls all nineteen target
 * fields, then detaches the eight listeners, and fails if run again.
 */
package com.seltador.bear.ec.main.assets;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class AssetsFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, which reads it to detect a repeat call.
     */
    private AssetsFragment target;

    private View view2131429376;

    private View view2131429277;

    private View view2131428188;

    private View view2131428189;

    private View view2131428190;

    private View view2131428191;

    private View view2131428192;

    private View view2131428193;

    /**
     * Lookups run top to bottom. A missing id or a type mismatch throws IllegalStateException at
     * that point, so fields bound earlier stay set and later ones stay null.
     */
    public AssetsFragment_ViewBinding(final AssetsFragment target, View source) {
        this.target = target;

        View view;
        // These two badge views get no listener, so no private reference is kept for them.
        target.mTvTitlePosition1 = Utils.findRequiredViewAsType(source, R.id.icon_title_item_remind_number1, "field 'mTvTitlePosition1'", AppCompatTextView.class);
        target.mTvC2cPosition = Utils.findRequiredViewAsType(source, R.id.icon_c2c_item_remind_number, "field 'mTvC2cPosition'", AppCompatTextView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the uncast View
        // is needed again for the listener and the private field.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'tv_title'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        view2131429376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_title();
            }
        });
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'tv_finish'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
        view2131429277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_finish();
            }
        });
        // item_1, item_3, item_4 and item_5 are cast to ConstraintLayout, while item_2 and item_6
        // are RelativeLayout. A container type changed in the layout must be matched here and in
        // the target's field, or castView throws.
        view = Utils.findRequiredView(source, R.id.item_1, "field 'item_1' and method 'item_1'");
        target.item_1 = Utils.castView(view, R.id.item_1, "field 'item_1'", ConstraintLayout.class);
        view2131428188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.item_1();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_2, "field 'item_2' and method 'item_2'");
        target.item_2 = Utils.castView(view, R.id.item_2, "field 'item_2'", RelativeLayout.class);
        view2131428189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.item_2();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_3, "field 'item_3' and method 'item_3'");
        target.item_3 = Utils.castView(view, R.id.item_3, "field 'item_3'", ConstraintLayout.class);
        view2131428190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.item_3();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_4, "field 'item_4' and method 'item_4'");
        target.item_4 = Utils.castView(view, R.id.item_4, "field 'item_4'", ConstraintLayout.class);
        view2131428191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.item_4();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_5, "field 'item_5' and method 'item_5'");
        target.item_5 = Utils.castView(view, R.id.item_5, "field 'item_5'", ConstraintLayout.class);
        view2131428192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.item_5();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_6, "field 'item_6' and method 'item_6'");
        target.item_6 = Utils.castView(view, R.id.item_6, "field 'item_6'", RelativeLayout.class);
        view2131428193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.item_6();
            }
        });
        // The six title views are display-only and are bound after the clickable items they share
        // numbers with.
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", AppCompatTextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", AppCompatTextView.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", AppCompatTextView.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", AppCompatTextView.class);
        target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", AppCompatTextView.class);
        target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", AppCompatTextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target is already null.
        AssetsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitlePosition1 = null;
        target.mTvC2cPosition = null;
        target.tv_title = null;
        target.iv_help = null;
        target.ll_back = null;
        target.tv_finish = null;
        target.item_1 = null;
        target.item_2 = null;
        target.item_3 = null;
        target.item_4 = null;
        target.item_5 = null;
        target.item_6 = null;
        target.title1 = null;
        target.title2 = null;
        target.title3 = null;
        target.title4 = null;
        target.title5 = null;
        target.title6 = null;
        target.content = null;

        // The target fields are already null at this point, so the private view fields are the
        // only remaining handles to these eight views.
        view2131429376.setOnClickListener(null);
        view2131429376 = null;
        view2131429277.setOnClickListener(null);
        view2131429277 = null;
        view2131428188.setOnClickListener(null);
        view2131428188 = null;
        view2131428189.setOnClickListener(null);
        view2131428189 = null;
        view2131428190.setOnClickListener(null);
        view2131428190 = null;
        view2131428191.setOnClickListener(null);
        view2131428191 = null;
        view2131428192.setOnClickListener(null);
        view2131428192 = null;
        view2131428193.setOnClickListener(null);
        view2131428193 = null;
    }
}
