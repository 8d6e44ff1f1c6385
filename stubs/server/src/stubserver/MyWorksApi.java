package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * "My works" of the mine tab: the logged-in user's works (table user_works, by user_id), newest first, by page;
 * deleting one and opening one; the collected feed works (table collects, newest first) and the user's avatar
 * jobs (my_pixiv: the photo and the results made or unlocked so far).
 */
final class MyWorksApi {
    private MyWorksApi() {}

    static void register(BackendServer s) {
        s.route("/index/Paintinguser/paintingUserList", MyWorksApi::myWorks);
        s.route("/index/Paintinguser/delPainting", r -> {
            JsonObject w = own(r);
            r.store().table("user_works").remove(w);
            r.msg = "删除成功";
            return "删除成功";
        });
        s.route("/index/paintinguser/videoPreviewPageNewFind", MyWorksApi::own);
        s.route("/index/painting/unlock_painting_list_new", MyWorksApi::collected);
        s.route("/index/paintinguser/my_pixiv", MyWorksApi::avatars);
    }

    /** The page (page, limit) of a list as a BasePagingBean. */
    static JsonObject page(Req r, List<JsonObject> all) {
        long page = Math.max(1, r.num("page", 1));
        long limit = Math.max(1, r.num("limit", 10));
        JsonArray data = new JsonArray();
        long from = (page - 1) * limit;
        for (long i = from; i < Math.min(all.size(), from + limit); i++) data.add(all.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < all.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }

    private static Object myWorks(Req r) {
        Store.User u = r.user();
        return page(r, r.store().table("user_works").stream()
                .filter(w -> w.get("user_id").getAsLong() == u.id)
                .sorted(Comparator.comparingLong((JsonObject w) -> w.get("id").getAsLong()).reversed())
                .toList());
    }

    /** The user's work {@code id}; another's or a missing one fails. */
    private static JsonObject own(Req r) {
        Store.User u = r.user();
        long id = r.num("id", -1);
        return r.store().table("user_works").stream()
                .filter(w -> w.get("id").getAsLong() == id && w.get("user_id").getAsLong() == u.id)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "作品不存在"));
    }

    /** The feed works the user collected, the last collected first. */
    private static Object collected(Req r) {
        Store.User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store().table("collects")) {
            if (c.get("user_id").getAsLong() != u.id) continue;
            long id = c.get("waterfall_id").getAsLong();
            r.store().table("works").stream().filter(w -> w.get("id").getAsLong() == id).findFirst()
                    .ifPresent(w -> out.add(0, w));
        }
        return page(r, out);
    }

    /**
     * The user's avatar jobs (QuadraticApi's header_images), newest first, as MakeHeaderImageBean: position 1
     * the photo, 2 the free result, 3-4 the results to unlock with points (is_unlock once unlocked); a result's
     * image once its task has been made.
     */
    private static Object avatars(Req r) {
        Store.User u = r.user();
        long price = r.store().seedObject("common_info").get("unlock_integral").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store().table("header_images")) {
            if (a.get("user").getAsLong() != u.id) continue;
            String uniqid = a.get("uniqid").getAsString();
            long id = Long.parseLong(uniqid.substring(2));
            JsonArray items = new JsonArray();
            int making = 0;
            for (int pos = 1; pos <= 4; pos++) {
                String key = uniqid + "_" + pos;
                JsonObject task = r.store().table("quadratic_tasks").stream()
                        .filter(t -> t.get("key").getAsString().equals(key)).findFirst().orElse(null);
                boolean unlocked = pos <= 2;
                for (var p : a.getAsJsonArray("unlocked")) unlocked |= p.getAsLong() == pos;
                JsonObject it = new JsonObject();
                it.addProperty("id", id * 10 + pos);
                it.addProperty("pixiv_id", id);
                it.addProperty("position", pos);
                it.addProperty("is_unlock", unlocked ? 1 : 0);
                it.addProperty("integral", unlocked ? 0 : price);
                String made = task != null && task.get("polls").getAsInt() >= 2 ? "img/hi_" + key + ".png" : "";
                if (task != null && made.isEmpty()) making = pos;
                it.addProperty("image", pos == 1 ? a.get("image").getAsString() : made);
                items.add(it);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("uniqid", uniqid);
            o.addProperty("making_position", making);
            o.add("paintimage_pixiv_info", items);
            out.add(0, o);
        }
        return page(r, out);
    }
}
