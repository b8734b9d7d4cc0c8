/*
 * Robolectric tests that drive the wallet screens (deposit, bank card, balance, coupons and
 * points) against the in-process backend held in server. Each test first writes keys into a member
 * record through member(phone, ...) and sometimes adds orders to server.orders. It then launches
 * an activity, clicks and types, and waits for texts or toasts. Finally it checks either the
 * extras of the intent that was started or the values the backend wrote back into that same member
 * map. The helpers coupon, askForTheDeposit and texts build coupon records, step through the
 * withdrawal dialog and collect the visible texts of a list.
 */
package com.syvono.carRental;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.ui.activity.AddBankCardActivity;
import com.syvono.carRental.ui.activity.CouponListActivity;
import com.syvono.carRental.ui.activity.LookepositActivity;
import com.syvono.carRental.ui.activity.MakeSurePayOrderActivity;
import com.syvono.carRental.ui.activity.MoneyRecordActivity;
import com.syvono.carRental.ui.activity.MyCouponActivity;
import com.syvono.carRental.ui.activity.MyIntegralExActivity;
import com.syvono.carRental.ui.activity.MyPointActivity;
import com.syvono.carRental.ui.activity.MyRecyIntegralActivity;
import com.syvono.carRental.ui.activity.MywalletActivity;
import com.syvono.carRental.ui.activity.PaydepositActivity;
import com.syvono.carRental.ui.activity.PositingActivity;
import com.syvono.carRental.ui.activity.WebViewActivity;
import com.syvono.carRental.ui.activity.WithdrawCashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The deposit, the bank card, the wallet, coupons and points. */
public class WalletTest extends AppTest {

    /**
     * Thirty days after the class loads: 86400000 ms per day times 30 is 2,592,000,000 ms. The L
     * suffix makes the product a long, because as an int it would overflow past 2,147,483,647.
     * Every coupon built by coupon() takes this as its effectiveEndTime, so that end time lies in
     * the future for the whole run.
     */
    private static final long LATER = System.currentTimeMillis() + 86400000L * 30;

    @Test
    public void depositAmountAndCheckLeadToThePayment() {
        member("13900000017");
        MywalletActivity wallet = launch(MywalletActivity.class);
        // With no isTranslate seeded, the wallet offers to pay the deposit. The next test seeds
        // isTranslate "1" and sees 查看押金 on the same button instead.
        assertEquals("交纳押金", text(wallet, R.id.paydeposit));
        click(wallet, R.id.paydeposit);
        LookepositActivity look = next(wallet, LookepositActivity.class);
        // The amount is filled in after launch, so the test polls until it reads 1000 before
        // pressing the button that goes on to payment.
        waitUntil(() -> "1000".equals(text(look, R.id.tv_deposit)));
        click(look, R.id.deposit_btn);
        // The amount shown is passed on as the positmoney string extra of the intent for
        // PaydepositActivity.
        assertEquals("1000", started(look, PaydepositActivity.class.getName()).getStringExtra("positmoney"));
    }

    @Test
    public void depositWithdrawalGoesUnderReviewAndShowsItsProgress() {
        // The returned map is the member record the backend keeps. After the flow, the test reads
        // isTranslate back from it and expects it to have moved from "1" to "2".
        Map<String, Object> member = member("13900000018", "isTranslate", "1",
                "cardName", "张三", "cardKh", "招商银行", "cardNum", "6225880012345678");
        MywalletActivity wallet = launch(MywalletActivity.class);
        assertEquals("查看押金", text(wallet, R.id.paydeposit));
        click(wallet, R.id.paydeposit);
        WithdrawCashActivity withdraw = next(wallet, WithdrawCashActivity.class);
        waitUntil(() -> "1000".equals(text(withdraw, R.id.tv_deposit)));
        Dialog card = askForTheDeposit(withdraw);
        assertEquals("银行卡账号: 6225880012345678", text(card, R.id.bankCardNum));
        // certificationBtn2 submits the request with the card shown. When no card is on record,
        // the next test presses certificationBtn1 instead, which opens AddBankCardActivity.
        card.findViewById(R.id.certificationBtn2).performClick();

        waitForToast("申请成功，押金将在审核通过后原路退回");
        PositingActivity progress = next(withdraw, PositingActivity.class);
        waitUntil(() -> "押金将在审核通过后原路退回".equals(text(progress, R.id.tv_tk)));
        assertEquals("2", member.get("isTranslate"));
    }

