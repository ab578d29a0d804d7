// Stands in for the app's backend behind Contacts.BASEURL: state in memory, seeded from stubs/server/seed.json.
package server;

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

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ReplacementServer {

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    record Route(boolean open, Handler handler) {}

    record Page(JsonArray rows, JsonObject pages) {}

    static class Call {
        JsonObject me;
        String token = "";
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String p(String key) {
            return params.getOrDefault(key, "").trim();
        }
    }

    static class Refused extends RuntimeException {
        final String code;
        final JsonElement data;

        Refused(String code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Set<String> unusedCodes = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private KeyPair alipayKeys;
    private JsonObject db;
    private int serial;

    private ReplacementServer(int port) throws Exception {
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static ReplacementServer start(int port) throws Exception {
        return new ReplacementServer(port);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/v1/";
    }

    public synchronized String lastCode(String mobile) {
        return outbox.get(mobile);
    }

    public synchronized JsonArray rows(String table) {
        return db.getAsJsonArray(table).deepCopy();
    }

    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/seed.json"))) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        tokens.clear();
        outbox.clear();
        unusedCodes.clear();
        files.clear();
    }

    public void stop() {
        http.stop(0);
    }

    private void routes() {
        open("POST defaults/send-login-mobile", this::sendLoginCode);
        open("POST defaults/send-register-mobile", this::sendRegisterCode);
        open("POST defaults/mobile-login", this::codeLogin);
        open("POST defaults/mobile-password-login", this::passwordLogin);
        open("POST defaults/register", this::register);
        open("GET defaults/view", c -> db.get("defaults"));
        open("GET ads/index", c -> array(where("ads", "position", c.p("position"))));
        open("GET news/detail", this::article);
        token("GET member/users/get-info", c -> user(c.me));
        token("POST member/users/edit", this::editUser);
        token("GET member/users/logout", c -> {
            tokens.remove(c.token);
            return "";
        });
        token("GET member/passwords/exist", c -> s(c.me, "password").isEmpty() ? "0" : "1");
        token("POST member/passwords/create", this::createPassword);
        token("POST member/passwords/edit", this::editPassword);
        token("POST member/pushes/create", c -> toggle(c.me, "is_push"));
        token("GET member/pay-passes/exist", c -> s(c.me, "payPass").isEmpty() ? "0" : "1");
        token("GET member/pay-passes/send-pay-mobile", this::sendPayCode);
        token("POST member/pay-passes/create", this::createPayPass);
        token("POST member/pay-passes/find", this::findPayPass);
        token("GET member/auths/exist", c -> c.me.has("auth") ? c.me.get("auth") : JsonNull.INSTANCE);
        token("POST member/auths/create", this::createAuth);
        token("POST store/merchants/upload", this::uploadImage);
        token("GET bank/banks/list", c -> array(list("banks").stream().map(b -> without(b, "prefixes")).collect(Collectors.toList())));
        token("GET bank/banks/info", this::bankInfo);
        token("POST bank/cards/create", this::createCard);
        token("GET bank/cards/list", this::cards);
        token("GET bank/logs/list", this::cardLogs);
        token("GET member/accounts/info", this::wallet);
        token("GET member/accounts/list", c -> page(c, newestFirst(mine(c, "accounts").stream()
                .filter(a -> s(a, "profitType").equals(c.p("profitType"))).collect(Collectors.toList()))));
        token("GET member/withdraws/info", c -> object("balance", s(c.me, "balance"), "list", db.get("withdrawTiers")));
        token("POST member/withdraws/create", c -> withdraw(c, "balance", "余额提现"));
        token("GET dxc/statistics/list", this::dxc);
        token("POST dxc/withdraws/create", c -> withdraw(c, "dxcBalance", "DXC提现"));
        token("GET member/deposits/list", c -> page(c, newestFirst(mine(c, "deposits"))));
        token("POST member/deposits/confirm", this::redeemTicket);
        token("GET member/deposits/info", c -> object("trueName", verifiedName(memberByCode(c.p("inviteCode")))));
        token("POST member/deposits/create", this::giveDeposit);
        token("GET store/categories/index", c -> db.get("categories"));
        token("GET store/merchants/my-store", c -> myStore(c));
        token("GET store/merchants/index", this::stores);
        token("GET store/merchants/view", c -> found(find("stores", "storeId", c.p("storeId")), "店铺不存在"));
        token("POST store/merchants/create", this::createStore);
        token("POST store/shows/create", c -> toggle(myStore(c), "is_show"));
        token("GET store/rewards/info", this::payModes);
        token("POST store/rewards/create", this::createRewardOrder);
        token("POST store/rewards/confirm", this::confirmOrder);
        token("POST cashier/cashiers/confirm", this::confirmOrder);
        token("POST bank/binds/confirm", this::confirmBind);
        token("GET store/rewards/list", this::rewardOrders);
        token("POST member/upgrades/create", this::upgrade);
        token("POST agent/upgrades/create", this::buyAgency);
        token("POST cashier/cashiers/create", this::payOrder);
        token("GET cashier/cashiers/info", c -> object("orderNo", c.p("orderNo"), "ispay", s(myOrder(c), "ispay")));
        token("GET agent/statistics/list", this::agencies);
        token("GET member/teams/list", this::team);
        token("GET member/feedbacks/info", c -> db.get("feedbackCategories"));
        token("POST member/feedbacks/create", this::feedback);
    }

    private void open(String key, Handler handler) {
        routes.put(key, new Route(true, handler));
    }

    private void token(String key, Handler handler) {
        routes.put(key, new Route(false, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        JsonObject reply;
        synchronized (this) {
            byte[] file = path.startsWith("/v1/files/") ? files.get(path.substring(10)) : null;
            if (file != null) {
                out = file;
                type = "image/jpeg";
            } else {
                try {
                    Call c = request(exchange);
                    Route route = path.startsWith("/v1/") ? routes.get(exchange.getRequestMethod() + " " + path.substring(4)) : null;
                    String memberId = tokens.get(c.token);
                    c.me = memberId == null ? null : find("members", "id", memberId);
                    if (route == null) reply = envelope("1004", "接口不存在", null);
                    else if (!route.open() && c.me == null) reply = envelope("1001", "TOKEN过期", null);
                    else reply = success(route.handler().handle(c));
                } catch (Refused refused) {
                    reply = envelope(refused.code, refused.getMessage(), refused.data);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = envelope("1500", "服务器繁忙，请稍后再试", null);
                }
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private Call request(HttpExchange exchange) throws IOException {
        Call c = new Call();
        String token = exchange.getRequestHeaders().getFirst("token");
        c.token = token == null ? "" : token;
        parse(exchange.getRequestURI().getRawQuery(), c.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) multipart(body, contentType, c);
        else parse(new String(body, StandardCharsets.UTF_8), c.params);
        return c;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String contentType, Call c) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) c.files.put(name.group(1), value);
            else c.params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", code.equals("0000") ? "success" : "fail");
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        // An error carries no data: the app's beans read an object there, and "" would not parse.
        if (data != null) reply.add("data", data);
        return reply;
    }

    private static JsonObject success(Object data) {
        if (data instanceof Page page) {
            JsonObject reply = envelope("0000", "操作成功", page.rows());
            reply.add("pages", page.pages());
            return reply;
        }
        return envelope("0000", "操作成功", data instanceof JsonElement element ? element : GSON.toJsonTree(data));
    }

    private static Refused refuse(String message) {
        return new Refused("1000", message, null);
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw refuse(message);
    }

    // Data helpers

    private List<JsonObject> list(String table) {
        List<JsonObject> rows = new ArrayList<>();
        db.getAsJsonArray(table).forEach(row -> rows.add(row.getAsJsonObject()));
        return rows;
    }

    private List<JsonObject> where(String table, String key, String value) {
        return list(table).stream().filter(row -> s(row, key).equals(value)).collect(Collectors.toList());
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return value.isEmpty() || rows.isEmpty() ? null : rows.get(0);
    }

    private List<JsonObject> mine(Call c, String table) {
        return where(table, "memberId", s(c.me, "id"));
    }

    private JsonObject mineById(Call c, String table, String key, String value) {
        JsonObject row = find(table, key, value);
        return row != null && s(row, "memberId").equals(s(c.me, "id")) ? row : null;
    }

    private static <T> T found(T row, String message) {
        check(row != null, message);
        return row;
    }

    private void insert(String table, JsonObject row) {
        db.getAsJsonArray(table).add(row);
    }

    private String newId(String table, String key) {
        return String.valueOf(list(table).stream().mapToInt(row -> Integer.parseInt(s(row, key))).max().orElse(0) + 1);
    }

    private String newNumber(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++serial);
    }

    static String s(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject object(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) row.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return row;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    static JsonObject without(JsonObject row, String... keys) {
        JsonObject copy = row.deepCopy();
        for (String key : keys) copy.remove(key);
        return copy;
    }

    static <T> List<T> newestFirst(List<T> rows) {
        Collections.reverse(rows);
        return rows;
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal sum(List<JsonObject> rows, String key) {
        return rows.stream().map(row -> money(s(row, key))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String toggle(JsonObject row, String key) {
        row.addProperty(key, s(row, key).equals("1") ? "0" : "1");
        return s(row, key);
    }

    private static Page page(Call c, List<JsonObject> rows) {
        int size = Math.max(1, number(c.p("pageSize"), 10)), current = Math.max(1, number(c.p("pages"), 1));
        JsonArray data = array(rows.stream().skip((long) (current - 1) * size).limit(size).collect(Collectors.toList()));
        JsonObject pages = object("totalCount", rows.size(), "pageCount", (rows.size() + size - 1) / size, "currentPage", current, "perPage", size);
        return new Page(data, pages);
    }

    // SMS codes

    private void sms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        outbox.put(mobile, code);
        unusedCodes.add(mobile + ":" + code);
        System.out.println("[sms] " + mobile + " 验证码 " + code);
    }

    private void useCode(String mobile, String code) {
        check(unusedCodes.remove(mobile + ":" + code), "验证码错误或已失效");
    }

    // Accounts and passwords

    private Object sendLoginCode(Call c) {
        found(find("members", "mobile", c.p("mobile")), "该手机号未注册");
        sms(c.p("mobile"));
        return "";
    }

    private Object sendRegisterCode(Call c) {
        check(MOBILE.matcher(c.p("mobile")).matches(), "请输入正确的手机号");
        check(find("members", "mobile", c.p("mobile")) == null, "该手机号已注册");
        sms(c.p("mobile"));
        return "";
    }

    private Object codeLogin(Call c) {
        JsonObject member = found(find("members", "mobile", c.p("mobile")), "该手机号未注册");
        useCode(c.p("mobile"), c.p("mobileCode"));
        return login(member);
    }

    private Object passwordLogin(Call c) {
        JsonObject member = find("members", "mobile", c.p("mobile"));
        check(member != null && !s(member, "password").isEmpty() && s(member, "password").equals(c.p("password")), "手机号或密码错误");
        return login(member);
    }

    private Object register(Call c) {
        String mobile = c.p("mobile");
        check(MOBILE.matcher(mobile).matches(), "请输入正确的手机号");
        check(find("members", "mobile", mobile) == null, "该手机号已注册");
        JsonObject inviter = found(find("members", "invite_code", c.p("inviteCode").toUpperCase()), "邀请码不存在");
        useCode(mobile, c.p("mobileCode"));
        String inviteCode;
        do inviteCode = Long.toString(100000000L + random.nextInt(900000000), 36).toUpperCase().substring(0, 6);
        while (find("members", "invite_code", inviteCode) != null);
        JsonObject member = object("id", newId("members", "id"), "mobile", mobile, "nick_name", "", "avatar", "", "invite_code", inviteCode,
                "recommender", s(inviter, "id"), "password", "", "payPass", "", "level", "1", "partner_level", "0", "agent_level", "0",
                "store_status", "0", "is_push", "1", "balance", "0.00", "deposit_balance", "0.00", "dxcBalance", "0.00", "withdraw_lock", "0");
        insert("members", member);
        return login(member);
    }

    private JsonObject login(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(member, "id"));
        return object("token", token, "isFirst", 0, "id", s(member, "id"), "adzone", "", "info", user(member));
    }

    private JsonObject user(JsonObject member) {
        JsonObject user = without(member, "password", "payPass", "auth", "dxc", "recommender");
        List<JsonObject> invited = where("members", "recommender", s(member, "id"));
        user.addProperty("level_name", s(member, "partner_level").equals("1") ? "合伙人" : s(member, "level").equals("2") ? "VIP会员" : "普通会员");
        user.addProperty("profit_all", money(sum(where("accounts", "memberId", s(member, "id")), "in")));
        user.addProperty("recomm_count", String.valueOf(invited.size()));
        user.addProperty("team_count", String.valueOf(teamSize(member)));
        JsonObject site = db.getAsJsonObject("site");
        user.addProperty("shareUrl", s(site, "shareUrl") + s(member, "invite_code"));
        user.addProperty("appLoadUrl", URLEncoder.encode(s(site, "appLoadUrl"), StandardCharsets.UTF_8));
        JsonObject recommender = find("members", "id", s(member, "recommender"));
        user.add("recommenderInfo", object("avatar", s(recommender, "avatar"), "nick_name", s(recommender, "nick_name"),
                "invite_code", s(recommender, "invite_code"), "mobile", s(recommender, "mobile"),
                "level", recommender == null ? "1" : s(recommender, "level"), "partner_level", recommender == null ? "0" : s(recommender, "partner_level"),
                "agent_level", recommender == null ? "0" : s(recommender, "agent_level")));
        return user;
    }

    private int teamSize(JsonObject member) {
        return where("members", "recommender", s(member, "id")).stream().mapToInt(invited -> 1 + teamSize(invited)).sum();
    }

    private Object editUser(Call c) {
        byte[] avatar = found(c.files.get("avatarFile"), "请选择头像");
        c.me.addProperty("avatar", saveFile(avatar));
        return user(c.me);
    }

    private String saveFile(byte[] bytes) {
        String name = "img" + (++serial) + ".jpg";
        files.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    private Object createPassword(Call c) {
        check(s(c.me, "password").isEmpty(), "登录密码已设置");
        return setPassword(c);
    }

    private Object editPassword(Call c) {
        check(!s(c.me, "password").isEmpty() && s(c.me, "password").equals(c.p("oldPassword")), "原密码错误");
        return setPassword(c);
    }

    private Object setPassword(Call c) {
        check(c.p("newPassword").length() >= 6, "密码至少6位");
        check(c.p("newPassword").equals(c.p("newPasswordConfirm")), "两次输入的密码不一致");
        c.me.addProperty("password", c.p("newPassword"));
        return "";
    }

    private Object sendPayCode(Call c) {
        check(c.p("mobile").equals(s(c.me, "mobile")), "手机号与账户手机号不一致");
        sms(c.p("mobile"));
        return "";
    }

    private Object createPayPass(Call c) {
        check(s(c.me, "payPass").isEmpty() || s(c.me, "payPass").equals(c.p("oldPass")), "原支付密码错误");
        return setPayPass(c, null);
    }

    private Object findPayPass(Call c) {
        return setPayPass(c, c.p("code"));
    }

    private Object setPayPass(Call c, String code) {
        check(c.p("payPass").matches("\\d{6}"), "支付密码须为6位数字");
        check(c.p("payPass").equals(c.p("confirmPass")), "两次输入的密码不一致");
        if (code != null) useCode(s(c.me, "mobile"), code);
        c.me.addProperty("payPass", c.p("payPass"));
        return "";
    }

    private static boolean verified(JsonObject member) {
        String status = member == null || !member.has("auth") ? "" : s(member.getAsJsonObject("auth"), "status");
        return status.equals("1") || status.equals("2");
    }

    private static String verifiedName(JsonObject member) {
        return verified(member) ? s(member.getAsJsonObject("auth"), "true_name") : "";
    }

    private JsonObject memberByCode(String code) {
        JsonObject member = find("members", "invite_code", code.toUpperCase());
        return member != null ? member : find("members", "mobile", code);
    }

    private Object createAuth(Call c) {
        check(!verified(c.me), "实名认证已提交，请勿重复提交");
        check(!c.p("trueName").isEmpty(), "请输入真实姓名");
        check(c.p("cardNo").matches("\\d{17}[\\dX]"), "身份证号码格式不正确");
        c.me.add("auth", object("true_name", c.p("trueName"), "card_no", c.p("cardNo"), "status", "1", "sex", c.p("sex"),
                "birthday", c.p("birthday"), "address", c.p("address"), "expire", c.p("expire"), "cardImg1", c.p("cardImg1"), "cardImg2", c.p("cardImg2")));
        return "";
    }

    private Object uploadImage(Call c) {
        byte[] image = found(c.files.get("imageFile"), "请选择图片");
        check(Set.of("storeLogo", "storePic", "userCard").contains(c.p("imageType")), "图片类型不正确");
        return saveFile(image);
    }

    // Banks and cards

    private Object bankInfo(Call c) {
        String number = c.p("cardNo");
        for (JsonObject bank : list("banks")) {
            for (String prefix : bank.getAsJsonObject("prefixes").keySet()) {
                if (number.matches("\\d{12,19}") && number.startsWith(prefix)) {
                    return object("bankId", s(bank, "id"), "bankName", s(bank, "name"), "bankNo", prefix,
                            "cardType", s(bank.getAsJsonObject("prefixes"), prefix));
                }
            }
        }
        throw refuse("暂不支持该银行卡");
    }

    private Object createCard(Call c) {
        check(verified(c.me), "请先完成实名认证");
        found(find("banks", "id", c.p("bankType")), "请选择银行");
        check(c.p("cardType").equals("1") || c.p("cardType").equals("2"), "请选择银行卡类型");
        check(c.p("cardId").matches("\\d{12,19}"), "银行卡号格式不正确");
        check(MOBILE.matcher(c.p("mobile")).matches(), "请输入正确的预留手机号");
        check(mine(c, "cards").stream().noneMatch(card -> s(card, "cardId").equals(c.p("cardId"))), "该银行卡已绑定");
        JsonObject card = GSON.toJsonTree(c.params).getAsJsonObject();
        card.addProperty("id", newId("cards", "id"));
        card.addProperty("memberId", s(c.me, "id"));
        card.addProperty("holder", verifiedName(c.me));
        card.addProperty("repayment_date", number(c.p("repaymentDate"), 0));
        card.addProperty("bound", "0");
        insert("cards", card);
        return "";
    }

    private Object cards(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : mine(c, "cards")) {
            if (!c.p("cardType").equals("0") && !c.p("cardType").equals(s(card, "cardType"))) continue;
            JsonObject bank = find("banks", "id", s(card, "bankType"));
            rows.add(object("id", s(card, "id"), "itemType", 1, "repayment_date", card.get("repayment_date").getAsInt(),
                    "bankInfo", object("bankName", s(bank, "name"), "bankIcon", s(bank, "icon"), "cardId", s(card, "cardId"),
                            "cardType", s(card, "cardType"), "bankType", s(card, "bankType"))));
        }
        return page(c, rows);
    }

    private Object cardLogs(Call c) {
        found(mineById(c, "cards", "id", c.p("cardId")), "银行卡不存在");
        String type = c.p("type");
        return page(c, newestFirst(where("cardLogs", "cardId", c.p("cardId")).stream()
                .filter(row -> type.equals("1") ? !s(row, "in").equals("0.00") : !type.equals("2") || !s(row, "out").equals("0.00"))
                .map(row -> without(row, "cardId")).collect(Collectors.toList())));
    }

    // Wallet, withdrawals, DXC

    private Object wallet(Call c) {
        JsonObject data = object("balance", s(c.me, "balance"), "waitDraw", money(sum(mine(c, "withdrawals").stream()
                .filter(w -> s(w, "from").equals("balance") && s(w, "status").equals("0")).collect(Collectors.toList()), "amount")));
        String today = now().substring(0, 10);
        String[][] groups = {{"recomm", "10"}, {"teacher", "13"}, {"agent", "11"}, {"deposit", "12"}};
        for (String[] group : groups) {
            List<JsonObject> rows = mine(c, "accounts").stream().filter(a -> s(a, "profitType").equals(group[1])).collect(Collectors.toList());
            data.add(group[0], object("day", money(sum(rows.stream().filter(a -> s(a, "addDate").startsWith(today)).collect(Collectors.toList()), "in")),
                    "month", money(sum(rows.stream().filter(a -> s(a, "addDate").startsWith(today.substring(0, 7))).collect(Collectors.toList()), "in")),
                    "all", money(sum(rows, "in"))));
        }
        return data;
    }

    private Object withdraw(Call c, String field, String desc) {
        JsonObject tier = found(find("withdrawTiers", "id", c.p("sectionId")), "请选择提现金额");
        JsonObject card = found(mineById(c, "cards", "id", c.p("bankCardId")), "请选择到账银行卡");
        check(field.equals("dxcBalance") || s(card, "cardType").equals("1"), "请选择储蓄卡");
        check(!s(c.me, "withdraw_lock").equals("1"), "账户提现已锁定");
        BigDecimal amount = money(s(tier, "draw_money")), balance = money(s(c.me, field));
        check(amount.compareTo(balance) <= 0, "余额不足");
        c.me.addProperty(field, money(balance.subtract(amount)));
        insert("withdrawals", object("id", newId("withdrawals", "id"), "memberId", s(c.me, "id"), "from", field,
                "amount", money(amount), "cardId", s(card, "id"), "status", "0", "addDate", now()));
        insert("cardLogs", object("cardId", s(card, "id"), "desc", desc, "addDate", now(), "in", money(amount), "out", "0.00"));
        return "";
    }

    private Object dxc(Call c) {
        JsonElement base = c.me.has("dxc") ? c.me.get("dxc") : object("radio", "0", "todayProfit", "0.00", "totalProfit", "0.00");
        return object("dxcBalance", s(c.me, "dxcBalance"), "baseDxc", base);
    }

    // Deposit

    private void depositLog(JsonObject member, String name, BigDecimal in, BigDecimal out) {
        insert("deposits", object("memberId", s(member, "id"), "addDate", now(), "logTypeName", name, "in", money(in), "out", money(out)));
    }

    private Object redeemTicket(Call c) {
        JsonObject ticket = find("tickets", "ticketNum", c.p("ticketNum"));
        check(ticket != null && s(ticket, "ticketPass").equals(c.p("ticketPass")), "兑换券号或密码错误");
        check(s(ticket, "used").equals("0"), "该兑换券已使用");
        ticket.addProperty("used", "1");
        ticket.addProperty("usedBy", s(c.me, "id"));
        BigDecimal amount = money(s(ticket, "amount"));
        c.me.addProperty("deposit_balance", money(money(s(c.me, "deposit_balance")).add(amount)));
        depositLog(c.me, "兑换", amount, BigDecimal.ZERO);
        return object("depositBalance", s(c.me, "deposit_balance"));
    }

    private Object giveDeposit(Call c) {
        check(!s(c.me, "payPass").isEmpty(), "请先设置支付密码");
        check(s(c.me, "payPass").equals(c.p("payPass")), "支付密码错误");
        JsonObject to = memberByCode(c.p("inviteCode"));
        check(verified(to), "对方不存在或未实名");
        check(to != c.me, "不能赠送给自己");
        BigDecimal amount = money(c.p("transCount")), balance = money(s(c.me, "deposit_balance"));
        check(amount.signum() > 0, "请输入正确的数量");
        check(amount.compareTo(balance) <= 0, "押金余额不足");
        c.me.addProperty("deposit_balance", money(balance.subtract(amount)));
        to.addProperty("deposit_balance", money(money(s(to, "deposit_balance")).add(amount)));
        depositLog(c.me, "赠送", BigDecimal.ZERO, amount);
        depositLog(to, "获赠", amount, BigDecimal.ZERO);
        return "";
    }

    // Stores

    private JsonObject myStore(Call c) {
        return found(find("stores", "memberId", s(c.me, "id")), "您还不是商家");
    }

    private Object stores(Call c) {
        return page(c, list("stores").stream().filter(store -> s(store, "is_show").equals("1")
                && (c.p("classId").isEmpty() || s(store, "classId").equals(c.p("classId")))
                && s(store, "store_name").contains(c.p("shopName"))).collect(Collectors.toList()));
    }

    private String areaPath(JsonObject area) {
        JsonObject parent = find("areas", "id", s(area, "parent"));
        return (parent == null ? "" : areaPath(parent) + ",") + s(area, "name");
    }

    private Object createStore(Call c) {
        JsonObject mine = find("stores", "memberId", s(c.me, "id"));
        check(!c.p("storeName").isEmpty(), "请输入店铺名称");
        found(find("categories", "id", c.p("classId")), "请选择店铺分类");
        JsonObject area = found(find("areas", "id", c.p("areaId")), "请选择所在地区");
        found(mineById(c, "cards", "id", c.p("bankId")), "请选择结算银行卡");
        JsonObject store = object("storeId", mine == null ? newId("stores", "storeId") : s(mine, "storeId"), "memberId", s(c.me, "id"), "store_name", c.p("storeName"),
                "classId", c.p("classId"), "areaId", c.p("areaId"), "areaName", areaPath(area), "address", c.p("address"),
                "lat", c.p("lat"), "lng", c.p("lng"), "logo", c.p("logo"), "shop_pic", c.p("shopPic"), "remark", c.p("remark"),
                "service_mobile", c.p("serviceMobile"), "service_tel", c.p("serviceTel"), "week_start", c.p("weekStart"),
                "week_end", c.p("weekEnd"), "time_start", c.p("timeStart"), "time_end", c.p("timeEnd"),
                "is_show", c.p("isShow").equals("0") ? "0" : "1", "bankId", c.p("bankId"));
        if (mine == null) insert("stores", store);
        else store.entrySet().forEach(field -> mine.add(field.getKey(), field.getValue()));
        c.me.addProperty("store_status", "1");
        return "";
    }

    // Orders

    private List<JsonObject> payModes(JsonObject member, JsonObject card, BigDecimal payMoney) {
        JsonObject defaults = db.getAsJsonObject("defaults");
        String partner = s(defaults.getAsJsonArray("partnerLevel").get(0).getAsJsonObject(), "radio");
        String radio = s(member, "partner_level").equals("1") ? partner
                : s(defaults.getAsJsonArray("level").get(s(member, "level").equals("2") ? 1 : 0).getAsJsonObject(), "radio");
        BigDecimal bankQuota = money(s(find("banks", "id", s(card, "bankType")), "singleQuota"));
        return list("payModes").stream().map(mode -> {
            JsonObject row = mode.deepCopy();
            row.addProperty("singleQuota", money(money(s(mode, "singleQuota")).min(bankQuota)));
            row.addProperty("payModeRadio", radio);
            row.addProperty("partnerModeRadio", partner);
            row.addProperty("fee", money(payMoney.multiply(money(radio))));
            return row;
        }).collect(Collectors.toList());
    }

    private Object payModes(Call c) {
        JsonObject card = found(mineById(c, "cards", "id", c.p("cardId")), "银行卡不存在");
        return object("payMode", array(payModes(c.me, card, money(c.p("payMoney")))));
    }

    private Object createRewardOrder(Call c) {
        try {
            JsonObject store = found(find("stores", "storeId", c.p("storeId")), "店铺不存在");
            JsonObject card = mineById(c, "cards", "id", c.p("bankCardId"));
            check(card != null && s(card, "cardType").equals("2"), "请选择信用卡");
            BigDecimal amount = money(c.p("orderMoney"));
            JsonObject mode = found(payModes(c.me, card, amount).stream().filter(m -> s(m, "id").equals(c.p("passType"))).findFirst().orElse(null), "请选择支付通道");
            check(amount.compareTo(new BigDecimal(100)) >= 0, "最低消费金额为100元");
            check(amount.compareTo(money(s(mode, "singleQuota"))) <= 0, "超出单笔限额" + s(mode, "singleQuota") + "元");
            String mobile = s(card, "mobile").isEmpty() ? s(c.me, "mobile") : s(card, "mobile");
            if (!s(card, "bound").equals("1")) {
                // A bank with a signing page binds there, which no run here can complete.
                JsonObject bank = find("banks", "id", s(card, "bankType"));
                if (bank != null && bank.has("bindHtml")) {
                    throw new Refused("8000", "gyfBindCard", object("bindCard", "1", "bindHtml", s(bank, "bindHtml")));
                }
                String bindOrderNo = newNumber("B");
                insert("binds", object("orderNo", bindOrderNo, "memberId", s(c.me, "id"), "cardId", s(card, "id"), "mobile", mobile));
                sms(mobile);
                throw new Refused("8000", "gyfBindCard", object("bindCard", "2", "bindOrderNo", bindOrderNo));
            }
            String orderNo = newNumber("R");
            insert("orders", object("orderNo", orderNo, "kind", "store", "memberId", s(c.me, "id"), "storeId", s(store, "storeId"),
                    "cardId", s(card, "id"), "payMoney", money(amount), "passType", c.p("passType"), "location", c.p("location"),
                    "cityName", c.p("cityName"), "statusName", "待验证", "ispay", "0", "createTime", now()));
            sms(mobile);
            return object("isAuth", "1", "orderNo", orderNo);
        } catch (Refused refused) {
            throw refused.code.equals("1000") ? new Refused("8000", refused.getMessage(), refused.data) : refused;
        }
    }

    private JsonObject myOrder(Call c) {
        return found(mineById(c, "orders", "orderNo", c.p("orderNo")), "订单不存在");
    }

    private Object confirmOrder(Call c) {
        JsonObject order = myOrder(c);
        check(s(order, "statusName").equals("待验证"), "订单无需验证");
        JsonObject card = find("cards", "id", s(order, "cardId"));
        useCode(s(card, "mobile").isEmpty() ? s(c.me, "mobile") : s(card, "mobile"), c.p("mobileCode"));
        order.addProperty("statusName", "未支付");
        return object("orderNo", s(order, "orderNo"), "ispay", "0");
    }

    private Object confirmBind(Call c) {
        JsonObject bind = found(mineById(c, "binds", "orderNo", c.p("orderNo")), "绑卡订单不存在");
        useCode(s(bind, "mobile"), c.p("smsCode"));
        find("cards", "id", s(bind, "cardId")).addProperty("bound", "1");
        db.getAsJsonArray("binds").remove(bind);
        return new JsonObject();
    }

    private Object rewardOrders(Call c) {
        String id = s(c.me, "id");
        return page(c, newestFirst(where("orders", "kind", "store").stream()
                .filter(o -> c.p("orderType").equals("1") ? s(find("stores", "storeId", s(o, "storeId")), "memberId").equals(id) : s(o, "memberId").equals(id))
                .map(o -> {
                    JsonObject payer = find("members", "id", s(o, "memberId"));
                    String name = s(payer, "nick_name").isEmpty() ? s(payer, "mobile") : s(payer, "nick_name");
                    JsonObject bank = find("banks", "id", s(find("cards", "id", s(o, "cardId")), "bankType"));
                    return object("order_no", s(o, "orderNo"), "sum_money", s(o, "payMoney"), "statusName", s(o, "statusName"),
                            "createTime", s(o, "createTime"), "payMember", object("avatar", s(payer, "avatar"), "name", name, "inviteCode", s(payer, "invite_code")),
                            "payBank", object("bankName", s(bank, "name")));
                }).collect(Collectors.toList())));
    }

    private JsonObject order(Call c, String kind, String payMoney, String areaId) {
        String orderNo = newNumber(kind.equals("agent") ? "A" : "U");
        insert("orders", object("orderNo", orderNo, "kind", kind, "memberId", s(c.me, "id"), "areaId", areaId, "payMoney", payMoney,
                "statusName", "未支付", "ispay", "0", "createTime", now()));
        return object("orderNo", orderNo, "payMoney", payMoney);
    }

    private Object upgrade(Call c) {
        check(!s(c.me, "partner_level").equals("1"), "您已是合伙人");
        JsonObject defaults = db.getAsJsonObject("defaults");
        boolean vip = s(c.me, "level").equals("2");
        JsonObject next = (vip ? defaults.getAsJsonArray("partnerLevel").get(0) : defaults.getAsJsonArray("level").get(1)).getAsJsonObject();
        return order(c, vip ? "partner" : "vip", s(next, "price"), "");
    }

    private Object buyAgency(Call c) {
        JsonObject area = found(find("areas", "id", c.p("areaId")), "请选择代理地区");
        check(find("agencies", "areaId", s(area, "id")) == null, "该地区已有代理");
        JsonObject level = null;
        for (JsonElement each : db.getAsJsonObject("defaults").getAsJsonArray("agentLevel")) {
            if (s(each.getAsJsonObject(), "level").equals(s(area, "level"))) level = each.getAsJsonObject();
        }
        return order(c, "agent", s(found(level, "该地区暂不开放代理"), "price"), s(area, "id"));
    }

    private Object payOrder(Call c) throws Exception {
        JsonObject order = myOrder(c);
        JsonObject accounts = db.getAsJsonObject("payAccounts");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (c.p("payType").equals("4")) {
            Map<String, String> fields = new TreeMap<>(Map.of("app_id", s(accounts, "alipayAppId"), "charset", "utf-8",
                    "method", "alipay.trade.app.pay", "sign_type", "RSA2", "timestamp", now(), "version", "1.0",
                    "biz_content", GSON.toJson(object("out_trade_no", s(order, "orderNo"), "total_amount", s(order, "payMoney"),
                            "subject", "木马联盟订单", "product_code", "QUICK_MSECURITY_PAY"))));
            String content = fields.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
            if (alipayKeys == null) alipayKeys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(alipayKeys.getPrivate());
            signer.update(content.getBytes(StandardCharsets.UTF_8));
            fields.put("sign", Base64.getEncoder().encodeToString(signer.sign()));
            return object("alipaySign", fields.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&")));
        }
        check(c.p("payType").equals("5"), "请选择支付方式");
        Map<String, String> fields = new TreeMap<>(Map.of("appid", s(accounts, "wechatAppId"), "partnerid", s(accounts, "wechatPartnerId"),
                "prepayid", "wx" + s(order, "orderNo"), "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", timestamp));
        String content = fields.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        byte[] digest = MessageDigest.getInstance("MD5").digest((content + "&key=" + s(accounts, "wechatKey")).getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) sign.append(String.format("%02X", b));
        fields.put("sign", sign.toString());
        return object("alipaySign", "", "wechatSign", fields);
    }

    private Object agencies(Call c) {
        return object("countrywide", agencyStats(list("agencies"), false), "myInfo", agencyStats(mine(c, "agencies"), true));
    }

    private JsonObject agencyStats(List<JsonObject> agencies, boolean mine) {
        int[] counts = new int[5];
        JsonArray rows = new JsonArray();
        for (JsonObject agency : agencies) {
            JsonObject area = find("areas", "id", s(agency, "areaId"));
            counts[Math.min(4, number(s(area, "level"), 4))]++;
            rows.add(mine ? object("level", s(area, "level"), "areaname", s(area, "name"), "get_profit", s(agency, "profit"))
                    : object("id", s(area, "id"), "level", s(area, "level"), "lat", s(area, "lat"), "lng", s(area, "lng")));
        }
        return object("province", String.valueOf(counts[1]), "city", String.valueOf(counts[2]), "country", String.valueOf(counts[3]),
                "street", String.valueOf(counts[4]), "list", rows);
    }

    // Team and feedback

    private Object team(Call c) {
        String today = now().substring(0, 10);
        return page(c, where("members", "recommender", s(c.me, "id")).stream().map(member -> {
            List<JsonObject> rewards = mine(c, "accounts").stream().filter(a -> s(a, "fromId").equals(s(member, "id"))).collect(Collectors.toList());
            return object("avatar", s(member, "avatar"), "nickName", s(member, "nick_name").isEmpty() ? s(member, "mobile") : s(member, "nick_name"),
                    "mobile", s(member, "mobile"), "waitMoney", "0.00", "sendMoney", money(sum(rewards, "in")),
                    "todayProfit", money(sum(rewards.stream().filter(a -> s(a, "addDate").startsWith(today)).collect(Collectors.toList()), "in")));
        }).collect(Collectors.toList()));
    }

    private Object feedback(Call c) {
        found(find("feedbackCategories", "id", c.p("classId")), "请选择反馈类型");
        check(!c.p("subject").isEmpty() && !c.p("remark").isEmpty(), "请填写反馈内容");
        insert("feedbacks", object("id", newId("feedbacks", "id"), "memberId", s(c.me, "id"), "classId", c.p("classId"),
                "subject", c.p("subject"), "remark", c.p("remark"), "addDate", now()));
        return "";
    }

    private Object article(Call c) {
        JsonObject articles = db.getAsJsonObject("articles");
        check(articles.has(c.p("articleNo")), "文章不存在");
        return articles.get(c.p("articleNo"));
    }
}
