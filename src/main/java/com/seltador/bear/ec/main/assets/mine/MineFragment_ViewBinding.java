/*
 * Binds MineFragment to its layout. The avatar, name, level, four text views, three action views
 * and a list are looked up by id into the fragment's fields. Level, recharge, withdraw and
 * transfer get debounced listeners that call levelInfo, tvRecharge, tvWithdraw and tvTransfer.
 * Each clickable view is also stored here, so that unbind can null all eleven fields and detach
 * the four listeners. unbind may run only once.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * These four views are kept so unbind can reach them after the fragment fields have been
     * nulled.
     */
    private View levelClickView;
    private View rechargeClickView;
    private View withdrawClickView;
    private View transferClickView;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // CircleImageView comes from an external library. The view at this id must be that class
        // or a subclass, or the lookup throws.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        // level is both a field and a click target, so the same found view is cast for the field
        // and kept for its listener.
        view = Utils.findRequiredView(source, R.id.level, "field 'level' and method 'levelInfo'");
        target.level = Utils.castView(view, R.id.level, "field 'level'", AppCompatTextView.class);
        levelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.levelInfo();
            }
        });
        target.tv_cny = Utils.findRequiredViewAsType(source, R.id.tv_cny, "field 'tv_cny'", AppCompatTextView.class);
        target.tv_cny_num = Utils.findRequiredViewAsType(source, R.id.tv_cny_num, "field 'tv_cny_num'", AppCompatTextView.class);
        target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tvCanUse, "field 'tvCanUse'", AppCompatTextView.class);
        target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tvNoUse, "field 'tvNoUse'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'tvRecharge'");
        // Stored without castView, so no class check is done and the field receives the view as a
        // plain View.
        target.tvRecharge = view;
        rechargeClickView = view;
        // Debounced, so a rapid double tap calls tvRecharge once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRecharge();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'tvWithdraw'");
        target.tvWithdraw = view;
        withdrawClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvWithdraw();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTransfer, "field 'tvTransfer' and method 'tvTransfer'");
        target.tvTransfer = view;
        transferClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTransfer();
            }
        });
        // Bound last, so if any earlier lookup throws, this field stays unset.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call throws, since the first call set target to null before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.level = null;
        target.tv_cny = null;
        target.tv_cny_num = null;
        target.tvCanUse = null;
        target.tvNoUse = null;
        target.tvRecharge = null;
        target.tvWithdraw = null;
        target.tvTransfer = null;
        target.list = null;

        // Every listener captured the fragment. Clearing them removes that reference from views
        // that were looked up in the layout.
        levelClickView.setOnClickListener(null);
        levelClickView = null;
        rechargeClickView.setOnClickListener(null);
        rechargeClickView = null;
        withdrawClickView.setOnClickListener(null);
        withdrawClickView = null;
        transferClickView.setOnClickListener(null);
        transferClickView = null;
    }
}
