/*
 * Shows one finished order on a map, together with its car picture and cost breakdown. initView
 * binds the views, starts the MapView and reads the order id. initData prepares the map, requests
 * the order details and then asks for location. A successful detail response fills both panes and
 * triggers the trace request, which draws the route and moves the start and end markers. Until
 * trace points exist, each location fix puts both markers on the device position. latLngs, markers
 * and latLngList are shared between the location callback and the trace handler. Two clickable
 * labels switch between the LinearLayout pane with the first picture and the ScrollView pane with
 * the second picture.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.MakeSureOrder;
import com.syvono.carRental.model.TracesBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.GlideUtils;
import com.syvono.carRental.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDeatilActivity extends BaseActivity {
    @BindView(R.id.orderDeatilReturnImg)
    ImageView orderDeatilReturnImg;
    @BindView(R.id.unOrderDeatilCarNumTv)
    TextView unOrderDeatilCarNumTv;
    @BindView(R.id.orderDeatilPayDeatilTv)
    TextView orderDeatilPayDeatilTv;
    @BindView(R.id.OrderDeatilLinear)
    ScrollView OrderDeatilLinear;
    @BindView(R.id.unOrderDeatilLinear)
    LinearLayout unOrderDeatilLinear;
    @BindView(R.id.orderDeatilCarPic)
    ImageView orderDeatilCarPic;
    @BindView(R.id.orderDeatilCarPicd)
    ImageView orderDeatilCarPicd;
    @BindView(R.id.unOrderDeartilPayDeatilTv)
    TextView unOrderDeartilPayDeatilTv;
    @BindView(R.id.orderDeatilMapView)
    MapView orderDeatilMapView;
    /**
     * Last point of the loaded trace, used as the camera target.
     */
    private LatLng latLng;
    @BindView(R.id.orderDeatilCarNumTv)
    TextView orderDeatilCarNumTv;
    @BindView(R.id.orderDeatilSPTv)
    TextView orderDeatilSPTv;
    @BindView(R.id.timeOrderTv)
    TextView timeOrderTv;
    @BindView(R.id.milesOrderTv)
    TextView milesOrderTv;
    @BindView(R.id.orderDeatilTimeMoneyTv)
    TextView orderDeatilTimeMoneyTv;
    @BindView(R.id.orderDeatilMileMoneyTv)
    TextView orderDeatilMileMoneyTv;
    @BindView(R.id.orderDeatilTimePayTv)
    TextView orderDeatilTimePayTv;
    @BindView(R.id.orderDeatilMilePayTv)
    TextView orderDeatilMilePayTv;
    @BindView(R.id.actualPriceTv)
    TextView actualPriceTv;
    @BindView(R.id.orderDeatilCouponsTv)
    TextView orderDeatilCouponsTv;
    @BindView(R.id.orderDeatilBlanceTv)
    TextView orderDeatilBlanceTv;
    @BindView(R.id.orderDeatilRealPayTv)
    TextView orderDeatilRealPayTv;
    private Intent intent;
    private String orderId;
    /**
     * Most recent device position from the location callback.
     */
    private LatLng location;
    @BindView(R.id.OrderDeatilMilesTv)
    TextView OrderDeatilMilesTv;
    @BindView(R.id.OrderDeatilTimesTv)
    TextView OrderDeatilTimesTv;
    /**
     * Always the start point at index 0 and the end point at index 1 when addStartAndEndMarks
     * reads it. It is refilled by the location callback or by the trace handler.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Marker objects currently on the map, kept so clearMarks can remove them before new ones are
     * added.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Route points from the trace response. An empty list tells the location callback that no
     * trace has been drawn yet.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    @BindView(R.id.nondeductiblepay)
    TextView NondeductiblePay;
    @BindView(R.id.shopcarpay)
    TextView shopcarpay;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_deatil);
        ButterKnife.bind(this);
        // The MapView needs the saved state passed to onCreate before the map can be used.
        orderDeatilMapView.onCreate(savedInstanceState);
        // Starts with the LinearLayout pane and the first car picture visible. The ScrollView pane
        // and the second picture stay hidden until the matching label is tapped.
        unOrderDeatilLinear.setVisibility(View.VISIBLE);
        OrderDeatilLinear.setVisibility(View.GONE);
        orderDeatilCarPicd.setVisibility(View.GONE);
        orderDeatilCarPic.setVisibility(View.VISIBLE);
        intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
        }
    }

    @Override
    protected void initData() {
        // initMap runs first, so setMap and initMapBase have run before location is requested and
        // the callback uses aMap.
        initMap();
        locationIfGranted();
    }

    private void initMap() {
        setMap(orderDeatilMapView);
        initMapBase();
        aMap.setMyLocationEnabled(false);
        // The detail request starts as soon as the map is set up, with the orderId read in
        // initView.
        OrderDeatil(orderId);
    }

    @Override
    public void noticeChildLocationComplete(AMapLocation location) {
        super.noticeChildLocationComplete(location);
        this.location = new LatLng(location.getLatitude(), location.getLongitude());
        // Applies only while no trace points are loaded. Once a trace with points arrives, later
        // location fixes no longer move the camera or the markers.
        if (latLngList.size() == 0) {
            latLngs.clear();
            // The same position is added twice, so the start and end markers overlap at the device
            // location.
            latLngs.add(this.location);
            latLngs.add(this.location);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(this.location));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
            clearMarks();
            addStartAndEndMarks();
        }

    }

    /**
     * s "0" gives the start icon and "1" the end icon. Any other string leaves the marker's
     * default icon. The marker is added to the map first and then moved to latLng.
     */
    private Marker addstartAndEndMark(LatLng latLng, String s) {
        MarkerOptions markOptions = new MarkerOptions();
        markOptions.draggable(false);
        Marker marker = aMap.addMarker(markOptions);
        if (TextUtils.equals("0", s)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.start));
        } else if (TextUtils.equals("1", s)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.end));
        }
        marker.setPosition(latLng);
        return marker;
    }

    private void addStartAndEndMarks() {
        markers.clear();
        // Reads exactly two entries, so latLngs must hold at least two points. Both callers fill
        // it with two entries right before calling.
        for (int i = 0; i < 2; i++) {
            markers.add(addstartAndEndMark(latLngs.get(i), String.valueOf(i)));
        }
    }

    /**
     * Removes the markers from the map but leaves the list itself. addStartAndEndMarks clears the
     * list, so clearMarks must be called first or the old markers could no longer be removed.
     */
    private void clearMarks() {
        for (Marker marker : markers) {
            marker.remove();
        }
    }

    @OnClick({R.id.orderDeatilReturnImg, R.id.orderDeatilPayDeatilTv, R.id.unOrderDeartilPayDeatilTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderDeatilReturnImg:
                finish();
                break;
            // The two pay-detail labels switch between panes that are never shown at the same
            // time.
            case R.id.orderDeatilPayDeatilTv:
                unOrderDeatilLinear.setVisibility(View.VISIBLE);
                orderDeatilCarPic.setVisibility(View.VISIBLE);
                OrderDeatilLinear.setVisibility(View.GONE);
                orderDeatilCarPicd.setVisibility(View.GONE);
                break;
            case R.id.unOrderDeartilPayDeatilTv:
                unOrderDeatilLinear.setVisibility(View.GONE);
                orderDeatilCarPic.setVisibility(View.GONE);
                OrderDeatilLinear.setVisibility(View.VISIBLE);
                orderDeatilCarPicd.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Signs the order id the same way as the trace request, then fills both panes from the order
     * data.
     */
    private void OrderDeatil(String orderId) {
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.OrderDeatilUrl);
        params.put("orderId", orderId);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        // The sign covers the METHOD entry. That entry is removed afterwards so it is not sent.
        params.remove(ConstantsData.METHOD);
        LLog.e("map = " + params);
        RetrofitUtil.Api().OrderDeatil(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<MakeSureOrder>(OrderDeatilActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject returnResult, String message) {
                        LogUtils.printJson("123", returnResult.toString(), "");
                        LLog.e(returnResult.toString());
                    }

                    @Override
                    public void onNext(MakeSureOrder makeSureOrder) {

                        super.onNext(makeSureOrder);
                        if (TextUtils.equals(makeSureOrder.getCode(), "000")) {
                            GlideUtils.loadImageView(OrderDeatilActivity.this, makeSureOrder.getData().getOrderCat().getCarImage(), orderDeatilCarPic, R.drawable.default_image);
                            GlideUtils.loadImageView(OrderDeatilActivity.this, makeSureOrder.getData().getOrderCat().getCarImage(), orderDeatilCarPicd, R.drawable.default_image);
                            // Both panes show the same plate number, mileage and duration, each
                            // pane in its own views.
                            unOrderDeatilCarNumTv.setText(makeSureOrder.getData().getOrderCat().getPlateNumber());
                            orderDeatilCarNumTv.setText(makeSureOrder.getData().getOrderCat().getPlateNumber());
                            // Prices are formatted through Utils.getTowDouble and given the 元
                            // suffix. actualPriceTv and orderDeatilRealPayTv both show the actual
                            // price.
                            orderDeatilTimeMoneyTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getMinPrice()) + "元");
                            orderDeatilMileMoneyTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getKmPrice()) + "元");
                            milesOrderTv.setText(makeSureOrder.getData().getOrderCat().getMileage() + "公里");
                            timeOrderTv.setText(makeSureOrder.getData().getOrderCat().getTimeLong() + "");
                            OrderDeatilMilesTv.setText(makeSureOrder.getData().getOrderCat().getMileage() + "公里");
                            OrderDeatilTimesTv.setText(makeSureOrder.getData().getOrderCat().getTimeLong() + "");
                            orderDeatilMilePayTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getLichengPrice()) + "元");
                            orderDeatilTimePayTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getDatePrice()) + "元");
                            actualPriceTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getActualPrice()) + "元");
                            orderDeatilCouponsTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getCoupon()) + "元");
                            orderDeatilBlanceTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getBalance()) + "元");
                            orderDeatilRealPayTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getActualPrice()) + "元");
                            shopcarpay.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getPortPrice()) + "元");
                            NondeductiblePay.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getBaoxianPrice()) + "元");
                            orderDeatilSPTv.setText(Utils.getTowDouble(makeSureOrder.getData().getOrderCat().getQuanPrice()) + "元");
                            // The trace is only requested after a successful detail response. With
                            // any other code, no views are filled and no route is drawn.
                            traces(orderId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * Loads the recorded route for the order, draws it as a polyline, and moves the markers and
     * the camera to it.
     */
    private void traces(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.tracesUrl);
        params.put("orderId", orderId);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        LLog.e("map = " + params);
        RetrofitUtil.Api().traces(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<TracesBean>(OrderDeatilActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject returnResult, String message) {
                        LogUtils.printJson("123", returnResult.toString(), "");
                        LLog.e(returnResult.toString());
                    }

                    @Override
                    public void onNext(TracesBean tracesBean) {
                        super.onNext(tracesBean);
                        // Needs both a "000" code and a non-null result list. Otherwise latLngList
                        // keeps its earlier contents.
                        if (TextUtils.equals("000", tracesBean.getCode()) && tracesBean.getData().getResult() != null) {
                            latLngList.clear();
                            for (int i = 0; i < tracesBean.getData().getResult().size(); i++) {
                                // Each point is built from lat2 and lon2 of the result entry, in
                                // response order.
                                latLngList.add(new LatLng(tracesBean.getData().getResult().get(i).getLat2(), tracesBean.getData().getResult().get(i).getLon2()));
                            }
                            PolylineOptions polylineOptions = new PolylineOptions();
                            for (LatLng latLng : latLngList) {
                                polylineOptions.add(latLng);
                            }
                            polylineOptions.width(10f);

                            polylineOptions.setDottedLine(false);
                            polylineOptions.geodesic(false);
                            polylineOptions.visible(true);
                            polylineOptions.useGradient(false);
                            polylineOptions.color(Color.argb(255, 39, 197, 110));
                            aMap.addPolyline(polylineOptions);
                            // Needs at least two points. With exactly one point the line is drawn,
                            // but the markers and camera stay where they were; later location
                            // fixes also leave them alone, because latLngList is no longer empty.
                            if (latLngList.size() > 1) {
                                latLngs.clear();
                                // The first trace point becomes the start marker and the last
                                // becomes the end marker.
                                latLngs.add(latLngList.get(0));
                                latLngs.add(latLngList.get(latLngList.size() - 1));

                                latLng = latLngList.get(latLngList.size() - 1);
                                // Jumps to the last point at zoom 13, then animates over 1000 ms
                                // to the same point with tilt 0 and bearing 0.
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLng.latitude, latLng.longitude)));
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
                                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 13f, 0, 0)), 1000, null);

                                // Removes markers placed by an earlier location fix before placing
                                // the trace markers.
                                clearMarks();
                                addStartAndEndMarks();

                            }

                        }

                    }
                });
    }
}
