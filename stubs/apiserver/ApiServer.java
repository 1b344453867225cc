/*
 * Stands for the app's own API server (the {code, msg, data} JSON API that
 * com.dradavio.movefish.data.net.MainApi, com.teldavia.lib.net.MainApi and SimpleRequestApi call).
 * A small local replacement on 127.0.0.1 (JDK HTTP server). Its content comes from data.json next to
 * this file; users, tokens, likes, orders and logs live in memory. It also answers the two sign-in
 * service calls of the WeChat login (/sns/oauth2/access_token, /sns/userinfo).
 *
 * Start: java -cp <classes + gson> apiserver.ApiServer [port]   (default port 8080; the app's
 * com.teldavia.lib.net.Url reads -Dapi.host / -Dapi.port, default 127.0.0.1:8080).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ApiServer {

    public static final String FEEDBACK = "/system/feedback/getUserFeedBack";
    public static final String PRODUCT_POINT = "/system/productPoint/add";
    public static final String MEMBER_ADD_SAVE = "/system/productPoint/memberAddSave";
    public static final String SYSTEM_LOG = "/system/buryingPoint/add";
    public static final String SCREEN_POINT = "/system/buryingPoint/advertScreenPoint";
    public static final String KEY_BEHAVIORS = "/system/keyBehaviors/add";
    public static final String ATTRIBUTION = "/system/juLiang/attribution";
    public static final String BLACKLIST = "/system/blackList/insert";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String base;
    private static JsonObject data;

    /** token -> session {deviceId, guestId, userId} */
    private static final Map<String, JsonObject> sessions = new HashMap<>();
    private static final Map<String, Integer> guestByDevice = new HashMap<>();
    private static final Map<Integer, JsonObject> users = new HashMap<>();
    private static final Map<String, Integer> userByCode = new HashMap<>();
    /** sign-in access token -> sign-in code */
    private static final Map<String, String> wxCodes = new HashMap<>();
    /** likes: {id, userId, videoId}, newest last */
    private static final List<JsonObject> likes = new ArrayList<>();
    private static final List<JsonObject> orders = new ArrayList<>();
    /** stored reports (feedback, logs, key behaviours ...) by path */
    private static final Map<String, List<JsonObject>> records = new HashMap<>();
    private static int nextId = 1;

    private ApiServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://127.0.0.1:" + port);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        data = JsonParser.parseString(readData().replace("{base}", base)).getAsJsonObject();
        server.createContext("/", ApiServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        sessions.clear();
        guestByDevice.clear();
        users.clear();
        userByCode.clear();
        wxCodes.clear();
        likes.clear();
        orders.clear();
        records.clear();
        nextId = 1;
    }

    /** What was posted to one of the report paths (FEEDBACK, PRODUCT_POINT, SYSTEM_LOG, KEY_BEHAVIORS ...). */
    public static synchronized List<JsonObject> records(String path) {
        return new ArrayList<>(records.getOrDefault(path, new ArrayList<>()));
    }

    public static synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    private static String readData() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(new File("stubs/apiserver/data.json").toPath()), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("/media/")) {
                send(ex, 200, media(path.substring(7)), path.endsWith(".png") ? "image/png" : "video/mp4");
                return;
            }
            if (path.startsWith("/page/")) {
                JsonElement page = data.getAsJsonObject("pages").get(path.substring(6));
                if (page == null) {
                    send(ex, 404, new byte[0], "text/plain");
                } else {
                    send(ex, 200, page.getAsString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                }
                return;
            }
            JsonObject params = params(ex);
            JsonObject answer;
            synchronized (ApiServer.class) {
                answer = route(path, params, ex.getRequestHeaders().getFirst("Authorization"),
                        ex.getRequestHeaders().getFirst("deviceId"));
            }
            send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, GSON.toJson(envelope(500, String.valueOf(e.getMessage()), null)).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }
    }

    private static JsonObject route(String path, JsonObject p, String token, String deviceId) {
        JsonObject session = token == null ? null : sessions.get(token);
        Integer userId = session == null || session.get("userId").isJsonNull() ? null : session.get("userId").getAsInt();
        switch (path) {
            case "/sns/oauth2/access_token": {
                // sign-in service: the code from the sign-in stand-in becomes an access token for one account
                JsonObject t = new JsonObject();
                String code = str(p, "code");
                if (code == null || code.isEmpty()) {
                    t.addProperty("errcode", "40029");
                    t.addProperty("errmsg", "invalid code");
                    t.addProperty("expires_in", 0);
                    return t;
                }
                String accessToken = "wx" + UUID.randomUUID().toString().replace("-", "");
                wxCodes.put(accessToken, code);
                t.addProperty("access_token", accessToken);
                t.addProperty("expires_in", 7200);
                t.addProperty("refresh_token", "r" + accessToken);
                t.addProperty("openid", "o_" + code);
                t.addProperty("scope", "snsapi_userinfo");
                t.addProperty("unionid", "u_" + code);
                return t;
            }
            case "/sns/userinfo": {
                JsonObject u = new JsonObject();
                String code = wxCodes.get(str(p, "access_token"));
                if (code == null) {
                    u.addProperty("errcode", "40001");
                    u.addProperty("errmsg", "invalid credential");
                    return u;
                }
                u.addProperty("openid", "o_" + code);
                u.addProperty("nickname", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
                u.addProperty("sex", 1);
                u.addProperty("province", "");
                u.addProperty("city", "");
                u.addProperty("country", "CN");
                u.addProperty("headimgurl", base + "/media/wx_" + code.hashCode() + ".png");
                u.add("privilege", new JsonArray());
                u.addProperty("unionid", "u_" + code);
                return u;
            }
            case "/system/userInformation/getAgreement":
                return ok(data.get("agreement"));
            case "/system/userInformation/getAppConfig": {
                boolean first = false;
                if (session == null) {
                    token = UUID.randomUUID().toString();
                    session = new JsonObject();
                    String device = deviceId == null ? token : deviceId;
                    Integer guest = guestByDevice.get(device);
                    if (guest == null) {
                        first = true;
                        guest = nextId++;
                        guestByDevice.put(device, guest);
                    }
                    session.addProperty("deviceId", device);
                    session.addProperty("guestId", guest);
                    session.add("userId", JsonNull.INSTANCE);
                    sessions.put(token, session);
                }
                JsonObject config = data.getAsJsonObject("appConfig").deepCopy();
                config.addProperty("token", token);
                config.addProperty("firstFlag", first);
                return ok(config);
            }
            case "/system/version/versionUpdate":
                return ok(data.get("version"));
            case "/system/member/memberList":
                return ok(data.get("goods"));
            case "/system/resourceType/getFishWallpaperTypes": {
                String typeId = str(p, "typeId");
                if (p.has("pageNum")) {
                    return ok(page(resources(typeId, null, false), p, likerOf(session)));
                }
                JsonArray list = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) {
                    if (typeId == null || typeId.equals(str(c.getAsJsonObject(), "parentId"))) list.add(c);
                }
                return ok(list);
            }
            case "/system/resource/homePageVideoList":
                return ok(page(resources(null, null, true), p, likerOf(session)));
            case "/system/resource/fishWallpaperList":
                return ok(page(resources(str(p, "typeId"), null, false), p, likerOf(session)));
            case "/system/resource/userDetails":
                return ok(page(resources(null, str(p, "userId"), false), p, likerOf(session)));
            case MEMBER_ADD_SAVE:
                store(path, p, session, deviceId);
                return ok(null);
            case FEEDBACK:
            case PRODUCT_POINT:
            case SYSTEM_LOG:
            case SCREEN_POINT:
            case ATTRIBUTION:
            case BLACKLIST:
                return ok(new JsonPrimitive(store(path, p, session, deviceId)));
            case KEY_BEHAVIORS: {
                store(path, p, session, deviceId);
                JsonObject result = new JsonObject();
                result.add("showFlag", data.getAsJsonObject("appConfig").get("isShowAd"));
                return ok(result);
            }
            default:
                break;
        }
        // everything below needs a token
        if (session == null) return envelope(401, "token required", null);
        int liker = likerOf(session);
        switch (path) {
            case "/system/video/add": {
                int videoId = p.get("videoId").getAsInt();
                if (find(data.getAsJsonArray("resources"), videoId) == null) return envelope(404, "no such video", null);
                JsonObject like = likeOf(liker, videoId);
                if (like == null) {
                    like = new JsonObject();
                    like.addProperty("id", nextId++);
                    like.addProperty("userId", liker);
                    like.addProperty("videoId", videoId);
                    likes.add(like);
                }
                return ok(collectResult(like.get("id").getAsInt(), true));
            }
            case "/system/video/remove": {
                int id = p.get("id").getAsInt();
                boolean removed = likes.removeIf(l -> l.get("id").getAsInt() == id && l.get("userId").getAsInt() == liker);
                return ok(collectResult(id, removed));
            }
            case "/system/video/likeList": {
                JsonArray list = new JsonArray();
                for (int i = likes.size() - 1; i >= 0; i--) {
                    JsonObject like = likes.get(i);
                    if (like.get("userId").getAsInt() == liker) {
                        list.add(find(data.getAsJsonArray("resources"), like.get("videoId").getAsInt()));
                    }
                }
                // the items of the like list are like records: their id is the like's id
                JsonArray liked = page(list, p, liker);
                for (int i = 0; i < liked.size(); i++) {
                    JsonObject item = liked.get(i).getAsJsonObject();
                    item.add("id", item.get("collectId"));
                }
                return ok(liked);
            }
            case "/system/userInformation/login": {
                String code = str(p, "code");
                if (code == null || code.isEmpty()) return envelope(400, "code required", null);
                Integer id = userByCode.get(code);
                boolean register = id == null;
                if (register) {
                    id = nextId++;
                    JsonObject user = new JsonObject();
                    user.addProperty("id", id);
                    user.addProperty("code", code);
                    user.addProperty("memberStatus", 0);
                    user.addProperty("expirationTime", 0L);
                    user.addProperty("numberTimes", 0);
                    users.put(id, user);
                    userByCode.put(code, id);
                }
                JsonObject user = users.get(id);
                user.addProperty("nickName", str(p, "nickName"));
                user.addProperty("avatarUrl", str(p, "avatarUrl"));
                user.addProperty("openid", str(p, "openid"));
                session.addProperty("userId", id);
                JsonObject resp = loginResp(user, session);
                resp.addProperty("isRegister", register);
                return ok(resp);
            }
            default:
                break;
        }
        // everything below needs a signed-in user
        if (userId == null) return envelope(401, "login required", null);
        JsonObject user = users.get(userId);
        switch (path) {
            case "/system/userInformation/details":
                return ok(loginResp(user, session));
            case "/":
                session.add("userId", JsonNull.INSTANCE);
                return ok(new JsonPrimitive(true));
            case "/system/order/create": {
                JsonObject good = find(data.getAsJsonArray("goods"), p.get("memberId").getAsInt());
                if (good == null) return envelope(404, "no such member", null);
                JsonObject order = new JsonObject();
                int id = nextId++;
                order.addProperty("id", id);
                order.addProperty("orderNo", "NO" + System.currentTimeMillis() + id);
                order.addProperty("userId", userId);
                order.addProperty("memberId", good.get("id").getAsInt());
                order.addProperty("money", p.get("money").getAsDouble());
                order.addProperty("status", 0);
                order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                orders.add(order);
                return ok(order);
            }
            case "/system/order/pay": {
                JsonObject order = find(new ArrayList<>(orders), p.get("id").getAsInt());
                if (order == null || order.get("userId").getAsInt() != userId) return envelope(404, "no such order", null);
                order.addProperty("payMethod", p.get("payMethod").getAsInt());
                String orderNo = order.get("orderNo").getAsString();
                if (p.get("payMethod").getAsInt() == 1) {
                    return ok(GSON.toJsonTree("out_trade_no=" + orderNo + "&total_amount=" + order.get("money").getAsDouble()));
                }
                JsonObject pay = new JsonObject();
                pay.addProperty("appid", "local");
                pay.addProperty("partnerId", "local");
                pay.addProperty("prepayId", orderNo);
                pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.addProperty("packageVal", "Sign=WXPay");
                pay.addProperty("sign", Integer.toHexString((orderNo + pay.get("nonceStr").getAsString()).hashCode()));
                return ok(pay);
            }
            default:
                return envelope(404, "no such path: " + path, null);
        }
    }

    /** Likes belong to the signed-in user, or to the device's guest before sign-in. */
    private static int likerOf(JsonObject session) {
        if (session == null) return 0;
        return session.get("userId").isJsonNull() ? session.get("guestId").getAsInt() : session.get("userId").getAsInt();
    }

    private static JsonObject likeOf(int liker, int videoId) {
        for (JsonObject l : likes) {
            if (l.get("userId").getAsInt() == liker && l.get("videoId").getAsInt() == videoId) return l;
        }
        return null;
    }

    private static JsonArray resources(String typeId, String userId, boolean home) {
        Map<String, String> parentOf = new HashMap<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            parentOf.put(str(c.getAsJsonObject(), "id"), str(c.getAsJsonObject(), "parentId"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject();
            String type = str(r, "typeId");
            if (home && !r.has("home")) continue;
            if (typeId != null && !typeId.equals(type) && !typeId.equals(parentOf.get(type))) continue;
            if (userId != null && !userId.equals(str(r, "userId"))) continue;
            list.add(r);
        }
        return list;
    }

    /** One page (pageNum from 1) of the list, each item with the liker's isCollect/collectId and live counts. */
    private static JsonArray page(JsonArray all, JsonObject p, int liker) {
        int pageNum = p.has("pageNum") ? p.get("pageNum").getAsInt() : 1;
        int pageSize = p.has("pageSize") ? p.get("pageSize").getAsInt() : 12;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < all.size() && i < pageNum * pageSize; i++) {
            JsonObject r = all.get(i).getAsJsonObject().deepCopy();
            int id = r.get("id").getAsInt();
            JsonObject like = likeOf(liker, id);
            r.addProperty("isCollect", like == null ? 0 : 1);
            if (like != null) r.addProperty("collectId", like.get("id").getAsInt());
            long count = r.get("collectCount").getAsLong();
            for (JsonObject l : likes) {
                if (l.get("videoId").getAsInt() == id) count++;
            }
            r.addProperty("collectCount", String.valueOf(count));
            r.addProperty("lookCount", r.get("lookCount").getAsString());
            r.remove("typeId");
            r.remove("home");
            page.add(r);
        }
        return page;
    }

    private static JsonObject loginResp(JsonObject user, JsonObject session) {
        JsonObject resp = user.deepCopy();
        resp.remove("id");
        resp.addProperty("deviceId", str(session, "deviceId"));
        resp.addProperty("isRegister", false);
        return resp;
    }

    private static JsonObject collectResult(int id, boolean status) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("status", status);
        return r;
    }

    /** Keeps the posted fields (and who sent them, with the deviceId header) and returns the new record's id. */
    private static int store(String path, JsonObject p, JsonObject session, String deviceId) {
        JsonObject record = p.deepCopy();
        record.addProperty("id", nextId++);
        record.addProperty("deviceId", deviceId);
        if (session != null) record.addProperty("liker", likerOf(session));
        records.computeIfAbsent(path, k -> new ArrayList<>()).add(record);
        return record.get("id").getAsInt();
    }

    private static JsonObject find(Iterable<?> list, int id) {
        for (Object o : list) {
            JsonObject j = o instanceof JsonElement ? ((JsonElement) o).getAsJsonObject() : null;
            if (j != null && j.get("id").getAsInt() == id) return j;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject ok(JsonElement payload) {
        return envelope(0, "success", payload);
    }

    private static JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    /** Query parameters, form fields and the fields of a JSON body, together. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        addForm(p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.add(e.getKey(), e.getValue());
            }
        } else {
            addForm(p, body);
        }
        return p;
    }

    private static void addForm(JsonObject p, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A tiny one-colour PNG (colour from the name) or a few bytes of mp4 header for a video. */
    private static byte[] media(String name) throws IOException {
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            int rgb = name.hashCode() & 0xFFFFFF;
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) image.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        byte[] bytes = new byte[64];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, bytes, 0, head.length);
        byte[] tag = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(tag, 0, bytes, head.length, Math.min(tag.length, bytes.length - head.length));
        return bytes;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
