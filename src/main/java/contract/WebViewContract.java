package contract;

import me.charity.core.base.mvp.BaseView;

/** H5 page (WebViewActivity): the video or APK download its JS bridge asks for. */
public interface WebViewContract {

    interface View extends BaseView {

        void downloadStart();

        void downloadProgress(int progress);

        void downloadSuccess(String fileDesPath);

        void downloadFailed();
    }

    interface Presenter {

        /** fileType 1: a video for the gallery, 2: an APK to install. */
        void downloadFile(int fileType, String fileUrl);
    }
}
