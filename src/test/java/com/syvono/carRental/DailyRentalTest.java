/*
 * Drives the daily and long-term rental screens under Robolectric against the in-process
 * RentalServer, then checks both what each screen shows and the order map the server holds. Each
 * test first calls driver(), which sets the member flags, a location fix and the member field that
 * form(), running(), longOrder() and the assertions read, so it must run before any of them.
 * running() and longOrder() create orders through the app's Retrofit client so a test can start
 * from a rental already in progress or already requested. Screens that return a result are
 * launched by hand from the intent the asking screen started, and answer() carries their result
 * back. Expected prices come from carFee(), which reads the same car group data the server uses.
 */
package com.syvono.carRental;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.activity.CarBackActivity;
import com.syvono.carRental.ui.activity.ContactActivity;
import com.syvono.carRental.ui.activity.DailyHireActivity;
import com.syvono.carRental.ui.activity.KeepDailyActivity;
import com.syvono.carRental.ui.activity.ListCarActivity;
import com.syvono.carRental.ui.activity.LongDailyHireActivity;
import com.syvono.carRental.ui.activity.LongRetalOrderActivity;
import com.syvono.carRental.ui.activity.MainActivity;
import com.syvono.carRental.ui.activity.RetalActivity;
import com.syvono.carRental.ui.activity.RetalOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.RentalServer;
import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily rental and its order, the daily rental in progress, renewal, long-term rental and its order. */
public class DailyRentalTest extends AppTest {

    /**
     * Durations in milliseconds, added to epoch times: HOUR is 3,600,000 and DAY is 86,400,000.
     */
    private static final long HOUR = 3600000, DAY = 24 * HOUR;
    /**
     * Null until driver() runs; form() and the order lookups read its "id".
     */
    private Map<String, Object> member;

    @Test
    public void dailyRentalFromTheSitesAndDatesToTheOrder() throws Exception {
        driver();
        DailyHireActivity hire = launch(DailyHireActivity.class);
        // One banner item means the screen's first load has finished, so the site rows can be
        // used.
        waitUntil(() -> ((BGABanner) hire.findViewById(R.id.carbanner)).getItemCount() == 1);
        chooseSites(hire);
        assertEquals("国贸站", text(hire, R.id.getdress));
        assertEquals("三里屯站", text(hire, R.id.yetdress));
        // The default pick-up time the screen shows, read back through AppHolder; the return times
        // below are offsets from it.
        long take = time(AppHolder.getInstance().getFormatDailyTime());
        click(hire, R.id.linyet);
        // Two days and five hours is shown as 3 days, so the extra hours count as a further day.
        pick(take + 2 * DAY + 5 * HOUR);
        assertEquals("3天", text(hire, R.id.tv_days));
        click(hire, R.id.next_btn);

        ListCarActivity cars = next(hire, ListCarActivity.class);
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        // The first row's view holder must also be bound, or there is no item view to click.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RetalActivity group = next(cars, RetalActivity.class);
        waitUntil(() -> "经济型".equals(text(group, R.id.tv_car)));
        assertEquals("￥100.00", text(group, R.id.tv_money));
        // Counts the calendar day labels that carry a price, expecting at least one for each of
        // the three rented days.
        assertTrue(views(group.findViewById(R.id.calendarView), TextView.class).stream()
                .filter(day -> ((TextView) day).getText().toString().startsWith("¥")).count() >= 3);
        click(group, R.id.btn_planned);

        // The confirm screen is not launched by the flow itself; its intent is launched below so
        // it carries the orderId.
        Intent confirm = started(group, RetalOrderActivity.class.getName());
        Map<String, Object> order = server.orders.get(confirm.getStringExtra("orderId"));
        assertEquals("1", order.get("orderType"));
        assertEquals("c11", order.get("carId"));
        assertEquals("s2", order.get("sitInId"));
        // Per-day prices come from carFee: a Friday pick-up that is not a holiday gives 100 + 120
        // + 120 = 340.
        assertEquals(carFee(take, 3), order.get("totalPrice"));
        RetalOrderActivity pay = launch(RetalOrderActivity.class, confirm);
        waitUntil(() -> "经济型".equals(text(pay, R.id.tv_carname)));
        assertEquals(String.format("¥%.2f", carFee(take, 3)), text(pay, R.id.tv_price));
    }

