/*
 * Connects an OfficialActivity's layout to the activity through ButterKnife's lookup helpers. Six
 * views are stored in activity fields, and two views get debounced click listeners that call
 * ll_back() and systemmessage(). The one-argument constructor searches the window's decor view, so
 * it must run after the content view is set. unbind may be called only once; it nulls the six
 * fields and detaches both listeners.
 */
package com.seltador.bear.ec.main.chat.contact.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class OfficialActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. Setting it to null is how a second unbind call
   * is detected.
   */
  private OfficialActivity target;

  /**
   * Holds the back view, whose click is bound without a field, so unbind can still remove its
   * listener.
   */
  private View view2131428367;

  private View view2131429015;

  /**
   * Every id below must exist somewhere in the window's view tree, or construction throws an
   * IllegalStateException that names the field or method.
   */
  public OfficialActivity_ViewBinding(OfficialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialActivity_ViewBinding(final OfficialActivity target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Only a click is bound here, so the view is looked up without a type check and is reachable
    // later only through the binding's own field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.systemmessage, "method 'systemmessage'");
    view2131429015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemmessage();
      }
    });
  }

  @Override
  public void unbind() {
    OfficialActivity target = this.target;
    // The target is read and cleared before any other step, so a repeated call fails here instead
    // of on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.num = null;
    target.time = null;
    target.swipeLayout = null;
    target.rv_list = null;

    // Removing the listener matters because each anonymous listener captures target and would keep
    // forwarding clicks to the activity after unbind.
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
    view2131429015.setOnClickListener(null);
    view2131429015 = null;
  }
}
