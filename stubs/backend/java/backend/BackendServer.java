// Stand-in for the merchant platform's backend (api.merchant-platform.example): an in-memory HTTP server on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's API paths in the envelope {code,success,message,data}. Routes live in one
 * table (path -> handler); a handler returns the payload (null for none) or throws {@link Fail}.
 */
public class BackendServer {
    public interface Handler {
        Object handle(Req r);
    }

    /** A failed call: answered with code 500 and this message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** One uploaded file of a multipart request. */
    public static class Part {
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A request: query and form params merged, the JSON body, file parts, headers, and the caller's shop id. */
    public static class Req {
        public final String path;
        public final Headers headers;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Part> files = new LinkedHashMap<>();
        public JsonElement json;
        /** Shop id of the checked token; 0 on public paths. */
        public int uid;

        Req(String path, Headers headers) {
            this.path = path;
            this.headers = headers;
        }

        public String param(String name) {
            String v = params.get(name);
            if (v == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement e = json.getAsJsonObject().get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : null;
            }
            return v;
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数错误: " + name);
            }
        }

        public String header(String name) {
            return headers.getFirst(name);
        }
    }

    public static final String SHOP_API = "/shop-api/shop/api/";
    /** Paths answered without a token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            SHOP_API + "commons/login", SHOP_API + "commons/loginByCode", SHOP_API + "commons/sendMsgCode",
            SHOP_API + "commons/reg", SHOP_API + "commons/getDict",
            "/manager-admin/manager/admin/commons/getPushOnOff", "/user-api/user/api/common/getNewApp"));
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final JsonObject settings;
    private final Map<Integer, JsonObject> shops = new LinkedHashMap<>();
    private final JsonArray shopTypes;
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by name, served back under /upload/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    /** The whole seed; each area's routes read their own section of it. */
    public final JsonObject seed;

    BackendServer(JsonObject seed) {
        this.seed = seed;
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            shops.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        shopTypes = seed.getAsJsonArray("shopTypes");
        routes();
    }

