package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** The "mine" pages: the partner application, deleting the account and the favourites list. */
final class MineApi {
    private MineApi() {}

    static void register(BackendServer s) {
        // ApplyPartnerActivity's form: kept with the user (if any) for the tests to read back.
        s.route("/index/member/applyPartner", r -> {
            r.need("name", "请输入姓名");
            String phone = r.need("phone", "请输入联系电话");
            if (!Store.normPhone(phone).matches("1\\d{10}")) throw new Req.ApiError(400, "手机号格式不正确");
            r.need("content", "请输入补充信息");
            r.store().record(r.path, r.optUser(), r.params);
            r.msg = "提交成功";
            return "提交成功";
        });
        s.route("/index/painting_new/collect_list", MineApi::collects);
    }

    /**
     * The logged-in user's favourites (table user_collects, by user_id), newest first: the ten after
     * the favourite collect_id (0: from the start).
     */
    private static Object collects(Req r) {
        Store.User u = r.user();
        long after = r.num("collect_id", 0);
        List<JsonObject> mine = r.store().table("user_collects").stream()
                .filter(c -> c.get("user_id").getAsLong() == u.id)
                .filter(c -> after <= 0 || c.get("collect_id").getAsLong() < after)
                .sorted(Comparator.comparingLong((JsonObject c) -> c.get("collect_id").getAsLong()).reversed())
                .toList();
        int limit = 10;
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(mine.size(), limit); i++) data.add(mine.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", mine.size() > limit);
        o.addProperty("hasprepage", after > 0);
        return o;
    }
}
