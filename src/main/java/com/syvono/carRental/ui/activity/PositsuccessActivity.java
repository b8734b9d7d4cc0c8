/*
 * Shows the amount that was paid, taken from the "price" intent extra, and gives three ways to
 * leave the screen. initView sets the layout and binds the views, and initData then fills
 * paymoney, so initView has to run first. initData also closes any open LookepositActivity through
 * AppManager. Clicks go to onViewClicked, which picks the next screen from the view id.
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

public class PositsuccessActivity extends BaseActivity {
    @BindView(top.zibin.luban.R.id.title)
    TextView title;
    @BindView(R.id.paymoney)
    TextView paymoney;
    @BindView(R.id.lin_success)
    LinearLayout linSuccess;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Read from the intent in initData; it is 0.0 when the extra is absent.
     */
    private double price;
    @BindView(R.id.rechargeSuccessImg)
    ImageView rechargeSuccessImg;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_positsuccess);
        // Binding has to come after setContentView, or the required view lookups find nothing and
        // fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        price = getIntent().getDoubleExtra("price", 0.00);
        // For example, a "price" extra of 12.5 is shown as text formatted by Utils.getTowDouble.
        paymoney.setText(Utils.getTowDouble(price));
        AppManager.getAppManager().finishActivity(LookepositActivity.class);
    }

    @OnClick({R.id.next_btn, R.id.posit_btn, R.id.rechargeSuccessImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.next_btn:
                // Closes every activity except this one and MainActivity, then finishes this one,
                // which leaves MainActivity on screen.
                AppManager.getAppManager().finishOtherAllActivity(PositsuccessActivity.class, MainActivity.class);
                finish();
                break;
            // posit_btn has no field; it is bound only for clicks.
            case R.id.posit_btn:
                // Opens WithdrawCashActivity and closes this screen, so Back does not return here.
                Intent intent = new Intent(this, WithdrawCashActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.rechargeSuccessImg:
                finish();
                break;
        }
    }
}
