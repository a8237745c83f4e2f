/*
 * Binds a SettinghelpDialog's views after its layout is set. It looks up the required ly_bz
 * LinearLayout and the rl_cancle view, and sends debounced clicks on rl_cancle to the dialog's
 * cancle(). unbind() clears the field and the listener once.
 */
package com.seltador.bear.ec.utils.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class SettinghelpDialog_ViewBinding implements Unbinder {
  private SettinghelpDialog target;

  private View rlCancle;

  public SettinghelpDialog_ViewBinding(SettinghelpDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettinghelpDialog_ViewBinding(final SettinghelpDialog target, View source) {
    this.target = target;

    View view;
    target.ly_bz = Utils.findRequiredViewAsType(source, R.id.ly_bz, "field 'ly_bz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cancle, "method 'cancle'");
    // Kept so unbind() can detach the click listener; a second unbind finds target null and
    // throws.
    rlCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancle();
      }
    });
  }

  @Override
  public void unbind() {
    SettinghelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_bz = null;

    rlCancle.setOnClickListener(null);
    rlCancle = null;
  }
}