    @Test
    public void dailyRentalNeedsItsSitesAndAReturnAfterThePickUp() throws Exception {
        driver();
        DailyHireActivity hire = launch(DailyHireActivity.class);
        click(hire, R.id.next_btn);
        waitForToast("请选择取车网点");
        // Clears recorded toasts so the next wait cannot be satisfied by the identical earlier
        // message.
        ShadowToast.reset();
        // Tapping the return site before a pick-up site is chosen is refused with the same
        // message.
        click(hire, R.id.yetdress);
        waitForToast("请选择取车网点");
        chooseSites(hire);
        long take = time(AppHolder.getInstance().getFormatDailyTime());

        click(hire, R.id.linyet);
        // A return equal to the pick-up time is rejected.
        pick(take);
        click(hire, R.id.next_btn);
        waitForToast("请选择正确的还车时间!");
        ShadowToast.reset();
        click(hire, R.id.linyet);
        pick(take + DAY);
        // Moving the pick-up to a day after the chosen return is rejected too.
        click(hire, R.id.linget);
        pick(take + 2 * DAY);
        click(hire, R.id.next_btn);
        waitForToast("请选择正确的还车时间!");
        assertEquals(null, shadowOf(hire).getNextStartedActivity());
    }

    @Test
    public void noNewDailyRentalWhileADailyOrderIsUnpaid() {
        driver();
        // Status "0" turns the running order into an unpaid one.
        running().put("status", "0");
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> "您有一笔未支付的订单".equals(text(main, R.id.currentOrderStatusTv)));
        click(main, R.id.dailyRentTv);
        waitForToast("您有一笔未支付的订单");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dailyRentalInProgressOpensTheDoorsAndChangesTheReturnSite() {
        driver();
        Map<String, Object> order = running();
        KeepDailyActivity keep = launch(KeepDailyActivity.class);
        waitUntil(() -> "京A·D1101".equals(text(keep, R.id.textcar)));
        click(keep, R.id.openCarDoorFrame);
        // The door request shows up as "door" = "1" on the server's order map.
        waitUntil(() -> "1".equals(order.get("door")));

        click(keep, R.id.modificationBackPoint);
        Intent ask = started(keep, CarBackActivity.class.getName());
        CarBackActivity back = launch(CarBackActivity.class, ask);
        waitUntil(() -> marker(back, R.id.carBackMap, "s4") != null);
        tap(back, R.id.carBackMap, "s4");
        click(back, R.id.carBackBtn);
        // The return map finishes itself after confirming; answer() then delivers its result to
        // the running rental screen.
        waitUntil(back::isFinishing);
        answer(keep, ask, back);
        waitUntil(() -> "人民广场站".equals(text(keep, R.id.currentOrderBackTv)));
        assertEquals("s4", order.get("sitInId"));
    }

    @Test
    public void renewalOfARunningDailyRental() throws Exception {
        driver();
        Map<String, Object> order = running();
        // The renewal starts at this return time, stored as a Long in the order map.
        long end = (Long) order.get("returnTime");
        KeepDailyActivity keep = launch(KeepDailyActivity.class);
        waitUntil(() -> "京A·D1101".equals(text(keep, R.id.textcar)));
        click(keep, R.id.keepBackBtn);
        Intent ask = started(keep, DailyHireActivity.class.getName());
        // keeptype "1" puts the hire screen into renewal mode; the same extra is passed on to the
        // confirm screen.
        assertEquals("1", ask.getStringExtra("keeptype"));
        DailyHireActivity hire = launch(DailyHireActivity.class, ask);
        waitUntil(() -> "国贸站".equals(text(hire, R.id.getdress)));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(end), text(hire, R.id.tv_date));
        click(hire, R.id.linyet);
        pick(end + DAY);
        click(hire, R.id.next_btn);

