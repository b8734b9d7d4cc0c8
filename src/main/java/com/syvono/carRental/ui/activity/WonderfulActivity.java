/*
 * Shows a paged list of activity items fetched from the server, with pull-to-refresh and
 * load-more. Refresh sets mCurrentPage to 1. Load-more increments it and requests that page only
 * when the previous page was full. Both paths go through userActivityList, whose main-thread
 * callbacks replace or extend activityList and record the received page size in requestPageNum.
 * Tapping an item of type "1" opens RichTextActivity with its HTML and title, and type "2" opens
 * WebViewActivity with its link. The listeners and the network callbacks all share mCurrentPage,
 * requestPageNum and activityList.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.syvono.carRental.model.ActivityListBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.WonderfulAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WonderfulActivity extends BaseActivity {


    @BindView(R.id.wonderfulReturnImg)
    ImageView wonderfulReturnImg;
    @BindView(R.id.wonderfulLRecycler)
    LRecyclerView wonderfulLRecycler;
    @BindView(R.id.noWonderLinear)
    LinearLayout noWonderLinear;

    private WonderfulAdapter wonderfulAdapter;
    /**
     * mCurrentPage is the 1-based page last asked for, and requestPageNum is the size of the last
     * page received, or 0 after an empty one. rowCountPerPage is both the page size sent to the
     * server and the threshold for more data. A full page of 10 lets load-more ask for the next
     * page, while 7 items mean the end has been reached.
     */
    private int mCurrentPage, totalPage = 1, rowCountPerPage = 10, requestPageNum; //设置每页加载的数据条数,控制分页
    /**
     * Holds every page loaded so far. A page-1 response replaces its contents, and later pages
     * append to it.
     */
    private List<ActivityListBean.DataBean.ListBean> activityList = new ArrayList<>();
    /**
     * Wraps wonderfulAdapter so the list can add its refresh header and load-more footer. Both
     * adapters are notified after the data changes.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;//配置适配器



    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_wonderful);
        // Binding needs the layout to be set already, so it must follow setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initLRecyclerView();
    }



    /**
     * Wires the list, its adapter chain and both listeners before the first request, so that
     * request's response finds every view and adapter ready.
     */
    private void initLRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        wonderfulLRecycler.setLayoutManager(manager);
        wonderfulLRecycler.setRefreshProgressStyle(23);
        wonderfulLRecycler.setHeaderViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        wonderfulLRecycler.setFooterViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        wonderfulAdapter = new WonderfulAdapter(WonderfulActivity.this);
        wonderfulAdapter.setOnItemClickLinstern(new WonderfulAdapter.OnItemClickLinstern() {
            @Override
            public void onItemClick(ActivityListBean.DataBean.ListBean listBean) {
                LLog.e("type = "+listBean.getType());
                // Types other than "1" and "2", including a null type, open nothing.
                if(TextUtils.equals(listBean.getType(),"1")){
                    Intent intent=new Intent(WonderfulActivity.this,RichTextActivity.class);
                    intent.putExtra("html",listBean.getContent());
                    intent.putExtra("title",listBean.getTitle());
                    startActivity(intent);
                }else if(TextUtils.equals(listBean.getType(),"2")){
                    Intent intent=new Intent(WonderfulActivity.this,WebViewActivity.class);
                    intent.putExtra("title","精彩活动");
                    intent.putExtra("url",listBean.getLink());
                    startActivity(intent);

                }
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(wonderfulAdapter);
        wonderfulLRecycler.setAdapter(mLRecyclerViewAdapter);
        wonderfulLRecycler.setItemAnimator(new DefaultItemAnimator());
        wonderfulLRecycler.setHasFixedSize(true);
        wonderfulLRecycler.setPullRefreshEnabled(true);
        wonderfulLRecycler.setLoadMoreEnabled(true);
        //下拉刷新
        wonderfulLRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置当前页
                mCurrentPage = 1;
                //刷新
                userActivityList(String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
            }
        });
        //上啦加载更多
        wonderfulLRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                // Reads the size of the previous page. After a page of 10, the footer shows
                // loading and mCurrentPage is requested. After a short or empty page, the list is
                // told there is no more data.
                if (requestPageNum >= rowCountPerPage) {

                    RecyclerViewStateUtils.setFooterViewState(WonderfulActivity.this, wonderfulLRecycler, rowCountPerPage, LoadingFooter.State.Loading, null);
                    userActivityList(String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));

                } else {
                    wonderfulLRecycler.setNoMore(true);
                }
            }
        });
        //刷新第一页
        onRefresh();
    }

    private void onRefresh() {
        //设置当前页
        mCurrentPage = 1;
        userActivityList(String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
    }



        /**
         * Requests one page. The system parameters and paging values are signed, then sent on an
         * IO thread, and the result is delivered on the main thread, where onNext or onError
         * updates the list.
         */
        private void userActivityList(String currentPage, String pageSize) {
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            params.putAll(ConstantsData.getSystemParams());
            params.put(ConstantsData.METHOD, Url.userActivityListUrl);
            params.put("currentPage", currentPage);
            params.put("rowCountPerPage", pageSize);
            // Computed while METHOD is still in the map, so the signature covers it even though
            // the next line drops it from what is sent.
            params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
            params.remove(ConstantsData.METHOD);
            RetrofitUtil.Api()
                    .userActivityList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseTSubscriber<ActivityListBean>(WonderfulActivity.this) {
                        @Override
                        public void onResponseCallback(JSONObject response, String msg) {
                            LogUtils.printJson("123", response.toString(), "");
                            LLog.e(response.toString());

                        }

                        @Override
                        public void onNext(ActivityListBean activityListBean) {
                            super.onNext(activityListBean);
                            // The dialog shown at the start of the request is closed here for
                            // every response code.
                            dismissProgressDialog();
                            if(TextUtils.equals("000",activityListBean.getCode())){
                               List<ActivityListBean.DataBean.ListBean> activityListBeans = activityListBean.getData().getList();
                                if(!(null==activityListBeans)&&activityListBeans.size()>0){
                                   noWonderLinear.setVisibility(View.GONE);
                                   wonderfulLRecycler.setVisibility(View.VISIBLE);

                                    // A page-1 response replaces the list, so a pull-to-refresh
                                    // does not duplicate items already shown.
                                    if (mCurrentPage == 1) {
                                        activityList.clear();
                                    }
                                    // A short page, for example 4 of 10, means no later page
                                    // exists, so load-more is switched off now.
                                    if (activityListBeans.size() < rowCountPerPage) {
                                        LLog.e("0000000000000000000000000");
                                        wonderfulLRecycler.setNoMore(true);
                                    }
                                    requestPageNum = activityListBeans.size();
                                    activityList.addAll(activityListBeans);
                                    wonderfulAdapter.setDataList(activityList);
                                    wonderfulAdapter.notifyDataSetChanged();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                               }else {
                                   // An empty page sets requestPageNum to 0, so the next load-more
                                   // stops. Only on page 1 is the empty view shown and the list
                                   // cleared.
                                   requestPageNum = 0;
                                   if(mCurrentPage==1){
                                       noWonderLinear.setVisibility(View.VISIBLE);
                                       wonderfulLRecycler.setVisibility(View.GONE);
                                       activityList.clear();
                                   }
                                }

                            }else if(TextUtils.equals("001",activityListBean.getCode())||TextUtils.equals("002",activityListBean.getCode())){
                                noWonderLinear.setVisibility(View.VISIBLE);
                                wonderfulLRecycler.setVisibility(View.GONE);
                            }else {
                                // Any other code leaves the list untouched and only resets the
                                // footer.
                                RecyclerViewStateUtils.setFooterViewState(WonderfulActivity.this, wonderfulLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                            }
                            if (wonderfulLRecycler != null) {

                                // Runs for every code and ends the refresh or load-more indicator
                                // started by the request.
                                wonderfulLRecycler.refreshComplete(rowCountPerPage);
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            executeOnLoadFinish();
                            wonderfulLRecycler.refreshComplete(rowCountPerPage);
                            if (mCurrentPage != 1) {
                                mCurrentPage--;
                                wonderfulAdapter.notifyDataSetChanged();
                            }


                        }
                    });
        }

    /**
     * Ends the refresh indicator and sets the footer back to normal. It is skipped when the list
     * field is null.
     */
    private void setSwipeRefreshLoadedState() {
        if (wonderfulLRecycler != null) {
            wonderfulLRecycler.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(WonderfulActivity.this, wonderfulLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }

    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }

    @OnClick(R.id.wonderfulReturnImg)
    public void onViewClicked() {
        finish();
    }
}
