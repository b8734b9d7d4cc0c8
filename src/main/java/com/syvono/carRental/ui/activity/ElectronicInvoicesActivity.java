/*
 * Collects the fields of an electronic invoice for one order, checks them on submit and sends them
 * as a signed request. initData reads the amount and order id from the launching intent.
 * onViewClicked validates the form in a fixed order and, if the form passes and the one-second
 * throttle allows, calls userSubmitInvoice. The remark, address-and-phone and bank values arrive
 * later through onEventMainThread and are held in fields until submission. On result code "000"
 * the screen opens InvoicesHistoryActivity and finishes itself.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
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

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 电子发票
 */
public class ElectronicInvoicesActivity extends BaseActivity {

	@BindView(R.id.rb_enterprise)
	RadioButton rbEnterprise;
	@BindView(R.id.rb_personal)
	RadioButton rbPersonal;
	@BindView(R.id.et_invoices_header)
	EditText etInvoicesHeader;
	@BindView(R.id.et_num)
	EditText etNum;
	@BindView(R.id.et_invoices_content)
	TextView etInvoicesContent;
	@BindView(R.id.et_invoices_money)
	TextView etInvoicesMoney;
	@BindView(R.id.et_more)
	TextView etMore;
	@BindView(R.id.electronicEmail)
	EditText electronicEmail;
	@BindView(R.id.electronicBtn)
	TextView electronicBtn;
	@BindView(R.id.electronicReturn)
	ImageView electronicReturn;
	@BindView(R.id.tv_case)
	TextView tv_case;
	private Intent intent;
	private String money;
	private HintMessageDialog dialog;
	private String orderId;
	/**
	 * Time in milliseconds of the last submit tap that reached the throttle; it starts at 0, so
	 * the first such tap always passes.
	 */
	private long lastTime;
	/**
	 * These three stay empty until onEventMainThread fills them, and whatever they hold goes out
	 * with each submit.
	 */
	private String remark = "";
	private String addressPhone = "";
	private String bank = "";

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_electronic_invoices);
		// Binding has to follow setContentView, because the views are looked up in the inflated
		// layout.
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		intent = getIntent();
		// The amount is shown and sent exactly as received; nothing here parses or checks it.
		money = intent.getStringExtra("money");
		orderId = intent.getStringExtra("orderId");
		etInvoicesMoney.setText(money);
	}


	@OnClick({R.id.electronicReturn, R.id.electronicBtn, R.id.tv_case,R.id.et_more})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.electronicReturn: // 返回
				finish();
				break;
			case R.id.electronicBtn: // 提交
				// If neither button is checked, the submit stops with a toast. Enterprise gives
				// riseType "0" and takes precedence if both report checked; personal gives "1".
				boolean checked = rbEnterprise.isChecked();
				boolean checked1 = rbPersonal.isChecked();
				String eCode = "";
				if (checked || checked1) {
				} else {
					Utils.toastError(this, "请选择抬头类型");
					return;
				}
				if (checked) {
					eCode = "0";
				} else if (checked1) {
					eCode = "1";
				}
				// Checks run in this order: header, tax number (enterprise only), content, more
				// options, email. The first empty field toasts and stops the submit.
				if (TextUtils.isEmpty(etInvoicesHeader.getText().toString())) {
					Utils.toastError(this, "请填写发票抬头");
					return;
				}
				String eTitle = Utils.replaceBlank(etInvoicesHeader.getText().toString());
				String eTaxpayerIdentificationNumber = "";
				// The taxpayer number is required and read only for enterprise; for personal it
				// stays empty and is later left out of the request.
				if (checked) {
					if (TextUtils.isEmpty(etNum.getText().toString())) {
						Utils.toastError(this, "请填写纳税识别号");
						return;
					}
					eTaxpayerIdentificationNumber = Utils.replaceBlank(etNum.getText().toString());
				}
				if (TextUtils.isEmpty(etInvoicesContent.getText().toString())) {
					Utils.toastError(this, "请填写发票内容");
					return;
				}
				String eInvoicesContent = Utils.replaceBlank(etInvoicesContent.getText().toString());
				// When the more-options text is empty, only a toast is shown and nothing is sent;
				// the email check and the throttle are reached only otherwise.
				if (TextUtils.isEmpty(etMore.getText().toString())){
					Utils.toastError(this, "填写购买方、备注、收款人等");
				}else {
					if (TextUtils.isEmpty(electronicEmail.getText().toString())) {
						Utils.toastError(this, "请填写电子邮件");
						return;
					}
					String eEmail = Utils.replaceBlank(electronicEmail.getText().toString());
					long newTime = System.currentTimeMillis();
					// A request is sent only if more than 1000 ms passed since the previous tap
					// that got here. lastTime is updated even for skipped taps, so taps at 5000,
					// 5600 and 6400 ms send only the first.
					if (newTime - lastTime > 1000) {
						userSubmitInvoice(holder.getMemberInfo().getId(), "0", eTitle, eCode, eTaxpayerIdentificationNumber, eInvoicesContent, money, orderId, eEmail, remark, addressPhone, bank);
					}
					lastTime = newTime;
				}
				break;
			case R.id.tv_case: // 案例
				// The dialog is created on first use and reused afterwards.
				if (dialog == null) {
					dialog = new HintMessageDialog(this);
				}
				dialog.showInvoicesDialog();
				break;

			case R.id.et_more: //更多选项
				// Started without waiting for a result; the extra fields come back through
				// onEventMainThread instead.
				Intent intent = new Intent(this, MoreInvoicesActivity.class);
				startActivity(intent);
				break;
		}
	}


	/**
	 * 申请发票
	 *
	 * @param memberId
	 * @param invoiceType
	 * @param rise
	 * @param riseType
	 * @param recognitionNumber
	 * @param content
	 * @param money
	 * @param orderId
	 * @param email
	 * @param remark
	 * @param addressPhone
	 * @param bank
	 */
	private void userSubmitInvoice(String memberId, String invoiceType, String rise, String riseType, String recognitionNumber,
								   String content, String money, String orderId, String email, String remark, String addressPhone, String bank) {
		// Builds the request map: the system params, then the method name used for signing, then
		// the invoice fields, then the sign.
		Map<String, String> maps = new HashMap<>();
		maps.putAll(ConstantsData.getSystemParams());
		// 设置系统参数
		maps.put(ConstantsData.METHOD, Url.userSubmitInvoiceUrl);
		// 设置接口参数
		maps.put("memberId", memberId); // 会员ID
		maps.put("invoiceType", invoiceType); // 发票类型
		maps.put("rise", rise); // 发票抬头
		maps.put("riseType", riseType); // 抬头类型（0-单位，1-个人）
		// recognitionNumber is omitted when empty, so personal invoices send no such key.
		if (!TextUtils.isEmpty(recognitionNumber)) {
			maps.put("recognitionNumber", recognitionNumber);
		}
		maps.put("content", content); // 发票内容
		maps.put("money", money); // 发票金额
		maps.put("orderId", orderId); // 订单ID
		maps.put("email", email);
		maps.put("remark", remark);
		maps.put("addressPhone", addressPhone);
		maps.put("bank", bank);
		// 设置签名
		maps.put("sign", AopUtils.sign(maps, ConstantsData.SECRET_VALUE));
		// The method entry takes part in the signature but is removed before sending, so the sent
		// map lacks that one key.
		maps.remove(ConstantsData.METHOD);
		// The call runs on the io scheduler and its callback on the main thread, where the toasts
		// and the activity switch happen.
		RetrofitUtil.Api().userSubmitInvoice(maps)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseTSubscriber<ResponseBody>(this) {
					@Override
					public void onResponseCallback(JSONObject t, String resultcode) {
						LogUtils.printJson("123", t.toString(),"");
						LLog.e(t.toString());
						// Only "000" counts as success; any other code toasts a failure and leaves
						// the form open for another try.
						if (TextUtils.equals("000", resultcode)){
							Utils.toastError(ElectronicInvoicesActivity.this, "开发票成功");
							Intent intent = new Intent(ElectronicInvoicesActivity.this, InvoicesHistoryActivity.class);
							ElectronicInvoicesActivity.this.startActivity(intent);
							ElectronicInvoicesActivity.this.finish();
						}else {
							Utils.toastError(ElectronicInvoicesActivity.this, "开发票失败");
						}
					}

					@Override
					public void onError(Throwable t) {
						// Errors get only BaseTSubscriber's own handling; nothing is added here.
						super.onError(t);
					}

				});

	}

	@Override
	public void onEventMainThread(Intent intent) {
		super.onEventMainThread(intent);
		// A null intent is ignored. Otherwise the three extras replace the stored values, and
		// etMore shows them joined by "、", which also makes it non-empty for the submit check.
		if (intent != null) {
			remark = intent.getStringExtra("remark");
			addressPhone = intent.getStringExtra("addressPhone");
			bank = intent.getStringExtra("bank");
			etMore.setText(remark + "、" + addressPhone + "、" + bank);

		}
	}

}
