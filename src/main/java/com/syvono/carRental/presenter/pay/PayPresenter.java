package com.syvono.carRental.presenter.pay;

import com.syvono.carRental.entity.PaymentPatternEnum;
import com.syvono.carRental.toolkit.pay.alipay.AliPay;
import com.syvono.carRental.toolkit.pay.wechat.WechatPay;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.base.BaseOrderPayActivity;

public class PayPresenter implements IPay
{

    /**
     * Any other pattern, including null, does nothing. For the two handled patterns, activity must
     * be non-null.
     */
    public void pay(PaymentPatternEnum paymentPattern, BaseOrderPayActivity activity, String orderNo, double price)
    {

        if (paymentPattern == PaymentPatternEnum.Alipay) {
            // getTowDouble turns 12.5 into "12.50", always with a dot as the decimal separator. "null"
            // is a literal string, not a null reference.
            new AliPay(activity.mHandler, activity, 0).pay(orderNo, "指动订单", "null", Utils.getTowDouble(price));

        } else if (paymentPattern == PaymentPatternEnum.WxPay) {
            new WechatPay(activity.mHandler, activity, "指动订单", orderNo, price, 0).GetAccessToken();
        }
    }
}
