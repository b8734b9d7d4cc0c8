/*
 * Changes the signed-in member's phone number in two server calls. Tapping the code button checks
 * the new number and requests an SMS code for it; on success a 60-second countdown disables that
 * button. Saving checks that the new number and the code are filled in, then sends member id, old
 * number, new number and code; on success it posts an Intent on the EventBus and closes. onDestroy
 * cancels the countdown.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.SmsBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangephoneActivity extends BaseActivity {
    @BindView(R.id.old_mobile)
    TextView oldMobile;
    @BindView(R.id.my_card)
    EditText myCard;
    @BindView(R.id.new_mobile)
    EditText newMobile;
    @BindView(R.id.vertify_code)
    EditText vertifyCode;
    @BindView(R.id.get_vertify_code_btn)
    TextView getVertifyCodeBtn;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.save)
    TextView Save;

    /**
     * Counts down 60 seconds in one-second ticks, showing the remaining whole seconds on the code
     * button; it is started only after a successful code request.
     */
    private CountDownTimer timer1 = new CountDownTimer(60 * 1000, 1000) {


        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45,800 ms left shows 45.
            getVertifyCodeBtn.setText((millisUntilFinished / 1000) + "秒重新获取");
            // The button stays disabled on every tick and is enabled again only in onFinish.
            getVertifyCodeBtn.setEnabled(false);
            getVertifyCodeBtn.setTextColor(getResources().getColor(R.color.white));


        }

        @Override
        public void onFinish() {
            getVertifyCodeBtn.setEnabled(true);
            getVertifyCodeBtn.setTextColor(getResources().getColor(R.color.white));
            getVertifyCodeBtn.setText("获取验证码");
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changephone);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        oldMobile.setText(holder.getMemberInfo().getPhone());

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the screen is destroyed.
        timer1.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.old_mobile, R.id.my_card, R.id.new_mobile, R.id.vertify_code, R.id.back, R.id.save, R.id.get_vertify_code_btn})
    public void onViewClicked(View view) {
        // Clicks on the two number fields, the card field and the code field are bound but do
        // nothing.
        switch (view.getId()) {
            case R.id.old_mobile:
                break;
            case R.id.my_card:
                break;
            case R.id.new_mobile:
                break;
            case R.id.vertify_code:
                break;
            case R.id.back:
                finish();
                break;
            case R.id.save:
                clicksave();
                break;
            case R.id.get_vertify_code_btn:
                if (newMobile.getText().toString() == null || newMobile.getText().toString().equals("")) {
                    Utils.toastError(ChangephoneActivity.this, "新手机号不可为空");
                } else {
                    // Only the length is checked: any 11-character text passes, while a
                    // 10-character entry gets the format message.
                    if ((newMobile.getText().toString()).length() != 11) {
                        Utils.toastError(ChangephoneActivity.this, "新手机号格式不正确");

                    } else {
                        getObtain(newMobile.getText().toString());
                    }
                }
                break;
        }
    }

    private void getObtain(String mobileQuery) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        // The method entry is included when signing and removed before the request, as in the save
        // call below.
        map.put(ConstantsData.METHOD, Url.codeUrl);
        map.put("mobile", mobileQuery);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        LLog.d("" + map);
        RetrofitUtil.Api().getObtain(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<SmsBean>(this) {
                    // This callback only closes the progress dialog; the reply itself is handled
                    // in onNext.
                    @Override
                    public void onResponseCallback(JSONObject root, String code) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(SmsBean bean) {
                        super.onNext(bean);
                        dismissProgressDialog();
                        // Code "000" means the SMS was sent: a fixed message is shown and the
                        // countdown starts; otherwise the server's description is shown and the
                        // button stays enabled.
                        if (TextUtils.equals(bean.getCode(), "000")) {
                            Utils.toastError(ChangephoneActivity.this, getString(R.string.applet_secimg_title));
                            timer1.start();

                        } else {
                            Utils.toastError(ChangephoneActivity.this, bean.getDescription());
                        }
                    }
                });

    }


    /**
     * Validates the save form: the new number must be non-empty, then the code; the first failure
     * shows its message and returns false. The number's length is not checked here.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(newMobile.getText().toString())) {

            Utils.toastError(ChangephoneActivity.this, "新手机号不可为空");
            return false;
        } else if (TextUtils.isEmpty(vertifyCode.getText().toString())) {
            Utils.toastError(ChangephoneActivity.this, "验证码不可为空");
            return false;
        }
        return true;
    }

    private void clicksave() {
        if (checkInput()) {
            chengephone();
        }
    }

    /**
     * Unlike getObtain, this call has no onNext override and reads the reply only in
     * onResponseCallback.
     */
    private void chengephone() {

        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.changephoneUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        // The old number is read from the label that initData filled from the member info.
        map.put("mobile", oldMobile.getText().toString());
        map.put("newMobile", newMobile.getText().toString());
        map.put("code", vertifyCode.getText().toString());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().changeiphone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {

                    @Override
                    public void onResponseCallback(JSONObject root, String code) {
                        // Both branches toast the reply's description, and a missing description
                        // only prints a stack trace. Only code "000" posts the success Intent and
                        // closes the screen, so on failure the user can correct the input and save
                        // again.
                        if (TextUtils.equals("000", code)) {
                            try {
                                Utils.toastError(ChangephoneActivity.this, root.getString("description"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("success", "1");
                            EventBus.getDefault().post(intent);
                            finish();
                        } else {
                            try {
                                Utils.toastError(ChangephoneActivity.this, root.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
