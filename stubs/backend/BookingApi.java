// Part of the backend stand-in: time-share booking, pick-up, driving and returning.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.RentalServer.map;

class BookingApi {

    /** How long a booked car is held for pick-up, in seconds. */
    private static final int HOLD = 15 * 60;
    /** The sites shown around a member's position lie within this many km. */
    private static final double NEAR_KM = 50;

    @SuppressWarnings("unchecked")
    static void register(final RentalServer server) {
        final List<Map<String, Object>> sites = RentalServer.data("sites");

        server.on("aop.user.orderCat.getOpenDoor", call -> server.currentOrder((String) call.member().get("id")));
        server.on("aop.user.orderCat.infoFen", call -> map("orderCat", order(server, call, null)));
        server.on("aop.user.orderCat.check", call ->
                map("reservationCheck", server.currentOrder((String) call.member().get("id")) == null ? "0" : "1"));
        server.on("aop.user.member.distinguish", call -> {
            Map<String, Object> member = call.member();
            if (!"1".equals(member.get("isRenzhegn"))) {
                throw new RentalServer.Failure("025", "您还未进行实名认证");
            }
            throw new RentalServer.Failure("026", "已实名认证")
                    .with(map("needDeposit", member.get("needDeposit"), "isTranslate", member.get("isTranslate")));
        });
        server.on("aop.user.carSit.list", call -> {
            double lat = Double.parseDouble(call.param("lat")), lgt = Double.parseDouble(call.param("lgt"));
            List<Map<String, Object>> near = new ArrayList<>();
            Map<String, Object> nearest = null;
            for (Map<String, Object> site : sites) {
                if (km(lat, lgt, site) <= NEAR_KM) {
                    Map<String, Object> item = plain(site);
                    item.put("carNum", free(server, site).size());
                    item.put("near", "0");
                    near.add(item);
                    nearest = nearest == null || km(lat, lgt, site) < km(lat, lgt, nearest) ? item : nearest;
                }
            }
            if (nearest != null) {
                nearest.put("near", "1");
            }
            return map("carSitList", near);
        });
        server.on("aop.user.carSitDetail.list", call -> {
            Map<String, Object> site = site(sites, call.param("sitId"));
            List<Map<String, Object>> cars = free(server, site), infoList = new ArrayList<>();
            if (cars.isEmpty()) {
                throw new RentalServer.Failure("002", "此网点暂无车辆可用");
            }
            long juli = Math.round(1000 * km(Double.parseDouble(call.param("lat")), Double.parseDouble(call.param("lgt")), site));
            for (Map<String, Object> car : cars) {
                Map<String, Object> item = new LinkedHashMap<>(car);
                item.putAll(map("carImage", server.base() + "files/" + car.get("carImage"), "carSitDetailId", site.get("id"),
                        "sitId", site.get("id"), "sitName", site.get("name"), "sitAddress", site.get("address"),
                        "lat", site.get("lat"), "lgt", site.get("lgt"), "carNum", String.valueOf(cars.size()),
                        "carportNum", site.get("carportNum"), "juli", juli));
                infoList.add(item);
            }
            return map("infoList", infoList);
        });
        server.on("aop.user.carSit.theCar", call -> {
            List<Map<String, Object>> points = new ArrayList<>();
            for (Map<String, Object> site : sites) {
                points.add(plain(site));
            }
            return map("carSitList", points);
        });
        server.on("aop.user.orderCat.add", call -> {
            String memberId = (String) call.member().get("id");
            if (server.currentOrder(memberId) != null) {
                throw new RentalServer.Failure("001", "您有一笔订单进行中");
            }
            Map<String, Object> from = site(sites, call.param("sitFromId")), back = site(sites, call.param("sitInId")), car = null;
            for (Map<String, Object> free : free(server, from)) {
                car = free.get("carId").equals(call.param("carId")) ? free : car;
            }
            if (car == null) {
                throw new RentalServer.Failure("001", "该车辆已被预约，请选择其他车辆");
            }
            String id = server.newId("FS");
            Map<String, Object> order = map("id", id, "memberId", memberId, "orderType", "0", "status", "0", "payStatus", "0",
                    "carId", car.get("carId"), "hwid", car.get("hwid"), "carBrandId", car.get("carBrandId"),
                    "plateNumber", car.get("plateNumber"), "carBrandName", car.get("brandName"),
                    "carImage", server.base() + "files/" + car.get("carImage"),
                    "minPrice", car.get("timePrice"), "kmPrice", car.get("lichengPrice"),
                    "baoxianPrice", Double.parseDouble(call.param("baoxianPrice")) > 0 ? car.get("deductiblePrice") : 0.0,
                    "createTime", System.currentTimeMillis(), "takeTime", 0L, "door", "0",
                    "returnTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(call.param("returnTime")).getTime(),
                    "sitFromId", from.get("id"), "sitFromName", from.get("name"), "sitName", from.get("name"),
                    "sitNameFrom", from.get("name"), "address", from.get("address"), "sitDetailName", from.get("remarks"),
                    "sitFromLat", from.get("lat"), "lat", from.get("lat"), "latFrom", from.get("lat"),
                    "sitFromLgt", from.get("lgt"), "lgt", from.get("lgt"), "lgtFrom", from.get("lgt"));
            returnTo(order, back);
            server.orders.put(id, order);
            return null;
        });
        server.on("aop.user.orderCat.countDown", call -> {
            long held = (System.currentTimeMillis() - (Long) order(server, call, "0").get("createTime")) / 1000;
            return map("lengthTime", HOLD, "second", Math.max(0, HOLD - held));
        });
        server.on("aop.car.flashLight", call -> {
            // This stub only looks the car up by hwid, failing with 车辆不存在 if none matches, and
            // returns nothing. No signal is sent to any vehicle.
            car(sites, "hwid", call.param("hwid"));
            return null;
        });
        server.on("aop.user.orderCat.cancel", call -> {
            order(server, call, "0").put("status", "4");
            return null;
        });
        server.on("aop.user.orderCat.open", call -> {
            order(server, call, "0").putAll(map("status", "1", "takeTime", System.currentTimeMillis(), "door", "1"));
            return null;
        });
        server.on("aop.user.orderCat.openByOrder", call -> {
            order(server, call, "1").put("door", "1".equals(call.param("lock")) ? "1" : "0");
            return null;
        });
        server.on("aop.user.orderCat.openlock", call -> {
            order(server, call, "1").put("door", "1");
            return null;
        });
        server.on("aop.user.orderCat.updateStillCar", call -> {
            Map<String, Object> back = site(sites, call.param("sitInId"));
            returnTo(order(server, call, "1"), back);
            return map("sitInName", back.get("name"));
        });
        server.on("aop.car.time", call -> {
            Map<String, Object> cost = cost(order(server, call, "1"), System.currentTimeMillis());
            return map("mileage", cost.get("mileage"), "timeLong", cost.get("timeLong"), "sum", cost.get("actualPrice"));
        });
        server.on("aop.car.body", call -> {
            if ("1".equals(order(server, call, "1").get("door"))) {
                throw new RentalServer.Failure("001", "车门未关闭，请关闭车门后再还车");
            }
            return map("status", "0");
        });
        server.on("aop.user.orderCat.shut", call -> {
            Map<String, Object> order = order(server, call, "1"), car = car(sites, "carId", order.get("carId"));
            order.putAll(cost(order, System.currentTimeMillis()));
            order.putAll(map("status", "2", "payStatus", "0", "returnTime", order.get("endTime")));
            for (Map<String, Object> site : sites) {
                ((List<Map<String, Object>>) site.get("cars")).remove(car);
            }
            ((List<Map<String, Object>>) site(sites, (String) order.get("sitInId")).get("cars")).add(car);
            return null;
        });
    }

