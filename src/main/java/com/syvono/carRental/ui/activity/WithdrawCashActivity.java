/*
 * Shows the user's deposit amount and drives the request to withdraw it. initView reads the
 * intenttype extra, which initData and later the withdrawal step both use to choose between the
 * Longdeposit case and the regular deposit. Pressing the withdraw button leads through a confirm
 * dialog, a user-info fetch, a bank-card check and a second confirmation before checkdeposit sends
 * the request, and all of these reuse one HintMessageDialog. Every request is built the same way:
 * system params plus fields are signed with AopUtils.sign, then sent on an io thread with the
 * result handled on the main thread.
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
import com.syvono.carRental.listener.HintDialogListener;
import com.syvono.carRental.model.Checkdeposit;
import com.syvono.carRental.model.FailureType;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现押金
 */
public class WithdrawCashActivity extends BaseActivity {
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(top.zibin.luban.R.id.title)
    TextView title;
    @BindView(R.id.imgcar)
    ImageView imgcar;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.withdrawdeposit_btn)
    Button withdrawdepositBtn;
    /**
     * Created on the first withdraw click and reused afterwards; the same instance is handed
     * through getuserinfo and checkdeposit to show each follow-up dialog, and it is dismissed when
     * the withdrawal response arrives.
     */
    private HintMessageDialog hintMessageDialog;
    private String bankCarNum;
    private String cardName;
    private String cardKh;
    /**
     * Value of the intenttype extra; only the exact string Longdeposit changes behaviour, and null
     * or any other value selects the regular-deposit path.
     */
    private String Intenttype;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because binding looks up the @BindView ids
        // in the layout just set.
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        Intenttype = getIntent().getStringExtra("intenttype");
    }

    @Override
    protected void initData() {

        // TextUtils.equals is null-safe, so the isEmpty check does not change the outcome;
        // Longdeposit shows the amount already held in the member info without a request, and
        // otherwise the amount is fetched with the YJ dictionary key.
        if (!TextUtils.isEmpty(Intenttype) && TextUtils.equals(Intenttype, "Longdeposit")) {
            tvDeposit.setText(holder.getMemberInfo().getLongDeposit());
        } else {
            getdeposit("YJ");
        }

    }

    @OnClick({R.id.img_back, R.id.withdrawdeposit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.withdrawdeposit_btn:
                // Created lazily, so repeated clicks reuse one dialog instead of stacking new
                // ones.
                if (hintMessageDialog == null) {
                    hintMessageDialog = new HintMessageDialog(this);
                }
                // Submitting dismisses the confirm dialog first and then fetches user info, so the
                // card details checked next come from the server response.
                hintMessageDialog.takepositSuccessDialog(new HintDialogListener() {
                    @Override
                    public void submitListener() {
                        hintMessageDialog.dismiss();
                        getuserinfo(hintMessageDialog);
                    }

                    @Override
                    public void cancelListener() {
                        hintMessageDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 获取用户押金
     */
    private void getdeposit(String types) {
        // The method name is added before signing so that it is covered by the signature, and it
        // is removed afterwards so it is not sent as a parameter; the other two requests repeat
        // the same steps.
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.putAll(ConstantsData.getSystemParams());
        maps.put(ConstantsData.METHOD, Url.userDictionaryUrl);
        maps.put("typeKey", types);
        String signForPapam = AopUtils.sign(maps, ConstantsData.SECRET_VALUE);
        maps.put("sign", signForPapam);
        maps.remove(ConstantsData.METHOD); // 删掉多余的参数
        RetrofitUtil.Api().userDictionary(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<FailureType>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(final FailureType failuretype) {
                        super.onNext(failuretype);
                        dismissProgressDialog();
                        // Only code 000 updates the label, using the first list entry's itemValue,
                        // so the response must carry at least one entry; any other code closes the
                        // progress dialog and leaves the text unchanged.
                        if (TextUtils.equals("000", failuretype.getCode())) {
                            tvDeposit.setText(((FailureType.DataBean.ListBean) failuretype.getData().getList().get(0)).getItemValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 提现押金
     */
    private void checkdeposit(final HintMessageDialog hintmessageDialog, String types) {
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.putAll(ConstantsData.getSystemParams());
        maps.put(ConstantsData.METHOD, Url.checkdepositUrl);
        maps.put("memberId", holder.getMemberInfo().getId());
        // pledgeStatus is 1 for the Longdeposit case and 0 otherwise, as chosen by the caller in
        // getuserinfo.
        maps.put("pledgeStatus", types);
        String signForPapam = AopUtils.sign(maps, ConstantsData.SECRET_VALUE);
        maps.put("sign", signForPapam);
        maps.remove(ConstantsData.METHOD); // 删掉多余的参数
        RetrofitUtil.Api().checkdeposit(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Checkdeposit>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(final Checkdeposit checkdeposit) {
                        super.onNext(checkdeposit);
                        dismissProgressDialog();
                        // The dialog is dismissed on every delivered response, before any code is
                        // checked.
                        hintmessageDialog.dismiss();
                        // The outer code and the code inside data are checked separately: with
                        // outer 000, both inner outcomes toast the server message but only inner
                        // 000 continues; an outer failure shows nothing here.
                        if (TextUtils.equals("000", checkdeposit.getCode())) {
                            if (TextUtils.equals("000", checkdeposit.getData().getCode())) {
                                Utils.toastError(WithdrawCashActivity.this, checkdeposit.getData().getMessage());
                                Intent intent = new Intent();
                                // On success an Intent carrying depositsuccess=2 is posted on the
                                // default EventBus as the event object, and then PositingActivity
                                // is opened; this activity is not finished.
                                intent.putExtra("depositsuccess", "2");
                                EventBus.getDefault().post(intent);
                                startActivity(new Intent(WithdrawCashActivity.this, PositingActivity.class));
                            } else {
                                Utils.toastError(WithdrawCashActivity.this, checkdeposit.getData().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getuserinfo(final HintMessageDialog hintmessageDialog) {
        showProgressDialog();
        Map map = new HashMap();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        String signForPapam = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", signForPapam);
        map.remove(ConstantsData.METHOD); // 删掉多余的参数
        LLog.e("map = " + map);
        RetrofitUtil.Api().userinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {

                    }

                    @Override
                    public void onNext(final Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            bankCarNum = memberuserinfo.getData().getMemberInfo().getCardNum();
                            cardName = memberuserinfo.getData().getMemberInfo().getCardName();
                            cardKh = memberuserinfo.getData().getMemberInfo().getCardKh();

                            // Only null counts as no bank card: a null number leads to the dialog
                            // that opens AddBankCardActivity, while any other value, even an empty
                            // one, shows the card details for a final confirmation.
                            if (bankCarNum == null) {
                                hintmessageDialog.showgasolineDialog1(new HintMessageDialog.CertificationClickLinstern() {
                                    @Override
                                    public void onCertificationClick() {
                                        startActivity(new Intent(WithdrawCashActivity.this, AddBankCardActivity.class));
                                        hintmessageDialog.dismiss();
                                    }
                                });
                            } else {
                                hintmessageDialog.showgasolineDialog4(new HintMessageDialog.CertificationClickLinstern() {
                                    @Override
                                    public void onCertificationClick() {
                                        // Confirming sends the withdrawal using the same
                                        // Longdeposit test as initData; for example, intenttype
                                        // Longdeposit gives pledgeStatus 1, and a missing extra
                                        // gives 0.
                                        if (!TextUtils.isEmpty(Intenttype) && TextUtils.equals(Intenttype, "Longdeposit")) {
                                            checkdeposit(hintmessageDialog, "1");
                                        } else {
                                            checkdeposit(hintmessageDialog, "0");
                                        }

                                    }
                                }, cardName, bankCarNum, cardKh);
                            }
                        }
                    }
                });
    }
}
