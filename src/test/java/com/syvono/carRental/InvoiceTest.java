/*
 * Tests invoicing from the wallet through the list of invoiceable orders, the electronic or paper
 * form, and the history and detail screens. Each test seeds orders straight into server.orders
 * with paidOrder(), ticks rows found by the text they show, submits a form, and then checks the
 * invoice stored under the member's "invoices" list and the invoiceId written back on each order.
 * row() and find() search the view tree for exact text, so every lookup depends on what a screen
 * renders, not on ids. logIn() sets memberId before each test, and paidOrder() and invoices() read
 * it.
 */
package com.syvono.carRental;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.RentalServer;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.activity.ElectronicInvoicesActivity;
import com.syvono.carRental.ui.activity.InvoicesActivity;
import com.syvono.carRental.ui.activity.InvoicesHistoryActivity;
import com.syvono.carRental.ui.activity.InvoicingDeatilActivity;
import com.syvono.carRental.ui.activity.MoreInvoicesActivity;
import com.syvono.carRental.ui.activity.MywalletActivity;
import com.syvono.carRental.ui.activity.PaperInvoicesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Invoices for paid orders, electronic and paper, with their history and detail. */
public class InvoiceTest extends AppTest {

    /**
     * Set in logIn(); paidOrder() and invoices() read it.
     */
    private String memberId;

    private Map<String, Object> paidOrder(String id, String car, double price) {
        // A finished, paid order with no invoiceId; a different status or an existing invoiceId
        // keeps it off the list.
        Map<String, Object> order = RentalServer.map("id", id, "memberId", memberId, "orderType", "0", "status", "3",
                "payStatus", "1", "carBrandName", car, "plateNumber", "京A·" + id, "sitFromName", "国贸站", "sitInName", "西单站",
                "takeTime", 1700000000000L, "returnTime", 1700003600000L, "createTime", 1700000000000L, "quanPrice", price);
        // Stored directly on the server, with no call through the app.
        server.orders.put(id, order);
        return order;
    }

    @Before
    public void logIn() {
        memberId = (String) member("13800138025").get("id");
    }

