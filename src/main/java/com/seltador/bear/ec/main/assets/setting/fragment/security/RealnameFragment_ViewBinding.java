/*
 * Binds RealnameFragment's text, image, layout, edit and button views to its fields and wires five
 * clicks to its methods, searching the root view passed to the constructor. Three layouts and the
 * commit button are stored both on the fragment and in this class, while the back view is stored
 * only here. unbind reverses the constructor: it clears the fragment's nineteen view fields, then
 * detaches and drops the five listeners, and a second call throws.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class RealnameFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it first and throws when it is already null.
   */
  private RealnameFragment target;

  private View view2131428832;

  private View view2131428813;

  private View view2131428814;

  private View view2131427585;

  private View view2131428367;

  /**
   * Lookups run in a fixed order and any missing id or wrong view type throws, leaving the
   * fragment fields reached so far assigned and the rest unset.
   */
  public RealnameFragment_ViewBinding(final RealnameFragment target, View source) {
    this.target = target;

    View view;
    target.tv_sct = Utils.findRequiredViewAsType(source, R.id.tv_sct, "field 'tv_sct'", AppCompatTextView.class);
    target.tv_p = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tv_p'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, then given the listener, so field and listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.rl_sc, "field 'rl_sc' and method 'sc'");
    target.rl_sc = Utils.castView(view, R.id.rl_sc, "field 'rl_sc'", RelativeLayout.class);
    view2131428832 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sc();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cardf, "field 'rl_cardf' and method 'cardf'");
    target.rl_cardf = Utils.castView(view, R.id.rl_cardf, "field 'rl_cardf'", RelativeLayout.class);
    view2131428813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardf();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cardz, "field 'rl_cardz' and method 'cardz'");
    target.rl_cardz = Utils.castView(view, R.id.rl_cardz, "field 'rl_cardz'", RelativeLayout.class);
    view2131428814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardz();
      }
    });
    target.iv_cardz = Utils.findRequiredViewAsType(source, R.id.iv_cardz, "field 'iv_cardz'", AppCompatImageView.class);
    target.iv_cardf = Utils.findRequiredViewAsType(source, R.id.iv_cardf, "field 'iv_cardf'", AppCompatImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", AppCompatImageView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", AppCompatEditText.class);
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", AppCompatEditText.class);
    // Same find, cast and listen pattern as the layouts above, with Button as the required type.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view2131427585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.iv_card1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'iv_card1'", AppCompatImageView.class);
    target.iv_card2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'iv_card2'", AppCompatImageView.class);
    target.iv_card3 = Utils.findRequiredViewAsType(source, R.id.iv_card3, "field 'iv_card3'", AppCompatImageView.class);
    // Rl_card1 to Rl_card3 are separate fields and ids from the lowercase rl_ fields above; only
    // the lowercase ones get click handlers here.
    target.Rl_card1 = Utils.findRequiredViewAsType(source, R.id.Rl_card1, "field 'Rl_card1'", RelativeLayout.class);
    target.Rl_card2 = Utils.findRequiredViewAsType(source, R.id.Rl_card2, "field 'Rl_card2'", RelativeLayout.class);
    target.Rl_card3 = Utils.findRequiredViewAsType(source, R.id.Rl_card3, "field 'Rl_card3'", RelativeLayout.class);
    // The back view is found without a cast, since the fragment has no field for it; the reference
    // lives only in view2131428367.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    view2131428367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fragment's fields are nulled.
    RealnameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sct = null;
    target.tv_p = null;
    target.iv_help = null;
    target.tv_title = null;
    target.rl_sc = null;
    target.rl_cardf = null;
    target.rl_cardz = null;
    target.iv_cardz = null;
    target.iv_cardf = null;
    target.iv_sc = null;
    target.edit_name = null;
    target.edit_number = null;
    target.btn_commit = null;
    target.iv_card1 = null;
    target.iv_card2 = null;
    target.iv_card3 = null;
    target.Rl_card1 = null;
    target.Rl_card2 = null;
    target.Rl_card3 = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment after unbind.
    view2131428832.setOnClickListener(null);
    view2131428832 = null;
    view2131428813.setOnClickListener(null);
    view2131428813 = null;
    view2131428814.setOnClickListener(null);
    view2131428814 = null;
    view2131427585.setOnClickListener(null);
    view2131427585 = null;
    view2131428367.setOnClickListener(null);
    view2131428367 = null;
  }
}
