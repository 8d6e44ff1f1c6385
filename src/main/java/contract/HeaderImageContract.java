package contract;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * Cropping the photo for an AI avatar (MakeQHeaderImageCropImageActivity with HeaderImagePresenter):
 * upload, content check and registering the picture.
 */
public interface HeaderImageContract {

    interface View extends BaseView {

        /** The picture is uploaded (url), checked and registered (imageId); filePath is the local crop. */
        void showHeaderImage(String url, String imageId, String filePath);
    }

    interface Presenter extends Presenter2<View> {

        void uploadImage(String localPath);
    }
}
