/*
 * Pairs a paged course-list view with a presenter that is asked for a page by number and gives the
 * result to showCourseList.
 */
package course.contract;

import com.dorveren.course.bean.CourseListItemBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class CourseListContract {

	public interface CourseListView extends BaseView {
		void showCourseList(BasePagingBean<CourseListItemBean> data);
	}


	public interface CourseListPresenter extends Presenter2<CourseListView> {
		void requestPage(int page);
	}
}
