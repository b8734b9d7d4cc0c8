/*
 * Opens the page at the intent's url in a WebView created in code, under a title also taken from
 * the intent. The back key first walks back through the WebView's own history and closes the page
 * only when none is left.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

/**
 * 网页: 在标题 "title" 下打开 "url"
 */
public class WebViewActivity extends BaseActivity {

    LinearLayout activityWebView;
    ImageView toolbar_leftbtn1;
    TextView toolbar_title;
    WebView webView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        toolbarBaseSetting(getIntent().getStringExtra("title"), "1", "");
        webView = new WebView(this);
        // JavaScript is turned on for the loaded pages. Setting a plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        activityWebView.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Each back press goes one page back while history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
