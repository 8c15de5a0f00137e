/*
 * Keeps every account, item, comment, chat, order and upload in memory and answers each API path
 * through a table of Route lambdas that the constructor builds once. The data is seeded from the
 * JSON files under stubs/server/data, with {base} replaced by the server's base URL. call() finds
 * the caller from the token, or gives the few open paths a device account, then passes that User
 * and the request object to the route. A route refuses by throwing Fail, which propagates out of
 * call() with its code. Routes share helpers: page() cuts every list, find() throws when an id is
 * absent, and a User's mark sets (m) hold favourites, purchases, history, reads and sign-ins under
 * string keys. Nothing here is written to disk, so the state lasts only as long as the instance.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;
import okio.ByteString;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend (not the real server): the state and the route table of StandInServer. Every
 * route takes the request's data object and answers the bean the app parses.
 *
 * Search and list filters: keywords, cat_id, tag_id, block_id, block, position, is_end (comics), end (videos), pay_type,
 * day, original, order ("new"|"hot"). Pages are 1-based, PAGE items each (blocks BLOCK_PAGE).
 */
final class Backend {
    static final int PAGE = 10, BLOCK_PAGE = 3;
    private static final List<String> FILTER_KEYS = Arrays.asList("cat_id", "tag_id", "block_id", "block", "position",
            "is_end", "end", "pay_type", "day", "original");

    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg, int code) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(msg, 1);
    }

    interface Route {
        Object run(User u, JSONObject q);
    }

    /** A user: the account of a device, or one of the seed users (sellers, fans). */
    static final class User {
        String id, device, token, nickname, img, code, sex = "0", phone = "", parent = "", channel = "", cert = "n",
                canChat = "y", cantChatMsg = "", address = "", description = "", level = "0", registered, signDay = "";
        List<String> tags = new ArrayList<>();
        long vipUntil;
        int balance, credit, ticket;
        final Set<String> follows = new LinkedHashSet<>();
        final Map<String, LinkedHashSet<String>> marks = new HashMap<>();
        final Map<String, String> kv = new HashMap<>();
        final List<JSONObject> bills = new ArrayList<>(), codeLog = new ArrayList<>(), orders = new ArrayList<>();

        boolean vip() {
            return vipUntil > System.currentTimeMillis();
        }

        LinkedHashSet<String> m(String key) {
            return marks.computeIfAbsent(key, k -> new LinkedHashSet<>());
        }
    }

    final String base;
    final JSONObject system, content, play, yp, member;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> devices = new HashMap<>(), tokens = new HashMap<>(), sms = new HashMap<>();
    final Map<String, Integer> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /**
     * Chunks are kept per md5 of the whole video. Key -1 holds the expected chunk count as one
     * byte and the other keys are chunk numbers, so the sorted map gives the chunks back in order
     * for merging.
     */
    final Map<String, TreeMap<Integer, byte[]>> chunks = new HashMap<>();
    final Map<String, List<JSONObject>> comments = new HashMap<>(), chats = new LinkedHashMap<>();
    final Map<String, JSONObject> commentIndex = new HashMap<>();
    final List<JSONObject> ypOrders = new ArrayList<>(), awards = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    /**
     * One counter numbers device accounts (the first is 1001), comments, replies, messages,
     * orders, listings and uploaded images, so these ids never repeat across kinds.
     */
    private int seq = 1000;

    Backend(String base) throws IOException {
        this.base = base;
        system = load("system.json");
        content = load("content.json");
        play = load("play.json");
        yp = load("yp.json");
        member = load("member.json");
        system.put("upload_url", base + "upload");
        for (Object o : member.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = newUser(j.getString("id"));
            u.nickname = j.getString("nickname");
            u.cert = j.getString("is_cert");
            u.level = j.getString("level");
            u.address = j.getString("address");
            u.description = j.getString("description");
            u.canChat = j.getString("can_chat");
            u.cantChatMsg = j.getString("cant_chat_msg");
            u.tags = j.getJSONArray("tags").toJavaList(String.class);
        }
        for (Object o : content.getJSONArray("videos")) fillItem((JSONObject) o, "video");
        for (Object o : content.getJSONArray("comics")) fillItem((JSONObject) o, "cartoon");
        // An item carries the ids of the blocks it is in, so a block screen's block_id filter finds them.
        for (JSONObject b : list(content, "blocks"))
            for (Object id : b.getJSONArray("items")) {
                // Every id a block names must exist among the items of its type, or find throws
                // and the constructor fails.
                JSONObject i = find(items(b.getString("type")), (String) id);
                if (!i.containsKey("block_id")) i.put("block_id", new JSONArray());
                i.getJSONArray("block_id").add(b.getString("id"));
            }
        for (Object o : yp.getJSONArray("listings")) fillListing((JSONObject) o);
        for (JSONObject g : list(member.getJSONObject("vip"), "base_group")) g.put("payments", member.get("payments"));
        for (JSONObject g : list(member.getJSONObject("vip"), "other_group")) g.put("payments", member.get("payments"));
        for (JSONObject g : list(member, "products")) g.put("payments", member.get("payments"));
        routes();
    }

    private JSONObject load(String name) throws IOException {
        Path dir = Paths.get("stubs/server/data");
        return JSON.parseObject(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8).replace("{base}", base));
    }

    // ---- helpers ----

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static String yn(boolean b) {
        return b ? "y" : "n";
    }

    static String s(JSONObject q, String k) {
        String v = q.getString(k);
        return v == null ? "" : v.trim();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    /** A stored upload value ("files/3") or an absolute URL, as a URL. */
    String url(String value) {
        return value == null || value.isEmpty() || value.startsWith("http") ? value : base + value;
    }

    /**
     * Page 0 or a missing page counts as page 1. The start is clamped to the list size, so with 15
     * items and size 10, page 2 gives 5 items and page 3 gives an empty list.
     */
    static <T> List<T> page(List<T> all, JSONObject q, int size) {
        int p = Math.max(1, q.getIntValue("page"));
        int from = Math.min(all.size(), (p - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<JSONObject> list(JSONObject owner, String key) {
        JSONArray a = owner.getJSONArray(key);
        List<JSONObject> l = new ArrayList<>();
        if (a != null) for (Object o : a) l.add((JSONObject) o);
        return l;
    }

    static JSONObject find(List<JSONObject> l, String id) {
        for (JSONObject j : l) if (id.equals(j.getString("id"))) return j;
        throw fail("数据不存在");
    }

    /** Whether an item matches every filter key of the request (a list field matches when it holds the value). */
    static boolean matches(JSONObject item, JSONObject q) {
        for (String k : FILTER_KEYS) {
            String v = s(q, k);
            if (v.isEmpty()) continue;
            Object have = item.get(k);
            // A list-valued field matches when it contains the request value; any other field
            // matches only when it equals the request string.
            if (have instanceof JSONArray ? !((JSONArray) have).contains(v) : !v.equals(have)) return false;
        }
        String kw = s(q, "keywords");
        return kw.isEmpty() || item.getString("name").contains(kw);
    }

    List<JSONObject> search(List<JSONObject> items, JSONObject q) {
        List<JSONObject> r = items.stream().filter(i -> matches(i, q)).collect(Collectors.toList());
        // "hot" sorts by click count, highest first. "new" reverses the seed order, so the last
        // seeded item comes first. Any other order keeps the seed order.
        if ("hot".equals(s(q, "order"))) r.sort(Comparator.comparingInt((JSONObject i) -> i.getIntValue("click")).reversed());
        if ("new".equals(s(q, "order"))) Collections.reverse(r);
        return r;
    }

    User newUser(String id) {
        User u = new User();
        u.id = id;
        u.nickname = "用户" + id;
        u.img = img("avatar_" + id);
        u.code = "ACC" + id + Integer.toHexString(random.nextInt(1 << 24)).toUpperCase();
        u.registered = now();
        users.put(id, u);
        return u;
    }

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    String login(User u) {
        // A token is made once and reused until expire() drops it from the token map.
        if (u.token == null) {
            u.token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            tokens.put(u.token, u.id);
        }
        return u.token;
    }

    void expire(User u) {
        tokens.remove(u.token);
        u.token = null;
    }

    JSONObject tokenBean(User u) {
        return o("token", login(u), "user_id", u.id);
    }

    User deviceUser(String device) {
        String id = devices.get(device);
        if (id != null) return users.get(id);
        User u = newUser(String.valueOf(++seq));
        u.device = device;
        devices.put(device, u.id);
        // A welcome message, so the private-message list of a new account has a conversation.
        JSONObject from = member.getJSONObject("welcome");
        chat(users.get(from.getString("from")), chatKey(u.id, from.getString("from")), "text", from.getString("content"));
        return u;
    }

    void credit(User u, int coins, String type, String remark) {
        u.balance += coins;
        // Bills are kept newest first. num carries a sign, so crediting 50 shows "+50" and
        // spending 30 shows "-30".
        u.bills.add(0, o("type", type, "time_label", now(), "num", (coins >= 0 ? "+" : "") + coins, "remark", remark));
    }

    void spend(User u, int coins, String remark) {
        if (u.balance < coins) throw fail("金币不足，请先充值");
        credit(u, -coins, "消费", remark);
    }

    void grantVip(User u, int days) {
        // The days are added to whichever is later, now or the current expiry. With 10 days left,
        // a 30-day grant leaves 40; a lapsed membership restarts from now.
        u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
        if ("0".equals(u.level)) u.level = "3";
    }

    String issueCode(int days) {
        String c = "EX" + Integer.toHexString(random.nextInt(1 << 28)).toUpperCase();
        codes.put(c, days);
        return c;
    }

    /** Toggles id in a user's mark set; answers the new state. */
    static JSONObject toggle(User u, String key, String id) {
        Set<String> set = u.m(key);
        // If the id was present, remove succeeds and the state is n; otherwise the id is added and
        // the state is y.
        return o("status", yn(set.remove(id) ? false : set.add(id)));
    }

    /** A mark set, newest first, as the items it names. */
    static List<JSONObject> marked(User u, String key, List<JSONObject> items) {
        List<String> ids = new ArrayList<>(u.m(key));
        // The set keeps insertion order and touch() moves an id to the end, so reversing the ids
        // puts the latest first.
        Collections.reverse(ids);
        List<JSONObject> r = new ArrayList<>();
        for (String id : ids) for (JSONObject i : items) if (id.equals(i.getString("id"))) r.add(i);
        return r;
    }

    static void touch(User u, String key, String id) {
        u.m(key).remove(id);
        u.m(key).add(id);
    }

    List<JSONObject> items(String type) {
        return list(content, "cartoon".equals(type) ? "comics" : "videos");
    }

    // ---- seed filling ----

    private void fillItem(JSONObject i, String pos) {
        String id = i.getString("id");
        i.putIfAbsent("position", pos);
        i.putIfAbsent("img_x", img(id + "_x"));
        i.putIfAbsent("img_y", img(id));
        for (String k : new String[]{"money", "ico", "sub_tips", "sub_tips_ico", "duration", "description", "comment", "favorite", "select", "canvas"})
            i.putIfAbsent(k, "");
        i.putIfAbsent("type", pos);
        i.putIfAbsent("pay_type", "free");
        i.putIfAbsent(pos.equals("cartoon") ? "is_end" : "end", "n");
        i.putIfAbsent("date_label", "2024-05-01");
        i.put("category", catName(pos, i.getJSONArray("cat_id").getString(0)));
        i.put("categories", i.getJSONArray("cat_id").stream().map(c -> o("id", c, "name", catName(pos, (String) c),
                "filter", "{\"cat_id\":\"" + c + "\"}")).collect(Collectors.toList()));
        if ("cartoon".equals(pos)) i.put("first_chapter_id", id + "_1");
    }

    private String catName(String pos, String cat) {
        for (JSONObject c : list(content.getJSONObject("categories"), "cartoon".equals(pos) ? "cartoon" : "video"))
            if (cat.equals(c.getString("id"))) return c.getString("name");
        return "";
    }

    private void fillListing(JSONObject l) {
        l.putIfAbsent("status", "up");
        l.putIfAbsent("time_label", now());
        l.putIfAbsent("video_path", "");
        if (!l.containsKey("files")) {
            List<String> f = new ArrayList<>();
            for (int i = 1; i <= 3; i++) f.add(img(l.getString("id") + "_" + i));
            l.put("files", f);
        }
    }

    // ---- dispatch ----

    Object call(String path, String device, String token, JSONObject q) {
        Route r = routes.get(path);
        if (r == null) throw new Fail("接口不存在", 404);
        User u = null;
        // The part after the last underscore is dropped before the lookup, so "ab12_3" resolves
        // through "ab12". A token with no underscore after its first character resolves to nobody.
        if (token != null && token.lastIndexOf('_') > 0) {
            String id = tokens.get(token.substring(0, token.lastIndexOf('_')));
            if (id != null) u = users.get(id);
        }
        boolean open = path.equals("ping/index") || path.equals("system/info") || path.equals("user/login");
        // Only the three open paths run without a user. system/info and user/login then get the
        // device's account, which is created the first time the device is seen, while ping/index
        // stays anonymous.
        if (u == null && !open) throw new Fail("登录已过期，请重新登录", 2002);
        if (u == null && device != null && !path.equals("ping/index")) u = deviceUser(device);
        return r.run(u, q);
    }

    private void r(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * The route table.
     * Paths the app's code leaves unnamed, named here in its style:
     *   movie/detail {id} → VideoDetailBean          movie/doBuy {id, coupon "y"|"n"} → LoveResponse
     *   movie/doReserve {id} → LoveResponse          movie/special, cartoon/special {type, page} → [TopicBean]
     *   user/doVip {group_id, payment_id} → PayBean (unpaid order)
     *   user/favoriteList, user/buyList {type "movie"|"cartoon", page} → [VideoBean1|ComicsBean]
     *   user/doExchange {id} → String (sign-in goods for credit)
     *   chat/list {id, page} → [ChatMsgBean]         chat/send {id, type "text"|"image", content} → ChatMsgBean
     *   message/chatList, message/commentList, message/orderList, message/noticeList {page}
     *     → [ChatMsgBean] / [CommentBean] / [YpBillBean] / [NoticeBean]
     *   yp/filter {} → YpFilterBean                  yp/list {YpRequest: province_code, city_code,
     *     category_id, tag_ids, order "new"|"hot"|"price", page} → [YpBean]
     *   yp/userList {id, page} → [YpBean]            yp/operate {id, type "up"|"down"|"delete"} → LoveResponse
     */
    private void routes() {
        r("ping/index", (u, q) -> "pong");
        r("system/info", (u, q) -> {
            JSONObject s = (JSONObject) system.clone();
            if (u != null) {
                s.put("token", tokenBean(u));
                String ch = s(q, "channel");
                if (!ch.isEmpty() && u.channel.isEmpty()) u.channel = ch;
            }
            return s;
        });
        r("user/login", (u, q) -> {
            String device = s(q, "device_id");
            return tokenBean(device.isEmpty() ? u : deviceUser(device));
        });
        r("user/info", (u, q) -> info(u, u));
        r("user/home", (u, q) -> info(user(s(q, "id")), u));
        r("user/bindCode", this::bindCode);
        r("user/bindParent", this::bindCode);
        r("user/update", (u, q) -> {
            String f = s(q, "field"), v = s(q, "value");
            if (v.isEmpty()) throw fail("内容不能为空");
            if (f.equals("nickname")) u.nickname = v;
            else if (f.equals("sex")) u.sex = v;
            else if (f.equals("img")) u.img = url(v);
            else throw fail("不支持的修改");
            return "修改成功";
        });
        r("user/images", (u, q) -> member.getJSONArray("avatars").stream().map(a -> o("img", img((String) a), "value", img((String) a)))
                .collect(Collectors.toList()));
        r("system/sendSms", (u, q) -> {
            String phone = s(q, "phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            // The code has six digits with leading zeros. checkSms removes it after one match, so
            // each code works only once.
            sms.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return "发送成功";
        });
        r("user/bindPhone", (u, q) -> {
            String phone = checkSms(q);
            for (User o : users.values()) if (phone.equals(o.phone) && o != u) throw fail("该手机号已绑定其他账号");
            u.phone = phone;
            return "绑定成功";
        });
        r("user/findPhone", (u, q) -> {
            String phone = checkSms(q);
            for (User o : users.values()) if (phone.equals(o.phone)) return switchTo(u, o);
            throw fail("该手机号未绑定账号");
        });
        r("user/findQrcode", (u, q) -> {
            for (User o : users.values()) if (o.code.equals(s(q, "code"))) return switchTo(u, o);
            throw fail("无效的账号凭证");
        });
        r("user/signInfo", (u, q) -> signInfo(u));
        r("user/doSign", (u, q) -> {
            String today = LocalDate.now().toString();
            if (u.m("sign").contains(today)) throw fail("今天已经签到过了");
            u.m("sign").add(today);
            u.credit += member.getIntValue("sign_credit");
            return "签到成功";
        });
        r("user/doExchange", (u, q) -> {
            JSONObject g = find(list(member, "goods"), s(q, "id"));
            int cost = g.getIntValue("credit");
            if (u.credit < cost) throw fail("积分不足");
            u.credit -= cost;
            u.ticket += g.getIntValue("ticket");
            awards.add(0, o("id", g.getString("id"), "name", g.getString("name"), "img", img("goods_" + g.getString("id")),
                    "credit", g.getString("credit"), "label", u.nickname + " " + now()));
            return "兑换成功";
        });
        r("user/vip", (u, q) -> {
            JSONObject v = (JSONObject) member.getJSONObject("vip").clone();
            v.put("user_id", u.id);
            v.put("vip_tips", u.vip() ? "会员有效期至" + LocalDate.ofEpochDay(u.vipUntil / 86_400_000L) : "您还不是会员");
            return v;
        });
        r("user/doVip", (u, q) -> {
            JSONObject v = member.getJSONObject("vip");
            List<JSONObject> all = list(v, "base_group");
            all.addAll(list(v, "other_group"));
            return order(u, "VIP " + find(all, s(q, "group_id")).getString("name"), s(q, "payment_id"));
        });
        r("user/recharge", (u, q) -> o("balance", String.valueOf(u.balance), "description", member.getString("recharge_tips"),
                "products", member.get("products")));
        r("user/doRecharge", (u, q) -> order(u, find(list(member, "products"), s(q, "product_id")).getString("num") + "金币",
                s(q, "payment_id")));
        r("user/accountLogs", (u, q) -> page(u.bills, q, PAGE));
        r("user/withdraw", (u, q) -> o("balance", String.valueOf(u.balance), "fee_rate", member.getString("fee_rate")));
        r("user/doWithdraw", (u, q) -> {
            int num = q.getIntValue("num");
            if (num <= 0 || s(q, "account").isEmpty() || s(q, "account_name").isEmpty()) throw fail("请填写完整的提现信息");
            if (num > u.balance) throw fail("可提现余额不足");
            credit(u, -num, "提现", s(q, "bank_name") + " " + s(q, "account"));
            return "提现申请已提交";
        });
        r("user/doCode", (u, q) -> {
            String c = s(q, "code").toUpperCase();
            Integer days = codes.remove(c);
            if (days == null) throw fail("兑换码无效或已使用");
            grantVip(u, days);
            u.codeLog.add(0, o("code", c, "label", now(), "tips", days + "天会员"));
            return "兑换成功";
        });
        r("user/codeLog", (u, q) -> page(u.codeLog, q, PAGE));
        r("user/shareInfo", (u, q) -> o("share_code", username(u), "share_link", base + "share?code=" + username(u),
                "share_qrcode", base + "qr/" + username(u) + ".png", "share_num", String.valueOf(invites(u).size()),
                "share_img", img("share_" + u.id), "share_user_id", u.id));
        r("user/shareList", (u, q) -> page(invites(u).stream().map(i -> o("nickname", i.nickname, "register_at", i.registered))
                .collect(Collectors.toList()), q, PAGE));
        r("user/follow", (u, q) -> page(u.follows.stream().map(id -> fans(users.get(id), u)).collect(Collectors.toList()), q, PAGE));
        r("user/fans", (u, q) -> page(users.values().stream().filter(f -> f.follows.contains(u.id)).map(f -> fans(f, u))
                .collect(Collectors.toList()), q, PAGE));
        r("user/doFollow", (u, q) -> {
            if (s(q, "id").equals(u.id)) throw fail("不能关注自己");
            return o("status", yn(u.follows.remove(user(s(q, "id")).id) ? false : u.follows.add(s(q, "id"))));
        });
        r("user/history", (u, q) -> page(marked(u, "hist:" + s(q, "type"), items(s(q, "type"))), q, PAGE));
        r("user/favoriteList", (u, q) -> page(marked(u, "fav:" + s(q, "type"), items(s(q, "type"))), q, PAGE));
        r("user/buyList", (u, q) -> page(marked(u, "buy:" + s(q, "type"), items(s(q, "type"))), q, PAGE));
        r("user/delHistory", (u, q) -> remove(u, "hist:" + s(q, "type"), s(q, "ids")));
        r("user/delFavorite", (u, q) -> remove(u, "fav:" + s(q, "type"), s(q, "ids")));

        // videos and comics
        for (String kind : new String[]{"video", "cartoon"}) {
            String p = kind.equals("video") ? "movie" : "cartoon";
            r(p + "/search", (u, q) -> page(search(items(kind), q), q, PAGE));
            r(p + "/block", (u, q) -> page(blocks(kind, q), q, BLOCK_PAGE));
            r(p + "/blockDetail", (u, q) -> blockDetail(q));
            r(p + "/filter", (u, q) -> filter(kind));
            r(p + "/special", (u, q) -> topics(q));
            r(p + "/specialDetail", (u, q) -> find(list(content, "topics"), s(q, "id")));
            r(p + "/doFavorite", (u, q) -> toggle(u, "fav:" + p, find(items(kind), s(q, "id")).getString("id")));
        }
        r("movie/reserve", (u, q) -> page(list(content, "reserves").stream().map(v -> o("movie_id", v.getString("id"),
                "name", find(items("video"), v.getString("id")).getString("name"), "img", img(v.getString("id")), "release_date", v.getString("release_date"),
                "has_reserve", yn(u.m("reserve").contains(v.getString("id"))))).collect(Collectors.toList()), q, PAGE));
        r("movie/doReserve", (u, q) -> toggle(u, "reserve", find(list(content, "reserves"), s(q, "id")).getString("id")));
        r("movie/detail", (u, q) -> videoDetail(u, find(items("video"), s(q, "id"))));
        r("movie/doBuy", (u, q) -> {
            JSONObject v = find(items("video"), s(q, "id"));
            if (!"money".equals(v.getString("pay_type"))) throw fail("该视频无需购买");
            if (!u.m("buy:movie").contains(v.getString("id"))) {
                String coupon = s(q, "coupon");
                // A coupon is used only while the user holds one; otherwise the price comes from
                // the balance. A video that is already bought is not charged again.
                if ((coupon.equals("y") || coupon.equals("1") || coupon.equals("true")) && u.ticket > 0) u.ticket--;
                else spend(u, v.getIntValue("money"), "购买视频 " + v.getString("name"));
                u.m("buy:movie").add(v.getString("id"));
            }
            return o("status", "y");
        });
        r("download/do", (u, q) -> {
            JSONObject v = find(items("video"), s(q, "id"));
            if (!canPlay(u, v)) throw fail("请先开通会员或购买该视频");
            return o("task_id", "t" + v.getString("id"), "name", v.getString("name"), "link", base + "media/" + v.getString("id") + ".mp4");
        });
        r("cartoon/detail", (u, q) -> comicDetail(u, find(items("cartoon"), s(q, "id"))));
        r("cartoon/chapter", this::chapter);

        // comments
        r("comment/commentList", (u, q) -> page(comments.getOrDefault(commentKey(q), new ArrayList<>()), q, PAGE));
        r("comment/doComment", this::comment);
        r("comment/doReply", this::reply);

        // games and the H space
        r("play/search", (u, q) -> page(list(play, "items").stream().filter(i -> i.getString("type").equals(s(q, "type")))
                .map(i -> hItem(u, i)).collect(Collectors.toList()), q, PAGE));
        r("play/detail", (u, q) -> hItem(u, find(list(play, "items"), s(q, "id"))));
        r("play/doBuy", (u, q) -> {
            JSONObject g = find(list(play, "items"), s(q, "id"));
            if (!"money".equals(g.getString("pay_type"))) throw fail("请开通会员");
            // The mark goes in first and is taken out again if spend fails, so a failed payment
            // leaves the item unowned. A repeat purchase adds nothing and charges nothing.
            if (u.m("buy:play").add(g.getString("id"))) {
                try {
                    spend(u, g.getIntValue("money"), "解锁游戏 " + g.getString("title"));
                } catch (Fail f) {
                    u.m("buy:play").remove(g.getString("id"));
                    throw f;
                }
            }
            return o("status", "y");
        });
        r("play/doBuyPlay", (u, q) -> {
            int money = q.getIntValue("money");
            if (money <= 0) throw fail("请输入金额");
            spend(u, money, "VIP专属客服付款");
            chat(u, chatKey(u.id, "-2"), "text", "付款" + money + "金币");
            return o("status", "y");
        });
        r("system/appStore", (u, q) -> page(list(member, "apps"), q, PAGE));

        // chat and messages
        r("chat/list", (u, q) -> {
            String id = s(q, "id");
            List<JSONObject> r = new ArrayList<>();
            // All messages come on page 1; later pages are empty.
            if (q.getIntValue("page") > 1) return r;
            if (id.equals("-1")) r.add(o("id", "faq", "type", "faq", "is_my", "n", "nickname", "在线客服", "head_img", img("service"),
                    "content", "", "time_label", now(), "faqList", member.get("faq")));
            for (JSONObject m : chats.getOrDefault(chatKey(u.id, id), new ArrayList<>())) r.add(msg(m, u));
            return r;
        });
        r("chat/send", (u, q) -> {
            String id = s(q, "id"), content = s(q, "content");
            if (content.isEmpty()) throw fail("输入不能为空");
            if (!id.startsWith("-") && "n".equals(user(id).canChat)) throw fail(user(id).cantChatMsg);
            String key = chatKey(u.id, id);
            JSONObject m = chat(u, key, s(q, "type").isEmpty() ? "text" : s(q, "type"), content);
            // A message to the service (-1) that equals a FAQ title gets that entry's answer. The
            // answer is sent with no user, so it carries user_id -1.
            if (id.equals("-1")) for (JSONObject f : list(member, "faq"))
                if (f.getString("title").equals(content)) chat(null, key, "text", f.getString("content"));
            return msg(m, u);
        });
        r("message/chatList", (u, q) -> page(chats.entrySet().stream().filter(e -> Arrays.asList(e.getKey().split(":")).contains(u.id))
                .map(e -> {
                    String other = Arrays.stream(e.getKey().split(":")).filter(p -> !p.equals(u.id)).findFirst().orElse(u.id);
                    JSONObject last = msg(e.getValue().get(e.getValue().size() - 1), u);
                    User ou = users.get(other);
                    return o("id", other, "user_id", other, "nickname", ou == null ? "在线客服" : ou.nickname,
                            "head_img", ou == null ? img("service") : ou.img, "content", last.getString("content"),
                            "time_label", last.getString("time_label"), "type", last.getString("type"));
                }).collect(Collectors.toList()), q, PAGE));
        r("message/commentList", (u, q) -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject c : commentIndex.values())
                if (u.id.equals(c.getString("to_uid")) || u.id.equals(c.getString("owner_uid")))
                    r.add(c.containsKey("parent") ? o("id", c.getString("id"), "nickname", c.getString("from_uname"), "head_img",
                            c.getString("from_uimg"), "content", c.getString("content"), "time_label", c.getString("time_label")) : c);
            // time_label has the form yyyy-MM-dd HH:mm, so string order is time order. The seeded
            // message comments always follow the real ones.
            r.sort(Comparator.comparing((JSONObject c) -> c.getString("time_label")).reversed());
            r.addAll(list(member, "message_comments"));
            return page(r, q, PAGE);
        });
        r("message/orderList", (u, q) -> page(orders(u), q, PAGE));
        r("message/noticeList", (u, q) -> page(list(member, "notices"), q, PAGE));

        // listings
        r("yp/filter", (u, q) -> o("hot_city", o("name", "热门城市", "items", yp.get("cities")),
                "category", o("name", "分类", "items", yp.get("category")), "tags_1", o("name", "类型", "items", yp.get("tags_1")),
                "tags_2", o("name", "服务", "items", yp.get("tags_2")), "order", yp.get("orders")));
        r("yp/list", (u, q) -> page(ypList(q), q, PAGE));
        r("yp/certUser", (u, q) -> page(users.values().stream().filter(b -> "y".equals(b.cert))
                .map(b -> business(b, u)).collect(Collectors.toList()), q, PAGE));
        r("yp/userList", (u, q) -> page(list(yp, "listings").stream().filter(l -> l.getString("user_id").equals(s(q, "id"))
                && (u.id.equals(s(q, "id")) || "up".equals(l.getString("status")))).map(this::ypItem)
                .collect(Collectors.toList()), q, PAGE));
        r("yp/operate", (u, q) -> {
            JSONObject l = find(list(yp, "listings"), s(q, "id"));
            if (!u.id.equals(l.getString("user_id"))) throw fail("只能操作自己的信息");
            String t = s(q, "type");
            // The removal goes through yp's array, because list() answers a copy. The listing is
            // the same object as the array entry, so remove finds it.
            if (t.equals("delete")) yp.getJSONArray("listings").remove(l);
            else if (t.equals("up") || t.equals("down")) l.put("status", t);
            else throw fail("未知操作");
            return o("status", "y");
        });
        r("yp/detail", (u, q) -> ypDetail(u, find(list(yp, "listings"), s(q, "id"))));
        r("yp/doFavorite", (u, q) -> toggle(u, "fav:yp", find(list(yp, "listings"), s(q, "id")).getString("id")));
        r("yp/doBuy", (u, q) -> {
            JSONObject l = find(list(yp, "listings"), s(q, "id"));
            if (u.id.equals(l.getString("user_id"))) throw fail("不能购买自己的信息");
            if (!"up".equals(l.getString("status"))) throw fail("该信息已下架");
            spend(u, l.getIntValue("price"), "预约 " + l.getString("name"));
            u.m("buy:yp").add(l.getString("id"));
            ypOrders.add(0, o("id", "o" + (++seq), "order_sn", "YP" + System.currentTimeMillis() + seq, "yp_id", l.getString("id"),
                    "buyer", u.id, "seller", l.getString("user_id"), "price", l.getString("price"), "created_time", now(),
                    "can_comment", "y", "comment_content", ""));
            return o("status", "y");
        });
        r("yp/orderList", (u, q) -> page(orders(u), q, PAGE));
        r("yp/orderDetail", (u, q) -> find(orders(u), s(q, "id")));
        r("yp/publishInfo", (u, q) -> o("category", yp.get("category"), "tags_1", yp.get("tags_1"), "tags_2", yp.get("tags_2")));
        r("yp/save", (u, q) -> {
            if (!"y".equals(u.cert)) throw fail("认证后才能发布信息");
            String[] keys = {"category_id", "name", "base", "spend", "intro", "price", "contact", "description",
                    "province_code", "city_code", "tags_1", "tags_2"};
            for (String k : keys) if (s(q, k).isEmpty()) throw fail("请填写完整数据");
            JSONObject l = new JSONObject(true);
            for (String k : keys) l.put(k, s(q, k));
            l.put("id", "y" + (++seq));
            l.put("user_id", u.id);
            l.put("tags_1", Arrays.asList(s(q, "tags_1").split(",")));
            l.put("tags_2", Arrays.asList(s(q, "tags_2").split(",")));
            l.put("address", cityName(s(q, "city_code")));
            l.put("files", Arrays.stream(s(q, "files").split(",")).filter(f -> !f.isEmpty()).map(this::url).collect(Collectors.toList()));
            l.put("video_path", url(s(q, "video_path")));
            if (!s(q, "video_path").isEmpty()) l.put("type", "video");
            fillListing(l);
            yp.getJSONArray("listings").add(0, l);
            return o("id", l.getString("id"));
        });
    }

    // ---- route bodies ----

    private Object bindCode(User u, JSONObject q) {
        String code = s(q, "code");
        if (code.startsWith("channel://")) {
            u.channel = code.substring(10);
            return "绑定成功";
        }
        // Only the text after the last '=' counts, so a whole share link works as well as the bare
        // code. The result must equal username() of another user.
        code = code.substring(code.lastIndexOf('=') + 1).trim().toUpperCase();
        if (!u.parent.isEmpty()) throw fail("已绑定邀请码");
        for (User p : users.values())
            if (code.equals(username(p)) && p != u) {
                u.parent = p.id;
                return "绑定成功";
            }
        throw fail("邀请码不存在");
    }

    private String checkSms(JSONObject q) {
        String phone = s(q, "phone");
        if (phone.isEmpty()) throw fail("请输入手机号");
        if (s(q, "code").isEmpty() || !s(q, "code").equals(sms.get(phone))) throw fail("验证码错误");
        sms.remove(phone);
        return phone;
    }

    /** Moves the device to the found account and answers its token. */
    private JSONObject switchTo(User current, User found) {
        if (current != null && current.device != null) {
            devices.put(current.device, found.id);
            found.device = current.device;
        }
        return tokenBean(found);
    }

    static String username(User u) {
        return "U" + u.id.toUpperCase();
    }

    List<User> invites(User u) {
        return users.values().stream().filter(i -> u.id.equals(i.parent)).collect(Collectors.toList());
    }

    JSONObject info(User t, User viewer) {
        User p = users.get(t.parent);
        long fans = users.values().stream().filter(f -> f.follows.contains(t.id)).count();
        return o("id", t.id, "user_id", t.id, "username", username(t), "nickname", t.nickname, "img", t.img, "head_img", t.img,
                "sex", t.sex, "phone", t.phone, "is_vip", yn(t.vip()), "level", t.vip() ? t.level : "0",
                "level_name", t.vip() ? "VIP会员" : "普通用户", "group_name", t.vip() ? "VIP会员" : "普通用户",
                "group_tips", t.vip() ? "会员有效期至" + LocalDate.ofEpochDay(t.vipUntil / 86_400_000L) : "开通会员畅享全部内容",
                "balance", String.valueOf(t.balance), "game_balance", String.valueOf(t.balance), "credit", String.valueOf(t.credit),
                "points", String.valueOf(t.credit), "sign_num", String.valueOf(t.m("sign").size()), "ticket_num", String.valueOf(t.ticket),
                "share_num", String.valueOf(invites(t).size()), "share_task_num", "10", "share_tips", "邀请10位好友得会员",
                "parent_id", t.parent, "parent_name", p == null ? "" : p.nickname, "is_cert", t.cert, "follow", String.valueOf(t.follows.size()),
                "fans", String.valueOf(fans), "order_num", String.valueOf(orders(t).size()), "account_img", base + "qr/" + t.code + ".png",
                "register_at", t.registered, "description", t.description, "address", t.address, "city", t.address, "tags", t.tags.stream().map(this::img).collect(Collectors.toList()),
                "background_img", img("bg_" + t.id), "is_my", yn(t == viewer), "has_follow", yn(viewer.follows.contains(t.id)),
                "ad", system.get("ad"), "can_play_tips", "", "can_cache_tips", "");
    }

    JSONObject fans(User f, User viewer) {
        return o("id", f.id, "img", f.img, "nickname", f.nickname, "has_follow", yn(viewer.follows.contains(f.id)),
                "address", f.address, "tags", f.tags.stream().map(this::img).collect(Collectors.toList()));
    }

    private Object order(User u, String what, String payment) {
        if (payment.isEmpty()) throw fail("请选择支付方式");
        String sn = "P" + System.currentTimeMillis() + (++seq);
        u.orders.add(o("order_sn", sn, "name", what, "payment_id", payment, "status", "unpaid", "time_label", now()));
        return o("order_sn", sn, "pay_type", "alipay", "pay_url", base + "pay?order_sn=" + sn, "order_info", "order_sn=" + sn);
    }

    private Object remove(User u, String key, String ids) {
        u.m(key).removeAll(Arrays.asList(ids.split(",")));
        return o("status", "y");
    }

    private Object signInfo(User u) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        List<JSONObject> days = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1))
            days.add(o("day", String.valueOf(d.getDayOfMonth()), "week", String.valueOf(d.getDayOfWeek().getValue()),
                    "has_sign", yn(u.m("sign").contains(d.toString()))));
        return o("user", info(u, u), "today_has_sign", yn(u.m("sign").contains(LocalDate.now().toString())),
                "sign_num", String.valueOf(u.m("sign").size()), "sign_credit", member.getString("sign_credit"),
                "exchange", list(member, "goods").stream().map(g -> o("id", g.getString("id"), "name", g.getString("name"),
                        "img", img("goods_" + g.getString("id")), "credit", g.getString("credit"), "label", g.getString("credit") + "积分"))
                        .collect(Collectors.toList()),
                "overall", awards, "award", member.get("sign_awards"), "days", days,
                "notice", list(member, "notices").stream().map(n -> o("name", n.getString("title"))).collect(Collectors.toList()));
    }

    private List<JSONObject> blocks(String pos, JSONObject q) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject b : list(content, "blocks")) {
            if (!matches(b, q) || !pos.equals(b.getString("type"))) continue;
            JSONObject c = (JSONObject) b.clone();
            List<JSONObject> items = items(pos);
            c.put("items", b.getJSONArray("items").stream().map(id -> find(items, (String) id)).collect(Collectors.toList()));
            c.put("filter", "{\"block_id\":\"" + b.getString("id") + "\"}");
            c.put("replace_filter", c.getString("filter"));
            c.put("num", String.valueOf(b.getJSONArray("items").size()));
            r.add(c);
        }
        return r;
    }

    private Object blockDetail(JSONObject q) {
        JSONObject b = find(list(content, "blocks"), s(q, "id"));
        String f = "{\"block_id\":\"" + b.getString("id") + "\",\"order\":\"";
        return o("id", b.getString("id"), "name", b.getString("name"), "img_x", "", "img_y", "",
                "categories", Arrays.asList(o("name", "最新", "filter", f + "new\"}"), o("name", "最热", "filter", f + "hot\"}")));
    }

    private Object filter(String pos) {
        JSONObject c = content.getJSONObject("categories");
        Function<String, List<JSONObject>> tags = key -> list(c, key).stream()
                .map(t -> o("id", t.getString("id"), "name", t.getString("name"), "value", t.getString("id"))).collect(Collectors.toList());
        return o("categories", tags.apply(pos.equals("cartoon") ? "cartoon" : "video"), "tags", tags.apply("tags"),
                "order", Arrays.asList(o("id", "1", "name", "最新", "value", "new"), o("id", "2", "name", "最热", "value", "hot")));
    }

    private Object topics(JSONObject q) {
        String type = s(q, "type");
        return page(list(content, "topics").stream().filter(t -> type.isEmpty() || type.equals(t.getString("type")))
                .collect(Collectors.toList()), q, PAGE);
    }

    boolean canPlay(User u, JSONObject v) {
        String pay = v.getString("pay_type");
        return "free".equals(pay) || ("vip".equals(pay) && u.vip()) || u.m("buy:movie").contains(v.getString("id"));
    }

    private Object videoDetail(User u, JSONObject v) {
        String id = v.getString("id");
        touch(u, "hist:movie", id);
        boolean play = canPlay(u, v);
        String link = base + "media/" + (play ? id : "preview_" + id) + ".m3u8";
        JSONObject d = (JSONObject) v.clone();
        List<JSONObject> related = items("video").stream().filter(o -> !o.getString("id").equals(id)
                && o.getString("category").equals(v.getString("category")) && o.getString("position").equals(v.getString("position")))
                .limit(6).collect(Collectors.toList());
        d.putAll(o("has_favorite", yn(u.m("fav:movie").contains(id)), "is_user_vip", yn(u.vip()), "is_vip", yn("vip".equals(v.getString("pay_type"))),
                "has_buy", yn(u.m("buy:movie").contains(id)), "can_play", yn(play), "balance", String.valueOf(u.balance),
                "ticket_num", String.valueOf(u.ticket), "code_num", String.valueOf(u.ticket),
                "layer_type", play ? "" : v.getString("pay_type"), "play_link", link, "backup_link", link + "?backup=1",
                "lines", Arrays.asList(o("name", "线路一", "link", link, "is_vip", "n"),
                        o("name", "VIP线路", "link", u.vip() ? link + "?hd=1" : "", "is_vip", "y")),
                "rate_tips", "会员免费观看", "score", "90", "click_str", v.getString("click") + "次播放",
                "recommend_filter", "{\"cat_id\":\"" + v.getJSONArray("cat_id").getString(0) + "\",\"position\":\"" + v.getString("position") + "\"}",
                "relation_video", related, "tags", v.getJSONArray("tag_id").stream().map(t -> tag((String) t)).collect(Collectors.toList()),
                "comment", String.valueOf(comments.getOrDefault("movie:" + id, new ArrayList<>()).size()),
                "categories", v.getString("category"), "position", v.getString("position"), "share_content", v.getString("name") + " " + base));
        return d;
    }

    private JSONObject tag(String id) {
        for (JSONObject t : list(content.getJSONObject("categories"), "tags"))
            if (id.equals(t.getString("id"))) return o("id", id, "name", t.getString("name"), "value", id);
        return o("id", id, "name", id, "value", id);
    }

    private List<JSONObject> chapters(User u, JSONObject c) {
        List<JSONObject> r = new ArrayList<>();
        for (int i = 1; i <= c.getIntValue("chapters"); i++) {
            String id = c.getString("id") + "_" + i;
            // A vip_from of 0 makes every chapter free. With vip_from 3 and 5 chapters, chapters 3
            // to 5 need membership.
            boolean vip = i >= c.getIntValue("vip_from") && c.getIntValue("vip_from") > 0;
            r.add(o("id", id, "name", "第" + i + "话", "img", img(id), "read", yn(u.m("read").contains(id)),
                    "pay_type", vip ? "vip" : "free", "layer_type", vip && !u.vip() ? "vip" : ""));
        }
        return r;
    }

    private Object comicDetail(User u, JSONObject c) {
        String id = c.getString("id");
        touch(u, "hist:cartoon", id);
        List<JSONObject> ch = chapters(u, c);
        String read = u.kv.getOrDefault("read:" + id, "");
        JSONObject d = (JSONObject) c.clone();
        d.putAll(o("img", c.getString("img_y"), "chapter", ch, "chapter_num", "共" + ch.size() + "话",
                "chapter_tips", "y".equals(c.getString("is_end")) ? "已完结" : "连载中", "has_favorite", yn(u.m("fav:cartoon").contains(id)),
                "score", "90", "read_chapter_id", read, "read_chapter_name", read.isEmpty() ? "" : find(ch, read).getString("name"),
                "layer_type", "vip".equals(c.getString("pay_type")) && !u.vip() ? "vip" : "",
                "recommend_filter", "{\"cat_id\":\"" + c.getJSONArray("cat_id").getString(0) + "\"}",
                "tags", c.getJSONArray("tag_id").stream().map(t -> tag((String) t)).collect(Collectors.toList()),
                "comment", String.valueOf(comments.getOrDefault("cartoon:" + id, new ArrayList<>()).size()), "ad", system.get("ad")));
        return d;
    }

    private Object chapter(User u, JSONObject q) {
        String id = s(q, "id");
        // A chapter id is the comic id, an underscore and the chapter number, so "c2_4" belongs to
        // "c2". An id without an underscore looks up an empty id and fails.
        JSONObject c = find(items("cartoon"), id.substring(0, Math.max(0, id.lastIndexOf('_'))));
        JSONObject ch = find(chapters(u, c), id);
        if (!ch.getString("layer_type").isEmpty()) throw fail("需要会员才可观看哦～");
        u.m("read").add(id);
        u.kv.put("read:" + c.getString("id"), id);
        touch(u, "hist:cartoon", c.getString("id"));
        List<JSONObject> pages = new ArrayList<>();
        for (int i = 1; i <= 3; i++) pages.add(o("img", img(id + "_p" + i), "width", "720", "height", "1000"));
        return o("cartoon_id", c.getString("id"), "cartoon_name", c.getString("name"),
                "has_favorite", yn(u.m("fav:cartoon").contains(c.getString("id"))), "files", pages);
    }

    private static String commentKey(JSONObject q) {
        // An empty type means a listing, which matches the yp: key that order reviews are filed
        // under.
        return (s(q, "type").isEmpty() ? "yp" : s(q, "type")) + ":" + s(q, "id");
    }

    private Object comment(User u, JSONObject q) {
        String content = s(q, "content");
        if (content.isEmpty()) throw fail("请输入评论内容");
        if (s(q, "type").isEmpty()) {
            // A review of a listing order: once, by its buyer.
            JSONObject order = find(ypOrders, s(q, "id"));
            if (!u.id.equals(order.getString("buyer"))) throw fail("只能评价自己的订单");
            if (!"y".equals(order.getString("can_comment"))) throw fail("该订单已评价");
            order.put("can_comment", "n");
            order.put("comment_content", content);
            JSONObject l = listing(order.getString("yp_id"));
            addComment(u, "yp:" + order.getString("yp_id"), content, o("order_sn", order.getString("order_sn"),
                    "yp_name", l == null ? "" : l.getString("name"), "owner_uid", order.getString("seller")));
            return o("status", "y");
        }
        JSONObject c = addComment(u, commentKey(q), content, o());
        return c;
    }

    private JSONObject addComment(User u, String key, String content, JSONObject extra) {
        JSONObject c = o("id", "c" + (++seq), "user_id", u.id, "nickname", u.nickname, "head_img", u.img, "img", u.img,
                "name", u.nickname, "content", content, "time_label", now(), "label", now(), "love", "0", "has_love", "n",
                "address", u.address, "child_num", "0", "child", new JSONArray());
        c.putAll(extra);
        comments.computeIfAbsent(key, k -> new ArrayList<>()).add(0, c);
        commentIndex.put(c.getString("id"), c);
        return c;
    }

    private Object reply(User u, JSONObject q) {
        String content = s(q, "content");
        if (content.isEmpty()) throw fail("请输入回复内容");
        JSONObject target = commentIndex.get(s(q, "id"));
        if (target == null) throw fail("评论不存在");
        // A reply to a reply is filed under the top comment and addressed to the author of the
        // reply it answers.
        JSONObject parent = target.containsKey("parent") ? commentIndex.get(target.getString("parent")) : target;
        JSONObject r = o("id", "r" + (++seq), "reply_type", "reply".equals(s(q, "type")) ? "reply" : "comment",
                "from_uid", u.id, "from_uname", u.nickname, "from_uimg", u.img,
                "to_uid", target.containsKey("parent") ? target.getString("from_uid") : target.getString("user_id"),
                "to_uname", target.containsKey("parent") ? target.getString("from_uname") : target.getString("nickname"),
                "content", content, "label", now(), "time_label", now(), "parent", parent.getString("id"));
        parent.getJSONArray("child").add(r);
        parent.put("child_num", String.valueOf(parent.getJSONArray("child").size()));
        commentIndex.put(r.getString("id"), r);
        return r;
    }

    private JSONObject hItem(User u, JSONObject i) {
        JSONObject h = (JSONObject) i.clone();
        String id = i.getString("id");
        boolean owned = "free".equals(i.getString("pay_type")) || u.m("buy:play").contains(id)
                || ("vip".equals(i.getString("pay_type")) && u.vip());
        h.putIfAbsent("img_x", img(id));
        h.put("images", new ArrayList<>(Arrays.asList(img(id + "_1"), img(id + "_2"), img(id + "_3"))));
        h.put("layer_type", "y".equals(i.getString("vip")) && !u.vip() ? "vip" : "");
        h.put("download_link", owned && i.containsKey("download") ? base + "media/" + id + ".apk" : "");
        if ("y".equals(i.getString("has_video"))) h.put("video", base + "media/" + id + ".mp4");
        return h;
    }

    static String chatKey(String a, String b) {
        // Ordering the two ids makes the key the same from either side of a conversation.
        return a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
    }

    private JSONObject chat(User from, String key, String type, String content) {
        JSONObject m = o("id", "m" + (++seq), "user_id", from == null ? "-1" : from.id, "nickname", from == null ? "在线客服" : from.nickname,
                "head_img", from == null ? img("service") : from.img, "type", type,
                "content", type.equals("image") ? url(content) : content, "time_label", now());
        chats.computeIfAbsent(key, k -> new ArrayList<>()).add(m);
        return m;
    }

    private static JSONObject msg(JSONObject m, User viewer) {
        JSONObject c = (JSONObject) m.clone();
        c.put("is_my", yn(viewer.id.equals(m.getString("user_id"))));
        return c;
    }

    private List<JSONObject> ypList(JSONObject q) {
        List<String> tags = Arrays.stream(s(q, "tag_ids").split(",")).filter(t -> !t.isEmpty()).collect(Collectors.toList());
        Predicate<JSONObject> p = l -> "up".equals(l.getString("status"))
                && (s(q, "province_code").isEmpty() || s(q, "province_code").equals(l.getString("province_code")))
                && (s(q, "city_code").isEmpty() || s(q, "city_code").equals(l.getString("city_code")))
                && (s(q, "category_id").isEmpty() || s(q, "category_id").equals(l.getString("category_id")))
                && tags.stream().allMatch(t -> l.getJSONArray("tags_1").contains(t) || l.getJSONArray("tags_2").contains(t));
        List<JSONObject> r = list(yp, "listings").stream().filter(p).collect(Collectors.toList());
        // Popularity adds the number of users who favourited the listing to its seeded favorite
        // count.
        if ("hot".equals(s(q, "order"))) r.sort(Comparator.comparingInt(this::favorites).reversed());
        if ("price".equals(s(q, "order"))) r.sort(Comparator.comparingInt(l -> l.getIntValue("price")));
        return r.stream().map(this::ypItem).collect(Collectors.toList());
    }

    private int favorites(JSONObject l) {
        return (int) users.values().stream().filter(u -> u.m("fav:yp").contains(l.getString("id"))).count()
                + l.getIntValue("favorite");
    }

    JSONObject listing(String id) {
        for (JSONObject l : list(yp, "listings")) if (l.getString("id").equals(id)) return l;
        return null;
    }

    private JSONObject ypItem(JSONObject l) {
        return o("id", l.getString("id"), "name", l.getString("name"), "img", l.getJSONArray("files").isEmpty() ? img(l.getString("id"))
                        : l.getJSONArray("files").getString(0), "base", l.getString("base"), "spend", l.getString("spend"),
                "price", l.getString("price"), "favorite", String.valueOf(favorites(l)), "img_num", String.valueOf(l.getJSONArray("files").size()),
                "status", l.getString("status"), "type", l.getString("type") == null ? "image" : l.getString("type"),
                "address", l.getString("address"));
    }

    private String names(JSONArray ids, String key) {
        return list(yp, key).stream().filter(t -> ids.contains(t.getString("id"))).map(t -> t.getString("name")).collect(Collectors.joining(" "));
    }

    private String cityName(String code) {
        for (JSONObject c : list(yp, "cities")) if (c.getString("id").equals(code)) return c.getString("name");
        return code;
    }

    private JSONObject business(User b, User viewer) {
        JSONObject j = fans(b, viewer);
        j.putAll(o("level", b.level, "description", b.description, "can_chat", b.canChat, "cant_chat_msg", b.cantChatMsg, "items", list(yp, "listings").stream().filter(l -> b.id.equals(l.getString("user_id")) && "up".equals(l.getString("status")))
                        .limit(3).map(this::ypItem).collect(Collectors.toList())));
        return j;
    }

    private Object ypDetail(User u, JSONObject l) {
        String id = l.getString("id");
        boolean open = u.id.equals(l.getString("user_id")) || u.m("buy:yp").contains(id);
        List<String> files = new ArrayList<>(l.getJSONArray("files").toJavaList(String.class));
        if (files.isEmpty()) files.add(img(id));
        return o("id", id, "name", l.getString("name"), "address", l.getString("address"), "time_label", l.getString("time_label"),
                "favorite_str", favorites(l) + "人收藏", "favorite_status", yn(u.m("fav:yp").contains(id)),
                "contact", open ? l.getString("contact") : "购买后可见", "intro", l.getString("intro"), "base", l.getString("base"),
                "spend", l.getString("spend"), "tags_1", names(l.getJSONArray("tags_1"), "tags_1"),
                "tags_2", names(l.getJSONArray("tags_2"), "tags_2"), "description", l.getString("description"),
                "comment", String.valueOf(comments.getOrDefault("yp:" + id, new ArrayList<>()).size()), "price", l.getString("price"),
                "price_str", l.getString("price") + "金币", "offline_price_tips", yp.getString("offline_price_tips"),
                "user_balance", String.valueOf(u.balance), "type", l.getString("type") == null ? "image" : l.getString("type"),
                "video_path", l.getString("video_path"), "files", files, "yp_guide", yp.get("guide"),
                "user", business(user(l.getString("user_id")), u));
    }

    private List<JSONObject> orders(User u) {
        return ypOrders.stream().filter(x -> u.id.equals(x.getString("buyer")) || u.id.equals(x.getString("seller")))
                .map(x -> bill(x.getString("id"), u)).collect(Collectors.toList());
    }

    private JSONObject bill(String orderId, User u) {
        JSONObject x = find(ypOrders, orderId);
        JSONObject l = listing(x.getString("yp_id"));
        boolean buyer = u.id.equals(x.getString("buyer"));
        User other = user(buyer ? x.getString("seller") : x.getString("buyer"));
        return o("id", x.getString("id"), "yp_id", x.getString("yp_id"), "order_sn", x.getString("order_sn"),
                "name", l == null ? "已删除" : l.getString("name"), "img", l == null ? img("deleted") : ypItem(l).getString("img"),
                "price", x.getString("price") + "金币", "offline_price_tips", yp.getString("offline_price_tips"),
                "contact", l == null ? "" : l.getString("contact"), "can_comment", buyer ? x.getString("can_comment") : "n",
                "comment_content", x.getString("comment_content"), "can_buy", yn(buyer && l != null && "up".equals(l.getString("status"))),
                "created_time", x.getString("created_time"), "user", business(other, u));
    }

    /** The upload server: image (multipart), video (chunks), query (merged video). */
    JSONObject upload(String path, Map<String, String> q, byte[] body, String contentType) {
        if (!system.getString("upload_token").equals(q.get("upload_token"))) return o("status", "n", "error", "upload_token无效");
        switch (path) {
            case "image": {
                String value = "files/" + (++seq) + ".jpg";
                files.put(value, multipartFile(body, contentType));
                return o("status", "y", "error", "", "data", o("value", value));
            }
            case "video": {
                int total = Integer.parseInt(q.getOrDefault("total", "1"));
                TreeMap<Integer, byte[]> parts = chunks.computeIfAbsent(q.get("md5"), k -> new TreeMap<>());
                parts.put(Integer.parseInt(q.getOrDefault("num", "1")), body);
                parts.put(-1, new byte[]{(byte) total});
                return o("status", "y", "error", "");
            }
            case "query": {
                TreeMap<Integer, byte[]> parts = chunks.get(q.get("md5"));
                if (parts == null) return o("status", "n", "error", "文件不存在");
                // The count entry (-1) is left out. With 3 chunks expected, parts {-1, 1, 2} still
                // waits, and chunk 3 completes it.
                if (parts.size() - 1 < (parts.get(-1)[0] & 0xff)) return o("status", "y", "data", o("status", "wait", "video_value", ""));
                java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                parts.forEach((n, b) -> { if (n >= 0) all.writeBytes(b); });
                // The merged bytes must hash to the md5 the client named, or nothing is stored.
                if (!ByteString.of(all.toByteArray()).md5().hex().equalsIgnoreCase(q.get("md5"))) return o("status", "n", "error", "文件校验失败");
                String value = "files/" + q.get("md5") + ".mp4";
                files.put(value, all.toByteArray());
                return o("status", "y", "data", o("status", "ok", "video_value", value));
            }
            default:
                return o("status", "n", "error", "接口不存在");
        }
    }

    /** The first part's bytes of a multipart/form-data body (or the whole body when it is none). */
    private static byte[] multipartFile(byte[] body, String contentType) {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        // Without a boundary parameter, the whole body is taken as the file.
        if (type == null || type.parameter("boundary") == null) return body;
        try (MultipartReader r = new MultipartReader(ResponseBody.create(body, type))) {
            return r.nextPart().body().readByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Everything the server keeps about a user, for tests. */
    JSONObject dump(User u) {
        JSONObject d = info(u, u);
        d.putAll(o("token", u.token, "device", u.device, "channel", u.channel, "account_code", u.code, "follows", u.follows,
                "marks", u.marks, "read", u.kv, "bills", u.bills, "codes", u.codeLog, "orders", u.orders, "yp_orders", orders(u),
                "listings", list(yp, "listings").stream().filter(l -> u.id.equals(l.getString("user_id"))).map(l -> l.getString("id"))
                        .collect(Collectors.toList())));
        return d;
    }
}
