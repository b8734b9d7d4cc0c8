/*
 * Lets the user request a paper invoice for an order and have it mailed. The amount and order id
 * arrive as intent extras. The user picks a title type and fills in the title, the tax number
 * (enterprise only), the content and the recipient details. Province, city and district are chosen
 * through three chained area lookups; each one opens a bottom dialog whose pick stores an id in
 * pid1, pid2 or pid3. Optional remark, phone and bank values arrive through onEventMainThread. The
 * submit click checks the required inputs in order, then sends one signed request; on success it
 * opens the invoice history and closes this screen.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AddressBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.FromBottomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：纸质发票页
 */

public class PaperInvoicesActivity extends BaseActivity {
    @BindView(R.id.paperReturn)
    ImageView paperReturn;
    @BindView(R.id.paperAccetAddressTv1)
    TextView paperAccetAddressTv1;
    @BindView(R.id.paperAccetAddressTv2)
    TextView paperAccetAddressTv2;
    @BindView(R.id.paperAccetAddressTv3)
    TextView paperAccetAddressTv3;
    @BindView(R.id.paperAccetNameEdit)
    EditText paperAccetNameEdit;
    @BindView(R.id.paperAccetNumEdit)
    EditText paperAccetNumEdit;
    @BindView(R.id.paperAccetDAdressEdit)
    EditText paperAccetDAdressEdit;
    @BindView(R.id.paperInvoicesBtn)
    Button paperInvoicesBtn;
    @BindView(R.id.et_invoices_money)
    TextView etInvoicesMoney;
    @BindView(R.id.et_invoices_header)
    EditText etInvoicesHeader;
    @BindView(R.id.et_invoices_content)
    TextView etInvoicesContent;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_more)
    TextView etMore;
    @BindView(R.id.rb_personal)
    RadioButton rbPersonal;
    @BindView(R.id.rb_enterprise)
    RadioButton rbEnterprise;
    @BindView(R.id.etLinear)
    LinearLayout etLinear;
    private Intent intent;
    private String money;
    /**
     * Ids of the chosen province, city and district. They are null until picked, cleared to ""
     * when a higher level changes, and sent as provinceId, cityId and areaId.
     */
    private String pid1, pid2, pid3;
    /**
     * Most recent area dialog; each successful lookup replaces it with a new one.
     */
    private FromBottomDialog dialog;
    private String orderId;
    /**
     * These three start as empty strings and are replaced in onEventMainThread, where
     * getStringExtra yields null for any extra that is absent.
     */
    private String remark = "";//备注（选填）
    private String addressPhone = "";//收票人电话（选填）
    private String bank = "";//开户行及账号（选填）
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paper_invoices);
        // Binding must follow setContentView, because it finds the annotated ids in the layout
        // that call inflates.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // money is shown as given and later sent unchanged as the invoice amount; it is null if
        // the caller passed no such extra.
        money = intent.getStringExtra("money");
        orderId = intent.getStringExtra("orderId");
        etInvoicesMoney.setText(money);

        // setChecked runs before the listener is attached, so it does not change etLinear here.
        // After that, the tax-number row is visible exactly while the enterprise button is
        // checked.
        rbEnterprise.setChecked(true);
        rbEnterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etLinear.setVisibility(View.VISIBLE);
                } else {
                    etLinear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches one level of areas and shows them in a bottom dialog, writing the pick into textView
     * and into the pid for that grade. Grade "1" lists provinces and sends no pid. Grades "2" and
     * "3" send the parent id that onViewClicked passes, pid1 or pid2.
     */
    private void userAreaList(String grade, String pid, TextView textView) {
        Map<String, String> map = new HashMap<>();
        // System parameters go in first, so the per-call keys put next replace any entry with the
        // same name.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userAreaListUrl);
        map.put("grade", grade);
        if (!TextUtils.equals(grade, "1")) {
            map.put("pid", pid);
        }
        // The signature is computed while the method entry is still in the map, and that entry is
        // removed right after. The method therefore counts toward the sign but is not sent as a
        // parameter.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userAreaList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<AddressBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject obj, String program) {
                        // This callback only logs; the area list itself is handled in onNext.
                        LogUtils.printJson("123", obj.toString(), "");
                        LLog.e(obj.toString());
                    }

                    @Override
                    public void onNext(AddressBean bean) {
                        super.onNext(bean);
                        // Only a code of "000" opens the dialog; any other code shows nothing.
                        if (TextUtils.equals("000", bean.getCode())) {
                            dialog = new FromBottomDialog(PaperInvoicesActivity.this);
                            dialog.setOnItemClickListern(new FromBottomDialog.OnItemClickListern() {
                                @Override
                                public void onItemClick(AddressBean.DataBean.AreaListBean areaListBean) {
                                    textView.setText(areaListBean.getName());
                                    // Picking a higher level clears the lower levels' text and
                                    // ids, so pid3 always belongs to the current pid2, and pid2 to
                                    // the current pid1. For example, changing the province after a
                                    // full pick leaves pid2 and pid3 empty, so submit asks for the
                                    // city again.
                                    if (TextUtils.equals(grade, "1")) {
                                        paperAccetAddressTv2.setText("");
                                        paperAccetAddressTv3.setText("");
                                        pid2 = "";
                                        pid3 = "";
                                        pid1 = areaListBean.getId();
                                    } else if (TextUtils.equals(grade, "2")) {
                                        pid2 = areaListBean.getId();
                                        paperAccetAddressTv3.setText("");
                                        pid3 = "";
                                    } else if (TextUtils.equals(grade, "3")) {
                                        pid3 = areaListBean.getId();
                                    }

                                }
                            });
                            // The dialog lists the response's area list directly.
                            dialog.setAreaListBeanList(bean.getData().getAreaList());
                            dialog.showAdressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds, signs and posts the invoice request from values that onViewClicked has already
     * checked; the outcome is judged by the program value in onResponseCallback.
     */
    private void userSubmitInvoice(String memberId, String invoiceType, String rise, String riseType,
                                   String recognitionNumber, String content, String money, String addressee,
                                   String telephone, String provinceId, String cityId, String areaId,
                                   String address, String orderId, String remark, String addressPhone, String bank) {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userSubmitInvoiceUrl);
        map.put("memberId", memberId);
        map.put("invoiceType", invoiceType);
        map.put("rise", rise);
        map.put("riseType", riseType);
        // recognitionNumber is left out entirely when empty, which is always the case for a
        // personal title, since the tax number is read only for enterprise.
        if (!TextUtils.isEmpty(recognitionNumber)) {
            map.put("recognitionNumber", recognitionNumber);
        }
        map.put("content", content);
        map.put("money", money);
        map.put("addressee", addressee);
        map.put("telephone", telephone);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("address", address);
        map.put("orderId", orderId);
        // remark, addressPhone and bank are put as they are, whether empty strings or values set
        // by onEventMainThread.
        map.put("remark", remark);
        map.put("addressPhone", addressPhone);
        map.put("bank", bank);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        LLog.e("map---------------------" + map.toString());
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userSubmitInvoice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {
                    @Override
                    public void onResponseCallback(JSONObject obj, String program) {
                        LogUtils.printJson("123", obj.toString(), "");
                        LLog.e(obj.toString());
                        // A program value of "000" means success: the history screen opens and
                        // this one finishes, so going back does not return to the filled form. Any
                        // other value keeps the form open for another try.
                        if (TextUtils.equals("000", program)) {
                            Utils.toastError(PaperInvoicesActivity.this, "开发票成功");
                            Intent intent = new Intent(PaperInvoicesActivity.this, InvoicesHistoryActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Utils.toastError(PaperInvoicesActivity.this, "开发票失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick({R.id.paperReturn, R.id.paperAccetAddressTv1, R.id.paperAccetAddressTv2, R.id.paperAccetAddressTv3, R.id.paperInvoicesBtn,
            R.id.et_more})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. The area rows enforce the order province, then city,
        // then district before asking for a list.
        switch (view.getId()) {
            case R.id.paperReturn:
                finish();
                break;
            case R.id.paperAccetAddressTv1:
                userAreaList("1", "", paperAccetAddressTv1);
                break;
            case R.id.paperAccetAddressTv2:
                // TextUtils.isEmpty also covers the initial null, so a city list is refused until
                // a province has been picked.
                if (TextUtils.isEmpty(pid1)) {
                    Utils.toastError(PaperInvoicesActivity.this, "请先选择省");
                    return;
                }
                userAreaList("2", pid1, paperAccetAddressTv2);
                break;
            case R.id.paperAccetAddressTv3:
                if (TextUtils.isEmpty(pid1)) {
                    Utils.toastError(PaperInvoicesActivity.this, "请先选择省");
                    return;
                }
                if (TextUtils.isEmpty(pid2)) {
                    Utils.toastError(PaperInvoicesActivity.this, "请先选择市");
                    return;
                }
                userAreaList("3", pid2, paperAccetAddressTv3);
                break;
            case R.id.et_more:
                // Passes the current optional values so the next screen can show them. Null ones
                // are skipped, since onEventMainThread may have stored null.
                Intent intent = new Intent(PaperInvoicesActivity.this, MoreInvoicesActivity.class);
                if (remark != null) {
                    intent.putExtra("remark", remark);
                }
                if (addressPhone != null) {
                    intent.putExtra("addressPhone", addressPhone);
                }
                if (bank != null) {
                    intent.putExtra("bank", bank);
                }
                startActivity(intent);
                break;
            case R.id.paperInvoicesBtn:
                /********************************************开发票****************************************************/
                String riseType = "";//抬头类型
                // Enterprise maps to riseType "0" and personal to "1"; with neither checked, the
                // submit stops.
                if (rbEnterprise.isChecked() || rbPersonal.isChecked()) {
                    if (rbEnterprise.isChecked()) {
                        riseType = "0";
                    } else if (rbPersonal.isChecked()) {
                        riseType = "1";
                    }
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请选择抬头类型");
                    return;
                }
                String rise = "";//抬头名称
                // Required fields are checked in form order, and the first empty one stops the
                // submit with its own message. The emptiness test runs on the raw text, before
                // replaceBlank is applied.
                if (!TextUtils.isEmpty(etInvoicesHeader.getText().toString())) {
                    rise = Utils.replaceBlank(etInvoicesHeader.getText().toString());
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请填写发票抬头");
                    return;
                }
                String number = "";//纳税识别号
                // The tax number is required and read only for an enterprise title. For personal
                // it stays "" and is left out of the request.
                if (rbEnterprise.isChecked()) {
                    if (!TextUtils.isEmpty(etNum.getText().toString())) {
                        number = Utils.replaceBlank(etNum.getText().toString());
                    } else {
                        Utils.toastError(PaperInvoicesActivity.this, "请填写纳税识别号");
                        return;
                    }
                }
                String content = "";//发票内容
                if (!TextUtils.isEmpty(etInvoicesContent.getText().toString())) {
                    content = Utils.replaceBlank(etInvoicesContent.getText().toString());
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请填写发票内容");
                    return;
                }
                // The summary row gets its text from onEventMainThread; while that text is empty,
                // the submit stops.
                if (TextUtils.isEmpty(etMore.getText().toString())) {
                    Utils.toastError(PaperInvoicesActivity.this, "填写购买方、备注、收款人等");
                    return;
                }
                /********************************************收件人信息****************************************************/
                String payeeName = "";//收件人姓名
                if (!TextUtils.isEmpty(paperAccetNameEdit.getText().toString())) {
                    payeeName = Utils.replaceBlank(paperAccetNameEdit.getText().toString());
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请填写收件人姓名");
                    return;
                }
                String payeeNumber = "";//收件人电话
                if (!TextUtils.isEmpty(paperAccetNumEdit.getText().toString())) {
                    payeeNumber = Utils.replaceBlank(paperAccetNumEdit.getText().toString());
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请输入电话信息");
                    return;
                }
                // pid1 to pid3 gate this step. The chosen ids, not the displayed names, are what get
                // sent as provinceId, cityId and areaId.
                String Address1 = "";//省
                if (!TextUtils.isEmpty(pid1)) {
                    Address1 = paperAccetAddressTv1.getText().toString();
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请选择省份");
                    return;
                }
                String Address2 = "";//市
                if (!TextUtils.isEmpty(pid2)) {
                    Address2 = paperAccetAddressTv2.getText().toString();
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请选择城市");
                    return;
                }
                String Address3 = "";//区
                if (!TextUtils.isEmpty(pid3)) {
                    Address3 = paperAccetAddressTv3.getText().toString();
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请选择区县");
                    return;
                }
                String address = "";//详细地址
                if (!TextUtils.isEmpty(paperAccetDAdressEdit.getText().toString())) {
                    address = Utils.replaceBlank(paperAccetDAdressEdit.getText().toString());
                } else {
                    Utils.toastError(PaperInvoicesActivity.this, "请填写详细地址");
                    return;
                }
                // 防止一秒内重复提交
                long time = System.currentTimeMillis();
                // A request is sent only if more than 1000 ms have passed since the previous
                // submit tap, and lastTime moves on every tap, sent or not. For example, taps at
                // 0, 800 and 1500 ms send only the first: 800 is 800 ms after 0, and 1500 is 700
                // ms after 800.
                if (time - lastTime > 1000) {
                    // Invoice type "1" is fixed here. holder is not declared in this class, so it
                    // comes from the superclass.
                    userSubmitInvoice(holder.getMemberInfo().getId(), "1", rise, riseType, number, content, money,
                            payeeName, payeeNumber, pid1, pid2, pid3, address, orderId, remark, addressPhone, bank);
                }
                lastTime = time;
                break;
        }
    }

    /**
     * Starts at 0, so the first submit tap always passes the gap check.
     */
    private long lastTime;

    @Override
    public void onEventMainThread(Intent intent) {
        // Each of the three optional values is replaced by its extra, and becomes null if that
        // extra is absent.
        super.onEventMainThread(intent);
        if (intent != null) {
            remark = intent.getStringExtra("remark");
            addressPhone = intent.getStringExtra("addressPhone");
            bank = intent.getStringExtra("bank");
            // The summary joins the three values with "、" and ends with " >"; for example, remark
            // a, phone 1 and bank b show as a、1、b >.
            etMore.setText(remark + "、" + addressPhone + "、" + bank + " >");
        }
    }
}
