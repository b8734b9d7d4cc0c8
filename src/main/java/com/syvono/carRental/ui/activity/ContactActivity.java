/*
 * Collects contact details for a long-term rental request and submits it. initData copies
 * sitFromId, sitInId, carBrandId, takeTime, leaseTerm and carNum from the launching intent.
 * Tapping next checks the name and an 11-character phone number, then fetches the member's info.
 * Only when that member's compensate value is not 1 does it send the takelongRental request with
 * the form text. A "000" reply opens a dialog whose buttons either close this screen after
 * AppManager finishes other activities, or start LongDailyHireActivity again. The progress dialog
 * opened before the member lookup stays up through the second request.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.listener.HintDialogListener;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.model.takelongRental;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactActivity extends BaseActivity {
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.usercall)
    EditText usercall;
    @BindView(R.id.userinfo)
    EditText userinfo;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.returnimg)
    ImageView ReturnImg;
    @BindView(R.id.tv_call)
    TextView TvCall;


    /**
     * Order values read from the launching intent in initData and sent unchanged by takelongretal.
     */
    private String sitFromId;
    private String carBrandId;
    private String takeTime;
    private String leaseTerm;
    private String carNum;
    private String sitInId;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
    }

    /**
     * A missing extra is stored as null and put into the request map as is.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        sitFromId = intent.getStringExtra("sitFromId");
        carBrandId = intent.getStringExtra("carBrandId");
        takeTime = intent.getStringExtra("takeTime");
        leaseTerm = intent.getStringExtra("leaseTerm");
        carNum = intent.getStringExtra("carNum");
        sitInId = intent.getStringExtra("sitInId");
    }

    @OnClick({R.id.next_btn, R.id.returnimg,R.id.tv_call})
    public void onViewClicked(View view) {
        // next_btn checks the input and submits, returnimg closes the screen, and tv_call dials
        // customer service only when holder has a phone number.
        switch (view.getId()) {
            case R.id.next_btn:
                clicknext();
                break;
            case R.id.returnimg:
                finish();
                break;
            case R.id.tv_call:
                if (!TextUtils.isEmpty(holder.getCustomPhone())) {
                    Utils.callPhone(this,"是否拨打客服电话",holder.getCustomPhone());
                }
                break;
        }
    }

    private void clicknext() {
        if (checkInput()) {
            getuserinfo();
        }
    }

    private boolean checkInput() {
        // Checks run in order and stop at the first failure with a toast: empty name, empty phone,
        // then a phone length other than 11. Only the length is checked, so "1380013800" (10
        // characters) fails while any 11 characters pass; the content field is optional.
        if (TextUtils.isEmpty(username.getText().toString())) {
            Utils.toastError(this, "联系人姓名不可为空");
            return false;
        }
        if (TextUtils.isEmpty(usercall.getText().toString())) {
            Utils.toastError(this, "联系人手机号不可为空");
            return false;
        }
        if (usercall.getText().toString().length() != 11) {
            Utils.toastError(this, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 获取会员信息
     */
    private void getuserinfo() {
        showProgressDialog();
        Map<String, String> arg = new HashMap<>();
        arg.putAll(ConstantsData.getSystemParams());
        arg.put(ConstantsData.METHOD, Url.userinfoUrl);
        arg.put("memberId", holder.getMemberInfo().getId());
        // Signed with METHOD present, then METHOD is removed so it is not sent as a parameter.
        arg.put("sign", AopUtils.sign(arg, ConstantsData.SECRET_VALUE));
        arg.remove(ConstantsData.METHOD);


        RetrofitUtil.Api().userinfo(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {

                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        // Codes other than "000" close the dialog here. On "000" it stays open,
                        // because onNext either dismisses it or hands off to takelongretal.
                        if (!TextUtils.equals("000", code)) dismissProgressDialog();
                    }

                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            // A compensate value of 1 blocks the order until the compensation is
                            // paid; any other value goes on to the rental request with the current
                            // field text.
                            if (memberuserinfo.getData().getCompensate() == 1) {
                                dismissProgressDialog();
                                Utils.toastError(ContactActivity.this, "您有一笔赔偿订单未支付，请支付完成后再下单");
                            } else {
                                takelongretal(username.getText().toString(),usercall.getText().toString());
                            }
                        }

                    }
                });
    }


    /**
     * Shows no progress dialog of its own; it relies on the one getuserinfo opened, which both
     * callbacks below dismiss.
     */
    private void takelongretal(String names,String call){
        Map<String, String> arg= new HashMap<>();
        arg.putAll(ConstantsData.getSystemParams());
        arg.put(ConstantsData.METHOD, Url.takelongRentalUrl);
        arg.put("memberId", holder.getMemberInfo().getId());
        arg.put("sitFromId", sitFromId);
        arg.put("sitInId", sitInId);
        arg.put("carBrandId", carBrandId);
        arg.put("takeTime", takeTime);
        arg.put("leaseTerm", leaseTerm);
        arg.put("carNum",carNum);
        arg.put("name", names);
        arg.put("mobile",call);
        // Brand and model are joined with no separator between them.
        arg.put("clientType",Build.BRAND+Build.MODEL);
        arg.put("content",userinfo.getText().toString());
        // Null values stored by initData for missing extras are in the map when it is signed.
        arg.put("sign", AopUtils.sign(arg, ConstantsData.SECRET_VALUE));
        arg.remove(ConstantsData.METHOD);
        LLog.d("" + arg);
        RetrofitUtil.Api().takelongRental(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<takelongRental>( this) {
                    @Override
                    public void onResponseCallback(JSONObject o, String code) {
                        dismissProgressDialog();
                    }
                    @Override
                    public void onNext(takelongRental submitData) {
                        super.onNext(submitData);
                        dismissProgressDialog();
                        // Only "000" shows the dialog; other codes just close the progress dialog.
                        if (TextUtils.equals("000", submitData.getCode())) {
                            final HintMessageDialog dialog = new HintMessageDialog(ContactActivity.this);
                            dialog.showDefaultDialogVariableButtons("尊敬的VIP用户", "稍后会有客服人员与您联系"
                                    , new HintDialogListener() {
                                        @Override
                                        public void submitListener() {
                                            dialog.dismiss();
                                            // Asks AppManager to finish other activities, passing
                                            // ContactActivity and MainActivity, then finishes this
                                            // one.
                                            AppManager.getAppManager().finishOtherAllActivity(ContactActivity.class, MainActivity.class);
                                            finish();
                                        }

                                        @Override
                                        public void cancelListener() {
                                            dialog.dismiss();
                                            // The intent is built before AppManager finishes the
                                            // existing ContactActivity and LongDailyHireActivity,
                                            // so a new LongDailyHireActivity starts in their
                                            // place.
                                            Intent intent = new Intent(ContactActivity.this, LongDailyHireActivity.class);
                                            AppManager.getAppManager().finishActivity(ContactActivity.class);
                                            AppManager.getAppManager().finishActivity(LongDailyHireActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                        }

                    }
                });

    }

}
