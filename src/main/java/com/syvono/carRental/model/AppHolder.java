/*
 * Holds app-wide rental state in one lazily created instance reached through getInstance. That
 * state covers the chosen pick-up and return points (names, ids, coordinates and times), the
 * selected car entry, order id, parking fee, deduction, pay type and lock state. A separate set of
 * daily-rental fields also splits times into year, month, day and hour strings. Screens read and
 * write the same object through its getters and setters, so a value set in one place is seen
 * everywhere until overwritten. clear resets the core trip fields but not the daily ones, and a
 * QualificationCertification object and a static MemberInfo are shared here as well.
 */
package com.syvono.carRental.model;

import java.io.Serializable;

//全局功能持有类
public class AppHolder implements Serializable {
    /**
     * Uses the initialization-on-demand holder pattern: the JVM initializes this nested class
     * once, the first time getInstance or getQualificationCertification reads one of its fields.
     * Both objects are created together at that moment and are never replaced afterwards.
     */
    private static class SingletonHolder {
        private static AppHolder instance = new AppHolder();
        private static QualificationCertification qualificationCertification = new QualificationCertification();
    }

    /**
     * Private, so the instance created in SingletonHolder is the only AppHolder this class makes.
     */
    private AppHolder() {
    }
    /**
     * 支付方式
     */
    private  String payType="3";

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Starts as null; getHwid hides that by returning an empty string instead.
     */
    private String hwid;

    /**
     * 取车网点名称
     */
    private String takePointName;
    /**
     * 取车网点id
     */
    private String takePointId;
    /**
     * 还车网点名称
     */
    private String backPointName;
    /**
     * 还车网点id
     */
    private String backPointId;


    /**
     * 还车时间
     */
    private String backCarTime;
    /**
     * Stores the reference passed to setInfoListBean, an entry from an AppointCarPointDeatil
     * response. clear sets it to null, so any reader must handle null after a clear.
     */
    private AppointCarPointDeatil.DataBean.InfoListBean infoListBean;
    /**
     * 停车费金额
     */
    private double parkCarMoney;
    /**
     * 抵扣下一次使用抵扣上一次剩余金额
     */
    private double deductiblePrice;

    public String getTakePointName() {
        return takePointName;
    }

    public void setTakePointName(String takePointName) {
        this.takePointName = takePointName;
    }

    public String getTakePointId() {
        return takePointId;
    }

    public void setTakePointId(String takePointId) {
        this.takePointId = takePointId;
    }

    public String getBackPointName() {
        return backPointName;
    }

    public void setBackPointName(String backPointName) {
        this.backPointName = backPointName;
    }

    public String getBackPointId() {
        return backPointId;
    }

    public void setBackPointId(String backPointId) {
        this.backPointId = backPointId;
    }

    public String getBackCarTime() {
        return backCarTime;
    }

    public void setBackCarTime(String backCarTime) {
        this.backCarTime = backCarTime;
    }

    public String getCarSitDetailId() {
        return carSitDetailId;
    }

