package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The "mine" pages: the partner application, deleting the account, the favourites list and the
 * partner centre (income, team, withdrawal), the team's members page by page and what to share
 * to invite (the user's register page).
 */
final class MineApi {
    private MineApi() {}

    static void register(BackendServer s) {
        // ApplyPartnerActivity's form: kept with the user (if any) for the tests to read back.
        s.route("/index/member/applyPartner", r -> {
            r.need("name", "请输入姓名");
            String phone = r.need("phone", "请输入联系电话");
            if (!Store.normPhone(phone).matches("1\\d{10}")) throw new Req.ApiError(400, "手机号格式不正确");
            r.need("content", "请输入补充信息");
            r.store().record(r.path, r.optUser(), r.params);
            r.msg = "提交成功";
            return "提交成功";
        });
        s.route("/index/painting_new/collect_list", MineApi::collects);
        s.route("/index/member/myIncome", MineApi::income);
        s.route("/index/member/myTeam", MineApi::team);
        s.route("/index/member/withdraw", MineApi::withdraw);
        s.route("/index/member/myTeamListsNew", MineApi::teamList);
        s.route("/index/member/h5RegisterCode", MineApi::shareInfo);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Whole days from the time t (ms) to now: 0 today, 1 yesterday, ... */
    private static long daysAgo(Req r, long t) {
        return Math.floorDiv(r.store().now(), DAY_MS) - Math.floorDiv(t, DAY_MS);
    }

    private static String yuan(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    /**
     * The partner's income (table partner_profits: user_id, cents, team (true: from the team, else
     * self-pushed), time ms), by source and by period; what is left to withdraw is the income less
     * the withdrawals (table partner_withdrawals: user_id, cents).
     */
    private static Object income(Req r) {
        Store.User u = r.user();
        long all = 0, self = 0, team = 0, today = 0, yesterday = 0, week = 0, month = 0, out = 0;
        for (JsonObject p : r.store().table("partner_profits")) {
            if (p.get("user_id").getAsLong() != u.id) continue;
            long c = p.get("cents").getAsLong();
            long ago = daysAgo(r, p.get("time").getAsLong());
            all += c;
            if (p.has("team") && p.get("team").getAsBoolean()) team += c; else self += c;
            if (ago == 0) today += c;
            if (ago == 1) yesterday += c;
            if (ago < 7) week += c;
            if (ago < 30) month += c;
        }
        for (JsonObject w : r.store().table("partner_withdrawals")) {
            if (w.get("user_id").getAsLong() == u.id) out += w.get("cents").getAsLong();
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_profit", yuan(all));
        o.addProperty("self_push_profit", yuan(self));
        o.addProperty("team_profit", yuan(team));
        o.addProperty("today_profit", yuan(today));
        o.addProperty("yesterday_profit", yuan(yesterday));
        o.addProperty("seven_days_profit", yuan(week));
        o.addProperty("thirty_days_profit", yuan(month));
        o.addProperty("withdrawal_amount", yuan(all - out));
        return o;
    }

    /** The partner's team (table partner_members: partner_id, user_id, direct, time ms): who joined when. */
    private static Object team(Req r) {
        Store.User u = r.user();
        int today = 0, yesterday = 0, week = 0, month = 0, all = 0, direct = 0;
        for (JsonObject m : r.store().table("partner_members")) {
            if (m.get("partner_id").getAsLong() != u.id) continue;
            long ago = daysAgo(r, m.get("time").getAsLong());
            all++;
            if (m.has("direct") && m.get("direct").getAsBoolean()) direct++;
            if (ago == 0) today++;
            if (ago == 1) yesterday++;
            if (ago < 7) week++;
            if (ago < 30) month++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("today_person", today);
        o.addProperty("yesterday_person", yesterday);
        o.addProperty("seven_days_person", week);
        o.addProperty("thirty_days_person", month);
        o.addProperty("newly_added_all", all);
        o.addProperty("newly_added_direct", direct);
        o.addProperty("newly_added_indirect", all - direct);
        return o;
    }

    /**
     * The partner's members (partner_members), newest first, of a type (0 all, 1 direct, 2 indirect)
     * and a time (0 all, 1 today, 2 yesterday, 3 last 7 days, 4 last 30 days), page by page; each with
     * the orders and income it brought (partner_profits with from_user_id) and its own team's size.
     */
    private static Object teamList(Req r) {
        Store.User u = r.user();
        long type = r.num("type", 0), time = r.num("timeType", 0);
        int page = (int) Math.max(1, r.num("page", 1)), limit = (int) Math.max(1, r.num("limit", 30));
        List<JsonObject> team = r.store().table("partner_members").stream()
                .filter(m -> m.get("partner_id").getAsLong() == u.id)
                .filter(m -> type == 0 || (m.has("direct") && m.get("direct").getAsBoolean()) == (type == 1))
                .filter(m -> {
                    long ago = daysAgo(r, m.get("time").getAsLong());
                    return time == 0 || (time == 1 && ago == 0) || (time == 2 && ago == 1) || (time == 3 && ago < 7)
                            || (time == 4 && ago < 30);
                })
                .sorted(Comparator.comparingLong((JsonObject m) -> m.get("time").getAsLong()).reversed())
                .toList();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(team.size(), page * limit); i++) {
            JsonObject m = team.get(i);
            long id = m.get("user_id").getAsLong();
            Store.User who = r.store().usersByPhone.values().stream().filter(x -> x.id == id).findFirst().orElse(null);
            long orders = 0, cents = 0;
            for (JsonObject p : r.store().table("partner_profits")) {
                if (p.get("user_id").getAsLong() == u.id && p.has("from_user_id") && p.get("from_user_id").getAsLong() == id) {
                    orders++;
                    cents += p.get("cents").getAsLong();
                }
            }
            long own = r.store().table("partner_members").stream().filter(x -> x.get("partner_id").getAsLong() == id).count();
            JsonObject o = new JsonObject();
            o.addProperty("avatar_text", "img/avatar_" + id + ".png");
            o.addProperty("username", who == null ? "用户" + id : who.name);
            o.addProperty("mobile", who == null ? "" : who.phone.replaceAll("^(\\d{3})\\d{4}", "$1****"));
            o.addProperty("createtime_text", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT)
                    .format(new java.util.Date(m.get("time").getAsLong())));
            o.addProperty("is_partner_text", own > 0 ? "是" : "否");
            o.addProperty("count_ids", String.valueOf(orders));
            o.addProperty("count_rebate", yuan(cents));
            o.addProperty("team_total", String.valueOf(own));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", page * limit < team.size());
        o.addProperty("hasprepage", page > 1);
        o.addProperty("total", team.size());
        return o;
    }

    /** What an invite shares: the user's register page (its invite code) with the seed's texts. */
    private static Object shareInfo(Req r) {
        Store.User u = r.user();
        JsonObject share = r.store().seedObject("share");
        String code = Long.toString(u.id, 36).toUpperCase(java.util.Locale.ROOT);
        JsonObject o = new JsonObject();
        o.addProperty("img", share.get("img").getAsString());
        o.addProperty("title", share.get("title").getAsString());
        o.addProperty("content", String.format(share.get("content").getAsString(), u.name, code));
        o.addProperty("url", r.baseUrl() + "register?id=" + code + "&channel=" + (u.channel == null ? "" : u.channel));
        return o;
    }

    /** Withdraws all that is left (income less withdrawals); answers the cents withdrawn. */
    private static Object withdraw(Req r) {
        Store.User u = r.user();
        long left = 0;
        for (JsonObject p : r.store().table("partner_profits")) {
            if (p.get("user_id").getAsLong() == u.id) left += p.get("cents").getAsLong();
        }
        for (JsonObject w : r.store().table("partner_withdrawals")) {
            if (w.get("user_id").getAsLong() == u.id) left -= w.get("cents").getAsLong();
        }
        if (left <= 0) throw new Req.ApiError(400, "暂无可提现金额");
        JsonObject w = new JsonObject();
        w.addProperty("user_id", u.id);
        w.addProperty("cents", left);
        r.store().table("partner_withdrawals").add(w);
        r.msg = "提现申请已提交";
        return left;
    }

    /**
     * The logged-in user's favourites (table user_collects, by user_id), newest first: the ten after
     * the favourite collect_id (0: from the start).
     */
    private static Object collects(Req r) {
        Store.User u = r.user();
        long after = r.num("collect_id", 0);
        List<JsonObject> mine = r.store().table("user_collects").stream()
                .filter(c -> c.get("user_id").getAsLong() == u.id)
                .filter(c -> after <= 0 || c.get("collect_id").getAsLong() < after)
                .sorted(Comparator.comparingLong((JsonObject c) -> c.get("collect_id").getAsLong()).reversed())
                .toList();
        int limit = 10;
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(mine.size(), limit); i++) data.add(mine.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasnextpage", mine.size() > limit);
        o.addProperty("hasprepage", after > 0);
        return o;
    }
}