    public static BackendServer start(int port) {
        return start(port, Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    public static BackendServer start(int port, Path seed) {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            BackendServer server = new BackendServer(JsonParser.parseReader(in).getAsJsonObject());
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.http.createContext("/", server::serve);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("[backend] listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** The handler of one path, or null. */
    synchronized Handler handler(String path) {
        return routes.get(path);
    }

    /** Adds or replaces the handler of one path. */
    public synchronized void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Issues a session token for the shop with this phone, as a login would. */
    public synchronized String login(String phone) {
        JsonObject shop = shopByPhone(phone);
        if (shop == null) throw new IllegalArgumentException("no shop with phone " + phone);
        return issueToken(shop);
    }

    /** The stored shop (live object), or null. */
    public synchronized JsonObject shop(int id) {
        return shops.get(id);
    }

    public synchronized JsonObject settings() {
        return settings;
    }

    // ---- routes ------------------------------------------------------------------------------

    private void routes() {
        route(SHOP_API + "commons/sendMsgCode", r -> {
            String phone = r.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return null;
        });
        route(SHOP_API + "commons/login", r -> {
            JsonObject shop = shopByPhone(r.param("phone"));
            if (shop == null || str(shop, "password").isEmpty() || !str(shop, "password").equals(r.param("password"))) throw new Fail("账号或密码错误");
            return loginInfo(shop, r);
        });
        route(SHOP_API + "commons/loginByCode", r -> {
            String phone = r.param("phone");
            String code = phone == null ? null : smsCodes.get(phone);
            if (code == null || !code.equals(r.param("code"))) throw new Fail("验证码错误");
            JsonObject shop = shopByPhone(phone);
            if (shop == null) throw new Fail("该手机号未注册");
            smsCodes.remove(phone);
            return loginInfo(shop, r);
        });
        route(SHOP_API + "commons/reg", r -> {
            String phone = r.param("phone");
            String code = phone == null ? null : smsCodes.get(phone);
            if (code == null || !code.equals(r.param("code"))) throw new Fail("验证码错误");
            if (shopByPhone(phone) != null) throw new Fail("该手机号已注册");
            smsCodes.remove(phone);
            JsonObject shop = new JsonObject();
            int id = shops.keySet().stream().max(Integer::compare).orElse(0) + 1;
            shop.addProperty("id", id);
            shop.addProperty("phone", phone);
            shop.addProperty("password", "");
            shop.addProperty("status", -2);
            shop.addProperty("identityType", r.intParam("type", 1));
            shop.addProperty("inviteCode", String.format("%06X", random.nextInt(0x1000000)));
            shops.put(id, shop);
            return loginInfo(shop, r);
        });
        route(SHOP_API + "shop/setPassword", r -> {
            String password = r.param("password");
            if (password == null || password.isEmpty()) throw new Fail("请输入密码");
            shopOf(r).addProperty("password", password);
            return null;
        });
        route(SHOP_API + "commons/updatePassword", r -> {
            String phone = r.param("phone");
            String code = phone == null ? null : smsCodes.get(phone);
            if (code == null || !code.equals(r.param("code"))) throw new Fail("验证码错误");
            String password = r.param("password");
            if (password == null || password.isEmpty()) throw new Fail("请输入密码");
            JsonObject shop = shopByPhone(phone);
            if (shop == null) throw new Fail("该手机号未注册");
            smsCodes.remove(phone);
            shop.addProperty("password", password);
            return null;
        });
        route(SHOP_API + "commons/bindWecatInfo", r -> {
            String code = r.param("code");
            if (code == null || code.isEmpty()) throw new Fail("微信授权失败");
            shopOf(r).addProperty("wechatCode", code);
            return null;
        });
        route(SHOP_API + "shop/delete", r -> {
            shops.remove(r.uid);
            tokens.values().removeIf(id -> id == r.uid);
            return null;
        });
        route("/user-api/user/api/common/getNewApp", r -> settings.get("appVersion"));
        route("/manager-admin/manager/admin/commons/getPushOnOff", r -> settings.get("verifyMode").getAsBoolean());
        route(SHOP_API + "shop/info", r -> {
            JsonObject info = shopOf(r).deepCopy();
            for (String hidden : new String[]{"password", "identityType", "jpushId"}) info.remove(hidden);
            if (!info.has("shopAuthentication")) info.add("shopAuthentication", null);
            return info;
        });
        route(SHOP_API + "shop/setIdentity", r -> {
            JsonObject shop = shopOf(r);
            shop.addProperty("identityType", r.intParam("type", 0));
            if (shop.get("status").getAsInt() == -3) {
                boolean opened = !str(shop, "name").isEmpty() && !str(shop, "shopTypes").isEmpty();
                shop.addProperty("status", opened ? -1 : -2);
            }
            return null;
        });
        route(SHOP_API + "shop/openShop", r -> {
            JsonObject shop = shopOf(r);
            String name = r.param("name") == null ? "" : r.param("name").trim();
            String types = r.param("shopTypes") == null ? "" : r.param("shopTypes").trim();
            if (name.isEmpty()) throw new Fail("请输入店铺名称");
            if (types.isEmpty()) throw new Fail("请选择店铺分类");
            for (String id : types.split(",")) {
                if (shopType(id.trim()) == null) throw new Fail("店铺分类不存在");
            }
            shop.addProperty("name", name);
            shop.addProperty("shopTypes", types);
            if (shop.get("status").getAsInt() < -1) shop.addProperty("status", -1);
            return true;
        });
        route(SHOP_API + "shop/shopTypes", r -> {
            Set<String> chosen = new HashSet<>(Arrays.asList(str(shopOf(r), "shopTypes").split(",")));
            JsonArray list = shopTypes.deepCopy();
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("checked", chosen.contains(e.getAsJsonObject().get("id").getAsString()));
            }
            return list;
        });
        ServiceRoutes.register(this);
        PartnerRoutes.register(this);
        MoneyRoutes.register(this);
        StaffRoutes.register(this);
        StoreRoutes.register(this);
        OrderRoutes.register(this);
    }

    // ---- helpers for handlers ----------------------------------------------------------------

    /** The shop named by the shopId param, else the caller's; fails when unknown. */
    public JsonObject shopOf(Req r) {
        JsonObject shop = shops.get(r.intParam("shopId", r.uid));
        if (shop == null) throw new Fail("商家不存在");
        return shop;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject shopByPhone(String phone) {
        for (JsonObject shop : shops.values()) {
            if (str(shop, "phone").equals(phone)) return shop;
        }
        return null;
    }

    private JsonObject shopType(String id) {
        for (JsonElement e : shopTypes) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private String issueToken(JsonObject shop) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, shop.get("id").getAsInt());
        return token;
    }

    private JsonObject loginInfo(JsonObject shop, Req r) {
        if (r.param("jpushId") != null) shop.addProperty("jpushId", r.param("jpushId"));
        JsonObject o = new JsonObject();
        o.addProperty("token", issueToken(shop));
        o.add("id", shop.get("id"));
        o.add("status", shop.get("status"));
        o.addProperty("inviteCode", str(shop, "inviteCode"));
        o.addProperty("shopAvatar", str(shop, "avatar"));
        o.addProperty("phone", str(shop, "phone"));
        o.addProperty("shopName", str(shop, "name"));
        o.addProperty("shopTypes", str(shop, "shopTypes"));
        return o;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/upload/")) {
            byte[] file;
            synchronized (this) {
                file = uploads.get(path.substring("/upload/".length()));
            }
            if (file != null) {
                send(ex, "image/jpeg", file);
                return;
            }
        }
        JsonObject envelope;
        try {
            Req r = parse(ex);
            synchronized (this) {
                Handler h = routes.get(r.path);
                if (h == null) {
                    System.out.println("[backend] no route for " + r.path);
                    envelope = envelope(404, "接口不存在", null);
                } else if (!PUBLIC.contains(r.path) && (r.uid = checkToken(r)) == 0) {
                    envelope = envelope(401, "登录已失效，请重新登录", null);
                } else {
                    envelope = envelope(200, "ok", GSON.toJsonTree(h.handle(r)));
                }
            }
        } catch (Fail f) {
            envelope = envelope(500, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope = envelope(500, "服务器错误", null);
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == 200);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private int checkToken(Req r) {
        Integer id = r.header("token") == null ? null : tokens.get(r.header("token"));
        return id != null && String.valueOf(id).equals(r.header("uid")) ? id : 0;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestURI().getPath(), ex.getRequestHeaders());
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.header("Content-Type") == null ? "" : r.header("Content-Type");
        if (type.startsWith("application/json")) {
            String text = new String(body, StandardCharsets.UTF_8);
            r.json = text.isBlank() ? null : JsonParser.parseString(text);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body (read as ISO-8859-1 so bytes survive) into params and file parts. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerAttr(head, "name");
            String filename = headerAttr(head, "filename");
            if (name == null) continue;
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename == null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                Matcher m = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(head);
                r.files.put(name, new Part(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        m.find() ? m.group(1).trim() : "application/octet-stream", data));
            }
        }
    }

    private static String headerAttr(String head, String attr) {
        Matcher m = Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
