/*
 * Shows a fixed information layout, binds its single return image through ButterKnife, and closes
 * the screen when that image is tapped.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

public class  AboutCarRentalActivity extends BaseActivity {

    @BindView(R.id.carRentalReturnImg)
    ImageView carRentalReturnImg;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_car_rental);
        // Binding must follow setContentView, because ButterKnife looks the image up in the layout
        // that was just set.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {

    }

    @OnClick(R.id.carRentalReturnImg)
    public void onViewClicked() {
        // Closing the activity returns the user to whichever screen is below it on the back stack.
        finish();
    }
}
