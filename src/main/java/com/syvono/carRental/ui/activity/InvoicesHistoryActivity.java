/*
 * Shows the signed-in member's invoice history as a paged list with pull-to-refresh and load-more.
 * initData builds the list, then onRefresh and both listeners call userInvoiceHistory, which sends
 * a signed, paged request and, on the main thread, either replaces the rows (page 1) or appends to
 * them (later pages). mCurrentPage, requestPageNum and onGoingList are shared between the
 * listeners and the response handler, and the size of the last page decides whether load-more asks
 * for another. Tapping a row opens InvoicingDeatilActivity with that invoice's id.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.syvono.carRental.model.InvoicesHistoryBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.InvoicesHistoryAdapter;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.error.ErrorLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoicesHistoryActivity extends BaseActivity {

    @BindView(R.id.invoicesHistoroyReturnImg)
    ImageView invoicesHistoroyReturnImg;
    @BindView(R.id.invoicesHistoryLRecycler)
    LRecyclerView invoicesHistoryLRecycler;
    @BindView(R.id.error_layout)
    ErrorLayout mErrorLayout;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private InvoicesHistoryAdapter adapter;
    /**
     * mCurrentPage is the 1-based page sent as "index"; requestPageNum holds the size of the last
     * non-empty page, starts at 0 and is compared with rowCountPerPage by the load-more listener.
     */
    private int mCurrentPage = 1, requestPageNum = 0;
    /**
     * Page size sent with each request, and also the threshold for a full page.
     */
    private int rowCountPerPage = 10;
    /**
     * Accumulates every loaded page in order; it is cleared only when a page-1 response arrives,
     * and the adapter is handed this same list each time.
     */
    private List<InvoicesHistoryBean.DataBean.InvoiceListBean> onGoingList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoices_history);
        // Binding must come after setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initLRecyclerView();
    }

    private void initLRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        invoicesHistoryLRecycler.setLayoutManager(mLayoutManager);
        invoicesHistoryLRecycler.setRefreshProgressStyle(23);    //设置下拉刷新Progress的样式
        invoicesHistoryLRecycler.setHeaderViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        invoicesHistoryLRecycler.setFooterViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        adapter = new InvoicesHistoryAdapter(this);
        // Row clicks carry the invoice id to InvoicingDeatilActivity, which reads it back under
        // the same "invoiceId" key.
        adapter.setOnItemClickListern(new InvoicesHistoryAdapter.OnItemClickListern() {
            @Override
            public void onItemClick(String invoiceId) {
                Intent intent = new Intent(InvoicesHistoryActivity.this,InvoicingDeatilActivity.class);
                intent.putExtra("invoiceId",invoiceId);
                startActivity(intent);
            }
        });
        // The plain adapter is wrapped so LRecyclerView can place its refresh header and load-more
        // footer around the rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        invoicesHistoryLRecycler.setAdapter(mLRecyclerViewAdapter);
        invoicesHistoryLRecycler.setItemAnimator(new DefaultItemAnimator());
        invoicesHistoryLRecycler.setHasFixedSize(true);
        invoicesHistoryLRecycler.setPullRefreshEnabled(true);
        invoicesHistoryLRecycler.setLoadMoreEnabled(true);
        // The first page is requested here directly; the listeners below are attached afterwards.
        invoicesHistoryLRecycler.forceToRefresh();
        onRefresh();
        invoicesHistoryLRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, which makes the response handler clear
                // onGoingList instead of appending.
                mCurrentPage = 1;
                userInvoiceHistory(holder.memberInfo.getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
            }
        });
        invoicesHistoryLRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                // A full last page means more rows may exist: page 1 returns 10, so page 2 is
                // requested; if page 2 returns 4, requestPageNum becomes 4, and the next load-more
                // takes the else branch and marks the list as having no more.
                if (requestPageNum >= rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(InvoicesHistoryActivity.this, invoicesHistoryLRecycler, rowCountPerPage, LoadingFooter.State.Loading, null);
                    userInvoiceHistory(holder.memberInfo.getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
                } else {
                    invoicesHistoryLRecycler.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(InvoicesHistoryActivity.this, invoicesHistoryLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                }
            }
        });
    }

    private void onRefresh() {
        mCurrentPage = 1;
        userInvoiceHistory(holder.memberInfo.getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
    }

    //查询发票历史
    private void userInvoiceHistory(String memberId, String currentPage, String rowCountPerPage) {
        // The dialog is dismissed at the end of onNext.
        showProgressDialog();
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userInvoiceHistoryUrl);
        map.put("memberId", memberId);
        map.put("index", currentPage);
        map.put("rowCountPerPage", rowCountPerPage);
        // The signature is computed over every entry, including the method key, which is then
        // removed so it is covered by the sign but not sent as a parameter.
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        /**封装的请求方式（统一配置）*/
        RetrofitUtil.Api().userInvoiceHistory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<InvoicesHistoryBean>(this) {
                    /**请求后的错误调用*/
                    @Override
                    public void onResponseCallback(JSONObject errDataJsonObj, String code) {
                        // Only logs the error payload; the list, footer and page counters are left
                        // unchanged.
                        LogUtils.printJson("123", errDataJsonObj.toString(), "");
                        LLog.e(errDataJsonObj.toString());
                    }

                    @Override
                    public void onNext(InvoicesHistoryBean bean) {
                        super.onNext(bean);
                        // Rows are read only when the response code equals "000"; any other code
                        // stops further loading by setting no-more and resetting the footer.
                        if (TextUtils.equals( bean.getCode(),"000")) {
                            List<InvoicesHistoryBean.DataBean.InvoiceListBean> list = bean.getData().getInvoiceList();
                            if (list != null && list.size() > 0) {
                                // Page 1 replaces earlier rows and hides the error layout; later
                                // pages are appended.
                                if (mCurrentPage == 1) {
                                    onGoingList.clear();
                                    mErrorLayout.setVisibility(View.GONE);
                                }
                                // A non-empty page records its size here; an empty later page
                                // resets it to zero below.
                                requestPageNum = list.size();
                                onGoingList.addAll(list);
                                adapter.setDataList(onGoingList);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page means there is no history at all, so the
                                // error layout is shown; an empty later page marks the list as
                                // having no more and resets the footer.
                                if (mCurrentPage == 1) {
                                    onGoingList.clear();
                                    mErrorLayout.setVisibility(View.VISIBLE);
                                    mErrorLayout.setErrorType(6);
                                } else {
                                    requestPageNum = 0;
                                    invoicesHistoryLRecycler.setNoMore(true);
                                    RecyclerViewStateUtils.setFooterViewState(InvoicesHistoryActivity.this, invoicesHistoryLRecycler, 10, LoadingFooter.State.Normal, null);
                                }
                            }
                        }else{
                            invoicesHistoryLRecycler.setNoMore(true);
                            RecyclerViewStateUtils.setFooterViewState(InvoicesHistoryActivity.this, invoicesHistoryLRecycler, 10, LoadingFooter.State.Normal, null);
                        }

                        // Runs after every branch above, so the refresh header is closed whichever
                        // case was taken.
                        invoicesHistoryLRecycler.refreshComplete(InvoicesHistoryActivity.this.rowCountPerPage);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Returns the header and footer to their idle state before the error
                        // layout is updated.
                        executeOnLoadFinish();
                        invoicesHistoryLRecycler.refreshComplete(InvoicesHistoryActivity.this.rowCountPerPage);

                        // A failed later page is undone: failing on page 3 sets mCurrentPage back
                        // to 2, so the next load-more asks for page 3 again.
                        if (mCurrentPage == 1) {
                            mErrorLayout.setErrorType(1);
                        } else {
                            mCurrentPage--;
                            mErrorLayout.setErrorType(4);
                        }
                    }
                });

    }

    private void setSwipeRefreshLoadedState() {
        // The null check covers the state after unbind, which sets the bound recycler field to
        // null.
        if (invoicesHistoryLRecycler != null) {
            invoicesHistoryLRecycler.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(this, invoicesHistoryLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }

    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }

    @OnClick(R.id.invoicesHistoroyReturnImg)

    public void onViewClicked() {
        finish();
    }
}