    @Test
    public void depositStaysWhileAnOrderIsOpenAndAMissingCardIsAskedFor() {
        Map<String, Object> member = member("13900000118", "isTranslate", "1",
                "cardName", "张三", "cardKh", "招商银行", "cardNum", "6225880012345678");
        // An order for this member in status "1" and still unpaid makes the withdrawal fail with
        // the toast below, and isTranslate stays "1".
        server.orders.put("O118", map("id", "O118", "memberId", member.get("id"), "orderType", "0", "status", "1",
                "payStatus", "0", "createTime", System.currentTimeMillis()));
        WithdrawCashActivity withdraw = launch(WithdrawCashActivity.class);
        askForTheDeposit(withdraw).findViewById(R.id.certificationBtn2).performClick();
        waitForToast("您有进行中的订单，暂不能退押金");
        assertEquals("1", member.get("isTranslate"));

        // The map is the backend's record, so removing cardNum here makes the next pass through
        // the dialog ask for a card instead of showing one.
        member.remove("cardNum");
        askForTheDeposit(withdraw).findViewById(R.id.certificationBtn1).performClick();
        started(withdraw, AddBankCardActivity.class.getName());
    }

    @Test
    public void bankCardIsSaved() {
        Map<String, Object> member = member("13900000019", "cardName", "李四", "cardKh", "工商银行", "cardNum", "622200001111");
        MywalletActivity wallet = launch(MywalletActivity.class);
        click(wallet, R.id.my_bankcard);
        AddBankCardActivity card = next(wallet, AddBankCardActivity.class);
        // The stored card number appears as the hint of new_card once the member's card has
        // loaded. Typing starts only after that point.
        waitUntil(() -> "622200001111".equals(String.valueOf(((EditText) card.findViewById(R.id.new_card)).getHint())));
        type(card, R.id.user_name, "王五");
        type(card, R.id.card_name, "建设银行");
        type(card, R.id.new_card, "6217000012345678");
        click(card, R.id.save);
        // The activity finishes once the save has gone through. Only then are the three typed
        // values expected in the member record.
        waitUntil(card::isFinishing);
        assertEquals(Arrays.asList("王五", "建设银行", "6217000012345678"),
                Arrays.asList(member.get("cardName"), member.get("cardKh"), member.get("cardNum")));
    }

    @Test
    public void bankCardFieldsAreCheckedBeforeSending() {
        Map<String, Object> member = member("13900000119");
        AddBankCardActivity card = launch(AddBankCardActivity.class);
        // Each row gives the toast expected for the current save, then the field and value to type
        // before the next save. Traced through: all fields empty gives the name error, then the
        // bank-name error, then the number error. The number 12345678 (8 digits) is refused by
        // format, and so is the 25-digit one. 6222-0000-1111 then gets 银行卡信息不正确. The final empty
        // value is typed after the last check and is never saved.
        Object[][] steps = {{"持卡人姓名不可为空", R.id.user_name, "王五"}, {"开户行名称不可为空", R.id.card_name, "建设银行"},
                {"银行卡号不可为空", R.id.new_card, "12345678"}, {"银行卡号格式不正确", R.id.new_card, "1234567890123456789012345"},
                {"银行卡号格式不正确", R.id.new_card, "6222-0000-1111"}, {"银行卡信息不正确", R.id.new_card, ""}};
        for (Object[] step : steps) {
            // Old toasts are cleared so that waitForToast cannot match one from an earlier step.
            // The same format message is expected twice in a row.
            ShadowToast.reset();
            click(card, R.id.save);
            waitForToast((String) step[0]);
            type(card, (Integer) step[1], (String) step[2]);
        }
        assertFalse(card.isFinishing());
        // None of the attempts reaches the record, so cardNum is never written.
        assertFalse(member.containsKey("cardNum"));
    }

