/*
 * The constructor stores the order details. GetAccessToken registers the app id, fills a PayReq
 * with the order number as its prepay id, and hands the request to the WeChat client. A handler
 * message is sent only when the client is missing or refuses the request.
 */
package com.syvono.carRental.toolkit.pay.wechat;

import android.content.Context;
import android.os.Handler;

import com.syvono.carRental.ui.base.BaseOrderPayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: 把订单交给微信客户端; 微信未安装或未接收时按未支付回调
 */
public class WechatPay {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private final Handler handler;
    private final Context context;
    private final String body;
    private final String orderNo;
    private final double price;
    private final int type;

    public WechatPay(Handler handler, Context context, String body, String orderNo, double price, int type) {
        this.handler = handler;
        this.context = context;
        this.body = body;
        this.orderNo = orderNo;
        this.price = price;
        this.type = type;
    }

    /**
     * Synchronous: it returns as soon as the request is handed over or refused.
     */
    public void GetAccessToken() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
        PayReq req = new PayReq();
        req.appId = APP_ID;
        // orderNo is used as the prepay id; no separate prepay request is made here.
        req.prepayId = orderNo;
        req.packageValue = "Sign=WXPay";
        // nanoTime gives a value that changes between calls, and it serves as the nonce.
        req.nonceStr = String.valueOf(System.nanoTime());
        // Whole seconds, so the integer division drops the milliseconds: 5999 ms becomes "5".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The amount is sent in cents, so price 99.5 becomes 9950; the three parts are joined with
        // |.
        req.extData = body + "|" + Math.round(price * 100) + "|" + type;
        // The || stops early, so sendReq is not tried when the client is absent; a false from
        // sendReq sends the same failure message.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            handler.obtainMessage(BaseOrderPayActivity.PAY_FAILURE, "未安装微信客户端").sendToTarget();
        }
    }
}
