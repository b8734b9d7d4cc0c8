// Part of the backend stand-in: certification (with the Aliyun OCR calls), messages, feedback, sharing, activities,
// profile edits and updates.
package backend;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.RentalServer.data;
import static backend.RentalServer.list;
import static backend.RentalServer.map;

class ProfileApi {

    private static final Gson GSON = new Gson();

    /** A message to the member, newest first, unread. */
    @SuppressWarnings("unchecked")
    private static void message(RentalServer server, Map<String, Object> member, String type, String title, String content) {
        ((List<Map<String, Object>>) member.computeIfAbsent("messages", k -> new ArrayList<>())).add(0, map("id", server.newId("M"),
                "title", title, "content", content, "messageType", type, "isRead", "0", "createTime", System.currentTimeMillis()));
    }

    /** One page of the items, as the call's currentPage and rowCountPerPage ask. */
    private static Map<String, Object> page(List<?> items, RentalServer.Call call) {
        int size = Integer.parseInt(call.param("rowCountPerPage"));
        int from = Math.min((Integer.parseInt(call.param("currentPage")) - 1) * size, items.size());
        return list(new ArrayList<>(items.subList(from, Math.min(from + size, items.size()))));
    }

    /** Refuses an image URL whose file was never uploaded to this server. */
    private static void uploaded(RentalServer server, String url) throws Exception {
        if (server.file(url.substring(url.lastIndexOf('/') + 1)) == null) {
            throw new RentalServer.Failure("001", "图片未上传");
        }
    }

    @SuppressWarnings("unchecked")
    static void register(final RentalServer server) {
        final Map<String, Map<String, Map<String, Object>>> identity = data("identity");

        for (final String card : identity.keySet()) {
            // Unlike Aliyun's OCR service, which reads the card fields from the photo itself, this
            // stub answers with the fields stored for the requested side in the identity data,
            // whatever the picture shows; the image only has to decode and be at least 100 pixels
            // wide.
            server.onPath("/rest/160601/ocr/" + card + ".json", call -> {
                Map<String, Object> input = ((List<Map<String, Object>>) GSON.fromJson(call.param("body"), Map.class).get("inputs")).get(0);
                String image = (String) ((Map<String, Object>) input.get("image")).get("dataValue");
                BufferedImage photo = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image == null ? "" : image)));
                if (photo == null || photo.getWidth() < 100) {
                    throw new RentalServer.Failure("400", "image unreadable");
                }
                Map<String, Object> configure = GSON.fromJson((String) ((Map<String, Object>) input.get("configure")).get("dataValue"), Map.class);
                Map<String, Object> side = identity.get(card).get(configure.get("side"));
                if (side == null) {
                    throw new RentalServer.Failure("400", "unknown side");
                }
                return map("outputs", Collections.singletonList(map("outputValue", map("dataType", 50, "dataValue", GSON.toJson(side)))));
            });
        }
        server.on("aop.user.member.Authentication", call -> {
            Map<String, Object> member = call.member();
            for (String key : new String[]{"logoZheng", "logoFan", "driverZheng", "driverFan", "card", "driveCard", "trueName", "driverTime"}) {
                if (call.param(key).isEmpty()) {
                    throw new RentalServer.Failure("001", "请上传完整的证件信息");
                }
            }
            boolean novice = LocalDate.parse(call.param("driverTime")).isAfter(LocalDate.now().minusMonths(6));
            member.put("certification", map("trueName", call.param("trueName"), "card", call.param("card"),
                    "driveCard", call.param("driveCard"), "driverTime", call.param("driverTime")));
            member.put("isRenzhegn", "1");
            member.put("qualified", novice ? "0" : "1");
            message(server, member, "8", "资质认证成功", "您的资质认证已通过，可以开始用车了");
            if (novice) {
                throw new RentalServer.Failure("024", "驾龄未满6个月，用车时须开启不计免赔服务");
            }
            return null;
        });
        server.on("aop.pushMessage.list", call -> {
            List<Map<String, Object>> messages = new ArrayList<>((List<Map<String, Object>>) call.member().getOrDefault("messages", new ArrayList<>()));
            messages.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
            return page(messages, call);
        });
        server.on("aop.pushMessage.isRead", call -> {
            for (Map<String, Object> member : server.members.values()) {
                for (Map<String, Object> message : (List<Map<String, Object>>) member.getOrDefault("messages", new ArrayList<>())) {
                    if (call.param("messageId").equals(message.get("id"))) {
                        message.put("isRead", "1");
                        return null;
                    }
                }
            }
            throw new RentalServer.Failure("001", "消息不存在");
        });
        server.on("aop.user.feedback.add", call -> {
            Map<String, Object> member = call.member();
            if (call.param("content").isEmpty() || call.param("img").isEmpty()) {
                throw new RentalServer.Failure("001", "请填写反馈内容并上传图片");
            }
            for (String img : call.param("img").split(",")) {
                uploaded(server, img);
            }
            ((List<Object>) member.computeIfAbsent("feedbacks", k -> new ArrayList<>())).add(map("content", call.param("content"),
                    "img", call.param("img"), "createTime", System.currentTimeMillis()));
            message(server, member, "20", "意见反馈提交成功", "感谢您的反馈，我们会尽快处理");
            return null;
        });
        server.on("aop.user.share.list", call -> {
            Map<String, Object> share = data("share");
            share.put("image", server.base() + "files/" + share.get("image"));
            return map("share", share);
        });
        server.on("aop.user.active.list", call -> page(data("activities"), call));
        server.on("aop.user.member.headImg", call -> {
            Map<String, Object> member = call.member();
            uploaded(server, call.param("imgSrc"));
            member.put("imgSrc", call.param("imgSrc"));
            return null;
        });
        server.on("aop.user.member.update", call -> {
            Map<String, Object> member = call.member();
            if (call.param("nickName").trim().isEmpty()) {
                throw new RentalServer.Failure("001", "昵称不能为空");
            }
            member.put("nickName", call.param("nickName"));
            message(server, member, "19", "修改昵称成功", "您的昵称已修改为" + call.param("nickName"));
            return null;
        });
        server.on("aop.user.member.updateMobile", call -> {
            Map<String, Object> member = call.member();
            String newMobile = call.param("newMobile");
            if (!call.param("mobile").equals(member.get("phone"))) {
                throw new RentalServer.Failure("001", "原手机号不正确");
            }
            if (!call.param("code").equals(server.smsCodes.get(newMobile))) {
                throw new RentalServer.Failure("001", "验证码错误");
            }
            if (!RentalServer.select(server.members, "phone", newMobile).isEmpty()) {
                throw new RentalServer.Failure("001", "该手机号已注册");
            }
            server.smsCodes.remove(newMobile);
            member.put("phone", newMobile);
            message(server, member, "18", "修改手机号成功", "您的手机号已修改为" + newMobile);
            return null;
        });
        server.on("aop.apkVersions.get", call -> {
            Map<String, Map<String, Object>> releases = GSON.fromJson(new String(server.file("version.json"), StandardCharsets.UTF_8), Map.class);
            Map<String, Object> release = releases.get(call.param("clientType"));
            if (release == null) {
                throw new RentalServer.Failure("002", "暂无版本");
            }
            return map("apkVersions", map("versionCode", ((Number) release.get("versionCode")).intValue(),
                    "apkUrl", server.base() + "files/" + release.get("apkName"), "apkName", release.get("apkName"), "remark", release.get("remark")));
        });
    }
}
