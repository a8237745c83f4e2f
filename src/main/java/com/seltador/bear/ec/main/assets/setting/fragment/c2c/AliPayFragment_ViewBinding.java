/*
 * Wires an AliPayFragment to its inflated layout. The constructor looks up each required view
 * under source, stores it in the fragment's fields, and attaches listeners that forward clicks and
 * switch changes to fragment methods. The private View fields keep the views that got listeners so
 * unbind can detach them later. unbind is meant to run once after the constructor: it clears the
 * fragment's view fields and the listeners, and a second call throws. A missing id or a wrong view
 * type makes the constructor fail before the fragment can use any of its fields.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class AliPayFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AliPayFragment target;

    /**
     * These fields hold the views that received a listener, kept only so unbind can remove it. The
     * anonymous listeners capture target, so leaving them attached keeps the fragment reachable
     * from its views.
     */
    private View tvFinishView;
    private View addQrCodeView;
    private View sureBtnView;
    private View tvQrTitleView;
    private View switchBuyView;
    private View switchSaleView;
    private View llBackView;

    public AliPayFragment_ViewBinding(final AliPayFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
        // Looked up once as a plain View so the same instance can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'tv_finish'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
        tvFinishView = view;
        // DebouncingOnClickListener drops a click that arrives before a previous one has been
        // handled, so rapid taps do not call tv_finish repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_finish();
            }
        });
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", AppCompatTextView.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", AppCompatEditText.class);
        target.etAliNum = Utils.findRequiredViewAsType(source, R.id.etAliNum, "field 'etAliNum'", AppCompatEditText.class);
        // The field etNickName is filled from the etAliNickName id, so the field and id names
        // differ here.
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.etAliNickName, "field 'etNickName'", AppCompatEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.addQrCode, "field 'addQrCode' and method 'setHead'");
        target.addQrCode = Utils.castView(view, R.id.addQrCode, "field 'addQrCode'", AppCompatImageView.class);
        addQrCodeView = view;
        // The QR image and its title, bound below, both call setHead, so tapping either one runs
        // the same action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setHead();
            }
        });
        view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'submit'");
        target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQrTitle, "field 'tvQrTitle' and method 'setHead'");
        target.tvQrTitle = Utils.castView(view, R.id.tvQrTitle, "field 'tvQrTitle'", AppCompatTextView.class);
        tvQrTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setHead();
            }
        });
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.fragment_alpay_layout, "field 'mLayout'", LinearLayout.class);
        // Both switches share changeBuySaleStatus. castParam narrows the CompoundButton argument
        // to Switch, so the method can tell switchBuy from switchSale by the instance it receives,
        // along with the new checked state.
        view = Utils.findRequiredView(source, R.id.switch_buy, "field 'switchBuy' and method 'changeBuySaleStatus'");
        target.switchBuy = Utils.castView(view, R.id.switch_buy, "field 'switchBuy'", Switch.class);
        switchBuyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changeBuySaleStatus(Utils.castParam(buttonView, "onCheckedChanged", 0, "changeBuySaleStatus", 0, Switch.class), isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_sale, "field 'switchSale' and method 'changeBuySaleStatus'");
        target.switchSale = Utils.castView(view, R.id.switch_sale, "field 'switchSale'", Switch.class);
        switchSaleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changeBuySaleStatus(Utils.castParam(buttonView, "onCheckedChanged", 0, "changeBuySaleStatus", 0, Switch.class), isChecked);
            }
        });
        // ll_back has no field on the fragment and only its click listener is bound, so the view
        // is kept in llBackView solely for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ll_back();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes any later unbind call hit the null check
        // and throw instead of clearing twice.
        AliPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_help = null;
        target.tv_finish = null;
        target.tvReport = null;
        target.etRealName = null;
        target.etAliNum = null;
        target.etNickName = null;
        target.etRemark = null;
        target.addQrCode = null;
        target.sureBtn = null;
        target.tvQrTitle = null;
        target.mLayout = null;
        target.switchBuy = null;
        target.switchSale = null;

        // Each listener captures the fragment, so it is removed here. The checked-change listeners
        // need the CompoundButton cast because View has no setter for them.
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        addQrCodeView.setOnClickListener(null);
        addQrCodeView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
        tvQrTitleView.setOnClickListener(null);
        tvQrTitleView = null;
        ((CompoundButton) switchBuyView).setOnCheckedChangeListener(null);
        switchBuyView = null;
        ((CompoundButton) switchSaleView).setOnCheckedChangeListener(null);
        switchSaleView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
