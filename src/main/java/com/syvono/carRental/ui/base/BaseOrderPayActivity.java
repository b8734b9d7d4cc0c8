/*
 * Carries payment outcomes, posted as messages to mHandler from any thread, onto the main thread
 * and into the subclass's onPayResult, and drops them once the activity is finishing.
 */
package com.syvono.carRental.ui.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 支付页基类: 支付宝/微信支付的结果经 mHandler 回到 onPayResult
 */
public abstract class BaseOrderPayActivity extends BaseActivity {

    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAILURE = 2;

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!isFinishing()) {
                // Any what other than PAY_SUCCESS counts as unpaid, and a null obj arrives as an
                // empty message.
                onPayResult(msg.what == PAY_SUCCESS, msg.obj == null ? "" : msg.obj.toString());
            }
        }
    };

    /** paid 为 false 时 message 说明原因 */
    protected abstract void onPayResult(boolean paid, String message);
}
