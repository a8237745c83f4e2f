package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served): one stack
 * of SupportFragments in one container, kept on the support FragmentManager's back stack. The
 * screen on top is shown, the ones below it are hidden.
 */
public class SupportActivity extends AppCompatActivity {
    private int mContainerId;

    /**
     * Puts the root screen into the container, unless the manager already holds one there (as
     * after a recreation).
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        mContainerId = containerId;
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(containerId) == null) {
            fm.beginTransaction().add(containerId, toFragment, toFragment.getClass().getName()).commitNow();
        }
    }

    /**
     * Hides the screen on top and shows the new one above it; back or pop() returns.
     */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = toFragment.getClass().getName();
        fm.beginTransaction().hide(fm.findFragmentById(mContainerId)).add(mContainerId, toFragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * Replaces the screen on top by the new one.
     */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            start(toFragment);
        } else {
            fm.beginTransaction().remove(fm.findFragmentById(mContainerId))
                    .add(mContainerId, toFragment, toFragment.getClass().getName()).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }

    /**
     * Closes the screen on top and shows the one below it; the root screen stays.
     */
    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }
    }
}
