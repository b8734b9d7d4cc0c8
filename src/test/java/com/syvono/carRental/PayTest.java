/*
 * Robolectric tests seed member, coupon and order maps in the test backend, open the pay screens,
 * and check both the prices the screens show and the backend maps after paying. `payer`, `order`
 * and `dailyOrder` build that data; the order helpers also register each order in `server.orders`
 * and make it AppHolder's current order. Payments go either through the pay-sheet dialog (`payIn`)
 * or through the radio buttons on the deposit, recharge and compensation screens. Alipay's answer
 * is set through the static `PayTask.resultStatus`: tests set "9000" where they expect a paid
 * result, and the @After method puts it back to "6001", under which payments fail.
 */
package com.syvono.carRental;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.ui.activity.CompensationActivity;
import com.syvono.carRental.ui.activity.LongRetalOrderActivity;
import com.syvono.carRental.ui.activity.LookepositActivity;
import com.syvono.carRental.ui.activity.MakeSurePayOrderActivity;
import com.syvono.carRental.ui.activity.MywalletActivity;
import com.syvono.carRental.ui.activity.OrderCouponListActivity;
import com.syvono.carRental.ui.activity.PayCompensationActivity;
import com.syvono.carRental.ui.activity.PaydepositActivity;
import com.syvono.carRental.ui.activity.PositsuccessActivity;
import com.syvono.carRental.ui.activity.RechargeActivity;
import com.syvono.carRental.ui.activity.RechargesuccessActivity;
import com.syvono.carRental.ui.activity.RetalOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.map;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Paying orders, the deposit, a recharge and a compensation. */
public class PayTest extends AppTest {

    /**
     * One day in milliseconds; the L suffix makes the multiplication long, so sums such as `take +
     * 3 * DAY` stay in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @After
    public void unpaid() {
        // Runs after every test, so the next test starts with an answer that leaves payments
        // unpaid unless it sets "9000" itself.
        PayTask.resultStatus = "6001";
    }

    /** A member with this balance and two coupons: 10 off from 50, 20 off from 500. */
    private Map<String, Object> payer(double balance) {
        Map<String, Object> member = member("13900139000");
        member.put("balance", balance);
        // The balance is written both to the backend and to the app's cached member:
        // paymentNeedsAMethodAndEnoughBalance shows that the app checks its cached copy first, and
        // the backend then checks its own.
        AppHolder.getInstance().getMemberInfo().setBalance(balance);
        // Both coupons stay valid for 30 days; couponThatDoesNotApply... moves the first coupon's
        // end into the past.
        long end = System.currentTimeMillis() + 30 * DAY;
        List<Map<String, Object>> coupons = new ArrayList<>();
        coupons.add(map("id", "Q1", "couponId", "C10", "giveMoney", 10.0, "fullMoney", 50.0, "fullOfGifts", "满50减10", "effectiveEndTime", end, "type", "0"));
        coupons.add(map("id", "Q2", "couponId", "C20", "giveMoney", 20.0, "fullMoney", 500.0, "fullOfGifts", "满500减20", "effectiveEndTime", end, "type", "0"));
        member.put("coupons", coupons);
        return member;
    }

    /**
     * Builds an unpaid order of the given type and status whose `quanPrice` and `actualPrice` both
     * equal `total`. `keys` are extra key/value pairs, put after the defaults so they can override
     * them. The order is then registered in the backend and made AppHolder's current order.
     */
    private Map<String, Object> order(Map<String, Object> member, String type, String status, double total, Object... keys) {
        Map<String, Object> order = map("id", server.newId("D"), "memberId", member.get("id"), "orderType", type, "status", status,
                "payStatus", "0", "carBrandName", "大众朗逸", "carImage", "", "plateNumber", "京A12345",
                "couponId", "", "coupon", 0.0, "quanPrice", total, "actualPrice", total, "createTime", System.currentTimeMillis());
        order.putAll(map(keys));
        server.orders.put((String) order.get("id"), order);
        AppHolder.getInstance().setOrderId((String) order.get("id"));
        return order;
    }

    /**
     * Pick-up is tomorrow and return three days after that. The total is 360 = 300 + 40 + 20; the
     * 30 deductible is not included, so switching `serviceMoneySw` on gives 390.
     */
    private Map<String, Object> dailyOrder(Map<String, Object> member, String type) {
        long take = System.currentTimeMillis() + DAY;
        return order(member, type, "0", 360.0, "takeTime", take, "returnTime", take + 3 * DAY, "totalPrice", 300.0,
                "insurancePrice", 40.0, "servicePrice", 20.0, "deductiblePrice", 30.0, "baoxianStatus", "0", "deposit", 2000.0);
    }