        Intent confirm = started(hire, RetalOrderActivity.class.getName());
        assertEquals("1", confirm.getStringExtra("keeptype"));
        Map<String, Object> relet = server.orders.get(confirm.getStringExtra("orderId"));
        // The renewal is a separate order that points at the running one through orderCarId.
        assertEquals(order.get("id"), relet.get("orderCarId"));
        assertEquals(carFee(end, 1), relet.get("totalPrice"));
        RetalOrderActivity pay = launch(RetalOrderActivity.class, confirm);
        waitUntil(() -> String.format("¥%.2f", carFee(end, 1)).equals(text(pay, R.id.tv_price)));
        // The running order stays the member's current order after the renewal is placed.
        assertEquals(order, server.currentOrder((String) member.get("id")));

        KeepDailyActivity again = launch(KeepDailyActivity.class);
        waitUntil(() -> "京A·D1101".equals(text(again, R.id.textcar)));
        click(again, R.id.keepBackBtn);
        // With an unpaid renewal present, tapping renew again goes straight to its payment screen
        // instead of the hire screen.
        assertEquals(relet.get("id"), started(again, RetalOrderActivity.class.getName()).getStringExtra("orderId"));
    }

    @Test
    public void doorsAndRenewalWaitUntilTheRentalRuns() {
        driver();
        Map<String, Object> order = running();
        // Pick-up an hour in the future, so the door request must be refused.
        order.put("takeTime", System.currentTimeMillis() + HOUR);
        KeepDailyActivity keep = launch(KeepDailyActivity.class);
        waitUntil(() -> "京A·D1101".equals(text(keep, R.id.textcar)));
        click(keep, R.id.openCarDoorFrame);
        waitForToast("未到取车时间");
        // Not in progress, so renewal is refused as well.
        order.put("status", "0");
        click(keep, R.id.keepBackBtn);
        waitForToast("订单未在进行中");
        assertEquals(null, order.get("door"));
        assertEquals(null, shadowOf(keep).getNextStartedActivity());
    }

    @Test
    public void longTermRentalRequest() throws Exception {
        driver();
        LongDailyHireActivity hire = launch(LongDailyHireActivity.class);
        // Waits for the loading dialog to close before the first tap.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(hire, R.id.next_btn);
        waitForToast("取车网点不可为空");
        choose(hire, R.id.shop_order_btn, 0);
        click(hire, R.id.rela_time);
        pick(System.currentTimeMillis() + 2 * DAY);
        // Entry 2 of this list is recorded as leaseTerm "3" in the order checked below.
        choose(hire, R.id.rele_room, 2);
        choose(hire, R.id.rele_pinpai, 0);
        waitUntil(() -> "比亚迪".equals(text(hire, R.id.pinpai)));
        choose(hire, R.id.chexing, 0);
        waitUntil(() -> "比亚迪 e5".equals(text(hire, R.id.tv_chexing)));
        // Entry 1 of the return list is recorded as sitInId "s2".
        choose(hire, R.id.rela_backcar_btn, 1);
        click(hire, R.id.Specification1);
        click(hire, R.id.next_btn);

        ContactActivity contact = next(hire, ContactActivity.class);
        type(contact, R.id.username, "张三");
        // Ten digits are rejected; the eleven-digit number below is accepted.
        type(contact, R.id.usercall, "1370013700");
        click(contact, R.id.next_btn);
        waitForToast("手机号格式不正确");
        type(contact, R.id.usercall, "13700137000");
        click(contact, R.id.next_btn);
        waitUntil(() -> views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> "稍后会有客服人员与您联系".equals(((TextView) v).getText().toString())));
        Map<String, Object> order = server.currentOrder((String) member.get("id"));
        assertEquals("2", order.get("orderType"));
        assertEquals("3", order.get("leaseTerm"));
        assertEquals("b1", order.get("carBrandId"));
        assertEquals("s2", order.get("sitInId"));
        assertEquals("2", order.get("carNum"));
        Calendar end = Calendar.getInstance();
        // The shown pick-up time lacks seconds; adding ":00" makes it 19 characters, so time()
        // parses it with the seconds pattern.
        end.setTimeInMillis(time(text(hire, R.id.unit) + ":00"));
        // Calendar.add moves three calendar months, so the differing month lengths are respected.
        end.add(Calendar.MONTH, 3);
        assertEquals(end.getTimeInMillis(), order.get("returnTime"));
    }

    @Test
    public void longTermRentalOrderWithAndWithoutTheDeductibleService() throws Exception {
        driver();
        Map<String, Object> order = longOrder();
        // Both prices are read as Double from the server's order map.
        double total = (Double) order.get("quanPrice"), deductible = (Double) order.get("deductiblePrice");
        LongRetalOrderActivity pay = launch(LongRetalOrderActivity.class);
        waitUntil(() -> "比亚迪 e5".equals(text(pay, R.id.tv_carname)));
        assertEquals("¥3000.00", text(pay, R.id.tv_getposit));
        assertEquals(String.format("¥%.2f", total), text(pay, R.id.tv_newPrice));
        // Turning the deductible service off subtracts its price from the total and sets
        // baoxianStatus to "0".
        click(pay, R.id.serviceMoneySw);
        waitUntil(() -> String.format("¥%.2f", total - deductible).equals(text(pay, R.id.tv_newPrice)));
        assertEquals("0", order.get("baoxianStatus"));
    }

    @Test
    public void driverWithALicenceUnderSixMonthsKeepsTheDeductibleService() throws Exception {
        driver();
        Map<String, Object> order = longOrder();
        // Qualified "0" makes the switch refuse to turn off: it stays checked and the order keeps
        // baoxianStatus "1".
        AppHolder.getInstance().setQualified("0");
        LongRetalOrderActivity pay = launch(LongRetalOrderActivity.class);
        waitUntil(() -> "比亚迪 e5".equals(text(pay, R.id.tv_carname)));
        click(pay, R.id.serviceMoneySw);
        waitForToast("您的驾驶证驾龄未满6个月,必须开启不计免赔服务");
        assertTrue(((Switch) pay.findViewById(R.id.serviceMoneySw)).isChecked());
        assertEquals("1", order.get("baoxianStatus"));
    }

    /** A certified member with the deposit paid, located near 国贸站. */
    private void driver() {
        // The member flags are set before member() reads the member.
        server.memberByPhone("13700137000").putAll(RentalServer.map("isRenzhegn", "1", "needDeposit", "1", "isTranslate", "1"));
        // The permission is granted before the fix is simulated so map screens can read it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9100);
        fix.setLongitude(116.4590);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Last, so the member is read after its flags are set.
        member = member("13700137000");
    }

    /** The pick-up site from the map in pick-site mode, the return site from the return map. */
    private void chooseSites(DailyHireActivity hire) {
        click(hire, R.id.getdress);
        Intent ask = started(hire, MainActivity.class.getName());
        assertEquals("2", ask.getStringExtra("type"));
        MainActivity main = launch(MainActivity.class, ask);
        // The locate button makes the map load nearby site markers; the wait below needs marker
        // "s1".
        click(main, R.id.locationImg);
        waitUntil(() -> marker(main, R.id.map, "s1") != null);
        tap(main, R.id.map, "s1");
        // Tapping the marker finishes the map screen with the chosen site as its result.
        answer(hire, ask, main);
        click(hire, R.id.yetdress);
        ask = started(hire, CarBackActivity.class.getName());
        CarBackActivity back = launch(CarBackActivity.class, ask);
        waitUntil(() -> marker(back, R.id.carBackMap, "s2") != null);
        tap(back, R.id.carBackMap, "s2");
        click(back, R.id.carBackBtn);
        answer(hire, ask, back);
    }

    /** The screen asked for a result has finished: its result goes back to the asking screen. */
    private void answer(Activity from, Intent ask, Activity to) {
        // Fails here if the screen did not finish, rather than passing on an empty result.
        assertTrue(to.isFinishing());
        // Robolectric does not route results between screens by itself, so the result code and
        // data are handed to the asking screen with its original request.
        shadowOf(from).receiveResult(ask, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        idle();
    }

    /** A paid daily order of 国贸站 to 三里屯站 that began an hour ago and runs two days more, made through the app's client. */
    private Map<String, Object> running() {
        // Created with a pick-up five hours ahead and a return two days ahead; the pick-up is
        // moved into the past below.
        Map<String, String> form = form("aop.user.orderCat.addDailyRental", "sitFromId", "s1", "sitInId", "s2", "carGroupId", "g1",
                "takeTime", format(System.currentTimeMillis() + 5 * HOUR), "returnTime", format(System.currentTimeMillis() + 2 * DAY));
        // Blocks for the first response, then fetches the server's own order map, so later puts
        // change what the app is served.
        Map<String, Object> order = server.orders.get(RetrofitUtil.Api().MakeDailyRental(form).toBlocking().first().getData().getOrder().getId());
        // Marks the order running and paid with a pick-up an hour ago, stored as Long millis.
        order.putAll(RentalServer.map("status", "1", "payStatus", "1", "takeTime", System.currentTimeMillis() - HOUR));
        return order;
    }

    /** An unpaid three-month rental of a 比亚迪 e5 at 国贸站, requested through the app's client. */
    private Map<String, Object> longOrder() {
        Map<String, String> form = form("aop.user.orderCat.addLongTerm", "sitFromId", "s1", "sitInId", "s1", "carBrandId", "b1",
                "takeTime", format(System.currentTimeMillis() + DAY), "leaseTerm", "3", "carNum", "1", "name", "张三",
                "mobile", "13700137000", "clientType", "test", "content", "");
        // "000" is the success code.
        assertEquals("000", RetrofitUtil.Api().takelongRental(form).toBlocking().first().getCode());
        // The response is not read for an id, so the order is found as the member's current order.
        return server.currentOrder((String) member.get("id"));
    }

    private Map<String, String> form(String method, String... pairs) {
        // A copy, so the map from ConstantsData is not written to.
        Map<String, String> form = new HashMap<>(ConstantsData.getSystemParams());
        form.put("memberId", (String) member.get("id"));
        // Pairs alternate key and value; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
        }
        // The method name is put in only while signing, so the signature covers it, and is removed
        // from the returned fields.
        form.put(ConstantsData.METHOD, method);
        form.put("sign", AopUtils.sign(form, ConstantsData.SECRET_VALUE));
        form.remove(ConstantsData.METHOD);
        return form;
    }

    /** The car fee of group 经济型 for that many days from the pick-up day: holiday, weekend or weekday price. */
    @SuppressWarnings("unchecked")
    private static double carFee(long take, int days) {
        // The first car group's timeList holds the holiday dates as yyyy-MM-dd strings.
        List<String> holidays = (List<String>) ((List<Map<String, Object>>) ((Map<String, Object>) RentalServer.data("carGroups"))
                .get("groups")).get(0).get("timeList");
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(take);
        double fee = 0;
        // Counts from the pick-up date itself: a Saturday pick-up for 3 days gives 120 + 120 + 100
        // = 340.
        for (int i = 0; i < days; i++, day.add(Calendar.DATE, 1)) {
            int week = day.get(Calendar.DAY_OF_WEEK);
            // Holidays are checked first, so a holiday on a weekend costs 150.
            fee += holidays.contains(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())) ? 150
                    : week == Calendar.SATURDAY || week == Calendar.SUNDAY ? 120 : 100;
        }
        return fee;
    }

    /** Turns the open date picker's wheels to the time, as a finger would, and confirms. */
    private void pick(long millis) throws Exception {
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(millis);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are assumed to come in year, month, day, hour, minute order, matching values
        // below.
        List<View> wheels = views(picker, NumberPicker.class);
        // Calendar.MONTH counts from 0, so 1 is added to match the wheel.
        int[] values = {when.get(Calendar.YEAR), when.get(Calendar.MONTH) + 1, when.get(Calendar.DAY_OF_MONTH),
                when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE)};
        // Setting a NumberPicker value does not notify its listener, so the private listener field
        // is read and called directly, as a scroll would.
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, wheel.getValue(), values[i]);
        }
        // Clicks each button labelled as the confirm button in the picker's window.
        for (View button : views(picker, Button.class)) {
            if ("确定".equals(((Button) button).getText().toString())) {
                button.performClick();
            }
        }
        idle();
    }

    /** Opens the row's list and taps an entry in it. */
    private void choose(Activity activity, int row, int position) {
        click(activity, row);
        // The popup is found through the application's latest popup window, so it must be showing
        // before its list is read.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_model_ter);
        // getView builds the row for the position, and the position is also passed as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static long time(String text) throws Exception {
        // "yyyy-MM-dd HH:mm" is exactly 16 characters, so longer text is parsed with seconds.
        return new SimpleDateFormat(text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(text).getTime();
    }

    private static String format(long millis) {
        // Seconds are always ":00", matching the minute resolution of the pickers.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(millis);
    }




}
