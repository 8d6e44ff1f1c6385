// Part of the backend stand-in (stubs/server): serves app switches, common info, versions, shortcuts, ads, questions, agreements.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/** App switches, common info, version check, shortcuts, the ad config, the common questions of a kind and
 *  one question's answer, and the agreements as rich text (made from the seed's page titles). */
final class AppApi {
    private AppApi() {}

    static void register(BackendServer s) {
        s.route("/index/face/qyAdvSwitch", r -> r.store().seedObject("switches"));
        s.route("/index/Painting/get_common_info", AppApi::commonInfo);
        s.route("/index/version/checkVersion", AppApi::checkVersion);
        s.route("/index/Member/getShortcuts", MineApi::shortcuts);
        s.route("/index/Index/questionList", AppApi::questions);
        s.route("/index/Index/questionDetail", AppApi::questionDetail);
        s.route("/index/article/getUserYhxy", r -> article(r, "useragreement"));
        s.route("/index/article/getUserYsxy", r -> article(r, "rule"));
        s.route("/index/article/getGoodsSubAgreement", r -> article(r, "subscribeagreement"));
        s.route("/index/article/getGoodsUseAgreement", r -> article(r, "goodsuseagreement"));
        s.route("/index/index/getAdvertiesFind", r -> {
            long type = r.num("type", -1);
            if (type < 0) throw new Req.ApiError(400, "缺少参数type");
            return r.store().table("ads").stream().filter(a -> a.get("type").getAsLong() == type).findFirst()
                    .orElseThrow(() -> new Req.ApiError(400, "暂无数据"));
        });
    }

    static JsonArray list(Store st, String table) {
        JsonArray a = new JsonArray();
        st.table(table).forEach(a::add);
        return a;
    }

    /** Free-use allowances (FreeNumberBean) with the user's counters, free true makes left and integral, plus the
     *  QR-code/watermark pictures (QrAndWaterBean). No token = a fresh visitor's numbers. */
    private static Object commonInfo(Req r) {
        Store.User u = r.optUser();
        JsonObject o = r.store().seedObject("common_info");
        if (u != null) {
            for (Map.Entry<String, Integer> e : u.used.entrySet()) o.addProperty(e.getKey(), e.getValue());
            o.addProperty("truePaint_freeNum", MakeFormApi.trueMakesLeft(r.store(), u));
        }
        o.addProperty("integral", u == null ? 0 : u.integral);
        return o;
    }

    /** isNewVersion = true means "already the newest" (the app then shows nothing). */
    private static Object checkVersion(Req r) {
        String current = r.need("version", "缺少参数version");
        JsonObject latest = r.store().seedObject("latest_version");
        boolean newer = latest.has("version") && compare(latest.get("version").getAsString(), current) > 0;
        JsonObject o = newer ? latest : new JsonObject();
        if (!newer) o.addProperty("version", current);
        o.addProperty("isNewVersion", !newer);
        r.msg = newer ? "发现新版本" : "已经是最新版本";
        return o;
    }

    /** Compares dotted version names numerically ("1.10.0" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static Object questions(Req r) {
        long type = r.num("type", 1);
        JsonArray a = new JsonArray();
        for (JsonObject q : r.store().table("questions")) {
            if (q.get("type").getAsLong() == type) a.add(q);
        }
        return a;
    }

    /** The question questionId and its answer as rich text. */
    private static Object questionDetail(Req r) {
        long id = r.num("questionId", 0);
        JsonObject q = r.store().table("questions").stream().filter(x -> x.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "问题不存在"));
        JsonObject o = new JsonObject();
        o.addProperty("content", "<h3>" + q.get("name").getAsString() + "</h3><p>" + q.get("answer").getAsString() + "</p>");
        return o;
    }

    /** An agreement (a page of the seed's "pages") as rich text with its title. */
    private static Object article(Req r, String page) {
        JsonObject o = new JsonObject();
        o.addProperty("content", "<h1>" + r.store().pageTitle(page) + "</h1><p>本页面由本地测试服务生成，仅作占位。</p>");
        return o;
    }
}
