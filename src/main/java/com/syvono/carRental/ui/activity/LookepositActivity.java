/*
 * Shows a deposit amount and lets the user go on to a payment screen. initData sets the toolbar
 * and calls getdeposit with key "YJ". On success, getdeposit stores the first returned entry's
 * value in positmoney and shows it in Tvdeposit. A button click either repeats that fetch while
 * positmoney is still null or runs positcheck. positcheck opens PaydepositActivity with positmoney
 * when the server answers "000".
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.FailureType;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LookepositActivity extends BaseActivity {

    @BindView(R.id.deposit_btn)
    Button depositBtn;
    @BindView(R.id.tv_deposit)
    TextView Tvdeposit;
    /**
     * Null until getdeposit receives its first "000" response; onViewClicked treats null as
     * "amount not loaded yet" and fetches again instead of going on.
     */
    private String    positmoney;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cardeposit);
        // Binding must come after setContentView, because the required views depositBtn and
        // Tvdeposit are looked up in the layout it inflates; if they are missing, binding fails.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("租车押金", "1", "");
        getdeposit("YJ");
    }


    @OnClick(R.id.deposit_btn)
    public void onViewClicked() {
        // A click before the amount arrives, or after a failed load, only starts another fetch, so
        // the user has to click again once Tvdeposit shows the amount.
        if (positmoney == null) {
            getdeposit("YJ");
            return;
        }
        positcheck();

    }

    private void positcheck() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // System params go in first so the request-specific keys added below can override any
        // entry with the same name.
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.positcheckUrl);
        params.put("memberId", holder.getMemberInfo().getId());
        // The signature is computed while METHOD is still in the map, so it covers the method
        // name. METHOD is removed only afterwards, so it is not sent as a request parameter.
        // Adding a parameter after this line would leave it out of the signature.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().positcheck(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(LookepositActivity.this) {

                    @Override
                    public void onResponseCallback(JSONObject data, String key) {
                        // "000" is the success key. Any other key shows the server's description
                        // as an error toast. If description is absent, the JSONException is only
                        // printed and no toast appears.
                        if (TextUtils.equals("000", key)) {
                            Intent intent = new Intent(LookepositActivity.this, PaydepositActivity.class);
                            // Passes the amount getdeposit last stored. The click handler only
                            // starts this request once that amount is set.
                            intent.putExtra("positmoney", positmoney);
                            startActivity(intent);
                        } else {
                            try {
                                Utils.toastError(LookepositActivity.this, data.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the dictionary entries for typeKey msg, using the same sign-then-remove-METHOD order
     * as positcheck, and decodes the reply as a FailureType.
     */
    private void getdeposit(String msg) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userDictionaryUrl);
        params.put("typeKey",msg);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userDictionary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<FailureType>(this) {
                    @Override
                    public void onResponseCallback(JSONObject data, String key) {
                        // The raw JSON is only logged here; the amount itself is read from the
                        // typed object in onNext.
                        LogUtils.printJson("123", data.toString(), "");
                        LLog.e(data.toString());
                    }

                    @Override
                    public void onNext(FailureType failureType) {
                        super.onNext(failureType);
                        dismissProgressDialog();
                        // Only a "000" code updates the screen. Any other code leaves positmoney
                        // as it was, possibly null, so the next click fetches again. Only the
                        // first list entry is read, so the list needs at least one item.
                        if (TextUtils.equals("000", failureType.getCode())) {
                            positmoney = failureType.getData().getList().get(0).getItemValue();
                            Tvdeposit.setText(failureType.getData().getList().get(0).getItemValue());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base subscriber; positmoney is not changed on
                        // error.
                        super.onError(e);
                    }
                });
    }

}
