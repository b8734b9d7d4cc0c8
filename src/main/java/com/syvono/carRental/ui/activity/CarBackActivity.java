/*
 * Lets the user pick where to return a rental car on an AMap map, and for most modes a return
 * time, then stores or sends that choice depending on the intent's "type" extra. After the base
 * class reports a location, the activity loads the return points from the server and adds a marker
 * for each one, keeping the point object on the marker. A marker click or the take-point toggle
 * sets carSitListBean and redraws the bottom panel by point type "1", "2" or "3". A search dialog
 * feeds AMap input tips, and choosing a tip runs a POI search that recentres the map. The submit
 * button checks the panel, then writes holder fields and returns result 3, opens the order
 * confirmation screen, posts an EventBus Intent, or calls one of two signed modification requests
 * that finish the activity.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarBackPoint;
import com.syvono.carRental.model.CarBackSearchMsgBean;
import com.syvono.carRental.model.ModificationCarPoint;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.CarBackSearchDialogAdapter;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.FromBottomDialog;
import com.syvono.carRental.ui.view.TimedatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the listener for both AMap searches: input tips arrive in onGetInputtips and
 * POI results in onPoiSearched.
 */
public class CarBackActivity extends BaseActivity implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.alt)
    TextView alt;
    @BindView(R.id.carBackReturnImg)
    ImageView carBackReturnImg;
    @BindView(R.id.carBackSearchEdit)
    EditText carBackSearchEdit;
    @BindView(R.id.carBackSearchImg)
    ImageView carBackSearchImg;
    @BindView(R.id.carBackRelative)
    RelativeLayout carBackRelative;
    /**
     * The AMap MapView; initView passes it savedInstanceState, and initData hands it to the base
     * class through setMap.
     */
    @BindView(R.id.carBackMap)
    MapView carBackMap;
    @BindView(R.id.carBackcrosswiseline)
    ImageView carBackcrosswiseline;
    /**
     * Hidden by default in the layout and shown by initData only when type is
     * ConstantsData.MODIFICATIONBP.
     */
    @BindView(R.id.carBackLinear)
    LinearLayout carBackLinear;
    /**
     * Submit treats an empty text here as no point picked; a marker click, the take-point toggle
     * and backPark write it.
     */
    @BindView(R.id.backCarPointNameTv)
    TextView backCarPointNameTv;
    /**
     * Return-time row, kept GONE in daily-hire mode by initData and by the panel methods, so daily
     * hire submits no time.
     */
    @BindView(R.id.carBackTimeLinear)
    LinearLayout carBackTimeLinear;
    /**
     * Filled by the time picker as "yyyy-MM-dd HH:mm:00"; submit rejects an empty value outside
     * daily hire.
     */
    @BindView(R.id.backCarTimeTv)
    TextView backCarTimeTv;

    private List<LatLng> latLngs = new ArrayList<>();
    private List<String> parkTypes = new ArrayList<>();
    private AMap mAMap;
    /**
     * Built on the first showTimeDialog call and reused afterwards, so its date range is the one
     * computed on that first call.
     */
    TimePickerView pvTime;
    /**
     * Time last chosen in pvTime; submit compares it with the current time to reject past times.
     */
    private Date select_time;

    /**
     * Mode from the "type" extra: ConstantsData.DAILYHIRE, ConstantsData.MODIFICATIONBP,
     * "fromOrder", or anything else for the normal booking flow.
     */
    private String type;
    private Intent intent;
    private String city;
    /**
     * Kept so onPoiSearched can ignore results whose query is not the latest one.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    /**
     * Markers added from the last point list; clearMarks removes them from the map before a
     * reload.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Point currently chosen, from a marker click or from the toggle's match of the take point id;
     * submit reads its id, name, address and coordinates.
     */
    private CarBackPoint.DataBean.CarSitListBean carSitListBean;
    /**
     * Last point-list response; the toggle searches its car site list for the take point, and does
     * nothing while it is null.
     */
    private CarBackPoint carBackPoint;
    private RecyclerView searchMsgRcycler;
    /**
     * Reused tip list, cleared and refilled on each input-tips callback before it is given to the
     * dialog's adapter.
     */
    private List<CarBackSearchMsgBean> carBackSearchMsgBeanList;
    private List<String> listString;
    private FromBottomDialog dialog;
    /**
     * Adapter of the search dialog, handed over by the dialog's edit callback before the tips
     * request starts, so onGetInputtips can fill it.
     */
    private CarBackSearchDialogAdapter adapter;

    //修改用车点
    @BindView(R.id.parkMsgTv)
    TextView parkMsgTv;
    @BindView(R.id.sameTakeParkPointImg)
    ImageView sameTakeParkPointImg;
    @BindView(R.id.sameTakeParkPointTv)
    TextView sameTakeParkPointTv;
    /**
     * Parking-fee row, visible only after hasMoneyPark for a paid point.
     */
    @BindView(R.id.parkMoneyLinear)
    LinearLayout parkMoneyLinear;
    @BindView(R.id.parkCarMoney)
    TextView parkCarMoney;
    /**
     * Submit button; noPark hides it so a full point cannot be submitted.
     */
    @BindView(R.id.carBackBtn)
    Button carBackBtn;
    //修改用车点


    private String backCarStr = "";
    /**
     * Take point name for the current mode, shown in backCarPointNameTv when the user picks "same
     * as take point".
     */
    private String takeCarStr = "";
    /**
     * Coordinates of the take point found by the toggle, used to move the camera there.
     */
    private LatLng sameLatLng;
    private String year, month, day, hour;
    private Button superman_cancel_btn;
    private Button superman_ok_btn;
    private TimedatePicker timePicker;
    private View mMenuView;
    private String KeepDailytype;
    /**
     * Order id from the "ReteOrder" extra; when non-empty, a daily-hire submit sends the change to
     * the server instead of only returning result 3.
     */
    private String ReteOrder;

    /**
     * Content view and binding must come before carBackMap is used; the MapView needs the saved
     * state passed to its onCreate.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_back);
        ButterKnife.bind(this);
        carBackMap.onCreate(savedInstanceState);
    }

    /**
     * Reads the mode, sets the take point name for that mode, prepares the map and starts
     * location; markers are loaded later, from noticeChildLocationComplete.
     */
    @Override
    protected void initData() {
        intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
        }
        if (TextUtils.equals(type, ConstantsData.MODIFICATIONBP)) {
            carBackLinear.setVisibility(View.VISIBLE);
            takeCarStr = holder.getTakePointName();
        }

        // Daily hire reads its take point from the daily holder fields and hides the time row;
        // other modes use the normal take point name.
        if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
            carBackTimeLinear.setVisibility(View.GONE);
            takeCarStr = holder.getDailytakePointName();
            // The field stays null when the extra is missing or empty, so
            // TextUtils.isEmpty(ReteOrder) on submit picks the local path.
            if (!TextUtils.isEmpty(intent.getStringExtra("ReteOrder"))) {
                ReteOrder = intent.getStringExtra("ReteOrder");
            }
        } else {
            takeCarStr = holder.getTakePointName();
        }
        LLog.e("");

        listString = new ArrayList<>();
        carBackSearchMsgBeanList = new ArrayList<>();

        // The MapView goes to the base class before initMapBase, whose returned map is kept in
        // mAMap for listeners and camera moves.
        setMap(carBackMap);
        mAMap = initMapBase();
        locationIfGranted();

        // A marker click is how a point from the map gets chosen; it fills carSitListBean, the
        // panel, the name text and the selection mode.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.hideInfoWindow();
                // addMark stores the CarSitListBean as the marker's object, so the cast gives back
                // the point this marker was drawn for.
                CarBackPoint.DataBean.CarSitListBean carSitListBean2 = (CarBackPoint.DataBean.CarSitListBean) marker.getObject();
                carSitListBean = carSitListBean2;
                // Type "3" has parking, "1" is full and "2" is paid; other types leave the panel
                // as it was.
                if (TextUtils.equals("3", carSitListBean.getType())) {
                    hasPark();
                } else if (TextUtils.equals("1", carSitListBean.getType())) {
                    noPark();
                } else if (TextUtils.equals("2", carSitListBean.getType())) {
                    hasMoneyPark();
                }
                backCarPointNameTv.setText(carSitListBean.getName());
                sameTakeParkPointImg.setImageResource(R.drawable.takecarpoint);
                // true marks the choice as coming from a marker, so submit reads carSitListBean
                // rather than the take point fields.
                isSamePoint = true;
                // In daily hire the pick is written to the holder right away and result 3 is
                // recorded without finishing, so leaving with back still returns it.
                if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
                    holder.setDailybackPointId(carSitListBean.getId());
                    holder.setDailybackPointName(carSitListBean.getName());
                    Intent intent = new Intent();
                    setResult(3, intent);
                }
                // Returning false leaves the event to the map's default marker handling.
                return false;
            }
        });
    }

    /**
     * true: the choice, if any, comes from a marker click; false: the user chose to return at the
     * take point through the toggle.
     */
    private boolean isSamePoint = true;

    /**
     * Handles a finished location: keeps the city for search limits, centres the camera on the
     * user, then reloads the return points.
     */
    @Override
    public void noticeChildLocationComplete(AMapLocation aMapLocation) {
        super.noticeChildLocationComplete(aMapLocation);
        city = aMapLocation.getCity();
        // Animates to zoom 15 with no tilt or bearing over 1000 ms.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15.0F, 0.0F, 0.0F)), 1000, null);

        // Old markers come off the map before userCarSitList adds the markers for the fresh list.
        clearMarks();
        userCarSitList();
    }

    /**
     * Click handler for the search box, the take-point toggle, the time text, the back arrow and
     * submit.
     */
    @OnClick({R.id.carBackSearchEdit, R.id.sameTakeParkPointTv, R.id.backCarTimeTv, R.id.carBackReturnImg, R.id.carBackBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backCarTimeTv:
                showTimeDialog();
                break;
            case R.id.carBackReturnImg:
                finish();
                break;
            case R.id.carBackSearchEdit:
                showSearchMsg();
                break;
            // Daily hire needs only a chosen point; other modes also need a time that is not in
            // the past. A failed check shows a toast and stops.
            case R.id.carBackBtn:
                if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
                    if (TextUtils.isEmpty(backCarPointNameTv.getText().toString())) {
                        Utils.toastError(this, "请选择还车网点");
                        break;
                    }

                } else {
                    if (TextUtils.isEmpty(backCarPointNameTv.getText().toString())) {
                        Utils.toastError(this, "请选择还车网点");
                        break;
                    }

                    if (TextUtils.isEmpty(backCarTimeTv.getText().toString())) {
                        Utils.toastError(this, "请选择还车时间");
                        break;
                    }

                    // select_time is set together with backCarTimeTv by the picker; equal times
                    // pass, since isDateOneBigger is true only when now is strictly later.
                    if (isDateOneBigger(new Date(System.currentTimeMillis()), select_time)) {
                        Utils.toastError(this, "当前时间已过，请重新选择时间");
                        break;
                    }
                }
                LLog.e("isSamePoint = " + isSamePoint);
                if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) { //还车网点 类型为日租
                    // A non-empty name with isSamePoint true can only come from a marker click, so
                    // carSitListBean is set here.
                    if (isSamePoint) {
                        // With an order id the server call sends the marker's point; without it
                        // the holder's daily return fields are set and result 3 closes the screen.
                        if (!TextUtils.isEmpty(ReteOrder)) {
                            ReteuserModificationBackPoint(ReteOrder, carSitListBean.getId());
                        } else {
                            holder.setDailybackPointName(carSitListBean.getName());
                            holder.setDailybackPointId(carSitListBean.getId());
                            Intent intent = new Intent();
                            setResult(3, intent);
                            finish();
                        }
                    } else {
                        // Toggle choice: the daily take point id is reused as the return point id,
                        // and the shown name is the daily take point name.
                        if (!TextUtils.isEmpty(ReteOrder)) {
                            ReteuserModificationBackPoint(ReteOrder, holder.getDailytakePointId());
                        } else {
                            holder.setDailybackPointName(backCarPointNameTv.getText().toString());
                            holder.setDailybackPointId(holder.getDailytakePointId());
                            Intent intent = new Intent();
                            setResult(3, intent);
                            finish();
                        }
                    }

                } else {
                    // Marker choice copies the point's id, name plus address, and coordinates into
                    // the holder; the toggle choice copies the take point fields.
                    if (isSamePoint) {
                        holder.setBackCarTime(backCarTimeTv.getText().toString());
                        holder.setBackPointId(carSitListBean.getId());
                        holder.setBackPointName(carSitListBean.getName() + carSitListBean.getAddress());
                        LLog.e("backName = " + carSitListBean.getName() + carSitListBean.getAddress());
                        holder.setBackLat(carSitListBean.getLat());
                        holder.setBackLgt(carSitListBean.getLgt());
                    } else {
                        holder.setBackPointId(holder.getTakePointId());
                        holder.setBackPointName(holder.getTakePointName());
                        holder.setBackLgt(holder.getTakelgt());
                        holder.setBackLat(holder.getTakeLat());
                        holder.setBackCarTime(backCarTimeTv.getText().toString());
                    }

                    //在订单页面，走修改还车网点
                    if (type != null && TextUtils.equals(type, "fromOrder")) {
                        Intent intent = new Intent();
                        EventBus.getDefault().post(intent);
                        finish();
                    } else if (TextUtils.equals(type, ConstantsData.MODIFICATIONBP)) {
                        // carSitListBean is the marker pick, or the take-point entry found by the
                        // toggle. A take point that the loaded list does not hold is sent from the
                        // holder, with no address.
                        if (isSamePoint || carSitListBean != null && TextUtils.equals(carSitListBean.getId(), holder.getTakePointId())) {
                            userModificationBackPoint(holder.getOrderId(), carSitListBean.getId(), carSitListBean.getName(), carSitListBean.getAddress());
                        } else {
                            userModificationBackPoint(holder.getOrderId(), holder.getTakePointId(), holder.getTakePointName(), "");
                        }
                    } else {
                        // Opens the confirmation screen only if more than 1000 ms passed since the
                        // previous submit; lastClick updates on each submit, so taps at 0, 500 and
                        // 1200 ms open it once, and one at 2300 ms opens it again.
                        if (System.currentTimeMillis() - lastClick > 1000) {
                            startActivity(new Intent(this, MakeSureOrderActivity.class));
                        }
                        lastClick = System.currentTimeMillis();
                    }
                }
                break;
            // Toggles between "return at the take point" and map picking; the take point branch
            // needs the point list loaded.
            case R.id.sameTakeParkPointTv:
                if (isSamePoint) {
                    if (carBackPoint != null) {
                        if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
                            // Finds the daily take point in the loaded list, applies its type
                            // panel, selects it and moves the camera there; if no entry matches,
                            // carSitListBean keeps its earlier value.
                            for (CarBackPoint.DataBean.CarSitListBean carSitListBean : carBackPoint.getData().getCarSitList()) {
                                if (TextUtils.equals(carSitListBean.getId(), holder.getDailytakePointId())) {
                                    // Type "2" gets the paid panel, as a marker click on the same
                                    // type does, so the parking fee is taken from this point.
                                    if (TextUtils.equals("3", carSitListBean.getType())) {
                                        hasPark();
                                    } else if (TextUtils.equals("1", carSitListBean.getType())) {
                                        noPark();
                                    } else if (TextUtils.equals("2", carSitListBean.getType())) {
                                        this.carSitListBean = carSitListBean;
                                        hasMoneyPark();
                                    }
                                    this.carSitListBean = carSitListBean;
                                    sameLatLng = new LatLng(carSitListBean.getLat(), carSitListBean.getLgt());
                                    // The camera jumps to the point at zoom 15 first, then the
                                    // animation settles it with no tilt or bearing.
                                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(sameLatLng));
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(sameLatLng, 15.0F, 0.0F, 0.0F)), 1000, null);
                                }
                            }
                        } else {
                            // Same search for the normal take point id from the holder.
                            for (CarBackPoint.DataBean.CarSitListBean carSitListBean : carBackPoint.getData().getCarSitList()) {
                                if (TextUtils.equals(carSitListBean.getId(), holder.getTakePointId())) {
                                    if (TextUtils.equals("3", carSitListBean.getType())) {
                                        hasPark();
                                    } else if (TextUtils.equals("1", carSitListBean.getType())) {
                                        noPark();
                                    } else if (TextUtils.equals("2", carSitListBean.getType())) {
                                        this.carSitListBean = carSitListBean;
                                        hasMoneyPark();
                                    }
                                    this.carSitListBean = carSitListBean;
                                    sameLatLng = new LatLng(carSitListBean.getLat(), carSitListBean.getLgt());
                                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(sameLatLng));
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(sameLatLng, 15.0F, 0.0F, 0.0F)), 1000, null);
                                }
                            }
                        }

                        // Shows the take point name and switches the mode to the toggle choice,
                        // even when no list entry matched.
                        backCarPointNameTv.setText(takeCarStr);
                        LLog.d("holde" + holder.getTakePointName());
                        sameTakeParkPointImg.setImageResource(R.drawable.takecarpoint);
                        isSamePoint = false;
                    }
                } else {
                    // Switching back clears the chosen name, so submit asks for a new point until
                    // a marker is clicked.
                    backCarPointNameTv.setText("");
                    sameTakeParkPointImg.setImageResource(R.drawable.takecarpoint);
                    isSamePoint = true;
                    backPark();
                }
                break;
        }
    }

    /**
     * Shows a date and hour-minute picker from now up to twelve months ahead; a choice writes
     * select_time and backCarTimeTv.
     */
    private void showTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        String str = startDate.get(Calendar.HOUR_OF_DAY) + "";

        LLog.d(str);

        Calendar endDate = Calendar.getInstance();
        // Calendar is lenient, so a month past December rolls into the next year: March plus 12
        // becomes March of the following year.
        endDate.set(Calendar.MONTH, endDate.get(Calendar.MONTH) + 12);
        //时间选择器
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    select_time = date;
                    // getTime gives "yyyy-MM-dd HH:mm", and ":00" adds seconds, so a pick of 14:30
                    // shows as "... 14:30:00".
                    backCarTimeTv.setText(getTime(date) + ":00");
                }
            }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消").setSubmitText("确定")
                    .setOutSideCancelable(true).setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒").isDialog(false)
                    .build();

        }
        pvTime.show();
    }

    /**
     * 24-hour format; the caller adds the seconds part.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Opens a new bottom search dialog; each text change there starts an AMap input-tips request
     * limited to the located city.
     */
    private void showSearchMsg() {

        dialog = new FromBottomDialog(this);
        dialog.setCarBackSearchDialogEditLinstern(new FromBottomDialog.CarBackSearchDialogEditLinstern() {
            @Override
            public void carBackSearchDialogEdit(CharSequence s, RecyclerView searchMsgRcycler, CarBackSearchDialogAdapter adapter) {
                CarBackActivity.this.searchMsgRcycler = searchMsgRcycler;
                CarBackActivity.this.adapter = adapter;
                // Blank or whitespace-only input starts no request, so the last tip list stays on
                // screen.
                String str = s.toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    // Before a location arrives city is null; the empty string is passed instead.
                    if (city == null) {
                        city = "";
                    }
                    InputtipsQuery inputtipsQuery = new InputtipsQuery(str, city);
                    inputtipsQuery.setCityLimit(true);//限制在当前城市
                    Inputtips inputtips = new Inputtips(CarBackActivity.this, inputtipsQuery);
                    inputtips.setInputtipsListener(CarBackActivity.this);
                    inputtips.requestInputtipsAsyn();
                }
            }
        });
        dialog.showSearchMsg();

    }

    /**
     * Turns AMap tips into name and address rows for the dialog; choosing a row searches that name
     * and closes the dialog.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Guards against a callback arriving before initData created the list.
        if (carBackSearchMsgBeanList == null) return;
        carBackSearchMsgBeanList.clear();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                String address = list.get(i).getAddress();
                CarBackSearchMsgBean carBackSearchMsgBean = new CarBackSearchMsgBean();
                carBackSearchMsgBean.setName(name);
                carBackSearchMsgBean.setAddress(address);
                carBackSearchMsgBeanList.add(carBackSearchMsgBean);
            }
            // The list object is the same one on each call, cleared and refilled above, and the
            // click listener is set again each time.
            adapter.setDataList(carBackSearchMsgBeanList);
            adapter.setOnItemClickListern(new CarBackSearchDialogAdapter.OnItemClickListern() {
                @Override
                public void itemClick(String name) {
                    doSearchQuery(name);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            // A failed request shows the AMap error code and leaves the cleared list out of the
            // adapter.
            Utils.toastError(this, rCode);
        }
    }

    /**
     * Starts an async POI search for the chosen tip within the located city; the result comes back
     * in onPoiSearched.
     */
    protected void doSearchQuery(String str) {

        query = new PoiSearch.Query(str, "", city);
        // One item per page, page 0: only the first match is needed to move the map.
        query.setPageSize(1);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * Moves the map to the first POI of the latest query; with no POIs and some suggested cities,
     * showSuggestCity is called instead.
     */
    @Override
    public void onPoiSearched(PoiResult Result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (Result != null && Result.getQuery() != null) {// 搜索poi的结果
                // Skips results from an older query, which can arrive after a newer one was
                // started.
                if (Result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = Result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                    if (poiItems != null && poiItems.size() > 0) {
                        zoomToSpan(poiItems);

                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        showSuggestCity(suggestionCities);
                    }
                }
            }
        } else {
            Utils.toastError(this, rCode);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Moves the map to the POI at zoom 13 when the list holds exactly one item; errors from the
     * map are printed and swallowed.
     */
    public void zoomToSpan(List<PoiItem> items) {
        try {
            if (items != null && items.size() > 0) {
                if (carBackMap == null) return;
                if (items.size() == 1) {
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(items.get(0).getLatLonPoint().getLatitude(),
                                    items.get(0).getLatLonPoint().getLongitude()),
                            13));// 移动地图到搜索结果位置
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showSuggestCity(List<SuggestionCity> suggestionCities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < suggestionCities.size(); i++) {
            infomation += "城市名称:" + suggestionCities.get(i).getCityName() + "城市区号:"
                    + suggestionCities.get(i).getCityCode() + "城市编码:"
                    + suggestionCities.get(i).getAdCode() + "\n";
        }

    }


    /**
     * Loads the return points with a signed request and adds a marker for each point; the response
     * is kept in carBackPoint.
     */
    private void userCarSitList() {
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userCarSitBackListUrl);
        // The signature covers the system parameters and the method name; the method entry is then
        // removed, so the sent map carries the sign but not the method.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        // The request runs on the io scheduler and the callbacks on the main thread, where markers
        // and views may be changed.
        RetrofitUtil.Api().userCarSitBackList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<CarBackPoint>(this) {
            @Override
            public void onResponseCallback(JSONObject response, String errmsg) {
                LogUtils.printJson("123", response.toString(), "");
                LLog.e(response.toString());
            }

            @Override
            public void onNext(CarBackPoint carSitPoint) {
                super.onNext(carSitPoint);
                // Stored before the code check, so the toggle may later search a response whose
                // code was not "000".
                CarBackActivity.this.carBackPoint = carSitPoint;
                // Only a "000" response adds markers; otherwise the map stays empty after
                // clearMarks.
                if (TextUtils.equals("000", carSitPoint.getCode())) {
                    for (CarBackPoint.DataBean.CarSitListBean carSitListBean : carSitPoint.getData().getCarSitList()) {
                        markers.add(addMark(carSitListBean));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Draws a point as a marker with an icon inflated from layout_backcar, and attaches the point
     * object so clicks can read it back.
     */
    private Marker addMark(CarBackPoint.DataBean.CarSitListBean carSitListBean) {
        MarkerOptions markerOptions = new MarkerOptions();
        View view = View.inflate(this, R.layout.layout_backcar, null);
        ImageView icon = (ImageView) view.findViewById(R.id.parkBackLogoImg);
        ImageView emergency = (ImageView) view.findViewById(R.id.emergencylogoImg);
        String type = carSitListBean.getType();
        double lat = carSitListBean.getLat();
        double lgt = carSitListBean.getLgt();
        // Types "3" and "2" share the parking icon, "2" also shows the emergency image, "1" uses
        // the full icon; other types keep the layout's defaults.
        if (TextUtils.equals("3", type)) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.hasbackparkpoint);
            emergency.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", type)) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.noparkpoint);
            emergency.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", type)) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.hasbackparkpoint);
            emergency.setVisibility(View.VISIBLE);
        }

        if (view != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        }
        markerOptions.draggable(false);
        // The marker is added with only its icon and then placed at the point's lat and lgt.
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject(carSitListBean);
        marker.setPosition(new LatLng(lat, lgt));
        return marker;
    }

    // 修改还车网点
    private void userModificationBackPoint(String orderId, String sitInId, final String backPointName, final String backPointAdressName) {
        // Returns without a request when the name or address is null; the callers pass "" for a
        // missing address.
        if (backPointName == null || backPointAdressName == null) return;
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userModificationBackPointUrl);
        params.put("orderId", orderId);
        params.put("sitInId", sitInId);
        // Signed like userCarSitList: orderId and sitInId are added before signing and the method
        // is removed afterwards.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userModificationBackPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<ModificationCarPoint>(this) {
            @Override
            public void onResponseCallback(JSONObject response, String errmsg) {
                LogUtils.printJson("123", response.toString(), "");
                LLog.e(response.toString());
            }

            @Override
            public void onNext(ModificationCarPoint carSitPoint) {
                super.onNext(carSitPoint);
                // On "000" the holder gets the address, the server's site name and the local name,
                // then listeners are told through EventBus and the screen closes; otherwise it
                // stays open with a toast.
                if (TextUtils.equals("000", carSitPoint.getCode())) {
                    holder.setBackParkAdressName(backPointAdressName);
                    holder.setBackParkName(carSitPoint.getData().getSitInName());
                    holder.setBackPointName(backPointName);
                    EventBus.getDefault().post(new Intent());

                    finish();
                } else {
                    Utils.toastError(CarBackActivity.this, "修改还车网点失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Daily-hire order change: sends the order id and new return point id, signed the same way as
     * the other requests.
     */
    private void ReteuserModificationBackPoint(String orderId, String sitInId) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.ReteuserModificationBackPointUrl);
        params.put("orderId", orderId);
        params.put("sitInId", sitInId);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().ReteuserModificationBackPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<ModificationCarPoint>(this) {
            @Override
            public void onResponseCallback(JSONObject response, String errmsg) {
                LogUtils.printJson("123", response.toString(), "");
                LLog.e(response.toString());
            }

            @Override
            public void onNext(ModificationCarPoint carSitPoint) {
                super.onNext(carSitPoint);
                // Success sets result 4; failure shows the server's description. The screen closes
                // in both cases.
                if (TextUtils.equals("000", carSitPoint.getCode())) {
                    Intent intent = new Intent();
                    setResult(4, intent);
                    finish();
                } else {
                    Utils.toastError(CarBackActivity.this, carSitPoint.getDescription());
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
     * Removes the markers from the map; the list keeps the removed markers, and userCarSitList
     * appends the new ones to it.
     */
    private void clearMarks() {
        for (Marker marker:markers){
            marker.remove();
        }
    }

    /**
     * Panel for a point with free parking: no fee row, toggle, time row outside daily hire, submit
     * shown, fee 0.
     */
    private void hasPark() {
        parkMoneyLinear.setVisibility(View.GONE);
        sameTakeParkPointImg.setVisibility(View.VISIBLE);
        sameTakeParkPointTv.setVisibility(View.VISIBLE);

        if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
            carBackTimeLinear.setVisibility(View.GONE);
        } else {
            carBackTimeLinear.setVisibility(View.VISIBLE);
        }
        carBackBtn.setVisibility(View.VISIBLE);
        parkMsgTv.setVisibility(View.VISIBLE);
        parkMsgTv.setText("该车位将为你保留");
        holder.setParkCarMoney(0);
    }

    /**
     * Panel for a full point: submit and time row hidden, the toggle kept INVISIBLE so the layout
     * does not shift, fee 0.
     */
    private void noPark() {
        carBackTimeLinear.setVisibility(View.GONE);
        sameTakeParkPointImg.setVisibility(View.INVISIBLE);
        sameTakeParkPointTv.setVisibility(View.INVISIBLE);
        parkMoneyLinear.setVisibility(View.GONE);
        carBackBtn.setVisibility(View.GONE);
        parkMsgTv.setVisibility(View.VISIBLE);
        parkMsgTv.setText("该还车点车位已满");
        holder.setParkCarMoney(0);
    }

    /**
     * Paid spot: the fee is taken from carSitListBean, which the marker click or the toggle sets
     * before calling this. If it is null, the previous fee stays.
     */
    private void hasMoneyPark() {
        // Outside daily hire the time row becomes visible, since a paid point still needs a return
        // time.
        parkMoneyLinear.setVisibility(View.VISIBLE);
        sameTakeParkPointImg.setVisibility(View.VISIBLE);
        sameTakeParkPointTv.setVisibility(View.VISIBLE);

        if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
            carBackTimeLinear.setVisibility(View.GONE);
        } else {
            carBackTimeLinear.setVisibility(View.VISIBLE);
        }
        carBackBtn.setVisibility(View.VISIBLE);
        parkMsgTv.setVisibility(View.VISIBLE);
        parkMsgTv.setText("该车位将为你保留");
        if (carSitListBean != null) {
            holder.setParkCarMoney(carSitListBean.getParkingRate());
        }
    }

    /**
     * Resets the panel after leaving the toggle mode; later writes override earlier ones, so the
     * final state is fee row and message GONE, name, toggle and submit visible, time row visible
     * except in daily hire, and fee 0.
     */
    private void backPark() {
        parkMoneyLinear.setVisibility(View.VISIBLE);
        sameTakeParkPointImg.setVisibility(View.GONE);
        sameTakeParkPointTv.setVisibility(View.GONE);
        carBackTimeLinear.setVisibility(View.GONE);
        carBackBtn.setVisibility(View.GONE);
        parkMsgTv.setVisibility(View.GONE);
        holder.setParkCarMoney(10);

        if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
            carBackTimeLinear.setVisibility(View.GONE);
        } else {
            carBackTimeLinear.setVisibility(View.VISIBLE);
        }
        sameTakeParkPointImg.setVisibility(View.VISIBLE);
        sameTakeParkPointTv.setVisibility(View.VISIBLE);
        parkMoneyLinear.setVisibility(View.VISIBLE);
        carBackBtn.setVisibility(View.VISIBLE);
        parkMsgTv.setVisibility(View.GONE);
        parkMoneyLinear.setVisibility(View.GONE);
        sameTakeParkPointImg.setVisibility(View.GONE);
        sameTakeParkPointTv.setVisibility(View.GONE);
        carBackTimeLinear.setVisibility(View.GONE);
        carBackBtn.setVisibility(View.GONE);
        parkMsgTv.setVisibility(View.GONE);
        holder.setParkCarMoney(0);
        backCarPointNameTv.setVisibility(View.VISIBLE);
        sameTakeParkPointImg.setVisibility(View.VISIBLE);
        sameTakeParkPointTv.setVisibility(View.VISIBLE);

        if (TextUtils.equals(type, ConstantsData.DAILYHIRE)) {
            carBackTimeLinear.setVisibility(View.GONE);
        } else {
            carBackTimeLinear.setVisibility(View.VISIBLE);
        }
        carBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a bottom popup with a TimedatePicker; confirm writes the picker's year, month, day and
     * hour into backCarTimeTv, and cancel or a tap above the panel closes it.
     */
    public void onYearMonthDayTimePicker() {
        mMenuView = LayoutInflater.from(this).inflate(R.layout.choose_time_bottom_pop2, null);
        timePicker = (TimedatePicker) mMenuView.findViewById(R.id.timePicker2);
        superman_ok_btn = (Button) mMenuView.findViewById(R.id.superman_ok_btn2);
        superman_cancel_btn = (Button) mMenuView.findViewById(R.id.superman_cancel_btn);

        final PopupWindow Pop = new PopupWindow();
        Pop.setContentView(mMenuView);
        Pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        Pop.setFocusable(true);
        Pop.setAnimationStyle(R.style.AnimBottom);
        // Semi-transparent dark background; a PopupWindow needs a background for focus and outside
        // touches to work on older platform versions.
        Pop.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //点击确定按钮
        superman_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year = timePicker.getYear();
                month = timePicker.getMonth();
                day = timePicker.getDay();
                hour = timePicker.getHour();
                // Writes the picker's values as they come, with minutes fixed to ":00";
                // select_time is not changed here.
                backCarTimeTv.setText(year + "-" + month+ "-" + day + " " + hour + ":00");
                Pop.dismiss();
            }
        });

        //点击取消按钮
        superman_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pop.dismiss();
            }
        });

        //触控监听
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A finger lifted above the top of pop_layout closes the popup; returning true
                // consumes every touch on the popup view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        Pop.dismiss();
                    }
                }
                return true;
            }
        });

        //设置获取焦点
        mMenuView.setFocusable(true);
        //设置触摸
        mMenuView.setFocusableInTouchMode(true);
        //设置获取焦点
        Pop.setFocusable(true);
        // Anchored at the bottom centre of the root layout, with no offset.
        Pop.showAtLocation(carBackRelative, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Time of the last normal-flow submit, read by the 1000 ms check.
     */
    private long lastClick;

    /**
     * true only when the first date is strictly later; equal times return false.
     */
    public static boolean isDateOneBigger(Date str1, Date str2) {
        boolean isBigger = false;
        if (str1.getTime() > str2.getTime()) {
            isBigger = true;
        } else if (str1.getTime() < str2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }

    /**
     * Current time as "yyyy-MM-dd HH:mm:ss" in the default time zone.
     */
    public static String getNowTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

}
