package contract;

import me.charity.core.base.mvp.BaseView;

/** The wallpaper upsell page (WallPapperPayActivity); it loads nothing. */
public interface WallpaperPayContract {

    interface IView extends BaseView {
    }

    interface Presenter {

        void onStart();
    }
}
