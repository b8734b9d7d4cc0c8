/*
 * Shows the reload layout, attaches a click listener to its reload button, and keeps the launching
 * intent's extras in a private field.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

public class ActivityReload extends BaseActivity {

    protected static final String TAG = "zdlife";
    private Button reloadButton = null;


    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_reload);
        // The button has to be looked up after setContentView; otherwise findViewById returns null
        // and setting the listener fails.
        reloadButton = (Button) findViewById(R.id.reload_btn);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });

        // getExtras returns null when the launching intent carried no extras, so this field may be
        // null.
        this.bundle = getIntent().getExtras();
    }

    @Override
    protected void initData() {

    }

    private Bundle bundle;
}
