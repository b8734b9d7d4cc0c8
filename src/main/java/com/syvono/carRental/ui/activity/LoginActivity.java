/*
 * Runs a sign-in screen that uses a phone number and an SMS code. Tapping the code button checks
 * the number and calls getObtain, and a successful reply starts a 60-second countdown on that
 * button. The login button does nothing but show a toast until the agreement image has been tapped
 * to set flag. After that, checkInput gates userLogin, and a "000" reply stores the member in
 * holder and shared preferences, then opens MainActivity. Every request builds its map from system
 * params, adds the method, signs the map and removes the method before sending, so the method only
 * feeds the signature.
 */
package com.syvono.carRental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.LoginBean;
import com.syvono.carRental.model.SmsBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.SharePrefUtil;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Its view fields are filled by ButterKnife.bind in initView, so they are null before that call
 * returns.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.code_text)
    EditText codetext;
    @BindView(R.id.code_layout)
    LinearLayout code_layout;

    @BindView(R.id.next_login_btn)
    Button next_btn;

    @BindView(R.id.getcode)
    TextView btn_getcode;

    @BindView(R.id.tv_agreement)
    TextView tvagreement;

    @BindView(R.id.image)
    ImageView image;

    private String username_text, oldCode;
    /**
     * Records whether the agreement box is ticked. It starts false, so login is blocked until the
     * image is tapped an odd number of times.
     */
    private boolean flag = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content view must be set before binding, because bind looks up each annotated id
        // inside this layout.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Adds the underline flag to the agreement label's paint so it reads as a link.
        tvagreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        clickEdit();
    }

    @OnClick({R.id.code_layout, R.id.next_login_btn, R.id.getcode,
            R.id.image, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_layout:
                clickPassowrdLayout();
                break;

            case R.id.getcode:
                // These are the same first two rules as in checkInput. Only the length is checked,
                // so any 11-character entry is sent to getObtain.
                if (username.getText().toString() == null || username.getText().toString().equals("")) {
                    Utils.toastError(this, "手机号不可为空");
                    return;
                }
                if (username.getText().toString().length() != 11) {
                    Utils.toastError(this, "手机号格式不正确");
                    return;
                }
                getObtain(username.getText().toString());
                break;

            // Each tap flips flag and swaps both the check icon and the login button background,
            // so the button's look tracks whether login is allowed.
            case R.id.image:
                if (flag) {
                    image.setImageResource(R.drawable.ic_no_check);
                    next_btn.setBackgroundResource(R.drawable.grey_bg_shap);
                    flag = false;
                } else {
                    image.setImageResource(R.drawable.ic_check);
                    next_btn.setBackgroundResource(R.drawable.wirte_bg_shap);
                    flag = true;
                }
                break;

            case R.id.next_login_btn:
                // Login is checked in this order: agreement ticked, then checkInput, then the
                // request.
                if (flag) {
                    if (checkInput(username.getText().toString(), codetext.getText().toString())) {
                        userLogin();
                    }
                } else {
                    Utils.toastError(this, "请阅读并勾选星途共享服务协议！");
                }
                break;

            case R.id.tv_agreement:
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("profession", "1");
                startActivity(intent);
                break;
            default:
                break;

        }
    }


    /**
     * Makes the code field focusable, focuses it and toggles the soft keyboard, so a tap anywhere
     * on the code row opens input. Because this is a toggle, a keyboard that is already showing
     * may be hidden instead.
     */
    private void clickPassowrdLayout() {
        codetext.setFocusable(true);
        codetext.setFocusableInTouchMode(true);
        codetext.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) codetext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private void clickEdit() {

    }


    /**
     * Stops at the first rule that fails, shows its toast and returns false. For example, mobile
     * "138" fails the length rule, so the code is never checked.
     */
    private boolean checkInput(String mobile, String code) {
        if (TextUtils.isEmpty(mobile)) {
            Utils.toastError(this, "手机号不可为空");
            return false;
        }
        if (mobile.length() != 11) {
            Utils.toastError(this, "手机号格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            Utils.toastError(this, "验证码不可为空");
            return false;
        }
        return true;
    }

    /**
     * Runs for 60000 ms with ticks every 1000 ms, and each tick shows the remaining whole seconds
     * through integer division (59999 ms gives 59). The button stays disabled until onFinish
     * re-enables it and restores its label.
     */
    private CountDownTimer timer1 = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btn_getcode.setText(millisUntilFinished / 1000 + "秒重新获取");
            btn_getcode.setEnabled(false);
            btn_getcode.setTextColor(getResources().getColor(R.color.text_gray));
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            btn_getcode.setTextColor(getResources().getColor(R.color.text_gray));
            btn_getcode.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to views after the activity is destroyed.
        timer1.cancel();
        super.onDestroy();
    }


    /**
     * Asks the server to send an SMS code to memberPhone. The progress dialog shown here is
     * dismissed in both callbacks below.
     */
    private void getObtain(String memberPhone) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.codeUrl);
        map.put("mobile", memberPhone);
        // The signature is computed while METHOD is still in the map. Removing it afterwards means
        // the server gets the sign but not the method entry.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        LLog.d(map + "");
        // The call runs on the io scheduler, and results are delivered on the main thread so the
        // callbacks can touch views.
        RetrofitUtil.Api().getObtain(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<SmsBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String msg) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        super.onNext(smsBean);
                        dismissProgressDialog();

                        // Only a "000" code starts the countdown, so a failed request leaves the
                        // button enabled for another try.
                        if (TextUtils.equals(smsBean.getCode(), "000")) {
                            Utils.toastError(LoginActivity.this, getString(R.string.applet_secimg_title));
                            timer1.start();
                        } else {
                            Utils.toastError(LoginActivity.this, smsBean.getDescription());
                        }

                    }
                });
    }

    /**
     * Sends the mobile and code for login. It is called only after checkInput passed on the same
     * field contents.
     */
    private void userLogin() {
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.loginUrl);
        map.put("mobile", username.getText().toString());
        map.put("code", codetext.getText().toString());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().UserLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<LoginBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String msg) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        super.onNext(loginBean);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", loginBean.getCode())) {
                            // The member info is kept in holder and its username and id are saved
                            // under the keys "username" and "id", before navigating.
                            holder.setMemberInfo(loginBean.getData().getMemberInfo());
                            SharePrefUtil.saveString(
                                    LoginActivity.this, "username",
                                    loginBean.getData().getMemberInfo().getUserName());
                            SharePrefUtil.saveString(LoginActivity.this,
                                    "id", loginBean.getData().getMemberInfo().getId());

                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Finishing removes the login screen from the back stack once
                            // MainActivity is started.
                            finish();
                        } else {
                            Utils.toastError(LoginActivity.this, loginBean.getDescription());
                        }
                    }
                });
    }


    /**
     * Fetches the member's current order. A "000" reply caches it in holder when data is present
     * and then opens MainActivity, and any other code shows a failure toast.
     */
    private void userCurrentOrder(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map.put("memberId", memberId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userCurrentOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String msg) {
                        // Logs the raw JSON object passed to this callback.
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                    }

                    @Override
                    public void onNext(CurrentOrderDeatil currentOrderDeatil) {
                        super.onNext(currentOrderDeatil);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", currentOrderDeatil.getCode())) {
                            Utils.toastError(LoginActivity.this, getString(R.string.get_sms_success));
                            // Null data leaves holder's order untouched, but navigation to
                            // MainActivity still happens.
                            if (currentOrderDeatil.getData() != null) {
                                holder.setCurrentOrder(currentOrderDeatil);
                                holder.setOrderId(currentOrderDeatil.getData().getId());
                            }
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();

                        } else {
                            Utils.toastError(LoginActivity.this, "登录失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
