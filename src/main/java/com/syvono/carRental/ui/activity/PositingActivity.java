/*
 * Shows the progress of a deposit refund. initData fetches the member's info with a signed
 * userinfo request and stores the returned memberInfo in holder. It then reads two refund flags
 * from that info to choose the last step's text and whether its checkmark shows. onViewClicked
 * dials the customer phone for tv_call and finishes the page for any other id.
 */
package com.syvono.carRental.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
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
 * 押金退款进度: 申请成功, 审核中, 退款到账
 */
public class PositingActivity extends BaseActivity {

    ImageView returnback;
    TextView title;
    TextView tvCall;
    LinearLayout lintitle;
    ImageView redyes;
    TextView tvSuccess;
    ImageView linered;
    TextView time;
    ImageView redyes2;
    TextView tvShenhe;
    TextView tvSh;
    ImageView linegray;
    ImageView redyes3;
    TextView tvTuikuan;
    TextView tvTk;
    Button nextBtn;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_positing);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The progress dialog is dismissed in onNext, once the response has arrived.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        // METHOD is added only for the signature and is removed before the request is sent.
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userinfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String code) {
                    }

                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            // holder is updated first, so the flags below are read from the
                            // freshly fetched info rather than the cached copy.
                            holder.setMemberInfo(memberuserinfo.getData().getMemberInfo());
                            // "2": 退款审核中; otherwise the refund has been paid out.
                            boolean reviewing = TextUtils.equals("2", holder.getMemberInfo().getIsTranslate())
                                    || TextUtils.equals("2", holder.getMemberInfo().getLongTranslate());
                            // Either flag at "2" counts as under review. For example, isTranslate
                            // "2" with longTranslate "1" shows the pending text and hides redyes3
                            // with INVISIBLE, which keeps its space in the layout.
                            tvTk.setText(reviewing ? "押金将在审核通过后原路退回" : "押金已原路退回");
                            redyes3.setVisibility(reviewing ? View.INVISIBLE : View.VISIBLE);
                        } else {
                            Utils.toastError(PositingActivity.this, memberuserinfo.getDescription());
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // Asks for confirmation with the given prompt before dialling the number held in
                // holder.
                Utils.callPhone(this, "是否拨打客服电话", holder.getCustomPhone());
                break;
            default:
                // Every id other than tv_call falls here, so any other view routed to this method
                // closes the page.
                finish();
                break;
        }
    }
}
