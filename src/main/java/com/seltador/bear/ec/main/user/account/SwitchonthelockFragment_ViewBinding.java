/*
 * Connects SwitchonthelockFragment to its layout. It assigns the title, help icon, gesture labels
 * and the GestureLockView to fragment fields, and attaches debounced click listeners:
 * tvUpdateGesturesLable calls UpdateGestureValidation and the back row calls ll_back. unbind is
 * allowed once; it nulls those fields, detaches both listeners and releases this object's
 * references.
 */
package com.seltador.bear.ec.main.user.account;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.wangnan.library.GestureLockView;

public class SwitchonthelockFragment_ViewBinding implements Unbinder {
    private SwitchonthelockFragment target;

    private View tvUpdateGesturesLableView;
    private View llBackView;

    public SwitchonthelockFragment_ViewBinding(final SwitchonthelockFragment target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tvGesturesLable = Utils.findRequiredViewAsType(source, R.id.tvGesturesLable, "field 'tvGesturesLable'", AppCompatTextView.class);
        View view;
        // tvUpdateGesturesLable is both a field and a click target, so it is looked up untyped,
        // cast to AppCompatTextView, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvUpdateGesturesLable, "field 'tvUpdateGesturesLable' and method 'UpdateGestureValidation'");
        target.tvUpdateGesturesLable = Utils.castView(view, R.id.tvUpdateGesturesLable, "field 'tvUpdateGesturesLable'", AppCompatTextView.class);
        tvUpdateGesturesLableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.UpdateGestureValidation();
            }
        });
        // vGestures must be a GestureLockView in the layout, or the lookup fails with the quoted
        // description.
        target.vGestures = Utils.findRequiredViewAsType(source, R.id.vGestures, "field 'vGestures'", GestureLockView.class);
        // The back row has no fragment field, and only llBackView holds it, for listener removal.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
    }

    @Override
    public void unbind() {
        SwitchonthelockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_help = null;
        target.tvGesturesLable = null;
        target.tvUpdateGesturesLable = null;
        target.vGestures = null;

        // Listener removal uses this class's references, because the fragment's fields were
        // already nulled above.
        tvUpdateGesturesLableView.setOnClickListener(null);
        tvUpdateGesturesLableView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
