/*
 * Shows the member's messages in a pull-to-refresh, load-more list and opens a detail screen when
 * an item is tapped. Each page is fetched through userMessage with a signed parameter map. Page 1
 * replaces messageList and later pages are added after it, and the size of the last non-empty page
 * decides whether load-more fetches again. The refresh, load-more and response handlers all read
 * and change mCurrentPage, so each response is taken as the page that was last requested. A tap
 * first calls msgRead and opens MessageAppointSuccessActivity only when the reply code is success,
 * and onEventMainThread reloads page 1 whenever an Intent event arrives.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.syvono.carRental.model.Message;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.MessageAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.toolbar_leftbtn1)
    ImageView       toolbar_leftbtn1;
    @BindView(R.id.toolbar_title)
    TextView        toolbar_title;
    @BindView(R.id.messageLRecycler)
    LRecyclerView   messageLRecycler;
    /**
     * Wrapper adapter that LRecyclerView requires around messageAdapter; it must be notified after
     * messageAdapter's data changes.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private               MessageAdapter          messageAdapter;
    /**
     * Page number, counted from 1; refresh resets it to 1, load-more raises it, and onError lowers
     * it again for pages after the first.
     */
    private               int                     mCurrentPage  = 1;
    /**
     * Page size sent with each request; the same value is also passed to refreshComplete and to
     * the footer-state calls.
     */
    private               int                     rowCountPerPage = 10;
    /**
     * Size of the last non-empty page received. It stays 0 until a page arrives, and an empty page
     * resets it to 0.
     */
    private               int                     requestPageNum =0;
    private               List<String>            strList       = new ArrayList<>();
    /**
     * Items gathered across all loaded pages; item clicks read it by adapter position, so it must
     * stay the same list the adapter was last given.
     */
    private               List<Message.DataBean.ListBean> messageList   = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        toolbar_title.setText("消息中心");
    }

    @Override
    protected void initData() {
        // Before finishing, the back button posts an Intent carrying "success" = "1" on EventBus,
        // the same one onKeyDown posts.
        toolbar_leftbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent success = new Intent();
                success.putExtra("success","1");
                EventBus.getDefault().post(success);
                finish();
            }
        });
        initLRecyclerView();
    }


    private void initLRecyclerView() {
        //初始化线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        messageLRecycler.setLayoutManager(linearLayoutManager);
        //设置下拉刷新的Style
        messageLRecycler.setRefreshProgressStyle(23);
        //然下拉刷新view的背景颜色
        messageLRecycler.setHeaderViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);
        messageLRecycler.setFooterViewColor(R.color.red, R.color.tv_hintColor, android.R.color.white);

        messageAdapter = new MessageAdapter(this);
        //为适配器设置OnItemClickLinstern接口监听
        messageAdapter.setOnItemClickLinstern(new MessageAdapter.OnItemClickLinstern() {
            @Override
            public void onItemClick(int position) {
                //点击后调用消息未读改已读接口
                msgRead(messageList.get(position).getId(), messageList.get(position).getContent(), position,messageList.get(position).getCreateTime(),messageList.get(position).getTitle(),messageList.get(position).getMessageType());
            }
        });

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(messageAdapter);
        messageLRecycler.setAdapter(mLRecyclerViewAdapter);

        messageLRecycler.setItemAnimator(new DefaultItemAnimator());
        messageLRecycler.setHasFixedSize(true);
        messageLRecycler.setPullRefreshEnabled(true);    //设置可以使用下拉刷新,如果设置为false则在第一次请求数据失败后没法进行刷新加载数据
        messageLRecycler.setLoadMoreEnabled(true);  //设置可以自动加载更多,也可以手动触发加载更多。
        // The refresh listener is not registered until below, so the first page comes from the
        // direct onRefresh call that follows.
        messageLRecycler.forceToRefresh();  //强制刷新，执行程序会调用onRefresh函数
        //第一次请求数据
        onRefresh();

        //监听下拉刷新得到数据
        messageLRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                // The member id comes from holder, inherited from BaseActivity; every list request
                // is made for that member.
                userMessage(holder.getMemberInfo().getId(),String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
            }
        });

        //监听上拉加载更多数据
        messageLRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                // With a page size of 10: if the last page returned 10 items, requestPageNum is 10
                // and the next page is requested; if it returned 7, the list is treated as
                // finished and the footer goes back to Normal.
                if (requestPageNum >= rowCountPerPage){
                    RecyclerViewStateUtils.setFooterViewState(MessageActivity.this,messageLRecycler, rowCountPerPage, LoadingFooter.State.Loading, null);
                    userMessage(holder.getMemberInfo().getId(),String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
                } else {
                    //the end
                    messageLRecycler.setNoMore(true);
                    RecyclerViewStateUtils.setFooterViewState(MessageActivity.this,messageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                }

            }
        });
    }

    /**
     * Private helper apart from the listener's onRefresh; both reset to page 1 before requesting.
     */
    private void onRefresh() {
        mCurrentPage = 1;
        userMessage(holder.getMemberInfo().getId(),String.valueOf(mCurrentPage),String.valueOf(rowCountPerPage));
    }

    /**
     * 消息未读改已读
     */
    private void msgRead(String messageId, final String content , final int position, final long time, final String title, final String type) {
        // Request parameters are built as the system parameters plus this call's own fields,
        // signed, and then sent.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.msgReadUrl);
        map.put("messageId", messageId);
        // The signature is computed over every entry present at this point, including METHOD, so
        // an entry added after this line would not be covered by it.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        // METHOD takes part in the signature but is removed before the map is sent as request
        // parameters.
        map.remove(ConstantsData.METHOD);

        // The request runs on the io scheduler and the reply is handled on the main thread,
        // because the handler starts an activity.
        RetrofitUtil.Api().msgRead(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<ResponseBody>(this){
                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                        // Only the "000" code opens the detail screen; any other reply leaves the
                        // user on the list.
                        if (TextUtils.equals("000", code)) {
                            messageAdapter.setDataList(messageList);
                            Intent intent = new Intent(MessageActivity.this, MessageAppointSuccessActivity.class);
                            intent.putExtra("content",content);
                            intent.putExtra("time",time);
                            intent.putExtra("title",title);
                            intent.putExtra("type",type);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Paging values are sent as strings because the request parameters are a String-to-String map;
     * the map is built and signed the same way as in msgRead.
     */
    private void userMessage(String memberId, final String pageNumber,String pageShow) {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userMessageUrl);
        map.put("memberId", memberId);
        map.put("currentPage", pageNumber);
        map.put("rowCountPerPage", pageShow);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userMessage(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<Message>(this) {
                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                    }

                    @Override
                    public void onNext(Message messagePack) {
                        super.onNext(messagePack);
                        if (TextUtils.equals("000",messagePack.getCode())) {
                            List<Message.DataBean.ListBean> list = messagePack.getData().getList();
                            // A null or empty list counts as the end of the data, not as an error.
                            if (list != null && list.size() > 0) {
                                //如果是第一页需要清除 list
                                if (mCurrentPage == 1) {
                                    messageList.clear();
                                }
                                // Recorded only for non-empty pages; load-more compares it with
                                // rowCountPerPage.
                                requestPageNum = list.size();
                                messageList.addAll(list);
                                //显示否已读图片
                                for (Message.DataBean.ListBean be : messageList) {
                                    if (TextUtils.equals(be.getIsRead(), "0")) {
                                        be.setVisibility(View.VISIBLE);
                                        be.setTitleColor(getResources().getColor(R.color.color_282828));
                                        be.setContentColor(getResources().getColor(R.color.color_5a5c61));
                                    } else if (TextUtils.equals(be.getIsRead(), "1")) {
                                        be.setVisibility(View.GONE);
                                        be.setTitleColor(getResources().getColor(R.color.color_a2a2a2));
                                        be.setContentColor(getResources().getColor(R.color.color_a2a2a2));
                                    }
                                }

                                messageAdapter.setDataList(messageList);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                //the end
                                requestPageNum = 0;
                                // The empty-state toast and clearing happen only on page 1; an
                                // empty later page leaves the items already shown in place.
                                if (mCurrentPage == 1) {
                                    Utils.toastError(MessageActivity.this, "暂无消息记录");
                                    messageList.clear();
                                    messageAdapter.setDataList(messageList);
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                    RecyclerViewStateUtils.setFooterViewState(MessageActivity.this,messageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                                }
                            }
                        }else {
                            //请求未成功
                            messageLRecycler.setNoMore(true);
                            RecyclerViewStateUtils.setFooterViewState(MessageActivity.this,messageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
                        }
                        // Runs on every onNext path so that the refresh or loading indicator
                        // always stops.
                        messageLRecycler.refreshComplete(rowCountPerPage);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Resets the header and footer state through setSwipeRefreshLoadedState so
                        // a failed request does not leave a spinner showing.
                        executeOnLoadFinish();
                        messageLRecycler.refreshComplete(rowCountPerPage);
                        // Moves the page counter back so a retry asks for the same page again; for
                        // example, if page 3 fails, mCurrentPage returns to 2 and the next
                        // load-more requests 3. Page 1 is never lowered.
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void setSwipeRefreshLoadedState() {
        // Guards against the list view field being null before it touches the list.
        if (messageLRecycler != null) {
            messageLRecycler.refreshComplete(rowCountPerPage);
            RecyclerViewStateUtils.setFooterViewState(this,messageLRecycler, rowCountPerPage, LoadingFooter.State.Normal, null);
        }
    }
    private void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
    }

    private void getDatas() {
        strList.add("0");
        strList.add("0");
        strList.add("1");
        strList.add("1");
        strList.add("0");
        strList.add("1");
        strList.add("0");
        strList.add("0");
        strList.add("1");
        strList.add("1");
        strList.add("0");
        strList.add("1");
        strList.add("0");
    }

    @Override
    public void onEventMainThread(Intent intent) {
        super.onEventMainThread(intent);
        onRefresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts the same success Intent as the toolbar back button, then lets the default key
        // handling run, which finishes the activity on back.
        Intent success = new Intent();
        success.putExtra("success","1");
        EventBus.getDefault().post(success);
        return super.onKeyDown(keyCode, event);
    }
}
