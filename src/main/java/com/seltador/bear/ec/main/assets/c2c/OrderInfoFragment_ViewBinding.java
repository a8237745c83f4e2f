/*
 * Binds an order-info form layout to OrderInfoFragment. The constructor assigns text, layout and
 * input fields, then attaches debounced listeners for adding an image, going back, changing the
 * account and submitting. Every clickable view is kept privately so unbind can detach it after
 * nulling the fragment's fields.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
  private OrderInfoFragment target;

  private View view2131428612;

  private View view2131428367;

  private View view2131428167;

  private View view2131429371;

  public OrderInfoFragment_ViewBinding(final OrderInfoFragment target, View source) {
    this.target = target;

    View view;
    // mRoot is taken as a plain View with no cast, so any view class under the root id is
    // accepted.
    target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.order_info_name, "field 'mTvName'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.order_info_account, "field 'mTvAccount'", TextView.class);
    target.mTvChild = Utils.findRequiredViewAsType(source, R.id.order_info_child, "field 'mTvChild'", TextView.class);
    target.mRlChild = Utils.findRequiredViewAsType(source, R.id.order_info_rl, "field 'mRlChild'", RelativeLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The add view is both the mImgAddBtn field and the addImg trigger; castView throws unless it
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.order_info_add, "field 'mImgAddBtn' and method 'addImg'");
    target.mImgAddBtn = Utils.castView(view, R.id.order_info_add, "field 'mImgAddBtn'", ImageView.class);
    view2131428612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg();
      }
    });
    target.mLayoutImg = Utils.findRequiredViewAsType(source, R.id.order_info_img_layout, "field 'mLayoutImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The handler name accoundChange is used as it stands; the quoted text only appears in the
    // error if info_account_change is missing.
    view = Utils.findRequiredView(source, R.id.info_account_change, "method 'accoundChange'");
    view2131428167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accoundChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'startSubmit'");
    view2131429371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoFragment target = this.target;
    // Throws on a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mTvName = null;
    target.mTvAccount = null;
    target.mTvChild = null;
    target.mRlChild = null;
    target.mEtContent = null;
    target.mImgAddBtn = null;
    target.mLayoutImg = null;

    // Removing each listener drops the view's hold on the captured fragment; the field is nulled
    // only after that call, since the order avoids a NullPointerException.
    view2131428612.setOnClickListener(null);
    view2131428612 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
    view2131428167.setOnClickListener(null);
    view2131428167 = null;
    view2131429371.setOnClickListener(null);
    view2131429371 = null;
  }
}
