// Part of the backend stand-in (stubs/server): serves the home tab, the waterfall, the academy and the anime template home.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The home tab and the anime template home: banners of an advertising position, the community
 * waterfall's categories and its works page by page, the creation academy's categories and
 * tutorials (a web banner's and a tutorial's page on this server's base URL), and the anime templates' banners, top template, categories and pages; the home's tiles
 * (jingang and porcelain), the mirror's poses and models, and the painting tab's headers.
 */
final class HomeApi {
    private HomeApi() {}

    static void register(BackendServer s) {
        s.route("/index/index/getPaintingBannerList", HomeApi::banners);
        s.route("/index/painting_new/waterfall_cate", r -> r.store().table("categories"));
        s.route("/index/painting_new/waterfall_list_page", r -> page(r, feed(r.store().table("works"), r.num("cid", -1))));
        s.route("/index/painting/creative_academy_categroy", r -> r.store().table("academy_categories"));
        s.route("/index/painting/creative_academy", r -> page(r, feed(r.store().table("academy"), r.num("cid", -1)).stream()
                .map(a -> onBase(r, a, "jump_url")).toList()));
        s.route("/index/Paintingtemplate/quadratic_banner_list", r -> r.store().table("quadratic_banners"));
        s.route("/index/paintingtemplate/first_banner", HomeApi::firstTemplate);
        s.route("/index/Paintingtemplate/waterfall_cate", r -> r.store().table("quadratic_categories"));
        s.route("/index/Paintingtemplate/waterfall_list", r -> page(r, feed(r.store().table("quadratic_templates"), r.num("cid", -1))));
        s.route("/index/painting/get_jingang_list", r -> porcelains(r, "jingang"));
        s.route("/index/painting/porcelain_list_new", r -> {
            JsonArray data = porcelains(r, "porcelain");
            JsonObject o = new JsonObject();
            o.addProperty("porcelain_type", data.size()); // no screen reads it
            o.add("data", data);
            return o;
        });
        s.route("/index/painting/action_list", HomeApi::actions);
        s.route("/index/painting/model_list", r -> AppApi.list(r.store(), "mirror_models"));
        s.route("/index/Painting/get_header_list", r -> AppApi.list(r.store(), "header_list"));
    }

    private static JsonArray porcelains(Req r, String kind) {
        JsonArray a = new JsonArray();
        for (JsonObject p : r.store().table("porcelains")) {
            if (!p.get("kind").getAsString().equals(kind)) continue;
            JsonObject o = p.deepCopy();
            o.remove("kind");
            o.addProperty("thumbnail_width", o.get("image_width").getAsInt() / 2);
            o.addProperty("thumbnail_height", o.get("image_height").getAsInt() / 2);
            a.add(o);
        }
        return a;
    }

    /** The mirror's poses, each with the make size of its picture (its pose list empty until the mirror
     *  page asks get_pos_info). */
    private static Object actions(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject act : r.store().table("actions")) {
            JsonObject make = new JsonObject();
            make.addProperty("width", act.get("width").getAsInt());
            make.addProperty("height", act.get("height").getAsInt());
            make.add("pos_list", new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("id", act.get("id").getAsLong());
            o.addProperty("title", act.get("title").getAsString());
            o.addProperty("image", act.get("image").getAsString());
            o.add("make_json", make);
            a.add(o);
        }
        return a;
    }

    /** The banners of advertising position {@code type}; the picture also stands as image_text. */
    private static Object banners(Req r) {
        long type = r.num("type", -1);
        JsonArray a = new JsonArray();
        for (JsonObject b : r.store().table("banners")) {
            if (b.get("advertise_position_id").getAsLong() != type) continue;
            JsonObject o = b.get("need_jump").getAsInt() == 2 ? onBase(r, b, "url") : b.deepCopy();
            if (!o.has("image_text")) o.add("image_text", o.get("image"));
            a.add(o);
        }
        return a;
    }

    /** A copy of a row whose web page field (a page of this server, e.g. "academy/1") is made a URL on the base URL. */
    private static JsonObject onBase(Req r, JsonObject row, String field) {
        JsonObject o = row.deepCopy();
        String url = o.get(field).getAsString();
        if (!url.isEmpty() && !url.contains("://")) o.addProperty(field, r.baseUrl() + url);
        return o;
    }

    /** The rows of category cid in list order: heaviest first, then by id. */
    private static List<JsonObject> feed(List<JsonObject> rows, long cid) {
        return rows.stream()
                .filter(o -> o.get("cid").getAsLong() == cid)
                .sorted(Comparator.comparingLong((JsonObject o) -> -(o.has("weigh") ? o.get("weigh").getAsLong() : 0))
                        .thenComparingLong(o -> o.get("id").getAsLong()))
                .toList();
    }

    /** Page {@code page} (from 1) of {@code limit} rows. */
    private static Object page(Req r, List<JsonObject> rows) {
        long page = Math.max(1, r.num("page", 1));
        long limit = Math.max(1, r.num("limit", 10));
        long from = (page - 1) * limit;
        JsonArray data = new JsonArray();
        for (long i = from; i < Math.min(rows.size(), from + limit); i++) data.add(rows.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < rows.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }

    /** The heaviest anime template, shown above the categories. */
    private static Object firstTemplate(Req r) {
        return r.store().table("quadratic_templates").stream()
                .max(Comparator.comparingLong((JsonObject t) -> t.get("weigh").getAsLong())
                        .thenComparingLong(t -> -t.get("id").getAsLong()))
                .orElseThrow(() -> new Req.ApiError(400, "暂无模板"));
    }
}
