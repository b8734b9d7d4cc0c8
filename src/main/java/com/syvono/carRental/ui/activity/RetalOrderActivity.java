/*
 * Shows a daily-rental order for confirmation and keeps its price in step with the chosen coupon
 * and the deductible-waiver switch. initData resolves the order id and the renewal flag, orderInfo
 * loads the order, and showOrder fills the fixed fields before calling showPrice, which every
 * price response also goes through. showPrice stores couponId and actualPrice, which the coupon
 * picker, the switch handler and the pay button read later. Each request is signed the same way:
 * the system parameters and the method name are signed together, then the method name is removed
 * before sending.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.DailyRentalOrderId;
import com.syvono.carRental.model.OrderCancel;
import com.syvono.carRental.model.RetalRevisedOrderPrice;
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
 * 确认日租订单: 费用, 优惠券, 不计免赔, 余额或支付宝/微信支付, 放弃订单.
 * keeptype 为 "1" 时是续租单, 用续租的详情、价格、优惠券和余额支付接口.
 */
public class RetalOrderActivity extends PayOrderActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_newPrice)
    TextView tvNewPrice;
    @BindView(R.id.tv_oldPrice)
    TextView tvOldPrice;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.img_leixing)
    TextView imgLeixing;
    @BindView(R.id.tv_carname)
    TextView tvCarname;
    @BindView(R.id.tvselect)
    TextView tvselect;
    @BindView(R.id.lintop)
    LinearLayout lintop;
    @BindView(R.id.car_money)
    TextView carMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.car_retal)
    TextView carRetal;
    @BindView(R.id.tv_retal)
    TextView tvRetal;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.car_coupon)
    TextView carCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.lin4)
    LinearLayout lin4;
    @BindView(R.id.tv_lin)
    TextView tvLin;
    @BindView(R.id.car_safe)
    TextView carSafe;
    @BindView(R.id.tv_safe)
    TextView tvSafe;
    @BindView(R.id.lin5)
    LinearLayout lin5;
    @BindView(R.id.car_other)
    TextView carOther;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.lin6)
    LinearLayout lin6;
    @BindView(R.id.tv_pei)
    TextView tvPei;
    @BindView(R.id.serviceMoneySw)
    Switch serviceMoneySw;
    @BindView(R.id.lin7)
    LinearLayout lin7;
    @BindView(R.id.tv_lin2)
    TextView tvLin2;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.lin8)
    LinearLayout lin8;
    @BindView(R.id.tv_lin3)
    TextView tvLin3;
    @BindView(R.id.imgtishi)
    ImageView imgtishi;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.relalay9)
    RelativeLayout relalay9;
    @BindView(R.id.imgtishi2)
    ImageView imgtishi2;
    @BindView(R.id.tv_reluer)
    TextView tvReluer;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.relalay10)
    RelativeLayout relalay10;
    @BindView(R.id.carimg)
    ImageView carImg;
    @BindView(R.id.returnimg)
    ImageView ReturnImg;
    @BindView(R.id.tv_call)
    TextView TvCall;
    @BindView(R.id.giveup_submit)
    Button GiveupSubmit;
    /**
     * Id of the order on screen; every request and the coupon picker use it.
     */
    String orderId;
    /**
     * True for a renewal order. It picks the xu endpoints, hides the give-up button and is what
     * relet() returns.
     */
    boolean keep;
    /**
     * Coupon currently applied, as last returned by the server. Null or empty means none, which
     * showPrice shows as a prompt.
     */
    private String couponId;
    /**
     * Amount to pay, as last returned by the server; it stays 0.0 until the first detail response
     * arrives.
     */
    private double actualPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_retal_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // RetalActivity, DailyHireActivity and KeepDailyActivity pass the order id; the order bar
        // and the schedule pass none, their order is the current one in holder.
        orderId = getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(orderId)) {
            orderId = holder.getOrderId();
        }
        // Only the exact string "1" marks a renewal; a missing extra gives false.
        keep = TextUtils.equals("1", getIntent().getStringExtra("keeptype"));
        GiveupSubmit.setVisibility(keep ? View.GONE : View.VISIBLE);
        orderInfo();
    }

    @OnClick({R.id.btn_submit, R.id.tvselect, R.id.tv_retal, R.id.lin4, R.id.tv_3, R.id.returnimg, R.id.tv_call, R.id.giveup_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The pay dialog gets the latest actualPrice set by showPrice.
                showPayDialog(orderId, actualPrice);
                break;
            case R.id.lin4:
                Intent intent = new Intent(this, OrderCouponListActivity.class);
                intent.putExtra("orderid", orderId);
                intent.putExtra("couponId", couponId);
                intent.putExtra("keeptype", keep ? "1" : "");
                // Request code 1 is matched in onActivityResult. The current coupon id is passed
                // along, and keeptype is "1" for a renewal, else empty.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_3:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("profession", "2"));
                break;
            case R.id.returnimg:
                finish();
                break;
            case R.id.tv_call:
                Utils.callPhone(this, "是否拨打客服电话", holder.getCustomPhone());
                break;
            // Not reachable on renewal orders, where initData hides this button.
            case R.id.giveup_submit:
                orderCancel();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick recomputes the price; a cancelled picker leaves it as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            revisedOrderPrice(data.getStringExtra("couponId"));
        }
    }

    @Override
    protected boolean relet() {
        return keep;
    }

    /** 不计免赔开关 */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch off is refused when holder's qualified flag is "0". The listener is
        // removed while the switch is set back on, so the reset does not call this method again
        // and send a price request.
        if (!isChecked && TextUtils.equals("0", holder.getQualified())) {
            serviceMoneySw.setOnCheckedChangeListener(null);
            serviceMoneySw.setChecked(true);
            serviceMoneySw.setOnCheckedChangeListener(this);
            Utils.toastError(this, "您的驾驶证驾龄未满6个月,必须开启不计免赔服务");
            return;
        }
        // Any other change recomputes with the current coupon, and revisedOrderPrice reads the new
        // switch state for baoxianStatus.
        revisedOrderPrice(couponId);
    }

    /**
     * 订单详情 (续租单用续租详情)
     */
    protected void orderInfo() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        // The same keep flag picks both the method name that is signed and the API call made, so
        // the two always agree.
        map.put(ConstantsData.METHOD, keep ? Url.xuOrdercatinfourl : Url.Ordercatinfourl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        (keep ? RetrofitUtil.Api().xuOrderCatinfo(map) : RetrofitUtil.Api().OrderCatinfo(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<DailyRentalOrderId>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(DailyRentalOrderId dailyRentalOrderId) {
                        super.onNext(dailyRentalOrderId);
                        dismissProgressDialog();
                        // On success showOrder fills the screen; otherwise only the server's
                        // description is shown.
                        if (TextUtils.equals("000", dailyRentalOrderId.getCode())) {
                            showOrder(dailyRentalOrderId.getData());
                        } else {
                            Utils.toastError(RetalOrderActivity.this, dailyRentalOrderId.getDescription());
                        }
                    }
                });
    }

    /**
     * 按优惠券和不计免赔重算价格; 不成功时提示服务端的说明, 价格不变
     */
    protected void revisedOrderPrice(String coupon) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, keep ? Url.xuOrderPriceUrl : Url.OrderPriceUrl);
        map.put("orderId", orderId);
        map.put("couponId", coupon);
        // baoxianStatus is "1" when the switch is on and "0" when it is off.
        map.put("baoxianStatus", serviceMoneySw.isChecked() ? "1" : "0");
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        (keep ? RetrofitUtil.Api().xuOrderPrice(map) : RetrofitUtil.Api().OrderPrice(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<RetalRevisedOrderPrice>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(RetalRevisedOrderPrice retalRevisedOrderPrice) {
                        super.onNext(retalRevisedOrderPrice);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", retalRevisedOrderPrice.getCode())) {
                            // Price responses go through the same showPrice as the detail, so
                            // couponId and actualPrice stay in step with what the server last
                            // returned.
                            showPrice(retalRevisedOrderPrice.getData());
                        } else {
                            Utils.toastError(RetalOrderActivity.this, retalRevisedOrderPrice.getDescription());
                        }
                    }
                });
    }

    void showOrder(DailyRentalOrderId.DataBean order) {
        // Fields that do not change with coupon or waiver are set only here. The rental period
        // shows the take and return times as "MM-dd HH:mm" joined by 至, and the prices are left to
        // showPrice.
        GlideUtils.loadImageView(this, order.getCarImage(), carImg, R.drawable.default_image);
        tvCarname.setText(order.getCarBrandName());
        tvRetal.setText(Utils.getDataFormatString(order.getTakeTime(), "MM-dd HH:mm") + " 至 "
                + Utils.getDataFormatString(order.getReturnTime(), "MM-dd HH:mm"));
        tvPei.setText("不计免赔服务 ¥" + Utils.getTowDouble(order.getDeductiblePrice()));
        showPrice(order);
    }

    void showPrice(DailyRentalOrderId.DataBean order) {
        couponId = order.getCouponId();
        actualPrice = order.getActualPrice();
        tvPrice.setText("¥" + Utils.getTowDouble(order.getTotalPrice()));
        tvSafe.setText("¥" + Utils.getTowDouble(order.getInsurancePrice()));
        tvOther.setText("¥" + Utils.getTowDouble(order.getServicePrice()));
        // With no coupon the row prompts for one; with a coupon it shows the discount as a
        // negative amount.
        tvCoupon.setText(TextUtils.isEmpty(couponId) ? "选择优惠券" : "-¥" + Utils.getTowDouble(order.getCoupon()));
        // The total and the old price both show quanPrice, while tvNewPrice shows actualPrice.
        tvAllprice.setText("¥" + Utils.getTowDouble(order.getQuanPrice()));
        tvOldPrice.setText("¥" + Utils.getTowDouble(order.getQuanPrice()));
        tvNewPrice.setText("¥" + Utils.getTowDouble(actualPrice));
        // The listener is detached while the server's baoxianStatus is applied, so setting the
        // switch from a response does not fire onCheckedChanged and request the price again. It is
        // attached only here, so the switch reacts only after the first detail or price response.
        serviceMoneySw.setOnCheckedChangeListener(null);
        serviceMoneySw.setChecked(TextUtils.equals("1", order.getBaoxianStatus()));
        serviceMoneySw.setOnCheckedChangeListener(this);
    }

    /**
     * 放弃订单
     */
    private void orderCancel() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.OrderCancelUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().OrderCancel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<OrderCancel>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(OrderCancel orderCancel) {
                        super.onNext(orderCancel);
                        dismissProgressDialog();
                        // The description is shown whatever the outcome; only "000" closes the
                        // page.
                        Utils.toastError(RetalOrderActivity.this, orderCancel.getDescription());
                        if (TextUtils.equals("000", orderCancel.getCode())) {
                            finish();
                        }
                    }
                });
    }
}