    @Test
    public void walletShowsBalanceSpendingCouponsAndRecords() {
        // Arrays.asList gives a fixed-size list, so each list is wrapped in an ArrayList that can
        // grow. The two coupons have type "0" and "1". The records are a recharge (rechargeType
        // "0", 100) and a payment (rechargeType "2", 30).
        Map<String, Object> member = member("13900000020", "balance", 88.5, "coupons", new ArrayList<>(Arrays.asList(
                coupon("C10", 10.0, "0"), coupon("C5", 5.0, "1"))), "moneyRecords", new ArrayList<>(Arrays.asList(
                map("createTime", 1500000000000L, "rechargeType", "0", "price", 100.0),
                map("createTime", 1500000600000L, "rechargeType", "2", "price", 30.0))));
        // One finished, paid order with actualPrice 30 accounts for 1次 and 30.00元 below.
        server.orders.put("O20", map("id", "O20", "memberId", member.get("id"), "orderType", "0", "status", "3",
                "payStatus", "1", "actualPrice", 30.0, "createTime", 1500000600000L));
        MywalletActivity wallet = launch(MywalletActivity.class);
        waitUntil(() -> "88.50元".equals(text(wallet, R.id.balance)));
        // Only one of the two seeded coupons is counted, namely C10 of type "0". The coupon of
        // type "1" is the one shown as 已使用 in the coupon centre test.
        assertEquals(Arrays.asList("1次", "30.00元", "1张"),
                Arrays.asList(text(wallet, R.id.allorder), text(wallet, R.id.allprice), text(wallet, R.id.allcoupons)));
        click(wallet, R.id.my_integration);
        Intent score = started(wallet, WebViewActivity.class.getName());
        assertEquals("信用分", score.getStringExtra("title"));

        MoneyRecordActivity records = launch(MoneyRecordActivity.class);
        // rechargeType "0" is shown as 余额充值 with +100.0, and rechargeType "2" as 余额支付 with -30.0.
        waitUntil(() -> texts(records.findViewById(R.id.moneyRecycler)).containsAll(
                Arrays.asList("余额充值", "+100.0", "余额支付", "-30.0")));
    }

    @Test
    public void couponCentreListsCouponsAndRedeemsACode() {
        Map<String, Object> member = member("13900000022", "coupons", new ArrayList<>(Arrays.asList(coupon("C5", 5.0, "1"))));
        MywalletActivity wallet = launch(MywalletActivity.class);
        click(wallet, R.id.my_coupon);
        CouponListActivity centre = next(wallet, CouponListActivity.class);
        View list = centre.findViewById(R.id.fragment_recycle_coupon);
        // The seeded C5 has type "1" and is listed as 已使用. The list is loaded once this appears.
        waitUntil(() -> texts(list).contains("已使用"));
        type(centre, R.id.edit_coupon, "SPRING10");
        click(centre, R.id.duihuan);
        // The redeemed SPRING10 coupon shows beside the old one: spend 50 to save 10, usable from
        // 50.0, unused. The member's coupon list grows from 1 to 2.
        waitUntil(() -> texts(list).containsAll(Arrays.asList("满50元减10元", "满50.0元可用", "未使用", "已使用")));
        assertEquals(2, ((List<?>) member.get("coupons")).size());
    }

    @Test
    public void unknownOrUsedCodesAreRefused() {
        Map<String, Object> member = member("13900000122");
        CouponListActivity centre = launch(CouponListActivity.class);
        type(centre, R.id.edit_coupon, "NOSUCHCODE");
        click(centre, R.id.duihuan);
        waitForToast("兑换码不存在");
        // An unknown code leaves error_layout visible, and it is hidden again after the successful
        // redeem below.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.error_layout).getVisibility());

        type(centre, R.id.edit_coupon, "WELCOME5");
        click(centre, R.id.duihuan);
        waitUntil(() -> texts(centre.findViewById(R.id.fragment_recycle_coupon)).contains("满20元减5元"));
        assertEquals(View.GONE, centre.findViewById(R.id.error_layout).getVisibility());
        // The field still holds WELCOME5, so the same code is sent a second time and refused. The
        // member keeps just the one coupon.
        click(centre, R.id.duihuan);
        waitForToast("兑换码已被使用");
        assertEquals(1, ((List<?>) member.get("coupons")).size());
    }

