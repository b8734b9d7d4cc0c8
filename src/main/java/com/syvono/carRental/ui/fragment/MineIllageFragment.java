/*
 * Shows a paged list of MineIllageBean entries for the current member, filtered by a state string
 * passed in the arguments. newInstance stores the state in a Bundle, onCreate reads it, and
 * onCreateView binds the views and sets up the LRecyclerView, which also requests the first page.
 * Pull-to-refresh goes back to page 1. Load-more moves to the next page and requests it only if
 * the previous page was full. userMineIllage builds a signed parameter map, calls the API on the
 * IO scheduler and handles the result on the main thread, either appending to MineIllageList or
 * showing the error layout. mCurrentPage, requestPageNum and MineIllageList are shared by the
 * listeners and the response callback.
 */
package com.syvono.carRental.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.MineIllageBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.MineIllageAdapter;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.base.BaseFragment;
import com.syvono.carRental.ui.error.ErrorLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineIllageFragment extends BaseFragment {
    @BindView(R.id.mineIllageLRecycler)
    LRecyclerView mineIllageLRecycler;
    @BindView(R.id.error_layout)
    ErrorLayout mErrorLayout;
    /**
     * Kept so onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;

    /**
     * LRecyclerView所需
     **/
    private int mCurrentPage = 1;
    /**
     * Wraps mineIllageAdapter to add the refresh header and load-more footer. The RecyclerView
     * observes this wrapper, so it is notified along with the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Sent to the server as the page size and also used as the full-page threshold. A page of 10
     * rows allows another request; a page of 7 stops load-more.
     */
    private int rowCountPerPage = 10;
    /**
     * Size of the last page received. It starts at 0 and an empty page sets it back to 0.
     */
    private int requestPageNum = 0;

    private List<String> strList = new ArrayList<>();
    private String state;
    private MineIllageAdapter mineIllageAdapter;
    /**
     * Collects rows across pages. The adapter is handed this same list, and it is cleared only
     * when page 1 is loaded.
     */
    private List<MineIllageBean.DataBean.ListBean> MineIllageList = new ArrayList<>();

    public static MineIllageFragment newInstance(String state) {
        MineIllageFragment mineIllageFragment = new MineIllageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        mineIllageFragment.setArguments(bundle);
        return mineIllageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be created through newInstance; without arguments, getArguments
        // returns null and this line throws.
        state = getArguments().getString("state");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mine_illage, container, false);
        unbinder = ButterKnife.bind(this, view);
        initLRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null. A request can still finish later, so the callbacks
        // check mineIllageLRecycler and mErrorLayout for null before using them.
        unbinder.unbind();
    }

    private void initLRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mineIllageLRecycler.setLayoutManager(layoutManager);
        mineIllageLRecycler.setRefreshProgressStyle(23);
        mineIllageLRecycler.setHeaderViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        mineIllageLRecycler.setFooterViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);

        mineIllageAdapter = new MineIllageAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mineIllageAdapter);
        mineIllageLRecycler.setAdapter(mLRecyclerViewAdapter);
        mineIllageLRecycler.setItemAnimator(new DefaultItemAnimator());
        mineIllageLRecycler.setHasFixedSize(true);
        mineIllageLRecycler.setPullRefreshEnabled(true);
        mineIllageLRecycler.setLoadMoreEnabled(true);
        // The first request comes from the direct onRefresh() call on the next line, because the
        // refresh listener is attached only below.
        mineIllageLRecycler.forceToRefresh();
        onRefresh();
        mineIllageLRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With the page reset to 1, the response clears MineIllageList instead of
                // appending to it.
                mCurrentPage = 1;
                userMineIllage(AppHolder.getInstance().getMemberInfo().getId(), state, String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
            }
        });
        mineIllageLRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter moves forward before the check below. If a request fails, onError
                // steps it back.
                mCurrentPage++;
                // For example, if the last page had 10 rows, 10 >= 10 and page mCurrentPage is
                // requested. If it had 4 rows, or an empty page set requestPageNum to 0, the list
                // is marked as having no more.
                if (requestPageNum >= rowCountPerPage) {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mineIllageLRecycler, rowCountPerPage, LoadingFooter.State.Loading, null);
                    userMineIllage(AppHolder.getInstance().getMemberInfo().getId(), state, String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
                } else {
                    mineIllageLRecycler.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mineIllageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                }
            }
        });
    }

    /**
     * Starts the first-page request in the same way as the pull-to-refresh listener.
     */
    private void onRefresh() {
        mCurrentPage = 1;
        userMineIllage(AppHolder.getInstance().getMemberInfo().getId(), state, String.valueOf(mCurrentPage), String.valueOf(rowCountPerPage));
    }

    /**
     * 刷新结束
     */
    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }

    private void getDatas() {
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
        strList.add("1");
    }

    /**
     * 违章列表
     */
    private void userMineIllage(String memberId, String state, String currentPage, String rowCount) {
        Map<String, String> map = new HashMap<>();
        // The shared system parameters go in first, so the keys put after them replace any that
        // share a name.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userMineIllageUrl);
        map.put("memberId", memberId);//会员id
        map.put("state", state);
        map.put("currentPage", currentPage);//当前页
        map.put("rowCountPerPage", rowCount);//每页条数

        // The signature is computed while METHOD is still in the map. The next line removes
        // METHOD, so it is not in the map passed to the API call.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        // The network call runs on the IO scheduler, and results arrive on the main thread, where
        // the views are updated.
        RetrofitUtil.Api().userMineIllage(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<MineIllageBean>((BaseActivity) getActivity()) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                    }

                    @Override
                    public void onNext(MineIllageBean baseData) {
                        super.onNext(baseData);
                        // Only "000" fills the list. "002" clears it and shows the error layout,
                        // and any other code just resets the footer.
                        if (TextUtils.equals("000", baseData.getCode())) {
                            List<MineIllageBean.DataBean.ListBean> list = baseData.getData().getList();
                            if (list != null && list.size() > 0) {
                                // Clearing on page 1 makes a refresh replace the list rather than
                                // add to it.
                                if (mCurrentPage == 1) {
                                    MineIllageList.clear();
                                }
                                // Stores this page's size for the next load-more decision.
                                requestPageNum = list.size();
                                if (mErrorLayout != null) {
                                    mErrorLayout.setVisibility(View.GONE);
                                }
                                MineIllageList.addAll(list);
                                mineIllageAdapter.setDataList(MineIllageList);
                                mineIllageAdapter.notifyDataSetChanged();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the error layout. An empty later page
                                // resets the footer. Either way load-more stops requesting pages.
                                requestPageNum = 0;
                                if (mCurrentPage == 1) {
                                    MineIllageList.clear();
                                    if (mErrorLayout != null) {
                                        mErrorLayout.setVisibility(View.VISIBLE);
                                        mErrorLayout.setErrorType(8);
                                    }
                                } else {
                                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mineIllageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                                }
                            }
                        } else if (TextUtils.equals("002", baseData.getCode())) {
                            MineIllageList.clear();
                            if (mErrorLayout != null) {
                                mErrorLayout.setVisibility(View.VISIBLE);
                                mErrorLayout.setErrorType(8);
                            }
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mineIllageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                        }
                        // Runs for every response code, so the header or footer never stays in its
                        // loading state.
                        if (mineIllageLRecycler != null) {
                            mineIllageLRecycler.refreshComplete(rowCountPerPage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        executeOnLoadFinish();
                        if (mineIllageLRecycler != null) {
                            mineIllageLRecycler.refreshComplete(rowCountPerPage);
                        }
                        // A failed first page only changes the error layout. A failed later page
                        // steps the counter back, so the next load-more asks for the same page
                        // again. For example, if page 3 fails, the counter returns to 2 and the
                        // retry requests 3.
                        if (mCurrentPage == 1) {
                            if (mErrorLayout != null) {
                                mErrorLayout.setErrorType(1);
                            }
                        } else {
                            mCurrentPage--;
                            if (mErrorLayout != null) {
                                mErrorLayout.setErrorType(4);
                            }
                            mineIllageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The null check covers the case where the view has already been unbound when a request
     * finishes.
     */
    private void setSwipeRefreshLoadedState() {
        if (mineIllageLRecycler != null) {
            mineIllageLRecycler.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mineIllageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }
}
