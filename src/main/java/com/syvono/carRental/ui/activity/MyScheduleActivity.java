/*
 * Shows the signed-in member's schedule of rental orders as a paged list of finished orders, with
 * a header holding a short list of ongoing orders. initData calls initLRecyclerView, which builds
 * both adapters and the header and then requests page 1. Pull-to-refresh resets mCurrentPage to 1
 * and load-more increments it, and both then call userMySchedule, which signs the request and
 * merges each page into onGoingList and finishList, the lists the two adapters show. Tapping an
 * ongoing order calls userCurrentOrder, which fetches the member's current order, stores it in
 * holder and opens a screen chosen by its order type and status.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.MyScheduleBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.MyScheduleAdapter;
import com.syvono.carRental.ui.adapter.MyScheduleGoingAdapter;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.error.ErrorLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyScheduleActivity extends BaseActivity {

    @BindView(R.id.myScheduleLRecy)
    LRecyclerView myScheduleLRecy;
    @BindView(R.id.error_layout)
    ErrorLayout mErrorLayout;
    private RecyclerView myScheduleGoingRecycler;
    private TextView myScheduleTitleTv;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private MyScheduleAdapter myScheduleAdapter;
    private MyScheduleGoingAdapter myScheduleGoingAdapter;
    /**
     * One-based page number sent as "index". It is reset to 1 on refresh, raised by one on
     * load-more, and lowered again when a later page fails so the next load-more asks for the same
     * page.
     */
    private int mCurrentPage = 1;
    /**
     * Row count of the last non-empty page, ongoing plus finished. Load-more only requests another
     * page while this is at least rowCountPerPage; an empty page sets it to 0.
     */
    private int requestPageNum = 0;
    /**
     * Page size sent with each request and also the threshold for load-more.
     */
    private int rowCountPerPage = 10;
    private List<String> strList = new ArrayList<>();
    /**
     * Both lists grow across pages and are cleared only when page 1 comes back, so the adapters
     * always hold every page loaded since the last refresh.
     */
    private List<MyScheduleBean.DataBean.OngoingListBean> onGoingList = new ArrayList<>();
    private List<MyScheduleBean.DataBean.FinishListBean> finishList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(R.layout.activity_my_schedule);
        ButterKnife.bind(this);
        toolbarBaseSetting(getResources().getString(R.string.my_schedule), "1", "");
    }

    @Override
    protected void initData() {

        getDatas();
        initLRecyclerView();

    }

    private void initLRecyclerView() {
        //线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myScheduleLRecy.setLayoutManager(linearLayoutManager);
        myScheduleLRecy.setRefreshProgressStyle(23);
        myScheduleLRecy.setHeaderViewColor(R.color.red, R.color.tv_hintColor,android.R.color.white );
        myScheduleLRecy.setFooterViewColor(R.color.red, R.color.tv_hintColor,android.R.color.white );
        myScheduleAdapter = new MyScheduleAdapter(this);
        // Finished-order rows open OrderDeatilActivity with the order id on complete and
        // AppraiseActivity with the order-car id on appraise; unComplete does nothing.
        myScheduleAdapter.setOnItemClickLinstern(new MyScheduleAdapter.OnItemClickLinstern() {
            @Override
            public void complete(String orderId) {
                Intent intent = new Intent(MyScheduleActivity.this, OrderDeatilActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
            @Override
            public void unComplete() {
            }

            @Override
            public void appraise(String orderCarId) {
                Intent intent = new Intent(MyScheduleActivity.this,AppraiseActivity.class);
                intent.putExtra("orderCarId",orderCarId);
                startActivity(intent);
            }
        });
        // The wrapping adapter adds header and footer rows around the finished-order adapter, so
        // the ongoing-order header sits above the finished rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myScheduleAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_myschedule_head, null, false);//头部未完成订单
        initHead(view);
        mLRecyclerViewAdapter.addHeaderView(view);

        myScheduleLRecy.setAdapter(mLRecyclerViewAdapter);
        myScheduleLRecy.setItemAnimator(new DefaultItemAnimator());
        myScheduleLRecy.setHasFixedSize(true);
        myScheduleLRecy.setPullRefreshEnabled(true);
        myScheduleLRecy.setLoadMoreEnabled(true);
        // The refresh listener is registered only below, so the first page is requested by the
        // direct onRefresh() call that follows, not through the listener.
        myScheduleLRecy.forceToRefresh();
        onRefresh();
        myScheduleLRecy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mCurrentPage = 1;
                userMySchedule(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
            }
        });
        myScheduleLRecy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //上拉加载更多
                mCurrentPage++;
                // A full last page suggests more rows. For example 4 ongoing plus 6 finished gives
                // 10, which meets rowCountPerPage, so page 2 is fetched; 7 rows instead marks the
                // list as having no more.
                if (requestPageNum >= rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(MyScheduleActivity.this,
                            myScheduleLRecy, rowCountPerPage, LoadingFooter.State.Loading, null);
                    userMySchedule(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
                } else {
                    myScheduleLRecy.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(MyScheduleActivity.this, myScheduleLRecy, rowCountPerPage, LoadingFooter.State.Normal, null);
                }


            }
        });
    }

    private void initHead(View view) {
        myScheduleGoingRecycler = (RecyclerView) view.findViewById(R.id.myScheduleGoingRecycler);
        myScheduleTitleTv = (TextView) view.findViewById(R.id.myScheduleTitleTv);
        // Vertical scrolling is turned off for the header list, so it does not scroll by itself
        // inside the outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myScheduleGoingRecycler.setLayoutManager(linearLayoutManager);
        // The ongoing adapter is created only once and reused if initHead runs again.
        if (myScheduleGoingAdapter == null) {
            myScheduleGoingAdapter = new MyScheduleGoingAdapter(this);
        }
        myScheduleGoingAdapter.setOnItemClickListern((orderId, orderType) -> {
            userCurrentOrder(holder.getMemberInfo().getId(),orderId,orderType);

        });
        myScheduleGoingRecycler.setAdapter(myScheduleGoingAdapter);

    }

    private boolean requestDataIfViewCreated() {
        return true;
    }

    private void onRefresh() {
        mCurrentPage = 1;
        userMySchedule(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
    }

    private void userMySchedule(String memberId, String index, String rowCountPerPage) {

        // System params, the method name, the paging fields and the member id are all signed
        // together; the method name is removed after signing, so it is covered by "sign" but not
        // sent.
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userMyScheduleUrl);
        params.put("memberId", memberId);
        params.put("index", index);
        params.put("rowCountPerPage", rowCountPerPage);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        // The network call runs on an IO thread and results come back on the main thread, since
        // onNext and onError update views.
        RetrofitUtil.Api().userMySchedule(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<MyScheduleBean>(this) {

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String message) {
                        LogUtils.printJson("123", jsonObject.toString(), "");
                        LLog.e(jsonObject.toString());
                    }

                    @Override
                    public void onNext(MyScheduleBean t) {
                        super.onNext(t);

                        // Only code "000" is read as data. Any other code marks the list as having
                        // no more and resets the footer.
                        if (TextUtils.equals("000", t.getCode())) {
                            // These locals share the field's name finishList, which is why the
                            // field is reached through MyScheduleActivity.this below.
                            List<MyScheduleBean.DataBean.OngoingListBean> ongoingList = t.getData().getOngoingList();
                            List<MyScheduleBean.DataBean.FinishListBean> finishList = t.getData().getFinishList();
                            // The ongoing-orders title is only ever made visible here, never
                            // hidden again.
                            if (ongoingList != null && ongoingList.size()>0){
                                myScheduleTitleTv.setVisibility(View.VISIBLE);
                            }
                            // A page counts as non-empty if either list has rows, so a page with
                            // only ongoing orders still replaces or extends the data.
                            if ((ongoingList != null && ongoingList.size() > 0 )||(finishList != null && finishList.size() > 0) ) {

                                // Page 1 replaces the old data; later pages append to it.
                                if (mCurrentPage == 1) {
                                    onGoingList.clear();
                                    MyScheduleActivity.this.finishList.clear();
                                }
                                mErrorLayout.setVisibility(View.GONE);
                                requestPageNum = (ongoingList != null ? ongoingList.size() : 0) + (finishList != null ? finishList.size() : 0);
                                if (ongoingList != null) onGoingList.addAll(ongoingList);
                                if (finishList != null) MyScheduleActivity.this.finishList.addAll(finishList);
                                // Both adapters get the same accumulated list objects each time,
                                // and notifying the wrapping adapter redraws the header and the
                                // finished rows.
                                myScheduleGoingAdapter.setDataList(onGoingList);
                                myScheduleAdapter.setDataList(MyScheduleActivity.this.finishList);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page clears both lists and shows the error layout
                                // with type 3. An empty later page resets the footer. Either way
                                // load-more stops requesting pages.
                                requestPageNum = 0;
                                if (mCurrentPage == 1) {
                                    onGoingList.clear();
                                    MyScheduleActivity.this.finishList.clear();
                                    mErrorLayout.setVisibility(View.VISIBLE);
                                    mErrorLayout.setErrorType(3);
                                } else {
                                    RecyclerViewStateUtils.setFooterViewState(MyScheduleActivity.this, myScheduleLRecy, 10, LoadingFooter.State.Normal, null);
                                }
                            }
                        } else {
                            myScheduleLRecy.setNoMore(true);
                            RecyclerViewStateUtils.setFooterViewState(MyScheduleActivity.this, myScheduleLRecy, 10, LoadingFooter.State.Normal, null);

                        }
                        // Every onNext path ends the refresh or load-more indicator here.
                        myScheduleLRecy.refreshComplete(MyScheduleActivity.this.rowCountPerPage);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the refresh indicator and footer are reset first. Only a
                        // later page steps mCurrentPage back and sets error type 4 on the error
                        // layout; a failed page 1 leaves the current lists as they are.
                        executeOnLoadFinish();
                        myScheduleLRecy.refreshComplete(MyScheduleActivity.this.rowCountPerPage);
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                            mErrorLayout.setErrorType(4);
                            myScheduleGoingAdapter.notifyDataSetChanged();
                            myScheduleAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * 加载完成
     */
    private void setSwipeRefreshLoadedState() {
        if (myScheduleLRecy != null) {
            // The null check keeps this a no-op if the list view is not bound.
            myScheduleLRecy.refreshComplete(rowCountPerPage);

            RecyclerViewStateUtils.setFooterViewState(this, myScheduleLRecy, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }

    private void executeOnLoadFinish() {


        setSwipeRefreshLoadedState();
    }

    /**
     * Only the member id is sent with the signed params, so the server returns that member's
     * current order whatever row was tapped; the params are signed the same way as in
     * userMySchedule.
     */
    private void userCurrentOrder(String memberId,String orderId,String orderType){

        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        params.put("memberId", memberId);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userCurrentOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(this) {

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String message) {
                        LogUtils.printJson("123", jsonObject.toString(), "");
                        LLog.e(jsonObject.toString());
                    }

                    @Override
                    public void onNext(CurrentOrderDeatil t) {
                        super.onNext(t);
                       // The progress dialog is dismissed before the response is checked, so it
                       // closes even when no screen is opened.
                       dismissProgressDialog();
                        // Nothing happens unless the code is "000" and data is present.
                        if (TextUtils.equals("000",t.getCode())&&t.getData()!=null){

                            // The order and its id are stored in holder before any screen is
                            // opened.
                            holder.setCurrentOrder(t);
                            holder.setOrderId(t.getData().getId());
                            //短期长期
                            if (TextUtils.equals(t.getData().getOrderType(),"1") || TextUtils.equals(t.getData().getOrderType(),"2") ){


                                if (TextUtils.equals(t.getData().getStatus(),"0")){
                                    if (TextUtils.equals(t.getData().getOrderType(),"1")){
                                        Intent intent = new Intent(MyScheduleActivity.this, RetalOrderActivity.class);
                                        intent.putExtra("orderType","1");
                                        startActivity(intent);
                                    }else if (TextUtils.equals(t.getData().getOrderType(),"2")){
                                        Intent intent = new Intent(MyScheduleActivity.this, LongRetalOrderActivity.class);
                                        intent.putExtra("orderType","1");
                                        startActivity(intent);
                                    }
                                 //已出发
                                }else if (TextUtils.equals(t.getData().getStatus(),"1") && TextUtils.equals(t.getData().getOrderType(),"1")){
                                    Intent intent = new Intent(MyScheduleActivity.this, KeepDailyActivity.class);
                                    startActivity(intent);
                                }

                            //预约
                            }else if (TextUtils.equals(t.getData().getStatus(),"0")||TextUtils.equals(t.getData().getStatus(),"1")||TextUtils.equals(t.getData().getStatus(),"2")){

                                if (TextUtils.equals(t.getData().getStatus(),"0")){

                                    Intent intent = new Intent(MyScheduleActivity.this,MakeSureOrderActivity.class);
                                    intent.putExtra("orderType","0");
                                    startActivity(intent);
                                }else if (TextUtils.equals(t.getData().getStatus(),"2") && (TextUtils.equals(t.getData().getPayStatus(),"0")||TextUtils.equals(t.getData().getPayStatus(),"2"))){

                                    Intent intent = new Intent(MyScheduleActivity.this,MakeSurePayOrderActivity.class);
                                    intent.putExtra("orderType","2");
                                    startActivity(intent);
                                }else if (TextUtils.equals(t.getData().getStatus(),"1")){

                                    Intent intent = new Intent(MyScheduleActivity.this,MakeSureOrderActivity.class);
                                    intent.putExtra("orderType","1");
                                    startActivity(intent);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only passed to the base subscriber; no screen is opened.
                        super.onError(e);
                    }
                });

    }

    private void getDatas() {
        strList.add("0");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("2");
        strList.add("2");
        strList.add("2");
        strList.add("2");

    }
}
