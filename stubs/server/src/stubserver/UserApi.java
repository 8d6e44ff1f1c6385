// Part of the backend stand-in (stubs/server): serves SMS login, the user's info and level, and the logging paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Login by SMS code, the user's info and level, and the logging paths. */
final class UserApi {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);

    private UserApi() {}

    static void register(BackendServer s) {
        s.route("/index/login/get_captcha_v2", UserApi::sendCode);
        s.route("/index/login/login", UserApi::login);
        s.route("/index/member/getMemberSpecial", r -> userInfo(r.store(), r.user()));
        s.route("/index/member/getMember", r -> userInfo(r.store(), r.user()));
        s.route("/index/painting/get_user_level_info", UserApi::levelInfo);
        s.route("/index/member/logLoginTime", r -> {
            Store.User u = r.user();
            u.lastLogin = r.store().now();
            return record(r, u);
        });
        s.route("/index/painting/put_error", r -> {
            r.need("error_code", "缺少参数error_code");
            return record(r, r.optUser());
        });
        // The splash screen reports the shown splash ad's eCPM (SplashActivity → presenter.reportEcpm
        // (ecpm, "GroMore")); the presenter is missing from the tree, so this path is the stand-in's.
        s.route("/index/index/reportEcpm", r -> {
            r.need("ecpm", "缺少参数ecpm");
            return record(r, r.optUser());
        });
    }

    private static String phone(Req r) {
        String p = Store.normPhone(r.need("mobile", "请输入手机号"));
        if (!p.matches("1\\d{10}")) throw new Req.ApiError(400, "手机号格式不正确");
        return p;
    }

    private static Object sendCode(Req r) {
        String phone = phone(r);
        String code = r.store().issueCode(phone);
        // In this stub no text message goes out: the code is only printed to the server console,
        // though the reply says it was sent to the masked number. The backend it imitates
        // presumably sends the code to the phone by SMS.
        System.out.println("[sms] code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static Object login(Req r) {
        String phone = phone(r);
        r.store().useCode(phone, r.need("code", "请输入验证码"));
        String channel = r.str("channel", r.header("channel"));
        Store.User u = r.store().login(phone, channel, r.str("tourist_device"));
        r.msg = "登录成功";
        return userInfo(r.store(), u);
    }

    /** The user info object (UserInfoBean's fields). */
    static JsonObject userInfo(Store st, Store.User u) {
        boolean vip = u.isMember(st.now());
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("token", u.token);
        o.addProperty("username", u.name);
        o.addProperty("mobile", u.phone);
        o.addProperty("avatar", "img/avatar" + u.id + ".png");
        o.addProperty("register_time", TIME.format(Instant.ofEpochMilli(u.createdAt)));
        o.addProperty("createtime", u.createdAt / 1000);
        o.addProperty("start_date", vip ? DATE.format(Instant.ofEpochMilli(u.vipStart)) : "");
        o.addProperty("channel", u.channel);
        o.addProperty("is_tourist", 0);
        o.addProperty("tourist_device", u.touristDevice == null ? "" : u.touristDevice);
        o.addProperty("isMember", vip ? 1 : 0);
        o.addProperty("share_member", 0);
        o.addProperty("recall_member", 0);
        o.addProperty("integral", u.integral);
        return o;
    }

    /** UserLevelInfo: the user's level (0 without VIP, also with no token) and the upgrade offer. */
    private static Object levelInfo(Req r) {
        Store st = r.store();
        Store.User u = r.optUser();
        int level = u != null && u.isMember(st.now()) ? u.level : 0;
        JsonObject o = new JsonObject();
        JsonObject lv = st.table("levels").stream()
                .filter(x -> x.get("user_level").getAsInt() == level).findFirst().orElse(new JsonObject());
        o.addProperty("user_level", level);
        o.addProperty("user_level_id", lv.has("user_level_id") ? lv.get("user_level_id").getAsInt() : 0);
        o.addProperty("user_level_name", lv.has("user_level_name") ? lv.get("user_level_name").getAsString() : "");
        o.addProperty("popup_num", st.cfg("popup_num", 1));
        // Offer the first VIP package above the current level, else the last one.
        JsonObject offer = null;
        for (JsonObject g : st.table("goods")) {
            if (!"vip".equals(g.get("type").getAsString())) continue;
            if (offer == null || offer.get("level").getAsInt() <= level) offer = g;
        }
        JsonObject goods = st.seedObject("level_popup");
        goods.addProperty("goods_id", offer == null ? 0 : offer.get("id").getAsLong());
        goods.addProperty("image", offer == null ? "" : offer.get("image").getAsString());
        JsonObject cfg = st.seedObject("config");
        goods.add("pay_ways", cfg.has("pay_ways") ? cfg.get("pay_ways") : new JsonArray());
        o.add("goods", goods);
        return o;
    }

    private static Object record(Req r, Store.User u) {
        r.store().record(r.path, u, r.params);
        r.msg = "已记录";
        return "已记录";
    }
}
