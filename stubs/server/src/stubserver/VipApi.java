// Part of the backend stand-in (stubs/server): serves the VIP centre.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Stream;

/** The VIP centre: the VIP packages of the goods table for a pay way, the member functions, the
 *  carousel texts and images, the high-price guidance and the retain offer, a member's upgrade offer
 *  and the user's equity code discount. */
final class VipApi {
    private VipApi() {}

    static void register(BackendServer s) {
        s.route("/index/goods/getSVipPackageAndPeriodNew", VipApi::packages);
        s.route("/index/memberconfig/getMembertext", r -> AppApi.list(r.store(), "member_texts"));
        s.route("/index/memberconfig/getMemberimg", r -> AppApi.list(r.store(), "member_images"));
        s.route("/index/memberupgradethree/guideHighNew", VipApi::highPriceGuidance);
        s.route("/index/Memberconfig/memberRetentionReminder", VipApi::retain);
        s.route("/index/memberupgradethree/getUserCoupon", VipApi::upgradeCoupon);
        s.route("/index/memberconfig/getUserCode", VipApi::userCode);
    }

    /** The member's upgrade: the VIP package one level above the member's own; none for a user
     *  without VIP or at the top level. */
    static JsonObject upgradeTarget(Req r, Store.User u) {
        if (!u.isMember(r.store().now())) throw new Req.ApiError(400, "暂无升级优惠");
        return vipGoods(r).filter(g -> g.get("level").getAsLong() > u.level)
                .min(Comparator.comparingLong(g -> g.get("level").getAsLong()))
                .orElseThrow(() -> new Req.ApiError(400, "暂无升级优惠"));
    }

    /** What the upgrade costs: the target's price less the price of the member's own level's package. */
    static BigDecimal upgradePrice(Req r, Store.User u, JsonObject target) {
        BigDecimal own = vipGoods(r).filter(g -> g.get("level").getAsLong() == u.level).findFirst()
                .map(g -> g.get("price").getAsBigDecimal()).orElse(BigDecimal.ZERO);
        return target.get("price").getAsBigDecimal().subtract(own).max(new BigDecimal("0.01"));
    }

    /** MemberUpgradePopupBean: the member's upgrade offer (coupon id = the target package). */
    private static Object upgradeCoupon(Req r) {
        JsonObject target = upgradeTarget(r, r.user());
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", target.get("id").getAsLong());
        coupon.add("upgrade_image", target.get("image"));
        JsonObject o = new JsonObject();
        o.add("upgrade_img", target.get("image"));
        o.add("coupon", coupon);
        return o;
    }

    /** The discount the user's redeemed, not yet spent equity code gives (see MineApi.redeem). */
    private static Object userCode(Req r) {
        Store.User u = r.optUser();
        if (u == null) throw new Req.ApiError(400, "暂无优惠");
        return unspentCode(r, u, -1);
    }

    /** A price less a redeemed code's discount: its rate is the percent off, else its price off. */
    static String discounted(JsonObject code, String price) {
        BigDecimal p = new BigDecimal(price);
        int rate = code.get("discount_rate").getAsInt();
        p = rate > 0 ? p.multiply(BigDecimal.valueOf(100 - rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                : p.subtract(code.get("discount_price").getAsBigDecimal());
        return p.max(new BigDecimal("0.01")).toPlainString();
    }

    /** The user's unspent redeemed code with a discount (any one when id is -1). */
    static JsonObject unspentCode(Req r, Store.User u, long id) {
        return unspent(r, u, id).orElseThrow(() -> new Req.ApiError(400, "暂无优惠"));
    }

    private static Optional<JsonObject> unspent(Req r, Store.User u, long id) {
        return r.store().table("equity_redemptions").stream()
                .filter(x -> x.get("user_id").getAsLong() == u.id && !x.get("spent").getAsBoolean())
                .filter(x -> x.get("discount_rate").getAsInt() > 0 || x.get("discount_price").getAsBigDecimal().signum() > 0)
                .filter(x -> id == -1 || x.get("id").getAsLong() == id)
                .reduce((a, b) -> b);
    }

    /** Seconds a guidance or retain offer lasts. */
    private static final int OFFER_SECONDS = 30 * 60;

    private static Stream<JsonObject> vipGoods(Req r) {
        return r.store().table("goods").stream().filter(g -> "vip".equals(g.get("type").getAsString()));
    }

    /** HighPriceGuidanceBean for goods_id: the next higher-level VIP package; none for the top one. */
    private static Object highPriceGuidance(Req r) {
        long goodsId = r.num("goods_id", -1);
        JsonObject chosen = vipGoods(r).filter(g -> g.get("id").getAsLong() == goodsId).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "套餐不存在"));
        long level = chosen.get("level").getAsLong();
        JsonObject next = vipGoods(r).filter(g -> g.get("level").getAsLong() > level)
                .min(Comparator.comparingLong(g -> g.get("level").getAsLong()))
                .orElseThrow(() -> new Req.ApiError(400, "暂无高价引导"));
        JsonObject o = new JsonObject();
        o.add("image", next.get("image"));
        o.addProperty("count_down", OFFER_SECONDS);
        o.addProperty("goods_id", next.get("id").getAsLong());
        o.addProperty("goods_name", next.get("name").getAsString());
        return o;
    }

    /** VIPRetainBean: the cheapest VIP package for a visitor or a user without VIP; a member gets none. */
    private static Object retain(Req r) {
        Store.User u = r.optUser();
        if (u != null && u.isMember(r.store().now())) throw new Req.ApiError(400, "暂无挽留优惠");
        JsonObject offer = vipGoods(r).min(Comparator.comparingDouble(g -> g.get("price").getAsDouble()))
                .orElseThrow(() -> new Req.ApiError(400, "暂无挽留优惠"));
        JsonObject o = new JsonObject();
        o.add("image", offer.get("image"));
        o.addProperty("count_down", OFFER_SECONDS);
        o.addProperty("goods_id", offer.get("id").getAsLong());
        return o;
    }

    /** VipCenterBean: every "vip" goods row as a VIPPackageBean (grade 2 = the recommended one, the
     *  highest level; the price less the user's redeemed equity code, whose id the order then names),
     *  plus the member functions. */
    private static Object packages(Req r) {
        String payWays = r.need("pay_ways", "缺少参数pay_ways");
        if (!payWays.equals("wechat") && !payWays.equals("alipay")) throw new Req.ApiError(400, "不支持的支付方式");
        Store.User u = r.optUser();
        JsonObject code = u == null ? null : unspent(r, u, -1).orElse(null);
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
            ext.addProperty("salespricenew_text", code == null ? g.get("price").getAsString() : discounted(code, g.get("price").getAsString()));
            if (code != null) ext.addProperty("equity_code_id", code.get("id").getAsLong());
            p.add("extended_text", ext);
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("function_list", AppApi.list(r.store(), "vip_functions"));
        return out;
    }
}
