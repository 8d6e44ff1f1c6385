package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * My AI cartoon videos from the server: the list, the state of the one being made, deleting one.
 */
public interface MineAIDMNEWContract {

    interface View extends BaseView {

        void showList(BasePagingBean data);

        /** The state of the video being made was updated (1 made, 2 failed; -1 the update failed). */
        void updateItemProgress(int appEnd);

        /** A video was deleted. */
        void showNoMoreData();

        void onDeleteFailed();

        void handleStatusCode(int statusCode);
    }

    interface Presenter {

        void updateAnimation(int position);

        void loadAnimationList(int cursor);

        void findAnimation(long delaySeconds);

        void deleteAnimation(String id);
    }
}
