// Part of the backend stand-in (stubs/server): serves the character painting page and the same-person pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * What the character painting page (GalleryFragment) loads: the characters (LoRA persons) to draw,
 * how many IPs and characters there are, and the recommended prompt words of a group: each call
 * with the group on screen answers the next group's words (0 = the first group). The same-person pages:
 * the character categories (all, or the first four) and a category's characters by page.
 */
final class GalleryApi {
    private GalleryApi() {}

    static void register(BackendServer s) {
        s.route("/index/painting/character_recommend", r -> AppApi.list(r.store(), "characters"));
        s.route("/index/painting/get_character_count", GalleryApi::count);
        s.route("/index/painting/random_recommend", GalleryApi::recommend);
        s.route("/index/painting/character_categroy", r -> categories(r, Integer.MAX_VALUE));
        s.route("/index/painting/character_categroy_four", r -> categories(r, 4));
        s.route("/index/painting/character", GalleryApi::persons);
    }

    /** The character categories that have characters, heaviest first, at most max. */
    private static Object categories(Req r, int max) {
        JsonArray a = new JsonArray();
        r.store().table("character_categories").stream()
                .filter(c -> r.store().table("characters").stream().anyMatch(p -> p.get("cid").getAsString().equals(c.get("title").getAsString())))
                .sorted(java.util.Comparator.comparingLong((JsonObject c) -> -c.get("weight").getAsLong()))
                .limit(max).forEach(a::add);
        return a;
    }

    /** The characters of category cid (0: all), heaviest first, by page. */
    private static Object persons(Req r) {
        long cid = r.num("cid", 0);
        String title = r.store().table("character_categories").stream().filter(c -> c.get("id").getAsLong() == cid)
                .map(c -> c.get("title").getAsString()).findFirst().orElse(null);
        if (cid != 0 && title == null) throw new Req.ApiError(400, "分类不存在");
        List<JsonObject> rows = r.store().table("characters").stream()
                .filter(p -> title == null || p.get("cid").getAsString().equals(title))
                .sorted(java.util.Comparator.comparingLong((JsonObject p) -> -p.get("weight").getAsLong())).toList();
        long page = Math.max(1, r.num("page", 1)), limit = Math.max(1, r.num("limit", 10));
        JsonArray data = new JsonArray();
        for (long i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) data.add(rows.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", page * limit < rows.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }

    private static Object count(Req r) {
        List<JsonObject> persons = r.store().table("characters");
        JsonObject o = new JsonObject();
        o.addProperty("cate_count", persons.stream().map(p -> p.get("cid").getAsString()).distinct().count());
        o.addProperty("character_count", persons.size());
        return o;
    }

    private static Object recommend(Req r) {
        long group = r.num("group", 0);
        List<Long> groups = r.store().table("character_tips").stream()
                .map(t -> t.get("group").getAsLong()).distinct().sorted().toList();
        if (groups.isEmpty()) throw new Req.ApiError(400, "暂无数据");
        long next = groups.stream().filter(g -> g > group).findFirst().orElse(groups.get(0));
        JsonArray a = new JsonArray();
        for (JsonObject t : r.store().table("character_tips")) {
            if (t.get("group").getAsLong() == next) a.add(t);
        }
        return a;
    }
}
