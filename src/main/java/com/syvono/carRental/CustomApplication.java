/*
 * Android creates this once per process and calls onCreate before any activity starts; that call
 * keeps the application context in a static field for code with no Context at hand, and sets up
 * the shared ImageLoader with default settings, which loadImageForStart then relies on.
 */
package com.syvono.carRental;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 应用入口: 保存全局 Context 并初始化图片加载
 */
public class CustomApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        // Null if read before onCreate has run.
        return context;
    }

    /** 启动页广告图 */
    public static void loadImageForStart(String url, ImageView imageView, ImageLoadingListener listener, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options, listener);
    }
}
