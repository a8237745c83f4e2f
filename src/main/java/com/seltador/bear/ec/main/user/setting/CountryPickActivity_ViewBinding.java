/*
 * Binds CountryPickActivity's views and two click handlers with ButterKnife, searching either the
 * activity's own window or a supplied root view. tv_finish is both stored in a field and made
 * clickable; the other click target, ll_back, is kept only for unbinding. unbind clears the seven
 * fields and both listeners, and may be called once.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class CountryPickActivity_ViewBinding implements Unbinder {
  private CountryPickActivity target;

  private View tvFinishView;
  private View llBackView;

  public CountryPickActivity_ViewBinding(CountryPickActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CountryPickActivity_ViewBinding(final CountryPickActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    // One lookup serves both the tv_finish field and its selectedDone listener. castView then
    // checks the type, and the quoted text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'selectedDone'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDone();
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
  }

  @Override
  public void unbind() {
    CountryPickActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_help = null;
    target.tv_finish = null;
    target.tvRegion = null;
    target.mEtSearch = null;
    target.mRvCity = null;
    target.mEmptyView = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
