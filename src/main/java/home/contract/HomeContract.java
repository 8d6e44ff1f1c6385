/*
 * Declares the home gallery screen contract, with one presenter call to load each section:
 * banners, tips, styles, HaoFu, hot persons and the paged gallery. The view receives lists for
 * tips, styles, HaoFu and hot persons, and a single record for the gallery.
 */
package home.contract;

import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class HomeContract {

	public interface HomePresenter extends Presenter2<GalleryView> {
		/**
		 * 获取画廊页横幅
		 */
		void loadBanners();

		void loadTips();

		void loadStyles();

		void loadHaoFu();

		void loadHotPersons();

		/**
		 * 获取画廊分页列表
		 */
		void loadGallery(int pageNum);

	}

	public interface GalleryView extends BaseView {
		void showTips(List<TipsNewBean> data);

		void showStyles(List<StyleBean> data);

		void showHaoFu(List<HaoFuBean> data);

		void showHotPersons(List<HotPersonBean> data);

		/**
		 * 显示画廊记录
		 */
		void showGalleryRecord(GalleryRecordBean data);

		/**
		 * Single-item counterpart of showTips, taking one TipsNewBean instead of a list.
		 */
		void showTip(TipsNewBean datum);
	}
}
