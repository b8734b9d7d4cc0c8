/*
 * Runs the car-booking confirmation screen and the screens that follow for the same order. It
 * switches between three panels of one layout: booking details, the open-door countdown and the
 * current-trip summary. Data comes mostly from the shared holder and from signed Retrofit
 * requests, whose main-thread callbacks update views and write order state back into the holder. A
 * booking runs getuserinfo, userCarOrder, userCurrentOrder and countDown in turn, and countDown
 * starts a countdown whose expiry cancels the order. A successful userOpenCar stops that
 * countdown, shows the trip panel and polls trip mileage, time and cost every 20 seconds, while
 * the map shows pickup and return markers or hands off to an external navigation app.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.ApointOrder;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.AppointCarPointDeatil;
import com.syvono.carRental.model.CarTime;
import com.syvono.carRental.model.CheckCloseDoor;
import com.syvono.carRental.model.CountDownBean;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.model.OpenCloseDooring;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.GlideUtils;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.OpenExternalMapAppUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
确定订单
 */

public class MakeSureOrderActivity extends BaseActivity {

    /**
     * Binds the map view to the base activity's map, then installs the info-window adapter with a
     * plate number: from the selected car on a new booking, otherwise from the stored current
     * order; with neither present no adapter is installed.
     */
    private void initMap() {
        setMap(orderMapView);
        initMapBase();
        if (infoListBean != null) {
            inforWindow(infoListBean.getPlateNumber());
        } else if (holder.getCurrentOrder() != null) {
            inforWindow(holder.getCurrentOrder().getData().getPlateNumber());
        }
    }

    /**
     * Every marker info window on this map renders the same layout showing "车牌号:" followed by the
     * given plate; the marker passed in is not consulted, and getInfoWindow always supplies the
     * full view.
     */
    private void inforWindow(final String num) {
        AMap.InfoWindowAdapter adapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View infoWindow = View.inflate(MakeSureOrderActivity.this, R.layout.layout_inofwindow, null);
                TextView infowindowOrderTv = infoWindow.findViewById(R.id.infowindowOrderTv);
                infowindowOrderTv.setText("车牌号:" + num);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        aMap.setInfoWindowAdapter(adapter);
    }


    /**
     * Called by the base activity with each location fix; the coordinates are stored as strings.
     * While isNavigation is true (its starting value) the pickup and return markers are redrawn;
     * once showNaviApp has set it false, a fix instead opens an external map app routed from here
     * to destinationLat/destinationLit.
     */
    @Override
    public void noticeChildLocationComplete(AMapLocation amapLocation) {
        super.noticeChildLocationComplete(amapLocation);
        longitude = String.valueOf(amapLocation.getLongitude());
        latitude = String.valueOf(amapLocation.getLatitude());
        if (isNavigation) {
            // clearMarks must come first because addStartAndEndMarks empties the markers list; in
            // the other order the old markers would stay on the map with no reference left to
            // remove them.
            clearMarks();
            addStartAndEndMarks();
        } else {
            OpenExternalMapAppUtils.openMapNavi(MakeSureOrderActivity.this, longitude, latitude, "",
                    "", "", destinationLit, destinationLat);
        }
    }

