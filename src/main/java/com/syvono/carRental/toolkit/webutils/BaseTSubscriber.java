/*
 * Gives network subscribers a common path: onNext turns each result into a JSONObject for
 * onResponseCallback and then passes the raw result to onNetCallback, while onError logs, closes
 * the activity's progress dialog, toasts and calls onNetError.
 */
package com.syvono.carRental.toolkit.webutils;

import com.google.gson.Gson;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.base.BaseActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * 网络请求回调: onResponseCallback 收到整个应答 JSON 和其中的 code
 */
public abstract class BaseTSubscriber<T> extends Subscriber<T> {

    private final BaseActivity baseActivity;

    public BaseTSubscriber(BaseActivity activity) {
        this.baseActivity = activity;
    }

    public abstract void onResponseCallback(JSONObject json, String code);

    public void onNetCallback(T t) {
    }

    public void onNetError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
        try {
            // ResponseBody text is read directly; any other result is re-serialized with Gson so
            // every type reaches the JSON step the same way.
            String body = t instanceof ResponseBody ? ((ResponseBody) t).string() : new Gson().toJson(t);
            JSONObject json = new JSONObject(body);
            // optString gives "" when code is missing; a body that is not a JSON object throws, is
            // logged, and skips this callback but not onNetCallback.
            onResponseCallback(json, json.optString("code"));
        } catch (Exception e) {
            LLog.e("response: " + e);
        }
        onNetCallback(t);
    }

    @Override
    public void onError(Throwable e) {
        LLog.e("request failed: " + e);
        if (baseActivity != null) {
            baseActivity.dismissProgressDialog();
            Utils.toastError(baseActivity, "网络异常，请稍后重试");
        }
        onNetError(e);
    }

    @Override
    public void onCompleted() {
    }
}