    /** Opens the order list from the wallet, as the member does, and waits for its rows and the end of loading. */
    private InvoicesActivity invoices(int rows) {
        MywalletActivity wallet = launch(MywalletActivity.class);
        click(wallet, R.id.my_invoice);
        InvoicesActivity list = next(wallet, InvoicesActivity.class);
        // The adapter holds two items besides the orders, so two orders means waiting for four
        // items.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == rows + 2
                && !ShadowDialog.getLatestDialog().isShowing());
        idle();
        return list;
    }

    /** The list row (or dialog row) that shows this text. */
    private static View row(View list, String text) {
        RecyclerView recycler = (RecyclerView) list;
        // Scans only attached child views, so the row must be laid out on screen.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (find(recycler.getChildAt(i), text) != null) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View find(View view, String text) {
        // Depth-first; the first view whose whole text matches exactly is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tick(InvoicesActivity list, String car) {
        // Ticks the checkbox inside that row, not the select-all box.
        row(list.findViewById(R.id.recyclerView), car).findViewById(R.id.cb_select).performClick();
        idle();
    }

    private void submitExpecting(Activity form, int button, String toast) {
        // Clears recorded toasts first, so an identical earlier message cannot satisfy the wait.
        ShadowToast.reset();
        click(form, button);
        waitForToast(toast);
    }

    private void fillMore(Activity form) {
        click(form, R.id.et_more);
        MoreInvoicesActivity more = next(form, MoreInvoicesActivity.class);
        type(more, R.id.paperMoreRemark, "差旅");
        type(more, R.id.paperMoreAdressNum, "北京朝阳 010-1234");
        type(more, R.id.paperMoreBrand, "工行 6222");
        click(more, R.id.paperMoreBtn);
    }

    /** Picks the named entry from the area dialog that the tapped field opens. */
    private void pickArea(PaperInvoicesActivity form, int field, String name) {
        click(form, field);
        // Waits until the area dialog itself is showing, not an earlier dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.adressRecycler) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Entries load after the dialog opens, so it waits for at least one row.
        waitUntil(() -> ((RecyclerView) dialog.findViewById(R.id.adressRecycler)).getChildCount() > 0);
        // row() finds the entry row and find() the text view inside it that takes the tap.
        find(row(dialog.findViewById(R.id.adressRecycler), name), name).performClick();
        idle();
    }

    @Test
    public void electronicInvoiceForOnePaidOrderShowsInTheHistoryAndDetail() {
        paidOrder("O1", "比亚迪 e5", 10.5);
        paidOrder("O2", "北汽 EU5", 2.0);
        InvoicesActivity list = invoices(2);
        tick(list, "比亚迪 e5");
        // One ticked order of 10.5 shows a count of 1 and a total formatted to two decimals.
        assertEquals("1笔订单，共", text(list, R.id.tv_msg));
        assertEquals("10.50", text(list, R.id.tv_money));
        click(list, R.id.electronInvoiceLinear);
        click(list, R.id.btn_next);

        ElectronicInvoicesActivity form = next(list, ElectronicInvoicesActivity.class);
        assertEquals("10.50", text(form, R.id.et_invoices_money));
        click(form, R.id.rb_enterprise);
        type(form, R.id.et_invoices_header, "某某科技有限公司");
        type(form, R.id.et_num, "91110105MA01");
        fillMore(form);
        // The three extra fields are joined with "、" and their spaces dropped: "北京朝阳 010-1234"
        // appears as "北京朝阳010-1234".
        assertEquals("差旅、北京朝阳010-1234、工行6222", text(form, R.id.et_more));
        type(form, R.id.electronicEmail, "a@b.cn");
        submitExpecting(form, R.id.electronicBtn, "开发票成功");

        InvoicesHistoryActivity history = next(form, InvoicesHistoryActivity.class);
        waitUntil(() -> history.findViewById(R.id.invoicesHistoryTypeTv) != null);
        assertEquals("电子发票", text(history, R.id.invoicesHistoryTypeTv));
        // The history shows the amount unformatted, "10.5" rather than "10.50".
        assertEquals("10.5", text(history, R.id.invoicesHistoryMoneyTv));
        click(history, R.id.invoicesHistoryLinear);
        InvoicingDeatilActivity detail = next(history, InvoicingDeatilActivity.class);
        waitUntil(() -> text(detail, R.id.invoicingDeatilHeadTv).equals("某某科技有限公司"));
        assertEquals("91110105MA01", text(detail, R.id.invoicingDeatilNumTv));
        assertEquals("一张发票含1个行程", text(detail, R.id.invoicingDeatilIntroceTv));
        assertEquals("差旅", text(detail, R.id.tv_remark));

        Map<String, Object> invoice = invoices().get(0);
        assertEquals("0", invoice.get("invoiceType"));
        assertEquals("a@b.cn", invoice.get("email"));
        // Only the ticked order O1 gets the invoice id.
        assertEquals(invoice.get("id"), server.orders.get("O1").get("invoiceId"));
        assertNull(server.orders.get("O2").get("invoiceId"));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> invoices() {
        // Null until the member's first invoice is stored; the failure tests rely on that.
        return (List<Map<String, Object>>) server.members.get(memberId).get("invoices");
    }

    @Test
    public void paperInvoiceTakesItsAddressFromTheAreaListsAndItsOrdersAreNotOfferedAgain() {
        paidOrder("O1", "比亚迪 e5", 10.5);
        paidOrder("O2", "北汽 EU5", 2.0);
        paidOrder("O3", "荣威 Ei5", 30.0);
        InvoicesActivity list = invoices(3);
        tick(list, "比亚迪 e5");
        tick(list, "北汽 EU5");
        click(list, R.id.btn_next);

        PaperInvoicesActivity form = next(list, PaperInvoicesActivity.class);
        click(form, R.id.rb_personal);
        // A personal header hides the tax number row, and the invoice stores an empty
        // recognitionNumber.
        assertEquals(View.GONE, form.findViewById(R.id.etLinear).getVisibility());
        type(form, R.id.et_invoices_header, "张三");
        fillMore(form);
        type(form, R.id.paperAccetNameEdit, "张三");
        type(form, R.id.paperAccetNumEdit, "13800138025");
        pickArea(form, R.id.paperAccetAddressTv1, "北京市");
        // Choosing a second province replaces the first; the stored address shows only the later
        // one.
        pickArea(form, R.id.paperAccetAddressTv1, "江苏省");
        pickArea(form, R.id.paperAccetAddressTv2, "南京市");
        pickArea(form, R.id.paperAccetAddressTv3, "鼓楼区");
        type(form, R.id.paperAccetDAdressEdit, "中山路1号");
        submitExpecting(form, R.id.paperInvoicesBtn, "开发票成功");
        started(form, InvoicesHistoryActivity.class.getName());

        Map<String, Object> invoice = invoices().get(0);
        assertEquals("1", invoice.get("invoiceType"));
        assertEquals("1", invoice.get("riseType"));
        assertEquals("", invoice.get("recognitionNumber"));
        assertEquals("江苏省南京市鼓楼区", "" + invoice.get("provinceName") + invoice.get("cityName") + invoice.get("areaName"));
        // 10.5 + 2.0 = 12.5 over two trips.
        assertEquals(12.5, invoice.get("money"));
        assertEquals(2, invoice.get("tripNumber"));

        // The invoiced orders are no longer offered, so only O3 remains; row() throws if it is
        // absent.
        InvoicesActivity again = invoices(1);
        row(again.findViewById(R.id.recyclerView), "荣威 Ei5");
    }

    @Test
    public void onlyPaidOrdersAreOfferedAndTheTickedOnesMakeTheTotal() {
        paidOrder("O1", "比亚迪 e5", 10.5);
        paidOrder("O2", "北汽 EU5", 2.0);
        // Status "1" and an existing invoiceId each keep an order off the list, so two rows
        // remain.
        paidOrder("O3", "荣威 Ei5", 30.0).put("status", "1");
        paidOrder("O4", "宝马 i3", 40.0).put("invoiceId", "I1");
        InvoicesActivity list = invoices(2);
        submitExpecting(list, R.id.btn_next, "请选择发票");

        // The select-all box sits beside tv_msg in the same parent, outside the order rows.
        View selectAll = ((View) list.findViewById(R.id.tv_msg).getParent()).findViewById(R.id.cb_select);
        selectAll.performClick();
        idle();
        assertEquals("2笔订单，共", text(list, R.id.tv_msg));
        assertEquals("12.50", text(list, R.id.tv_money));
        // Unticking O2 leaves 10.5 from O1.
        tick(list, "北汽 EU5");
        assertEquals("1笔订单，共", text(list, R.id.tv_msg));
        assertEquals("10.50", text(list, R.id.tv_money));
        // A second tap on select-all clears every tick, giving 0.00.
        selectAll.performClick();
        idle();
        assertEquals("0.00", text(list, R.id.tv_money));
        submitExpecting(list, R.id.btn_next, "请选择发票");
    }

    @Test
    public void electronicFormAndItsMoreFieldsAnswerEachMissingEntryWithItsMessage() {
        // O1 already carries an invoiceId, so the final submit below fails and no invoice list is
        // created.
        paidOrder("O1", "比亚迪 e5", 10.5).put("invoiceId", "I9");
        ElectronicInvoicesActivity form = launch(ElectronicInvoicesActivity.class,
                new Intent(context, ElectronicInvoicesActivity.class).putExtra("money", "10.50").putExtra("orderId", "O1"));
        submitExpecting(form, R.id.electronicBtn, "请选择抬头类型");
        click(form, R.id.rb_enterprise);
        submitExpecting(form, R.id.electronicBtn, "请填写发票抬头");
        type(form, R.id.et_invoices_header, "某某科技有限公司");
        submitExpecting(form, R.id.electronicBtn, "请填写纳税识别号");
        // Switching to personal drops the tax number check; the next missing entry is the extra
        // fields.
        click(form, R.id.rb_personal);
        submitExpecting(form, R.id.electronicBtn, "填写购买方、备注、收款人等");

        click(form, R.id.et_more);
        MoreInvoicesActivity more = next(form, MoreInvoicesActivity.class);
        submitExpecting(more, R.id.paperMoreBtn, "请填写备注说明");
        type(more, R.id.paperMoreRemark, "差旅");
        submitExpecting(more, R.id.paperMoreBtn, "请填写注册地址、注册电话");
        type(more, R.id.paperMoreAdressNum, "北京朝阳");
        submitExpecting(more, R.id.paperMoreBtn, "请填写开户银行及银行账号");
        type(more, R.id.paperMoreBrand, "工行");
        click(more, R.id.paperMoreBtn);
        // With all three extra fields filled, the screen finishes.
        assertTrue(more.isFinishing());

        submitExpecting(form, R.id.electronicBtn, "请填写电子邮件");
        type(form, R.id.electronicEmail, "a@b.cn");
        submitExpecting(form, R.id.electronicBtn, "开发票失败");
        assertNull(invoices());
    }

    @Test
    public void paperFormAsksForTheRecipientAndEachAddressLevelInTurn() {
        paidOrder("O1", "比亚迪 e5", 10.5);
        PaperInvoicesActivity form = launch(PaperInvoicesActivity.class,
                new Intent(context, PaperInvoicesActivity.class).putExtra("money", "10.50").putExtra("orderId", "O1"));
        // A city cannot be chosen before a province.
        click(form, R.id.paperAccetAddressTv2);
        waitForToast("请先选择省");
        type(form, R.id.et_invoices_header, "某某科技有限公司");
        submitExpecting(form, R.id.paperInvoicesBtn, "请填写纳税识别号");
        type(form, R.id.et_num, "91110105MA01");
        fillMore(form);
        submitExpecting(form, R.id.paperInvoicesBtn, "请填写收件人姓名");
        type(form, R.id.paperAccetNameEdit, "张三");
        submitExpecting(form, R.id.paperInvoicesBtn, "请输入电话信息");
        type(form, R.id.paperAccetNumEdit, "13800138025");
        submitExpecting(form, R.id.paperInvoicesBtn, "请选择省份");
        pickArea(form, R.id.paperAccetAddressTv1, "北京市");
        submitExpecting(form, R.id.paperInvoicesBtn, "请选择城市");
        // Cleared before the tap so the awaited message must be a new one.
        ShadowToast.reset();
        click(form, R.id.paperAccetAddressTv3);
        waitForToast("请先选择市");
        pickArea(form, R.id.paperAccetAddressTv2, "北京市");
        submitExpecting(form, R.id.paperInvoicesBtn, "请选择区县");
        pickArea(form, R.id.paperAccetAddressTv3, "朝阳区");
        submitExpecting(form, R.id.paperInvoicesBtn, "请填写详细地址");
        // None of the refused submits stored an invoice.
        assertNull(invoices());
    }
}
