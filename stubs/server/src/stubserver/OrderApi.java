// Part of the backend stand-in (stubs/server): serves orders for VIP packages, points, upgrades and courses (never paid).
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Orders for VIP packages (less a redeemed equity code's discount), points, a member's upgrade and
 * paid courses. An order is created unpaid from the goods table and recorded;
 * nothing here marks it paid (no wallet answers here).
 */
final class OrderApi {
    private OrderApi() {}

    static void register(BackendServer s) {
        s.route("/index/order/wxpay", r -> wxpay(r, order(r, "vip")));
        s.route("/index/order/alipay", r -> alipay(order(r, "vip")));
        s.route("/index/order/wxpay_integral", r -> wxpay(r, order(r, "integral")));
        s.route("/index/order/integral_alipay", r -> alipay(order(r, "integral")));
        s.route("/index/order/wxpayUpgrade", r -> wxpay(r, upgrade(r)));
        s.route("/index/order/alipayUpgrade", r -> alipay(upgrade(r)));
        s.route("/index/order/wxpayCourse", r -> wxpay(r, course(r)));
        s.route("/index/order/alipayCourse", r -> alipay(course(r)));
    }

    private static Object wxpay(Req r, Order o) {
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wxstub" + o.goods.get("id").getAsLong());
        pay.addProperty("partnerid", "1900000" + o.goods.get("id").getAsLong());
        pay.addProperty("prepayid", "wx_prepay_" + o.id);
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", Long.toHexString(o.id * 2654435761L));
        pay.addProperty("timestamp", String.valueOf(r.store().now() / 1000));
        pay.addProperty("sign", md5(pay.toString()));
        JsonObject out = new JsonObject();
        out.add("wxpay", pay);
        return out;
    }

    private static Object alipay(Order o) {
        JsonObject out = new JsonObject();
        out.addProperty("alipay", "out_trade_no=" + o.id + "&total_amount=" + o.price + "&subject="
                + o.goods.get("name").getAsString());
        return out;
    }

    private static final class Order {
        long id;
        JsonObject goods;
        String price;
    }

    /** Finds goodsId among the goods of {@code type} (points orders also name their price, which must
     *  match) and records the unpaid order. */
    private static Order order(Req r, String type) {
        long goodsId = r.num("goodsId", -1);
        JsonObject goods = r.store().table("goods").stream()
                .filter(g -> type.equals(g.get("type").getAsString()) && g.get("id").getAsLong() == goodsId)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "商品不存在"));
        String price = goods.has("amount") ? goods.get("amount").getAsString() : goods.get("price").getAsString();
        if ("integral".equals(type) && !price.equals(r.need("price", "缺少参数price"))) {
            throw new Req.ApiError(400, "价格有误");
        }
        long codeId = r.num("equity_code_id", 0);
        if ("vip".equals(type) && codeId > 0) {
            // A redeemed equity code, spent on this order.
            JsonObject code = VipApi.unspentCode(r, r.user(), codeId);
            price = VipApi.discounted(code, price);
            code.addProperty("spent", true);
        }
        return record(r, goods, price);
    }

    /** A member's upgrade to the package {@code upgrade} (the offer of getUserCoupon), for the difference in price. */
    private static Order upgrade(Req r) {
        Store.User u = r.user();
        JsonObject target = VipApi.upgradeTarget(r, u);
        if (target.get("id").getAsLong() != r.num("upgrade", -1)) throw new Req.ApiError(400, "升级套餐已失效");
        return record(r, target, VipApi.upgradePrice(r, u, target).toPlainString());
    }

    /** A paid course the user has not bought yet. */
    private static Order course(Req r) {
        Store.User u = r.user();
        long id = r.num("course_id", -1);
        JsonObject c = r.store().table("courses").stream().filter(x -> x.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "课程不存在"));
        if (c.get("price").getAsBigDecimal().signum() == 0) throw new Req.ApiError(400, "免费课程无需购买");
        if (r.store().table("course_purchases").stream()
                .anyMatch(p -> p.get("user_id").getAsLong() == u.id && p.get("course_id").getAsLong() == id)) {
            throw new Req.ApiError(400, "已购买该课程");
        }
        return record(r, c, c.get("price").getAsString());
    }

    private static Order record(Req r, JsonObject goods, String price) {
        Order o = new Order();
        o.id = r.store().newId();
        o.goods = goods;
        o.price = price;
        Map<String, String> row = new LinkedHashMap<>(r.params);
        row.put("order_id", String.valueOf(o.id));
        row.put("price", price);
        row.put("status", "unpaid");
        r.store().record(r.path, r.optUser(), row);
        return o;
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02X", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
