/*
 * Tests the member's trip screens against maps the server keeps. order puts an order into
 * server.orders, and other tests attach faults, refuelling data, violations or compensations to
 * the member's map, drive the screens, then check what the server recorded. Photos come from a
 * file written to the public Pictures folder, and the image picker is driven through choose and
 * pick. assertUploaded matches a sent URL to the bytes the server stored. views and collect find
 * shown views by id in tree order, and text reads one TextView. The 2000dp height gives lists room
 * to lay out every seeded row.
 */
package com.syvono.carRental;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Polyline;
import com.ctrl.car.cloud.R;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.syvono.carRental.ui.activity.AddBankCardActivity;
import com.syvono.carRental.ui.activity.AppraiseActivity;
import com.syvono.carRental.ui.activity.CompensationActivity;
import com.syvono.carRental.ui.activity.FailureActivity;
import com.syvono.carRental.ui.activity.MakeSureOrderActivity;
import com.syvono.carRental.ui.activity.MineIllageActivity;
import com.syvono.carRental.ui.activity.MyScheduleActivity;
import com.syvono.carRental.ui.activity.NewGasolineCouponActivity;
import com.syvono.carRental.ui.activity.OrderDeatilActivity;
import com.syvono.carRental.ui.activity.PayCompensationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.map;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trips and their detail, appraisals, fault and refuel reports, violations, compensations. */
@Config(qualifiers = "h2000dp")
@SuppressWarnings("unchecked")
public class TripTest extends AppTest {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    /** An order of the member's at site s1 (car c11) to s2, as the booking and payment issues leave it. */
    private Map<String, Object> order(Map<String, Object> member, String type, String status, long created) {
        // The returned map is the one stored in server.orders, so a test's later puts change what
        // the server answers.
        String id = server.newId("O");
        // payStatus is "1" only for a finished order (status "3"). Every order runs from site s1
        // to site s2, with takeTime at creation and returnTime a day later.
        Map<String, Object> order = map("id", id, "memberId", member.get("id"), "orderType", type, "status", status,
                "payStatus", "3".equals(status) ? "1" : "0", "carId", "c11", "hwid", "hw11", "plateNumber", "京A·D1101",
                "carBrandName", "比亚迪 e5", "carImage", "", "sitFromId", "s1", "sitFromName", "国贸站", "sitFromLat", 39.9087,
                "sitFromLgt", 116.4605, "sitInId", "s2", "sitInName", "三里屯站", "sitInLat", 39.9335, "sitInLgt", 116.4541,
                "takeTime", created, "returnTime", created + DAY, "createTime", created);
        if ("3".equals(status)) {
            // Finished orders get a bill: 35.0 datePrice + 12.5 lichengPrice (12.5 km × 1.0
            // kmPrice) + 0.0 portPrice + 10.0 baoxianPrice = 57.5. With no coupon or balance,
            // actualPrice is 57.5. endTime is 4,200,000 ms after startTime, which is 70 minutes
            // and matches the timeLong text.
            order.putAll(map("minPrice", 0.5, "kmPrice", 1.0, "mileage", 12.5, "timeLong", "1小时10分", "startTime", created,
                    "endTime", created + 4200000L, "datePrice", 35.0, "lichengPrice", 12.5, "portPrice", 0.0, "baoxianPrice", 10.0,
                    "quanPrice", 57.5, "coupon", 0.0, "couponId", "", "balance", 0.0, "actualPrice", 57.5));
        }
        server.orders.put(id, order);
        return order;
    }

