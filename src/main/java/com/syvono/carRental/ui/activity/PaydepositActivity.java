/*
 * Pays the member's deposit. initData shows the amount from the positmoney extra, and the submit
 * button takes the WeChat or Alipay choice. scheduleposit then asks the server for a deposit order
 * and, on code "000", passes that order's number to the inherited payOrder. A successful payment
 * opens PositsuccessActivity with the amount and then runs the base onPaid, which posts the
 * success event and finishes this page.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.schedulePosit;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交纳押金: 先生成押金单, 再用支付宝/微信支付
 */
public class PaydepositActivity extends PayOrderActivity {
    @BindView(R.id.payMoneyTv)
    TextView payMoneyTv;
    @BindView(R.id.payTypeGroup)
    RadioGroup payTypeGroup;
    /**
     * Parsed once in initData and then used both for the payment and for the success page.
     */
    private double price;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paydeposit);
        ButterKnife.bind(this);
        toolbarBaseSetting("交纳押金", "1", "");
    }

    @Override
    protected void initData() {
        // LookepositActivity passes null when the deposit amount has not loaded.
        String positmoney = getIntent().getStringExtra("positmoney");
        // A missing or empty extra gives 0, and a non-numeric string makes Double.valueOf throw.
        // For example, "500" sets price to 500.0.
        price = TextUtils.isEmpty(positmoney) ? 0 : Double.valueOf(positmoney);
        payMoneyTv.setText("¥" + Utils.getTowDouble(price));
    }

    @OnClick({R.id.paySubmitBtn, R.id.payAgreementTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paySubmitBtn:
                String payType = payType(payTypeGroup);
                if (payType != null) {
                    // The deposit order is created only after a type is chosen, so a missing
                    // choice creates no order.
                    scheduleposit(payType);
                }
                break;
            case R.id.payAgreementTv:
                // The agreement line only opens AgreementActivity; it does not start any payment.
                startActivity(new Intent(this, AgreementActivity.class).putExtra("profession", "4"));
                break;
        }
    }

    /**
     * 生成押金单, 成功后支付
     */
    private void scheduleposit(final String payType) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.schedulepositUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        // As in payBalance, the signature is computed while METHOD is present, and METHOD is
        // removed before sending.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().scheduleposit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<schedulePosit>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(schedulePosit schedulePosit) {
                        super.onNext(schedulePosit);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", schedulePosit.getCode())) {
                            // payType was captured at click time and is "0" or "1", so payOrder
                            // goes straight to PayPresenter and its boolean result is not needed.
                            payOrder(payType, schedulePosit.getData().getOrderNo(), price);
                        } else {
                            Utils.toastError(PaydepositActivity.this, schedulePosit.getDescription());
                        }
                    }
                });
    }

    @Override
    protected void onPaid() {
        // The success page is started first, then super.onPaid posts the event and finishes this
        // page.
        startActivity(new Intent(this, PositsuccessActivity.class).putExtra("price", price));
        super.onPaid();
    }
}
