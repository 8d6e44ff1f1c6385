/*
 * Relative request paths for member lookup, course and class-hour lists, and course payment by
 * WeChat Pay or Alipay; each is a path only, with no scheme or host.
 */
package app.api;

public class ApiPaths {
    /** 获取会员信息 */
    public static final String MEMBER_URL = "/index/member/getMember";

    /** 获取课程列表 */
    public static final String COURSE_LIST_URL = "/index/Paintinguser/courseList";

    /** 微信支付课程 */
    public static final String WXPAY_COURSE_URL = "/index/Order/wxpayCourse";

    /** 支付宝支付课程 */
    public static final String ALIPAY_COURSE_URL = "/index/Order/alipayCourse";


    /** 获取课时列表 */
    public static final String CLASSHOUR_LIST_URL = "/index/Paintinguser/classhourList";

}
