/*
 * Shows the member's current daily-hire order on a map and lets them act on it. On creation it
 * picks an order id and then requests the member's current order. A successful reply replaces that
 * id, redraws the start and end markers, centres the camera between them and fills the return-site
 * and plate labels. The door buttons run an order check first and send the open or close command
 * only when the check passes. Every request is a signed parameter map sent through Retrofit on the
 * IO scheduler, with replies handled on the main thread.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.OpenCloseDooring;
import com.syvono.carRental.model.orderCatrelet;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ButterKnife.bind in initView fills the annotated fields from the matching view binding, and
 * clicks on six of those views arrive in onViewClicked.
 */
public class KeepDailyActivity extends BaseActivity {
    @BindView(R.id.keepPersonCenterImg)
    ImageView keepPersonCenterImg;
    @BindView(R.id.keepReturnImg)
    ImageView keepReturnImg;
    @BindView(R.id.keepTitleTv)
    TextView keepTitleTv;
    @BindView(R.id.keepDailyRentTv)
    TextView keepDailyRentTv;
    @BindView(R.id.TitleLinear)
    LinearLayout TitleLinear;
    private boolean isNavigation = true;
    @BindView(R.id.keepMapView)
    MapView keepMapView;
    @BindView(R.id.openCarDoorImg)
    ImageView openCarDoorImg;
    @BindView(R.id.openCarDoorFrame)
    FrameLayout openCarDoorFrame;
    @BindView(R.id.closeCarDoorImg)
    ImageView closeCarDoorImg;
    @BindView(R.id.closeCarDoorFrame)
    FrameLayout closeCarDoorFrame;
    @BindView(R.id.currentOrderBackImg)
    ImageView currentOrderBackImg;
    @BindView(R.id.currentOrderBackTv)
    TextView currentOrderBackTv;
    @BindView(R.id.currentOrderLinear1)
    LinearLayout currentOrderLinear1;
    @BindView(R.id.currentOrderBackDTv)
    TextView currentOrderBackDTv;
    @BindView(R.id.customBackBtn)
    Button customBackBtn;
    @BindView(R.id.keepBackBtn)
    Button keepBackBtn;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.currentOrderRelative)
    RelativeLayout currentOrderRelative;
    /**
     * OrderId is the order every button acts on. It is first taken from the intent or from holder,
     * and later overwritten by the id in the server's current-order reply.
     */
    private String latitude, longitude,destinationLat, destinationLit,orderType,OrderId;
    private LatLng  target ;
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Holds the start and end markers now drawn, so clearMarks can remove them from the map before
     * addStartAndEndMarks refills the list.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Set by addstartAndEndMark each time it places a marker with type "0".
     */
    private Marker startMarker;

    @BindView(R.id.modificationBackPoint)
    LinearLayout ModificationBackPoint;
    @BindView(R.id.textcar)
    TextView TextCar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_keep_daily);
        // Binding has to come first, because keepMapView stays null until it runs and the next
        // line uses it.
        ButterKnife.bind(this);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        keepMapView.onCreate(savedInstanceState);
        Intent intent = getIntent();
        orderType=  intent.getStringExtra("orderType");
        // An orderType of "1" takes the id from holder's cached current order. Any other value, or
        // none at all, reads the "orderId" extra, which may itself be null.
        if(orderType!=null&&TextUtils.equals(orderType,"1")){
            OrderId =holder.getCurrentOrder().getData().getId();
        }else{
            OrderId =  intent.getStringExtra("orderId");
        }

        // This runs on every creation, and a successful reply overwrites OrderId whichever source
        // it came from.
        userCurrentOrder(holder.getMemberInfo().getId());
    }

    @Override
    protected void initData() {
        initMap();
    }

    private void initMap() {
        // The order is kept as written: the map view is handed to setMap before initMapBase runs.
        setMap(keepMapView);
        initMapBase();
    }

    /**
     * 自定义 infowinfow窗口
     */
    private void inforWindow(final String number) {
        // Every marker's window inflates the same layout and shows the plate number captured when
        // this adapter was installed, whichever marker was tapped.
        AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View view = View.inflate(KeepDailyActivity.this, R.layout.layout_inofwindow, null);
                TextView infowindowTitleTv = view.findViewById(R.id.infowindowOrderTv);
                infowindowTitleTv.setText("车牌号:" + number);
                return view;
            }

            /**
             * 如果以上方法返回null，如果不用做过多哟啊求显示Infowindow，可以不做处理
             * @param marker
             * @return
             */
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        aMap.setInfoWindowAdapter(infoWindowAdapter);
    }


    /**
     * Adds a non-draggable marker and picks its icon by the flag. "0" gives the start icon, stores
     * the marker in startMarker and opens its info window; "1" gives the end icon; any other value
     * keeps the default icon. The position is applied last, after the icon.
     */
    private Marker addstartAndEndMark(LatLng latLng, String orderType) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        Marker marker = aMap.addMarker(markerOptions);
        if (TextUtils.equals("0", orderType)) {
            startMarker = marker;
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.start));
            marker.showInfoWindow();
        } else if (TextUtils.equals("1", orderType)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.end));
        }
        marker.setPosition(latLng);
        return marker;
    }

    /**
     * Reads the coordinate strings with Double.valueOf, so a null or non-numeric value throws
     * before any marker is drawn. This method only empties the list and does not remove markers
     * from the map, so callers run clearMarks first; otherwise the old markers stay drawn with no
     * reference left to them.
     */
    private void addStartAndEndMarks(CurrentOrderDeatil bean){
        markers.clear();
        LatLng  startLatLng  = new LatLng(Double.valueOf(bean.getData().getSitFromLat()).doubleValue(),Double.valueOf(bean.getData().getSitFromLgt()).doubleValue());
        LatLng  endLatLng  = new LatLng(Double.valueOf(bean.getData().getSitInLat()).doubleValue(),Double.valueOf(bean.getData().getSitInLgt()).doubleValue());
        Marker  startMark  = addstartAndEndMark(startLatLng,"0");
        Marker  endMark  = addstartAndEndMark(endLatLng,"1");
        markers.add(startMark);
        markers.add(endMark);
        LatLngBounds bounds=createBounds(Double.valueOf ( bean.getData().getSitFromLat()),Double.valueOf (bean.getData().getSitFromLgt()),
                Double.valueOf(bean.getData().getSitInLat()),Double.valueOf( bean.getData().getSitInLgt()));
        // The camera first frames both points with 10 pixels of padding, animated over one second.
        aMap.animateCamera (CameraUpdateFactory.newLatLngBounds(bounds,10), 1000L, null);
        //获取中间
        BigDecimal  averageLatBigDecimal   = new BigDecimal(Double.valueOf ( bean.getData().getSitFromLat()).doubleValue()).add(new BigDecimal(Double.valueOf ( bean.getData().getSitInLat()).doubleValue())).divide(new BigDecimal("2"));
        String  averageLat=String.valueOf( averageLatBigDecimal);
        BigDecimal  averageLngBigDecimal   = new BigDecimal(Double.valueOf ( bean.getData().getSitFromLgt()).doubleValue()).add(new BigDecimal(Double.valueOf ( bean.getData().getSitInLgt()).doubleValue())).divide(new BigDecimal("2"));
        String               averageLng=String.valueOf( averageLngBigDecimal);

        //中点更换
        aMap.animateCamera (CameraUpdateFactory.newCameraPosition (new CameraPosition (new LatLng(Double.valueOf(averageLat).doubleValue(),Double.valueOf(averageLng).doubleValue()),15.0F,0.0F,0.0F)),1000L, null);
    }

    /**
     * Removes the drawn markers from the map but leaves the list for addStartAndEndMarks to clear.
     */
    private void clearMarks(){
        for(Marker marker:markers){
            marker.remove();
        }
    }



    @OnClick({R.id.modificationBackPoint,R.id.customBackBtn, R.id.keepPersonCenterImg,R.id.keepBackBtn,R.id.openCarDoorFrame,R.id.closeCarDoorFrame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keepPersonCenterImg:
                finish();
                break;
            case R.id.customBackBtn:
                // Dialling is offered only when holder has a non-empty service number; otherwise
                // the tap does nothing.
                if (!TextUtils.isEmpty(holder.getCustomPhone())) {
                    Utils.callPhone(KeepDailyActivity.this, "是否拨打客服电话", holder.getCustomPhone());
                }
                break;
            case R.id.openCarDoorFrame:
                // The lock flag, "1" for the open button and "0" for the close button, passes
                // through dayOrderCheck to openCarDoor unchanged.
                dayOrderCheck(OrderId,"1");
                break;
            case R.id.closeCarDoorFrame:
                dayOrderCheck(OrderId,"0");
                break;
            case R.id.keepBackBtn:
                orderCatRetal();
                break;
            case R.id.modificationBackPoint:
                Intent ott = new Intent();
                ott.putExtra("type", ConstantsData.DAILYHIRE);
                ott.putExtra("ReteOrder", OrderId);
                ott.setClass(KeepDailyActivity.this, CarBackActivity.class);
                // The reply arrives in onActivityResult, which reloads the order only when the
                // result code is 4.
                startActivityForResult(ott, AppHolder.getInstance().KeepDaily_TYPE_ORDER_TWO);
                break;
        }
    }




    /**
     * Asks the server how to continue the rental for OrderId. A top-level "000" then branches on
     * the data code: "000" opens DailyHireActivity, "002" opens RetalOrderActivity with the id of
     * the returned relet order, and any other data code does nothing. A top-level failure shows
     * the server's description.
     */
    private void orderCatRetal(){
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.orderCatreletlUrl);
        map.put("orderId",OrderId);
        // The sign covers the system params, the fields and the method name. The method key is
        // removed only after the sign has been added, so it is part of the signature but is not
        // sent under that key. The other requests in this class follow the same order.
        String signs = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", signs);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().orderCatrelet(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<orderCatrelet>(KeepDailyActivity.this) {
            @Override
            public void onNext(orderCatrelet orderCatrelet) {
                super.onNext(orderCatrelet);

                if(TextUtils.equals("000",orderCatrelet.getCode())){

                    if(TextUtils.equals("000",orderCatrelet.getData().getCode())){
                        Intent intent =new Intent(KeepDailyActivity.this,DailyHireActivity.class);
                        intent.putExtra("keeptype","1");
                        startActivity(intent);
                    }
                    else if(TextUtils.equals("002",orderCatrelet.getData().getCode())){
                        Intent intent =new Intent(KeepDailyActivity.this,RetalOrderActivity.class);
                        intent.putExtra("orderId",orderCatrelet.getData().getOrderCarRelet().getId());
                        intent.putExtra("keeptype","1");
                        startActivity(intent);
                    }
                }else{
                    Utils.toastError(KeepDailyActivity.this, orderCatrelet.getDescription());
                }

            }
            @Override
            public void onResponseCallback(JSONObject response, String description) {
            }
        });
    }

    /**
     * 用户当前的订单
     * @param memberId
     */
    private void userCurrentOrder(String memberId){
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        map.put("memberId", memberId);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userCurrentOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<CurrentOrderDeatil>(KeepDailyActivity.this) {
            @Override
            public void onResponseCallback(JSONObject response, String description) {
                LogUtils.printJson("123", response.toString(), "");
                LLog.e(response.toString());
            }

            @Override
            public void onNext(CurrentOrderDeatil currentOrderDeatil) {
                super.onNext(currentOrderDeatil);
                // The progress dialog is dismissed before the code is checked, so this also
                // happens on a failed reply.
                dismissProgressDialog();
                // Only a "000" code with non-null data changes anything; any other reply leaves
                // OrderId, the map and the labels as they were.
                if (TextUtils.equals("000", currentOrderDeatil.getCode())) {
                    if(currentOrderDeatil.getData()!=null) {
                        OrderId=currentOrderDeatil.getData().getId();
                        // Old markers are taken off the map before addStartAndEndMarks clears the
                        // list that holds them.
                        clearMarks();
                        addStartAndEndMarks(currentOrderDeatil);
                        // Each label is overwritten only with non-empty text, so an empty field
                        // keeps whatever the label showed before.
                        if(!TextUtils.isEmpty(currentOrderDeatil.getData().getSitInName())){
                            currentOrderBackTv.setText(currentOrderDeatil.getData().getSitInName());
                        }
                        if(!TextUtils.isEmpty(currentOrderDeatil.getData().getInAddress())){
                            currentOrderBackDTv.setText(currentOrderDeatil.getData().getInAddress());
                        }
                        if(!TextUtils.isEmpty(currentOrderDeatil.getData().getPlateNumber())){
                            TextCar.setText(currentOrderDeatil.getData().getPlateNumber());
                        }

                    }

                }
            }
        });
    }


    /**
     * 开关车门
     */
    private void openCarDoor (String orderId,String lock) {
        // Reached only from dayOrderCheck after its check passes. It sends the order id and lock
        // flag, and whatever the outcome, it shows the server's description as a toast.
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.openCarDoorUrl);
        map.put("orderId", orderId);
        map.put("lock", lock);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().openCarDoor(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<OpenCloseDooring>(KeepDailyActivity.this) {

            @Override
            public void onResponseCallback(JSONObject response, String description) {
                LLog.e("response = " + response);
            }

            @Override
            public void onNext(OpenCloseDooring openCloseDooring) {
                super.onNext(openCloseDooring);
                dismissProgressDialog();
                Utils.toastError(KeepDailyActivity.this, openCloseDooring.getDescription());
            }
        });
    }


    /**
     * Checks whether the order may use the doors before any command is sent. The raw JSON reply is
     * read directly: code "000" with data.status "0" calls openCarDoor with the same id and lock
     * flag, and any other code or status shows the description.
     */
    private void dayOrderCheck (final String orderId, final String lock) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.dayOrderCheckUrl);
        map.put("orderId", orderId);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().dayOrderCheck(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<ResponseBody>(KeepDailyActivity.this) {
            @Override
            public void onResponseCallback(JSONObject response, String description) {
                try {
                    String  code=response.getString("code");
                    String  description1=response.getString("description");
                    if(TextUtils.equals(code,"000")){
                        JSONObject   jsonobject=  response.getJSONObject("data");
                        String statues=  jsonobject.getString("status");
                        if(TextUtils.equals(statues,"0")){
                            openCarDoor(orderId,lock);
                        }else{
                            Utils.toastError(KeepDailyActivity.this,description1);
                            dismissProgressDialog();
                        }
                    }else{
                        Utils.toastError(KeepDailyActivity.this,description1);
                        dismissProgressDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including a JSONException from a missing key, where only
                    // the stack trace is printed and no toast appears.
                    dismissProgressDialog();
                }
            }

        });
    }




    /**
     * 由两点经纬度创建区域 LatLngBounds，（Double elat1, Double elon1, Double
     * elat2, Double elon2）指两个点的纬度和经度
     */
    public static LatLngBounds createBounds(Double elat1, Double elon1, Double elat2, Double elon2) {
        // Sorts each axis so the smaller value goes to the south-west corner and the larger to the
        // north-east, whichever order the points arrive in. For example, (31, 121) and (30, 122)
        // give south-west (30, 121) and north-east (31, 122). Equal values give a side of zero
        // width, and a null argument throws when it is unboxed for the comparison.
        LatLng northeastLatLon, southwestLatLon;
        Double swlat, swlon, nelat, nelon;
        if(elat1 >=elat2 ){
            swlat = elat2 ;
            nelat = elat1 ;
        }else{
            swlat = elat1 ;
            nelat = elat2 ;
        }
        if(elon1 >=elon2){
            swlon = elon2;
            nelon = elon1;
        }else{
            swlon = elon1;
            nelon = elon2;
        }

        // 东北经纬度
        northeastLatLon = new LatLng(nelat, nelon);
        // 西南经纬度
        southwestLatLon = new LatLng(swlat, swlon);
        /**
         * new LatLngBounds(LatLng southwest, LatLng northeast) 的参数顺序为西南、东北
         */
        LatLngBounds bounds = new LatLngBounds(southwestLatLon,
                northeastLatLon);
        return bounds;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This callback and the three below call the superclass and then forward to the MapView
        // method of the same name, which keeps the map in step with the activity.
        keepMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        keepMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the same bundle that initView later hands to
        // keepMapView.onCreate.
        keepMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        keepMapView.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from CarBackActivity with result code 4 reloads the current order, which
        // redraws the markers and the return-site labels.
        if (requestCode == AppHolder.getInstance().KeepDaily_TYPE_ORDER_TWO && resultCode == 4) {
            userCurrentOrder(holder.getMemberInfo().getId());
        }

    }
}
