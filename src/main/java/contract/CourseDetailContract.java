package contract;

import com.dorveren.course.bean.CourseBean;
import com.elvivan.module.common.bean.UserInfoBean;

import me.charity.core.base.mvp.BaseView;

/**
 * The course detail screen: the member's data, the course with its lessons, and a paid course.
 */
public class CourseDetailContract {

    public interface CourseDetailView extends BaseView {
        void showUserInfo(UserInfoBean userInfo);

        void showCourseDetail(CourseBean course);

        void onPaySuccess();
    }
}
