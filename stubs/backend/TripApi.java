// Part of the backend stand-in: trips, appraisals, fault and refuel reports, violations, compensations,
// and the uploads that the Qiniu stand-in sends here.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.list;
import static backend.RentalServer.map;

class TripApi {

    /** Litres in a full tank: a refuel fills it. */
    private static final double TANK = 50;

    private static Map<String, Object> order(RentalServer server, String id) {
        Map<String, Object> order = server.orders.get(id);
        if (order == null) {
            throw new RentalServer.Failure("001", "订单不存在");
        }
        return order;
    }

    /** The car of sites.json whose key has the value, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> car(String key, Object value) {
        for (Map<String, Object> site : RentalServer.<List<Map<String, Object>>>data("sites")) {
            for (Map<String, Object> car : (List<Map<String, Object>>) site.get("cars")) {
                if (String.valueOf(value).equals(car.get(key))) {
                    return car;
                }
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> rows, String index, String size) {
        int n = Integer.parseInt(size);
        int from = Math.min(rows.size(), (Integer.parseInt(index) - 1) * n);
        return rows.subList(from, Math.min(rows.size(), from + n));
    }

    private static double num(Object value) {
        return Double.parseDouble(String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(Map<String, Object> member, String key) {
        return (List<Map<String, Object>>) member.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static void register(final RentalServer server) {
        server.onPath("/upload", call -> {
            byte[] bytes = call.param("body").getBytes(StandardCharsets.ISO_8859_1);
            server.files.put(call.param("key"), bytes);
            // The hash is the plain hex SHA-1 of the bytes, unlike Qiniu's upload reply, whose
            // hash for a small file is the URL-safe Base64 of a prefix byte followed by the SHA-1.
            return map("key", call.param("key"),
                    "hash", String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(bytes))));
        });
        server.on("aop.user.orderCat.list", call -> {
            List<Map<String, Object>> orders = RentalServer.select(server.orders, "memberId", call.member().get("id"));
            orders.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
            List<Map<String, Object>> ongoing = new ArrayList<>();
            List<Map<String, Object>> finished = new ArrayList<>();
            for (Map<String, Object> o : orders) {
                Object status = o.get("status");
                Map<String, Object> row = map("id", o.get("id"), "orderType", o.get("orderType"), "carBrandName", o.get("carBrandName"),
                        "plateNumber", o.get("plateNumber"), "score", o.getOrDefault("score", 0), "carSitStart", o.get("sitFromName"),
                        "carSitEnd", o.get("sitInName"), "startTime", o.getOrDefault("startTime", o.get("takeTime")));
                if ("3".equals(status)) {
                    row.putAll(map("status", o.containsKey("evaluate") ? "5" : "2", "timeLong", o.get("timeLong"), "mileage", o.get("mileage"),
                            "endTime", o.getOrDefault("endTime", o.get("returnTime")), "actualPrice", o.get("actualPrice")));
                    finished.add(row);
                } else if (!"4".equals(status) && "1".equals(call.param("index"))) {
                    row.putAll(map("status", status, "payStatus", o.get("payStatus"), "returnTime", o.get("returnTime")));
                    ongoing.add(row);
                }
            }
            return map("ongoingList", ongoing, "finishList", page(finished, call.param("index"), call.param("rowCountPerPage")));
        });
        server.on("aop.car.traces", call -> {
            Map<String, Object> o = order(server, call.param("orderId"));
            double lat = num(o.get("sitFromLat")), lgt = num(o.get("sitFromLgt"));
            double dLat = num(o.get("sitInLat")) - lat, dLgt = num(o.get("sitInLgt")) - lgt;
            List<Map<String, Object>> points = new ArrayList<>();
            for (int i = 0; i <= 10; i++) {
                points.add(map("lat2", lat + dLat * i / 10, "lon2", lgt + dLgt * i / 10));
            }
            return map("result", points);
        });
        server.on("aop.user.evaluate.add", call -> {
            Map<String, Object> o = order(server, call.param("orderCarId"));
            if (!call.member().get("id").equals(o.get("memberId")) || !"3".equals(o.get("status")) || o.containsKey("evaluate")) {
                throw new RentalServer.Failure("001", "该订单不可评价");
            }
            o.put("evaluate", map("content", call.param("content"), "image", call.param("image"), "scoreall", call.param("scoreall"),
                    "scorenei", call.param("scorenei"), "scorekuang", call.param("scorekuang"), "createTime", System.currentTimeMillis()));
            return null;
        });
        server.on("aop.user.carStop.add", call -> {
            Map<String, Object> member = server.members.get(call.param("adminId"));
            if (member == null) {
                throw new RentalServer.Failure("001", "用户不存在");
            }
            if (car("plateNumber", call.param("carNum")) == null) {
                throw new RentalServer.Failure("001", "车牌号不存在");
            }
            records(member, "faults").add(map("id", server.newId("F"), "carNum", call.param("carNum"), "source", call.param("source"),
                    "stopType", call.param("stopType"), "remark", call.param("remark"), "img", call.param("img"),
                    "createTime", System.currentTimeMillis()));
            return null;
        });
        server.on("aop.user.orderCat.addRefuelingCheck", call -> {
            if (!"1".equals(order(server, call.param("orderId")).get("status"))) {
                throw new RentalServer.Failure("001", "用车中的订单才能加油");
            }
            return null;
        });
        server.on("aop.user.orderCat.initialization", call -> {
            Map<String, Object> o = order(server, call.param("orderId"));
            Map<String, Object> refueling = (Map<String, Object>) o.get("refueling");
            if (refueling == null) {
                return null;
            }
            Map<String, Object> member = server.members.get(o.get("memberId"));
            Map<String, Object> data = map("cardNum", member.get("cardNum"), "cardName", member.get("cardName"), "cardKh", member.get("cardKh"));
            data.putAll(refueling);
            return data;
        });
        server.on("aop.user.orderCat.getResidualOil", call -> {
            Map<String, Object> o = order(server, call.param("orderId"));
            Map<String, Object> refueling = (Map<String, Object>) o.get("refueling");
            String oil;
            if (refueling == null) {
                oil = String.valueOf(TANK * num(car("carId", o.get("carId")).get("power")) / 100);
                o.put("refueling", refueling = map("refuelingId", server.newId("R"), "refuelingFront", oil));
            } else if (!refueling.containsKey("refuelingAfter")) {
                refueling.put("refuelingAfter", oil = String.valueOf(TANK));
            } else {
                throw new RentalServer.Failure("001", "本次加油已结束");
            }
            Map<String, Object> member = server.members.get(o.get("memberId"));
            return map("residualOil", oil, "refuelingId", refueling.get("refuelingId"), "cardNum", member.get("cardNum"),
                    "cardName", member.get("cardName"), "cardKh", member.get("cardKh"));
        });
        server.on("aop.user.orderCat.addRefueling", call -> {
            for (Map<String, Object> o : server.orders.values()) {
                Map<String, Object> refueling = (Map<String, Object>) o.get("refueling");
                if (refueling != null && call.param("RefuelingId").equals(refueling.get("refuelingId"))) {
                    if (!refueling.containsKey("refuelingAfter") || refueling.containsKey("invoiceImg") || call.param("img").isEmpty()) {
                        throw new RentalServer.Failure("001", "油票无法提交");
                    }
                    refueling.put("invoiceImg", call.param("img"));
                    return null;
                }
            }
            throw new RentalServer.Failure("001", "加油记录不存在");
        });
        server.on("aop.user.carPeccancy.list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> peccancy : records(call.member(), "peccancies")) {
                if (call.param("state").equals(peccancy.get("status"))) {
                    rows.add(peccancy);
                }
            }
            return list(page(rows, call.param("currentPage"), call.param("rowCountPerPage")));
        });
        server.on("aop.user.member.compensateList", call -> list(records(call.member(), "compensations")));
    }
}
