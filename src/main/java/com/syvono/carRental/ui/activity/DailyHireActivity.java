/*
 * Runs the daily-rental booking screen: it loads a banner, lets the user choose pickup and return
 * service points and times, counts the rental days, and then either opens the car list or, in
 * renewal mode, submits a renewal order. A "keeptype" extra equal to "1" selects renewal mode,
 * where userCurrentOrder fills in the points and uses the current order's return time as the new
 * pickup time. Picker callbacks write the chosen times into the shared holder and into the fields
 * calendarstar, time_start and allday. show_endTimeDialog, check and getDailyRental read those
 * fields later. The pickup time must therefore exist before the return picker opens, and the
 * return time before submitting; both steps are guarded by checks on the shown text.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bigkoo.pickerview.builder.TimePickerBuilder2;
import com.bigkoo.pickerview.builder.TimePickerBuilder3;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView2;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.BannerBean;
import com.syvono.carRental.model.CertificationBean;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.orderCatDailyRental;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.GlideUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;
import com.syvono.carRental.ui.view.TimePicker;
import com.syvono.carRental.ui.view.TimePickerYear;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 日租
 */
public class DailyHireActivity extends BaseActivity {


    @BindView(R.id.carbanner)
    BGABanner banner1;
    @BindView(R.id.bg_tv1)
    TextView bgTv1;
    @BindView(R.id.bg_tv2)
    TextView bgTv2;
    @BindView(R.id.tv_date)//取车日期
    TextView tvDate;
    @BindView(R.id.tv_time)//取车时间
    TextView tvTime;
    @BindView(R.id.tv_date2)//还车日期
    TextView tvDate2;
    @BindView(R.id.tv_time2)//还车时间
    TextView tvTime2;
    @BindView(R.id.tv_days)//共计天数
    TextView tvDays;
    @BindView(R.id.linget)
    LinearLayout linget;
    @BindView(R.id.getdress)
    TextView getdress;
    @BindView(R.id.linyet)
    LinearLayout linyet;
    @BindView(R.id.yetdress)
    TextView yetdress;
    @BindView(R.id.lin_longretal)
    RelativeLayout longRetal;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin_time3)
    LinearLayout linTime3;
    @BindView(R.id.lin_huan)//还车
    LinearLayout linHuan;
    @BindView(R.id.lin_qu)//取车
    LinearLayout linQu;
    @BindView(R.id.lin_time)//取车时间Lin
    LinearLayout linTime;
    @BindView(R.id.lin_time2)//还车时间Lin
    LinearLayout linTime2;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.relativelall)
    RelativeLayout Relativela;


    private TimePicker timePicker;
    private TimePickerYear timePickerYear;
    private View mMenuView, mMenuViewYear;
    private String time_str, time_str1, time_str2;
    private Button superman_ok_btn2, superman_cancel_btn, superman_ok_btn, superman_cancel_btn2;
    private String year, month, day, minute;
    private String time_end;
    private String dateStr;
    /**
     * Only the return picker's callback sets this, and the pickup picker's callback resets it to
     * 0. Changing the pickup time after choosing a return time therefore makes check() fail until
     * a return time is picked again.
     */
    private int allday;//租车总天数

    private String carGroupId;
    /**
     * Set only when a pickup time is chosen in the picker. In normal mode it is the lower bound
     * and the base date for the return picker's 90-day range.
     */
    Calendar calendarstar;
    /**
     * Built once by show_starTimeDialog and reused, so every open of the pickup picker keeps the
     * same range computed at activity start.
     */
    private TimePickerView2 pvTime;
    /**
     * Filled only in the renewal branch of show_endTimeDialog, as "yyyy-MM-dd HH:mm:00".
     * getDailyRental sends it, so the return picker must have been opened in renewal mode first.
     */
    private String takeTime;
    /**
     * "1" means renewal mode; any other value, or no extra, means a normal daily rental.
     */
    private String keepType;
    private String orderId;
    /**
     * Epoch milliseconds of the current order's return time, loaded by userCurrentOrder. In
     * renewal mode it becomes the new pickup time.
     */
    private long returntime;
    private String returnTime;
    /**
     * Start instant used by getDays. The pickup picker sets it in normal mode, and
     * show_endTimeDialog sets it from returntime in renewal mode.
     */
    private Date time_start;
    /**
     * These default to "" rather than null, so the renewal request still carries both keys when
     * the order has no point ids.
     */
    private String sitInId="";
    private String sitFromId="";


    /**
     * Reads the mode before anything else. In renewal mode it starts loading the current order,
     * relabels the submit button and hides the long-rental entry.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_hire);
        ButterKnife.bind(this);
        keepType = getIntent().getStringExtra("keeptype");
        if (!TextUtils.isEmpty(keepType)&& TextUtils.equals(keepType, "1")){
            // Asynchronous: the point names, ids and returntime arrive later in onNext. Until then
            // tvDate is empty, so the return picker stays blocked.
            userCurrentOrder(holder.getMemberInfo().getId());
            nextBtn.setText("立即预约");
            longRetal.setVisibility(View.GONE);
            toolbarBaseSetting("我要续租", "1", "");
        }else{
             toolbarBaseSetting("日租", "1", "");
        }

    }

    /**
     * The pickup picker is prepared here but not shown. A tap on linget shows it.
     */
    @Override
    protected void initData() {
        getbanner();
        show_starTimeDialog();
    }

    //初始化banner
    private void initBanner(List<BannerBean.DataBean.ListBean> datas) {
        // Makes the banner as wide as the screen and half as tall. For example, a 1080-pixel-wide
        // display gives a 1080×540 banner.
        int width = Utils.getDisplayWidth(this);
        ViewGroup.LayoutParams params = banner1.getLayoutParams();
        params.height = width / 2; /* 指定总高度 */
        params.width = width;/* 规定总宽度与手机屏幕宽度一致 */
        banner1.setLayoutParams(params);
        banner1.setVisibility(View.VISIBLE);
        banner1.setAutoPlayAble(true);//设置为自动轮播
        // 设置数据源
        banner1.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.DataBean.ListBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.DataBean.ListBean model, int position) {
                GlideUtils.loadImageView(DailyHireActivity.this,
                        model.getImgUrl(), itemView, R.drawable.default_image);
            }
        });
        banner1.setData(datas, null);
    }

    /**
     * Every tap is routed through this one handler, and view id selects the action. Points and
     * times are gated in order: the pickup point before the return point, and the pickup time
     * before the return time.
     */
    @OnClick({R.id.linget, R.id.linyet, R.id.next_btn, R.id.lin_longretal, R.id.getdress, R.id.yetdress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getdress://取车网点弹窗
                distinguish();
                break;
            case R.id.yetdress://还车网点弹窗
                // Stops the return-point screen from opening until a pickup point name is shown.
                if (TextUtils.isEmpty(getdress.getText().toString())) {
                    Utils.toastError(this, "请选择取车网点");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("type", ConstantsData.DAILYHIRE);
                intent.setClass(this, CarBackActivity.class);
                startActivityForResult(intent, AppHolder.getInstance().DailyHire_TYPE_ORDER_TWO);
                break;
            case R.id.linget:
                //时间选择器
                if (pvTime != null) {
                    pvTime.show();
                }
                break;

            case R.id.linyet:
                // tvDate is filled only by the pickup picker or by the loaded renewal order. This
                // check therefore guarantees that calendarstar or returntime is set before
                // show_endTimeDialog reads it.
                if (TextUtils.isEmpty(tvDate.getText().toString())) {
                    Utils.toastError(this, "请先选择取车时间");
                    return;
                }
                show_endTimeDialog();
                break;

            case R.id.lin_longretal:
                startActivity(new Intent(this, LongDailyHireActivity.class));

                break;

            case R.id.next_btn:
                //提交日租
                if (check()) {
                  // Renewal submits an order to the server directly. A normal rental only moves on
                  // to the car list, which presumably reads the times and points already stored in
                  // the holder.
                  if (!TextUtils.isEmpty(keepType)&& TextUtils.equals(keepType, "1")){//续租
                      getDailyRental();
                  }else{//普通日租
                      startActivity(new Intent(this, ListCarActivity.class));
                  }
                }
                break;

        }
    }

    /**
     * Branches on resultCode, not requestCode. The point name is read from the holder rather than
     * from data, so the called screen must store it there before returning 2 or 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 2: //取车网点
                getdress.setText(holder.getDailytakePointName());
                break;
            case 3: //还车网点
                yetdress.setText(holder.getDailybackPointName());
                break;
        }
    }

    /**
     *轮播图接口
     */
    private void getbanner() {
        // Fetches the banners for key "RZ". The banner is filled only when the reply code is
        // "000"; otherwise initBanner is never called.
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.bannerListUrl);
        params.put("key", "RZ");
        // The signature is computed with the method entry in the map, and then that entry is
        // removed before sending.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD); // 最后不参与验签,去掉
        RetrofitUtil.Api().bannerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<BannerBean>(this) {

                    @Override
                    public void onResponseCallback(JSONObject whole, String jsonString) {
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        super.onNext(bannerBean);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", bannerBean.getCode())) {
                            initBanner(bannerBean.getData().getList());
                        }
                    }
                });
    }

