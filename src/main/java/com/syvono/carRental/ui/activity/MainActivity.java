/*
 * Main map screen of the rental client. It shows rental sites as AMap markers around the device
 * location, lets the user pick a site and a car, and routes to the order, daily-rent and profile
 * screens. On start it binds UpdateService, sets a JPush alias, registers a message receiver and
 * asks the server for the latest APK version. Location starts after that check, either directly or
 * once storage permission is granted; each fix centers the map and loads sites through
 * userCarSitList. Tapping a marker leads through CheckCarorder, userCarSitDetail, the bottom
 * car-detail dialog and distinguish, which writes the chosen site and car into the shared
 * AppHolder. homeType from the launching intent decides how a chosen site is handed back.
 */
package com.syvono.carRental.ui.activity;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ctrl.car.cloud.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.syvono.carRental.jpush.ExampleUtil;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.AppointCarPointDeatil;
import com.syvono.carRental.model.AppointCarPonit;
import com.syvono.carRental.model.CertificationBean;
import com.syvono.carRental.model.CheckCarOrder;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.FailureType;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.model.UpdateVersion;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.MessageUtils;
import com.syvono.carRental.ui.Util.OpenExternalMapAppUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.FromBottomDialog;
import com.syvono.carRental.ui.dialog.HintMessageDialog;
import com.syvono.carRental.ui.service.update.UpdateService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements LocationSource {

    /**
     * MapView from the layout. initView forwards the saved instance state to it, and setMap in
     * initMap hands it to the base class.
     */
    @BindView(R.id.map)
    MapView map;


    @BindView(R.id.locationImg)
    ImageView locationImg;

    @BindView(R.id.refreshImg)
    ImageView refreshImg;

    @BindView(R.id.goNowImg)
    ImageView goNowImg;

    /**
     * Launch mode, overwritten in initData by the "type" extra and again in onNewIntent, so it is
     * null when the extra is absent. "1" posts the chosen site through EventBus, "2" and "3"
     * return it as an activity result, and any other value, null included, takes the default
     * branches. Every comparison uses TextUtils.equals, so null never throws.
     */
    private String homeType = "0";
    /**
     * Markers from the last successful site load. onNext clears this list before refilling it, but
     * clearMarks only clears the map, so the list keeps stale markers until the next load.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * The marker of a site whose near flag is "1", set in addMark. A map click and a dismissed
     * detail dialog show its info window again, with tag at 0.
     */
    private Marker marker;

    @BindView(R.id.customerServiceImg)
    ImageView customerServiceImg;
    @BindView(R.id.mainTitleImg)
    ImageView mainTitleImg;
    @BindView(R.id.dailyRentTv)
    TextView DailyRentTv;
    @BindView(R.id.currentOrderStatusLinear)
    LinearLayout currentOrderStatusLinear;
    @BindView(R.id.currentOrderStatusTv)
    TextView currentOrderStatusTv;
    @BindView(R.id.personCenterImg)
    ImageView PersonImg;
    @BindView(R.id.personCenterImg2)
    ImageView PersonImg2;
    /**
     * Download URL of the newer APK. updateApkVersions stores it, together with apkNum and remark,
     * only when the server's version code is higher than the installed one.
     */
    private String serverAPKPath;
    private String apkNum;
    /**
     * Text shown as the body of the update dialog.
     */
    private String remark;
    /**
     * Status of the current order from userCurrentOrder. It stays null until the first successful
     * response and becomes "" when the server reports no order. The daily-rent button checks it
     * together with payStatus and orderType.
     */
    private String hasOrderType;
    private String payStatus, orderType;
    private boolean isFirst = false;
    /**
     * Runs when the storage request (code 19) is granted. It starts location and then shows the
     * update dialog, which needs the apk fields that updateApkVersions has already stored.
     */
    @Override
    public void noticeChildStorageComplete() {
        super.noticeChildStorageComplete();
        Utils.toastError(this, "已获取权限可以进行版本更新");
        locationIfGranted();
        showHintUpdateDialog();
    }

    /**
     * In this class storage permission is requested only when a newer version exists, so refusing
     * it ends the whole process rather than leaving the old version running.
     */
    @Override
    public void noticeChildStorageRefused() {
        super.noticeChildStorageRefused();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }

    private AppointCarPonit appointCarPonit;
    /**
     * Passed through Utils.dip2px, so it is a dp amount. The camera shifts vertically by it when a
     * tapped site's info window opens.
     */
    private float SCROLL_BY_PX = 125;
    private int resultCode = 0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        // An explicit package is set because implicit service intents are rejected on newer
        // Android versions. Binding goes through the application context and is released in
        // onDestroy.
        Intent intent1 = new Intent(this, UpdateService.class);
        intent1.setAction("com.syvono.carRental.ui.service.update.UpdateService");
        intent1.setPackage(getPackageName());
        getApplicationContext().bindService(intent1, conn, Service.BIND_AUTO_CREATE);
        // ButterKnife.bind must come before map.onCreate, because map is a bound field that is
        // null until binding. The MapView needs the saved state to restore its own state.
        ButterKnife.bind(this);
        map.onCreate(savedInstanceState);
    }
    /**
     * Shared intent slot. It first holds the launch intent; the order banner and Retedistinguish
     * later overwrite it with their navigation intents. distinguish posts whatever it holds at
     * that moment through EventBus.
     */
    private Intent intent;

    @Override
    protected void initData() {
        intent = getIntent();
        if (intent != null) {
            homeType = intent.getStringExtra("type");
            // homeType "2" turns the screen into a site picker. goNowImg and the daily-rent text
            // are hidden, and PersonImg2 replaces the profile icon; a tap on it finishes without
            // choosing a site.
            if (TextUtils.equals(homeType, "2")) {
                PersonImg2.setVisibility(View.VISIBLE);
                PersonImg.setVisibility(View.GONE);
                goNowImg.setVisibility(View.INVISIBLE);
                DailyRentTv.setVisibility(View.GONE);
            }
        }

        mainTitleImg.setVisibility(View.VISIBLE);
        // The map and its listeners are set up before any request can add markers.
        // updateApkVersions runs last because its response is what starts location.
        initMap();
        initJpush();
        updateApkVersions();
    }


    private FromBottomDialog dialog;

    private void showHintUpdateDialog() {
        // Nothing is shown while the bound service reports a download in progress, which avoids a
        // second dialog on top of a running update.
        if (getBooleanUpdating()) return;
        final NormalDialog dialog = new NormalDialog(MainActivity.this);
        dialog.title("程序更新");
        dialog.isTitleShow(true).contentGravity(Gravity.CENTER).
                content(remark);
        dialog.btnText("取消", "确定");
        // The first button, cancel, kills the process, so the old version cannot be used once an
        // update is offered. The second starts the download through the service.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                downloadProcess();
            }
        });
        // Outside touches are ignored, and the key listener consumes every key, back included, so
        // only the two buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        //屏蔽返回键等按键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return true;
            }
        });
        dialog.show();

    }

    public void downloadProcess() {
        // updateService is set only in onServiceConnected. Before the bound service connects, this
        // field is null.
        updateService.initDownload(serverAPKPath, apkNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the order banner and the fields that gate the
        // daily-rent button follow the server's latest order.
        userCurrentOrder(AppHolder.getInstance().getMemberInfo().getId());
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // setMap hands the MapView to the base class, and initMapBase prepares aMap, which every
        // listener and marker call below relies on.
        setMap(map);
        initMapBase();

        // AMap calls getInfoWindow each time a marker's window is shown, so this adapter both
        // builds the bubble and, for a tapped marker, starts the site flow as a side effect of
        // showing it.
        AMap.InfoWindowAdapter adapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                View view = View.inflate(MainActivity.this, R.layout.layout_thelasted, null);
                ImageView imageView = view.findViewById(R.id.theLastedImg);
                LinearLayout linearLayout = view.findViewById(R.id.infowindowLinear);
                TextView textView = view.findViewById(R.id.infowindowTv);
                // tag is 0 when a window is shown by code (addMark, a map click, a dismissed
                // dialog), which gives the plain image only. It is 1 after a marker tap, which
                // gives a label with the car count plus the actions below.
                if (tag == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else if (tag == 1) {
                    imageView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    textView.setText(marker.getTitle());
                    // Any running camera animation, such as the one after a location fix, is
                    // stopped first, so the 1000 ms scroll is not cut short or merged with it.
                    aMap.stopAnimation();
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, Utils.dip2px(SCROLL_BY_PX, MainActivity.this)), 1000, null);
                    // Every marker from addMark carries its CarSitListBean through setObject, so
                    // this cast holds for all site markers.
                    AppointCarPonit.DataBean.CarSitListBean car = (AppointCarPonit.DataBean.CarSitListBean) marker.getObject();
                    if (car.getCarNum() > 0) {
                        // In picker mode the site becomes the daily pickup point, and result code
                        // 2 returns it without checking for open orders. In other modes
                        // CheckCarorder checks first. A site with zero cars only gets a toast.
                        if (TextUtils.equals("2", homeType)) {
                            holder.setDailytakePointId(car.getId());
                            holder.setDailytakePointName(car.getName());
                            Intent intent = new Intent();
                            setResult(2, intent);
                            finish();
                        }else {
                            CheckCarorder(car);
                        }
                    } else {
                        Utils.toastError(MainActivity.this, "此网点暂无车辆可用");
                    }
                }
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {

                return null;
            }
        };

        aMap.setInfoWindowAdapter(adapter);
        // selectMarker records the site for distinguish, and tag switches the adapter to the tap
        // flow. Returning false keeps AMap's default click handling, which shows this marker's
        // info window and so runs the adapter.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                selectMarker = marker;
                // The window is hidden first, so the default handling shows it again and the
                // adapter inflates it afresh with tag 1.
                marker.hideInfoWindow();
                tag = 1;
                return false;
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A map click returns to the passive bubble on the nearest site, but only if a
                // site flagged as near exists.
                if (MainActivity.this.marker != null) {
                    tag = 0;
                    MainActivity.this.marker.showInfoWindow();
                }
            }
        });

    }

    /**
     * Device position as strings from the last fix. userCarSitDetail sends them, and the external
     * map uses them as the route start.
     */
    private String longitude;
    private String latitude;

    /**
     * Coordinates of the site whose details were last loaded. They are the route end when
     * navigation is requested.
     */
    private String lnt;
    private String lat;
    private Marker selectMarker;
    /**
     * Info window mode read by the adapter: 0 for the plain bubble, 1 after a marker tap.
     */
    private int tag;
    /**
     * When true, a location fix recenters the map and reloads sites. The navigate action in the
     * car-detail dialog sets it to false, so the next fix opens an external map instead. A
     * successful userCurrentOrder response, after the next onResume, sets it back to true.
     */
    private boolean isNavigation=true;
    @Override
    public void noticeChildLocationComplete(AMapLocation amapLocation) {
        super.noticeChildLocationComplete(amapLocation);
        longitude = String.valueOf(amapLocation.getLongitude());
        LLog.e("longitude = " + longitude);
        latitude = String.valueOf(amapLocation.getLatitude());
        LLog.e("latitude = " + latitude);
        if (isNavigation) {
            // The two moveCamera calls jump there at once. The animation then settles at the same
            // center, zoom 15, tilt 0 and bearing 0 over 1000 ms. The site list is requested for
            // this position.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 15, 0, 0)), 1000, null);
            userCarSitList(amapLocation.getLatitude(), amapLocation.getLongitude());
        } else {
            LLog.e("lnt = " + lnt);
            LLog.e("lat = " + lat);
            // Routes from the device (longitude, latitude) to the site stored by userCarSitDetail
            // (lnt, lat).
            OpenExternalMapAppUtils.openMapNavi1(this, longitude, latitude, "", "", "", lnt, lat);
        }
    }

    /**
     * Both LocationSource methods are left empty. Locations arrive through
     * noticeChildLocationComplete, not through the listener AMap passes here.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @OnClick({R.id.dailyRentTv, R.id.customerServiceImg, R.id.locationImg, R.id.refreshImg, R.id.personCenterImg, R.id.goNowImg,
            R.id.currentOrderStatusLinear, R.id.personCenterImg2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dailyRentTv:
                // The daily-rent gate depends on the order type. For orderType "1" or "2", status
                // "0" gives the unpaid toast and "1" the in-progress toast. For other types,
                // status "0" or "1" counts as in progress, and status "2" with payStatus "0" or
                // "2" counts as unpaid. With no order, hasOrderType is "" and the request goes
                // through.
                if (TextUtils.equals(orderType, "1") || TextUtils.equals(orderType, "2")) {
                    if (TextUtils.equals(hasOrderType, "0")) {
                        Utils.toastError(this, "您有一笔未支付的订单");
                        return;
                    } else if (TextUtils.equals(hasOrderType, "1")) {
                        Utils.toastError(this, "您有一笔订单进行中");
                        return;
                    }
                } else {
                    // Example: orderType "0", hasOrderType "2", payStatus "1" passes every check
                    // and reaches Retedistinguish.
                    if (TextUtils.equals(hasOrderType, "0") || TextUtils.equals(hasOrderType, "1")) {
                        Utils.toastError(this, "您有一笔订单进行中");
                        return;
                    } else if (TextUtils.equals(hasOrderType, "2")) {
                        if (TextUtils.equals(payStatus, "0") || TextUtils.equals(payStatus, "2")) {
                            Utils.toastError(this, "您有一笔未支付的订单");
                            return;
                        }
                    }
                }
                // The identity and deposit check decides whether DailyHireActivity opens.
                Retedistinguish();
                break;
            case R.id.customerServiceImg:
                showFloating();
                break;
            // Clearing and then locating means the next fix reloads sites while isNavigation is
            // true. If it is still false, the fix opens navigation instead.
            case R.id.locationImg:
                startRotate();
                clearMarks();
                locationIfGranted();
                break;
            case R.id.refreshImg://网点刷新
                startRotate();
                clearMarks();
                // Before the first fix latitude is null, so no reload is sent and only the spinner
                // starts and the map is cleared.
                if (latitude != null) {
                    userCarSitList(Double.valueOf(latitude), Double.valueOf(longitude));
                }
                break;
            case R.id.personCenterImg://进入个人中心
                startActivity(new Intent(MainActivity.this, UserinfoActivity.class));
                break;
            case R.id.goNowImg://去这里
                if (appointCarPonit == null) return;
                List<AppointCarPonit.DataBean.CarSitListBean> carSitListBeans = appointCarPonit.getData().getCarSitList();
                AppointCarPonit.DataBean.CarSitListBean goCar = null;
                // There is no break, so when several sites are flagged near "1", the last one in
                // the list is used.
                for (AppointCarPonit.DataBean.CarSitListBean carSitListBean : carSitListBeans) {
                    if (TextUtils.equals(carSitListBean.getNear(), "1")) {
                        goCar = carSitListBean;
                    }
                }
                // selectMarker is set only when the site has cars. With zero cars, CheckCarorder
                // moves the camera to nearMarker and shows a toast instead of the details.
                if (goCar != null && nearMarker != null) {
                    if (goCar.getCarNum() > 0) {
                        selectMarker = nearMarker;
                    }
                    CheckCarorder(goCar);
                } else {
                    return;
                }
                break;
            case R.id.currentOrderStatusLinear://订单跳转
                // The banner's target depends on the order type and status of the order stored in
                // AppHolder by userCurrentOrder. orderType "1" or "2" with status "0" opens the
                // short-term or long-term order screen; status "1" opens KeepDailyActivity, for
                // type "1" only. Other types go to MakeSureOrderActivity for status "0" or "1",
                // and to MakeSurePayOrderActivity for "2".
                if (TextUtils.equals(orderType, "1") || TextUtils.equals(orderType, "2")) {
                    if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "0")) {
                        if (TextUtils.equals(orderType, "1")) {
                            intent = new Intent(this, RetalOrderActivity.class);
                            intent.putExtra("orderType", "1");
                            startActivity(intent);
                        } else if (TextUtils.equals(orderType, "2")) {
                            intent = new Intent(this, LongRetalOrderActivity.class);
                            intent.putExtra("orderType", "1");
                            startActivity(intent);
                        }
                    } else if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "1")) {
                        if (TextUtils.equals(orderType, "1")) {
                            intent = new Intent(this, KeepDailyActivity.class);
                            intent.putExtra("orderType", "1");
                            startActivity(intent);
                        }
                    }

                } else {
                    // Each target gets an orderType extra equal to the status, not to the stored
                    // orderType.
                    if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "0")) {
                        intent = new Intent(this, MakeSureOrderActivity.class);
                        intent.putExtra("orderType", "0");
                        startActivity(intent);
                    } else if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "1")) {
                        intent = new Intent(this, MakeSureOrderActivity.class);
                        intent.putExtra("orderType", "1");
                        startActivity(intent);
                    } else if (TextUtils.equals(holder.getCurrentOrder().getData().getStatus(), "2")) {
                        intent = new Intent(this, MakeSurePayOrderActivity.class);
                        intent.putExtra("orderType", "2");
                        startActivity(intent);
                    }
                }

                break;
            // This icon is visible only in picker mode ("2"). Finishing returns without setting a
            // result.
            case R.id.personCenterImg2:
                finish();
                break;

        }
    }


    /**
     * 开始旋转刷新图片
     */
    private void startRotate() {
        // A linear interpolator keeps the rotation at a constant speed. The site list callbacks
        // clear the animation on success and on error.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            refreshImg.startAnimation(operatingAnim);
        } else {
            refreshImg.setAnimation(operatingAnim);
            refreshImg.startAnimation(operatingAnim);
        }
    }

    /**
     * Marker of the site flagged near "1" in the last successful load. goNowImg and the zero-car
     * branch of CheckCarorder use it.
     */
    private Marker nearMarker;

    /**
     * 添加Mark
     *
     * @param carSitListBean
     */
    private Marker addMark(AppointCarPonit.DataBean.CarSitListBean carSitListBean) {
        // The icon is a layout inflated per site and turned into a bitmap with fromView. Sites
        // with cars show their count; empty sites use a separate layout. The title holds the count
        // as text, for example "3", or "0" for an empty site, and the tap window displays it.
        MarkerOptions options = new MarkerOptions();
        int num = carSitListBean.getCarNum();
        LatLng latLng = new LatLng(carSitListBean.getLat(), carSitListBean.getLgt());
        View view;
        String near = carSitListBean.getNear();
        if (num > 0) {
            view = View.inflate(this, R.layout.layout_hascar, null);
            TextView textView = view.findViewById(R.id.hascarTv);
            textView.setText(String.valueOf(num));
            options.title(String.valueOf(num));
        } else {
            view = View.inflate(this, R.layout.layout_nocar, null);
            options.title("" + 0);
        }
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.draggable(false);
        Marker marker = aMap.addMarker(options);
        marker.setPosition(latLng);
        // The bean attached here is what the adapter, CheckCarorder and distinguish later read
        // back from the marker.
        marker.setObject(carSitListBean);
        // A site with near "1" opens its info window at once. tag is reset to 0 first, so the
        // window shows the plain image.
        if (near!=null&&TextUtils.equals(near,"1")){
            MainActivity.this.marker=marker;
            tag = 0;
            marker.showInfoWindow();
        }
        return marker;
    }

    /**
     * 轿车网点
     *
     * @param lat
     * @param lgt
     */
    private void userCarSitList(double lat, double lgt) {
        // The sign is computed over the system parameters, the method name and lat/lgt. The method
        // entry is then removed, so the signature covers the method name although it is not sent.
        // Every request in this class follows the same order: fill, sign, add sign, remove method.
        startRotate();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCarSitListUrl);
        LLog.e("lat" + lat);
        LLog.e("lgt" + lgt);
        // Coordinates are sent as plain decimal strings; for example 31.23 becomes "31.23".
        map.put("lat", lat + "");
        map.put("lgt", lgt + "");
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        LLog.e("map = " + map);
        RetrofitUtil.Api().userCarSitList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<AppointCarPonit>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LogUtils.printJson("123", body.toString(), "");
                        LLog.e(body.toString());
                    }

                    @Override
                    public void onNext(AppointCarPonit appointCarPonit) {
                        super.onNext(appointCarPonit);
                        refreshImg.clearAnimation();
                        // Only code "000" replaces the stored response. Any other code leaves the
                        // previous sites and markers in place and only stops the spinner.
                        if (TextUtils.equals(appointCarPonit.getCode(), "000")) {
                            MainActivity.this.appointCarPonit = appointCarPonit;
                            // Only the list is reset here. The map is cleared by clearMarks in the
                            // location and refresh buttons, not by this callback.
                            markers.clear();
                            for (AppointCarPonit.DataBean.CarSitListBean carSitListBean : appointCarPonit.getData().getCarSitList()) {
                                Marker added = addMark(carSitListBean);
                                if (TextUtils.equals(carSitListBean.getNear(), "1")) {
                                    nearMarker = added;
                                }
                                markers.add(added);
                            }
                            // Zoom is reset to 15 after the markers are added, whatever the user
                            // zoomed to meanwhile.
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshImg.clearAnimation();
                    }
                });
    }

    /**
     * 轿车网点详情
     *
     * @param sitId
     * @param sitLat
     * @param sitLgt
     * @param memberId
     */
    private void userCarSitDetail(String sitId, double sitLat, double sitLgt, String memberId) {
        // The site coordinates are kept for a later navigation request before the details are even
        // fetched.
        this.lat = String.valueOf(sitLat);
        this.lnt = String.valueOf(sitLgt);
        LLog.e("memberId = " + memberId);
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCarSitDetailUrl);
        // The device position is sent as the stored strings from the last fix, not the site
        // position.
        map.put("lat", latitude);
        map.put("lgt", longitude);
        map.put("sitId", sitId);
        map.put("memberId", memberId);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        LLog.e("map = " + map);
        RetrofitUtil.Api().userCarSitDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<AppointCarPointDeatil>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LogUtils.printJson("123", body.toString(), "");
                        LLog.e(body.toString());
                    }

                    @Override
                    public void onNext(AppointCarPointDeatil appointCarPointDeatil) {
                        super.onNext(appointCarPointDeatil);
                        // Closes the progress dialog opened in CheckCarorder, so a site with cars
                        // shows the spinner until the details arrive.
                        dismissProgressDialog();
                        if (TextUtils.equals(appointCarPointDeatil.getCode(), "000")) {
                            showCarDeatil(appointCarPointDeatil);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 清除覆盖物
     */
    private void clearMarks() {
        // aMap.clear removes every overlay, all markers included. nearMarker and marker keep their
        // references until a later load replaces them.
        aMap.clear();
    }

    /**
     * 底部弹窗
     */
    private void showFloating() {
        // One FromBottomDialog is shared by this menu and the car-detail sheet. Its listeners are
        // set again on each call, so the latest caller's handlers apply.
        if (dialog == null) {
            dialog = new FromBottomDialog(this);
        }
        dialog.setFloatingClickListern(new FromBottomDialog.FloatingClickListern() {
            @Override
            public void damageReportClick() {
                Intent intent = new Intent(MainActivity.this, FailureActivity.class);
                startActivity(intent);
            }

            @Override
            public void contactCustomClick() {
                dialog.dismiss();
                // The phone number comes from AppHolder. When it is empty, a toast asks the user
                // to restart instead of dialling.
                if (!TextUtils.isEmpty(holder.getCustomPhone())) {
                    Utils.callPhone(MainActivity.this, "是否拨打客服电话", holder.getCustomPhone());
                } else {
                    Utils.toastError(MainActivity.this, "客服电话为空，不能不打电话，请退出程序重新进入");
                }

            }

            @Override
            public void useGuideClick() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "使用指南");
                intent.putExtra("url", "http://203.0.113.10:8080/app/H5/liucheng.html");
                startActivity(intent);
            }
        });
        dialog.showHomeFloating();
    }

    /**
     * 平台联系客服
     *
     * @param typeKey
     */
    private void userContactCustomy(String typeKey) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userDictionaryUrl);
        map.put("typeKey", typeKey);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userDictionary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<FailureType>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LogUtils.printJson("123", body.toString(), "");
                        LLog.e(body.toString());
                    }

                    @Override
                    public void onNext(FailureType failureType) {
                        super.onNext(failureType);
                        if (TextUtils.equals("000", failureType.getCode())) {
                            Utils.callPhone(MainActivity.this, "是否拨打客服电话",
                                    failureType.getData().getList().get(0).getItemValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 显示车辆详情
     *
     * @param appointCarPointDeatil
     */
    private void showCarDeatil(final AppointCarPointDeatil appointCarPointDeatil) {
        // Same shared dialog as showFloating. The detail, order and navigation listeners
        // registered here replace any earlier ones.
        if (dialog == null) {
            dialog = new FromBottomDialog(this);
        }
        dialog.setCarDeatilDialogLinstern(new FromBottomDialog.CarDeatilDialogLinstern() {
            @Override
            public void appointmentBtnClick(final int position) {
                // A tap counts only if more than 1000 ms have passed since the previous tap, and
                // lastClick is updated on ignored taps too. Example: taps at 0 ms and 500 ms, then
                // one at 1200 ms; 1200 − 500 = 700, so it is ignored as well.
                if (System.currentTimeMillis() - lastClick > 1000) {
                    distinguish(appointCarPointDeatil, position);
                }
                lastClick = System.currentTimeMillis();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the site detail returns to the plain nearest-site window. The marker
                // field is null unless addMark set it for a site whose near is "1".
                tag = 0;
                // marker is set only by addMark for a site whose near flag is "1", so with no such
                // site nothing is shown.
                if (MainActivity.this.marker != null) {
                    MainActivity.this.marker.showInfoWindow();
                }
            }
        });

        // The order-dialog callbacks are required by the dialog but do nothing on this screen.
        dialog.setCarOrderDialogLinstern(new FromBottomDialog.CarOrderDialogLinstern() {
            @Override
            public void setBackValue(TextView takeAddressTv, TextView takeTimeTv, TextView takeModelTv) {

            }

            @Override
            public void changeTakePoint() {

            }

            @Override
            public void changeBackPoint() {

            }
        });
        // Choosing navigation switches isNavigation off and asks for a fresh fix.
        // noticeChildLocationComplete then opens the external map from that fix to lnt/lat.
        dialog.showCarDeatil(homeType, appointCarPointDeatil, new FromBottomDialog.NavigationListern() {
            @Override
            public void listern() {//立即导航
                isNavigation=false;
                locationIfGranted();
            }
        });
    }

    /**
     * Starts at 0, so the first appointment tap always passes the 1000 ms check.
     */
    private long lastClick;

    /**
     * 二次接口
     */
    private void distinguish(final AppointCarPointDeatil appointCarPointDeatil, final int position) {
        // This request checks identity and deposit before a car is chosen. position indexes the
        // car list of the detail response, and selectMarker must point at the chosen site, set by
        // a marker tap or goNowImg.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.distinguishUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().distinguish(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CertificationBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LLog.e("response = " + body.toString());
                    }

                    @Override
                    public void onNext(final CertificationBean certificationBean) {
                        super.onNext(certificationBean);
                        // Only codes "026" and "025" lead anywhere; "001" and any other code do
                        // nothing.
                        if (TextUtils.equals(certificationBean.getCode(), "026")) {
                            if (selectMarker != null) {
                                LLog.e("position = " + position);
                            }
                            // needDeposit "0" completes the selection at once. Otherwise the
                            // response's isTranslate value decides: "0" or "2" opens the deposit
                            // dialog. When neither holds, the member's own isTranslate in
                            // AppHolder is checked, and "1" completes the selection the same way.
                            if (TextUtils.equals("0", certificationBean.getData().getNeedDeposit())) {
                                if (TextUtils.equals("1", homeType)) {
                                    // Site id, name plus address, coordinates and parking rate
                                    // come from the marker's bean. Car fields come from the detail
                                    // item at position. Together they are what later screens read
                                    // from AppHolder.
                                    AppointCarPonit.DataBean.CarSitListBean carSitListBean = (AppointCarPonit.DataBean.CarSitListBean) selectMarker.getObject();
                                    holder.setTakePointId(carSitListBean.getId());
                                    holder.setHwid(appointCarPointDeatil.getData().getInfoList().get(position).getHwid());
                                    holder.setTakePointName(carSitListBean.getName() + carSitListBean.getAddress());
                                    LLog.e(carSitListBean.getName() + carSitListBean.getAddress());
                                    holder.setTakeLat(carSitListBean.getLat());
                                    holder.setTakelgt(carSitListBean.getLgt());
                                    holder.setInfoListBean(appointCarPointDeatil.getData().getInfoList().get(position));
                                    holder.setDeductiblePrice(appointCarPointDeatil.getData().getInfoList().get(position).getDeductiblePrice());
                                    holder.setCarSitDetailId(appointCarPointDeatil.getData().getInfoList().get(position).getCarSitDetailId());
                                    holder.setCarId(appointCarPointDeatil.getData().getInfoList().get(position).getCarId());
                                    holder.setCarBrandId(appointCarPointDeatil.getData().getInfoList().get(position).getCarBrandId());
                                    holder.setParkCarMoney(carSitListBean.getParkingRate());
                                    dialog.dismiss();
                                    // Posts the intent field as an event and finishes, returning
                                    // the selection to whatever screen opened this one in mode
                                    // "1".
                                    EventBus.getDefault().post(intent);
                                    finish();
                                } else if (TextUtils.equals("3", homeType)) {
                                    dialog.dismiss();
                                    AppointCarPonit.DataBean.CarSitListBean car = (AppointCarPonit.DataBean.CarSitListBean) selectMarker.getObject();
                                    holder.setDailybackPointId(car.getId());
                                    holder.setDailybackPointName(car.getName());
                                    Intent intent = new Intent();
                                    setResult(3, intent);
                                    finish();
                                } else {
                                    // In the default mode the same AppHolder fields are filled,
                                    // then CarBackActivity opens, and this screen stays open
                                    // underneath.
                                    AppointCarPonit.DataBean.CarSitListBean carSitListBean = (AppointCarPonit.DataBean.CarSitListBean) selectMarker.getObject();
                                    holder.setTakePointId(carSitListBean.getId());
                                    holder.setTakePointName(carSitListBean.getName() + carSitListBean.getAddress());
                                    LLog.e(carSitListBean.getName() + carSitListBean.getAddress());
                                    holder.setTakeLat(carSitListBean.getLat());
                                    holder.setTakelgt(carSitListBean.getLgt());
                                    holder.setInfoListBean(appointCarPointDeatil.getData().getInfoList().get(position));
                                    holder.setDeductiblePrice(appointCarPointDeatil.getData().getInfoList().get(position).getDeductiblePrice());
                                    holder.setCarSitDetailId(appointCarPointDeatil.getData().getInfoList().get(position).getCarSitDetailId());
                                    holder.setCarId(appointCarPointDeatil.getData().getInfoList().get(position).getCarId());
                                    holder.setHwid(appointCarPointDeatil.getData().getInfoList().get(position).getHwid());
                                    holder.setCarBrandId(appointCarPointDeatil.getData().getInfoList().get(position).getCarBrandId());
                                    holder.setParkCarMoney(carSitListBean.getParkingRate());
                                    startActivity(new Intent(MainActivity.this, CarBackActivity.class));
                                    dialog.dismiss();
                                }


                            } else {
                                // A single deposit dialog is kept across responses. Its click
                                // handler opens LookepositActivity; the second argument carries
                                // the isTranslate value.
                                if (hintMessageDialog == null) {
                                    hintMessageDialog = new HintMessageDialog(MainActivity.this);
                                }
                                if (TextUtils.equals("0", certificationBean.getData().getIsTranslate())) {
                                    hintMessageDialog.showAdvanceDepositDialog(new HintMessageDialog.AdvanceDepositClickLinstern() {
                                        @Override
                                        public void onAdvanceDepositClick() {
                                            hintMessageDialog.dismiss();
                                            Intent intent = new Intent(MainActivity.this, LookepositActivity.class);
                                            startActivity(intent);
                                        }
                                    }, "0");
                                } else if (TextUtils.equals("2", certificationBean.getData().getIsTranslate())) {
                                    hintMessageDialog.showAdvanceDepositDialog(new HintMessageDialog.AdvanceDepositClickLinstern() {
                                        @Override
                                        public void onAdvanceDepositClick() {
                                            hintMessageDialog.dismiss();
                                            Intent intent = new Intent(MainActivity.this, LookepositActivity.class);
                                            startActivity(intent);
                                        }
                                    }, "2");
                                } else if (TextUtils.equals("1", holder.getMemberInfo().getIsTranslate())) {
                                    // Same three outcomes by mode as the no-deposit branch above.
                                    if (TextUtils.equals("1", homeType)) {
                                        AppointCarPonit.DataBean.CarSitListBean carSitListBean = (AppointCarPonit.DataBean.CarSitListBean) selectMarker.getObject();
                                        holder.setTakePointId(carSitListBean.getId());
                                        holder.setTakePointName(carSitListBean.getName() + carSitListBean.getAddress());
                                        LLog.e(carSitListBean.getName() + carSitListBean.getAddress());
                                        holder.setTakeLat(carSitListBean.getLat());
                                        holder.setTakelgt(carSitListBean.getLgt());
                                        holder.setInfoListBean(appointCarPointDeatil.getData().getInfoList().get(position));
                                        holder.setDeductiblePrice(appointCarPointDeatil.getData().getInfoList().get(position).getDeductiblePrice());
                                        holder.setCarSitDetailId(appointCarPointDeatil.getData().getInfoList().get(position).getCarSitDetailId());
                                        holder.setHwid(appointCarPointDeatil.getData().getInfoList().get(position).getHwid());
                                        holder.setCarId(appointCarPointDeatil.getData().getInfoList().get(position).getCarId());
                                        holder.setCarBrandId(appointCarPointDeatil.getData().getInfoList().get(position).getCarBrandId());
                                        holder.setParkCarMoney(carSitListBean.getParkingRate());
                                        dialog.dismiss();
                                        EventBus.getDefault().post(intent);
                                        finish();
                                    } else if (TextUtils.equals("3", homeType)) {
                                        dialog.dismiss();
                                        AppointCarPonit.DataBean.CarSitListBean car = (AppointCarPonit.DataBean.CarSitListBean) selectMarker.getObject();
                                        holder.setDailybackPointId(car.getId());
                                        holder.setDailybackPointName(car.getName());
                                        Intent intent = new Intent();
                                        setResult(3, intent);
                                        finish();
                                    } else {
                                        AppointCarPonit.DataBean.CarSitListBean carSitListBean = (AppointCarPonit.DataBean.CarSitListBean) selectMarker.getObject();
                                        holder.setTakePointId(carSitListBean.getId());
                                        holder.setTakePointName(carSitListBean.getName() + carSitListBean.getAddress());
                                        LLog.e(carSitListBean.getName() + carSitListBean.getAddress());
                                        holder.setTakeLat(carSitListBean.getLat());
                                        holder.setTakelgt(carSitListBean.getLgt());
                                        holder.setInfoListBean(appointCarPointDeatil.getData().getInfoList().get(position));
                                        holder.setDeductiblePrice(appointCarPointDeatil.getData().getInfoList().get(position).getDeductiblePrice());
                                        holder.setCarSitDetailId(appointCarPointDeatil.getData().getInfoList().get(position).getCarSitDetailId());
                                        holder.setHwid(appointCarPointDeatil.getData().getInfoList().get(position).getHwid());
                                        holder.setCarId(appointCarPointDeatil.getData().getInfoList().get(position).getCarId());
                                        holder.setCarBrandId(appointCarPointDeatil.getData().getInfoList().get(position).getCarBrandId());
                                        holder.setParkCarMoney(carSitListBean.getParkingRate());
                                        startActivity(new Intent(MainActivity.this, CarBackActivity.class));
                                        dialog.dismiss();
                                    }
                                }
                            }
                        } else if (TextUtils.equals(certificationBean.getCode(), "025")) {
                            // A new certification dialog is built for each "025" response.
                            // Confirming opens IdentityCardActivity.
                            HintMessageDialog hintMessageDialog = new HintMessageDialog(MainActivity.this);
                            hintMessageDialog.showCertificationDialog(new HintMessageDialog.CertificationClickLinstern() {
                                @Override
                                public void onCertificationClick() {
                                    startActivity(new Intent(MainActivity.this, IdentityCardActivity.class));
                                    hintMessageDialog.dismiss();
                                }
                            });
                        } else if (TextUtils.equals(certificationBean.getCode(), "001")) {
                        }
                    }
                });
    }

    /**
     * Request code 18 is location, 17 is the phone call and 19 is storage, as their labels say.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 18://定位权限
                if (verifyPermissions(grantResults)) {
                    Log.e("123", "333333333333333333");
                    // The location client is configured before it is started.
                    initLocation();
                    startLocation();
                }


                break;
            case 17://拨打电话
                // Every result must be PERMISSION_GRANTED. An empty results array leaves flag
                // true, so the call to the AppHolder phone number is still placed.
                boolean flag = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + holder.getCustomPhone())));
                }
                break;
            // Storage grant or refusal is routed into the same notice methods that the update flow
            // overrides.
            case 19://读写存储卡
                if (verifyPermissions(grantResults)) {//赋予
                    noticeChildStorageComplete();
                } else {
                    noticeChildStorageRefused();
                }
                break;
        }
    }

    /**
     * Only homeType is updated. The icon visibility set in initData for mode "2" stays as it was
     * first set.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        homeType = intent.getStringExtra("type");
    }

    // 接收自定义消息
    public static final String MESSAGE_RECEIVED_ACTION = "com.syvono.carRental.MESSAGE_RECEIVED_ACTION";
    /**
     * Extra keys read by MessageReceiver; they are also used as labels in the toast it shows.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static boolean isForeground = false;
    /**
     * Registered by initJpush and unregistered in onDestroy.
     */
    private MessageReceiver mMessageReceiver;

    /**
     * 初始化极光推送，设置别名为会员Id
     *
     */
    private void initJpush() {
        // JPush is initialised with the application context. The alias is the member id and is set
        // only when that id is non-empty; the callback only logs it.
        JPushInterface.init(getApplicationContext());
        if (AppHolder.getInstance().getMemberInfo() != null
                && !TextUtils.isEmpty(AppHolder.getInstance().getMemberInfo().getId()))
            JPushInterface.setAlias(this, AppHolder.getInstance().getMemberInfo().getId(), new TagAliasCallback() {
                @Override
                public void gotResult(int code, String alias, Set<String> tags) {
                    Log.d("demo", "Alias: " + AppHolder.getInstance().getMemberInfo().getId());
                }
            });
        // The receiver is registered even when no alias was set.
        registerMessageReceiver();  // used for receive msg
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The priority only matters for ordered broadcasts of MESSAGE_RECEIVED_ACTION.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }


    /**
     * Turns a received custom message into a toast. Example: message "hi" with no extras shows
     * "message : hi" followed by a newline.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                // Extras are appended as a second line only when ExampleUtil reports them
                // non-empty.
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                setCostomMsg(showMsg.toString());
            }
        }
    }

    private void setCostomMsg(String msg) {
        MessageUtils.showShortToast(this, msg);
    }

    /**
     * Receives Intent events from EventBus. "hasOrder" switches the order banner, defaulting to
     * hidden when the extra is missing. A "tag" extra of "finish" closes this screen.
     */
    @Override
    public void onEventMainThread(Intent intent) {
        super.onEventMainThread(intent);
        LLog.e("111111111111111111111111");
        if (intent== null){
            return;
        }
        LLog.e("222222222222222222222222");
        if (intent.getBooleanExtra("hasOrder",false)) {
            currentOrderStatusLinear.setVisibility(View.VISIBLE);
        } else {
            currentOrderStatusLinear.setVisibility(View.GONE);
        }
        if (TextUtils.equals(intent.getStringExtra("tag"), "finish")) {
            finish();
        }
    }

    /**
     * Version check at startup. Its outcome decides whether the update path or location runs
     * first.
     */
    private void updateApkVersions() {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.checkUpdateUrl);
        // The request asks about client type "0", and the shared signing order applies.
        map.put("clientType", "0");
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().checkUpdateVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<UpdateVersion>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LLog.w("" + body);
                    }

                    @Override
                    public void onNext(UpdateVersion updateVersion) {
                        super.onNext(updateVersion);
                        if (TextUtils.equals("000", updateVersion.getCode())) {
                            // Example: server versionCode 12 against installed 11 stores the APK
                            // fields, shows a toast and requests storage; the update dialog opens
                            // after the grant. With 11 against 11, location starts at once. A
                            // non-"000" code starts neither.
                            if (updateVersion.getData().getApkVersions().getVersionCode() > Utils.getVersion1(MainActivity.this)) {
                                serverAPKPath = updateVersion.getData().getApkVersions().getApkUrl();
                                apkNum = updateVersion.getData().getApkVersions().getApkName();
                                remark = updateVersion.getData().getApkVersions().getRemark();
                                Utils.toastError(MainActivity.this, "版本低，请进行更新");
                                requestStoragePermissions();
                            } else {
                                Log.e("123",">>>>>>>>>>>>>>>>>>>>");
                                locationIfGranted();
                            }
                        }
                    }
                });
    }

    private HintMessageDialog hintMessageDialog;

    /**
     * Asks the server whether the member may reserve, before showing a site's details. The
     * progress dialog opened here is closed by each branch below, or by userCarSitDetail when
     * details load.
     */
    private void CheckCarorder(final AppointCarPonit.DataBean.CarSitListBean carSitListBean) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.CheckCarOrderUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().CheckCarorder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CheckCarOrder>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {

                    }

                    @Override
                    public void onNext(CheckCarOrder checkCarOrder) {
                        super.onNext(checkCarOrder);
                        if (TextUtils.equals("000", checkCarOrder.getCode())) {
                            // reservationCheck "0" allows reserving: sites with cars go on to
                            // their details. Sites without cars move the camera to nearMarker at
                            // zoom 13 and show a toast. "1" means an order is already running.
                            if (TextUtils.equals("0", checkCarOrder.getData().getReservationCheck())) {
                                if (carSitListBean.getCarNum() > 0) {
                                    userCarSitDetail(carSitListBean.getId(), carSitListBean.getLat(), carSitListBean.getLgt(), holder.getMemberInfo().getId());/*有剩余车辆才可以进行跳转预约*/
                                } else {
                                    dismissProgressDialog();
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(nearMarker.getPosition(), 13, 0, 0)), 1000, null);
                                    Utils.toastError(MainActivity.this, "该网点下暂无车辆！");
                                }
                            } else if (TextUtils.equals("1", checkCarOrder.getData().getReservationCheck())) {
                                dismissProgressDialog();
                                Utils.toastError(MainActivity.this, "您有一笔订单进行中!");
                            }
                        } else {
                            // Any code other than "000" shows the server's description text.
                            dismissProgressDialog();
                            Utils.toastError(MainActivity.this, checkCarOrder.getDescription());
                        }
                    }
                });
    }

    /**
     * Set when the bound UpdateService connects, and null until then.
     */
    public UpdateService updateService;

    /**
     * Bound in initView through the application context. onServiceConnected extracts the service
     * through its MyBinder.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("----", "-----------ComponentName----------");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("----", "----------------------------");
            updateService = ((UpdateService.MyBinder) service).getService();
        }
    };

    /**
     * Reports false until the service has connected, so the update dialog can still show before
     * then.
     */
    public boolean getBooleanUpdating() {
        if (updateService == null) {
            return false;
        } else {
            return updateService.getIsDownloading();
        }
    }

    /**
     * 获取当前订单
     */
    private void userCurrentOrder(String memberId) {
        // Loads the member's current order, stores it in AppHolder, and sets the fields and banner
        // that onViewClicked reads.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map.put("memberId", memberId);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userCurrentOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LogUtils.printJson("123", body.toString(), "");
                        LLog.e(body.toString());
                    }

                    @Override
                    public void onNext(CurrentOrderDeatil currentOrderDeatil) {
                        super.onNext(currentOrderDeatil);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", currentOrderDeatil.getCode())) {//获取成功
                            // Non-null data means an order exists. The order, its id, car id and
                            // hwid go into AppHolder for the order screens.
                            if (currentOrderDeatil.getData() != null) {//存在订单
                                //重要数据存入全局AppHolder
                                holder.setCurrentOrder(currentOrderDeatil);
                                holder.setOrderId(currentOrderDeatil.getData().getId());
                                holder.setCarId(currentOrderDeatil.getData().getCarId());
                                holder.setHwid(currentOrderDeatil.getData().getHwid());
                                hasOrderType = currentOrderDeatil.getData().getStatus();
                                payStatus = currentOrderDeatil.getData().getPayStatus();
                                orderType = currentOrderDeatil.getData().getOrderType();
                                // A pickup site id in the order pre-fills the daily pickup point.
                                if (!TextUtils.isEmpty(currentOrderDeatil.getData().getSitFromId())) {
                                    holder.setDailytakePointId(currentOrderDeatil.getData().getSitFromId());
                                    holder.setDailytakePointName(currentOrderDeatil.getData().getSitFromName());
                                }
                                // For orderType "1" or "2", status "0" shows the unpaid banner and
                                // "1" the in-progress banner; other statuses hide it.
                                if (TextUtils.equals(orderType, "1") || TextUtils.equals(orderType, "2")) {
                                    if (TextUtils.equals(currentOrderDeatil.getData().getStatus(), "0") || TextUtils.equals(currentOrderDeatil.getData().getStatus(), "1")) {
                                        currentOrderStatusLinear.setVisibility(View.VISIBLE);
                                        LLog.e("currentOrderStatusLinear = VISIBLE");
                                        if (TextUtils.equals(currentOrderDeatil.getData().getStatus(), "1")) {
                                            currentOrderStatusTv.setText("您有一笔订单进行中");
                                        } else if (TextUtils.equals(currentOrderDeatil.getData().getStatus(), "0")) {
                                            currentOrderStatusLinear.setVisibility(View.VISIBLE);
                                            currentOrderStatusTv.setText("您有一笔未支付的订单");
                                        }
                                    } else {
                                        LLog.e("currentOrderStatusLinear = GONE");
                                        currentOrderStatusLinear.setVisibility(View.GONE);
                                    }
                                } else {
                                    // For other types, statuses "0", "1" and "2" show the banner.
                                    // Status "2" sets the unpaid text only when payStatus is "0"
                                    // or "2". Example: status "2" with payStatus "1" shows the
                                    // banner and keeps the text it already had.
                                    if (TextUtils.equals(currentOrderDeatil.getData().getStatus(), "0")
                                            || TextUtils.equals(currentOrderDeatil.getData().getStatus(), "1")
                                            || TextUtils.equals(currentOrderDeatil.getData().getStatus(), "2")) {
                                        currentOrderStatusLinear.setVisibility(View.VISIBLE);
                                        LLog.e("currentOrderStatusLinear = VISIBLE");
                                        if (TextUtils.equals(currentOrderDeatil.getData().getStatus(), "0") || TextUtils.equals(currentOrderDeatil.getData().getStatus(), "1")) {
                                            currentOrderStatusTv.setText("您有一笔订单进行中");
                                        } else if (TextUtils.equals(currentOrderDeatil.getData().getStatus(), "2") && (TextUtils.equals(currentOrderDeatil.getData().getPayStatus(), "0") || TextUtils.equals(currentOrderDeatil.getData().getPayStatus(), "2"))) {
                                            currentOrderStatusTv.setText("您有一笔未支付的订单");
                                        }
                                    } else {
                                        LLog.e("currentOrderStatusLinear = GONE");
                                        currentOrderStatusLinear.setVisibility(View.GONE);
                                    }
                                }
                            } else {//无订单，不显示今日租车条
                                // With no order, hasOrderType becomes "", which lets the
                                // daily-rent gate pass. payStatus and orderType keep their earlier
                                // values.
                                currentOrderStatusLinear.setVisibility(View.GONE);
                                hasOrderType = "";
                            }
                            // Any successful response restores map-reload mode after a navigation
                            // request.
                            isNavigation = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes registerMessageReceiver. The unbind goes through the application context, the
        // same context that bound the service.
        unregisterReceiver(mMessageReceiver);
        getApplicationContext().unbindService(conn);
    }

    /**
     * 获取用户信息，判断是否缴纳提前抵押金
     */

    private void getuserinfo() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        LLog.e("map = " + map);
        RetrofitUtil.Api().userinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {

                    }

                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            if (TextUtils.equals(memberuserinfo.getData().getMemberInfo().getState(), "0")) {
                                if (!TextUtils.equals("0", holder.getMemberInfo().getNeedDeposit())) {
                                    if (TextUtils.equals("0", holder.getMemberInfo().getIsTranslate())) {
                                        HintMessageDialog hintMessageDialog = new HintMessageDialog(MainActivity.this);
                                        hintMessageDialog.showAdvanceDepositDialog(new HintMessageDialog.AdvanceDepositClickLinstern() {
                                            @Override
                                            public void onAdvanceDepositClick() {

                                            }
                                        }, "0");
                                    } else if (TextUtils.equals("1", holder.getMemberInfo().getIsTranslate())) {

                                    } else if (TextUtils.equals("2", holder.getMemberInfo().getIsTranslate())) {

                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same identity and deposit request as distinguish, used by the daily-rent button. The two
     * success paths open DailyHireActivity instead of storing a site.
     */
    private void Retedistinguish(){
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.distinguishUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().distinguish(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CertificationBean>(this) {
                    @Override
                    public void onResponseCallback(JSONObject body, String msg) {
                        LLog.e("response = " + body.toString());
                    }

                    @Override
                    public void onNext(final CertificationBean certificationBean) {
                        super.onNext(certificationBean);
                        if (TextUtils.equals(certificationBean.getCode(), "026")) {
                            // The deposit rules match distinguish: needDeposit "0" proceeds, and
                            // isTranslate "0" or "2" from the response opens the deposit dialog.
                            // Otherwise a member isTranslate of "1" in AppHolder proceeds.
                            if (TextUtils.equals("0", certificationBean.getData().getNeedDeposit())) {
                                intent = new Intent(MainActivity.this, DailyHireActivity.class);
                                startActivity(intent);
                            } else {
                                if (hintMessageDialog == null) {
                                    hintMessageDialog = new HintMessageDialog(MainActivity.this);
                                }
                                if (TextUtils.equals("0", certificationBean.getData().getIsTranslate())) {
                                    hintMessageDialog.showAdvanceDepositDialog(new HintMessageDialog.AdvanceDepositClickLinstern() {
                                        @Override
                                        public void onAdvanceDepositClick() {
                                            hintMessageDialog.dismiss();
                                            Intent intent = new Intent(MainActivity.this, LookepositActivity.class);
                                            startActivity(intent);
                                        }
                                    }, "0");
                                } else if (TextUtils.equals("2", certificationBean.getData().getIsTranslate())) {
                                    hintMessageDialog.showAdvanceDepositDialog(new HintMessageDialog.AdvanceDepositClickLinstern() {
                                        @Override
                                        public void onAdvanceDepositClick() {
                                            hintMessageDialog.dismiss();
                                            Intent intent = new Intent(MainActivity.this, LookepositActivity.class);
                                            startActivity(intent);
                                        }
                                    }, "2");
                                } else if (TextUtils.equals("1", holder.getMemberInfo().getIsTranslate())) {
                                     // Assigns the shared intent field, so a later EventBus post
                                     // in distinguish would carry this DailyHireActivity intent.
                                     intent = new Intent(MainActivity.this, DailyHireActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else if (TextUtils.equals(certificationBean.getCode(), "025")) {
                            HintMessageDialog hintMessageDialog = new HintMessageDialog(MainActivity.this);
                            hintMessageDialog.showCertificationDialog(new HintMessageDialog.CertificationClickLinstern() {
                                @Override
                                public void onCertificationClick() {
                                    startActivity(new Intent(MainActivity.this, IdentityCardActivity.class));
                                    hintMessageDialog.dismiss();
                                }
                            });
                        } else if (TextUtils.equals(certificationBean.getCode(), "001")) {
                        }
                    }
                });

    }
}
