/*
 * Screen for adding a payment account or viewing and switching an existing one, for the pay types
 * the type menu routes here (editor "account_no" or "account_name"). Two factory methods fill an
 * arguments bundle that onCreate reads back. View setup builds either a create layout or a
 * read-only edit layout, and looks up the matching pay-type definition in the lists cached in
 * AccountTypeManager; onLazyInitView fetches the list when the cache is empty. Creating runs
 * validInput, then collects the trade password through DialogPayPSWVerify, or first sets one
 * through DialogPay; the password then reaches InputPayAccount. In edit mode, the main button, the
 * switches and the cancel button post status changes or a deletion for the bean's pay_account_id.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.dialog.DialogPay;
import com.seltador.bear.ec.dialog.DialogPayPSWVerify;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.assets.setting.adapter.PayTypeAdapter;
import com.seltador.bear.ec.main.assets.setting.fragment.security.PhoneValidationActivity;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.EditTextUtil;
import com.seltador.bear.ec.utils.dialog.DeleteDialog;
import com.seltador.bears.app.AccountTypeManager;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PayInfoEntity;
import com.seltador.bears.entity.PayTypeV2Entity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.InputMethodUtils;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

/**
 * Implements the verify-dialog listener so the entered trade password comes back through
 * onInputPSWFinishListener, which is the single point where a new account is submitted.
 */