//提交日租校验
    private boolean check() {
        // Checks the inputs in screen order: the two points, then the two dates. It then rejects a
        // return time equal to the pickup time, and finally rejects a day count that is zero or
        // less.
        if (TextUtils.isEmpty(getdress.getText().toString())) {
            Utils.toastError(this, "请选择取车网点");
            return false;
        }
        if (TextUtils.isEmpty(yetdress.getText().toString())) {
            Utils.toastError(this, "请选择还车网点");
            return false;
        }
        if (TextUtils.isEmpty(tvDate.getText().toString())) {
            Utils.toastError(this, "请选择取车时间");
            return false;
        }
        if (TextUtils.isEmpty(tvDate2.getText().toString())) {
            Utils.toastError(this, "请选择还车时间");
            return false;
        }
        // Rejects a return time identical to the pickup time even though allday would also be 0.
        // Both checks show the same message.
        if (tvDate.getText().equals(tvDate2.getText())) {
            if (tvTime.getText().equals(tvTime2.getText())) {
                Utils.toastError(this, "请选择正确的还车时间!");
                return false;
            }
        }
        // getDays returns 0 for a non-positive gap and also for very short gaps. A one-minute gap
        // rounds to 0.00 days, so it is refused here.
        if (allday<=0) {
                Utils.toastError(this, "请选择正确的还车时间!");
                return false;
        }
        return true;
    }
