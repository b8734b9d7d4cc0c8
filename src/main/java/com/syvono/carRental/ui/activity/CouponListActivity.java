/*
 * Shows the member's coupons in a pull-to-refresh, load-more list and lets the member redeem a
 * code typed into the edit box. initView sets up the list and asks for page 1. After that, the
 * refresh and load-more listeners set mCurrentPage and call requestListData, whose callback
 * appends or replaces rows in the ArrayList field and hands that list to the adapter. The redeem
 * button calls exchangecouponData, which replaces the shown rows with the returned list and resets
 * paging to page 1. Both requests build a signed parameter map, run on the IO scheduler and
 * deliver results on the main thread, so their callbacks can touch views directly.
 */
package com.syvono.carRental.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syvono.carRental.model.CouponCenterList;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.BaseLinearLayoutManager;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.CouponAdapter;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.error.ErrorLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponListActivity extends BaseActivity {


    @BindView(R.id.fragment_recycle_coupon)
    LRecyclerView mRecyclerView_coupon;

    /**
     * Index reported by the adapter's send-click callback in initView; that callback is the only
     * writer.
     */
    public int childindex;
    @BindView(R.id.duihuan)
    Button Duihuan;
    @BindView(R.id.returnimg)
    ImageView ReTurnImg;
    //网络错误显示控件
    @BindView(R.id.error_layout)
    ErrorLayout mErrorLayout;
    @BindView(R.id.edit_coupon)
    EditText editTextCoupon;

    //当前第几页
    private int mCurrentPage = 1;
    //每页条数
    private int rowCountPerPage = 10;
    private Context context;


    private String categoryType;
    private CouponAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Row count of the last page received. It starts at 0 and an empty later page sets it to 0,
     * so load-more stops after that page.
     */
    private int parentRowCountPerPage = 0;


    /**
     * Rows shown so far across all loaded pages. The same instance is passed to the adapter after
     * each change, and a page 1 result or a successful redemption clears it first.
     */
    public List<CouponCenterList.DataBean.ListBean> ArrayList = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        mAdapter = new CouponAdapter(this);
        mRecyclerView_coupon.setLayoutManager(new BaseLinearLayoutManager(this));
        mRecyclerView_coupon.setRefreshProgressStyle(22);
        mRecyclerView_coupon.setHeaderViewColor(R.color.text_red, R.color.text_gray, R.color.color_F2F2F2);
        mRecyclerView_coupon.setFooterViewColor(R.color.text_red, R.color.text_gray, R.color.color_F2F2F2);
        // The list holds this wrapper rather than mAdapter, which is why both adapters are
        // notified after each data change below.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView_coupon.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView_coupon.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView_coupon.setHasFixedSize(true);
        // The first page is requested here, before the listeners below are attached. The response
        // arrives later on the main thread.
        onRefresh();
        mRecyclerView_coupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts from page 1, so the next non-empty response clears
                // the old rows before adding the new ones.
                mCurrentPage = 1;
                requestListData();
            }
        });

        mRecyclerView_coupon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                // A full page of 10 means more rows may exist. For example, 10 rows on page 2
                // loads page 3, while 7 rows ends paging.
                if (parentRowCountPerPage == rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(CouponListActivity.this, mRecyclerView_coupon, rowCountPerPage, LoadingFooter.State.Loading, null);
                    requestListData();
                } else {
                    mRecyclerView_coupon.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(CouponListActivity.this, mRecyclerView_coupon, rowCountPerPage, LoadingFooter.State.Normal, null);
                }
            }
        });

        mAdapter.setSendClickLitener(new CouponAdapter.SendClickLitener() {
            @Override
            public void sendClickLitener(int index) {
                childindex = index;

            }
        });

    }


    @Override
    protected void initData() {


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Requests page mCurrentPage of rowCountPerPage coupons for the logged-in member. The callback
     * clears the rows only when page 1 returns data, otherwise appends, and records the page size
     * for load-more. A network failure past page 1 steps mCurrentPage back.
     */
    private void requestListData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // System parameters go in first, so they are signed together with the entries added below.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.couponlistUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("currentPage", mCurrentPage + "");
        map.put("rowCountPerPage", rowCountPerPage + "");
        // The sign is computed while the map still holds the METHOD entry. That entry is removed
        // right after, so it counts toward the signature but is not among the sent parameters.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        // Network work runs on the IO scheduler and callbacks on the main thread, which the view
        // updates inside the callbacks need.
        RetrofitUtil.Api().couponlist(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CouponCenterList>(this) {
                    @Override
                    public void onNext(CouponCenterList couponCenterList) {
                        super.onNext(couponCenterList);
                        // The progress dialog from the start of the request is dismissed on every
                        // response, whatever its code.
                        dismissProgressDialog();
                        if (TextUtils.equals("000", couponCenterList.getCode())) {
                            // A null list and an empty list take the same branch.
                            if (couponCenterList.getData().getList() != null && couponCenterList.getData().getList().size() > 0) {
                                if (mCurrentPage == 1) {
                                    CouponListActivity.this.ArrayList.clear();
                                }
                                // The count comes from the rows the server returned, not from
                                // rowCountPerPage, so a short final page ends paging.
                                parentRowCountPerPage = couponCenterList.getData().getList().size();
                                CouponListActivity.this.ArrayList.addAll(couponCenterList.getData().getList());
                                // setDataList receives the whole accumulated list, not just the
                                // new page.
                                mAdapter.setDataList(CouponListActivity.this.ArrayList);
                                mAdapter.notifyDataSetChanged();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                                mErrorLayout.setErrorType(4);
                            } else {
                                // An empty first page shows the error layout. An empty later page
                                // resets the footer and ends paging.
                                if (mCurrentPage == 1) {
                                    CouponListActivity.this.ArrayList.clear();
                                    mAdapter.setDataList(CouponListActivity.this.ArrayList);
                                    mAdapter.notifyDataSetChanged();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                    mErrorLayout.setVisibility(View.VISIBLE);
                                    mErrorLayout.setErrorType(7);
                                } else {
                                    parentRowCountPerPage = 0;
                                    RecyclerViewStateUtils.setFooterViewState(CouponListActivity.this, mRecyclerView_coupon, rowCountPerPage, LoadingFooter.State.Normal, null);

                                }
                            }
                        } else if (TextUtils.equals("002", couponCenterList.getCode()) && CouponListActivity.this.ArrayList.size() == 0) {
                            CouponListActivity.this.ArrayList.clear();
                            mErrorLayout.setVisibility(View.VISIBLE);
                            mErrorLayout.setErrorType(7);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(CouponListActivity.this, mRecyclerView_coupon, rowCountPerPage, LoadingFooter.State.Normal, null);

                        }
                        // Called on every response path so the header or footer stops its progress
                        // animation.
                        mRecyclerView_coupon.refreshComplete(rowCountPerPage);
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        mRecyclerView_coupon.refreshComplete(rowCountPerPage);
                        // On page 1 there are no earlier rows to keep, so error type 1 is set on
                        // the error layout.
                        if (mCurrentPage == 1) {
                            mErrorLayout.setErrorType(1);
                        } else {
                            // Rolls back the advance made in onLoadMore. For example, if page 3
                            // fails, mCurrentPage returns to 2 and the next load-more asks for
                            // page 3 again.
                            mCurrentPage--;
                            mErrorLayout.setErrorType(4);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject o, String response) {
                    }

                });
    }


    /**
     * Redeems the code typed in editTextCoupon for the logged-in member. A success with rows
     * replaces the shown list and resets paging. Code 022 clears the list, shows the error layout
     * and toasts the server's description.
     */
    private void exchangecouponData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.changecouponUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        // The text is sent exactly as entered; onViewClicked only ensures it is not empty.
        map.put("couponId", editTextCoupon.getText().toString());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().exchangecoupon(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CouponCenterList>(this) {
                    @Override
                    public void onNext(CouponCenterList couponCenterList) {
                        super.onNext(couponCenterList);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", couponCenterList.getCode())) {
                            LLog.e("couponCenterList.getData().getList().size() = " + (couponCenterList.getData().getList() == null ? 0 : couponCenterList.getData().getList().size()));
                            if (couponCenterList.getData().getList() != null && couponCenterList.getData().getList().size() > 0) {
                                // The returned list replaces the shown list, and paging starts
                                // again from page 1.
                                mCurrentPage = 1;
                                CouponListActivity.this.ArrayList.clear();
                                // Load-more reads this count. A returned list of 10 rows therefore
                                // lets the next load-more fetch page 2 of the regular list.
                                parentRowCountPerPage = couponCenterList.getData().getList().size();
                                CouponListActivity.this.ArrayList.addAll(couponCenterList.getData().getList());
                                mAdapter.setDataList(CouponListActivity.this.ArrayList);
                                mAdapter.notifyDataSetChanged();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                                mErrorLayout.setErrorType(4);
                            } else {
                                // mCurrentPage is not reset on this path, so which branch runs
                                // depends on the page that earlier paging reached.
                                if (mCurrentPage == 1) {
                                    CouponListActivity.this.ArrayList.clear();
                                    mErrorLayout.setVisibility(View.VISIBLE);
                                    mErrorLayout.setErrorType(7);
                                } else {
                                    RecyclerViewStateUtils.setFooterViewState(CouponListActivity.this, mRecyclerView_coupon, rowCountPerPage, LoadingFooter.State.Normal, null);

                                }
                            }
                        } else if (TextUtils.equals("022", couponCenterList.getCode())) {
                            // Unlike the empty-result branch above, this branch also pushes the
                            // cleared list to the adapter, so the old rows disappear.
                            CouponListActivity.this.ArrayList.clear();
                            mAdapter.setDataList(CouponListActivity.this.ArrayList);
                            mAdapter.notifyDataSetChanged();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            mErrorLayout.setVisibility(View.VISIBLE);
                            mErrorLayout.setErrorType(7);
                            Utils.toastError(CouponListActivity.this, couponCenterList.getDescription());
                        } else {

                            RecyclerViewStateUtils.setFooterViewState(CouponListActivity.this, mRecyclerView_coupon, rowCountPerPage, LoadingFooter.State.Normal, null);

                        }
                        mRecyclerView_coupon.refreshComplete(rowCountPerPage);
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        mRecyclerView_coupon.refreshComplete(rowCountPerPage);
                        // Same rollback as in requestListData: a failed redemption while past page
                        // 1 also steps mCurrentPage back by one.
                        if (mCurrentPage == 1) {
                            mErrorLayout.setErrorType(1);
                        } else {
                            mCurrentPage--;
                            mErrorLayout.setErrorType(4);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject o, String response) {
                    }

                });
    }


    /**
     * Starts the list from page 1. It is used at setup, while pull-down does the same work in its
     * own listener.
     */
    private void onRefresh() {
        mCurrentPage = 1;
        requestListData();
    }


    /**
     * ButterKnife routes clicks on both the return image and the redeem button to this method.
     */
    @OnClick({R.id.returnimg, R.id.duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnimg:
                finish();
                break;
            case R.id.duihuan:
                // An empty box sends nothing. Text made only of spaces is not empty for
                // TextUtils.isEmpty, so it is sent.
                if (!TextUtils.isEmpty(editTextCoupon.getText().toString())) {
                    exchangecouponData();
                }
                break;


        }
    }

}
