/*
 * Shows one car group's details and a per-day price calendar for a chosen daily-rental window, and
 * places the rental order. initData reads the intent extras and the booking held in holder, then
 * starts the signed car-list request. Its response fills the detail views, the banner and the
 * price fields, and then calls init() to build the calendar data from those prices. The order
 * button first asks for the member's info and stops if a compensation order is unpaid. Otherwise
 * it submits the rental, and on success it opens RetalOrderActivity and closes DailyHireActivity
 * and ListCarActivity. All three requests sign their parameters with ConstantsData.METHOD present
 * and remove it before sending.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarListBean;
import com.syvono.carRental.model.DailyRental;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.model.ProductDatePrice;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.DateUtils;
import com.syvono.carRental.ui.Util.GlideUtils;
import com.syvono.carRental.ui.Util.StringUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.view.CommonCalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Overrides BaseActivity's initView and initData; holder, showProgressDialog and
 * dismissProgressDialog used below come from that base class.
 */
public class RetalActivity extends BaseActivity {

    @BindView(R.id.tv1)
    TextView Tv1;
    @BindView(R.id.tv2)
    TextView Tv2;
    @BindView(R.id.insurance)
    TextView Insurance;
    @BindView(R.id.biansu)
    TextView biansu;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zidong)
    TextView tvZidong;
    @BindView(R.id.tv_you)
    TextView tvYou;
    @BindView(R.id.qiyou)
    TextView qiyou;
    @BindView(R.id.daohang)
    TextView daohang;
    @BindView(R.id.leida)
    TextView leida;
    @BindView(R.id.zuoyi)
    TextView zuoyi;
    @BindView(R.id.imgcd)
    TextView imgcd;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.retaltime)
    TextView Retaltime;
    /**
     * Keyed by "yyyy-MM" (for example "2024-05"), each value holding that month's ProductDatePrice
     * entries in day order; init() fills it and the calendar reads it through getDataSource.
     */
    private Map<String, List> mYearMonthMap = new HashMap<>();
    @BindView(R.id.calendarView)
    CommonCalendarView calendarView;
    /**
     * year, month and day hold the pick-up date and are unpadded ints parsed in initData; init()
     * reads day directly, and month and year through shadowing locals.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The return date, parsed the same way; init() uses backday to blank the days after return in
     * the return month.
     */
    private int backyear;
    private int backmonth;
    private int backday;

    /**
     * Index into the server's car group list that picks the group shown; it defaults to -1 when
     * the "pos" extra is absent.
     */
    private int pos;
    private String carGroupId;
    private String sitFromId;
    private String sitInId;
    /**
     * takeTime and returnTime are sent as-is in the rental request.
     */
    private String takeTime;
    private String returnTime;
    /**
     * Kept as the server's string and parsed with Double.valueOf once for every priced day in
     * init(), so it must be set before init() runs.
     */
    private String basicPrice;
    /**
     * Already formatted by Utils.getFormatMoney at fetch time, so showOtherFields prints it
     * without formatting again.
     */
    private String timePrice;
    /**
     * Stays null when the group has no time list, which makes showOtherFields take its branch
     * without special-date pricing.
     */
    private List<String> timeList;
    @BindView(R.id.imgreturn)
    ImageView ImgReturn;
    private int hour;
    private int backhour;
    /**
     * Shown as the server sent it on weekend cells, unlike per-day prices, which are formatted.
     */
    private String weekendPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, or the @BindView fields would find
        // no views.
        setContentView(R.layout.activity_retal);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no "pos" extra this stays -1, and the car-list response then indexes the group list
        // with it.
        pos = intent.getIntExtra("pos", -1);
        carGroupId = intent.getStringExtra("carGroupId");
        // Pick-up and return point ids come from holder, not the intent, and are sent in the
        // rental request.
        sitFromId = holder.getDailytakePointId();
        sitInId = holder.getDailybackPointId();
        // Appends a ":00" seconds part to holder's formatted pick-up and return times before they
        // are sent.
        takeTime = holder.getFormatDailyTime() + ":00";
        returnTime = holder.getFormatDailybackCarTime() + ":00";
        // Integer.valueOf throws NumberFormatException if any of holder's date strings is not
        // numeric.
        year = Integer.valueOf(holder.getDailyyear());
        month = Integer.valueOf(holder.getDailymonth());
        day = Integer.valueOf(holder.getDailyday());
        backyear = Integer.valueOf(holder.getBackdailyyear());
        backmonth = Integer.valueOf(holder.getBackdailymonth());
        backday = Integer.valueOf(holder.getBackdailyday());

        // Unpadded, so a window from 3 May to 15 May 2024 reads "(2024年5月3日-2024年5月15日)".
        Retaltime.setText("(" + year + "年" + month + "月" + day + "日-" + backyear + "年" + backmonth + "月" + backday + "日)");
        // The response is observed on the main thread, so it cannot run until initData returns;
        // the min and max dates below are therefore set before init() calls calendarView.init.
        getcarlist();
        calendarView = (CommonCalendarView)findViewById(R.id.calendarView);

        // Limits the calendar to the pick-up date through the return date.
        calendarView.setMinDate(DateUtils.stringtoDate(year+"-"+month+"-"+day,"yyyy-MM-dd"));
        calendarView.setMaxDate(DateUtils.stringtoDate(backyear+"-"+backmonth+"-"+backday,"yyyy-MM-dd"));

    }

    /**
     * Sizes the banner at full screen width and half that height, so a 1080-pixel-wide display
     * gives 1080 by 540, then shows one image per brand entry.
     */
    private void initBanner(List<CarListBean.DataBean.CarGroupListBean.CarBrandMapBean> carBrandMapBeans) {
        int displayWidth = Utils.getDisplayWidth(this);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = displayWidth / 2;
        layoutParams.width = displayWidth;
        banner.setLayoutParams(layoutParams);
        banner.setVisibility(View.VISIBLE);
        // The banner cycles through the images on its own.
        banner.setAutoPlayAble(true);
        //只设置Adapter和数据源，这样只显示图片，没有任何文案提示
        banner.setAdapter(new BGABanner.Adapter<ImageView, CarListBean.DataBean.CarGroupListBean.CarBrandMapBean
                >() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, CarListBean.DataBean.CarGroupListBean
                    .CarBrandMapBean model, int position) {

                // Loads each entry's image URL, with default_image as the fallback drawable.
                GlideUtils.loadImageView(RetalActivity.this, model.getImageUrl(),
                        itemView, R.drawable.default_image);
            }
        });

        // The null second argument supplies no captions.
        banner.setData(carBrandMapBeans, null);
    }

    @OnClick({R.id.btn_planned, R.id.imgreturn})
    public void onViewClicked(View view) {
        // btn_planned starts the order chain through getuserinfo; imgreturn closes the screen.
        switch (view.getId()) {
            case R.id.btn_planned:
                getuserinfo();
                break;
            case R.id.imgreturn:
                finish();
                break;
        }
    }

    /**
     * Asks for the member's info before ordering, so a member with an unpaid compensation order is
     * stopped here before any rental request is sent.
     */
    private void getuserinfo() {
        // With no compensation pending this dialog stays up through getDailyRental, whose response
        // dismisses it.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userinfoUrl);
        map.put("memberId", holder.getMemberInfo().getId());
        // The signature covers the method name as well as every parameter in the map at this
        // point.
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        // Removed only after signing, so the method takes part in the signature but is not sent as
        // a parameter.
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().userinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this) {
                    @Override
                    public void onNext(Memberuserinfo memberuserinfo) {
                        super.onNext(memberuserinfo);
                        // Only code "000" goes on; with any other code this callback neither
                        // dismisses the dialog nor orders.
                        if (TextUtils.equals("000", memberuserinfo.getCode())) {
                            // A compensate value of 1 blocks the order and shows an error toast;
                            // any other value goes on to the rental request.
                            if (memberuserinfo.getData().getCompensate() == 1) {
                                dismissProgressDialog();
                                Utils.toastError(RetalActivity.this, "您有一笔赔偿订单未支付，请支付完成后再下单");

                            } else {
                                getDailyRental();
                            }

                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String msg) {

                    }
                });
    }

    /**
     * Fetches the car group list for the member and fills this screen from the entry at pos.
     */
    private void getcarlist() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.carlistUrl);
        map.put("memberId", holder.getMemberInfo().getId());

        // Signed the same way as getuserinfo: the method is included for the signature, then
        // removed.
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().carlist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CarListBean>(this) {
                    @Override
                    public void onNext(CarListBean carListBean) {
                        super.onNext(carListBean);
                        if (TextUtils.equals("000", carListBean.getCode())) {
                            // pos must be a valid index into this list, or get(pos) throws.
                            if (carListBean.getData().getCarGroupList() != null) {
                                // The banner is set up only when the group has at least one brand
                                // image; otherwise it keeps its layout state.
                                if (carListBean.getData().getCarGroupList().get(pos).getCarBrandMap().size() > 0) {

                                    initBanner(carListBean.getData().getCarGroupList().get(pos).getCarBrandMap());
                                }
                                weekendPrice = carListBean.getData().getCarGroupList().get(pos).getWeekendPrice();
                                basicPrice = carListBean.getData().getCarGroupList().get(pos).getBasicPrice();
                                timePrice = Utils.getFormatMoney(carListBean.getData().getCarGroupList().get
                                        (pos).getTimePrice());

                                // Copies the server's list into a new ArrayList; without a list,
                                // timeList keeps its earlier value, which is null on first load.
                                if (carListBean.getData().getCarGroupList().get(pos).getTimeList() != null) {
                                    timeList = new ArrayList<>();
                                    timeList.addAll(carListBean.getData().getCarGroupList().get(pos).getTimeList());
                                }

                                tvCar.setText(carListBean.getData().getCarGroupList().get(pos).getName());
                                // Double.valueOf on the basic price throws if it is not numeric;
                                // the value is shown through Utils.getTowDouble with a ￥ prefix.
                                tvMoney.setText("￥" + Utils.getTowDouble(Double.valueOf(carListBean.getData()
                                        .getCarGroupList().get(pos).getBasicPrice())));
                                if (!TextUtils.isEmpty(carListBean.getData().getCarGroupList().get(pos)
                                        .getPower())) {
                                    Tv1.setVisibility(View.VISIBLE);
                                    // A power value of "0" reads as fuel (燃油) and any other
                                    // non-empty value as electric (电力); Tv1 is shown only when the
                                    // value is present.
                                    if (TextUtils.equals("0", carListBean.getData().getCarGroupList().get(pos)
                                            .getPower())) {
                                        tvYou.setText("燃油");
                                    } else {
                                        tvYou.setText("电力");
                                    }
                                }
                                if (!TextUtils.isEmpty(carListBean.getData().getCarGroupList().get(pos)
                                        .getCatchType())) {
                                    Tv2.setVisibility(View.VISIBLE);
                                    // A catchType of "0" reads as automatic (自动) and any other
                                    // non-empty value as manual (手动).
                                    if (TextUtils.equals("0", carListBean.getData().getCarGroupList().get
                                            (pos).getCatchType())) {
                                        tvZidong.setText("自动");
                                    } else {
                                        tvZidong.setText("手动");
                                    }
                                }
                                if (!TextUtils.isEmpty(carListBean.getData().getCarGroupList().get(pos)
                                        .getSeatNumber())) {
                                    // Seat count gets the 座 suffix, so "5" shows as "5座".
                                    tvLx.setText(carListBean.getData().getCarGroupList().get(pos).getSeatNumber()
                                            + "座");
                                }
                                Insurance.setText("￥" + Utils.getTowDouble(carListBean.getData()
                                        .getCarGroupList().get(pos).getInsurance()));
                                biansu.setText(carListBean.getData().getCarGroupList().get(pos)
                                        .getTransmissionCase());
                                qiyou.setText(carListBean.getData().getCarGroupList().get(pos)
                                        .getGasoline());
                                daohang.setText(carListBean.getData().getCarGroupList().get(pos)
                                        .getNavigation());
                                leida.setText(carListBean.getData().getCarGroupList().get(pos)
                                        .getRadar());
                                zuoyi.setText(carListBean.getData().getCarGroupList().get(pos)
                                        .getChair());
                                imgcd.setText(carListBean.getData().getCarGroupList().get
                                        (pos).getDisc());
                                // Must follow the assignments above, because init() parses
                                // basicPrice for every day and showOtherFields reads timeList,
                                // timePrice and weekendPrice.
                                init();
                            }
                        }
                        // Runs for every response, including codes other than "000".
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String msg) {

                    }
                });
    }


    /**
     * Submits the rental with the points, car group and times gathered in initData; it is reached
     * only from getuserinfo, after the compensation check.
     */
    private void getDailyRental() {
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.DailyRentalUrl);
        //提交自己想要的参数
        map.put("memberId", holder.getMemberInfo().getId());
        map.put("sitInId", sitInId);
        map.put("sitFromId", sitFromId);
        map.put("carGroupId", carGroupId);
        map.put("takeTime", takeTime);
        map.put("returnTime", returnTime);
        // Brand and model are joined with no separator, so "Google" and "Pixel 7" give
        // "GooglePixel 7".
        map.put("clientType", Build.BRAND + Build.MODEL);

        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        map.remove(ConstantsData.METHOD);
        // Logs the full signed parameter map to logcat.
        Log.d("map", "" + map);
        RetrofitUtil.Api().MakeDailyRental(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<DailyRental>(this) {

                    @Override
                    public void onNext(DailyRental dailyRental) {
                        super.onNext(dailyRental);
                        // Dismisses the dialog that getuserinfo opened, for success and failure
                        // alike.
                        dismissProgressDialog();
                        if (TextUtils.equals("000", dailyRental.getCode())) {
                            Intent intent = new Intent(RetalActivity.this, RetalOrderActivity.class);
                            intent.putExtra("dailyRental", dailyRental);
                            // The order id is passed on its own as well as inside the whole
                            // DailyRental object.
                            intent.putExtra("orderId", dailyRental.getData().getOrder().getId());

                            // Closes the earlier booking screens, so going back from the order
                            // screen does not return to them.
                            AppManager.getAppManager().finishActivity(DailyHireActivity.class);
                            AppManager.getAppManager().finishActivity(ListCarActivity.class);
                            RetalActivity.this.startActivity(intent);
                            finish();
                        } else {
                            // On failure the server's description is shown, and the user stays on
                            // this screen.
                            Utils.toastError(RetalActivity.this, dailyRental.getDescription());
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String msg) {

                    }
                });
    }

    /**
     * Builds one ProductDatePrice for every day of each year from the pick-up year through the
     * return year, as "yyyy-MM-dd" with zero-padded month and day, then groups them by month for
     * the calendar. A price of -1 marks a day outside the rental window. month is matched only in
     * the pick-up year and backmonth only in the return year.
     */
    private void init() {



        // Filled in date order, year by year, month by month and day by day; the grouping loop
        // below relies on this order to keep each month's list in day order.
        List<ProductDatePrice> mProductDatePriceList = new ArrayList<>();
        // One full year is built for each year from pick-up to return, so a window from 2023-12-28
        // to 2024-01-03 builds all of 2023 and all of 2024.
        for (int yr = this.year; yr <= backyear; yr++) {
        // These locals hide the fields so the month checks below apply to the year being built.
        int year = yr;
        // In any year but the pick-up year, 0 matches no month from 1 to 12, so no days are cut
        // before a pick-up day there.
        int month = yr == this.year ? this.month : 0;
        // Likewise 13 matches no month outside the return year, so month == backmonth can only
        // hold when pick-up and return share both a year and a month.
        int backmonth = yr == backyear ? this.backmonth : 13;
        // The branches below are separate ifs, not else-ifs, but their month sets do not overlap,
        // so each month runs exactly one day loop.
        for (int i = 1;
             i <= 12;
             i++) {

            // Any year divisible by 4 gets 29 February days, with no century rule, so 2100 also
            // gets 29.
            if (2 == i) {
                if (year % 4 == 0) {
                    for (int ii = 1; ii <= 29; ii++) {
                        ProductDatePrice bean = new ProductDatePrice();
                        // The year is put into the format string as is, and month and day are
                        // left-padded, so year 2024, month 2, day 5 gives "2024-02-05".
                        bean.setPriceDate(String.format(year + "-%s-%s", StringUtils.leftPad(String.valueOf(i), 2, "0"), StringUtils.leftPad(String.valueOf(ii), 2, "0")));
                        // Pick-up month with return in a later month: days before day get -1. For
                        // pick-up on 2024-05-10 and return on 2024-06-05, May 1 to 9 are -1 and
                        // May 10 onward take basicPrice.
                        if (i == month&&month!=backmonth) {

                            if (ii < day) {
                                bean.setPrice(-1.00);
                            } else {
                                bean.setPrice(Double.valueOf(basicPrice));
                            }
                        } else if (i == month&&month==backmonth) {

                            if (ii < day) {
                                bean.setPrice(-1.00);
                            } else if(ii>backday){
                                bean.setPrice(-1.00);
                            }else {
                                bean.setPrice(Double.valueOf(basicPrice));
                            }
                        }else if(i ==backmonth){
                            if(ii>backday){
                                bean.setPrice(-1.00);
                            }else {
                                bean.setPrice(Double.valueOf(basicPrice));
                            }

                        } else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }
                        mProductDatePriceList.add(bean);

                    }
                }
                else {
                    for (int ii = 1; ii <= 28; ii++) {

                        ProductDatePrice bean = new ProductDatePrice();
                        bean.setPriceDate(String.format(year + "-%s-%s", StringUtils.leftPad(String.valueOf(i), 2, "0"), StringUtils.leftPad(String.valueOf(ii), 2, "0")));
                        if (i == month&&month!=backmonth) {

                            if (ii < day) {
                                bean.setPrice(-1.00);
                            } else {
                                bean.setPrice(Double.valueOf(basicPrice));
                            }
                        } else if (i == month&&month==backmonth) {

                            if (ii < day) {
                                bean.setPrice(-1.00);
                            } else if(ii>backday){
                                bean.setPrice(-1.00);
                            }else {
                                bean.setPrice(Double.valueOf(basicPrice));
                            }
                        }else if(i ==backmonth){
                            if(ii>backday){
                                bean.setPrice(-1.00);
                            }else {
                                bean.setPrice(Double.valueOf(basicPrice));
                            }

                        } else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }
                        mProductDatePriceList.add(bean);
                    }
                }
            }
            // These months have 31 days, and the same four pricing cases are applied to them.
            if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10 || i == 12) {
                for (int ii = 1; ii <= 31; ii++) {
                    ProductDatePrice bean = new ProductDatePrice();
                    bean.setPriceDate(String.format(year + "-%s-%s", StringUtils.leftPad(String.valueOf(i), 2, "0"), StringUtils.leftPad(String.valueOf(ii), 2, "0")));

                    if (i == month&&month!=backmonth) {
                        if (ii < day) {
                            bean.setPrice(-1.00);
                        } else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }
                    } else if (i == month&&month==backmonth) {

                        if (ii < day) {
                            bean.setPrice(-1.00);
                        } else if(ii>backday){
                            bean.setPrice(-1.00);
                        }else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }
                    }else if(i ==backmonth){
                        if(ii>backday){
                            bean.setPrice(-1.00);
                        }else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }

                    } else {
                        bean.setPrice(Double.valueOf(basicPrice));
                    }
                    mProductDatePriceList.add(bean);
                }
            }
            // These months have 30 days, and the same pricing cases apply.
            if (i == 4 || i == 6 || i == 9 || i == 11) {
                for (int ii = 1; ii <= 30; ii++) {
                    ProductDatePrice bean = new ProductDatePrice();
                    bean.setPriceDate(String.format(year + "-%s-%s", StringUtils.leftPad(String.valueOf(i), 2, "0"), StringUtils.leftPad(String.valueOf(ii), 2, "0")));

                    if (i == month&&month!=backmonth) {
                        if (ii < day) {
                            bean.setPrice(-1.00);
                        } else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }
                    } else if (i == month&&month==backmonth) {

                        if (ii < day) {
                            bean.setPrice(-1.00);
                        } else if(ii>backday){
                            bean.setPrice(-1.00);
                        }else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }
                    }else if(i ==backmonth){
                        if(ii>backday){
                            bean.setPrice(-1.00);
                        }else {
                            bean.setPrice(Double.valueOf(basicPrice));
                        }

                    } else {
                        bean.setPrice(Double.valueOf(basicPrice));
                    }
                    mProductDatePriceList.add(bean);
                }
            }
        }
        }

        // group the day prices by "yyyy-MM"
        for (ProductDatePrice bean : mProductDatePriceList) {
            bean.getPriceDate();


            // Cuts at the last '-', so "2024-02-05" groups under "2024-02".
            final String yearMonth = TextUtils.substring(bean.getPriceDate(), 0,
                    TextUtils.lastIndexOf(bean.getPriceDate(), '-'));

            List<ProductDatePrice> dailyRentalList = mYearMonthMap.get(yearMonth);

            String format = String.format("%s-%s-%s", year, StringUtils.leftPad("" + month, 2,
                    "0"),
                    StringUtils.leftPad(String.valueOf(day), 2, "0"));
            // The first entry of a month creates its list; later entries append, keeping the day
            // order of mProductDatePriceList.
            if (dailyRentalList == null) {
                dailyRentalList = new ArrayList<>();

                dailyRentalList.add(bean);
                mYearMonthMap.put(yearMonth, dailyRentalList);
            } else {
                dailyRentalList.add(bean);
            }
        }
        // Hands the calendar its data and its per-cell rendering; the min and max dates were set
        // earlier in initData.
        calendarView.init(new CommonCalendarView.DatePickerController() {
            @Override
            public int getMaxYear() {
                // Here year is the pick-up year field, because the loop's local is out of scope,
                // so a 2024 pick-up allows years up to 2025.
                return year + 1;
            }

            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {
                // Shows the tapped date zero-padded, for example "2024-05-03".
                Toast.makeText(RetalActivity.this, String.format("%s-%s-%s", year, StringUtils
                        .leftPad(String.valueOf(month), 2, "0"), StringUtils.leftPad
                        (String.valueOf(day), 2, "0")), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDayOfMonthAndDataSelected(int year, int month, int day, List datePrice) {

                // A tap with no price data does nothing.
                if (datePrice == null) {
                    return;
                }

                String date = String.format("%s-%s-%s", year, StringUtils.leftPad("" + month, 2,
                        "0"),
                        StringUtils.leftPad(String.valueOf(day), 2, "0"));
                for (int i = 0;
                     i < datePrice.size();
                     i++) {
                    ProductDatePrice bean = (ProductDatePrice) datePrice.get(i);
                    if (bean == null || !TextUtils.equals(bean.getPriceDate(), date)) {
                        continue;
                    }

                    int index = i % 7;
                }
            }

            @Override
            public void showOtherFields(Object o, View convertView, int year, int month, int day,
                                        int week) {
                // Every object in getDataSource's lists is a ProductDatePrice, so this cast holds
                // for any cell built from mYearMonthMap.
                ProductDatePrice bean = (ProductDatePrice) o;
                // Acts only when the cell's date, padded as in init(), equals the entry's
                // priceDate; cells without a match are left as the calendar drew them.
                if ( TextUtils.equals(bean.getPriceDate(),String.format("%s-%s-%s", year,
                        StringUtils.leftPad("" + month, 2,
                                "0"),
                        StringUtils.leftPad(String.valueOf(day), 2, "0")))){
                    // The view holder comes from the tag that CommonCalendarView set on
                    // convertView.
                    CommonCalendarView.GridViewHolder holder1 = (CommonCalendarView.GridViewHolder) convertView.getTag();
                    bean.getPriceDate().split(" ");
                        // With a time list, weekend cells and special dates are also drawn red
                        // over the retalbg background; without one, only the price text changes.
                        if (timeList != null) {
                            // The -1 sentinel is stored as exactly -1.00, so the double compares
                            // equal to the int, and such days show no price.
                            if (bean.getPrice() == -1) {
                                holder1.mPriceTv.setText("");
                            } else {
                                // Cells whose week value leaves 0 or 6 mod 7 show weekendPrice in
                                // place of the day's basic price.
                                int index = week % 7;

                                if (index == 0 || index == 6) {
                                    holder1.mPriceTv.setText(String.format("¥ %s", weekendPrice));
                                    holder1.mPriceTv.setTextColor(getResources().getColor(R.color.red));
                                    holder1.mLineView.setBackgroundDrawable(getResources().getDrawable(R.drawable
                                            .retalbg));
                                } else{
                                    holder1.mPriceTv.setText(String.format("¥ %s", Utils.getFormatMoney(bean
                                            .getPrice())));
                                }
                            }

                            // Runs after the weekend check, so a date in timeList shows timePrice
                            // even on a weekend; the date part before any space is compared, which
                            // for "2024-05-03" is the whole string.
                            for (int i = 0;
                                 i < timeList.size();
                                 i++) {

                                if (TextUtils.equals(timeList.get(i), bean.getPriceDate().split(" ")[0])) {
                                    holder1.mPriceTv.setActivated(true);
                                    if (bean.getPrice() == -1) {
                                        holder1.mPriceTv.setText("");
                                    } else {
                                        holder1.mPriceTv.setText(String.format("¥ %s", timePrice));
                                        holder1.mPriceTv.setTextColor(getResources().getColor(R.color.red));
                                        holder1.mLineView.setBackgroundDrawable(getResources().getDrawable(R
                                        .drawable.retalbg));
                                    }
                                }
                            }
                        } else {
                            // Same price choice as above, but with no red text or background.
                            if (bean.getPrice() == -1) {
                                holder1.mPriceTv.setText("");
                            } else {
                                int index = week % 7;

                                if (index == 0 || index == 6) {
                                    holder1.mPriceTv.setText(String.format("¥ %s", weekendPrice));
                                } else{
                                    holder1.mPriceTv.setText(String.format("¥ %s", Utils.getFormatMoney(bean
                                            .getPrice())));
                                }
                            }
                        }

                    // Every matched date cell is disabled, priced or not.
                    convertView.setEnabled(false);
                    holder1.mTextView.setEnabled(false);
                }
            }

            @Override
            public Map<String, List> getDataSource() {
                // The calendar reads the same map that init() filled, keyed by "yyyy-MM".
                return mYearMonthMap;
            }

            @Override
            public String getweekprice() {
                // The raw weekend price string from the car-list response, null if it was never
                // set.
                return weekendPrice;
            }
          });
    }

}
