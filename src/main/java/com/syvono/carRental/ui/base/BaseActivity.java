/*
 * Base for all pages. onCreate registers the page with AppManager and EventBus, then runs initView
 * before initData, and onDestroy undoes both registrations. Besides the shared toolbar and a
 * reused loading dialog, it forwards lifecycle calls to a map view given through setMap and runs
 * one-shot location. It also answers permission results by request code: 18 starts location, 17
 * places a call to the customer phone, and 19 reports storage access as granted or refused to the
 * subclass hooks.
 */
package com.syvono.carRental.ui.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.toolkit.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有页面的基类: 标题栏, 加载框, 地图与定位, 权限, 页面间的 EventBus 通知
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shared instance from AppHolder.getInstance(); subclasses read member, order and phone values
     * from it.
     */
    public AppHolder holder = AppHolder.getInstance();
    public AMap aMap;
    private MapView baseMapView;
    private ProgressDialog progressDialog;
    private AMapLocationClient locationClient;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Registration comes before initView and initData, so events posted during setup already
        // arrive. EventBus refuses a class with no @Subscribe method, which onEventMainThread
        // supplies.
        EventBus.getDefault().register(this);
        // initView runs first so that views are set up before initData uses them.
        initView(savedInstanceState);
        initData();
    }

    /** 页面间通知, 子类按需覆写 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Intent intent) {
    }

    /** 标题栏: leftFlag 为 "1" 时显示返回键; rightText 非空时显示右侧按钮 */
    public void toolbarBaseSetting(String title, String leftFlag, String rightText) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        // The layout must already contain toolbar_title, toolbar_leftbtn1 and toolbar_right, so
        // setContentView comes first. The back listener is set even when the button is hidden.
        View left = findViewById(R.id.toolbar_leftbtn1);
        left.setVisibility(TextUtils.equals("1", leftFlag) ? View.VISIBLE : View.GONE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView right = (TextView) findViewById(R.id.toolbar_right);
        // With an empty rightText, the right button keeps the visibility the layout gave it and
        // gets no listener.
        if (!TextUtils.isEmpty(rightText)) {
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRightButton();
                }
            });
        }
    }

    /**
     * Called by the right toolbar button; it does nothing unless overridden.
     */
    public void doRightButton() {
    }

    public void showProgressDialog() {
        // No dialog is shown for a page that is finishing.
        if (isFinishing()) {
            return;
        }
        // Created once and reused; the isShowing check keeps repeated calls from showing it twice.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Off the main thread the call reposts itself with runOnUiThread, so the dialog is only
        // touched on the main thread. On that thread, a missing or hidden dialog is left alone.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Must be called before initMapBase, and map lifecycle calls are forwarded only after it.
     */
    public void setMap(MapView mapView) {
        this.baseMapView = mapView;
    }

    public AMap initMapBase() {
        aMap = baseMapView.getMap();
        return aMap;
    }

    /** 有定位权限时定位, 否则申请 (请求码 18) */
    public void locationIfGranted() {
        // Only fine location is checked, but both fine and coarse are requested. The answer comes
        // back in onRequestPermissionsResult under code 18.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 18);
        }
    }

    public void initLocation() {
        // The client is built once; later calls keep the first client and its listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Each startLocation yields one fix with address data, not a stream of updates.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Only fixes with error code 0 reach the subclass, and none arrive once the
                    // page starts finishing.
                    if (location != null && location.getErrorCode() == 0 && !isFinishing()) {
                        noticeChildLocationComplete(location);
                    }
                }
            });
        }
    }

    public void startLocation() {
        // initLocation must have run first, or locationClient is null.
        locationClient.startLocation();
    }

    /** 定位完成, 子类覆写 */
    public void noticeChildLocationComplete(AMapLocation location) {
    }

    /** 存储权限: 已有则直接通知, 否则申请 (请求码 19) */
    public void requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            noticeChildStorageComplete();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 19);
        }
    }

    public void noticeChildStorageComplete() {
    }

    public void noticeChildStorageRefused() {
    }

    public boolean verifyPermissions(int[] grantResults) {
        // An empty result array, which Android gives when the request is interrupted, counts as
        // denied.
        if (grantResults.length < 1) {
            return false;
        }
        // Every permission must be granted; {GRANTED, DENIED} returns false at the second entry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 18 and 17 act only when every permission was granted and otherwise do nothing.
        // Code 19 reports either outcome to the subclass.
        if (requestCode == 18 && verifyPermissions(grantResults)) {
            initLocation();
            startLocation();
        } else if (requestCode == 17 && verifyPermissions(grantResults)) {
            // ACTION_CALL calls holder's customer phone at once, without opening the dialer first.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + holder.getCustomPhone())));
        } else if (requestCode == 19) {
            if (verifyPermissions(grantResults)) {
                noticeChildStorageComplete();
            } else {
                noticeChildStorageRefused();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Map lifecycle calls are forwarded only when a map view was registered with setMap.
        if (baseMapView != null) {
            baseMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (baseMapView != null) {
            baseMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (baseMapView != null) {
            baseMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and cleanup ends with
        // super.onDestroy().
        dismissProgressDialog();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (baseMapView != null) {
            baseMapView.onDestroy();
        }
        // Unregistering here matches the registration in onCreate, so the destroyed page no longer
        // receives events.
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
