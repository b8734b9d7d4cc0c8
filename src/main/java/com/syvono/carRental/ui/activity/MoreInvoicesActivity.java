/*
 * Form for the extra details of a paper invoice: a remark, a registered address and phone, and a
 * bank with account. initData pre-fills each field from the intent extras "remark", "addressPhone"
 * and "bank" when they are present. Submitting checks the fields in order and toasts on the first
 * one that is empty. When all three are filled, it posts an Intent with the same three keys on the
 * default EventBus and closes. The result travels as an event rather than through setResult, so
 * only a subscriber to Intent events receives it, and the return button closes without posting.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 纸质发票界面 ，填写其他信息界面
 */
public class MoreInvoicesActivity extends BaseActivity {
    @BindView(R.id.paperMoreReturn)
    ImageView paperMoreReturn;
    @BindView(R.id.paperMoreRemark)
    EditText paperMoreRemark;
    @BindView(R.id.paperMoreAdressNum)
    EditText paperMoreAdressNum;
    @BindView(R.id.paperMoreBrand)
    EditText paperMoreBrand;
    @BindView(R.id.paperMoreBtn)
    Button paperMoreBtn;
    /**
     * These fields are overwritten by initData and become null when an extra is missing. Submit
     * reads the edit texts and does not use these fields.
     */
    private String remark = "";
    private String addressPhone = "";
    private String bank = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_invoices);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        remark = getIntent().getStringExtra("remark");
        addressPhone = getIntent().getStringExtra("addressPhone");
        bank = getIntent().getStringExtra("bank");
        // The null checks leave a field empty when its extra was not passed in.
        if (remark != null) {
            paperMoreRemark.setText(remark);
        }
        if (addressPhone != null) {
            paperMoreAdressNum.setText(addressPhone);
        }
        if (bank != null) {
            paperMoreBrand.setText(bank);
        }
    }

    @OnClick({R.id.paperMoreReturn, R.id.paperMoreBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paperMoreReturn:
                finish();
                break;
            case R.id.paperMoreBtn:
                //备注
                if (TextUtils.isEmpty(Utils.replaceBlank(paperMoreRemark.getText().toString()))) {
                    Utils.toastError(MoreInvoicesActivity.this, "请填写备注说明");
                } else {
                    // The posted values are the text after replaceBlank, not the raw input.
                    String remark = Utils.replaceBlank(paperMoreRemark.getText().toString());
                    //注册地址，注册电话
                    if (TextUtils.isEmpty(Utils.replaceBlank(paperMoreAdressNum.getText().toString()))) {
                        Utils.toastError(MoreInvoicesActivity.this, "请填写注册地址、注册电话");
                    } else {
                        String addressPhone = Utils.replaceBlank(paperMoreAdressNum.getText().toString());
                        //开户银行
                        if (TextUtils.isEmpty(Utils.replaceBlank(paperMoreBrand.getText().toString()))) {
                            Utils.toastError(MoreInvoicesActivity.this, "请填写开户银行及银行账号");
                        } else {
                            String bank = Utils.replaceBlank(paperMoreBrand.getText().toString());
                            Intent intent = new Intent();
                            intent.putExtra("remark", remark);
                            intent.putExtra("addressPhone", addressPhone);
                            intent.putExtra("bank", bank);
                            // The extras use the same keys initData reads, so posted values can be
                            // passed back in to refill the form.
                            EventBus.getDefault().post(intent);
                            finish();
                        }
                    }
                }

                break;
        }
    }

}
