/*
 * Binds the views of a merchant history-order layout to MerchantHistoryOrderFragment and sends
 * their clicks to its methods. The constructor resolves every id against source, assigns typed
 * fields on the fragment, and keeps each clicked view in a private field. unbind then uses those
 * fields to clear the fragment's references and detach every listener. It uses the same ids, field
 * names and handler names as the plain history-order binding, so both fragments must declare
 * matching members and layouts must contain every id.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class MerchantHistoryOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value makes any later unbind throw.
   */
  private MerchantHistoryOrderFragment target;

  /**
   * These private View fields exist only so unbind can reach each view whose listener was set,
   * including views the fragment holds no field for.
   */
  private View view2131429397;

  private View view2131429398;

  private View view2131429399;

  private View view2131428601;

  private View view2131428617;

  private View view2131428602;

  private View view2131429093;

  private View view2131427479;

  private View view2131427553;

  private View view2131427941;

  private View view2131427589;

  private View view2131427583;

  private View view2131428003;

  /**
   * source is the root searched for every id; a missing id or a view of the wrong class throws
   * IllegalStateException during construction, naming the field or method in the quoted text.
   */
  public MerchantHistoryOrderFragment_ViewBinding(final MerchantHistoryOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.icon_arrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'icon_arrow'", AppCompatImageView.class);
    target.popwindow = Utils.findRequiredViewAsType(source, R.id.popwindow, "field 'popwindow'", LinearLayout.class);
    // Looking the view up once serves both the type_all field and its click handler; castView
    // enforces AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.type_all, "field 'type_all' and method 'type_all'");
    target.type_all = Utils.castView(view, R.id.type_all, "field 'type_all'", AppCompatTextView.class);
    view2131429397 = view;
    // Taps are debounced: after one click, others are ignored until a re-enable posted to the main
    // thread runs, so repeated quick taps on any bound view produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final parameter target, so the fragment stays reachable from
        // this view until unbind removes the listener.
        target.type_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_buy, "field 'type_buy' and method 'type_buy'");
    target.type_buy = Utils.castView(view, R.id.type_buy, "field 'type_buy'", AppCompatTextView.class);
    view2131429398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type_buy();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_sale, "field 'type_sale' and method 'type_sale'");
    target.type_sale = Utils.castView(view, R.id.type_sale, "field 'type_sale'", AppCompatTextView.class);
    view2131429399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type_sale();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_all, "field 'order_all' and method 'order_all'");
    target.order_all = Utils.castView(view, R.id.order_all, "field 'order_all'", AppCompatTextView.class);
    view2131428601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_success, "field 'order_success' and method 'order_success'");
    target.order_success = Utils.castView(view, R.id.order_success, "field 'order_success'", AppCompatTextView.class);
    view2131428617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_success();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancel, "field 'order_cancel' and method 'order_cancel'");
    target.order_cancel = Utils.castView(view, R.id.order_cancel, "field 'order_cancel'", AppCompatTextView.class);
    view2131428602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_out, "field 'time_out' and method 'time_out'");
    target.time_out = Utils.castView(view, R.id.time_out, "field 'time_out'", AppCompatTextView.class);
    view2131429093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time_out();
      }
    });
    view = Utils.findRequiredView(source, R.id.arbitration, "field 'arbitration' and method 'arbitration'");
    target.arbitration = Utils.castView(view, R.id.arbitration, "field 'arbitration'", AppCompatTextView.class);
    view2131427479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arbitration();
      }
    });
    // Field begin pairs with handler setBegin, and end pairs with setEnd below; the names need not
    // match.
    view = Utils.findRequiredView(source, R.id.begin, "field 'begin' and method 'setBegin'");
    target.begin = Utils.castView(view, R.id.begin, "field 'begin'", AppCompatTextView.class);
    view2131427553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBegin();
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'setEnd'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", AppCompatTextView.class);
    view2131427941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEnd();
      }
    });
    // rv_list and swipeLayout are only assigned, never given listeners; swipeLayout is found under
    // the sw_refresh id.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // No fragment field exists for this view or the next two, so only these private fields keep
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.btn_editdialog_ensure, "method 'btn_sure'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    view2131427583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    // The filter view triggers the popwindow method, distinct from the popwindow LinearLayout
    // field assigned earlier.
    view = Utils.findRequiredView(source, R.id.filter, "method 'popwindow'");
    view2131428003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popwindow();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first; a second unbind then sees null and throws.
    MerchantHistoryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be collected even while the fragment instance
    // lives on.
    target.icon_arrow = null;
    target.popwindow = null;
    target.type_all = null;
    target.type_buy = null;
    target.type_sale = null;
    target.order_all = null;
    target.order_success = null;
    target.order_cancel = null;
    target.time_out = null;
    target.arbitration = null;
    target.begin = null;
    target.end = null;
    target.rv_list = null;
    target.swipeLayout = null;

    // Each view's listener is cleared before the view field is nulled, since nulling first would
    // make the next call throw a NullPointerException.
    view2131429397.setOnClickListener(null);
    view2131429397 = null;
    view2131429398.setOnClickListener(null);
    view2131429398 = null;
    view2131429399.setOnClickListener(null);
    view2131429399 = null;
    view2131428601.setOnClickListener(null);
    view2131428601 = null;
    view2131428617.setOnClickListener(null);
    view2131428617 = null;
    view2131428602.setOnClickListener(null);
    view2131428602 = null;
    view2131429093.setOnClickListener(null);
    view2131429093 = null;
    view2131427479.setOnClickListener(null);
    view2131427479 = null;
    view2131427553.setOnClickListener(null);
    view2131427553 = null;
    view2131427941.setOnClickListener(null);
    view2131427941 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
    view2131427583.setOnClickListener(null);
    view2131427583 = null;
    view2131428003.setOnClickListener(null);
    view2131428003 = null;
  }
}