//取车时间
    private void show_starTimeDialog() {
        // Earliest pickup is now plus 4 hours, moved to the next half-hour mark and kept within
        // the 9:00–19:00 window. The latest pickup is 7 days ahead. Calendar is lenient by
        // default, so an hour above 23 rolls over into the next day.
        int hour_number = 4;//动态设置当前时间加4小时
        Calendar calendar_now = Calendar.getInstance();// 获取当前时间日历
        int hour = calendar_now.get(Calendar.HOUR_OF_DAY) + hour_number;// 获取当前小时数+hour_number
        //加hour_number小时后是0点30则时间为1点0分
        int minut = calendar_now.get(Calendar.MINUTE);
        // Rounds up to a half-hour mark. For example, 14:20 plus 4 hours gives 18:30, while 14:40
        // gives hour 19 with minute 0.
        if (minut < 30) {
            minut = 30;
        } else {
            hour += 1;
            minut = 0;
        }
        // Outside the window the minute is cleared, because the time will be moved to 9:00.
        if (hour >= 19) {
            minut = 0;
        }
        if (hour < 9) {
            minut = 0;
        }
        // For example, at 22:10 the hour is 26 with minute 0, which rolls over to 02:00 the next
        // day. The check below then moves it to 09:00 that day.
        calendar_now.set(Calendar.HOUR_OF_DAY, hour);
        calendar_now.set(Calendar.MINUTE, minut);
        int hour_of_now = calendar_now.get(Calendar.HOUR_OF_DAY);
        // get() normalises the rolled-over fields, so hour_of_now is always 0–23 here.
        if (hour_of_now >= 9 && hour_of_now < 19) {
            calendar_now.set(Calendar.HOUR_OF_DAY, hour_of_now);
        } else if (hour_of_now >= 19) {
            // 19:00 or later moves to 9:00 the next day. Setting the day of month past its end
            // also rolls over into the next month.
            calendar_now.set(Calendar.HOUR_OF_DAY, 9);
            calendar_now.set(Calendar.DAY_OF_MONTH, calendar_now.get(Calendar.DAY_OF_MONTH) + 1);
        } else if (hour_of_now < 9) {
            calendar_now.set(Calendar.HOUR_OF_DAY, 9);
        }
        // The upper bound is today plus 7 days, with the hour set to the raw hour from above,
        // which may exceed 23. The minute is left as the current minute.
        Calendar calendar_now3 = Calendar.getInstance();// 获取当前时间日历
        int day_of_month = calendar_now3.get(Calendar.DAY_OF_MONTH) + 7;
        calendar_now3.set(Calendar.HOUR_OF_DAY, hour);
        calendar_now3.set(Calendar.DAY_OF_MONTH, day_of_month);

       // The picker is built only once, so the range does not change while the activity lives.
       if (pvTime == null) {
           pvTime = new TimePickerBuilder2(this, new OnTimeSelectListener() {
               @Override
               public void onTimeSelect(Date date, View v) {//选中事件回调
                   // Records the pickup in three places: calendarstar and time_start for the
                   // return picker and getDays, the holder fields for later screens, and the two
                   // text views that check() tests.
                   calendarstar = Calendar.getInstance();
                   calendarstar.setTime(date);
                   time_start = date;
                   // Clearing allday forces the user to choose the return time again after any
                   // pickup change.
                   allday = 0;
                   String startime = getTime3(date);
                   LLog.d(startime + "startime");
                   holder.setDailygetCarTime(startime);
                   holder.setFormatDailygetCarTime(getTime4(date));
                   LLog.d("日" + getday(date));
                   LLog.d("时" + gethour(date));
                   holder.setDailyyear(getyear(date));
                   holder.setDailymonth(getmonth(date));
                   holder.setDailyday(getday(date));
                   holder.setDailyhour(gethour(date));
                   tvDate.setText(getTime2(date));
                   tvTime.setText(getTime(date));
               }
           })
                   .setType(new boolean[]{true, true, true, true, true, false}) //默认全部显示
                   .setCancelText("取消")
                   .setSubmitText("确定")
                   .setOutSideCancelable(true)
                   .setRangDate(calendar_now, calendar_now3)//起始终止年月日设定
                   .setLabel("年", "月", "日", "时", "分", "秒")
                   .isDialog(false)
                   .build();
       }
        pvTime.returnData();


    }
