// Part of the backend stand-in: daily and long-term rentals and renewals.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.data;
import static backend.RentalServer.map;

@SuppressWarnings("unchecked")
class DailyApi {

    static void register(final RentalServer server) {
        final Map<String, List<Map<String, Object>>> data = data("carGroups");
        final List<Map<String, Object>> sites = data("sites");

        server.on("aop.user.carGroup.list", call -> {
            call.member();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : data.get("groups")) {
                groups.add(view(server, data, group));
            }
            return map("carGroupList", groups);
        });
        server.on("aop.user.orderCat.addDailyRental", call -> {
            Map<String, Object> group = find(data.get("groups"), call.param("carGroupId"), "车型不存在");
            Map<String, Object> from = find(sites, call.param("sitFromId"), "请选择取车网点");
            Map<String, Object> order = order(server, call.member(), group, from, find(sites, call.param("sitInId"), "请选择还车网点"),
                    time(call.param("takeTime")), time(call.param("returnTime")));
            Map<String, Object> car = null;
            for (Map<String, Object> c : (List<Map<String, Object>>) from.get("cars")) {
                boolean held = false;
                for (Map<String, Object> o : RentalServer.select(server.orders, "carId", c.get("carId"))) {
                    held |= "0".equals(o.get("status")) || "1".equals(o.get("status"));
                }
                car = car == null && !held && ((List<?>) group.get("brands")).contains(c.get("carBrandId")) ? c : car;
            }
            if (car == null) {
                throw new RentalServer.Failure("001", "该网点暂无此车型可用");
            }
            order.putAll(map("orderType", "1", "carId", car.get("carId"), "hwid", car.get("hwid"), "plateNumber", car.get("plateNumber")));
            server.orders.put((String) order.get("id"), order);
            return map("order", order, "carGroup", view(server, data, group));
        });
        server.on("aop.user.dayOrder.kai", call -> {
            Map<String, Object> order = running(server, call.param("orderId"));
            if (((Number) order.get("takeTime")).longValue() > System.currentTimeMillis()) {
                throw new RentalServer.Failure("001", "未到取车时间");
            }
            return map("status", "0");
        });
        server.on("aop.user.orderCat.updateStillCarDay", call -> {
            Map<String, Object> order = running(server, call.param("orderId"));
            order.putAll(place(find(sites, call.param("sitInId"), "网点不存在"), "sitIn", "inAddress"));
            return map("sitInName", order.get("sitInName"));
        });
        server.on("aop.user.orderCat.relet", call -> {
            for (Map<String, Object> relet : RentalServer.select(server.orders, "orderCarId", running(server, call.param("orderId")).get("id"))) {
                if ("0".equals(relet.get("status"))) {
                    return map("code", "002", "orderCarRelet", relet);
                }
            }
            return map("code", "000");
        });
        server.on("aop.user.orderCatRelet.addDailyRental", call -> {
            Map<String, Object> running = running(server, call.param("orderId"));
            Map<String, Object> group = find(data.get("groups"), call.param("carGroupId"), "车型不存在");
            Map<String, Object> relet = order(server, call.member(), group, find(sites, call.param("sitFromId"), "请选择取车网点"),
                    find(sites, call.param("sitInId"), "请选择还车网点"), time(call.param("takeTime")), time(call.param("returnTime")));
            // made just before the running order, so that one stays the member's current order
            relet.putAll(map("orderType", "1", "orderCarId", running.get("id"), "createTime", (Long) running.get("createTime") - 1));
            server.orders.put((String) relet.get("id"), relet);
            return map("order", relet, "carGroup", view(server, data, group));
        });
        server.on("aop.user.carSit.selectList", call -> {
            List<Map<String, Object>> names = new ArrayList<>();
            for (Map<String, Object> site : sites) {
                names.add(map("id", site.get("id"), "name", site.get("name")));
            }
            return map("carSitList", names);
        });
        server.on("aop.user.carBrand.list", call -> {
            List<Map<String, Object>> makers = data.get("makers");
            return map("carBrandList", call.param("carBrandId").isEmpty() ? makers
                    : find(makers, call.param("carBrandId"), "品牌不存在").get("models"));
        });
        server.on("aop.user.orderCat.addLongTerm", call -> {
            Map<String, Object> model = null, group = null;
            for (Map<String, Object> maker : data.get("makers")) {
                for (Map<String, Object> m : (List<Map<String, Object>>) maker.get("models")) {
                    model = m.get("id").equals(call.param("carBrandId")) ? m : model;
                }
            }
            for (Map<String, Object> g : data.get("groups")) {
                group = model != null && ((List<?>) g.get("brands")).contains(model.get("id")) ? g : group;
            }
            if (group == null) {
                throw new RentalServer.Failure("001", "车型不存在");
            }
            long take = time(call.param("takeTime"));
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(take);
            end.add(Calendar.MONTH, Integer.parseInt(call.param("leaseTerm")));
            Map<String, Object> order = order(server, call.member(), group, find(sites, call.param("sitFromId"), "请选择取车网点"),
                    find(sites, call.param("sitInId"), "请选择还车网点"), take, end.getTimeInMillis());
            order.putAll(map("orderType", "2", "carBrandId", model.get("id"), "carBrandName", model.get("name"),
                    "carImage", server.base() + "files/" + model.get("img"), "deposit", group.get("longDeposit"),
                    "leaseTerm", call.param("leaseTerm"), "carNum", call.param("carNum"), "name", call.param("name"),
                    "mobile", call.param("mobile"), "content", call.param("content")));
            server.orders.put((String) order.get("id"), order);
            return null;
        });
    }

    /** A new unpaid order of the member for the group, the sites and the times asked for, priced by the group's day prices. */
    private static Map<String, Object> order(RentalServer server, Map<String, Object> member, Map<String, Object> group,
                                             Map<String, Object> from, Map<String, Object> in, long take, long back) {
        long minutes = (back - take) / 60000;
        if (minutes <= 0) {
            throw new RentalServer.Failure("001", "请选择正确的还车时间!");
        }
        int days = (int) (minutes / 1440) + (minutes % 1440 >= 240 || minutes < 1440 ? 1 : 0);
        double carPrice = 0;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(take);
        for (int i = 0; i < days; i++, day.add(Calendar.DATE, 1)) {
            int week = day.get(Calendar.DAY_OF_WEEK);
            carPrice += ((List<?>) group.get("timeList")).contains(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()))
                    ? (Double) group.get("timePrice") : Double.parseDouble((String) group.get(
                    week == Calendar.SATURDAY || week == Calendar.SUNDAY ? "weekendPrice" : "basicPrice"));
        }
        double insurance = days * Double.parseDouble((String) group.get("insurance"));
        double deductible = days * (Double) group.get("deductiblePrice");
        double service = (Double) group.get("procedures");
        double total = carPrice + insurance + service + deductible;
        Map<String, Object> order = map("id", server.newId("D"), "memberId", member.get("id"), "status", "0", "payStatus", "0",
                "carGroupId", group.get("id"), "carBrandName", group.get("name"), "carImage", server.base() + "files/" + group.get("img"),
                "takeTime", take, "returnTime", back, "createTime", System.currentTimeMillis(),
                "totalPrice", carPrice, "insurancePrice", insurance, "servicePrice", service, "deductiblePrice", deductible,
                "baoxianStatus", "1", "baoxianPrice", deductible, "couponId", "", "coupon", 0.0, "quanPrice", total, "actualPrice", total);
        order.putAll(place(from, "sitFrom", "fromAddress"));
        order.putAll(place(in, "sitIn", "inAddress"));
        return order;
    }

    /** The member's daily order that is in use; others are refused. */
    private static Map<String, Object> running(RentalServer server, String orderId) {
        Map<String, Object> order = server.orders.get(orderId);
        if (order == null || !"1".equals(order.get("orderType")) || !"1".equals(order.get("status"))) {
            throw new RentalServer.Failure("001", "订单未在进行中");
        }
        return order;
    }

    /** A site as the order keys name it: the prefix's Id, Name, Lat and Lgt, and its address. */
    private static Map<String, Object> place(Map<String, Object> site, String prefix, String address) {
        return map(prefix + "Id", site.get("id"), prefix + "Name", site.get("name"), prefix + "Lat", site.get("lat"),
                prefix + "Lgt", site.get("lgt"), address, site.get("address"));
    }

    /** A car group as the app's list shows it: image addresses and the brand strip. */
    private static Map<String, Object> view(RentalServer server, Map<String, List<Map<String, Object>>> data, Map<String, Object> group) {
        Map<String, Object> view = new LinkedHashMap<>(group);
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Map<String, Object> maker : data.get("makers")) {
            for (Map<String, Object> model : (List<Map<String, Object>>) maker.get("models")) {
                if (((List<?>) group.get("brands")).contains(model.get("id"))) {
                    brands.add(map("carBrandName", model.get("name"), "brandName", model.get("name"),
                            "imageUrl", server.base() + "files/" + model.get("img"), "power", group.get("power"),
                            "catchType", group.get("catchType"), "seatNumber", Integer.parseInt((String) group.get("seatNumber"))));
                }
            }
        }
        view.put("img", server.base() + "files/" + group.get("img"));
        view.put("carBrandMap", brands);
        return view;
    }

    private static Map<String, Object> find(List<Map<String, Object>> records, String id, String missing) {
        for (Map<String, Object> record : records) {
            if (record.get("id").equals(id)) {
                return record;
            }
        }
        throw new RentalServer.Failure("001", missing);
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new RentalServer.Failure("001", "请选择时间");
        }
    }
}
