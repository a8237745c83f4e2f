/*
 * Lists the user's pay accounts and opens the editor for each kind. load() makes sure the pay
 * kinds are cached in AccountTypeManager under CACHE_PAY_TYPE, fetching them first and then
 * calling itself again, before it fetches the accounts into mAdapter. It runs when the screen
 * becomes visible, on swipe, and whenever a PayInfoEntity is posted on EventBus. Tapping a row
 * looks up its kind in that cache and starts the editor the kind's prop names. select() does the
 * same for a new account, using a second list cached under CACHE_PAY_SET_TYPE.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.app.AccountTypeManager;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PayInfoEntity;
import com.seltador.bears.entity.PayTypeV2Entity;
import com.seltador.bears.util.CommonAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The user's pay accounts: swipe to reload (reloaded too when shown and when a PayInfoEntity is
 * posted); a row
 * opens its account in its kind's editor; select() adds one of a kind from the menu.
 */
public class C2CPayManagerFragment extends BaseDelegate {
    /**
     * Passed to the bank and other editors, for existing and new accounts alike.
     */
    public static final int FROM_BUY = 1;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tv_finish;
    SwipeRefreshLayout swipeLayout;
    RecyclerView list;
    private final BaseQuickAdapter<PayInfoEntity.ResultBean.SubAccountListBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<PayInfoEntity.ResultBean.SubAccountListBean, BaseViewHolder>(R.layout.item_pay_account) {
                @Override
                protected void convert(BaseViewHolder helper, PayInfoEntity.ResultBean.SubAccountListBean item) {
                    // A kind missing from the cache shows its raw code instead of a nickname.
                    PayTypeV2Entity.ResultBean.PayTypeListBean type = typeOf(CommonAPI.CACHE_PAY_TYPE, item.getPay_account_type());
                    helper.setText(R.id.tv_account_type, type == null ? item.getPay_account_type() : type.getNick());
                    helper.setText(R.id.tv_account_no, item.getAccount_no());
                    // A status of "1" reads as on; any other value, null included, reads as off.
                    helper.setText(R.id.tv_account_status, getString("1".equals(item.getStatus()) ? R.string.account_on : R.string.account_off));
                }
            };

    @Override
    public Object setLayout() {
        return R.layout.fragment_c2c_pay_manager;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.user_pay_manage);
        tv_finish.setText(R.string.add);
        iv_help.setVisibility(View.GONE);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> open(mAdapter.getData().get(position)));
        swipeLayout.setOnRefreshListener(this::load);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible again, not only the first time.
        load();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onPayInfoChanged(PayInfoEntity entity) {
        load();
    }

    @SuppressWarnings("unchecked")
    private static PayTypeV2Entity.ResultBean.PayTypeListBean typeOf(String cacheKey, String code) {
        // Unchecked cast: the cache holds whatever loadTypes stored for the key, which is a list
        // of kinds.
        List<PayTypeV2Entity.ResultBean.PayTypeListBean> types = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(cacheKey);
        // Returns null when the key was never cached or when no kind has this code; the lookup is
        // a linear scan by code.
        if (types != null) {
            for (PayTypeV2Entity.ResultBean.PayTypeListBean type : types) {
                if (type.getCode().equals(code)) {
                    return type;
                }
            }
        }
        return null;
    }

    /** Fetches the list of kinds kept under cacheKey into AccountTypeManager, then runs next. */
    private void loadTypes(final String cacheKey, final Runnable next) {
        signedPost(CommonAPI.URL_WALLET_GET_PAY_TYPE_LIST_V2)
                .params("type", cacheKey)
                .execute(new StringDataCallBack<PayTypeV2Entity>(getContext(), this, PayTypeV2Entity.class) {
                    @Override
                    public void onSuccess(String msg, String code, PayTypeV2Entity data) {
                        // next runs only on success; on failure the cache stays empty and nothing
                        // is retried.
                        AccountTypeManager.getMapType().put(cacheKey, data.getResult().getPay_type_list());
                        next.run();
                    }
                });
    }

    private void load() {
        if (!checkUserLogin2Login()) {
            return;
        }
        // On a first load with no kinds cached, this fetches them and then re-enters load(), which
        // now finds the cache filled and goes on to the accounts.
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE) == null) {
            loadTypes(CommonAPI.CACHE_PAY_TYPE, this::load);
            return;
        }
        signedPost(CommonAPI.URL_GetPayAccountNew)
                .execute(new StringDataCallBack<PayInfoEntity>(getContext(), this, PayInfoEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, PayInfoEntity data) {
                        // Replaces the whole list rather than appending to it.
                        mAdapter.setNewData(data.getResult().getSub_account_list());
                    }

                    @Override
                    public void onFinish() {
                        // Stops the swipe spinner once the request ends; the null check covers a
                        // view that has already been destroyed.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private void open(PayInfoEntity.ResultBean.SubAccountListBean account) {
        PayTypeV2Entity.ResultBean.PayTypeListBean type = typeOf(CommonAPI.CACHE_PAY_TYPE, account.getPay_account_type());
        // Rows whose kind is not cached do nothing when tapped.
        if (type == null) {
            return;
        }
        // The editor name chooses the screen: "qrcode", "bank" and "h5" each have their own, and
        // any other value falls to the generic one. The h5 screen gets only the editor URL, not
        // the account.
        switch (type.getProp().getEditor()) {
            case "qrcode":
                start(PaymentQRCodeFragment.newInstance(account, type.getNick(), type.getProp().hasCity()));
                break;
            case "bank":
                start(PaymentBankFragment.newInstance(account, FROM_BUY, type.getNick(), type.getProp().hasCity()));
                break;
            case "h5":
                start(PaymentH5Fragment.newInstance(type.getProp().getEditor_url()));
                break;
            default:
                start(PaymentOtherFragment.newInstance(account, FROM_BUY, type.getNick(), type.getProp().hasCity()));
                break;
        }
    }

    void ll_back() {
        pop();
    }

    @SuppressWarnings("unchecked")
    void select() {
        if (!checkUserLogin2Login()) {
            return;
        }
        final List<PayTypeV2Entity.ResultBean.PayTypeListBean> types =
                (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE);
        if (types == null) {
            loadTypes(CommonAPI.CACHE_PAY_SET_TYPE, this::select);
            return;
        }
        // names[i] is the nickname of types[i], so the dialog's index picks the same kind in
        // create().
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getNick();
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.add_pay_account)
                .setItems(names, (dialog, which) -> create(types.get(which)))
                .show();
    }

    private void create(PayTypeV2Entity.ResultBean.PayTypeListBean type) {
        switch (type.getProp().getEditor()) {
            case "qrcode":
                // New accounts pass the kind's code and 0 where open() passes the existing
                // account.
                start(PaymentQRCodeFragment.newInstance(type.getCode(), 0, type.getNick(), type.getProp().hasCity()));
                break;
            case "bank":
                start(PaymentBankFragment.newInstance(type.getCode(), 0, FROM_BUY, type.getNick(), type.getProp().hasCity()));
                break;
            case "h5":
                start(PaymentH5Fragment.newInstance(type.getProp().getEditor_url()));
                break;
            default:
                start(PaymentOtherFragment.newInstance(type.getCode(), 0, FROM_BUY, type.getNick(), type.getProp().hasCity()));
                break;
        }
    }
}