public class PaymentOtherFragment extends BaseDelegate implements DialogPayPSWVerify.OnInputPSWFinishListener {

    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.tv_add)
    AppCompatTextView tv_add;
    @BindView(R.id.payTypeName)
    TextView payTypeName;
    @BindView(R.id.payTypeNameEt)
    EditText payTypeNameEt;
    @BindView(R.id.payTypeCount)
    TextView payTypeCount;
    @BindView(R.id.payTypeCountEt)
    EditText payTypeCountEt;
    @BindView(R.id.payTypeNick)
    TextView payTypeNick;
    @BindView(R.id.payTypeNickEt)
    EditText payTypeNickEt;
    /**
     * Free-text city field. It is shown in edit mode, or after the last picker entry is chosen.
     * Its trimmed text is what validInput captures as the city sent on create.
     */
    @BindView(R.id.payTypeCityEt)
    EditText payTypeCityEt;
    @BindView(R.id.payTeypeOtherInfo)
    TextView payTeypeOtherInfo;
    @BindView(R.id.scroll)
    LinearLayout scroll;
    @BindView(R.id.btn_cancel)
    Button cancelBtn;
    @BindView(R.id.btn_sure)
    Button sureBtn;
    @BindView(R.id.payTypeCityTip)
    View payTypeCityTip;
    /**
     * Tappable city picker label. It is visible only when supportCity is true and hidden in edit
     * mode. Its text is mirrored into payTypeCityEt on every pick.
     */
    @BindView(R.id.payTypeCityTv)
    TextView payTypeCityTvs;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * The buy and sale switches are sent as "1" or "0": with the new account on create, and on
     * every user toggle in edit mode.
     */
    @BindView(R.id.switch_buy)
    Switch switchBuy;
    @BindView(R.id.switch_sale)
    Switch switchSale;

    /**
     * Pay type code from the arguments. onCreate overwrites this default with null when the edit
     * factory was used, because that bundle has no "type" key; getPayTypeInfo then identifies the
     * type through the bean.
     */
    private String payType = "";
    private String payName = "";
    /**
     * 0 selects create mode and any other value selects edit mode; every mode branch goes through
     * isCreateMode.
     */
    private int payStatus = 0;
    /**
     * Whether the city picker rows are shown; it comes from the type definition's hasCity flag in
     * the type menu.
     */
    private boolean supportCity = false;

    /**
     * Trimmed form values captured by validInput and later sent by InputPayAccount. They reflect
     * the form only as of the last validInput call, so submission must follow a successful
     * validation.
     */
    private String  payTypeNameStr;
    private String  payTypeCountStr;
    private String  payTypeNickStr;
    private String  payTypeCityStr;

    /**
     * Pay-type definitions. They are replaced by the cached lists in onLazyInitView, onBindView
     * and initView, or by the network reply, and drive both getPayTypeInfo and the type menu.
     */
    private List<PayTypeV2Entity.ResultBean.PayTypeListBean> listTypes = new ArrayList<>();

    private PayTypeAdapter typeAdapter;
    /**
     * Shared by the city picker and the type menu. Each opening creates a new PopupWindow in this
     * field, so item-click callbacks dismiss whichever popup was opened last.
     */
    private PopupWindow menuView;
    private DialogPay dialogPay;
    private DialogPayPSWVerify dialogPayPSWVerify;
    /**
     * Existing account being edited; only the edit factory supplies it, and the edit-mode paths
     * read it directly.
     */
    private PayInfoEntity.ResultBean.SubAccountListBean bean;

    /**
     * Creates the fragment for a pay type code. The values travel through the arguments bundle and
     * are read back in onCreate, so they survive fragment re-creation.
     */
    public static PaymentOtherFragment newInstance(String type, int status, int from, String nick, boolean hasCity) {
        PaymentOtherFragment fragment = new PaymentOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("name", nick);
        bundle.putInt("status", status);  // 0 创建  1编辑
        bundle.putBoolean("city", hasCity);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment for editing an existing account. Status is fixed to 1 and the account
     * is passed as a Serializable bean instead of a type code.
     */
    public static PaymentOtherFragment newInstance(PayInfoEntity.ResultBean.SubAccountListBean bean, int from, String nick, boolean hasCity) {
        PaymentOtherFragment fragment = new PaymentOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", 1);  // 0 创建  1编辑
        bundle.putString("name", nick);
        bundle.putSerializable("bean", bean);
        bundle.putBoolean("city", hasCity);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses the list cached under CACHE_PAY_SET_TYPE. Otherwise it calls getV2List, which both
     * sets listTypes and fills that cache for later screens.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE) != null) {
            listTypes = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE);
        } else {
            getV2List();
        }
    }

    /**
     * Edit mode covers every status value other than 0, including any value the caller passes to
     * the first factory.
     */
    private boolean isCreateMode() {
        return payStatus == 0;
    }

    /**
     * Requests the pay-type list only when checkUserLogin2Login passes. The sign is the MD5 of
     * uid, access token and timestamp concatenated as text; for example, uid 42, token abc and t
     * 100 hash the string "42abc100". The same t must also be sent as a parameter.
     */
    private void getV2List() {
        if (checkUserLogin2Login()){
            // Whole seconds, shared by the signature and the t parameter.
            final long t = System.currentTimeMillis() / 1000;
            OkGo.<String>post(CommonAPI.URL_WALLET_GET_PAY_TYPE_LIST_V2)
                    .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                    .params("uid", userInfo.getUid())
                    .params("t", t)
                    .params("type", "set")
                    .params("desc", 2)
                    .execute(new StringDataCallBack<PayTypeV2Entity>(getActivity(), this, PayTypeV2Entity.class) {
                        @Override
                        public void onSuccess(String message, String status, PayTypeV2Entity body) {
                            super.onSuccess(message, status, body);
                            // A null result leaves both listTypes and the cache unchanged.
                            if (body.getResult() != null) {
                                listTypes = body.getResult().getPay_type_list();
                                AccountTypeManager.getMapType().put(CommonAPI.CACHE_PAY_SET_TYPE, body.getResult().getPay_type_list());
                            }
                        }
                    }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
        }

    }

    /**
     * Reads the factory arguments. Missing keys fall back to the Bundle defaults (null strings, 0,
     * false), so the create factory yields a null bean and the edit factory a null payType.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in the field because every request below signs with its uid and access token.
        userInfo = getUserInfo();
        if (getArguments() != null){
            payType = getArguments().getString("type");
            payStatus = getArguments().getInt("status");
            payName = getArguments().getString("name");
            supportCity = getArguments().getBoolean("city");
            bean = (PayInfoEntity.ResultBean.SubAccountListBean) getArguments().getSerializable("bean");
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_payment_other;
    }

    /**
     * Takes the cached set-type list before initView runs, so the type lookup can work without
     * waiting for a network reply.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE) != null) {
            listTypes = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_SET_TYPE);
        }
        initView();
    }

    private void initView() {
        payTypeNameEt.setFocusable(true);
        payTypeNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && payTypeNameEt != null) {
                    InputMethodUtils.showInputMethod(payTypeNameEt);
                }
            }
        });
        // Reads a different cache key, CACHE_PAY_TYPE, and when it is present replaces the list
        // set in onBindView. getPayTypeInfo also only searches when this key is cached.
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE) != null) {
            listTypes = (List<PayTypeV2Entity.ResultBean.PayTypeListBean>) AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE);
        }
        // Both the tip and the picker follow supportCity in either mode; the edit branch then
        // hides the picker again.
        payTypeCityTip.setVisibility(supportCity ? View.VISIBLE : View.GONE);
        payTypeCityTvs.setVisibility(supportCity ? View.VISIBLE : View.GONE);
        // Create mode shows "add" plus the type's nickname as the title and hides the delete
        // button. Edit mode shows the stored account.
        if (isCreateMode()) {   // 创建
            tv_title.setText(getString(R.string.add) + payName);
            cancelBtn.setVisibility(View.GONE);
        } else {   //编辑
            tv_title.setText(payName);
            sureBtn.setText(R.string.deactivate_this_account);
            tv_add.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);

            // The four fields are made read-only before being filled from the bean, so the stored
            // account is shown but cannot be edited here.
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeNameEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeCountEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeNickEt);
            EditTextUtil.setEditTextReadonlyUnsafe(payTypeCityEt);

            // In edit mode the city is shown through the read-only text field, never the picker.
            payTypeCityTvs.setVisibility(View.GONE);
            payTypeCityEt.setVisibility(View.VISIBLE);


            payTypeNameEt.setText( bean.getAccount_name() );
            payTypeCountEt.setText( bean.getAccount_no());
            payTypeNickEt.setText( bean.getAccount_nick());
            // An empty or missing city shows the R.string.empty text instead of a blank field.
            payTypeCityEt.setText( TextUtils.isEmpty(bean.getCity()) ? getString(R.string.empty) :bean.getCity());
            payTypeCityTvs.setText(TextUtils.isEmpty(bean.getCity()) ? getString(R.string.empty) : bean.getCity());

            // 账号状态
            switch (bean.getStatus()) {
                // Status "0" is a disabled account: the main button offers enabling and both
                // switches are locked. Status "1" keeps the deactivate action. Any other value
                // keeps the deactivate text set above.
                case "0":
                    sureBtn.setBackgroundResource(R.drawable.gray_circle);
                    sureBtn.setText(R.string.enable_this_account);
                    switchBuy.setEnabled(false);
                    switchSale.setEnabled(false);
                    break;
                case "1":
                    sureBtn.setBackgroundResource(R.drawable.login_circle);
                    sureBtn.setText(R.string.deactivate_this_account);
                    break;
            }

            // A missing buy or sale flag counts as on, so only a present value other than "1"
            // unchecks a switch. These setChecked calls reach changeBuySaleStatus, which ignores
            // them because the switch is not pressed.
            switchBuy.setChecked(TextUtils.isEmpty(bean.getStatus_buy()) || bean.getStatus_buy().equals("1"));
            switchSale.setChecked(TextUtils.isEmpty(bean.getStatus_sale()) || bean.getStatus_sale().equals("1"));
        }

        // The matching type definition adds its optional description as a tip. For editor
        // "account_no", it hides the name and nickname rows when those fields are empty.
        PayTypeV2Entity.ResultBean.PayTypeListBean viewItem = getPayTypeInfo();
        if (viewItem != null) {
            if (!TextUtils.isEmpty(viewItem.getDesc())) {
                mTvTips.setText(viewItem.getDesc());
                mTvTips.setVisibility(View.VISIBLE);
            }
            switch (viewItem.getProp().getEditor()) {
                case "account_no":
                    if (TextUtils.isEmpty(payTypeNameEt.getText().toString())) {
                        payTypeNameEt.setVisibility(View.GONE);
                        payTypeName.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(payTypeNickEt.getText().toString())) {
                        payTypeNickEt.setVisibility(View.GONE);
                        payTypeNick.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Scans listTypes in order and returns the first definition whose code equals payType or,
     * failing that, the bean's pay_account_type. It returns null when nothing matches or when
     * CACHE_PAY_TYPE is absent, even if listTypes is filled.
     */
    private PayTypeV2Entity.ResultBean.PayTypeListBean getPayTypeInfo() {
        if (AccountTypeManager.getMapType().get(CommonAPI.CACHE_PAY_TYPE) != null) {
            for (PayTypeV2Entity.ResultBean.PayTypeListBean listBean : listTypes) {
                if (!TextUtils.isEmpty(payType) && payType.equals(listBean.getCode())) {
                    return listBean;
                } else if (bean != null && bean.getPay_account_type().equals(listBean.getCode())) {
                    return listBean;
                }
            }

        }
        return null;
    }

    /**
     * Captures the trimmed fields and checks them. Only editor "account_no" lets the real name be
     * blank; the account number is always required. An empty nickname takes the name's value: name
     * "abc" with nickname "" sends account_nick "abc".
     */
    private boolean validInput() {
         payTypeNameStr = payTypeNameEt.getText().toString().trim();
         payTypeCountStr = payTypeCountEt.getText().toString().trim();
         payTypeNickStr = payTypeNickEt.getText().toString().trim();
         payTypeCityStr = payTypeCityEt.getText().toString().trim();

        PayTypeV2Entity.ResultBean.PayTypeListBean viewItem = getPayTypeInfo();
        // With no type definition found, the real-name check is skipped entirely.
        if (viewItem != null) {
            switch (viewItem.getProp().getEditor()) {
                case "account_no":
                    break;
                default:
                    if (TextUtils.isEmpty(payTypeNameStr)) {
                        ShowToast.showShortToast(getString(R.string.input_real_name));
                        return false;
                    }
            }
        }
        if (TextUtils.isEmpty(payTypeCountStr)) {
            ShowToast.showShortToast(getString(R.string.input_account2));
            return false;
        }
        if (TextUtils.isEmpty(payTypeNickStr)) {
            payTypeNickStr = payTypeNameStr;
        }

        return true;
    }

    @OnClick(R.id.ll_back)
    void ll_back() {
        hideSoftInput();
        pop();
    }

    /**
     * Opens a centered popup listing the cities from MultiLanguageUtil. The picker arrow points up
     * while the list is open and back down after a pick.
     */
    @OnClick(R.id.payTypeCityTv)
    public void onMatchCityClicked() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_bank, null, false);
        menuView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuView.setOutsideTouchable(true);
        menuView.setTouchable(true);

        ListView cityListView = view.findViewById(R.id.list_bank);
        final ArrayList<String> cityList = MultiLanguageUtil.getInstance().getMMRegionCity1List(getActivity());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_pay_bank, R.id.item_bank_name, cityList);
        cityListView.setAdapter(arrayAdapter);



        final Drawable ups = getActivity().getResources().getDrawable(R.drawable.icon_more_up);
        final Drawable downs = getActivity().getResources().getDrawable(R.drawable.icon_more_down);
        payTypeCityTvs.setCompoundDrawablesWithIntrinsicBounds(null, null, ups, null);
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuView.dismiss();
                darkenBackground(1F);
                payTypeCityTvs.setCompoundDrawablesWithIntrinsicBounds(null, null, downs, null);
                // Choosing the last entry switches to manual entry: the picker label is hidden,
                // and the text field is shown and cleared for typing.
                if (position == cityList.size() - 1) {// 自定义
                    payTypeCityTvs.setVisibility(View.GONE);
                    payTypeCityEt.setVisibility(View.VISIBLE);
                    payTypeCityEt.setText("");
                    payTypeCityTvs.setText("");
                } else {
                    // Both views receive the chosen name, but payTypeCityEt is the one validInput
                    // reads.
                    payTypeCityEt.setText(cityList.get(position));
                    payTypeCityTvs.setText(cityList.get(position));
                }

            }
        });
        // Dismissing by touching outside also restores full window alpha, since no item click runs
        // then.
        menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1F);
            }
        });

        // Dims the host window to half alpha while the popup is shown.
        darkenBackground(0.5F);
        menuView.setBackgroundDrawable(new BitmapDrawable());
        menuView.showAtLocation(scroll, Gravity.CENTER, 0, 0);
    }


    /**
     * Sets the host window's alpha. It adds FLAG_DIM_BEHIND for any value other than 1 and clears
     * it for exactly 1. It returns without change when the fragment is detached.
     */
    private void darkenBackground(Float bgAlpha) {
        if (getActivity() == null){
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }



    /**
     * Asks for confirmation before deleting the edited account. Only the ensure button calls
     * DeletePayAccount, which reads bean; the cancel button that opens this is visible only in
     * edit mode.
     */
    @OnClick(R.id.btn_cancel)
    void cancel() {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setTitleText( getString(R.string.delete_tip));
        dialog.setContent(getString(R.string.confirm_deletion));
        dialog.setStatus(getString(R.string.del));
        dialog.show();
        dialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
            @Override
            public void onSetDialogNumOneListener(View v) {
                if (v.getId() == R.id.btn_cancel) {     //点击取消
                    dialog.dismiss();
                } else if (v.getId() == R.id.btn_editdialog_ensure) {    //点击确认
                    DeletePayAccount();
                    dialog.dismiss();
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Sends both switch states, together with the account's current status, whenever the user
     * toggles either switch in edit mode.
     */
    @OnCheckedChanged({R.id.switch_buy, R.id.switch_sale})
    void changeBuySaleStatus(Switch switchView, boolean isChecked) {
        if(!switchView.isPressed()){       // 区分人为操作和程序操作
            return;
        }

        // In create mode the switch states are not posted here; InputPayAccount sends them with
        // the new account.
        if (isCreateMode()) {
            return;
        }

       String statusBuy = switchBuy.isChecked() ? "1" : "0";
       String  statusSale = switchSale.isChecked() ? "1" : "0";
       UploadStatus(bean.getStatus(), statusBuy, statusSale);
    }

    /**
     * The switch states are read once at click time, and the edit-mode confirm callbacks send
     * those values even if the switches change while a dialog is open.
     */
    @OnClick(R.id.btn_sure)
    void submit() {
        String statusBuy = switchBuy.isChecked() ? "1" : "0";
        String  statusSale = switchSale.isChecked() ? "1" : "0";
        if (isCreateMode()) {   // 创建
            if (!validInput()){
                return;
            }
            // is_trade_passwd "1" means a trade password exists, so only the verify dialog is
            // needed; its result reaches onInputPSWFinishListener.
            if (getUserInfo().getIs_trade_passwd().equals("1")){
                if (dialogPayPSWVerify == null) {
                    dialogPayPSWVerify = new DialogPayPSWVerify(getContext(), this);
                }
                dialogPayPSWVerify.show();
            }else {
                // Without a trade password the user sets one first. postData then opens the verify
                // dialog, so the account is still submitted through the same listener.
                if (dialogPay == null) {
                    dialogPay = new DialogPay(getContext(), null, new DialogPay.OnPayDialogListener() {
                        @Override
                        public void onSetPayPSWListener(String psw) {
                            postData(psw);
                        }
                    });
                }
                // A verified phone is required before a password can be set. is_mobile_verify "0"
                // sends the user to PhoneValidationActivity instead of showing the dialog.
                if ("0".equals(getUserInfo().getIs_mobile_verify())){
                    ShowToast.showShortToast(getString(R.string.cannot_set_pwd_with_no_phone));
                    PhoneValidationActivity.start(getContext());
                }else {
                    dialogPay.show();
                    dialogPay.setDialogPaySetPSWShowState(View.VISIBLE);
                    dialogPay.setDialogPayPSWShowState(View.GONE);
                    dialogPay.setmTvTitle(getString(R.string.set_tran_pwd));
                }
            }

        } else {     //编辑
                // The confirm action flips the status: current "0" posts "1", and current "1"
                // posts "0". For any other status the dialog is built but never shown.
                final DeleteDialog dialog = new DeleteDialog(getContext());
                switch (bean.getStatus()) {
                    case "0":   // 启用
                        dialog.setTitleText(getString(R.string.delete_tip));
                        dialog.setContent(getString(R.string.enable_account_confirm));
                        dialog.setStatus(getString(R.string.sure));
                        dialog.show();
                        dialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
                            @Override
                            public void onSetDialogNumOneListener(View v) {
                                if (v.getId() == R.id.btn_cancel) {     //点击取消
                                    dialog.dismiss();
                                } else if (v.getId() == R.id.btn_editdialog_ensure) {    //点击确认
                                    UploadStatus("1", statusBuy, statusSale);
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        break;
                    case "1":   //禁用
                        dialog.setTitleText(getString(R.string.delete_tip));
                        dialog.setContent(getString(R.string.disable_account_confirm));
                        dialog.setStatus(getString(R.string.sure));
                        dialog.show();
                        dialog.setOnItemClickListener(new DeleteDialog.DialogEditNameListener() {
                            @Override
                            public void onSetDialogNumOneListener(View v) {
                                if (v.getId() == R.id.btn_cancel) {     //点击取消
                                    dialog.dismiss();
                                } else if (v.getId() == R.id.btn_editdialog_ensure) {    //点击确认
                                    UploadStatus("0",statusBuy, statusSale);
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        break;

        }
    }
}

    /**
     * Closes the verify dialog and submits the new account with the typed password.
     */
    @Override
    public void onInputPSWFinishListener(String psw) {
        dialogPayPSWVerify.dismiss();
        InputPayAccount(psw);
    }

    /**
     *  绑定账户
     * @param psw
     */
    private void InputPayAccount(String psw) {
        // Posts the new account with the values captured by validInput, the type code, the
        // password and the switch states. The separate HttpParams object carries the buy/sale
        // flags into the same request.
        final long t = System.currentTimeMillis() / 1000;

        HttpParams params = new HttpParams();
        params.put("status_buy", switchBuy.isChecked() ? "1" : "0");
        params.put("status_sale", switchSale.isChecked() ? "1" : "0");

        OkGo.<String>post(CommonAPI.URL_SetPayAccount)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("account_name",payTypeNameStr)
                .params("pay_account_type", payType)
                .params("account_no", payTypeCountStr)
                .params("account_nick", payTypeNickStr)
                .params("city", payTypeCityStr)
                .params("trade_passwd", psw)
                .params(params)

                .execute(new StringDataCallBack<PayInfoEntity>(getActivity(), this, PayInfoEntity.class) {
                    @Override
                    public void onSuccess(String message, String status, PayInfoEntity body) {
                        super.onSuccess(message, status, body);
                        // On success, the first_buy preference is cleared and the new account
                        // entity is broadcast on EventBus so listeners can refresh before this
                        // screen closes.
                        SPUtil.put("first_buy", false);
                        hideSoftInput();
                        ShowToast.showShortToast( getString(R.string.account_add_success));
                        EventBus.getDefault().post(body);
                        pop();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Sets the trade password. On success, the stored user is marked as having one and saved, a
     * SecurityStatus event is posted, and the verify dialog opens so the user can confirm the
     * password and bind the account.
     */
    private void postData(String psw) {
        final long t = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_SetTradePasswd)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("trade_passwd", psw)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String status, String body) {
                        ShowToast.showShortToast(message);
                        userInfo.setIs_trade_passwd("1");
                        SPUtil.putUser(getContext(), userInfo);
                        EventBus.getDefault().post(new SecurityStatus(1, getString(R.string.tsetup)));
                        dialogPay.dismiss();
                        if (dialogPayPSWVerify == null) {
                            dialogPayPSWVerify = new DialogPayPSWVerify(getContext(), PaymentOtherFragment.this);
                        }
                        dialogPayPSWVerify.show();
                        hideSoftInput();
                    }
                });
    }
    /**
     * Posts the status and the buy/sale flags for the bean's pay_account_id. Empty or null flags
     * are left out of the request rather than sent blank.
     */
    private void UploadStatus(String status, String statusBuy, String statusSale) {
        final long t = System.currentTimeMillis() / 1000;
        HttpParams params = new HttpParams();
        params.put("status", status);
        if (!TextUtils.isEmpty(statusBuy)) params.put("status_buy", statusBuy);
        if (!TextUtils.isEmpty(statusSale)) params.put("status_sale", statusSale);
        OkGo.<String>post(CommonAPI.URL_SetPayAccountStatus)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("pay_account_id", bean.getPay_account_id())
                .params(params)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String code, String body) {
                        // The refresh event is posted before the view check, so listeners are told
                        // even when this fragment's views are already gone.
                        EventBus.getDefault().post(new PayInfoEntity());
                        // sureBtn is null once the views are unbound; the local bean and button
                        // update is then skipped.
                        if (sureBtn == null){
                            return;
                        }
                        // Updating the bean means later toggles send the new status. The switches
                        // stay usable only while the status is "1".
                        bean.setStatus(status);
                        bean.setStatus_buy(statusBuy);
                        bean.setStatus_sale(statusSale);
                        switchBuy.setEnabled(status.equals("1"));
                        switchSale.setEnabled(status.equals("1"));
                        switch (status) {
                            case "0":
                                sureBtn.setBackgroundResource(R.drawable.gray_circle);
                                sureBtn.setText(R.string.enable_this_account);
                                break;
                            case "1":
                                sureBtn.setBackgroundResource(R.drawable.login_circle);
                                sureBtn.setText(R.string.deactivate_this_account);
                                break;
                        }
                        ShowToast.showShortToast(getString(R.string.user_info_update_success));
                    }
                });
    }

    /**
     * Deletes the edited account by pay_account_id and closes the screen on success.
     */
    private void DeletePayAccount() {
        final long t = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_DelPayAccount)
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("pay_account_id",bean.getPay_account_id())
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String message, String status, String body) {
                        hideSoftInput();
                        ShowToast.showShortToast( getString(R.string.account_del_success));
                        pop();
                    }
                });
    }

    /**
     * Shows a drop-down of pay types with the current one checked. Picking the current type only
     * closes the menu. Another type opens its editor in place of this fragment, chosen by the
     * type's editor kind, and becomes the only checked item.
     */
    @OnClick(R.id.tv_add)
    void tv_add() {

        if (checkUserLogin2Login()){

            // Clearing every flag first leaves at most one checked item: the first whose code
            // equals payType.
            for (int i = 0; i < listTypes.size(); i++) {
                listTypes.get(i).setCheck(false);
            }
            for (int i = 0; i < listTypes.size(); i++) {
                if (listTypes.get(i).getCode().equals(payType)){
                    listTypes.get(i).setCheck(true);
                    break;
                }
            }
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_menu, null, false);
            menuView = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menuView.setOutsideTouchable(true);
            menuView.setTouchable(true);
            RecyclerView rv = view.findViewById(R.id.pay_menu_rv);
            rv.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter is created once and reused on later openings, with the current list set
            // each time.
            if (typeAdapter == null) {
                typeAdapter = new PayTypeAdapter();
                typeAdapter.setContext(getActivity());
            }
            rv.setAdapter(typeAdapter);
            typeAdapter.setNewData(listTypes);
            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    menuView.dismiss();
                    hideSoftInput();
                    PayTypeV2Entity.ResultBean.PayTypeListBean item = listTypes.get(position);
                    if (item.getCode().equals(payType)) {
                        return;
                    }
                    // An unknown editor kind opens nothing, but the loop below still moves the
                    // check mark to that item.
                    switch (item.getProp().getEditor()) {
                        case "qrcode":
                            startWithPop(PaymentQRCodeFragment.newInstance(item.getCode(), 0, item.getNick(), item.getProp().hasCity()));
                            break;
                        case "bank":
                            startWithPop(PaymentBankFragment.newInstance(item.getCode(), 0, C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                            break;
                        case "account_no":
                        case "account_name":
                            startWithPop(PaymentOtherFragment.newInstance(item.getCode(), 0, C2CPayManagerFragment.FROM_BUY, item.getNick(), item.getProp().hasCity()));
                            break;
                        case "h5":
                            startWithPop(PaymentH5Fragment.newInstance(item.getProp().getEditor_url()));
                            break;
                        default:
                            break;
                    }
                    for (int i = 0; i < listTypes.size(); i++) {
                        listTypes.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                }
            });
            menuView.setBackgroundDrawable(new BitmapDrawable());
            // The offsets are in pixels, placing the menu slightly left of and above the default
            // position under tv_add.
            menuView.showAsDropDown(tv_add, -80, -15);
        }
    }

    /**
     * Any activity result, whatever its request or result code, closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideSoftInput();
        pop();
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
