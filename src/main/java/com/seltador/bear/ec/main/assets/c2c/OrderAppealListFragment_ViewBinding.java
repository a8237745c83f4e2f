/*
 * Binds the appeal list layout to OrderAppealListFragment: a RecyclerView field plus two click
 * handlers, back and submit. unbind nulls the field, detaches both listeners and throws if called
 * twice.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class OrderAppealListFragment_ViewBinding implements Unbinder {
  private OrderAppealListFragment target;

  private View view2131428241;

  private View view2131429234;

  public OrderAppealListFragment_ViewBinding(final OrderAppealListFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if rv_list is missing or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The back and appeal views have no fragment fields; these private fields are their only
    // references for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131428241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appeal, "method 'submit'");
    view2131429234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAppealListFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    view2131428241.setOnClickListener(null);
    view2131428241 = null;
    view2131429234.setOnClickListener(null);
    view2131429234 = null;
  }
}
