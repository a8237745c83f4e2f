/*
 * Binds CustomerServiceFragment to its layout. Six views, including a service layout and a
 * separate empty-state layout, are looked up by id into the fragment's fields. The back and
 * contact views receive debounced listeners that call ll_back and contact. unbind clears those
 * fields and listeners exactly once.
 */
package com.seltador.bear.ec.main.assets.kefu;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks a binding that was already cleared.
     */
    private CustomerServiceFragment target;

    private View backClickView;
    /**
     * Held only for unbind; the contact view has no matching fragment field.
     */
    private View serviceContactClickView;

    public CustomerServiceFragment_ViewBinding(final CustomerServiceFragment target, View source) {
        this.target = target;

        View view;
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'mTvName'", TextView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.service_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mServiceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'mServiceLayout'", RelativeLayout.class);
        // The empty view is a required lookup just like the service layout, so a layout that lacks
        // either id makes the constructor throw.
        target.mServiceEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mServiceEmptyLayout'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        // Only the click is bound; the back view itself is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_contact, "method 'contact'");
        serviceContactClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contact();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerServiceFragment target = this.target;
        // Throws on a second call because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvIntroduce = null;
        target.mServiceLayout = null;
        target.mServiceEmptyLayout = null;
        target.tv_title = null;

        // Detaching removes each listener's captured reference to the fragment from its view.
        backClickView.setOnClickListener(null);
        backClickView = null;
        serviceContactClickView.setOnClickListener(null);
        serviceContactClickView = null;
    }
}
