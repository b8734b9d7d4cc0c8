/*
 * Shows the deposit layout and binds its one button with ButterKnife; the generated binding routes
 * that button's clicks to onViewClicked.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

public class CardepositActivity extends BaseActivity {

    @BindView(R.id.deposit_btn)
    Button depositBtn;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cardeposit);
        // Binding runs after setContentView because the button is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.deposit_btn)
    public void onViewClicked() {
    }
}
