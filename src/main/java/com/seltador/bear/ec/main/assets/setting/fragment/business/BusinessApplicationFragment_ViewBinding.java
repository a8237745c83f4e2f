/*
 * Wires a BusinessApplicationFragment to its inflated layout. The constructor looks up each
 * required view under the given root, stores it in the fragment's fields, and attaches debounced
 * click handlers: the submit view calls post() and the back view calls ll_back(). The two View
 * fields keep those clicked views so unbind() can detach their listeners later. unbind() may run
 * only once; it puts the fragment's view fields back to null.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.business;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.view.ClearEditText;
import com.seltador.bears.NestedListView;

public class BusinessApplicationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); setting it to null marks the bindings as cleared, so a second
   * unbind() throws.
   */
  private BusinessApplicationFragment target;

  /**
   * Kept so unbind() can remove the submit view's click listener.
   */
  private View view2131429202;

  /**
   * Kept so unbind() can remove the back view's click listener.
   */
  private View view2131428367;

  public BusinessApplicationFragment_ViewBinding(final BusinessApplicationFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", AppCompatTextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", ClearEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", ClearEditText.class);
    target.etIdRemark = Utils.findRequiredViewAsType(source, R.id.etIdRemark, "field 'etIdRemark'", ClearEditText.class);
    target.gvPartner = Utils.findRequiredViewAsType(source, R.id.gvPartner, "field 'gvPartner'", NestedListView.class);
    target.under_review = Utils.findRequiredView(source, R.id.under_review, "field 'under_review'");
    target.mOpenLayout = Utils.findRequiredViewAsType(source, R.id.open_layout, "field 'mOpenLayout'", LinearLayout.class);
    // The submit view is looked up once and then cast, so the same instance serves as mTvSubmit
    // and as the source of post() clicks.
    view = Utils.findRequiredView(source, R.id.tvSumbit, "field 'mTvSubmit' and method 'post'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSumbit, "field 'mTvSubmit'", TextView.class);
    view2131429202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    // The back view has no field on the fragment and is held only here, for its listener.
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
    BusinessApplicationFragment target = this.target;
    // The fragment reference is dropped on the first call, so a repeated unbind() fails here
    // instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.content = null;
    target.tvInfoTitle = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.etIdRemark = null;
    target.gvPartner = null;
    target.under_review = null;
    target.mOpenLayout = null;
    target.mTvSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the fragment.
    view2131429202.setOnClickListener(null);
    view2131429202 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
  }
}
