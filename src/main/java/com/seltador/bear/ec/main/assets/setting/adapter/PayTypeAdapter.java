/*
 * List adapter for the pay-account kinds: each row shows a kind's nickname and its icon loaded
 * through GlideLoad, plus a check mark only when the item's check flag is set.
 */
package com.seltador.bear.ec.main.assets.setting.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bears.entity.PayTypeV2Entity;
import com.seltador.bears.util.image.GlideLoad;

/**
 * The menu of pay-account kinds: icon, name, and a mark on the one being edited.
 */
public class PayTypeAdapter extends BaseQuickAdapter<PayTypeV2Entity.ResultBean.PayTypeListBean, BaseViewHolder> {
    /**
     * Must be set with setContext before rows are bound, because convert hands it to GlideLoad for
     * the icon.
     */
    private Context mContext;

    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeV2Entity.ResultBean.PayTypeListBean item) {
        helper.setText(R.id.tv_pay_type_nick, item.getNick());
        helper.setVisible(R.id.iv_pay_type_check, item.isCheck());
        GlideLoad.loadImage(mContext, item.getIcon_url(), helper.getView(R.id.iv_pay_type_icon));
    }
}
