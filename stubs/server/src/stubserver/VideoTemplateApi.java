// Part of the backend stand-in (stubs/server): serves the video template categories, pages and packages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Video templates: the categories (table video_categories), a category's templates by page (table
 * video_templates, by category_id), and each template's package, a zip of {@code <id>.template} and
 * {@code <id>.lic} made from the template's row (the video engine decides whether it accepts them).
 */
final class VideoTemplateApi {
    private VideoTemplateApi() {}

    static final Pattern PACKAGE_ID = Pattern.compile("[A-Za-z0-9_-]{1,64}");

    static void register(BackendServer s) {
        s.route("/index/Qytemplate/videocategoryList", r -> r.store().table("video_categories"));
        s.route("/index/Qytemplate/videoTemplateListNew", VideoTemplateApi::templateList);
    }

    private static Object templateList(Req r) {
        long category = r.num("category_id", -1);
        List<JsonObject> rows = r.store().table("video_templates").stream()
                .filter(t -> t.get("category_id").getAsLong() == category)
                .toList();
        long page = Math.max(1, r.num("page", 1));
        long limit = Math.max(1, r.num("limit", 10));
        long from = (page - 1) * limit;
        JsonArray data = new JsonArray();
        for (long i = from; i < Math.min(rows.size(), from + limit); i++) {
            JsonObject t = rows.get((int) i).deepCopy();
            String id = t.get("templateId").getAsString();
            t.addProperty("cover", "img/" + id + ".png");
            t.addProperty("coverUrl", "img/" + id + ".png");
            t.addProperty("sizeFlag", 1);
            t.addProperty("previewVideoUrl", r.baseUrl() + "video/" + id + ".mp4");
            t.addProperty("videoPath", r.baseUrl() + "video/" + id + ".mp4");
            t.addProperty("ratio", t.get("height").getAsFloat() / t.get("width").getAsFloat());
            t.addProperty("downloadUrl", r.baseUrl() + "template_pkg/" + id + ".zip");
            data.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < rows.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }

    /** The package of template {@code id}, or null when no template has that id. */
    static byte[] templatePackage(Store store, String id) {
        JsonObject row = store.table("video_templates").stream()
                .filter(t -> t.get("templateId").getAsString().equals(id))
                .findFirst().orElse(null);
        if (row == null) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(id + ".template"));
            zip.write(row.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(id + ".lic"));
            zip.write(("licence of template " + id + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
