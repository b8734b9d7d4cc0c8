/*
 * Lets the signed-in member edit a nickname: initData shows the current nickname as the field's
 * hint, and the save button sends the typed text to the server. A success reply updates the shared
 * member info and posts an Intent on the EventBus before the screen closes. The clear icon only
 * empties the input field.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangenikeNameActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.nike_name)
    EditText nikeName;
    @BindView(R.id.imgnike)
    ImageView ImgNike;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changenike_name);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty covers both null and an empty stored nickname, which fall back to a
        // generic prompt hint; otherwise the current nickname becomes the hint, so the field
        // itself starts empty.
        if (TextUtils.isEmpty(holder.getMemberInfo().getNickName())) {
            nikeName.setHint("请输入昵称");
        } else {
            nikeName.setHint(holder.getMemberInfo().getNickName());
        }

    }

    @OnClick({R.id.back, R.id.imgnike, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Saving with an empty field does nothing, so no request is sent for a blank
                // nickname; whitespace-only text still passes this check.
                if (!TextUtils.isEmpty(nikeName.getText().toString())) {
                    getuserinfo();
                }
                break;
            case R.id.imgnike:
                nikeName.setText("");
                break;
        }
    }

    private void getuserinfo() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // System parameters are copied first so the sign computed below covers them together with
        // the method, member id and nickname.
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.changenikenameUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("nickName", nikeName.getText().toString());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        // The method entry only feeds the signature and is removed before the map is passed to the
        // request.
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().changenikename(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {

                    @Override
                    public void onResponseCallback(JSONObject root, String code) {
                        // Only code "000" counts as success; the nickname is then written into the
                        // member info and the hint, and listeners learn of it through the posted
                        // Intent whose success extra is "1".
                        if (TextUtils.equals("000", code)) {
                            Utils.toastError(ChangenikeNameActivity.this, "昵称修改成功");
                            holder.getMemberInfo().setNickName(nikeName.getText().toString());
                            nikeName.setHint(nikeName.getText().toString());
                            Intent intent = new Intent();
                            intent.putExtra("success", "1");
                            EventBus.getDefault().post(intent);

                        }
                        // The screen closes whatever the code, so a failed reply leaves the old
                        // nickname in place without a retry.
                        finish();
                    }
                });
    }
}
