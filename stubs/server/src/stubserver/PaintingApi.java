package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Prompt words for the make forms: their categories and the words of one category (SD type 1, MJ type 2);
 * the SD models (styles) of one category (or all); the prompt check against the sensitive words; the immersive
 * feed's next works after the one on screen; the tips the making page shows while a picture is made.
 */
final class PaintingApi {
    private PaintingApi() {}

    static void register(BackendServer s) {
        s.route("/index/painting/tips_categroy", PaintingApi::tipCategories);
        s.route("/index/painting/tips", PaintingApi::tips);
        s.route("/index/painting_new/getPaintingModels", PaintingApi::styles);
        s.route("/index/sensitiveword/check_painting_prompt", PaintingApi::checkPrompt);
        s.route("/index/painting_new/waterfall_list_page_view", PaintingApi::worksAfter);
        s.route("/index/painting_new/tips_list", PaintingApi::makingTips);
    }

    private static Object styles(Req r) {
        long cid = r.num("cid", -1);
        JsonArray a = new JsonArray();
        for (JsonObject st : r.store().table("styles")) {
            if (cid == -1 || st.get("cid").getAsLong() == cid) a.add(st); // no cid (the character page): all models
        }
        return a;
    }

    private static Object checkPrompt(Req r) {
        String content = r.str("content", "");
        if (content.isBlank()) throw new Req.ApiError(400, "提示词不能为空");
        for (JsonObject w : r.store().table("sensitive_words")) {
            String word = w.get("word").getAsString();
            if (content.contains(word)) throw new Req.ApiError(400, "提示词包含敏感词：" + word);
        }
        return "";
    }

    /** The works of category cid in feed order (weigh high first, then id), the ten after work id. */
    private static Object worksAfter(Req r) {
        long cid = r.num("cid", -1);
        long id = r.num("id", 0);
        List<JsonObject> feed = r.store().table("works").stream()
                .filter(w -> w.get("cid").getAsLong() == cid)
                .sorted(Comparator.comparingLong((JsonObject w) -> -weigh(w))
                        .thenComparingLong(w -> w.get("id").getAsLong()))
                .toList();
        int from = 0;
        for (int i = 0; i < feed.size(); i++) {
            if (feed.get(i).get("id").getAsLong() == id) from = i + 1;
        }
        int limit = 10;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(feed.size(), from + limit); i++) data.add(feed.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < feed.size());
        o.addProperty("hasprepage", from > 0);
        return o;
    }

    private static long weigh(JsonObject w) {
        return w.has("weigh") ? w.get("weigh").getAsLong() : 0;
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

    private static Object makingTips(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject t : r.store().table("making_tips")) a.add(t);
        return a;
    }
}
