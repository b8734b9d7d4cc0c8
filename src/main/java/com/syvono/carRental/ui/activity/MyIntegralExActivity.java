/*
 * Lists coupons that can be exchanged, using a signed "couponList" request, and exchanges a coupon
 * as soon as it is tapped. A tap calls tuomaExchange with the coupon id and the member id. On
 * success it shows the server's description, starts getuserinfo to refresh the member data in
 * holder, and closes the screen. The exchange button only checks that some text was typed and then
 * shows the list. Each request adds system parameters and the method name, signs the map, and then
 * removes the method name before the call.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.syvono.carRental.model.CouponBean;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.MyIntegralExAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyIntegralExActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.search_exchange)
    EditText searchExchange;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.linear)
    LinearLayout linear;
    MyIntegralExAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @OnClick(R.id.btn_exchange)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange:
                // Empty text shows a toast. Any non-empty text only makes the list visible; the
                // typed text is not sent anywhere.
                if (searchExchange.getText().toString().isEmpty()) {
                    Utils.toastError(MyIntegralExActivity.this,"请输入优惠码");
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_integral_exchange);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("积分兑换", "1", "");
        // 设置布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MyIntegralExAdapter(this);
        recyclerView.setAdapter(adapter);
        //请求网络数据
        Coupon();

        // Each tap exchanges the tapped coupon at once, with no confirmation step.
        adapter.setOnItemClickListern(new MyIntegralExAdapter.OnItemClickListern() {
            @Override
            public void itemClick(String id) {
                tuomaExchange(id);
            }
        });

    }

    /**
     * Fetches the coupon list. Unlike the other requests here, it sends no memberId.
     */
    private void Coupon() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, "aop.user.coupon.couponList");
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().getCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CouponBean>(this) {

                    @Override
                    public void onResponseCallback(JSONObject json, String resultMsg) {
                        dismissProgressDialog();
                        LogUtils.printJson("123", json.toString(), "");

                    }

                    @Override
                    public void onNext(CouponBean couponBean) {
                        super.onNext(couponBean);
                        dismissProgressDialog();
                        // A code other than "000" leaves the list empty with no message, while a
                        // null or empty list shows a toast.
                        if (TextUtils.equals("000", couponBean.getCode())) {
                            List<CouponBean.DataBean.ListBean> list = couponBean.getData().getList();
                            if (list != null && list.size() > 0) {
                                adapter.setDataList(list);
                            } else {
                                Utils.toastError(MyIntegralExActivity.this, "暂无优惠券");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Exchanges the coupon for the current member. The subscriber is typed to ResponseBody, so the
     * result is read from the raw JSON in onResponseCallback.
     */
    private void tuomaExchange(String id) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, "aop.user.coupon.TuomaExchange");
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("couponId", id);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().getTuomaExchange(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {

                    @Override
                    public void onResponseCallback(JSONObject json, String resultMsg) {
                        // Both "code" and "description" must be present. A missing key throws
                        // JSONException, which is only printed, and the finally block still
                        // dismisses the dialog.
                        try {
                            String code = json.getString("code");
                            String description = json.getString("description");
                            if (TextUtils.equals(code, "000")) {
                                Utils.toastError(MyIntegralExActivity.this, description);
                                dismissProgressDialog();
                                getuserinfo();
                                // finish runs right after getuserinfo starts, so the refresh
                                // request is still pending when the screen closes.
                                finish();
                            } else {
                                Utils.toastError(MyIntegralExActivity.this, description);
                                dismissProgressDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            dismissProgressDialog();
                        }

                    }


                });
    }

    /**
     * Reloads the member profile and stores the returned member info and qualification in holder,
     * so screens that read holder afterwards see the updated values.
     */
    private void getuserinfo() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String msg) {


                    }

                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        dismissProgressDialog();
                        // Any code other than "000" keeps the old values in holder.
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            holder.setMemberInfo(memberuserinfo.getData().getMemberInfo());
                            holder.setQualified(memberuserinfo.getData().getQualified());

                        }
                    }


                });

    }
}