    /** The order named by orderId, refused when unknown or (if status is given) not in that status. */
    private static Map<String, Object> order(RentalServer server, RentalServer.Call call, String status) {
        Map<String, Object> order = server.orders.get(call.param("orderId"));
        if (order == null) {
            throw new RentalServer.Failure("001", "订单不存在");
        }
        if (status != null && !status.equals(order.get("status"))) {
            throw new RentalServer.Failure("001", "0".equals(status) ? "订单已取消或已开始用车" : "订单未在用车中");
        }
        return order;
    }

    /** Sets the order's return site and its parking fee; a full site is refused. */
    private static void returnTo(Map<String, Object> order, Map<String, Object> site) {
        if ("1".equals(site.get("type"))) {
            throw new RentalServer.Failure("001", "该还车点车位已满");
        }
        order.putAll(map("sitInId", site.get("id"), "sitInName", site.get("name"), "sitNameIn", site.get("name"),
                "addressIn", site.get("address"), "sitDetailNameIn", site.get("remarks"),
                "sitInLat", site.get("lat"), "latIn", site.get("lat"), "sitInLgt", site.get("lgt"), "lgtIn", site.get("lgt"),
                "portPrice", site.get("parkingRate")));
    }

    /** The order's charges up to the given time: minutes since the door opened (at least 1), the road distance between its sites. */
    private static Map<String, Object> cost(Map<String, Object> order, long end) {
        long start = (Long) order.get("takeTime"), minutes = Math.max(1, (end - start + 59999) / 60000);
        double mileage = Math.round(13 * km((Double) order.get("lat"), (Double) order.get("lgt"), map(
                "lat", order.get("latIn"), "lgt", order.get("lgtIn")))) / 10.0;
        double time = money(minutes * (Double) order.get("minPrice")), distance = money(mileage * (Double) order.get("kmPrice"));
        double total = money(time + distance + (Double) order.get("portPrice") + (Double) order.get("baoxianPrice"));
        SimpleDateFormat day = new SimpleDateFormat("EEEE", Locale.CHINA);
        return map("mileage", mileage, "timeLong", (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟",
                "startTime", start, "endTime", end, "startDay", day.format(start), "endDay", day.format(end),
                "datePrice", time, "lichengPrice", distance, "quanPrice", total,
                "coupon", 0.0, "couponId", "", "balance", 0.0, "actualPrice", total);
    }

    /** The cars of the site that no open order holds. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> free(RentalServer server, Map<String, Object> site) {
        List<Map<String, Object>> free = new ArrayList<>();
        for (Map<String, Object> car : (List<Map<String, Object>>) site.get("cars")) {
            boolean held = false;
            for (Map<String, Object> order : RentalServer.select(server.orders, "carId", car.get("carId"))) {
                held |= "0".equals(order.get("status")) || "1".equals(order.get("status"));
            }
            if (!held) {
                free.add(car);
            }
        }
        return free;
    }

    private static Map<String, Object> site(List<Map<String, Object>> sites, String id) {
        for (Map<String, Object> site : sites) {
            if (site.get("id").equals(id)) {
                return site;
            }
        }
        throw new RentalServer.Failure("001", "网点不存在");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> car(List<Map<String, Object>> sites, String key, Object value) {
        for (Map<String, Object> site : sites) {
            for (Map<String, Object> car : (List<Map<String, Object>>) site.get("cars")) {
                if (car.get(key).equals(value)) {
                    return car;
                }
            }
        }
        throw new RentalServer.Failure("001", "车辆不存在");
    }

    /** The site without its cars. */
    private static Map<String, Object> plain(Map<String, Object> site) {
        Map<String, Object> plain = new LinkedHashMap<>(site);
        plain.remove("cars");
        return plain;
    }

    private static double km(double lat, double lgt, Map<String, Object> to) {
        double lat2 = (Double) to.get("lat"), dLat = Math.toRadians(lat2 - lat), dLgt = Math.toRadians((Double) to.get("lgt") - lgt);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLgt / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
