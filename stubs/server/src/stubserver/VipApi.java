package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The VIP centre: the VIP packages of the goods table for a pay way, the member functions and the
 *  carousel texts and images. */
final class VipApi {
    private VipApi() {}

    static void register(BackendServer s) {
        s.route("/index/goods/getSVipPackageAndPeriodNew", VipApi::packages);
        s.route("/index/memberconfig/getMembertext", r -> AppApi.list(r.store(), "member_texts"));
        s.route("/index/memberconfig/getMemberimg", r -> AppApi.list(r.store(), "member_images"));
    }

    /** VipCenterBean: every "vip" goods row as a VIPPackageBean (grade 2 = the recommended one, the
     *  highest level), plus the member functions. */
    private static Object packages(Req r) {
        String payWays = r.need("pay_ways", "缺少参数pay_ways");
        if (!payWays.equals("wechat") && !payWays.equals("alipay")) throw new Req.ApiError(400, "不支持的支付方式");
        long top = r.store().table("goods").stream().filter(g -> "vip".equals(g.get("type").getAsString()))
                .mapToLong(g -> g.get("level").getAsLong()).max().orElse(0);
        JsonArray list = new JsonArray();
        for (JsonObject g : r.store().table("goods")) {
            if (!"vip".equals(g.get("type").getAsString())) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", g.get("id").getAsLong());
            p.addProperty("name", g.get("name").getAsString());
            boolean recommended = g.get("level").getAsLong() == top;
            p.addProperty("grade", recommended ? 2 : 1);
            p.addProperty("tag", recommended ? "推荐" : "");
            p.addProperty("is_check", 0);
            p.addProperty("is_count_down", 0);
            p.addProperty("display_text", "原价¥" + g.get("original_price").getAsString());
            JsonObject ext = new JsonObject();
            ext.addProperty("salespricenew_text", g.get("price").getAsString());
            p.add("extended_text", ext);
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("function_list", AppApi.list(r.store(), "vip_functions"));
        return out;
    }
}
