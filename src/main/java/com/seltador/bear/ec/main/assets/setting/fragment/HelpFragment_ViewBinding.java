/*
 * Connects HelpFragment's view fields and click handlers to its layout, and releases them on
 * unbind. The constructor writes tv_title, iv_help, tv_finish and mWebView directly into the
 * fragment. It also installs debounced listeners on tv_finish, which calls flower, and on ll_back,
 * which calls ll_back. unbind nulls those fragment fields, detaches both listeners, and throws if
 * called twice.
 */
package com.seltador.bear.ec.main.assets.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  private View tvFinishView;
  private View llBackView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a lookup and a listener.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'flower'");
    // castView checks the view that was already found against AppCompatTextView, so one lookup
    // serves both the field and the click handler.
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flower();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.help_activity_webview, "field 'mWebView'", WebView.class);
    // ll_back is only clicked, never stored in the fragment, so a plain lookup is enough.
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
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be nulled after this.target is cleared.
    HelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.tv_finish = null;
    target.mWebView = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
