package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What the make forms (SD MakeArtFragment, MidJourFragment) load: the SD model categories, the
 * picture shapes (SD and MJ), the samplers, the negative prompt words, the default prompt of a
 * form type, the MJ style categories and a random MJ prompt; the painting tags (trial prompts,
 * the works of the feed); and the SD make: a task drawn once its making time (config sd_make_ms)
 * has passed, answered by the result poll (get_image_reulst, shared with the AIDM tasks).
 */
final class MakeFormApi {
    private MakeFormApi() {}

    static void register(BackendServer s) {
        s.route("/index/painting_new/PaintingModelCategory", r -> AppApi.list(r.store(), "style_categories"));
        s.route("/index/painting_new/image_shape_list", r -> shapes(r, false));
        s.route("/index/painting_new/image_shape_mj_list", r -> shapes(r, true));
        s.route("/index/painting_new/get_sampler_list", r -> AppApi.list(r.store(), "samplers"));
        s.route("/index/painting_new/get_negative_prompt", r -> AppApi.list(r.store(), "negative_prompts"));
        s.route("/index/painting/get_new_tips_text", MakeFormApi::defaultTip);
        s.route("/index/painting/get_mj_style_category", r -> AppApi.list(r.store(), "mj_style_categories"));
        s.route("/index/painting/get_random_tips_mj", MakeFormApi::randomMjTip);
        s.route("/index/painting_new/get_painting_tag", MakeFormApi::paintingTags);
        s.route("/index/painting_new/stable_diffusion", MakeFormApi::sdMake);
    }

    /** Starts an SD picture of a model and prompt for a member or a user with a free make left. Returns its task id. */
    private static Object sdMake(Req r) {
        Store.User u = r.user();
        String prompt = r.need("prompt", "缺少参数prompt");
        long modelId = r.num("model_id", -1);
        JsonObject style = r.store().table("styles").stream().filter(st -> st.get("id").getAsLong() == modelId)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "模型不存在"));
        if (!u.isMember(r.store().now())) {
            int used = u.used.getOrDefault("use_free_num", 0);
            if (used >= r.store().seedObject("common_info").get("makeArt_freeNum").getAsInt()) {
                throw new Req.ApiError(400, "免费次数已用完");
            }
            u.used.put("use_free_num", used + 1);
        }
        JsonObject task = new JsonObject();
        String id = "sd" + r.store().newId();
        task.addProperty("task_id", id);
        task.addProperty("user_id", u.id);
        task.addProperty("prompt", prompt);
        task.addProperty("style_id", modelId);
        task.addProperty("style_name", style.get("name").getAsString());
        task.addProperty("shape_type", r.num("shape_type", 1));
        task.addProperty("created", r.store().now());
        r.store().table("sd_tasks").add(task);
        return id;
    }

    /** An SD task's state (get_image_reulst with an "sd" task id): making (seconds left) or its picture. */
    static Object sdResult(Req r, String id) {
        Store.User u = r.user();
        JsonObject task = r.store().table("sd_tasks").stream()
                .filter(t -> t.get("task_id").getAsString().equals(id) && t.get("user_id").getAsLong() == u.id)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "任务不存在"));
        long left = task.get("created").getAsLong() + r.store().cfg("sd_make_ms", 0) - r.store().now();
        long shape = task.get("shape_type").getAsLong();
        JsonObject size = r.store().table("shapes").stream().filter(sh -> sh.get("id").getAsLong() == shape)
                .findFirst().orElse(r.store().table("shapes").get(0));
        JsonObject o = new JsonObject();
        o.addProperty("msg", "");
        o.addProperty("style_id", task.get("style_id").getAsLong());
        o.addProperty("style_name", task.get("style_name").getAsString());
        o.addProperty("tips", task.get("prompt").getAsString());
        if (left > 0) {
            o.addProperty("status", 0);
            o.addProperty("estimated_time", (left + 999) / 1000);
            o.addProperty("image", "");
            return o;
        }
        o.addProperty("status", 1);
        o.addProperty("estimated_time", 0);
        o.addProperty("image", "img/" + id + ".png");
        o.addProperty("width", size.get("width").getAsInt());
        o.addProperty("height", size.get("height").getAsInt());
        return o;
    }

    /** The shapes of one form (mj true: those flagged mj). */
    private static Object shapes(Req r, boolean mj) {
        JsonArray a = new JsonArray();
        for (JsonObject sh : r.store().table("shapes")) {
            if ((sh.has("mj") && sh.get("mj").getAsBoolean()) != mj) continue;
            JsonObject o = sh.deepCopy();
            o.remove("mj");
            a.add(o);
        }
        return a;
    }

    /** The default prompt of form type (1 SD, 2 MJ). */
    private static Object defaultTip(Req r) {
        long type = r.num("type", 1);
        return r.store().table("default_tips").stream().filter(t -> t.get("type").getAsLong() == type)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "暂无数据"));
    }

    /** One of the MJ prompts, a different one each call (round robin). */
    private static Object randomMjTip(Req r) {
        var tips = r.store().table("mj_tips");
        if (tips.isEmpty()) throw new Req.ApiError(400, "暂无数据");
        return tips.get((int) (r.store().newId() % tips.size()));
    }

    /** The feed's works as trial prompts of a group ("" = all); repick when none is left. */
    private static Object paintingTags(Req r) {
        String group = r.str("group", "");
        JsonArray data = new JsonArray();
        for (JsonObject w : r.store().table("works")) {
            if (group.isEmpty() || ("," + group + ",").contains("," + w.get("cid").getAsString() + ",")) {
                data.add(w);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("repick", data.isEmpty());
        return o;
    }
}
