/*
 * Pages through two lists, unlocked works and the user's works, and deletes a work. It also
 * fetches or unlocks a work's video preview. Every Presenter method returns void. The View gets
 * pages together with their page number, opens the immersive or detail screen, or is told to
 * refresh.
 */
package contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * My works and my unlocked works: pages, deleting a work, the video preview of a work.
 */
public interface MinePaintingContract {

    interface View extends BaseView {

        /**
         * Both this and onDataLoaded take the same page and number. Which list a page belongs to
         * is not stated in the contract.
         */
        void onPageLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum);

        void onDataLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum);

        void openImmersive(BasePagingBean<HomeRecycleViewBean> pagingBean);

        void refreshList();

        void openDetail(HomeRecycleViewBean bean);
    }

    interface Presenter {

        void loadUnlockedPaintings(int page);

        void loadPaintingUsers(int page);

        void deletePainting(String paintingId);

        void loadVideoPreview(long paintingUserId);

        /**
         * Takes the same paintingUserId as loadVideoPreview.
         */
        void unlockVideoPreview(long paintingUserId);
    }
}
