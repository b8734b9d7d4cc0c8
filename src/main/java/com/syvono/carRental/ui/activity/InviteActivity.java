/*
 * Shows an invite screen that loads share content from the server once and lets the user send it
 * to WeChat or QQ. initData registers the WeChat and QQ clients, then share() sends a signed
 * request whose successful reply fills the title, content, img and url fields. A click on the
 * WeChat or QQ entry reads those fields, turns null values into empty strings, and passes them to
 * wechatShare or shareToQQ. QQ results come back through onActivityResult into MyIUiListener,
 * while the WeChat request is built and sent from a worker thread.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.syvono.carRental.model.Share;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分享详情界面
 */

public class InviteActivity extends BaseActivity {

    @BindView(R.id.inviteWxLinear)
    LinearLayout inviteWxLinear;
    @BindView(R.id.inviteQQLinear)
    LinearLayout inviteQQLinear;
    @BindView(R.id.InviteReturnImg)
    ImageView InviteReturnImg;
    @BindView(R.id.inviteIntroduceLinear)
    LinearLayout InviteWxLinearl;
    /**
     * WeChat client, created and registered in initData and then used from the worker thread in
     * wechatShare.
     */
    private IWXAPI api;
    /**
     * The most recent QQ share bundle; it is rebuilt on every QQ share.
     */
    private Bundle params;
    private Tencent mTencent;
    private MyIUiListener mIUiListener;
    /**
     * These share fields stay null until share() gets a reply with code "000". Both click handlers
     * read them.
     */
    private String url;
    private String title;
    private String content;
    private String img;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views in it.
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Both clients must exist before any click, because the click handlers call them directly.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");


        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mIUiListener = new MyIUiListener();
        // Starts the request right away. The content fields are filled later, so a tap before the
        // reply arrives shares empty strings.
        share();
    }

    @OnClick({R.id.inviteIntroduceLinear, R.id.inviteQQLinear, R.id.inviteWxLinear, R.id.InviteReturnImg})
    public void onViewClicked(View view) {
        // The switch has no case for inviteIntroduceLinear, so a tap on that view reaches this
        // method and does nothing.
        switch (view.getId()) {
            case R.id.InviteReturnImg:
                finish();
                break;
            case R.id.inviteWxLinear:
                // TextUtils.isEmpty is true for null as well as "", so this step only turns a null
                // into "". For example, a tap before the server reply sends a title of "" rather
                // than null.
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                if (TextUtils.isEmpty(img)) {
                    img = "";
                }
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                wechatShare(url, title, content, img);
                break;
            // Same null-to-empty step as the WeChat case. Note that shareToQQ takes title,
            // summary, url and image in that order, unlike wechatShare, which takes the url first.
            case R.id.inviteQQLinear:
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                if (TextUtils.isEmpty(img)) {
                    img = "";
                }
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                shareToQQ(title, content, url, img);
                break;
        }
    }


    private void wechatShare(String url, String title, String content, String image) {

        // Building the message, including loading the thumbnail through Utils.GetLocalOrNetBitmap,
        // runs on a new thread for each tap instead of on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject localWXMediaMessage = new WXWebpageObject();
                localWXMediaMessage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(localWXMediaMessage);

                msg.title = title;
                msg.description = content;
                LLog.e("image = " + image);
                Bitmap thumb = Utils.GetLocalOrNetBitmap(image);
                msg.setThumbImage(thumb);
                LLog.e("img = " + img);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the transaction id, so two requests
                // sent in the same millisecond would share it.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends the page to a chat conversation rather than to Moments or
                // favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                api.sendReq(req);
            }
        }).start();


    }


    private void shareToQQ(String title, String summary, String targetUrl, String imageUrl) {
        params = new Bundle();
        // The default type is the text-and-link share, made of a title, summary, target URL and
        // image URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用" + "YOUR_QQ_APP_ID");
        params.putString(QQShare.SHARE_TO_QQ_EXT_INT, "其它附加功能");
        // Results reach mIUiListener only when onActivityResult forwards the returned data to
        // Tencent.
        mTencent.shareToQQ(this, params, mIUiListener);

    }


    class MyIUiListener implements IUiListener {
        public MyIUiListener() {
            super();
        }

        /**
         * onComplete only logs, onError shows a failure toast, and a cancel is ignored.
         */
        @Override
        public void onComplete(Object o) {
            LLog.d("完成了");

        }

        @Override
        public void onError(UiError uiError) {
            Utils.toastError(InviteActivity.this, "分享失败");

        }

        @Override
        public void onCancel() {
        }
    }


    private void share() {
        // The dialog is dismissed in onResponseCallback.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.shareUrl);
        // The signature is computed with the secret over the system params plus METHOD set to
        // Url.shareUrl. METHOD is then removed, so the sent map carries sign but no method entry.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // fields below are written on the same thread that reads them in onViewClicked.
        RetrofitUtil.Api().share(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Share>(this) {
                    @Override
                    public void onResponseCallback(JSONObject responseJson, String msg) {
                        LogUtils.printJson("123", responseJson.toString(), "");
                        LLog.e(responseJson.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(Share share) {
                        super.onNext(share);

                        // Any other code leaves the fields as they were, which is null on the
                        // first load. The member id is appended as a query: a returned
                        // ".../invite" for member 42 becomes ".../invite?memberId=42".
                        if (TextUtils.equals(share.getCode(), "000")) {
                            title = share.getData().getShare().getTitle();
                            content = share.getData().getShare().getContent();
                            img = share.getData().getShare().getImage();
                            url = share.getData().getShare().getUrl() + "?memberId=" + holder.getMemberInfo().getId();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Tencent SDK must receive the activity result before it can call back mIUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // Forward Tencent share results to the listener
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, mIUiListener);
        }


    }

    /**
     * Opens the URL stream on the calling thread and decodes it into a Drawable. Returns null when
     * opening or reading fails with IOException, or when decoding yields nothing. Called from the
     * main thread, Android raises NetworkOnMainThreadException, which this method does not catch.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(imageUrl).openStream(), "image.jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return drawable;
    }


}
