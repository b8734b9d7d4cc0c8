/*
 * Shows the member's wallet screen. initData sets the two deposit panels from the member info
 * cached in holder, then getmywallet fetches balance, order count, spending total and coupon count
 * and fills the text views when the reply code is "000". An event Intent whose extra success is
 * "1" reruns getmywallet and also getuserinfo, which replaces holder's member info and
 * qualification and applies the same panel rules to the fresh values. Each request builds a map of
 * system params plus method and memberId, signs it, adds the sign, then drops the method entry
 * before sending. Clicks on the rows and the deposit button open other screens; the two deposit
 * targets are chosen by the same status codes that set the panel labels.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.model.MyWallet;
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

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MywalletActivity extends BaseActivity {

    @BindView(R.id.person_ye)
    TextView personye;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.lin_balance)
    LinearLayout linBalance;
    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;
    @BindView(R.id.icon_01)
    ImageView icon01;
    @BindView(R.id.allcoupons)
    TextView Allcoupons;
    @BindView(R.id.my_coupon)
    RelativeLayout myCoupon;
    @BindView(R.id.icon_04)
    ImageView icon04;
    @BindView(R.id.applystatus)
    TextView applystatus;
    @BindView(R.id.my_invoice)
    RelativeLayout myInvoice;
    @BindView(R.id.icon_05)
    ImageView icon05;
    @BindView(R.id.my_recharge)
    RelativeLayout myRecharge;
    @BindView(R.id.icon_06)
    ImageView icon06;
    @BindView(R.id.my_integration)
    RelativeLayout myIntegration;
    @BindView(R.id.allorder)
    TextView Allorder;
    @BindView(R.id.allprice)
    TextView Allprice;
    @BindView(R.id.tv_describe)
    TextView TvDescribe;
    @BindView(R.id.paydeposit)
    Button PayDesposit;
    @BindView(R.id.my_bankcard)
    RelativeLayout MyBankCark;
    /**
     * Bottom deposit panel; it is hidden when needDeposit is "0" and shown for any other value,
     * including null.
     */
    @BindView(R.id.linbottom)
    LinearLayout Linbottom;
    /**
     * Long-term deposit row; it is hidden for longTranslate "0" and shown for "1" or "2". Any
     * other value leaves the visibility it was inflated with.
     */
    @BindView(R.id.long_deposit)
    RelativeLayout LongDeposit;
    /**
     * Shows the same coupon count as Allcoupons; both are set together in getmywallet.
     */
    @BindView(R.id.text_number)
    TextView textNumber;

    /**
     * The layout must be inflated before binding, because the bind step looks up required views in
     * the content view and throws if one is missing.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mywallet);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // TextUtils.equals returns false when either side is null, so a null status matches no
        // branch and leaves the row as it was.
        if (TextUtils.equals("0", holder.getMemberInfo().getLongTranslate())) {
            LongDeposit.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", holder.getMemberInfo().getLongTranslate())) {
            LongDeposit.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", holder.getMemberInfo().getLongTranslate())) {
            LongDeposit.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("0", holder.getMemberInfo().getNeedDeposit())) {
            Linbottom.setVisibility(View.GONE);
        } else {
            // The description and button label follow isTranslate: "0" means not paid, "1" means
            // paid, and "2" means a refund is in progress. Other values keep the texts from the
            // layout.
            Linbottom.setVisibility(View.VISIBLE);
            if (TextUtils.equals("0", holder.getMemberInfo().getIsTranslate())) {
                TvDescribe.setText("交纳押金，可享有驼马共享服务");
                PayDesposit.setText("交纳押金");
            } else if (TextUtils.equals("1", holder.getMemberInfo().getIsTranslate())) {
                TvDescribe.setText("已交押金，赶紧选辆车出发吧");
                PayDesposit.setText("查看押金");
            } else if (TextUtils.equals("2", holder.getMemberInfo().getIsTranslate())) {
                TvDescribe.setText("退押金，无法享受驼马共享服务");
                PayDesposit.setText("退款进度");
            }
        }
        toolbarBaseSetting("我的钱包", "1", "");
        // Runs after the panels are set from cached data, so the amounts fill in later when the
        // reply arrives on the main thread.
        getmywallet();
    }

    /**
     * Opens a progress dialog that onNext closes whatever code the reply carries.
     */
    private void getmywallet() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // System params go in first, so the method and memberId puts that follow override any
        // entry with the same key.
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.mywalletUrl);
        params.put("memberId", holder.getMemberInfo().getId());
        // The signature covers every entry present at this point. It must be computed after
        // memberId is added and before sign itself is inserted.
        String sign = AopUtils.sign(params, ConstantsData.SECRET_VALUE);
        params.put("sign", sign);
        // the method name only takes part in the signature
        params.remove(ConstantsData.METHOD);
        // Work runs on the io scheduler and results are observed on the main thread, so onNext can
        // touch views directly.
        RetrofitUtil.Api().getmyWallet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<MyWallet>(this) {
                    // Left empty; this screen reacts only through onNext.
                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String s) {

                    }

                    @Override
                    public void onNext(MyWallet myWallet) {
                        // The base handling runs first, then the dialog is closed before the code
                        // is checked.
                        super.onNext(myWallet);
                        MywalletActivity.this.dismissProgressDialog();
                        // Only code "000" updates the views; any other code leaves the previous
                        // texts in place.
                        if (TextUtils.equals("000", myWallet.getCode())) {
                            double balance1 = myWallet.getData().getMemberInfo().getBalance();
                            // Amounts pass through Utils.getTowDouble and get a yuan suffix, while
                            // counts get a times or sheets suffix.
                            balance.setText(Utils.getTowDouble(balance1) + "元");
                            Allorder.setText(myWallet.getData().getOrderNum() + "次");
                            Allprice.setText(Utils.getTowDouble(myWallet.getData().getPriceNum()) + "元");
                            Allcoupons.setText(myWallet.getData().getCouponNum() + "张");
                            textNumber.setText(myWallet.getData().getCouponNum() + "张");
                        }
                    }
                });
    }

    /**
     * Uses the same signing sequence as getmywallet but shows no progress dialog. The logged map
     * already holds the sign and no longer has the method entry.
     */
    private void getuserinfo() {
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userinfoUrl);
        params.put("memberId", holder.getMemberInfo().getId());
        String sign = AopUtils.sign(params, ConstantsData.SECRET_VALUE);
        params.put("sign", sign);
        params.remove(ConstantsData.METHOD);
        LLog.e("map = " + params);
        RetrofitUtil.Api().userinfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String s) {

                    }

                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            // Replaces the cached member info, so later clicks in onViewClicked
                            // branch on the refreshed status codes.
                            holder.setMemberInfo(memberuserinfo.getData().getMemberInfo());
                            holder.setQualified(memberuserinfo.getData().getQualified());
                            // Repeats the panel rules from initData against the fresh info; a
                            // change to one rule has to be made in both places.
                            if (TextUtils.equals("0", holder.getMemberInfo().getLongTranslate())) {
                                LongDeposit.setVisibility(View.GONE);
                            } else if (TextUtils.equals("1", holder.getMemberInfo().getLongTranslate())) {
                                LongDeposit.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals("2", holder.getMemberInfo().getLongTranslate())) {
                                LongDeposit.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.equals("0", holder.getMemberInfo().getNeedDeposit())) {
                                Linbottom.setVisibility(View.GONE);
                            } else {
                                Linbottom.setVisibility(View.VISIBLE);
                                if (TextUtils.equals("0", holder.getMemberInfo().getIsTranslate())) {
                                    TvDescribe.setText("交纳押金，可享有驼马共享服务");
                                    PayDesposit.setText("交纳押金");
                                } else if (TextUtils.equals("1", holder.getMemberInfo().getIsTranslate())) {
                                    TvDescribe.setText("已交押金，赶紧选辆车出发吧");
                                    PayDesposit.setText("查看押金");
                                } else if (TextUtils.equals("2", holder.getMemberInfo().getIsTranslate())) {
                                    TvDescribe.setText("退押金，无法享受驼马共享服务");
                                    PayDesposit.setText("退款进度");
                                }
                            }
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views again after super.onCreate; each bind overwrites the fields with lookups
        // from the current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(Intent event) {
        super.onEventMainThread(event);
        // Any event without success "1" is ignored. With it, both requests start independently and
        // update different views, so their order of arrival does not matter.
        if (TextUtils.equals("1", event.getStringExtra("success"))) {
            getmywallet();
            getuserinfo();
        }
    }

    /**
     * my_coupons has no bound field, so it reaches this handler only through its click listener.
     */
    @OnClick({R.id.my_coupon, R.id.my_recharge, R.id.my_coupons, R.id.my_invoice, R.id.my_integration,
            R.id.paydeposit, R.id.my_bankcard, R.id.long_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_coupon:
                startActivity(new Intent(MywalletActivity.this, CouponListActivity.class));
                break;
            case R.id.my_recharge:
                startActivity(new Intent(MywalletActivity.this, RechargeActivity.class));
                break;
            case R.id.my_coupons:
                startActivity(new Intent(MywalletActivity.this, MyCouponActivity.class));
                break;
            case R.id.my_invoice:
                startActivity(new Intent(MywalletActivity.this, InvoicesActivity.class));
                break;
            case R.id.my_integration:
                // Opens the credit score page in a WebView, with the member id appended as a query
                // parameter.
                Intent it2 = new Intent(MywalletActivity.this, WebViewActivity.class);
                it2.putExtra("title", "信用分");
                it2.putExtra("url", "http://203.0.113.10:8080/yfzc/H5/credit_score.html?memberId=" + holder.getMemberInfo().getId());
                startActivity(it2);
                break;
            case R.id.long_deposit:
                // Status "1" opens the withdraw screen tagged Longdeposit, and "2" opens
                // PositingActivity. For "0" or any other value the click does nothing, and for "0"
                // the row is hidden anyway.
                if (TextUtils.equals("1", holder.getMemberInfo().getLongTranslate())) {
                    Intent it3 = new Intent(MywalletActivity.this, WithdrawCashActivity.class);
                    it3.putExtra("intenttype", "Longdeposit");
                    startActivity(it3);
                } else if (TextUtils.equals("2", holder.getMemberInfo().getLongTranslate())) {
                    startActivity(new Intent(MywalletActivity.this, PositingActivity.class));
                }
                break;
            case R.id.paydeposit://查看 或 缴纳
                // Status "0" opens LookepositActivity. Status "1" opens WithdrawCashActivity
                // without the intenttype extra, which sets it apart from the long-deposit path.
                if (TextUtils.equals("0", holder.getMemberInfo().getIsTranslate())) {
                    startActivity(new Intent(MywalletActivity.this, LookepositActivity.class));
                } else if (TextUtils.equals("1", holder.getMemberInfo().getIsTranslate())) {
                    startActivity(new Intent(MywalletActivity.this, WithdrawCashActivity.class));
                } else if (TextUtils.equals("2", holder.getMemberInfo().getIsTranslate())) {
                    //正在退款中
                    startActivity(new Intent(MywalletActivity.this, PositingActivity.class));
                }
                break;
            case R.id.my_bankcard:
                startActivity(new Intent(MywalletActivity.this, AddBankCardActivity.class));
                break;
        }
    }
}
