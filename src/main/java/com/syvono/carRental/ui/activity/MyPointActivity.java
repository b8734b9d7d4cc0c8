/*
 * Shows a screen with a single coupon row; tapping it opens MyIntegralExActivity. The toolbar is
 * set up in initView right after binding, and initData does nothing.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

public class MyPointActivity extends BaseActivity {
    @BindView(R.id.re_coupon)
    RelativeLayout reCoupon;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        toolbarBaseSetting("积分兑换", "1", "");

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.re_coupon)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_coupon:
                // Each tap starts a new exchange screen, and no result is expected back.
                startActivity(new Intent(this, MyIntegralExActivity.class));
                break;
        }

    }
}
