// Part of the backend stand-in (stubs/server): serves AI avatars and template pictures (templates, photo check, tasks, unlock).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * AI avatars and template pictures ("quadratic"): the template pager's pages, the recommended
 * templates, the content check of an uploaded photo, registering an avatar photo, making tasks
 * (created, then polled until the picture is made: one poll in progress, the next done; a template picture is
 * the photo tinted by the template at the template's size, an avatar the photo tinted by its place), unlocking
 * avatar results with points and the points packages.
 */
final class QuadraticApi {
    private QuadraticApi() {}

    private static final String TASKS = "quadratic_tasks";
    private static final String AVATARS = "header_images";

    static void register(BackendServer s) {
        s.route("/index/Paintingtemplate/waterfall_view", QuadraticApi::waterfallView);
        s.route("/index/Paintingtemplate/recommend_list", QuadraticApi::recommendList);
        s.route("/index/Paintingtemplate/image_check", QuadraticApi::imageCheck);
        s.route("/index/Paintingtemplate/upload_header_image", QuadraticApi::uploadHeaderImage);
        s.route("/index/Paintingtemplate/create_template_header_image", QuadraticApi::createHeaderTask);
        s.route("/index/Paintingtemplate/create_template_image", QuadraticApi::createTemplateTask);
        s.route("/index/Paintingtemplate/get_image_reulst", QuadraticApi::taskResult);
        s.route("/index/Paintingtemplate/unlock_image", QuadraticApi::unlockImage);
        s.route("/index/integral/getList", QuadraticApi::integralList);
    }

    /** The templates in list order: heaviest first, then by id. */
    private static List<JsonObject> templates(Store st) {
        List<JsonObject> all = new ArrayList<>(st.table("quadratic_templates"));
        all.sort(Comparator.comparingLong((JsonObject t) -> -t.get("weigh").getAsLong())
                .thenComparingLong(t -> t.get("id").getAsLong()));
        return all;
    }

    /** A page next to template id: state 2 the ones before it, 3 the ones after it, otherwise the
     *  page that starts with it. */
    private static Object waterfallView(Req r) {
        long id = r.num("id", -1);
        long state = r.num("state", 1);
        int limit = (int) Math.max(1, r.num("limit", 10));
        List<JsonObject> all = templates(r.store());
        int at = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("id").getAsLong() == id) at = i;
        }
        if (at < 0) throw new Req.ApiError(400, "模板不存在");
        int from, to;
        if (state == 2) {
            to = at;
            from = Math.max(0, at - limit);
        } else if (state == 3) {
            from = at + 1;
            to = Math.min(all.size(), from + limit);
        } else {
            from = at;
            to = Math.min(all.size(), at + limit);
        }
        JsonArray data = new JsonArray();
        all.subList(from, to).forEach(data::add);
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("hasprepage", from > 0);
        page.addProperty("hasnextpage", to < all.size());
        page.addProperty("pretype", 0);
        page.addProperty("nexttype", 0);
        page.addProperty("isTop", 0);
        return page;
    }

    /** The heaviest templates, for the banner of the making page. */
    private static Object recommendList(Req r) {
        JsonArray a = new JsonArray();
        templates(r.store()).stream().limit(r.store().cfg("recommend_count", 5)).forEach(a::add);
        return a;
    }

    /** Passes a picture at an http(s) address; anything else fails the check. */
    private static Object imageCheck(Req r) {
        String image = r.need("image", "缺少参数image");
        if (!image.startsWith("http://") && !image.startsWith("https://")) {
            throw new Req.ApiError(400, "图片审核未通过");
        }
        r.msg = "审核通过";
        return image;
    }

    /** Registers the photo of an avatar job; data is the job's uniqid. */
    private static Object uploadHeaderImage(Req r) {
        imageCheck(r);
        Store.User u = r.optUser();
        JsonObject a = new JsonObject();
        String uniqid = "hi" + r.store().newId();
        a.addProperty("uniqid", uniqid);
        a.addProperty("image", r.str("image"));
        a.addProperty("user", u == null ? 0 : u.id);
        a.add("unlocked", new JsonArray());
        r.store().table(AVATARS).add(a);
        r.msg = "上传成功";
        return uniqid;
    }

    private static JsonObject avatar(Req r, String uniqid) {
        return r.store().table(AVATARS).stream().filter(a -> a.get("uniqid").getAsString().equals(uniqid))
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "头像任务不存在"));
    }

    private static JsonObject newTask(Req r, String kind, String image, String key) {
        JsonObject t = new JsonObject();
        t.addProperty("serial_number", kind + r.store().newId());
        t.addProperty("image", image);
        t.addProperty("key", key);
        t.addProperty("polls", 0);
        r.store().table(TASKS).add(t);
        return t;
    }

    /** An avatar result at position 2 (free) or 3-4 (unlocked with points) of a registered photo. */
    private static Object createHeaderTask(Req r) {
        String uniqid = r.need("uniqid", "缺少参数uniqid");
        String image = r.need("image", "缺少参数image");
        long position = r.num("position", -1);
        if (position < 2 || position > 4) throw new Req.ApiError(400, "位置有误");
        JsonObject a = avatar(r, uniqid);
        boolean unlocked = false;
        for (var p : a.getAsJsonArray("unlocked")) unlocked |= p.getAsLong() == position;
        if (position > 2 && !unlocked) {
            throw new Req.ApiError(400, "请先解锁");
        }
        JsonObject t = newTask(r, "hi", image, uniqid + "_" + position);
        t.addProperty("tint", "avatar " + position);
        JsonObject out = new JsonObject();
        out.addProperty("serial_number", t.get("serial_number").getAsString());
        out.addProperty("uniqid", uniqid);
        return out;
    }

    /** A template picture from the user's photo; data is the task's serial number. */
    private static Object createTemplateTask(Req r) {
        long id = r.num("id", -1);
        String image = r.need("image", "缺少参数image");
        JsonObject template = templates(r.store()).stream().filter(t -> t.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "模板不存在"));
        JsonObject t = newTask(r, "qt", image, "t" + id);
        t.addProperty("tint", "template " + id);
        t.add("width", template.get("width"));
        t.add("height", template.get("height"));
        return t.get("serial_number").getAsString();
    }

    /** The first poll of a task answers in progress, later ones the made picture. */
    private static Object taskResult(Req r) {
        String serial = r.need("data", "缺少参数data");
        JsonObject t = r.store().table(TASKS).stream()
                .filter(x -> x.get("serial_number").getAsString().equals(serial)).findFirst()
                .orElseThrow(() -> new Req.ApiError(400, "任务不存在"));
        int polls = t.get("polls").getAsInt() + 1;
        t.addProperty("polls", polls);
        JsonObject out = new JsonObject();
        if (polls < 2) {
            out.addProperty("status", 0);
            out.addProperty("progress", 50);
            out.addProperty("image_path", "");
        } else {
            out.addProperty("status", 1);
            out.addProperty("progress", 100);
            t.addProperty("made", r.server().made(serial, t.has("width") ? t.get("width").getAsInt() : 0,
                    t.has("height") ? t.get("height").getAsInt() : 0, t.get("tint").getAsString(), "", t.get("image").getAsString()));
            out.add("image_path", t.get("made"));
        }
        out.addProperty("msg", polls < 2 ? "制作中" : "制作完成");
        return out;
    }

    /** Spends the unlock price in points on result 3 or 4 of an avatar job. */
    private static Object unlockImage(Req r) {
        Store.User u = r.user();
        JsonObject a = avatar(r, r.need("uniqid", "缺少参数uniqid"));
        long position = r.num("position", -1);
        if (position < 3 || position > 4) throw new Req.ApiError(400, "位置有误");
        long price = r.store().seedObject("common_info").get("unlock_integral").getAsLong();
        if (u.integral < price) throw new Req.ApiError(400, "点数不足");
        u.integral -= price;
        a.getAsJsonArray("unlocked").add(position);
        r.msg = "解锁成功";
        return null;
    }

    private static Object integralList(Req r) {
        JsonArray a = new JsonArray();
        r.store().table("goods").stream().filter(g -> "integral".equals(g.get("type").getAsString())).forEach(a::add);
        return a;
    }
}
