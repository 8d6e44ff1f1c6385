package contract;

import com.dorveren.course.bean.CourseListItemBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * The course list: a page of courses for the list screen.
 */
public class CourseContract {

    public interface IView extends BaseView {
        void showCourseList(BasePagingBean<CourseListItemBean> data);
    }

    public interface IPresenter extends me.charity.core.base.mvp.IPresenter<IView> {
        void loadCourseList(int page);
    }
}