    public void setCarSitDetailId(String carSitDetailId) {
        this.carSitDetailId = carSitDetailId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    /**
     * carSitDetailId:取车定点id
     * carId:车辆id
     * carBrandId :品牌id
     */
    private String carSitDetailId, carId, carBrandId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 跨使用还车
     */
    private String backParkName;
    /**
     * Set and reset together with backParkName: clear puts an empty string into both.
     */
    private String backParkAdressName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBackParkName() {
        return backParkName;
    }

    public void setBackParkName(String backParkName) {
        this.backParkName = backParkName;
    }

    public String getBackParkAdressName() {
        return backParkAdressName;
    }

    public void setBackParkAdressName(String backParkAdressName) {
        this.backParkAdressName = backParkAdressName;
    }

    /**
     * idCardImg  身份证
     */
    private String idCardImg;
    /**
     * currentOrder 当前订单
     */
    private CurrentOrderDeatil currentOrder;
    /**
     * clear does not touch customPhone, currentOrder or idCardImg, so these survive from one order
     * to the next until they are set again.
     */
    private String customPhone;
    /**
     * 车锁状态    打开锁true关闭锁false
     */
    private boolean hasOpenLock;

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public CurrentOrderDeatil getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(CurrentOrderDeatil currentOrder) {
        this.currentOrder = currentOrder;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public boolean isHasOpenLock() {
        return hasOpenLock;
    }

    public void setHasOpenLock(boolean hasOpenLock) {
        this.hasOpenLock = hasOpenLock;
    }

    /**
     * Public as well as having getQualified and setQualified, so code can write it directly
     * without the setter; it starts as null.
     */
    public  String qualified;

    /**
     * takeLat 取车纬度
     * takelgt 取车经度
     * backLat 还车纬度
     * backLgt  还车经度
     */
    private double takeLat, takelgt, backLat, backLgt;

    public double getTakeLat() {
        return takeLat;
    }

    public void setTakeLat(double takeLat) {
        this.takeLat = takeLat;
    }

    public double getTakelgt() {
        return takelgt;
    }

    public void setTakelgt(double takelgt) {
        this.takelgt = takelgt;
    }

    public double getBackLat() {
        return backLat;
    }

    public void setBackLat(double backLat) {
        this.backLat = backLat;
    }

    public double getBackLgt() {
        return backLgt;
    }

    public void setBackLgt(double backLgt) {
        this.backLgt = backLgt;
    }


    public AppointCarPointDeatil.DataBean.InfoListBean getInfoListBean() {
        return infoListBean;
    }

    public void setInfoListBean(AppointCarPointDeatil.DataBean.InfoListBean infoListBean) {
        this.infoListBean = infoListBean;
    }


    /**
     * Returns ischeck, which is false until setIscheck(true) is called; clear leaves it unchanged.
     */
    public boolean ischeck() {
        return ischeck;
    }
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    private boolean ischeck;

    public double getParkCarMoney() {
        return parkCarMoney;
    }

    public void setParkCarMoney(double parkCarMoney) {
        this.parkCarMoney = parkCarMoney;
    }

    public double getDeductiblePrice() {
        return deductiblePrice;
    }

    public void setDeductiblePrice(double deductiblePrice) {
        this.deductiblePrice = deductiblePrice;
    }

    /**
     * 日租还车时间
     */
    private String DailybackCarTime;


    /**
     * Returns "" instead of null, so callers need no null check; setHwid(null) therefore reads
     * back as "".
     */
    public String getHwid() {
        return hwid == null ? "" : hwid;
    }

    public void setHwid(String hwid) {
        this.hwid = hwid;
    }

    /**
     * Every call returns the same object, the one created by SingletonHolder.
     */
    public static AppHolder getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 用户信息
     */
    public static MemberInfo memberInfo;

    /**
     * memberInfo is static, so it belongs to the class rather than this instance and is skipped by
     * Java serialization. When it is null, each call builds a new empty MemberInfo without storing
     * it, so any changes made to that returned object are lost.
     */
    public MemberInfo getMemberInfo() {
        return memberInfo == null ? new MemberInfo() : memberInfo;
    }

    /**
     * Writes the static field, so the value applies to AppHolder as a class, not only to this
     * instance.
     */
    public void setMemberInfo(MemberInfo memberInfo) {
        AppHolder.memberInfo = memberInfo;
    }


    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    //订单类型
    public String HOME_TYPE_ORDER = "1";
    /**
     * Order type codes. HOME_TYPE_ORDER above is the String "1", while these three are the ints 2,
     * 3 and 4, so HOME_TYPE_ORDER is compared with equals and these with ==. All four are public,
     * non-final instance fields that any caller can change.
     */
    public int DailyHire_TYPE_ORDER = 2;
    public int DailyHire_TYPE_ORDER_TWO = 3;
    public int KeepDaily_TYPE_ORDER_TWO = 4;



    /**
     * Returns dailischeck, which starts true, unlike ischeck, which starts false; clear resets
     * neither.
     */
    public boolean dailischeck() {
        return dailischeck;
    }

    public void setdailIscheck(boolean dailischeck) {
        this.dailischeck = dailischeck;
    }

    private boolean dailischeck = true;

    /**
     * Kept apart from the trip fields: clear leaves couponId1 unchanged.
     */
    private String couponId1;

    public String getCouponId1() {
        return couponId1;
    }

    public void setCouponId1(String couponId1) {
        this.couponId1 = couponId1;
    }

    /**
     * Static accessor for the QualificationCertification created alongside the instance in
     * SingletonHolder. Calling it triggers that creation even if getInstance has not run yet.
     */
    public static QualificationCertification getQualificationCertification() {
        return SingletonHolder.qualificationCertification;
    }

    public String getDailytakePointId() {
        return DailytakePointId;
    }

    public void setDailytakePointId(String dailytakePointId) {
        DailytakePointId = dailytakePointId;
    }

    public String getDailybackPointId() {
        return DailybackPointId;
    }

    public void setDailybackPointId(String dailybackPointId) {
        DailybackPointId = dailybackPointId;
    }

    public String getDailybackCarTime() {
        return DailybackCarTime;
    }

    public void setDailybackCarTime(String dailybackCarTime) {
        DailybackCarTime = dailybackCarTime;
    }

    public String getDailygetCarTime() {
        return DailygetCarTime;
    }

    public void setDailygetCarTime(String dailygetCarTime) {
        DailygetCarTime = dailygetCarTime;
    }

    /**
     * DailygetCarTime and DailybackCarTime hold the daily pick-up and return times as strings. The
     * format* fields are separate values that nothing here derives from them, so callers must set
     * each one themselves.
     */
    private String DailygetCarTime;
    private String formatDailybackCarTime;

    public String getFormatDailybackCarTime() {
        return formatDailybackCarTime;
    }

    public void setFormatDailybackCarTime(String formatDailybackCarTime) {
        this.formatDailybackCarTime = formatDailybackCarTime;
    }

    /**
     * Returns formatDailygetCarTime; it pairs with setFormatDailygetCarTime even though its name
     * is shorter.
     */
    public String getFormatDailyTime() {
        return formatDailygetCarTime;
    }

    public void setFormatDailygetCarTime(String formatDailygetCarTime) {
        this.formatDailygetCarTime = formatDailygetCarTime;
    }

    private String formatDailygetCarTime;

    /**
     * DailytakePointId		取车网点id
     * DailybackPointId		还车网点id
     * DailybackCarTime		还车时间
     * DailygetCarTime		取车时间
     * formatDailyTime		时间戳（取车时间）
     */
    private String DailytakePointId, DailybackPointId;

    public String getDailyyear() {
        return dailyyear;
    }

    public void setDailyyear(String dailyyear) {
        this.dailyyear = dailyyear;
    }

    public String getDailymonth() {
        return dailymonth;
    }

    public void setDailymonth(String dailymonth) {
        this.dailymonth = dailymonth;
    }

    public String getDailyday() {
        return dailyday;
    }

    public void setDailyday(String dailyday) {
        this.dailyday = dailyday;
    }

    public String getDailyhour() {
        return dailyhour;
    }

    public void setDailyhour(String dailyhour) {
        this.dailyhour = dailyhour;
    }

    /**
     * The daily pick-up time split into year, month, day and hour strings. Nothing here keeps them
     * in step with DailygetCarTime.
     */
    private String dailyyear, dailymonth, dailyday, dailyhour;

    public String getBackdailyyear() {
        return backdailyyear;
    }

    public void setBackdailyyear(String backdailyyear) {
        this.backdailyyear = backdailyyear;
    }

    public String getBackdailymonth() {
        return backdailymonth;
    }

    public void setBackdailymonth(String backdailymonth) {
        this.backdailymonth = backdailymonth;
    }

    public String getBackdailyday() {
        return backdailyday;
    }

    public void setBackdailyday(String backdailyday) {
        this.backdailyday = backdailyday;
    }

    public String getBackdailyhour() {
        return backdailyhour;
    }

    public void setBackdailyhour(String backdailyhour) {
        this.backdailyhour = backdailyhour;
    }

    /**
     * The same four-part split for the daily return time, also set independently of
     * DailybackCarTime.
     */
    private String backdailyyear, backdailymonth, backdailyday, backdailyhour;

    public String getDailytakePointName() {
        return DailytakePointName;
    }

    public void setDailytakePointName(String dailytakePointName) {
        DailytakePointName = dailytakePointName;
    }

    public String getDailybackPointName() {
        return DailybackPointName;
    }

    public void setDailybackPointName(String dailybackPointName) {
        DailybackPointName = dailybackPointName;
    }

    /**
     * Daily-rental point names that pair with DailytakePointId and DailybackPointId; clear does
     * not reset any of the four.
     */
    private String DailytakePointName, DailybackPointName;


    /**
     * Resets the point, time, coordinate, fee, car and order fields to "" or 0, and infoListBean
     * to null, so afterwards these getters return empty strings rather than null. Daily-rental
     * fields, payType, hwid, couponId1, the check flags, lock state, currentOrder, customPhone,
     * idCardImg, qualified and memberInfo keep their values.
     */
    public void clear() {
        setTakePointName("");
        setTakePointId("");
        setBackPointName("");
        setBackPointId("");
        setBackCarTime("");
        setTakeLat(0);
        setTakelgt(0);
        setBackLat(0);
        setBackLgt(0);
        setInfoListBean(null);
        setParkCarMoney(0);
        setDeductiblePrice(0);
        setCarSitDetailId("");
        setCarId("");
        setCarBrandId("");
        setOrderId("");
        setBackParkName("");
        setBackParkAdressName("");
    }
}
