// Part of the backend stand-in: splash banners, dictionary entries, agreements, SMS codes, log-in and the member.
package backend;

import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.RentalServer.data;
import static backend.RentalServer.list;
import static backend.RentalServer.map;

class AccountApi {

    /** How many records of the member's list have the value under the key. */
    @SuppressWarnings("unchecked")
    static int count(Map<String, Object> member, String listKey, String key, String value) {
        int n = 0;
        for (Map<String, Object> record : (List<Map<String, Object>>) member.getOrDefault(listKey, new java.util.ArrayList<>())) {
            if (value.equals(record.get(key))) {
                n++;
            }
        }
        return n;
    }

    static void register(final RentalServer server) {
        final Random random = new Random();

        server.on("aop.carousel.list", call -> {
            Map<String, List<Map<String, Object>>> banners = data("banners");
            List<Map<String, Object>> items = banners.get(call.param("key"));
            if (items == null) {
                throw new RentalServer.Failure("002", "暂无数据");
            }
            for (Map<String, Object> item : items) {
                item.put("imgUrl", server.base() + "files/" + item.get("img"));
            }
            return list(items);
        });
        server.on("aop.dictionary.list", call -> {
            Map<String, List<Object>> dictionary = data("dictionary");
            List<Object> items = dictionary.get(call.param("typeKey"));
            if (items == null) {
                throw new RentalServer.Failure("002", "暂无数据");
            }
            return list(items);
        });
        server.on("aop.agreement.info", call -> {
            Map<String, String> agreements = data("agreements");
            String text = agreements.get(call.param("key"));
            if (text == null) {
                throw new RentalServer.Failure("002", "暂无协议");
            }
            return map("agreement", map("agreementValue", text));
        });
        server.on("aop.user.member.code", call -> {
            String mobile = call.param("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new RentalServer.Failure("001", "手机号格式不正确");
            }
            // No text message is sent by this stub, which an SMS code service would do. The code,
            // zero-padded to six digits (4271 becomes 004271), is only stored in smsCodes for the
            // log-in call and printed to standard output.
            String code = String.format("%06d", random.nextInt(1000000));
            server.smsCodes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return null;
        });
        server.on("aop.user.member.login", call -> {
            String mobile = call.param("mobile");
            String code = server.smsCodes.get(mobile);
            if (code == null || !code.equals(call.param("code"))) {
                throw new RentalServer.Failure("001", "验证码错误");
            }
            server.smsCodes.remove(mobile);
            return map("memberInfo", server.memberByPhone(mobile));
        });
        server.on("aop.user.member.info", call -> {
            Map<String, Object> member = call.member();
            String id = (String) member.get("id");
            return map("memberInfo", member, "qualified", member.get("qualified"),
                    "compensate", count(member, "compensations", "payType", "0") > 0 ? 1 : 0,
                    "orderNum", RentalServer.select(server.orders, "memberId", id).size(),
                    "orderIngNum", server.currentOrder(id) == null ? 0 : 1,
                    "peccancyNum", count(member, "peccancies", "status", "0"),
                    "peccancyIngNum", count(member, "peccancies", "status", "0"),
                    "pushMessageIngNum", count(member, "messages", "isRead", "0"));
        });
    }
}
