/*
 * Lists balance records, showing the formatted time, a kind label and a signed amount chosen by
 * the record's recharge type. Its three text fields are adapter-wide and filled by
 * MoneyRecordAdapter_ViewBinding.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.syvono.carRental.model.MoneyRecordBean;
import com.syvono.carRental.toolkit.util.Utils;

import top.zibin.luban.R;

public class MoneyRecordAdapter extends ListBaseAdapter<MoneyRecordBean.DataBean.ListBean> {

    /**
     * This id is read from the top.zibin.luban R class, while the other two come from the app's R
     * class.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(com.ctrl.car.cloud.R.id.tv_state)
    TextView tv_state;
    @BindView(com.ctrl.car.cloud.R.id.tv_value)
    TextView tv_value;

    public MoneyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return com.ctrl.car.cloud.R.layout.item_money_record_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        MoneyRecordBean.DataBean.ListBean listBean = getDataList().get(position);

        time.setText(Utils.getDataFormatString(listBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Type "0" is a top-up shown as "+price", for example "+50"; type "2" is a payment shown
        // as "-50".
        if ("0".equals(listBean.getRechargeType())) {
            tv_state.setText("余额充值");
            tv_value.setText("+"+listBean.getPrice());

        } else if ("2".equals(listBean.getRechargeType())) {
            tv_state.setText("余额支付");
            tv_value.setText("-"+listBean.getPrice());
        } else if ("1".equals(listBean.getRechargeType())) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
