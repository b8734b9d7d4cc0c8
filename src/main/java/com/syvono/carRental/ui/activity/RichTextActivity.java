/*
 * Shows an HTML string passed in the intent inside a WebView that is created in code and added to
 * the layout's container, under a title also taken from the intent.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

/**
 * 图文内容: 在标题 "title" 下显示 "html"
 */
public class RichTextActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        toolbarBaseSetting(getIntent().getStringExtra("title"), "1", "");
        webView = new WebView(this);
        ((android.widget.LinearLayout) findViewById(R.id.activity_web_view)).addView(webView);
    }

    @Override
    protected void initData() {
        // The html is loaded directly as text/html in UTF-8 with no base URL rather than fetched
        // from an address; JavaScript stays at the WebView default.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }
}
