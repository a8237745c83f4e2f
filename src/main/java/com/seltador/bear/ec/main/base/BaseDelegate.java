package com.seltador.bear.ec.main.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltador.bear.ec.launcher.LaucherFragment;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.SPUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every screen: inflates setLayout(), binds the screen's generated _ViewBinding, hands the
 * view to onBindView and unbinds it when the view goes. userInfo is the signed-in user.
 */
public abstract class BaseDelegate extends SupportFragment {
    protected SignInEntity.ResultBean userInfo;
    protected ProgressDialog mDialogProgress;
    private Unbinder mUnbinder;

    /**
     * A layout id, or the View itself.
     */
    public abstract Object setLayout();

    public abstract void onBindView(Bundle savedInstanceState, View rootView);

    public abstract int getMainView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = setLayout();
        View rootView = layout instanceof Integer ? inflater.inflate((Integer) layout, container, false) : (View) layout;
        mUnbinder = ButterKnife.bind(this, rootView);
        mDialogProgress = new ProgressDialog(getContext());
        onBindView(savedInstanceState, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDialogProgress.dismiss();
        mUnbinder.unbind();
    }

    public SignInEntity.ResultBean getUserInfo() {
        return SPUtil.getUser();
    }

    public boolean checkUserLogin() {
        userInfo = SPUtil.getUser();
        return userInfo != null;
    }

    /**
     * Like checkUserLogin, but with no user stored it opens the sign-in screens.
     */
    public boolean checkUserLogin2Login() {
        if (checkUserLogin()) {
            return true;
        }
        start(new LaucherFragment());
        return false;
    }

    public void setBtnBgEnabled(boolean enabled, View view) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }
}
