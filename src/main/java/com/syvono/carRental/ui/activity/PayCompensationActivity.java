/*
 * Pays a compensation order by WeChat or Alipay. initData takes orderId and price from the intent
 * and shows the amount. The submit button reads the checked radio through the inherited payType
 * and, if one is set, calls payOrder. A successful payment runs this class's onPaid instead of the
 * base one.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.util.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付赔偿: 用支付宝/微信支付赔偿单 (没有赔偿的余额支付接口)
 */
public class PayCompensationActivity extends PayOrderActivity {
    @BindView(R.id.payMoneyTv)
    TextView payMoneyTv;
    @BindView(R.id.payTypeGroup)
    RadioGroup payTypeGroup;
    private String orderId;
    private double price;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_compensation);
        ButterKnife.bind(this);
        toolbarBaseSetting("支付赔偿", "1", "");
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // A missing price extra defaults to 0 and is passed to payOrder unchanged.
        price = getIntent().getDoubleExtra("price", 0);
        payMoneyTv.setText("¥" + Utils.getTowDouble(price));
    }

    @OnClick(R.id.paySubmitBtn)
    public void onViewClicked() {
        // payType returns only "0" or "1", so payOrder's balance branch is never reached from this
        // page. null means nothing was checked, and payType has already shown the toast.
        String payType = payType(payTypeGroup);
        if (payType != null) {
            payOrder(payType, orderId, price);
        }
    }

    /**
     * 已付款: 赔偿列表刷新, 关闭本页
     */
    @Override
    protected void onPaid() {
        Intent intent = new Intent();
        // This event carries a "refresh" extra rather than the base class's "success" extra,
        // because this override replaces PayOrderActivity.onPaid entirely.
        intent.putExtra("refresh", "refresh");
        EventBus.getDefault().post(intent);
        finish();
    }
}
