// Part of the backend stand-in: deposit, bank card, wallet, coupons and points.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.RentalServer.data;
import static backend.RentalServer.list;
import static backend.RentalServer.map;

class WalletApi {

    /** The member's list under the key, made empty on first use. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> records(Map<String, Object> member, String key) {
        return (List<Map<String, Object>>) member.computeIfAbsent(key, k -> new ArrayList<Map<String, Object>>());
    }

    /** The member's coupons, an unused one past its end time marked expired. */
    static List<Map<String, Object>> coupons(Map<String, Object> member) {
        List<Map<String, Object>> coupons = records(member, "coupons");
        for (Map<String, Object> coupon : coupons) {
            if ("0".equals(coupon.get("type")) && ((Number) coupon.get("effectiveEndTime")).longValue() < System.currentTimeMillis()) {
                coupon.put("type", "2");
            }
        }
        return coupons;
    }

    /** One page (from 1) of the records, newest first. */
    static List<Map<String, Object>> page(List<Map<String, Object>> records, String page, String rows) {
        List<Map<String, Object>> newest = new ArrayList<>(records);
        Collections.reverse(newest);
        int size = Integer.parseInt(rows);
        int from = Math.min(newest.size(), (Integer.parseInt(page) - 1) * size);
        return new ArrayList<>(newest.subList(from, Math.min(newest.size(), from + size)));
    }

    /** A new unused coupon of the catalogue's kind for the member. */
    static void give(RentalServer server, Map<String, Object> member, Map<String, Object> kind) {
        records(member, "coupons").add(map("id", server.newId("MC"), "couponId", kind.get("id"),
                "giveMoney", kind.get("giveMoney"), "fullMoney", kind.get("fullMoney"), "fullOfGifts", kind.get("fullOfGifts"),
                "effectiveEndTime", System.currentTimeMillis() + ((Number) kind.get("days")).longValue() * 86400000L, "type", "0"));
    }

    @SuppressWarnings("unchecked")
    static void register(final RentalServer server) {
        Map<String, Object> data = data("coupons");
        final Map<String, Map<String, Object>> kinds = new LinkedHashMap<>();
        for (Map<String, Object> kind : (List<Map<String, Object>>) data.get("catalogue")) {
            kinds.put((String) kind.get("id"), kind);
        }
        final Map<String, String> codes = (Map<String, String>) data.get("codes");
        final Set<String> usedCodes = new HashSet<>();

        server.on("aop.user.member.check", call -> {
            Object paid = call.member().get("isTranslate");
            if (!"0".equals(paid)) {
                throw new RentalServer.Failure("001", "2".equals(paid) ? "押金退款中，暂不能交纳" : "您已交纳押金");
            }
            return null;
        });
        server.on("aop.user.member.removeDeposit", call -> {
            Map<String, Object> member = call.member();
            String key = "1".equals(call.param("pledgeStatus")) ? "longTranslate" : "isTranslate";
            if (!"1".equals(member.get(key))) {
                return map("code", "001", "message", "暂无可退的押金");
            }
            if (server.currentOrder((String) member.get("id")) != null) {
                return map("code", "001", "message", "您有进行中的订单，暂不能退押金");
            }
            member.put(key, "2");
            return map("code", "000", "message", "申请成功，押金将在审核通过后原路退回");
        });
        server.on("aop.user.member.bankCard", call -> {
            Map<String, Object> member = call.member();
            if (call.param("cardName").isEmpty() || call.param("cardKh").isEmpty() || !call.param("cardNum").matches("\\d{9,24}")) {
                throw new RentalServer.Failure("001", "银行卡信息不正确");
            }
            for (String key : new String[]{"cardName", "cardKh", "cardNum"}) {
                member.put(key, call.param(key));
            }
            return null;
        });
        server.on("aop.user.member.myWallet", call -> {
            Map<String, Object> member = call.member();
            int paidOrders = 0;
            double spent = 0;
            for (Map<String, Object> order : RentalServer.select(server.orders, "memberId", member.get("id"))) {
                if ("1".equals(order.get("payStatus"))) {
                    paidOrders++;
                    spent += ((Number) order.getOrDefault("actualPrice", 0.0)).doubleValue();
                }
            }
            int unused = 0;
            for (Map<String, Object> coupon : coupons(member)) {
                unused += "0".equals(coupon.get("type")) ? 1 : 0;
            }
            return map("memberInfo", member, "orderNum", paidOrders, "priceNum", spent, "couponNum", unused);
        });
        server.on("aop.user.orderCat.MemberRechargeOrderList", call -> map("memberRechargeOrderList",
                page(records(call.member(), "moneyRecords"), call.param("index"), call.param("rowCountPerPage"))));
        server.on("aop.user.coupon.list", call -> list(page(coupons(call.member()), call.param("currentPage"), call.param("rowCountPerPage"))));
        server.on("aop.user.coupon.exchange", call -> {
            Map<String, Object> member = call.member();
            String code = call.param("couponId");
            if (!codes.containsKey(code) || usedCodes.contains(code)) {
                throw new RentalServer.Failure("022", codes.containsKey(code) ? "兑换码已被使用" : "兑换码不存在");
            }
            usedCodes.add(code);
            give(server, member, kinds.get(codes.get(code)));
            return list(page(coupons(member), "1", "10"));
        });
        server.on("aop.user.coupon.TuomaList", call -> {
            Map<String, Map<String, Object>> byKind = new LinkedHashMap<>();
            for (Map<String, Object> coupon : coupons(call.member())) {
                Map<String, Object> row = byKind.computeIfAbsent((String) coupon.get("couponId"),
                        id -> map("id", id, "giveMoney", coupon.get("giveMoney"), "sum", "0"));
                if ("0".equals(coupon.get("type"))) {
                    row.put("sum", String.valueOf(Integer.parseInt((String) row.get("sum")) + 1));
                }
            }
            return list(new ArrayList<>(byKind.values()));
        });
        server.on("aop.user.credit.list", call -> list(page(records(call.member(), "credits"), call.param("currentPage"), call.param("rowCountPerPage"))));
        server.on("aop.user.coupon.couponList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> kind : kinds.values()) {
                rows.add(map("id", kind.get("id"), "fullMoney", kind.get("points"), "giveMoney", kind.get("giveMoney")));
            }
            return list(rows);
        });
        server.on("aop.user.coupon.TuomaExchange", call -> {
            Map<String, Object> member = call.member();
            Map<String, Object> kind = kinds.get(call.param("couponId"));
            if (kind == null) {
                throw new RentalServer.Failure("001", "优惠券不存在");
            }
            int points = ((Number) member.get("point")).intValue();
            int price = ((Number) kind.get("points")).intValue();
            if (points < price) {
                throw new RentalServer.Failure("001", "积分不足");
            }
            member.put("point", points - price);
            give(server, member, kind);
            records(member, "credits").add(map("creditExplain", "兑换" + kind.get("fullOfGifts") + "优惠券",
                    "creditScore", "-" + price, "createTime", System.currentTimeMillis()));
            return null;
        });
    }
}
