/*
 * Keeps one static client built on the gateway SDK's OkHttp3Client. init puts key, secret, host
 * and scheme into the SDK parameters and creates the instance. IdentityHttpsTest then posts a byte
 * body to a path asynchronously and hands the reply to the callback, and the two helpers turn a
 * reply into text. init must run after the application's onCreate, because it reads a resource
 * through CustomApplication.getContext(), and before any request.
 */
package com.syvono.carRental.aliyun;

import android.text.TextUtils;

import com.alibaba.cloudapi.sdk.client.OkHttp3Client;
import com.alibaba.cloudapi.sdk.enums.HttpMethod;
import com.alibaba.cloudapi.sdk.enums.Scheme;
import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.CustomApplication;

import java.io.IOException;

/**
 * 阿里云 API 网关: 身份证和驾驶证识别, 走 HTTPS; R.string.ocr_host 非空时代替代码给出的主机, 走 HTTP (本机的替身)
 */
public class IdentityCard extends OkHttp3Client {

    private static final String APP_KEY = "YOUR_APPKEY";
    private static final String APP_SECRET = "YOUR_APPSECRET";
    private static IdentityCard instance;

    public static void init(String host) {
        String ocrHost = CustomApplication.getContext().getString(R.string.ocr_host);
        HttpClientBuilderParams params = new HttpClientBuilderParams();
        params.setAppKey(APP_KEY);
        params.setAppSecret(APP_SECRET);
        params.setHost(TextUtils.isEmpty(ocrHost) ? host : ocrHost);
        params.setScheme(TextUtils.isEmpty(ocrHost) ? Scheme.HTTPS : Scheme.HTTP);
        instance = new IdentityCard();
        // Calls the inherited SDK setup, not this class's static init, which only shares the name.
        instance.init(params);
    }

    public static void IdentityHttpsTest(ApiCallback callback, byte[] body, String path) {
        // Throws NullPointerException if init has not yet set instance.
        instance.sendAsyncRequest(new ApiRequest(HttpMethod.POST_BODY, path, body), callback);
    }

    public static String getResultString(ApiResponse response) throws IOException {
        return new String(response.getBody(), "UTF-8");
    }

    public static String getString(ApiResponse response) {
        return response.getCode() + " " + response.getMessage() + " " + response.getHeaders() + " " + response.getBodyStr();
    }
}
