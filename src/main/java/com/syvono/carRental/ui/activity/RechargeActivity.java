/*
 * Tops up the member's balance. The typed amount is checked, a signed request creates a recharge
 * order, and on success the inherited payOrder flow pays it with the chosen pay type. The amount
 * is kept in price so that payOrder and onPaid, which opens the success page, both use the same
 * figure. When payType(payTypeGroup) gives null, no request is sent.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.RechargeBean;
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
 * 余额充值: 按输入的金额生成充值单, 再用支付宝/微信支付
 */
public class RechargeActivity extends PayOrderActivity {
    @BindView(R.id.rechargeMoneyEt)
    EditText rechargeMoneyEt;
    @BindView(R.id.payTypeGroup)
    RadioGroup payTypeGroup;
    /**
     * Amount of the current attempt, set on each submit tap; payOrder and onPaid read it after the
     * request returns.
     */
    private double price;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        toolbarBaseSetting("余额充值", "1", "");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.paySubmitBtn, R.id.payAgreementTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paySubmitBtn:
                String money = rechargeMoneyEt.getText().toString().trim();
                // A lone "." counts as 0.
                price = TextUtils.isEmpty(money) ? 0 : Double.valueOf("0" + money);
                // Empty input and values that parse to 0 stop here with a toast. An entry such as
                // ".5" passes as 0.5, because the "0" prefix turns it into "0.5".
                if (price <= 0) {
                    Utils.toastError(this, "请输入充值金额");
                    break;
                }
                // Only a non-null pay type leads to the recharge request.
                String payType = payType(payTypeGroup);
                if (payType != null) {
                    rechargecheck(payType);
                }
                break;
            case R.id.payAgreementTv:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("profession", "3"));
                break;
        }
    }

    /**
     * 生成充值单, 成功后支付
     */
    private void rechargecheck(final String payType) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.RechargeUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("price", Utils.getTowDouble(price));
        // The signature covers every parameter, METHOD included, so it must come after all other
        // puts. METHOD is then removed and not sent, while the signature still covers it.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().rechargecheck(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<RechargeBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(RechargeBean rechargeBean) {
                        super.onNext(rechargeBean);
                        dismissProgressDialog();
                        // "000" is the success code. Any other code shows the server's
                        // description, and no payment starts.
                        if (TextUtils.equals("000", rechargeBean.getCode())) {
                            payOrder(payType, rechargeBean.getData().getOrderNo(), price);
                        } else {
                            Utils.toastError(RechargeActivity.this, rechargeBean.getDescription());
                        }
                    }
                });
    }

    @Override
    protected void onPaid() {
        // The success page is started, with this attempt's amount, before super.onPaid() runs.
        startActivity(new Intent(this, RechargesuccessActivity.class).putExtra("price", price));
        super.onPaid();
    }
}
