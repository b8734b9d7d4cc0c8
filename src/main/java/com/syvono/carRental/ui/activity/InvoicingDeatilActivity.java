/*
 * Shows the details of one invoice. initData reads the "invoiceId" extra set by
 * InvoicesHistoryActivity, and userInvoiceDeatil then sends a signed request and, on the main
 * thread, fills the text views from the returned invoice. Text fields whose value is empty keep
 * whatever the layout already shows, while money, time and trip count are written whenever the
 * response code matches.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.InvoicingDeatil;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoicingDeatilActivity extends BaseActivity {

    @BindView(R.id.invoicingReturnImg)
    ImageView invoicingReturnImg;
    @BindView(R.id.invoicingDeatilAddressTv)
    TextView invoicingDeatilAddressTv;
    @BindView(R.id.invoicingDeatilNameTv)
    TextView invoicingDeatilNameTv;
    @BindView(R.id.invoicingDeatilHeadTv)
    TextView invoicingDeatilHeadTv;
    @BindView(R.id.invoicingDeatilNumTv)
    TextView invoicingDeatilNumTv;
    @BindView(R.id.invoicingDeatilContentTv)
    TextView invoicingDeatilContentTv;
    @BindView(R.id.invoicingDeatilMoneyTv)
    TextView invoicingDeatilMoneyTv;
    @BindView(R.id.invoicingDeatilTimeTv)
    TextView invoicingDeatilTimeTv;
    @BindView(R.id.invoicingDeatilIntroceTv)
    TextView invoicingDeatilIntroceTv;
    @BindView(R.id.tv_remark)
    TextView TvRemark;

    private Intent intent;
    private String invoiceId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoicing_deatil);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // The id comes from the row tapped in the history list and is passed to the request as is.
        invoiceId = intent.getStringExtra("invoiceId");
        userInvoiceDeatil(invoiceId);
    }

    @OnClick(R.id.invoicingReturnImg)
    public void onViewClicked() {
        finish();
    }

    private void userInvoiceDeatil(String invoicid) {
        showProgressDialog();
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userInvoiceDeatilUrl);
        map.put("invoiceId", invoicid);
        // Same signing as the history request: the method key is part of the signed map, then
        // removed before sending.
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        /**封装的请求方式（统一配置）*/
        RetrofitUtil.Api().userInvoiceDeatil(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<InvoicingDeatil>(this) {
                    /**请求后的错误调用*/
                    @Override
                    public void onResponseCallback(JSONObject errDataJsonObj, String code) {
                        // Only logs the error payload; the views are not touched.
                        LogUtils.printJson("123", errDataJsonObj.toString(), "");
                        LLog.e(errDataJsonObj.toString());
                    }

                    @Override
                    public void onNext(InvoicingDeatil invoicingDeatil) {
                        super.onNext(invoicingDeatil);
                        // The dialog closes before the code check, so it goes away whatever code
                        // comes back.
                        dismissProgressDialog();
                        if (TextUtils.equals( invoicingDeatil.getCode(),"000")) {
                            InvoicingDeatil.DataBean.InvoiceBean invoiceBean = invoicingDeatil.getData().getInvoice();
                            // Each optional field is written only when non-empty; the address
                            // joins province, city, area and street with no separators.
                            if (!TextUtils.isEmpty(invoiceBean.getAddress())) {
                                invoicingDeatilAddressTv.setText(invoiceBean.getProvinceName() + invoiceBean.getCityName() + invoiceBean.getAreaName() + invoiceBean.getAddress());
                            }
                            if (!TextUtils.isEmpty(invoiceBean.getAddressee())) {
                                // Addressee and telephone share one view, separated by two spaces.
                                invoicingDeatilNameTv.setText(invoiceBean.getAddressee() + "  " + invoiceBean.getTelephone());
                            }
                            if (!TextUtils.isEmpty(invoiceBean.getRise())) {
                                invoicingDeatilHeadTv.setText(invoiceBean.getRise());
                            }
                            if (!TextUtils.isEmpty(invoiceBean.getRecognitionNumber())) {
                                invoicingDeatilNumTv.setText(invoiceBean.getRecognitionNumber());
                            }
                            invoicingDeatilMoneyTv.setText(String.valueOf(invoiceBean.getMoney()));
                            // E puts the short day-of-week name, in the default locale, between
                            // the date and the time; Date(long) reads applyTime as milliseconds
                            // since the epoch.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-E-HH:mm");
                            invoicingDeatilTimeTv.setText(simpleDateFormat.format(new Date(invoiceBean.getApplyTime())));
                            // The trip count is placed inside a fixed sentence.
                            invoicingDeatilIntroceTv.setText("一张发票含"+invoiceBean.getTripNumber()+"个行程");

                            if (!TextUtils.isEmpty(invoiceBean.getRemark())) {
                                TvRemark.setText(invoiceBean.getRemark());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
