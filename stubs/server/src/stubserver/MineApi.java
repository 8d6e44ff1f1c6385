// Part of the backend stand-in (stubs/server): serves the "mine" pages (partner centre, account, help, equity codes, shortcuts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The "mine" pages: the partner application, deleting the account, the favourites list and the
 * partner centre (income, team, withdrawal), the team's members page by page and what to share
 * to invite (the user's register page); WeChat binding, help requests (refund, feedback) and the word check,
 * the refund service page, equity codes and launcher shortcuts.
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
        s.route("/index/memberconfig/wxBinding", MineApi::wxBinding);
        s.route("/index/help/checkContrabandWords", r -> {
            String words = r.str("words", "");
            return r.store().table("sensitive_words").stream().anyMatch(w -> words.contains(w.get("word").getAsString())) ? 1 : 0;
        });
        s.route("/index/help/addHelpCustomerService", MineApi::helpRequest);
        s.route("/index/help/getRefundStatus", MineApi::refundService);
        s.route("/index/member/cancelAccount", r -> {
            Store.User u = r.user();
            r.store().usersByPhone.remove(u.phone);
            u.tokenExpires = 0;
            r.msg = "注销成功";
            return "注销成功";
        });
        s.route("/index/member/uesEquityCode", MineApi::redeem);
        s.route("/index/Member/updateShortcuts", MineApi::shortcuts);
        s.route("/index/Member/shortcutsUpUserStatus", r -> {
            Store.User u = r.user();
            long id = r.num("id", -1);
            if (r.store().table("shortcuts").stream().noneMatch(x -> x.get("id").getAsLong() == id)) {
                throw new Req.ApiError(400, "快捷方式不存在");
            }
            JsonObject x = new JsonObject();
            x.addProperty("user_id", u.id);
            x.addProperty("shortcut_id", id);
            r.store().table("shortcut_removals").add(x);
            return "";
        });
    }

    /** Binds the WeChat account of an auth code (its openid derived from the code) to the user; one account per user. */
    private static Object wxBinding(Req r) {
        Store.User u = r.user();
        String openid = "wx_" + Integer.toHexString(r.need("authCode", "授权失败").hashCode());
        var bindings = r.store().table("wx_bindings");
        if (bindings.stream().anyMatch(b -> b.get("openid").getAsString().equals(openid) && b.get("user_id").getAsLong() != u.id)) {
            throw new Req.ApiError(400, "该微信已绑定其他账号");
        }
        bindings.removeIf(b -> b.get("user_id").getAsLong() == u.id);
        JsonObject b = new JsonObject();
        b.addProperty("user_id", u.id);
        b.addProperty("openid", openid);
        bindings.add(b);
        r.msg = "绑定成功";
        return "绑定成功";
    }

    /** A refund request (type 1: order_pay, mobile, reason) or feedback (type 2: reason, screenshots), kept as pending. */
    private static Object helpRequest(Req r) {
        long type = r.num("type", 0);
        if (type != 1 && type != 2) throw new Req.ApiError(400, "参数type错误");
        r.need("reason", type == 1 ? "请填写退款原因" : "请填写您的问题或建议");
        r.need("image", "请上传相关截图");
        if (type == 1) {
            r.need("order_pay", "请填写支付单号");
            if (!Store.normPhone(r.need("mobile", "请输入联系电话")).matches("1\\d{10}")) {
                throw new Req.ApiError(400, "手机号格式不正确");
            }
        }
        Store.User u = r.optUser();
        JsonObject h = new JsonObject();
        h.addProperty("id", r.store().newId());
        h.addProperty("user_id", u == null ? 0 : u.id);
        h.addProperty("type", type);
        r.params.forEach(h::addProperty);
        h.addProperty("status", "pending");
        r.store().table("help_requests").add(h);
        r.msg = "提交成功";
        return "提交成功";
    }

    /** WebsiteConfigBean: the customer service page for refunds and the service line (seed refund_service). */
    private static Object refundService(Req r) {
        r.user();
        JsonObject svc = r.store().seedObject("refund_service");
        JsonObject o = new JsonObject();
        o.addProperty("url", r.baseUrl() + svc.get("page").getAsString());
        o.add("host_number", svc.get("host_number"));
        return o;
    }

    /**
     * Redeems an equity code (seed equity_codes: code, discount_rate (percent off), discount_price, message,
     * remark): each code once; the discount is kept for the user's next VIP order (VipApi.unspentCode).
     */
    private static Object redeem(Req r) {
        Store.User u = r.user();
        String code = r.need("code", "请输入权益码").toUpperCase(java.util.Locale.ROOT);
        JsonObject c = r.store().table("equity_codes").stream().filter(x -> x.get("code").getAsString().equals(code))
                .findFirst().orElseThrow(() -> new Req.ApiError(400, "权益码无效"));
        var used = r.store().table("equity_redemptions");
        if (used.stream().anyMatch(x -> x.get("code").getAsString().equals(code))) throw new Req.ApiError(400, "权益码已被使用");
        JsonObject x = c.deepCopy();
        x.addProperty("id", r.store().newId());
        x.addProperty("user_id", u.id);
        x.addProperty("channel", r.str("coupon_type", ""));
        x.addProperty("spent", false);
        used.add(x);
        r.msg = "兑换成功";
        return c;
    }

    /** The launcher shortcuts the user has not removed. */
    static Object shortcuts(Req r) {
        Store.User u = r.user();
        JsonArray a = new JsonArray();
        for (JsonObject sc : r.store().table("shortcuts")) {
            long id = sc.get("id").getAsLong();
            if (r.store().table("shortcut_removals").stream()
                    .noneMatch(x -> x.get("user_id").getAsLong() == u.id && x.get("shortcut_id").getAsLong() == id)) a.add(sc);
        }
        return a;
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
     * The logged-in user's favourites (table collects, by user_id), newest first: the ten after
     * the favourite collect_id (0: from the start).
     */
    private static Object collects(Req r) {
        long after = r.num("collect_id", 0);
        List<JsonObject> mine = MyWorksApi.collected(r, r.user()).stream()
                .filter(c -> after <= 0 || c.get("collect_id").getAsLong() < after)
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
