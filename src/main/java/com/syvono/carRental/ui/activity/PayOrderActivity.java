/*
 * Shared payment flow for pay pages. Subclasses pick a type and call payOrder, either directly or
 * through the bottom-sheet dialog. Types "0" and "1" go to PayPresenter. Type "2" checks the
 * balance held in holder and then sends a signed balance request, using the renewal endpoint when
 * relet returns true. Results come in either through onPayResult or through the balance response.
 * Both paths end in onPaid when the payment succeeds, and subclasses override onPaid to change
 * what happens next. The dialog stores the tapped type in holder, and its pay callback reads it
 * back.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.entity.PaymentPatternEnum;
import com.syvono.carRental.model.BalanceBean;
import com.syvono.carRental.presenter.pay.PayPresenter;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseOrderPayActivity;
import com.syvono.carRental.ui.dialog.FromBottomDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付页公共部分: 支付方式 "0" 微信, "1" 支付宝, "2" 余额 (订单的余额支付); 支付方式弹窗; 支付结果
 */
public abstract class PayOrderActivity extends BaseOrderPayActivity {

    /**
     * Created on the first showPayDialog and reused after that. Each call installs a new listener,
     * so the latest orderNo and price are used.
     */
    private FromBottomDialog payDialog;

    /** 续租单用续租的余额支付接口 */
    protected boolean relet() {
        // An override returning true switches both the signed method name and the Retrofit call in
        // payBalance.
        return false;
    }

    /** 已付款 (第三方支付或余额支付): 通知钱包和个人中心刷新余额, 关闭本页 */
    protected void onPaid() {
        Intent intent = new Intent();
        intent.putExtra("success", "1");
        EventBus.getDefault().post(intent);
        finish();
    }

    @Override
    protected void onPayResult(boolean paid, String message) {
        // paid false shows a retry toast and keeps the page open, so the user can pay again.
        if (paid) {
            onPaid();
        } else {
            Utils.toastError(this, "支付失败，请重新支付");
        }
    }

    /** 未选支付方式或余额不足时提示并返回 false */
    protected boolean payOrder(String payType, String orderNo, double price) {
        // Checks run in order. "0" and "1" pay with no balance check. Any other value, null
        // included, toasts and returns false. "2" fails when the balance is below price. For
        // example, with balance 50.0 and type "2", price 80.0 toasts and returns false, while
        // price 30.0 starts payBalance and returns true. true means a payment was started, not
        // that it succeeded.
        if (TextUtils.equals("0", payType)) {
            new PayPresenter().pay(PaymentPatternEnum.WxPay, this, orderNo, price);
        } else if (TextUtils.equals("1", payType)) {
            new PayPresenter().pay(PaymentPatternEnum.Alipay, this, orderNo, price);
        } else if (!TextUtils.equals("2", payType)) {
            Utils.toastError(this, "请选择支付方式");
            return false;
        } else if (holder.getMemberInfo().getBalance() < price) {
            Utils.toastError(this, "余额不足，请选择其他支付方式");
            return false;
        } else {
            payBalance(orderNo);
        }
        return true;
    }

    private void payBalance(String orderId) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // METHOD is added only so AopUtils.sign covers it, and it is removed before the map is
        // sent.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, relet() ? Url.xubalancePaymentUrl : Url.balancePaymentUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        (relet() ? RetrofitUtil.Api().xubalancePayment(map) : RetrofitUtil.Api().balancePayment(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<BalanceBean>(this) {
                    // The raw JSON is only logged; the outcome is decided in onNext.
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        super.onNext(balanceBean);
                        dismissProgressDialog();
                        // "000" is the success code. Any other code shows the server's description
                        // and leaves the page open.
                        if (TextUtils.equals("000", balanceBean.getCode())) {
                            onPaid();
                        } else {
                            Utils.toastError(PayOrderActivity.this, balanceBean.getDescription());
                        }
                    }
                });
    }

    /** 支付宝/微信两行中选中的支付方式, 未选时提示并返回 null */
    protected String payType(RadioGroup group) {
        // Only these two radio ids are recognised, so this helper never yields "2".
        if (group.getCheckedRadioButtonId() == R.id.wxPayRb) {
            return "0";
        } else if (group.getCheckedRadioButtonId() == R.id.zfbPayRb) {
            return "1";
        }
        Utils.toastError(this, "请选择支付方式");
        return null;
    }

    /** 支付方式弹窗 (微信/支付宝/余额), 金额为 0 时只能用余额 */
    protected void showPayDialog(final String orderNo, final double price) {
        if (payDialog == null) {
            payDialog = new FromBottomDialog(this);
        }
        payDialog.setPayListern(new FromBottomDialog.PayListern() {
            @Override
            public void payWx(ImageView wxPayImg, ImageView zfbPayImg, ImageView balPayImg) {
                choosePayType("0", wxPayImg, zfbPayImg, balPayImg);
            }

            @Override
            public void payZfb(ImageView wxPayImg, ImageView zfbPayImg, ImageView balPayImg) {
                choosePayType("1", zfbPayImg, wxPayImg, balPayImg);
            }

            @Override
            public void paybal(ImageView wxPayImg, ImageView zfbPayImg, ImageView balPayImg) {
                // Each handler passes its own image first, so it is marked selected and the other
                // two are marked unselected.
                choosePayType("2", balPayImg, wxPayImg, zfbPayImg);
            }

            @Override
            public void pay() {
                // The sheet shows WeChat chosen for any type other than "1" and "2".
                String shown = TextUtils.equals("1", holder.getPayType()) || TextUtils.equals("2", holder.getPayType()) ? holder.getPayType() : "0";
                // A price of 0 forces type "2", which passes the balance check for any balance of
                // 0 or more. For example, with holder type "0" and price 0, the balance path is
                // used. The sheet closes only when payOrder returns true, so a failed check leaves
                // it open.
                if (payOrder(price == 0 ? "2" : shown, orderNo, price)) {
                    payDialog.dismiss();
                }
            }

            @Override
            public void close() {
                payDialog.dismiss();
            }
        });
        // The price is passed to the dialog, which decides what to show for it.
        payDialog.showPayDialog(price);
    }

    private void choosePayType(String payType, ImageView chosen, ImageView other, ImageView other2) {
        // The choice is stored in holder, where pay() reads it back when the sheet is confirmed.
        holder.setPayType(payType);
        chosen.setImageResource(R.drawable.payselect);
        other.setImageResource(R.drawable.paunselect);
        other2.setImageResource(R.drawable.paunselect);
    }
}
