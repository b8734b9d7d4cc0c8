/*
 * End-to-end Robolectric tests drive the rental app's screens against the shared RentalServer
 * `server`, so server-side records and app screens can be checked together. Each test first calls
 * driver(), which readies the member, the support phone and a GPS fix. It then either books
 * through the UI or, via book(), directly with the app's own Retrofit client. The order and member
 * maps returned by the server are live records. Tests put values into them to move an order to
 * another state the app must react to, and they read the same maps after UI actions to check what
 * the app sent. lastBooking spaces successive booking taps across the tests' calls to reserve().
 */
package com.syvono.carRental;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.activity.CarBackActivity;
import com.syvono.carRental.ui.activity.CheckBackCarActivity;
import com.syvono.carRental.ui.activity.DailyHireActivity;
import com.syvono.carRental.ui.activity.IdentityCardActivity;
import com.syvono.carRental.ui.activity.LookepositActivity;
import com.syvono.carRental.ui.activity.MainActivity;
import com.syvono.carRental.ui.activity.MakeSureOrderActivity;
import com.syvono.carRental.ui.activity.MakeSurePayOrderActivity;
import com.syvono.carRental.ui.activity.MyCouponActivity;
import com.syvono.carRental.ui.activity.MyScheduleActivity;
import com.syvono.carRental.ui.activity.UserinfoActivity;
import com.syvono.carRental.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.RentalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home map, booking by the minute, pick-up, driving, returning and resuming the current order. */
public class BookingTest extends AppTest {

    /**
     * The phone number driver() looks the member up by, so every test in this class acts as that
     * same member.
     */
    private static final String PHONE = "13900139000";
    /**
     * Time of the last reserve() click in epoch milliseconds. It is zero until the first click,
     * which makes the first wait in reserve() negative and so clamped to nothing.
     */
    private long lastBooking;

    @Test
    public void homeMapShowsTheSitesNearTheMemberAndASitesCars() {
        // Marker titles carry each site's count of usable cars. s1's title of 2 matches the 2
        // pages its sheet shows below, and s3's title of 0 matches the toast it gives instead of a
        // sheet.
        driver();
        MainActivity main = home();
        assertEquals("2", marker(main, R.id.map, "s1").getTitle());
        assertEquals("1", marker(main, R.id.map, "s2").getTitle());
        assertEquals("0", marker(main, R.id.map, "s3").getTitle());
        assertNull("a site in another city is not near", marker(main, R.id.map, "s4"));
        // Of the loaded sites, the marker with its info window open is s1's.
        assertEquals("s1", site(amap(main, R.id.map).getInfoWindowMarker()));

        // A site with no cars answers a tap with a toast only, so no sheet is looked up for it.
        tap(main, R.id.map, "s3");
        waitForToast("此网点暂无车辆可用");
        Dialog sheet = sheet(main, "s1");
        assertEquals("国贸站", text(sheet, R.id.carDeatilMainTitle));
        assertEquals("2", text(sheet, R.id.useCarNumTv));
        assertEquals(2, ((ViewPager) sheet.findViewById(R.id.carDeatilViewPager)).getAdapter().getCount());
    }

    @Test
    public void homeScreenCallsServiceAndOpensTheGuidePersonalCentreAndDailyRental() {
        driver();
        // CALL_PHONE is granted so that confirming the contact dialog starts an ACTION_CALL intent
        // for the number driver() stored.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.customerServiceImg);
        Dialog floating = ShadowDialog.getLatestDialog();
        floating.findViewById(R.id.useGuideLinear).performClick();
        assertEquals("使用指南", started(main, WebViewActivity.class.getName()).getStringExtra("title"));
        floating.findViewById(R.id.contactCustomLinear).performClick();
        // Confirms the dialog opened by the contact row. The call is only started after idle()
        // runs the queued work.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
        click(main, R.id.personCenterImg);
        started(main, UserinfoActivity.class.getName());
        click(main, R.id.dailyRentTv);
        started(main, DailyHireActivity.class.getName());
    }

