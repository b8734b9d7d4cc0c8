/*
 * Shows the member's compensation orders in a vertical RecyclerView and opens
 * PayCompensationActivity for a tapped row. compensationList fills listBeans and
 * compensationAdapter, which initRecyclerView creates, so the list must exist before a reply
 * arrives. The list is requested again whenever an event intent whose "refresh" extra equals
 * "refresh" arrives on the main thread. onDestroy releases the ButterKnife bindings.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CompensationBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.CompensationAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompensationActivity extends BaseActivity{

    @BindView(R.id.compensationLRv)
    RecyclerView compensationLRv;
    private Unbinder unbinder;
    private CompensationAdapter compensationAdapter;
    /**
     * The same list object is passed to setDataList and indexed by pos in the item click handler.
     */
    private List<CompensationBean.DataBean.ListBean> listBeans;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_compensation);
        unbinder = ButterKnife.bind(this);
        toolbarBaseSetting("赔偿列表","1","");
        initRecyclerView();
        test();
    }

    @Override
    protected void initData() {
        compensationList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // unbinder is set to null after unbinding so the bindings are no longer held.
        unbinder = null;
    }

    //测试方法
    private void test() {
        // Logs i = 0 through i = 9 and changes no state.
        for (int i= 0 ;i<10;i++) {
            LLog.e("i = " + i);
        }
    }

    private void initRecyclerView() {
        listBeans = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        compensationLRv.setLayoutManager(manager);
        compensationAdapter = new CompensationAdapter(this);
        compensationAdapter.setOnItemClickListener(new CompensationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The row's id is sent as the "orderId" extra and its price as "price"; pos must
                // be a valid index into listBeans.
                LLog.e("listBeans.get(pos).getPrice() = " + listBeans.get(pos).getPrice());
                startActivity(new Intent(CompensationActivity.this, PayCompensationActivity.class).
                        putExtra("orderId" ,listBeans.get(pos).getId()).putExtra("price" , listBeans.get(pos).getPrice()));
            }
        });
        compensationLRv.setAdapter(compensationAdapter);
    }

    /**
     * 获取赔偿列表
     */
    private void compensationList() {
        showProgressDialog();
        Map<String, String> arg = new HashMap<>();
        arg.putAll(ConstantsData.getSystemParams());
        arg.put(ConstantsData.METHOD, Url.compensationUrl);
        LLog.e("id = " + holder.getMemberInfo().getId());
        // holder.getMemberInfo() must already be set when the list is requested, since its id is
        // logged and sent as memberId.
        arg.put("memberId", holder.getMemberInfo().getId());
        // Signed with METHOD present, then METHOD is removed so it is not sent as a parameter.
        arg.put("sign", AopUtils.sign(arg, ConstantsData.SECRET_VALUE));
        arg.remove(ConstantsData.METHOD);
        LLog.e("map = " + arg);
        RetrofitUtil.Api().compensateList(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CompensationBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        LogUtils.printJson("123",response.toString(),"");
                        LLog.e(response.toString());
                    }

                    @Override
                    public void onNext(CompensationBean compensationBean) {
                        super.onNext(compensationBean);
                        // The dialog is dismissed here, on a parsed reply, not in
                        // onResponseCallback.
                        dismissProgressDialog();
                        if (TextUtils.equals("000", compensationBean.getCode())) {
                                // On "000" the rows are replaced, not appended, so a refresh shows
                                // only the new server list; other codes leave the old rows shown.
                                listBeans.clear();
                                listBeans.addAll(compensationBean.getData().getList());
                                compensationAdapter.setDataList(listBeans);
                                compensationAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public void onEventMainThread(Intent intent) {
        super.onEventMainThread(intent);
        // Only intents whose "refresh" extra equals "refresh" reload the list; a missing extra
        // gives null and is ignored.
        if (TextUtils.equals(intent.getStringExtra("refresh"),"refresh")) {
            compensationList();
        }
    }
}
