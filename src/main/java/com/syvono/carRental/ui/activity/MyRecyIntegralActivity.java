/*
 * Shows the signed-in member's point balance and a paged, pull-to-refresh list of point records
 * fetched from the server. initView binds the views and shows the balance from holder's member
 * info, and initData sets up the LRecyclerView and requests page 1. Pull-to-refresh resets
 * mCurrentPage to 1 and load-more increments it. Both go through CreditPointsList, whose
 * subscriber replaces or appends to creditPointList and then settles the header and footer state.
 * mCurrentPage, requestPageNum and creditPointList are shared by the listeners and the response
 * callbacks, and the callbacks run on the main thread.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.syvono.carRental.model.CreditPoints;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.CreditPointsAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的积分
 */

public class MyRecyIntegralActivity extends BaseActivity{
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.lin_jifen_dh)
    LinearLayout linJifenDh;

    @BindView(R.id.lin_jifen_gz)
    LinearLayout linJifenGz;

    @BindView(R.id.balance)
    TextView balance;

    private CreditPointsAdapter creditPointsAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * One-based page number sent as currentPage. Refresh sets it to 1, load-more raises it, and a
     * failed later page lowers it again.
     */
    private int mCurrentPage = 1;
    /**
     * Page size sent as rowCountPerPage. It is also the threshold load-more uses to decide whether
     * another page may exist.
     */
    private int rowCountPerPage = 10;
    /**
     * Row count of the last page received. It starts at 0 and an empty page sets it back to 0.
     */
    private int requestPageNum = 0;

    /**
     * Rows gathered across all loaded pages. The whole list is handed to the adapter after each
     * change.
     */
    private List<CreditPoints.DataBean.ListBean> creditPointList = new ArrayList<>();

    private int jifen;

    /**
     * Opens MyPointActivity when the lin_jifen_dh row is tapped.
     */
    @OnClick(R.id.lin_jifen_dh)
    public void Onclick(View v) {
        startActivity(new Intent(this, MyPointActivity.class));
    }

    /**
     * Opens WebViewActivity, passing the page title and address as the "title" and "url" extras.
     */
    @OnClick(R.id.lin_jifen_gz)
    public void onClickView(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "积分规则");
        intent.putExtra("url", "http://203.0.113.10:8080/app/H5/ji.html");
        startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_recy_integral);
        ButterKnife.bind(this);
        toolbarBaseSetting("我的积分","1","");

        jifen = getIntent().getIntExtra("jifen", 0);
        // The displayed balance comes from the member info held by the base class, not from the
        // jifen extra read above.
        balance.setText("" + holder.getMemberInfo().getPoint());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the balance again every time the screen resumes, so a point count changed in a
        // screen opened from here shows on return.
        balance.setText("" + holder.getMemberInfo().getPoint());
    }

    @Override
    protected void initData() {
        initLRecyclerView();
    }


    private void initLRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setHeaderViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        recyclerView.setFooterViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        creditPointsAdapter = new CreditPointsAdapter(this);
        // Wraps the list adapter so LRecyclerView can add its refresh header and load-more footer.
        // Change notifications are sent through this wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(creditPointsAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        // Shows the refresh header and then requests page 1 directly.
        recyclerView.forceToRefresh();
        onRefresh();
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                CreditPointsList(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
            }
        });


        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // loading more

                mCurrentPage++;
                // Another page is requested only if the last page came back full. With 10 rows per
                // page, a page of 10 sets requestPageNum to 10 and the next page is fetched. A
                // page of 7 sets it to 7, so the list is marked as having no more.
                if (requestPageNum >= rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(MyRecyIntegralActivity.this, recyclerView, rowCountPerPage, LoadingFooter.State.Loading, null);
                    CreditPointsList(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
                } else {

                    recyclerView.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(MyRecyIntegralActivity.this, recyclerView, rowCountPerPage, LoadingFooter.State.Normal, null);
                }

            }

        });

    }


    private void onRefresh() {
        mCurrentPage = 1;
        CreditPointsList(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));

    }

    /**
     * 积分
     *
     * @param memberId
     * @param currentPage
     * @param rowCountPerPage
     */

    private void CreditPointsList(String memberId, String currentPage, String rowCountPerPage) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();

        // The sign is computed over the system params, METHOD and the three request fields. METHOD
        // is then removed, so the map that is sent lacks a key the signature covered.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.creditPointsUrl);
        map.put("memberId", memberId);
        map.put("currentPage", currentPage);
        map.put("rowCountPerPage", rowCountPerPage);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch views and the shared list.
        RetrofitUtil.Api().creditPoints(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CreditPoints>(this) {
                    @Override
                    public void onResponseCallback(JSONObject data, String errorMsg) {
                        dismissProgressDialog();
                        LogUtils.printJson("123", data.toString(), "");
                        LLog.e(data.toString());
                    }

                    @Override
                    public void onNext(CreditPoints creditPoints) {
                        super.onNext(creditPoints);
                        dismissProgressDialog();

                        // "000" is the success code checked here. Any other code marks the list as
                        // having no more pages.
                        if (TextUtils.equals("000", creditPoints.getCode())) {
                            List<CreditPoints.DataBean.ListBean> list = creditPoints.getData().getList();
                            if (list != null && list.size() > 0) {
                                // Page 1 replaces the accumulated rows and later pages append to
                                // them.
                                if (mCurrentPage == 1) {
                                    creditPointList.clear();
                                }
                                requestPageNum = list.size();
                                creditPointList.addAll(list);
                                creditPointsAdapter.setDataList(creditPointList);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page sets requestPageNum to 0, so the next load-more
                                // stops. On page 1 it also shows a toast and empties the list.
                                requestPageNum = 0;
                                if (mCurrentPage == 1) {
                                    Utils.toastError(MyRecyIntegralActivity.this,"暂无消息记录");
                                    creditPointList.clear();
                                    creditPointsAdapter.setDataList(creditPointList);
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                    RecyclerViewStateUtils.setFooterViewState(MyRecyIntegralActivity.this, recyclerView, 10, LoadingFooter.State.Normal, null);

                                }
                            }
                        } else {
                            recyclerView.setNoMore(true);
                            RecyclerViewStateUtils.setFooterViewState(MyRecyIntegralActivity.this, recyclerView, 10, LoadingFooter.State.Normal, null);
                        }
                        // Ends the header and footer loading state after every handled response,
                        // whether or not it succeeded.
                        recyclerView.refreshComplete(MyRecyIntegralActivity.this.rowCountPerPage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        executeOnLoadFinish();
                        recyclerView.refreshComplete(MyRecyIntegralActivity.this.rowCountPerPage);
                        // A failed later page undoes the increment, so the next load-more asks for
                        // the same page again. For example, if page 3 fails, mCurrentPage goes
                        // from 3 back to 2, and the next load-more requests page 3.
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                            creditPointsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }



    /**
     * Ends refresh and returns the footer to Normal. The null check covers a recyclerView field
     * that has already been cleared.
     */
    private void setSwipeRefreshLoadedState() {
        if (recyclerView != null) {
            recyclerView.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(this, recyclerView, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }

    /**
     * Called from onError to end the list's loading state.
     */
    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }
}