    @Test
    public void bookingACarByTheMinute() throws Exception {
        Map<String, Object> member = driver();
        // An unpaid compensation on the member makes the app refuse the order at the confirm step
        // further down, until the entry is removed.
        member.put("compensations", new ArrayList<>(Collections.singletonList(RentalServer.map("id", "p1", "payType", "0"))));
        MainActivity main = home();
        reserve(sheet(main, "s1"));
        CarBackActivity back = next(main, CarBackActivity.class);
        // The return-point map loads its sites asynchronously, so the test waits for s2's marker
        // before it searches or taps.
        waitUntil(() -> marker(back, R.id.carBackMap, "s2") != null);
        click(back, R.id.carBackSearchEdit);
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.carBackSearchDialogEdit)).setText("三里屯");
        waitUntil(() -> search.findViewById(R.id.searchMsgLinear) != null);
        search.findViewById(R.id.searchMsgLinear).performClick();
        // Picking the search result moves the camera to that place at zoom 13. The latitude is
        // then checked against the searched place to within 1e-6.
        waitUntil(() -> amap(back, R.id.carBackMap).getCameraPosition().zoom == 13);
        assertEquals(39.935235, amap(back, R.id.carBackMap).getCameraPosition().target.latitude, 1e-6);
        tap(back, R.id.carBackMap, "s2");
        assertEquals("三里屯站", text(back, R.id.backCarPointNameTv));
        pickReturnTime(back);
        click(back, R.id.carBackBtn);

        MakeSureOrderActivity confirm = next(back, MakeSureOrderActivity.class);
        assertEquals("国贸站北京市朝阳区建国门外大街1号", text(confirm, R.id.orderTakeTv));
        assertEquals("三里屯站北京市朝阳区三里屯路19号", text(confirm, R.id.orderBackTv));
        // This 5.0 is the return-point price for s2. It reappears in the stored order as portPrice
        // below.
        assertEquals("5.0元", text(confirm, R.id.parkCarOrderMoney));
        waitUntil(() -> amap(confirm, R.id.orderMapView).getMapScreenMarkers().size() == 2);
        click(confirm, R.id.appointmentOrderBtn);
        waitForToast("您有一笔赔偿订单未支付，请支付完成后再下单");
        member.remove("compensations");
        // The order button is pressed a second time. The test first waits past the same 1.1 s gap
        // reserve() keeps between booking taps, so the retry counts as a new click.
        Thread.sleep(1100);
        click(confirm, R.id.appointmentOrderBtn);
        // Once the order is accepted, the same screen switches to its door-opening panel for car
        // c11 instead of opening a new screen.
        waitUntil(() -> confirm.findViewById(R.id.openCarDoorLinear).getVisibility() == View.VISIBLE);
        assertEquals("京A·D1101", text(confirm, R.id.openDoorCarNameTv));

        // Reads the order the app just created from the server, which checks the request the app
        // sent: return site s2, insurance 10.0, and the status new orders start with.
        Map<String, Object> order = server.currentOrder((String) member.get("id"));
        assertEquals("0", order.get("status"));
        assertEquals("c11", order.get("carId"));
        assertEquals("s2", order.get("sitInId"));
        assertEquals(5.0, order.get("portPrice"));
        assertEquals(10.0, order.get("baoxianPrice"));
    }

    @Test
    public void bookingWaitsForCertificationTheDepositAndTheEndOfTheOpenOrder() throws Exception {
        Map<String, Object> member = driver();
        // With the certification flag at "0", booking stops at a dialog leading to identity-card
        // scanning.
        member.put("isRenzhegn", "0");
        MainActivity main = home();
        reserve(sheet(main, "s1"));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn).performClick();
        started(main, IdentityCardActivity.class.getName());

        // Certification is set, and isTranslate then chooses the deposit dialog's state. "2" shows
        // the refund-in-progress title; "0" below shows the not-deposited title and its button to
        // the deposit screen.
        member.putAll(RentalServer.map("isRenzhegn", "1", "needDeposit", "1", "isTranslate", "2"));
        reserve(sheet(main, "s1"));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.advanceDepositTitle) != null);
        assertEquals("退款中", text(ShadowDialog.getLatestDialog(), R.id.advanceDepositTitle));
        member.put("isTranslate", "0");
        reserve(sheet(main, "s1"));
        waitUntil(() -> "未预存押金".equals(text(ShadowDialog.getLatestDialog(), R.id.advanceDepositTitle)));
        ShadowDialog.getLatestDialog().findViewById(R.id.advanceDepositBtn).performClick();
        started(main, LookepositActivity.class.getName());

        // An order placed directly on the server makes the go-now button refuse with the
        // ongoing-order toast.
        book((String) member.get("id"), "s2");
        click(main, R.id.goNowImg);
        waitForToast("您有一笔订单进行中!");
    }

    @Test
    public void pickingUpTheCarCountsDownFlashesItsLightsAndOpensIt() throws Exception {
        Map<String, Object> order = book((String) driver().get("id"), "s2");
        // The order is dated two minutes back. With the fifteen-minute window the test's name
        // gives, the countdown must read 13:xx or 12:xx depending on when the view refreshes.
        order.put("createTime", System.currentTimeMillis() - 2 * 60000);
        MakeSureOrderActivity pickUp = resume(MakeSureOrderActivity.class, "您有一笔订单进行中");
        waitUntil(() -> text(pickUp, R.id.openCarDoorTimeTv).matches("1[23]:\\d\\d"));
        assertEquals("国贸站", text(pickUp, R.id.openCarDoorLocationTv));
        // Flashing the lights reports success through a toast only, so nothing on the order is
        // asserted for it.
        click(pickUp, R.id.openCarDoorFlashLinear);
        waitForToast("操作成功");

        waitUntil(() -> amap(pickUp, R.id.orderMapView).getMapScreenMarkers().size() == 2);
        // Waiting for both map markers first means the order screen has finished loading before
        // the progress button opens the door.
        click(pickUp, R.id.circleProgressBar);
        waitUntil(() -> pickUp.findViewById(R.id.currentOrderRelative).getVisibility() == View.VISIBLE);
        // Opening the door moves the server's order to status "1" with door "1". These are the
        // same values driving() writes to simulate a car in use.
        assertEquals("1", order.get("status"));
        assertEquals("1", order.get("door"));
    }

    @Test
    public void aBookingLapsesAfterFifteenMinutesAndACancelledOneCannotBeOpened() throws Exception {
        String memberId = (String) driver().get("id");
        Map<String, Object> cancelled = book(memberId, "s2");
        MakeSureOrderActivity pickUp = resume(MakeSureOrderActivity.class, "您有一笔订单进行中");
        waitUntil(() -> amap(pickUp, R.id.orderMapView).getMapScreenMarkers().size() == 2);
        // The order's status is changed on the server behind the app's back. The app's open-door
        // and cancel calls must then both fail with the toasts that follow.
        cancelled.put("status", "4");
        click(pickUp, R.id.circleProgressBar);
        waitForToast("开车门失败");
        click(pickUp, R.id.openCarDoorCancleLinear);
        waitForToast("订单已取消或已开始用车");

        Map<String, Object> lapsed = book(memberId, "s2");
        // Sixteen minutes is past the fifteen-minute pick-up window. Resuming this order makes the
        // app cancel it by itself and close the screen, and the order ends with the status set by
        // hand above.
        lapsed.put("createTime", System.currentTimeMillis() - 16 * 60000);
        MakeSureOrderActivity late = resume(MakeSureOrderActivity.class, "您有一笔订单进行中");
        waitForToast("订单取消成功");
        assertEquals("4", lapsed.get("status"));
        assertTrue(late.isFinishing());
    }

    @Test
    public void drivingOpensAndClosesTheDoorsShowsTheCostAndChangesTheReturnPoint() throws Exception {
        // The car is treated as taken 5.5 minutes ago, so the duration label reaches 6 minutes
        // once the screen refreshes.
        Map<String, Object> order = driving(book((String) driver().get("id"), "s1"), 5.5);
        // Makes the activity manager report MakeSureOrderActivity as the top task before the order
        // screen is resumed.
        onTop(MakeSureOrderActivity.class);
        MakeSureOrderActivity drive = resume(MakeSureOrderActivity.class, "您有一笔订单进行中");
        assertEquals("国贸站", text(drive, R.id.currentOrderBackTv));
        waitUntil(() -> "6分钟".equals(text(drive, R.id.lengthOfTimeTv)));
        assertEquals("0.0km", text(drive, R.id.milesTv));
        // The 13.00 total fits 6 minutes at the 0.5 a minute that the return test's 31.0 for 62
        // minutes gives, plus the 10.0 insurance book() sets; returning to s1 adds no return-point
        // price.
        assertEquals("13.00元", text(drive, R.id.tv_sum));
        // Closing the doors writes door "0" on the server. Tapping the padlock afterwards sets the
        // holder's open-lock flag and writes door "1" again.
        click(drive, R.id.closeCarDoorFrame);
        waitUntil(() -> "0".equals(order.get("door")));
        click(drive, R.id.orderPadlockImg);
        waitUntil(() -> AppHolder.getInstance().isHasOpenLock());
        assertEquals("1", order.get("door"));

        // Changing the return point reuses CarBackActivity. Confirming there finishes it and
        // updates the running order rather than opening a confirm screen.
        click(drive, R.id.modificationBackPoint);
        CarBackActivity back = next(drive, CarBackActivity.class);
        waitUntil(() -> marker(back, R.id.carBackMap, "s2") != null);
        tap(back, R.id.carBackMap, "s2");
        pickReturnTime(back);
        click(back, R.id.carBackBtn);
        waitUntil(back::isFinishing);
        // The new return site and its 5.0 price are written into the server's order, and the order
        // screen shows s2's name, parking label and address.
        assertEquals("s2", order.get("sitInId"));
        assertEquals(5.0, order.get("portPrice"));
        assertEquals("三里屯站", text(drive, R.id.currentOrderBackTv));
        assertEquals("三里屯站车位", text(drive, R.id.currentOrderBackParkTv));
        assertEquals("北京市朝阳区三里屯路19号", text(drive, R.id.currentOrderBackDTv));

        // The take point, as booking on the map leaves it, is not among the return points listed.
        AppHolder.getInstance().setTakePointId("s1");
        AppHolder.getInstance().setTakePointName("国贸站北京市朝阳区建国门外大街1号");
        // Replaces the server's return-point list with s3 alone, so s1 can only be chosen through
        // the same-as-take-point option.
        server.on("aop.user.carSit.theCar", call -> RentalServer.map("carSitList", Collections.singletonList(RentalServer.map(
                "id", "s3", "name", "望京站", "address", "北京市朝阳区望京街10号", "lat", 39.9965, "lgt", 116.4708, "type", "1"))));
        click(drive, R.id.modificationBackPoint);
        CarBackActivity again = next(drive, CarBackActivity.class);
        waitUntil(() -> marker(again, R.id.carBackMap, "s3") != null);
        tap(again, R.id.carBackMap, "s3");
        // Picks the take point stored in the holder as the return point, which is why the order
        // ends with sitInId s1 although the map offered only s3.
        click(again, R.id.sameTakeParkPointTv);
        pickReturnTime(again);
        click(again, R.id.carBackBtn);
        waitUntil(again::isFinishing);
        assertEquals("s1", order.get("sitInId"));
    }

    @Test
    public void returningTheCarNeedsClosedDoorsAndLeavesAnUnpaidOrderPricedFromTheRates() throws Exception {
        // With 61.5 minutes of driving, the recorded duration comes out as 1 hour 2 minutes.
        Map<String, Object> order = driving(book((String) driver().get("id"), "s2"), 61.5);
        MakeSureOrderActivity drive = resume(MakeSureOrderActivity.class, "您有一笔订单进行中");
        click(drive, R.id.mineBackBtn);
        CheckBackCarActivity check = next(drive, CheckBackCarActivity.class);
        // The doors are still open (door "1" from driving()), so the return is refused and the
        // test backs out through the toolbar button.
        click(check, R.id.appointmentOrderBtn);
        waitForToast("车门未关闭，请关闭车门后再还车");
        click(check, R.id.toolbar_leftbtn1);

        // Closing the doors from the order screen and waiting for door "0" on the server is what
        // lets the second return attempt through.
        click(drive, R.id.closeCarDoorFrame);
        waitUntil(() -> "0".equals(order.get("door")));
        click(drive, R.id.mineBackBtn);
        CheckBackCarActivity again = next(drive, CheckBackCarActivity.class);
        click(again, R.id.appointmentOrderBtn);
        MakeSurePayOrderActivity pay = next(again, MakeSurePayOrderActivity.class);
        assertEquals("2", order.get("status"));
        assertEquals("0", order.get("payStatus"));
        // Returning sets status "2" and payStatus "0". 61.5 minutes is stored as 1 hour 2 minutes.
        assertEquals("1小时2分钟", order.get("timeLong"));
        assertEquals(31.0, order.get("datePrice"));
        assertEquals(3.7, order.get("lichengPrice"));
        // The total 49.7 is the 31.0 time price plus 3.7 mileage plus the 10.0 insurance and the
        // 5.0 s2 return-point price: 31.0 + 3.7 + 10.0 + 5.0 = 49.7.
        assertEquals(49.7, order.get("actualPrice"));
        waitUntil(() -> "3.7公里".equals(text(pay, R.id.orderAllMilesTv)));
    }

    @Test
    public void theReturnedUnpaidOrderIsFoundAgainFromTheHomeBarMyScheduleAndMyCoupons() throws Exception {
        Map<String, Object> member = driver();
        // One coupon, with no minimum spend, that stays valid for another 86400000 ms (one day).
        member.put("coupons", new ArrayList<>(Collections.singletonList(RentalServer.map("id", "u1", "couponId", "k1",
                "giveMoney", 5.0, "fullMoney", 0.0, "type", "0", "effectiveEndTime", System.currentTimeMillis() + 86400000L))));
        Map<String, Object> order = driving(book((String) member.get("id"), "s2"), 10);
        // Puts the order straight into the returned-and-unpaid state, with the doors closed,
        // without going through the return screens.
        order.putAll(RentalServer.map("status", "2", "door", "0"));
        // The home bar opens the payment screen with orderType "2" and leaves this order's id in
        // the holder.
        Intent fromHome = started(orderBar("您有一笔未支付的订单"), MakeSurePayOrderActivity.class.getName());
        assertEquals("2", fromHome.getStringExtra("orderType"));
        assertEquals(order.get("id"), AppHolder.getInstance().getOrderId());

        // My Schedule and My Coupons each load their list asynchronously, so each test waits for
        // the first row before clicking it.
        MyScheduleActivity schedule = launch(MyScheduleActivity.class);
        waitUntil(() -> schedule.findViewById(R.id.myScheduleLInear) != null);
        click(schedule, R.id.myScheduleLInear);
        assertEquals("2", started(schedule, MakeSurePayOrderActivity.class.getName()).getStringExtra("orderType"));

        MyCouponActivity coupons = launch(MyCouponActivity.class);
        waitUntil(() -> coupons.findViewById(R.id.iv_coupons_avatar) != null);
        click(coupons, R.id.iv_coupons_avatar);
        Intent fromCoupon = started(coupons, MakeSurePayOrderActivity.class.getName());
        // From a coupon, the payment screen is opened with the coupon's couponId k1 rather than
        // the member coupon id u1, and bsType "1".
        assertEquals("k1", fromCoupon.getStringExtra("id"));
        assertEquals("1", fromCoupon.getStringExtra("bsType"));
    }

    /** A certified member with the deposit paid, standing near 国贸站; the holder as the splash leaves it. */
    private Map<String, Object> driver() {
        // Resets the member's certification, deposit and isTranslate flags, because earlier tests
        // in this class change the same member.
        server.memberByPhone(PHONE).putAll(RentalServer.map("isRenzhegn", "1", "needDeposit", "1", "isTranslate", "1"));
        AppHolder.getInstance().setCustomPhone("4008001234");
        // Location permission is granted before the fix is simulated, so the app's location
        // request can receive it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is dated now so the app receives a current location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9100);
        fix.setLongitude(116.4590);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Returns the live member record, so callers can change flags or lists the app will then
        // see.
        return member(PHONE);
    }

    /** The home screen with the sites loaded: the member taps the locate button. */
    private MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.locationImg);
        // The map counts as loaded once s1's marker exists.
        waitUntil(() -> marker(main, R.id.map, "s1") != null);
        return main;
    }

    /** The home screen, its order bar tapped once it shows the given text. */
    private MainActivity orderBar(String bar) {
        MainActivity main = launch(MainActivity.class);
        // The bar must be shown and carry the expected text, since the bar is visible before the
        // current order finishes loading.
        waitUntil(() -> main.findViewById(R.id.currentOrderStatusLinear).isShown() && bar.equals(text(main, R.id.currentOrderStatusTv)));
        click(main, R.id.currentOrderStatusLinear);
        return main;
    }

    /** The current order's screen, reached from the home screen's order bar. */
    private <T extends android.app.Activity> T resume(Class<T> screen, String bar) {
        return next(orderBar(bar), screen);
    }

    /** Books car c11 at 国贸站 through the stand-in with the app's own client, as the confirm screen does. */
    private Map<String, Object> book(String memberId, String back) {
        // Starts from the app's standard request parameters. The copy is a new map, so the puts
        // below do not touch the map getSystemParams returns.
        Map<String, String> form = new HashMap<>(ConstantsData.getSystemParams());
        String[] fields = {"memberId", memberId, "sitFromId", "s1", "sitInId", back, "carId", "c11", "baoxianPrice", "10.0",
                "returnTime", "2099-01-01 12:00:00", ConstantsData.METHOD, "aop.user.orderCat.add"};
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        // The signature is computed after every field is in place, because any later change to the
        // form would not be covered by it.
        form.put("sign", AopUtils.sign(form, ConstantsData.SECRET_VALUE));
        // The method name takes part in the signature but is removed before the form is sent.
        form.remove(ConstantsData.METHOD);
        // Blocks until the first response arrives and requires code "000", so a failed booking
        // stops the test here instead of returning no order.
        assertEquals("000", RetrofitUtil.Api().userCarOrder(form).toBlocking().first().getCode());
        // The return time in 2099 keeps this order from expiring on its own; only the createTime
        // that tests set controls lapsing.
        return server.currentOrder(memberId);
    }

    /** The order as after its door was opened the given minutes ago. */
    private static Map<String, Object> driving(Map<String, Object> order, double minutes) {
        // The minutes are turned into milliseconds before the cast, e.g. 5.5 becomes 330000. The
        // order then looks picked up that long ago, with the door open.
        order.putAll(RentalServer.map("status", "1", "door", "1", "takeTime", System.currentTimeMillis() - (long) (minutes * 60000)));
        return order;
    }

    /** The host's part: the task list names this screen as the one on top. */
    private void onTop(Class<?> screen) {
        // Builds one task whose top activity is the given screen and installs it as the activity
        // manager's only task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, screen);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }





    /** Taps the site's marker and waits for the sheet of its cars. */
    private Dialog sheet(MainActivity main, String siteId) {
        tap(main, R.id.map, siteId);
        // Waits until the sheet is showing and holds the booking button, because the latest dialog
        // may still be an earlier one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.appointmentBtn) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the sheet's booking button, a second after the last one as its debounce wants. */
    private void reserve(Dialog sheet) throws InterruptedException {
        // Sleeps only for what remains of 1.1 s since the last tap. For example, a tap 500 ms ago
        // gives a 600 ms sleep, and a gap over 1.1 s gives zero.
        Thread.sleep(Math.max(0, lastBooking + 1100 - System.currentTimeMillis()));
        sheet.findViewById(R.id.appointmentBtn).performClick();
        // The time is recorded after the click, so the next reserve() measures its gap from this
        // tap.
        lastBooking = System.currentTimeMillis();
        idle();
    }

    /** Opens the return-time picker, turns the hour wheel two hours on and confirms. */
    private void pickReturnTime(CarBackActivity back) throws Exception {
        click(back, R.id.backCarTimeTv);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The hour wheel is the fourth NumberPicker found in the dialog's view tree.
        NumberPicker hour = (NumberPicker) views(picker, NumberPicker.class).get(3);
        // NumberPicker.setValue does not notify its value-change listener, so the private listener
        // is fetched by reflection and called with the old value and that value plus two.
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(hour)).onValueChange(hour, hour.getValue(), hour.getValue() + 2);
        for (View button : views(picker, Button.class)) {
            // Clicks every button labelled 确定 in the dialog.
            if ("确定".equals(((Button) button).getText().toString())) {
                button.performClick();
            }
        }
        idle();
    }


    /**
     * Returns null rather than throwing when the view is missing, so waitUntil conditions can poll
     * a dialog whose content has not loaded yet.
     */
    private static String text(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
