// Part of the backend stand-in (stubs/server): serves "my works", unlocked works, avatar jobs and favourites.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * "My works" of the mine tab: the logged-in user's works (table user_works, by user_id), newest first, by page;
 * deleting one and opening one; the feed works the user unlocked (table painting_unlocks, newest first) and the
 * user's avatar jobs (my_pixiv: the photo and the results made or unlocked so far). A finished make is kept
 * among the user's works; the favourites (table collects) are read as the feed works they name.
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
        s.route("/index/painting/unlock_painting_list_new", r -> page(r, unlocked(r, r.user())));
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

    /** The feed works the user unlocked, the last unlocked first (with is_unlock). */
    static List<JsonObject> unlocked(Req r, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : r.store().table("painting_unlocks")) {
            if (x.get("user_id").getAsLong() != u.id) continue;
            long id = x.get("painting_id").getAsLong();
            r.store().table("works").stream().filter(w -> w.get("id").getAsLong() == id).findFirst().ifPresent(w -> {
                JsonObject o = w.deepCopy();
                o.addProperty("is_unlock", 1);
                out.add(0, o);
            });
        }
        return out;
    }

    /** The feed works the user collected (table collects), the last collected first, each with its collect_id. */
    static List<JsonObject> collected(Req r, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store().table("collects")) {
            if (c.get("user_id").getAsLong() != u.id) continue;
            long id = c.get("waterfall_id").getAsLong();
            r.store().table("works").stream().filter(w -> w.get("id").getAsLong() == id).findFirst().ifPresent(w -> {
                JsonObject o = w.deepCopy();
                o.addProperty("collect_id", c.get("collect_id").getAsLong());
                o.addProperty("is_collect", 1);
                out.add(o);
            });
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("collect_id").getAsLong()).reversed());
        return out;
    }

    /** A prompt as the user reads it: the forms' word lists ([{"title": ..}, ..]) joined, plain text as it is. */
    private static String words(String prompt) {
        if (!prompt.startsWith("[")) return prompt;
        List<String> titles = new ArrayList<>();
        for (var e : com.google.gson.JsonParser.parseString(prompt).getAsJsonArray()) titles.add(e.getAsJsonObject().get("title").getAsString());
        return String.join("，", titles);
    }

    /** Keeps a finished make (a task of table sd_tasks or mj_tasks) among its user's works, once. */
    static void keep(Req r, String table, JsonObject task, String image, int width, int height) {
        var works = r.store().table("user_works");
        String id = task.get("task_id").getAsString();
        if (works.stream().anyMatch(w -> w.has("task_id") && w.get("task_id").getAsString().equals(id))) return;
        boolean mj = table.equals("mj_tasks");
        JsonObject w = new JsonObject();
        w.addProperty("id", r.store().newId());
        w.addProperty("user_id", task.get("user_id").getAsLong());
        w.addProperty("task_id", id);
        w.addProperty("from", mj ? 4 : 1);
        w.addProperty("is_mj", mj ? 1 : 0);
        w.addProperty("ai_name", mj ? "Midjourney" : "Stable Diffusion");
        w.addProperty("title", words(task.get("prompt").getAsString()));
        w.addProperty("show_tips", words(task.get("prompt").getAsString()));
        w.addProperty("tips", task.get("prompt").getAsString()); // what an upscale of the work makes from
        w.addProperty("style_id", task.get("style_id").getAsLong());
        w.addProperty("shape_type", task.get("shape_type").getAsLong());
        w.addProperty("image", image);
        w.addProperty("width", width);
        w.addProperty("height", height);
        JsonObject style = new JsonObject();
        style.addProperty("id", task.get("style_id").getAsLong());
        style.addProperty("name", task.get("style_name").getAsString());
        w.add("style_info", style);
        works.add(w);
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
                String made = task != null && task.has("made") ? task.get("made").getAsString() : "";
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