    @Test
    public void myCouponIsAppliedToTheOrderAwaitingPayment() {
        // The list holds an unused C10, a used C10 and an unused C5. Their ids differ through the
        // type: "C10010.0" and "C10110.0".
        Map<String, Object> member = member("13900000023", "coupons", new ArrayList<>(Arrays.asList(
                coupon("C10", 10.0, "0"), coupon("C10", 10.0, "1"), coupon("C5", 5.0, "0"))));
        // An unpaid order in status "2" is the order that awaiting-payment refers to in the test's
        // name.
        server.orders.put("O23", map("id", "O23", "memberId", member.get("id"), "orderType", "0", "status", "2",
                "payStatus", "0", "createTime", System.currentTimeMillis()));
        MywalletActivity wallet = launch(MywalletActivity.class);
        click(wallet, R.id.my_coupons);
        MyCouponActivity mine = next(wallet, MyCouponActivity.class);
        View list = mine.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).containsAll(Arrays.asList("10.00", "5.00", "1张")));
        // findViewById searches depth first, so this clicks the avatar in the first row. The id
        // extra below is that coupon's couponId, "C10", not its id field "C10010.0".
        list.findViewById(R.id.iv_coupons_avatar).performClick();

        Intent pay = started(mine, MakeSurePayOrderActivity.class.getName());
        assertEquals(Arrays.asList("C10", "2", "1"),
                Arrays.asList(pay.getStringExtra("id"), pay.getStringExtra("orderType"), pay.getStringExtra("bsType")));
    }

    @Test
    public void pointsAreListedAndExchangedForACoupon() {
        Map<String, Object> member = member("13900000024", "point", 150, "credits", new ArrayList<>(Arrays.asList(
                map("creditExplain", "完成行程", "creditScore", "+150", "createTime", 1500000000000L))));
        MyRecyIntegralActivity points = launch(MyRecyIntegralActivity.class);
        assertEquals("150", text(points, R.id.balance));
        waitUntil(() -> texts(points.findViewById(R.id.recyclerView)).contains("完成行程"));
        click(points, R.id.lin_jifen_dh);
        MyPointActivity entry = next(points, MyPointActivity.class);
        click(entry, R.id.re_coupon);
        MyIntegralExActivity exchange = next(entry, MyIntegralExActivity.class);
        ViewGroup list = exchange.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).containsAll(Arrays.asList("50积分", "100积分", "200积分")));
        // This clicks the second row. Starting from 150 points, the wait for 50 below means that
        // row cost 100.
        list.getChildAt(1).findViewById(R.id.iv_coupons_avatar).performClick();

        waitUntil(() -> AppHolder.getInstance().getMemberInfo().getPoint() == 50);
        assertTrue(exchange.isFinishing());
        // The coupon gained by the exchange is C10, at index 0 of the new coupons list. One credit
        // record is added to the seeded one, giving 2.
        assertEquals("C10", ((List<Map<String, Object>>) member.get("coupons")).get(0).get("couponId"));
        assertEquals(2, ((List<?>) member.get("credits")).size());
    }

    @Test
    public void tooFewPointsKeepThePointsAndAnEmptyCodeIsAskedFor() {
        Map<String, Object> member = member("13900000124", "point", 60);
        MyIntegralExActivity exchange = launch(MyIntegralExActivity.class);
        // The code field is empty here, so the exchange is refused before any request is made.
        click(exchange, R.id.btn_exchange);
        waitForToast("请输入优惠码");
        ViewGroup list = exchange.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).contains("100积分"));
        // The second row needs more points than the 60 held. The point total, the coupons (the key
        // is never created) and the screen all stay as they were.
        list.getChildAt(1).findViewById(R.id.iv_coupons_avatar).performClick();
        waitForToast("积分不足");
        assertEquals(60, member.get("point"));
        assertFalse(member.containsKey("coupons"));
        assertFalse(exchange.isFinishing());
    }

    /** A logged-in member whose record first gets these keys. */
    private Map<String, Object> member(String phone, Object... keysAndValues) {
        // The pairs go straight into the backend's record, overwriting keys of the same name. This
        // happens before member(phone) runs, so everything after that sees the seeded values.
        server.memberByPhone(phone).putAll(map(keysAndValues));
        return member(phone);
    }

    /**
     * Example: coupon("C10", 10.0, "0") gives id "C10010.0", giveMoney 10.0, fullMoney 50.0,
     * fullOfGifts 满50元减10元 and type "0". The (int) casts drop the ".0" from the label.
     */
    private static Map<String, Object> coupon(String kind, double value, String type) {
        return map("id", kind + type + value, "couponId", kind, "giveMoney", value, "fullMoney", value * 5,
                "fullOfGifts", "满" + (int) (value * 5) + "元减" + (int) value + "元", "effectiveEndTime", LATER, "type", type);
    }

    /** The withdraw button, then yes in the confirmation: hands back the dialog, which then shows the card or asks for one. */
    private Dialog askForTheDeposit(WithdrawCashActivity withdraw) {
        click(withdraw, R.id.withdrawdeposit_btn);
        // The confirmation opened by the button is taken as the latest dialog Robolectric
        // recorded.
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.textView2).performClick();
        // The same Dialog object stays open but its content is replaced, which the missing
        // textView2 detects. The caller then finds the card text or the two card buttons in it.
        waitUntil(() -> hint.isShowing() && hint.findViewById(R.id.textView2) == null);
        return hint;
    }

    /**
     * The cast fails with ClassCastException if the id is not a TextView, and findViewById gives
     * null for an id that is absent.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews under the view, as shown. */
    private static List<String> texts(View view) {
        // The walk is depth first in child order. EditText extends TextView, so typed fields are
        // included. Views that are neither a TextView nor a group add nothing, and an empty group
        // gives an empty list.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
