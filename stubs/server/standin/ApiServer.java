package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on a free port
 * of this machine that answers the endpoints the app's jobs call, at the paths of the project's
 * Retrofit services, from what each request carries. It keeps its accounts, codes and tokens in
 * memory: a code it sent is the code it accepts, a log-in returns the account of that phone, the
 * user info is that account's. Replies use the app's envelope {code, desc, data}.
 *
 * WeChat can't be had either: {@link #wechatCode(String)} hands out the authorisation code that
 * WeChat would give the app for one of its users.
 */
public class ApiServer {

    public static final int SUCCESS = 10000;
    public static final int NOT_LOGGED_IN = 10003;
    public static final int WRONG_CODE = 10010;
    public static final int WRONG_WECHAT_CODE = 10011;
    public static final int ALREADY_BOUND = 11400005;

    /** A refusal: the server answers with this code and description instead of data. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** One endpoint: the request's JSON body and head in, the reply's data out. */
    public interface Endpoint {
        Object answer(JsonObject body, Map<String, String> head) throws Refusal;
    }

    public static class User {
        public final long id;
        public String phone;
        public String wechat;
        public String nickname;
        public User related;

        User(long id) {
            this.id = id;
        }
    }

    final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();
    /** The app configs that /config/app/check answers, by key. */
    public final Map<String, String> appConfigs = new HashMap<>();
    /** The bind config: 1 asks an unbound account to bind its other method, 0 doesn't. */
    public int askToBindPhone = 1;
    public int askToBindWechat = 1;
    /** The course of the maths game. */
    public long mathGameCourseId = 1044L;
    private long nextUserId = 1001;

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        accountEndpoints();
        gameEndpoints();
    }

    /** Starts a server on a free port of this machine. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Endpoint endpoint = endpoints.get(path);
        byte[] reply;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            reply = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> head = new HashMap<>();
            for (String name : exchange.getRequestHeaders().keySet()) {
                head.put(name.toLowerCase(), exchange.getRequestHeaders().getFirst(name));
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement body = JsonParser.parseString(read(exchange.getRequestBody()));
                Object data = endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), head);
                envelope.addProperty("code", SUCCESS);
                envelope.addProperty("desc", "成功");
                envelope.add("data", gson.toJsonTree(data));
            } catch (Refusal refusal) {
                envelope.addProperty("code", refusal.code);
                envelope.addProperty("desc", refusal.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
            }
            reply = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        String text = out.toString("UTF-8");
        return text.isEmpty() ? "{}" : text;
    }

    static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static long number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0L : value.getAsLong();
    }

    // ---- accounts

    /** The code texted to a phone, as the person holding the phone reads it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The code that WeChat gives the app when its user, named wechatUser, agrees to log in. */
    public synchronized String wechatCode(String wechatUser) {
        String code = UUID.randomUUID().toString();
        wechatCodes.put(code, wechatUser);
        return code;
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** An account that the server already holds: a phone account, with WeChat too if wechat is given. */
    public synchronized User addAccount(String phone, String wechat) {
        return newUser(phone, wechat);
    }

    private User userByWechat(String wechat) {
        for (User user : users.values()) {
            if (wechat.equals(user.wechat)) {
                return user;
            }
        }
        return null;
    }

    /** A new account of a phone, a WeChat user or both, named after the phone when it has one. */
    private User newUser(String phone, String wechat) {
        User user = new User(nextUserId++);
        user.phone = phone;
        user.wechat = wechat;
        user.nickname = phone != null ? "用户" + phone.substring(phone.length() - 4) : wechat;
        users.put(user.id, user);
        return user;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** The user that the request's head names with a token this server gave out. */
    User caller(Map<String, String> head) throws Refusal {
        User user = tokens.get(head.get("x-access-token"));
        if (user == null || !String.valueOf(user.id).equals(head.get("x-user-id"))) {
            throw new Refusal(NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    private void checkSmsCode(String phone, String code) throws Refusal {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            throw new Refusal(WRONG_CODE, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private String takeWechatUser(String code) throws Refusal {
        String wechat = code == null ? null : wechatCodes.remove(code);
        if (wechat == null) {
            throw new Refusal(WRONG_WECHAT_CODE, "微信授权已失效，请重试");
        }
        return wechat;
    }

    private boolean hasPhone(User user) {
        return user.phone != null || (user.related != null && user.related.phone != null);
    }

    private boolean hasWechat(User user) {
        return user.wechat != null || (user.related != null && user.related.wechat != null);
    }

    private JsonObject account(User user, String token) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", user.id);
        account.addProperty("accessToken", token);
        account.addProperty("bindWx", hasWechat(user));
        account.addProperty("bindPhone", hasPhone(user));
        return account;
    }

    /** The reply to a binding: a relation between two accounts, or one account that took both. */
    private JsonObject bindResult(String refType, User master, String masterToken, User phoneUser, User wechatUser) {
        JsonObject result = new JsonObject();
        result.addProperty("refType", refType);
        result.addProperty("masterUserId", master.id);
        result.addProperty("masterToken", masterToken);
        result.addProperty("masterUserNickName", master.nickname);
        result.addProperty("phoneUserId", phoneUser.id);
        result.addProperty("phone", phoneUser.phone);
        result.addProperty("phoneUserNickName", phoneUser.nickname);
        result.addProperty("authLoginUserId", wechatUser.id);
        result.addProperty("authLoginUserNickName", wechatUser.nickname);
        return result;
    }

    private void accountEndpoints() {
        on("/account/smsCode", (body, head) -> {
            synchronized (this) {
                String phone = string(body, "phone");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[server] SMS to " + phone + ": your code is " + code);
                return null;
            }
        });
        on("/account/login", (body, head) -> {
            synchronized (this) {
                String phone = string(body, "account");
                checkSmsCode(phone, string(body, "password"));
                User user = userByPhone(phone);
                if (user == null) {
                    user = newUser(phone, null);
                }
                return account(user, newToken(user));
            }
        });
        on("/account/thirdPartyLogin", (body, head) -> {
            synchronized (this) {
                String wechat = takeWechatUser(string(body, "code"));
                User user = userByWechat(wechat);
                if (user == null) {
                    user = newUser(null, wechat);
                }
                return account(user, newToken(user));
            }
        });
        on("/account/refreshToken", (body, head) -> {
            synchronized (this) {
                User user = tokens.remove(string(body, "accessToken"));
                if (user == null || user.id != number(body, "userId")) {
                    throw new Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
                }
                return account(user, newToken(user));
            }
        });
        on("/account/logout", (body, head) -> {
            synchronized (this) {
                caller(head);
                tokens.remove(head.get("x-access-token"));
                return null;
            }
        });
        on("/account/userInfo", (body, head) -> {
            synchronized (this) {
                User user = caller(head);
                JsonObject info = new JsonObject();
                info.addProperty("userId", user.id);
                info.addProperty("id", user.id);
                info.addProperty("phone", user.phone != null ? user.phone
                        : user.related != null ? user.related.phone : null);
                info.addProperty("nickname", user.nickname);
                info.addProperty("wechatUnionId", user.wechat);
                info.addProperty("loginType", user.phone != null ? "PHONE" : "APP_WECHAT");
                info.addProperty("bindPhone", hasPhone(user));
                info.addProperty("bindWx", hasWechat(user));
                info.addProperty("signUp", true);
                if (user.related != null) {
                    User phoneUser = user.phone != null ? user : user.related;
                    User wechatUser = user.phone != null ? user.related : user;
                    JsonObject ref = new JsonObject();
                    ref.addProperty("refType", "relate");
                    ref.addProperty("phoneUserId", phoneUser.id);
                    ref.addProperty("phoneUserNickName", phoneUser.nickname);
                    ref.addProperty("phoneNumber", phoneUser.phone);
                    ref.addProperty("authLoginUserId", wechatUser.id);
                    ref.addProperty("authLoginUserNickName", wechatUser.nickname);
                    info.add("bindRef", ref);
                } else if (user.phone != null && user.wechat != null) {
                    JsonObject ref = new JsonObject();
                    ref.addProperty("refType", "merge");
                    ref.addProperty("phoneUserId", user.id);
                    ref.addProperty("authLoginUserId", user.id);
                    info.add("bindRef", ref);
                }
                return info;
            }
        });
        on("/account/accountBind/queryConfig", (body, head) -> {
            JsonObject login = new JsonObject();
            login.addProperty("bindPhone", askToBindPhone);
            login.addProperty("bindWx", askToBindWechat);
            JsonObject vals = new JsonObject();
            vals.addProperty("order", askToBindPhone);
            vals.add("login", login);
            vals.add("game_app_login", login);
            JsonObject config = new JsonObject();
            config.addProperty("id", 1);
            config.addProperty("vals", gson.toJson(vals));
            return config;
        });
        on("/account/accountBind/bindPhone", (body, head) -> {
            synchronized (this) {
                User wechatUser = caller(head);
                String phone = string(body, "phoneNumber");
                checkSmsCode(phone, string(body, "smsCode"));
                User phoneUser = userByPhone(phone);
                if (phoneUser == null) {
                    phoneUser = newUser(phone, null);
                    phoneUser.related = wechatUser;
                    wechatUser.related = phoneUser;
                    return bindResult("relate", wechatUser, head.get("x-access-token"), phoneUser, wechatUser);
                }
                if (hasWechat(phoneUser)) {
                    throw new Refusal(ALREADY_BOUND, "该手机号已绑定其他微信");
                }
                phoneUser.wechat = wechatUser.wechat;
                users.remove(wechatUser.id);
                return bindResult("merge", phoneUser, newToken(phoneUser), phoneUser, wechatUser);
            }
        });
        on("/account/accountBind/bindWx", (body, head) -> {
            synchronized (this) {
                User phoneUser = caller(head);
                String wechat = takeWechatUser(string(body, "code"));
                User wechatUser = userByWechat(wechat);
                if (wechatUser == null) {
                    wechatUser = newUser(null, wechat);
                    wechatUser.related = phoneUser;
                    phoneUser.related = wechatUser;
                    return bindResult("relate", phoneUser, head.get("x-access-token"), phoneUser, wechatUser);
                }
                if (hasPhone(wechatUser)) {
                    throw new Refusal(ALREADY_BOUND, "该微信已绑定其他手机号");
                }
                phoneUser.wechat = wechat;
                users.remove(wechatUser.id);
                return bindResult("merge", phoneUser, head.get("x-access-token"), phoneUser, wechatUser);
            }
        });
        on("/account/accountBind/switchAccount", (body, head) -> {
            synchronized (this) {
                User user = caller(head);
                long target = number(body, "phoneUserId") > 0 ? number(body, "phoneUserId") : number(body, "authLoginUserId");
                if (user.related == null || user.related.id != target) {
                    throw new Refusal(NOT_LOGGED_IN, "只能切换到已关联的账号");
                }
                return account(user.related, newToken(user.related));
            }
        });
        on("/config/app/check", (body, head) -> {
            String key = string(body, "key");
            JsonObject configurations = new JsonObject();
            if (appConfigs.containsKey(key)) {
                configurations.addProperty(key, appConfigs.get(key));
            }
            JsonObject config = new JsonObject();
            config.add("configurations", configurations);
            return config;
        });
        on("/deviceInfo/bind", (body, head) -> null);
        on("/deviceInfo/unbind", (body, head) -> null);
        on("/sa", (body, head) -> null);
    }

    // ---- the maths game

    private final Map<String, Long> gameTokens = new HashMap<>();

    /** The user that this server gave the game token to, or null for a token it never gave. */
    public synchronized Long gameTokenOwner(String gameToken) {
        return gameTokens.get(gameToken);
    }

    private void gameEndpoints() {
        on("/education/8/course/queryMathGameCourseId", (body, head) -> {
            JsonObject course = new JsonObject();
            course.addProperty("cId", mathGameCourseId);
            return course;
        });
        on("/education/8/game/getGameToken", (body, head) -> {
            synchronized (this) {
                User user = caller(head);
                if (number(body, "userId") != user.id || number(body, "courseId") != mathGameCourseId) {
                    throw new Refusal(NOT_LOGGED_IN, "无法进入该游戏");
                }
                String token = string(body, "appKey") + "-" + UUID.randomUUID();
                gameTokens.put(token, user.id);
                JsonObject res = new JsonObject();
                res.addProperty("gameToken", token);
                return res;
            }
        });
        on("/education/8/game/checkGameToken", (body, head) -> {
            synchronized (this) {
                Long owner = gameTokens.get(string(body, "gameToken"));
                return owner != null && owner == number(body, "userId");
            }
        });
        on("/education/8/game/getGameJS", (body, head) -> {
            synchronized (this) {
                Long owner = gameTokens.get(string(body, "gameToken"));
                if (owner == null || owner != number(body, "userId")) {
                    throw new Refusal(NOT_LOGGED_IN, "游戏凭证无效");
                }
                JsonObject option = new JsonObject();
                option.addProperty("userId", owner);
                option.addProperty("courseId", number(body, "courseId"));
                option.addProperty("gameToken", string(body, "gameToken"));
                return gson.toJson(option);
            }
        });
    }

    /** The user whose log-in the given token is, while the server holds it. */
    public synchronized User userByToken(String token) {
        return tokens.get(token);
    }

    /** The shop: the game course, trades, pay channels and charges, banners (PayApi). */
    public final PayApi pay = new PayApi(this);
}
