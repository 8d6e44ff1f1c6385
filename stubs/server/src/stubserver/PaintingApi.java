// Part of the backend stand-in (stubs/server): serves prompt words, SD models, the prompt check, the immersive pages, unlocking.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Prompt words for the make forms: their categories and the words of one category (SD type 1, MJ type 2);
 * the SD models (styles) of one category (or all); the prompt check against the sensitive words; the immersive
 * feed's next works after the one on screen (each work's prompt as the SD form's word list); the tips the making
 * page shows while a picture is made.
 * The immersive viewer's pages beside a work (the feed, the user's works, the works the user unlocked, the
 * favourites) and unlocking a work with points (refused when too few; free after a reward video); the
 * page of the feed that holds a work.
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
        s.route("/index/painting_new/waterfall_list_page_view_switch", PaintingApi::pageOfWork);
        s.route("/index/painting_new/collect_list_view", PaintingApi::collectsView);
        s.route("/index/painting/search_painting_status", r -> {
            Store.User u = r.optUser();
            return unlocked(r, u, work(r, r.num("painting_id", -1)));
        });
        s.route("/index/painting_new/previewPageNew", PaintingApi::previewPage);
        s.route("/index/integral/unclockPaintingNew", r -> unlock(r, r.num("painting_id", -1), false));
        s.route("/index/integral/unlockPaintingMaterial", r -> unlock(r, r.num("id", -1), Boolean.parseBoolean(r.str("free", "false"))));
        s.route("/index/paintinguser/videoPreviewPageNew", r -> {
            Store.User u = r.user();
            return sideOf(r, r.store().table("user_works").stream().filter(w -> w.get("user_id").getAsLong() == u.id)
                    .sorted(Comparator.comparingLong((JsonObject w) -> -w.get("id").getAsLong())).toList(), "id", false);
        });
        s.route("/index/PaintingUser/unclockvideoPreviewPageNew", r -> sideOf(r, MyWorksApi.unlocked(r, r.user()), "id", r.num("state", 1) == 1));
    }

    private static JsonObject work(Req r, long id) {
        return r.store().table("works").stream().filter(w -> w.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "作品不存在"));
    }

    /** A free work (no points asked), or one the user has unlocked. */
    private static boolean unlocked(Req r, Store.User u, JsonObject w) {
        if (w.get("integral").getAsLong() == 0 || w.get("is_free").getAsInt() == 1) return true;
        return u != null && r.store().table("painting_unlocks").stream().anyMatch(x -> x.get("user_id").getAsLong() == u.id
                && x.get("painting_id").getAsLong() == w.get("id").getAsLong());
    }

    private static JsonObject withUnlock(Req r, Store.User u, JsonObject w) {
        JsonObject o = w.deepCopy();
        o.addProperty("is_unlock", unlocked(r, u, w) ? 1 : 0);
        return o;
    }

    /** Unlocks a work for the user: spends its price in points (refused when too few), or nothing when free
     *  (after a reward video). An unlocked work stays unlocked. */
    private static Object unlock(Req r, long id, boolean free) {
        Store.User u = r.user();
        JsonObject w = work(r, id);
        if (unlocked(r, u, w)) {
            r.msg = "已解锁";
            return "";
        }
        long price = w.get("integral").getAsLong();
        if (!free) {
            if (u.integral < price) throw new Req.ApiError(400, "点数不足");
            u.integral -= price;
        }
        JsonObject x = new JsonObject();
        x.addProperty("user_id", u.id);
        x.addProperty("painting_id", id);
        r.store().table("painting_unlocks").add(x);
        r.msg = "解锁成功";
        return "";
    }

    /** The feed in viewer order (category by category, each in feed order). */
    private static List<JsonObject> feedOf(Req r, long cid) {
        return r.store().table("works").stream().filter(w -> w.get("cid").getAsLong() == cid)
                .sorted(Comparator.comparingLong((JsonObject w) -> -weigh(w)).thenComparingLong(w -> w.get("id").getAsLong()))
                .toList();
    }

    /** The page of limit (10) works of work id's category that holds it. */
    private static Object pageOfWork(Req r) {
        JsonObject w = work(r, r.num("id", -1));
        List<JsonObject> feed = feedOf(r, w.get("cid").getAsLong());
        int limit = (int) Math.max(1, r.num("limit", 10));
        int from = feed.indexOf(w) / limit * limit;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(feed.size(), from + limit); i++) data.add(feed.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < feed.size());
        o.addProperty("hasprepage", from > 0);
        return o;
    }

    /** Rows of an ordered list beside the row whose key is id: state 2 the limit rows before it (nearest
     *  last), else the limit rows after it, or from it on when from (when id is not in the list: all from the start,
     *  or for state 2 to the end). */
    private static JsonObject sideOf(Req r, List<JsonObject> rows, String key, boolean from) {
        long id = r.num(key, 0);
        int limit = (int) Math.max(1, r.num("limit", 10));
        int at = -1;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).get(key).getAsLong() == id) at = i;
        int first, to;
        if (r.num("state", 1) == 2) {
            to = at < 0 ? rows.size() : at; // a work of another category: that category from its end
            first = Math.max(0, to - limit);
        } else {
            first = from && at >= 0 ? at : at + 1;
            to = Math.min(rows.size(), first + limit);
        }
        JsonArray data = new JsonArray();
        for (int i = first; i < to; i++) data.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", to < rows.size());
        o.addProperty("hasprepage", first > 0);
        return o;
    }

    /** The works of category type beside work id, with the user's unlock state; nexttype/pretype name the
     *  category to ask next: this one while it has more, then the next (previous) category from its start. */
    private static Object previewPage(Req r) {
        Store.User u = r.optUser();
        List<Long> cids = r.store().table("categories").stream().map(c -> c.get("id").getAsLong()).toList();
        long type = r.num("type", 0);
        JsonObject w = r.store().table("works").stream().filter(x -> x.get("id").getAsLong() == r.num("id", -1)).findFirst().orElse(null);
        if (w != null && type == 0) type = w.get("cid").getAsLong(); // a work of another category: that category from its start
        int ci = Math.max(0, cids.indexOf(type));
        List<JsonObject> rows = feedOf(r, cids.isEmpty() ? type : cids.get(ci)).stream().map(x -> withUnlock(r, u, x)).toList();
        JsonObject o = sideOf(r, rows, "id", false);
        long cid = cids.isEmpty() ? type : cids.get(ci);
        boolean more = o.get("hasnextpage").getAsBoolean(), less = o.get("hasprepage").getAsBoolean();
        o.addProperty("nexttype", more || ci + 1 >= cids.size() ? cid : cids.get(ci + 1));
        o.addProperty("pretype", less || ci == 0 ? cid : cids.get(ci - 1));
        o.addProperty("hasnextpage", more || ci + 1 < cids.size());
        o.addProperty("hasprepage", less || ci > 0);
        o.addProperty("is_top", r.num("is_top", 0));
        return o;
    }

    /** The user's favourites (newest first) beside favourite collect_id: state 1 from it on (the tapped one first), 2 the newer. */
    private static Object collectsView(Req r) {
        return sideOf(r, MyWorksApi.collected(r, r.user()), "collect_id", true);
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

    /** The works of category cid in feed order (weigh high first, then id), ten from work id on (the tapped work first). */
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
            if (feed.get(i).get("id").getAsLong() == id) from = i;
        }
        int limit = 10;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(feed.size(), from + limit); i++) data.add(promptWords(feed.get(i)));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < feed.size());
        o.addProperty("hasprepage", from > 0);
        return o;
    }

    /** A copy of a work whose prompt (tips) is the SD form's word list ([{"title": ..}, ..]), as a made work keeps it
     *  and as the form reads it on 画同款; a prompt kept as plain text is split at its commas. */
    private static JsonObject promptWords(JsonObject w) {
        JsonObject o = w.deepCopy();
        if (!w.has("tips") || w.get("tips").getAsString().startsWith("[")) return o;
        JsonArray words = new JsonArray();
        for (String t : w.get("tips").getAsString().split("，")) {
            JsonObject word = new JsonObject();
            word.addProperty("title", t);
            words.add(word);
        }
        o.addProperty("tips", words.toString());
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
