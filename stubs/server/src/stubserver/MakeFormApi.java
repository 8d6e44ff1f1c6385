// Part of the backend stand-in (stubs/server): serves the SD and MJ make forms, their makes and the trial make.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What the make forms (SD MakeArtFragment, MidJourFragment) load: the SD model categories, the
 * picture shapes (SD and MJ), the samplers, the negative prompt words, the default prompt of a
 * form type, the MJ style categories and a random MJ prompt; the painting tags (trial prompts,
 * the works of the feed); and the SD make: a task drawn from its request (BackendServer.made) once its making time
 * (config sd_make_ms) has passed, answered by the result poll (get_image_reulst, shared with the AIDM tasks).
 * The MJ make of a top-level (700) member, or its upscale/variation (task_id, instruct), polled by
 * get_image_result_mj once its making time (config mj_make_ms) has passed; cancelling a task of the user
 * (SD or MJ) drops it; the making page's turning pictures are the feed's. The MJ styles of a category. The trial ("false") make of a non-member: get_false_info and
 * false_make hand out a feed work (the tapped painting tag, else the next work in turn) as the
 * made picture, with plain frames to show while it is "made"; nothing is drawn, no make is counted.
 * The form's extras: the unlock popup's picture, the prompt hint, artists, prompt words (turned on each call),
 * a feed work's prompt after the last one, feed works as retain templates, ControlNets, LoRA categories and
 * pages; the member make (with LoRAs) and the same-style make of a feed work are SD tasks; a task's id.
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
        s.route("/index/painting/get_mj_style_model", MakeFormApi::mjStyles);
        s.route("/index/painting_new/midjourney", MakeFormApi::mjMake);
        s.route("/index/painting_new/cancel_task", MakeFormApi::cancel);
        s.route("/index/Painting/cancel_image_create", MakeFormApi::cancel);
        s.route("/index/painting_new/loop_image_list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject w : r.store().table("works")) {
                JsonObject o = new JsonObject();
                o.addProperty("image", w.get("image").getAsString());
                a.add(o);
            }
            return a;
        });
        s.route("/index/painting_new/get_image_result_mj", r -> taskResult(r, "mj_tasks", r.need("task_id", "缺少参数task_id"), "mj_make_ms"));
        s.route("/index/painting_new/get_false_info", MakeFormApi::falseInfo);
        s.route("/index/painting_new/false_make", MakeFormApi::falseMake);
        s.route("/index/Painting/get_show_file", r -> r.store().table("show_files").stream()
                .filter(f -> f.get("type").getAsLong() == r.num("type", 1)).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "暂无数据")));
        s.route("/index/Painting/get_tips_text", r -> r.store().seed.get("tips_text").getAsString());
        s.route("/index/painting/getArtistList", r -> AppApi.list(r.store(), "artists"));
        s.route("/index/Painting/getTipsList", MakeFormApi::tipsList);
        s.route("/index/painting_new/getRandPromot", MakeFormApi::randomPrompt);
        s.route("/index/painting_new/controlnet_list", r -> AppApi.list(r.store(), "controlnets"));
        s.route("/index/painting_new/getRandomPaintingTemplate", MakeFormApi::randomTemplates);
        s.route("/index/painting_new/lora_category_list", r -> {
            JsonArray a = new JsonArray();
            r.store().table("lora_categories").stream().filter(c -> c.get("pid").getAsLong() == r.num("pid", 0)).forEach(a::add);
            return a;
        });
        s.route("/index/painting_new/lora_list", MakeFormApi::loras);
        s.route("/index/painting_new/new_vip_painting", MakeFormApi::vipMake);
        s.route("/index/painting_new/stable_diffusion_magic", MakeFormApi::magicMake);
        s.route("/index/painting_new/get_task_info", r -> {
            Store.User u = r.user();
            String id = r.need("task_id", "缺少参数task_id");
            boolean mine = r.store().table("sd_tasks").stream().anyMatch(t -> t.get("task_id").getAsString().equals(id)
                    && t.get("user_id").getAsLong() == u.id);
            if (!mine) throw new Req.ApiError(400, "任务不存在");
            return Long.parseLong(id.substring(2));
        });
    }

    /** The prompt-word list with each word's model (relation_style_id); is_rand 1 turns it one further on each call. */
    private static Object tipsList(Req r) {
        var tips = r.store().table("tips");
        int shift = r.num("is_rand", 0) == 1 && !tips.isEmpty() ? (int) (r.store().newId() % tips.size()) : 0;
        JsonArray a = new JsonArray();
        for (int i = 0; i < tips.size(); i++) {
            JsonObject t = tips.get((i + shift) % tips.size()).deepCopy();
            String style = t.has("style") ? t.get("style").getAsString() : "";
            r.store().table("styles").stream().filter(st -> st.get("name").getAsString().equals(style)).findFirst()
                    .ifPresent(st -> t.addProperty("relation_style_id", st.get("id").getAsString()));
            a.add(t);
        }
        return a;
    }

    /** The prompt of the feed work after work id (in id order, wrapping), with its model and shape. */
    private static Object randomPrompt(Req r) {
        long last = r.num("id", 0);
        var works = r.store().table("works").stream()
                .sorted(java.util.Comparator.comparingLong((JsonObject w) -> w.get("id").getAsLong())).toList();
        if (works.isEmpty()) throw new Req.ApiError(400, "暂无数据");
        JsonObject w = works.stream().filter(x -> x.get("id").getAsLong() > last).findFirst().orElse(works.get(0));
        JsonObject style = styleOf(r, w);
        JsonObject o = new JsonObject();
        o.addProperty("id", w.get("id").getAsLong());
        o.addProperty("false_tips", w.has("tips") ? w.get("tips").getAsString() : w.get("title").getAsString());
        o.addProperty("shape_type", shapeOf(r, w).get("id").getAsInt());
        o.addProperty("model_id", style == null ? 0 : style.get("id").getAsLong());
        return o;
    }

    /** limit feed works as make templates, starting one further on each call. */
    private static Object randomTemplates(Req r) {
        var works = r.store().table("works");
        if (works.isEmpty()) throw new Req.ApiError(400, "暂无数据");
        int start = (int) (r.store().newId() % works.size());
        JsonArray a = new JsonArray();
        for (int i = 0; i < Math.min(works.size(), r.num("limit", 4)); i++) {
            JsonObject w = works.get((start + i) % works.size());
            JsonObject style = styleOf(r, w);
            JsonObject o = new JsonObject();
            o.addProperty("id", w.get("id").getAsLong());
            o.addProperty("title", w.get("title").getAsString());
            o.addProperty("image", w.get("image").getAsString());
            o.addProperty("create_image", w.get("image").getAsString());
            o.addProperty("false_tips", w.has("tips") ? w.get("tips").getAsString() : w.get("title").getAsString());
            o.addProperty("user_name", w.has("user_name") ? w.get("user_name").getAsString() : "");
            o.addProperty("model_id", style == null ? 0 : style.get("id").getAsLong());
            o.addProperty("model_name", style == null ? "" : style.get("name").getAsString());
            o.addProperty("style_cid", style == null ? 0 : style.get("cid").getAsLong());
            o.addProperty("style_image", style == null ? "" : style.get("image").getAsString());
            o.addProperty("shape_type", shapeOf(r, w).get("id").getAsInt());
            a.add(o);
        }
        return a;
    }

    /** The LoRAs of category cid (0: the recommended ones), heaviest first, by page. */
    private static Object loras(Req r) {
        long cid = r.num("cid", 0);
        String weigh = cid == 0 ? "recommend_weigh" : "weigh";
        var rows = r.store().table("loras").stream()
                .filter(l -> cid == 0 ? l.get("is_recommend").getAsInt() == 1 : l.get("cid").getAsLong() == cid)
                .sorted(java.util.Comparator.comparingLong((JsonObject l) -> -l.get(weigh).getAsLong())).toList();
        long page = Math.max(1, r.num("page", 1)), limit = Math.max(1, r.num("limit", 10));
        JsonArray data = new JsonArray();
        for (long i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) data.add(rows.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", page * limit < rows.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }

    /** The member make (from 2): an SD task of a model and prompt with the LoRAs lora_ids (all must exist),
     *  or, from the character page, the chosen character as a JSON object (it must exist). */
    private static Object vipMake(Req r) {
        Store.User u = r.user();
        String prompt = r.need("prompt", "缺少参数prompt");
        String loras = r.str("lora_ids", "");
        if (loras.startsWith("{")) {
            String id = com.google.gson.JsonParser.parseString(loras).getAsJsonObject().get("id").getAsString();
            if (r.store().table("characters").stream().noneMatch(c -> c.get("id").getAsString().equals(id))) {
                throw new Req.ApiError(400, "人物不存在");
            }
            loras = "";
        }
        checkLoras(r, loras);
        return startSd(r, u, prompt, r.num("model_id", -1));
    }

    /** The LoRAs of lora_ids (comma separated) must all exist. */
    private static void checkLoras(Req r, String loras) {
        for (String id : loras.split(",")) {
            if (!id.isBlank() && r.store().table("loras").stream().noneMatch(l -> l.get("id").getAsString().equals(id.trim()))) {
                throw new Req.ApiError(400, "LoRA不存在");
            }
        }
    }

    /** The same-style make (from 5/6): an SD task of feed work id's prompt and model; the mirror's photo (original_image) is kept for its result. */
    private static Object magicMake(Req r) {
        Store.User u = r.user();
        long id = r.num("id", -1);
        JsonObject work = r.store().table("works").stream().filter(w -> w.get("id").getAsLong() == id)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "作品不存在"));
        JsonObject style = styleOf(r, work);
        String tips = work.has("tips") ? work.get("tips").getAsString() : work.get("title").getAsString();
        String task = (String) startSd(r, u, tips, style == null ? -1 : style.get("id").getAsLong());
        String original = r.str("original_image", ""); // the mirror's photo: its result is shown beside it
        JsonObject made = r.store().table("sd_tasks").get(r.store().table("sd_tasks").size() - 1);
        made.addProperty("from", r.num("from", 0)); // the make's kind (6: the mirror), which its result page reads
        if (!original.isEmpty()) made.addProperty("original_image", original);
        return task;
    }

    /** The MJ styles of category cid. */
    private static Object mjStyles(Req r) {
        long cid = r.num("cid", -1);
        if (cid < 0) throw new Req.ApiError(400, "缺少参数cid");
        JsonArray a = new JsonArray();
        for (JsonObject st : r.store().table("mj_styles")) {
            if (st.get("cid").getAsLong() == cid) a.add(st);
        }
        return a;
    }

    /** The work a trial make hands out: the painting tag's (tag_id), else the feed work waterfall_id,
     *  else the next work after the last one handed to this user (or to guests). */
    private static JsonObject falseWork(Req r) {
        long id = r.num("tag_id", 0) != 0 ? r.num("tag_id", 0) : r.num("waterfall_id", 0);
        var works = r.store().table("works");
        if (works.isEmpty()) throw new Req.ApiError(400, "暂无作品");
        if (id != 0) {
            return works.stream().filter(w -> w.get("id").getAsLong() == id).findFirst()
                    .orElseThrow(() -> new Req.ApiError(400, "作品不存在"));
        }
        Store.User u = r.optUser();
        long who = u == null ? 0 : u.id;
        long handed = r.store().table("false_makes").stream().filter(m -> m.get("user_id").getAsLong() == who).count();
        return works.get((int) (handed % works.size()));
    }

    /** The SD model named like the work's style, or null. */
    private static JsonObject styleOf(Req r, JsonObject work) {
        String name = work.has("style_name") ? work.get("style_name").getAsString() : "";
        return r.store().table("styles").stream().filter(st -> st.get("name").getAsString().equals(name))
                .findFirst().orElse(null);
    }

    /** The shape of the work's size (an SD shape of the same aspect), else the first SD shape. */
    private static JsonObject shapeOf(Req r, JsonObject work) {
        long w = work.get("width").getAsLong(), h = work.get("height").getAsLong();
        var sd = r.store().table("shapes").stream().filter(sh -> !(sh.has("mj") && sh.get("mj").getAsBoolean())).toList();
        return sd.stream().filter(sh -> sh.get("width").getAsLong() * h == sh.get("height").getAsLong() * w)
                .findFirst().orElse(sd.get(0));
    }

    /** The trial make's prompt and style, the picture (result) and the frames shown while it is "made". */
    private static Object falseInfo(Req r) {
        JsonObject work = falseWork(r);
        JsonObject style = styleOf(r, work);
        String tips = work.has("tips") ? work.get("tips").getAsString() : work.get("title").getAsString();
        JsonObject make = new JsonObject();
        make.addProperty("shape_type", shapeOf(r, work).get("id").getAsInt());
        make.addProperty("show_tips", tips);
        make.addProperty("tips", tips);
        make.addProperty("style_id", style == null ? 0 : style.get("id").getAsLong());
        make.addProperty("style_name", style == null ? "" : style.get("name").getAsString());
        make.addProperty("style_image", style == null ? "" : style.get("image").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("id", work.get("id").getAsLong());
        result.addProperty("image", work.get("image").getAsString());
        result.addProperty("width", work.get("width").getAsInt());
        result.addProperty("height", work.get("height").getAsInt());
        String frame = work.get("image").getAsString().replaceAll("\\.png$", "");
        JsonArray process = new JsonArray();
        for (int i = 1; i <= r.store().cfg("false_make_steps", 1); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("image", frame + "_step" + i + ".png");
            process.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("make_info", make);
        o.add("result", result);
        o.add("process", process);
        return o;
    }

    /** The trial make's "made" picture (the work of falseWork), marked save_info false_make. */
    private static Object falseMake(Req r) {
        JsonObject work = falseWork(r);
        JsonObject style = styleOf(r, work);
        Store.User u = r.optUser();
        JsonObject handed = new JsonObject();
        handed.addProperty("user_id", u == null ? 0 : u.id);
        handed.addProperty("work_id", work.get("id").getAsLong());
        r.store().table("false_makes").add(handed);
        String tips = work.has("tips") ? work.get("tips").getAsString() : work.get("title").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("image", work.get("image").getAsString());
        o.addProperty("width", work.get("width").getAsInt());
        o.addProperty("height", work.get("height").getAsInt());
        o.addProperty("image_path_width", work.get("width").getAsInt());
        o.addProperty("image_path_height", work.get("height").getAsInt());
        o.addProperty("tips", tips);
        o.addProperty("show_tips", tips);
        o.addProperty("shape_type", shapeOf(r, work).get("id").getAsInt());
        o.addProperty("false_tips", tips);
        o.addProperty("style_id", style == null ? 0 : style.get("id").getAsLong());
        o.addProperty("style_cid", style == null ? 0 : style.get("cid").getAsLong());
        o.addProperty("style_name", style == null ? "" : style.get("name").getAsString());
        o.addProperty("style_image", style == null ? "" : style.get("image").getAsString());
        o.addProperty("file_ids", work.get("id").getAsString());
        o.addProperty("tag_id", r.num("tag_id", 0));
        o.addProperty("waterfall_id", r.num("waterfall_id", 0));
        o.addProperty("free_type", r.num("free_type", 0));
        o.addProperty("ai_name", r.num("free_type", 0) == 4 ? "Midjourney" : "Stable Diffusion"); // the trial's model's AI (4: an MJ trial)
        o.addProperty("save_info", "false_make");
        return o;
    }

    /** Starts an SD picture of a model and prompt (with the LoRAs lora_ids, all must exist) for a member or a user
     *  with a free make left. Returns its task id. */
    private static Object sdMake(Req r) {
        Store.User u = r.user();
        checkLoras(r, r.str("lora_ids", ""));
        return startSd(r, u, r.need("prompt", "缺少参数prompt"), r.num("model_id", -1));
    }

    /** A non-member's free true makes left (common info truePaint_freeNum): the allowance less the SD makes made. */
    static int trueMakesLeft(Store st, Store.User u) {
        return Math.max(0, st.seedObject("common_info").get("truePaint_freeNum").getAsInt() - u.used.getOrDefault("use_free_num", 0));
    }

    private static Object startSd(Req r, Store.User u, String prompt, long modelId) {
        JsonObject style = r.store().table("styles").stream().filter(st -> st.get("id").getAsLong() == modelId)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "模型不存在"));
        if (!u.isMember(r.store().now())) {
            if (trueMakesLeft(r.store(), u) == 0) throw new Req.ApiError(400, "免费次数已用完");
            u.used.put("use_free_num", u.used.getOrDefault("use_free_num", 0) + 1);
        }
        JsonObject task = new JsonObject();
        String id = "sd" + r.store().newId();
        task.addProperty("task_id", id);
        task.addProperty("user_id", u.id);
        task.addProperty("prompt", prompt);
        task.addProperty("style_id", modelId);
        task.addProperty("style_name", style.get("name").getAsString());
        task.addProperty("shape_type", r.num("shape_type", 1));
        task.addProperty("lora_ids", r.str("lora_ids", ""));
        // the picture sent: a reference or ControlNet picture, the magic text's canvas, the mirror's cut-out or photo
        task.addProperty("source", r.str("image", r.str("image_contrl", r.str("controlnet_image", r.str("original_image", "")))));
        task.addProperty("created", r.store().now());
        r.store().table("sd_tasks").add(task);
        return id;
    }

    /** Starts an MJ picture (or an upscale/variation of the user's MJ task task_id); a member of level
     *  700 or more only. Returns its task id. */
    private static Object mjMake(Req r) {
        Store.User u = r.user();
        if (!u.isMember(r.store().now()) || u.level < 700) throw new Req.ApiError(400, "开通超级会员后可使用MJ绘画");
        JsonObject task = new JsonObject();
        String from = r.str("task_id");
        if (from != null) {
            JsonObject base = r.store().table("mj_tasks").stream()
                    .filter(t -> t.get("task_id").getAsString().equals(from) && t.get("user_id").getAsLong() == u.id)
                    .findFirst().orElseThrow(() -> new Req.ApiError(400, "任务不存在"));
            task = base.deepCopy();
            task.addProperty("instruct", r.need("instruct", "缺少参数instruct"));
        } else {
            long modelId = r.num("model_id", 0);
            JsonObject style = r.store().table("mj_styles").stream().filter(st -> st.get("id").getAsLong() == modelId)
                    .findFirst().orElse(null);
            task.addProperty("prompt", r.need("prompt", "缺少参数prompt"));
            task.addProperty("style_id", modelId);
            task.addProperty("style_name", style == null ? "" : style.get("name").getAsString());
            task.addProperty("shape_type", r.num("shape_type", 4));
            task.addProperty("source", r.str("image", ""));
        }
        String id = "mj" + r.store().newId();
        task.addProperty("task_id", id);
        task.addProperty("user_id", u.id);
        task.addProperty("created", r.store().now());
        r.store().table("mj_tasks").add(task);
        return id;
    }

    /** Drops the user's SD or MJ task task_id; its poll then answers that it does not exist. */
    private static Object cancel(Req r) {
        Store.User u = r.user();
        String id = r.need("task_id", "缺少参数task_id");
        boolean dropped = false;
        for (String table : new String[] {"sd_tasks", "mj_tasks"}) {
            dropped |= r.store().table(table).removeIf(t -> t.get("task_id").getAsString().equals(id)
                    && t.get("user_id").getAsLong() == u.id);
        }
        if (!dropped) throw new Req.ApiError(400, "任务不存在");
        r.msg = "任务已取消";
        return "";
    }

    /** An SD task's state (get_image_reulst with an "sd" task id): making (seconds left) or its picture. */
    static Object sdResult(Req r, String id) {
        return taskResult(r, "sd_tasks", id, "sd_make_ms");
    }

    private static Object taskResult(Req r, String table, String id, String makeMs) {
        Store.User u = r.user();
        JsonObject task = r.store().table(table).stream()
                .filter(t -> t.get("task_id").getAsString().equals(id) && t.get("user_id").getAsLong() == u.id)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "任务不存在"));
        long left = task.get("created").getAsLong() + r.store().cfg(makeMs, 0) - r.store().now();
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
        o.addProperty("ai_name", table.equals("mj_tasks") ? "Midjourney" : "Stable Diffusion"); // the model's AI, as the kept work names it
        String words = task.get("prompt").getAsString() + (task.has("lora_ids") ? " " + task.get("lora_ids").getAsString() : "")
                + (task.has("instruct") ? " " + task.get("instruct").getAsString() : "");
        o.addProperty("image", r.server().made(id, size.get("width").getAsInt(), size.get("height").getAsInt(),
                "model " + task.get("style_id").getAsLong(), words, task.get("source").getAsString()));
        o.addProperty("width", size.get("width").getAsInt());
        o.addProperty("height", size.get("height").getAsInt());
        if (task.has("original_image")) o.add("original_image", task.get("original_image"));
        if (task.has("from")) o.add("from", task.get("from"));
        MyWorksApi.keep(r, table, task, o.get("image").getAsString(), size.get("width").getAsInt(), size.get("height").getAsInt());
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
