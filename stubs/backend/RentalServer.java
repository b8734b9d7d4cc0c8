// Stand-in for the car-rental backend, which can't be had here: a small HTTP server on this machine that
// answers the app's POST api?&method=<name> calls from the request, its in-memory state and the data files
// beside it (*.json), in the envelope the app's models expect.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RentalServer {

    /** One endpoint: returns the envelope's data (or null), or throws {@link Failure}. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** An answer other than 000 (a refusal, or a code such as 026): its code and description go into the envelope. */
    public static class Failure extends RuntimeException {
        final String code;
        Object data;

        public Failure(String code, String description) {
            super(description);
            this.code = code;
        }

        /** An answer such as 026 that carries data beside its code. */
        public Failure with(Object data) {
            this.data = data;
            return this;
        }
    }

    /** The form fields of one call, and the member they name. */
    public class Call {
        public final String method;
        public final Map<String, String> params;

        Call(String method, Map<String, String> params) {
            this.method = method;
            this.params = params;
        }

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public Map<String, Object> member() {
            Map<String, Object> member = members.get(param("memberId"));
            if (member == null) {
                throw new Failure("001", "用户不存在");
            }
            return member;
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> paths = new HashMap<>();
    public final Map<String, Map<String, Object>> members = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The SMS codes sent, by phone: the stand-in's SMS gateway. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final HttpServer http;
    private int nextId = 1000;

    public RentalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        BookingApi.register(this);
        PayApi.register(this);
        DailyApi.register(this);
        WalletApi.register(this);
        InvoiceApi.register(this);
        TripApi.register(this);
        ProfileApi.register(this);
    }

    public RentalServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** This server's address as the app's base-URL setting names it. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void on(String method, Endpoint endpoint) {
        endpoints.put(method, endpoint);
    }

    /** A plain path (no method): the raw body goes in as the "body" parameter, the answer is written as is. */
    public void onPath(String path, Endpoint endpoint) {
        paths.put(path, endpoint);
    }

    /** The member with this phone, made on first use as a new, uncertified member without a deposit. */
    public synchronized Map<String, Object> memberByPhone(String phone) {
        for (Map<String, Object> member : members.values()) {
            if (phone.equals(member.get("phone"))) {
                return member;
            }
        }
        String id = newId("");
        Map<String, Object> member = map("id", id, "userName", phone, "nickName", "用户" + phone.substring(phone.length() - 4),
                "phone", phone, "imgSrc", "", "balance", 0.0, "point", 0, "isRenzhegn", "0", "state", "0",
                "needDeposit", "1", "isTranslate", "0", "longTranslate", "0", "longDeposit", "0", "qualified", "1");
        members.put(id, member);
        return member;
    }

    /** The member's current order: the newest of theirs that is booked, in use or returned unpaid; null if none. */
    public Map<String, Object> currentOrder(String memberId) {
        Map<String, Object> current = null;
        for (Map<String, Object> order : select(orders, "memberId", memberId)) {
            boolean open = "0".equals(order.get("status")) || "1".equals(order.get("status")) || "2".equals(order.get("status"));
            if (open && (current == null || ((Number) order.get("createTime")).longValue() >= ((Number) current.get("createTime")).longValue())) {
                current = order;
            }
        }
        return current;
    }

    public synchronized String newId(String prefix) {
        return prefix + (++nextId);
    }

    /** Reads a data file of this package, e.g. data("sites") for sites.json, as maps and lists. */
    @SuppressWarnings("unchecked")
    public static <T> T data(String name) {
        InputStream in = RentalServer.class.getResourceAsStream(name + ".json");
        return (T) GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Object.class);
    }

    /** A file this server hands out: one stored by an upload, or one shipped beside this class. */
    public byte[] file(String key) throws IOException {
        byte[] stored = files.get(key);
        InputStream in = stored == null ? RentalServer.class.getResourceAsStream("files/" + key) : null;
        return stored != null || in == null ? stored : readAll(in);
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static Map<String, Object> list(List<?> items) {
        return map("list", items);
    }

    public static List<Map<String, Object>> select(Map<String, Map<String, Object>> records, String key, Object value) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> record : records.values()) {
            if (String.valueOf(value).equals(String.valueOf(record.get(key)))) {
                result.add(record);
            }
        }
        return result;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/files/")) {
            answer = file(path.substring(7));
            status = answer == null ? 404 : 200;
            answer = answer == null ? new byte[0] : answer;
            type = "application/octet-stream";
        } else if (paths.containsKey(path)) {
            query.put("body", new String(body, StandardCharsets.ISO_8859_1));
            try {
                answer = GSON.toJson(invoke(paths.get(path), new Call(path, query))).getBytes(StandardCharsets.UTF_8);
            } catch (Failure f) {
                status = 400;
                answer = GSON.toJson(map("error", f.getMessage())).getBytes(StandardCharsets.UTF_8);
            }
        } else {
            answer = GSON.toJson(api(query.get("method"), parse(new String(body, StandardCharsets.UTF_8))))
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The envelope for one api call: the signature is checked with the app's rule, then the endpoint runs. */
    Map<String, Object> api(String method, Map<String, String> form) {
        Map<String, Object> envelope = map("code", "000", "description", "操作成功", "method", method, "level", "info");
        Map<String, String> signed = new HashMap<>(form);
        signed.put(ConstantsData.METHOD, method);
        Endpoint endpoint = endpoints.get(method);
        if (!AopUtils.sign(signed, ConstantsData.SECRET_VALUE).equals(form.get("sign"))) {
            envelope.put("code", "009");
            envelope.put("description", "签名错误");
        } else if (endpoint == null) {
            envelope.put("code", "001");
            envelope.put("description", "接口不存在: " + method);
        } else {
            try {
                Object data = invoke(endpoint, new Call(method, form));
                if (data != null) {
                    envelope.put("data", data);
                }
            } catch (Failure f) {
                envelope.put("code", f.code);
                envelope.put("description", f.getMessage());
                if (f.data != null) {
                    envelope.put("data", f.data);
                }
            }
        }
        return envelope;
    }

    private synchronized Object invoke(Endpoint endpoint, Call call) {
        try {
            return endpoint.handle(call);
        } catch (Failure f) {
            throw f;
        } catch (Exception e) {
            throw new Failure("001", "服务器错误: " + e);
        }
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
