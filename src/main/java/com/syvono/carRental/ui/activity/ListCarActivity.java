/*
 * Shows the car groups a member can rent for the pickup and return points and times already kept
 * in the shared holder, and opens the rental screen for the group the user taps. After initView
 * binds the views, initData fills the header, attaches an animated list and then requests the car
 * list. A reply with code "000" fills both the adapter and listBeen, and the click handler later
 * reads listBeen to turn a tapped position into a car group id.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarListBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.ListCarAdapter;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListCarActivity extends BaseActivity {

    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.lin_time2)
    LinearLayout linTime2;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tvgettime1)
    TextView tvgettime1;
    @BindView(R.id.tvyet)
    TextView tvyet;
    @BindView(R.id.tvyettime2)
    TextView tvyettime2;
    private ListCarAdapter mListAdapter;
    /**
     * Holds the last car groups that were loaded, so a tap position can still be turned into an id
     * after the request has finished; each successful reply replaces the whole list.
     */
    private List<CarListBean.DataBean.CarGroupListBean> listBeen = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list_car);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("选择车型","1","");
        tvGet.setText(holder.getDailytakePointName());
        tvyet.setText(holder.getDailybackPointName());
        tvgettime1.setText(holder.getDailygetCarTime());
        tvyettime2.setText(holder.getDailybackCarTime());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListCarAdapter(this);
        // The list adapter is wrapped so rows scale in. setFirstOnly(false) replays the animation
        // each time a row is bound again while scrolling, not only when it first appears, over 500
        // ms with a mild overshoot of tension 0.5.
        AnimationAdapter adapter = new ScaleInAnimationAdapter(mListAdapter);
        adapter.setFirstOnly(false);
        adapter.setDuration(500);
        adapter.setInterpolator(new OvershootInterpolator(.5f));
        recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, so the reply fills an adapter the list already
        // shows.
        getcarlist();

    }

    private void getcarlist() {
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.carlistUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        // The sign is computed over every entry put so far, including the METHOD entry, which is
        // removed only afterwards and so is not sent. Any parameter added after this line would
        // not be covered by the sign.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api()
                .carlist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CarListBean>(ListCarActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String errcode) {

                    }

                    @Override
                    public void onNext(CarListBean carListBean) {
                        super.onNext(carListBean);
                        dismissProgressDialog();
                        // Only code "000" updates the list. Any other code leaves the list as it
                        // was, and the progress dialog has already been dismissed above.
                        if (TextUtils.equals("000", carListBean.getCode())) {
                            // A null group list ends here and leaves listBeen and the adapter
                            // unchanged.
                            if (carListBean.getData().getCarGroupList() == null) {
                                return;
                            }
                            listBeen = carListBean.getData().getCarGroupList();
                            mListAdapter.setDate(carListBean.getData().getCarGroupList());
                            // The listener reads listBeen at tap time, so position must index the
                            // same list the adapter was given. For example, tapping the third row
                            // sends pos 2 and the id of listBeen.get(2) to RetalActivity.
                            mListAdapter.setOnItemClickLitener(new ListCarAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(ListCarActivity.this, RetalActivity.class);
                                    intent.putExtra("pos", position);
                                    intent.putExtra("carGroupId", listBeen.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                            mListAdapter.notifyDataSetChanged();
                        }
                    }
                });


    }
}
