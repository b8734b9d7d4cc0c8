/*
 * Shows the amount of a completed recharge, read from the launching Intent, and offers two exits:
 * tapping the image closes only this screen, while the next button clears every activity
 * AppManager tracks and opens MainActivity. initData reads the paymoney and rechargeSuccessImg
 * views that initView binds, so it works only when called after initView.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.base.BaseActivity;

/**
 * 充值成功结果页面
 */

public class RechargesuccessActivity extends BaseActivity {

    @BindView(top.zibin.luban.R.id.title)
    TextView title;
    @BindView(R.id.paymoney)
    TextView paymoney;
    @BindView(R.id.lin_success)
    LinearLayout linSuccess;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.rechargeSuccessImg)
    ImageView rechargeSuccessImg;

    private double price;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rechargesuccess);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing "price" extra yields 0, so the screen shows zero passed through
        // Utils.getTowDouble instead of failing.
        price = getIntent().getDoubleExtra("price", 0);
        paymoney.setText(Utils.getTowDouble(price));

        rechargeSuccessImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick(R.id.next_btn)
    public void onViewClicked() {

        // Clearing the stack before starting MainActivity leaves the main screen as the only one
        // open, and the trailing finish() closes this screen as well.
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }
}
