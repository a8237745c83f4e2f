/*
 * Binds OpenBusinessFragment's fields to the views under the given root and hooks up four
 * debounced click handlers. The submit button calls tvSumbit(), the update button calls
 * tvUpdateSumbit(), the back view calls ll_back() and the exit view calls tvExit(). The remind
 * text field is bound to the id_ll_ok view. unbind() nulls every bound field and removes each
 * listener, which is why the fragment's network callback tests views for null. Calling unbind()
 * twice throws IllegalStateException.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.business;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class OpenBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); once it is null, the bindings count as cleared.
   */
  private OpenBusinessFragment target;

  /**
   * Each of the four View fields keeps one clicked view, so unbind() can clear that view's
   * listener.
   */
  private View view2131429202;

  private View view2131429429;

  private View view2131428367;

  private View view2131429158;

  public OpenBusinessFragment_ViewBinding(final OpenBusinessFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LinearLayout.class);
    target.success = Utils.findRequiredView(source, R.id.success, "field 'success'");
    target.web_openbusiness = Utils.findRequiredViewAsType(source, R.id.web_openbusiness, "field 'web_openbusiness'", WebView.class);
    // The submit view is looked up once and cast, so the same instance is both mTvSubmitBtn and
    // the source of tvSumbit() clicks.
    view = Utils.findRequiredView(source, R.id.tvSumbit, "field 'mTvSubmitBtn' and method 'tvSumbit'");
    target.mTvSubmitBtn = Utils.castView(view, R.id.tvSumbit, "field 'mTvSubmitBtn'", AppCompatTextView.class);
    view2131429202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSumbit();
      }
    });
    // The update button is bound the same way: one lookup provides both the field and the listener
    // source.
    view = Utils.findRequiredView(source, R.id.update_tvSumbit, "field 'mTvUpdateSubmitBtn' and method 'tvUpdateSumbit'");
    target.mTvUpdateSubmitBtn = Utils.castView(view, R.id.update_tvSumbit, "field 'mTvUpdateSubmitBtn'", AppCompatTextView.class);
    view2131429429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpdateSumbit();
      }
    });
    // Field-only binding; the id_ll_ok view gets no listener.
    target.mTvRemindText = Utils.findRequiredViewAsType(source, R.id.id_ll_ok, "field 'mTvRemindText'", AppCompatTextView.class);
    // The back and exit views have no fields on the fragment; they are held here only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'tvExit'");
    view2131429158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvExit();
      }
    });
  }

  @Override
  public void unbind() {
    OpenBusinessFragment target = this.target;
    // The reference is dropped on the first call, so a repeated unbind() fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.scroll = null;
    target.success = null;
    target.web_openbusiness = null;
    target.mTvSubmitBtn = null;
    target.mTvUpdateSubmitBtn = null;
    target.mTvRemindText = null;

    // Clearing each listener stops the four views from holding the anonymous listeners, which
    // refer to the fragment.
    view2131429202.setOnClickListener(null);
    view2131429202 = null;
    view2131429429.setOnClickListener(null);
    view2131429429 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
    view2131429158.setOnClickListener(null);
    view2131429158 = null;
  }
}
