package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What the make forms (SD MakeArtFragment, MidJourFragment) load: the SD model categories, the
 * picture shapes (SD and MJ), the samplers, the negative prompt words, the default prompt of a
 * form type, the MJ style categories and a random MJ prompt; the painting tags (trial prompts,
 * the works of the feed); and the SD make, a task drawn at once that the result poll answers.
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
    }

    /** The shapes of one form (mj true: those flagged mj), with absolute pictures. */
    private static Object shapes(Req r, boolean mj) {
        JsonArray a = new JsonArray();
        for (JsonObject sh : r.store().table("shapes")) {
            if ((sh.has("mj") && sh.get("mj").getAsBoolean()) != mj) continue;
            JsonObject o = sh.deepCopy();
            o.remove("mj");
            o.addProperty("image", r.baseUrl() + sh.get("image").getAsString());
            o.addProperty("image_check", r.baseUrl() + sh.get("image_check").getAsString());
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
                JsonObject o = w.deepCopy();
                o.addProperty("image", r.baseUrl() + w.get("image").getAsString());
                data.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("repick", data.isEmpty());
        return o;
    }
}