    /** Picks the payment row in the pay sheet (null: none) and pays. */
    private void payIn(Integer row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With null no row is clicked, so the sheet pays with whatever is already chosen: nothing
        // on a fresh sheet (the pay fails), or the row chosen by an earlier call.
        if (row != null) {
            sheet.findViewById(row).performClick();
        }
        sheet.findViewById(R.id.payBtn).performClick();
        // Runs the main-looper work the click queued, so the payment's effects are visible to the
        // next step.
        idle();
    }

    /** Opens the coupon list from the order screen, taps the coupon at this row and goes back with the choice. */
    private void chooseCoupon(Activity orderScreen, int row) {
        // The coupon entry has a different view id on RetalOrderActivity than on the other order
        // screens.
        click(orderScreen, orderScreen instanceof RetalOrderActivity ? R.id.lin4 : R.id.orderCouponsLinear);
        OrderCouponListActivity list = next(orderScreen, OrderCouponListActivity.class);
        RecyclerView rows = list.findViewById(R.id.orderCouponLrecycler);
        // Waits until both of the payer's coupons are loaded, then idles so their view holders are
        // laid out before being looked up by position.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        idle();
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_coupons_avatar).performClick();
        Intent result = shadowOf(list).getResultIntent();
        // Delivers the result the list set to the order screen by hand, as the answer to a request
        // for the coupon list.
        shadowOf(orderScreen).receiveResult(new Intent(context, OrderCouponListActivity.class), Activity.RESULT_OK, result);
    }

    @Test
    public void timeShareOrderTakesACouponAndIsPaidFromTheBalance() {
        // Balance 100 and an order of 80: the 10-off-from-50 coupon applies, so 80 − 10 = 70 is
        // paid and 100 − 70 = 30 remains.
        Map<String, Object> member = payer(100);
        Map<String, Object> order = order(member, "0", "2", 80.0, "sitNameFrom", "望京站", "sitNameIn", "国贸站",
                "startTime", System.currentTimeMillis() - 3600000, "endTime", System.currentTimeMillis(), "mileage", 12.0,
                "timeLong", "60分钟", "datePrice", 30.0, "lichengPrice", 40.0, "portPrice", 5.0, "baoxianPrice", 5.0, "balance", 0.0);
        MakeSurePayOrderActivity pay = launch(MakeSurePayOrderActivity.class);
        waitUntil(() -> "¥80.00".equals(text(pay, R.id.orderAllPayMoneyTv)));
        assertEquals("京A12345", text(pay, R.id.makeSurePayCarNumTv));

        chooseCoupon(pay, 0);
        waitUntil(() -> "¥70.00".equals(text(pay, R.id.orderAllPayMoneyTv)));
        assertEquals("-¥10.00", text(pay, R.id.orderCouponsTv));

        click(pay, R.id.makeSurePayBtn);
        // The `ll_checkBox1` row pays from the balance, which is why the member's balance drops.
        payIn(R.id.ll_checkBox1);
        waitUntil(pay::isFinishing);
        assertEquals(30.0, (Double) member.get("balance"), 0.001);
        assertEquals("3", order.get("status"));
        assertEquals("1", order.get("payStatus"));
        Map<String, Object> coupon = ((List<Map<String, Object>>) member.get("coupons")).get(0);
        // A used coupon changes type from "0" to "1" and records the order it paid for; one money
        // record is written for the payment.
        assertEquals("1", coupon.get("type"));
        assertEquals(order.get("id"), coupon.get("orderId"));
        assertEquals(1, ((List<?>) member.get("moneyRecords")).size());
    }

    @Test
    public void dailyOrderWithTheDeductibleStaysUnpaidUntilAlipayAnswersPaid() {
        Map<String, Object> order = dailyOrder(payer(0), "1");
        RetalOrderActivity pay = launch(RetalOrderActivity.class, new Intent(context, RetalOrderActivity.class).putExtra("orderId", (String) order.get("id")));
        waitUntil(() -> "¥360.00".equals(text(pay, R.id.tv_newPrice)));
        click(pay, R.id.serviceMoneySw);
        waitUntil(() -> "¥390.00".equals(text(pay, R.id.tv_newPrice)));

        click(pay, R.id.btn_submit);
        payIn(R.id.zfbPayLinear);
        // Under the default "6001" answer, the Alipay payment fails and `payStatus` stays "0".
        waitForToast("支付失败，请重新支付");
        assertEquals("0", order.get("payStatus"));

        PayTask.resultStatus = "9000";
        click(pay, R.id.btn_submit);
        // Passing null reuses the Alipay row chosen in the first attempt.
        payIn(null);
        waitUntil(pay::isFinishing);
        assertEquals("1", order.get("status"));
        assertEquals("1", order.get("payStatus"));
        // The stored price includes the deductible: 360 + 30 = 390.
        assertEquals(390.0, (Double) order.get("actualPrice"), 0.001);
    }

    @Test
    public void couponThatDoesNotApplyIsRefusedWithItsReasonAndThePriceStays() {
        Map<String, Object> member = payer(1000);
        ((List<Map<String, Object>>) member.get("coupons")).get(0).put("effectiveEndTime", System.currentTimeMillis() - DAY);
        Map<String, Object> order = dailyOrder(member, "1");
        RetalOrderActivity pay = launch(RetalOrderActivity.class, new Intent(context, RetalOrderActivity.class).putExtra("orderId", (String) order.get("id")));
        waitUntil(() -> "¥360.00".equals(text(pay, R.id.tv_newPrice)));

        chooseCoupon(pay, 0);
        waitForToast("优惠券已过期");
        chooseCoupon(pay, 1);
        waitForToast("订单满500元可用");
        assertEquals("¥360.00", text(pay, R.id.tv_newPrice));
        assertEquals("选择优惠券", text(pay, R.id.tv_coupon));
        assertEquals("", order.get("couponId"));
    }

    @Test
    public void renewalTakesACouponAndIsPaidFromTheBalanceExtendingTheRunningOrder() {
        Map<String, Object> member = payer(1000);
        Map<String, Object> running = dailyOrder(member, "1");
        running.put("status", "1");
        Map<String, Object> renewal = dailyOrder(member, "1");
        // The renewal starts at the running order's return time and ends one day later; the
        // "keeptype" extra opens the screen for the renewal, which has no give-up button.
        renewal.putAll(map("orderCarId", running.get("id"), "takeTime", running.get("returnTime"), "returnTime", (Long) running.get("returnTime") + DAY));
        RetalOrderActivity pay = launch(RetalOrderActivity.class, new Intent(context, RetalOrderActivity.class)
                .putExtra("orderId", (String) renewal.get("id")).putExtra("keeptype", "1"));
        waitUntil(() -> "¥360.00".equals(text(pay, R.id.tv_newPrice)));
        assertEquals(View.GONE, pay.findViewById(R.id.giveup_submit).getVisibility());

        chooseCoupon(pay, 0);
        waitUntil(() -> "¥350.00".equals(text(pay, R.id.tv_newPrice)));
        click(pay, R.id.btn_submit);
        payIn(R.id.ll_checkBox1);
        waitUntil(pay::isFinishing);
        assertEquals(650.0, (Double) member.get("balance"), 0.001);
        assertEquals("3", renewal.get("status"));
        assertEquals(renewal.get("returnTime"), running.get("returnTime"));
        assertEquals("1", running.get("status"));
    }

    @Test
    public void paymentNeedsAMethodAndEnoughBalance() {
        Map<String, Object> member = payer(100);
        Map<String, Object> order = dailyOrder(member, "1");
        RetalOrderActivity pay = launch(RetalOrderActivity.class, new Intent(context, RetalOrderActivity.class).putExtra("orderId", (String) order.get("id")));
        waitUntil(() -> "¥360.00".equals(text(pay, R.id.tv_newPrice)));
        click(pay, R.id.btn_submit);
        // With no row chosen the pay fails; choosing the balance row is then refused because the
        // cached balance of 100 is below 360.
        payIn(null);
        waitForToast("支付失败，请重新支付");
        payIn(R.id.ll_checkBox1);
        waitForToast("余额不足，请选择其他支付方式");

        // Only the cached balance is raised to 1000, so the app lets the balance payment through,
        // but the backend still holds 100 and refuses it. Neither the order nor the backend
        // balance changes.
        AppHolder.getInstance().getMemberInfo().setBalance(1000);
        payIn(null);
        waitForToast("余额不足");
        assertEquals("0", order.get("payStatus"));
        assertEquals(100.0, (Double) member.get("balance"), 0.001);
    }

    @Test
    public void unpaidDailyOrderCanBeGivenUp() {
        Map<String, Object> order = dailyOrder(payer(0), "1");
        RetalOrderActivity pay = launch(RetalOrderActivity.class, new Intent(context, RetalOrderActivity.class).putExtra("orderId", (String) order.get("id")));
        waitUntil(() -> "¥360.00".equals(text(pay, R.id.tv_newPrice)));
        click(pay, R.id.giveup_submit);
        waitUntil(pay::isFinishing);
        // Giving up sets status "4", and the member then has no current order.
        assertEquals("4", order.get("status"));
        assertEquals(null, server.currentOrder((String) order.get("memberId")));
    }

    @Test
    public void longOrderShowsItsDepositAndWechatPayLeavesItUnpaid() {
        // Type "2" is a long order. With `baoxianStatus` "1" and a price of 390 the deductible
        // starts switched on, so switching it off gives 360. The 2000 deposit is shown on this
        // screen.
        Map<String, Object> order = dailyOrder(payer(0), "2");
        order.put("baoxianStatus", "1");
        order.putAll(map("quanPrice", 390.0, "actualPrice", 390.0));
        LongRetalOrderActivity pay = launch(LongRetalOrderActivity.class);
        waitUntil(() -> "¥390.00".equals(text(pay, R.id.tv_newPrice)));
        assertEquals("¥2000.00", text(pay, R.id.tv_getposit));
        click(pay, R.id.serviceMoneySw);
        waitUntil(() -> "¥360.00".equals(text(pay, R.id.tv_newPrice)));

        click(pay, R.id.btn_submit);
        // WeChat Pay leaves both `payStatus` and `status` at "0".
        payIn(R.id.wxPayLinear);
        waitForToast("支付失败，请重新支付");
        assertEquals("0", order.get("payStatus"));
        assertEquals("0", order.get("status"));
    }

    @Test
    public void depositPaidThroughAlipayIsRecorded() {
        Map<String, Object> member = payer(0);
        // Set before the screens open so that the Alipay deposit payment succeeds.
        PayTask.resultStatus = "9000";
        LookepositActivity look = launch(LookepositActivity.class);
        waitUntil(() -> "1000".equals(text(look, R.id.tv_deposit)));
        click(look, R.id.deposit_btn);
        PaydepositActivity pay = next(look, PaydepositActivity.class);
        assertEquals("¥1000.00", text(pay, R.id.payMoneyTv));
        click(pay, R.id.paySubmitBtn);
        // Submitting with no payment method chosen is refused.
        waitForToast("请选择支付方式");

        click(pay, R.id.zfbPayRb);
        click(pay, R.id.paySubmitBtn);
        // After payment the success screen receives the paid amount as its "price" extra, and the
        // backend sets the member's `isTranslate` to "1".
        assertEquals(1000.0, started(pay, PositsuccessActivity.class.getName()).getDoubleExtra("price", 0), 0.001);
        assertEquals("1", member.get("isTranslate"));
    }

    @Test
    public void rechargePaidThroughAlipayRaisesTheBalanceTheWalletShows() {
        Map<String, Object> member = payer(20);
        MywalletActivity wallet = launch(MywalletActivity.class);
        waitUntil(() -> "20.00元".equals(text(wallet, R.id.balance)));
        click(wallet, R.id.my_recharge);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        click(recharge, R.id.paySubmitBtn);
        waitForToast("请输入充值金额");

        type(recharge, R.id.rechargeMoneyEt, "50");
        click(recharge, R.id.zfbPayRb);
        click(recharge, R.id.paySubmitBtn);
        // An amount of 50 under the default "6001" answer fails and leaves the backend balance at
        // 20.
        waitForToast("支付失败，请重新支付");
        assertEquals(20.0, (Double) member.get("balance"), 0.001);

        PayTask.resultStatus = "9000";
        click(recharge, R.id.paySubmitBtn);
        started(recharge, RechargesuccessActivity.class.getName());
        // After a successful recharge the still-open wallet shows 20 + 50 = 70. The record has
        // `rechargeType` "0" and a price of 50.
        waitUntil(() -> "70.00元".equals(text(wallet, R.id.balance)));
        Map<String, Object> record = ((List<Map<String, Object>>) member.get("moneyRecords")).get(0);
        assertEquals("0", record.get("rechargeType"));
        assertEquals(50.0, (Double) record.get("price"), 0.001);
    }

    @Test
    public void compensationPaidThroughAlipayShowsAsPaid() {
        Map<String, Object> member = payer(0);
        List<Map<String, Object>> compensations = new ArrayList<>();
        compensations.add(map("id", "P1", "payType", "0", "price", 120.0, "priceCount", "车门刮擦"));
        member.put("compensations", compensations);
        PayTask.resultStatus = "9000";
        CompensationActivity list = launch(CompensationActivity.class);
        RecyclerView rows = list.findViewById(R.id.compensationLRv);
        // Waits for the single compensation to load, then idles so its row is laid out before it
        // is clicked.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.compensationPayTypeLinear).performClick();
        PayCompensationActivity pay = next(list, PayCompensationActivity.class);
        assertEquals("¥120.00", text(pay, R.id.payMoneyTv));
        click(pay, R.id.zfbPayRb);
        click(pay, R.id.paySubmitBtn);

        waitUntil(pay::isFinishing);
        assertEquals("1", compensations.get(0).get("payType"));
        // After paying, the backend sets `payType` from "0" to "1", and the list row eventually
        // shows the paid text.
        waitUntil(() -> "已支付".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.compensationPayTypeTv)).getText().toString()));
    }
}
