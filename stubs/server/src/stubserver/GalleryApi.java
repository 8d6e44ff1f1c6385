package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * What the character painting page (GalleryFragment) loads: the characters (LoRA persons) to draw,
 * how many IPs and characters there are, and the recommended prompt words of a group: each call
 * with the group on screen answers the next group's words (0 = the first group).
 */
final class GalleryApi {
    private GalleryApi() {}

    static void register(BackendServer s) {
        s.route("/index/painting/character_recommend", r -> AppApi.list(r.store(), "characters"));
        s.route("/index/painting/get_character_count", GalleryApi::count);
        s.route("/index/painting/random_recommend", GalleryApi::recommend);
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
