package contract;

import me.charity.core.base.mvp.BaseView;

/** The video page of the immersive feed (ImmVideoFragment): it asks nothing of the server. */
public interface PlaceholderContract {

    interface View extends BaseView {
    }

    interface Presenter {

        void openPage();
    }
}
