/*
 * Shows the member's coupons in a list and handles a tap on a coupon in one of two ways, chosen by
 * the "type" extra. initData builds the adapter, then CouponTuoma signs a request, runs it on the
 * IO scheduler and fills the adapter on the main thread. With type "1", a tap returns the chosen
 * id to the caller through EventBus and the activity result, then closes the screen. With any
 * other type, a tap fetches the member's current order, stores it in holder and opens the order
 * screen that matches its order type and status.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.CouponTuomaBean;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.MyCouponExAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    /**
     * Holds the "type" intent extra. "1" puts the screen in pick-a-coupon mode, and any other
     * value, including null, sends taps to userCurrentOrder.
     */
    private String type;
    private MyCouponExAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Id of the coupon tapped last. Only the pay-screen branch of userCurrentOrder reads it, and
     * it forwards it as the "id" extra.
     */
    private String biaoshiId;
    private Intent intent;
    /**
     * Order type from the last current-order response. "1" and "2" have their own routing, and
     * every other value falls through to the generic confirm or pay screens.
     */
    private String orderType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_exchange);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        toolbarBaseSetting("我的优惠券", "1", "");
        type = getIntent().getStringExtra("type");
        initLRecyclerView();
        // The list request fills the adapter that initLRecyclerView creates, so these two calls
        // must stay in this order.
        CouponTuoma();

    }

    private void initLRecyclerView() {
        // 设置布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MyCouponExAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh and load-more are both off, so CouponTuoma fills the list once and it is
        // never paged.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        adapter.setOnItemClickListern(new MyCouponExAdapter.OnItemClickListern() {
            @Override
            public void itemClick(String id) {
                // Stored before the branch so that the pay-screen route in userCurrentOrder can
                // forward the same coupon id.
                MyCouponActivity.this.biaoshiId = id;
                if (TextUtils.equals("1", type)) {
                    // 选择优惠券后把结果返回给调用方
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    // The id is sent both as an EventBus event and as the activity result. -1
                    // equals Activity.RESULT_OK, so a caller that used startActivityForResult sees
                    // a success.
                    EventBus.getDefault().post(intent);
                    setResult(-1, intent);
                    finish();
                } else {
                    userCurrentOrder(AppHolder.getInstance().getMemberInfo().getId());
                }

            }
        });

    }
    /**
     * Fetches the current order and routes by type and status. Type "1" with status "0" opens
     * RetalOrderActivity, type "2" with status "0" opens LongRetalOrderActivity, and type "2" with
     * status "1" opens nothing. Any other type with status "2" opens MakeSurePayOrderActivity,
     * carrying biaoshiId.
     */
    private void userCurrentOrder(String memberInfo) {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map.put("memberId", memberInfo);
        // The sign is computed while the method name is still in the map, and the name is removed
        // afterwards. The method is therefore covered by the signature but not passed as a
        // parameter, and swapping these steps would change the signature.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userCurrentOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(this) {

                    @Override
                    public void onResponseCallback(JSONObject json, String resultMsg) {
                        // Only logs the raw response; the routing is done in onNext.
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());

                    }

                    @Override
                    public void onNext(CurrentOrderDeatil currentOrderDeatil) {
                        super.onNext(currentOrderDeatil);
                        dismissProgressDialog();
                        // Any code other than "000" ends the call here, with no navigation and no
                        // message.
                        if (TextUtils.equals("000", currentOrderDeatil.getCode())) {
                            if (currentOrderDeatil.getData() != null) {
                                // The response is cached in holder first because the status checks
                                // below read it back through holder.getCurrentOrder().
                                holder.setCurrentOrder(currentOrderDeatil);
                                holder.setOrderId(currentOrderDeatil.getData().getId());
                                holder.setCarId(currentOrderDeatil.getData().getCarId());
                                holder.setHwid(currentOrderDeatil.getData().getHwid());
                                orderType = currentOrderDeatil.getData().getOrderType();
                                // An empty or missing pick-up point id leaves the pick-up point
                                // already stored in holder unchanged.
                                if (!TextUtils.isEmpty(currentOrderDeatil.getData().getSitFromId())) {
                                    holder.setDailytakePointId(currentOrderDeatil.getData().getSitFromId());
                                    holder.setDailytakePointName(currentOrderDeatil.getData().getSitFromName());
                                }
                                if (TextUtils.equals(orderType, "1") || TextUtils.equals(orderType, "2")) {
                                    // 即时或者长租订单
                                    if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "0")) {
                                        if (TextUtils.equals(orderType, "1")) {
                                            intent = new Intent(MyCouponActivity.this,
                                                    RetalOrderActivity.class);
                                            intent.putExtra("orderType", "1");
                                            startActivity(intent);
                                        } else if (TextUtils.equals(orderType, "2")) {
                                            intent = new Intent(MyCouponActivity.this, LongRetalOrderActivity.class);
                                            intent.putExtra("orderType", "1");
                                            startActivity(intent);
                                        }
                                    } else if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(),
                                            "1")) {
                                        if (TextUtils.equals(orderType, "1")) {
                                            // 即时订单
                                            intent = new Intent(MyCouponActivity.this, KeepDailyActivity.class);
                                            intent.putExtra("orderType", "1");
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    // 其他订单类型
                                    if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "0")) {
                                        intent = new Intent(MyCouponActivity.this, MakeSureOrderActivity.class);
                                        intent.putExtra("orderType", "0");
                                        startActivity(intent);
                                    } else if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(),
                                            "1")) {
                                        intent = new Intent(MyCouponActivity.this, MakeSureOrderActivity.class);
                                        intent.putExtra("orderType", "1");
                                        startActivity(intent);
                                    } else if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(),
                                            "2")) {
                                        intent = new Intent(MyCouponActivity.this, MakeSurePayOrderActivity.class);
                                        // The tapped coupon id goes to the pay screen, together
                                        // with bsType "1".
                                        intent.putExtra("id", biaoshiId);
                                        intent.putExtra("orderType", "2");
                                        intent.putExtra("bsType", "1");
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                // A successful response with no order data closes every open
                                // activity except PositsuccessActivity and MainActivity.
                                AppManager.getAppManager().finishOtherAllActivity(
                                        PositsuccessActivity.class, MainActivity.class);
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
     * Loads the member's coupon list and shows the progress dialog until a response arrives. A
     * null or empty list leaves the adapter untouched and shows a toast instead.
     */
    private void CouponTuoma() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, "aop.user.coupon.TuomaList");
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().getCouponTuoma(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CouponTuomaBean>(this) {

                    @Override
                    public void onResponseCallback(JSONObject json, String resultMsg) {
                        dismissProgressDialog();
                        LogUtils.printJson("123", json.toString(), "");

                    }

                    @Override
                    public void onNext(CouponTuomaBean couponBean) {
                        super.onNext(couponBean);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", couponBean.getCode())) {
                            List<CouponTuomaBean.DataBean.ListBean> list = couponBean.getData().getList();
                            if (list != null && list.size() > 0) {
                                adapter.setDataList(list);
                            } else {
                                Utils.toastError(MyCouponActivity.this, "暂无优惠券");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
