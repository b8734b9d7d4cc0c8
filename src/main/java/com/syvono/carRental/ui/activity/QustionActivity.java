/*
 * Shows the activity_feed_back layout and loads no data; initData is left empty.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

public class QustionActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    protected void initData() {

    }
}
