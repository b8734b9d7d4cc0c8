/*
 * Runs the return check for the current rental order. A button tap sends a signed backCheck
 * request for holder's order id, and a status of "0" in a "000" reply leads to a signed
 * closeCarDoor request. A "000" reply to that second call opens MakeSurePayOrderActivity and
 * finishes this screen, and other outcomes show an error toast. The toolbar's right button dials
 * the customer service number when holder has one. Both requests build their parameter map the
 * same way, so the sign step must stay after every other put.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CheckBackBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckBackCarActivity extends BaseActivity {
    @BindView(R.id.appointmentOrderBtn)
    Button appointmentOrderBtn;
    /**
     * Time in milliseconds of the most recent tap on appointmentOrderBtn, used to ignore taps that
     * come within one second of the previous one.
     */
    private long lastClick;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_back_car);
        ButterKnife.bind(this);

        toolbarBaseSetting(getResources().getString(R.string.back_check),"1",getResources().getString(R.string.custom));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doRightButton() {
        super.doRightButton();
        // Nothing happens when holder has no customer phone; otherwise Utils.callPhone is given a
        // prompt asking whether to call customer service.
        if (!TextUtils.isEmpty(holder.getCustomPhone())) {
            Utils.callPhone(this,"是否拨打客服电话",holder.getCustomPhone());
        }
    }

    @OnClick(R.id.appointmentOrderBtn)
    public void onViewClicked() {
        // lastClick is updated on every tap, including ignored ones. Taps at 0 ms, 800 ms and 1600
        // ms therefore send only one request, because each gap is 800 ms and not over 1000.
        if (System.currentTimeMillis() - lastClick > 1000) {
            backCheck(holder.getOrderId());
        }
        lastClick = System.currentTimeMillis();
    }

    /**
     * 关闭车门
     */
    private void closeCarDoor(String orderId) {
        Map<String, String> arg = new HashMap<>();
        arg.putAll(ConstantsData.getSystemParams());
        arg.put(ConstantsData.METHOD, Url.closeCarDoorUrl);
        arg.put("orderId",orderId );
        // The signature is computed while the METHOD entry is in the map, then that entry is
        // removed. The method name is covered by sign but not sent as a parameter, and any
        // parameter put after this line would not be covered.
        arg.put("sign", AopUtils.sign(arg, ConstantsData.SECRET_VALUE));
        arg.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().closeCarDoor(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {

                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        // closeCarDoor shows no progress dialog of its own; this call dismisses
                        // the one opened in backCheck if it is still visible.
                        dismissProgressDialog();
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                        // Only code "000" moves on to payment. MakeSurePayOrderActivity starts
                        // with no extras and this screen finishes, so going back does not return
                        // here.
                        if (TextUtils.equals("000", code)) {
                            Intent intent = new Intent(CheckBackCarActivity.this, MakeSurePayOrderActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Utils.toastError(CheckBackCarActivity.this,"还车检查失败");
                        }
                    }
                });
    }

    private void backCheck(String orderId) {
        // The dialog shown here stays up until a callback below dismisses it, possibly the one in
        // closeCarDoor.
        showProgressDialog();
        Map<String, String> arg = new HashMap<>();
        arg.putAll(ConstantsData.getSystemParams());
        arg.put(ConstantsData.METHOD, Url.backCheckUrl);
        arg.put("orderId",orderId );
        arg.put("sign", AopUtils.sign(arg, ConstantsData.SECRET_VALUE));
        arg.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().backCheck(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CheckBackBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        dismissProgressDialog();
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                    }

                    @Override
                    public void onNext(CheckBackBean checkBackBean) {
                        super.onNext(checkBackBean);
                        if (TextUtils.equals("000", checkBackBean.getCode())) {
                            if (TextUtils.equals(checkBackBean.getData().getStatus(),"0")) {
                                closeCarDoor(holder.getOrderId());
                            } else if (TextUtils.equals(checkBackBean.getData().getStatus(),"1")
                                    || TextUtils.equals(checkBackBean.getData().getStatus(),"2")) {
                                Utils.toastError(CheckBackCarActivity.this,checkBackBean.getDescription());
                            }
                        } else {
                            Utils.toastError(CheckBackCarActivity.this,checkBackBean.getDescription());
                        }
                    }
                });
    }
}
