/*
 * Shows the current member's invoiceable orders, lets the user tick orders one by one or all at
 * once, pick a paper or electronic invoice, and pass the selected total and order ids to the
 * matching next screen. initView inflates and binds the layout, and initData wires the listeners,
 * sets up the list and starts the request. invoiceList is shared state: the network callback
 * replaces it, both check listeners set each item's flag and recompute count and total, and the
 * next button reads those flags to build the id string. invoicesType and money hold the choices
 * the next button acts on.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.syvono.carRental.model.InvoiceListBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.InvoicesAdapter;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述
 * 发票
 */
public class InvoicesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public LRecyclerView recyclerView;
    @BindView(R.id.invoicesReturnImg)
    ImageView invoicesReturnImg;
    @BindView(R.id.paperInvoiceImg)
    ImageView paperInvoiceImg;
    @BindView(R.id.paperInvoiceLinear)
    LinearLayout paperInvoiceLinear;
    @BindView(R.id.electronInvoiceImg)
    ImageView electronInvoiceImg;
    @BindView(R.id.electronInvoiceLinear)
    LinearLayout electronInvoiceLinear;

    /**
     * mInvoicesAdapter holds the rows and their check flags; mAdapter wraps it for LRecyclerView,
     * so change notifications go to the wrapper.
     */
    private InvoicesAdapter mInvoicesAdapter;
    private LRecyclerViewAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.invoicesDescribeTv)
    TextView invoicesDescribeTv;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.invoicesHistoryTv)
    TextView invoicesHistoryTv;
    /**
     * Created on the first tap of the description text and reused after that.
     */
    private HintMessageDialog dialog;

    /**
     * 0：电子发票；1：纸质发票
     */
    private String invoicesType = "1";
    /**
     * Replaced by the server list in onNext, so the listeners must read this field each time
     * instead of keeping their own reference.
     */
    private List<InvoiceListBean.DataBean.InvoiceOrderListBean> invoiceList = new ArrayList<>();
    //选择的金额
    private BigDecimal money = new BigDecimal(0);

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_invoices);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Paper is highlighted at start to match the default invoicesType of "1".
        paperInvoiceLinear.setBackgroundResource(R.drawable.cardeatil_red_bg2);
        paperInvoiceImg.setImageResource(R.mipmap.ic_red_right);
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A local total that shadows the field; it is written back to the field only after
                // the loop.
                BigDecimal money = new BigDecimal(0);
                int size = 0;
                if (isChecked) {

                    for (InvoiceListBean.DataBean.InvoiceOrderListBean invoiceListBean : invoiceList) {
                        invoiceListBean.setCheck(true);
                        // Sums every order's price, e.g. 12.5 and 30 give 42.5, which is shown as
                        // "42.50".
                        money = money.add(new BigDecimal(invoiceListBean.getQuanPrice()));
                        size++;
                    }

                } else {
                    for (InvoiceListBean.DataBean.InvoiceOrderListBean invoiceListBean : invoiceList) {
                        invoiceListBean.setCheck(false);
                        money = new BigDecimal(0);
                    }
                }


                // The rows are redrawn so each row's checkbox follows the new flags.
                mInvoicesAdapter.setDataList(invoiceList);
                mAdapter.notifyDataSetChanged();
                // When unticking, size stays 0, so the label reads 0 orders with a total of 0.00.
                tvMsg.setText(size + "笔订单，共");
                InvoicesActivity.this.money = money;
                LLog.e("big = " + money);
                tvMoney.setText(String.format("%.2f",money));
            }
        });
        mInvoicesAdapter = new InvoicesAdapter(this);
        mInvoicesAdapter.setCheckClickListern(new InvoicesAdapter.CheckClickListern() {
            @Override
            public void check(int position, boolean isCheck) {
                // The position indexes invoiceList directly, so the adapter must show the same
                // list in the same order, which setDataList ensures.
                invoiceList.get(position).setCheck(isCheck);
                mInvoicesAdapter.setDataList(invoiceList);
                mAdapter.notifyDataSetChanged();
                int size = 0;
                BigDecimal money = new BigDecimal(0);
                // Count and total are rebuilt from every flag rather than adjusted by one, so they
                // always match the rows, e.g. ticking orders of 20 and 15 gives 2 orders and
                // 35.00.
                for (InvoiceListBean.DataBean.InvoiceOrderListBean invoiceListBean : invoiceList) {
                    if (invoiceListBean.isCheck()) {
                        size++;
                        money = money.add(new BigDecimal(invoiceListBean.getQuanPrice()));
                    }
                }
                tvMsg.setText(size + "笔订单，共");
                InvoicesActivity.this.money = money;
                tvMoney.setText(String.format("%.2f",money));
            }
        });
        mAdapter = new LRecyclerViewAdapter(mInvoicesAdapter);
        mLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are off, so the list is filled only by the single request
        // below.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        // Loads the orders for the member id taken from holder.
        userInvoice(holder.getMemberInfo().getId());

    }


    @OnClick({R.id.invoicesReturnImg, R.id.paperInvoiceLinear, R.id.electronInvoiceLinear,
            R.id.btn_next,R.id.invoicesDescribeTv,R.id.invoicesHistoryTv
    })
    public void onViewClicked(View view) {
        // Each case matches one of the ids listed in the annotation; the two invoice-type cases
        // swap highlights and set invoicesType.
        switch (view.getId()) {
            case R.id.invoicesReturnImg:
                finish();
                break;
            case R.id.paperInvoiceLinear:
                paperInvoiceLinear.setBackgroundResource(R.drawable.cardeatil_red_bg2);
                paperInvoiceImg.setImageResource(R.mipmap.ic_red_right);
                electronInvoiceLinear.setBackgroundResource(R.drawable.invoices_gray_bg);
                electronInvoiceImg.setImageResource(R.mipmap.ic_gray_right);
                invoicesType = "1";
                break;
            case R.id.electronInvoiceLinear:
                electronInvoiceLinear.setBackgroundResource(R.drawable.cardeatil_red_bg2);
                electronInvoiceImg.setImageResource(R.mipmap.ic_red_right);
                paperInvoiceLinear.setBackgroundResource(R.drawable.invoices_gray_bg);
                paperInvoiceImg.setImageResource(R.mipmap.ic_gray_right);
                invoicesType = "0";
                break;

            case R.id.btn_next:
                Intent intent = null;
                // The target screen follows invoicesType; any other value leaves the switch
                // without navigating.
                if (TextUtils.equals(invoicesType, "0")) {                 //0：电子发票
                    intent = new Intent(this, ElectronicInvoicesActivity.class);
                } else if (TextUtils.equals(invoicesType, "1")) {          //1:纸质发票；
                    intent = new Intent(this, PaperInvoicesActivity.class);
                } else {
                    break;
                }

                // With nothing ticked the total is zero, and only an error toast is shown.
                if (money.compareTo(new BigDecimal(0)) > 0) {
                    //订单id
                    String orderId = "";
                    // Joins the ids of the ticked orders with commas, e.g. ids 11 and 15 give
                    // "11,15,".
                    for (InvoiceListBean.DataBean.InvoiceOrderListBean invoiceListBean : invoiceList) {
                        if (invoiceListBean.isCheck()) {
                            orderId += invoiceListBean.getId() + ",";
                        }
                    }
                    // Removes the trailing comma, turning "11,15," into "11,15".
                    orderId = orderId.substring(0, orderId.length() - 1);

                    // Sends the formatted text shown on screen, e.g. "42.50", not the BigDecimal.
                    intent.putExtra("money",tvMoney.getText().toString());
                    intent.putExtra("orderId",orderId);
                    startActivity(intent);
                } else {
                    Utils.toastError(this,"请选择发票");
                }

                break;
            case R.id.invoicesDescribeTv:

                if (dialog == null) {
                    dialog = new HintMessageDialog(this);
                }
                dialog.showInvoicesDialog();
                break;
            case R.id.invoicesHistoryTv:
                startActivity(new Intent(this,InvoicesHistoryActivity.class));
                break;
        }
    }

    //查询可开票订单列表
    private void userInvoice(String memberId) {
        // The list is emptied first, so if the response is not a success the screen stays empty.
        invoiceList.clear();
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userInvoiceUrl);
        params.put("memberId", memberId);
        // The signature is computed over the system params, the method name and memberId together.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        // The method name is part of the signature but is removed from the map that is actually
        // sent.
        params.remove(ConstantsData.METHOD);

        // The request runs on an IO thread, and results come back on the main thread so onNext can
        // update views.
        RetrofitUtil.Api().userInvoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<InvoiceListBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String errorMessage) {
                        // Logs the raw JSON response.
                        LogUtils.printJson("123", jsonObject.toString(), "");

                        LLog.e(jsonObject.toString());
                    }

                    @Override
                    public void onNext(InvoiceListBean invoiceListBean) {
                        super.onNext(invoiceListBean);
                        dismissProgressDialog();
                        // Only the code "000" fills the list; other codes only close the progress
                        // dialog.
                        if (TextUtils.equals("000", invoiceListBean.getCode())) {
                            // Row check flags start as whatever the server beans carry.
                            invoiceList = invoiceListBean.getData().getInvoiceOrderList();
                            mInvoicesAdapter.setDataList(invoiceList);
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Error handling is left to BaseTSubscriber.
                        super.onError(throwable);
                    }
                });

    }

}
