/*
 * Shows the payment summary for an order: initData takes the order id from holder, then
 * orderDeatil fills the car, time and cost views and calls showPrice for the price block. Choosing
 * a coupon opens OrderCouponListActivity, and its result reprices through revisedOrderPrice, which
 * also calls showPrice. showPrice is the only writer of couponId and actualPrice, which the coupon
 * row and pay button read, so the pay dialog always gets the last price shown.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.MakeSureOrder;
import com.syvono.carRental.model.RevisedOrderPrice;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 确认支付: 分时订单的费用, 优惠券, 余额或支付宝/微信支付
 */
public class MakeSurePayOrderActivity extends PayOrderActivity {
    /**
     * Car and trip views, filled from the order's OrderCatBean in orderDeatil.
     */
    @BindView(R.id.makeSurePayCarPicImg)
    ImageView makeSurePayCarPicImg;
    @BindView(R.id.makeSurePayCarNameTv)
    TextView makeSurePayCarNameTv;
    @BindView(R.id.makeSurePayCarNumTv)
    TextView makeSurePayCarNumTv;
    @BindView(R.id.makeSurePayCarTakePointTv)
    TextView makeSurePayCarTakePointTv;
    @BindView(R.id.makeSurePayCarTakeTimeTv)
    TextView makeSurePayCarTakeTimeTv;
    @BindView(R.id.makeSurePayCarTakeWeakTv)
    TextView makeSurePayCarTakeWeakTv;
    @BindView(R.id.makeSurePayCarBackPointTv)
    TextView makeSurePayCarBackPointTv;
    @BindView(R.id.makeSurePayCarBackTimeTv)
    TextView makeSurePayCarBackTimeTv;
    @BindView(R.id.makeSurePayCarBackWeakTv)
    TextView makeSurePayCarBackWeakTv;
    @BindView(R.id.orderAllMilesTv)
    TextView orderAllMilesTv;
    @BindView(R.id.orderAllTimesTv)
    TextView orderAllTimesTv;
    /**
     * Line-item prices, set only from the order detail and not changed by a coupon.
     */
    @BindView(R.id.orderMilesPayTv)
    TextView orderMilesPayTv;
    @BindView(R.id.orderTimesPayTv)
    TextView orderTimesPayTv;
    @BindView(R.id.orderParkServicesMoneyTv)
    TextView orderParkServicesMoneyTv;
    @BindView(R.id.orderRegardlessFranchiseTv)
    TextView orderRegardlessFranchiseTv;
    /**
     * Totals, written by showPrice on each load or repricing.
     */
    @BindView(R.id.orderPayMoneyTv)
    TextView orderPayMoneyTv;
    @BindView(R.id.orderCouponsTv)
    TextView orderCouponsTv;
    @BindView(R.id.orderBalanceTv)
    TextView orderBalanceTv;
    @BindView(R.id.orderAllPayMoneyTv)
    TextView orderAllPayMoneyTv;
    @BindView(R.id.makeSurePayBtn)
    Button makeSurePayBtn;
    @BindView(R.id.orderCouponsLinear)
    LinearLayout orderCouponsLinear;
    /**
     * Taken from holder in initData; sent with every request and to the coupon list and pay
     * dialog.
     */
    private String orderId;
    /**
     * The coupon in use, empty or null when there is none; passed to the coupon list as the
     * current choice.
     */
    private String couponId;
    /**
     * The amount passed to the pay dialog; stays 0.0 until the first showPrice.
     */
    private double actualPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_make_sure_pay_order);
        ButterKnife.bind(this);
        toolbarBaseSetting("确认支付", "1", "");
    }

    @Override
    protected void initData() {
        // orderId must be set before orderDeatil, which sends it.
        orderId = holder.getOrderId();
        orderDeatil();
    }

    @OnClick({R.id.makeSurePayBtn, R.id.orderCouponsLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.makeSurePayBtn:
                // Uses the stored actualPrice, so a failed repricing leaves the earlier amount in
                // place.
                showPayDialog(orderId, actualPrice);
                break;
            case R.id.orderCouponsLinear:
                Intent intent = new Intent(this, OrderCouponListActivity.class);
                intent.putExtra("orderid", orderId);
                intent.putExtra("couponId", couponId);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * OrderCouponListActivity 返回所选优惠券的 couponId, 取消选择时为 ""
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so the base activity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, meaning any other result code, leaves the price and coupon unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            revisedOrderPrice(data.getStringExtra("couponId"));
        }
    }

    /**
     * 订单详情; 从我的优惠券进入 (bsType 为 "1") 时再用所选优惠券重算价格
     */
    private void orderDeatil() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // System parameters go in first, then METHOD so it is signed, then sign; METHOD is removed
        // before sending, so it is covered by sign but not sent.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.OrderDeatilUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().OrderDeatil(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<MakeSureOrder>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        // Logs the raw reply only; the screen is filled in onNext.
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(MakeSureOrder makeSureOrder) {
                        // super runs the JSON callback first; failed requests skip onNext and go
                        // to BaseTSubscriber.onError, which closes the dialog.
                        super.onNext(makeSureOrder);
                        dismissProgressDialog();
                        // On a non-"000" code the views keep their layout defaults and no price is
                        // stored.
                        if (!TextUtils.equals("000", makeSureOrder.getCode())) {
                            Utils.toastError(MakeSurePayOrderActivity.this, makeSureOrder.getDescription());
                            return;
                        }
                        MakeSureOrder.DataBean.OrderCatBean order = makeSureOrder.getData().getOrderCat();
                        GlideUtils.loadImageView(MakeSurePayOrderActivity.this, order.getCarImage(), makeSurePayCarPicImg, R.drawable.default_image);
                        makeSurePayCarNameTv.setText(order.getCarBrandName());
                        makeSurePayCarNumTv.setText(order.getPlateNumber());
                        makeSurePayCarTakePointTv.setText(order.getSitNameFrom());
                        makeSurePayCarTakeTimeTv.setText(Utils.getDataFormatString(order.getStartTime(), "yyyy-MM-dd HH:mm"));
                        makeSurePayCarTakeWeakTv.setText(order.getStartDay());
                        makeSurePayCarBackPointTv.setText(order.getSitNameIn());
                        makeSurePayCarBackTimeTv.setText(Utils.getDataFormatString(order.getEndTime(), "yyyy-MM-dd HH:mm"));
                        makeSurePayCarBackWeakTv.setText(order.getEndDay());
                        // Mileage gets the 公里 suffix; money values are formatted by
                        // Utils.getTowDouble after ¥.
                        orderAllMilesTv.setText(order.getMileage() + "公里");
                        orderAllTimesTv.setText(order.getTimeLong());
                        orderMilesPayTv.setText("¥" + Utils.getTowDouble(order.getLichengPrice()));
                        orderTimesPayTv.setText("¥" + Utils.getTowDouble(order.getDatePrice()));
                        orderParkServicesMoneyTv.setText("¥" + Utils.getTowDouble(order.getPortPrice()));
                        orderRegardlessFranchiseTv.setText("¥" + Utils.getTowDouble(order.getBaoxianPrice()));
                        // Shows the server's price first, so the screen is complete even if the
                        // repricing below fails.
                        showPrice(order.getCouponId(), order.getQuanPrice(), order.getCoupon(), order.getBalance(), order.getActualPrice());
                        // Repricing waits for the detail reply; if the two ran side by side, a
                        // late detail reply could overwrite the repriced values.
                        if (TextUtils.equals("1", getIntent().getStringExtra("bsType"))) {
                            // The intent's id is used as the coupon id.
                            revisedOrderPrice(getIntent().getStringExtra("id"));
                        }
                    }
                });
    }

    /**
     * 用优惠券重算价格; 优惠券不可用时提示服务端的说明, 价格不变
     */
    private void revisedOrderPrice(String coupon) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.timeRevisedOrderPriceUrl);
        map.put("orderId", orderId);
        map.put("couponId", coupon);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        // Same signed-map pattern as orderDeatil, using the time-order repricing method.
        RetrofitUtil.Api().timeRevisedOrderPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<RevisedOrderPrice>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(RevisedOrderPrice revisedOrderPrice) {
                        super.onNext(revisedOrderPrice);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", revisedOrderPrice.getCode())) {
                            RevisedOrderPrice.DataBean price = revisedOrderPrice.getData();
                            // Updating couponId and actualPrice here makes the next pay and
                            // coupon-list actions use the repriced order.
                            showPrice(price.getCouponId(), price.getQuanPrice(), price.getCoupon(), price.getBalance(), price.getActualPrice());
                        } else {
                            Utils.toastError(MakeSurePayOrderActivity.this, revisedOrderPrice.getDescription());
                        }
                    }
                });
    }

    /**
     * quanPrice goes to orderPayMoneyTv, coupon is shown as a deduction, and actualPrice is both
     * the total shown and the amount paid.
     */
    private void showPrice(String couponId, double quanPrice, double coupon, double balance, double actualPrice) {
        this.couponId = couponId;
        this.actualPrice = actualPrice;
        orderPayMoneyTv.setText("¥" + Utils.getTowDouble(quanPrice));
        // A null or "" couponId shows the 选择优惠券 prompt instead of an amount; couponId "c1" with
        // coupon 5 shows "-¥" followed by 5 as formatted by getTowDouble.
        orderCouponsTv.setText(TextUtils.isEmpty(couponId) ? "选择优惠券" : "-¥" + Utils.getTowDouble(coupon));
        orderBalanceTv.setText("¥" + Utils.getTowDouble(balance));
        orderAllPayMoneyTv.setText("¥" + Utils.getTowDouble(actualPrice));
    }
}