    @Test
    public void tripsListOngoingAndFinishedOrdersAndTheDetailShowsChargesAndTrack() {
        Map<String, Object> member = member("13800140001");
        long now = System.currentTimeMillis();
        // Seeds four orders: two finished ones (types 0 and 1), one with status 0 and no take
        // time, and one with status 4.
        order(member, "0", "3", now - 2 * DAY);
        order(member, "1", "3", now - 3 * DAY).put("actualPrice", 300.0);
        order(member, "0", "0", now).put("takeTime", 0L);
        order(member, "0", "4", now - DAY);

        MyScheduleActivity trips = launch(MyScheduleActivity.class);
        // Only three rows show, because the status-4 order is left out, as the empty-list test
        // below confirms.
        waitUntil(() -> views(trips, R.id.myScheduleLInear).size() == 3);
        List<View> rows = views(trips, R.id.myScheduleLInear);
        // Row order: the status-0 order comes first, then the finished ones, newest first (two
        // days old before three days old).
        assertEquals("未开车门", text(rows.get(0), R.id.myScheduleTakeTimeTv));
        assertEquals("分时租赁", text(rows.get(1), R.id.myScheduleImgTv));
        // Mileage and amount sit in the row's parent, not in the clickable row. Amounts show two
        // decimals, so 57.5 becomes 57.50元.
        assertEquals("12.5公里", text((View) rows.get(1).getParent(), R.id.myScheduleMileageTv));
        assertEquals("57.50元", text((View) rows.get(1).getParent(), R.id.myScheduleMoneyTv));
        assertEquals("日租", text(rows.get(2), R.id.myScheduleImgTv));
        assertEquals("300.00元", text((View) rows.get(2).getParent(), R.id.myScheduleMoneyTv));

        rows.get(1).performClick();
        OrderDeatilActivity detail = next(trips, OrderDeatilActivity.class);
        // Waiting for a polyline makes sure the track has loaded before the detail is read.
        waitUntil(() -> !((MapView) detail.findViewById(R.id.orderDeatilMapView)).getMap().getPolylines().isEmpty());
        assertEquals("京A·D1101", text(detail, R.id.unOrderDeatilCarNumTv));
        assertEquals("57.50元", text(detail, R.id.actualPriceTv));
        assertEquals("35.00元", text(detail, R.id.orderDeatilTimePayTv));
        // The breakdown is hidden until this tap; 10.00元 comes from baoxianPrice and 35.00元 from
        // datePrice.
        click(detail, R.id.unOrderDeartilPayDeatilTv);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.OrderDeatilLinear).getVisibility());
        assertEquals("10.00元", text(detail, R.id.nondeductiblepay));
        Polyline track = ((MapView) detail.findViewById(R.id.orderDeatilMapView)).getMap().getPolylines().get(0);
        // The track runs from site s1's latitude to site s2's.
        assertEquals(39.9087, track.getPoints().get(0).latitude, 1e-9);
        assertEquals(39.9335, track.getPoints().get(track.getPoints().size() - 1).latitude, 1e-9);
    }

    @Test
    public void cancelledOrdersAreNoTripsSoTheListIsEmpty() {
        order(member("13800140011"), "0", "4", System.currentTimeMillis());
        MyScheduleActivity trips = launch(MyScheduleActivity.class);
        // The error layout shows with no rows, because the status-4 order alone produces no list.
        waitUntil(() -> views(trips, R.id.error_layout).size() == 1);
        assertTrue(views(trips, R.id.myScheduleLInear).isEmpty());
    }

    @Test
    public void appraisingAFinishedTripSendsStarsTextAndAnUploadedPhoto() throws Exception {
        Map<String, Object> member = member("13800140002");
        Map<String, Object> trip = order(member, "0", "3", System.currentTimeMillis() - DAY);
        // The photo has to be on the device before the picker opens.
        photo();
        MyScheduleActivity trips = launch(MyScheduleActivity.class);
        waitUntil(() -> views(trips, R.id.myScheduleAppraiseBtn).size() == 1);
        views(trips, R.id.myScheduleAppraiseBtn).get(0).performClick();

        AppraiseActivity appraise = next(trips, AppraiseActivity.class);
        // A touch on the fourth star gives a score of 4, stored as "scoreall". "scorenei" comes
        // back as 5 without being touched here.
        touch(appraise.findViewById(R.id.appraiseBar), 4);
        assertEquals("满意", text(appraise, R.id.appraiseGradeTv));
        click(appraise, R.id.appraiseAddPictureLinear);
        // Chooses the album entry in the source dialog, then picks the first photo.
        choose("相册");
        pick(appraise);
        type(appraise, R.id.appraiseEdit, "车很干净");
        click(appraise, R.id.appraiseSubmit);
        waitForToast("评价提交成功");

        // After a successful submit, the app returns to the trips list, where the appraised trip
        // no longer offers the appraise button.
        MyScheduleActivity again = next(appraise, MyScheduleActivity.class);
        waitUntil(() -> views(again, R.id.myScheduleLInear).size() == 1);
        assertTrue(views(again, R.id.myScheduleAppraiseBtn).isEmpty());
        Map<String, Object> evaluate = (Map<String, Object>) trip.get("evaluate");
        assertEquals("车很干净", evaluate.get("content"));
        assertEquals("4", evaluate.get("scoreall"));
        assertEquals("5", evaluate.get("scorenei"));
        assertUploaded(PNG, (String) evaluate.get("image"));
    }

    @Test
    public void appraisalNeedsTextAndIsTakenOncePerTrip() {
        Map<String, Object> member = member("13800140003");
        Map<String, Object> trip = order(member, "0", "3", System.currentTimeMillis() - DAY);
        // Opens the appraisal directly with the order id, without going through the list.
        Intent intent = new Intent(context, AppraiseActivity.class).putExtra("orderCarId", (String) trip.get("id"));
        AppraiseActivity appraise = launch(AppraiseActivity.class, intent);
        click(appraise, R.id.appraiseSubmit);
        // Empty text is refused on the device, so nothing reaches the server.
        waitForToast("请填写评价内容");
        assertFalse(trip.containsKey("evaluate"));

        type(appraise, R.id.appraiseEdit, "不错");
        click(appraise, R.id.appraiseSubmit);
        waitForToast("评价提交成功");
        // The server refuses a second appraisal of the same trip, and the first text stays.
        AppraiseActivity twice = launch(AppraiseActivity.class, intent);
        type(twice, R.id.appraiseEdit, "再评一次");
        click(twice, R.id.appraiseSubmit);
        waitForToast("评价提交失败");
        assertEquals("不错", ((Map<String, Object>) trip.get("evaluate")).get("content"));
    }

    @Test
    public void faultReportSendsPlateTypesTextAndPhotos() throws Exception {
        Map<String, Object> member = member("13800140004");
        photo();
        FailureActivity failure = launch(FailureActivity.class);
        ViewGroup tags = failure.findViewById(R.id.failureTagFlow);
        // Waits for the four fault-type tags; the one at index 2 reads 轮胎故障.
        waitUntil(() -> tags.getChildCount() == 4);
        assertEquals("轮胎故障", ((TextView) tags.getChildAt(2)).getText().toString());
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        // The plate is typed with a trailing space and stored without it.
        type(failure, R.id.failureTitleEdit, "京A·D1101 ");
        type(failure, R.id.failureContentEdit, "左前轮没气");
        // The counter shows the five characters typed against a limit of 60.
        assertEquals("5/60", text(failure, R.id.failureContentNumEdit));
        click(failure, R.id.failureAddPicLinear);
        choose("相册");
        pick(failure);
        // One photo out of at most three.
        assertEquals("(1/3)", text(failure, R.id.failurePicNumTv));
        click(failure, R.id.failureSubmitBtn);
        waitForToast("故障上报成功");

        assertTrue(failure.isFinishing());
        Map<String, Object> fault = ((List<Map<String, Object>>) member.get("faults")).get(0);
        assertEquals("京A·D1101", fault.get("carNum"));
        // Tags 0 and 2 are sent together as the comma-separated stopType "31,33".
        assertEquals("31,33", fault.get("stopType"));
        assertEquals("左前轮没气", fault.get("remark"));
        assertUploaded(PNG, (String) fault.get("img"));
    }

    @Test
    public void faultReportChecksEachFieldInTurnAndTheStandInRefusesAnUnknownPlate() throws Exception {
        Map<String, Object> member = member("13800140005");
        photo();
        FailureActivity failure = launch(FailureActivity.class);
        ViewGroup tags = failure.findViewById(R.id.failureTagFlow);
        waitUntil(() -> tags.getChildCount() == 4);
        click(failure, R.id.failureSubmitBtn);
        waitForToast("请输入车牌号");
        type(failure, R.id.failureTitleEdit, "京A·X0000");
        // Tapping the same tag twice deselects it, so no type is chosen; the third tap selects it
        // again.
        tags.getChildAt(1).performClick();
        tags.getChildAt(1).performClick();
        click(failure, R.id.failureSubmitBtn);
        waitForToast("请选择故障类型");
        tags.getChildAt(1).performClick();
        click(failure, R.id.failureSubmitBtn);
        waitForToast("请输入故障描述");
        type(failure, R.id.failureContentEdit, "打不着火");
        click(failure, R.id.failureSubmitBtn);
        waitForToast("添加故障图片");

        click(failure, R.id.failureAddPicLinear);
        choose("相册");
        pick(failure);
        click(failure, R.id.failureSubmitBtn);
        waitForToast("车牌号不存在");
        // After the refusal the screen stays open and no fault is recorded.
        assertFalse(failure.isFinishing());
        assertFalse(member.containsKey("faults"));
    }

    @Test
    public void refuelReportFromTheCurrentOrderRecordsReadingsAndTheReceipt() throws Exception {
        Map<String, Object> member = member("13800140006");
        // Bank card details on the member feed the dialog shown at submit.
        member.putAll(map("cardNum", "6222020200112233", "cardName", "张三", "cardKh", "工商银行"));
        // Status "1" marks the ongoing trip that the refuel screen accepts.
        Map<String, Object> trip = order(member, "0", "1", System.currentTimeMillis());
        MakeSureOrderActivity current = currentOrderScreen();
        click(current, R.id.gasolineCouponLinear);

        NewGasolineCouponActivity refuel = next(current, NewGasolineCouponActivity.class);
        // The refuel screen opens with a dialog, and its button is tapped before the steps begin.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn).performClick();
        click(refuel, R.id.startGasolineTv);
        // Each step tap is followed by its reading: 42.5 L before refuelling and 50.0 L after.
        waitUntil(() -> text(refuel, R.id.textView9).equals("当前油量:42.5L"));
        click(refuel, R.id.endGasolineTv);
        waitUntil(() -> text(refuel, R.id.textView10).equals("当前油量:50.0L"));
        click(refuel, R.id.addPicLinear);
        takePhoto(refuel, 60);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(refuel, R.id.textView4);
        // The submit dialog shows the card number from the member's map, and the two buttons after
        // it confirm the report.
        assertEquals("银行卡账号: 6222020200112233", text(ShadowDialog.getLatestDialog().findViewById(R.id.certificationLinear), R.id.bankCardNum));
        ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn2).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn3) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn3).performClick();

        assertTrue(refuel.isFinishing());
        Map<String, Object> refueling = (Map<String, Object>) trip.get("refueling");
        assertEquals("42.5", refueling.get("refuelingFront"));
        assertEquals("50.0", refueling.get("refuelingAfter"));
        // The receipt sent is the first file in the app's external Pictures folder, written by the
        // photo step.
        File shot = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        assertUploaded(Files.readAllBytes(shot.toPath()), (String) refueling.get("invoiceImg"));
    }

    @Test
    public void refuelStepsGoInOrderNeedACardAndAReceiptUnderReviewBlocksAnother() throws Exception {
        Map<String, Object> member = member("13800140007");
        Map<String, Object> trip = order(member, "0", "1", System.currentTimeMillis());
        MakeSureOrderActivity current = currentOrderScreen();
        // The status changes after the current-order screen has loaded, so only the refuel tap
        // sees status 2 and is refused.
        trip.put("status", "2");
        click(current, R.id.gasolineCouponLinear);
        waitForToast("用车中的订单才能加油");

        trip.put("status", "1");
        // Relaunches directly on the same order, which is ongoing again.
        Intent intent = new Intent(context, NewGasolineCouponActivity.class).putExtra("orderId", (String) trip.get("id"));
        NewGasolineCouponActivity refuel = launch(NewGasolineCouponActivity.class, intent);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Steps taken out of order are refused one by one: end before start, submit before start,
        // submit before end, and submit without a receipt.
        click(refuel, R.id.endGasolineTv);
        waitForToast("请先点击开始加油");
        click(refuel, R.id.textView4);
        waitForToast("请点击开始加油");
        click(refuel, R.id.startGasolineTv);
        waitUntil(() -> text(refuel, R.id.textView9).equals("当前油量:42.5L"));
        click(refuel, R.id.textView4);
        waitForToast("请点击完成加油");
        click(refuel, R.id.endGasolineTv);
        waitUntil(() -> text(refuel, R.id.textView10).equals("当前油量:50.0L"));
        click(refuel, R.id.textView4);
        waitForToast("请上传油票图片");
        click(refuel, R.id.addPicLinear);
        takePhoto(refuel, 60);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(refuel, R.id.textView4);
        // This member has no card, so submitting offers to add one and opens the card screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.certificationBtn1).performClick();
        started(refuel, AddBankCardActivity.class.getName());

        ((Map<String, Object>) trip.get("refueling")).put("invoiceImg", context.getString(R.string.images_base_url) + "DJB1.jpg");
        // A receipt URL already on the order's refuelling record means one is under review, so a
        // fresh screen on the same order blocks another submit.
        NewGasolineCouponActivity back = launch(NewGasolineCouponActivity.class, intent);
        waitUntil(() -> text(back, R.id.textView10).equals("当前油量:50.0L"));
        click(back, R.id.textView4);
        waitForToast("您上传的油票正在审核，如有问题联系客服！");
    }

    @Test
    public void violationsAreShownInTheirTabs() {
        Map<String, Object> member = member("13800140008");
        long when = System.currentTimeMillis() - 5 * DAY;
        // Two violations have status 0 and one has status 1; the first tab lists status 0 and the
        // second lists status 1.
        member.put("peccancies", new ArrayList<>(Arrays.asList(
                peccancy("0", 200.0, "3", "超速行驶", "长安街", when), peccancy("1", 100.0, "0", "违章停车", "三里屯路", when),
                peccancy("0", 50.0, "1", "闯禁行", "建国路", when))));
        MineIllageActivity illage = launch(MineIllageActivity.class);
        List<Fragment> tabs = illage.getSupportFragmentManager().getFragments();
        waitUntil(() -> views(tabs.get(0).getView(), R.id.mineIllageCarNumTv).size() == 2);
        // The grandparent of the car-number view is the whole violation row.
        View first = (View) views(tabs.get(0).getView(), R.id.mineIllageCarNumTv).get(0).getParent().getParent();
        // The fine shows after a currency sign with one decimal: 200.0 becomes ¥ 200.0.
        assertEquals("¥ 200.0", text(first, R.id.mineIllageAmerceNumTv));
        assertEquals("3", text(first, R.id.mineIllageDeductionNumTv));
        assertEquals("超速行驶", text(first, R.id.mineIllageDescribeTv));
        assertEquals("长安街", text(first, R.id.mineIllageAddressTv));

        ((ViewPager) illage.findViewById(R.id.illageViewPager)).setCurrentItem(1);
        // The second tab is selected by paging, and the test then waits for its single entry.
        waitUntil(() -> views(tabs.get(1).getView(), R.id.mineIllageDescribeTv).size() == 1);
        assertEquals("违章停车", text(tabs.get(1).getView(), R.id.mineIllageDescribeTv));
    }

    @Test
    public void aTabWithoutViolationsShowsTheEmptyPage() {
        member("13800140009");
        MineIllageActivity illage = launch(MineIllageActivity.class);
        View pending = illage.getSupportFragmentManager().getFragments().get(0).getView();
        // A member without violations gets the empty page in the first tab.
        waitUntil(() -> views(pending, R.id.error_layout).size() == 1);
        assertTrue(views(pending, R.id.mineIllageCarNumTv).isEmpty());
    }

    @Test
    public void compensationsShowTheirStateAndAnUnpaidOneLeadsToPayment() {
        Map<String, Object> member = member("13800140010");
        long paidAt = System.currentTimeMillis() - DAY;
        // C1 is unpaid (payType 0); C2 was paid a day ago.
        Map<String, Object> unpaid = map("id", "C1", "payType", "0", "price", 200.0, "priceCount", "车门刮擦维修费");
        member.put("compensations", new ArrayList<>(Arrays.asList(unpaid,
                map("id", "C2", "payType", "1", "payTime", paidAt, "price", 80.5, "priceCount", "车内清洁费"))));
        CompensationActivity list = launch(CompensationActivity.class);
        waitUntil(() -> views(list, R.id.compensationPayTypeTv).size() == 2);
        List<View> states = views(list, R.id.compensationPayTypeTv);
        assertEquals("未支付", ((TextView) states.get(0)).getText().toString());
        assertEquals("已支付", ((TextView) states.get(1)).getText().toString());
        // Prices show three decimals: 80.5 becomes ￥80.500.
        assertEquals("￥80.500", ((TextView) views(list, R.id.compensationPriceTv).get(1)).getText().toString());
        // Only the paid entry has a pay time, so index 0 of payTimeTv belongs to C2.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(paidAt)),
                ((TextView) views(list, R.id.payTimeTv).get(0)).getText().toString());

        views(list, R.id.compensationPayTypeLinear).get(0).performClick();
        // Tapping the unpaid entry opens payment with its id and price.
        Intent pay = started(list, PayCompensationActivity.class.getName());
        assertEquals("C1", pay.getStringExtra("orderId"));
        assertEquals(200.0, pay.getDoubleExtra("price", 0), 0);
        // Marking C1 paid on the server and posting the refresh event reloads the list, which then
        // shows two pay times.
        unpaid.putAll(map("payType", "1", "payTime", System.currentTimeMillis()));
        EventBus.getDefault().post(new Intent().putExtra("refresh", "refresh"));
        waitUntil(() -> views(list, R.id.payTimeTv).size() == 2);
    }

    private static Map<String, Object> peccancy(String status, double price, String points, String content, String position, long time) {
        // Every violation built here is on the same plate and car.
        return map("plateNumber", "京A·D1101", "brandName", "比亚迪 e5", "peccancyPrice", price, "peccancyPoints", points,
                "peccancyTime", time, "content", content, "peccancyPosition", position, "status", status);
    }

    /** The trips screen, and the current-order screen that a tap on the ongoing trip opens (location granted when booking). */
    private MakeSureOrderActivity currentOrderScreen() {
        // Location is granted first, and the single listed row is the member's ongoing order.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyScheduleActivity trips = launch(MyScheduleActivity.class);
        waitUntil(() -> views(trips, R.id.myScheduleLInear).size() == 1);
        views(trips, R.id.myScheduleLInear).get(0).performClick();
        return next(trips, MakeSureOrderActivity.class);
    }

    // ---- helpers: photos on the device, the picker and the screens as a user works them ----

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A photo in the device's Pictures folder, and the read permission the picker asks for. */
    private void photo() throws Exception {
        // Grants the media read permission, then writes the PNG bytes into the public Pictures
        // folder as IMG_1.png.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "IMG_1.png").toPath(), PNG);
    }

    /** Taps the entry of the open choice dialog. */
    private void choose(String entry) {
        // Takes the first ListView in the latest dialog and clicks every item equal to the entry;
        // with no match, nothing is clicked.
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /** In the picker the screen opened: ticks the first photo, confirms (the bar's last button), and the screen gets the result. */
    private void pick(Activity from) {
        // The picker intent the screen started is consumed here. It is used both to launch the
        // picker and to route the picker's result back under the same request.
        Intent request = started(from, ImageGridActivity.class.getName());
        ImageGridActivity grid = launch(ImageGridActivity.class, request);
        ((GridView) find(grid.getWindow().getDecorView(), GridView.class)).performItemClick(null, 0, 0);
        // The first Button found is the bar's back button; the confirm button is its parent's
        // third child, at index 2.
        View back = find(grid.getWindow().getDecorView(), Button.class);
        ((ViewGroup) back.getParent()).getChildAt(2).performClick();
        // The picker's result code and intent reach the screen as the answer to that request.
        shadowOf(from).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
    }

    /** The file URL the app sent names a file that the upload stored, with the photo's bytes. */
    private void assertUploaded(byte[] photo, String url) {
        // Example: a URL of images_base_url + "DJB1.jpg" passes the prefix check, and its bytes
        // are looked up in server.files under "DJB1.jpg".
        assertTrue(url, url.startsWith(context.getString(R.string.images_base_url) + "DJB"));
        assertArrayEquals(photo, server.files.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    /** Touches the star bar on its n-th star. */
    private static void touch(View bar, int stars) {
        // Aims at the centre of the n-th star, taking each star as 32 dp wide. For 4 stars at
        // density 1 that is 3.5 × 32 = 112 px. Only a down event is sent.
        float x = (stars - 0.5f) * 32 * bar.getResources().getDisplayMetrics().density;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
    }

    private static View find(View view, Class<?> type) {
        // Searches depth-first in tree order, root included, and returns the first match or null.
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<View> views(Activity activity, int id) {
        return views(activity.getWindow().getDecorView(), id);
    }

    /** The shown views with the id under the root, in screen order. */
    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Each view's own isShown is checked. Children are still visited, but under a hidden
        // parent they are never shown either.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static String text(View row, int id) {
        // Throws if the id is absent under the row or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
