package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Orders for points (the avatar screen's points purchase). An order is created unpaid from the goods
 * table and recorded; nothing here marks it paid (no wallet answers here).
 */
final class OrderApi {
    private OrderApi() {}

    static void register(BackendServer s) {
        s.route("/index/order/wxpay_integral", r -> {
            Order o = integralOrder(r);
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
        });
        s.route("/index/order/integral_alipay", r -> {
            Order o = integralOrder(r);
            JsonObject out = new JsonObject();
            out.addProperty("alipay", "out_trade_no=" + o.id + "&total_amount=" + o.goods.get("amount").getAsString()
                    + "&subject=" + o.goods.get("name").getAsString());
            return out;
        });
    }

    private static final class Order {
        long id;
        JsonObject goods;
    }

    /** Checks goodsId and price against the points goods and records the unpaid order. */
    private static Order integralOrder(Req r) {
        long goodsId = r.num("goodsId", -1);
        JsonObject goods = r.store().table("goods").stream()
                .filter(g -> "integral".equals(g.get("type").getAsString()) && g.get("id").getAsLong() == goodsId)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "商品不存在"));
        String price = r.need("price", "缺少参数price");
        if (!goods.get("amount").getAsString().equals(price)) throw new Req.ApiError(400, "价格有误");
        Order o = new Order();
        o.id = r.store().newId();
        o.goods = goods;
        Map<String, String> row = new LinkedHashMap<>(r.params);
        row.put("order_id", String.valueOf(o.id));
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
