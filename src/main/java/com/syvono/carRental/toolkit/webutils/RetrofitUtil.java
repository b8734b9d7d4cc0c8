/*
 * Lazily builds one shared APIService on the first call to Api() and returns that same instance
 * afterwards; synchronized keeps concurrent first calls from building two.
 */
package com.syvono.carRental.toolkit.webutils;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.CustomApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 请求入口, 服务地址取自 R.string.api_base_url
 */
public class RetrofitUtil {

    private static APIService apiService;

    public static synchronized APIService Api() {
        if (apiService == null) {
            // Connections give up after 15 seconds and reads after 30.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Gson maps response bodies and the RxJava adapter lets APIService methods return
            // Observables; Retrofit rejects a base URL that does not end in "/".
            apiService = new Retrofit.Builder()
                    .baseUrl(CustomApplication.getContext().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return apiService;
    }
}