    /**
     * Adds one undraggable marker and returns it. Type "0" gets the start icon and is kept in
     * startMarker so userOpenCar can show its info window later; type "1" gets the end icon; any
     * other value keeps the default icon. Icon and position are set after the marker is added with
     * empty options.
     */
    private Marker addstartAndEndMark(LatLng latLng, String type) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        Marker marker = aMap.addMarker(markerOptions);
        if (TextUtils.equals("0", type)) {
            startMarker = marker;
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.start));
            // The plate window pops up at once only when the screen was opened for an existing
            // order (orderType "0" or "1"); on a new booking it appears after userCarOrder
            // succeeds.
            if (orderType != null && (TextUtils.equals(orderType, "1") || TextUtils.equals(orderType, "0"))) {
                marker.showInfoWindow();
            }
        } else if (TextUtils.equals("1", type)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.end));
        }
        marker.setPosition(latLng);
        return marker;
    }

    /**
     * 添加起点和终点的标记
     */
    private void addStartAndEndMarks() {
        // Only the list is emptied here; taking the old markers off the map is left to the caller
        // through clearMarks.
        markers.clear();

        String centerLat = null, centerLng = null;
        LatLngBounds bounds = null;
        LatLng start = null, end = null;
        // Holder pickup coordinates are used when both are non-zero; otherwise coordinates come
        // from the stored current order as strings, so that branch needs a current order with
        // parseable lat, lgt, latIn and lgtIn or Double.valueOf throws.
        if (holder.getTakeLat() != 0 && holder.getTakelgt() != 0) {
            bounds = createBounds(holder.getTakeLat(), holder.getTakelgt(), holder.getBackLat(), holder.getBackLgt());
            // The center is the plain average of the two points computed in BigDecimal; a finite
            // binary double divided by 2 always has a finite decimal result, so no rounding mode
            // is needed. Example: latitudes 30.0 and 30.2 give a center of about 30.1.
            centerLat = String.valueOf((new BigDecimal(Double.valueOf(holder.getTakeLat())).add
                    (new BigDecimal(Double.valueOf(holder.getBackLat())))).divide(new BigDecimal("2")));
            centerLng = String.valueOf((new BigDecimal(Double.valueOf(holder.getTakelgt())).add
                    (new BigDecimal(Double.valueOf(holder.getBackLgt())))).divide(new BigDecimal("2")));
            start = new LatLng(holder.getTakeLat(), holder.getTakelgt());
            end = new LatLng(holder.getBackLat(), holder.getBackLgt());
        } else {
            bounds = createBounds(Double.valueOf(holder.getCurrentOrder().getData().getLat()), Double.valueOf(holder.getCurrentOrder().getData().getLgt()), Double.valueOf(holder.getCurrentOrder().getData().getLatIn()), Double.valueOf(holder.getCurrentOrder().getData().getLgtIn()));
            centerLat = String.valueOf((new BigDecimal(Double.valueOf(holder.getCurrentOrder().getData().getLat())).add
                    (new BigDecimal(Double.valueOf(holder.getCurrentOrder().getData().getLatIn())))).divide(new BigDecimal("2")));
            centerLng = String.valueOf((new BigDecimal(Double.valueOf(holder.getCurrentOrder().getData().getLgt())).add
                    (new BigDecimal(Double.valueOf(holder.getCurrentOrder().getData().getLgtIn())))).divide(new BigDecimal("2")));
            start = new LatLng(Double.valueOf(holder.getCurrentOrder().getData().getLat()), Double.valueOf(holder.getCurrentOrder().getData().getLgt()));
            end = new LatLng(Double.valueOf(holder.getCurrentOrder().getData().getLatIn()), Double.valueOf(holder.getCurrentOrder().getData().getLgtIn()));
        }
        // Two camera animations of 1000 ms are issued back to back: the first fits both points
        // with 10 px padding, the second centers on the midpoint at zoom 15 with no tilt or
        // bearing.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10), 1000, null);
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.valueOf(centerLat), Double.valueOf(centerLng)), 15f, 0, 0)), 1000, null);
        // Start is added first, so markers.get(0) is the start marker that userCarOrder shows
        // after a booking succeeds.
        markers.add(addstartAndEndMark(start, "0"));
        markers.add(addstartAndEndMark(end, "1"));
    }

    /**
     * Turns any two points into the south-west and north-east corners that map bounds need by
     * taking the min and max of each axis separately. Example: (30.2, 120.1) and (30.0, 120.3)
     * give south-west (30.0, 120.1) and north-east (30.2, 120.3). The boxed arguments are unboxed,
     * so a null throws.
     */
    public static LatLngBounds createBounds(Double latitude1, Double longitude1, Double latitude2, Double longitude2) {
        double minlati, minlong, maxlati, maxlong;//由显示范围的两个点确定西南和东北的最大最小经纬度
        if (latitude1 >= latitude2) {
            minlati = latitude2;
            maxlati = latitude1;
        } else {
            minlati = latitude1;
            maxlati = latitude2;
        }
        if (longitude1 >= longitude2) {
            minlong = longitude2;
            maxlong = longitude1;
        } else {
            minlong = longitude1;
            maxlong = longitude2;
        }
        LatLng southwestLatLng = new LatLng(minlati, minlong);//可视区西南角
        LatLng northeastLatLng = new LatLng(maxlati, maxlong);//可视区东北角

        return new LatLngBounds(southwestLatLng, northeastLatLng);
    }

    /**
     * 清除标记
     */
    private void clearMarks() {
        // Takes every listed marker off the map but leaves the list itself untouched;
        // addStartAndEndMarks empties it afterwards.
        for (Marker marker : markers) {
            marker.remove();
        }
    }

    /**
     * Views bound by ButterKnife in initView. The layout holds three panels (booking details
     * carOrderDeatilLinear, open-door openCarDoorLinear, current trip currentOrderRelative), and
     * the code shows one at a time by toggling visibility.
     */
    @BindView(R.id.orderReturnImg)
    ImageView orderReturnImg;
    @BindView(R.id.orderTitleImg)
    ImageView orderTitleImg;
    @BindView(R.id.orderTitleTv)
    TextView orderTitleTv;
    @BindView(R.id.orderPersonCenterImg)
    ImageView orderPersonCenterImg;
    @BindView(R.id.orderTitleLinear)
    LinearLayout orderTitleLinear;
    @BindView(R.id.lockLeft)
    ImageView lockLeft;
    @BindView(R.id.lockRemind)
    ImageView lockRemind;
    @BindView(R.id.lockLinear)
    LinearLayout lockLinear;
    @BindView(R.id.orderTakeTv)
    TextView orderTakeTv;
    @BindView(R.id.orderTakeLinear)
    LinearLayout orderTakeLinear;
    @BindView(R.id.orderBackTv)
    TextView orderBackTv;
    @BindView(R.id.orderBackTimeTv)
    TextView orderBackTimeTv;
    @BindView(R.id.orderBackLinear)
    LinearLayout orderBackLinear;
    @BindView(R.id.carPictureOrderTv)
    ImageView carPictureOrderTv;
    @BindView(R.id.carOrderNameTv)
    TextView carOrderNameTv;
    @BindView(R.id.licensePlateNumOrderTv)
    TextView licensePlateNumOrderTv;
    @BindView(R.id.xhDistanceOrderTv)
    TextView xhDistanceOrderTv;
    @BindView(R.id.howFeeOrderTv)
    TextView howFeeOrderTv;
    @BindView(R.id.kmFeeOrderTv)
    TextView kmFeeOrderTv;
    @BindView(R.id.motiveForceOrderTv)
    TextView motiveForceOrderTv;
    @BindView(R.id.seatNumOrderTv)
    TextView seatNumOrderTv;
    @BindView(R.id.carOldOrderTv)
    TextView carOldOrderTv;
    @BindView(R.id.serviceMoneyOrderTv)
    TextView serviceMoneyOrderTv;
    /**
     * Deductible-free service switch; its state mirrors holder.ischeck, which decides in
     * getuserinfo whether the deductible price is sent with the booking.
     */
    @BindView(R.id.serviceMoneyOrderSw)
    Switch serviceSwitch;
    @BindView(R.id.parkCarOrderMoney)
    TextView parkCarOrderMoney;
    @BindView(R.id.parkMoneyOrderLinear)
    LinearLayout parkMoneyOrderLinear;
    @BindView(R.id.carOrderDeatilLinear)
    LinearLayout carOrderDeatilLinear;
    @BindView(R.id.customBackBtn)
    Button customBackBtn;
    @BindView(R.id.navigationBackBtn)
    Button navigationBackBtn;
    @BindView(R.id.mineBackBtn)
    Button mineBackBtn;
    @BindView(R.id.currentOrderBackTv)
    TextView currentOrderBackTv;
    @BindView(R.id.currentOrderBackParkTv)
    TextView currentOrderBackParkTv;
    @BindView(R.id.currentOrderBackDTv)
    TextView currentOrderBackDTv;
    @BindView(R.id.currentOrderRelative)
    RelativeLayout currentOrderRelative;
    @BindView(R.id.openCarDoorTimeTv)
    TextView openCarDoorTimeTv;
    @BindView(R.id.openCarDoorNavigationLinear)
    LinearLayout openCarDoorNavigationLinear;
    @BindView(R.id.openCarDoorCancleLinear)
    LinearLayout openCarDoorCancleLinear;
    @BindView(R.id.openCarDoorFlashLinear)
    LinearLayout openCarDoorFlashLinear;
    @BindView(R.id.openCarDoorLocationTv)
    TextView openCarDoorLocationTv;
    @BindView(R.id.openCarDoorLocationDTv)
    TextView openCarDoorLocationDTv;
    @BindView(R.id.openCarDoorLocationDPTv)
    TextView openCarDoorLocationDPTv;
    @BindView(R.id.openCarDoorFailureLinear)
    LinearLayout openCarDoorFailureLinear;
    @BindView(R.id.openDoorCarNumTv)
    TextView openDoorCarNumTv;
    @BindView(R.id.openDoorCarNameTv)
    TextView openDoorCarNameTv;
    @BindView(R.id.orderMapView)
    MapView orderMapView;
    @BindView(R.id.modificationBackPoint)
    LinearLayout modificationBackPoint;
    @BindView(R.id.oilTv)
    TextView oilTv;

    @BindView(R.id.gasolineCouponLinear)
    LinearLayout gasolineCouponLinear;


    @BindView(R.id.openCarDoorLinear)
    LinearLayout openCarDoorLinear;
    @BindView(R.id.openCarImg)
    ImageView openCarImg;
    /**
     * Ring filled by MyCountDownTimer during the pickup window; tapping it sends the open-car
     * request.
     */
    @BindView(R.id.circleProgressBar)
    CircleProgress circleProgressBar;

    @BindView(R.id.orderPadlockImg)
    ImageView orderPadlockImg;

    /**
     * Trip figures rewritten by CarTime on each polling cycle after the car is opened.
     */
    @BindView(R.id.milesTv)
    TextView MilesTv;
    @BindView(R.id.lengthOfTimeTv)
    TextView LengthOfTimeTv;
    @BindView(R.id.tv_sum)
    TextView TvSum;

    /**
     * Navigation destination as strings; the click handler fills it just before showNaviApp and
     * the location callback reads it.
     */
    private String destinationLat;
    private String destinationLit;
    /**
     * Latest location fix, used as the origin when external navigation is launched.
     */
    private String longitude;
    private String latitude;

    /**
     * True makes location fixes redraw markers; false makes them launch external navigation.
     */
    private boolean isNavigation = true;
    private List<ImageView> imgViews;

    /**
     * Polling timer created by startCallTimeTask for trip data; separate from the pickup countdown
     * held in timer.
     */
    private Timer timer1;

    /**
     * Read from the intent extra: null means a new booking built from holder data, "0" opens
     * straight onto the open-door panel and "1" opens onto the current-trip panel.
     */
    private String orderType;
    private String backName;
    private String takeName;
    private String CarId;

    private Intent intent;

    /**
     * Car chosen on the previous screen, read from the holder on a new booking; its mileage and
     * time prices go into the order request.
     */
    private AppointCarPointDeatil.DataBean.InfoListBean infoListBean;
    private String backTime;
    //倒计时操作
    private MyCountDownTimer timer;
    /**
     * Start marker from the latest drawing, kept so userOpenCar can reopen its info window.
     */
    private Marker startMarker;

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist, and the MapView
     * must receive onCreate with the saved state before initMap uses it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_make_sure_order);
        ButterKnife.bind(this);
        orderMapView.onCreate(savedInstanceState);
    }

    /**
     * Time of the last tap on the booking button or the fuel-voucher row; both share it for a
     * one-second debounce.
     */
    private long lastClick;

    /**
     * Picks the flow from orderType, fills the matching panel, then sets up the map; markers are
     * drawn when noticeChildLocationComplete later receives a fix with isNavigation still true.
     */
    @Override
    protected void initData() {
        orderTitleTv.setText(getResources().getString(R.string.make_sure_order));
        intent = getIntent();
        orderReturnImg.setVisibility(View.VISIBLE);
        orderPersonCenterImg.setVisibility(View.GONE);
        orderType = intent.getStringExtra("orderType");

        // New booking: pickup name, return name and return time come from values earlier screens
        // left in the holder.
        if (orderType == null) {
            infoListBean = holder.getInfoListBean();
            backName = holder.getBackPointName();
            LLog.e("backName = " + backName);
            backTime = holder.getBackCarTime();
            takeName = holder.getTakePointName();
            orderTakeTv.setText(takeName);
            orderBackTv.setText(backName);
            orderBackTimeTv.setText(backTime);

            if (null != infoListBean) {
                GlideUtils.loadImageView(this, infoListBean.getCarImage(), carPictureOrderTv, 1);
                carOrderNameTv.setText(infoListBean.getBrandName());
                licensePlateNumOrderTv.setText(infoListBean.getPlateNumber());
                xhDistanceOrderTv.setText(infoListBean.getEnduranceMile() + "KM");
                howFeeOrderTv.setText(Utils.getTowDouble(infoListBean.getTimePrice()) + "元");
                kmFeeOrderTv.setText(infoListBean.getLichengPrice() + "元");
                // Power "0" is labelled fuel and "1" electric; any other value leaves the text as
                // laid out.
                if (TextUtils.equals("0", infoListBean.getPower())) {
                    motiveForceOrderTv.setText("燃油动力");
                } else if (TextUtils.equals("1", infoListBean.getPower())) {
                    motiveForceOrderTv.setText("电动动力");
                }
                seatNumOrderTv.setText(infoListBean.getSeatNumber() + "个座位");
                carOldOrderTv.setText(infoListBean.getAge() + "年车龄");
                serviceMoneyOrderTv.setText(String.valueOf(infoListBean.getDeductiblePrice()) + "元");
                oilTv.setText(infoListBean.getProportion());
            }

            // A parking fee of zero hides the fee row; any other amount shows it with a "元"
            // suffix.
            if (holder.getParkCarMoney() == 0) {
                parkMoneyOrderLinear.setVisibility(View.GONE);
            } else {
                parkMoneyOrderLinear.setVisibility(View.VISIBLE);
                parkCarOrderMoney.setText(String.valueOf(holder.getParkCarMoney()) + "元");
            }

            if (holder.ischeck()) {
                serviceSwitch.setChecked(true);
            } else {
                serviceSwitch.setChecked(false);
            }
            // The Switch has already toggled when onClick runs. For qualified "0" it is forced
            // back on and the holder flag kept true; otherwise the holder flag follows the new
            // state, with a warning toast when it turns off. Example: a qualified "0" user taps an
            // on switch, it flips off, and this turns it on again with a toast.
            serviceSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals("0", AppHolder.getInstance().getQualified())) {
                        serviceSwitch.setChecked(true);
                        AppHolder.getInstance().setIscheck(true);
                        Utils.toastError(MakeSureOrderActivity.this, "您的驾驶证驾龄未满6个月,必须开启不计免赔服务");
                    } else {
                        if (serviceSwitch.isChecked()) {
                            AppHolder.getInstance().setIscheck(true);
                        } else {
                            AppHolder.getInstance().setIscheck(false);
                            Utils.toastError(MakeSureOrderActivity.this, "不购买不计免赔服务，需承担所有车辆损失");
                        }
                    }
                }
            });

            // An order id already in the holder means a booking exists, so its details and
            // countdown are fetched rather than waiting for a new booking.
            if (!TextUtils.isEmpty(holder.getOrderId())) {
                LLog.e("111111111111111111111111111111111111");
                userCurrentOrder(holder.getMemberInfo().getId(), orderType);
            }

        } else {
            initOrderType();
        }

        // initMap reads infoListBean or the stored current order, so it runs after both branches
        // have set them up.
        initMap();
        locationIfGranted();
    }

    /**
     * One click handler for all listed ids; each case either opens another screen, swaps view
     * visibility or starts one of the signed requests below.
     */
    @OnClick({R.id.orderReturnImg, R.id.orderPersonCenterImg, R.id.circleProgressBar, R.id.orderTakeLinear,
            R.id.modificationBackPoint, R.id.customBackBtn, R.id.navigationBackBtn, R.id.mineBackBtn,
            R.id.closeCarDoorFrame, R.id.openCarDoorFrame, R.id.openCarDoorNavigationLinear, R.id.openCarDoorCancleLinear,
            R.id.openCarDoorFlashLinear, R.id.openCarDoorFailureLinear, R.id.appointmentOrderBtn, R.id.lockRemind, R.id.lockLeft, R.id.orderPadlockImg, R.id.gasolineCouponLinear,
            R.id.orderBackLinear
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderReturnImg:
                finish();
                break;
            case R.id.orderPersonCenterImg:
                Intent intentPerson = new Intent(this, UserinfoActivity.class);
                startActivity(intentPerson);
                break;
            // On success the pickup countdown stops and the trip panel appears (see userOpenCar).
            case R.id.circleProgressBar:
                LLog.e("holder.gettakename = " + holder.getTakePointName());
                userOpenCar(holder.getOrderId());
                break;
            case R.id.modificationBackPoint:
                LLog.e("holder.gettakename = " + holder.getTakePointName());
                //修改网点
                Intent intent = new Intent(this, CarBackActivity.class);
                intent.putExtra("type", ConstantsData.MODIFICATIONBP);
                startActivity(intent);
                break;
            case R.id.customBackBtn:
                // 在线客服
                if (!TextUtils.isEmpty(holder.getCustomPhone())) {
                    Utils.callPhone(this, "是否拨打客服电话", holder.getCustomPhone());
                }
                break;
            // Routes to the return point; the destination must be set before showNaviApp because
            // the location callback reads it.
            case R.id.navigationBackBtn:
                destinationLit = String.valueOf(holder.getBackLgt());
                destinationLat = String.valueOf(holder.getBackLat());
                showNaviApp();
                break;
            case R.id.mineBackBtn:
                intent = new Intent(this, CheckBackCarActivity.class);
                startActivity(intent);
                break;
            // closeCarDoorFrame sends lock value "0" and openCarDoorFrame sends "1".
            case R.id.closeCarDoorFrame:
                LLog.e("holder.gettakename = " + holder.getTakePointName());
                openCarDoor(holder.getOrderId(), "0");

                break;
            case R.id.openCarDoorFrame:
                openCarDoor(holder.getOrderId(), "1");
                break;
            // Routes to the pickup point, using the same destination fields as the return-point
            // button.
            case R.id.openCarDoorNavigationLinear:
                destinationLit = String.valueOf(holder.getTakelgt());
                destinationLat = String.valueOf(holder.getTakeLat());
                showNaviApp();
                break;
            case R.id.openCarDoorCancleLinear:
                userCancelOrder(holder.getOrderId());
                break;
            case R.id.openCarDoorFlashLinear:
                if (!TextUtils.isEmpty(holder.getCarId())) {
                    FlashLight(holder.getHwid());
                }
                break;
            case R.id.openCarDoorFailureLinear:
                Intent failurIntent = new Intent(this, FailureActivity.class);
                startActivity(failurIntent);
                break;
            // A tap is ignored when the previous tap on this button or the fuel-voucher row was
            // less than 1000 ms ago. lastClick is updated even for ignored taps, so taps at 0, 600
            // and 1200 ms send only one request because each gap is under 1000 ms.
            case R.id.appointmentOrderBtn:
                //预约下单
                if (System.currentTimeMillis() - lastClick > 1000) {
                    getuserinfo();
                }
                lastClick = System.currentTimeMillis();
                break;
            // lockRemind and lockLeft swap visibility, so only one of the two is shown at a time.
            case R.id.lockRemind:
                lockLeft.setVisibility(View.VISIBLE);
                lockRemind.setVisibility(View.GONE);
                break;
            case R.id.lockLeft:
                lockLeft.setVisibility(View.GONE);
                lockRemind.setVisibility(View.VISIBLE);
                break;
            // Remote unlock is sent only when an order id exists.
            case R.id.orderPadlockImg:
                // 远程开锁
                if (holder.getOrderId() != null) {
                    openlock(holder.getOrderId());
                }
                break;
            // Uses the same debounce as the booking button and shares lastClick with it, so a
            // booking tap within the last second also blocks this.
            case R.id.gasolineCouponLinear:
                if (System.currentTimeMillis() - lastClick > 1000) {
                    addRefuelingCheck(holder.getOrderId());
                }
                lastClick = System.currentTimeMillis();
                break;
        }
    }

    /**
     * Builds the countdown only when none exists. If one already exists it restarts with the
     * durations it was built with, and the new arguments are ignored; cancelTimer nulls the field
     * so the next call builds a fresh one.
     */
    private void startTimer(long millisInFuture, float percent, long allTime) {
        if (timer == null) {
            timer = new MyCountDownTimer(millisInFuture, INTERVAL, percent, allTime);
        }
        timer.start();
    }

    /**
     * Stops the countdown and drops it, so neither onTick nor onFinish (which cancels the order)
     * fires again; does nothing when no countdown exists.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops trip polling and drops the timer; does nothing when none is running.
     */
    private void cancelTimer1() {
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
    }

    /**
     * Pickup countdown. Each tick shows the time left as mm:ss and fills the ring; expiry cancels
     * the order on the server.
     */
    public class MyCountDownTimer extends CountDownTimer {
        private long millisInFuture;
        private float percent;
        private long allTime;

        /**
         * @param millisInFuture    倒计时时长
         * @param countDownInterval 间隔时间
         * @param percent           进度条百分比起始点
         * @param allTime           总时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval, float percent, long allTime) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.percent = percent;
            this.allTime = allTime;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("time = ", millisUntilFinished + "");
            // Ticks may still arrive while the activity is finishing; the views are left alone
            // then.
            if (!isFinishing()) {
                openCarDoorTimeTv.setText(Utils.getDataFormatString(millisUntilFinished, "mm:ss"));
                // Progress is the share of the whole pickup window elapsed since this timer
                // started, plus the share already used before it started. Example: a 900 s window
                // with 600 s left gives percent 33.3, millisInFuture 600000 and allTime 900000; at
                // 300000 ms left, 300000/900000*100 = 33.3, plus 33.3 makes 66.7.
                float progress = (float) (millisInFuture - millisUntilFinished) / (float) allTime * 100;
                progress += percent;
                Log.e("progress = ", progress + "");
                circleProgressBar.setValue(progress);
            }
        }

        @Override
        public void onFinish() {
            // At expiry the display reads 00:00 with a full ring, then the order is cancelled;
            // cancelTimer clears the field so a later startTimer builds a new countdown.
            openCarDoorTimeTv.setText(Utils.getDataFormatString(0, "mm:ss"));
            circleProgressBar.setValue(100);
            Log.e("onFinish = ", "onFinish()");
            userCancelOrder(holder.getOrderId());
            cancelTimer();
        }
    }

    private void userCarOrder(String sitFromId, String sitInId, String carId, String memberId, String carBrandId,
                              String returnTime, String kmPrice, String timeMPrice, double baoxianPrice, double portPrice) {
        // Places the booking. Every request here follows the same pattern: system parameters and
        // fields go into one map, the sign is computed over the map while it still holds the
        // METHOD entry naming the endpoint, and METHOD is removed before sending.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCarOrderUrl);
        map.put("sitInId", sitInId);
        map.put("carId", carId);
        map.put("sitFromId", sitFromId);
        map.put("memberId", memberId);
        map.put("carBrandId", carBrandId);
        map.put("returnTime", returnTime);
        map.put("kmPrice", kmPrice);
        map.put("minPrice", timeMPrice);
        map.put("baoxianPrice", String.valueOf(baoxianPrice));
        map.put("portPrice", String.valueOf(portPrice));
        // Brand and model are concatenated with no separator.
        map.put("clientType", Build.BRAND + Build.MODEL);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        LLog.e("map = " + map);
        RetrofitUtil.Api().userCarOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ApointOrder>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                    }

                    @Override
                    public void onNext(ApointOrder apointpoint) {
                        super.onNext(apointpoint);
                        // The progress dialog opened in getuserinfo is closed here.
                        dismissProgressDialog();
                        // On "000" the start marker's plate window is shown and the new order is
                        // loaded, which leads on to the countdown; "001" shows the server's
                        // description; any other code does nothing here.
                        if (TextUtils.equals(apointpoint.getCode(), "000")) {
                            if (!markers.isEmpty()) {
                                markers.get(0).showInfoWindow();
                            }
                            userCurrentOrder(holder.getMemberInfo().getId(), orderType);
                        } else if (TextUtils.equals(apointpoint.getCode(), "001")) {
                            Utils.toastError(MakeSureOrderActivity.this, apointpoint.getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void userCurrentOrder(String memberId, final String orderType) {
        // Loads the member's active order. The orderType parameter shadows the field and receives
        // the field's value at both call sites.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map.put("memberId", memberId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        LLog.d(map + "");
        RetrofitUtil.Api().userCurrentOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                    }

                    @Override
                    public void onNext(CurrentOrderDeatil currentOrder) {
                        super.onNext(currentOrder);

                        // On "000" with data, fills the open-door panel and stores the order id
                        // and return-park details in the holder for later requests and screens.
                        if (TextUtils.equals(currentOrder.getCode(), "000")) {
                            if (currentOrder.getData() != null) {
                                openCarDoorLocationTv.setText(currentOrder.getData().getSitName());
                                openCarDoorLocationDTv.setText(currentOrder.getData().getAddress());
                                openCarDoorLocationDPTv.setText(currentOrder.getData().getSitDetailName() + "车位");
                                openDoorCarNumTv.setText(currentOrder.getData().getCarBrandName());
                                openDoorCarNameTv.setText(currentOrder.getData().getPlateNumber());
                                holder.setOrderId(currentOrder.getData().getId());
                                holder.setBackParkName(currentOrder.getData().getSitDetailNameIn());
                                holder.setBackParkAdressName(currentOrder.getData().getAddressIn());
                                GlideUtils.loadImageView(MakeSureOrderActivity.this, currentOrder.getData().getCarImage(), openCarImg, 0);

                                // The success dialog is skipped for orderType "0", where the
                                // screen was opened for an order that already existed; it appears
                                // after a new booking (null) and for any other value.
                                if (orderType == null || !TextUtils.equals(orderType, "0")) {
                                    final HintMessageDialog dialog = new HintMessageDialog(MakeSureOrderActivity.this);
                                    dialog.showAppointmentSuccessDialog1(new HintMessageDialog.AppointSuccessLinstern() {
                                        @Override
                                        public void appointSuccess() {
                                            dialog.dismiss();
                                        }
                                    }, currentOrder.getData().getCarBrandName(), currentOrder.getData().getPlateNumber(), currentOrder.getData().getCarImage());
                                }

                                // Order matters: the order must be in the holder before countDown,
                                // whose success handler writes its status through
                                // holder.getCurrentOrder().
                                holder.setCurrentOrder(currentOrder);
                                countDown(holder.getOrderId());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void userOpenCar(String orderId) {
        // Asks the server to open the car for the order, with a progress dialog until the
        // response.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userOpenCarUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().userOpenCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                        dismissProgressDialog();
                        // On "000" the countdown is cancelled first, so its onFinish cannot cancel
                        // an order already in use. The trip panel then replaces the open-door
                        // panel, the lock flag is reset, the stored order status becomes "1" and
                        // trip polling starts.
                        if (TextUtils.equals("000", code)) {
                            holder.setHasOpenLock(false);
                            cancelTimer();
                            currentOrderRelative.setVisibility(View.VISIBLE);
                            carOrderDeatilLinear.setVisibility(View.GONE);
                            openCarDoorLinear.setVisibility(View.GONE);
                            orderPersonCenterImg.setVisibility(View.VISIBLE);
                            orderReturnImg.setVisibility(View.GONE);
                            orderTitleTv.setVisibility(View.VISIBLE);
                            orderTitleTv.setText(getResources().getString(R.string.current_order));
                            orderTitleImg.setVisibility(View.GONE);
                            currentOrderBackTv.setText(holder.getBackPointName());
                            currentOrderBackParkTv.setText(holder.getBackParkName() + "车位");
                            currentOrderBackDTv.setText(holder.getBackParkAdressName());
                            if (holder.getCurrentOrder() != null) {
                                holder.getCurrentOrder().getData().setStatus("1");
                            }

                            if (startMarker != null) {
                                startMarker.showInfoWindow();
                            }

                            startCallTimeTask();
                        } else {
                            Utils.toastError(MakeSureOrderActivity.this, "开车门失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void userCancelOrder(String orderId) {
        // Cancels the order; used by the cancel button and by countdown expiry.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCancelOrderUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().userCancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                        dismissProgressDialog();
                        // On "000" an Intent carrying hasOrder=false goes out on EventBus before
                        // the screen closes; "001" shows the server's description, and any other
                        // code a generic failure.
                        if (TextUtils.equals("000", code)) {
                            Utils.toastError(MakeSureOrderActivity.this, "订单取消成功");
                            Intent intentOrder = new Intent();
                            intentOrder.putExtra("hasOrder", false);
                            EventBus.getDefault().post(intentOrder);
                            finish();
                        } else if (TextUtils.equals("001", code)) {
                            try {
                                Utils.toastError(MakeSureOrderActivity.this, object.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utils.toastError(MakeSureOrderActivity.this, "订单取消失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /*
    远程开关车门
     */
    private void openCarDoor(String orderId, String isOpen) {
        // Sends the door command, with isOpen going out under the key "lock"; the server's
        // description is shown as a toast whatever the result code.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.openCarDoorUrl);
        map.put("orderId", orderId);
        map.put("lock", isOpen);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().openCarDoor(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<OpenCloseDooring>(MakeSureOrderActivity.this) {

                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LLog.e("response = " + object);
                    }

                    @Override
                    public void onNext(OpenCloseDooring openCloseDooring) {
                        super.onNext(openCloseDooring);
                        dismissProgressDialog();
                        Utils.toastError(MakeSureOrderActivity.this, openCloseDooring.getDescription());
                    }
                });

    }

    private void countDown(String orderId) {
        // Fetches the pickup-window timing; on success switches to the open-door panel and starts
        // the ring countdown.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.countDownUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().countDown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CountDownBean>(MakeSureOrderActivity.this) {

                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                    }

                    @Override
                    public void onNext(CountDownBean countDownBean) {
                        super.onNext(countDownBean);

                        if (TextUtils.equals(countDownBean.getCode(), "000")) {
                            currentOrderRelative.setVisibility(View.GONE);
                            carOrderDeatilLinear.setVisibility(View.GONE);
                            openCarDoorLinear.setVisibility(View.VISIBLE);
                            orderPersonCenterImg.setVisibility(View.VISIBLE);
                            orderReturnImg.setVisibility(View.GONE);
                            orderTitleTv.setVisibility(View.GONE);
                            orderTitleImg.setVisibility(View.VISIBLE);
                            orderTitleImg.setVisibility(View.VISIBLE);
                            holder.setOrderId(holder.getOrderId());
                            // Depends on the current order that userCurrentOrder stored just
                            // before calling this.
                            holder.getCurrentOrder().getData().setStatus("0");
                            // getSecond serves as the seconds left (it becomes millisInFuture) and
                            // getLengthTime as the whole window; allTime here is the seconds
                            // already used and percent is their share. Example: length 1200 and
                            // second 900 give allTime 300 and percent 25, and the timer gets
                            // 900000 ms left out of 1200000.
                            float allTime = countDownBean.getData().getLengthTime() - countDownBean.getData().getSecond();
                            float percent = allTime / countDownBean.getData().getLengthTime() * 100;
                            LLog.d(percent + "");
                            LLog.d((allTime / countDownBean.getData().getLengthTime()) + "");
                            startTimer(countDownBean.getData().getSecond() * 1000L, percent, countDownBean.getData().getLengthTime() * 1000L);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void checkCloseDoor(final String orderId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.checkCloseDoorUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().checkCloseDoor(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CheckCloseDoor>(MakeSureOrderActivity.this) {

                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                    }

                    @Override
                    public void onNext(CheckCloseDoor checkCloseDoor) {
                        super.onNext(checkCloseDoor);

                        LLog.e("checkCloseDoor.getCode() = " + checkCloseDoor.getCode());
                        if (TextUtils.equals("000", checkCloseDoor.getCode())) {
                            if (TextUtils.equals(checkCloseDoor.getData().getStatus(), "0")) {
                                openCarDoor(orderId, "0");
                            } else {
                                Utils.toastError(MakeSureOrderActivity.this, checkCloseDoor.getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void FlashLight(String hwid) {
        // Sends the flash request by hardware id; the server's description is shown for success
        // and failure alike.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.FlashLightUrl);
        map.put("hwid", hwid);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().FlashLight(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        dismissProgressDialog();
                        if (TextUtils.equals("000", code)) {
                            try {
                                Utils.toastError(MakeSureOrderActivity.this, object.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Utils.toastError(MakeSureOrderActivity.this, object.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /*
    添加加油凭证
     */
    private void addRefuelingCheck(String orderId) {
        // On top of the tap debounce, the row stays unclickable until a response or an error
        // arrives. Success opens the voucher screen with the order id, replacing the intent field;
        // any other code shows the server's description.
        showProgressDialog();
        gasolineCouponLinear.setClickable(false);
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.addRefuelingCheckUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().addRefuelingCheck(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        dismissProgressDialog();
                        gasolineCouponLinear.setClickable(true);
                        LogUtils.printJson("123", object.toString(), "");
                        if (TextUtils.equals("000", code)) {
                            intent = new Intent(MakeSureOrderActivity.this, NewGasolineCouponActivity.class);
                            intent.putExtra("orderId", holder.getOrderId());
                            startActivity(intent);
                        } else {
                            try {
                                Utils.toastError(MakeSureOrderActivity.this, object.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        gasolineCouponLinear.setClickable(true);
                    }
                });

    }

    private void CarTime(String orderId) {
        // Refreshes trip mileage, duration and cost, with the cost formatted by
        // Utils.getTowDouble; a non-"000" response leaves the old values in place.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.CarTimeUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().CarTimeDate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CarTime>(MakeSureOrderActivity.this) {
                    @Override
                    public void onNext(CarTime carTime) {
                        super.onNext(carTime);
                        if (TextUtils.equals("000", carTime.getCode())) {
                            MilesTv.setText(String.valueOf(carTime.getData().getMileage() + "km"));
                            LengthOfTimeTv.setText(carTime.getData().getTimeLong());
                            TvSum.setText(Utils.getTowDouble(carTime.getData().getSum()) + "元");
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject object, String code) {

                    }

                });

    }

    /*
    远程开锁
     */
    private void openlock(String orderId) {
        // Remote unlock; on "000" the holder lock flag becomes true (userOpenCar resets it to
        // false), and the description is shown whatever the result.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.openlockUrl);
        map.put("orderId", orderId);
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().openlock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {
                        LogUtils.printJson("123", object.toString(), "");
                        LLog.e(object.toString());
                        dismissProgressDialog();
                        if (TextUtils.equals(code, "000")) {
                            holder.setHasOpenLock(true);
                        }
                        try {
                            Utils.toastError(MakeSureOrderActivity.this, object.getString("description"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs first after 500 ms and then every 20 s on the Timer's own thread. It only posts a
     * message, and only while this activity is on top of its task, so polling pauses while another
     * screen covers it; each call stores a new Timer in timer1.
     */
    private void startCallTimeTask() {
        timer1 = new Timer();
        timer1.schedule(new TimerTask() {
            @Override
            public void run() {
                if (Utils.isTaskTop(".ui.activity.MakeSureOrderActivity", MakeSureOrderActivity.this)) {
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        }, 500, 20 * 1000);
    }

    /**
     * Built during construction on the main thread, so messages from the timer thread are handled
     * there; message 1 with a stored order id triggers CarTime.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !TextUtils.isEmpty(holder.getOrderId())) {
                CarTime(holder.getOrderId());
            }
        }
    };

    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Start and end markers of the current drawing, in that order; addStartAndEndMarks empties the
     * list and clearMarks takes the markers off the map.
     */
    private List<Marker> markers = new ArrayList<>();

    private void getDatas(LatLng latLng) {
        latLngs.clear();
        LatLng one = new LatLng(latLng.latitude + 0.01, latLng.longitude + 0.01);

        LatLng two = new LatLng(latLng.latitude - 0.01, latLng.longitude + 0.01);

        latLngs.add(one);
        latLngs.add(two);
    }

    /**
     * Tick period of the pickup countdown.
     */
    private final long INTERVAL = 1000L;
    private double lat, lng;
    private double Mileage = 0.0;

    /**
     * Stops the countdown so an expiry cannot cancel the order after the screen is gone, and stops
     * trip polling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
        cancelTimer1();
    }

    /**
     * On each Intent event reaching this screen, pickup, return and return-park texts are
     * refreshed from the holder. Empty values are skipped so existing text stays, then the markers
     * are redrawn from the holder's points.
     */
    @Override
    public void onEventMainThread(Intent intent) {
        super.onEventMainThread(intent);
        takeName = holder.getTakePointName();
        backName = holder.getBackPointName();
        backTime = holder.getBackCarTime();

        if (!TextUtils.isEmpty(takeName)) {
            orderTakeTv.setText(takeName);
        }

        if (!TextUtils.isEmpty(backName)) {
            orderBackTv.setText(backName);
        }

        if (!TextUtils.isEmpty(backTime)) {
            orderBackTimeTv.setText(backTime);
        }

        if (!TextUtils.isEmpty(holder.getBackPointName())) {
            currentOrderBackTv.setText(holder.getBackPointName());
        }

        if (!TextUtils.isEmpty(holder.getBackParkName())) {
            currentOrderBackParkTv.setText(holder.getBackParkName() + "车位");
        }

        if (!TextUtils.isEmpty(holder.getBackParkAdressName())) {
            currentOrderBackDTv.setText(holder.getBackParkAdressName());
        }

        clearMarks();
        addStartAndEndMarks();
    }

    /**
     * Clears the flag first, so the location fix this requests launches navigation instead of
     * redrawing markers.
     */
    private void showNaviApp() {
        isNavigation = false;
        locationIfGranted();
    }

    private void initOrderType() {
        if (orderType == null) {
            return;
        }
        // "0": the open-door panel is filled from the stored current order, which must exist. Its
        // id and return-park details are copied into the holder, then the order is fetched again
        // to start the countdown.
        if (TextUtils.equals(orderType, "0")) {
            // 显示开车门界面
            currentOrderRelative.setVisibility(View.GONE);
            carOrderDeatilLinear.setVisibility(View.GONE);
            openCarDoorLinear.setVisibility(View.VISIBLE);
            orderPersonCenterImg.setVisibility(View.VISIBLE);
            orderReturnImg.setVisibility(View.GONE);
            orderTitleTv.setVisibility(View.GONE);
            orderTitleImg.setVisibility(View.VISIBLE);
            orderTitleImg.setVisibility(View.VISIBLE);
            openCarDoorLocationTv.setText(holder.getCurrentOrder().getData().getSitName());
            openCarDoorLocationDTv.setText(holder.getCurrentOrder().getData().getAddress());
            openCarDoorLocationDPTv.setText(holder.getCurrentOrder().getData().getSitDetailName());
            openDoorCarNumTv.setText(holder.getCurrentOrder().getData().getCarBrandName());
            openDoorCarNameTv.setText(holder.getCurrentOrder().getData().getPlateNumber());
            holder.setOrderId(holder.getCurrentOrder().getData().getId());
            holder.setBackParkName(holder.getCurrentOrder().getData().getSitDetailNameIn());
            holder.setBackParkAdressName(holder.getCurrentOrder().getData().getAddressIn());
            GlideUtils.loadImageView(MakeSureOrderActivity.this, holder.getCurrentOrder().getData().getCarImage(), openCarImg, 0);
            userCurrentOrder(holder.getMemberInfo().getId(), orderType);
        } else if (TextUtils.equals(orderType, "1")) {
            cancelTimer();
            currentOrderRelative.setVisibility(View.VISIBLE);
            carOrderDeatilLinear.setVisibility(View.GONE);
            openCarDoorLinear.setVisibility(View.GONE);
            orderPersonCenterImg.setVisibility(View.VISIBLE);
            orderReturnImg.setVisibility(View.GONE);
            orderTitleTv.setVisibility(View.VISIBLE);
            orderTitleTv.setText(getResources().getString(R.string.current_order));
            orderTitleImg.setVisibility(View.GONE);
            currentOrderBackTv.setText(holder.getCurrentOrder().getData().getSitNameIn());
            currentOrderBackParkTv.setText(holder.getCurrentOrder().getData().getSitDetailNameIn() + "车位");
            currentOrderBackDTv.setText(holder.getCurrentOrder().getData().getAddressIn());
            startCallTimeTask();
        }
    }

    /*
预约用车
 */
    private void getuserinfo() {
        // Checks the member before booking: compensate 1 marks an unpaid compensation order and
        // blocks the booking with a message. Otherwise userCarOrder is called with the selected
        // car's prices, sending the deductible price only when the service flag is on and 0
        // otherwise; infoListBean must be set here.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().userinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(MakeSureOrderActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject object, String code) {

                    }

                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            if (memberuserinfo.getData().getCompensate() == 1) {   //是否有赔偿订单
                                dismissProgressDialog();
                                Utils.toastError(MakeSureOrderActivity.this, "您有一笔赔偿订单未支付，请支付完成后再下单");
                            } else {
                                if (holder.ischeck()) {
                                    LLog.e("holder.gettakename = " + holder.getTakePointName());
                                    userCarOrder(holder.getCarSitDetailId(), holder.getBackPointId(),
                                            holder.getCarId(), holder.getMemberInfo().getId(), holder.getCarBrandId(),
                                            holder.getBackCarTime(),
                                            String.valueOf(infoListBean.getLichengPrice()), String.valueOf(infoListBean.getTimePrice()), holder.getDeductiblePrice(), holder.getParkCarMoney());
                                } else {
                                    LLog.e("holder.gettakename = " + holder.getTakePointName());
                                    userCarOrder(holder.getCarSitDetailId(), holder.getBackPointId(),
                                            holder.getCarId(), holder.getMemberInfo().getId(), holder.getCarBrandId(),
                                            holder.getBackCarTime(),
                                            String.valueOf(infoListBean.getLichengPrice()), String.valueOf(infoListBean.getTimePrice()), 0, holder.getParkCarMoney());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the return arrow is hidden (open-door and trip panels), back returns false without
        // calling super, so the superclass's back handling is not reached; in the code shown the
        // arrow is visible only on the booking panel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderReturnImg.getVisibility() == View.GONE) {
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
