/*
 * Looks up the title, help icon, finish text, swipe layout and list under a source view and stores
 * them in a C2CPayManagerFragment's fields. It also sends debounced clicks on the finish and back
 * views to the fragment's select and ll_back methods. All lookups happen in the constructor.
 * unbind must then run exactly once to clear those fields and detach both listeners; a second call
 * throws.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class C2CPayManagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private C2CPayManagerFragment target;

  /**
   * Keeps the tv_finish view so unbind can remove its listener.
   */
  private View view2131429277;

  /**
   * Keeps the ll_back view; the fragment has no field for it, so this is the only reference unbind
   * can use.
   */
  private View view2131428367;

  public C2CPayManagerFragment_ViewBinding(final C2CPayManagerFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    // Fetched as a plain View so one reference serves both the cast into the field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'select'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
    view2131429277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target parameter rather than the field, so
        // nulling the field alone would not stop these calls.
        target.select();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
  }

  @Override
  public void unbind() {
    C2CPayManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.tv_finish = null;
    target.swipeLayout = null;
    target.list = null;

    // Listeners are detached after the fields are cleared so no later click can reach the
    // fragment.
    view2131429277.setOnClickListener(null);
    view2131429277 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
  }
}
