package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.StringJoiner;

/**
 * AI cartoon video (AIDM): the hot works, the video styles and make modes (frames, short edge, points), the templates the
 * preview offers for a made video, a making task made from a video's
 * frames, and its result. A task is drawn once its making time (config aidm_make_ms) has passed:
 * one plain 256x256 picture per sent frame, played back at the common-info frame rate.
 */
final class AidmApi {
    private AidmApi() {}

    static void register(BackendServer s) {
        s.route("/index/Paintingtemplate/cartoon_list", AidmApi::hotWorks);
        s.route("/index/painting_new/animation_top_list", r -> AppApi.list(r.store(), "aidm_styles"));
        s.route("/index/painting_new/animation_create_mode", r -> AppApi.list(r.store(), "aidm_make_modes"));
        s.route("/index/painting_new/animation_painting", AidmApi::make);
        s.route("/index/painting_new/get_image_reulst", AidmApi::result);
        s.route("/index/painting_new/get_animation_template_list", r -> AppApi.list(r.store(), "aidm_video_templates"));
    }

    private static Object hotWorks(Req r) {
        long page = Math.max(1, r.num("page", 1));
        long limit = Math.max(1, r.num("limit", 10));
        List<JsonObject> all = r.store().table("aidm_works");
        JsonArray data = new JsonArray();
        long from = (page - 1) * limit;
        for (long i = from; i < Math.min(all.size(), from + limit); i++) data.add(all.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < all.size());
        o.addProperty("hasprepage", page > 1);
        return o;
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
        String id = "aidm" + r.store().newId();
        task.addProperty("task_id", id);
        task.addProperty("user_id", u.id);
        task.addProperty("frames", frames.split(",").length);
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
        JsonObject image = new JsonObject();
        image.addProperty("width", 256);
        image.addProperty("height", 256);
        image.addProperty("frame_number", r.store().seedObject("common_info").get("frame").getAsInt());
        o.add("image_info", image);
        if (left > 0) {
            o.addProperty("status", 0);
            o.addProperty("estimated_time", (left + 999) / 1000);
            o.addProperty("result_video_image", "");
            return o;
        }
        StringJoiner urls = new StringJoiner(",");
        for (int i = 0; i < task.get("frames").getAsInt(); i++) urls.add(r.baseUrl() + "img/" + id + "_" + i + ".png");
        o.addProperty("status", 1);
        o.addProperty("estimated_time", 0);
        o.addProperty("result_video_image", urls.toString());
        return o;
    }
}
