package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served): a support
 * Fragment that starts and pops screens through its SupportActivity and tells when it becomes
 * visible: onLazyInitView the first time, onSupportVisible every time (resumed and not hidden, or
 * shown again when the screen above it is popped).
 */
public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;
    private boolean mVisible;
    private boolean mLazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    /**
     * Always goes to the activity's container. Fragmentation starts the new screen in the fragment
     * manager that holds this fragment, so a child screen starts inside its parent.
     */
    public void start(SupportFragment toFragment) {
        _mActivity.start(toFragment);
    }

    public void startWithPop(SupportFragment toFragment) {
        _mActivity.startWithPop(toFragment);
    }

    public void pop() {
        _mActivity.pop();
    }

    /**
     * Puts a child screen into a container of this screen.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getChildFragmentManager().beginTransaction().add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Puts several child screens in one container, showing only the one at showPosition (tabs).
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            transaction.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(toFragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        getChildFragmentManager().beginTransaction().show(showFragment).hide(hideFragment).commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void hideSoftInput() {
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment parent = getParentFragment();
        dispatchVisible(!isHidden() && (parent == null || !parent.isHidden()));
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden && isResumed());
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        // Nothing is called on becoming invisible, whereas Fragmentation calls onSupportInvisible
        // then.
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                // Always passes null, whereas Fragmentation passes the saved instance state here.
                onLazyInitView(null);
            }
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    ((SupportFragment) child).dispatchVisible(visible);
                }
            }
        }
    }
}
