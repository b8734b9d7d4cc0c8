/*
 * Shows the member's balance records as a list that supports pull-to-refresh and loading more at
 * the bottom. initData sets up the list and requests page 1. Pulling down resets the page to 1,
 * and loading more advances the page but asks the server only when the last page was full.
 * moneyRecord signs the request, runs it on an IO thread and handles the reply on the main thread.
 * Page 1 replaces the rows and later pages append them, while requestPageNum records the size to
 * decide whether more pages exist. Any Intent event delivered to onEventMainThread reloads from
 * page 1.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.syvono.carRental.model.MoneyRecordBean;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.MoneyRecordAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 余额明细
 */
public class MoneyRecordActivity extends BaseActivity {
    @BindView(R.id.moneyRecycler)
    LRecyclerView moneyRecycler;
    /**
     * One-based page index sent as "index". Load-more increments it before requesting, and a
     * failed load-more steps it back.
     */
    private int mCurrentPage = 1;
    /**
     * Page size sent as rowCountPerPage. The same value is passed to refreshComplete and to the
     * footer state calls.
     */
    private int rowCountPerPage = 13;
    /**
     * Row count of the last non-empty page received. It is reset to 0 when a page comes back
     * empty.
     */
    private int requestPageNum = 0;

    /**
     * Rows gathered across pages. The list is cleared only when a page-1 reply arrives, whether
     * that reply has rows or is empty.
     */
    private List<MoneyRecordBean.DataBean.ListBean> moneyList = new ArrayList<>();
    private MoneyRecordAdapter moneyRecordAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_money_record);
        ButterKnife.bind(this);
        toolbarBaseSetting("余额明细", "1", "");
    }

    @Override
    protected void initData() {
        initLRecyclerView();
    }

    private void initLRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        moneyRecycler.setLayoutManager(layoutManager);
        moneyRecycler.setRefreshProgressStyle(23);
        moneyRecycler.setHeaderViewColor(R.color.red, R.color.tv_hintColor ,android.R.color.white);
        moneyRecycler.setFooterViewColor(R.color.red, R.color.tv_hintColor ,android.R.color.white);
        moneyRecordAdapter = new MoneyRecordAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(moneyRecordAdapter);
        moneyRecycler.setAdapter(mLRecyclerViewAdapter);
        moneyRecycler.setItemAnimator(new DefaultItemAnimator());
        moneyRecycler.setHasFixedSize(true);
        moneyRecycler.setPullRefreshEnabled(true);
        moneyRecycler.setLoadMoreEnabled(true);
        // The refresh listener is attached only further down, so the first page-1 request comes
        // from the direct onRefresh() call that follows.
        moneyRecycler.forceToRefresh();
        onRefresh();

        moneyRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at page 1, so the reply replaces the old rows instead of
                // appending to them.
                mCurrentPage = 1;
                moneyRecord(holder.getMemberInfo().getId(),
                        String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));

            }
        });
        moneyRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LLog.e("ddddddd-------------------------------------");
                // The server is asked for the next page only if the last reply filled a page. For
                // example, if page 2 returned 7 rows, 7 < 13, so the footer switches to no-more
                // and no request is made.
                mCurrentPage++;
                if (requestPageNum >= rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(MoneyRecordActivity.this,
                            moneyRecycler, rowCountPerPage,
                            LoadingFooter.State.Loading, null);
                    moneyRecord(holder.getMemberInfo().getId(),
                            String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
                } else {
                    moneyRecycler.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(MoneyRecordActivity.this,
                            moneyRecycler, rowCountPerPage,
                            LoadingFooter.State.Normal, null);
                }
            }
        });

    }

    /**
     * Shared reload used for the first load and for incoming events; it matches the
     * pull-to-refresh listener body.
     */
    private void onRefresh(){
        mCurrentPage = 1;
        moneyRecord(holder.getMemberInfo().getId(),
                String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
    }

    //余额明细
    private void moneyRecord(String memberId,String index,String rowCount){
        // The map starts from the system params, then adds the method name, member id, page index
        // and page size before signing.
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, "aop.user.orderCat.MemberRechargeOrderList");
        params.put("memberId", memberId);
        params.put("index", index);
        params.put("rowCountPerPage", rowCount);
        // The signature is computed while METHOD is still in the map, and METHOD is removed only
        // afterwards. METHOD therefore counts toward the sign but is not sent in this map, and
        // swapping these two steps would change the signature.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));

        params.remove(ConstantsData.METHOD);

        LLog.e(params.toString());

        // The fetch runs on an IO thread, and results are delivered on the main thread because the
        // callbacks update views.
        RetrofitUtil.Api().getMoneRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<MoneyRecordBean>(this){
                    @Override
                    public void onResponseCallback(JSONObject response, String msg) {
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                    }

                    @Override
                    public void onNext(MoneyRecordBean moneyRecordBean) {
                        super.onNext(moneyRecordBean);
                        // Only code "000" goes down the data path. Any other code marks the list
                        // as having no more pages and resets the footer.
                        if (TextUtils.equals("000",moneyRecordBean.getCode())){
                            List<MoneyRecordBean.DataBean.ListBean> list = moneyRecordBean
                                    .getData().getMemberRechargeOrderList();
                            // A non-empty page stores its size in requestPageNum, which the next
                            // load-more uses to decide whether another request is worth making.
                            if (list != null && list.size() > 0){
                                if (mCurrentPage == 1){
                                    moneyList.clear();
                                }
                                requestPageNum = list.size();
                                moneyList.addAll(list);
                                moneyRecordAdapter.setDataList(moneyList);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }else {
                                requestPageNum = 0;
                                // An empty first page shows a toast and clears the list. An empty
                                // later page leaves the rows already shown untouched.
                                if (mCurrentPage == 1){
                                    Utils.toastError(MoneyRecordActivity.this,"暂无余额明细");
                                    moneyList.clear();
                                    moneyRecordAdapter.setDataList(moneyList);
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                    RecyclerViewStateUtils.setFooterViewState(MoneyRecordActivity.this,
                                            moneyRecycler, rowCountPerPage,
                                            LoadingFooter.State.Normal, null);
                                }
                            }
                        }else {
                            moneyRecycler.setNoMore(true);
                            RecyclerViewStateUtils.setFooterViewState(MoneyRecordActivity.this,
                                    moneyRecycler, rowCountPerPage,
                                    LoadingFooter.State.Normal, null);
                        }
                        // Runs after every successful reply, whatever its contents, so the refresh
                        // or load-more spinner always stops.
                        moneyRecycler.refreshComplete(rowCountPerPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        executeOnLoadFinish();
                        moneyRecycler.refreshComplete(rowCountPerPage);
                        // Undoing the increment makes the next load-more ask for the same page
                        // again. A failed page-1 request leaves the index at 1.
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                            moneyRecordAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * The null check allows this to run even when the list view is no longer bound.
     */
    private void setSwipeRefreshLoadedState() {
        if (moneyRecycler != null) {
            moneyRecycler.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(this, moneyRecycler, rowCountPerPage,
                    LoadingFooter.State.Normal, null);
        }
    }

    @Override
    public void onEventMainThread(Intent intent) {
        super.onEventMainThread(intent);
        onRefresh();
    }

    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }
}
