package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Prompt words for the make forms: their categories and the words of one category (SD type 1, MJ type 2). */
final class PaintingApi {
    private PaintingApi() {}

    static void register(BackendServer s) {
        s.route("/index/painting/tips_categroy", PaintingApi::tipCategories);
        s.route("/index/painting/tips", PaintingApi::tips);
    }

    private static Object tipCategories(Req r) {
        long type = r.num("type", 1);
        JsonArray a = new JsonArray();
        for (JsonObject c : r.store().table("tip_categories")) {
            if (c.get("type").getAsLong() == type) a.add(c);
        }
        return a;
    }

    private static Object tips(Req r) {
        long cid = r.num("cid", -1);
        if (cid < 0) throw new Req.ApiError(400, "缺少参数cid");
        long type = r.num("type", 1);
        JsonArray a = new JsonArray();
        for (JsonObject w : r.store().table("cue_words")) {
            if (w.get("cid").getAsLong() == cid && w.get("type").getAsLong() == type) a.add(w);
        }
        return a;
    }
}
