/*
 * Shows a payment page from a URL inside a web view. newInstance puts the URL into the fragment's
 * arguments. onBindView runs after BaseDelegate has inflated the layout, reads the URL back and
 * passes it, with the web view and the activity, to MyWetViewCommon.initAndLoad. The title bar
 * shows the payment title, hides its help icon and pops this screen when back is tapped.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.MyWetViewCommon;

/**
 * A payment page (a pay kind's own form, a recharge) in a web view.
 */
public class PaymentH5Fragment extends BaseDelegate {
    private static final String ARG_URL = "url";

    /**
     * The URL goes into the arguments Bundle rather than a field, so the fragment still finds it
     * if it is recreated.
     */
    public static PaymentH5Fragment newInstance(String url) {
        PaymentH5Fragment fragment = new PaymentH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_payment_h5;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.payment);
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        MyWetViewCommon.initAndLoad(rootView.findViewById(R.id.web_payment), getArguments().getString(ARG_URL),
                getActivity(), true, false);
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
