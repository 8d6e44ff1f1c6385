package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** "My works" of the mine tab: the logged-in user's works (table user_works, by user_id), newest first, by page. */
final class MyWorksApi {
    private MyWorksApi() {}

    static void register(BackendServer s) {
        s.route("/index/Paintinguser/paintingUserList", MyWorksApi::myWorks);
    }

    private static Object myWorks(Req r) {
        Store.User u = r.user();
        long page = Math.max(1, r.num("page", 1));
        long limit = Math.max(1, r.num("limit", 10));
        List<JsonObject> mine = r.store().table("user_works").stream()
                .filter(w -> w.get("user_id").getAsLong() == u.id)
                .sorted(Comparator.comparingLong((JsonObject w) -> w.get("id").getAsLong()).reversed())
                .toList();
        JsonArray data = new JsonArray();
        long from = (page - 1) * limit;
        for (long i = from; i < Math.min(mine.size(), from + limit); i++) data.add(mine.get((int) i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", from + limit < mine.size());
        o.addProperty("hasprepage", page > 1);
        return o;
    }
}
