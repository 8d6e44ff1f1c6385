/*
 * Defines the course detail screen as a view and presenter pair. The presenter takes a course id
 * to load the course, toggle its favorite state and load its comments. The view shows user info,
 * the course and a loading state.
 */
package course.contract;

import com.elvivan.module.common.bean.UserInfoBean;
import com.dorveren.course.bean.CourseBean;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class CourseDetailContract {

	public interface CourseDetailView extends BaseView {
		/**
		 * 显示用户信息
		 */
		void showUserInfo(UserInfoBean userInfo);

		/**
		 * 显示课程详情
		 */
		void showCourse(CourseBean data);

		void showLoading();
	}

	public interface CourseDetailPresenter extends Presenter2<CourseDetailView> {
		/**
		 * 获取课程详情
		 */
		void loadCourse(int courseId);

		/**
		 * 收藏课程
		 */
		void toggleFavorite(int courseId);

		/**
		 * 课程评论列表
		 */
		void loadComments(int courseId);
	}
}
