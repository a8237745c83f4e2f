/*
 * Binds LoginGesturesFragment's views to its fields and routes two clicks to its methods, using
 * ButterKnife's lookup helpers on the root view passed in. The constructor fills the fragment's
 * fields and keeps the two clickable views in private fields. Later, unbind nulls those fields and
 * detaches the listeners, and it may run only once.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.wangnan.library.GestureLockView;

public class LoginGesturesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginGesturesFragment target;

  private View view2131429217;

  private View view2131428367;

  /**
   * Each required lookup throws if source lacks the id or the view has another type, so the layout
   * must contain every id used here.
   */
  public LoginGesturesFragment_ViewBinding(final LoginGesturesFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tvGesturesLable = Utils.findRequiredViewAsType(source, R.id.tvGesturesLable, "field 'tvGesturesLable'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpdateGesturesLable, "field 'tvUpdateGesturesLable' and method 'UpdateGestureValidation'");
    target.tvUpdateGesturesLable = Utils.castView(view, R.id.tvUpdateGesturesLable, "field 'tvUpdateGesturesLable'", AppCompatTextView.class);
    // Kept so unbind can remove the listener from this view.
    view2131429217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UpdateGestureValidation();
      }
    });
    target.vGestures = Utils.findRequiredViewAsType(source, R.id.vGestures, "field 'vGestures'", GestureLockView.class);
    // Only the click is bound here; the back view gets no field on the fragment.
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
    LoginGesturesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.tvGesturesLable = null;
    target.tvUpdateGesturesLable = null;
    target.vGestures = null;

    view2131429217.setOnClickListener(null);
    view2131429217 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
  }
}
