// Part of the backend stand-in: invoices.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.map;

class InvoiceApi {

    /** The member's paid orders that no invoice names yet. */
    private static List<Map<String, Object>> invoiceable(RentalServer server, Object memberId) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : RentalServer.select(server.orders, "memberId", memberId)) {
            if ("3".equals(order.get("status")) && !order.containsKey("invoiceId")) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The areas under the one with this id, at any depth of the tree. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(List<Map<String, Object>> areas, String id) {
        for (Map<String, Object> area : areas) {
            List<Map<String, Object>> children = (List<Map<String, Object>>) area.getOrDefault("children", new ArrayList<>());
            List<Map<String, Object>> found = id.equals(area.get("id")) ? children : children(children, id);
            if (!found.isEmpty()) {
                return found;
            }
        }
        return new ArrayList<>();
    }

    /** The name of the area with this id, at any depth of the tree. */
    @SuppressWarnings("unchecked")
    private static Object name(List<Map<String, Object>> areas, String id) {
        for (Map<String, Object> area : areas) {
            Object name = id.equals(area.get("id")) ? area.get("name")
                    : name((List<Map<String, Object>>) area.getOrDefault("children", new ArrayList<>()), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static void register(final RentalServer server) {
        final List<Map<String, Object>> areas = RentalServer.data("areas");

        server.on("aop.user.invoice.orderList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : invoiceable(server, call.member().get("id"))) {
                rows.add(map("id", order.get("id"), "carBrandName", order.get("carBrandName"), "plateNumber", order.get("plateNumber"),
                        "startTime", order.get("takeTime"), "endTime", order.get("returnTime"), "carSitStart", order.get("sitFromName"),
                        "carSitEnd", order.get("sitInName"), "quanPrice", order.get("quanPrice")));
            }
            return map("invoiceOrderList", rows);
        });
        server.on("aop.user.invoice.areaList", call ->
                map("areaList", "1".equals(call.param("grade")) ? areas : children(areas, call.param("pid"))));
        server.on("aop.user.invoice.add", call -> {
            Map<String, Object> member = call.member();
            List<String> ids = Arrays.asList(call.param("orderId").split(","));
            List<Map<String, Object>> open = invoiceable(server, member.get("id"));
            double money = 0;
            for (String id : ids) {
                if (!open.contains(server.orders.get(id))) {
                    throw new RentalServer.Failure("001", "订单不可开票");
                }
                money += ((Number) server.orders.get(id).get("quanPrice")).doubleValue();
            }
            String[] names = {"invoiceType", "rise", "riseType", "recognitionNumber", "content", "email", "remark", "addressPhone",
                    "bank", "addressee", "telephone", "address", "orderId"};
            Map<String, Object> invoice = map("id", server.newId("I"), "applyTime", System.currentTimeMillis(), "money", money,
                    "tripNumber", ids.size(), "provinceName", name(areas, call.param("provinceId")),
                    "cityName", name(areas, call.param("cityId")), "areaName", name(areas, call.param("areaId")));
            for (String name : names) {
                invoice.put(name, call.param(name));
            }
            for (String id : ids) {
                server.orders.get(id).put("invoiceId", invoice.get("id"));
            }
            ((List<Map<String, Object>>) member.computeIfAbsent("invoices", k -> new ArrayList<>())).add(0, invoice);
            return null;
        });
        server.on("aop.user.invoice.invoiceList", call -> {
            List<Map<String, Object>> invoices = (List<Map<String, Object>>) call.member().getOrDefault("invoices", new ArrayList<>());
            int size = Integer.parseInt(call.param("rowCountPerPage"));
            int from = Math.min(invoices.size(), (Integer.parseInt(call.param("index")) - 1) * size);
            return map("invoiceList", new ArrayList<>(invoices.subList(from, Math.min(invoices.size(), from + size))));
        });
        server.on("aop.user.invoice.get", call -> {
            for (Map<String, Object> member : server.members.values()) {
                for (Map<String, Object> invoice : (List<Map<String, Object>>) member.getOrDefault("invoices", new ArrayList<>())) {
                    if (call.param("invoiceId").equals(invoice.get("id"))) {
                        return map("invoice", invoice);
                    }
                }
            }
            throw new RentalServer.Failure("001", "发票不存在");
        });
    }
}