//还车时间
    private void show_endTimeDialog() {
        // Opens a fresh return-time picker on each call. Its start is the pickup time, and its end
        // is the pickup day plus 90 days. The pickup comes from returntime in renewal mode and
        // from calendarstar otherwise.
        if (!TextUtils.isEmpty(keepType)&& TextUtils.equals(keepType, "1")){//续租
            Date date3 = null;
            try {
                // The format-and-parse round trip drops the milliseconds from returntime, leaving
                // a whole-second Date.
                date3 = longToDate(returntime, "yyyy-MM-dd HH:mm:ss");
                Calendar calendars = Calendar.getInstance();
                calendars.setTime(date3);
                time_start = date3;
                // Gives the request a seconds field. For example, a pickup at 2024 style
                // "yyyy-MM-dd 10:30" is sent as "… 10:30:00".
                takeTime = getTime4(date3)+":00";
                Calendar calendar_now = calendars;
                Calendar calendar_now3 = Calendar.getInstance();// 获取当前时间日历
                // The bound adds 90 to the pickup's day of month on a calendar set to the
                // pickup date, so month and year come from the pickup.
                int day_of_month = calendar_now.get(Calendar.DAY_OF_MONTH) + 90;
                calendar_now3.setTime(calendar_now.getTime());
                calendar_now3.set(Calendar.DAY_OF_MONTH,day_of_month);
                new TimePickerBuilder3(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        LLog.d(date + "测试date");
                        String backcartime = getTime3(date);
                        LLog.d(backcartime + "endtime");
                        holder.setDailybackCarTime(backcartime);
                        holder.setFormatDailybackCarTime(getTime4(date));
                        holder.setBackdailyyear(getyear(date));
                        holder.setBackdailymonth(getmonth(date));
                        holder.setBackdailyday(getday(date));
                        holder.setBackdailyhour(gethour(date));
                        tvDate2.setText(getTime2(date));
                        tvTime2.setText(getTime(date));
                        // getDays is called three times with the same arguments. Above 10 days
                        // only a hint is shown, and the choice is still accepted.
                        int day_pick = getDays(time_start.getTime(), date.getTime());
                        if (day_pick > 10) {
                            Utils.toastError(DailyHireActivity.this, "超过10天用车选择长租更合适!");
                        }
                        tvDays.setText(getDays(time_start.getTime(), date.getTime()) + "天");
                        allday = getDays(time_start.getTime(), date.getTime());
                    }
                })


                        .setType(new boolean[]{true, true, true, true, true, false}) //默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setOutSideCancelable(true)
                        .setRangDate(calendar_now, calendar_now3)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isDialog(false)
                        .build()
                        .show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{//普通日租
            Calendar calendar_now3 = Calendar.getInstance();// 获取当前时间日历
            // calendarstar is non-null here because the tvDate check in onViewClicked passes only
            // after the pickup picker callback has run.
            int day_of_month = calendarstar.get(Calendar.DAY_OF_MONTH) + 90;
            calendar_now3.setTime(calendarstar.getTime());
            calendar_now3.set(Calendar.DAY_OF_MONTH,day_of_month);
            new TimePickerBuilder3(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    LLog.d(date + "测试date");
                    String backcartime = getTime3(date);
                    LLog.d(backcartime + "endtime");
                    holder.setDailybackCarTime(backcartime);
                    holder.setFormatDailybackCarTime(getTime4(date));
                    holder.setBackdailyyear(getyear(date));
                    holder.setBackdailymonth(getmonth(date));
                    holder.setBackdailyday(getday(date));
                    holder.setBackdailyhour(gethour(date));
                    tvDate2.setText(getTime2(date));
                    tvTime2.setText(getTime(date));
                    // Same rule as in renewal mode: more than 10 days shows a hint, and allday
                    // still takes the computed count.
                    int day_pick = getDays(time_start.getTime(), date.getTime());
                    if (day_pick > 10) {
                        Utils.toastError(DailyHireActivity.this, "超过10天用车选择长租更合适!");
                    }
                    allday = getDays(time_start.getTime(), date.getTime());
                    tvDays.setText(getDays(time_start.getTime(), date.getTime()) + "天");
                }
            })


                    .setType(new boolean[]{true, true, true, true, true, false}) //默认全部显示
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setOutSideCancelable(true)
                    .setRangDate(calendarstar, calendar_now3)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
                    .build()
                    .show();
        }

    }

    /**
     *将时间格式化一下取出时分
     */
    private String getTime(Date date) {//时分
        // Each formatter below builds a new SimpleDateFormat in the default time zone and locale.
        // The outputs are "HH:mm", "yyyy/MM/dd", "yyyy/MM/dd HH:mm" and "yyyy-MM-dd HH:mm", plus
        // single fields padded to two digits.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time_str = format.format(date);
        return time_str;
    }
