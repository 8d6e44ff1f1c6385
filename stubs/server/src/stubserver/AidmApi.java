// Part of the backend stand-in (stubs/server): serves the AI cartoon video paths (styles, make modes, tasks, frames).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * AI cartoon video (AIDM): the hot works, the video styles and make modes (frames, short edge, points), the templates the
 * preview offers for a made video, a making task made from a video's
 * frames, and its result. A task is drawn once its making time (config aidm_make_ms) has passed:
 * each sent frame tinted by the style, 256x256, played back at the common-info frame rate. The user's made
 * tasks are the "my AIDM" list; find tells the list about the newest task (-1 none or taken in, 0 making,
 * 1 made) and update marks it taken in.
 */
final class AidmApi {
    private AidmApi() {}

    static void register(BackendServer s) {
        s.route("/index/Paintingtemplate/cartoon_list", r -> MyWorksApi.page(r, r.store().table("aidm_works")));
        s.route("/index/painting_new/animation_top_list", r -> AppApi.list(r.store(), "aidm_styles"));
        s.route("/index/painting_new/animation_create_mode", r -> AppApi.list(r.store(), "aidm_make_modes"));
        s.route("/index/painting_new/animation_painting", AidmApi::make);
        s.route("/index/painting_new/get_image_reulst", AidmApi::result);
        s.route("/index/painting_new/get_animation_template_list", r -> AppApi.list(r.store(), "aidm_video_templates"));
        s.route("/index/paintingtemplate/cartoon_top_image", AidmApi::topImage);
        s.route("/index/paintinguser/painting_animation_list", AidmApi::myAnimations);
        s.route("/index/paintinguser/painting_animation_find", r -> {
            JsonObject t = newest(r);
            return t == null ? -1 : made(r, t) ? 1 : 0;
        });
        s.route("/index/paintinguser/painting_animation_update", r -> {
            JsonObject t = newest(r);
            if (t == null || !made(r, t)) return 0;
            t.addProperty("seen", true);
            return 1;
        });
        s.route("/index/Paintinguser/delAnimation", r -> {
            Store.User u = r.user();
            long id = r.num("id", -1);
            if (!r.store().table("aidm_tasks").removeIf(t -> t.get("id").getAsLong() == id && t.get("user_id").getAsLong() == u.id)) {
                throw new Req.ApiError(400, "作品不存在");
            }
            r.msg = "删除成功";
            return "删除成功";
        });
    }

    /** The top of the AIDM page: the newest hot work's picture and the first style's video. */
    private static Object topImage(Req r) {
        List<JsonObject> works = r.store().table("aidm_works");
        JsonObject o = new JsonObject();
        o.add("image", works.isEmpty() ? null : works.get(works.size() - 1).get("image"));
        o.add("video", r.store().table("aidm_styles").get(0).get("video"));
        return o;
    }

    private static boolean made(Req r, JsonObject task) {
        return task.get("created").getAsLong() + r.store().cfg("aidm_make_ms", 0) <= r.store().now();
    }

    /** The user's newest task whose result the list has not taken in yet (update marks it seen); none without a token. */
    private static JsonObject newest(Req r) {
        Store.User u = r.optUser();
        if (u == null) return null;
        List<JsonObject> mine = r.store().table("aidm_tasks").stream().filter(t -> t.get("user_id").getAsLong() == u.id).toList();
        JsonObject t = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        return t == null || t.has("seen") ? null : t;
    }

    /** AidmNewBean of each made task of the user, newest first: its frames and their size and rate. */
    private static Object myAnimations(Req r) {
        Store.User u = r.user();
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : r.store().table("aidm_tasks")) {
            if (t.get("user_id").getAsLong() != u.id || !made(r, t)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", t.get("id").getAsLong());
            o.addProperty("uid", u.id);
            o.addProperty("task_id", t.get("id").getAsLong());
            o.addProperty("status", 1);
            o.addProperty("makeStatus", 0);
            o.addProperty("video_path", "");
            JsonArray frames = new JsonArray();
            frames(r, t).forEach(frames::add);
            o.add("image_array", frames);
            o.add("task_info", imageInfo(r));
            out.add(0, o);
        }
        return MyWorksApi.page(r, out);
    }

    /** The made frames of a task (absolute URLs): each sent frame tinted by the style, at imageInfo's size. */
    private static List<String> frames(Req r, JsonObject task) {
        List<String> out = new java.util.ArrayList<>();
        String[] sent = task.get("image_array").getAsString().split(",");
        for (int i = 0; i < sent.length; i++) {
            out.add(r.baseUrl() + r.server().made(task.get("task_id").getAsString() + "_" + i, 256, 256,
                    "style " + task.get("style_id").getAsLong(), "", sent[i].trim()));
        }
        return out;
    }

    private static JsonObject imageInfo(Req r) {
        JsonObject image = new JsonObject();
        image.addProperty("width", 256);
        image.addProperty("height", 256);
        image.addProperty("frame_number", r.store().seedObject("common_info").get("frame").getAsInt());
        return image;
    }

    /** Starts a task: a free cartoon use if one is left, else the cartoon's points. Returns its id. */
    private static Object make(Req r) {
        Store.User u = r.user();
        String frames = r.need("image_array", "缺少参数image_array");
        long styleId = r.num("template_id", -1);
        if (r.store().table("aidm_styles").stream().noneMatch(st -> st.get("id").getAsLong() == styleId)) {
            throw new Req.ApiError(400, "风格不存在");
        }
        JsonObject info = r.store().seedObject("common_info");
        int used = u.used.getOrDefault("use_cartoon_num", 0);
        if (used < info.get("cartoon_num").getAsInt()) {
            u.used.put("use_cartoon_num", used + 1);
        } else {
            long price = info.get("cartoon_integral").getAsLong();
            if (u.integral < price) throw new Req.ApiError(400, "点数不足");
            u.integral -= price;
        }
        JsonObject task = new JsonObject();
        long n = r.store().newId();
        String id = String.valueOf(n);
        task.addProperty("id", n);
        task.addProperty("task_id", id);
        task.addProperty("user_id", u.id);
        task.addProperty("image_array", frames);
        task.addProperty("style_id", styleId);
        task.addProperty("created", r.store().now());
        r.store().table("aidm_tasks").add(task);
        return id;
    }

    /** The task's state: still making (status 0, seconds left) or done (the drawn frames). */
    private static Object result(Req r) {
        Store.User u = r.user();
        String id = r.need("task_id", "缺少参数task_id");
        if (id.startsWith("sd")) return MakeFormApi.sdResult(r, id);
        JsonObject task = r.store().table("aidm_tasks").stream()
                .filter(t -> t.get("task_id").getAsString().equals(id) && t.get("user_id").getAsLong() == u.id)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "任务不存在"));
        long left = task.get("created").getAsLong() + r.store().cfg("aidm_make_ms", 0) - r.store().now();
        JsonObject o = new JsonObject();
        o.addProperty("msg", "");
        o.add("image_info", imageInfo(r));
        if (left > 0) {
            o.addProperty("status", 0);
            o.addProperty("estimated_time", (left + 999) / 1000);
            o.addProperty("result_video_image", "");
            return o;
        }
        o.addProperty("status", 1);
        o.addProperty("estimated_time", 0);
        o.addProperty("result_video_image", String.join(",", frames(r, task)));
        return o;
    }
}
