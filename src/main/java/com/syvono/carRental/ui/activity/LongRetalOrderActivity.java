/*
 * Extends RetalOrderActivity with its own layout and two overridden requests. orderInfo loads the
 * member's current order, stores its id and shows it together with the deposit. revisedOrderPrice
 * prices that order for a coupon and the state of serviceMoneySw. Both build a signed parameter
 * map, run on an IO thread and handle the reply on the main thread, where a code of "000" means
 * success and any other code toasts the server's description.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.LongCurrentOrderDeatil;
import com.syvono.carRental.model.LongRetalRevisedOrderPrice;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 长租订单: 同日租订单, 订单取当前订单, 价格用长租接口, 另显示长租押金
 */
public class LongRetalOrderActivity extends RetalOrderActivity {
    /**
     * Filled by orderInfo with the deposit, prefixed by ¥.
     */
    @BindView(R.id.tv_getposit)
    TextView Tvgetposit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_long_retal_order);
        // Binding must follow setContentView so the views exist; it also binds Tvgetposit.
        ButterKnife.bind(this);
    }

    @Override
    protected void orderInfo() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // System parameters go in first, so the entries added next override any key they share.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        // The signature covers METHOD, which is then removed, so it is signed but not sent.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().LonguserCurrentOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<LongCurrentOrderDeatil>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(LongCurrentOrderDeatil longCurrentOrderDeatil) {
                        // super runs the JSON callback and onNetCallback before the screen
                        // updates; failed requests instead reach BaseTSubscriber.onError, which
                        // closes the dialog.
                        super.onNext(longCurrentOrderDeatil);
                        dismissProgressDialog();
                        // TextUtils.equals treats a null code as a mismatch, and null data also
                        // counts as failure.
                        if (TextUtils.equals("000", longCurrentOrderDeatil.getCode()) && longCurrentOrderDeatil.getData() != null) {
                            // revisedOrderPrice sends this id, so prices are computed for the
                            // order loaded here.
                            orderId = longCurrentOrderDeatil.getData().getId();
                            showOrder(longCurrentOrderDeatil.getData());
                            Tvgetposit.setText("¥" + Utils.getTowDouble(longCurrentOrderDeatil.getData().getDeposit()));
                        } else {
                            Utils.toastError(LongRetalOrderActivity.this, longCurrentOrderDeatil.getDescription());
                        }
                    }
                });
    }

    @Override
    protected void revisedOrderPrice(String coupon) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.LongOrderPriceUrl);
        map.put("orderId", orderId);
        map.put("couponId", coupon);
        // serviceMoneySw's state is sent as baoxianStatus, "1" when checked and "0" otherwise.
        map.put("baoxianStatus", serviceMoneySw.isChecked() ? "1" : "0");
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().LongOrderPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<LongRetalRevisedOrderPrice>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(LongRetalRevisedOrderPrice longRetalRevisedOrderPrice) {
                        super.onNext(longRetalRevisedOrderPrice);
                        dismissProgressDialog();
                        // On success only the price block is refreshed through showPrice; the
                        // order stays as shown.
                        if (TextUtils.equals("000", longRetalRevisedOrderPrice.getCode())) {
                            showPrice(longRetalRevisedOrderPrice.getData());
                        } else {
                            Utils.toastError(LongRetalOrderActivity.this, longRetalRevisedOrderPrice.getDescription());
                        }
                    }
                });
    }
}
