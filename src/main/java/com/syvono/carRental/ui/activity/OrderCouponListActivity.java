/*
 * Shows the coupons that can be applied to one order and reports the coupon the user picks.
 * initData reads the order id, the preselected coupon id, the extra id and the keep type from the
 * launching Intent, attaches the adapter, and asks one of two endpoints for the list. Both
 * response handlers store the list in couponsList and mark the preselected coupon before handing
 * the list to the adapter. The adapter's tap listener then toggles a row, keeps at most that row
 * selected, and sends the chosen ids both as an EventBus post and as the activity result.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.OrderCoupon;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.OrderCouponAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCouponListActivity extends BaseActivity {
    @BindView(R.id.orderCouponLrecycler)
    RecyclerView orderCouponLrecycler;
    private OrderCouponAdapter orderCouponAdapter;
    /**
     * Coupon id of the current choice: first the value passed in, then replaced on each tap, and
     * set to an empty string when the selected row is tapped again.
     */
    private String ordercouponId;
    private String id;
    /**
     * Filled only by a successful response; the tap listener loops over it, so taps depend on a
     * request having completed.
     */
    private List<OrderCoupon.DataBean.MapListBean> couponsList;
    private String OrderId;
    private String keepType;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_coupon_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("优惠券","1","");
        Intent intent = getIntent();
        OrderId = intent.getStringExtra("orderid");
        ordercouponId = intent.getStringExtra("couponId");
        id = intent.getStringExtra("id");
        LLog.e("ordercouponId = "+ordercouponId);
        keepType = intent.getStringExtra("keeptype");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderCouponLrecycler.setLayoutManager(linearLayoutManager);
        orderCouponAdapter = new OrderCouponAdapter(this);
        orderCouponLrecycler.setAdapter(orderCouponAdapter);
        // A keep type of exactly "1" selects the second endpoint; null, empty or any other value
        // falls back to the first.
        if (!TextUtils.isEmpty(keepType)&&TextUtils.equals(keepType,"1")){
            requestListData2();
        }else{
            requestListData();
        }


        orderCouponAdapter.setUseCouponLinstern(new OrderCouponAdapter.UseCouponLinstern() {
            @Override
            public void useCoupon(String couponId, int position, TextView textView,String number) {
                ordercouponId = couponId;
                id = number;
                if (orderCouponAdapter.getDataList().get(position).getSelect()==1){
                    orderCouponAdapter.getDataList().get(position).setSelect(0);
                    number = "";
                    ordercouponId = number;
                }else{
                    orderCouponAdapter.getDataList().get(position).setSelect(1);

                }
                // Every row whose id differs from the current choice is cleared, which leaves at
                // most the tapped coupon selected.
                for (int i =0;i<couponsList.size();i++){
                    if (!couponsList.get(i).getCouponId().equals(ordercouponId)){
                        couponsList.get(i).setSelect(0);
                    }
                }
                orderCouponAdapter.setDataList(couponsList);
                // The same Intent is posted on the default EventBus and set as the result, so a
                // listener and a caller waiting for the result both get the ids.
                Intent intent = new Intent();
                intent.putExtra("couponId",ordercouponId);
                intent.putExtra("id",number);
                EventBus.getDefault().post(intent);
                setResult(RESULT_OK,intent);

            }
        });

    }

    /**
     * Builds the signed parameter map and loads the coupon list for OrderId from the first
     * endpoint.
     */
    private void requestListData() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.OrderVouponListUrl);
        params.put("orderId",OrderId);
        // The sign is computed while the METHOD entry is still in the map, so it covers the method
        // name. The entry is removed afterwards and is not sent as a parameter.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().OrderVouponList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseTSubscriber<OrderCoupon>(this) {
                    @Override
                    public void onResponseCallback(JSONObject returnResult, String message) {
                        LogUtils.printJson("123", returnResult.toString(),"");
                        LLog.e(returnResult.toString());
                    }

                    @Override
                    public void onNext(OrderCoupon orderCoupon) {
                        // Closes the progress dialog before the code check, so it also closes when
                        // the response code is not "000".
                        dismissProgressDialog();

                        super.onNext(orderCoupon);
                        if (TextUtils.equals("000",orderCoupon.getCode())){
                            // An empty list is assigned first, so couponsList is no longer null
                            // even when the response carries no map list. In that case the adapter
                            // is left unchanged.
                            couponsList = new ArrayList<>();
                            if (orderCoupon.getData().getMapList()!=null){
                              couponsList = orderCoupon.getData().getMapList();
                              for (int i =0;i<couponsList.size();i++){
                                  // When no coupon id was passed in, the loop changes nothing and
                                  // each row keeps the select value it was received with.
                                  if(ordercouponId != null){
                                      if (!couponsList.get(i).getCouponId().equals(ordercouponId)){
                                          couponsList.get(i).setSelect(0);
                                      }else{
                                          couponsList.get(i).setSelect(1);
                                      }
                                  }

                              }
                              orderCouponAdapter.setDataList(couponsList);
                              orderCouponAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

    }

    /**
     * Same as requestListData, but it signs and calls the second endpoint; the response is handled
     * the same way.
     */
    private void requestListData2() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.xuOrderVouponListUrl);
        params.put("orderId",OrderId);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().xuOrderVouponList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseTSubscriber<OrderCoupon>(this) {
                    @Override
                    public void onResponseCallback(JSONObject returnResult, String message) {
                        LogUtils.printJson("123", returnResult.toString(),"");
                        LLog.e(returnResult.toString());
                    }

                    @Override
                    public void onNext(OrderCoupon orderCoupon) {
                        dismissProgressDialog();

                        super.onNext(orderCoupon);
                        if (TextUtils.equals("000",orderCoupon.getCode())){
                            couponsList = new ArrayList<>();
                            if (orderCoupon.getData().getMapList()!=null){
                                couponsList = orderCoupon.getData().getMapList();
                                for (int i =0;i<couponsList.size();i++){
                                    if(ordercouponId != null){
                                        if (!couponsList.get(i).getCouponId().equals(ordercouponId)){
                                            couponsList.get(i).setSelect(0);
                                        }else{
                                            couponsList.get(i).setSelect(1);
                                        }
                                    }

                                }
                                orderCouponAdapter.setDataList(couponsList);
                                orderCouponAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

    }
}