/**
     *将时间格式化一下并取出年月日
     */
    private String getTime2(Date date) {//年月日
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String time_str2 = format.format(date);
        return time_str2;
    }

    private String getTime3(Date date) {//时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String time_str3 = format.format(date);
        return time_str3;
    }

    /**
     * The dash form with a space is the format used for takeTime and the holder's formatted times.
     * getDailyRental appends ":00" to it.
     */
    private String getTime4(Date date) {//时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time_str4 = format.format(date);
        return time_str4;
    }


    private String getyear(Date date) {//year
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        String time_year = format.format(date);
        return time_year;
    }

    private String getmonth(Date date) {//month
        SimpleDateFormat format = new SimpleDateFormat("MM");
        String time_moth = format.format(date);
        return time_moth;
    }

    private String getday(Date date) {//day
        SimpleDateFormat format = new SimpleDateFormat("dd");
        String time_day = format.format(date);
        return time_day;
    }

    private String gethour(Date date) {//hour
        SimpleDateFormat format = new SimpleDateFormat("HH");
        String time_hour = format.format(date);
        return time_hour;
    }

    /**
     *判断是否已经完成租车流程接口
     */
    private void distinguish() {
        // Asks the server about the member's status before letting them choose a pickup point.
        // Only codes "026", "025" and "001" are handled, and any other code does nothing.
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.distinguishUrl);
        params.put("memberId", holder.getMemberInfo().getId());
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD); // 最后不参与验签,去掉
        RetrofitUtil.Api().distinguish(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CertificationBean>(DailyHireActivity.this) {

                    @Override
                    public void onResponseCallback(JSONObject whole, String jsonString) {
                        LLog.e("response = " +  whole.toString());
                    }

                    @Override
                    public void onNext(CertificationBean certificationBean) {
                        super.onNext(certificationBean);
                        dismissProgressDialog();
                        // Opens MainActivity with type "2" for a result. A returned resultCode 2
                        // or 3 is then handled in onActivityResult.
                        if (TextUtils.equals(certificationBean.getCode(),"026")){
                            Intent intent = new Intent();
                            intent.putExtra("type", "2");
                            intent.setClass(DailyHireActivity.this, MainActivity.class);
                            startActivityForResult(intent, AppHolder.getInstance().DailyHire_TYPE_ORDER);
                        }else if (TextUtils.equals(certificationBean.getCode(),"025")){
                            HintMessageDialog hintMessageDialog = new HintMessageDialog(DailyHireActivity.this);
                            hintMessageDialog.showCertificationDialog(new HintMessageDialog.CertificationClickLinstern() {
                                @Override
                                public void onCertificationClick() {
                                    startActivity(new Intent(DailyHireActivity.this, IdentityCardActivity.class));
                                    hintMessageDialog.dismiss();
                                }
                            });

                        }else if (TextUtils.equals(certificationBean.getCode(),"001")){
                            return;
                        }
                    }
                });


    }

    //去日租接口
    private void getDailyRental() {

        // Called only from the renewal path. returnTime is built here from the holder's formatted
        // return time with ":00" added, matching the format of takeTime.
        if (!TextUtils.isEmpty(keepType)&& TextUtils.equals(keepType, "1")){
            returnTime = holder.getFormatDailybackCarTime()+":00";
        }


        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.orderCatReletDailyRentalUrl);
        params.put("memberId", holder.getMemberInfo().getId());
        params.put("orderId", orderId);
        params.put("sitInId", sitInId);
        params.put("sitFromId", sitFromId);
        params.put("carGroupId", carGroupId);
        // takeTime is set only by the renewal branch of show_endTimeDialog. check() requires a
        // return date, and that date can only come from that picker, so takeTime is filled by the
        // time this runs.
        params.put("takeTime", takeTime);
        params.put("returnTime",returnTime);
        // orderId and carGroupId stay null if the current order did not supply them, and they are
        // signed and sent as they are.
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD); // 最后不参与验签,去掉
        Log.d("map",""+params);
        RetrofitUtil.Api().orderCatReletMakeDailyRental(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<orderCatDailyRental>(this) {
                    @Override
                    public void onNext(orderCatDailyRental orderCatDailyRentalBean) {
                        super.onNext(orderCatDailyRentalBean);
                        dismissProgressDialog();
                        // On "000", the screen closes this activity and KeepDailyActivity through
                        // AppManager and opens the renewal order with the new id. Any other code
                        // shows the server's description.
                        if (TextUtils.equals("000", orderCatDailyRentalBean.getCode())) {
                            Intent intent = new Intent(DailyHireActivity.this,RetalOrderActivity.class);
                            intent.putExtra("orderId",orderCatDailyRentalBean.getData().getOrder().getId());
                            intent.putExtra("keeptype","1");//是否续租
                            AppManager.getAppManager().finishActivity(DailyHireActivity.class);
                            AppManager.getAppManager().finishActivity(KeepDailyActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Utils.toastError(DailyHireActivity.this, orderCatDailyRentalBean.getDescription());
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject whole, String jsonString) {

                    }
                });
    }

    /**
     *获取租车订单详情接口
     */
    private void userCurrentOrder(final String memberId) {
        // Loads the member's current order for renewal. It fills only the fields whose reply
        // values are non-empty, so earlier or default values remain for the others.
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userCurrentOrderUrl);
        params.put("memberId", memberId);
        params.put("sign", AopUtils.sign(params, ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userCurrentOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CurrentOrderDeatil>(this) {
                    @Override
                    public void onResponseCallback(JSONObject whole, String jsonString) {
                        LogUtils.printJson("123", whole.toString(), "");
                        LLog.e(whole.toString());
                    }

                    @Override
                    public void onNext(CurrentOrderDeatil user1) {
                        super.onNext(user1);
                        dismissProgressDialog();
                        if (TextUtils.equals("000", user1.getCode())) {
                            if (user1.getData() != null) {
                               if (!TextUtils.isEmpty(user1.getData().getSitFromName())){
                                   getdress.setText(user1.getData().getSitFromName());//取车网点
                               }
                                if (!TextUtils.isEmpty(user1.getData().getSitInName())){
                                    yetdress.setText(user1.getData().getSitInName());//还车网点
                                }
                                if (!TextUtils.isEmpty(user1.getData().getId())){
                                    orderId =  user1.getData().getId();
                                }
                                if (!TextUtils.isEmpty(user1.getData().getCarGroupId())){
                                    carGroupId = user1.getData().getCarGroupId() ;
                                }
                                if (!TextUtils.isEmpty(user1.getData().getSitInId())){
                                    sitInId =user1.getData().getSitInId();
                                }
                                if (!TextUtils.isEmpty(user1.getData().getSitFromId())){
                                    sitFromId = user1.getData().getSitFromId();
                                }

                                // The old order's return time becomes the renewal's pickup. It is
                                // shown in the pickup date and time views, which satisfies the
                                // tvDate check for the return picker.
                                returntime = user1.getData().getReturnTime();
                                tvDate.setText(formatlongFormatter(user1.getData().getReturnTime()));
                                tvTime.setText(formatlongFormatter2(user1.getData().getReturnTime()));
                                // Turns off clicking on the pickup time and both point views. In
                                // renewal mode the points and pickup time are then fixed to the
                                // loaded order.
                                tvDate.setClickable(false);
                                tvTime.setClickable(false);
                                getdress.setClickable(false);
                                yetdress.setClickable(false);



                                linget.setClickable(false);
                                linget.setFocusable(false);
                            }
                        }
                    }
                });
        }



    //将时间戳格式化为年月日
    public static String formatlongFormatter(long dateline) {
        // DateFormat.format accepts a Number as epoch milliseconds, so the timestamp is formatted
        // without first building a Date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");

        String time3 = formatter.format(new Long(dateline));

        return time3;
    }
    //将时间戳格式化为时分
    public static String formatlongFormatter2(long dateline) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

        String time3 = formatter.format(new Long(dateline));

        return time3;
    }
    //将long类型时间戳转换为按格式截取后的Date
    public static Date longToDate(long timestamp, String dateFormat)
            throws ParseException {
        // Converts epoch milliseconds to a Date truncated to the precision of dateFormat. It
        // formats and then re-parses with the same pattern, so "…ss" drops the milliseconds.
        Date dateOld = new Date(timestamp);
        String sDateTime = DateToString(dateOld, dateFormat);
        Date date = stringToDate(sDateTime, dateFormat);
        return date;
    }
    /**
     *将String转化为Date
     */
    public static Date stringToDate(String sDate, String dateFormat)
            throws ParseException {
        // The parse uses the default time zone and locale, the same as DateToString, so the round
        // trip in longToDate keeps the local time.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Date date = formatter.parse(sDate);
        return date;
    }
    /**
     * Date转为String
     */
    public static String DateToString(Date date, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        String sDate = formatter.format(date);
        return sDate;
    }
    /**
     *计算租车天数
     */
    private int getDays(long a, long b) {
        // Converts the millisecond gap to days, dividing by 60, 60, 24 and 1000 and rounding to
        // two decimals at each step. It then rounds the whole number up by a day if the fraction
        // is large enough.
        long minus2 = b - a;
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(minus2));
        BigDecimal bigDecimal4 = new BigDecimal("60");
        // HALF_DOWN at scale 2 at each step can change the last digit. For example, 51 hours gives
        // 2125.00 and then 2.125, which becomes 2.12.
        BigDecimal minutes1 = bigDecimal1.divide(bigDecimal4,2,BigDecimal.ROUND_HALF_DOWN);
        BigDecimal minutes2 = minutes1.divide(bigDecimal4,2,BigDecimal.ROUND_HALF_DOWN);
        BigDecimal day1 = minutes2.divide(new BigDecimal("24"),2,BigDecimal.ROUND_HALF_DOWN);
        BigDecimal day2 = day1.divide(new BigDecimal("1000"),2,BigDecimal.ROUND_HALF_DOWN);

        String day = String.valueOf(day2);
        // The BigDecimal work above runs even for a gap of zero or less, but the result is
        // discarded and 0 is returned.
        if (minus2 <= 0) {
            return 0;
        }
        LLog.e("day = "+ day);
        // A scale-2 BigDecimal prints in plain form with two decimals, so a positive gap always
        // splits into a whole part and a two-digit fraction.
        String[] days = day.split("\\.");
        int newday = 0;
        if (days.length > 1) {//说明存在小数
            // A fraction of "00" keeps the whole part as it is. This includes gaps so small that
            // they round to 0.00, which give 0.
            if (!days[1].equals("00")) {
                // Any part day below one counts as a full day. For example, 3 hours gives 0.12,
                // which becomes 1 day.
                if (Integer.valueOf(days[0]) < 1) {
                    newday = Integer.valueOf(days[0]) + 1;
                } else if (Integer.valueOf(days[0]) >= 1 && Integer.valueOf(days[1]) >= 17) {
                    newday = Integer.valueOf(days[0]) + 1;
                } else {
                    newday = Integer.valueOf(days[0]);
                }

            } else {
                newday = Integer.valueOf(days[0]);
            }
        } else {//是整数
            newday = Integer.valueOf(days[0]);

        }
        LLog.e("newDay = "+ newday);
        return newday;
    }





}
