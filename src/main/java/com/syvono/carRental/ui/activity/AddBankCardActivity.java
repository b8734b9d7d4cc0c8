/*
 * Lets a member enter a cardholder name, a bank name and a card number, and save them as a bank
 * card. On load, the screen requests the member's profile and shows any saved card details as
 * hints in the three fields. Tapping save runs local checks first, then sends a signed request
 * with the trimmed values. On code "000" it posts an Intent carrying the three values on the
 * default EventBus and closes; on any other code it shows the server's description. Both requests
 * build their parameters the same way: system parameters, method, member id, a signature, and then
 * the method key is removed.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.Memberuserinfo;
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

public class AddBankCardActivity extends BaseActivity {

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.card_name)
    EditText cardName;
    @BindView(R.id.new_card)
    EditText newCard;
    @BindView(R.id.save)
    Button Sava;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        toolbarBaseSetting("添加银行卡","1","");
    }


    @Override
    protected void initData() {
        // The profile request starts as soon as data setup runs, so holder must already hold
        // member info, because its id is read right away.
        getuserinfo();
    }

    /**
     * All four bound views route their clicks here, but only the save button acts. Taps on the
     * text fields fall through the switch.
     */
    @OnClick({R.id.user_name, R.id.card_name, R.id.new_card, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                if (checkInput()){
                    chenBankCard();
                }
                break;
        }
    }
    /**
     * The checks run in order and stop at the first failure, so only one error toast appears at a
     * time.
     */
    private boolean checkInput(){
        if (TextUtils.isEmpty(userName.getText().toString())){
            Utils.toastError(this,"持卡人姓名不可为空");
            return false;
        }
        if (TextUtils.isEmpty(cardName.getText().toString())){
            Utils.toastError(this,"开户行名称不可为空");
            return false;
        }
        if (TextUtils.isEmpty(newCard.getText().toString())){
            Utils.toastError(this,"银行卡号不可为空");
            return false;
        }
        // The card number must be 9 to 24 characters long, inclusive. For example, 8 characters is
        // rejected and 24 is accepted.
        if (newCard.getText().length() > 24 || newCard.getText().length() < 9){
            Utils.toastError(this,"银行卡号格式不正确");
            return false;
        }
        return true;
    }

    private void getuserinfo(){
        showProgressDialog();
        Map<String, String> argMap = new HashMap<>();
        // System parameters go in first, so any later put with the same key overrides them.
        argMap.putAll(ConstantsData.getSystemParams());
        argMap.put(ConstantsData.METHOD, Url.userinfoUrl);
        argMap.put("memberId", holder.getMemberInfo().getId());
        // The signature covers every entry added so far, including the method key. The method key
        // is then removed, so it is signed but not sent. Anything put after this line would not be
        // covered by the signature.
        argMap.put("sign", AopUtils.sign(argMap, ConstantsData.SECRET_VALUE));
        argMap.remove(ConstantsData.METHOD);
        LLog.e("map = " + argMap);
        RetrofitUtil.Api().userinfo(argMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onNext(Memberuserinfo response) {
                        super.onNext(response);
                        // Saved values fill only the hints, not the text. checkInput reads
                        // getText, so a field that shows only a hint still fails validation until
                        // the user types the value.
                        if(TextUtils.equals("000",response.getCode())){
                            if (!TextUtils.isEmpty(response.getData().getMemberInfo().getCardName())){
                                userName.setHint(response.getData().getMemberInfo().getCardName());
                            }
                            if (!TextUtils.isEmpty(response.getData().getMemberInfo().getCardKh())){
                                cardName.setHint(response.getData().getMemberInfo().getCardKh());
                            }
                            if (!TextUtils.isEmpty(response.getData().getMemberInfo().getCardNum())){
                                newCard.setHint(response.getData().getMemberInfo().getCardNum());
                            }
                        }
                    }
                    @Override
                    public void onResponseCallback(JSONObject json ,String code) {

                    }
                });
    }

    private void chenBankCard() {
        showProgressDialog();
        Map<String, String> argMap = new HashMap<>();
        argMap.putAll(ConstantsData.getSystemParams());
        argMap.put(ConstantsData.METHOD, Url.addBankcarUrl);
        argMap.put("memberId", holder.getMemberInfo().getId());
        // Each value is trimmed before sending, and the same trimmed values are put on the posted
        // Intent below.
        argMap.put("cardName", userName.getText().toString().trim());
        argMap.put("cardKh", cardName.getText().toString().trim());
        argMap.put("cardNum", newCard.getText().toString().trim());
        argMap.put("sign", AopUtils.sign(argMap, ConstantsData.SECRET_VALUE));
        argMap.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().addbankcard(argMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json ,String code) {
                        // Only "000" counts as success. Every other code just shows the
                        // description and leaves the screen open.
                        if(TextUtils.equals("000",code)){
                            try {
                                Utils.toastError(AddBankCardActivity.this,json.getString("description"));
                                // The Intent is not started. It is only an EventBus payload whose
                                // extra keys match the request's parameter names.
                                Intent intent = new Intent();
                                intent.putExtra("cardName",userName.getText().toString().trim());
                                intent.putExtra("cardNum",newCard.getText().toString().trim());
                                intent.putExtra("cardKh",cardName.getText().toString().trim());
                                EventBus.getDefault().post(intent);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            try {
                                Utils.toastError(AddBankCardActivity.this,json.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
