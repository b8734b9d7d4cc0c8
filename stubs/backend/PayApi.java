// Part of the backend stand-in: paying orders, deposit, recharge and compensation.
package backend;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.data;
import static backend.RentalServer.map;
import static backend.WalletApi.records;

class PayApi {

    static void register(final RentalServer server) {
        // Deposit and recharge bills by their orderNo, paid through Alipay or WeChat Pay.
        final Map<String, Map<String, Object>> bills = new HashMap<>();

        RentalServer.Endpoint info = call -> order(server, call.param("orderId"));
        server.on("aop.user.orderCat.info", info);
        server.on("aop.user.orderCatRelet.info", info);

        RentalServer.Endpoint coupons = call -> {
            Map<String, Object> order = order(server, call.param("orderId"));
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map<String, Object> coupon : coupons(server, order)) {
                if ("0".equals(coupon.get("type"))) {
                    Map<String, Object> row = new HashMap<>(coupon);
                    row.put("select", coupon.get("couponId").equals(order.get("couponId")) ? 1 : 0);
                    usable.add(row);
                }
            }
            return map("mapList", usable);
        };
        server.on("aop.user.coupon.getList", coupons);
        server.on("aop.user.coupon.getListRelet", coupons);

        RentalServer.Endpoint price = call -> {
            Map<String, Object> order = order(server, call.param("orderId"));
            double deductible = num(order.get("deductiblePrice"));
            double total = num(order.get("quanPrice")) + deductible
                    * (("1".equals(call.param("baoxianStatus")) ? 1 : 0) - ("1".equals(order.get("baoxianStatus")) ? 1 : 0));
            String couponId = call.param("couponId");
            double coupon = couponId.isEmpty() ? 0 : num(coupon(server, order, couponId, total).get("giveMoney"));
            if (!call.param("baoxianStatus").isEmpty()) {
                order.put("baoxianStatus", call.param("baoxianStatus"));
            }
            order.putAll(map("quanPrice", total, "couponId", couponId, "coupon", coupon, "actualPrice", Math.max(0, total - coupon)));
            return order;
        };
        server.on("aop.user.orderCat.updatePriceFen", price);
        server.on("aop.user.orderCat.updatePrice", price);
        server.on("aop.user.orderCatRelet.updatePrice", price);
        server.on("aop.user.orderCat.updatePriceLong", price);

        RentalServer.Endpoint balancePayment = call -> {
            Map<String, Object> member = call.member();
            Map<String, Object> order = order(server, call.param("orderId"));
            double due = num(order.get("actualPrice"));
            if (num(member.get("balance")) < due) {
                throw new RentalServer.Failure("001", "余额不足");
            }
            paid(server, order);
            member.put("balance", num(member.get("balance")) - due);
            records(member, "moneyRecords").add(map("createTime", System.currentTimeMillis(), "rechargeType", "2", "price", due));
            return null;
        };
        server.on("aop.user.orderCat.balancePayment", balancePayment);
        server.on("aop.user.orderCatRelet.balancePayment", balancePayment);

        server.on("aop.user.orderCat.RiCancel", call -> {
            Map<String, Object> order = order(server, call.param("orderId"));
            if (!"0".equals(order.get("status"))) {
                throw new RentalServer.Failure("001", "订单不可取消");
            }
            order.put("status", "4");
            return null;
        });

        server.on("aop.user.member.schedule", call -> {
            Map<String, List<Map<String, Object>>> dictionary = data("dictionary");
            String orderNo = server.newId("YJ");
            bills.put(orderNo, map("memberId", call.member().get("id"), "kind", "deposit",
                    "price", Double.valueOf((String) dictionary.get("YJ").get(0).get("itemValue"))));
            return map("orderNo", orderNo);
        });
        server.on("aop.user.member.Recharge", call -> {
            String orderNo = server.newId("CZ");
            bills.put(orderNo, map("memberId", call.member().get("id"), "kind", "recharge", "price", num(call.param("price"))));
            return map("orderNo", orderNo);
        });

        // Alipay's server notifies the payment: the form names out_trade_no and total_amount.
        server.onPath("/alipay/notify", call -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : call.param("body").split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String no = form.get("out_trade_no");
            Map<String, Object> bill = bills.get(no), order = server.orders.get(no), compensation = null;
            for (Map<String, Object> member : server.members.values()) {
                for (Map<String, Object> record : records(member, "compensations")) {
                    compensation = no.equals(record.get("id")) ? record : compensation;
                }
            }
            Object due = bill != null ? bill.get("price") : order != null ? order.get("actualPrice") : compensation != null ? compensation.get("price") : null;
            double amount = num(form.get("total_amount"));
            if (due == null || Math.abs(num(due) - amount) > 0.001) {
                throw new RentalServer.Failure("001", "unknown trade or wrong amount: " + no);
            }
            if (order != null) {
                paid(server, order);
            } else if (compensation != null) {
                compensation.putAll(map("payType", "1", "payTime", System.currentTimeMillis()));
            } else {
                Map<String, Object> member = server.members.get(bills.remove(no).get("memberId"));
                if ("deposit".equals(bill.get("kind"))) {
                    member.put("isTranslate", "1");
                } else {
                    member.put("balance", num(member.get("balance")) + amount);
                    records(member, "moneyRecords").add(map("createTime", System.currentTimeMillis(), "rechargeType", "0", "price", amount));
                }
            }
            return map("result", "success");
        });
    }

    private static Map<String, Object> order(RentalServer server, String id) {
        Map<String, Object> order = server.orders.get(id);
        if (order == null) {
            throw new RentalServer.Failure("001", "订单不存在");
        }
        return order;
    }

    /** The order is paid: its coupon is used up; a daily order is then in use, a renewal extends its order, any other is finished. */
    private static void paid(RentalServer server, Map<String, Object> order) {
        String couponId = (String) order.get("couponId");
        if (couponId != null && !couponId.isEmpty()) {
            coupon(server, order, couponId, num(order.get("quanPrice"))).putAll(map("type", "1", "orderId", order.get("id")));
        }
        Map<String, Object> renewed = server.orders.get(String.valueOf(order.get("orderCarId")));
        if (renewed != null) {
            renewed.put("returnTime", order.get("returnTime"));
        }
        order.putAll(map("payStatus", "1", "status", "1".equals(order.get("orderType")) && renewed == null ? "1" : "3"));
    }

    /** The member's coupon of this kind that applies to the order total; refused with the reason otherwise. */
    private static Map<String, Object> coupon(RentalServer server, Map<String, Object> order, String couponId, double total) {
        String reason = "优惠券不存在";
        for (Map<String, Object> coupon : coupons(server, order)) {
            if (!couponId.equals(coupon.get("couponId"))) {
                continue;
            }
            if (!"0".equals(coupon.get("type"))) {
                reason = "1".equals(coupon.get("type")) ? "优惠券已使用" : "优惠券已过期";
            } else if (num(coupon.get("effectiveEndTime")) < System.currentTimeMillis()) {
                reason = "优惠券已过期";
            } else if (total < num(coupon.get("fullMoney"))) {
                reason = "订单满" + new DecimalFormat("0.##").format(num(coupon.get("fullMoney"))) + "元可用";
            } else {
                return coupon;
            }
        }
        throw new RentalServer.Failure("001", reason);
    }

    private static List<Map<String, Object>> coupons(RentalServer server, Map<String, Object> order) {
        return records(server.members.get(order.get("memberId")), "coupons");
    }

    private static double num(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : value == null || "".equals(value) ? 0 : Double.parseDouble(value.toString());
    }
}
