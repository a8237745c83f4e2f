package com.seltador.bear.ec.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.AssetsFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.user.UserFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The hub after sign-in: the assets and user tabs, one shown at a time.
 */
public class MainDelegate extends BaseDelegate {
    private final SupportFragment[] mTabs = {new AssetsFragment(), new UserFragment()};
    private TextView[] mTabViews;
    private int mCurrent;

    @Override
    public Object setLayout() {
        return R.layout.delegate_main;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mTabViews = new TextView[]{rootView.findViewById(R.id.tab_assets), rootView.findViewById(R.id.tab_user)};
        loadMultipleRootFragment(R.id.main_tab_content, 0, mTabs);
        for (int i = 0; i < mTabViews.length; i++) {
            final int index = i;
            mTabViews[i].setOnClickListener(v -> showTab(index));
        }
        mTabViews[0].setSelected(true);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void showTab(int index) {
        if (index == mCurrent) {
            return;
        }
        showHideFragment(mTabs[index], mTabs[mCurrent]);
        mTabViews[mCurrent].setSelected(false);
        mTabViews[index].setSelected(true);
        mCurrent = index;
    }
}
