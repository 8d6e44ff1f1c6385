package stubserver;

/** The "mine" pages: the partner application and deleting the account. */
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
    }
}
