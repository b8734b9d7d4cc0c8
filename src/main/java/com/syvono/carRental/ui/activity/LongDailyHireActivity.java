/*
 * Collects a long-term rental booking: pickup station, pickup time, lease term of 1 to 12 months,
 * brand, model, car count and return station. It then forwards the chosen ids to ContactActivity.
 * initData starts a chained request: first the pickup stations, then the return stations. Brand
 * and model lists are fetched only when their rows are tapped. Every choice is made in a
 * full-screen PopupWindow, where an item click writes the name into a TextView and the id into a
 * field, picked by a string flag from "1" to "5". The shared index1 sets which row starts
 * highlighted, and checkInput validates the TextViews rather than the id fields.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder2;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView2;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarBackPoint;
import com.syvono.carRental.model.CarSitListBean;
import com.syvono.carRental.model.CarbrandList;
import com.syvono.carRental.model.SelectList;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.adapter.terPopAdapter;
import com.syvono.carRental.ui.adapter.terPopAdapter2;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.view.TimePickerYear;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are injected by ButterKnife in initView, so they are null until that method has run.
 */
public class LongDailyHireActivity extends BaseActivity {



    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.rela_time)
    RelativeLayout RelaTime;
    @BindView(R.id.shop_order_btn)
    RelativeLayout shopOrderBtn;
    @BindView(R.id.arrow1)
    ImageView arrow1;
    @BindView(R.id.building)
    TextView building;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.unit_btn)
    LinearLayout unitBtn;
    @BindView(R.id.building_btn)
    LinearLayout buildingBtn;
    @BindView(R.id.shopNumber)
    TextView shopNumber;
    @BindView(R.id.Specification1)
    ImageView Specification1;
    @BindView(R.id.Specification2)
    ImageView Specification2;
    @BindView(R.id.linlongdaily)
    RelativeLayout Linlongdaily;
    @BindView(R.id.chexing)
    RelativeLayout chexing;
    @BindView(R.id.arrow3)
    ImageView arrow3;
    @BindView(R.id.arrow5)
    ImageView arrow5;
    @BindView(R.id.rele_room)
    RelativeLayout ReleRoom;
    @BindView(R.id.room_btn)
    LinearLayout roomBtn;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.rele_pinpai)
    RelativeLayout RelePinPai;
    @BindView(R.id.arrow4)
    ImageView arrow4;
    @BindView(R.id.lin_pinpai)
    LinearLayout linPinpai;
    @BindView(R.id.car_count)
    RelativeLayout carCount;
    @BindView(R.id.lin_chexing)
    LinearLayout linChexing;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;

    @BindView(R.id.lin_count)
    LinearLayout linCount;
    @BindView(R.id.room)
    TextView room;
    @BindView(R.id.pinpai)
    TextView pinpai;
    @BindView(R.id.pophight)
    LinearLayout pophight;
    @BindView(R.id.backtv)
    TextView BackTv;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    /**
     * Held between 1 and 300 by the Specification1 and Specification2 handlers, and shown in
     * shopNumber.
     */
    private int carNum = 1;

    /**
     * Pickup stations, appended once by selectList and read by the flag "1" click handler.
     */
    private ArrayList<CarSitListBean> Onelist = new ArrayList<>();
    /**
     * Return stations, which use a different bean type than the other lists; they are filled by
     * userCarSitList and shown only through showPopupWindow2.
     */
    private ArrayList<CarBackPoint.DataBean.CarSitListBean> Onelist2 = new ArrayList<>();
    /**
     * Lease terms built in initData, with names "1个月" to "12个月" and ids "1" to "12".
     */
    private ArrayList<CarSitListBean> twolist = new ArrayList<>();
    /**
     * Brand list; it stays null until a non-empty brand response arrives and then serves as a
     * cache, so later brand taps skip the request.
     */
    private ArrayList<CarSitListBean> Threelist;
    /**
     * Model list for the current brand, rebuilt on every model request.
     */
    private ArrayList<CarSitListBean> Fourlist;
    /**
     * Row highlighted when a popup opens and updated on each item click. It is reset to 0 only
     * before the brand, model and lease-term popups, so the pickup and return popups start on
     * whatever row was chosen last.
     */
    private int index1;
    private PopupWindow mPopWin;
    private LinearLayout layout;
    private View mMenuViewYear;
    private Button superman_cancel_btn2;
    private Button superman_ok_btn2;
    private TimePickerYear timePickerYear;
    private String year,month,day,hour,minute;
    private String leaseTerm;
    private String carBrandId;
    /**
     * Pickup time as "yyyy-MM-dd HH:mm:ss", set by the time picker callback.
     */
    private String takeTime;
    /**
     * Id of the selected brand; while it is null the model popup is refused.
     */
    private String id;
    private int height;
    /**
     * Built lazily on the first time tap and reused afterwards.
     */
    private TimePickerView2 pvTime;
    /**
     * Pickup station id (sitFromId) and return station id (sitInId), both forwarded to
     * ContactActivity.
     */
    private String sitFromId;
    private String sitInId;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_long_daily_hire);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("长租预定","1","");
        // Starts the station request chain; the progress dialog it shows stays up until the
        // return-station response arrives or the pickup request fails.
        selectList();
        //期数
        for (int i = 1;i<13 ;i++){
            // Each term uses its month count as id, so picking "3个月" sets leaseTerm to "3".
            CarSitListBean CarSitListBean = new CarSitListBean();
            CarSitListBean.setName(String.valueOf(i)+"个月");
            CarSitListBean.setId(String.valueOf(i));
            twolist.add(CarSitListBean);
        }
        // Full display height, passed to the popups as their height argument.
        height = Utils.getDisplayHeight(this);
    }

    @OnClick({R.id.next_btn, R.id.rela_time,R.id.lolo_rent_data_back,R.id.rela_backcar_btn,R.id.shop_order_btn, R.id.Specification1, R.id.Specification2, R.id.chexing,R.id.rele_pinpai, R.id.rele_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_order_btn:
                //选择
                int height1 = Linlongdaily.getHeight();
                // Pickup popup with flag "1"; index1 is not reset here, so the highlight carries
                // over from the last popup.
                showPopupWindow(pophight.getWidth(),height,Onelist,"1");
                break;
            case R.id.rela_backcar_btn:
                //还车地点
                int height2 = pophight.getHeight();
                // Return stations have their own bean type, so they go through showPopupWindow2
                // and adapter2 with flag "5".
                showPopupWindow2(pophight.getWidth(),height,Onelist2,"5");
                break;
            case R.id.Specification1:
                if(carNum < 300 ){
                    carNum++;
                }
                shopNumber.setText("" + carNum);
                break;
            case R.id.Specification2:
                if(carNum > 1){
                    carNum--;
                }
                shopNumber.setText("" + carNum);
                break;
            case R.id.next_btn:
                // checkInput does not look at the return station, so sitInId may still be null
                // when it is put into the intent.
                if (checkInput()) {
                    Intent intent = new Intent(this, ContactActivity.class);
                    intent.putExtra("sitFromId", sitFromId);
                    intent.putExtra("carBrandId", carBrandId);
                    LLog.d("carBrandId" + carBrandId);
                    intent.putExtra("takeTime", takeTime);
                    LLog.d("takeTime  " + takeTime);
                    intent.putExtra("leaseTerm", leaseTerm);
                    // Sent as a string, for example "3" after two taps on the increment button.
                    intent.putExtra("carNum", carNum + "");
                    intent.putExtra("sitInId", sitInId);
                    startActivity(intent);
                }

                break;
            case R.id.chexing:
                index1 = 0;
                // The model request sends the brand id as carBrandId, so a brand has to be picked
                // first.
                if (id != null) {
                    carBrandList("4", id);
                } else {
                    Utils.toastError(this, "请先选择当前品牌");

                }

                break;
           //选品牌
            case R.id.rele_pinpai:
                index1 = 0;
                // The first tap fetches brands and opens the popup from the response. Later taps
                // reuse the cache. If the response was empty, Threelist stays null and the next
                // tap fetches again.
                if (Threelist == null){
                    carBrandList("3","");
                }else {
                    int Hight = this.pophight.getHeight();
                    showPopupWindow(pophight.getWidth(), height, Threelist,"3");
                }
                break;

            case R.id.rele_room:
                //期数
                int height4 = this.pophight.getHeight();
                index1 =0;
                // Lease-term popup with flag "2", highlight reset to the first row.
                showPopupWindow(pophight.getWidth(), height, twolist,"2");
                break;

            case R.id.rela_time:
                //选时间
                show_starTimeDialog();
                break;


        }
    }

    /*
    取车网点
     */
    private void selectList() {
        // This dialog is dismissed in userCarSitList's onNext, or below on a pickup code other
        // than "000", so the pickup and return station requests run one after the other.
        showProgressDialog();
        // Starts from the shared system parameters for this request.
        Map<String, String> selectlist = new HashMap<>();
        selectlist.putAll(ConstantsData.getSystemParams());
        selectlist.put(ConstantsData.METHOD, Url.selectListUrl);
        // The signature is computed while METHOD is still in the map. METHOD is then removed, so
        // it is covered by the signature but not sent as a parameter.
        selectlist.put("sign", AopUtils.sign(selectlist, ConstantsData.SECRET_VALUE));
        selectlist.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().carSitselectList(selectlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<SelectList>(this) {

                    @Override
                    public void onNext(SelectList book) {
                        super.onNext(book);
                        // "000" means success. On success the return-station request is chained,
                        // and its onNext dismisses the dialog. On any other code the dialog is
                        // dismissed here and no return stations load.
                        if (TextUtils.equals("000", book.getCode())) {
                            if (book.getData().
                                    getCarSitList() != null && book.getData().
                                    getCarSitList().size() > 0) {
                                // The list is appended rather than replaced; initData makes this
                                // request once per activity creation.
                                Onelist.addAll(book.getData().
                                        getCarSitList());
                            }
                            userCarSitList();
                        } else {
                            dismissProgressDialog();
                        }
                    }
                    @Override
                    public void onResponseCallback(JSONObject json, String msg) {

                    }


                });
    }

    /*
    还车网点
     */
    private void userCarSitList() {
        // Same signing steps as selectList, but for the return-station method.
        Map<String, String> name = new HashMap<>();

        name.putAll(ConstantsData.getSystemParams());
        //加入请求方法
        name.put(ConstantsData.METHOD, Url.userCarSitBackListUrl);
        //签名
        name.put("sign", AopUtils.sign(name, ConstantsData.SECRET_VALUE));
        name.remove(ConstantsData.METHOD);

        RetrofitUtil.Api().userCarSitBackList(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CarBackPoint>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String msg) {
                        LogUtils.printJson("123", json.toString(), "");
                        LLog.e(json.toString());
                    }

                    @Override
                    public void onNext(CarBackPoint carSiteResponse) {
                        super.onNext(carSiteResponse);
                        // Dismisses the dialog opened by selectList before the code is checked, so
                        // it closes even when the response carries an error code.
                        dismissProgressDialog();
                        if (TextUtils.equals("000", carSiteResponse.getCode())) {
                            if (carSiteResponse.getData().
                                    getCarSitList() != null && carSiteResponse.getData().
                                    getCarSitList().size() > 0) {
                                Onelist2.addAll(carSiteResponse.getData().
                                        getCarSitList());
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
    车品牌
     */
    private void carBrandList(final String flag, String carbrandName) {
        showProgressDialog();
        Map<String, String> name = new HashMap<>();
        name.putAll(ConstantsData.getSystemParams());
        //加入请求方法
        name.put(ConstantsData.METHOD, Url.carBrandListUrl);
        // Only the model request adds carBrandId to the signed parameters.
        if (TextUtils.equals("4", flag)) {
            name.put("carBrandId", carbrandName);
        }
        name.put("sign", AopUtils.sign(name, ConstantsData.SECRET_VALUE));
        name.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().carBrandList(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<CarbrandList>(this) {
                    @Override
                    public void onResponseCallback(JSONObject json, String msg) {
                    }

                    @Override
                    public void onNext(CarbrandList carSiteResponse) {
                        super.onNext(carSiteResponse);
                        dismissProgressDialog();

                        // The popup opens only on code "000" with at least one entry; otherwise
                        // the tap only shows and then hides the progress dialog.
                        if (TextUtils.equals("000", carSiteResponse.getCode()) && carSiteResponse.getData().getCarBrandList().size() > 0) {
                            if (TextUtils.equals("3", flag)) {//品牌
                                // A fresh list each time, so a brand response never mixes with an
                                // older one.
                                Threelist = new ArrayList<>();
                                Threelist.addAll(carSiteResponse.getData().getCarBrandList());
                                int Hight = pophight.getHeight();
                                showPopupWindow(pophight.getWidth(), height, Threelist,"3");
                            } else {//车型
                                // Rebuilt per request, so switching brands replaces the models
                                // from the previous brand.
                                Fourlist = new ArrayList<>();
                                Fourlist.addAll(carSiteResponse.getData().getCarBrandList());
                                int Hight = pophight.getHeight();
                                showPopupWindow(pophight.getWidth(), height, Fourlist,"4");
                            }

                        }
                    }

                });
    }

    /**
     * Builds a new popup on every call and stores it in mPopWin, which the quit view and item
     * clicks dismiss. The flag chooses which field list the click handler reads, so it has to
     * match the list passed in.
     */
    private void showPopupWindow(int width, int height,ArrayList<CarSitListBean> Onelist,String one) {
        //加载弹出框的布局
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_teacher_pop2, null);
        ListView lv = (ListView) layout.findViewById(R.id.lv_model_ter);
        TextView tvQuit = (TextView) layout.findViewById(R.id.view_ter);
        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWin.dismiss();
            }
        });

        // With a null list the popup still opens, but with no adapter and no rows.
        if (Onelist != null) {
            ter_popadapter(Onelist,one,lv);
        }
        // 创建PopupWindow对象
        mPopWin = new PopupWindow(layout);
        // A background drawable lets PopupWindow close on outside touches and the back key on
        // older Android versions.
        mPopWin.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        mPopWin.setAnimationStyle(R.style.BottomDialog_Animation);
        // 设置可以获取集点
        mPopWin.setFocusable(true);
        // 设置弹出窗体的宽和高
        mPopWin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full screen size, so the popup covers the whole window whatever the width and height
        // arguments are.
        mPopWin.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        mPopWin.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_long_daily_hire, null);
        mPopWin.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
        mPopWin.update();
    }

    /**
     * The passed list only feeds the adapter. The click handler reads the field list named by the
     * flag, so the same position has to index both. For example, flag "3" reads
     * Threelist.get(position).
     */
    private void ter_popadapter(ArrayList<CarSitListBean> list, final String flag, ListView lv) {


        final terPopAdapter adapter = new terPopAdapter(this, list);
        lv.setAdapter(adapter);
        // Starts the highlight on index1, which may point past the end of a shorter list.
        adapter.setSelectedPosition(index1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                adapter.setSelectedPosition(position);
                // Stored so the next popup that does not reset index1 opens with this row
                // highlighted.
                index1 = position;
                //1:选网点 2:期数  3:品牌  4:车型  5:还车网点
                if(TextUtils.equals("1",flag)){
                    building.setText(Onelist.get(position).getName());
                    sitFromId = Onelist.get(position).getId();

                }else if(TextUtils.equals("2",flag)){
                    room.setText(twolist.get(position).getName());
                    leaseTerm = twolist.get(position).getId();
                }else if(TextUtils.equals("3",flag)){
                    pinpai.setText(Threelist.get(position).getName());
                    // A different brand clears the model label and carBrandId, so a model from the
                    // old brand is not forwarded. Picking the same brand again keeps the model.
                    if (!TextUtils.equals(id, Threelist.get(position).getId())) {
                        tvChexing.setText("");
                        carBrandId = null;
                    }
                    id = Threelist.get(position).getId();
                }else if(TextUtils.equals("4",flag)){
                    tvChexing.setText(Fourlist.get(position).getName());
                    carBrandId = Fourlist.get(position).getId();
                }else if(TextUtils.equals("5",flag)) {
                    BackTv.setText(Onelist2.get(position).getName());
                    sitInId = Onelist2.get(position).getId();
                }
                // Redraws the highlight just before the popup closes.
                adapter.notifyDataSetChanged();
                mPopWin.dismiss();
            }
        });
    }

    /**
     * Same popup setup as showPopupWindow, but typed for return-station beans and anchored to the
     * Linlongdaily view.
     */
    private void showPopupWindow2(int width, int height,ArrayList<CarBackPoint.DataBean.CarSitListBean> Onelist,String one) {
        //加载弹出框的布局
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_teacher_pop2, null);
        ListView lv = (ListView) layout.findViewById(R.id.lv_model_ter);
        TextView tvQuit = (TextView) layout.findViewById(R.id.view_ter);
        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWin.dismiss();
            }
        });
        mPopWin = new PopupWindow(layout);
        mPopWin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWin.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        if (Onelist != null) {
            ter_popadapter2(Onelist,one,lv);
        }
        // 设置弹出窗体可点击
        mPopWin.setOutsideTouchable(true);
        mPopWin.setBackgroundDrawable(new BitmapDrawable());
        mPopWin.setAnimationStyle(R.style.BottomDialog_Animation);
        mPopWin.setFocusable(true);
        mPopWin.showAtLocation(Linlongdaily, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWin.update();
    }

    /**
     * Only flag "5" is handled, and it reads Onelist2 by position, so the_list has to be Onelist2.
     */
    private void ter_popadapter2(ArrayList<CarBackPoint.DataBean.CarSitListBean> the_list, final String flag, ListView lv) {
        final terPopAdapter2 adapter = new terPopAdapter2(this, the_list);
        lv.setAdapter(adapter);
        adapter.setSelectedPosition(index1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                adapter.setSelectedPosition(position);
                index1 = position;
                //5:还车网点
                if(TextUtils.equals("5",flag)) {
                    BackTv.setText(Onelist2.get(position).getName());
                    sitInId = Onelist2.get(position).getId();
                }

                adapter.notifyDataSetChanged();
                mPopWin.dismiss();
            }
        });
    }

    /**
     * Checks the fields in form order and stops at the first empty one, with a toast naming it.
     * The pickup date is read from unit, which the time picker fills.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(building.getText().toString())) {
            Utils.toastError(this, "取车网点不可为空");
            return false;
        }
        if (TextUtils.isEmpty(unit.getText().toString())) {
            Utils.toastError(this, "取车日期不可为空");
            return false;
        }
        if (TextUtils.isEmpty(room.getText().toString())) {
            Utils.toastError(this, "租期不可为空");
            return false;
        }
        if (TextUtils.isEmpty(pinpai.getText().toString())) {
            Utils.toastError(this, "品牌不可为空");
            return false;
        }
        if (TextUtils.isEmpty(tvChexing.getText().toString())) {
            Utils.toastError(this, "车型不可为空");
            return false;
        }
        return true;
    }



    /*

    选择时间
     */
    private void show_starTimeDialog() {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int hour2 = hour + 4;
        if (min >= 30) {
            // At or after half past, the time goes up five hours to the full hour. For example,
            // 10:40 becomes 15:00, which is inside opening hours and stays.
            hour2 = hour+5;
            min = 0;
        } else {
            min = 30;
        }
        // Calendar is lenient, so hour2 values of 24 or more roll into the next day. For example,
        // 21:40 gives 26:00, which is 02:00 the next day and is then raised to 9:00.
        calendar.set(Calendar.HOUR_OF_DAY, hour2);
        calendar.set(Calendar.MINUTE, min);

        int hour3 = calendar.get(Calendar.HOUR_OF_DAY);
        if ((hour3 >= 9) && (hour3 < 19)) {
            calendar.set(Calendar.HOUR_OF_DAY, hour3);
        } else {
            // Exactly 19:00 is kept. Anything later moves to 9 the next day, and day 32 rolls over
            // into the next month.
            if (hour3 > 19 || (hour3 == 19 && calendar.get(Calendar.MINUTE) > 0)) {
                calendar.set(Calendar.HOUR_OF_DAY, 9);
                calendar.set(Calendar.DAY_OF_MONTH, (calendar.get(Calendar.DAY_OF_MONTH) + 1));
            } else {
                if (hour3 < 9) {
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                }
            }
        }

        Calendar selectedDate = Calendar.getInstance();
        // The end is seven days ahead at hour2, unclamped, with the current minute; an hour past
        // 23 rolls it one more day.
        int day = selectedDate.get(Calendar.DAY_OF_MONTH) +7;

        selectedDate.set(Calendar.HOUR_OF_DAY, hour2 );
        selectedDate.set(Calendar.DAY_OF_MONTH, day);

        // The date range is fixed at the first build, so if the activity stays open, later taps
        // keep the range computed then.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder2(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date startDate, View v) {
                    String startime = getTime3(startDate);
                    //takeTime 格式 yyyy-MM-dd HH:mm:ss
                    LLog.d(startime+"startime");
                    // The picker hides seconds, so ":00" is appended to match the yyyy-MM-dd
                    // HH:mm:ss format.
                    takeTime = getTime3(startDate)+":00";
                    unit.setText(startime);

                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setOutSideCancelable(true)
                    .setRangDate(calendar, selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
            .build();
        }

        pvTime.show();

    }

    /**
     * Formats the date as month-day and hours:minutes, with no year.
     */
    private String getTime2(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Formats the date down to the minute. The picker label uses this, and takeTime adds seconds
     * to it.
     */
    private String getTime3(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
