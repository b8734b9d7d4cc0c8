/*
 * pay builds one order string from its arguments, the constructor's type and a notify address
 * taken from resources. It then runs the Alipay SDK call on a new thread, because payV2 blocks
 * until the payment screen returns. The outcome goes back as a message on the handler, so the
 * handler's thread gets PAY_SUCCESS or PAY_FAILURE, with the memo text as obj.
 */
package com.syvono.carRental.toolkit.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseOrderPayActivity;

import java.util.Map;

/**
 * 支付宝支付: 在子线程调起支付, 结果发给 handler
 */
public class AliPay {

    /**
     * Receives the result message, and its Looper decides which thread handles it.
     */
    private final Handler handler;
    private final Activity activity;
    private final int type;

    public AliPay(Handler handler, Activity activity, int type) {
        this.handler = handler;
        this.activity = activity;
        this.type = type;
    }

    public void pay(String orderNo, String subject, String body, String amount) {
        // type is appended as its decimal int. The notify address is the api_base_url string
        // followed by alipay/notify, so that resource must end with a slash.
        final String orderInfo = "out_trade_no=" + orderNo + "&subject=" + subject + "&body=" + body
                + "&total_amount=" + amount + "&type=" + type
                + "&notify_url=" + activity.getString(R.string.api_base_url) + "alipay/notify";
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Only the status 9000 counts as paid; any other status, or a missing one, sends
                // PAY_FAILURE.
                boolean paid = TextUtils.equals("9000", result.get("resultStatus"));
                // When the result has no memo, obj is null.
                handler.obtainMessage(paid ? BaseOrderPayActivity.PAY_SUCCESS : BaseOrderPayActivity.PAY_FAILURE,
                        result.get("memo")).sendToTarget();
            }
        }).start();
    }
}
