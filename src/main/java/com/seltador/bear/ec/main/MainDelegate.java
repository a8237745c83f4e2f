/*
 * Holds the two tabs, assets at index 0 and user at index 1, with mCurrent naming the shown one.
 * On a first bind both tabs are loaded as children, with index 0 shown. After the activity is
 * recreated, the existing children are found again and the current tab is worked out from which
 * one is hidden. Tab clicks all go through showTab, which keeps the selected tab view in step.
 */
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
 * The hub after sign-in: the assets and user tabs, one shown at a time (kept across a
 * recreation of the activity).
 */
public class MainDelegate extends BaseDelegate {
    private SupportFragment[] mTabs;
    private TextView[] mTabViews;
    private int mCurrent;

    @Override
    public Object setLayout() {
        return R.layout.delegate_main;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mTabViews = new TextView[]{rootView.findViewById(R.id.tab_assets), rootView.findViewById(R.id.tab_user)};
        // Looks the child up by its class name, the tag it was stored under when loaded. A hit
        // means the tabs survived recreation and must be reused rather than loaded twice.
        SupportFragment assets = (SupportFragment) getChildFragmentManager().findFragmentByTag(AssetsFragment.class.getName());
        if (assets == null) {
            mTabs = new SupportFragment[]{new AssetsFragment(), new UserFragment()};
            loadMultipleRootFragment(R.id.main_tab_content, 0, mTabs);
        } else {
            mTabs = new SupportFragment[]{assets, (SupportFragment) getChildFragmentManager().findFragmentByTag(UserFragment.class.getName())};
            // A hidden assets tab means the user tab was showing, so index 1 is restored.
            mCurrent = mTabs[0].isHidden() ? 1 : 0;
        }
        for (int i = 0; i < mTabViews.length; i++) {
            final int index = i;
            mTabViews[i].setOnClickListener(v -> showTab(index));
        }
        mTabViews[mCurrent].setSelected(true);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void showTab(int index) {
        // Tapping the shown tab changes nothing.
        if (index == mCurrent) {
            return;
        }
        showHideFragment(mTabs[index], mTabs[mCurrent]);
        mTabViews[mCurrent].setSelected(false);
        mTabViews[index].setSelected(true);
        mCurrent = index;
    }
}
