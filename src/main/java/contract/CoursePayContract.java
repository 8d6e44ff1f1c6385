package contract;

/**
 * Loads a course and buys it with WeChat Pay or Alipay.
 */
public class CoursePayContract {

    public interface IPresenter extends me.charity.core.base.mvp.IPresenter<CourseDetailContract.CourseDetailView> {
        void loadCourseDetail(int courseId);

        void createWechatOrder(int courseId);

        void createAlipayOrder(int courseId);
    }
}
