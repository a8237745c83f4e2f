/*
 * Binds the launcher delegate's one timer text view. The constructor stores the view in the target
 * and sends its debounced clicks to onClickTimerView. unbind clears the field and the listener,
 * and throws if it is called a second time.
 */
package com.seltador.bear.ec.launcher;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class LauncherDelegate_ViewBinding implements Unbinder {
    private LauncherDelegate target;

    private View view2131429293;

    public LauncherDelegate_ViewBinding(final LauncherDelegate target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_launcher_timer, "field 'tv_launcher_timer' and method 'onClickTimerView'");
        target.tv_launcher_timer = Utils.castView(view, R.id.tv_launcher_timer, "field 'tv_launcher_timer'", AppCompatTextView.class);
        view2131429293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTimerView();
            }
        });
    }

    @Override
    public void unbind() {
        LauncherDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_launcher_timer = null;

        // Removing the listener drops the view's only path to the delegate, which the anonymous
        // listener captured.
        view2131429293.setOnClickListener(null);
        view2131429293 = null;
    }
}
