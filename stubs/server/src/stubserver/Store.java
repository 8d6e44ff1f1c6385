// Part of the backend stand-in (stubs/server): holds the in-memory state every path answers from.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** In-memory state, seeded from the seed file. Callers hold the lock on this object. */
public final class Store {
    public static final class User {
        public final long id;
        public final String phone;
        public final long createdAt;
        public String token = "";
        public long tokenExpires;
        public String name, channel, touristDevice;
        public long integral;
        /** VIP level (see seed "levels") and the VIP period; a new user has none. */
        public int level;
        public long vipStart, vipUntil;
        public long lastLogin;
        /** Free-use counters, keyed by the common-info field they count (e.g. use_free_num). */
        public final Map<String, Integer> used = new HashMap<>();

        User(long id, String phone, long now) {
            this.id = id;
            this.phone = phone;
            this.createdAt = now;
        }

        public boolean isMember(long now) {
            return vipUntil > now;
        }
    }

    private record Code(String code, long expires) {}

    public final JsonObject seed;
    /** Seeded lists (categories, works, banners, styles, tips, templates, courses, goods, ...) and
     *  lists added at run time (tasks, favourites, orders, ...). */
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Map<String, String>> records = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10000;
    long clockOffsetMs;

    Store(Path file) {
        try {
            seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed data " + file.toAbsolutePath(), e);
        }
        seed.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> {
            List<JsonObject> rows = table(e.getKey());
            e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject().deepCopy()));
        });
        // a seeded row's "days_ago" stands for its time (ms), that many days before the start
        tables.values().forEach(rows -> rows.stream().filter(o -> o.has("days_ago"))
                .forEach(o -> o.addProperty("time", now() - o.get("days_ago").getAsLong() * 86_400_000L)));
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    public long newId() {
        return nextId++;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A copy of a seeded object (e.g. "switches"), or an empty object. */
    public JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    public long cfg(String key, long def) {
        JsonElement e = seedObject("config").get(key);
        return e == null ? def : e.getAsLong();
    }

    String pageTitle(String name) {
        JsonElement e = seedObject("pages").get(name);
        if (e == null) { // an academy tutorial's page (its jump_url)
            return table("academy").stream().filter(a -> a.get("jump_url").getAsString().equalsIgnoreCase(name))
                    .map(a -> a.get("title").getAsString()).findFirst().orElse(null);
        }
        return e.getAsString();
    }

    /** "+86 138-0000-0000" → "13800000000". */
    public static String normPhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[\\s-]", "");
        if (p.startsWith("+86")) p = p.substring(3);
        return p;
    }

    // ---- SMS codes, users, tokens -----------------------------------------------------------

    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, now() + cfg("code_ttl_seconds", 300) * 1000));
        return code;
    }

    String lastCodeFor(String phone) {
        Code c = codes.get(normPhone(phone));
        return c == null ? null : c.code;
    }

    /** Checks and uses up a code; a failure throws with a message for the user. */
    public void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null) throw new Req.ApiError(400, "请先获取验证码");
        if (c.expires < now()) {
            codes.remove(phone);
            throw new Req.ApiError(400, "验证码已过期，请重新获取");
        }
        if (!c.code.equals(code)) throw new Req.ApiError(400, "验证码错误");
        codes.remove(phone);
    }

    /** Logs in (creating the user on first login) and issues a new token. */
    public User login(String phone, String channel, String device) {
        long now = now();
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User(newId(), phone, now);
            u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            u.channel = channel == null ? "" : channel;
            u.integral = cfg("new_user_integral", 0);
            usersByPhone.put(phone, u);
            // seeded rows name a user by phone ("partner_phone"): the new user's id goes to "partner_id"
            for (List<JsonObject> rows : tables.values()) {
                for (JsonObject o : rows) {
                    for (String k : List.copyOf(o.keySet())) {
                        if (k.endsWith("_phone") && o.get(k).isJsonPrimitive() && phone.equals(o.get(k).getAsString())) {
                            o.addProperty(k.substring(0, k.length() - 6) + "_id", u.id);
                        }
                    }
                }
            }
        }
        if (device != null) u.touristDevice = device;
        usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.tokenExpires = now + cfg("token_ttl_days", 30) * 86_400_000L;
        usersByToken.put(u.token, u);
        return u;
    }

    /** The token's user, or null when the token is unknown or expired. */
    public User userByToken(String token) {
        User u = usersByToken.get(token);
        return u == null || u.tokenExpires < now() ? null : u;
    }

    // ---- records of the logging paths -------------------------------------------------------

    public void record(String path, User u, Map<String, String> params) {
        Map<String, String> row = new LinkedHashMap<>(params);
        row.put("_path", path.toLowerCase(Locale.ROOT));
        row.put("_user_id", u == null ? "" : String.valueOf(u.id));
        row.put("_time", String.valueOf(now()));
        records.add(row);
    }

    List<Map<String, String>> recorded(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return records.stream().filter(r -> r.get("_path").equals(p)).map(LinkedHashMap::new)
                .map(m -> (Map<String, String>) m).toList();
    }
}
