// Replacement for the app's backend (stand-in): serves net/ApiService.kt, the two config files, the upgrade APK and crash uploads on loopback.
package com.shortreel.android.wzjc.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class StubServer {

    public static final int OK = 6000, BAD_PARAM = 7001, REFUSED = 7002, TOKEN_EXPIRED = 8005, SIGN_ERROR = 8006;
    /** Shared with the ad wrapper: sign = md5(transId + ecpm + AD_SIGN_KEY), lowercase hex. */
    public static final String AD_SIGN_KEY = "wzjc-reward-sign-key";
    public static final String CRASH_UPLOAD_PATH = "/crash/upload";
    public static final String APK_PATH = "/download/app-update.apk";

    public static class Sign {
        public int day, coinNum;
        public Sign(int day, int coinNum) { this.day = day; this.coinNum = coinNum; }
    }

    public static class Inter {
        public String key; public int enable, interval;
        public Inter(String key, int enable, int interval) { this.key = key; this.enable = enable; this.interval = interval; }
    }

    public static class DailyTask {
        public int imageType; public String title, desc; public int qualifyNum; public String sceneCode;
        public int predictCoinNum; public boolean virtualCoinNum; public int doubleCnt;
        public DailyTask(int imageType, String title, String desc, int qualifyNum, String sceneCode, int predictCoinNum, boolean virtualCoinNum, int doubleCnt) {
            this.imageType = imageType; this.title = title; this.desc = desc; this.qualifyNum = qualifyNum; this.sceneCode = sceneCode;
            this.predictCoinNum = predictCoinNum; this.virtualCoinNum = virtualCoinNum; this.doubleCnt = doubleCnt;
        }
    }

    /** Served as remote_config.json (BeanAppConfig) and used by the reward rules. */
    public static class Config {
        public int danmuIntervalTime = 5, autoShowVideoRedPacketWindowTime = 30, autoShowRewardUserTapNoCnt = 3;
        public float rewardEcpmPercent = 50f;
        public int rewardCoinMax = 3000, rewardCoinMin = 10;
        public float splashHoldTime = 3f;
        public List<Inter> inter = new ArrayList<>(Arrays.asList(new Inter("daily_task", 1, 1), new Inter("double_task", 1, 1),
                new Inter("dramaUnlock_homeBoxReward", 1, 2), new Inter("signSucReward", 1, 1),
                new Inter("dramaUnlockResult_homeBoxRewardResult", 1, 2), new Inter("withDrawSucAdditionalReward", 1, 1)));
        public List<Sign> sign = new ArrayList<>(Arrays.asList(new Sign(1, 100), new Sign(2, 200), new Sign(3, 300),
                new Sign(4, 400), new Sign(5, 500), new Sign(6, 600), new Sign(7, 1000)));
        public List<DailyTask> dailyTask = new ArrayList<>(Arrays.asList(
                new DailyTask(1, "看视频领金币", "今日还可领%d次", 10, "video_once", 100, true, 0),
                new DailyTask(2, "累计看%d个视频", "看%d个视频(%d/%d)", 5, "video_period", 500, false, 1),
                new DailyTask(3, "开宝箱%d次", "开宝箱(%d/%d)", 3, "homeBox_open", 300, false, 1),
                new DailyTask(4, "解锁%d集短剧", "解锁%d集(%d/%d)", 2, "drama_unLock", 300, false, 1),
                new DailyTask(5, "看剧%d分钟", "看剧(%d/%d)", 10, "drama_watch", 300, false, 1)));
        public int forceShowPrivacyWindow = 1, defaultPrivacyStatus = 0;
        public String qqGroupKey = "", qqGroupNumber = "";
        public int showDPDramaVersion = 1;
    }

    /** Served as update.json (BeanUpgrade); filePath is set to the served APK on start. */
    public static class Upgrade {
        public boolean forceUpdate = false;
        /** The app is 100000: no newer version (so no window) until a test raises it. */
        public int version = 100000;
        public String title = "发现新版本", content = "修复已知问题", filePath = "";
    }

    public static class WithdrawOption {
        public int dayLimit, lifeLimit, sequence; public double withdrawAmount;
        public String withdrawCode, withdrawConditionName, withdrawName; public int status = 1;
        public WithdrawOption(String code, double yuan, int lifeLimit, int dayLimit, int sequence, String condition) {
            withdrawCode = code; withdrawAmount = yuan; this.lifeLimit = lifeLimit; this.dayLimit = dayLimit;
            this.sequence = sequence; withdrawConditionName = condition; withdrawName = yuan + "元";
        }
    }

    public static class Withdrawal {
        public long userId; public String withdrawCode, remark, transferFlag = "1";
        public double cashAmount; public int coins, times; public long createTime; public LocalDate day;
    }

    public static class User {
        public long id; public String openId, nickname, headImgUrl, dv = "", equipmentType = "", token, secret;
        public String adid = "", attributionType = "";
        public int coins, withdrawCount, signTimes, adCount, lastAdCoins;
        public double cashWithdraw;
        public long parentId;
        /** friendCoins: this user's friend (accountV3) balance; contributed: what this user gave its parent; pendingShare: for /share/reward. */
        public float friendCoins, contributed, pendingShare;
        public LocalDate lastSignDay;
        public boolean newUserRewarded;
        /** Per-day counters, key "yyyy-MM-dd|name" (ads, task:scene, loop scene, w:withdrawCode). */
        public final Map<String, Integer> daily = new HashMap<>();
        public final Set<Integer> withdrawBonusClaimed = new HashSet<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public final List<Withdrawal> friendWithdrawals = new ArrayList<>();
    }

    public final Config config = new Config();
    public final Upgrade upgrade = new Upgrade();
    public final List<WithdrawOption> withdrawOptions = new ArrayList<>(Arrays.asList(
            new WithdrawOption("new_0.3", 0.3, 1, 1, 1, "新人专享"), new WithdrawOption("cash_1", 1, 3, 1, 2, "每日可提"),
            new WithdrawOption("cash_5", 5, 9999, 1, 3, "不限次"), new WithdrawOption("cash_20", 20, 9999, 2, 4, "不限次")));
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** Every user's withdrawals in order, for /account/withdraw/playList. */
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final Set<String> transIds = new HashSet<>();
    public final List<byte[]> crashUploads = new ArrayList<>();
    /** The dv (device id) header of the latest signed API request. */
    public volatile String lastDv;
    /** Coins per yuan; must be a power of 10. */
    public int rate = 10000;
    public int newUserCoins = 5000, withdrawBonusCoins = 500, sharePercent = 10, loopDailyClaims = 200;
    /** Coins per step for the looping scenes (amount = coins * currentQualifyNum, 1..8). */
    public final Map<String, Integer> loopCoins = new HashMap<>();
    public byte[] apk = Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22);
    public Clock clock = Clock.system(ZoneId.of("Asia/Shanghai"));
    public long nextUserId = 100001;

    private static final byte[] AVATAR = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    private HttpServer http;

    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.loopCoins.put("looping_short", 10);
        s.loopCoins.put("looping_small", 10);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.upgrade.filePath = s.base() + APK_PATH;
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String base() { return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port(); }

    public void stop() { http.stop(0); }

    public LocalDate today() { return LocalDate.now(clock); }

    public synchronized User userByOpenId(String openId) {
        for (User u : users.values()) if (u.openId.equals(openId)) return u;
        return null;
    }

    /** The reward-ad sign rule shared with com.qq.ads. */
    public static boolean adSignOk(String transId, String ecpm, String sign) {
        return md5(transId + ecpm + AD_SIGN_KEY).equals(sign);
    }

    /** The app's request signature (net/Api.kt). */
    public static String requestSign(String nc, String ts, String rawQuery, String key) {
        return md5(("nonce=" + nc + "&timestamp=" + ts + "&" + rawQuery + "&key=" + key).replaceAll("\\s", ""));
    }

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transport

    private static class Reply {
        int status = 200; Object json; byte[] raw; String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            synchronized (this) { r = route(ex); }
        } catch (Exception e) {
            r = new Reply();
            r.status = 500;
            r.json = env(500, String.valueOf(e), null);
        }
        byte[] out = r.raw != null ? r.raw : toJson(r.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type);
        for (Map.Entry<String, String> h : r.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        String rawQuery = ex.getRequestURI().getRawQuery();
        Map<String, String> q = parseQuery(rawQuery);
        Reply r = new Reply();
        boolean post = path.equals("/login") || path.equals("/ecpm/saveAndReward/sigmob") || path.equals(CRASH_UPLOAD_PATH);
        if (!method.equals(post ? "POST" : "GET")) {
            r.status = 405;
            r.json = env(405, "method not allowed", null);
            return r;
        }
        switch (path) {
            case "/config/remote_config.json": r.json = config; return r;
            case "/config/update.json": r.json = upgrade; return r;
            case APK_PATH: r.raw = apk; r.type = "application/vnd.android.package-archive"; return r;
            case CRASH_UPLOAD_PATH: crashUploads.add(readAll(ex.getRequestBody())); r.json = env(OK, "success", ""); return r;
            case "/login": r.json = login(q, r); return r;
        }
        if (path.startsWith("/avatar/")) { r.raw = AVATAR; r.type = "image/png"; return r; }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        User u = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (u == null) {
            // user/info reports an expired token in its body; every other call gets 401
            if (!path.equals("/user/info")) r.status = 401;
            r.json = env(TOKEN_EXPIRED, "登录已过期,请重新登录", null);
            return r;
        }
        String nc = ex.getRequestHeaders().getFirst("nc"), ts = ex.getRequestHeaders().getFirst("ts");
        String sg = ex.getRequestHeaders().getFirst("sg");
        if (nc == null || ts == null || sg == null || !sg.equals(requestSign(nc, ts, rawQuery == null ? "" : rawQuery, u.secret))) {
            r.status = 403;
            r.json = env(SIGN_ERROR, "签名错误", null);
            return r;
        }
        lastDv = ex.getRequestHeaders().getFirst("dv");
        r.json = api(path, q, u);
        if (r.json == null) {
            r.status = 404;
            r.json = env(404, "not found", null);
        }
        return r;
    }

    private Object api(String path, Map<String, String> q, User u) {
        switch (path) {
            case "/user/info": return ok(userInfo(u));
            case "/user/saveAttrCode": return saveAttr(u, q);
            case "/scence/times/signDays": return ok(signDays(u));
            case "/ecpm/saveAndReward/sigmob": return ecpm(u, q);
            case "/account/info": return ok(obj("coinTotal", u.coins, "cashWithdraw", u.cashWithdraw));
            case "/account/withdraw/dictionary": return dictionary();
            case "/task/config/list": return taskList(u, q.get("taskType"));
            case "/accountV3/withdraw/list": return ok(page(u.friendWithdrawals, q));
            case "/account/withdraw/list": return ok(page(u.withdrawals, q));
            case "/account/withdraw/times": return withdrawTimes(u, q.get("withdrawCode"));
            case "/account/withdraw/create": return withdraw(u, q.get("withdrawCode"));
            case "/accountV3/info": return ok(obj("coinTotal", u.friendCoins, "cashWithdrawAvailable", u.friendCoins / rate));
            case "/share/binding": return bind(u, q.get("parentId"));
            case "/share/getParentInfo": return parentInfo(u);
            case "/share/reward": {
                float a = u.pendingShare;
                u.pendingShare = 0;
                return ok(obj("amount", a));
            }
            case "/share/info": return shareInfo(u);
            case "/user/getNewUserReward": return newUserReward(u);
            case "/scene/reward": return sceneReward(u, q.get("sceneCode"), toInt(q.get("currentQualifyNum"), -1));
            case "/account/withdraw/playList": return playList();
            case "/rate/getRate": return ok(obj("rate", rate));
            case "/lucky/award": return luckyAward(u, q.get("itemCode"), q.get("type"));
            case "/user/getWithdrawTimes": return ok(obj("count", u.withdrawCount));
        }
        return null;
    }

    // ---- endpoints

    private Object login(Map<String, String> q, Reply r) {
        String code = q.get("code");
        if (code == null || code.isEmpty()) return env(BAD_PARAM, "code为空", null);
        String openId = "wx_" + code;
        User u = userByOpenId(openId);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.openId = openId;
            u.nickname = "用户" + u.id;
            u.headImgUrl = base() + "/avatar/" + u.id + ".png";
            users.put(u.id, u);
        }
        if (u.token != null) tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.secret = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        u.dv = q.containsKey("androidId") ? q.get("androidId") : "";
        u.equipmentType = q.containsKey("equipmentType") ? q.get("equipmentType") : "";
        tokens.put(u.token, u);
        r.headers.put("st", u.secret);
        r.headers.put("tk", u.token);
        return ok(obj("s1", String.valueOf(u.id), "s2", u.openId, "s3", u.nickname, "s4", u.headImgUrl,
                "s5", String.valueOf(u.id), "s6", u.dv, "secret", u.secret, "token", u.token));
    }

    private Map<String, Object> userInfo(User u) {
        return obj("id", String.valueOf(u.id), "city", "", "country", "", "headImgUrl", u.headImgUrl,
                "invitationCode", String.valueOf(u.id), "nickname", u.nickname, "openId", u.openId, "province", "",
                "referrer", u.parentId == 0 ? "" : String.valueOf(u.parentId), "sex", "", "unionId", "");
    }

    private Object saveAttr(User u, Map<String, String> q) {
        String adid = q.get("adid");
        if (adid == null || adid.isEmpty()) return obj("msg", "adid为空", "code", BAD_PARAM);
        u.adid = adid;
        u.attributionType = q.containsKey("attributionType") ? q.get("attributionType") : "";
        return obj("msg", "success", "code", OK);
    }

    private void refreshStreak(User u) {
        if (u.lastSignDay != null && u.lastSignDay.isBefore(today().minusDays(1))) u.signTimes = 0;
    }

    private Map<String, Object> signDays(User u) {
        refreshStreak(u);
        return obj("times", u.signTimes, "signInToday", today().equals(u.lastSignDay));
    }

    private Object ecpm(User u, Map<String, String> q) {
        String transId = q.get("transId"), ecpm = q.get("ecpm"), sign = q.get("sign");
        if (transId == null || transId.isEmpty() || ecpm == null || sign == null || sign.isEmpty())
            return env(BAD_PARAM, "参数错误", obj("amount", 0, "msg", "参数错误"));
        if (!adSignOk(transId, ecpm, sign)) return env(REFUSED, "sign错误", obj("amount", 0, "msg", "sign错误"));
        if (transIds.contains(transId)) return env(REFUSED, "transId已使用", obj("amount", 0, "msg", "transId已使用"));
        double e;
        try { e = Double.parseDouble(ecpm); } catch (NumberFormatException ex) { e = 0; }
        if (!(e > 0)) return ok(obj("amount", 0, "msg", "ecpm无效"));
        transIds.add(transId);
        // ecpm is in fen per thousand views: one view earns ecpm/100/1000 yuan
        long coins = Math.round(e / 100 / 1000 * rate * config.rewardEcpmPercent / 100);
        int amount = (int) Math.max(config.rewardCoinMin, Math.min(config.rewardCoinMax, coins));
        credit(u, amount, true);
        u.lastAdCoins = amount;
        u.adCount++;
        incDaily(u, "ads");
        return ok(obj("amount", amount, "msg", "success"));
    }

    private Object dictionary() {
        List<Object> list = new ArrayList<>();
        List<WithdrawOption> sorted = new ArrayList<>(withdrawOptions);
        sorted.sort((a, b) -> a.sequence - b.sequence);
        for (WithdrawOption o : sorted)
            list.add(obj("dayLimit", o.dayLimit, "lifeLimit", o.lifeLimit, "sequence", o.sequence, "withdrawAmount", o.withdrawAmount,
                    "withdrawCode", o.withdrawCode, "withdrawConditionName", o.withdrawConditionName, "withdrawName", o.withdrawName,
                    "moneyNum", coinsFor(o), "status", o.status));
        return ok(list);
    }

    private WithdrawOption option(String code) {
        for (WithdrawOption o : withdrawOptions) if (o.withdrawCode.equals(code)) return o;
        return null;
    }

    private int coinsFor(WithdrawOption o) { return (int) Math.round(o.withdrawAmount * rate); }

    private int lifeLeft(User u, WithdrawOption o) {
        if (o.lifeLimit == 9999) return 9999;
        int used = 0;
        for (Withdrawal w : u.withdrawals) if (w.withdrawCode.equals(o.withdrawCode)) used++;
        return Math.max(0, o.lifeLimit - used);
    }

    private int dayLeft(User u, WithdrawOption o) {
        return o.dayLimit == 9999 ? 9999 : Math.max(0, o.dayLimit - daily(u, "w:" + o.withdrawCode));
    }

    private Object withdrawTimes(User u, String code) {
        WithdrawOption o = option(code);
        if (o == null) return env(BAD_PARAM, "提现档位不存在", obj("dayTimes", 0, "lifeTimes", 0));
        int day = dayLeft(u, o);
        // lifeTimes is 0 while today's quota is spent, so the app hides the option until tomorrow
        return ok(obj("dayTimes", day, "lifeTimes", day > 0 ? lifeLeft(u, o) : 0));
    }

    private Object withdraw(User u, String code) {
        WithdrawOption o = option(code);
        if (o == null) return env(BAD_PARAM, "提现档位不存在", "");
        if (lifeLeft(u, o) <= 0) return env(REFUSED, "该档位提现次数已用完", "");
        if (dayLeft(u, o) <= 0) return env(REFUSED, "今日提现次数已用完", "");
        int need = coinsFor(o);
        if (u.coins < need) return env(REFUSED, "金币不足", "");
        u.coins -= need;
        u.cashWithdraw += o.withdrawAmount;
        u.withdrawCount++;
        incDaily(u, "w:" + o.withdrawCode);
        Withdrawal w = new Withdrawal();
        w.userId = u.id;
        w.withdrawCode = o.withdrawCode;
        w.remark = o.withdrawName;
        w.cashAmount = o.withdrawAmount;
        w.coins = need;
        w.times = u.withdrawCount;
        w.createTime = clock.millis();
        w.day = today();
        u.withdrawals.add(w);
        withdrawals.add(w);
        return ok("W" + u.id + "-" + w.times);
    }

    private Map<String, Object> page(List<Withdrawal> all, Map<String, String> q) {
        int page = Math.max(1, toInt(q.get("page"), 1)), size = Math.max(1, toInt(q.get("size"), 10));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone(clock.getZone()));
        List<Object> rows = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
            Withdrawal w = all.get(i);
            boolean paid = !"0".equals(w.transferFlag) && !w.transferFlag.isEmpty();
            rows.add(obj("bizDate", w.day.toString(), "cashAmount", w.cashAmount, "createTime", w.createTime,
                    "dateTimes", f.format(new Date(w.createTime)), "remark", w.remark, "times", w.times,
                    "transferStatus", paid ? "SUCCESS" : "PROCESSING", "transferStatusDesc", paid ? "提现成功" : "提现中",
                    "transferFlag", w.transferFlag));
        }
        return obj("records", rows, "total", all.size(), "size", size, "current", page);
    }

    private Object bind(User u, String parentId) {
        long pid = toLong(parentId);
        User p = users.get(pid);
        String why = p == null ? "邀请码不存在" : p == u ? "不能绑定自己" : u.parentId != 0 ? "已绑定过好友" : null;
        for (User a = p; why == null && a != null; a = a.parentId == 0 ? null : users.get(a.parentId))
            if (a == u) why = "不能绑定自己邀请的好友";
        if (why != null) return ok(obj("msg", why, "status", false));
        u.parentId = pid;
        return ok(obj("msg", "绑定成功", "status", true));
    }

    private Object parentInfo(User u) {
        User p = users.get(u.parentId);
        return ok(p == null ? obj("id", 0L, "name", "", "headImgUrl", "") : obj("id", p.id, "name", p.nickname, "headImgUrl", p.headImgUrl));
    }

    private Object shareInfo(User u) {
        List<Object> data = new ArrayList<>();
        float total = 0;
        for (User f : users.values()) {
            if (f.parentId != u.id) continue;
            total += f.contributed;
            data.add(obj("amount", f.contributed, "name", f.nickname, "id", String.valueOf(f.id),
                    "status", f.adCount > 0 && f.withdrawCount > 0, "headImgUrl", f.headImgUrl));
        }
        return ok(obj("data", data, "totalAmount", total));
    }

    private Object newUserReward(User u) {
        if (u.newUserRewarded) return ok(obj("amount", 0, "status", false));
        u.newUserRewarded = true;
        credit(u, newUserCoins, false);
        return ok(obj("amount", newUserCoins, "status", true));
    }

    private Object sceneReward(User u, String scene, int qualify) {
        int amount = 0;
        String why = null;
        DailyTask task = null;
        for (DailyTask t : config.dailyTask) if (t.sceneCode.equals(scene)) task = t;
        if (scene == null || qualify < 0) {
            return env(BAD_PARAM, "参数错误", obj("amount", 0));
        } else if (scene.equals("signIn")) {
            refreshStreak(u);
            int day = u.signTimes % 7 + 1;
            Sign s = null;
            for (Sign x : config.sign) if (x.day == day) s = x;
            if (today().equals(u.lastSignDay)) why = "今日已签到";
            else if (qualify != day || s == null) why = "签到天数不符";
            else {
                amount = s.coinNum;
                u.signTimes++;
                u.lastSignDay = today();
            }
        } else if (scene.equals("withdrawal_success")) {
            if (qualify == 0 || qualify != u.withdrawCount || !u.withdrawBonusClaimed.add(qualify)) why = "无提现奖励";
            else amount = withdrawBonusCoins;
        } else if (loopCoins.containsKey(scene)) {
            if (qualify < 1 || qualify > 8) why = "参数错误";
            else if (daily(u, scene) >= loopDailyClaims) why = "今日奖励已达上限";
            else {
                amount = loopCoins.get(scene) * qualify;
                incDaily(u, scene);
            }
        } else if (task != null) {
            if (qualify < task.qualifyNum || scene.equals("video_period") && daily(u, "ads") < task.qualifyNum) why = "任务未完成";
            else if (daily(u, "task:" + scene) > 0) why = "今日奖励已领取";
            else {
                amount = task.predictCoinNum;
                incDaily(u, "task:" + scene);
            }
        } else {
            why = "未知场景";
        }
        if (why != null) return env(REFUSED, why, obj("amount", 0));
        credit(u, amount, true);
        return ok(obj("amount", amount));
    }

    private Object playList() {
        List<Object> list = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0 && list.size() < 20; i--) {
            Withdrawal w = withdrawals.get(i);
            User u = users.get(w.userId);
            list.add(obj("cashAmount", w.cashAmount, "userName", u == null ? "" : u.nickname, "userid", (int) w.userId));
        }
        return ok(list);
    }

    private Object taskList(User u, String taskType) {
        List<Object> list = new ArrayList<>();
        if ("daily".equals(taskType)) {
            for (DailyTask t : config.dailyTask) {
                boolean got = daily(u, "task:" + t.sceneCode) > 0;
                list.add(obj("awardNum", t.predictCoinNum, "createTime", 0L, "creator", 0L, "deleted", 0, "id", t.sceneCode,
                        "limitAmount", 1, "limitType", "day", "num", got ? 1 : 0, "projectId", 0L, "projectName", "wzjc",
                        "qualifyNum", String.valueOf(t.qualifyNum), "taskDesc", t.desc, "taskName", t.title, "taskType", taskType,
                        "type", String.valueOf(t.imageType), "typeId", (long) t.imageType, "typeName", t.sceneCode, "updateTime", 0L,
                        "updater", "", "status", got ? "1" : "0", "taskProgress", "", "fetchNum", got ? "1" : "0",
                        "operateType", "", "bizCode", t.sceneCode, "extend1", "", "extend2", t.sceneCode.startsWith("video") ? "RewardVideoTask" : "",
                        "redPacket", obj("minValue", t.predictCoinNum, "maxValue", t.predictCoinNum, "extend3", "")));
            }
        }
        return ok(list);
    }

    /** Doubles the user's last ad reward once. */
    private Object luckyAward(User u, String itemCode, String type) {
        if (itemCode == null || itemCode.isEmpty()) return env(BAD_PARAM, "参数错误", null);
        int a = u.lastAdCoins;
        if (a <= 0) return env(REFUSED, "无可翻倍奖励", null);
        u.lastAdCoins = 0;
        credit(u, a, true);
        long now = clock.millis();
        return ok(obj("bizCode", itemCode, "bizName", type == null ? "" : type, "createTime", now, "creator", u.id, "deleted", 0,
                "endDateTime", "", "extend1", "", "extend2", "", "extend3", "", "frequency", u.adCount, "id", itemCode + "-" + now,
                "limitAmount", a, "limitType", "once", "maxValue", a, "minValue", a, "projectId", 0L, "startDateTime", "",
                "title", "翻倍奖励", "updateTime", now, "updater", ""));
    }

    // ---- state helpers

    private void credit(User u, int coins, boolean share) {
        u.coins += coins;
        User p = share ? users.get(u.parentId) : null;
        if (p != null) {
            float s = coins * sharePercent / 100f;
            p.friendCoins += s;
            p.pendingShare += s;
            u.contributed += s;
        }
    }

    public int daily(User u, String name) {
        Integer n = u.daily.get(today() + "|" + name);
        return n == null ? 0 : n;
    }

    private void incDaily(User u, String name) { u.daily.put(today() + "|" + name, daily(u, name) + 1); }

    // ---- plain helpers

    private static Map<String, Object> env(int code, String msg, Object records) {
        return obj("code", code, "msg", msg, "records", records);
    }

    private static Map<String, Object> ok(Object records) { return env(OK, "success", records); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int toInt(String s, int def) {
        try { return Integer.parseInt(s); } catch (Exception e) { return def; }
    }

    private static long toLong(String s) {
        try { return Long.parseLong(s.trim()); } catch (Exception e) { return -1; }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) bo.write(b, 0, n);
        return bo.toByteArray();
    }

    public static String toJson(Object o) {
        StringBuilder sb = new StringBuilder();
        json(sb, o);
        return sb.toString();
    }

    private static void json(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof String) {
            sb.append('"');
            for (char c : ((String) o).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                json(sb, String.valueOf(e.getKey()));
                sb.append(':');
                json(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            for (Object e : (Collection<?>) o) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                json(sb, e);
            }
            sb.append(']');
        } else {
            Map<String, Object> m = new LinkedHashMap<>();
            try {
                for (Field f : o.getClass().getFields()) if (!Modifier.isStatic(f.getModifiers())) m.put(f.getName(), f.get(o));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            json(sb, m);
        }
    }
}
