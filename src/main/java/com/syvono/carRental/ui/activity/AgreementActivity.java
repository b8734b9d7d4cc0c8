/*
 * Shows an agreement chosen by the "profession" intent extra. initData maps that extra to a
 * toolbar title and requests the dictionary entry with the same key, then creates a full-size
 * WebView inside the bound linear container. When the reply code is "000" and the agreement text
 * is non-empty, that text is loaded into the WebView as HTML. The progress dialog shown before the
 * request is dismissed from both response callbacks.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.dictionaryBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgreementActivity extends BaseActivity {
    /**
     * The WebView is built in code with the application context and assigned at the end of
     * initData. Replies are delivered through the main thread after initData returns, so the view
     * already exists when onNext uses it.
     */
    WebView tvAgreementDetail;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // If the extra is missing or empty, nothing is requested and no title is set, but the
        // empty WebView is still added below.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("profession"))){
            // Key "0" requests the agreement without setting a toolbar title. Keys "1" to "4" set
            // a title and then request, and "5" does neither.
            if ("0".equals(getIntent().getStringExtra("profession"))){
                getAgreement("0");
            }else if ("1".equals(getIntent().getStringExtra("profession"))){
                toolbarBaseSetting(getResources().getString(R.string.login_agreement),"1","");
                getAgreement("1");
            }else if ("2".equals(getIntent().getStringExtra("profession"))){
                toolbarBaseSetting(getResources().getString(R.string.chuxing_agreement),"1","");
                getAgreement("2");
            }else if ("3".equals(getIntent().getStringExtra("profession"))){
                toolbarBaseSetting(getResources().getString(R.string.recharge_agreement),"1","");
                getAgreement("3");
            }else if ("4".equals(getIntent().getStringExtra("profession"))){
                toolbarBaseSetting(getResources().getString(R.string.deposit_agreement),"1","");
                getAgreement("4");
            }else if ("5".equals(getIntent().getStringExtra("profession"))){

            }
        }
        // MATCH_PARENT in both directions lets the WebView fill the linear container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tvAgreementDetail = new WebView(getApplicationContext());
        tvAgreementDetail.setLayoutParams(params);
        linear.addView(tvAgreementDetail);
    }

    private void getAgreement(String key){
        showProgressDialog();
        Map<String, String> argMap = new HashMap<>();
        argMap.putAll(ConstantsData.getSystemParams());
        argMap.put(ConstantsData.METHOD, Url.dictionaryUrl);
        argMap.put("key", key);
        // The signature covers the method key, which is then removed, so it is signed but not
        // sent.
        argMap.put("sign", AopUtils.sign(argMap, ConstantsData.SECRET_VALUE));
        argMap.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().getdictionary(argMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<dictionaryBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        // The dialog is also dismissed here, so it closes on this callback path as
                        // well as in onNext.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(dictionaryBean response) {
                        super.onNext(response);
                        if (TextUtils.equals("000", response.getCode())) {
                            // The chained getters expect the reply to contain both data and
                            // agreement whenever the code is "000".
                            String description = response.getData().getAgreement().getAgreementValue();
                            if (!TextUtils.isEmpty(description)) {
                                // The base URL is null, so relative links in the HTML have no base
                                // to resolve against. The text is read as HTML encoded in UTF-8.
                                tvAgreementDetail.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
                            }
                        }
                        dismissProgressDialog();
                    }
                });
    }
}
