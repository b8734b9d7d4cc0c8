/*
 * Shows the member's credit-point records in a pull-to-refresh, load-more list. initData binds the
 * views, sets the toolbar and calls initLRecyclerView, which configures the list and asks for page
 * 1. The refresh and load-more listeners then call CreditPointsList with the page to fetch. The
 * response callback replaces rows on page 1 and appends them otherwise, storing the returned row
 * count in requestPageNum, which decides whether load-more fetches another page. An error steps
 * the page back so the next load-more retries it.
 */
package com.syvono.carRental.ui.activity;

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

public class CreditPointsActivity extends BaseActivity {
    @BindView(R.id.creditPointsLRecycler)
    LRecyclerView creditPointsLRecycler;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private CreditPointsAdapter creditPointsAdapter;
    private int mCurrentPage = 1;
    private int rowCountPerPage = 10;
    /**
     * Compared with rowCountPerPage in onLoadMore. An empty page sets it to 0, which stops further
     * loads.
     */
    private int requestPageNum = 0;//网络请求的条数
    /**
     * Collects rows across pages and is handed whole to the adapter after each change.
     */
    private List<CreditPoints.DataBean.ListBean> creditPointList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_credit_points);
    }

    @Override
    protected void initData() {
        // Views are bound here rather than in initView, so creditPointsLRecycler can be used only
        // from this point on.
        ButterKnife.bind(this);
        toolbarBaseSetting("信用足迹", "1", "");
        initLRecyclerView();
    }

    private void initLRecyclerView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        creditPointsLRecycler.setLayoutManager(mLayoutManager);
        //设置下拉刷新样式
        creditPointsLRecycler.setRefreshProgressStyle(23);
        //设置头部加载颜色
        creditPointsLRecycler.setHeaderViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        //设置底部加载颜色
        creditPointsLRecycler.setFooterViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        creditPointsAdapter = new CreditPointsAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(creditPointsAdapter);
        creditPointsLRecycler.setAdapter(mLRecyclerViewAdapter);
        creditPointsLRecycler.setItemAnimator(new DefaultItemAnimator());
        creditPointsLRecycler.setHasFixedSize(true);
        //允许下拉刷新
        creditPointsLRecycler.setPullRefreshEnabled(true);
        //允许上拉加载
        creditPointsLRecycler.setLoadMoreEnabled(true);

        // The refresh listener is set only further down, so the first page is requested by the
        // direct onRefresh call that follows.
        creditPointsLRecycler.forceToRefresh();
        onRefresh();

        //下拉刷新监听事件
        creditPointsLRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                // A pull-down resets to page 1, and the response then clears the old rows before
                // adding the new ones.
                CreditPointsList(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
            }
        });
        //上啦加载监听事件
        creditPointsLRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the check. After a 10-row page, 10 >= 10, so page 2
                // is requested. After a 4-row page the list is marked as having no more rows.
                mCurrentPage++;
                if (requestPageNum >= rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(CreditPointsActivity.this, creditPointsLRecycler, rowCountPerPage, LoadingFooter.State.Loading, null);
                    //网络请求数据
                    CreditPointsList(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
                } else {
                    creditPointsLRecycler.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(CreditPointsActivity.this, creditPointsLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                }
            }
        });

    }

    private void onRefresh() {
        mCurrentPage = 1;
        CreditPointsList(holder.getMemberInfo().getId(), String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
    }


    /**
     * Sends one signed page request with the member id, page number and page size passed as
     * strings. METHOD is in the map while the sign is computed and is removed before sending. The
     * callbacks run on the main thread.
     */
    private void CreditPointsList(String id, String currentPage, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.creditPointsUrl);
        map.put("memberId", id);
        map.put("currentPage", currentPage);
        map.put("rowCountPerPage", pageSize);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().creditPoints(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CreditPoints>(this) {
                    @Override
                    public void onResponseCallback(JSONObject o, String response) {
                        // Logs the raw response JSON through two loggers.
                        LogUtils.printJson("123", o.toString(), "");
                        LLog.e(o.toString());
                    }

                    @Override
                    public void onNext(CreditPoints creditPoints) {
                        super.onNext(creditPoints);
                        if (TextUtils.equals(creditPoints.getCode(), "000")) {
                            List<CreditPoints.DataBean.ListBean> listBeans = creditPoints.getData().getList();
                            // A null or empty list counts as an empty page and ends load-more. The
                            // first page also shows a toast and a cleared list.
                            if (!(listBeans == null || listBeans.size() <= 0)) {
                                if (mCurrentPage == 1) {
                                    creditPointList.clear();
                                }
                                // Stores this page's size for the check in onLoadMore.
                                requestPageNum = listBeans.size();
                                creditPointList.addAll(listBeans);
                                creditPointsAdapter.setDataList(creditPointList);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                requestPageNum = 0;
                                if (mCurrentPage == 1) {
                                    Utils.toastError(CreditPointsActivity.this, "暂无消息记录");
                                    creditPointList.clear();
                                    creditPointsAdapter.setDataList(creditPointList);
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                }
                                creditPointsLRecycler.setNoMore(true);
                                RecyclerViewStateUtils.setFooterViewState(CreditPointsActivity.this, creditPointsLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                            }
                        } else {
                            // Any code other than 000 also ends load-more, whatever page was
                            // requested.
                            creditPointsLRecycler.setNoMore(true);
                            RecyclerViewStateUtils.setFooterViewState(CreditPointsActivity.this, creditPointsLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                        }
                        // Runs on every onNext path so the refresh indicator stops.
                        creditPointsLRecycler.refreshComplete(rowCountPerPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // executeOnLoadFinish already calls refreshComplete and resets the footer.
                        // The call below repeats the refreshComplete.
                        executeOnLoadFinish();
                        //刷新成功之后必须调用一下代码否则刷新效果一直存在
                        creditPointsLRecycler.refreshComplete(rowCountPerPage);
                        // Page 1 is never rolled back. For example, if page 2 fails, mCurrentPage
                        // returns to 1 and the next load-more asks for page 2 again.
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                            creditPointsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Ends the pull-down indicator and resets the footer. The null check covers calls made before
     * the views are bound.
     */
    private void setSwipeRefreshLoadedState() {
        if (creditPointsLRecycler != null) {
            creditPointsLRecycler.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(this, creditPointsLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }

    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }
}
