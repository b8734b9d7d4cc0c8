/*
 * Runs the launch screen: it shows a banner, counts down five seconds and then routes to the login
 * or main screen according to the stored member id and the server's replies. With a network,
 * initView reads the member id and requests the banner, and a "000" reply loads the image and
 * calls start, which schedules the countdown and shows a skip control. When the countdown ends or
 * is skipped, an empty id goes through the dictionary request to LoginActivity, and any other id
 * goes through getuserinfo. Without a network, a dialog offers the settings screen and loadPending
 * moves the banner request to onResume.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.syvono.carRental.CustomApplication;
import com.syvono.carRental.listener.HintDialogListener;
import com.syvono.carRental.model.BannerBean;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.FailureType;
import com.syvono.carRental.model.Memberuserinfo;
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
import com.syvono.carRental.ui.dialog.HintMessageDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoadingActivity extends BaseActivity {

    @BindView(R.id.imageView1)
    ImageView imageView;
    @BindView(R.id.StartTime)
    TextView StartTime;
    @BindView(R.id.StartL)
    LinearLayout StartL;
    @BindView(R.id.my_start)
    RelativeLayout Mystart;

    /**
     * Shared image options for the banner. The loading drawable is shown while the image loads,
     * for an empty URI and on failure. Images are cached in memory and on disk, subsampled by
     * integer factors, rotated by their EXIF data and decoded as RGB_565, which uses 2 bytes per
     * pixel instead of 4, so a 1080×1920 image needs about 4.1 MB rather than 8.3 MB.
     */
    public static DisplayImageOptions mBannerOptions = new DisplayImageOptions
            .Builder().showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading)
            .showImageOnFail(R.drawable.loading)
            .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    private String url;
    private boolean isFirst;
    /**
     * Set when the activity starts without a network. The next onResume that finds a network, for
     * example after the user returns from the settings screen, clears it and sends the banner
     * request once.
     */
    private boolean loadPending;
    /**
     * Member id read from shared preferences under "id". It is null when nothing was stored, and
     * the isEmpty checks treat both null and the empty string as no member.
     */
    private String memberid;
    /**
     * Seconds left in the countdown, shown in StartTime. Each tick subtracts one before showing
     * the value, so starting from 5 the text reads 4, 3, 2, 1, 0, and routing happens on the tick
     * that reaches 0, about five seconds after start.
     */
    private int recLen = 5;
    Timer timer = new Timer();

    /**
     * Runs on the Timer's own thread, so each tick is posted to the UI thread, where the views are
     * touched and recLen is changed.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            runOnUiThread(new Runnable() { // UI thread
                @Override
                public void run() {

                    recLen--;
                    StartTime.setText(recLen + "");
                    if (recLen == 0) {
                        // The timer is stopped first so that this tick routes only once, and a
                        // later tap on the skip control finds a null timer and does nothing.
                        destroyTimer();
                        if (TextUtils.isEmpty(memberid)) {
                            userContactCustomy2("KF");
                        } else
                            getuserinfo();
                    }
                }
            });
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_loading);
        ButterKnife.bind(this);
        isFirst = true;
        // The member id is read here only when there is a network; otherwise loadPending makes
        // onResume read it once a network is available.
        if (Utils.isConn(LoadingActivity.this)) {
            memberid = SharePrefUtil.getString(this, "id", null);
            LLog.e("memberid = " + memberid);
            getbanner();
        } else {
            loadPending = true;
            showHintDialog("无可用网络连接，查看网络设置？");
        }
    }

    /**
     * 网络设置dialog
     */
    private void showHintDialog(String msg) {
        // The dialog is shown only when Utils reports this activity as the top of the stack.
        if (Utils.ifCurrentActivityTopStack(LoadingActivity.this)) {
            final HintMessageDialog hintDialog = new HintMessageDialog(LoadingActivity.this);
            hintDialog.showHintDialogForSetHead(msg, new HintDialogListener() {

                @Override
                public void submitListener() {
                    hintDialog.dismiss();
                    // API levels above 13 open the general settings screen; older levels open the
                    // wireless settings screen.
                    if (Build.VERSION.SDK_INT > 13) {
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    } else {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }

                @Override
                public void cancelListener() {
                    hintDialog.dismiss();
                    // Declining closes this screen, because no request can be made without a
                    // network.
                    finish();
                }
            }, "取消", "确定");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after initView. On that first pass loadPending is false
        // whenever the banner request has already been sent, so the request does not go out twice.
        if (Utils.isConn(LoadingActivity.this)) {
            if (loadPending) {
                loadPending = false;
                // The id is read here because initView skipped reading it when there was no
                // network.
                memberid = SharePrefUtil.getString(this, "id", null);
                getbanner();
            } else if (!isFirst) {
                destroyTimer();
                timer = new Timer();
                task = new TimerTask() {
                    public void run() {
                        runOnUiThread(new Runnable() { // UI thread
                            @Override
                            public void run() {

                                recLen--;
                                StartTime.setText(recLen + "");
                                LLog.w(">>>>>>>>>>>>>>>>>" + recLen);
                                if (recLen == 0) {
                                    destroyTimer();
                                    if (TextUtils.isEmpty(memberid)) {
                                        Intent intent = new Intent(LoadingActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else{
                                        LLog.e("1111111111111111111111");
                                        getuserinfo();
                                    }
                                }
                            }
                        });
                    }
                };
                timer.schedule(task, 1000, 1000);
            }
        } else {
            showHintDialog("无可用网络连接，查看网络设置？");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {

    }

    /**
     * Checks the stored member with the server. On code "000" it saves the member info and the
     * qualified flag in the holder. A state of "0" goes on to the dictionary request and then to
     * MainActivity, while any other state clears the stored id and closes the screen. Any code
     * other than "000" opens LoginActivity.
     */
    private void getuserinfo() {
        showProgressDialog();
        Map map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", memberid);
        LLog.e("memberId = " + memberid);
        // As in the other requests, the sign covers the METHOD entry, which is removed only after
        // signing and is therefore not sent.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        LLog.e("map = "+map);
        RetrofitUtil.Api().userinfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(LoadingActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String errcode) {
                    }

                    @Override
                    public void onNext(Memberuserinfo membergroup) {
                        super.onNext(membergroup);
                        if (TextUtils.equals("000", membergroup.getCode())) {
                            holder.setMemberInfo(membergroup.getData().getMemberInfo());
                            holder.setQualified(membergroup.getData().getQualified());
                            if (TextUtils.equals(membergroup.getData().getMemberInfo().getState(), "0"))
                                userContactCustomy("KF");
                            else {
                                // Storing an empty id sends the next launch down the no-member
                                // path, because TextUtils.isEmpty treats "" as empty.
                                SharePrefUtil.saveString(LoadingActivity.this, "id", "");
                                finish();
                            }
                        } else {
                            dismissProgressDialog();
                            startActivity(new Intent(LoadingActivity.this, LoginActivity.class));
                            finish();
                        }
                    }
                });

    }

    /**
     * Fetches the dictionary entry for key, stores the value of the first item as the customer
     * phone in the holder and opens MainActivity. It is reached from getuserinfo once the member's
     * state is "0". It expects at least one item, because get(0) throws on an empty list.
     */
    private void userContactCustomy(String key) {

        Map<String, String> map2 = new HashMap<>();
        map2.putAll(ConstantsData.getSystemParams());
        map2.put(ConstantsData.METHOD, Url.userDictionaryUrl);
        map2.put("typeKey", key);
        map2.put("sign", AopUtils.sign(map2, ConstantsData.SECRET_VALUE));
        map2.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userDictionary(map2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<FailureType>(LoadingActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String errcode) {
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(FailureType listBean) {
                        super.onNext(listBean);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", listBean.getCode())) {
                            holder.setCustomPhone(listBean.getData().getList().get(0).getItemValue());
                            Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the same request as userContactCustomy but opens LoginActivity on success. It is used
     * when no member id is stored, so the customer phone is set before the login screen opens.
     */
    private void userContactCustomy2(String key) {

        Map<String, String> map2 = new HashMap<>();
        map2.putAll(ConstantsData.getSystemParams());
        map2.put(ConstantsData.METHOD, Url.userDictionaryUrl);
        map2.put("typeKey", key);
        map2.put("sign", AopUtils.sign(map2, ConstantsData.SECRET_VALUE));
        map2.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userDictionary(map2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<FailureType>(LoadingActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String errcode) {
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(FailureType listBean) {
                        super.onNext(listBean);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", listBean.getCode())) {
                            holder.setCustomPhone(listBean.getData().getList().get(0).getItemValue());
                            Intent intent = new Intent(LoadingActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void userCurrentOrder(String memberid) {

        Map<String, String> map2 = new HashMap<>();
        map2.putAll(ConstantsData.getSystemParams());
        map2.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map2.put("memberId", memberid);
        map2.put("sign", AopUtils.sign(map2, ConstantsData.SECRET_VALUE));
        map2.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().userCurrentOrder(map2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(LoadingActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String errcode) {
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(CurrentOrderDeatil corderdetal) {
                        super.onNext(corderdetal);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", corderdetal.getCode())) {
                            if (corderdetal.getData() != null) {
                                holder.setCurrentOrder(corderdetal);
                                holder.setOrderId(corderdetal.getData().getId());
                            }
                            Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Requests the banner list under key YHQD. On code "000" only the first entry is used: its
     * exceedUrl is kept in url and its image is loaded into imageView. The countdown and the skip
     * control appear only after such a reply.
     */
    private void getbanner() {

        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.bannerListUrl);
        map.put("key", "YHQD");
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().bannerList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<BannerBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String errcode) {

                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        super.onNext(bannerBean);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", bannerBean.getCode())) {
                            url = bannerBean.getData().getList().get(0).getExceedUrl();
                            // The image load is not awaited: start runs right after the load is
                            // requested, and the listener callbacks do nothing.
                            CustomApplication.loadImageForStart(bannerBean.getData().getList().get(0).getImgUrl(), imageView,
                                    new ImageLoadingListener() {

                                        @Override
                                        public void onLoadingStarted(String imageUri, View view) {

                                        }

                                        @Override
                                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                        }

                                        @Override
                                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                                        }

                                        @Override
                                        public void onLoadingCancelled(String imageUri, View view) {

                                        }
                                    }, mBannerOptions);

                            start();
                        }
                    }
                });

    }

    /**
     * Schedules the countdown so the first tick comes one second after the call and one more comes
     * each second after that, then shows StartL as a skip control.
     */
    private void start() {

        timer.schedule(task, 1000, 1000);
        Mystart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        StartL.setVisibility(View.VISIBLE);
        StartL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the countdown has already ended or been skipped, so a late or
                // repeated tap sends no second request.
                if (timer == null)
                    return;
                destroyTimer();
                LLog.e("memberId = "+memberid);
                if (TextUtils.isEmpty(memberid)) {
                    userContactCustomy2("KF");
                } else {
                    getuserinfo();
                }
            }
        });
    }

    /**
     * 停止计时器
     */
    public void destroyTimer() {
        // Both fields are set to null after cancelling, so calling this again does nothing and the
        // skip handler can test timer for null. Cancelling a Timer also ends its background
        // thread.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no tick runs and touches the views after the activity is
        // destroyed.
        destroyTimer();
    }
}
