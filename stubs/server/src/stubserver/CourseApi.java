// Part of the backend stand-in (stubs/server): serves the painting courses and their lessons.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Painting courses: the course list by page (table courses) and a course's lessons (table
 * classhours, by cid) with its totals; a course counts as bought when the user has a row in
 * course_purchases (nothing here adds one: no payment completes).
 */
final class CourseApi {
    private CourseApi() {}

    static void register(BackendServer s) {
        s.route("/index/Paintinguser/courseList", CourseApi::courseList);
        s.route("/index/Paintinguser/classhourList", CourseApi::classhourList);
    }

    private static Object courseList(Req r) {
        List<JsonObject> courses = r.store().table("courses");
        long page = Math.max(1, r.num("page", 1));
        long limit = Math.max(1, r.num("limit", 20));
        long from = (page - 1) * limit;
        JsonArray data = new JsonArray();
        for (long i = from; i < Math.min(courses.size(), from + limit); i++) data.add(courses.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < courses.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }

    private static Object classhourList(Req r) {
        long cid = r.num("cid", -1);
        JsonObject course = r.store().table("courses").stream()
                .filter(c -> c.get("id").getAsLong() == cid)
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "课程不存在"));
        Store.User u = r.optUser();
        boolean bought = u != null && r.store().table("course_purchases").stream()
                .anyMatch(p -> p.get("user_id").getAsLong() == u.id && p.get("course_id").getAsLong() == cid);
        JsonArray lessons = new JsonArray();
        long total = 0;
        for (JsonObject h : r.store().table("classhours")) {
            if (h.get("cid").getAsLong() != cid) continue;
            JsonObject l = h.deepCopy();
            l.addProperty("classhour_file", r.baseUrl() + h.get("classhour_file").getAsString());
            lessons.add(l);
            total += h.get("duration").getAsLong();
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_purchased", bought ? 1 : 0);
        o.addProperty("course_name", course.get("name").getAsString());
        o.addProperty("classhour_total", lessons.size());
        o.addProperty("duration_total", total);
        o.addProperty("people_num", course.get("people_num").getAsLong());
        o.add("data", lessons);
        return o;
    }
}
