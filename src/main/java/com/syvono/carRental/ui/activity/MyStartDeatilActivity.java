/*
 * Shows a web page whose address arrives in the "url" intent extra. initData enables JavaScript,
 * loads the page and installs HelloWebViewClient, which loads each followed link in the same
 * WebView. The back key steps back through the WebView's history and leaves the activity only when
 * there is no page to go back to.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;

public class MyStartDeatilActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_start_deatil);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("详情", "1", "");
        // Both the extras bundle and a "url" entry are needed; a null url reaches loadUrl
        // unchecked.
        String url = getIntent().getExtras().getString("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());
    }


    //响应keyDown事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity stays open while WebView history
        // remains.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
    }
}
